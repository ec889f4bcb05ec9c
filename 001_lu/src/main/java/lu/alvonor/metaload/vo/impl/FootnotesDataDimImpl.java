/*
 * Wraps one D element in an XML tree and exposes two unqualified attributes: ID as a BigInteger
 * and C as a string. Every accessor locks the shared store monitor, checks that the object is
 * still attached, and then works on the attribute inside the store. The plain get and set methods
 * go through SimpleValue conversions. The x-variants hand back or copy the typed XML objects
 * themselves, XmlInteger for ID and FootnotesDimCodetype for C.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.FootnotesDataDim;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML D(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class FootnotesDataDimImpl extends XmlComplexContentImpl implements FootnotesDataDim
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in decides how the base class validates and stores this element's
     * content.
     */
    public FootnotesDataDimImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes ID match only an attribute with no prefix; a namespaced ID
     * attribute would not be found.
     */
    private static final QName ID$0 = 
        new QName("", "ID");
    private static final QName C$2 = 
        new QName("", "C");
    
    
    /**
     * Gets the "ID" attribute
     */
    @Override
	public java.math.BigInteger getID()
    {
        // The lock is the store's shared monitor, so reads and writes on this element are
        // serialized against other access to the same document.
        synchronized (monitor())
        {
            // Runs before touching the store, so an object whose node has been removed from its
            // document fails here rather than reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$0);
            // An absent attribute gives null rather than an error, so callers must tell "not
            // present" apart from a value.
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ID" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlInteger xgetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ID$0);
            // The store's own attribute object is returned, not a copy, and it is null when ID is
            // absent.
            return target;
        }
    }
    
    /**
     * Sets the "ID" attribute
     */
    @Override
	public void setID(java.math.BigInteger id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$0);
            // ID is created on first write, so setting a value on an element without ID adds the
            // attribute instead of failing.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$0);
            }
            target.setBigIntegerValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "ID" attribute
     */
    @Override
	public void xsetID(org.apache.xmlbeans.XmlInteger id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ID$0);
            }
            // set copies the content of the given value into the stored attribute; the caller's
            // object is not attached to the tree.
            target.set(id);
        }
    }
    
    /**
     * Gets the "C" attribute
     */
    @Override
	public java.lang.String getC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C" attribute
     */
    @Override
	public lu.alvonor.metaload.vo.FootnotesDimCodetype xgetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.FootnotesDimCodetype target = null;
            // C is read as the union type FootnotesDimCodetype, so the result carries the
            // schema-level typing rather than a plain string.
            target = (lu.alvonor.metaload.vo.FootnotesDimCodetype)get_store().find_attribute_user(C$2);
            return target;
        }
    }
    
    /**
     * Sets the "C" attribute
     */
    @Override
	public void setC(java.lang.String c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Follows the same find-or-create order as setID: lookup first, then add, so the
            // element never ends up with two C attributes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C$2);
            }
            target.setStringValue(c);
        }
    }
    
    /**
     * Sets (as xml) the "C" attribute
     */
    @Override
	public void xsetC(lu.alvonor.metaload.vo.FootnotesDimCodetype c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.FootnotesDimCodetype target = null;
            target = (lu.alvonor.metaload.vo.FootnotesDimCodetype)get_store().find_attribute_user(C$2);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.FootnotesDimCodetype)get_store().add_attribute_user(C$2);
            }
            target.set(c);
        }
    }
}
