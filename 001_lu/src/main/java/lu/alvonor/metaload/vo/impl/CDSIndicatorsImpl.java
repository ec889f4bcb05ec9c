/*
 * Binds the twelve unprefixed attributes of a complex-type XML value to typed Java accessors. The
 * accessors read and write the XMLBeans store directly and keep no copy in Java fields. Each
 * accessor locks the object's monitor, checks that the object is still attached, and finds its
 * attribute through one of the QName constants. Absent attributes read as null, except VISIBLE,
 * which falls back to the schema default and then to false. Setters reuse an existing attribute or
 * create it, and the enumerated DATATYPE and TYPE go through their Enum constants. Presence tests
 * and removal exist only for SCALE, DEF_VALUE, TYPE, GROUP_REL, MAP_REL, HIER_REL and VISIBLE.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML CDSIndicators(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CDSIndicatorsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CDSIndicators
{
    /**
     * Java compares this value on deserialization, so altering it breaks reading instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by XMLBeans with the SchemaType for this complex type. The superclass keeps that type
     * and supplies the store, lock and attachment check used by each accessor below.
     */
    public CDSIndicatorsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys use an empty namespace URI, so they match attributes written without a prefix. Each
     * local name must equal the attribute name in the XML exactly, or reads return null and writes
     * create a second, differently named attribute.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "NAME");
    private static final javax.xml.namespace.QName CAPTION$2 = 
        new javax.xml.namespace.QName("", "CAPTION");
    private static final javax.xml.namespace.QName DATATYPE$4 = 
        new javax.xml.namespace.QName("", "DATATYPE");
    private static final javax.xml.namespace.QName PRECISION$6 = 
        new javax.xml.namespace.QName("", "PRECISION");
    private static final javax.xml.namespace.QName SCALE$8 = 
        new javax.xml.namespace.QName("", "SCALE");
    /**
     * The stored name keeps the underscore that the field and accessor names leave out, and
     * lookups go by this string alone.
     */
    private static final javax.xml.namespace.QName DEFVALUE$10 = 
        new javax.xml.namespace.QName("", "DEF_VALUE");
    private static final javax.xml.namespace.QName TYPE$12 = 
        new javax.xml.namespace.QName("", "TYPE");
    /**
     * As with DEF_VALUE, the underscored local names here are what the store matches; renaming the
     * Java field or accessors does not affect which attribute is read.
     */
    private static final javax.xml.namespace.QName GROUPREL$14 = 
        new javax.xml.namespace.QName("", "GROUP_REL");
    private static final javax.xml.namespace.QName MAPREL$16 = 
        new javax.xml.namespace.QName("", "MAP_REL");
    private static final javax.xml.namespace.QName HIERREL$18 = 
        new javax.xml.namespace.QName("", "HIER_REL");
    private static final javax.xml.namespace.QName VISIBLE$20 = 
        new javax.xml.namespace.QName("", "VISIBLE");
    private static final javax.xml.namespace.QName ORDER$22 = 
        new javax.xml.namespace.QName("", "ORDER");
    
    
    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        // Locking the monitor keeps the lookup and the read together while other threads use the
        // same document. check_orphaned runs before any store access, so a detached object throws
        // XmlValueDisconnectedException instead of reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns the typed value object stored for NAME, or null when the
            // attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // Absent NAME yields null, which callers must distinguish from an empty-string
                // value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own XmlString for NAME, or null when absent; calling set on it
            // edits the attribute in the document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    @Override
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks the attribute up before adding it, so repeated calls keep a single NAME. For
            // example, setting "x" and then "y" leaves NAME="y".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    @Override
    public void xsetNAME(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            // XmlObject.set gives the stored attribute the argument's value; the argument object
            // itself stays outside this document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "CAPTION" attribute
     */
    @Override
    public java.lang.String getCAPTION()
    {
        // CAPTION has no isSet or unset in this class; the null returned here, or by xgetCAPTION,
        // is the only absence test.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CAPTION" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetCAPTION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CAPTION$2);
            return target;
        }
    }
    
    /**
     * Sets the "CAPTION" attribute
     */
    @Override
    public void setCAPTION(java.lang.String caption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates CAPTION on the first write; with no unset available it then remains on the
            // element, and later writes replace its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CAPTION$2);
            }
            target.setStringValue(caption);
        }
    }
    
    /**
     * Sets (as xml) the "CAPTION" attribute
     */
    @Override
    public void xsetCAPTION(org.apache.xmlbeans.XmlString caption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CAPTION$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CAPTION$2);
            }
            target.set(caption);
        }
    }
    
    /**
     * Gets the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.DATAtype.Enum getDATATYPE()
    {
        // DATATYPE has no isSet or unset here, unlike TYPE, so a null return is the only sign that
        // the attribute is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                return null;
            }
            // The cast to DATAtype.Enum relies on the stored attribute having the DATAtype
            // enumeration type, the same assumption xgetDATATYPE's cast makes.
            return (lu.alvonor.metaload.vo.DATAtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.DATAtype xgetDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.DATAtype target = null;
            target = (lu.alvonor.metaload.vo.DATAtype)get_store().find_attribute_user(DATATYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "DATATYPE" attribute
     */
    @Override
    public void setDATATYPE(lu.alvonor.metaload.vo.DATAtype.Enum datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATATYPE$4);
            }
            // Stores the enum constant's string form as the attribute text.
            target.setEnumValue(datatype);
        }
    }
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    @Override
    public void xsetDATATYPE(lu.alvonor.metaload.vo.DATAtype datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.DATAtype target = null;
            target = (lu.alvonor.metaload.vo.DATAtype)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.DATAtype)get_store().add_attribute_user(DATATYPE$4);
            }
            // The typed setter gives the found or newly added DATAtype object the argument's
            // value.
            target.set(datatype);
        }
    }
    
    /**
     * Gets the "PRECISION" attribute
     */
    @Override
    public java.math.BigInteger getPRECISION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                return null;
            }
            // BigInteger keeps large integers exact, so no overflow occurs on read. An absent
            // PRECISION returns null rather than zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "PRECISION" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetPRECISION()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(PRECISION$6);
            return target;
        }
    }
    
    /**
     * Sets the "PRECISION" attribute
     */
    @Override
    public void setPRECISION(java.math.BigInteger precision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRECISION$6);
            }
            // Written as decimal text; for example, BigInteger.valueOf(18) leaves PRECISION="18".
            target.setBigIntegerValue(precision);
        }
    }
    
    /**
     * Sets (as xml) the "PRECISION" attribute
     */
    @Override
    public void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(PRECISION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(PRECISION$6);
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
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCALE$8);
            if (target == null)
            {
                return null;
            }
            // SCALE is read like PRECISION; null means the attribute is absent, not a scale of
            // zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "SCALE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetSCALE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SCALE$8);
            return target;
        }
    }
    
    /**
     * True if has "SCALE" attribute
     */
    @Override
    public boolean isSetSCALE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only. When it is false, getSCALE and xgetSCALE return null.
            return get_store().find_attribute_user(SCALE$8) != null;
        }
    }
    
    /**
     * Sets the "SCALE" attribute
     */
    @Override
    public void setSCALE(java.math.BigInteger scale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCALE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCALE$8);
            }
            // For example, setSCALE(BigInteger.valueOf(2)) creates SCALE="2" if it is missing, or
            // overwrites the existing value.
            target.setBigIntegerValue(scale);
        }
    }
    
    /**
     * Sets (as xml) the "SCALE" attribute
     */
    @Override
    public void xsetSCALE(org.apache.xmlbeans.XmlInteger scale)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SCALE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(SCALE$8);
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
        synchronized (monitor())
        {
            check_orphaned();
            // Removes SCALE entirely; afterwards isSetSCALE is false until a setter adds it back.
            get_store().remove_attribute(SCALE$8);
        }
    }
    
    /**
     * Gets the "DEF_VALUE" attribute
     */
    @Override
    public java.lang.String getDEFVALUE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$10);
            if (target == null)
            {
                return null;
            }
            // An absent DEF_VALUE reads as null, while an empty attribute reads as an empty
            // string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DEF_VALUE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDEFVALUE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$10);
            return target;
        }
    }
    
    /**
     * True if has "DEF_VALUE" attribute
     */
    @Override
    public boolean isSetDEFVALUE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the attribute exists, including with empty text.
            return get_store().find_attribute_user(DEFVALUE$10) != null;
        }
    }
    
    /**
     * Sets the "DEF_VALUE" attribute
     */
    @Override
    public void setDEFVALUE(java.lang.String defvalue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFVALUE$10);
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
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFVALUE$10);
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
        synchronized (monitor())
        {
            check_orphaned();
            // Removal is the only way back to the state where getDEFVALUE returns null.
            get_store().remove_attribute(DEFVALUE$10);
        }
    }
    
    /**
     * Gets the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.INDICATORtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$12);
            if (target == null)
            {
                return null;
            }
            // getEnumValue gives the stored text as an enumeration constant, cast to
            // INDICATORtype.Enum on the assumption that TYPE carries the INDICATORtype type.
            return (lu.alvonor.metaload.vo.INDICATORtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.INDICATORtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.INDICATORtype target = null;
            target = (lu.alvonor.metaload.vo.INDICATORtype)get_store().find_attribute_user(TYPE$12);
            return target;
        }
    }
    
    /**
     * True if has "TYPE" attribute
     */
    @Override
    public boolean isSetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as TYPE exists on the element; when false, getTYPE returns null.
            return get_store().find_attribute_user(TYPE$12) != null;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    @Override
    public void setTYPE(lu.alvonor.metaload.vo.INDICATORtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$12);
            }
            // Writes the constant's string form, creating TYPE on first use.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    @Override
    public void xsetTYPE(lu.alvonor.metaload.vo.INDICATORtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.INDICATORtype target = null;
            target = (lu.alvonor.metaload.vo.INDICATORtype)get_store().find_attribute_user(TYPE$12);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.INDICATORtype)get_store().add_attribute_user(TYPE$12);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "TYPE" attribute
     */
    @Override
    public void unsetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetTYPE is false and getTYPE returns null.
            get_store().remove_attribute(TYPE$12);
        }
    }
    
    /**
     * Gets the "GROUP_REL" attribute
     */
    @Override
    public java.lang.String getGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                return null;
            }
            // GROUP_REL is returned as plain text, while xgetGROUPREL exposes the same attribute
            // as OBJNAMEtype.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GROUP_REL" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Returns the stored OBJNAMEtype object for GROUP_REL, or null; changes made through
            // it alter the document.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(GROUPREL$14);
            return target;
        }
    }
    
    /**
     * True if has "GROUP_REL" attribute
     */
    @Override
    public boolean isSetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(GROUPREL$14) != null;
        }
    }
    
    /**
     * Sets the "GROUP_REL" attribute
     */
    @Override
    public void setGROUPREL(java.lang.String grouprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(GROUPREL$14);
            }
            // Creates GROUP_REL if absent, otherwise replaces its text, so the element carries at
            // most one.
            target.setStringValue(grouprel);
        }
    }
    
    /**
     * Sets (as xml) the "GROUP_REL" attribute
     */
    @Override
    public void xsetGROUPREL(lu.alvonor.metaload.vo.OBJNAMEtype grouprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(GROUPREL$14);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(GROUPREL$14);
            }
            target.set(grouprel);
        }
    }
    
    /**
     * Unsets the "GROUP_REL" attribute
     */
    @Override
    public void unsetGROUPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes GROUP_REL; afterwards isSetGROUPREL is false and both getters return null.
            get_store().remove_attribute(GROUPREL$14);
        }
    }
    
    /**
     * Gets the "MAP_REL" attribute
     */
    @Override
    public java.lang.String getMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                return null;
            }
            // MAP_REL follows the same rules as GROUP_REL: plain text here, OBJNAMEtype through
            // xgetMAPREL, and null when absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MAP_REL" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(MAPREL$16);
            return target;
        }
    }
    
    /**
     * True if has "MAP_REL" attribute
     */
    @Override
    public boolean isSetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MAPREL$16) != null;
        }
    }
    
    /**
     * Sets the "MAP_REL" attribute
     */
    @Override
    public void setMAPREL(java.lang.String maprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAPREL$16);
            }
            // Find-then-add keeps a single MAP_REL attribute across repeated calls.
            target.setStringValue(maprel);
        }
    }
    
    /**
     * Sets (as xml) the "MAP_REL" attribute
     */
    @Override
    public void xsetMAPREL(lu.alvonor.metaload.vo.OBJNAMEtype maprel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(MAPREL$16);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(MAPREL$16);
            }
            target.set(maprel);
        }
    }
    
    /**
     * Unsets the "MAP_REL" attribute
     */
    @Override
    public void unsetMAPREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetMAPREL reports false until a setter runs again.
            get_store().remove_attribute(MAPREL$16);
        }
    }
    
    /**
     * Gets the "HIER_REL" attribute
     */
    @Override
    public java.lang.String getHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                return null;
            }
            // HIER_REL is read as plain text; null means the attribute is not on the element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "HIER_REL" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(HIERREL$18);
            return target;
        }
    }
    
    /**
     * True if has "HIER_REL" attribute
     */
    @Override
    public boolean isSetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(HIERREL$18) != null;
        }
    }
    
    /**
     * Sets the "HIER_REL" attribute
     */
    @Override
    public void setHIERREL(java.lang.String hierrel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HIERREL$18);
            }
            // Creates HIER_REL on first use and overwrites it afterwards.
            target.setStringValue(hierrel);
        }
    }
    
    /**
     * Sets (as xml) the "HIER_REL" attribute
     */
    @Override
    public void xsetHIERREL(lu.alvonor.metaload.vo.OBJNAMEtype hierrel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(HIERREL$18);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(HIERREL$18);
            }
            target.set(hierrel);
        }
    }
    
    /**
     * Unsets the "HIER_REL" attribute
     */
    @Override
    public void unsetHIERREL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes HIER_REL so that getHIERREL returns null again.
            get_store().remove_attribute(HIERREL$18);
        }
    }
    
    /**
     * Gets the "VISIBLE" attribute
     */
    @Override
    public boolean getVISIBLE()
    {
        // The value resolves in order: the attribute on the element, then the schema default for
        // VISIBLE, then false. With VISIBLE="false" present, the result is false whatever the
        // default. With the attribute absent and a default of true, the result is true. With
        // neither, the result is false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                // get_default_attribute_value returns null when the schema declares no default;
                // the following check maps that to false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VISIBLE$20);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "VISIBLE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                // Returns the default object when the attribute is missing, so non-null does not
                // mean present; isSetVISIBLE tells the two apart. The result is null only when
                // there is neither an attribute nor a default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VISIBLE$20);
            }
            return target;
        }
    }
    
    /**
     * True if has "VISIBLE" attribute
     */
    @Override
    public boolean isSetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks the element only and ignores any default, so it can return false while
            // getVISIBLE returns true.
            return get_store().find_attribute_user(VISIBLE$20) != null;
        }
    }
    
    /**
     * Sets the "VISIBLE" attribute
     */
    @Override
    public void setVISIBLE(boolean visible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBLE$20);
            }
            // Writing false explicitly differs from leaving VISIBLE unset when the schema default
            // is true.
            target.setBooleanValue(visible);
        }
    }
    
    /**
     * Sets (as xml) the "VISIBLE" attribute
     */
    @Override
    public void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VISIBLE$20);
            }
            target.set(visible);
        }
    }
    
    /**
     * Unsets the "VISIBLE" attribute
     */
    @Override
    public void unsetVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getVISIBLE falls back to the schema default, or false when none is
            // declared.
            get_store().remove_attribute(VISIBLE$20);
        }
    }
    
    /**
     * Gets the "ORDER" attribute
     */
    @Override
    public java.math.BigInteger getORDER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                return null;
            }
            // An absent ORDER returns null, so code that compares orders must handle that case.
            // BigInteger keeps large values exact.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ORDER" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetORDER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$22);
            return target;
        }
    }
    
    /**
     * Sets the "ORDER" attribute
     */
    @Override
    public void setORDER(java.math.BigInteger order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORDER$22);
            }
            // ORDER has no unset in this class, so once it is written it can be changed but not
            // removed.
            target.setBigIntegerValue(order);
        }
    }
    
    /**
     * Sets (as xml) the "ORDER" attribute
     */
    @Override
    public void xsetORDER(org.apache.xmlbeans.XmlInteger order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ORDER$22);
            }
            // Gives the store's XmlInteger for ORDER, found or newly added, the value of the
            // argument.
            target.set(order);
        }
    }
}
