/*
 * Exposes four unqualified XML attributes (MS_TYPE, ATTRIBUTES_NO, VISIBLE, ACCESSIBLE) of a
 * complex type as typed Java accessors, on top of whatever the inherited Apache XMLBeans base
 * class already provides. Every accessor takes the lock from monitor(), calls check_orphaned(),
 * then looks the attribute up by QName in the store from get_store(). Setters create the attribute
 * on first use and then overwrite it. Getters return null for a missing MS_TYPE or ATTRIBUTES_NO,
 * but the two boolean attributes fall back to the schema default before reporting false. The plain
 * get/set pair converts to Java values, while the xget/xset pair works with XMLBeans value
 * objects.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML CDSMeta(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CDSMetaImpl extends lu.alvonor.metaload.vo.impl.ComextBOVEOVImpl implements lu.alvonor.metaload.vo.CDSMeta
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to the superclass, which binds this instance to it. The
     * attribute accessors below only work if that type actually declares these attributes.
     */
    public CDSMetaImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName has an empty namespace URI, so the attribute is matched by local name alone. A
     * namespaced attribute with the same local name would not be found.
     */
    private static final javax.xml.namespace.QName MSTYPE$0 = 
        new javax.xml.namespace.QName("", "MS_TYPE");
    private static final javax.xml.namespace.QName ATTRIBUTESNO$2 = 
        new javax.xml.namespace.QName("", "ATTRIBUTES_NO");
    private static final javax.xml.namespace.QName VISIBLE$4 = 
        new javax.xml.namespace.QName("", "VISIBLE");
    private static final javax.xml.namespace.QName ACCESSIBLE$6 = 
        new javax.xml.namespace.QName("", "ACCESSIBLE");
    
    
    /**
     * Gets the "MS_TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.MEASUREtype.Enum getMSTYPE()
    {
        // Every accessor locks the same monitor() object, so reads and writes to the shared store
        // from different threads cannot interleave. check_orphaned() runs inside the lock before
        // any store access, so a detached object fails before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MSTYPE$0);
            // Unlike VISIBLE and ACCESSIBLE, MS_TYPE has no default lookup here. An absent
            // attribute simply yields null, so callers must handle null.
            if (target == null)
            {
                return null;
            }
            // The enum comes from the store's value object; the cast relies on the attribute
            // having been created as a MEASUREtype value.
            return (lu.alvonor.metaload.vo.MEASUREtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "MS_TYPE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.MEASUREtype xgetMSTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MEASUREtype target = null;
            // Returns the attribute object found in the store, or null when the attribute is
            // absent. No default is substituted.
            target = (lu.alvonor.metaload.vo.MEASUREtype)get_store().find_attribute_user(MSTYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "MS_TYPE" attribute
     */
    @Override
    public boolean isSetMSTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a pure presence test; it neither creates the attribute nor reads its value.
            return get_store().find_attribute_user(MSTYPE$0) != null;
        }
    }
    
    /**
     * Sets the "MS_TYPE" attribute
     */
    @Override
    public void setMSTYPE(lu.alvonor.metaload.vo.MEASUREtype.Enum mstype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MSTYPE$0);
            // Looking the attribute up first and adding it only when missing means repeated sets
            // reuse one attribute. They never add a second MS_TYPE to the element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MSTYPE$0);
            }
            target.setEnumValue(mstype);
        }
    }
    
    /**
     * Sets (as xml) the "MS_TYPE" attribute
     */
    @Override
    public void xsetMSTYPE(lu.alvonor.metaload.vo.MEASUREtype mstype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.MEASUREtype target = null;
            // Same find-or-add step as the plain setter, but typed as MEASUREtype so set() can
            // take the whole XML value.
            target = (lu.alvonor.metaload.vo.MEASUREtype)get_store().find_attribute_user(MSTYPE$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.MEASUREtype)get_store().add_attribute_user(MSTYPE$0);
            }
            target.set(mstype);
        }
    }
    
    /**
     * Unsets the "MS_TYPE" attribute
     */
    @Override
    public void unsetMSTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMSTYPE and xgetMSTYPE return null and isSetMSTYPE returns false
            // until a setter adds the attribute again.
            get_store().remove_attribute(MSTYPE$0);
        }
    }
    
    /**
     * Gets the "ATTRIBUTES_NO" attribute
     */
    @Override
    public java.math.BigInteger getATTRIBUTESNO()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTESNO$2);
            // A missing ATTRIBUTES_NO gives null rather than zero, so "absent" and "0" stay
            // distinguishable.
            if (target == null)
            {
                return null;
            }
            // BigInteger holds integers of any size, so a large ATTRIBUTES_NO value does not
            // overflow as it would in an int or long.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ATTRIBUTES_NO" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetATTRIBUTESNO()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns null when the attribute is absent; no default lookup is done for
            // ATTRIBUTES_NO.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ATTRIBUTESNO$2);
            return target;
        }
    }
    
    /**
     * Sets the "ATTRIBUTES_NO" attribute
     */
    @Override
    public void setATTRIBUTESNO(java.math.BigInteger attributesno)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTESNO$2);
            if (target == null)
            {
                // The attribute is created on the first set and reused afterwards, as with
                // MS_TYPE.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTESNO$2);
            }
            target.setBigIntegerValue(attributesno);
        }
    }
    
    /**
     * Sets (as xml) the "ATTRIBUTES_NO" attribute
     */
    @Override
    public void xsetATTRIBUTESNO(org.apache.xmlbeans.XmlInteger attributesno)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ATTRIBUTESNO$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ATTRIBUTESNO$2);
            }
            target.set(attributesno);
        }
    }
    
    /**
     * Gets the "VISIBLE" attribute
     */
    @Override
    public boolean getVISIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$4);
            // When the attribute is not written in the XML, the value falls back to the default
            // declared in the schema. For example, with no VISIBLE attribute and a schema default
            // of true, this returns true while isSetVISIBLE still returns false.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VISIBLE$4);
            }
            // Neither an explicit value nor a schema default exists, so the method answers false
            // instead of throwing.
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$4);
            if (target == null)
            {
                // The result may be the schema default value object rather than an attribute of
                // this element, or null if no default is declared.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VISIBLE$4);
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
            // Reports only an explicitly present attribute; a schema default alone does not count
            // as set.
            return get_store().find_attribute_user(VISIBLE$4) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLE$4);
            if (target == null)
            {
                // Setting VISIBLE to its default value still writes the attribute, so isSetVISIBLE
                // becomes true afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBLE$4);
            }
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VISIBLE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VISIBLE$4);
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
            // After removal, getVISIBLE falls back to the schema default again, or to false if
            // none is declared.
            get_store().remove_attribute(VISIBLE$4);
        }
    }
    
    /**
     * Gets the "ACCESSIBLE" attribute
     */
    @Override
    public boolean getACCESSIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ACCESSIBLE$6);
            if (target == null)
            {
                // ACCESSIBLE follows the same rule as VISIBLE: explicit attribute first, then
                // schema default, then false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ACCESSIBLE$6);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ACCESSIBLE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetACCESSIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ACCESSIBLE$6);
            if (target == null)
            {
                // As with VISIBLE, this may return the default value object, or null when neither
                // the attribute nor a default exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ACCESSIBLE$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "ACCESSIBLE" attribute
     */
    @Override
    public boolean isSetACCESSIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when ACCESSIBLE is written on the element; a default value is ignored
            // here.
            return get_store().find_attribute_user(ACCESSIBLE$6) != null;
        }
    }
    
    /**
     * Sets the "ACCESSIBLE" attribute
     */
    @Override
    public void setACCESSIBLE(boolean accessible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ACCESSIBLE$6);
            if (target == null)
            {
                // Created on the first set and reused by later sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ACCESSIBLE$6);
            }
            target.setBooleanValue(accessible);
        }
    }
    
    /**
     * Sets (as xml) the "ACCESSIBLE" attribute
     */
    @Override
    public void xsetACCESSIBLE(org.apache.xmlbeans.XmlBoolean accessible)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ACCESSIBLE$6);
            if (target == null)
            {
                // The typed variant uses the same find-or-add step before copying the given
                // XmlBoolean's value in with set().
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ACCESSIBLE$6);
            }
            target.set(accessible);
        }
    }
    
    /**
     * Unsets the "ACCESSIBLE" attribute
     */
    @Override
    public void unsetACCESSIBLE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once the attribute is removed, getACCESSIBLE reverts to the schema default or false,
            // and isSetACCESSIBLE returns false.
            get_store().remove_attribute(ACCESSIBLE$6);
        }
    }
}
