/*
 * Models an element whose text content is a string, held by the JavaStringHolderEx base. It
 * carries four attributes: NAME, the date attributes B and E, and the integer BINID. Every
 * accessor locks monitor(), calls check_orphaned(), and finds its attribute by unqualified QName
 * in the store. Getters return null when an attribute is absent, and setters add it on first
 * write. Only BINID has isSet and unset methods.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.NomenclatureDataAttribute;

import org.apache.xmlbeans.SchemaType;

/**
 * Extends a string holder rather than a plain complex-type base, so the element's text value is
 * handled by the inherited holder while the methods here deal only with attributes.
 */
public class NomenclatureDataAttributeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements NomenclatureDataAttribute {
    private static final long serialVersionUID = 1L;

    public NomenclatureDataAttributeImpl(SchemaType sType) {
        // The public constructor always passes true as the holder's second argument. The protected
        // constructor below lets a subclass choose that flag.
        super(sType, true);
    }

    protected NomenclatureDataAttributeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    /**
     * All four names use the empty namespace URI, so only unqualified attributes are matched.
     */
    private static final QName NAME_QNAME = new QName("", "NAME");
    private static final QName B_QNAME = new QName("", "B");
    private static final QName E_QNAME = new QName("", "E");
    private static final QName BINID_QNAME = new QName("", "BINID");

    /**
     * Gets the "NAME" attribute
     */
    public java.lang.String getNAME() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No default is consulted for NAME, so a missing attribute gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NAME" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Returns NAME as OBJNAMEtype, or null when it is absent.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(java.lang.String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single NAME attribute: the first call creates it, and later
            // calls overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name) {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Same create-on-demand pattern, writing an OBJNAMEtype value with set().
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NAME_QNAME);
            }
            target.set(name);
        }
    }

    /**
     * Gets the "B" attribute
     */
    public java.util.Calendar getB() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // B is read as a date, and an absent attribute returns null rather than any
            // placeholder date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B_QNAME);
            if (target == null) {
                return null;
            }
            // getCalendarValue turns the stored date into a Calendar. Fields that an xs:date does
            // not carry, such as the time of day, hold no meaningful value in the result.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "B" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetB() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Returns the XmlDate itself, or null if B is absent.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B_QNAME);
            return target;
        }
    }

    /**
     * Sets the "B" attribute
     */
    public void setB(java.util.Calendar b) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B_QNAME);
            if (target == null) {
                // The first setB call adds the attribute, and later calls replace its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(B_QNAME);
            }
            target.setCalendarValue(b);
        }
    }

    /**
     * Sets (as xml) the "B" attribute
     */
    public void xsetB(org.apache.xmlbeans.XmlDate b) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B_QNAME);
            if (target == null) {
                // Writes an XmlDate into B with set(), creating the attribute first if needed.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(B_QNAME);
            }
            target.set(b);
        }
    }

    /**
     * Gets the "E" attribute
     */
    public java.util.Calendar getE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // E is read the same way as B: null when absent, otherwise converted to a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E_QNAME);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "E" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E_QNAME);
            // Returns the XmlDate for E, or null when the attribute is missing.
            return target;
        }
    }

    /**
     * Sets the "E" attribute
     */
    public void setE(java.util.Calendar e) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E_QNAME);
            if (target == null) {
                // Creates E on first write, so after setE, getE no longer returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(E_QNAME);
            }
            target.setCalendarValue(e);
        }
    }

    /**
     * Sets (as xml) the "E" attribute
     */
    public void xsetE(org.apache.xmlbeans.XmlDate e) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E_QNAME);
            // Same as setE, but takes the value as an XmlDate.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(E_QNAME);
            }
            target.set(e);
        }
    }

    /**
     * Gets the "BINID" attribute
     */
    public java.math.BigInteger getBINID() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BINID_QNAME);
            // BINID has no default lookup: an absent attribute returns null, not zero.
            if (target == null) {
                return null;
            }
            // Returned as a BigInteger, so the stored value is not limited to the range of int or
            // long.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "BINID" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetBINID() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(BINID_QNAME);
            return target;
        }
    }

    /**
     * True if has "BINID" attribute
     */
    public boolean isSetBINID() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when BINID is physically present on the element.
            return get_store().find_attribute_user(BINID_QNAME) != null;
        }
    }

    /**
     * Sets the "BINID" attribute
     */
    public void setBINID(java.math.BigInteger binid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BINID_QNAME);
            if (target == null) {
                // Adding the attribute on first write makes isSetBINID return true afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BINID_QNAME);
            }
            target.setBigIntegerValue(binid);
        }
    }

    /**
     * Sets (as xml) the "BINID" attribute
     */
    public void xsetBINID(org.apache.xmlbeans.XmlInteger binid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(BINID_QNAME);
            if (target == null) {
                // Writes the XmlInteger with set() into the BINID attribute that was found or just
                // added.
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(BINID_QNAME);
            }
            target.set(binid);
        }
    }

    /**
     * Unsets the "BINID" attribute
     */
    public void unsetBINID() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getBINID and xgetBINID return null and isSetBINID returns false.
            get_store().remove_attribute(BINID_QNAME);
        }
    }
}
