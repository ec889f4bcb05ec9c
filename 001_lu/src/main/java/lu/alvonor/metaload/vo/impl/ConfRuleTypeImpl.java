/*
 * Holds a string-valued XML value that also carries five unqualified attributes: NAME and DESCR as
 * strings, ISVERTICAL as a boolean, and CREATED and UPDATED as dates. Each attribute has two pairs
 * of accessors: the plain pair converts between Java values and the stored text, while the
 * x-prefixed pair passes the schema-typed XmlBeans objects. All of them lock monitor(), check that
 * the object is still attached to its document, and look the attribute up in the store on each
 * call, so no attribute value is cached here. Setters create an attribute on first use and
 * overwrite it afterwards; no method here removes one.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.ConfRuleType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML RULE(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.ConfRuleType.
 */
public class ConfRuleTypeImpl extends JavaStringHolderEx implements ConfRuleType {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes true as the complex flag, so the holder is set up as a type that carries attributes
	 * around its string content, unlike the enumeration holders in this package, which pass false.
	 */
	public ConfRuleTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }

    /**
     * Lets a subclass choose the complex flag itself.
     */
    protected ConfRuleTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }

    /**
     * An empty namespace URI makes these match only unprefixed attributes, so an attribute of the
     * same local name written with a namespace is not found.
     */
    private static final QName NAME_QNAME = new QName("", "NAME");
    private static final QName DESCR_QNAME = new QName("", "DESCR");
    private static final QName ISVERTICAL_QNAME = new QName("", "ISVERTICAL");
    private static final QName CREATED_QNAME = new QName("", "CREATED");
    private static final QName UPDATED_QNAME = new QName("", "UPDATED");

    /**
     * Gets the "NAME" attribute
     */
    public java.lang.String getNAME() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store hands the attribute back as a SimpleValue, which converts its text to the
            // requested Java type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // A missing attribute gives null, which lets callers tell an absent NAME from an empty
            // one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "NAME" attribute
     */
    public org.apache.xmlbeans.XmlString xgetNAME() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString itself, or null when NAME is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "NAME" attribute
     */
    public void setNAME(java.lang.String name) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // Find-then-add keeps a single NAME attribute: the first call creates it and later
            // calls overwrite its text.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "NAME" attribute
     */
    public void xsetNAME(org.apache.xmlbeans.XmlString name) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            // Copies the value of the passed XmlString into the stored attribute rather than
            // attaching the passed object.
            target.set(name);
        }
    }

    /**
     * Gets the "DESCR" attribute
     */
    public java.lang.String getDESCR() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCR_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "DESCR" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDESCR() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCR_QNAME);
            return target;
        }
    }

    /**
     * Sets the "DESCR" attribute
     */
    public void setDESCR(java.lang.String descr) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCR_QNAME);
            // DESCR is added only on the first set; setting it again replaces its text in place.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCR_QNAME);
            }
            target.setStringValue(descr);
        }
    }

    /**
     * Sets (as xml) the "DESCR" attribute
     */
    public void xsetDESCR(org.apache.xmlbeans.XmlString descr) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCR_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DESCR_QNAME);
            }
            target.set(descr);
        }
    }

    /**
     * Gets the "ISVERTICAL" attribute
     */
    public boolean getISVERTICAL() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISVERTICAL_QNAME);
            // An absent ISVERTICAL reads as false, so this getter cannot tell an unset attribute
            // from an explicit false; unlike getVISIBLE in DomainImpl, no schema default is looked
            // up first.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "ISVERTICAL" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetISVERTICAL() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here means ISVERTICAL is absent, which is how to tell it apart from a stored
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISVERTICAL_QNAME);
            return target;
        }
    }

    /**
     * Sets the "ISVERTICAL" attribute
     */
    public void setISVERTICAL(boolean isvertical) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISVERTICAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISVERTICAL_QNAME);
            }
            // Writes the boolean through the SimpleValue as the attribute's text.
            target.setBooleanValue(isvertical);
        }
    }

    /**
     * Sets (as xml) the "ISVERTICAL" attribute
     */
    public void xsetISVERTICAL(org.apache.xmlbeans.XmlBoolean isvertical) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISVERTICAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISVERTICAL_QNAME);
            }
            // Copies the value from the passed XmlBoolean into the attribute created on first use.
            target.set(isvertical);
        }
    }

    /**
     * Gets the "CREATED" attribute
     */
    public java.util.Calendar getCREATED() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATED_QNAME);
            if (target == null) {
                return null;
            }
            // Converts the stored date text into a Calendar; null is returned above when CREATED
            // is absent.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "CREATED" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetCREATED() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(CREATED_QNAME);
            return target;
        }
    }

    /**
     * Sets the "CREATED" attribute
     */
    public void setCREATED(java.util.Calendar created) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CREATED_QNAME);
            }
            // Writes the Calendar as the attribute's date text; CREATED and UPDATED are
            // independent, and nothing here sets either one automatically.
            target.setCalendarValue(created);
        }
    }

    /**
     * Sets (as xml) the "CREATED" attribute
     */
	public void xsetCREATED(org.apache.xmlbeans.XmlDate created) {
	    synchronized (monitor()) {
	        check_orphaned();
	        org.apache.xmlbeans.XmlDate target = null;
	        target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(CREATED_QNAME);
	        if (target == null) {
	            // Creates CREATED on first use and then copies the XmlDate's value into it.
	            target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(CREATED_QNAME);
	        }
	        target.set(created);
	    }
	}

    /**
     * Gets the "UPDATED" attribute
     */
    public java.util.Calendar getUPDATED() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATED_QNAME);
            // An absent UPDATED gives null rather than any default date.
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "UPDATED" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetUPDATED() {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Null when UPDATED has never been set.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(UPDATED_QNAME);
            return target;
        }
    }

    /**
     * Sets the "UPDATED" attribute
     */
    public void setUPDATED(java.util.Calendar updated) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UPDATED_QNAME);
            }
            // Overwrites any earlier UPDATED value and leaves CREATED untouched.
            target.setCalendarValue(updated);
        }
    }

    /**
     * Sets (as xml) the "UPDATED" attribute
     */
    public void xsetUPDATED(org.apache.xmlbeans.XmlDate updated) {
    	synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(UPDATED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(UPDATED_QNAME);
            }
            // Copies the XmlDate's value into the stored attribute, adding it first if missing.
            target.set(updated);
        }
    }
}
