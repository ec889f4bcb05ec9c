/*
 * Maps three unqualified XML attributes of an XMLBeans element, OBJ_NAME, OBJ_TYPE and OBJ_ATTR,
 * to typed Java accessors. Each accessor locks the shared store monitor, checks the node is still
 * attached, then looks up the attribute in the backing store by its QName. Plain getters convert
 * the value to a String or an OBJTYPEtype enum. X-getters return the underlying XmlBeans value
 * object. Both kinds return null when the attribute is absent. Setters create the attribute on
 * first use, so after any set the attribute is present; in this class only OBJ_ATTR can also be
 * tested for and removed.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.AttachmentSource;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttachmentSourceImpl extends XmlComplexContentImpl implements AttachmentSource {
	private static final long serialVersionUID = 1L;
	
    /**
     * The schema type handed in by the XMLBeans type system goes to the superclass, which uses it
     * for this element's validation and value handling.
     */
    public AttachmentSourceImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The empty namespace URI makes these names match unqualified attributes; a different URI
     * would stop existing documents' attributes from being found.
     */
    private static final QName OBJNAME_QNAME = new QName("", "OBJ_NAME");
    private static final QName OBJTYPE_QNAME = new QName("", "OBJ_TYPE");
    private static final QName OBJATTR_QNAME = new QName("", "OBJ_ATTR");

    public String getOBJNAME() {
        // Locking the store's monitor keeps this read consistent with other objects sharing the
        // same store, and check_orphaned stops access through a node detached from its document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJNAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetOBJNAME() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(OBJNAME_QNAME);
            return target;
        }
    }

    public void setOBJNAME(String objname) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJNAME_QNAME);
            // Finding before adding means a repeated set overwrites the existing attribute rather
            // than adding a second one with the same name.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(OBJNAME_QNAME);
            }
            target.setStringValue(objname);
        }
    }

    public void xsetOBJNAME(XmlString objname) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(OBJNAME_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(OBJNAME_QNAME);
            }
            // target.set writes objname's content into the attribute found or created above.
            target.set(objname);
        }
    }

    public OBJTYPEtype.Enum getOBJTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                return null;
            }
            // The cast relies on the attribute's schema type being OBJTYPEtype, so getEnumValue
            // yields that type's enum entry for the stored text.
            return (OBJTYPEtype.Enum)target.getEnumValue();
        }
    }

    public OBJTYPEtype xgetOBJTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            target = (OBJTYPEtype)get_store().find_attribute_user(OBJTYPE_QNAME);
            return target;
        }
    }

    public void setOBJTYPE(OBJTYPEtype.Enum objtype) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(OBJTYPE_QNAME);
            }
            target.setEnumValue(objtype);
        }
    }

    public void xsetOBJTYPE(OBJTYPEtype objtype) {
        synchronized (monitor()) {
            check_orphaned();
            OBJTYPEtype target = null;
            // The cast to OBJTYPEtype is valid because the store builds this attribute's value
            // object from its schema type.
            target = (OBJTYPEtype)get_store().find_attribute_user(OBJTYPE_QNAME);
            if (target == null) {
                target = (OBJTYPEtype)get_store().add_attribute_user(OBJTYPE_QNAME);
            }
            target.set(objtype);
        }
    }

    public String getOBJATTR() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJATTR_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetOBJATTR() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(OBJATTR_QNAME);
            return target;
        }
    }

    public boolean isSetOBJATTR() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests only for presence, without converting the value, so an attribute holding an
            // empty string still counts as set.
            return get_store().find_attribute_user(OBJATTR_QNAME) != null;
        }
    }

    public void setOBJATTR(String objattr) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OBJATTR_QNAME);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(OBJATTR_QNAME);
            }
            target.setStringValue(objattr);
        }
    }

    public void xsetOBJATTR(XmlString objattr) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(OBJATTR_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(OBJATTR_QNAME);
            }
            target.set(objattr);
        }
    }

    public void unsetOBJATTR() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getOBJATTR and xgetOBJATTR return null and isSetOBJATTR returns false
            // until a setter adds the attribute again.
            get_store().remove_attribute(OBJATTR_QNAME);
        }
    }
}
