/*
 * Holds the text of a CONTENTTYPEtype value; the XMLBeans string holder base class stores it and
 * checks it against the schema type it is given.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML CONTENTTYPEtype(@vo.metaload.alvonor.lu).
 */
public class CONTENTTYPEtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements lu.alvonor.metaload.vo.CONTENTTYPEtype
{
    private static final long serialVersionUID = 1L;
    
    public CONTENTTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False marks a plain simple value with no attributes.
        super(sType, false);
    }
    
    protected CONTENTTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
