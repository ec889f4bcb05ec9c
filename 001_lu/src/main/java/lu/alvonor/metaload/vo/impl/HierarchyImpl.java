/*
 * Binds a complex type made of a repeating PARENT child element of HierarchyLevelType plus
 * unqualified NAME and TYPE attributes. The PARENT methods address children by their position
 * among PARENT elements only, through the shared type store. PARENTList wraps those methods as a
 * live java.util.List, so every list call goes back to the store. Each accessor synchronizes on
 * the instance monitor and calls check_orphaned before touching the store, so list operations are
 * locked one call at a time, not across a whole iteration. Attribute getters return null when the
 * attribute is absent, and attribute setters create the attribute if needed before assigning.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Hierarchy;
import lu.alvonor.metaload.vo.HierarchyLevelType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
@SuppressWarnings( { "serial", "rawtypes", "unchecked" })
public class HierarchyImpl extends XmlComplexContentImpl implements Hierarchy {
	private static final long serialVersionUID = 1L;

	public HierarchyImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName PARENT_QNAME = new QName("vo.metaload.alvonor.lu", "PARENT");
	// NAME and TYPE use an empty namespace, so they match unqualified attributes only, while
	// PARENT elements must be in the vo.metaload.alvonor.lu namespace.
	private static final QName NAME_QNAME = new QName("", "NAME");
	private static final QName TYPE_QNAME = new QName("", "TYPE");

	/**
	 * Gets a List of "PARENT" elements
	 */
	public java.util.List<HierarchyLevelType> getPARENTList() {
		synchronized (monitor()) {
			check_orphaned();
			// The returned view copies nothing, so size and elements are fetched again on each
			// call and later inserts or removals show up in it.
			return new PARENTList();
		}
	}

	/**
	 * Gets array of all "PARENT" elements
	 */
	public lu.alvonor.metaload.vo.HierarchyLevelType[] getPARENTArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Collects every PARENT child in document order. The array is sized to that count, so
			// with no PARENT elements the result is an empty array, not null, and later changes to
			// the store do not resize it.
			get_store().find_all_element_users(PARENT_QNAME, targetList);
			lu.alvonor.metaload.vo.HierarchyLevelType[] result = new lu.alvonor.metaload.vo.HierarchyLevelType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "PARENT" element
	 */
	public lu.alvonor.metaload.vo.HierarchyLevelType getPARENTArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.HierarchyLevelType target = null;
			target = (lu.alvonor.metaload.vo.HierarchyLevelType) get_store().find_element_user(PARENT_QNAME, i);
			// find_element_user returns null for an index outside 0..size-1, which becomes
			// IndexOutOfBoundsException. For example, with 2 PARENT elements, i = 2 throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
	 * Returns number of "PARENT" element
	 */
	public int sizeOfPARENTArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PARENT_QNAME);
		}
	}

	/**
	 * Sets array of all "PARENT" element
	 */
	public void setPARENTArray(lu.alvonor.metaload.vo.HierarchyLevelType[] parentArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper replaces the whole set of PARENT children with the array's
			// contents.
			arraySetterHelper(parentArray, PARENT_QNAME);
		}
	}

	/**
	 * Sets ith "PARENT" element
	 */
	public void setPARENTArray(int i, lu.alvonor.metaload.vo.HierarchyLevelType parent) {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyLevelType target = null;
			target = (HierarchyLevelType) get_store().find_element_user(PARENT_QNAME, i);
			// Only an existing slot can be set. The element object stays in place, and set copies
			// the argument's content into it.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.set(parent);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "PARENT"
	 * element
	 */
	public lu.alvonor.metaload.vo.HierarchyLevelType insertNewPARENT(int i) {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyLevelType target = null;
			// The new empty element takes position i among the PARENT children and later ones
			// shift up. For example, with 3 elements, insertNewPARENT(1) moves the former indexes
			// 1 and 2 to 2 and 3.
			target = (HierarchyLevelType) get_store().insert_element_user(PARENT_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "PARENT"
	 * element
	 */
	public lu.alvonor.metaload.vo.HierarchyLevelType addNewPARENT() {
		synchronized (monitor()) {
			check_orphaned();
			HierarchyLevelType target = null;
			// The returned empty node is live, so values set on it go straight into the document.
			target = (HierarchyLevelType) get_store().add_element_user(PARENT_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "PARENT" element
	 */
	public void removePARENT(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// The PARENT elements after i each shift down by one position.
			get_store().remove_element(PARENT_QNAME, i);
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
			// The attribute is read as an OBJTYPEtype enum constant, and null means there is no
			// TYPE attribute.
			return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "TYPE" attribute
	 */
	public lu.alvonor.metaload.vo.DOMAINTYPEtype xgetTYPE() {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.DOMAINTYPEtype target = null;
			// The typed view here is DOMAINTYPEtype, while getTYPE and setTYPE use
			// OBJTYPEtype.Enum; both act on the same TYPE attribute.
			target = (lu.alvonor.metaload.vo.DOMAINTYPEtype) get_store().find_attribute_user(TYPE_QNAME);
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
			target.setEnumValue(type);
		}
	}

	/**
	 * Sets (as xml) the "TYPE" attribute
	 */
	public void xsetTYPE(lu.alvonor.metaload.vo.DOMAINTYPEtype type) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.DOMAINTYPEtype target = null;
			target = (lu.alvonor.metaload.vo.DOMAINTYPEtype) get_store().find_attribute_user(TYPE_QNAME);
			if (target == null) {
				target = (lu.alvonor.metaload.vo.DOMAINTYPEtype) get_store().add_attribute_user(TYPE_QNAME);
			}
			target.set(type);
		}
	}

	/**
	 * Live java.util.List view of the "PARENT" elements, backed by the store.
	 */
	class PARENTList extends java.util.AbstractList<HierarchyLevelType> {
		/**
		 * Delegates to getPARENTArray, so an out-of-range index throws IndexOutOfBoundsException,
		 * as the List contract expects.
		 */
		public HierarchyLevelType get(int i) {
			return HierarchyImpl.this.getPARENTArray(i);
		}

		public HierarchyLevelType set(int i, HierarchyLevelType o) {
			// The old element is read first, so a bad index throws before anything changes.
			HierarchyLevelType old = HierarchyImpl.this.getPARENTArray(i);
			HierarchyImpl.this.setPARENTArray(i, o);
			return old;
		}

		public void add(int i, HierarchyLevelType o) {
			// Inserts an empty PARENT at position i and then copies o into it.
			HierarchyImpl.this.insertNewPARENT(i).set(o);
		}

		public HierarchyLevelType remove(int i) {
			// The element is fetched before removal, so an out-of-range index fails before the
			// store is changed.
			HierarchyLevelType old = HierarchyImpl.this.getPARENTArray(i);
			HierarchyImpl.this.removePARENT(i);
			return old;
		}

		public int size() {
			// The PARENT children are counted in the store on every call, so the size follows any
			// change made through the outer object.
			return HierarchyImpl.this.sizeOfPARENTArray();
		}
	}
}
