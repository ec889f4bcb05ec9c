/*
 * Backs an XML complex type with two unqualified attributes, NAME and TYPE, by reading and writing
 * them in the underlying XMLBeans store. Each attribute has a plain accessor pair that works on
 * Java values (a String for NAME, an OBJTYPEtype enum constant for TYPE). It also has an
 * x-prefixed pair that works on the typed XML value objects. Every method first takes the lock
 * from monitor() and calls check_orphaned(), so access is serialized per document and fails on an
 * object no longer attached to a document. Setters create the attribute on first use, while
 * getters never create it and return null when it is absent.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OracleSynonymType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class OracleSynonymTypeImpl extends XmlComplexContentImpl implements OracleSynonymType
{
    private static final long serialVersionUID = 1L;
    
    public OracleSynonymTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes these names match attributes written without a prefix; the
     * same QName instance is the lookup key for both the plain and the x-prefixed accessors of
     * NAME.
     */
    private static final QName NAME$0 = 
        new QName("", "NAME");
    private static final QName TYPE$2 = 
        new QName("", "TYPE");
    
    
    /**
     * Gets the "NAME" attribute
     */
    public java.lang.String getNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute yields null here rather than an empty string, so callers can
            // tell a missing NAME from an empty one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    public lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            // Returns null when NAME is not present; otherwise it is the attribute object held by
            // the document, so edits made through it change the document directly.
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // Find-then-add keeps at most one NAME attribute: a second setNAME overwrites the
            // value instead of adding a duplicate.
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
    public void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.OBJNAMEtype target = null;
            target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJNAMEtype)get_store().add_attribute_user(NAME$0);
            }
            // set copies the given value into the attribute held by this store; the argument
            // object itself is not attached to the document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "TYPE" attribute
     */
    public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the enumeration constant matching the stored text, and the cast
            // relies on TYPE being typed by the OBJTYPEtype schema enumeration.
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
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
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
            target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.OBJTYPEtype)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
}
