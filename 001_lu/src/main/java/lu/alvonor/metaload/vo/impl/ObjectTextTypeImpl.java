/*
 * Binds a string-valued XML element that also carries TYPE and LANG attributes. The element text
 * is held through the JavaStringHolderEx base, while the methods here read and write the two
 * attributes in the backing store. Each accessor takes the monitor() lock, runs check_orphaned(),
 * and then looks up the attribute by its QName. Getters return null when the attribute is absent,
 * and setters create it first. TYPE is exposed as the OBJECTTEXTTYPEtype enumeration and LANG as a
 * plain string, and each is also available as an XML value through the x-prefixed methods.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype;
import lu.alvonor.metaload.vo.ObjectTextType;

import org.apache.xmlbeans.SchemaType;

/**
 * String-valued XML type carrying the "TYPE" and "LANG" attributes.
 */
public class ObjectTextTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements ObjectTextType
{
    private static final long serialVersionUID = 1L;
    
    public ObjectTextTypeImpl(SchemaType sType)
    {
        // The public constructor fixes the base-class flag to true; the protected one below lets
        // subclasses pass their own value.
        super(sType, true);
    }

    protected ObjectTextTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }

    /**
     * These are the keys for the two attributes. Every store lookup in this class uses one of
     * them, and no method here touches child elements.
     */
    private static final QName TYPE$2 = new QName("", "TYPE");
    private static final QName LANG$4 = new QName("", "LANG");
    
    /**
     * Gets the "TYPE" attribute
     */
    public OBJECTTEXTTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            // The cast to OBJECTTEXTTYPEtype.Enum depends on the schema type of the TYPE
            // attribute; an absent attribute has already returned null.
            return (OBJECTTEXTTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    public OBJECTTEXTTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJECTTEXTTYPEtype target = null;
            target = (OBJECTTEXTTYPEtype)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(OBJECTTEXTTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            // The attribute is added only when missing, so repeated calls overwrite a single TYPE
            // attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    public void xsetTYPE(OBJECTTEXTTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJECTTEXTTYPEtype target = null;
            target = (OBJECTTEXTTYPEtype)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (OBJECTTEXTTYPEtype)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "LANG" attribute
     */
    public java.lang.String getLANG()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // LANG is read as text, and null means the attribute is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LANG" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLANG()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This returns the attribute node typed as XmlString, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LANG$4);
            return target;
        }
    }
    
    /**
     * Sets the "LANG" attribute
     */
    public void setLANG(java.lang.String lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$4);
            if (target == null)
            {
                // Following the same find-or-create step as setTYPE, the first call adds LANG and
                // later calls overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$4);
            }
            target.setStringValue(lang);
        }
    }
    
    /**
     * Sets (as xml) the "LANG" attribute
     */
    public void xsetLANG(org.apache.xmlbeans.XmlString lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LANG$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LANG$4);
            }
            // The given XmlString's value is copied into the attribute node, which was created
            // just above if it did not exist.
            target.set(lang);
        }
    }
}
