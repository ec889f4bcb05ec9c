/*
 * Binds a complex XML element to Java by exposing its repeated OBJECT_TEXT child element and its
 * NAME and TYPE attributes. The children can be reached through a live List view, a snapshot
 * array, or index-based get, set, insert, add and remove methods. Each accessor takes the
 * monitor() lock, calls check_orphaned(), and then reads or changes the store returned by
 * get_store(), keyed by one of three QName constants. As a result, no element or attribute data is
 * kept in the Java object itself. Attributes come in two forms: plain Java values (String, enum)
 * through get/set, and the schema's XML value types through the x-prefixed methods.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectText;
import lu.alvonor.metaload.vo.ObjectTextType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML complex type holding "OBJECT_TEXT" elements and the "NAME" and "TYPE" attributes.
 */
public class ObjectTextImpl extends XmlComplexContentImpl implements ObjectText
{
    private static final long serialVersionUID = 1L;
    
    public ObjectTextImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * OBJECT_TEXT is an element in the vo.metaload.alvonor.lu namespace, while NAME and TYPE on
     * the next two lines are attributes; every store call below is keyed by one of these three
     * constants.
     */
    private static final QName OBJECTTEXT$0 = new QName("vo.metaload.alvonor.lu", "OBJECT_TEXT");
    private static final QName NAME$2 = new QName("", "NAME");
    private static final QName TYPE$4 = new QName("", "TYPE");
    
    /**
     * Gets a live list view of all "OBJECT_TEXT" elements
     */
    public List<ObjectTextType> getOBJECTTEXTList()
    {
        // This view class, defined inside the method, keeps no copy of the elements and routes
        // each operation to the indexed accessors, which lock and check orphaning on their own.
        // Each call is therefore locked separately, and a read-then-write such as set is two
        // locked steps, not one.
        final class OBJECTTEXTList extends AbstractList<ObjectTextType>
        {
            public ObjectTextType get(int i)
            { return ObjectTextImpl.this.getOBJECTTEXTArray(i); }
            
            public ObjectTextType set(int i, ObjectTextType o)
            {
                // Reading first supplies the value List.set must return, and it makes an
                // out-of-range index throw IndexOutOfBoundsException before anything is written.
                ObjectTextType old = ObjectTextImpl.this.getOBJECTTEXTArray(i);
                ObjectTextImpl.this.setOBJECTTEXTArray(i, o);
                return old;
            }
            
            /**
             * AbstractList.add(o) calls this with i = size(), so with 3 elements the new one goes
             * to index 3, after the last. The element is created empty first and then filled by
             * set(o).
             */
            public void add(int i, ObjectTextType o)
            { ObjectTextImpl.this.insertNewOBJECTTEXT(i).set(o); }
            
            public ObjectTextType remove(int i)
            {
                // Fetching before removal supplies the return value and makes a bad index fail
                // with IndexOutOfBoundsException before the store is changed.
                ObjectTextType old = ObjectTextImpl.this.getOBJECTTEXTArray(i);
                ObjectTextImpl.this.removeOBJECTTEXT(i);
                return old;
            }
            
            /**
             * The size is asked of the store on every call, so iteration sees elements added or
             * removed through any other accessor.
             */
            public int size()
            { return ObjectTextImpl.this.sizeOfOBJECTTEXTArray(); }
            
        }
        
        // Only the creation of the view is locked and orphan-checked here; later list calls take
        // the monitor again through the methods they delegate to.
        synchronized (monitor())
        {
            check_orphaned();
            return new OBJECTTEXTList();
        }
    }
    
    /**
     * Gets array of all "OBJECT_TEXT" elements
     */
    public ObjectTextType[] getOBJECTTEXTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are collected into a temporary list and copied out, so the returned array is
            // a snapshot whose length does not follow later inserts or removals. A document with
            // no OBJECT_TEXT children yields a zero-length array.
            java.util.List<ObjectTextType> targetList = new java.util.ArrayList<ObjectTextType>();
            get_store().find_all_element_users(OBJECTTEXT$0, targetList);
            ObjectTextType[] result = new ObjectTextType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OBJECT_TEXT" element
     */
    public ObjectTextType getOBJECTTEXTArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTextType target = null;
            // The store returns null when fewer than i+1 matching elements exist; e.g. with 2
            // elements, i = 2 finds nothing and the next line throws.
            target = (ObjectTextType)get_store().find_element_user(OBJECTTEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OBJECT_TEXT" element
     */
    public int sizeOfOBJECTTEXTArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only OBJECT_TEXT children are counted; other children and the attributes are not
            // included.
            return get_store().count_elements(OBJECTTEXT$0);
        }
    }
    
    /**
     * Sets array of all "OBJECT_TEXT" element
     */
    public void setOBJECTTEXTArray(ObjectTextType[] objecttextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The current OBJECT_TEXT children are replaced from the given array, so afterwards
            // their count equals the array length.
            arraySetterHelper(objecttextArray, OBJECTTEXT$0);
        }
    }
    
    /**
     * Sets ith "OBJECT_TEXT" element
     */
    public void setOBJECTTEXTArray(int i, ObjectTextType objecttext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTextType target = null;
            // Unlike insertNewOBJECTTEXT, this needs an element already at i, and it copies the
            // given value into that node instead of swapping in a new node.
            target = (ObjectTextType)get_store().find_element_user(OBJECTTEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(objecttext);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT_TEXT" element
     */
    public ObjectTextType insertNewOBJECTTEXT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTextType target = null;
            // The new element is empty and is returned so the caller can fill it; the list view's
            // add relies on this.
            target = (ObjectTextType)get_store().insert_element_user(OBJECTTEXT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT_TEXT" element
     */
    public ObjectTextType addNewOBJECTTEXT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectTextType target = null;
            // The new element is placed after the last existing OBJECT_TEXT child and returned
            // empty.
            target = (ObjectTextType)get_store().add_element_user(OBJECTTEXT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "OBJECT_TEXT" element
     */
    public void removeOBJECTTEXT(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OBJECTTEXT$0, i);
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
            // An absent attribute gives null here, so callers get null when NAME is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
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
            // Unlike getNAME, this returns the schema-typed OBJNAMEtype node itself, or null when
            // the attribute is absent.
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
            // The attribute is created on first use and overwritten afterwards, so calling setNAME
            // twice still leaves a single NAME attribute.
            if (target == null)
            {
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
                target = (OBJNAMEtype)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "TYPE" attribute
     */
    public OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                return null;
            }
            // The attribute value is read as the schema enumeration and cast to OBJTYPEtype.Enum;
            // when TYPE is absent, null has already been returned above.
            return (OBJTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    public OBJTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(OBJTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                // The find-or-create step means only the first setTYPE adds the attribute; later
                // calls replace its enum value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$4);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    public void xsetTYPE(OBJTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (OBJTYPEtype)get_store().add_attribute_user(TYPE$4);
            }
            // This uses the same find-or-create step as setTYPE, but copies the given XML value
            // into the attribute node through set.
            target.set(type);
        }
    }
}
