/*
 * Keeps an ordered, repeatable sequence of DESCRIPTION child elements and offers array-style
 * accessors plus a live java.util.List view over them. Every method synchronizes on the store
 * monitor and calls check_orphaned before touching the store. Indexed access goes through the
 * store by position i. The list view sends each of its operations back to the indexed array
 * methods, so it reads and writes the XML directly instead of holding a copy.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.NomenclatureMetaDescription;

/**
 * An XML DESCRIPTIONS(@vo.metaload.alvonor.lu).
 * 
 * This is a complex type.
 */
public class NomenclatureMetaDescriptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.NomenclatureMetaDescriptions
{
    private static final long serialVersionUID = 1L;
    
    public NomenclatureMetaDescriptionsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is qualified with the package namespace, unlike the unqualified LNG attribute on
     * each description.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "DESCRIPTION");
    
    
    /**
     * Gets a List of "DESCRIPTION" elements
     */
    public java.util.List<NomenclatureMetaDescription> getDESCRIPTIONList()
    {
        // This view holds no elements of its own; size is re-read from the store on every call, so
        // an element added by addNewDESCRIPTION or removed by removeDESCRIPTION shows up at once
        // in an existing list. AbstractList builds iteration and the bulk methods on top of these
        // five overrides.
        final class DESCRIPTIONList extends java.util.AbstractList<NomenclatureMetaDescription>
        {
            public NomenclatureMetaDescription get(int i)
                { return NomenclatureMetaDescriptionsImpl.this.getDESCRIPTIONArray(i); }
            
            public NomenclatureMetaDescription set(int i, NomenclatureMetaDescription o)
            {
                NomenclatureMetaDescription old = NomenclatureMetaDescriptionsImpl.this.getDESCRIPTIONArray(i);
                NomenclatureMetaDescriptionsImpl.this.setDESCRIPTIONArray(i, o);
                return old;
            }
            
            public void add(int i, NomenclatureMetaDescription o)
                { NomenclatureMetaDescriptionsImpl.this.insertNewDESCRIPTION(i).set(o); }
            
            public NomenclatureMetaDescription remove(int i)
            {
                // The element is fetched before removal so it can be returned; after
                // removeDESCRIPTION(i), size reports one less, for example three becomes two.
                NomenclatureMetaDescription old = NomenclatureMetaDescriptionsImpl.this.getDESCRIPTIONArray(i);
                NomenclatureMetaDescriptionsImpl.this.removeDESCRIPTION(i);
                return old;
            }
            
            public int size()
                { return NomenclatureMetaDescriptionsImpl.this.sizeOfDESCRIPTIONArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The list is created under the lock, but each later list call takes the lock on its
            // own, so a series of list operations is not atomic as a whole.
            return new DESCRIPTIONList();
        }
    }
    
    /**
     * Gets array of all "DESCRIPTION" elements
     */
    public NomenclatureMetaDescription[] getDESCRIPTIONArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<NomenclatureMetaDescription> targetList = new java.util.ArrayList<NomenclatureMetaDescription>();
            // find_all_element_users gathers every DESCRIPTION child into targetList; the
            // resulting array is new, so later insertions or removals do not change its length,
            // and it is empty when there are no descriptions.
            get_store().find_all_element_users(DESCRIPTION$0, targetList);
            NomenclatureMetaDescription[] result = new NomenclatureMetaDescription[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DESCRIPTION" element
     */
    public NomenclatureMetaDescription getDESCRIPTIONArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureMetaDescription target = null;
            target = (NomenclatureMetaDescription)get_store().find_element_user(DESCRIPTION$0, i);
            if (target == null)
            {
                // A missing element at i becomes IndexOutOfBoundsException; for example, with two
                // descriptions, index 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DESCRIPTION" element
     */
    public int sizeOfDESCRIPTIONArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION$0);
        }
    }
    
    /**
     * Sets array of all "DESCRIPTION" element
     */
    public void setDESCRIPTIONArray(NomenclatureMetaDescription[] descriptionArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole array goes to the library's arraySetterHelper, which rewrites the
            // DESCRIPTION sequence to match it.
            arraySetterHelper(descriptionArray, DESCRIPTION$0);
        }
    }
    
    /**
     * Sets ith "DESCRIPTION" element
     */
    public void setDESCRIPTIONArray(int i, NomenclatureMetaDescription description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureMetaDescription target = null;
            target = (NomenclatureMetaDescription)get_store().find_element_user(DESCRIPTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of description into the existing node at i; the node itself stays
            // in place.
            target.set(description);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DESCRIPTION" element
     */
    public NomenclatureMetaDescription insertNewDESCRIPTION(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureMetaDescription target = null;
            // The new element takes position i, and the elements that were at i and after move one
            // place later.
            target = (NomenclatureMetaDescription)get_store().insert_element_user(DESCRIPTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DESCRIPTION" element
     */
    public NomenclatureMetaDescription addNewDESCRIPTION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureMetaDescription target = null;
            // The element is appended after the last DESCRIPTION, so its index equals the count
            // that sizeOfDESCRIPTIONArray returned just before.
            target = (NomenclatureMetaDescription)get_store().add_element_user(DESCRIPTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "DESCRIPTION" element
     */
    public void removeDESCRIPTION(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DESCRIPTION$0, i);
        }
    }
}
