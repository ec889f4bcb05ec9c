/*
 * Manages three repeating child-element groups (DIMENSION, INDICATOR and FOOTNOTE) of a
 * CDSAttributes element in an XMLBeans document. For each group it offers a live List view, a
 * snapshot array, get and set by index, a count, replacement of the whole array, insertion at an
 * index, appending and removal by index. All store access runs inside synchronized(monitor())
 * after check_orphaned(), so calls on one document are serialized and calls on a detached instance
 * fail. An index counts only the children of its own group, so INDICATOR index 0 is the first
 * INDICATOR child no matter how many DIMENSION children come before it.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSDimensions;
import lu.alvonor.metaload.vo.CDSFootnotes;
import lu.alvonor.metaload.vo.CDSIndicators;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CDSAttributesImpl extends XmlComplexContentImpl implements CDSAttributes {
	private static final long serialVersionUID = 1L;

	public CDSAttributesImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Unlike Branch's unqualified attributes, these child elements are matched in the
	 * vo.metaload.alvonor.lu namespace, so a child in another namespace is not counted.
	 */
	private static final QName DIMENSION_QNAME = new QName("vo.metaload.alvonor.lu", "DIMENSION");
	private static final QName INDICATOR_QNAME = new QName("vo.metaload.alvonor.lu", "INDICATOR");
	private static final QName FOOTNOTE_QNAME = new QName("vo.metaload.alvonor.lu", "FOOTNOTE");

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getDIMENSIONList ()
	 */
	public java.util.List<CDSDimensions> getDIMENSIONList() {
		// The list keeps no state of its own: each call goes to the indexed methods below, so it
		// always shows the current DIMENSION children, and changes made through it land in the
		// document.
		final class DIMENSIONList extends java.util.AbstractList<CDSDimensions> {
			public CDSDimensions get(int i) {
				return getDIMENSIONArray(i);
			}

			public CDSDimensions set(int i, CDSDimensions o) {
				// The old element is fetched before the set so it can be returned as List.set
				// requires, and a bad index throws here before anything changes.
				CDSDimensions old = getDIMENSIONArray(i);
				setDIMENSIONArray(i, o);
				return old;
			}

			public void add(int i, CDSDimensions o) {
				// A new empty DIMENSION is inserted at i and then filled from o, so o itself is
				// not placed in the tree; AbstractList.add(o) reaches this method with i equal to
				// size(), which appends at the end.
				insertNewDIMENSION(i).set(o);
			}

			public CDSDimensions remove(int i) {
				// Fetching first lets the caller receive the removed element, and a bad index
				// throws before the store is touched.
				CDSDimensions old = getDIMENSIONArray(i);
				removeDIMENSION(i);
				return old;
			}

			public int size() {
				return sizeOfDIMENSIONArray();
			}
		}

		// Only the creation of the list is locked; each later list operation locks separately
		// inside the method it calls, so a set or remove through the list takes two locked steps,
		// not one.
		synchronized (monitor()) {
			check_orphaned();
			return new DIMENSIONList();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getDIMENSIONArray ()
	 */
	public CDSDimensions[] getDIMENSIONArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<CDSDimensions> targetList = new java.util.ArrayList<>();
			// find_all_element_users fills targetList with every DIMENSION child in document
			// order; the array is a snapshot, later inserts or removals do not change it, and it
			// is empty when there are none.
			get_store().find_all_element_users(DIMENSION_QNAME, targetList);
			CDSDimensions[] result = new CDSDimensions[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getDIMENSIONArray (int)
	 */
	public CDSDimensions getDIMENSIONArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSDimensions target = null;
			target = (CDSDimensions) get_store().find_element_user(DIMENSION_QNAME, i);
			// find_element_user returns null when fewer than i+1 DIMENSION children exist; with
			// two children, i = 2 gives null and this throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#sizeOfDIMENSIONArray ()
	 */
	public int sizeOfDIMENSIONArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts only DIMENSION children and is 0 when there are none, which keeps it in step
			// with the List view's size().
			return get_store().count_elements(DIMENSION_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setDIMENSIONArray (lu.
	 * alvonor.metaload.vo.CDSDimensions[])
	 */
	public void setDIMENSIONArray(CDSDimensions[] dimensionArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper makes the DIMENSION children match dimensionArray in number and
			// order, adding or removing elements as needed.
			arraySetterHelper(dimensionArray, DIMENSION_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setDIMENSIONArray (int,
	 * lu.alvonor.metaload.vo.CDSDimensions)
	 */
	public void setDIMENSIONArray(int i, CDSDimensions dimension) {
		synchronized (monitor()) {
			check_orphaned();
			CDSDimensions target = null;
			target = (CDSDimensions) get_store().find_element_user(DIMENSION_QNAME, i);
			// This overwrites an existing element in place and never creates one, so i must be
			// below sizeOfDIMENSIONArray().
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(dimension);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#insertNewDIMENSION (int)
	 */
	public CDSDimensions insertNewDIMENSION(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSDimensions target = null;
			// The new empty element takes index i, and the existing DIMENSION children from i
			// onward move up by one; with three children, inserting at 1 moves the old 1 and 2 to
			// 2 and 3.
			target = (CDSDimensions) get_store().insert_element_user(DIMENSION_QNAME, i);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#addNewDIMENSION ()
	 */
	public CDSDimensions addNewDIMENSION() {
		synchronized (monitor()) {
			check_orphaned();
			CDSDimensions target = null;
			// Appends after the last DIMENSION child and returns the new empty element for the
			// caller to fill.
			target = (CDSDimensions) get_store().add_element_user(DIMENSION_QNAME);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#removeDIMENSION (int)
	 */
	public void removeDIMENSION(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later DIMENSION children move down by one, so removing several by index has to go
			// from the highest index to the lowest.
			get_store().remove_element(DIMENSION_QNAME, i);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getINDICATORList ()
	 */
	public java.util.List<CDSIndicators> getINDICATORList() {
		// Same live view as the DIMENSION list, backed by the INDICATOR methods below.
		final class INDICATORList extends java.util.AbstractList<CDSIndicators> {
			public CDSIndicators get(int i) {
				return getINDICATORArray(i);
			}

			public CDSIndicators set(int i, CDSIndicators o) {
				CDSIndicators old = getINDICATORArray(i);
				setINDICATORArray(i, o);
				return old;
			}

			public void add(int i, CDSIndicators o) {
				// As with DIMENSION, the content of o goes into a new INDICATOR inserted at i.
				insertNewINDICATOR(i).set(o);
			}

			public CDSIndicators remove(int i) {
				CDSIndicators old = getINDICATORArray(i);
				removeINDICATOR(i);
				return old;
			}

			public int size() {
				return sizeOfINDICATORArray();
			}
		}

		synchronized (monitor()) {
			check_orphaned();
			return new INDICATORList();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getINDICATORArray ()
	 */
	public CDSIndicators[] getINDICATORArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<CDSIndicators> targetList = new java.util.ArrayList<>();
			// A snapshot in document order, empty when there are no INDICATOR children.
			get_store().find_all_element_users(INDICATOR_QNAME, targetList);
			CDSIndicators[] result = new CDSIndicators[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getINDICATORArray (int)
	 */
	public CDSIndicators getINDICATORArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSIndicators target = null;
			target = (CDSIndicators) get_store().find_element_user(INDICATOR_QNAME, i);
			// Null means fewer than i+1 INDICATOR children, which is reported as
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#sizeOfINDICATORArray ()
	 */
	public int sizeOfINDICATORArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INDICATOR_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setINDICATORArray (lu.
	 * alvonor.metaload.vo.CDSIndicators[])
	 */
	public void setINDICATORArray(CDSIndicators[] indicatorArray) {
		synchronized (monitor()) {
			check_orphaned();
			// The INDICATOR children are replaced so they match indicatorArray in number and
			// order.
			arraySetterHelper(indicatorArray, INDICATOR_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setINDICATORArray (int,
	 * lu.alvonor.metaload.vo.CDSIndicators)
	 */
	public void setINDICATORArray(int i, CDSIndicators indicator) {
		synchronized (monitor()) {
			check_orphaned();
			CDSIndicators target = null;
			target = (CDSIndicators) get_store().find_element_user(INDICATOR_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(indicator);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#insertNewINDICATOR (int)
	 */
	public CDSIndicators insertNewINDICATOR(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSIndicators target = null;
			// Existing INDICATOR children from i onward move up by one.
			target = (CDSIndicators) get_store().insert_element_user(INDICATOR_QNAME, i);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#addNewINDICATOR ()
	 */
	public CDSIndicators addNewINDICATOR() {
		synchronized (monitor()) {
			check_orphaned();
			CDSIndicators target = null;
			target = (CDSIndicators) get_store().add_element_user(INDICATOR_QNAME);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#removeINDICATOR (int)
	 */
	public void removeINDICATOR(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later INDICATOR children move down by one.
			get_store().remove_element(INDICATOR_QNAME, i);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getFOOTNOTEList ()
	 */
	public java.util.List<CDSFootnotes> getFOOTNOTEList() {
		// Same live view again, backed by the FOOTNOTE methods below.
		final class FOOTNOTEList extends java.util.AbstractList<CDSFootnotes> {
			public CDSFootnotes get(int i) {
				return getFOOTNOTEArray(i);
			}

			public CDSFootnotes set(int i, CDSFootnotes o) {
				CDSFootnotes old = getFOOTNOTEArray(i);
				setFOOTNOTEArray(i, o);
				return old;
			}

			public void add(int i, CDSFootnotes o) {
				// The content of o fills a new FOOTNOTE inserted at i; o itself is not inserted.
				insertNewFOOTNOTE(i).set(o);
			}

			public CDSFootnotes remove(int i) {
				CDSFootnotes old = getFOOTNOTEArray(i);
				removeFOOTNOTE(i);
				return old;
			}

			public int size() {
				return sizeOfFOOTNOTEArray();
			}
		}

		synchronized (monitor()) {
			check_orphaned();
			return new FOOTNOTEList();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getFOOTNOTEArray ()
	 */
	public CDSFootnotes[] getFOOTNOTEArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<CDSFootnotes> targetList = new java.util.ArrayList<>();
			// A snapshot of all FOOTNOTE children, empty when there are none.
			get_store().find_all_element_users(FOOTNOTE_QNAME, targetList);
			CDSFootnotes[] result = new CDSFootnotes[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#getFOOTNOTEArray (int)
	 */
	public CDSFootnotes getFOOTNOTEArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSFootnotes target = null;
			target = (CDSFootnotes) get_store().find_element_user(FOOTNOTE_QNAME, i);
			// Fewer than i+1 FOOTNOTE children gives null here and an IndexOutOfBoundsException to
			// the caller.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#sizeOfFOOTNOTEArray ()
	 */
	public int sizeOfFOOTNOTEArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FOOTNOTE_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setFOOTNOTEArray (lu.
	 * alvonor.metaload.vo.CDSFootnotes[])
	 */
	public void setFOOTNOTEArray(CDSFootnotes[] footnoteArray) {
		synchronized (monitor()) {
			check_orphaned();
			// The FOOTNOTE children are replaced so they match footnoteArray in number and order.
			arraySetterHelper(footnoteArray, FOOTNOTE_QNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#setFOOTNOTEArray (int,
	 * lu.alvonor.metaload.vo.CDSFootnotes)
	 */
	public void setFOOTNOTEArray(int i, CDSFootnotes footnote) {
		synchronized (monitor()) {
			check_orphaned();
			CDSFootnotes target = null;
			target = (CDSFootnotes) get_store().find_element_user(FOOTNOTE_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(footnote);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#insertNewFOOTNOTE (int)
	 */
	public CDSFootnotes insertNewFOOTNOTE(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CDSFootnotes target = null;
			// Existing FOOTNOTE children from i onward move up by one.
			target = (CDSFootnotes) get_store().insert_element_user(FOOTNOTE_QNAME, i);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#addNewFOOTNOTE ()
	 */
	public CDSFootnotes addNewFOOTNOTE() {
		synchronized (monitor()) {
			check_orphaned();
			CDSFootnotes target = null;
			target = (CDSFootnotes) get_store().add_element_user(FOOTNOTE_QNAME);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lu.alvonor.metaload.vo.CDSAttributes#removeFOOTNOTE (int)
	 */
	public void removeFOOTNOTE(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later FOOTNOTE children move down by one, so indices taken before this call are
			// stale afterwards.
			get_store().remove_element(FOOTNOTE_QNAME, i);
		}
	}
}
