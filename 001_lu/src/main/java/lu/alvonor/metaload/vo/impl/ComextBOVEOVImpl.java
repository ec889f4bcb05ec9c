/*
 * Binds an element type with two optional date attributes, BOV and EOV, exposed as Calendar or
 * XmlDate. Reads look in the document first and, when the attribute is missing, fall back to the
 * default value the schema declares for it. isSet checks only whether the attribute is physically
 * present, and unset removes it so reads fall back to the default again. Each accessor locks the
 * document's shared monitor and calls check_orphaned before using the store.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML ComextBOVEOV(@).
 *
 * This is a complex type.
 */
public class ComextBOVEOVImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.ComextBOVEOV
{
    private static final long serialVersionUID = 1L;
    
    public ComextBOVEOVImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names have an empty namespace URI, so they match unqualified attributes only.
     */
    private static final javax.xml.namespace.QName BOV$0 =
            new javax.xml.namespace.QName("", "BOV");
    private static final javax.xml.namespace.QName EOV$2 =
            new javax.xml.namespace.QName("", "EOV");
    
    
    /**
     * Gets the "BOV" attribute
     */
    public java.util.Calendar getBOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BOV$0);
            if (target == null)
            {
                // A missing attribute falls back to the schema's default for BOV;
                // get_default_attribute_value gives null when none is declared.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(BOV$0);
            }
            if (target == null)
            {
                // Null only when BOV is both absent and without a schema default.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "BOV" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetBOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(BOV$0);
            if (target == null)
            {
                // Returns the default value object when the document has no BOV, so a non-null
                // result does not prove the attribute is present.
                target = (org.apache.xmlbeans.XmlDate)get_default_attribute_value(BOV$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "BOV" attribute
     */
    public boolean isSetBOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence in the document only, so it can be false while getBOV still returns a
            // default date.
            return get_store().find_attribute_user(BOV$0) != null;
        }
    }
    
    /**
     * Sets the "BOV" attribute
     */
    public void setBOV(java.util.Calendar bov)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BOV$0);
            if (target == null)
            {
                // Adds BOV only when it is missing, keeping at most one BOV attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BOV$0);
            }
            target.setCalendarValue(bov);
        }
    }
    
    /**
     * Sets (as xml) the "BOV" attribute
     */
    public void xsetBOV(org.apache.xmlbeans.XmlDate bov)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(BOV$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(BOV$0);
            }
            // Copies the XmlDate's content into the stored attribute.
            target.set(bov);
        }
    }
    
    /**
     * Unsets the "BOV" attribute
     */
    public void unsetBOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBOV and xgetBOV fall back to the schema default again.
            get_store().remove_attribute(BOV$0);
        }
    }
    
    /**
     * Gets the "EOV" attribute
     */
    public java.util.Calendar getEOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EOV$2);
            if (target == null)
            {
                // Same fallback as BOV: the schema default for EOV is used when the attribute is
                // missing.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(EOV$2);
            }
            if (target == null)
            {
                // Null only when EOV is both absent and without a default.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "EOV" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetEOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(EOV$2);
            if (target == null)
            {
                // May return the default value object rather than an attribute in the document.
                target = (org.apache.xmlbeans.XmlDate)get_default_attribute_value(EOV$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "EOV" attribute
     */
    public boolean isSetEOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Can be false while getEOV still returns a default date.
            return get_store().find_attribute_user(EOV$2) != null;
        }
    }
    
    /**
     * Sets the "EOV" attribute
     */
    public void setEOV(java.util.Calendar eov)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EOV$2);
            if (target == null)
            {
                // Adds EOV only when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EOV$2);
            }
            target.setCalendarValue(eov);
        }
    }
    
    /**
     * Sets (as xml) the "EOV" attribute
     */
    public void xsetEOV(org.apache.xmlbeans.XmlDate eov)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(EOV$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(EOV$2);
            }
            target.set(eov);
        }
    }
    
    /**
     * Unsets the "EOV" attribute
     */
    public void unsetEOV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, EOV reads fall back to the schema default.
            get_store().remove_attribute(EOV$2);
        }
    }
}
