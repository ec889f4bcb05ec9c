package lu.alvonor.metaload.vo.impl;

/**
 * An XML OBJNAMEtype.
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.OBJNAMEtype.
 */
public class OBJNAMEtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements lu.alvonor.metaload.vo.OBJNAMEtype
{
    private static final long serialVersionUID = 1L;
    
    public OBJNAMEtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False: a plain string value with no attributes.
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass the flag themselves.
     */
    protected OBJNAMEtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
