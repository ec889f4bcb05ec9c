/*
 * Maps the eight unqualified XML attributes of one complex schema type onto typed Java getters and
 * setters over the XMLBeans attribute store. Each attribute has a QName constant. Plain getters
 * find the attribute in the store and convert its text, and x-getters return the store's XML value
 * object itself. Setters find the attribute or add it, then write into it. Every accessor takes
 * the shared monitor() lock and runs check_orphaned() before touching the store, so calls are
 * serialized and a detached object fails before any lookup. Only ISHORIZONTALIZED falls back to a
 * schema default and has is-set and unset methods; the other seven attributes read as null when
 * absent.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.DATAtype;
import lu.alvonor.metaload.vo.NDSDimensions;
import lu.alvonor.metaload.vo.OBJNAMEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML NDSDimensions(@).
 *
 * This is a complex type.
 */
public class NDSDimensionsImpl extends XmlComplexContentImpl implements NDSDimensions {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class, which keeps it for this instance;
     * get_default_attribute_value in the ISHORIZONTALIZED getters resolves defaults through this
     * type's attribute model.
     */
    public NDSDimensionsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every QName uses the empty namespace URI, so lookups match only unqualified attributes such
     * as NAME="X"; an attribute carrying a namespace prefix would not be found, and the getter
     * would return null.
     */
    @SuppressWarnings("hiding")
    private static final QName NAME_QNAME = new QName("", "NAME");
    @SuppressWarnings("hiding")
    private static final QName PHYSICALCOLUMN_QNAME = new QName("", "PHYSICAL_COLUMN");
    @SuppressWarnings("hiding")
    private static final QName DATATYPE_QNAME = new QName("", "DATATYPE");
    @SuppressWarnings("hiding")
    private static final QName PRECISION_QNAME = new QName("", "PRECISION");
    @SuppressWarnings("hiding")
    private static final QName NOMENCLATURE_QNAME = new QName("", "NOMENCLATURE");
    @SuppressWarnings("hiding")
    private static final QName IMLIST_QNAME = new QName("", "IMLIST");
    @SuppressWarnings("hiding")
    private static final QName ISHORIZONTALIZED_QNAME = new QName("", "ISHORIZONTALIZED");
    @SuppressWarnings("hiding")
    private static final QName ORDER_QNAME = new QName("", "ORDER");
    
    /**
     * Gets the "NAME" attribute
     */
    public String getNAME() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user gives null when the attribute is missing, and this getter
            // returns null without consulting any default; for example, NAME="X" yields "X", while
            // a missing NAME yields null rather than an empty string.
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public XmlString xgetNAME() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The object returned is the one held by the store, not a detached value, so writing
            // through it changes the document; the result is null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The attribute is looked up first and added only when missing, so calling setNAME
            // twice rewrites the same attribute instead of adding a second NAME.
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            // Writes the value held by the argument into the attribute found or created above; the
            // caller's object is not attached to this element.
            target.set(name);
        }
    }
    
    /**
     * Gets the "PHYSICAL_COLUMN" attribute
     */
    public String getPHYSICALCOLUMN() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same shape as getNAME: a missing PHYSICAL_COLUMN reads as null, and a present one
            // returns its text unchanged.
            target = (SimpleValue)get_store().find_attribute_user(PHYSICALCOLUMN_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PHYSICAL_COLUMN" attribute
     */
    public XmlString xgetPHYSICALCOLUMN() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own XmlString for PHYSICAL_COLUMN, or null when absent.
            target = (XmlString)get_store().find_attribute_user(PHYSICALCOLUMN_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "PHYSICAL_COLUMN" attribute
     */
    public void setPHYSICALCOLUMN(String physicalcolumn) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps exactly one PHYSICAL_COLUMN attribute on this element however
            // often the setter runs.
            target = (SimpleValue)get_store().find_attribute_user(PHYSICALCOLUMN_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(PHYSICALCOLUMN_QNAME);
            }
            target.setStringValue(physicalcolumn);
        }
    }
    
    /**
     * Sets (as xml) the "PHYSICAL_COLUMN" attribute
     */
    public void xsetPHYSICALCOLUMN(XmlString physicalcolumn) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Like xsetNAME, this copies the argument's value into the attribute in the store
            // rather than attaching the argument itself.
            target = (XmlString)get_store().find_attribute_user(PHYSICALCOLUMN_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(PHYSICALCOLUMN_QNAME);
            }
            target.set(physicalcolumn);
        }
    }
    
    /**
     * Gets the "DATATYPE" attribute
     */
    public DATAtype.Enum getDATATYPE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing DATATYPE attribute yields null, not a default enum constant; callers must
            // handle null before switching on the result.
            target = (SimpleValue)get_store().find_attribute_user(DATATYPE_QNAME);
            if (target == null) {
                return null;
            }
            // The cast to DATAtype.Enum holds because the store creates this attribute's value
            // object from the DATAtype enumeration type, so getEnumValue yields one of that type's
            // constants.
            return (DATAtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    public DATAtype xgetDATATYPE() {
        synchronized (monitor()) {
            check_orphaned();
            DATAtype target = null;
            // Gives the typed DATAtype value object, which carries the enumeration type; null when
            // absent.
            target = (DATAtype)get_store().find_attribute_user(DATATYPE_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "DATATYPE" attribute
     */
    public void setDATATYPE(DATAtype.Enum datatype) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DATATYPE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(DATATYPE_QNAME);
            }
            // setEnumValue stores the enum constant's text form as the attribute value.
            target.setEnumValue(datatype);
        }
    }
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    public void xsetDATATYPE(DATAtype datatype) {
        synchronized (monitor()) {
            check_orphaned();
            DATAtype target = null;
            target = (DATAtype)get_store().find_attribute_user(DATATYPE_QNAME);
            if (target == null) {
                target = (DATAtype)get_store().add_attribute_user(DATATYPE_QNAME);
            }
            // Copies the value of the given DATAtype object into the existing or newly added
            // attribute.
            target.set(datatype);
        }
    }
    
    /**
     * Gets the "PRECISION" attribute
     */
    public java.math.BigInteger getPRECISION() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PRECISION_QNAME);
            if (target == null) {
                return null;
            }
            // PRECISION is read as a BigInteger, which has no size limit; PRECISION="12" gives 12,
            // and a missing attribute gives null rather than zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "PRECISION" attribute
     */
    public XmlInteger xgetPRECISION() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns the XmlInteger held by the store, or null when PRECISION is absent.
            target = (XmlInteger)get_store().find_attribute_user(PRECISION_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "PRECISION" attribute
     */
    public void setPRECISION(java.math.BigInteger precision) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PRECISION_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(PRECISION_QNAME);
            }
            // The BigInteger is written as the attribute's text, so a value of 12 is stored as
            // PRECISION="12".
            target.setBigIntegerValue(precision);
        }
    }
    
    /**
     * Sets (as xml) the "PRECISION" attribute
     */
    public void xsetPRECISION(XmlInteger precision) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(PRECISION_QNAME);
            if (target == null) {
                target = (XmlInteger)get_store().add_attribute_user(PRECISION_QNAME);
            }
            target.set(precision);
        }
    }
    
    /**
     * Gets the "NOMENCLATURE" attribute
     */
    public String getNOMENCLATURE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NOMENCLATURE_QNAME);
            if (target == null) {
                return null;
            }
            // The plain getter exposes only the text; the stricter OBJNAMEtype form is available
            // through xgetNOMENCLATURE.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NOMENCLATURE" attribute
     */
    public OBJNAMEtype xgetNOMENCLATURE() {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            // Unlike getNOMENCLATURE, this returns the value typed as OBJNAMEtype, the simple type
            // the store attaches to NOMENCLATURE; null when absent.
            target = (OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "NOMENCLATURE" attribute
     */
    public void setNOMENCLATURE(String nomenclature) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NOMENCLATURE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(NOMENCLATURE_QNAME);
            }
            // Sets the raw string; the OBJNAMEtype restriction is attached to the attribute value
            // in the store, not checked in this method.
            target.setStringValue(nomenclature);
        }
    }
    
    /**
     * Sets (as xml) the "NOMENCLATURE" attribute
     */
    public void xsetNOMENCLATURE(OBJNAMEtype nomenclature) {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE_QNAME);
            if (target == null) {
                target = (OBJNAMEtype)get_store().add_attribute_user(NOMENCLATURE_QNAME);
            }
            // Copies the OBJNAMEtype argument's value into the attribute found or added above.
            target.set(nomenclature);
        }
    }
    
    /**
     * Gets the "IMLIST" attribute
     */
    public String getIMLIST() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMLIST_QNAME);
            if (target == null) {
                return null;
            }
            // IMLIST shares the OBJNAMEtype typing with NOMENCLATURE, but this getter returns only
            // its text, or null when absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "IMLIST" attribute
     */
    public OBJNAMEtype xgetIMLIST() {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            // Returns the store's OBJNAMEtype object for IMLIST, or null when the attribute is
            // missing.
            target = (OBJNAMEtype)get_store().find_attribute_user(IMLIST_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "IMLIST" attribute
     */
    public void setIMLIST(String imlist) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IMLIST_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(IMLIST_QNAME);
            }
            // The attribute is added only if find_attribute_user found none, so IMLIST never
            // appears twice.
            target.setStringValue(imlist);
        }
    }
    
    /**
     * Sets (as xml) the "IMLIST" attribute
     */
    public void xsetIMLIST(OBJNAMEtype imlist) {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(IMLIST_QNAME);
            if (target == null) {
                target = (OBJNAMEtype)get_store().add_attribute_user(IMLIST_QNAME);
            }
            // Writes the argument's value into the IMLIST attribute held by the store.
            target.set(imlist);
        }
    }
    
    /**
     * Gets the "ISHORIZONTALIZED" attribute
     */
    public boolean getISHORIZONTALIZED() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISHORIZONTALIZED_QNAME);
            if (target == null) {
                // When the document has no ISHORIZONTALIZED, the schema's default for it is used
                // instead. Traced cases: the attribute is present as "true", so the result is
                // true; it is absent but the schema gives a default, so that default is returned;
                // it is absent with no default, so the null check below returns false.
                target = (SimpleValue)get_default_attribute_value(ISHORIZONTALIZED_QNAME);
            }
            if (target == null) {
                // Without this guard a missing attribute that also has no schema default would
                // fail on getBooleanValue; false is the fallback.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISHORIZONTALIZED" attribute
     */
    public XmlBoolean xgetISHORIZONTALIZED() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISHORIZONTALIZED_QNAME);
            if (target == null) {
                // Falls back to the schema default like the plain getter, but returns null instead
                // of false when neither the attribute nor a default exists.
                target = (XmlBoolean)get_default_attribute_value(ISHORIZONTALIZED_QNAME);
            }
            return target;
        }
    }
    
    /**
     * True if has "ISHORIZONTALIZED" attribute
     */
    public boolean isSetISHORIZONTALIZED() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks the document only, so a value supplied by the schema default does not count:
            // isSet can be false while getISHORIZONTALIZED returns true.
            return get_store().find_attribute_user(ISHORIZONTALIZED_QNAME) != null;
        }
    }
    
    /**
     * Sets the "ISHORIZONTALIZED" attribute
     */
    public void setISHORIZONTALIZED(boolean ishorizontalized) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISHORIZONTALIZED_QNAME);
            if (target == null) {
                // Adding the attribute here makes isSetISHORIZONTALIZED true from now on, even
                // when the value written equals the schema default.
                target = (SimpleValue)get_store().add_attribute_user(ISHORIZONTALIZED_QNAME);
            }
            target.setBooleanValue(ishorizontalized);
        }
    }
    
    /**
     * Sets (as xml) the "ISHORIZONTALIZED" attribute
     */
    public void xsetISHORIZONTALIZED(XmlBoolean ishorizontalized) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISHORIZONTALIZED_QNAME);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ISHORIZONTALIZED_QNAME);
            }
            // Copies the XmlBoolean argument's value into the attribute found or added above.
            target.set(ishorizontalized);
        }
    }
    
    /**
     * Unsets the "ISHORIZONTALIZED" attribute
     */
    public void unsetISHORIZONTALIZED() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, isSetISHORIZONTALIZED returns false and getISHORIZONTALIZED reports
            // the schema default again, or false if the schema has none.
            get_store().remove_attribute(ISHORIZONTALIZED_QNAME);
        }
    }
    
    /**
     * Gets the "ORDER" attribute
     */
    public java.math.BigInteger getORDER() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ORDER_QNAME);
            if (target == null) {
                return null;
            }
            // ORDER is read as a BigInteger with no default; ORDER="3" gives 3, and a missing
            // attribute gives null.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ORDER" attribute
     */
    public XmlInteger xgetORDER() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns the store's XmlInteger for ORDER, or null when the attribute is absent.
            target = (XmlInteger)get_store().find_attribute_user(ORDER_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "ORDER" attribute
     */
    public void setORDER(java.math.BigInteger order) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ORDER_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ORDER_QNAME);
            }
            // Writes the BigInteger as the ORDER attribute's text, replacing any earlier value
            // instead of adding a second attribute.
            target.setBigIntegerValue(order);
        }
    }
    
    /**
     * Sets (as xml) the "ORDER" attribute
     */
    public void xsetORDER(XmlInteger order) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(ORDER_QNAME);
            if (target == null) {
                target = (XmlInteger)get_store().add_attribute_user(ORDER_QNAME);
            }
            // Copies the XmlInteger argument's value into the ORDER attribute found or added
            // above.
            target.set(order);
        }
    }
}
