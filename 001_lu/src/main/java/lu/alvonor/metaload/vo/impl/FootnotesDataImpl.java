/*
 * Wraps a DATA element whose only content is a repeating sequence of F children in the
 * vo.metaload.alvonor.lu namespace. Every method locks the store monitor, checks that the object
 * is still attached, and then reads or edits F children by position. getFList wraps the indexed
 * methods in a live List view, so list operations change the XML at once. Arrays from getFArray
 * are snapshots taken at call time.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesDataF;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DATA(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class FootnotesDataImpl extends XmlComplexContentImpl implements FootnotesData
{
    private static final long serialVersionUID = 1L;
    
    public FootnotesDataImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only F elements in this namespace are counted or returned; F elements in another namespace
     * are ignored.
     */
    private static final QName F$0 = 
        new QName("vo.metaload.alvonor.lu", "F");
    
    
    /**
     * Gets a List of "F" elements
     */
    @Override
	public java.util.List<FootnotesDataF> getFList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The anonymous list holds no elements of its own; get, set, add, remove and size each
            // call the indexed methods below, so it stays in step with the document.
            return new AbstractList<FootnotesDataF>()
            {
                @Override
				public FootnotesDataF get(int i)
                    { return FootnotesDataImpl.this.getFArray(i); }
                
                @Override
				public FootnotesDataF set(int i, FootnotesDataF o)
                {
                    // The previous child is captured before being overwritten so it can be
                    // returned, matching the List.set contract.
                    FootnotesDataF old = FootnotesDataImpl.this.getFArray(i);
                    FootnotesDataImpl.this.setFArray(i, o);
                    return old;
                }
                
                @Override
				public void add(int i, FootnotesDataF o)
                    { FootnotesDataImpl.this.insertNewF(i).set(o); }
                
                @Override
				public FootnotesDataF remove(int i)
                {
                    // Read first, because after removeF the same index names the following child.
                    FootnotesDataF old = FootnotesDataImpl.this.getFArray(i);
                    FootnotesDataImpl.this.removeF(i);
                    return old;
                }
                
                @Override
				public int size()
                    { return FootnotesDataImpl.this.sizeOfFArray(); }
                
            };
        }
    }
    
    /**
     * Gets array of all "F" elements
     */
    @Override
	public FootnotesDataF[] getFArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all F children in document order. With none present the result is an empty
            // array, not null.
            java.util.List<FootnotesDataF> targetList = new ArrayList<FootnotesDataF>();
            get_store().find_all_element_users(F$0, targetList);
            FootnotesDataF[] result = new FootnotesDataF[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "F" element
     */
    @Override
	public FootnotesDataF getFArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataF target = null;
            target = (FootnotesDataF)get_store().find_element_user(F$0, i);
            if (target == null)
            {
                // Indexes at or beyond the child count end here with IndexOutOfBoundsException
                // instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "F" element
     */
    @Override
	public int sizeOfFArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(F$0);
        }
    }
    
    /**
     * Sets array of all "F" element
     */
    @Override
	public void setFArray(FootnotesDataF[] fArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every existing F child with the array's contents, so the count afterwards
            // equals the array length.
            arraySetterHelper(fArray, F$0);
        }
    }
    
    /**
     * Sets ith "F" element
     */
    @Override
	public void setFArray(int i, FootnotesDataF f)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataF target = null;
            target = (FootnotesDataF)get_store().find_element_user(F$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies f's content into the existing child at i; the count of children is unchanged.
            target.set(f);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "F" element
     */
    @Override
	public FootnotesDataF insertNewF(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataF target = null;
            // The inserted child is empty, and those at i and after shift up by one.
            target = (FootnotesDataF)get_store().insert_element_user(F$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "F" element
     */
    @Override
	public FootnotesDataF addNewF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesDataF target = null;
            // Always appends at the end, after any existing F children.
            target = (FootnotesDataF)get_store().add_element_user(F$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "F" element
     */
    @Override
	public void removeF(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down by one index after the removal.
            get_store().remove_element(F$0, i);
        }
    }
}
