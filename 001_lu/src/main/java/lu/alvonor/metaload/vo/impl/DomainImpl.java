/*
 * Wraps a complex XML element that has three unqualified attributes: NAME, an enumerated TYPE and
 * a boolean VISIBLE. Each accessor locks monitor(), checks that the object is still attached and
 * reads or writes the attribute in the backing store on every call. NAME has only get and set
 * methods, while TYPE and VISIBLE also have isSet and unset methods, so those two may be absent.
 * VISIBLE is the only attribute whose getters fall back to a schema default when the attribute is
 * missing.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.DOMAINTYPEtype;
import lu.alvonor.metaload.vo.Domain;
import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Domain(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class DomainImpl extends XmlComplexContentImpl implements Domain {
	private static final long serialVersionUID = 1L;
    
    public DomainImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Empty namespace URIs, so these match only unprefixed attributes on the element.
     */
    private static final QName NAME_QNAME = new QName("", "NAME");
    private static final QName TYPE_QNAME = new QName("", "TYPE");
    private static final QName VISIBLE_QNAME = new QName("", "VISIBLE");
    
    /**
     * Gets the "NAME" attribute
     */
    public java.lang.String getNAME() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // An absent NAME reads as null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public OBJNAMEtype xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            // Returns the stored attribute as an OBJNAMEtype, or null when NAME is absent.
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // Adds NAME only when missing, so repeated calls keep one attribute and replace its
            // text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(OBJNAMEtype name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                target = (OBJNAMEtype)get_store().add_attribute_user(NAME_QNAME);
            }
            // Copies the value of the passed OBJNAMEtype into the attribute.
            target.set(name);
        }
    }

    /**
     * Gets the "TYPE" attribute
     */
    public OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to its enumeration constant; null is returned above when TYPE
            // is absent.
            return (OBJTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    public DOMAINTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DOMAINTYPEtype target = null;
            target = (DOMAINTYPEtype)get_store().find_attribute_user(TYPE_QNAME);
            return target;
        }
    }

    /**
     * True if has "TYPE" attribute
     */
    public boolean isSetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only whether TYPE is present in the XML; this class has no default for TYPE
            // to fall back on.
            return get_store().find_attribute_user(TYPE_QNAME) != null;
        }
    }

    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(OBJTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            // Stores the constant's string form, creating TYPE on the first set.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    public void xsetTYPE(DOMAINTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DOMAINTYPEtype target = null;
            target = (DOMAINTYPEtype)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (DOMAINTYPEtype)get_store().add_attribute_user(TYPE_QNAME);
            }
            // Copies the passed DOMAINTYPEtype's value into the attribute.
            target.set(type);
        }
    }

    /**
     * Unsets the "TYPE" attribute
     */
    public void unsetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTYPE returns null and isSetTYPE returns false until TYPE is set
            // again.
            get_store().remove_attribute(TYPE_QNAME);
        }
    }

    /**
     * Gets the "VISIBLE" attribute
     */
    public boolean getVISIBLE() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE_QNAME);
            if (target == null) {
                // With no VISIBLE in the XML, the schema's default value for the attribute is
                // used; only when the schema gives none does the getter return false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VISIBLE_QNAME);
            }
            if (target == null) {
                return false;
            }
            // For example, if the attribute is missing and the schema default is true, getVISIBLE
            // returns true while isSetVISIBLE returns false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "VISIBLE" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetVISIBLE() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE_QNAME);
            if (target == null) {
                // When VISIBLE is absent the default value object is returned, so a non-null
                // result does not mean the attribute appears in the XML; it is still null if there
                // is no default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VISIBLE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "VISIBLE" attribute
     */
    public boolean isSetVISIBLE() {
    	synchronized (monitor()) {
            check_orphaned();
            // Checks the XML only and ignores any schema default, which makes it the way to tell
            // an explicit VISIBLE from a defaulted one.
            return get_store().find_attribute_user(VISIBLE_QNAME) != null;
        }
    }

    /**
     * Sets the "VISIBLE" attribute
     */
    public void setVISIBLE(boolean visible) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE_QNAME);
            if (target == null) {
                // Writing VISIBLE puts an explicit attribute in the XML even when the value equals
                // the default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBLE_QNAME);
            }
            target.setBooleanValue(visible);
        }
    }

    /**
     * Sets (as xml) the "VISIBLE" attribute
     */
    public void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VISIBLE_QNAME);
            }
            // Copies the passed XmlBoolean's value into the attribute.
            target.set(visible);
        }
    }

    /**
     * Unsets the "VISIBLE" attribute
     */
    public void unsetVISIBLE() {
    	synchronized (monitor()) {
            check_orphaned();
            // After removal, getVISIBLE falls back to the schema default again, or to false if
            // there is none.
            get_store().remove_attribute(VISIBLE_QNAME);
        }
    }

}
