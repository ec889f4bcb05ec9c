/*
 * Exposes the repeating ATTRIBUTE child elements of an XMLBeans complex value as an indexed
 * collection, reading and writing them directly in the object's backing store while holding its
 * monitor lock. The index methods find, count, insert and remove children by one shared qualified
 * name. The list from getATTRIBUTEList sends every operation back to those methods, so the list
 * and the array accessors work on the same store content. Each locked accessor calls
 * check_orphaned first, so a value detached from its document fails before the store is touched.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML NomenclatureMetaAttributes(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class NomenclatureMetaAttributesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.NomenclatureMetaAttributes
{
    private static final long serialVersionUID = 1L;
    
    public NomenclatureMetaAttributesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified by the vo.metaload.alvonor.lu namespace; every store lookup below keys on this
     * name, so children with another namespace or none are not matched.
     */
    private static final javax.xml.namespace.QName ATTRIBUTE$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "ATTRIBUTE");
    
    
    /**
     * Gets a List of "ATTRIBUTE" elements
     */
    @Override
    public java.util.List<lu.alvonor.metaload.vo.NomenclatureMetaAttribute> getATTRIBUTEList()
    {
        // A live view, not a copy: each get, set, add, remove and size call goes back to the store
        // through the outer methods. Each of those calls takes the lock on its own, so two list
        // calls are not atomic together, and the view reflects changes made by any other path.
        final class ATTRIBUTEList extends java.util.AbstractList<lu.alvonor.metaload.vo.NomenclatureMetaAttribute>
        {
            @Override
            public lu.alvonor.metaload.vo.NomenclatureMetaAttribute get(int i)
                { return NomenclatureMetaAttributesImpl.this.getATTRIBUTEArray(i); }
            
            @Override
            public lu.alvonor.metaload.vo.NomenclatureMetaAttribute set(int i, lu.alvonor.metaload.vo.NomenclatureMetaAttribute o)
            {
                // The old element is read before the write, so an index past the end throws
                // IndexOutOfBoundsException here and nothing is replaced.
                lu.alvonor.metaload.vo.NomenclatureMetaAttribute old = NomenclatureMetaAttributesImpl.this.getATTRIBUTEArray(i);
                NomenclatureMetaAttributesImpl.this.setATTRIBUTEArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and then copies o's content into it with set, so the
             * list afterwards holds a store-owned element rather than the o instance itself.
             */
            @Override
            public void add(int i, lu.alvonor.metaload.vo.NomenclatureMetaAttribute o)
                { NomenclatureMetaAttributesImpl.this.insertNewATTRIBUTE(i).set(o); }
            
            @Override
            public lu.alvonor.metaload.vo.NomenclatureMetaAttribute remove(int i)
            {
                // Reading first gives remove its return value and rejects a bad index with
                // IndexOutOfBoundsException before anything is removed.
                lu.alvonor.metaload.vo.NomenclatureMetaAttribute old = NomenclatureMetaAttributesImpl.this.getATTRIBUTEArray(i);
                NomenclatureMetaAttributesImpl.this.removeATTRIBUTE(i);
                return old;
            }
            
            @Override
            public int size()
                { return NomenclatureMetaAttributesImpl.this.sizeOfATTRIBUTEArray(); }
            
        }
        
        // Only the orphan check and the creation of the view run under the lock; each later list
        // call locks again by itself.
        synchronized (monitor())
        {
            check_orphaned();
            return new ATTRIBUTEList();
        }
    }
    
    /**
     * Gets array of all "ATTRIBUTE" elements
     * @deprecated
     */
    @Deprecated
    @Override
    public lu.alvonor.metaload.vo.NomenclatureMetaAttribute[] getATTRIBUTEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<lu.alvonor.metaload.vo.NomenclatureMetaAttribute> targetList = new java.util.ArrayList<lu.alvonor.metaload.vo.NomenclatureMetaAttribute>();
            // Collects every matching child into a fresh list, so the returned array is a
            // snapshot: later store edits do not change it, and replacing an entry in it does not
            // reach the store, although the element objects stay live.
            get_store().find_all_element_users(ATTRIBUTE$0, targetList);
            lu.alvonor.metaload.vo.NomenclatureMetaAttribute[] result = new lu.alvonor.metaload.vo.NomenclatureMetaAttribute[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ATTRIBUTE" element
     */
    @Override
    public lu.alvonor.metaload.vo.NomenclatureMetaAttribute getATTRIBUTEArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.NomenclatureMetaAttribute target = null;
            target = (lu.alvonor.metaload.vo.NomenclatureMetaAttribute)get_store().find_element_user(ATTRIBUTE$0, i);
            // find_element_user gives null when no child has that index, for example i = 3 with
            // only three ATTRIBUTE children (0 to 2), and that null becomes an
            // IndexOutOfBoundsException instead of being returned.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ATTRIBUTE" element
     */
    @Override
    public int sizeOfATTRIBUTEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with the ATTRIBUTE name; with none it returns 0, and the list
            // view is then empty.
            return get_store().count_elements(ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets array of all "ATTRIBUTE" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setATTRIBUTEArray(lu.alvonor.metaload.vo.NomenclatureMetaAttribute[] attributeArray)
    {
        check_orphaned();
        // Hands the whole array to the base class helper, which rewrites the ATTRIBUTE children
        // under the same qualified name.
        arraySetterHelper(attributeArray, ATTRIBUTE$0);
    }
    
    /**
     * Sets ith "ATTRIBUTE" element
     */
    @Override
    public void setATTRIBUTEArray(int i, lu.alvonor.metaload.vo.NomenclatureMetaAttribute attribute)
    {
        // Base class helper in array-item mode, writing the given value into the existing i-th
        // ATTRIBUTE child found by the same name.
        generatedSetterHelperImpl(attribute, ATTRIBUTE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ATTRIBUTE" element
     */
    @Override
    public lu.alvonor.metaload.vo.NomenclatureMetaAttribute insertNewATTRIBUTE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.NomenclatureMetaAttribute target = null;
            // The new empty child is placed at index i and later ATTRIBUTE children shift up by
            // one; the returned object is live, so editing it edits the document.
            target = (lu.alvonor.metaload.vo.NomenclatureMetaAttribute)get_store().insert_element_user(ATTRIBUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ATTRIBUTE" element
     */
    @Override
    public lu.alvonor.metaload.vo.NomenclatureMetaAttribute addNewATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.NomenclatureMetaAttribute target = null;
            // Appends after the last ATTRIBUTE child and returns the live empty element for the
            // caller to fill.
            target = (lu.alvonor.metaload.vo.NomenclatureMetaAttribute)get_store().add_element_user(ATTRIBUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ATTRIBUTE" element
     */
    @Override
    public void removeATTRIBUTE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later ATTRIBUTE children move down one index, so a loop that removes by ascending
            // index skips every second element.
            get_store().remove_element(ATTRIBUTE$0, i);
        }
    }
}
