/*
 * Binds the S element type to five unqualified attributes: C1 and C2 with the Codestype schema
 * type, B1 and B2 as xs:date values, and T as an NMTOKEN. Each attribute has four accessors: a
 * plain getter that converts the stored value to a String or Calendar, an x-getter that hands back
 * the typed XMLBeans value, and matching setters. All of them lock the instance monitor and check
 * that the object is still attached before using the store. Setters share one find-or-create step,
 * so an attribute appears in the XML only after its first set call and is never duplicated.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RelationDataS;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML S(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class RelationDataSImpl extends XmlComplexContentImpl implements RelationDataS
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to XmlComplexContentImpl; the R implementation reaches this
     * constructor through its super call.
     */
    public RelationDataSImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All five names use an empty namespace URI, so the attributes are looked up unqualified.
     */
    private static final QName C1_QNAME = new QName("", "C1");
    private static final QName B1_QNAME = new QName("", "B1");
    private static final QName C2_QNAME = new QName("", "C2");
    private static final QName B2_QNAME = new QName("", "B2");
    private static final QName T_QNAME = new QName("", "T");
    
    /**
     * Gets the "C1" attribute
     */
    public java.lang.String getC1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store's attribute lookup returns null when C1 is missing; that is reported as
            // null, which differs from a present but empty C1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C1_QNAME);
            if (target == null)
            {
                return null;
            }
            // getStringValue gives the attribute text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C1" attribute
     */
    public lu.alvonor.metaload.vo.Codestype xgetC1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            // Cast to Codestype because the store holds the attribute value with that schema type;
            // the object is live, so changes made through it alter the document.
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C1_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "C1" attribute
     */
    public void setC1(java.lang.String c1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps a single C1: the first call creates it, later calls
            // reuse it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C1_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C1_QNAME);
            }
            target.setStringValue(c1);
        }
    }
    
    /**
     * Sets (as xml) the "C1" attribute
     */
    public void xsetC1(lu.alvonor.metaload.vo.Codestype c1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            // Same find-or-create step, but the value is copied from a typed Codestype object.
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C1_QNAME);
            if (target == null)
            {
                target = (lu.alvonor.metaload.vo.Codestype)get_store().add_attribute_user(C1_QNAME);
            }
            // set copies c1's value into the stored attribute; c1 itself stays separate from the
            // document.
            target.set(c1);
        }
    }
    
    /**
     * Gets the "B1" attribute
     */
    public java.util.Calendar getB1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null for a missing B1; otherwise XMLBeans converts the xs:date text to a
            // Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B1_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "B1" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetB1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Returns the stored XmlDate or null; reading a missing B1 does not create it.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B1_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "B1" attribute
     */
    public void setB1(java.util.Calendar b1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B1_QNAME);
            if (target == null)
            {
                // Created on the first set; the Calendar is then written as the attribute's date
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(B1_QNAME);
            }
            target.setCalendarValue(b1);
        }
    }
    
    /**
     * Sets (as xml) the "B1" attribute
     */
    public void xsetB1(org.apache.xmlbeans.XmlDate b1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B1_QNAME);
            if (target == null)
            {
                // Copies b1's value into the attribute found or created just above.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(B1_QNAME);
            }
            target.set(b1);
        }
    }
    
    /**
     * Gets the "C2" attribute
     */
    public java.lang.String getC2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same null-for-absent rule as C1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C2_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "C2" attribute
     */
    public lu.alvonor.metaload.vo.Codestype xgetC2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            // Live Codestype value for C2, or null if the attribute is absent.
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C2_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "C2" attribute
     */
    public void setC2(java.lang.String c2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(C2_QNAME);
            if (target == null)
            {
                // C2 is added only if missing, then its text is replaced.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(C2_QNAME);
            }
            target.setStringValue(c2);
        }
    }
    
    /**
     * Sets (as xml) the "C2" attribute
     */
    public void xsetC2(lu.alvonor.metaload.vo.Codestype c2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lu.alvonor.metaload.vo.Codestype target = null;
            target = (lu.alvonor.metaload.vo.Codestype)get_store().find_attribute_user(C2_QNAME);
            if (target == null)
            {
                // Copies the typed value, as xsetC1 does.
                target = (lu.alvonor.metaload.vo.Codestype)get_store().add_attribute_user(C2_QNAME);
            }
            target.set(c2);
        }
    }
    
    /**
     * Gets the "B2" attribute
     */
    public java.util.Calendar getB2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when B2 is absent; otherwise its date as a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B2_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "B2" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetB2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Does not create B2, so callers must handle null.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B2_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "B2" attribute
     */
    public void setB2(java.util.Calendar b2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B2_QNAME);
            if (target == null)
            {
                // The first set creates B2; later sets overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(B2_QNAME);
            }
            target.setCalendarValue(b2);
        }
    }
    
    /**
     * Sets (as xml) the "B2" attribute
     */
    public void xsetB2(org.apache.xmlbeans.XmlDate b2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B2_QNAME);
            if (target == null)
            {
                // Copies b2's value into the stored attribute.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(B2_QNAME);
            }
            target.set(b2);
        }
    }
    
    /**
     * Gets the "T" attribute
     */
    public java.lang.String getT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when T is absent; otherwise the token text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(T_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "T" attribute
     */
    public org.apache.xmlbeans.XmlNMTOKEN xgetT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            // Returns the live XmlNMTOKEN value, or null.
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(T_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "T" attribute
     */
    public void setT(java.lang.String t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(T_QNAME);
            if (target == null)
            {
                // Find-or-create keeps one T attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(T_QNAME);
            }
            target.setStringValue(t);
        }
    }
    
    /**
     * Sets (as xml) the "T" attribute
     */
    public void xsetT(org.apache.xmlbeans.XmlNMTOKEN t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(T_QNAME);
            if (target == null)
            {
                // Copies t's value into the stored NMTOKEN attribute.
                target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().add_attribute_user(T_QNAME);
            }
            target.set(t);
        }
    }
}
