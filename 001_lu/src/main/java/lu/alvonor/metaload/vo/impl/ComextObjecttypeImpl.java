/*
 * Wraps an XML element through the XMLBeans store and handles a single attribute, NAME, offering a
 * String accessor pair and an x-prefixed pair over the typed OBJNAMEtype value. Each method takes
 * the document's monitor and checks that the object is still attached before reading or writing.
 * No method here removes NAME once it exists.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML ComextObjecttype(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class ComextObjecttypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.ComextObjecttype
{
    private static final long serialVersionUID = 1L;
    
    public ComextObjecttypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI matches only an unqualified NAME attribute.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "NAME");
    
    
    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        // check_orphaned() throws when this object has been detached from its document, so a stale
        // reference fails rather than reading detached data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // An absent NAME reads as null, which differs from an empty attribute value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            // The returned OBJNAMEtype is bound to the attribute, so changing it edits the XML; it
            // is null when NAME is missing.
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    @Override
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // Creating the attribute only when find returns null keeps a single NAME, and repeated
            // calls just overwrite it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    @Override
    public void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
}
