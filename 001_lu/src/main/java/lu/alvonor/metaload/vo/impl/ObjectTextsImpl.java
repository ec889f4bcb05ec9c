/*
 * Wraps an XML element whose content is a repeated OBJECT child and exposes it three ways: a live
 * List view, a snapshot array, and index-based get, set, insert, add and remove methods. Each
 * accessor locks monitor(), calls check_orphaned(), and works on the store from get_store(), keyed
 * by the OBJECT QName. No element data is held in the Java object. The list view keeps nothing
 * itself and calls back into the indexed methods, so its contents follow the current document.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ObjectText;
import lu.alvonor.metaload.vo.ObjectTexts;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML complex type holding "OBJECT" elements.
 */
public class ObjectTextsImpl extends XmlComplexContentImpl implements ObjectTexts
{
    private static final long serialVersionUID = 1L;
    
    public ObjectTextsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * This is the single key for every store call in the class; only children with this namespaced
     * name are counted, read or changed.
     */
    private static final QName OBJECT$0 = new QName("vo.metaload.alvonor.lu", "OBJECT");
    
    /**
     * Gets a live list view of all "OBJECT" elements
     */
    public List<ObjectText> getOBJECTList()
    {
        // Each list method delegates to an accessor that takes the lock on its own, so a compound
        // list operation such as set runs as two separately locked steps.
        final class OBJECTList extends AbstractList<ObjectText>
        {
            public ObjectText get(int i)
            { return ObjectTextsImpl.this.getOBJECTArray(i); }
            
            public ObjectText set(int i, ObjectText o)
            {
                ObjectText old = ObjectTextsImpl.this.getOBJECTArray(i);
                ObjectTextsImpl.this.setOBJECTArray(i, o);
                return old;
            }
            
            public void add(int i, ObjectText o)
            { ObjectTextsImpl.this.insertNewOBJECT(i).set(o); }
            
            public ObjectText remove(int i)
            {
                // Reading first gives remove its return value and makes an invalid index throw
                // IndexOutOfBoundsException before anything is removed.
                ObjectText old = ObjectTextsImpl.this.getOBJECTArray(i);
                ObjectTextsImpl.this.removeOBJECT(i);
                return old;
            }
            
            public int size()
            { return ObjectTextsImpl.this.sizeOfOBJECTArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only building the view is locked here; each later list call locks again through the
            // delegated method.
            return new OBJECTList();
        }
    }
    
    /**
     * Gets array of all "OBJECT" elements
     */
    public ObjectText[] getOBJECTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<ObjectText> targetList = new java.util.ArrayList<ObjectText>();
            // Copying the matches into a new array makes a snapshot that does not track later
            // changes; with no OBJECT children the result has length 0.
            get_store().find_all_element_users(OBJECT$0, targetList);
            ObjectText[] result = new ObjectText[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OBJECT" element
     */
    public ObjectText getOBJECTArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectText target = null;
            // A null from the store means index i is past the last OBJECT element (e.g. i = 1 when
            // only one exists), and it is turned into IndexOutOfBoundsException.
            target = (ObjectText)get_store().find_element_user(OBJECT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OBJECT" element
     */
    public int sizeOfOBJECTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OBJECT$0);
        }
    }
    
    /**
     * Sets array of all "OBJECT" element
     */
    public void setOBJECTArray(ObjectText[] objectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The OBJECT children are brought in line with the array, so afterwards their count
            // equals its length.
            arraySetterHelper(objectArray, OBJECT$0);
        }
    }
    
    /**
     * Sets ith "OBJECT" element
     */
    public void setOBJECTArray(int i, ObjectText object)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectText target = null;
            target = (ObjectText)get_store().find_element_user(OBJECT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The given value is copied into the existing node at i instead of swapping nodes, so
            // an element must already be there.
            target.set(object);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT" element
     */
    public ObjectText insertNewOBJECT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectText target = null;
            // The new element is returned empty for the caller to fill; the list view's add fills
            // it right away.
            target = (ObjectText)get_store().insert_element_user(OBJECT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT" element
     */
    public ObjectText addNewOBJECT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectText target = null;
            target = (ObjectText)get_store().add_element_user(OBJECT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "OBJECT" element
     */
    public void removeOBJECT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later OBJECT elements shift down one index after the removal.
            get_store().remove_element(OBJECT$0, i);
        }
    }
}
