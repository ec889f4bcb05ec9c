/*
 * Binds an element whose content is a string value and that also carries one LNG attribute typed
 * as xs:language, stored without a namespace. The JavaStringHolderEx base holds the string
 * content, while the LNG accessors read and write the attribute through the XMLBeans store under
 * the instance monitor.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RelationMetaDescription;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML string value carrying an "LNG" attribute.
 */
public class RelationMetaDescriptionImpl extends JavaStringHolderEx implements RelationMetaDescription
{
    private static final long serialVersionUID = 1L;
    
    public RelationMetaDescriptionImpl(SchemaType sType)
    {
        // The public constructor always passes true as the base class flag; the protected one lets
        // a subclass choose it.
        super(sType, true);
    }
    
    protected RelationMetaDescriptionImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Empty namespace URI, so LNG is matched as an unqualified attribute.
     */
    private static final QName LNG_QNAME = new QName("", "LNG");
    
    /**
     * Gets the "LNG" attribute
     */
    public java.lang.String getLNG()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null is returned when LNG is absent, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG_QNAME);
            if (target == null)
            {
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
            // Returns the live XmlLanguage value, or null without creating the attribute.
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG_QNAME);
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
            // Adds LNG only on the first set; later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LNG_QNAME);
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
            // Copies lng's value into the attribute found or created here.
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LNG_QNAME);
            }
            target.set(lng);
        }
    }
}
