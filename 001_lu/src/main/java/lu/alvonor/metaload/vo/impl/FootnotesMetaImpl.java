/*
 * Maps one XML complex type onto typed Java accessors for a single DIMENSIONS child element and a
 * NOMNAME string attribute. Every accessor locks the instance monitor, calls check_orphaned so
 * that a node detached from its document is not used, and then reads or writes through the shared
 * type store. Getters return null when the node is absent. Setters reuse the existing node, or
 * create it first, and then copy the given value into it.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.FootnotesMeta;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
@SuppressWarnings( { "serial", "rawtypes", "unchecked" })
public class FootnotesMetaImpl extends XmlComplexContentImpl implements FootnotesMeta {
	private static final long serialVersionUID = 1L;

	public FootnotesMetaImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName DIMENSIONS_QNAME = new QName("vo.metaload.alvonor.lu", "DIMENSIONS");
	// The attribute name has an empty namespace, so only an unqualified NOMNAME attribute matches,
	// while DIMENSIONS must be in the vo.metaload.alvonor.lu namespace.
	private static final QName NOMNAME_QNAME = new QName("", "NOMNAME");

	/**
	 * Gets the "DIMENSIONS" element
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimensions getDIMENSIONS() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.FootnotesMetaDimensions target = null;
			// Index 0 selects the first DIMENSIONS child. When there is none, find_element_user
			// yields null and the method returns null.
			target = (lu.alvonor.metaload.vo.FootnotesMetaDimensions) get_store().find_element_user(
					DIMENSIONS_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "DIMENSIONS" element
	 */
	@Override
	public void setDIMENSIONS(lu.alvonor.metaload.vo.FootnotesMetaDimensions dimensions) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.FootnotesMetaDimensions target = null;
			target = (lu.alvonor.metaload.vo.FootnotesMetaDimensions) get_store().find_element_user(
					DIMENSIONS_QNAME, 0);
			// The element is created only on first use, so the set below always has a target, and
			// a later call overwrites the existing element in place.
			if (target == null) {
				target = (lu.alvonor.metaload.vo.FootnotesMetaDimensions) get_store().add_element_user(
						DIMENSIONS_QNAME);
			}
			target.set(dimensions);
		}
	}

	/**
	 * Appends and returns a new empty "DIMENSIONS" element
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimensions addNewDIMENSIONS() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.FootnotesMetaDimensions target = null;
			// Unlike setDIMENSIONS, this does not look for an existing DIMENSIONS element before
			// adding a new empty one.
			target = (lu.alvonor.metaload.vo.FootnotesMetaDimensions) get_store()
					.add_element_user(DIMENSIONS_QNAME);
			return target;
		}
	}

	/**
	 * Gets the "NOMNAME" attribute
	 */
	@Override
	public java.lang.String getNOMNAME() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NOMNAME_QNAME);
			if (target == null) {
				return null;
			}
			// Null means the attribute is missing, while a present but empty attribute gives an
			// empty string.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "NOMNAME" attribute
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetNOMNAME() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the typed XmlString node itself, or null when the attribute is absent.
			target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NOMNAME_QNAME);
			return target;
		}
	}

	/**
	 * Sets the "NOMNAME" attribute
	 */
	@Override
	public void setNOMNAME(java.lang.String nomname) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NOMNAME_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NOMNAME_QNAME);
			}
			// Stores the plain text, whereas xsetNOMNAME below copies a whole XmlString value with
			// set.
			target.setStringValue(nomname);
		}
	}

	/**
	 * Sets (as xml) the "NOMNAME" attribute
	 */
	@Override
	public void xsetNOMNAME(org.apache.xmlbeans.XmlString nomname) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NOMNAME_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(NOMNAME_QNAME);
			}
			target.set(nomname);
		}
	}
}
