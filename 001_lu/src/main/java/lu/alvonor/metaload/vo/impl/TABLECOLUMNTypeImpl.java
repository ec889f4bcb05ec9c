/*
 * Reads and writes four unqualified XML attributes of a table column element, NAME, DATATYPE,
 * PRECISION and SCALE, which are held in the XMLBeans store behind this object. Each attribute has
 * a plain getter and setter that work with Java values (String, enum constant, BigInteger), and an
 * x-prefixed pair that works with the XML value objects themselves. Every accessor locks the
 * object's monitor and calls check_orphaned() before it touches the store, so calls on one
 * document are serialized and a node removed from its document is rejected. Setters create a
 * missing attribute first, while getters report a missing one as null.
 */
package lu.alvonor.metaload.vo.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.DATAtype;
import lu.alvonor.metaload.vo.TABLECOLUMNType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TABLECOLUMNTypeImpl extends XmlComplexContentImpl implements TABLECOLUMNType {
	private static final long serialVersionUID = 1L;

	/**
	 * Receives the schema type that describes this element and hands it to the base class.
	 */
	public TABLECOLUMNTypeImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * The attribute names use the empty namespace, so they match unprefixed attributes such as
	 * NAME="..." on the column element.
	 */
	private static final QName NAME$0 = new QName("", "NAME");

	private static final QName DATATYPE$2 = new QName("", "DATATYPE");

	private static final QName PRECISION$4 = new QName("", "PRECISION");

	private static final QName SCALE$6 = new QName("", "SCALE");

	/**
	 * Looks the attribute up on every call instead of caching it, so changes made through any
	 * other view of the same document are seen; an absent NAME yields null, not an empty string.
	 */
	public String getNAME() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the live XmlString for the attribute, or null when it is absent; unlike setNAME it
	 * never creates the attribute.
	 */
	public XmlString xgetNAME() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$0);
			return (XmlString) target;
		}
	}

	/**
	 * Find-or-create: if NAME is not yet present it is added first, so calling this twice updates
	 * one attribute instead of adding a second.
	 */
	public void setNAME(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NAME$0);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Copies the argument's value into this element's NAME attribute through set(), creating the
	 * attribute first when needed.
	 */
	public void xsetNAME(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$0);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(NAME$0);
			}
			target.set(name);
		}
	}

	/**
	 * Maps the stored text to a DATAtype enumeration constant through getEnumValue() and casts the
	 * result to DATAtype.Enum; an absent attribute gives null.
	 */
	public DATAtype.Enum getDATATYPE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DATATYPE$2);
			if (target == null) {
				return null;
			}
			return (DATAtype.Enum) target.getEnumValue();
		}
	}

	public DATAtype xgetDATATYPE() {
		synchronized (monitor()) {
			check_orphaned();
			DATAtype target = null;
			target = (DATAtype) get_store().find_attribute_user(DATATYPE$2);
			return (DATAtype) target;
		}
	}

	/**
	 * Stores the enum constant's text form, creating the attribute first as setNAME does.
	 */
	public void setDATATYPE(DATAtype.Enum datatype) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DATATYPE$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(DATATYPE$2);
			}
			target.setEnumValue(datatype);
		}
	}

	public void xsetDATATYPE(DATAtype datatype) {
		synchronized (monitor()) {
			check_orphaned();
			DATAtype target = null;
			target = (DATAtype) get_store().find_attribute_user(DATATYPE$2);
			if (target == null) {
				target = (DATAtype) get_store().add_attribute_user(DATATYPE$2);
			}
			target.set(datatype);
		}
	}

	/**
	 * Parses the attribute text as an integer of any size, so PRECISION="12" gives BigInteger 12;
	 * an absent attribute gives null.
	 */
	public BigInteger getPRECISION() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PRECISION$4);
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * The typed view is the generic XmlInteger, with no column-specific type in between.
	 */
	public org.apache.xmlbeans.XmlInteger xgetPRECISION() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(PRECISION$4);
			return target;
		}
	}

	public void setPRECISION(BigInteger precision) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PRECISION$4);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PRECISION$4);
			}
			target.setBigIntegerValue(precision);
		}
	}

	public void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(PRECISION$4);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(PRECISION$4);
			}
			target.set(precision);
		}
	}

	/**
	 * Same lookup as getPRECISION but for SCALE; each attribute's absence is handled on its own,
	 * so a column may carry one without the other.
	 */
	public BigInteger getSCALE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SCALE$6);
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	public org.apache.xmlbeans.XmlInteger xgetSCALE() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(SCALE$6);
			return target;
		}
	}

	/**
	 * Writes the number as the attribute's text, adding SCALE first when it is missing.
	 */
	public void setSCALE(BigInteger scale) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SCALE$6);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(SCALE$6);
			}
			target.setBigIntegerValue(scale);
		}
	}

	/**
	 * Copies another XmlInteger's value into SCALE, creating the attribute when needed.
	 */
	public void xsetSCALE(org.apache.xmlbeans.XmlInteger scale) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(SCALE$6);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(SCALE$6);
			}
			target.set(scale);
		}
	}
}
