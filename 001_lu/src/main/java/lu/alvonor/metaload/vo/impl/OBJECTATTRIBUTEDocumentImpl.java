/*
 * Wraps a document whose root is an OBJECT_ATTRIBUTE element of type ObjectAttributeType and
 * offers get, set and add accessors over the XMLBeans store. The getter returns null when no root
 * element is present. The setter reuses the first root element or appends one, then copies the
 * argument's content into it. Each call locks the monitor and runs check_orphaned before using the
 * store.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * lu.alvonor.metaload.vo.impl.OBJECTATTRIBUTEDocumentImpl
 * @Package lu.alvonor.metaload.vo.impl
 * @Description  This is a document-type bean.
 *
 */
public class OBJECTATTRIBUTEDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.OBJECTATTRIBUTEDocument
{
    private static final long serialVersionUID = 1L;
    
    public OBJECTATTRIBUTEDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name contains an underscore and must match the document exactly; the sibling
     * mapping document uses hyphens instead.
     */
    private static final javax.xml.namespace.QName OBJECTATTRIBUTE$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT_ATTRIBUTE");
    
    
    /**
     * Gets the "OBJECT_ATTRIBUTE" element
     */
    public lu.alvonor.metaload.vo.ObjectAttributeType getOBJECTATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectAttributeType target = null;
            // Only the element at index 0 is read.
            target = (lu.alvonor.metaload.vo.ObjectAttributeType)get_store().find_element_user(OBJECTATTRIBUTE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OBJECT_ATTRIBUTE" element
     */
    public void setOBJECTATTRIBUTE(lu.alvonor.metaload.vo.ObjectAttributeType objectattribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectAttributeType target = null;
            target = (lu.alvonor.metaload.vo.ObjectAttributeType)get_store().find_element_user(OBJECTATTRIBUTE$0, 0);
            if (target == null)
            {
                // The element is appended only when missing, so setting it again overwrites the
                // existing root's content instead of adding another root.
                target = (lu.alvonor.metaload.vo.ObjectAttributeType)get_store().add_element_user(OBJECTATTRIBUTE$0);
            }
            target.set(objectattribute);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT_ATTRIBUTE" element
     */
    public lu.alvonor.metaload.vo.ObjectAttributeType addNewOBJECTATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectAttributeType target = null;
            // This appends every time, so calling it after the root already exists adds a second
            // OBJECT_ATTRIBUTE, while getOBJECTATTRIBUTE still returns the first.
            target = (lu.alvonor.metaload.vo.ObjectAttributeType)get_store().add_element_user(OBJECTATTRIBUTE$0);
            return target;
        }
    }
}
