/*
 * Adds two optional unqualified attributes on top of what ComextBOVEOVImpl provides: TEMPORALITY,
 * an enumeration, and NOMENCLATURE, text typed as OBJNAMEtype. Every accessor takes the store
 * monitor and checks that the object is still attached, then works on the attribute found by its
 * QName. Getters return null when the attribute is absent, and the isSet methods report whether it
 * is present. Setters add the attribute on the first write and overwrite it afterwards. The unset
 * methods remove it, so a later getter returns null again.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML ImlistMeta.
 *
 * This is a complex type.
 */
public class ImlistMetaImpl extends lu.alvonor.metaload.vo.impl.ComextBOVEOVImpl implements lu.alvonor.metaload.vo.ImlistMeta
{
    private static final long serialVersionUID = 1L;

    public ImlistMetaImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The empty namespace URI means a namespaced TEMPORALITY attribute counts as a different
     * attribute and is not read here.
     */
    private static final javax.xml.namespace.QName TEMPORALITY$0 = 
        new javax.xml.namespace.QName("", "TEMPORALITY");
    private static final javax.xml.namespace.QName NOMENCLATURE$2 = 
        new javax.xml.namespace.QName("", "NOMENCLATURE");


    /**
     * Gets the "TEMPORALITY" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.TEMPORALITYtype.Enum getTEMPORALITY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEMPORALITY$0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored text to the matching TEMPORALITYtype constant; the cast relies
            // on the attribute's schema type being that enumeration.
            return (lu.alvonor.metaload.vo.TEMPORALITYtype.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "TEMPORALITY" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.TEMPORALITYtype xgetTEMPORALITY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
            target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().find_attribute_user(TEMPORALITY$0);
            // Returns the live typed attribute, or null if it is not set; editing the returned
            // object edits the document.
            return target;
        }
    }

    /**
     * True if has "TEMPORALITY" attribute
     */
    @Override
    public boolean isSetTEMPORALITY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only: an attribute that exists with an empty value still
            // counts as set.
            return get_store().find_attribute_user(TEMPORALITY$0) != null;
        }
    }

    /**
     * Sets the "TEMPORALITY" attribute
     */
    @Override
    public void setTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype.Enum temporality)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEMPORALITY$0);
            if (target == null)
            {
                // The first write creates the attribute and later calls reuse it, so there is
                // never more than one TEMPORALITY attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEMPORALITY$0);
            }
            target.setEnumValue(temporality);
        }
    }

    /**
     * Sets (as xml) the "TEMPORALITY" attribute
     */
    @Override
    public void xsetTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype temporality)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
            target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().find_attribute_user(TEMPORALITY$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().add_attribute_user(TEMPORALITY$0);
            }
            // Copies the value of the given typed object; the argument itself stays outside this
            // document.
            target.set(temporality);
        }
    }

    /**
     * Unsets the "TEMPORALITY" attribute
     */
    @Override
    public void unsetTEMPORALITY()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, isSetTEMPORALITY returns false and getTEMPORALITY returns null.
            get_store().remove_attribute(TEMPORALITY$0);
        }
    }

    /**
     * Gets the "NOMENCLATURE" attribute
     */
    @Override
    public java.lang.String getNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOMENCLATURE$2);
            if (target == null)
            {
                return null;
            }
            // Returns the raw attribute text, while xgetNOMENCLATURE gives the same attribute as
            // an OBJNAMEtype value.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NOMENCLATURE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$2);
            return target;
        }
    }

    /**
     * True if has "NOMENCLATURE" attribute
     */
    @Override
    public boolean isSetNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as the attribute exists, whatever its text.
            return get_store().find_attribute_user(NOMENCLATURE$2) != null;
        }
    }

    /**
     * Sets the "NOMENCLATURE" attribute
     */
    @Override
    public void setNOMENCLATURE(java.lang.String nomenclature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOMENCLATURE$2);
            if (target == null)
            {
                // Create-on-first-write, as for TEMPORALITY, so the element carries at most one
                // NOMENCLATURE attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOMENCLATURE$2);
            }
            target.setStringValue(nomenclature);
        }
    }

    /**
     * Sets (as xml) the "NOMENCLATURE" attribute
     */
    @Override
    public void xsetNOMENCLATURE(lu.alvonor.metaload.vo.OBJNAMEtype nomenclature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NOMENCLATURE$2);
            }
            // Copies the content of the given OBJNAMEtype; the caller's object is not attached.
            target.set(nomenclature);
        }
    }

    /**
     * Unsets the "NOMENCLATURE" attribute
     */
    @Override
    public void unsetNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Mirrors unsetTEMPORALITY: afterwards getNOMENCLATURE returns null and
            // isSetNOMENCLATURE returns false.
            get_store().remove_attribute(NOMENCLATURE$2);
        }
    }
}
