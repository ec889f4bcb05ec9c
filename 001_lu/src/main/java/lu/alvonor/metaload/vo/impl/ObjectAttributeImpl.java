/*
 * Binds an XML element that holds a repeated OBJECT_ATTRIBUTE child element plus a NAME and a TYPE
 * attribute, reading and writing them in the XMLBeans store rather than in Java fields. Each outer
 * accessor takes the store's monitor lock, calls check_orphaned, and then finds the node by one of
 * the three QName constants. The indexed methods for OBJECT_ATTRIBUTE children are the core. The
 * List view is built on top of them and follows the current XML, while the array getter copies the
 * children present at the call. Children are typed ObjectAttributeType, the type implemented by
 * ObjectAttributeTypeImpl.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OBJNAMEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectAttribute;
import lu.alvonor.metaload.vo.ObjectAttributeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ObjectAttributeImpl extends XmlComplexContentImpl implements ObjectAttribute
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type from XMLBeans and passes it unchanged to the base class; no state of
     * its own is set up here.
     */
    public ObjectAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child elements match only in the vo.metaload.alvonor.lu namespace, while NAME and TYPE below
     * use the empty namespace, so only unprefixed attributes match them.
     */
    private static final QName OBJECTATTRIBUTE$0 = 
        new QName("vo.metaload.alvonor.lu", "OBJECT_ATTRIBUTE");
    private static final QName NAME$2 = 
        new QName("", "NAME");
    private static final QName TYPE$4 = 
        new QName("", "TYPE");
    
    
    /**
     * Gets a List of "OBJECT_ATTRIBUTE" elements
     */
    public List<ObjectAttributeType> getOBJECTATTRIBUTEList()
    {
        // Live view that keeps no elements of its own and forwards each call to the indexed store
        // methods, so its size and contents track the XML, including edits made through other
        // accessors; AbstractList builds iteration, indexOf and add(o) on top of get, size and
        // add(i, o).
        final class OBJECTATTRIBUTEList extends AbstractList<ObjectAttributeType>
        {
            @Override
            public ObjectAttributeType get(int i)
            {
                return ObjectAttributeImpl.this.getOBJECTATTRIBUTEArray(i);
            }
            
            @Override
            public ObjectAttributeType set(int i, ObjectAttributeType o)
            {
                // Reading the child first makes a bad index fail with IndexOutOfBoundsException
                // before anything is overwritten.
                ObjectAttributeType old = ObjectAttributeImpl.this.getOBJECTATTRIBUTEArray(i);
                ObjectAttributeImpl.this.setOBJECTATTRIBUTEArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, ObjectAttributeType o)
            {
                // Inserts a new empty child at position i and then copies o's content into it, so
                // the list holds the new node rather than o itself.
                ObjectAttributeImpl.this.insertNewOBJECTATTRIBUTE(i).set(o);
            }
            
            @Override
            public ObjectAttributeType remove(int i)
            {
                // The child is fetched before removal because afterwards index i names the next
                // child; a bad index also fails here, before anything is removed.
                ObjectAttributeType old = ObjectAttributeImpl.this.getOBJECTATTRIBUTEArray(i);
                ObjectAttributeImpl.this.removeOBJECTATTRIBUTE(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return ObjectAttributeImpl.this.sizeOfOBJECTATTRIBUTEArray();
            }
        }
        
        // The lock covers only the orphan check and creation of the view; each later list call
        // locks again through the outer methods, so a sequence of list calls is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new OBJECTATTRIBUTEList();
        }
    }
    
    /**
     * Gets array of all "OBJECT_ATTRIBUTE" elements
     */
    public ObjectAttributeType[] getOBJECTATTRIBUTEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with every OBJECT_ATTRIBUTE child; copying it into a new
            // array gives a result that later inserts or removals do not change.
            List<ObjectAttributeType> targetList = new ArrayList<ObjectAttributeType>();
            get_store().find_all_element_users(OBJECTATTRIBUTE$0, targetList);
            ObjectAttributeType[] result = new ObjectAttributeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OBJECT_ATTRIBUTE" element
     */
    public ObjectAttributeType getOBJECTATTRIBUTEArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributeType target = null;
            // The store returns null when no child exists at i: with three children, indexes 0 to
            // 2 resolve and 3 gives null, which becomes IndexOutOfBoundsException below.
            target = (ObjectAttributeType)get_store().find_element_user(OBJECTATTRIBUTE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OBJECT_ATTRIBUTE" element
     */
    public int sizeOfOBJECTATTRIBUTEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OBJECTATTRIBUTE$0);
        }
    }
    
    /**
     * Sets array of all "OBJECT_ATTRIBUTE" element
     */
    public void setOBJECTATTRIBUTEArray(ObjectAttributeType[] objectattributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of OBJECT_ATTRIBUTE children with the contents of the given
            // array.
            arraySetterHelper(objectattributeArray, OBJECTATTRIBUTE$0);
        }
    }
    
    /**
     * Sets ith "OBJECT_ATTRIBUTE" element
     */
    public void setOBJECTATTRIBUTEArray(int i, ObjectAttributeType objectattribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributeType target = null;
            // Unlike insertNewOBJECTATTRIBUTE, this never adds a child: the index must already
            // exist, and that node's content is overwritten with a copy of objectattribute.
            target = (ObjectAttributeType)get_store().find_element_user(OBJECTATTRIBUTE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(objectattribute);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT_ATTRIBUTE" element
     */
    public ObjectAttributeType insertNewOBJECTATTRIBUTE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributeType target = null;
            // The new child starts empty; callers fill it, as the list's add does by calling set
            // on it.
            target = (ObjectAttributeType)get_store().insert_element_user(OBJECTATTRIBUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT_ATTRIBUTE" element
     */
    public ObjectAttributeType addNewOBJECTATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectAttributeType target = null;
            // Unlike the insert method, no position is given; the new child is appended after the
            // existing ones.
            target = (ObjectAttributeType)get_store().add_element_user(OBJECTATTRIBUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "OBJECT_ATTRIBUTE" element
     */
    public void removeOBJECTATTRIBUTE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing by rising index in a loop skips every
            // second child.
            get_store().remove_element(OBJECTATTRIBUTE$0, i);
        }
    }
    
    /**
     * Gets the "NAME" attribute
     */
    public String getNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing NAME attribute yields null rather than an empty string, so callers can
            // tell absent from empty.
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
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
            // Returns the typed attribute node itself, or null when NAME is absent; nothing is
            // created.
            target = (OBJNAMEtype)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The attribute is created on first set, so setting NAME on an element without it adds
            // it instead of failing.
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$2);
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
            // Same create-if-absent step as setNAME; set then copies the value of name into the
            // store's node.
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
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to an enum constant, which is cast to
            // OBJTYPEtype.Enum; a missing attribute was already turned into null above.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum)target.getEnumValue();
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
            // Returns the typed TYPE node, or null when absent; nothing is created.
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates TYPE if absent, then stores the enum's value as the attribute's text.
            target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE$4);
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
            // Same create-if-absent step as setTYPE, but copies the value of an OBJTYPEtype node.
            target = (OBJTYPEtype)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (OBJTYPEtype)get_store().add_attribute_user(TYPE$4);
            }
            target.set(type);
        }
    }
    
}
