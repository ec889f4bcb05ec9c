/*
 * Binds a CDS element that extends ComextObjecttypeImpl with three child elements: a single META,
 * an optional ATTRIBUTES and a repeating RULE. Each accessor locks the document's shared monitor
 * and calls check_orphaned before working on the store, so calls are serialised per document.
 * Single children follow a find-or-create pattern, ATTRIBUTES adds isSet and unset, and RULE is
 * reached by index, as a snapshot array or through a live List whose methods call the indexed
 * accessors. RULE indexes count only RULE elements, in document order.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML CDS(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CdsImpl extends lu.alvonor.metaload.vo.impl.ComextObjecttypeImpl implements lu.alvonor.metaload.vo.Cds
{
    private static final long serialVersionUID = 1L;
    
    public CdsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName META$0 =
            new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "META");
    private static final javax.xml.namespace.QName ATTRIBUTES$2 =
            new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "ATTRIBUTES");
    private static final javax.xml.namespace.QName RULE$4 =
            new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "RULE");
    
    
    /**
     * Gets the "META" element
     */
    public lu.alvonor.metaload.vo.CDSMeta getMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSMeta target = null;
            target = (lu.alvonor.metaload.vo.CDSMeta)get_store().find_element_user(META$0, 0);
            if (target == null)
            {
                // Null when no META child exists yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "META" element
     */
    public void setMETA(lu.alvonor.metaload.vo.CDSMeta meta)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSMeta target = null;
            target = (lu.alvonor.metaload.vo.CDSMeta)get_store().find_element_user(META$0, 0);
            if (target == null)
            {
                // META is created only when absent, so repeated calls overwrite the first META
                // instead of adding more.
                target = (lu.alvonor.metaload.vo.CDSMeta)get_store().add_element_user(META$0);
            }
            target.set(meta);
        }
    }
    
    /**
     * Appends and returns a new empty "META" element
     */
    public lu.alvonor.metaload.vo.CDSMeta addNewMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSMeta target = null;
            // Always appends; with a META already present this gives a second one, and getMETA
            // keeps returning the first.
            target = (lu.alvonor.metaload.vo.CDSMeta)get_store().add_element_user(META$0);
            return target;
        }
    }
    
    /**
     * Gets the "ATTRIBUTES" element
     */
    public lu.alvonor.metaload.vo.CDSAttributes getATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSAttributes target = null;
            target = (lu.alvonor.metaload.vo.CDSAttributes)get_store().find_element_user(ATTRIBUTES$2, 0);
            if (target == null)
            {
                // Null when the optional ATTRIBUTES child is missing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ATTRIBUTES" element
     */
    public boolean isSetATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ATTRIBUTES children, so it is true for one or more.
            return get_store().count_elements(ATTRIBUTES$2) != 0;
        }
    }
    
    /**
     * Sets the "ATTRIBUTES" element
     */
    public void setATTRIBUTES(lu.alvonor.metaload.vo.CDSAttributes attributes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSAttributes target = null;
            target = (lu.alvonor.metaload.vo.CDSAttributes)get_store().find_element_user(ATTRIBUTES$2, 0);
            if (target == null)
            {
                // Created only when absent, so isSetATTRIBUTES becomes true after the first call.
                target = (lu.alvonor.metaload.vo.CDSAttributes)get_store().add_element_user(ATTRIBUTES$2);
            }
            target.set(attributes);
        }
    }
    
    /**
     * Appends and returns a new empty "ATTRIBUTES" element
     */
    public lu.alvonor.metaload.vo.CDSAttributes addNewATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSAttributes target = null;
            target = (lu.alvonor.metaload.vo.CDSAttributes)get_store().add_element_user(ATTRIBUTES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ATTRIBUTES" element
     */
    public void unsetATTRIBUTES()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ATTRIBUTES child.
            get_store().remove_element(ATTRIBUTES$2, 0);
        }
    }
    
    /**
     * Gets a live List view of the "RULE" elements
     */
    public java.util.List<lu.alvonor.metaload.vo.CDSRules> getRULEList()
    {
        // Holds no copy: every list method calls the indexed RULE accessors, so the list always
        // shows the current RULE elements and its size follows changes made through any path.
        final class RULEList extends java.util.AbstractList<lu.alvonor.metaload.vo.CDSRules>
        {
            @Override
            public lu.alvonor.metaload.vo.CDSRules get(int i)
            {
                return CdsImpl.this.getRULEArray(i);
            }
            
            @Override
            public lu.alvonor.metaload.vo.CDSRules set(int i, lu.alvonor.metaload.vo.CDSRules o)
            {
                lu.alvonor.metaload.vo.CDSRules old = CdsImpl.this.getRULEArray(i);
                CdsImpl.this.setRULEArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, lu.alvonor.metaload.vo.CDSRules o)
            {
                // Example: with RULEs r0 and r1, add(1, x) inserts an empty RULE at index 1,
                // copies x into it, and r1 moves to index 2.
                CdsImpl.this.insertNewRULE(i).set(o);
            }
            
            @Override
            public lu.alvonor.metaload.vo.CDSRules remove(int i)
            {
                // The element is read first because after removeRULE(i) index i names the next
                // RULE.
                lu.alvonor.metaload.vo.CDSRules old = CdsImpl.this.getRULEArray(i);
                CdsImpl.this.removeRULE(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return CdsImpl.this.sizeOfRULEArray();
            }
        }
        
        // Only construction is locked here; each later list operation takes the monitor through
        // the accessor it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new RULEList();
        }
    }
    
    /**
     * Gets array of all "RULE" elements
     */
    public lu.alvonor.metaload.vo.CDSRules[] getRULEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every RULE in document order into a fixed-size array whose length stays as
            // counted here, even if RULEs are added or removed later.
            java.util.List<lu.alvonor.metaload.vo.CDSRules> targetList = new java.util.ArrayList<lu.alvonor.metaload.vo.CDSRules>();
            get_store().find_all_element_users(RULE$4, targetList);
            lu.alvonor.metaload.vo.CDSRules[] result = new lu.alvonor.metaload.vo.CDSRules[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RULE" element
     */
    public lu.alvonor.metaload.vo.CDSRules getRULEArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSRules target = null;
            target = (lu.alvonor.metaload.vo.CDSRules)get_store().find_element_user(RULE$4, i);
            if (target == null)
            {
                // An index at or past the RULE count, such as 3 when there are three RULEs, finds
                // nothing and raises IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RULE" element
     */
    public int sizeOfRULEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RULE$4);
        }
    }
    
    /**
     * Sets array of all "RULE" element
     */
    public void setRULEArray(lu.alvonor.metaload.vo.CDSRules[] ruleArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper from the library base class makes the RULE children match the
            // array, adding or removing elements so that their count equals its length.
            arraySetterHelper(ruleArray, RULE$4);
        }
    }
    
    /**
     * Sets ith "RULE" element
     */
    public void setRULEArray(int i, lu.alvonor.metaload.vo.CDSRules rule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSRules target = null;
            target = (lu.alvonor.metaload.vo.CDSRules)get_store().find_element_user(RULE$4, i);
            if (target == null)
            {
                // Unlike setMETA, a missing position is rejected rather than created.
                throw new IndexOutOfBoundsException();
            }
            target.set(rule);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RULE" element
     */
    public lu.alvonor.metaload.vo.CDSRules insertNewRULE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSRules target = null;
            // Inserts before the current ith RULE, shifting it and all later RULEs up by one
            // index.
            target = (lu.alvonor.metaload.vo.CDSRules)get_store().insert_element_user(RULE$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RULE" element
     */
    public lu.alvonor.metaload.vo.CDSRules addNewRULE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CDSRules target = null;
            // Appends after the last RULE; unlike insertNewRULE, no position is given.
            target = (lu.alvonor.metaload.vo.CDSRules)get_store().add_element_user(RULE$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "RULE" element
     */
    public void removeRULE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later RULE elements shift down by one index.
            get_store().remove_element(RULE$4, i);
        }
    }
}
