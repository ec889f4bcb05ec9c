/*
 * Reads and writes the four attributes of a Branch element (LEAF_NAME, LEAF_TYPE, ROOT_NAME,
 * ROOT_TYPE) in the XMLBeans store of its document. Every accessor first takes the lock from
 * monitor() and calls check_orphaned(), so access to one document is serialized and an instance
 * cut off from its document fails before it touches the store. Each attribute has four accessors:
 * get and set use plain Java values (String, or OBJTYPEtype.Enum for the type attributes), while
 * xget and xset use the schema-typed OBJNAMEtype and OBJTYPEtype objects. Getters return null when
 * the attribute is absent, and setters create it on first use and overwrite it after that.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Branch;
import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class BranchImpl extends XmlComplexContentImpl implements Branch {
	private static final long serialVersionUID = 1L;

	/**
	 * sType is the schema type that the superclass binds to this instance.
	 */
	public BranchImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The empty namespace makes these unqualified attribute names, and these four constants are
	 * the only keys the accessors use to reach the store.
	 */
	private static final QName LEAFNAME_QNAME = new QName("", "LEAF_NAME");
	private static final QName LEAFTYPE_QNAME = new QName("", "LEAF_TYPE");
	private static final QName ROOTNAME_QNAME = new QName("", "ROOT_NAME");
	private static final QName ROOTTYPE_QNAME = new QName("", "ROOT_TYPE");

	public String getLEAFNAME() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// find_attribute_user gives null when the element has no LEAF_NAME, so an absent
			// attribute reads as null rather than as an empty string.
			target = (SimpleValue) get_store().find_attribute_user(LEAFNAME_QNAME);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public OBJNAMEtype xgetLEAFNAME() {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			// Returns the store's own typed attribute object, or null when it is absent; nothing
			// is created on a read.
			target = (OBJNAMEtype) get_store().find_attribute_user(LEAFNAME_QNAME);
			return target;
		}
	}

	public void setLEAFNAME(String leafname) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(LEAFNAME_QNAME);
			// Looking it up first and adding only when it is missing keeps a single LEAF_NAME
			// attribute, so repeated calls overwrite it and never add a duplicate.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(LEAFNAME_QNAME);
			}
			target.setStringValue(leafname);
		}
	}

	public void xsetLEAFNAME(OBJNAMEtype leafname) {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(LEAFNAME_QNAME);
			if (target == null) {
				target = (OBJNAMEtype) get_store().add_attribute_user(LEAFNAME_QNAME);
			}
			// The attribute stays target, the object found or created above, and set writes the
			// value of leafname into it.
			target.set(leafname);
		}
	}

	public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getLEAFTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(LEAFTYPE_QNAME);
			if (target == null) {
				return null;
			}
			// getEnumValue returns the enumeration constant that matches the stored text, and the
			// cast assumes LEAF_TYPE holds an OBJTYPEtype value.
			return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum) target.getEnumValue();
		}
	}

	public OBJTYPEtype xgetLEAFTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			OBJTYPEtype target = null;
			target = (OBJTYPEtype) get_store().find_attribute_user(LEAFTYPE_QNAME);
			return target;
		}
	}

	public void setLEAFTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum leaftype) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(LEAFTYPE_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(LEAFTYPE_QNAME);
			}
			// setEnumValue writes the constant's text into the attribute, which is the reverse of
			// getLEAFTYPE.
			target.setEnumValue(leaftype);
		}
	}

	public void xsetLEAFTYPE(OBJTYPEtype leaftype) {
		synchronized (monitor()) {
			check_orphaned();
			OBJTYPEtype target = null;
			target = (OBJTYPEtype) get_store().find_attribute_user(LEAFTYPE_QNAME);
			if (target == null) {
				target = (OBJTYPEtype) get_store().add_attribute_user(LEAFTYPE_QNAME);
			}
			target.set(leaftype);
		}
	}

	/**
	 * The ROOT accessors repeat the LEAF pattern with only the QName changed, so any change to the
	 * pattern has to be made in all sixteen accessors.
	 */
	public String getROOTNAME() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(ROOTNAME_QNAME);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public OBJNAMEtype xgetROOTNAME() {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(ROOTNAME_QNAME);
			return target;
		}
	}

	public void setROOTNAME(String rootname) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(ROOTNAME_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(ROOTNAME_QNAME);
			}
			target.setStringValue(rootname);
		}
	}

	public void xsetROOTNAME(OBJNAMEtype rootname) {
		synchronized (monitor()) {
			check_orphaned();
			OBJNAMEtype target = null;
			target = (OBJNAMEtype) get_store().find_attribute_user(ROOTNAME_QNAME);
			if (target == null) {
				target = (OBJNAMEtype) get_store().add_attribute_user(ROOTNAME_QNAME);
			}
			target.set(rootname);
		}
	}

	public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getROOTTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(ROOTTYPE_QNAME);
			if (target == null) {
				return null;
			}
			return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum) target.getEnumValue();
		}
	}

	public OBJTYPEtype xgetROOTTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			OBJTYPEtype target = null;
			target = (OBJTYPEtype) get_store().find_attribute_user(ROOTTYPE_QNAME);
			return target;
		}
	}

	public void setROOTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum roottype) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(ROOTTYPE_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(ROOTTYPE_QNAME);
			}
			// Same find-or-add step as setLEAFTYPE, keyed on ROOT_TYPE.
			target.setEnumValue(roottype);
		}
	}

	public void xsetROOTTYPE(OBJTYPEtype roottype) {
		synchronized (monitor()) {
			check_orphaned();
			OBJTYPEtype target = null;
			target = (OBJTYPEtype) get_store().find_attribute_user(ROOTTYPE_QNAME);
			if (target == null) {
				target = (OBJTYPEtype) get_store().add_attribute_user(ROOTTYPE_QNAME);
			}
			target.set(roottype);
		}
	}
}
