/*
 * Binds the R element type: it extends the S implementation, so it carries every attribute that
 * class handles, and adds two date attributes, B and E, stored without a namespace. Getters read
 * through the shared XMLBeans store under the instance monitor and return null when an attribute
 * is absent; setters create the attribute on first use and then overwrite its value.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.RelationDataR;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML R(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public class RelationDataRImpl extends RelationDataSImpl implements RelationDataR
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to the S implementation, which passes it on to
     * XmlComplexContentImpl.
     */
    public RelationDataRImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Empty namespace URI: B and E are matched as unqualified attributes, unlike the namespaced
     * child elements of the DATA type.
     */
    private static final QName B_QNAME = new QName("", "B");
    private static final QName E_QNAME = new QName("", "E");
    
    /**
     * Gets the "B" attribute
     */
    public java.util.Calendar getB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null lookup means the attribute is not present; that case returns null instead of
            // a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B_QNAME);
            if (target == null)
            {
                return null;
            }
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
            // Returns the live XmlDate held by the store, or null when B is missing; the attribute
            // is not created here.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B_QNAME);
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
            // Find-or-create keeps at most one B attribute: the first call adds it, later calls
            // overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(B_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(B_QNAME);
            }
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
            // Copies the value of b into the stored attribute instead of keeping a reference to b.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(B_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(B_QNAME);
            }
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
            // Same absent-means-null rule as getB, applied to E.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E_QNAME);
            if (target == null)
            {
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
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E_QNAME);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(E_QNAME);
            if (target == null)
            {
                // E is added only when the lookup found none, so repeated calls update the same
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(E_QNAME);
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
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(E_QNAME);
            if (target == null)
            {
                // As in xsetB, the stored XmlDate receives a copy of e's value.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(E_QNAME);
            }
            target.set(e);
        }
    }
}
