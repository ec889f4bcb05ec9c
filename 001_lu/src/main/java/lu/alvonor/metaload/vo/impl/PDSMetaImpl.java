/*
 * Backs an XML type carrying two unqualified attributes: TYPE, an OBJTYPEtype enumeration, and
 * TABLESPACE, a plain string. Each attribute is reachable as a Java value through get/set or as
 * its XML value object through xget/xset. Only TABLESPACE also has isSet and unset, so it is the
 * one callers may remove. All methods hold the monitor() lock and call check_orphaned() before
 * using get_store(), so they run one at a time per document and fail once the object is detached.
 * Setters reuse an existing attribute and add it only when it is missing.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.PDSMeta;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PDSMetaImpl extends XmlComplexContentImpl implements PDSMeta
{
    private static final long serialVersionUID = 1L;
    
    public PDSMetaImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI matches unprefixed attributes; TYPE$0 and TABLESPACE$2 are the only
     * keys the store is queried with in this class.
     */
    private static final QName TYPE$0 = 
        new QName("", "TYPE");
    private static final QName TABLESPACE$2 = 
        new QName("", "TABLESPACE");
    
    
    /**
     * Gets the "TYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                // A missing TYPE gives null, not a default constant.
                return null;
            }
            // The cast to OBJTYPEtype.Enum relies on the store's value for TYPE being typed by
            // that schema enumeration.
            return (lu.alvonor.metaload.vo.OBJTYPEtype.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJTYPEtype target = null;
            // Null when TYPE is absent; a non-null result is the attribute object inside the
            // document itself.
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$0);
            return target;
        }
    }
    
    /**
     * Sets the "TYPE" attribute
     */
    public void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                // Adding only after the find fails keeps a single TYPE attribute, so repeated
                // calls overwrite the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$0);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    public void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJTYPEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().add_attribute_user(TYPE$0);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "TABLESPACE" attribute
     */
    public java.lang.String getTABLESPACE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TABLESPACE$2);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute text as stored; TABLESPACE="" yields an empty string, which
            // differs from the null returned for a missing attribute.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TABLESPACE" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTABLESPACE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TABLESPACE$2);
            return target;
        }
    }
    
    /**
     * True if has "TABLESPACE" attribute
     */
    public boolean isSetTABLESPACE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only, so an attribute with empty text still counts as set.
            return get_store().find_attribute_user(TABLESPACE$2) != null;
        }
    }
    
    /**
     * Sets the "TABLESPACE" attribute
     */
    public void setTABLESPACE(java.lang.String tablespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TABLESPACE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TABLESPACE$2);
            }
            // The attribute is created on the first set, so isSetTABLESPACE turns true after this
            // call.
            target.setStringValue(tablespace);
        }
    }
    
    /**
     * Sets (as xml) the "TABLESPACE" attribute
     */
    public void xsetTABLESPACE(org.apache.xmlbeans.XmlString tablespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TABLESPACE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TABLESPACE$2);
            }
            // set copies the argument's value, so later changes to the argument do not reach this
            // attribute.
            target.set(tablespace);
        }
    }
    
    /**
     * Unsets the "TABLESPACE" attribute
     */
    public void unsetTABLESPACE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTABLESPACE and xgetTABLESPACE return null and isSetTABLESPACE
            // returns false until the next set.
            get_store().remove_attribute(TABLESPACE$2);
        }
    }
}
