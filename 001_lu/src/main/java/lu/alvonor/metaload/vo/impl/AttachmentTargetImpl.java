/*
 * Wraps an XML element of the AttachmentTarget complex type and exposes its ten attributes,
 * ATT_SUBTYPE through OBJ_ORDER, as typed Java values. Every accessor locks the object's monitor,
 * confirms the object is still attached to its backing store, and then reads, creates or removes
 * the attribute in that store by its no-namespace QName. Plain get methods convert the attribute
 * text into enums, strings, BigIntegers or a boolean, while the x-prefixed forms return the
 * attribute as an XmlBeans typed object. Setters reuse an existing attribute node and add one only
 * when it is absent, so repeated calls replace the value rather than duplicate it. OBJ_DEFAULT and
 * OBJ_ORDER are the only attributes whose getters fall back to a schema default when the attribute
 * is absent.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ATTSUBTYPEtype;
import lu.alvonor.metaload.vo.AttachmentTarget;
import lu.alvonor.metaload.vo.CONTENTTYPEtype;
import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentTarget(@).
 *
 * This is a complex type.
 */
public class AttachmentTargetImpl extends XmlComplexContentImpl
        implements AttachmentTarget {
    /**
     * Fixed serialization version for the Serializable contract inherited through the XmlBeans
     * base class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type passed in is handed to the base class, which uses it to type-check values
     * and to look up attribute defaults such as those read by getOBJDEFAULT and getOBJORDER.
     */
    public AttachmentTargetImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every attribute name is built with an empty namespace URI, so lookups match only unqualified
     * attributes; an attribute written with a namespace prefix would not be found by these QNames.
     */
    private static final QName ATTSUBTYPE_QNAME =
            new QName("", "ATT_SUBTYPE");
    private static final QName OBJNAME_QNAME =
            new QName("", "OBJ_NAME");
    private static final QName OBJTYPE_QNAME =
            new QName("", "OBJ_TYPE");
    private static final QName OBJVAL_QNAME =
            new QName("", "OBJ_VAL");
    private static final QName OBJDESC_QNAME =
            new QName("", "OBJ_DESC");
    private static final QName OBJLANG_QNAME =
            new QName("", "OBJ_LANG");
    private static final QName OBJBIN_QNAME =
            new QName("", "OBJ_BIN");
    private static final QName OBJDEFAULT_QNAME =
            new QName("", "OBJ_DEFAULT");
    private static final QName OBJMIMETYPE_QNAME =
            new QName("", "OBJ_MIMETYPE");
    private static final QName OBJORDER_QNAME =
            new QName("", "OBJ_ORDER");

    /**
     * Gets the "ATT_SUBTYPE" attribute
     */
    public lu.alvonor.metaload.vo.ATTSUBTYPEtype.Enum getATTSUBTYPE() {
        // Holding the store's monitor keeps the find and the read as one step, so another thread
        // cannot remove or replace the attribute between them.
        synchronized (monitor()) {
            // Fails fast if this object has been disconnected from its document, for example after
            // its node was removed, instead of reading from a stale store.
            check_orphaned();
            SimpleValue target = null;
            // The lookup returns null when the attribute is not present; it does not create
            // anything, so calling a getter never changes the document.
            target = (SimpleValue) get_store().find_attribute_user(ATTSUBTYPE_QNAME);
            // An absent attribute is reported as null rather than as a default enum value, since
            // no schema default is consulted for ATT_SUBTYPE.
            if (target == null) {
                return null;
            }
            // The cast holds only because the store types this attribute by the ATT_SUBTYPE schema
            // type, whose enum values are instances of ATTSUBTYPEtype.Enum.
            return (lu.alvonor.metaload.vo.ATTSUBTYPEtype.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "ATT_SUBTYPE" attribute
     */
    public ATTSUBTYPEtype xgetATTSUBTYPE() {
        // Returns the attribute as a typed XmlBeans object, giving access to the raw lexical value
        // and validation that the enum getter hides; null means the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            ATTSUBTYPEtype target = null;
            target = (ATTSUBTYPEtype) get_store().find_attribute_user(ATTSUBTYPE_QNAME);
            return (ATTSUBTYPEtype) target;
        }
    }

    /**
     * True if has the "ATT_SUBTYPE" attribute
     */
    public boolean isSetATTSUBTYPE() {
        // Tells an absent attribute apart from a present one; getATTSUBTYPE alone cannot, because
        // both a missing attribute and a null result look the same to the caller.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ATTSUBTYPE_QNAME) != null;
        }
    }

    /**
     * Sets the "ATT_SUBTYPE" attribute
     */
    public void setATTSUBTYPE(ATTSUBTYPEtype.Enum attsubtype) {
        // Sets the enum value, creating the attribute first when it is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ATTSUBTYPE_QNAME);
            // Adding only after a failed find keeps at most one ATT_SUBTYPE attribute on the
            // element; calling the setter twice overwrites the first value.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ATTSUBTYPE_QNAME);
            }
            // The value is stored through the enum's lexical form, so the attribute text becomes
            // the schema string that the enum constant stands for.
            target.setEnumValue(attsubtype);
        }
    }

    /**
     * Sets (as xml) the "ATT_SUBTYPE" attribute
     */
    public void xsetATTSUBTYPE(ATTSUBTYPEtype attsubtype) {
        // Copies the value of another typed ATT_SUBTYPE object into this element's attribute,
        // creating the attribute if needed.
        synchronized (monitor()) {
            check_orphaned();
            ATTSUBTYPEtype target = null;
            target = (ATTSUBTYPEtype) get_store().find_attribute_user(ATTSUBTYPE_QNAME);
            if (target == null) {
                target = (ATTSUBTYPEtype) get_store().add_attribute_user(ATTSUBTYPE_QNAME);
            }
            // set copies the content of the argument into the attribute held by this store; the
            // argument itself is not attached to this element.
            target.set(attsubtype);
        }
    }

    /**
     * Unsets the "ATT_SUBTYPE" attribute
     */
    public void unsetATTSUBTYPE() {
        // Removes the attribute from the element; afterwards getATTSUBTYPE returns null and
        // isSetATTSUBTYPE returns false.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ATTSUBTYPE_QNAME);
        }
    }

    /**
     * Gets the "OBJ_NAME" attribute
     */
    public String getOBJNAME() {
        // Returns the OBJ_NAME text, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJNAME_QNAME);
            if (target == null) {
                return null;
            }
            // The string value is read from the stored attribute, so it reflects any earlier set
            // or xset on the same element.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_NAME" attribute
     */
    public OBJNAMEtype xgetOBJNAME() {
        // Typed view of OBJ_NAME as OBJNAMEtype, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype) get_store().find_attribute_user(OBJNAME_QNAME);
            return (OBJNAMEtype) target;
        }
    }

    /**
     * True if has the "OBJ_NAME" attribute
     */
    public boolean isSetOBJNAME() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when OBJ_NAME is physically present on the element, whatever its text.
            return get_store().find_attribute_user(OBJNAME_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_NAME" attribute
     */
    public void setOBJNAME(String objname) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJNAME_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJNAME_QNAME);
            }
            // Writes the string as the attribute's text; a second call replaces the value in the
            // same attribute node.
            target.setStringValue(objname);
        }
    }

    /**
     * Sets (as xml) the "OBJ_NAME" attribute
     */
    public void xsetOBJNAME(OBJNAMEtype objname) {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            // Looks for an existing OBJ_NAME node first so the copy below lands in it rather than
            // in a new duplicate attribute.
            target = (OBJNAMEtype) get_store().find_attribute_user(OBJNAME_QNAME);
            if (target == null) {
                target = (OBJNAMEtype) get_store().add_attribute_user(OBJNAME_QNAME);
            }
            target.set(objname);
        }
    }

    /**
     * Unsets the "OBJ_NAME" attribute
     */
    public void unsetOBJNAME() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getOBJNAME and xgetOBJNAME both return null.
            get_store().remove_attribute(OBJNAME_QNAME);
        }
    }

    /**
     * Gets the "OBJ_TYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getOBJTYPE() {
        // Returns OBJ_TYPE as an OBJTYPEtype enum constant, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                return null;
            }
            // The cast relies on the store typing OBJ_TYPE by the OBJTYPEtype schema type, whose
            // enum values are OBJTYPEtype.Enum instances.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_TYPE" attribute
     */
    public OBJTYPEtype xgetOBJTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            // A null result here means OBJ_TYPE is absent; no default is looked up for this
            // attribute.
            target = (OBJTYPEtype) get_store().find_attribute_user(OBJTYPE_QNAME);
            return (OBJTYPEtype) target;
        }
    }

    /**
     * True if has the "OBJ_TYPE" attribute
     */
    public boolean isSetOBJTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test used to tell an absent OBJ_TYPE from one that holds a value.
            return get_store().find_attribute_user(OBJTYPE_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_TYPE" attribute
     */
    public void setOBJTYPE(OBJTYPEtype.Enum objtype) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJTYPE_QNAME);
            }
            // Stores the enum constant through its lexical form, creating the attribute first when
            // it is absent.
            target.setEnumValue(objtype);
        }
    }

    /**
     * Sets (as xml) the "OBJ_TYPE" attribute
     */
    public void xsetOBJTYPE(OBJTYPEtype objtype) {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype) get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                // The attribute is added only if the find above returned null, so the element
                // keeps a single OBJ_TYPE attribute.
                target = (OBJTYPEtype) get_store().add_attribute_user(OBJTYPE_QNAME);
            }
            target.set(objtype);
        }
    }

    /**
     * Unsets the "OBJ_TYPE" attribute
     */
    public void unsetOBJTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes OBJ_TYPE; later getters report it as null.
            get_store().remove_attribute(OBJTYPE_QNAME);
        }
    }

    /**
     * Gets the "OBJ_VAL" attribute
     */
    public String getOBJVAL() {
        // Returns the OBJ_VAL text, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJVAL_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_VAL" attribute
     */
    public org.apache.xmlbeans.XmlString xgetOBJVAL() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // OBJ_VAL is typed as a plain XmlString, so the typed view carries no further
            // restriction beyond the string type.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(OBJVAL_QNAME);
            return target;
        }
    }

    /**
     * True if has the "OBJ_VAL" attribute
     */
    public boolean isSetOBJVAL() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when OBJ_VAL is present on the element.
            return get_store().find_attribute_user(OBJVAL_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_VAL" attribute
     */
    public void setOBJVAL(String objval) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJVAL_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJVAL_QNAME);
            }
            // Replaces the text of the existing OBJ_VAL attribute or of the one just added.
            target.setStringValue(objval);
        }
    }

    /**
     * Sets (as xml) the "OBJ_VAL" attribute
     */
    public void xsetOBJVAL(org.apache.xmlbeans.XmlString objval) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Finding the attribute first keeps a single OBJ_VAL node; the new node is added only
            // when the find returns null.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(OBJVAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(OBJVAL_QNAME);
            }
            target.set(objval);
        }
    }

    /**
     * Unsets the "OBJ_VAL" attribute
     */
    public void unsetOBJVAL() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getOBJVAL and xgetOBJVAL return null.
            get_store().remove_attribute(OBJVAL_QNAME);
        }
    }

    /**
     * Gets the "OBJ_DESC" attribute
     */
    public String getOBJDESC() {
        // Returns the OBJ_DESC text, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJDESC_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_DESC" attribute
     */
    public org.apache.xmlbeans.XmlString xgetOBJDESC() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // OBJ_DESC is typed as a plain XmlString; a null result means the attribute is absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(OBJDESC_QNAME);
            return target;
        }
    }

    /**
     * Sets the "OBJ_DESC" attribute
     */
    public void setOBJDESC(String objdesc) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJDESC_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJDESC_QNAME);
            }
            // Writes the description text, reusing the existing attribute node when there is one.
            target.setStringValue(objdesc);
        }
    }

    /**
     * Sets (as xml) the "OBJ_DESC" attribute
     */
    public void xsetOBJDESC(org.apache.xmlbeans.XmlString objdesc) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(OBJDESC_QNAME);
            if (target == null) {
                // Adds OBJ_DESC only when the find above found nothing, so the following copy
                // always has a target.
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(OBJDESC_QNAME);
            }
            target.set(objdesc);
        }
    }

    /**
     * Gets the "OBJ_LANG" attribute
     */
    public String getOBJLANG() {
        // Returns the OBJ_LANG text as stored, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJLANG_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_LANG" attribute
     */
    public org.apache.xmlbeans.XmlLanguage xgetOBJLANG() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            // OBJ_LANG is typed as XmlLanguage, the XML Schema language type, so the typed view
            // can validate the tag that getOBJLANG returns as a plain string.
            target = (org.apache.xmlbeans.XmlLanguage) get_store().find_attribute_user(OBJLANG_QNAME);
            return target;
        }
    }

    /**
     * True if has the "OBJ_LANG" attribute
     */
    public boolean isSetOBJLANG() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when OBJ_LANG is present on the element.
            return get_store().find_attribute_user(OBJLANG_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_LANG" attribute
     */
    public void setOBJLANG(String objlang) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJLANG_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJLANG_QNAME);
            }
            // Stores the string as given; this call itself does not check that it is a well-formed
            // language tag.
            target.setStringValue(objlang);
        }
    }

    /**
     * Sets (as xml) the "OBJ_LANG" attribute
     */
    public void xsetOBJLANG(org.apache.xmlbeans.XmlLanguage objlang) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage) get_store().find_attribute_user(OBJLANG_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlLanguage) get_store().add_attribute_user(OBJLANG_QNAME);
            }
            // Copies the value of the given XmlLanguage object into this element's OBJ_LANG
            // attribute.
            target.set(objlang);
        }
    }

    /**
     * Unsets the "OBJ_LANG" attribute
     */
    public void unsetOBJLANG() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes OBJ_LANG; later getters return null.
            get_store().remove_attribute(OBJLANG_QNAME);
        }
    }

    /**
     * Gets the "OBJ_BIN" attribute
     */
    public java.math.BigInteger getOBJBIN() {
        // Returns OBJ_BIN as an arbitrary-precision integer, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJBIN_QNAME);
            if (target == null) {
                return null;
            }
            // BigInteger is used so any integer the schema's integer type allows can be returned
            // without overflow, however many digits it has.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_BIN" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetOBJBIN() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Typed view of OBJ_BIN as XmlInteger, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(OBJBIN_QNAME);
            return target;
        }
    }

    /**
     * True if has the "OBJ_BIN" attribute
     */
    public boolean isSetOBJBIN() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when OBJ_BIN is present on the element.
            return get_store().find_attribute_user(OBJBIN_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_BIN" attribute
     */
    public void setOBJBIN(java.math.BigInteger objbin) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJBIN_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJBIN_QNAME);
            }
            // Writes the BigInteger as the attribute's decimal text, creating the attribute first
            // if absent.
            target.setBigIntegerValue(objbin);
        }
    }

    /**
     * Sets (as xml) the "OBJ_BIN" attribute
     */
    public void xsetOBJBIN(org.apache.xmlbeans.XmlInteger objbin) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(OBJBIN_QNAME);
            if (target == null) {
                // The attribute is added only after a failed find, so the element keeps a single
                // OBJ_BIN attribute.
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(OBJBIN_QNAME);
            }
            target.set(objbin);
        }
    }

    /**
     * Unsets the "OBJ_BIN" attribute
     */
    public void unsetOBJBIN() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes OBJ_BIN; later getters return null.
            get_store().remove_attribute(OBJBIN_QNAME);
        }
    }

    /**
     * Gets the "OBJ_DEFAULT" attribute
     */
    public boolean getOBJDEFAULT() {
        // Unlike the other getters this one returns a primitive boolean, so an absent attribute
        // has to map to a concrete value instead of null.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJDEFAULT_QNAME);
            if (target == null) {
                // When the element has no OBJ_DEFAULT attribute, the schema's declared default for
                // it, if any, is used instead.
                target = (SimpleValue) get_default_attribute_value(OBJDEFAULT_QNAME);
            }
            // With neither an attribute nor a schema default there is nothing to read, so false is
            // returned; callers cannot tell this from an explicit false without isSetOBJDEFAULT.
            if (target == null) {
                return false;
            }
            // Reads the boolean from whichever value was found, the attribute itself or the schema
            // default.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_DEFAULT" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetOBJDEFAULT() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same two-step lookup as getOBJDEFAULT, but the result stays typed; it is null only
            // when there is neither an attribute nor a schema default.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(OBJDEFAULT_QNAME);
            if (target == null) {
                // The default value comes from the schema type, not from the element, so returning
                // it does not add an attribute to the document.
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(OBJDEFAULT_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has the "OBJ_DEFAULT" attribute
     */
    public boolean isSetOBJDEFAULT() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only the element, not the schema default: with OBJ_DEFAULT absent and a
            // default declared, getOBJDEFAULT yields that default while this method returns false.
            return get_store().find_attribute_user(OBJDEFAULT_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_DEFAULT" attribute
     */
    public void setOBJDEFAULT(boolean objdefault) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJDEFAULT_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJDEFAULT_QNAME);
            }
            // Writes the boolean into the attribute, adding it first when absent; after this call
            // isSetOBJDEFAULT returns true even if the value equals the schema default.
            target.setBooleanValue(objdefault);
        }
    }

    /**
     * Sets (as xml) the "OBJ_DEFAULT" attribute
     */
    public void xsetOBJDEFAULT(org.apache.xmlbeans.XmlBoolean objdefault) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(OBJDEFAULT_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(OBJDEFAULT_QNAME);
            }
            // Copies the value of the given XmlBoolean into this element's OBJ_DEFAULT attribute.
            target.set(objdefault);
        }
    }

    /**
     * Unsets the "OBJ_DEFAULT" attribute
     */
    public void unsetOBJDEFAULT() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getters fall back to the schema default again, or to false and
            // null when there is none.
            get_store().remove_attribute(OBJDEFAULT_QNAME);
        }
    }

    /**
     * Gets the "OBJ_MIMETYPE" attribute
     */
    public String getOBJMIMETYPE() {
        // Returns the OBJ_MIMETYPE text, or null when the attribute is absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJMIMETYPE_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_MIMETYPE" attribute
     */
    public CONTENTTYPEtype xgetOBJMIMETYPE() {
        synchronized (monitor()) {
            check_orphaned();
            CONTENTTYPEtype target = null;
            // OBJ_MIMETYPE is typed by CONTENTTYPEtype, so the typed view may carry restrictions
            // that the plain string getter and setter do not check.
            target = (CONTENTTYPEtype) get_store().find_attribute_user(OBJMIMETYPE_QNAME);
            return (CONTENTTYPEtype) target;
        }
    }

    /**
     * True if has the "OBJ_MIMETYPE" attribute
     */
    public boolean isSetOBJMIMETYPE() {
        synchronized (monitor()) {
            check_orphaned();
            // True only when OBJ_MIMETYPE is present on the element.
            return get_store().find_attribute_user(OBJMIMETYPE_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_MIMETYPE" attribute
     */
    public void setOBJMIMETYPE(String objmimetype) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJMIMETYPE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJMIMETYPE_QNAME);
            }
            // Writes the string as given, reusing the existing attribute node when there is one.
            target.setStringValue(objmimetype);
        }
    }

    /**
     * Sets (as xml) the "OBJ_MIMETYPE" attribute
     */
    public void xsetOBJMIMETYPE(CONTENTTYPEtype objmimetype) {
        synchronized (monitor()) {
            check_orphaned();
            CONTENTTYPEtype target = null;
            target = (CONTENTTYPEtype) get_store().find_attribute_user(OBJMIMETYPE_QNAME);
            if (target == null) {
                // The attribute is added only after a failed find, so the element keeps a single
                // OBJ_MIMETYPE attribute.
                target = (CONTENTTYPEtype) get_store().add_attribute_user(OBJMIMETYPE_QNAME);
            }
            target.set(objmimetype);
        }
    }

    /**
     * Unsets the "OBJ_MIMETYPE" attribute
     */
    public void unsetOBJMIMETYPE() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes OBJ_MIMETYPE; later getters return null.
            get_store().remove_attribute(OBJMIMETYPE_QNAME);
        }
    }

    /**
     * Gets the "OBJ_ORDER" attribute
     */
    public java.math.BigInteger getOBJORDER() {
        // Returns OBJ_ORDER as a BigInteger, taken from the attribute or else from the schema
        // default.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJORDER_QNAME);
            if (target == null) {
                // As with OBJ_DEFAULT, an absent attribute is replaced by the schema's declared
                // default; this lookup does not write anything to the element.
                target = (SimpleValue) get_default_attribute_value(OBJORDER_QNAME);
            }
            // Unlike getOBJDEFAULT, the object return type lets this method report the case with
            // neither attribute nor default as null.
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "OBJ_ORDER" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetOBJORDER() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(OBJORDER_QNAME);
            if (target == null) {
                // Falls back to the schema default in typed form; null only when there is neither
                // an attribute nor a default.
                target = (org.apache.xmlbeans.XmlInteger) get_default_attribute_value(OBJORDER_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has the "OBJ_ORDER" attribute
     */
    public boolean isSetOBJORDER() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only the element, so a value supplied by the schema default still yields
            // false here.
            return get_store().find_attribute_user(OBJORDER_QNAME) != null;
        }
    }

    /**
     * Sets the "OBJ_ORDER" attribute
     */
    public void setOBJORDER(java.math.BigInteger objorder) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OBJORDER_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(OBJORDER_QNAME);
            }
            // Writes the BigInteger as the attribute's text, creating the attribute first when
            // absent; afterwards the schema default is no longer consulted.
            target.setBigIntegerValue(objorder);
        }
    }

    /**
     * Sets (as xml) the "OBJ_ORDER" attribute
     */
    public void xsetOBJORDER(org.apache.xmlbeans.XmlInteger objorder) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(OBJORDER_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(OBJORDER_QNAME);
            }
            // Copies the value of the given XmlInteger into this element's OBJ_ORDER attribute.
            target.set(objorder);
        }
    }

    /**
     * Unsets the "OBJ_ORDER" attribute
     */
    public void unsetOBJORDER() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getOBJORDER falls back to the schema default again, or returns null
            // when none is declared.
            get_store().remove_attribute(OBJORDER_QNAME);
        }
    }
}
