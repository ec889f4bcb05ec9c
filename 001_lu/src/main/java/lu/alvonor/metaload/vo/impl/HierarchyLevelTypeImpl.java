/*
 * Binds a complex type made of a repeating CHILD element of HierarchyNodeType and three
 * unqualified attributes: LEVEL as an integer, and NAME and TYPE as typed values. HierarchyImpl
 * stores instances of this type as its PARENT elements, so each level node carries its own CHILD
 * sequence. CHILD methods work by position among CHILD elements only, and CHILDList turns them
 * into a live java.util.List that queries the type store again on every call. Every accessor locks
 * the instance monitor and calls check_orphaned first. Getters return null for a missing
 * attribute, and setters create the attribute when needed before assigning.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.HierarchyLevelType;
import lu.alvonor.metaload.vo.HierarchyNodeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
@SuppressWarnings( { "serial", "rawtypes", "unchecked" })
public class HierarchyLevelTypeImpl extends XmlComplexContentImpl implements HierarchyLevelType {
	private static final long serialVersionUID = 1L;

	public HierarchyLevelTypeImpl(SchemaType sType) {
		super(sType);
	}

	// Only CHILD carries the namespace. LEVEL, NAME and TYPE have an empty namespace and so match
	// unqualified attributes only.
	private static final QName CHILD_QNAME = new QName("vo.metaload.alvonor.lu", "CHILD");
	private static final QName LEVEL_QNAME = new QName("", "LEVEL");
	private static final QName NAME_QNAME = new QName("", "NAME");
	private static final QName TYPE_QNAME = new QName("", "TYPE");

	/**
	 * Gets a List of "CHILD" elements
	 */
	public java.util.List<HierarchyNodeType> getCHILDList() {
		synchronized (monitor()) {
			check_orphaned();
			// The view holds no state of its own, so it always reflects the current CHILD elements
			// of this node.
			return new CHILDList();
		}
	}

	/**
	 * Gets array of all "CHILD" elements
	 */
	public lu.alvonor.metaload.vo.HierarchyNodeType[] getCHILDArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Builds a snapshot in document order. With no CHILD elements the result is an empty
			// array, not null, and later store changes leave its length unchanged.
			get_store().find_all_element_users(CHILD_QNAME, targetList);
			lu.alvonor.metaload.vo.HierarchyNodeType[] result = new lu.alvonor.metaload.vo.HierarchyNodeType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "CHILD" element
	 */
	public lu.alvonor.metaload.vo.HierarchyNodeType getCHILDArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.HierarchyNodeType target = null;
			target = (lu.alvonor.metaload.vo.HierarchyNodeType) get_store().find_element_user(CHILD_QNAME, i);
			// A null from find_element_user means i is outside 0..size-1. For example, with 3
			// CHILD elements, i = 3 throws IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
	 * Returns number of "CHILD" element
	 */
	public int sizeOfCHILDArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CHILD_QNAME);
		}
	}

	/**
	 * Sets array of all "CHILD" element
	 */
	public void setCHILDArray(lu.alvonor.metaload.vo.HierarchyNodeType[] childArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper replaces all CHILD children with the contents of childArray.
			arraySetterHelper(childArray, CHILD_QNAME);
		}
	}

	/**
	 * Sets ith "CHILD" element
	 */
	public void setCHILDArray(int i, lu.alvonor.metaload.vo.HierarchyNodeType child) {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyNodeType target = null;
			target = (HierarchyNodeType) get_store().find_element_user(CHILD_QNAME, i);
			// Only an existing slot can be overwritten. The element stays where it is, and set
			// copies the content of child into it.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.set(child);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "CHILD"
	 * element
	 */
	public lu.alvonor.metaload.vo.HierarchyNodeType insertNewCHILD(int i) {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyNodeType target = null;
			// For example, with CHILD elements a and b, insertNewCHILD(0) puts the new empty
			// element first and moves a and b to indexes 1 and 2.
			target = (HierarchyNodeType) get_store().insert_element_user(CHILD_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "CHILD"
	 * element
	 */
	public lu.alvonor.metaload.vo.HierarchyNodeType addNewCHILD() {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyNodeType target = null;
			// Values set on the returned live node go straight into the document.
			target = (HierarchyNodeType) get_store().add_element_user(CHILD_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "CHILD" element
	 */
	public void removeCHILD(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The CHILD elements after i each move down one index.
			get_store().remove_element(CHILD_QNAME, i);
		}
	}

	/**
	 * Gets the "LEVEL" attribute
	 */
	public java.math.BigInteger getLEVEL() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LEVEL_QNAME);
			if (target == null) {
				return null;
			}
			// LEVEL is returned as a BigInteger, so its size is not bounded by int or long. Null
			// means the attribute is absent, which differs from a value of 0.
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "LEVEL" attribute
	 */
	public org.apache.xmlbeans.XmlInteger xgetLEVEL() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			// Returns the XmlInteger node itself, or null when LEVEL is missing.
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(LEVEL_QNAME);
			return target;
		}
	}

	/**
	 * Sets the "LEVEL" attribute
	 */
	public void setLEVEL(java.math.BigInteger level) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LEVEL_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(LEVEL_QNAME);
			}
			// Creates LEVEL above if it was missing, then stores the number as the attribute's
			// value.
			target.setBigIntegerValue(level);
		}
	}

	/**
	 * Sets (as xml) the "LEVEL" attribute
	 */
	public void xsetLEVEL(org.apache.xmlbeans.XmlInteger level) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlInteger target = null;
			target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(LEVEL_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(LEVEL_QNAME);
			}
			// Copies a whole XmlInteger value with set rather than a plain number.
			target.set(level);
		}
	}

	/**
	 * Gets the "NAME" attribute
	 */
	public java.lang.String getNAME() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME_QNAME);
			if (target == null) {
				return null;
			}
			// Null means the NAME attribute is absent, while an empty attribute yields an empty
			// string.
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
			// Returns the typed OBJNAMEtype node for NAME, or null when the attribute is missing.
			target = (lu.alvonor.metaload.vo.OBJNAMEtype) get_store().find_attribute_user(NAME_QNAME);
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
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NAME_QNAME);
			}
			// Writes the plain text, creating NAME first if needed.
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
			target = (lu.alvonor.metaload.vo.OBJNAMEtype) get_store().find_attribute_user(NAME_QNAME);
			if (target == null) {
				target = (lu.alvonor.metaload.vo.OBJNAMEtype) get_store().add_attribute_user(NAME_QNAME);
			}
			target.set(name);
		}
	}

	/**
	 * Gets the "TYPE" attribute
	 */
	public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
			if (target == null) {
				return null;
			}
			// TYPE is read as an OBJTYPEtype enum constant. Here xgetTYPE and xsetTYPE also use
			// OBJTYPEtype.
			return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "TYPE" attribute
	 */
	public lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.OBJTYPEtype target = null;
			target = (lu.alvonor.metaload.vo.OBJTYPEtype) get_store().find_attribute_user(TYPE_QNAME);
			return target;
		}
	}

	/**
	 * Sets the "TYPE" attribute
	 */
	public void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TYPE_QNAME);
			}
			// Writes the enum constant into TYPE, creating the attribute first when absent.
			target.setEnumValue(type);
		}
	}

	/**
	 * Sets (as xml) the "TYPE" attribute
	 */
	public void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.OBJTYPEtype target = null;
			target = (lu.alvonor.metaload.vo.OBJTYPEtype) get_store().find_attribute_user(TYPE_QNAME);
			if (target == null) {
				target = (lu.alvonor.metaload.vo.OBJTYPEtype) get_store().add_attribute_user(TYPE_QNAME);
			}
			target.set(type);
		}
	}

	/**
	 * Live java.util.List view of the "CHILD" elements, backed by the store.
	 */
	class CHILDList extends java.util.AbstractList<HierarchyNodeType> {
		public HierarchyNodeType get(int i) {
			// Delegates to getCHILDArray, so a bad index throws IndexOutOfBoundsException.
			return HierarchyLevelTypeImpl.this.getCHILDArray(i);
		}

		public HierarchyNodeType set(int i, HierarchyNodeType o) {
			// Reading the old element first makes a bad index throw before setCHILDArray changes
			// anything.
			HierarchyNodeType old = HierarchyLevelTypeImpl.this.getCHILDArray(i);
			HierarchyLevelTypeImpl.this.setCHILDArray(i, o);
			return old;
		}

		public void add(int i, HierarchyNodeType o) {
			// Inserts an empty CHILD at position i and then copies o into it.
			HierarchyLevelTypeImpl.this.insertNewCHILD(i).set(o);
		}

		public HierarchyNodeType remove(int i) {
			// The element is fetched before removal, so an out-of-range index fails without
			// changing the store.
			HierarchyNodeType old = HierarchyLevelTypeImpl.this.getCHILDArray(i);
			HierarchyLevelTypeImpl.this.removeCHILD(i);
			return old;
		}

		public int size() {
			// The CHILD children are counted in the store on each call rather than cached.
			return HierarchyLevelTypeImpl.this.sizeOfCHILDArray();
		}
	}
}
