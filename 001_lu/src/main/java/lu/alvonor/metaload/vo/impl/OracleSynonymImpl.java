/*
 * Wraps an XML element with a repeated SYNONYM child and a NAME attribute. The SYNONYM children
 * are reached through a live List view, a snapshot array and index-based methods. NAME is read and
 * written either as a plain string or as the schema's OBJNAMEtype value. Each accessor locks
 * monitor(), calls check_orphaned(), and then reads or changes the store returned by get_store(),
 * keyed by one of two QName constants, so all state lives in the document. The list view holds no
 * elements and calls back into the indexed methods, so it follows later changes made through any
 * of them.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OracleSynonym;
import lu.alvonor.metaload.vo.OracleSynonymType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML complex type holding "SYNONYM" elements and the "NAME" attribute.
 */
public class OracleSynonymImpl extends XmlComplexContentImpl implements OracleSynonym
{
    private static final long serialVersionUID = 1L;
    
    public OracleSynonymImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * SYNONYM is an element in the vo.metaload.alvonor.lu namespace and NAME is an attribute; all
     * store calls here use one of these two keys.
     */
    private static final QName SYNONYM$0 = new QName("vo.metaload.alvonor.lu", "SYNONYM");
    private static final QName NAME$2 = new QName("", "NAME");
    
    /**
     * Gets a live list view of all "SYNONYM" elements
     */
    public List<OracleSynonymType> getSYNONYMList()
    {
        // This view class has no storage of its own. Its get, set, add, remove and size each
        // delegate to the matching indexed method of the enclosing object, which locks separately.
        final class SYNONYMList extends AbstractList<OracleSynonymType>
        {
            public OracleSynonymType get(int i)
            { return OracleSynonymImpl.this.getSYNONYMArray(i); }
            
            public OracleSynonymType set(int i, OracleSynonymType o)
            {
                // Reading before writing gives set its return value and lets an invalid index fail
                // with IndexOutOfBoundsException before any write.
                OracleSynonymType old = OracleSynonymImpl.this.getSYNONYMArray(i);
                OracleSynonymImpl.this.setSYNONYMArray(i, o);
                return old;
            }
            
            /**
             * List.add(o) arrives here with i = size(), so with 2 synonyms the new element goes to
             * index 2, after the last. It is created empty and then filled from o.
             */
            public void add(int i, OracleSynonymType o)
            { OracleSynonymImpl.this.insertNewSYNONYM(i).set(o); }
            
            public OracleSynonymType remove(int i)
            {
                // Fetching first supplies the removed value and makes a bad index throw before the
                // store changes.
                OracleSynonymType old = OracleSynonymImpl.this.getSYNONYMArray(i);
                OracleSynonymImpl.this.removeSYNONYM(i);
                return old;
            }
            
            public int size()
            { return OracleSynonymImpl.this.sizeOfSYNONYMArray(); }
            
        }
        
        // The lock and orphan check cover only the creation of the view; each later list call
        // repeats them through the delegated methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new SYNONYMList();
        }
    }
    
    /**
     * Gets array of all "SYNONYM" elements
     */
    public OracleSynonymType[] getSYNONYMArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a copy taken under the lock, so later changes do not alter the array.
            // A document with no SYNONYM children gives a zero-length array.
            java.util.List<OracleSynonymType> targetList = new java.util.ArrayList<OracleSynonymType>();
            get_store().find_all_element_users(SYNONYM$0, targetList);
            OracleSynonymType[] result = new OracleSynonymType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SYNONYM" element
     */
    public OracleSynonymType getSYNONYMArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonymType target = null;
            // The store gives null once i reaches the element count; e.g. with count 3, i = 3 ends
            // in IndexOutOfBoundsException.
            target = (OracleSynonymType)get_store().find_element_user(SYNONYM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SYNONYM" element
     */
    public int sizeOfSYNONYMArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SYNONYM$0);
        }
    }
    
    /**
     * Sets array of all "SYNONYM" element
     */
    public void setSYNONYMArray(OracleSynonymType[] synonymArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the SYNONYM children mirror the given array, one per entry in the same
            // order.
            arraySetterHelper(synonymArray, SYNONYM$0);
        }
    }
    
    /**
     * Sets ith "SYNONYM" element
     */
    public void setSYNONYMArray(int i, OracleSynonymType synonym)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonymType target = null;
            // Only an existing element can be overwritten; new ones come from insertNewSYNONYM or
            // addNewSYNONYM.
            target = (OracleSynonymType)get_store().find_element_user(SYNONYM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(synonym);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SYNONYM" element
     */
    public OracleSynonymType insertNewSYNONYM(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonymType target = null;
            // The new empty element is returned so the caller can fill it; the list view's add
            // uses it this way.
            target = (OracleSynonymType)get_store().insert_element_user(SYNONYM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SYNONYM" element
     */
    public OracleSynonymType addNewSYNONYM()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OracleSynonymType target = null;
            target = (OracleSynonymType)get_store().add_element_user(SYNONYM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SYNONYM" element
     */
    public void removeSYNONYM(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later SYNONYM elements move down one index after removal, so removing by ascending
            // index in a loop skips every other element.
            get_store().remove_element(SYNONYM$0, i);
        }
    }
    
    /**
     * Gets the "NAME" attribute
     */
    public java.lang.String getNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // Null here signals that NAME is absent, and callers must check for it.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public OBJNAMEtype xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            // This returns the OBJNAMEtype attribute node itself, or null when NAME is absent.
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // The find-or-create step keeps a single NAME attribute: the first set adds it,
                // and later sets overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(OBJNAMEtype name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // This uses the same find-or-create step as setNAME, but the OBJNAMEtype value is
                // copied in with set.
                target = (OBJNAMEtype)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
}
