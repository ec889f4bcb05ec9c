/*
 * Reads and writes the content of a RelationMeta XML node: an optional DESCRIPTIONS child element
 * and six unqualified attributes, on top of what ComextBOVEOVImpl provides. Every accessor locks
 * monitor(), runs check_orphaned(), then finds the node in the store by qualified name. Each
 * attribute has a get that converts to a Java value, an xget that returns the typed XML object, an
 * isSet, a set and xset that create the attribute when absent, and an unset that removes it. Only
 * CARDINALITY and HASTAGS fall back to a schema default when the attribute is absent; the other
 * getters return null then.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.CARDINALITYtype;
import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.RELATIONtype;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.RelationMetaDescriptions;
import lu.alvonor.metaload.vo.TEMPORALITYtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML RelationMeta(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class RelationMetaImpl extends ComextBOVEOVImpl implements RelationMeta {
	private static final long serialVersionUID = 1L;

	public RelationMetaImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The child element is namespace-qualified, unlike the attributes below.
	 */
	private static final QName DESCRIPTIONS_QNAME = new QName("vo.metaload.alvonor.lu", "DESCRIPTIONS");
	/**
	 * Attribute names use the empty namespace; qualifying them with the element namespace would
	 * make every lookup miss.
	 */
	private static final QName TEMPORALITY_QNAME = new QName("", "TEMPORALITY");
	private static final QName TYPE_QNAME = new QName("", "TYPE");
	private static final QName CARDINALITY_QNAME = new QName("", "CARDINALITY");
	private static final QName NOMNAME1_QNAME = new QName("", "NOMNAME1");
	private static final QName NOMNAME2_QNAME = new QName("", "NOMNAME2");
	private static final QName HASTAGS_QNAME = new QName("", "HASTAGS");

	public RelationMetaDescriptions getDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescriptions target = null;
			// Position 0 selects the first DESCRIPTIONS child; the store yields null when there is
			// none.
			target = (RelationMetaDescriptions) get_store().find_element_user(DESCRIPTIONS_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public boolean isSetDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts the children, so this is true for one or more DESCRIPTIONS elements.
			return get_store().count_elements(DESCRIPTIONS_QNAME) != 0;
		}
	}

	public void setDESCRIPTIONS(RelationMetaDescriptions descriptions) {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescriptions target = null;
			target = (RelationMetaDescriptions) get_store().find_element_user(DESCRIPTIONS_QNAME, 0);
			// Reuses the first existing child and only appends one when none exists, so repeated
			// calls keep a single child; the content of descriptions is then copied in.
			if (target == null) {
				target = (RelationMetaDescriptions) get_store().add_element_user(DESCRIPTIONS_QNAME);
			}
			target.set(descriptions);
		}
	}

	public RelationMetaDescriptions addNewDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescriptions target = null;
			// Appends without checking, so calling this when a DESCRIPTIONS child exists gives
			// two, and getDESCRIPTIONS reads the first.
			target = (RelationMetaDescriptions) get_store().add_element_user(DESCRIPTIONS_QNAME);
			return target;
		}
	}

	public void unsetDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the child at position 0.
			get_store().remove_element(DESCRIPTIONS_QNAME, 0);
		}
	}

	public TEMPORALITYtype.Enum getTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEMPORALITY_QNAME);
			// An absent attribute gives null rather than a default.
			if (target == null) {
				return null;
			}
			return (TEMPORALITYtype.Enum) target.getEnumValue();
		}
	}

	public TEMPORALITYtype xgetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			TEMPORALITYtype target = null;
			// Returns the typed attribute object itself, or null when the attribute is absent.
			target = (TEMPORALITYtype) get_store().find_attribute_user(TEMPORALITY_QNAME);
			return target;
		}
	}

	public boolean isSetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEMPORALITY_QNAME) != null;
		}
	}

	public void setTEMPORALITY(TEMPORALITYtype.Enum temporality) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEMPORALITY_QNAME);
			// Creating the attribute here means isSetTEMPORALITY reports true after any set call.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TEMPORALITY_QNAME);
			}
			target.setEnumValue(temporality);
		}
	}

	public void xsetTEMPORALITY(TEMPORALITYtype temporality) {
		synchronized (monitor()) {
			check_orphaned();
			TEMPORALITYtype target = null;
			target = (TEMPORALITYtype) get_store().find_attribute_user(TEMPORALITY_QNAME);
			if (target == null) {
				target = (TEMPORALITYtype) get_store().add_attribute_user(TEMPORALITY_QNAME);
			}
			// Copies the value of the given XML object into the attribute held by this node.
			target.set(temporality);
		}
	}

	public void unsetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, getTEMPORALITY and xgetTEMPORALITY return null.
			get_store().remove_attribute(TEMPORALITY_QNAME);
		}
	}

	public RELATIONtype.Enum getTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
			// TYPE has no default fallback; an absent attribute gives null.
			if (target == null) {
				return null;
			}
			return (RELATIONtype.Enum) target.getEnumValue();
		}
	}

	public RELATIONtype xgetTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			RELATIONtype target = null;
			target = (RELATIONtype) get_store().find_attribute_user(TYPE_QNAME);
			return target;
		}
	}

	public boolean isSetTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TYPE_QNAME) != null;
		}
	}

	public void setTYPE(RELATIONtype.Enum type) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
			// Adds the attribute on first use, then stores the enum value.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TYPE_QNAME);
			}
			target.setEnumValue(type);
		}
	}

	public void xsetTYPE(RELATIONtype type) {
		synchronized (monitor()) {
			check_orphaned();
			RELATIONtype target = null;
			target = (RELATIONtype) get_store().find_attribute_user(TYPE_QNAME);
			if (target == null) {
				target = (RELATIONtype) get_store().add_attribute_user(TYPE_QNAME);
			}
			// The value is copied, so the given RELATIONtype stays separate from this node.
			target.set(type);
		}
	}

	public void unsetTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TYPE_QNAME);
		}
	}

	public CARDINALITYtype.Enum getCARDINALITY() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CARDINALITY_QNAME);
			if (target == null) {
				// An absent attribute falls back to the schema default value, so this getter can
				// return a value while isSetCARDINALITY is false.
				target = (SimpleValue) get_default_attribute_value(CARDINALITY_QNAME);
			}
			// Null only when the attribute is absent and the schema gives no default.
			if (target == null) {
				return null;
			}
			return (CARDINALITYtype.Enum) target.getEnumValue();
		}
	}

	public CARDINALITYtype xgetCARDINALITY() {
		synchronized (monitor()) {
			check_orphaned();
			CARDINALITYtype target = null;
			target = (CARDINALITYtype) get_store().find_attribute_user(CARDINALITY_QNAME);
			if (target == null) {
				// The default object is returned as well, so a non-null result does not mean the
				// attribute is present in the document.
				target = (CARDINALITYtype) get_default_attribute_value(CARDINALITY_QNAME);
			}
			return target;
		}
	}

	public boolean isSetCARDINALITY() {
		synchronized (monitor()) {
			check_orphaned();
			// Looks only at the stored attribute and ignores any default, which is how callers
			// tell an explicit value from the default.
			return get_store().find_attribute_user(CARDINALITY_QNAME) != null;
		}
	}

	public void setCARDINALITY(CARDINALITYtype.Enum cardinality) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CARDINALITY_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(CARDINALITY_QNAME);
			}
			target.setEnumValue(cardinality);
		}
	}

	public void xsetCARDINALITY(CARDINALITYtype cardinality) {
		synchronized (monitor()) {
			check_orphaned();
			CARDINALITYtype target = null;
			target = (CARDINALITYtype) get_store().find_attribute_user(CARDINALITY_QNAME);
			if (target == null) {
				target = (CARDINALITYtype) get_store().add_attribute_user(CARDINALITY_QNAME);
			}
			target.set(cardinality);
		}
	}

	public void unsetCARDINALITY() {
		synchronized (monitor()) {
			check_orphaned();
			// Afterwards getCARDINALITY reports the default again, if the schema has one.
			get_store().remove_attribute(CARDINALITY_QNAME);
		}
	}

	public String getNOMNAME1() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NOMNAME1_QNAME);
			if (target == null) {
				return null;
			}
			// Returns the attribute's text as a plain string, without the OBJNAMEtype wrapper.
			return target.getStringValue();
		}
	}

	public OBJNAMEtype xgetNOMNAME1() {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			// Gives the attribute as its schema type OBJNAMEtype, or null when absent.
			target = (OBJNAMEtype) get_store().find_attribute_user(NOMNAME1_QNAME);
			return target;
		}
	}

	public boolean isSetNOMNAME1() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(NOMNAME1_QNAME) != null;
		}
	}

	public void setNOMNAME1(String nomname1) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NOMNAME1_QNAME);
			// Adds the attribute if missing, so an empty string still counts as set.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NOMNAME1_QNAME);
			}
			target.setStringValue(nomname1);
		}
	}

	public void xsetNOMNAME1(OBJNAMEtype nomname1) {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(NOMNAME1_QNAME);
			if (target == null) {
				target = (OBJNAMEtype) get_store().add_attribute_user(NOMNAME1_QNAME);
			}
			// Copies the value of the given OBJNAMEtype into this node's attribute.
			target.set(nomname1);
		}
	}

	public void unsetNOMNAME1() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(NOMNAME1_QNAME);
		}
	}

	public String getNOMNAME2() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NOMNAME2_QNAME);
			// NOMNAME2 works like NOMNAME1: no default, null when absent.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public OBJNAMEtype xgetNOMNAME2() {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(NOMNAME2_QNAME);
			return target;
		}
	}

	public boolean isSetNOMNAME2() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(NOMNAME2_QNAME) != null;
		}
	}

	public void setNOMNAME2(String nomname2) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NOMNAME2_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NOMNAME2_QNAME);
			}
			target.setStringValue(nomname2);
		}
	}

	public void xsetNOMNAME2(OBJNAMEtype nomname2) {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(NOMNAME2_QNAME);
			if (target == null) {
				target = (OBJNAMEtype) get_store().add_attribute_user(NOMNAME2_QNAME);
			}
			// Copies the value; the argument object is not attached to this node.
			target.set(nomname2);
		}
	}

	public void unsetNOMNAME2() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(NOMNAME2_QNAME);
		}
	}

	public boolean getHASTAGS() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(HASTAGS_QNAME);
			if (target == null) {
				// Like CARDINALITY, an absent HASTAGS falls back to the schema default.
				target = (SimpleValue) get_default_attribute_value(HASTAGS_QNAME);
			}
			if (target == null) {
				// With neither attribute nor default the result is false, the same as an explicit
				// false; isSetHASTAGS tells the two apart.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetHASTAGS() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(HASTAGS_QNAME);
			if (target == null) {
				// May return the default object, so callers must not take a non-null result as
				// proof the attribute is stored.
				target = (XmlBoolean) get_default_attribute_value(HASTAGS_QNAME);
			}
			return target;
		}
	}

	public boolean isSetHASTAGS() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(HASTAGS_QNAME) != null;
		}
	}

	public void setHASTAGS(boolean hastags) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(HASTAGS_QNAME);
			// The attribute is created on first write, after which it no longer takes the default.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(HASTAGS_QNAME);
			}
			target.setBooleanValue(hastags);
		}
	}

	public void xsetHASTAGS(XmlBoolean hastags) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(HASTAGS_QNAME);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(HASTAGS_QNAME);
			}
			target.set(hastags);
		}
	}

	public void unsetHASTAGS() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, getHASTAGS goes back to the default, or false without one.
			get_store().remove_attribute(HASTAGS_QNAME);
		}
	}
}
