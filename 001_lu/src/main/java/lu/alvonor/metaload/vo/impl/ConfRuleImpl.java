/*
 * Wraps a complex XML element whose content is a sequence of RULE child elements, giving array,
 * indexed and list access to them. Every accessor locks monitor(), calls check_orphaned() and then
 * reads or writes the backing XmlBeans store, so nothing is cached here and each call sees the
 * current XML. The list from getRULEList forwards each operation to the indexed methods, so both
 * views share the same element positions.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.ConfRuleType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A list of RULE elements in the vo.metaload.alvonor.lu namespace.
 *
 * This is a complex type.
 */
public class ConfRuleImpl extends XmlComplexContentImpl implements ConfRule {
	private static final long serialVersionUID = 1L;
	
	public ConfRuleImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * RULE children must be in this namespace to be found or counted.
     */
    private static final QName RULE_QNAME = new QName("vo.metaload.alvonor.lu", "RULE");

    /**
     * Gets a live List view of the "RULE" elements
     */
    public List<ConfRuleType> getRULEList() {
        // Holds no data itself: each call re-enters the outer object, which locks per call, so a
        // sequence of list operations is not atomic as a whole.
        final class RULEList extends AbstractList<ConfRuleType> {
            @Override
            public ConfRuleType get(int i) {
                return ConfRuleImpl.this.getRULEArray(i);
            }

            @Override
            public ConfRuleType set(int i, ConfRuleType o) {
                ConfRuleType old = ConfRuleImpl.this.getRULEArray(i);
                ConfRuleImpl.this.setRULEArray(i, o);
                return old;
            }

            @Override
            public void add(int i, ConfRuleType o) {
                // Inserts an empty RULE at i and then copies o into it; with three rules, add(1,
                // x) puts x at index 1 and moves the old index 1 to index 2.
                ConfRuleImpl.this.insertNewRULE(i).set(o);
            }

            @Override
            public ConfRuleType remove(int i) {
                ConfRuleType old = ConfRuleImpl.this.getRULEArray(i);
                ConfRuleImpl.this.removeRULE(i);
                return old;
            }

            @Override
            public int size() {
                // Re-counted from the store each time, so the list reflects changes made through
                // the other methods.
                return ConfRuleImpl.this.sizeOfRULEArray();
            }
        }
    	synchronized (monitor()) {
            check_orphaned();
            return new RULEList();
        }
    }

    /**
     * Gets array of all "RULE" elements
     */
    public ConfRuleType[] getRULEArray() {
    	synchronized (monitor()) {
            check_orphaned();
            List<ConfRuleType> targetList = new ArrayList<ConfRuleType>();
            get_store().find_all_element_users(RULE_QNAME, targetList);
            // The array fixes the count at call time, while its entries stay the live element
            // objects.
            ConfRuleType[] result = new ConfRuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RULE" element
     */
    public ConfRuleType getRULEArray(int i) {
    	synchronized (monitor()) {
            check_orphaned();
            ConfRuleType target = null;
            target = (ConfRuleType)get_store().find_element_user(RULE_QNAME, i);
            // The store yields null past the last element, e.g. i = 2 with two RULEs, and that
            // becomes an IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "RULE" element
     */
    public int sizeOfRULEArray() {
    	synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RULE_QNAME);
        }
    }

    /**
     * Sets array of all "RULE" element
     */
	public void setRULEArray(ConfRuleType[] ruleArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(ruleArray, RULE_QNAME);
        }
    }
    
    /**
     * Sets ith "RULE" element
     */
    public void setRULEArray(int i, ConfRuleType rule) {
    	synchronized (monitor()) {
            check_orphaned();
            ConfRuleType target = null;
            target = (ConfRuleType)get_store().find_element_user(RULE_QNAME, i);
            // Only existing positions are overwritten; i equal to the current count throws instead
            // of appending.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies rule's content into the stored element rather than storing the passed object.
            target.set(rule);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "RULE" element
     */
    public ConfRuleType insertNewRULE(int i) {
    	synchronized (monitor()) {
            check_orphaned();
            ConfRuleType target = null;
            target = (ConfRuleType)get_store().insert_element_user(RULE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RULE" element
     */
    public ConfRuleType addNewRULE() {
    	synchronized (monitor()) {
            check_orphaned();
            ConfRuleType target = null;
            target = (ConfRuleType)get_store().add_element_user(RULE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "RULE" element
     */
    public void removeRULE(int i) {
    	synchronized (monitor()) {
            check_orphaned();
            // Later RULEs shift down one index, so indices taken before the call may now name a
            // different element.
            get_store().remove_element(RULE_QNAME, i);
        }
    }
}
