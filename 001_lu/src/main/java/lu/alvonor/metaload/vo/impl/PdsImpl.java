/*
 * Extends ComextObjecttypeImpl with three child elements, META, TABLE and VIEW, all in the
 * vo.metaload.alvonor.lu namespace and typed PDSMeta, PDSTable and PDSView. Each child has get,
 * set and addNew methods; TABLE and VIEW also have isSet and unset, but META does not. Every
 * method locks monitor() and calls check_orphaned() before reaching the store. Get, set and unset
 * act only on the first occurrence, index 0. Getters return null for a missing child, while
 * setters create the child when needed and copy the argument's content into it.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Pds;

import org.apache.xmlbeans.SchemaType;

public class PdsImpl extends ComextObjecttypeImpl implements Pds
{
    private static final long serialVersionUID = 1L;
    
    public PdsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * These QNames are the store lookup keys; TABLE$2 and VIEW$4 are also what the isSet methods
     * count and the unset methods remove.
     */
    private static final QName META$0 = 
        new QName("vo.metaload.alvonor.lu", "META");
    private static final QName TABLE$2 = 
        new QName("vo.metaload.alvonor.lu", "TABLE");
    private static final QName VIEW$4 = 
        new QName("vo.metaload.alvonor.lu", "VIEW");


    
    /**
     * Gets the "META" element
     */
    public lu.alvonor.metaload.vo.PDSMeta getMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSMeta target = null;
            target = (lu.alvonor.metaload.vo.PDSMeta)get_store().find_element_user(META$0, 0);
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
    public void setMETA(lu.alvonor.metaload.vo.PDSMeta meta)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSMeta target = null;
            target = (lu.alvonor.metaload.vo.PDSMeta)get_store().find_element_user(META$0, 0);
            if (target == null)
            {
                // Creating META on demand lets setMETA work on a new object; set then copies
                // meta's content and leaves the argument detached.
                target = (lu.alvonor.metaload.vo.PDSMeta)get_store().add_element_user(META$0);
            }
            target.set(meta);
        }
    }
    
    /**
     * Appends and returns a new empty "META" element
     */
    public lu.alvonor.metaload.vo.PDSMeta addNewMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSMeta target = null;
            // Adds a further META even if one exists, while getMETA and setMETA still see only the
            // first.
            target = (lu.alvonor.metaload.vo.PDSMeta)get_store().add_element_user(META$0);
            return target;
        }
    }
    
    /**
     * Gets the "TABLE" element
     */
    public lu.alvonor.metaload.vo.PDSTable getTABLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSTable target = null;
            target = (lu.alvonor.metaload.vo.PDSTable)get_store().find_element_user(TABLE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TABLE" element
     */
    public boolean isSetTABLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so any number of TABLE elements above zero reports true.
            return get_store().count_elements(TABLE$2) != 0;
        }
    }
    
    /**
     * Sets the "TABLE" element
     */
    public void setTABLE(lu.alvonor.metaload.vo.PDSTable table)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSTable target = null;
            target = (lu.alvonor.metaload.vo.PDSTable)get_store().find_element_user(TABLE$2, 0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.PDSTable)get_store().add_element_user(TABLE$2);
            }
            target.set(table);
        }
    }
    
    /**
     * Appends and returns a new empty "TABLE" element
     */
    public lu.alvonor.metaload.vo.PDSTable addNewTABLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSTable target = null;
            // Returns the new empty TABLE so it can be filled in place; calling this again adds a
            // second TABLE.
            target = (lu.alvonor.metaload.vo.PDSTable)get_store().add_element_user(TABLE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "TABLE" element
     */
    public void unsetTABLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TABLE only, so isSetTABLE is false afterwards unless further TABLE
            // elements remain.
            get_store().remove_element(TABLE$2, 0);
        }
    }
    
    /**
     * Gets the "VIEW" element
     */
    public lu.alvonor.metaload.vo.PDSView getVIEW()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSView target = null;
            target = (lu.alvonor.metaload.vo.PDSView)get_store().find_element_user(VIEW$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "VIEW" element
     */
    public boolean isSetVIEW()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one VIEW element exists, whatever its content.
            return get_store().count_elements(VIEW$4) != 0;
        }
    }
    
    /**
     * Sets the "VIEW" element
     */
    public void setVIEW(lu.alvonor.metaload.vo.PDSView view)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSView target = null;
            target = (lu.alvonor.metaload.vo.PDSView)get_store().find_element_user(VIEW$4, 0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.PDSView)get_store().add_element_user(VIEW$4);
            }
            // Overwrites the first VIEW's content with a copy of view, creating the element when
            // there is none.
            target.set(view);
        }
    }
    
    /**
     * Appends and returns a new empty "VIEW" element
     */
    public lu.alvonor.metaload.vo.PDSView addNewVIEW()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PDSView target = null;
            // Appends without checking for an existing VIEW, and getVIEW keeps returning the first
            // one.
            target = (lu.alvonor.metaload.vo.PDSView)get_store().add_element_user(VIEW$4);
            return target;
        }
    }
    
    /**
     * Unsets the "VIEW" element
     */
    public void unsetVIEW()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so afterwards getVIEW returns the next VIEW if there is
            // one, otherwise null.
            get_store().remove_element(VIEW$4, 0);
        }
    }
}
