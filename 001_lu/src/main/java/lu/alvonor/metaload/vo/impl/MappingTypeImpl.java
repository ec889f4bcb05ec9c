/*
 * Wraps an XML element carrying two unqualified string attributes, SRC and TGT; this class reads
 * no child elements. Each accessor locks on monitor(), checks with check_orphaned() that the
 * object is still attached, and reads or writes the attribute in the XmlBeans store; plain getters
 * return null for an absent attribute and setters create it on first write.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.MappingType;
import lu.alvonor.metaload.vo.OBJNAMEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XmlBeans implementation of {@link MappingType}.
 *
 * This is a complex type.
 */
public class MappingTypeImpl extends XmlComplexContentImpl implements MappingType {
    private static final long serialVersionUID = 1L;

    public MappingTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names use the empty namespace, so only unqualified SRC and TGT attributes match.
     */
    private static final QName SRC$0 = new QName("", "SRC");
    private static final QName TGT$1 = new QName("", "TGT");

    /**
     * Gets the "SRC" attribute
     */
    public String getSRC() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SRC$0);
            // A missing SRC attribute yields null rather than throwing; getTGT behaves the same
            // way.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "SRC" attribute
     */
    public XmlString xgetSRC() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // SRC is exposed as a plain XmlString while TGT uses OBJNAMEtype, the type NAME has in
            // MappingImpl; both xget methods return null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(SRC$0);
            return target;
        }
    }

    /**
     * Sets the "SRC" attribute
     */
    public void setSRC(String src) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SRC$0);
            // The SRC attribute is added the first time a value is written, then its text is set.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(SRC$0);
            }
            target.setStringValue(src);
        }
    }

    /**
     * Sets (as xml) the "SRC" attribute
     */
    public void xsetSRC(XmlString src) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SRC$0);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(SRC$0);
            }
            // Copies the given XmlString's value into the attribute stored on this element.
            target.set(src);
        }
    }

    /**
     * Gets the "TGT" attribute
     */
    public String getTGT() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TGT$1);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "TGT" attribute
     */
    public OBJNAMEtype xgetTGT() {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(TGT$1);
            return target;
        }
    }

    /**
     * Sets the "TGT" attribute
     */
    public void setTGT(String tgt) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TGT$1);
            // TGT takes the same find-then-add path as SRC, so repeated calls overwrite one
            // attribute instead of adding duplicates.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(TGT$1);
            }
            target.setStringValue(tgt);
        }
    }

    /**
     * Sets (as xml) the "TGT" attribute
     */
    public void xsetTGT(OBJNAMEtype tgt) {
        synchronized (monitor()) {
            check_orphaned();
            OBJNAMEtype target = null;
            target = (OBJNAMEtype)get_store().find_attribute_user(TGT$1);
            if (target == null) {
                target = (OBJNAMEtype)get_store().add_attribute_user(TGT$1);
            }
            // Copies tgt's value into the stored attribute rather than keeping the passed object.
            target.set(tgt);
        }
    }
}
