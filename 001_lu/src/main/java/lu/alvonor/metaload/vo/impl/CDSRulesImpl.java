/*
 * Exposes the RULE, ORDER, APPLY_BEFORE and APPLY_AFTER attributes of one XML element as Java
 * values, reading and writing them straight through the XMLBeans store behind this object instead
 * of keeping copies in fields. Each attribute has a plain accessor pair that converts to String,
 * BigInteger or boolean, and an x-prefixed pair that works with the typed XML value object. Every
 * method first takes the document's monitor and checks that this object is still attached, then
 * finds the attribute in the store. Setters create the attribute only when it is missing, so an
 * element never carries two copies. The two boolean attributes can also be tested and removed, and
 * their getters fall back to the schema default when the attribute is absent.
 */
package lu.alvonor.metaload.vo.impl;
/**
 * An XML CDSRules(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class CDSRulesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CDSRules
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is what the base class uses to type attribute values, and
     * get_default_attribute_value below reads the APPLY_BEFORE and APPLY_AFTER defaults from it.
     */
    public CDSRulesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four names use the empty namespace URI, so they match only unqualified attributes; the
     * QName text, such as "APPLY_BEFORE", is the spelling in the XML, not the constant's name.
     */
    private static final javax.xml.namespace.QName RULE$0 = 
        new javax.xml.namespace.QName("", "RULE");
    private static final javax.xml.namespace.QName ORDER$2 = 
        new javax.xml.namespace.QName("", "ORDER");
    private static final javax.xml.namespace.QName APPLYBEFORE$4 = 
        new javax.xml.namespace.QName("", "APPLY_BEFORE");
    private static final javax.xml.namespace.QName APPLYAFTER$6 = 
        new javax.xml.namespace.QName("", "APPLY_AFTER");
    
    
    /**
     * Gets the "RULE" attribute
     */
    @Override
    public java.lang.String getRULE()
    {
        // Holding monitor() keeps this read from interleaving with other access to the same
        // document, and check_orphaned() throws if this object has been removed from its document,
        // so a stale reference fails instead of reading detached data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RULE$0);
            // A missing RULE gives null rather than an empty string, so callers can tell an absent
            // attribute from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RULE" attribute
     */
    @Override
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetRULE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // The typed value object comes back as found, or null when RULE is absent; it stays
            // bound to the attribute, so setting a value on it edits the document.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(RULE$0);
            return target;
        }
    }
    
    /**
     * Sets the "RULE" attribute
     */
    @Override
    public void setRULE(java.lang.String rule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RULE$0);
            // Find-then-add keeps a single RULE attribute: the first call creates it and later
            // calls overwrite it, so setting "A" and then "B" leaves RULE="B".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RULE$0);
            }
            target.setStringValue(rule);
        }
    }
    
    /**
     * Sets (as xml) the "RULE" attribute
     */
    @Override
    public void xsetRULE(lu.alvonor.metaload.vo.OBJNAMEtype rule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Same find-or-create step as setRULE, but the value arrives as an OBJNAMEtype object
            // and is applied with set(), which keeps the attribute typed as OBJNAMEtype.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(RULE$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(RULE$0);
            }
            target.set(rule);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$2);
            if (target == null)
            {
                return null;
            }
            // The attribute text is parsed into a BigInteger, so it cannot overflow: ORDER="12"
            // gives 12, and a number wider than a long still comes back intact.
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
            // Unlike getAPPLYBEFORE, no schema default is consulted here, so a missing ORDER
            // returns null.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$2);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORDER$2);
            if (target == null)
            {
                // The attribute is added only on first use; later calls replace the existing
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORDER$2);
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
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ORDER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ORDER$2);
            }
            target.set(order);
        }
    }
    
    /**
     * Gets the "APPLY_BEFORE" attribute
     */
    @Override
    public boolean getAPPLYBEFORE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLYBEFORE$4);
            // Lookup goes in three steps: the attribute in the XML, then the schema default, then
            // false.
            if (target == null)
            {
                // Only reached when the XML has no APPLY_BEFORE; with a schema default of true,
                // the method returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(APPLYBEFORE$4);
            }
            if (target == null)
            {
                // Reached only when the attribute is missing and the schema gives no default, so
                // false is the last fallback.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "APPLY_BEFORE" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAPPLYBEFORE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLYBEFORE$4);
            if (target == null)
            {
                // When the attribute is absent this returns the default value object instead, and
                // it is still null if the schema has no default, so callers must check for null.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(APPLYBEFORE$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "APPLY_BEFORE" attribute
     */
    @Override
    public boolean isSetAPPLYBEFORE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This tests only the document, not the default, so isSetAPPLYBEFORE() can be false
            // while getAPPLYBEFORE() returns true from the schema default.
            return get_store().find_attribute_user(APPLYBEFORE$4) != null;
        }
    }
    
    /**
     * Sets the "APPLY_BEFORE" attribute
     */
    @Override
    public void setAPPLYBEFORE(boolean applybefore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLYBEFORE$4);
            if (target == null)
            {
                // Setting false writes an explicit APPLY_BEFORE="false"; to go back to the schema
                // default, call unsetAPPLYBEFORE() instead.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPLYBEFORE$4);
            }
            target.setBooleanValue(applybefore);
        }
    }
    
    /**
     * Sets (as xml) the "APPLY_BEFORE" attribute
     */
    @Override
    public void xsetAPPLYBEFORE(org.apache.xmlbeans.XmlBoolean applybefore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLYBEFORE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(APPLYBEFORE$4);
            }
            target.set(applybefore);
        }
    }
    
    /**
     * Unsets the "APPLY_BEFORE" attribute
     */
    @Override
    public void unsetAPPLYBEFORE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once the attribute is removed, getAPPLYBEFORE() and xgetAPPLYBEFORE() fall back to
            // the schema default again.
            get_store().remove_attribute(APPLYBEFORE$4);
        }
    }
    
    /**
     * Gets the "APPLY_AFTER" attribute
     */
    @Override
    public boolean getAPPLYAFTER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLYAFTER$6);
            if (target == null)
            {
                // Same three-step fallback as getAPPLYBEFORE: value in the XML, then schema
                // default, then false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(APPLYAFTER$6);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "APPLY_AFTER" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAPPLYAFTER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLYAFTER$6);
            if (target == null)
            {
                // May still be null when the schema gives no default for APPLY_AFTER.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(APPLYAFTER$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "APPLY_AFTER" attribute
     */
    @Override
    public boolean isSetAPPLYAFTER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only an attribute actually in the XML counts; a schema default does not make this
            // true.
            return get_store().find_attribute_user(APPLYAFTER$6) != null;
        }
    }
    
    /**
     * Sets the "APPLY_AFTER" attribute
     */
    @Override
    public void setAPPLYAFTER(boolean applyafter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLYAFTER$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPLYAFTER$6);
            }
            target.setBooleanValue(applyafter);
        }
    }
    
    /**
     * Sets (as xml) the "APPLY_AFTER" attribute
     */
    @Override
    public void xsetAPPLYAFTER(org.apache.xmlbeans.XmlBoolean applyafter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLYAFTER$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(APPLYAFTER$6);
            }
            target.set(applyafter);
        }
    }
    
    /**
     * Unsets the "APPLY_AFTER" attribute
     */
    @Override
    public void unsetAPPLYAFTER()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute hands getAPPLYAFTER() back to the schema default, or to false
            // when there is none.
            get_store().remove_attribute(APPLYAFTER$6);
        }
    }
}
