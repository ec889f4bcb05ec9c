/*
 * Binds the nine unprefixed attributes of a complex-type XML value to typed Java accessors. The
 * values are read from and written to the XMLBeans store behind the object, not kept in Java
 * fields. Each accessor takes the object's monitor, checks that the object is still attached, and
 * looks its attribute up by one of the QName constants. Getters return null for an absent
 * attribute, except VISIBLE, which falls back to the schema default and then to false. Setters
 * reuse the attribute or create it first, so a repeated set overwrites one attribute instead of
 * adding another. Only DATATYPE, IMLIST, VISIBLE and DEF_VALUE offer isSet and unset.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML CDSFootnotes(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CDSFootnotesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CDSFootnotes
{
    /**
     * Java checks this value when deserializing, so changing it makes previously serialized
     * instances of this class unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans builds instances through its type system and passes the SchemaType describing this
     * complex type. The superclass keeps that type and provides the store, monitor and orphan
     * check that each accessor below relies on.
     */
    public CDSFootnotesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each key has an empty namespace URI, so it matches an attribute written without a prefix.
     * The local name must equal the attribute name in the XML exactly, or lookups find nothing and
     * setters create a differently named attribute.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "NAME");
    private static final javax.xml.namespace.QName CAPTION$2 = 
        new javax.xml.namespace.QName("", "CAPTION");
    private static final javax.xml.namespace.QName DATATYPE$4 = 
        new javax.xml.namespace.QName("", "DATATYPE");
    private static final javax.xml.namespace.QName PRECISION$6 = 
        new javax.xml.namespace.QName("", "PRECISION");
    private static final javax.xml.namespace.QName NOMENCLATURE$8 = 
        new javax.xml.namespace.QName("", "NOMENCLATURE");
    private static final javax.xml.namespace.QName IMLIST$10 = 
        new javax.xml.namespace.QName("", "IMLIST");
    private static final javax.xml.namespace.QName VISIBLE$12 = 
        new javax.xml.namespace.QName("", "VISIBLE");
    private static final javax.xml.namespace.QName ORDER$14 = 
        new javax.xml.namespace.QName("", "ORDER");
    /**
     * The local name keeps the underscore that the field and accessor names drop. Lookups use this
     * string, so renaming the accessors is harmless, but changing the string would stop them
     * finding existing DEF_VALUE attributes.
     */
    private static final javax.xml.namespace.QName DEFVALUE$16 = 
        new javax.xml.namespace.QName("", "DEF_VALUE");
    
    
    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        // The lock makes the lookup and the read one step against other threads using the same
        // document. check_orphaned runs first so that a detached object fails with
        // XmlValueDisconnectedException instead of touching a store it no longer belongs to.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields the typed value object the store holds for this
            // attribute, or null when the element has no NAME attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing NAME reads as null rather than an empty string, so callers can tell an
                // absent attribute from a blank one.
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
        // Returns the XmlString the store itself holds, or null when the attribute is absent;
        // changing the returned object changes the attribute in the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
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
            // Find-then-add keeps a single NAME attribute. For example, setNAME("a") followed by
            // setNAME("b") leaves one NAME whose value is b.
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
            // XmlObject.set gives the store's attribute object the value of the argument; the
            // argument is not itself attached to this document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "CAPTION" attribute
     */
    @Override
    public java.lang.String getCAPTION()
    {
        // This class has no isSet or unset for CAPTION, so a null result here, or from
        // xgetCAPTION, is the only sign that the attribute is missing.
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
        // The first call creates CAPTION. With no unset available in this class, the attribute
        // then stays on the element and later calls only replace its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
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
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the stored text as a string-enumeration constant. The cast
            // assumes the attribute carries the DATAtype type, the same assumption xgetDATATYPE's
            // cast makes.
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
     * True if has "DATATYPE" attribute
     */
    @Override
    public boolean isSetDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only: true once the attribute exists, whatever its value. When this
            // is false, getDATATYPE returns null.
            return get_store().find_attribute_user(DATATYPE$4) != null;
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
            // setEnumValue writes the constant's string form as the attribute text, creating the
            // attribute first if needed.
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
            target.set(datatype);
        }
    }
    
    /**
     * Unsets the "DATATYPE" attribute
     */
    @Override
    public void unsetDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute from the element; afterwards isSetDATATYPE is false and
            // getDATATYPE returns null.
            get_store().remove_attribute(DATATYPE$4);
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
            // Read as BigInteger, so a value outside the long range comes back whole rather than
            // overflowing. An absent PRECISION gives null, not zero.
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
            // The number is stored as its decimal text; for example, BigInteger.valueOf(12) leaves
            // PRECISION="12" on the element.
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
     * Gets the "NOMENCLATURE" attribute
     */
    @Override
    public java.lang.String getNOMENCLATURE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                return null;
            }
            // The Java getter returns the value as a plain string, while xgetNOMENCLATURE exposes
            // the same attribute as an OBJNAMEtype object.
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
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$8);
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOMENCLATURE$8);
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
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NOMENCLATURE$8);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NOMENCLATURE$8);
            }
            // Both setters share the one NOMENCLATURE attribute; the string and typed forms are
            // two views of the same stored value.
            target.set(nomenclature);
        }
    }
    
    /**
     * Gets the "IMLIST" attribute
     */
    @Override
    public java.lang.String getIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "IMLIST" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(IMLIST$10);
            return target;
        }
    }
    
    /**
     * True if has "IMLIST" attribute
     */
    @Override
    public boolean isSetIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for IMLIST; when it returns false, getIMLIST returns null.
            return get_store().find_attribute_user(IMLIST$10) != null;
        }
    }
    
    /**
     * Sets the "IMLIST" attribute
     */
    @Override
    public void setIMLIST(java.lang.String imlist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IMLIST$10);
            }
            target.setStringValue(imlist);
        }
    }
    
    /**
     * Sets (as xml) the "IMLIST" attribute
     */
    @Override
    public void xsetIMLIST(lu.alvonor.metaload.vo.OBJNAMEtype imlist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(IMLIST$10);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(IMLIST$10);
            }
            target.set(imlist);
        }
    }
    
    /**
     * Unsets the "IMLIST" attribute
     */
    @Override
    public void unsetIMLIST()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getIMLIST and xgetIMLIST return null until a setter creates the
            // attribute again.
            get_store().remove_attribute(IMLIST$10);
        }
    }
    
    /**
     * Gets the "VISIBLE" attribute
     */
    @Override
    public boolean getVISIBLE()
    {
        // The value is resolved in three steps: the attribute on the element, then the default the
        // schema declares for VISIBLE, then false. With VISIBLE="true" present, the first lookup
        // returns true. With it absent and a schema default of true, the default object supplies
        // true. With neither, the method returns false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$12);
            if (target == null)
            {
                // get_default_attribute_value returns null when the schema declares no default,
                // and the following check turns that into false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VISIBLE$12);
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$12);
            if (target == null)
            {
                // Falls back to the schema default object when the attribute is absent, so a
                // non-null result does not prove the attribute is on the element; isSetVISIBLE
                // answers that. The result is null only when there is neither an attribute nor a
                // default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VISIBLE$12);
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
            // Looks only at the element and ignores the schema default, so it can be false while
            // getVISIBLE returns true.
            return get_store().find_attribute_user(VISIBLE$12) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBLE$12);
            }
            // Setting false explicitly writes the attribute, which differs from leaving it unset
            // when the schema default is true.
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VISIBLE$12);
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
            // After removal, getVISIBLE again reports the schema default, or false when none is
            // declared.
            get_store().remove_attribute(VISIBLE$12);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$14);
            if (target == null)
            {
                return null;
            }
            // Uses the same BigInteger read as PRECISION; an absent ORDER yields null, so callers
            // that compare orders must handle null.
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
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$14);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORDER$14);
            }
            // No unset exists for ORDER in this class, so once written it can only be changed, not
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
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ORDER$14);
            }
            target.set(order);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$16);
            if (target == null)
            {
                return null;
            }
            // An absent DEF_VALUE reads as null; a present but empty attribute reads as an empty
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$16);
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
            // Presence check only: true as soon as the attribute exists, even with empty text.
            return get_store().find_attribute_user(DEFVALUE$16) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFVALUE$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFVALUE$16);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFVALUE$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFVALUE$16);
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
            // Removes DEF_VALUE so that getDEFVALUE returns null again, which is the only way to
            // return to the absent state.
            get_store().remove_attribute(DEFVALUE$16);
        }
    }
}
