/*
 * Maps the eight attributes of one XML element that describe a column (name, physical column, data
 * type, precision, scale, default value, factorized flag and order) to Java values, reading and
 * writing them through the XMLBeans store rather than fields. Each attribute has a plain accessor
 * pair that converts to String, BigInteger, an enum constant or boolean, and an x-prefixed pair
 * over the typed XML value object. Every method takes the document's monitor and checks that the
 * object is still attached before touching the store. Setters create an attribute only when it is
 * missing. SCALE, DEF_VALUE and ISFACTORIZED can also be tested for presence and removed.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML NDSIndicators(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class NDSIndicatorsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.NDSIndicators
{
    private static final long serialVersionUID = 1L;
    
    public NDSIndicatorsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All eight names use the empty namespace URI, so they match only unqualified attributes; the
     * XML spellings such as "PHYSICAL_COLUMN" and "DEF_VALUE" differ from the constant names.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "NAME");
    private static final javax.xml.namespace.QName PHYSICALCOLUMN$2 = 
        new javax.xml.namespace.QName("", "PHYSICAL_COLUMN");
    private static final javax.xml.namespace.QName DATATYPE$4 = 
        new javax.xml.namespace.QName("", "DATATYPE");
    private static final javax.xml.namespace.QName PRECISION$6 = 
        new javax.xml.namespace.QName("", "PRECISION");
    private static final javax.xml.namespace.QName SCALE$8 = 
        new javax.xml.namespace.QName("", "SCALE");
    private static final javax.xml.namespace.QName DEFVALUE$10 = 
        new javax.xml.namespace.QName("", "DEF_VALUE");
    private static final javax.xml.namespace.QName ISFACTORIZED$12 = 
        new javax.xml.namespace.QName("", "ISFACTORIZED");
    private static final javax.xml.namespace.QName ORDER$14 = 
        new javax.xml.namespace.QName("", "ORDER");
    
    
    /**
     * Gets the "NAME" attribute
     */
    @Override
    public java.lang.String getNAME()
    {
        // monitor() serialises access to the shared document, and check_orphaned() throws if this
        // object has been removed from it, so a stale reference fails instead of reading detached
        // data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing NAME returns null, which is distinct from an empty string.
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
            // The XmlString is bound to the attribute, so setting it edits the document; it is
            // null when NAME is missing.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // Find-then-add keeps exactly one NAME; repeated calls overwrite the value.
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
            target.set(name);
        }
    }
    
    /**
     * Gets the "PHYSICAL_COLUMN" attribute
     */
    @Override
    public java.lang.String getPHYSICALCOLUMN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PHYSICALCOLUMN$2);
            // A missing PHYSICAL_COLUMN gives null, just like NAME.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PHYSICAL_COLUMN" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetPHYSICALCOLUMN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString for PHYSICAL_COLUMN, or null when the attribute is
            // absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PHYSICALCOLUMN$2);
            return target;
        }
    }
    
    /**
     * Sets the "PHYSICAL_COLUMN" attribute
     */
    @Override
    public void setPHYSICALCOLUMN(java.lang.String physicalcolumn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PHYSICALCOLUMN$2);
            // The attribute is created only on first use, so later calls replace its value rather
            // than adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PHYSICALCOLUMN$2);
            }
            target.setStringValue(physicalcolumn);
        }
    }
    
    /**
     * Sets (as xml) the "PHYSICAL_COLUMN" attribute
     */
    @Override
    public void xsetPHYSICALCOLUMN(org.apache.xmlbeans.XmlString physicalcolumn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PHYSICALCOLUMN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PHYSICALCOLUMN$2);
            }
            target.set(physicalcolumn);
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
            // A missing DATATYPE returns null rather than any enum constant.
            if (target == null)
            {
                return null;
            }
            // getEnumValue() yields the enum constant that matches the attribute text, and the
            // cast narrows it to DATAtype.Enum, the type the setter accepts.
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
            // The DATAtype value object is bound to the attribute, or null when DATATYPE is
            // absent.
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
            // Find-or-create, then setEnumValue() writes the constant's text into the attribute.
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
    public void xsetDATATYPE(lu.alvonor.metaload.vo.DATAtype datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.DATAtype target = null;
            target = (lu.alvonor.metaload.vo.DATAtype)get_store().find_attribute_user(DATATYPE$4);
            if (target == null)
            {
                // Creates the attribute typed as DATAtype when it is missing, so set() applies the
                // given value to an object of the same schema type.
                target = (lu.alvonor.metaload.vo.DATAtype)get_store().add_attribute_user(DATATYPE$4);
            }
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
                // A missing PRECISION gives null, not zero, so callers can tell "unset" from
                // PRECISION="0".
                return null;
            }
            // BigInteger parsing does not overflow: PRECISION="18" gives 18, and larger values are
            // kept whole.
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
            // Returns the live XmlInteger for PRECISION, or null when it is absent.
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
            // Find-then-add keeps a single PRECISION; setting 10 and then 12 leaves
            // PRECISION="12".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRECISION$6);
            }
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
                // A missing SCALE returns null, and isSetSCALE() reports the same absence as a
                // boolean.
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
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // The XmlInteger is bound to the SCALE attribute, or null when it is absent.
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
            // True only when the attribute is present in the XML, whatever its value; SCALE="0"
            // counts as set.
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
            // The attribute is created only when missing; after unsetSCALE() the next call adds it
            // again.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCALE$8);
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
            // After removal, getSCALE() and xgetSCALE() return null and isSetSCALE() returns
            // false.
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
                // A missing DEF_VALUE returns null, while DEF_VALUE="" returns an empty string;
                // isSetDEFVALUE() tells the two apart the same way.
                return null;
            }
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
            // Returns the live XmlString for DEF_VALUE, or null when the attribute is absent.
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
            // Only the presence of the attribute is checked, so an empty value still counts as
            // set.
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
            // Find-then-add keeps one DEF_VALUE, and repeated calls overwrite it.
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
            // Removing DEF_VALUE makes getDEFVALUE() return null again.
            get_store().remove_attribute(DEFVALUE$10);
        }
    }
    
    /**
     * Gets the "ISFACTORIZED" attribute
     */
    @Override
    public boolean getISFACTORIZED()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISFACTORIZED$12);
            if (target == null)
            {
                // An absent ISFACTORIZED reads as false, exactly like an explicit false, and no
                // schema default is consulted; use isSetISFACTORIZED() to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISFACTORIZED" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetISFACTORIZED()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISFACTORIZED$12);
            // No default fallback here, so a missing ISFACTORIZED gives null.
            return target;
        }
    }
    
    /**
     * True if has "ISFACTORIZED" attribute
     */
    @Override
    public boolean isSetISFACTORIZED()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only: ISFACTORIZED="false" in the XML still makes this true.
            return get_store().find_attribute_user(ISFACTORIZED$12) != null;
        }
    }
    
    /**
     * Sets the "ISFACTORIZED" attribute
     */
    @Override
    public void setISFACTORIZED(boolean isfactorized)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISFACTORIZED$12);
            if (target == null)
            {
                // Setting false writes an explicit ISFACTORIZED="false"; to drop the attribute,
                // call unsetISFACTORIZED().
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISFACTORIZED$12);
            }
            target.setBooleanValue(isfactorized);
        }
    }
    
    /**
     * Sets (as xml) the "ISFACTORIZED" attribute
     */
    @Override
    public void xsetISFACTORIZED(org.apache.xmlbeans.XmlBoolean isfactorized)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISFACTORIZED$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISFACTORIZED$12);
            }
            target.set(isfactorized);
        }
    }
    
    /**
     * Unsets the "ISFACTORIZED" attribute
     */
    @Override
    public void unsetISFACTORIZED()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getISFACTORIZED() returns false and xgetISFACTORIZED() returns null.
            get_store().remove_attribute(ISFACTORIZED$12);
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
                // A missing ORDER gives null, and this class has no method that removes ORDER.
                return null;
            }
            // Parsed as BigInteger, so ORDER="5" gives 5 and wide values do not overflow.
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
            // Returns the live XmlInteger for ORDER, or null when it is absent.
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
            // The attribute is created only on first use; later calls overwrite the existing
            // ORDER.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORDER$14);
            }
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
}
