package lu.alvonor.metaload.vo.impl;

/**
 * An XML OBJECTTEXTTYPEtype.
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype.
 */
public class OBJECTTEXTTYPEtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype
{
    private static final long serialVersionUID = 1L;
    
    public OBJECTTEXTTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False: a plain enumerated string with no attributes.
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass the flag themselves.
     */
    protected OBJECTTEXTTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
