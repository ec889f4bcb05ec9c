package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.FootnotesMetaDimension;
import lu.alvonor.metaload.vo.FootnotesMetaDimensions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DIMENSIONS(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
@SuppressWarnings( { "serial", "rawtypes", "unchecked" })
public class FootnotesMetaDimensionsImpl extends XmlComplexContentImpl implements FootnotesMetaDimensions {
	// Fixed value, so serialized forms stay compatible as long as the fields are unchanged.
	private static final long serialVersionUID = 1L;

	public FootnotesMetaDimensionsImpl(SchemaType sType) {
		super(sType);
	}

	// Elements match on namespace and local name together, so a "D" element in any other namespace
	// is not seen here.
	private static final QName D_QNAME = new QName("vo.metaload.alvonor.lu", "D");

	/**
	 * Gets a List of "D" elements
	 */
	@Override
	public java.util.List<FootnotesMetaDimension> getDList() {
		// Each accessor locks the store's monitor and calls check_orphaned first, so every read or
		// write sees the tree in one state and cannot touch a value that has been detached from
		// its document.
		synchronized (monitor()) {
			check_orphaned();
			// The list keeps nothing itself; every call goes back to the store, so it shows later
			// inserts and removals.
			return new DList();
		}
	}

	/**
	 * Gets array of all "D" elements
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimension[] getDArray() {
		synchronized (monitor()) {
			check_orphaned();
			// The array is a snapshot: elements added or removed afterwards do not change its
			// length.
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(D_QNAME, targetList);
			lu.alvonor.metaload.vo.FootnotesMetaDimension[] result = new lu.alvonor.metaload.vo.FootnotesMetaDimension[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "D" element
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimension getDArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			lu.alvonor.metaload.vo.FootnotesMetaDimension target = null;
			target = (lu.alvonor.metaload.vo.FootnotesMetaDimension) get_store().find_element_user(D_QNAME, i);
			// The store gives null for an index outside 0..size-1, which becomes
			// IndexOutOfBoundsException; with 3 "D" elements, i = 3 throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
	 * Returns number of "D" element
	 */
	@Override
	public int sizeOfDArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(D_QNAME);
		}
	}

	/**
	 * Sets array of all "D" element
	 */
	@Override
	public void setDArray(lu.alvonor.metaload.vo.FootnotesMetaDimension[] dArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(dArray, D_QNAME);
		}
	}

	/**
	 * Sets ith "D" element
	 */
	@Override
	public void setDArray(int i, lu.alvonor.metaload.vo.FootnotesMetaDimension d) {
		synchronized (monitor()) {
			check_orphaned();
			FootnotesMetaDimension target = null;
			target = (FootnotesMetaDimension) get_store().find_element_user(D_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			// The content of d is copied into the element already at i; the node in the tree stays
			// the same object.
			target.set(d);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "D"
	 * element
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimension insertNewD(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FootnotesMetaDimension target = null;
			// Elements at i and after move up one place; with 2 elements, i = 0 makes the old
			// first element index 1.
			target = (FootnotesMetaDimension) get_store().insert_element_user(D_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "D"
	 * element
	 */
	@Override
	public lu.alvonor.metaload.vo.FootnotesMetaDimension addNewD() {
		synchronized (monitor()) {
			check_orphaned();
			FootnotesMetaDimension target = null;
			target = (FootnotesMetaDimension) get_store().add_element_user(D_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "D" element
	 */
	@Override
	public void removeD(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(D_QNAME, i);
		}
	}

	/**
	 * Live java.util.List view of the "D" elements, backed by the store.
	 */
	class DList extends java.util.AbstractList<FootnotesMetaDimension> {
		@Override
		public FootnotesMetaDimension get(int i) {
			return FootnotesMetaDimensionsImpl.this.getDArray(i);
		}

		@Override
		public FootnotesMetaDimension set(int i, FootnotesMetaDimension o) {
			FootnotesMetaDimension old = FootnotesMetaDimensionsImpl.this.getDArray(i);
			FootnotesMetaDimensionsImpl.this.setDArray(i, o);
			return old;
		}

		@Override
		public void add(int i, FootnotesMetaDimension o) {
			FootnotesMetaDimensionsImpl.this.insertNewD(i).set(o);
		}

		@Override
		public FootnotesMetaDimension remove(int i) {
			// Read before removal, because after removeD(i) index i refers to what was the next
			// element.
			FootnotesMetaDimension old = FootnotesMetaDimensionsImpl.this.getDArray(i);
			FootnotesMetaDimensionsImpl.this.removeD(i);
			return old;
		}

		@Override
		public int size() {
			return FootnotesMetaDimensionsImpl.this.sizeOfDArray();
		}
	}
}
