/*
 * Binds an element type carrying three attributes, C, B and E, to typed Java accessors over the
 * XMLBeans store. C is read and written as a string or as a Codestype union object, while B and E
 * are dates exposed as Calendar or XmlDate. Each accessor locks the document's shared monitor and
 * calls check_orphaned before touching the store, so it fails on an object removed from its
 * document. Getters return null for an absent attribute and never fall back to a schema default,
 * and setters create the attribute on first use.
 */
package lu.alvonor.metaload.vo.impl;

/**
 * An XML C(@).
 *
 * This is a complex type.
 */
public class CTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lu.alvonor.metaload.vo.CType
{
    private static final long serialVersionUID = 1L;
    
    public CTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three names have an empty namespace URI, so they match unqualified attributes only.
     */
    private static final javax.xml.namespace.QName C$0 =
            new javax.xml.namespace.QName("", "C");
    private static final javax.xml.namespace.QName B$2 =
            new javax.xml.namespace.QName("", "B");
    private static final javax.xml.namespace.QName E$4 =
            new javax.xml.namespace.QName("", "E");
    
    
    /**
     * Gets the "C" attribute
     */
    public java.lang.String getC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$0);
            if (target == null)
            {
                // An absent C attribute gives null; no schema default is consulted.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C" attribute
     */
    public lu.alvonor.metaload.vo.Codestype xgetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            // Returns the attribute as its Codestype union object, or null when it is absent, so
            // callers must check before using it.
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C$0);
            return target;
        }
    }
    
    /**
     * Sets the "C" attribute
     */
    public void setC(java.lang.String c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C$0);
            if (target == null)
            {
                // Created on the first set and reused afterwards, so a second call replaces the
                // text rather than adding a duplicate attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C$0);
            }
            target.setStringValue(c);
        }
    }
    
    /**
     * Sets (as xml) the "C" attribute
     */
    public void xsetC(lu.alvonor.metaload.vo.Codestype c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C$0);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.Codestype)get_store().add_attribute_user(C$0);
            }
            // set copies the given value's content into the stored attribute; the argument object
            // itself is not placed in the document.
            target.set(c);
        }
    }
    
    /**
     * Gets the "B" attribute
     */
    public java.util.Calendar getB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B$2);
            if (target == null)
            {
                // Null when B is absent, so a missing date is not the same as any Calendar value.
                return null;
            }
            // Converts the stored date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "B" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B$2);
            // Null when B is absent; no default is looked up.
            return target;
        }
    }
    
    /**
     * Sets the "B" attribute
     */
    public void setB(java.util.Calendar b)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B$2);
            if (target == null)
            {
                // Adds B only when it is missing, keeping at most one B attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(B$2);
            }
            // Writes the Calendar back as the attribute's date text.
            target.setCalendarValue(b);
        }
    }
    
    /**
     * Sets (as xml) the "B" attribute
     */
    public void xsetB(org.apache.xmlbeans.XmlDate b)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(B$2);
            }
            // Copies the XmlDate's content into the stored attribute.
            target.set(b);
        }
    }
    
    /**
     * Gets the "E" attribute
     */
    public java.util.Calendar getE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E$4);
            if (target == null)
            {
                // Same rule as B: null when E is absent.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "E" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetE()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E$4);
            // Null when E is absent.
            return target;
        }
    }
    
    /**
     * Sets the "E" attribute
     */
    public void setE(java.util.Calendar e)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E$4);
            if (target == null)
            {
                // Adds E only when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(E$4);
            }
            target.setCalendarValue(e);
        }
    }
    
    /**
     * Sets (as xml) the "E" attribute
     */
    public void xsetE(org.apache.xmlbeans.XmlDate e)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(E$4);
            }
            // Copies the XmlDate's content into the stored attribute.
            target.set(e);
        }
    }
}
