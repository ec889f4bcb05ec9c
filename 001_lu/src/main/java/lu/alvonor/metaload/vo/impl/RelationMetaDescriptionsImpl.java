/*
 * Exposes the repeated DESCRIPTION child elements of a RelationMetaDescriptions XML node as an
 * array, as indexed accessors and as a live list, all backed by the XMLBeans store. Each accessor
 * takes the object's monitor() lock, runs check_orphaned(), then reads or edits the store by the
 * DESCRIPTION qualified name and a zero-based position. The list from getDESCRIPTIONList holds no
 * copy of its own: its get, set, add, remove and size call the indexed methods of this class, so
 * it follows later changes to the store.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RelationMetaDescription;
import lu.alvonor.metaload.vo.RelationMetaDescriptions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RelationMetaDescriptions(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class RelationMetaDescriptionsImpl extends XmlComplexContentImpl implements RelationMetaDescriptions {
	private static final long serialVersionUID = 1L;

	public RelationMetaDescriptionsImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Every lookup matches on this namespace plus local name, so child elements with another name
	 * or namespace are neither counted nor returned.
	 */
	private static final QName DESCRIPTION_QNAME = new QName("vo.metaload.alvonor.lu", "DESCRIPTION");

	public List<RelationMetaDescription> getDESCRIPTIONList() {
		// Each operation goes back to the store, so get(i) after an insert elsewhere sees the
		// shifted position.
		final class DESCRIPTIONList extends AbstractList<RelationMetaDescription> {
			@Override
			public RelationMetaDescription get(int i) {
				return getDESCRIPTIONArray(i);
			}

			@Override
			public RelationMetaDescription set(int i, RelationMetaDescription o) {
				RelationMetaDescription old = getDESCRIPTIONArray(i);
				setDESCRIPTIONArray(i, o);
				return old;
			}

			@Override
			public void add(int i, RelationMetaDescription o) {
				// Creates a new empty element at position i, pushing later ones back by one, then
				// copies the content of o into it.
				insertNewDESCRIPTION(i).set(o);
			}

			@Override
			public RelationMetaDescription remove(int i) {
				// The element is fetched before removal so the list can return it.
				RelationMetaDescription old = getDESCRIPTIONArray(i);
				removeDESCRIPTION(i);
				return old;
			}

			@Override
			public int size() {
				return sizeOfDESCRIPTIONArray();
			}
		}

		// The lock is held only while the list is built; each later list call takes the lock again
		// through the indexed methods.
		synchronized (monitor()) {
			check_orphaned();
			return new DESCRIPTIONList();
		}
	}

	public RelationMetaDescription[] getDESCRIPTIONArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<RelationMetaDescription> targetList = new ArrayList<RelationMetaDescription>();
			// Collects every DESCRIPTION child in document order; the returned array is a snapshot
			// that later adds or removals do not change.
			get_store().find_all_element_users(DESCRIPTION_QNAME, targetList);
			RelationMetaDescription[] result = new RelationMetaDescription[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public RelationMetaDescription getDESCRIPTIONArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescription target = null;
			target = (RelationMetaDescription) get_store().find_element_user(DESCRIPTION_QNAME, i);
			// The store gives null for a position past the end; with two DESCRIPTION children, i =
			// 2 lands here and throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfDESCRIPTIONArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DESCRIPTION_QNAME);
		}
	}

	public void setDESCRIPTIONArray(RelationMetaDescription[] descriptionArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole run of DESCRIPTION children with the contents of the given array.
			arraySetterHelper(descriptionArray, DESCRIPTION_QNAME);
		}
	}

	public void setDESCRIPTIONArray(int i, RelationMetaDescription description) {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescription target = null;
			target = (RelationMetaDescription) get_store().find_element_user(DESCRIPTION_QNAME, i);

			// Only overwrites an existing element; it never appends, so i must be below
			// sizeOfDESCRIPTIONArray().
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(description);
		}
	}

	public RelationMetaDescription insertNewDESCRIPTION(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescription target = null;
			// Unlike addNewDESCRIPTION, this places the new empty element at position i rather
			// than after the last one.
			target = (RelationMetaDescription) get_store().insert_element_user(DESCRIPTION_QNAME, i);
			return target;
		}
	}

	public RelationMetaDescription addNewDESCRIPTION() {
		synchronized (monitor()) {
			check_orphaned();
			RelationMetaDescription target = null;
			target = (RelationMetaDescription) get_store().add_element_user(DESCRIPTION_QNAME);
			return target;
		}
	}

	public void removeDESCRIPTION(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DESCRIPTION_QNAME, i);
		}
	}
}
