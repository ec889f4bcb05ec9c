package lu.alvonor.metaload.vo.impl;

/**
 * An XML OBJTYPEtype.
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.OBJTYPEtype.
 */
public class OBJTYPEtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lu.alvonor.metaload.vo.OBJTYPEtype
{
    private static final long serialVersionUID = 1L;
    
    public OBJTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False: a plain enumerated string with no attributes.
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass the flag themselves.
     */
    protected OBJTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
