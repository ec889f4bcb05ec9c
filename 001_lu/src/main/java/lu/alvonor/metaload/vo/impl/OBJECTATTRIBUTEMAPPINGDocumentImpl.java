/*
 * Wraps a document whose root is an OBJECT-ATTRIBUTE-MAPPING element of type MappingType and
 * offers get, set and add accessors over the XMLBeans store. The getter returns null when the root
 * is absent. The setter reuses the first root element or appends one, then copies the given
 * MappingType's content into it. Every accessor locks the monitor and calls check_orphaned before
 * touching the store.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * lu.alvonor.metaload.vo.impl.OBJECTATTRIBUTEMAPPINGDocumentImpl
 * @Package lu.alvonor.metaload.vo.impl
 * @Description  This is a document-type bean.
 *
 */
public class OBJECTATTRIBUTEMAPPINGDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.OBJECTATTRIBUTEMAPPINGDocument
{
    private static final long serialVersionUID = 1L;
    
    public OBJECTATTRIBUTEMAPPINGDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This local name uses hyphens, unlike the underscore names OBJECT_ATTRIBUTE and OBJECT_TEXT,
     * and it must match the XML exactly.
     */
    private static final javax.xml.namespace.QName OBJECTATTRIBUTEMAPPING$0 = 
        new javax.xml.namespace.QName("vo.metaload.alvonor.lu", "OBJECT-ATTRIBUTE-MAPPING");
    
    
    /**
     * Gets the "OBJECT-ATTRIBUTE-MAPPING" element
     */
    public lu.alvonor.metaload.vo.MappingType getOBJECTATTRIBUTEMAPPING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            // Only the element at index 0 is read.
            target = (lu.alvonor.metaload.vo.MappingType)get_store().find_element_user(OBJECTATTRIBUTEMAPPING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OBJECT-ATTRIBUTE-MAPPING" element
     */
    public void setOBJECTATTRIBUTEMAPPING(lu.alvonor.metaload.vo.MappingType objectattributemapping)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            target = (lu.alvonor.metaload.vo.MappingType)get_store().find_element_user(OBJECTATTRIBUTEMAPPING$0, 0);
            if (target == null)
            {
                // The element is appended only when missing, so repeated calls keep one root and
                // overwrite its content.
                target = (lu.alvonor.metaload.vo.MappingType)get_store().add_element_user(OBJECTATTRIBUTEMAPPING$0);
            }
            target.set(objectattributemapping);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT-ATTRIBUTE-MAPPING" element
     */
    public lu.alvonor.metaload.vo.MappingType addNewOBJECTATTRIBUTEMAPPING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MappingType target = null;
            // This appends every time; if a root already exists, a second one follows it and the
            // getter still returns the first.
            target = (lu.alvonor.metaload.vo.MappingType)get_store().add_element_user(OBJECTATTRIBUTEMAPPING$0);
            return target;
        }
    }
}
