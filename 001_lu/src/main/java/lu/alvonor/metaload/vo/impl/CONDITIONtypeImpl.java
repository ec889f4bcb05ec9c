/*
 * Holds the text of a CONDITIONtype value; the XMLBeans string holder base class stores it and
 * checks it against the schema type it is given.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML CONDITIONtype(@vo.metaload.alvonor.lu).
 */
public class CONDITIONtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements lu.alvonor.metaload.vo.CONDITIONtype
{
    private static final long serialVersionUID = 1L;
    
    public CONDITIONtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False marks a plain simple value with no attributes.
        super(sType, false);
    }
    
    protected CONDITIONtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
