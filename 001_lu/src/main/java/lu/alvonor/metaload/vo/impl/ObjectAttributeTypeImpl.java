/*
 * Binds an XML element that carries string content, through its string-holder base class, plus
 * three unprefixed attributes: NAME, OBJECT_NAME and OBJECT_TYPE. Each accessor takes the store's
 * monitor lock, calls check_orphaned, and then finds the attribute by its QName, creating it on
 * set when it is missing. OBJECT_NAME and OBJECT_TYPE also have isSet and unset methods, so they
 * can be tested for presence and removed; NAME has neither here. Plain getters return null for a
 * missing attribute, and the x-getters return the typed node or null.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectAttributeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML OBJECT_ATTRIBUTE(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class ObjectAttributeTypeImpl extends JavaStringHolderEx implements ObjectAttributeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the string-holder base with its flag set to true.
     */
    public ObjectAttributeTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose the base class flag itself instead of the fixed true above.
     */
    protected ObjectAttributeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * All three attribute names use the empty namespace, so only unprefixed attributes match.
     */
    private static final QName NAME$0 = 
        new QName("", "NAME");
    private static final QName OBJECTNAME$2 = 
        new QName("", "OBJECT_NAME");
    private static final QName OBJECTTYPE$4 = 
        new QName("", "OBJECT_TYPE");
    
    
    /**
     * Gets the "NAME" attribute
     */
    public String getNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing NAME gives null rather than an empty string.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public XmlString xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // NAME is typed as a plain XmlString here, while OBJECT_NAME below is typed
            // OBJNAMEtype.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // NAME is created on first set, so the call never fails for a missing attribute.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same create-if-absent step as setNAME, but set copies the value of the given
            // XmlString node.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "OBJECT_NAME" attribute
     */
    public String getOBJECTNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when OBJECT_NAME is absent; isSetOBJECTNAME tells absent apart without
            // reading the value.
            target = (SimpleValue)get_store().find_attribute_user(OBJECTNAME$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OBJECT_NAME" attribute
     */
    public OBJNAMEtype xgetOBJECTNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(OBJECTNAME$2);
            return target;
        }
    }
    
    /**
     * True if has "OBJECT_NAME" attribute
     */
    public boolean isSetOBJECTNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only: an attribute that exists with an empty value still counts as
            // set.
            return get_store().find_attribute_user(OBJECTNAME$2) != null;
        }
    }
    
    /**
     * Sets the "OBJECT_NAME" attribute
     */
    public void setOBJECTNAME(String objectname)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates OBJECT_NAME on first set; afterwards isSetOBJECTNAME returns true.
            target = (SimpleValue)get_store().find_attribute_user(OBJECTNAME$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(OBJECTNAME$2);
            }
            target.setStringValue(objectname);
        }
    }
    
    /**
     * Sets (as xml) the "OBJECT_NAME" attribute
     */
    public void xsetOBJECTNAME(OBJNAMEtype objectname)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            // Same create-if-absent step, copying the value of an OBJNAMEtype node.
            target = (OBJNAMEtype)get_store().find_attribute_user(OBJECTNAME$2);
            if (target == null)
            {
                target = (OBJNAMEtype)get_store().add_attribute_user(OBJECTNAME$2);
            }
            target.set(objectname);
        }
    }
    
    /**
     * Unsets the "OBJECT_NAME" attribute
     */
    public void unsetOBJECTNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute node; afterwards getOBJECTNAME and xgetOBJECTNAME return null
            // and isSetOBJECTNAME returns false.
            get_store().remove_attribute(OBJECTNAME$2);
        }
    }
    
    /**
     * Gets the "OBJECT_TYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getOBJECTTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJECTTYPE$4);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to an enum constant, which is cast to
            // OBJTYPEtype.Enum; absence was already turned into null above.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "OBJECT_TYPE" attribute
     */
    public OBJTYPEtype xgetOBJECTTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype)get_store().find_attribute_user(OBJECTTYPE$4);
            return target;
        }
    }
    
    /**
     * True if has "OBJECT_TYPE" attribute
     */
    public boolean isSetOBJECTTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence, the same way as isSetOBJECTNAME.
            return get_store().find_attribute_user(OBJECTTYPE$4) != null;
        }
    }
    
    /**
     * Sets the "OBJECT_TYPE" attribute
     */
    public void setOBJECTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum objecttype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates OBJECT_TYPE if absent, then stores the enum's value as its text.
            target = (SimpleValue)get_store().find_attribute_user(OBJECTTYPE$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(OBJECTTYPE$4);
            }
            target.setEnumValue(objecttype);
        }
    }
    
    /**
     * Sets (as xml) the "OBJECT_TYPE" attribute
     */
    public void xsetOBJECTTYPE(OBJTYPEtype objecttype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJTYPEtype target = null;
            // Same create-if-absent step, copying the value of an OBJTYPEtype node.
            target = (OBJTYPEtype)get_store().find_attribute_user(OBJECTTYPE$4);
            if (target == null)
            {
                target = (OBJTYPEtype)get_store().add_attribute_user(OBJECTTYPE$4);
            }
            target.set(objecttype);
        }
    }
    
    /**
     * Unsets the "OBJECT_TYPE" attribute
     */
    public void unsetOBJECTTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getOBJECTTYPE returns null and isSetOBJECTTYPE returns false.
            get_store().remove_attribute(OBJECTTYPE$4);
        }
    }
}
