/*
 * Manages the repeated TAG child elements of a tags-data element, which are qualified with the
 * vo.metaload.alvonor.lu namespace. Index-based methods read, replace, insert and remove single
 * TAG children through the XMLBeans store. getTAGList() wraps those methods in a java.util.List
 * view, so list operations go straight to the document, while getTAGArray() copies the current
 * children into a new array.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Tag;
import lu.alvonor.metaload.vo.TagsData;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TagsDataImpl extends XmlComplexContentImpl implements TagsData {
	private static final long serialVersionUID = 1L;

	public TagsDataImpl(final SchemaType sType) {
		super(sType);
	}

	private static final QName TAG$0 = new QName("vo.metaload.alvonor.lu", "TAG");

	public List<Tag> getTAGList() {
		synchronized (monitor()) {
			check_orphaned();
			// The list holds no copy: each call re-reads the store and takes the monitor again
			// through the methods it delegates to, so the lock here covers only the creation of
			// the view.
			return new AbstractList<Tag>() {

				public Tag get(int i) {
					return TagsDataImpl.this.getTAGArray(i);
				}

				public Tag set(int i, Tag o) {
					Tag old = TagsDataImpl.this.getTAGArray(i);
					TagsDataImpl.this.setTAGArray(i, o);
					return old;
				}

				// Inserts an empty TAG at position i and then copies o into it, so later children
				// shift up by one; with three tags, add(1, t) leaves t at index 1 and size() at 4.
				public void add(int i, Tag o) {
					TagsDataImpl.this.insertNewTAG(i).set(o);
				}

				// Fetches the child before removing it so the old value can be returned, as
				// List.remove requires.
				public Tag remove(int i) {
					Tag old = TagsDataImpl.this.getTAGArray(i);
					TagsDataImpl.this.removeTAG(i);
					return old;
				}

				public int size() {
					return TagsDataImpl.this.sizeOfTAGArray();
				}
			};
		}
	}

	/**
	 * A snapshot: TAG children added or removed afterwards are not reflected in the returned
	 * array.
	 */
	public Tag[] getTAGArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<Tag> targetList = new java.util.ArrayList<Tag>();
			get_store().find_all_element_users(TAG$0, targetList);
			Tag[] result = new Tag[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when there is no i-th TAG, for example i = 3 with three
	 * tags.
	 */
	public Tag getTAGArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			Tag target = null;
			target = (Tag) get_store().find_element_user(TAG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return (Tag) target;
		}
	}

	public int sizeOfTAGArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TAG$0);
		}
	}

	/**
	 * Replaces the whole set of TAG children with the given array through the base-class helper.
	 */
	public void setTAGArray(Tag[] tagArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(tagArray, TAG$0);
		}
	}

	/**
	 * Copies the given tag into the existing i-th child and does not add one, so an index past the
	 * end throws.
	 */
	public void setTAGArray(int i, Tag tag) {
		synchronized (monitor()) {
			check_orphaned();
			Tag target = null;
			target = (Tag) get_store().find_element_user(TAG$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(tag);
		}
	}

	/**
	 * Places an empty TAG before the current i-th child and returns it for filling in, whereas
	 * addNewTAG appends at the end.
	 */
	public Tag insertNewTAG(int i) {
		synchronized (monitor()) {
			check_orphaned();
			Tag target = null;
			target = (Tag) get_store().insert_element_user(TAG$0, i);
			return target;
		}
	}

	public Tag addNewTAG() {
		synchronized (monitor()) {
			check_orphaned();
			Tag target = null;
			target = (Tag) get_store().add_element_user(TAG$0);
			return target;
		}
	}

	public void removeTAG(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TAG$0, i);
		}
	}
}
