/*
 * Wraps a document whose top-level element is RULE in the vo.metaload.alvonor.lu namespace,
 * exposing it as a ConfRuleType. Its get, set and add-new methods each lock monitor() and check
 * that the object is still attached. Get and set reach only the first RULE element.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RULEDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document with RULE as top-level element
 * Localname: RULE
 * Namespace: vo.metaload.alvonor.lu
 * Java type: lu.alvonor.metaload.vo.RULEDocument
 */
public class RULEDocumentImpl extends XmlComplexContentImpl implements RULEDocument
{
    private static final long serialVersionUID = 1L;
    
    public RULEDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName RULE$0 = 
        new QName("vo.metaload.alvonor.lu", "RULE");


    
    /**
     * Gets the "RULE" element
     */
    public lu.alvonor.metaload.vo.ConfRuleType getRULE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ConfRuleType target = null;
            // Null until a RULE element has been added or set.
            target = (lu.alvonor.metaload.vo.ConfRuleType)get_store().find_element_user(RULE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RULE" element
     */
    public void setRULE(lu.alvonor.metaload.vo.ConfRuleType rule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ConfRuleType target = null;
            target = (lu.alvonor.metaload.vo.ConfRuleType)get_store().find_element_user(RULE$0, 0);
            if (target == null)
            {
                // Created on demand so setRULE works on an empty document; set then copies rule's
                // content into the new or existing element.
                target = (lu.alvonor.metaload.vo.ConfRuleType)get_store().add_element_user(RULE$0);
            }
            target.set(rule);
        }
    }
    
    /**
     * Appends and returns a new empty "RULE" element
     */
    public lu.alvonor.metaload.vo.ConfRuleType addNewRULE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ConfRuleType target = null;
            // Always adds a new element and returns it empty and live, to be filled in place; a
            // second call yields a second RULE that getRULE does not return.
            target = (lu.alvonor.metaload.vo.ConfRuleType)get_store().add_element_user(RULE$0);
            return target;
        }
    }
}
