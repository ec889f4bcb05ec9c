/*
 * Wraps an XML element holding two independent repeated child elements, DIMENSION and INDICATOR,
 * both in the schema namespace. Each kind gets an identical group of accessors, and the List view
 * for a kind works only by calling that kind's indexed and count methods. Every store access
 * happens under monitor() after check_orphaned(). The two kinds are counted and indexed
 * separately, so index 0 of DIMENSION and index 0 of INDICATOR are different elements.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSDimensions;
import lu.alvonor.metaload.vo.NDSIndicators;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XmlBeans implementation of {@link NDSAttributes}.
 *
 * This is a complex type.
 */
public class NDSAttributesImpl extends XmlComplexContentImpl implements NDSAttributes {
    private static final long serialVersionUID = 1L;

    public NDSAttributesImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names are qualified with the schema namespace; a DIMENSION or INDICATOR child in any
     * other namespace is neither counted nor returned.
     */
    private static final QName DIMENSION$0 = new QName("vo.metaload.alvonor.lu", "DIMENSION");
    private static final QName INDICATOR$1 = new QName("vo.metaload.alvonor.lu", "INDICATOR");

    /**
     * Gets a List of "DIMENSION" elements
     */
    public List<NDSDimensions> getDIMENSIONList() {
        // The lock guards only building the view; each later list call locks again through the
        // outer method it uses.
        synchronized (monitor()) {
            check_orphaned();
            // A live view with no copy: reads and changes go straight to the store, so it tracks
            // later edits to the XML.
            return new AbstractList<NDSDimensions>() {
                public NDSDimensions get(int i) {
                    return getDIMENSIONArray(i);
                }

                @Override
                public NDSDimensions set(int i, NDSDimensions o) {
                    // The old element is read first so it can be returned; the read and the
                    // overwrite are two separately locked calls.
                    NDSDimensions old = getDIMENSIONArray(i);
                    setDIMENSIONArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, NDSDimensions o) {
                    // Inserts an empty element at i and then copies o's content into it with set.
                    insertNewDIMENSION(i).set(o);
                }

                @Override
                public NDSDimensions remove(int i) {
                    // Fetched before removal because it can no longer be reached by index
                    // afterwards; a bad index throws before anything is removed.
                    NDSDimensions old = getDIMENSIONArray(i);
                    removeDIMENSION(i);
                    return old;
                }

                @Override
                public int size() {
                    // The count is asked from the store on every call rather than cached.
                    return sizeOfDIMENSIONArray();
                }
            };
        }
    }

    /**
     * Gets array of all "DIMENSION" elements
     */
    @Override
    public NDSDimensions[] getDIMENSIONArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<lu.alvonor.metaload.vo.NDSDimensions> targetList = new ArrayList<lu.alvonor.metaload.vo.NDSDimensions>();
            // Gathers all matching children; with none, the result is a zero-length array, never
            // null.
            get_store().find_all_element_users(DIMENSION$0, targetList);
            // The array is sized from the gathered list, so it is a snapshot that later edits to
            // the XML do not resize.
            lu.alvonor.metaload.vo.NDSDimensions[] result = new lu.alvonor.metaload.vo.NDSDimensions[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "DIMENSION" element
     */
    public NDSDimensions getDIMENSIONArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NDSDimensions target = null;
            target = (NDSDimensions)get_store().find_element_user(DIMENSION$0, i);
            // A null from the store, e.g. index 3 with three elements, becomes
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (NDSDimensions)target;
        }
    }

    /**
     * Returns number of "DIMENSION" element
     */
    public int sizeOfDIMENSIONArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DIMENSION$0);
        }
    }

    /**
     * Sets array of all "DIMENSION" element
     */
    public void setDIMENSIONArray(NDSDimensions[] dimensionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the DIMENSION children match the given array; INDICATOR
            // children are untouched.
            arraySetterHelper(dimensionArray, DIMENSION$0);
        }
    }

    /**
     * Sets ith "DIMENSION" element
     */
    public void setDIMENSIONArray(int i, NDSDimensions dimension) {
        synchronized (monitor()) {
            check_orphaned();
            NDSDimensions target = null;
            // Only an existing element can be overwritten; an index at or past the count throws
            // instead of appending.
            target = (NDSDimensions)get_store().find_element_user(DIMENSION$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(dimension);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "DIMENSION" element
     */
    public NDSDimensions insertNewDIMENSION(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NDSDimensions target = null;
            // Elements at i and later shift one place; the returned empty element is live and
            // filled in by the caller.
            target = (NDSDimensions)get_store().insert_element_user(DIMENSION$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "DIMENSION" element
     */
    public NDSDimensions addNewDIMENSION() {
        synchronized (monitor()) {
            check_orphaned();
            NDSDimensions target = null;
            // Appended after the last DIMENSION, so its index equals the count before the call.
            target = (NDSDimensions)get_store().add_element_user(DIMENSION$0);
            return target;
        }
    }

    /**
     * Removes the ith "DIMENSION" element
     */
    public void removeDIMENSION(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down one index, so removing with a rising index in a loop skips
            // elements.
            get_store().remove_element(DIMENSION$0, i);
        }
    }

    /**
     * Gets a List of "INDICATOR" elements
     */
    public List<NDSIndicators> getINDICATORList() {
        synchronized (monitor()) {
            check_orphaned();
            // A separate view over INDICATOR; every delegated call uses INDICATOR$1, so edits
            // through it never touch DIMENSION elements.
            return new AbstractList<NDSIndicators>() {
                public NDSIndicators get(int i) {
                    return getINDICATORArray(i);
                }

                @Override
                public NDSIndicators set(int i, NDSIndicators o) {
                    NDSIndicators old = getINDICATORArray(i);
                    setINDICATORArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, NDSIndicators o) {
                    // Inserts an empty INDICATOR at i, then copies o's content into it.
                    insertNewINDICATOR(i).set(o);
                }

                @Override
                public NDSIndicators remove(int i) {
                    NDSIndicators old = getINDICATORArray(i);
                    removeINDICATOR(i);
                    return old;
                }

                @Override
                public int size() {
                    return sizeOfINDICATORArray();
                }
            };
        }
    }

    /**
     * Gets array of all "INDICATOR" elements
     */
    @Override
    public NDSIndicators[] getINDICATORArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<NDSIndicators> targetList = new ArrayList<NDSIndicators>();
            // Same gathering as for DIMENSION; no INDICATOR children give a zero-length array.
            get_store().find_all_element_users(INDICATOR$1, targetList);
            lu.alvonor.metaload.vo.NDSIndicators[] result = new lu.alvonor.metaload.vo.NDSIndicators[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "INDICATOR" element
     */
    public NDSIndicators getINDICATORArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NDSIndicators target = null;
            target = (NDSIndicators)get_store().find_element_user(INDICATOR$1, i);
            // No element at i gives null from the store, turned into IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (NDSIndicators)target;
        }
    }

    /**
     * Returns number of "INDICATOR" element
     */
    public int sizeOfINDICATORArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INDICATOR$1);
        }
    }

    /**
     * Sets array of all "INDICATOR" element
     */
    public void setINDICATORArray(NDSIndicators[] indicatorArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Brings the INDICATOR children in line with the given array; DIMENSION children are
            // not affected.
            arraySetterHelper(indicatorArray, INDICATOR$1);
        }
    }

    /**
     * Sets ith "INDICATOR" element
     */
    public void setINDICATORArray(int i, NDSIndicators indicator) {
        synchronized (monitor()) {
            check_orphaned();
            NDSIndicators target = null;
            target = (NDSIndicators)get_store().find_element_user(INDICATOR$1, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the value into the existing element, so earlier references to it stay
            // attached.
            target.set(indicator);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "INDICATOR" element
     */
    public NDSIndicators insertNewINDICATOR(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NDSIndicators target = null;
            // INDICATOR elements at i and later shift one place; the returned element starts
            // empty.
            target = (NDSIndicators)get_store().insert_element_user(INDICATOR$1, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "INDICATOR" element
     */
    public NDSIndicators addNewINDICATOR() {
        synchronized (monitor()) {
            check_orphaned();
            NDSIndicators target = null;
            // Appended after the last INDICATOR, so its index equals the count before the call.
            target = (NDSIndicators)get_store().add_element_user(INDICATOR$1);
            return target;
        }
    }

    /**
     * Removes the ith "INDICATOR" element
     */
    public void removeINDICATOR(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later INDICATOR elements shift down one index; DIMENSION indexes are unchanged.
            get_store().remove_element(INDICATOR$1, i);
        }
    }
}
