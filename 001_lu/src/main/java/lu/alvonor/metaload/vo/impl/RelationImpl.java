/*
 * Binds a type that extends ComextObjecttypeImpl with two single child elements, META and DATA, in
 * the vo.metaload.alvonor.lu namespace. Getters read the first matching child from the XMLBeans
 * store and return null when it is missing; setters copy the given value into that child, creating
 * it first if needed. The addNew methods append a fresh empty child without checking for an
 * existing one.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationMeta;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML type holding a "META" and a "DATA" element.
 *
 * This is a complex type.
 */
public class RelationImpl extends ComextObjecttypeImpl implements Relation
{
    private static final long serialVersionUID = 1L;
    
    public RelationImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names, so only META and DATA children in this namespace are found.
     */
    private static final QName META_QNAME = new QName("vo.metaload.alvonor.lu", "META");
    private static final QName DATA_QNAME = new QName("vo.metaload.alvonor.lu", "DATA");
    
    /**
     * Gets the "META" element
     */
    public RelationMeta getMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationMeta target = null;
            // Only index 0 is read; if more than one META is present, the later ones are ignored
            // here.
            target = (RelationMeta)get_store().find_element_user(META_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "META" element
     */
    public void setMETA(RelationMeta meta)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationMeta target = null;
            target = (RelationMeta)get_store().find_element_user(META_QNAME, 0);
            if (target == null)
            {
                // Created only when no META exists, so repeated setMETA calls overwrite the same
                // child.
                target = (RelationMeta)get_store().add_element_user(META_QNAME);
            }
            // Copies meta's content into the stored child instead of attaching meta itself.
            target.set(meta);
        }
    }
    
    /**
     * Appends and returns a new empty "META" element
     */
    public RelationMeta addNewMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationMeta target = null;
            // Appends unconditionally; if a META already exists, getMETA keeps returning the first
            // one.
            target = (RelationMeta)get_store().add_element_user(META_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "DATA" element
     */
    public RelationData getDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationData target = null;
            // Null means the element has no DATA child yet.
            target = (RelationData)get_store().find_element_user(DATA_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DATA" element
     */
    public void setDATA(RelationData data)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationData target = null;
            target = (RelationData)get_store().find_element_user(DATA_QNAME, 0);
            if (target == null)
            {
                // As with META, the child is added only when missing, before the copy.
                target = (RelationData)get_store().add_element_user(DATA_QNAME);
            }
            target.set(data);
        }
    }
    
    /**
     * Appends and returns a new empty "DATA" element
     */
    public RelationData addNewDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelationData target = null;
            // Appends a new empty DATA, which the caller fills through the returned object.
            target = (RelationData)get_store().add_element_user(DATA_QNAME);
            return target;
        }
    }
}
