/*
 * Manages a repeated child element C of type CImlType, in the vo.metaload.alvonor.lu namespace,
 * and exposes it in three ways: a fresh array snapshot, index-based accessors, and a live List
 * view. Every access locks the store monitor and checks that the object is still attached before
 * it touches the children. The List view, CList, owns no data. Each of its operations delegates
 * back to the indexed methods, so list calls and array calls act on the same elements, in document
 * order.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML ImlistData.
 *
 * This is a complex type.
 */
public class ImlistDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.ImlistData
{
    private static final long serialVersionUID = 1L;

    public ImlistDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The name is namespace-qualified, so only C children in this namespace are counted, listed or
     * replaced.
     */
    private static final javax.xml.namespace.QName C$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "C");


    /**
     * Gets a List of "C" elements
     */
    @Override
    public java.util.List<lu.alvonor.metaload.vo.CImlType> getCList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view, but all views read the same underlying children, so an
            // element added through one view is visible in every other.
            return new CList();
        }
    }

    /**
     * Gets array of all "C" elements
     */
    @Override
    public lu.alvonor.metaload.vo.CImlType[] getCArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<lu.alvonor.metaload.vo.CImlType> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(C$0, targetList);
            // The array is sized from the list gathered just before, under the same lock, so it
            // holds exactly the C children present at the moment of the call; later adds or
            // removes do not resize it.
            lu.alvonor.metaload.vo.CImlType[] result = new lu.alvonor.metaload.vo.CImlType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "C" element
     */
    @Override
    public lu.alvonor.metaload.vo.CImlType getCArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CImlType target = null;
            target = (lu.alvonor.metaload.vo.CImlType)get_store().find_element_user(C$0, i);
            // find_element_user returns null for an index past the last child, for example index 3
            // when there are three, and that case is reported as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "C" element
     */
    @Override
    public int sizeOfCArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(C$0);
        }
    }

    /**
     * Sets array of all "C" element
     */
    @Override
    public void setCArray(lu.alvonor.metaload.vo.CImlType[] cArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the C children match the given array as a whole, replacing
            // the current set rather than merging into it.
            arraySetterHelper(cArray, C$0);
        }
    }

    /**
     * Sets ith "C" element
     */
    @Override
    public void setCArray(int i, lu.alvonor.metaload.vo.CImlType c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CImlType target = null;
            target = (lu.alvonor.metaload.vo.CImlType)get_store().find_element_user(C$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of c into the existing i-th element, so the number of C children
            // stays the same.
            target.set(c);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "C" element
     */
    @Override
    public lu.alvonor.metaload.vo.CImlType insertNewC(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CImlType target = null;
            // Inserts before the current i-th child: with three children, insertNewC(1) places the
            // new empty element at index 1 and shifts the old 1 and 2 to 2 and 3.
            target = (lu.alvonor.metaload.vo.CImlType)get_store().insert_element_user(C$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "C" element
     */
    @Override
    public lu.alvonor.metaload.vo.CImlType addNewC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.CImlType target = null;
            // Always appends, after any existing C children.
            target = (lu.alvonor.metaload.vo.CImlType)get_store().add_element_user(C$0);
            return target;
        }
    }

    /**
     * Removes the ith "C" element
     */
    @Override
    public void removeC(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(C$0, i);
        }
    }

    /**
     * A List view of the "C" property elements.
     */
    private class CList extends java.util.AbstractList<lu.alvonor.metaload.vo.CImlType>
    {
        @Override
        public lu.alvonor.metaload.vo.CImlType get(int i)
            { return ImlistDataImpl.this.getCArray(i); }

        @Override
        public lu.alvonor.metaload.vo.CImlType set(int i, lu.alvonor.metaload.vo.CImlType o)
        {
            // Fetching first means an out-of-range index throws before anything is written.
            lu.alvonor.metaload.vo.CImlType old = ImlistDataImpl.this.getCArray(i);
            ImlistDataImpl.this.setCArray(i, o);
            return old;
        }

        /**
         * The new element is created empty at position i and then filled by copying o, so the list
         * ends up holding a new node rather than o itself; AbstractList's add(o) reaches this
         * method with i equal to size(), which appends.
         */
        @Override
        public void add(int i, lu.alvonor.metaload.vo.CImlType o)
            { ImlistDataImpl.this.insertNewC(i).set(o); }

        @Override
        public lu.alvonor.metaload.vo.CImlType remove(int i)
        {
            // Fetched before removal so that the removed element can be returned, as List.remove
            // requires.
            lu.alvonor.metaload.vo.CImlType old = ImlistDataImpl.this.getCArray(i);
            ImlistDataImpl.this.removeC(i);
            return old;
        }

        /**
         * The size is recomputed from the store on every call, which AbstractList's iterator
         * relies on when it walks indices 0 to size()-1.
         */
        @Override
        public int size()
            { return ImlistDataImpl.this.sizeOfCArray(); }
    }

}
