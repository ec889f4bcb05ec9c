/*
 * Wraps a document whose single top-level element is PARENT in the vo.metaload.alvonor.lu
 * namespace, giving get, set and add-new access to that element as a HierarchyLevelType. All three
 * methods lock on monitor() and check that the object is still attached before touching the store.
 * Get and set read or overwrite only the first PARENT element, index 0.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.PARENTDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document with PARENT as top-level element
 * Localname: PARENT
 * Namespace: vo.metaload.alvonor.lu
 * Java type: lu.alvonor.metaload.vo.PARENTDocument
 */
public class PARENTDocumentImpl extends XmlComplexContentImpl implements PARENTDocument
{
    private static final long serialVersionUID = 1L;
    
    public PARENTDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName PARENT$0 = 
        new QName("vo.metaload.alvonor.lu", "PARENT");


    
    /**
     * Gets the "PARENT" element
     */
    public lu.alvonor.metaload.vo.HierarchyLevelType getPARENT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.HierarchyLevelType target = null;
            // Returns null when the document has no PARENT element yet, so callers must check
            // before use.
            target = (lu.alvonor.metaload.vo.HierarchyLevelType)get_store().find_element_user(PARENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PARENT" element
     */
    public void setPARENT(lu.alvonor.metaload.vo.HierarchyLevelType parent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.HierarchyLevelType target = null;
            target = (lu.alvonor.metaload.vo.HierarchyLevelType)get_store().find_element_user(PARENT$0, 0);
            if (target == null)
            {
                // Creating the element here lets setPARENT work on an empty document; set then
                // copies the argument's content into it.
                target = (lu.alvonor.metaload.vo.HierarchyLevelType)get_store().add_element_user(PARENT$0);
            }
            target.set(parent);
        }
    }
    
    /**
     * Appends and returns a new empty "PARENT" element
     */
    public lu.alvonor.metaload.vo.HierarchyLevelType addNewPARENT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.HierarchyLevelType target = null;
            // Adds a new PARENT even when one already exists; the returned empty object is live,
            // so fill it in place rather than passing it back to setPARENT.
            target = (lu.alvonor.metaload.vo.HierarchyLevelType)get_store().add_element_user(PARENT$0);
            return target;
        }
    }
}
