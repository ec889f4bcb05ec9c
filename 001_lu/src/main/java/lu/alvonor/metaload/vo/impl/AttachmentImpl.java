/*
 * Implements the Attachment complex type as a view over an XmlBeans store: repeated SOURCE and
 * TARGET child elements in the vo.metaload.alvonor.lu namespace, plus an unqualified TYPE
 * attribute holding an ATTTYPEtype enumeration. Every accessor locks the shared document monitor
 * and checks that the object is still attached before it touches the store. The List views are
 * built on the indexed methods, so they see each change immediately, while the array getters
 * return snapshots. Indexed reads and replacements throw IndexOutOfBoundsException when no element
 * exists at that position.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ATTTYPEtype;
import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.AttachmentSource;
import lu.alvonor.metaload.vo.AttachmentTarget;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML anonymous@vo.metaload.alvonor.lu.
 *
 * This is a complex type.
 */
public class AttachmentImpl extends XmlComplexContentImpl implements Attachment
{
    private static final long serialVersionUID = 1L;

    public AttachmentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are qualified with the schema namespace; the store matches on both the
     * namespace and the local name, so changing the namespace here would make existing SOURCE and
     * TARGET children invisible to these accessors.
     */
    private static final QName SOURCE_QNAME = new QName("vo.metaload.alvonor.lu", "SOURCE");
    private static final QName TARGET_QNAME = new QName("vo.metaload.alvonor.lu", "TARGET");
    /**
     * TYPE is an attribute with an empty namespace, which is how unqualified attributes are named;
     * giving it the schema namespace would stop find_attribute_user from finding attributes
     * written as plain TYPE.
     */
    private static final QName TYPE_QNAME = new QName("", "TYPE");
    
    /**
     * Gets a List of "SOURCE" elements
     */
    @Override
    public List<AttachmentSource> getSOURCEList()
    {
        // The lock covers only the creation of the view; each list method takes the lock again
        // through the calls it delegates to, so a sequence such as get followed by set is not
        // atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            // The local class stores no elements of its own: it is an inner view of this instance,
            // so every read reflects the store at call time, not at creation.
            final class SOURCEList extends AbstractList<AttachmentSource>
            {
                @Override
                public AttachmentSource get(int i)
                {   return getSOURCEArray(i); }
                
                @Override
                public AttachmentSource set(int i, final AttachmentSource o)
                {
                    // Reading the old element first makes an out-of-range index throw before
                    // anything is written, and it supplies the value that List.set must return.
                    final AttachmentSource old = getSOURCEArray(i);
                    setSOURCEArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, final AttachmentSource o)
                {   insertNewSOURCE(i).set(o); }
                
                @Override
                public AttachmentSource remove(int i)
                {
                    // The element is fetched first for the return value, and so that a bad index
                    // fails before removeSOURCE runs.
                    final AttachmentSource old = getSOURCEArray(i);
                    removeSOURCE(i);
                    return old;
                }
                
                @Override
                public int size()
                {   return sizeOfSOURCEArray(); }
                
            }
            return new SOURCEList();
        }
    }
    
    /**
     * Gets array of all "SOURCE" elements
     */
    @Override
    public AttachmentSource[] getSOURCEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a snapshot filled once from the store, so later inserts or removals
            // are not reflected in it; with no SOURCE children it is an empty array, not null.
            List<AttachmentSource> targetList = new ArrayList<AttachmentSource>();
            get_store().find_all_element_users(SOURCE_QNAME, targetList);
            AttachmentSource[] result = new AttachmentSource[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SOURCE" element
     */
    @Override
    public AttachmentSource getSOURCEArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentSource target = null;
            // find_element_user returns null when there is no i-th SOURCE child, for example when
            // i equals sizeOfSOURCEArray(); that null becomes IndexOutOfBoundsException here.
            target = (AttachmentSource)get_store().find_element_user(SOURCE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SOURCE" element
     */
    @Override
    public int sizeOfSOURCEArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only children named SOURCE_QNAME are counted, so TARGET children never shift SOURCE
            // indexes.
            return get_store().count_elements(SOURCE_QNAME);
        }
    }
    
    /**
     * Sets array of all "SOURCE" element
     */
    @Override
    public void setSOURCEArray(AttachmentSource[] sourceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the current SOURCE children with the array's entries in
            // order, so the child count ends up equal to the array length.
            arraySetterHelper(sourceArray, SOURCE_QNAME);
        }
    }
    
    /**
     * Sets ith "SOURCE" element
     */
    @Override
    public void setSOURCEArray(int i, AttachmentSource source)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentSource target = null;
            // A missing index is an error here and does not create an element; use insertNewSOURCE
            // or addNewSOURCE to grow the sequence.
            target = (AttachmentSource)get_store().find_element_user(SOURCE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set overwrites the content of the existing child in place, so its position among the
            // SOURCE children does not change.
            target.set(source);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SOURCE" element
     */
    @Override
    public AttachmentSource insertNewSOURCE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentSource target = null;
            // The new empty SOURCE goes in at position i and later SOURCE children move up one
            // index; with three sources, inserting at 1 moves the old index 1 to index 2.
            target = (AttachmentSource)get_store().insert_element_user(SOURCE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SOURCE" element
     */
    @Override
    public AttachmentSource addNewSOURCE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentSource target = null;
            // Always appends, even when SOURCE children already exist, and returns the new empty
            // element for the caller to fill.
            target = (AttachmentSource)get_store().add_element_user(SOURCE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "SOURCE" element
     */
    @Override
    public void removeSOURCE(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, every later SOURCE child moves down one index.
            get_store().remove_element(SOURCE_QNAME, i);
        }
    }
    
    /**
     * Gets a List of "TARGET" elements
     */
    @Override
    public List<AttachmentTarget> getTARGETList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Works the same way as SOURCEList but delegates to the TARGET accessors; SOURCE and
            // TARGET keep separate index sequences.
            final class TARGETList extends AbstractList<AttachmentTarget>
            {
                @Override
                public AttachmentTarget get(int i)
                {   return getTARGETArray(i); }
                
                @Override
                public AttachmentTarget set(int i, final AttachmentTarget o)
                {
                    final AttachmentTarget old = getTARGETArray(i);
                    setTARGETArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, final AttachmentTarget o)
                {   insertNewTARGET(i).set(o); }
                
                @Override
                public AttachmentTarget remove(int i)
                {
                    final AttachmentTarget old = getTARGETArray(i);
                    removeTARGET(i);
                    return old;
                }
                
                @Override
                public int size()
                {   return sizeOfTARGETArray(); }
                
            }
            return new TARGETList();
        }
    }
    
    /**
     * Gets array of all "TARGET" elements
     */
    @Override
    public AttachmentTarget[] getTARGETArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<AttachmentTarget> targetList = new ArrayList<AttachmentTarget>();
            // This is a snapshot like getSOURCEArray: an empty array when there are no TARGET
            // children, and not updated by later edits.
            get_store().find_all_element_users(TARGET_QNAME, targetList);
            AttachmentTarget[] result = new AttachmentTarget[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TARGET" element
     */
    @Override
    public AttachmentTarget getTARGETArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentTarget target = null;
            // A null result means there is no i-th TARGET child, which is reported as
            // IndexOutOfBoundsException rather than returned.
            target = (AttachmentTarget)get_store().find_element_user(TARGET_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TARGET" element
     */
    @Override
    public int sizeOfTARGETArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGET_QNAME);
        }
    }
    
    /**
     * Sets array of all "TARGET" element
     */
    @Override
    public void setTARGETArray(AttachmentTarget[] targetArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(targetArray, TARGET_QNAME);
        }
    }
    
    /**
     * Sets ith "TARGET" element
     */
    @Override
    public void setTARGETArray(int i, AttachmentTarget target)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentTarget targetTarget = null;
            // The parameter already holds the name target, so the existing i-th TARGET child is
            // kept in targetTarget and its content is overwritten.
            targetTarget = (AttachmentTarget)get_store().find_element_user(TARGET_QNAME, i);
            if (targetTarget == null)
            {
                throw new IndexOutOfBoundsException();
            }
            targetTarget.set(target);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TARGET" element
     */
    @Override
    public AttachmentTarget insertNewTARGET(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentTarget target = null;
            // Inserts at position i and moves the later TARGET children up one index; SOURCE
            // positions are unaffected.
            target = (AttachmentTarget)get_store().insert_element_user(TARGET_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TARGET" element
     */
    @Override
    public AttachmentTarget addNewTARGET()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentTarget target = null;
            target = (AttachmentTarget)get_store().add_element_user(TARGET_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "TARGET" element
     */
    @Override
    public void removeTARGET(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGET_QNAME, i);
        }
    }
    
    /**
     * Gets the "TYPE" attribute
     */
    @Override
    public ATTTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the TYPE attribute is absent; otherwise the stored text is turned
            // into the matching ATTTYPEtype.Enum constant.
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                return null;
            }
            return (ATTTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    @Override
    public ATTTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ATTTYPEtype target = null;
            // Returns the attribute's typed XML holder itself, or null when it is absent, so a
            // caller can inspect or validate it without converting it to an enum.
            target = (ATTTYPEtype)get_store().find_attribute_user(TYPE_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    @Override
    public void setTYPE(ATTTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The attribute is created on first use, so setTYPE works whether or not TYPE was
            // already present.
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    @Override
    public void xsetTYPE(ATTTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ATTTYPEtype target = null;
            target = (ATTTYPEtype)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                // Uses the same find-or-create step as setTYPE, but set takes its value from
                // another ATTTYPEtype object instead of an enum constant.
                target = (ATTTYPEtype)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }
}
