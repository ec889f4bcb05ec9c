/*
 * Holds a description's string text plus an optional LNG attribute read as a language tag. The
 * base class keeps the text, and this class adds string and XmlLanguage accessors for LNG. Each
 * accessor locks the document's shared monitor and calls check_orphaned before using the store,
 * and LNG is created on its first set.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML ComextDescription(@).
 *
 * This is a complex type.
 */
public class ComextDescriptionImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements lu.alvonor.metaload.vo.ComextDescription
{
    private static final long serialVersionUID = 1L;
    
    public ComextDescriptionImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // True is the base class's complex-content flag, set because this type carries an
        // attribute alongside its text, unlike the plain string types.
        super(sType, true);
    }
    
    protected ComextDescriptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Empty namespace URI, so only an unqualified LNG attribute matches.
     */
    private static final javax.xml.namespace.QName LNG$0 =
            new javax.xml.namespace.QName("", "LNG");
    
    
    /**
     * Gets the "LNG" attribute
     */
    public java.lang.String getLNG()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG$0);
            if (target == null)
            {
                // Null when LNG is absent; no default is consulted.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LNG" attribute
     */
    public org.apache.xmlbeans.XmlLanguage xgetLNG()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG$0);
            // Null when LNG is absent, so callers must check before use.
            return target;
        }
    }
    
    /**
     * Sets the "LNG" attribute
     */
    public void setLNG(java.lang.String lng)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG$0);
            if (target == null)
            {
                // Created only when absent, so later calls replace the language text rather than
                // adding another LNG attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LNG$0);
            }
            target.setStringValue(lng);
        }
    }
    
    /**
     * Sets (as xml) the "LNG" attribute
     */
    public void xsetLNG(org.apache.xmlbeans.XmlLanguage lng)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LNG$0);
            }
            // Copies the XmlLanguage value's content into the stored attribute.
            target.set(lng);
        }
    }
}
