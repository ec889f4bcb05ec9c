/*
 * Binds an XML element that holds two repeating child element lists, R and S, both in the
 * vo.metaload.alvonor.lu namespace, to typed Java accessors backed by the XMLBeans store. Every
 * accessor takes the instance's monitor and checks that the object is still attached before using
 * the store, so reads and writes go straight to the underlying XML instead of a cached copy. The
 * two list views pass each call to the indexed accessors, which call the store's find, insert,
 * count and remove operations keyed by the element QName. R and S are handled the same way but
 * separately, and an index into one list never counts elements of the other.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationDataR;
import lu.alvonor.metaload.vo.RelationDataS;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DATA(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class RelationDataImpl extends XmlComplexContentImpl implements RelationData
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to XmlComplexContentImpl; no state of its own is set up here.
     */
    public RelationDataImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both QNames carry the namespace, so R and S are matched as qualified child elements; an R
     * without that namespace would not be found by any accessor here.
     */
    private static final QName R_QNAME = new QName("vo.metaload.alvonor.lu", "R");
    private static final QName S_QNAME = new QName("vo.metaload.alvonor.lu", "S");
    
    /**
     * Gets a live list view of the "R" elements
     */
    public List<RelationDataR> getRList()
    {
        // Live view that keeps no elements of its own: every read or write goes back to the store
        // through the accessors below and sees changes made by other code. Each delegated call
        // takes the monitor on its own, so a sequence such as get followed by set is not one
        // atomic step.
        final class RList extends AbstractList<RelationDataR>
        {
            @Override
            public RelationDataR get(int i)
            {
                // getRArray throws IndexOutOfBoundsException when i has no R element, which
                // matches the List contract for a bad index.
                return RelationDataImpl.this.getRArray(i);
            }
            
            @Override
            public RelationDataR set(int i, RelationDataR o)
            {
                // The current element is read first, so an index with no R throws before anything
                // is written.
                RelationDataR old = RelationDataImpl.this.getRArray(i);
                RelationDataImpl.this.setRArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, RelationDataR o)
            {
                // Creates an empty R at position i, shifting later R elements up, then copies o's
                // content into it. For [r0, r1], add(1, x) gives [r0, copy of x, r1];
                // AbstractList.add(o) arrives here with i equal to size().
                RelationDataImpl.this.insertNewR(i).set(o);
            }
            
            @Override
            public RelationDataR remove(int i)
            {
                // Fetched before removal because afterwards index i names the next R, or nothing
                // at all.
                RelationDataR old = RelationDataImpl.this.getRArray(i);
                RelationDataImpl.this.removeR(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Counted from the store on every call, so the view's size follows inserts and
                // removals made elsewhere.
                return RelationDataImpl.this.sizeOfRArray();
            }
        }
        
        // Building the view needs no store access; the lock and orphan check make a detached
        // instance fail here instead of at the first use of the list.
        synchronized (monitor())
        {
            check_orphaned();
            return new RList();
        }
    }
    
    /**
     * Gets array of all "R" elements
     */
    public RelationDataR[] getRArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list in document order; with no R children the
            // result is a zero-length array, never null.
            java.util.List<RelationDataR> targetList = new java.util.ArrayList<RelationDataR>();
            get_store().find_all_element_users(R_QNAME, targetList);
            RelationDataR[] result = new RelationDataR[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "R" element
     */
    public RelationDataR getRArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataR target = null;
            // The store returns null when fewer than i+1 R elements exist; with two R children, i
            // = 2 ends in the exception below.
            target = (RelationDataR)get_store().find_element_user(R_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "R" element
     */
    public int sizeOfRArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only R children; S children are not included.
            return get_store().count_elements(R_QNAME);
        }
    }
    
    /**
     * Sets array of all "R" element
     */
    public void setRArray(RelationDataR[] rArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the R children in line with the array, adding or removing
            // elements so their count equals the array length.
            arraySetterHelper(rArray, R_QNAME);
        }
    }
    
    /**
     * Sets ith "R" element
     */
    public void setRArray(int i, RelationDataR r)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataR target = null;
            // Unlike insertNewR, this never adds an element: i must already index an existing R,
            // whose content is replaced in place by a copy of r.
            target = (RelationDataR)get_store().find_element_user(R_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(r);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "R" element
     */
    public RelationDataR insertNewR(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataR target = null;
            // Valid positions run from 0 to sizeOfRArray(); the new element stays empty until the
            // caller fills it.
            target = (RelationDataR)get_store().insert_element_user(R_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "R" element
     */
    public RelationDataR addNewR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataR target = null;
            // Appends after the last existing R; with none present it becomes the first.
            target = (RelationDataR)get_store().add_element_user(R_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "R" element
     */
    public void removeR(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later R elements move down one index after the removal.
            get_store().remove_element(R_QNAME, i);
        }
    }
    
    /**
     * Gets a live list view of the "S" elements
     */
    public List<RelationDataS> getSList()
    {
        // Same live-view behaviour as the R list, routed through the S accessors.
        final class SList extends AbstractList<RelationDataS>
        {
            @Override
            public RelationDataS get(int i)
            {
                return RelationDataImpl.this.getSArray(i);
            }
            
            @Override
            public RelationDataS set(int i, RelationDataS o)
            {
                RelationDataS old = RelationDataImpl.this.getSArray(i);
                RelationDataImpl.this.setSArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, RelationDataS o)
            {
                // Inserts an empty S at i and copies o into it, as for R.
                RelationDataImpl.this.insertNewS(i).set(o);
            }
            
            @Override
            public RelationDataS remove(int i)
            {
                RelationDataS old = RelationDataImpl.this.getSArray(i);
                RelationDataImpl.this.removeS(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return RelationDataImpl.this.sizeOfSArray();
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SList();
        }
    }
    
    /**
     * Gets array of all "S" elements
     */
    public RelationDataS[] getSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<RelationDataS> targetList = new java.util.ArrayList<RelationDataS>();
            // Collects only S children in document order; an element with no S yields an empty
            // array.
            get_store().find_all_element_users(S_QNAME, targetList);
            RelationDataS[] result = new RelationDataS[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "S" element
     */
    public RelationDataS getSArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataS target = null;
            // A null from the store means there is no S at index i.
            target = (RelationDataS)get_store().find_element_user(S_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "S" element
     */
    public int sizeOfSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(S_QNAME);
        }
    }
    
    /**
     * Sets array of all "S" element
     */
    public void setSArray(RelationDataS[] sArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Brings the S children to the array's length and contents; R children are left as
            // they are.
            arraySetterHelper(sArray, S_QNAME);
        }
    }
    
    /**
     * Sets ith "S" element
     */
    public void setSArray(int i, RelationDataS s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataS target = null;
            target = (RelationDataS)get_store().find_element_user(S_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(s);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "S" element
     */
    public RelationDataS insertNewS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataS target = null;
            // i may go up to sizeOfSArray(), which appends at the end.
            target = (RelationDataS)get_store().insert_element_user(S_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "S" element
     */
    public RelationDataS addNewS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationDataS target = null;
            target = (RelationDataS)get_store().add_element_user(S_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "S" element
     */
    public void removeS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing an S shifts later S indexes down but leaves R indexes unchanged.
            get_store().remove_element(S_QNAME, i);
        }
    }
}
