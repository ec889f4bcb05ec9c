/*
 * Extends ComextBOVEOVImpl with three child elements, DESCRIPTIONS, CODES and ATTRIBUTES, and a
 * TEMPORALITY attribute, all read and written through the XMLBeans store. Each child is handled as
 * a single element: getters look only at index 0 and return null when it is absent, and setters
 * reuse the first occurrence or append one and then copy the argument's content into it. In this
 * class DESCRIPTIONS, ATTRIBUTES and TEMPORALITY have isSet and unset methods, but CODES has
 * neither. TEMPORALITY is the only member that falls back to a schema default when it is missing.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.NomenclatureMeta;

/**
 * Implementation of the nomenclature meta bean.
 * 
 * This is a complex type.
 */
public class NomenclatureMetaImpl extends ComextBOVEOVImpl implements NomenclatureMeta {
	private static final long serialVersionUID = 1L;

	public NomenclatureMetaImpl(org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	/**
	 * The element names are qualified with the package namespace, while TEMPORALITY$6 has an empty
	 * URI because it names an unqualified attribute.
	 */
	private static final javax.xml.namespace.QName DESCRIPTIONS$0 = new javax.xml.namespace.QName(
			"vo.metaload.alvonor.lu", "DESCRIPTIONS");
	private static final javax.xml.namespace.QName CODES$2 = new javax.xml.namespace.QName("vo.metaload.alvonor.lu",
			"CODES");
	private static final javax.xml.namespace.QName ATTRIBUTES$4 = new javax.xml.namespace.QName(
			"vo.metaload.alvonor.lu", "ATTRIBUTES");
	private static final javax.xml.namespace.QName TEMPORALITY$6 = new javax.xml.namespace.QName("", "TEMPORALITY");

	/**
	 * Gets the "DESCRIPTIONS" element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaDescriptions getDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaDescriptions target = null;
			// Only the first DESCRIPTIONS child is read, even if add calls have appended more than
			// one.
			target = (lu.alvonor.metaload.vo.NomenclatureMetaDescriptions) get_store().find_element_user(
					DESCRIPTIONS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "DESCRIPTIONS" element
	 */
	public boolean isSetDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true when at least one DESCRIPTIONS child exists, whatever its content.
			return get_store().count_elements(DESCRIPTIONS$0) != 0;
		}
	}

	/**
	 * Sets the "DESCRIPTIONS" element
	 */
	public void setDESCRIPTIONS(lu.alvonor.metaload.vo.NomenclatureMetaDescriptions descriptions) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaDescriptions target = null;
			target = (lu.alvonor.metaload.vo.NomenclatureMetaDescriptions) get_store().find_element_user(
					DESCRIPTIONS$0, 0);
			// A new element is appended only when none exists, so repeated setDESCRIPTIONS calls
			// keep a single element and overwrite its content.
			if (target == null) {
				target = (lu.alvonor.metaload.vo.NomenclatureMetaDescriptions) get_store().add_element_user(
						DESCRIPTIONS$0);
			}
			target.set(descriptions);
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "DESCRIPTIONS"
	 * element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaDescriptions addNewDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaDescriptions target = null;
			// This appends every time; calling it when DESCRIPTIONS already exists leaves two, and
			// getDESCRIPTIONS keeps returning the first one.
			target = (lu.alvonor.metaload.vo.NomenclatureMetaDescriptions) get_store().add_element_user(
					DESCRIPTIONS$0);
			return target;
		}
	}

	/**
	 * Unsets the "DESCRIPTIONS" element
	 */
	public void unsetDESCRIPTIONS() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first DESCRIPTIONS child, at index 0.
			get_store().remove_element(DESCRIPTIONS$0, 0);
		}
	}

	/**
	 * Gets the "CODES" element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaCodes getCODES() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaCodes target = null;
			target = (lu.alvonor.metaload.vo.NomenclatureMetaCodes) get_store().find_element_user(CODES$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "CODES" element
	 */
	public void setCODES(lu.alvonor.metaload.vo.NomenclatureMetaCodes codes) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaCodes target = null;
			target = (lu.alvonor.metaload.vo.NomenclatureMetaCodes) get_store().find_element_user(CODES$2, 0);
			if (target == null) {
				// CODES is created only when missing, the same reuse-or-append rule the other
				// setters follow.
				target = (lu.alvonor.metaload.vo.NomenclatureMetaCodes) get_store().add_element_user(CODES$2);
			}
			target.set(codes);
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "CODES"
	 * element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaCodes addNewCODES() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaCodes target = null;
			// This appends every time, even if a CODES element is already present.
			target = (lu.alvonor.metaload.vo.NomenclatureMetaCodes) get_store().add_element_user(CODES$2);
			return target;
		}
	}

	/**
	 * Gets the "ATTRIBUTES" element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaAttributes getATTRIBUTES() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaAttributes target = null;
			target = (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) get_store().find_element_user(ATTRIBUTES$4,
					0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "ATTRIBUTES" element
	 */
	public boolean isSetATTRIBUTES() {
		synchronized (monitor()) {
			check_orphaned();
			// Same test as isSetDESCRIPTIONS: true when at least one ATTRIBUTES child is present.
			return get_store().count_elements(ATTRIBUTES$4) != 0;
		}
	}

	/**
	 * Sets the "ATTRIBUTES" element
	 */
	public void setATTRIBUTES(lu.alvonor.metaload.vo.NomenclatureMetaAttributes attributes) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaAttributes target = null;
			target = (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) get_store().find_element_user(ATTRIBUTES$4,
					0);
			// The element is appended only when absent, and attributes' content is then copied
			// into it.
			if (target == null) {
				target = (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) get_store().add_element_user(
						ATTRIBUTES$4);
			}
			target.set(attributes);
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "ATTRIBUTES"
	 * element
	 */
	public lu.alvonor.metaload.vo.NomenclatureMetaAttributes addNewATTRIBUTES() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.NomenclatureMetaAttributes target = null;
			// This appends every time, even if an ATTRIBUTES element already exists.
			target = (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) get_store().add_element_user(ATTRIBUTES$4);
			return target;
		}
	}

	/**
	 * Unsets the "ATTRIBUTES" element
	 */
	public void unsetATTRIBUTES() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first ATTRIBUTES child, at index 0.
			get_store().remove_element(ATTRIBUTES$4, 0);
		}
	}

	/**
	 * Gets the "TEMPORALITY" attribute
	 */
	public lu.alvonor.metaload.vo.TEMPORALITYtype.Enum getTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TEMPORALITY$6);
			if (target == null) {
				// When the document has no TEMPORALITY attribute, the schema's default is used, so
				// this returns null only when both are missing; isSetTEMPORALITY can be false
				// while this returns a value.
				target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TEMPORALITY$6);
			}
			if (target == null) {
				return null;
			}
			// getEnumValue turns the attribute text into the matching TEMPORALITYtype.Enum
			// constant.
			return (lu.alvonor.metaload.vo.TEMPORALITYtype.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "TEMPORALITY" attribute
	 */
	public lu.alvonor.metaload.vo.TEMPORALITYtype xgetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
			target = (lu.alvonor.metaload.vo.TEMPORALITYtype) get_store().find_attribute_user(TEMPORALITY$6);
			if (target == null) {
				// Same default fallback as getTEMPORALITY, so the value returned may come from the
				// schema and not from the document.
				target = (lu.alvonor.metaload.vo.TEMPORALITYtype) get_default_attribute_value(TEMPORALITY$6);
			}
			return target;
		}
	}

	/**
	 * True if has "TEMPORALITY" attribute
	 */
	public boolean isSetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			// Looks only at the document and ignores any schema default.
			return get_store().find_attribute_user(TEMPORALITY$6) != null;
		}
	}

	/**
	 * Sets the "TEMPORALITY" attribute
	 */
	public void setTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype.Enum temporality) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TEMPORALITY$6);
			if (target == null) {
				// The attribute is added only on the first write, so later calls replace its
				// value.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TEMPORALITY$6);
			}
			target.setEnumValue(temporality);
		}
	}

	/**
	 * Sets (as xml) the "TEMPORALITY" attribute
	 */
	public void xsetTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype temporality) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
			target = (lu.alvonor.metaload.vo.TEMPORALITYtype) get_store().find_attribute_user(TEMPORALITY$6);
			if (target == null) {
				target = (lu.alvonor.metaload.vo.TEMPORALITYtype) get_store().add_attribute_user(TEMPORALITY$6);
			}
			target.set(temporality);
		}
	}

	/**
	 * Unsets the "TEMPORALITY" attribute
	 */
	public void unsetTEMPORALITY() {
		synchronized (monitor()) {
			check_orphaned();
			// After this removal, getTEMPORALITY and xgetTEMPORALITY return the schema default
			// again, if there is one.
			get_store().remove_attribute(TEMPORALITY$6);
		}
	}
}
