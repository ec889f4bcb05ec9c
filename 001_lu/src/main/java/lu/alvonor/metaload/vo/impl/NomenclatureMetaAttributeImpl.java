/*
 * Exposes seven unqualified XML attributes of one element (TYPE, LNG, DATATYPE, TEMPORALITY,
 * PRECISION, SCALE and DEF_VALUE) as typed Java properties, on top of the element handling
 * inherited from ComextObjecttypeImpl. Every accessor method takes the lock returned by monitor(),
 * calls check_orphaned(), and then reads or writes through the attribute store from get_store(),
 * keyed by one of the QName constants below. Plain getters convert the stored text to an enum,
 * String or BigInteger and return null when the attribute is absent, while x-prefixed getters
 * return the live typed XmlObject. Setters look the attribute up and add it only when it is
 * missing, so a second set overwrites the first instead of adding a copy. In this class only TYPE,
 * SCALE and DEF_VALUE have isSet and unset methods.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML NomenclatureMetaAttribute(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class NomenclatureMetaAttributeImpl extends lu.alvonor.metaload.vo.impl.ComextObjecttypeImpl implements lu.alvonor.metaload.vo.NomenclatureMetaAttribute
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType is passed straight to the superclass, which binds this object to its schema
     * definition; instances are expected to come from the XMLBeans type system rather than from
     * direct construction.
     */
    public NomenclatureMetaAttributeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName uses the empty namespace URI, so it matches an attribute written without a
     * prefix; the attribute names are case-sensitive and must equal the schema names exactly.
     */
    private static final javax.xml.namespace.QName TYPE$0 = 
        new javax.xml.namespace.QName("", "TYPE");
    private static final javax.xml.namespace.QName LNG$2 = 
        new javax.xml.namespace.QName("", "LNG");
    private static final javax.xml.namespace.QName DATATYPE$4 = 
        new javax.xml.namespace.QName("", "DATATYPE");
    private static final javax.xml.namespace.QName TEMPORALITY$6 = 
        new javax.xml.namespace.QName("", "TEMPORALITY");
    private static final javax.xml.namespace.QName PRECISION$8 = 
        new javax.xml.namespace.QName("", "PRECISION");
    private static final javax.xml.namespace.QName SCALE$10 = 
        new javax.xml.namespace.QName("", "SCALE");
    /**
     * The Java property name drops the underscore, but the XML attribute looked up is literally
     * DEF_VALUE; renaming this constant's local part would stop existing documents from matching.
     */
    private static final javax.xml.namespace.QName DEFVALUE$12 = 
        new javax.xml.namespace.QName("", "DEF_VALUE");
    
    
    /**
     * Gets the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.ATTRIBTYPEtype.Enum getTYPE()
    {
        // Every accessor locks on monitor(), the object shared with the rest of the XML store, so
        // a find-then-add sequence cannot interleave with another thread touching the same
        // document.
        synchronized (monitor())
        {
            // Fails fast when this object has been disconnected from its document, before the
            // store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the attribute is not present in the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            // An absent TYPE yields null rather than a default enum constant, so callers must
            // handle null.
            if (target == null)
            {
                return null;
            }
            // The cast relies on the schema type of TYPE being the ATTRIBTYPEtype enumeration, so
            // getEnumValue returns one of its Enum constants.
            return (lu.alvonor.metaload.vo.ATTRIBTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.ATTRIBTYPEtype xgetTYPE()
    {
        // Unlike getTYPE, this returns the stored XmlObject itself, so later changes made through
        // it affect the document directly.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ATTRIBTYPEtype target = null;
            // The result is null when TYPE is absent, because nothing is created on read.
            target = (lu.alvonor.metaload.vo.ATTRIBTYPEtype)get_store().find_attribute_user(TYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "TYPE" attribute
     */
    @Override
    public boolean isSetTYPE()
    {
        // Presence check only: it neither reads nor validates the value.
        synchronized (monitor())
        {
            check_orphaned();
            // True exactly when the store holds a TYPE attribute for this element.
            return get_store().find_attribute_user(TYPE$0) != null;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    @Override
    public void setTYPE(lu.alvonor.metaload.vo.ATTRIBTYPEtype.Enum type)
    {
        // Same find-or-add pattern as every other setter here: look up TYPE, and create it only
        // when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            // Adding only on a miss keeps the element to a single TYPE attribute, however many
            // times the setter runs.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$0);
            }
            // The enum constant is written back as its schema lexical value.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    @Override
    public void xsetTYPE(lu.alvonor.metaload.vo.ATTRIBTYPEtype type)
    {
        // Copies the content of the given XmlObject into this element's TYPE attribute rather than
        // attaching that object itself.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ATTRIBTYPEtype target = null;
            target = (lu.alvonor.metaload.vo.ATTRIBTYPEtype)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.ATTRIBTYPEtype)get_store().add_attribute_user(TYPE$0);
            }
            // set copies the value, so the caller's object stays independent of this document
            // afterwards.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "TYPE" attribute
     */
    @Override
    public void unsetTYPE()
    {
        // After removal, getTYPE returns null and isSetTYPE returns false.
        synchronized (monitor())
        {
            check_orphaned();
            // Removing an attribute that is not present leaves the element unchanged.
            get_store().remove_attribute(TYPE$0);
        }
    }
    
    /**
     * Gets the "LNG" attribute
     */
    @Override
    public java.lang.String getLNG()
    {
        // Reads LNG, which xgetLNG exposes as an XmlLanguage, i.e. a language tag.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG$2);
            if (target == null)
            {
                return null;
            }
            // Returns the raw lexical text; no check of language-tag syntax happens on this path.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LNG" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlLanguage xgetLNG()
    {
        // Returns null when LNG is absent, matching getLNG's null behaviour.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG$2);
            return target;
        }
    }
    
    /**
     * Sets the "LNG" attribute
     */
    @Override
    public void setLNG(java.lang.String lng)
    {
        // No isSet or unset method exists for LNG in this class, so once set it can only be
        // overwritten here.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LNG$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LNG$2);
            }
            // The string is stored as given; any check against the XmlLanguage type is left to the
            // store.
            target.setStringValue(lng);
        }
    }
    
    /**
     * Sets (as xml) the "LNG" attribute
     */
    @Override
    public void xsetLNG(org.apache.xmlbeans.XmlLanguage lng)
    {
        // Typed counterpart of setLNG that copies an existing XmlLanguage value into this element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LNG$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LNG$2);
            }
            // Copies the content of lng into the attribute found or created above.
            target.set(lng);
        }
    }
    
    /**
     * Gets the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.ATTDATATYPEtype.Enum getDATATYPE()
    {
        // Reads DATATYPE as a constant of the ATTDATATYPEtype enumeration, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                return null;
            }
            // The cast assumes the stored value belongs to the ATTDATATYPEtype enumeration
            // declared by the schema.
            return (lu.alvonor.metaload.vo.ATTDATATYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.ATTDATATYPEtype xgetDATATYPE()
    {
        // Live view of DATATYPE; null when the attribute is absent.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ATTDATATYPEtype target = null;
            target = (lu.alvonor.metaload.vo.ATTDATATYPEtype)get_store().find_attribute_user(DATATYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "DATATYPE" attribute
     */
    @Override
    public void setDATATYPE(lu.alvonor.metaload.vo.ATTDATATYPEtype.Enum datatype)
    {
        // Creates DATATYPE on the first call and overwrites it on later calls.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATATYPE$4);
            }
            target.setEnumValue(datatype);
        }
    }
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    @Override
    public void xsetDATATYPE(lu.alvonor.metaload.vo.ATTDATATYPEtype datatype)
    {
        // Copies the given typed value into DATATYPE, creating the attribute on first use.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.ATTDATATYPEtype target = null;
            target = (lu.alvonor.metaload.vo.ATTDATATYPEtype)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.ATTDATATYPEtype)get_store().add_attribute_user(DATATYPE$4);
            }
            target.set(datatype);
        }
    }
    
    /**
     * Gets the "TEMPORALITY" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.TEMPORALITYtype.Enum getTEMPORALITY()
    {
        // Reads TEMPORALITY as a TEMPORALITYtype enum constant, or null when the attribute is
        // absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEMPORALITY$6);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the schema declaring TEMPORALITY as the TEMPORALITYtype
            // enumeration.
            return (lu.alvonor.metaload.vo.TEMPORALITYtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TEMPORALITY" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.TEMPORALITYtype xgetTEMPORALITY()
    {
        // Live view of TEMPORALITY, not a copy; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
            target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().find_attribute_user(TEMPORALITY$6);
            return target;
        }
    }
    
    /**
     * Sets the "TEMPORALITY" attribute
     */
    @Override
    public void setTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype.Enum temporality)
    {
        // Creates TEMPORALITY on the first call, then overwrites its value in place.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEMPORALITY$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEMPORALITY$6);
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
        // Typed setter that copies another TEMPORALITYtype value into this element.
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.TEMPORALITYtype target = null;
            target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().find_attribute_user(TEMPORALITY$6);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.TEMPORALITYtype)get_store().add_attribute_user(TEMPORALITY$6);
            }
            target.set(temporality);
        }
    }
    
    /**
     * Gets the "PRECISION" attribute
     */
    @Override
    public java.math.BigInteger getPRECISION()
    {
        // PRECISION is an unbounded integer, so it is read as BigInteger and returned as null when
        // absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRECISION$8);
            if (target == null)
            {
                return null;
            }
            // BigInteger keeps any number of digits: a stored "38" comes back as BigInteger 38
            // with no overflow at long's range.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "PRECISION" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetPRECISION()
    {
        // Live XmlInteger for PRECISION; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(PRECISION$8);
            return target;
        }
    }
    
    /**
     * Sets the "PRECISION" attribute
     */
    @Override
    public void setPRECISION(java.math.BigInteger precision)
    {
        // PRECISION has no unset method in this class, so this setter only ever creates or
        // overwrites it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRECISION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRECISION$8);
            }
            // Writes the BigInteger's decimal form as the attribute text, for example 10 becomes
            // "10".
            target.setBigIntegerValue(precision);
        }
    }
    
    /**
     * Sets (as xml) the "PRECISION" attribute
     */
    @Override
    public void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision)
    {
        // Copies an existing XmlInteger into PRECISION, creating the attribute if needed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(PRECISION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(PRECISION$8);
            }
            target.set(precision);
        }
    }
    
    /**
     * Gets the "SCALE" attribute
     */
    @Override
    public java.math.BigInteger getSCALE()
    {
        // Reads SCALE as a BigInteger, or null when the attribute is absent, so use isSetSCALE to
        // tell absence apart from a stored value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCALE$10);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "SCALE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetSCALE()
    {
        // Live XmlInteger for SCALE; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SCALE$10);
            return target;
        }
    }
    
    /**
     * True if has "SCALE" attribute
     */
    @Override
    public boolean isSetSCALE()
    {
        // True only when SCALE is present on this element.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(SCALE$10) != null;
        }
    }
    
    /**
     * Sets the "SCALE" attribute
     */
    @Override
    public void setSCALE(java.math.BigInteger scale)
    {
        // Creates SCALE on the first call and overwrites it afterwards.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCALE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCALE$10);
            }
            target.setBigIntegerValue(scale);
        }
    }
    
    /**
     * Sets (as xml) the "SCALE" attribute
     */
    @Override
    public void xsetSCALE(org.apache.xmlbeans.XmlInteger scale)
    {
        // Copies an existing XmlInteger into SCALE, creating the attribute if it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SCALE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(SCALE$10);
            }
            target.set(scale);
        }
    }
    
    /**
     * Unsets the "SCALE" attribute
     */
    @Override
    public void unsetSCALE()
    {
        // Removes SCALE; afterwards getSCALE returns null and isSetSCALE returns false.
        synchronized (monitor())
        {
            check_orphaned();
            // Removal of an absent SCALE attribute leaves the element as it was.
            get_store().remove_attribute(SCALE$10);
        }
    }
    
    /**
     * Gets the "DEF_VALUE" attribute
     */
    @Override
    public java.lang.String getDEFVALUE()
    {
        // Reads DEF_VALUE as plain text, with null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$12);
            if (target == null)
            {
                return null;
            }
            // The text comes back exactly as stored, since DEF_VALUE is typed as XmlString with no
            // numeric or enum conversion.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DEF_VALUE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDEFVALUE()
    {
        // Live XmlString for DEF_VALUE; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$12);
            return target;
        }
    }
    
    /**
     * True if has "DEF_VALUE" attribute
     */
    @Override
    public boolean isSetDEFVALUE()
    {
        // Distinguishes a missing DEF_VALUE from one set to the empty string, which getDEFVALUE
        // alone cannot do.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DEFVALUE$12) != null;
        }
    }
    
    /**
     * Sets the "DEF_VALUE" attribute
     */
    @Override
    public void setDEFVALUE(java.lang.String defvalue)
    {
        // Creates DEF_VALUE on the first call and overwrites it afterwards.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFVALUE$12);
            }
            target.setStringValue(defvalue);
        }
    }
    
    /**
     * Sets (as xml) the "DEF_VALUE" attribute
     */
    @Override
    public void xsetDEFVALUE(org.apache.xmlbeans.XmlString defvalue)
    {
        // Copies the content of an existing XmlString into DEF_VALUE.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFVALUE$12);
            }
            target.set(defvalue);
        }
    }
    
    /**
     * Unsets the "DEF_VALUE" attribute
     */
    @Override
    public void unsetDEFVALUE()
    {
        // Deletes DEF_VALUE, so later reads see it as absent.
        synchronized (monitor())
        {
            check_orphaned();
            // Removing a DEF_VALUE that is not present leaves the element unchanged.
            get_store().remove_attribute(DEFVALUE$12);
        }
    }
}
