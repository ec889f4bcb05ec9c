/*
 * Wraps an XML element through the XMLBeans store and handles a single attribute, C, offering a
 * String accessor pair and an x-prefixed pair over the typed Codestype value. Each method takes
 * the document's monitor and checks that the object is still attached before touching the
 * attribute. No method here removes C once it has been created.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML CImlType(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CImlTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CImlType
{
    private static final long serialVersionUID = 1L;
    
    public CImlTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means this matches only an unqualified attribute named C.
     */
    private static final javax.xml.namespace.QName C$0 = 
        new javax.xml.namespace.QName("", "C");
    
    
    /**
     * Gets the "C" attribute
     */
    @Override
    public java.lang.String getC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$0);
            if (target == null)
            {
                // A missing C gives null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.Codestype xgetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            // Returns the live Codestype bound to the attribute, or null when C is absent; setting
            // a value on it changes the document.
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C$0);
            return target;
        }
    }
    
    /**
     * Sets the "C" attribute
     */
    @Override
    public void setC(java.lang.String c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$0);
            // Find-then-add keeps exactly one C attribute; the first call creates it and later
            // calls overwrite it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C$0);
            }
            target.setStringValue(c);
        }
    }
    
    /**
     * Sets (as xml) the "C" attribute
     */
    @Override
    public void xsetC(lu.alvonor.metaload.vo.Codestype c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C$0);
            if (target == null)
            {
                // The Codestype object is created only when C is absent, then set() applies the
                // given value to it.
                target = (lu.alvonor.metaload.vo.Codestype)get_store().add_attribute_user(C$0);
            }
            target.set(c);
        }
    }
}
