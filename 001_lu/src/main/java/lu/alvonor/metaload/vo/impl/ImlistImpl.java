/*
 * Adds two child elements, META and DATA, on top of ComextObjecttypeImpl, and reads and writes
 * both in place in the XmlBeans store under the monitor lock. The getters return the first child
 * with that name, or null when there is none. setMETA and setDATA copy a given value into that
 * first child, creating it if it is absent. addNewMETA and addNewDATA always append a fresh empty
 * child instead, so after two addNewMETA calls getMETA still returns the first one.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML Imlist.
 *
 * This is a complex type.
 */
public class ImlistImpl extends lu.alvonor.metaload.vo.impl.ComextObjecttypeImpl implements lu.alvonor.metaload.vo.Imlist
{
    private static final long serialVersionUID = 1L;

    public ImlistImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName META$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "META");
    private static final javax.xml.namespace.QName DATA$2 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "DATA");


    /**
     * Gets the "META" element
     */
    @Override
    public lu.alvonor.metaload.vo.ImlistMeta getMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistMeta target = null;
            // Index 0 means only the first META child is read, even if more than one is present.
            target = (lu.alvonor.metaload.vo.ImlistMeta)get_store().find_element_user(META$0, 0);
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
    @Override
    public void setMETA(lu.alvonor.metaload.vo.ImlistMeta meta)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistMeta target = null;
            target = (lu.alvonor.metaload.vo.ImlistMeta)get_store().find_element_user(META$0, 0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.ImlistMeta)get_store().add_element_user(META$0);
            }
            // set copies the content of meta into the stored element; if there was no META child,
            // the element was just appended above.
            target.set(meta);
        }
    }

    /**
     * Appends and returns a new empty "META" element
     */
    @Override
    public lu.alvonor.metaload.vo.ImlistMeta addNewMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistMeta target = null;
            // There is no existence check here, unlike in setMETA, so each call adds another META
            // child.
            target = (lu.alvonor.metaload.vo.ImlistMeta)get_store().add_element_user(META$0);
            return target;
        }
    }

    /**
     * Gets the "DATA" element
     */
    @Override
    public lu.alvonor.metaload.vo.ImlistData getDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistData target = null;
            // As with META, only the first DATA child is looked at.
            target = (lu.alvonor.metaload.vo.ImlistData)get_store().find_element_user(DATA$2, 0);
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
    @Override
    public void setDATA(lu.alvonor.metaload.vo.ImlistData data)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistData target = null;
            target = (lu.alvonor.metaload.vo.ImlistData)get_store().find_element_user(DATA$2, 0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.ImlistData)get_store().add_element_user(DATA$2);
            }
            target.set(data);
        }
    }

    /**
     * Appends and returns a new empty "DATA" element
     */
    @Override
    public lu.alvonor.metaload.vo.ImlistData addNewDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ImlistData target = null;
            // Appends unconditionally; setDATA is the call that replaces the current DATA content
            // in place.
            target = (lu.alvonor.metaload.vo.ImlistData)get_store().add_element_user(DATA$2);
            return target;
        }
    }
}
