/*
 * Wraps a document whose root is an OBJECT_TEXT element of type ObjectTextType and offers get, set
 * and add accessors over the XMLBeans store. The getter returns null when the root is absent. The
 * setter reuses the first root element or appends one, then copies the argument's content into it.
 * Each call locks the monitor and checks that the object is still attached to its store.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * lu.alvonor.metaload.vo.impl.OBJECTTEXTDocumentImpl
 * @Package lu.alvonor.metaload.vo.impl
 * @Description  This is a document-type bean.
 *
 */
public class OBJECTTEXTDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.OBJECTTEXTDocument
{
    private static final long serialVersionUID = 1L;
    
    public OBJECTTEXTDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName OBJECTTEXT$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT_TEXT");
    
    
    /**
     * Gets the "OBJECT_TEXT" element
     */
    public lu.alvonor.metaload.vo.ObjectTextType getOBJECTTEXT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectTextType target = null;
            // Only the element at index 0 is read.
            target = (lu.alvonor.metaload.vo.ObjectTextType)get_store().find_element_user(OBJECTTEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OBJECT_TEXT" element
     */
    public void setOBJECTTEXT(lu.alvonor.metaload.vo.ObjectTextType objecttext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectTextType target = null;
            target = (lu.alvonor.metaload.vo.ObjectTextType)get_store().find_element_user(OBJECTTEXT$0, 0);
            if (target == null)
            {
                // The element is appended only when missing, so setting it again overwrites the
                // existing root's content.
                target = (lu.alvonor.metaload.vo.ObjectTextType)get_store().add_element_user(OBJECTTEXT$0);
            }
            target.set(objecttext);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT_TEXT" element
     */
    public lu.alvonor.metaload.vo.ObjectTextType addNewOBJECTTEXT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ObjectTextType target = null;
            // This appends every time, even if an OBJECT_TEXT root already exists, and
            // getOBJECTTEXT keeps returning the first one.
            target = (lu.alvonor.metaload.vo.ObjectTextType)get_store().add_element_user(OBJECTTEXT$0);
            return target;
        }
    }
}
