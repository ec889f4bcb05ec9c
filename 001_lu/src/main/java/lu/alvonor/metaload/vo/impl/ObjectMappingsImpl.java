/*
 * Binds an XML element that holds repeated OBJECT-MAPPING-SRC child elements typed as Mapping,
 * kept in the XMLBeans store rather than in fields. Each store access runs under the store's
 * monitor lock after check_orphaned. The indexed accessors are the core. getOBJECTMAPPINGSRCList
 * wraps them in a List that follows the XML, and getOBJECTMAPPINGSRCArray returns a copy of the
 * children present at the call.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Mapping;
import lu.alvonor.metaload.vo.ObjectMappings;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ObjectMappingsImpl extends XmlComplexContentImpl implements ObjectMappings {
	private static final long serialVersionUID = 1L;

	public ObjectMappingsImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The hyphenated local name must match the XML exactly, in the vo.metaload.alvonor.lu
	 * namespace.
	 */
	private static final QName OBJECTMAPPINGSRC$0 = new QName("vo.metaload.alvonor.lu", "OBJECT-MAPPING-SRC");

	/**
	 * Gets a List of "OBJECT-MAPPING-SRC" elements
	 */
	@Override
	public List<Mapping> getOBJECTMAPPINGSRCList() {
		// Live view: it stores nothing, and each operation calls back into the indexed methods, so
		// it reflects edits made by any accessor.
		final class OBJECTMAPPINGSRCList extends AbstractList<Mapping> {
			@Override
			public Mapping get(int i) {
				return ObjectMappingsImpl.this.getOBJECTMAPPINGSRCArray(i);
			}

			@Override
			public Mapping set(int i, Mapping o) {
				// Reading first makes a bad index fail before anything is overwritten.
				Mapping old = ObjectMappingsImpl.this.getOBJECTMAPPINGSRCArray(i);
				ObjectMappingsImpl.this.setOBJECTMAPPINGSRCArray(i, o);
				return old;
			}

			@Override
			public void add(int i, Mapping o) {
				// Inserts an empty child at i and copies o's content into it, so the list holds a
				// new node rather than o.
				ObjectMappingsImpl.this.insertNewOBJECTMAPPINGSRC(i).set(o);
			}

			@Override
			public Mapping remove(int i) {
				// Fetched first because after removal index i refers to the next child.
				Mapping old = ObjectMappingsImpl.this.getOBJECTMAPPINGSRCArray(i);
				ObjectMappingsImpl.this.removeOBJECTMAPPINGSRC(i);
				return old;
			}

			@Override
			public int size() {
				return ObjectMappingsImpl.this.sizeOfOBJECTMAPPINGSRCArray();
			}
		}

		// The lock guards only the view's creation; each later list call locks again on its own.
		synchronized (monitor()) {
			check_orphaned();
			return new OBJECTMAPPINGSRCList();
		}
	}

	/**
	 * Gets array of all "OBJECT-MAPPING-SRC" elements
	 */
	@Override
	public Mapping[] getOBJECTMAPPINGSRCArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<Mapping> targetList = new ArrayList<Mapping>();
			// Copying into a new array gives a result unaffected by later inserts or removals.
			get_store().find_all_element_users(OBJECTMAPPINGSRC$0, targetList);
			Mapping[] result = new Mapping[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public Mapping getOBJECTMAPPINGSRCArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			Mapping target = null;
			// Null from the store means no child at i: with one child, i=1 yields null and so
			// IndexOutOfBoundsException.
			target = (Mapping)get_store().find_element_user(OBJECTMAPPINGSRC$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public int sizeOfOBJECTMAPPINGSRCArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OBJECTMAPPINGSRC$0);
		}
	}

	/**
	 * Sets array of all "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public void setOBJECTMAPPINGSRCArray(Mapping[] objectmappingsrcArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(objectmappingsrcArray, OBJECTMAPPINGSRC$0);
		}
	}

	/**
	 * Sets ith "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public void setOBJECTMAPPINGSRCArray(int i, Mapping objectmappingsrc) {
		synchronized (monitor()) {
			check_orphaned();
			Mapping target = null;
			// Never adds a child; the index must already exist, and its content is overwritten
			// with a copy.
			target = (Mapping)get_store().find_element_user(OBJECTMAPPINGSRC$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(objectmappingsrc);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public Mapping insertNewOBJECTMAPPINGSRC(int i) {
		synchronized (monitor()) {
			check_orphaned();
			Mapping target = null;
			target = (Mapping)get_store().insert_element_user(OBJECTMAPPINGSRC$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public Mapping addNewOBJECTMAPPINGSRC() {
		synchronized (monitor()) {
			check_orphaned();
			Mapping target = null;
			// Appends after the existing OBJECT-MAPPING-SRC children and returns the new empty
			// node.
			target = (Mapping)get_store().add_element_user(OBJECTMAPPINGSRC$0);
			return target;
		}
	}

	/**
	 * Removes the ith "OBJECT-MAPPING-SRC" element
	 */
	@Override
	public void removeOBJECTMAPPINGSRC(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Following children shift down by one, so any index held for them becomes stale.
			get_store().remove_element(OBJECTMAPPINGSRC$0, i);
		}
	}

}
