/*
 * Wraps a document whose root element is ATTRIBUTE, holding a NomenclatureDataAttribute; each
 * accessor locks the document monitor and checks that the object is still attached before looking
 * up the ATTRIBUTE child in the store.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ATTRIBUTEDocument;
import lu.alvonor.metaload.vo.NomenclatureDataAttribute;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ATTRIBUTE(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class ATTRIBUTEDocumentImpl extends XmlComplexContentImpl implements ATTRIBUTEDocument
{
    private static final long serialVersionUID = 1L;

    public ATTRIBUTEDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified with the schema namespace; store lookups match on both the
     * namespace and the local name.
     */
    private static final QName ATTRIBUTE_QNAME = new QName("vo.metaload.alvonor.lu", "ATTRIBUTE");
    
    /**
     * Gets the "ATTRIBUTE" element
     */
    @Override
    public NomenclatureDataAttribute getATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureDataAttribute target = null;
            // Only the first ATTRIBUTE child, index 0, is read; null means the document has no
            // ATTRIBUTE yet.
            target = (NomenclatureDataAttribute)get_store().find_element_user(ATTRIBUTE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ATTRIBUTE" element
     */
    @Override
    public void setATTRIBUTE(NomenclatureDataAttribute attribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureDataAttribute target = null;
            target = (NomenclatureDataAttribute)get_store().find_element_user(ATTRIBUTE_QNAME, 0);
            if (target == null)
            {
                // Creates the element when it is missing, so setATTRIBUTE works on an empty
                // document; an existing element is overwritten in place.
                target = (NomenclatureDataAttribute)get_store().add_element_user(ATTRIBUTE_QNAME);
            }
            target.set(attribute);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ATTRIBUTE" element
     */
    @Override
    public NomenclatureDataAttribute addNewATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NomenclatureDataAttribute target = null;
            // Appends unconditionally: calling this when ATTRIBUTE already exists adds a second
            // child, while getATTRIBUTE keeps returning the first.
            target = (NomenclatureDataAttribute)get_store().add_element_user(ATTRIBUTE_QNAME);
            return target;
        }
    }
}
