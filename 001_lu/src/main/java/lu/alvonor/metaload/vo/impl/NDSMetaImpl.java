/*
 * Exposes eight attributes of an XML element as typed Java properties, reading and writing them
 * through the XMLBeans store that backs this object. Every accessor takes the lock from monitor()
 * and calls check_orphaned() before touching get_store(), so the lookup and the read or write
 * happen as one step. Each attribute is then found by its unqualified QName. Plain getters convert
 * the stored value to a Java type, and x-getters return the schema-typed XML value. Setters create
 * the attribute on first write. The four boolean attributes also have isSet and unset methods, and
 * their getters fall back to a schema default.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.NDSMeta;

import org.apache.xmlbeans.SchemaType;

/**
 * The constructor only hands sType to the superclass. The store access, locking and orphan check
 * used by every method below come from that inherited base.
 */
public class NDSMetaImpl extends ComextBOVEOVImpl implements NDSMeta {
    /**
     * Fixed serialization version. Changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public NDSMetaImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every attribute name uses the empty namespace URI, so only unqualified attributes match. An
     * ATTRIBUTES_NO attribute in some other namespace is not found, and its getter returns null.
     */
    private static final QName ATTRIBUTESNO_QNAME = new QName("", "ATTRIBUTES_NO");
    private static final QName PDS_QNAME = new QName("", "PDS");
    private static final QName PDSTYPE_QNAME = new QName("", "PDSTYPE");
    private static final QName NDSPDSMAPPING_QNAME = new QName("", "NDS_PDS_MAPPING");
    /**
     * LOADABLE and the three names after it are the boolean attributes. Only these four have isSet
     * and unset methods and a default-value fallback in their getters.
     */
    private static final QName LOADABLE_QNAME = new QName("", "LOADABLE");
    private static final QName MIRRORED_QNAME = new QName("", "MIRRORED");
    private static final QName VISIBLE_QNAME = new QName("", "VISIBLE");
    private static final QName ACCESSIBLE_QNAME = new QName("", "ACCESSIBLE");

    /**
     * Gets the "ATTRIBUTES_NO" attribute
     */
    public java.math.BigInteger getATTRIBUTESNO() {
        // The lock is held across both the lookup and the conversion, so a concurrent setter on
        // the same document cannot replace the attribute between the two steps.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTESNO_QNAME);
            // An absent attribute yields null rather than zero. Callers can therefore tell a
            // missing count from a stored 0.
            if (target == null) {
                return null;
            }
            // The stored integer is returned as a BigInteger, which has no fixed range, so large
            // values are not truncated.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "ATTRIBUTES_NO" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetATTRIBUTESNO() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the schema-typed XmlInteger instead of a converted number. It is null when
            // ATTRIBUTES_NO is absent, and no default is consulted.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ATTRIBUTESNO_QNAME);
            return target;
        }
    }

    /**
     * Sets the "ATTRIBUTES_NO" attribute
     */
    public void setATTRIBUTESNO(java.math.BigInteger attributesno) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single ATTRIBUTES_NO attribute. The first call creates it, and
            // later calls overwrite that same attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTESNO_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTESNO_QNAME);
            }
            target.setBigIntegerValue(attributesno);
        }
    }

    /**
     * Sets (as xml) the "ATTRIBUTES_NO" attribute
     */
    public void xsetATTRIBUTESNO(org.apache.xmlbeans.XmlInteger attributesno) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same create-on-demand steps as setATTRIBUTESNO, but the new value arrives as an
            // XmlInteger and is written with set() instead of a typed setter.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ATTRIBUTESNO_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ATTRIBUTESNO_QNAME);
            }
            target.set(attributesno);
        }
    }

    /**
     * Gets the "PDS" attribute
     */
    public java.lang.String getPDS() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PDS has no default, so an absent attribute returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PDS_QNAME);
            if (target == null) {
                return null;
            }
            // The attribute's text comes back as a plain String. xgetPDS returns the same
            // attribute as OBJNAMEtype.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "PDS" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetPDS() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Returns null when PDS is absent. Otherwise it returns the stored attribute cast to
            // OBJNAMEtype.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(PDS_QNAME);
            return target;
        }
    }

    /**
     * Sets the "PDS" attribute
     */
    public void setPDS(java.lang.String pds) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing PDS attribute if there is one, so repeated calls never add a
            // second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PDS_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PDS_QNAME);
            }
            target.setStringValue(pds);
        }
    }

    /**
     * Sets (as xml) the "PDS" attribute
     */
    public void xsetPDS(lu.alvonor.metaload.vo.OBJNAMEtype pds) {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Writes through the OBJNAMEtype form of the attribute, creating it first if it does
            // not exist.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(PDS_QNAME);
            if (target == null) {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(PDS_QNAME);
            }
            target.set(pds);
        }
    }

    /**
     * Gets the "PDSTYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getPDSTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PDSTYPE_QNAME);
            if (target == null) {
                return null;
            }
            // getEnumValue returns a generic enumeration constant, which is cast here to the same
            // enum type that setPDSTYPE accepts. A value written by setPDSTYPE therefore comes
            // back as the constant that was passed in.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "PDSTYPE" attribute
     */
    public lu.alvonor.metaload.vo.PDSTYPEtype xgetPDSTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSTYPEtype target = null;
            // The x-getter returns the attribute as PDSTYPEtype, while getPDSTYPE returns an
            // OBJTYPEtype.Enum constant. Callers must pick the accessor whose type they need.
            target = (lu.alvonor.metaload.vo.PDSTYPEtype)get_store().find_attribute_user(PDSTYPE_QNAME);
            return target;
        }
    }

    /**
     * Sets the "PDSTYPE" attribute
     */
    public void setPDSTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum pdstype) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PDSTYPE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PDSTYPE_QNAME);
            }
            // The enum constant is written into the attribute found or created above. The first
            // call therefore adds PDSTYPE to the element.
            target.setEnumValue(pdstype);
        }
    }

    /**
     * Sets (as xml) the "PDSTYPE" attribute
     */
    public void xsetPDSTYPE(lu.alvonor.metaload.vo.PDSTYPEtype pdstype) {
        synchronized (monitor()) {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSTYPEtype target = null;
            // Same create-on-demand pattern, taking the PDSTYPEtype schema value and writing it
            // with set().
            target = (lu.alvonor.metaload.vo.PDSTYPEtype)get_store().find_attribute_user(PDSTYPE_QNAME);
            if (target == null) {
                target = (lu.alvonor.metaload.vo.PDSTYPEtype)get_store().add_attribute_user(PDSTYPE_QNAME);
            }
            target.set(pdstype);
        }
    }

    /**
     * Gets the "NDS_PDS_MAPPING" attribute
     */
    public java.lang.String getNDSPDSMAPPING() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // NDS_PDS_MAPPING is a plain string attribute with no default, so a missing attribute
            // gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NDSPDSMAPPING_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NDS_PDS_MAPPING" attribute
     */
    public org.apache.xmlbeans.XmlString xgetNDSPDSMAPPING() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute as XmlString, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NDSPDSMAPPING_QNAME);
            return target;
        }
    }

    /**
     * Sets the "NDS_PDS_MAPPING" attribute
     */
    public void setNDSPDSMAPPING(java.lang.String ndspdsmapping) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the other setters, an existing NDS_PDS_MAPPING is overwritten rather than
            // duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NDSPDSMAPPING_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NDSPDSMAPPING_QNAME);
            }
            target.setStringValue(ndspdsmapping);
        }
    }

    /**
     * Sets (as xml) the "NDS_PDS_MAPPING" attribute
     */
    public void xsetNDSPDSMAPPING(org.apache.xmlbeans.XmlString ndspdsmapping) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The XmlString argument's value is written with set() into the attribute that was
            // found or just created.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NDSPDSMAPPING_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NDSPDSMAPPING_QNAME);
            }
            target.set(ndspdsmapping);
        }
    }

    /**
     * Gets the "LOADABLE" attribute
     */
    public boolean getLOADABLE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOADABLE_QNAME);
            if (target == null) {
                // If the attribute is absent, the default value the schema type declares for
                // LOADABLE is used in its place.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(LOADABLE_QNAME);
            }
            // With neither a stored value nor a default, false is returned. So getLOADABLE cannot
            // tell an absent attribute from an explicit false; isSetLOADABLE can. Example: with no
            // attribute and no declared default, getLOADABLE is false and isSetLOADABLE is false;
            // after setLOADABLE(false) both are called again and give false and true.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "LOADABLE" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetLOADABLE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOADABLE_QNAME);
            if (target == null) {
                // Falls back to the default value object when the attribute is absent. The result
                // is null only when there is neither a stored value nor a default, so callers must
                // null-check it.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(LOADABLE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "LOADABLE" attribute
     */
    public boolean isSetLOADABLE() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only for a stored attribute, not for a default. After unsetLOADABLE this
            // returns false, even when getLOADABLE still reports true from a declared default.
            return get_store().find_attribute_user(LOADABLE_QNAME) != null;
        }
    }

    /**
     * Sets the "LOADABLE" attribute
     */
    public void setLOADABLE(boolean loadable) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOADABLE_QNAME);
            // Writing always creates the attribute, so isSetLOADABLE becomes true even if the
            // value written equals the default.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOADABLE_QNAME);
            }
            target.setBooleanValue(loadable);
        }
    }

    /**
     * Sets (as xml) the "LOADABLE" attribute
     */
    public void xsetLOADABLE(org.apache.xmlbeans.XmlBoolean loadable) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOADABLE_QNAME);
            if (target == null) {
                // Same as setLOADABLE, but the value is given as an XmlBoolean and written with
                // set().
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(LOADABLE_QNAME);
            }
            target.set(loadable);
        }
    }

    /**
     * Unsets the "LOADABLE" attribute
     */
    public void unsetLOADABLE() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the attribute sends getLOADABLE back to the default-or-false path and makes
            // isSetLOADABLE return false.
            get_store().remove_attribute(LOADABLE_QNAME);
        }
    }

    /**
     * Gets the "MIRRORED" attribute
     */
    public boolean getMIRRORED() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIRRORED_QNAME);
            if (target == null) {
                // MIRRORED follows the same rule as LOADABLE: first the stored value, then the
                // schema default, then false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(MIRRORED_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "MIRRORED" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetMIRRORED() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MIRRORED_QNAME);
            if (target == null) {
                // Returns the stored or default XmlBoolean, and null when there is neither.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(MIRRORED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "MIRRORED" attribute
     */
    public boolean isSetMIRRORED() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when MIRRORED is physically present. A value supplied by the schema
            // default does not count.
            return get_store().find_attribute_user(MIRRORED_QNAME) != null;
        }
    }

    /**
     * Sets the "MIRRORED" attribute
     */
    public void setMIRRORED(boolean mirrored) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIRRORED_QNAME);
            // The first setMIRRORED call adds the attribute, and later calls overwrite it.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MIRRORED_QNAME);
            }
            target.setBooleanValue(mirrored);
        }
    }

    /**
     * Sets (as xml) the "MIRRORED" attribute
     */
    public void xsetMIRRORED(org.apache.xmlbeans.XmlBoolean mirrored) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MIRRORED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(MIRRORED_QNAME);
            }
            target.set(mirrored);
        }
    }

    /**
     * Unsets the "MIRRORED" attribute
     */
    public void unsetMIRRORED() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getMIRRORED reports the default or false, and isSetMIRRORED reports
            // false.
            get_store().remove_attribute(MIRRORED_QNAME);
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
                // VISIBLE also falls back to its schema default, and then to false, when the
                // attribute is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VISIBLE_QNAME);
            }
            if (target == null) {
                return false;
            }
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
                // May return the default value object rather than a stored attribute, or null if
                // neither exists.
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
            // Presence test only; a default value does not make this true.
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
            // Creates VISIBLE on first write, so isSetVISIBLE is true afterwards whatever value
            // was written.
            if (target == null) {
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
            target.set(visible);
        }
    }

    /**
     * Unsets the "VISIBLE" attribute
     */
    public void unsetVISIBLE() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing VISIBLE restores the default-or-false result of getVISIBLE.
            get_store().remove_attribute(VISIBLE_QNAME);
        }
    }

    /**
     * Gets the "ACCESSIBLE" attribute
     */
    public boolean getACCESSIBLE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ACCESSIBLE_QNAME);
            if (target == null) {
                // ACCESSIBLE uses the same three-step lookup: stored value, then schema default,
                // then false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ACCESSIBLE_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "ACCESSIBLE" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetACCESSIBLE() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ACCESSIBLE_QNAME);
            if (target == null) {
                // Null only when ACCESSIBLE is absent and the schema gives no default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ACCESSIBLE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "ACCESSIBLE" attribute
     */
    public boolean isSetACCESSIBLE() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports whether ACCESSIBLE is stored, independent of any default.
            return get_store().find_attribute_user(ACCESSIBLE_QNAME) != null;
        }
    }

    /**
     * Sets the "ACCESSIBLE" attribute
     */
    public void setACCESSIBLE(boolean accessible) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ACCESSIBLE_QNAME);
            // Find-then-add keeps exactly one ACCESSIBLE attribute across repeated calls.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ACCESSIBLE_QNAME);
            }
            target.setBooleanValue(accessible);
        }
    }

    /**
     * Sets (as xml) the "ACCESSIBLE" attribute
     */
    public void xsetACCESSIBLE(org.apache.xmlbeans.XmlBoolean accessible) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ACCESSIBLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ACCESSIBLE_QNAME);
            }
            target.set(accessible);
        }
    }

    /**
     * Unsets the "ACCESSIBLE" attribute
     */
    public void unsetACCESSIBLE() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getACCESSIBLE falls back to the default or false, and isSetACCESSIBLE
            // returns false.
            get_store().remove_attribute(ACCESSIBLE_QNAME);
        }
    }
}
