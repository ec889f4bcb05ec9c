/*
 * Binds an XML element that holds repeated OBJECT child elements, each typed ObjectAttribute (the
 * type implemented by ObjectAttributeImpl), and handles no attributes. Indexed methods read,
 * replace, insert, append and remove children in the XMLBeans store under the store's monitor lock
 * after an orphan check. getOBJECTList wraps these indexed methods in a List that follows the
 * current XML. getOBJECTArray copies the children present at the call into a new array.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ObjectAttribute;
import lu.alvonor.metaload.vo.ObjectAttributes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ObjectAttributesImpl extends XmlComplexContentImpl implements ObjectAttributes
{
    private static final long serialVersionUID = 1L;
    
    public ObjectAttributesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children match only when named OBJECT in the vo.metaload.alvonor.lu namespace.
     */
    private static final QName OBJECT$0 = 
        new QName("vo.metaload.alvonor.lu", "OBJECT");
    
    
    /**
     * Gets a List of "OBJECT" elements
     */
    public List<ObjectAttribute> getOBJECTList()
    {
        // Live view with no storage of its own: each call goes back to the store through the
        // indexed methods, and AbstractList derives iteration and add(o) from get, size and add(i,
        // o).
        final class OBJECTList extends AbstractList<ObjectAttribute>
        {
            @Override
            public ObjectAttribute get(int i)
            {
                return ObjectAttributesImpl.this.getOBJECTArray(i);
            }
            
            @Override
            public ObjectAttribute set(int i, ObjectAttribute o)
            {
                // Reading first makes a bad index fail before anything is overwritten.
                ObjectAttribute old = ObjectAttributesImpl.this.getOBJECTArray(i);
                ObjectAttributesImpl.this.setOBJECTArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, ObjectAttribute o)
            {
                // Inserts an empty OBJECT at i, then copies o's content into it, so the list holds
                // the new node, not o.
                ObjectAttributesImpl.this.insertNewOBJECT(i).set(o);
            }
            
            @Override
            public ObjectAttribute remove(int i)
            {
                // Fetched before removal because afterwards index i names the following child.
                ObjectAttribute old = ObjectAttributesImpl.this.getOBJECTArray(i);
                ObjectAttributesImpl.this.removeOBJECT(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return ObjectAttributesImpl.this.sizeOfOBJECTArray();
            }
        }
        
        // Only creation of the view is locked; each later list call takes the lock again, so a
        // series of list calls is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new OBJECTList();
        }
    }
    
    /**
     * Gets array of all "OBJECT" elements
     */
    public ObjectAttribute[] getOBJECTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<ObjectAttribute> targetList = new ArrayList<ObjectAttribute>();
            // The array is a fresh copy, so later inserts or removals do not change its length or
            // order.
            get_store().find_all_element_users(OBJECT$0, targetList);
            ObjectAttribute[] result = new ObjectAttribute[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OBJECT" element
     */
    public ObjectAttribute getOBJECTArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttribute target = null;
            // The store returns null for an index with no child: with two OBJECT children, i=2
            // gives null and so IndexOutOfBoundsException.
            target = (ObjectAttribute)get_store().find_element_user(OBJECT$0, i);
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
    public void setOBJECTArray(ObjectAttribute[] objectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all OBJECT children with the contents of the given array.
            arraySetterHelper(objectArray, OBJECT$0);
        }
    }
    
    /**
     * Sets ith "OBJECT" element
     */
    public void setOBJECTArray(int i, ObjectAttribute object)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttribute target = null;
            // Never adds a child; the index must exist, and that node's content is overwritten
            // with a copy of object.
            target = (ObjectAttribute)get_store().find_element_user(OBJECT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(object);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT" element
     */
    public ObjectAttribute insertNewOBJECT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttribute target = null;
            // The inserted child is empty until the caller sets it.
            target = (ObjectAttribute)get_store().insert_element_user(OBJECT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT" element
     */
    public ObjectAttribute addNewOBJECT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttribute target = null;
            // Appends after the existing OBJECT children; no position is needed.
            target = (ObjectAttribute)get_store().add_element_user(OBJECT$0);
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
            // Later children shift down one place, so their indexes change.
            get_store().remove_element(OBJECT$0, i);
        }
    }
    
}
