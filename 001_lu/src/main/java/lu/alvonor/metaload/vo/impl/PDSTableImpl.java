/*
 * Exposes the repeated COLUMN elements of a table description as TABLECOLUMNType objects, by
 * index, as a snapshot array or as a live java.util.List. The list is a thin AbstractList whose
 * get, set, add, remove and size all call back into this class's indexed methods. It therefore
 * holds no copy and reflects the current document on every call. Every store access runs under the
 * monitor() lock after check_orphaned(). Indexed read and replace throw IndexOutOfBoundsException
 * when no element exists at that position.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.PDSTable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PDSTableImpl extends XmlComplexContentImpl implements PDSTable
{
    private static final long serialVersionUID = 1L;
    
    public PDSTableImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName COLUMN$0 = 
        new QName("vo.metaload.alvonor.lu", "COLUMN");


    
    /**
     * Gets a live List view of the "COLUMN" elements
     */
    public java.util.List<lu.alvonor.metaload.vo.TABLECOLUMNType> getCOLUMNList()
    {
        // Holds no state of its own: each list operation goes through PDSTableImpl.this, and the
        // iterators inherited from AbstractList work by calling size() and get(i).
        final class COLUMNList extends java.util.AbstractList<lu.alvonor.metaload.vo.TABLECOLUMNType>
        {
            @Override
            public lu.alvonor.metaload.vo.TABLECOLUMNType get(int i)
            {
                return PDSTableImpl.this.getCOLUMNArray(i);
            }
            
            @Override
            public lu.alvonor.metaload.vo.TABLECOLUMNType set(int i, lu.alvonor.metaload.vo.TABLECOLUMNType o)
            {
                lu.alvonor.metaload.vo.TABLECOLUMNType old = PDSTableImpl.this.getCOLUMNArray(i);
                PDSTableImpl.this.setCOLUMNArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, lu.alvonor.metaload.vo.TABLECOLUMNType o)
            {
                // Inserts an empty COLUMN at position i, shifting later ones up, then copies o
                // into it; with three columns, add(1, c) leaves c at index 1 and moves the old
                // index 1 to index 2.
                PDSTableImpl.this.insertNewCOLUMN(i).set(o);
            }
            
            @Override
            public lu.alvonor.metaload.vo.TABLECOLUMNType remove(int i)
            {
                // Read before removing, because afterwards index i points to the element that
                // followed.
                lu.alvonor.metaload.vo.TABLECOLUMNType old = PDSTableImpl.this.getCOLUMNArray(i);
                PDSTableImpl.this.removeCOLUMN(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return PDSTableImpl.this.sizeOfCOLUMNArray();
            }
        }
        
        // Only creating the list is locked; each later list call takes the lock again through the
        // methods it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new COLUMNList();
        }
    }
    
    /**
     * Gets array of all "COLUMN" elements
     */
    public lu.alvonor.metaload.vo.TABLECOLUMNType[] getCOLUMNArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<lu.alvonor.metaload.vo.TABLECOLUMNType> targetList = new java.util.ArrayList<lu.alvonor.metaload.vo.TABLECOLUMNType>();
            get_store().find_all_element_users(COLUMN$0, targetList);
            // Sized from the found list so toArray fills it exactly; with no COLUMN elements the
            // result is an empty array, never null, and later additions or removals do not change
            // it.
            lu.alvonor.metaload.vo.TABLECOLUMNType[] result = new lu.alvonor.metaload.vo.TABLECOLUMNType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "COLUMN" element
     */
    public lu.alvonor.metaload.vo.TABLECOLUMNType getCOLUMNArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TABLECOLUMNType target = null;
            target = (lu.alvonor.metaload.vo.TABLECOLUMNType)get_store().find_element_user(COLUMN$0, i);
            // With 3 columns the valid indices are 0 to 2, so getCOLUMNArray(3) finds nothing and
            // throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "COLUMN" element
     */
    public int sizeOfCOLUMNArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements named COLUMN in the vo.metaload.alvonor.lu namespace.
            return get_store().count_elements(COLUMN$0);
        }
    }
    
    /**
     * Sets array of all "COLUMN" element
     */
    public void setCOLUMNArray(lu.alvonor.metaload.vo.TABLECOLUMNType[] columnArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole set of COLUMN elements with the contents of the
            // given array.
            arraySetterHelper(columnArray, COLUMN$0);
        }
    }
    
    /**
     * Sets ith "COLUMN" element
     */
    public void setCOLUMNArray(int i, lu.alvonor.metaload.vo.TABLECOLUMNType column)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TABLECOLUMNType target = null;
            target = (lu.alvonor.metaload.vo.TABLECOLUMNType)get_store().find_element_user(COLUMN$0, i);
            // Replacing requires the position to exist already; use insertNewCOLUMN or
            // addNewCOLUMN to grow the sequence.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(column);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "COLUMN" element
     */
    public lu.alvonor.metaload.vo.TABLECOLUMNType insertNewCOLUMN(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TABLECOLUMNType target = null;
            // Returns the new empty element so the caller can fill it in place.
            target = (lu.alvonor.metaload.vo.TABLECOLUMNType)get_store().insert_element_user(COLUMN$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "COLUMN" element
     */
    public lu.alvonor.metaload.vo.TABLECOLUMNType addNewCOLUMN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TABLECOLUMNType target = null;
            target = (lu.alvonor.metaload.vo.TABLECOLUMNType)get_store().add_element_user(COLUMN$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "COLUMN" element
     */
    public void removeCOLUMN(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, every later COLUMN element moves down one index.
            get_store().remove_element(COLUMN$0, i);
        }
    }
}
