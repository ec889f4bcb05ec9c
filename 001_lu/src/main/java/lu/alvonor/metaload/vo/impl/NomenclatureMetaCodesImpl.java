/*
 * Reads and writes three unqualified attributes, DATATYPE, PADDING and SIZE, of an XMLBeans
 * complex value directly in its backing store. Each attribute has a plain getter and setter that
 * use Java values (enum constants or BigInteger), and an x-prefixed pair that uses the
 * schema-typed XML objects. All of these methods hold the monitor lock and call check_orphaned
 * before touching the store. Getters return null when the attribute is absent. Setters create the
 * attribute on the first write and overwrite it afterwards. Only PADDING has isSet and unset
 * methods, so this class gives no way to remove DATATYPE or SIZE once written.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML NomenclatureMetaCodes(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class NomenclatureMetaCodesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.NomenclatureMetaCodes
{
    private static final long serialVersionUID = 1L;
    
    public NomenclatureMetaCodesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An empty namespace URI means these attributes are matched only when they carry no namespace.
     */
    private static final javax.xml.namespace.QName DATATYPE$0 = 
        new javax.xml.namespace.QName("", "DATATYPE");
    private static final javax.xml.namespace.QName PADDING$2 = 
        new javax.xml.namespace.QName("", "PADDING");
    private static final javax.xml.namespace.QName SIZE$4 = 
        new javax.xml.namespace.QName("", "SIZE");
    
    
    /**
     * Gets the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.DATATYPEtype.Enum getDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$0);
            // An absent attribute yields null rather than a default constant, so callers must
            // null-check before using the enum.
            if (target == null)
            {
                return null;
            }
            // The store's simple value is turned into its DATATYPEtype.Enum constant, the same
            // form setDATATYPE writes.
            return (lu.alvonor.metaload.vo.DATATYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.DATATYPEtype xgetDATATYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.DATATYPEtype target = null;
            // Returns the typed XML object itself, or null when absent; it is live, so setting it
            // changes the document without going through setDATATYPE.
            target = (lu.alvonor.metaload.vo.DATATYPEtype)get_store().find_attribute_user(DATATYPE$0);
            return target;
        }
    }
    
    /**
     * Sets the "DATATYPE" attribute
     */
    @Override
    public void setDATATYPE(lu.alvonor.metaload.vo.DATATYPEtype.Enum datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATATYPE$0);
            // The first write adds the attribute and later writes reuse the one found, so the
            // element never holds DATATYPE twice.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATATYPE$0);
            }
            target.setEnumValue(datatype);
        }
    }
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    @Override
    public void xsetDATATYPE(lu.alvonor.metaload.vo.DATATYPEtype datatype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.DATATYPEtype target = null;
            target = (lu.alvonor.metaload.vo.DATATYPEtype)get_store().find_attribute_user(DATATYPE$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.DATATYPEtype)get_store().add_attribute_user(DATATYPE$0);
            }
            // set copies the given object's content into the store's attribute, so the argument is
            // not attached to this element.
            target.set(datatype);
        }
    }
    
    /**
     * Gets the "PADDING" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.PADDINGType.Enum getPADDING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PADDING$2);
            // As with DATATYPE, a missing PADDING gives null; isSetPADDING tells absence apart
            // without converting the value.
            if (target == null)
            {
                return null;
            }
            return (lu.alvonor.metaload.vo.PADDINGType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PADDING" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.PADDINGType xgetPADDING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PADDINGType target = null;
            target = (lu.alvonor.metaload.vo.PADDINGType)get_store().find_attribute_user(PADDING$2);
            return target;
        }
    }
    
    /**
     * True if has "PADDING" attribute
     */
    @Override
    public boolean isSetPADDING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only presence is tested; the attribute's value is not read or converted.
            return get_store().find_attribute_user(PADDING$2) != null;
        }
    }
    
    /**
     * Sets the "PADDING" attribute
     */
    @Override
    public void setPADDING(lu.alvonor.metaload.vo.PADDINGType.Enum padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PADDING$2);
            // Creates PADDING on first write, so setting it also makes isSetPADDING return true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PADDING$2);
            }
            target.setEnumValue(padding);
        }
    }
    
    /**
     * Sets (as xml) the "PADDING" attribute
     */
    @Override
    public void xsetPADDING(lu.alvonor.metaload.vo.PADDINGType padding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.PADDINGType target = null;
            target = (lu.alvonor.metaload.vo.PADDINGType)get_store().find_attribute_user(PADDING$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.PADDINGType)get_store().add_attribute_user(PADDING$2);
            }
            target.set(padding);
        }
    }
    
    /**
     * Unsets the "PADDING" attribute
     */
    @Override
    public void unsetPADDING()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getPADDING and xgetPADDING return null and isSetPADDING returns false,
            // until a setter adds the attribute again.
            get_store().remove_attribute(PADDING$2);
        }
    }
    
    /**
     * Gets the "SIZE" attribute
     */
    @Override
    public java.math.BigInteger getSIZE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$4);
            // An absent SIZE yields null, not zero, so a missing size and an explicit 0 stay
            // distinguishable.
            if (target == null)
            {
                return null;
            }
            // BigInteger holds any integer without overflow; a size above Long.MAX_VALUE is
            // returned whole.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "SIZE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetSIZE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SIZE$4);
            return target;
        }
    }
    
    /**
     * Sets the "SIZE" attribute
     */
    @Override
    public void setSIZE(java.math.BigInteger size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$4);
            // First write adds SIZE; later writes overwrite the same attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIZE$4);
            }
            target.setBigIntegerValue(size);
        }
    }
    
    /**
     * Sets (as xml) the "SIZE" attribute
     */
    @Override
    public void xsetSIZE(org.apache.xmlbeans.XmlInteger size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(SIZE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(SIZE$4);
            }
            // Copies the given XmlInteger's content into the store's attribute rather than
            // attaching the argument.
            target.set(size);
        }
    }
}
