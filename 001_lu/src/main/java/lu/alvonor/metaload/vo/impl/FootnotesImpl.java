/*
 * Wraps the top-level footnotes content. It holds two single child elements, META and DATA, in the
 * vo.metaload.alvonor.lu namespace, and two unqualified attributes, ATTRIBUTE (an NMTOKEN) and
 * DATASET (a string). Every method locks the store monitor and checks that the object is still
 * attached before reading or editing. The get methods return null for anything absent. The set
 * methods create the child or attribute on first write and then copy the given content into it.
 * addNewMETA and addNewDATA append a new empty child that the caller fills in.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Footnotes;
import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesMeta;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class FootnotesImpl extends XmlComplexContentImpl implements Footnotes
{
    private static final long serialVersionUID = 1L;
    
    public FootnotesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * META and DATA are namespaced child elements, while ATTRIBUTE and DATASET are attributes with
     * no namespace; each lookup depends on the exact QName.
     */
    private static final QName META$0 = 
        new QName("vo.metaload.alvonor.lu", "META");
    private static final QName DATA$2 = 
        new QName("vo.metaload.alvonor.lu", "DATA");
    private static final QName ATTRIBUTE$4 = 
        new QName("", "ATTRIBUTE");
    private static final QName DATASET$6 = 
        new QName("", "DATASET");
    
    
    /**
     * Gets the "META" element
     */
    @Override
	public FootnotesMeta getMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesMeta target = null;
            // Index 0 selects the first META child, and a missing META gives null instead of an
            // exception.
            target = (FootnotesMeta)get_store().find_element_user(META$0, 0);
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
	public void setMETA(FootnotesMeta meta)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesMeta target = null;
            // Either the first existing META or a newly appended one is overwritten with a copy of
            // meta's content, so repeated calls keep a single META.
            target = (FootnotesMeta)get_store().find_element_user(META$0, 0);
            if (target == null)
            {
                target = (FootnotesMeta)get_store().add_element_user(META$0);
            }
            target.set(meta);
        }
    }
    
    /**
     * Appends and returns a new empty "META" element
     */
    @Override
	public FootnotesMeta addNewMETA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesMeta target = null;
            // Appends without checking for an existing META, so calling it when one is present
            // adds a second META, while getMETA and setMETA keep working on the first.
            target = (FootnotesMeta)get_store().add_element_user(META$0);
            return target;
        }
    }
    
    /**
     * Gets the "DATA" element
     */
    @Override
	public FootnotesData getDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesData target = null;
            // Reads the first DATA child; a document without DATA gives null here.
            target = (FootnotesData)get_store().find_element_user(DATA$2, 0);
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
	public void setDATA(FootnotesData data)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesData target = null;
            // Find-or-create keeps a single DATA child across repeated calls; data's content is
            // copied into it, not attached.
            target = (FootnotesData)get_store().find_element_user(DATA$2, 0);
            if (target == null)
            {
                target = (FootnotesData)get_store().add_element_user(DATA$2);
            }
            target.set(data);
        }
    }
    
    /**
     * Appends and returns a new empty "DATA" element
     */
    @Override
	public FootnotesData addNewDATA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FootnotesData target = null;
            // Always appends, so getDATA still returns the first DATA if one existed before.
            target = (FootnotesData)get_store().add_element_user(DATA$2);
            return target;
        }
    }
    
    /**
     * Gets the "ATTRIBUTE" attribute
     */
    @Override
	public java.lang.String getATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTE$4);
            // An absent ATTRIBUTE gives null, so the caller must check before using the value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ATTRIBUTE" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlNMTOKEN xgetATTRIBUTE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            // Returns the stored NMTOKEN object itself, or null when the attribute is not present.
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(ATTRIBUTE$4);
            return target;
        }
    }
    
    /**
     * Sets the "ATTRIBUTE" attribute
     */
    @Override
	public void setATTRIBUTE(java.lang.String attribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTE$4);
            if (target == null)
            {
                // ATTRIBUTE is added on first write; later calls overwrite the same attribute
                // instead of adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTE$4);
            }
            target.setStringValue(attribute);
        }
    }
    
    /**
     * Sets (as xml) the "ATTRIBUTE" attribute
     */
    @Override
	public void xsetATTRIBUTE(org.apache.xmlbeans.XmlNMTOKEN attribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(ATTRIBUTE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().add_attribute_user(ATTRIBUTE$4);
            }
            // Copies the typed NMTOKEN value into the stored attribute rather than attaching the
            // caller's object.
            target.set(attribute);
        }
    }
    
    /**
     * Gets the "DATASET" attribute
     */
    @Override
	public java.lang.String getDATASET()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // DATASET is read as a plain string and is null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATASET$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATASET" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlString xgetDATASET()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The stored XmlString itself is returned, or null when DATASET is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DATASET$6);
            return target;
        }
    }
    
    /**
     * Sets the "DATASET" attribute
     */
    @Override
	public void setDATASET(java.lang.String dataset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATASET$6);
            if (target == null)
            {
                // DATASET has no unset method, so once added it can only be overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATASET$6);
            }
            target.setStringValue(dataset);
        }
    }
    
    /**
     * Sets (as xml) the "DATASET" attribute
     */
    @Override
	public void xsetDATASET(org.apache.xmlbeans.XmlString dataset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DATASET$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DATASET$6);
            }
            // Copies the content of the given XmlString into the attribute, which was created
            // above if it was missing.
            target.set(dataset);
        }
    }
}
