/*
 * Wraps an XML document whose root is a single CONTAINER element in the vo.metaload.alvonor.lu
 * namespace. Each accessor takes the document's shared monitor and calls check_orphaned first, so
 * concurrent calls are serialised and an object cut off from its document fails at once. The
 * getter reads the first CONTAINER, the setter reuses or creates it, and addNewCONTAINER always
 * appends.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * A document containing one CONTAINER(@vo.metaload.alvonor.lu) element.
 *
 * This is a complex type.
 */
public class CONTAINERDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CONTAINERDocument
{
    private static final long serialVersionUID = 1L;
    
    public CONTAINERDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CONTAINER$0 =
            new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "CONTAINER");
    
    
    /**
     * Gets the "CONTAINER" element
     */
    public lu.alvonor.metaload.vo.Container getCONTAINER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Container target = null;
            target = (lu.alvonor.metaload.vo.Container)get_store().find_element_user(CONTAINER$0, 0);
            if (target == null)
            {
                // Null when the document has no CONTAINER yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CONTAINER" element
     */
    public void setCONTAINER(lu.alvonor.metaload.vo.Container container)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Container target = null;
            target = (lu.alvonor.metaload.vo.Container)get_store().find_element_user(CONTAINER$0, 0);
            if (target == null)
            {
                // The element is created only when absent, so repeated calls overwrite the same
                // CONTAINER by copying the argument's contents into it.
                target = (lu.alvonor.metaload.vo.Container)get_store().add_element_user(CONTAINER$0);
            }
            target.set(container);
        }
    }
    
    /**
     * Appends and returns a new empty "CONTAINER" element
     */
    public lu.alvonor.metaload.vo.Container addNewCONTAINER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Container target = null;
            // Appends without checking, so calling this when a CONTAINER exists adds a second one
            // while getCONTAINER still returns the first.
            target = (lu.alvonor.metaload.vo.Container)get_store().add_element_user(CONTAINER$0);
            return target;
        }
    }
}
