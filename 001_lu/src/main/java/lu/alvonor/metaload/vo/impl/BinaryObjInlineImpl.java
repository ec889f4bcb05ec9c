/*
 * Binds an element whose text content is base64 binary data and which also carries four attributes
 * in no namespace, ID, SIZE, FILENAME and CONTENT-TYPE. The binary payload is handled by the
 * inherited JavaBase64HolderEx, while the attribute accessors here follow the same scheme as
 * BinaryObjImpl: lock monitor(), call check_orphaned(), then find, create or remove the attribute
 * through get_store(). Plain getters return null for a missing attribute and setters create it on
 * first use; SIZE, FILENAME and CONTENT-TYPE can also be tested and removed, ID cannot.
 */
package lu.alvonor.metaload.vo.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.BinaryObjInline;
import lu.alvonor.metaload.vo.CONTENTTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaBase64HolderEx;

public class BinaryObjInlineImpl extends JavaBase64HolderEx implements BinaryObjInline {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the base holder's complex-type flag, so this node can carry attributes
     * alongside its base64 content.
     */
    public BinaryObjInlineImpl(SchemaType sType) {
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose that flag itself instead of the fixed true used above.
     */
    protected BinaryObjInlineImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
    
    /**
     * Attribute names are unqualified; CONTENT-TYPE keeps its hyphen in the XML.
     */
    private static final QName ID = new QName("", "ID");
    private static final QName SIZE = new QName("", "SIZE");
    private static final QName FILENAME = new QName("", "FILENAME");
    private static final QName CONTENTTYPE = new QName("", "CONTENT-TYPE");
    
    @Override
    public BigInteger getID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // With no ID attribute the result is null; otherwise the text is read as an integer,
            // so ID="7" gives 7.
            target = (SimpleValue) get_store().find_attribute_user(ID);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlInteger xgetID() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns the stored attribute node itself, or null when absent; writing through it
            // edits the document.
            target = (XmlInteger) get_store().find_attribute_user(ID);
            return target;
        }
    }
    
    @Override
    public void setID(BigInteger id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks up before adding so only one ID attribute ever exists; later calls overwrite
            // its value.
            target = (SimpleValue) get_store().find_attribute_user(ID);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(ID);
            }
            target.setBigIntegerValue(id);
        }
    }
    
    @Override
    public void xsetID(XmlInteger id) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(ID);
            if (target == null) {
                target = (XmlInteger) get_store().add_attribute_user(ID);
            }
            // set copies the value of the given XmlInteger into this node's ID attribute.
            target.set(id);
        }
    }
    
    @Override
    public BigInteger getSIZE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // SIZE is optional, so an absent attribute gives null rather than zero.
            target = (SimpleValue) get_store().find_attribute_user(SIZE);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlInteger xgetSIZE() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(SIZE);
            return target;
        }
    }
    
    @Override
    public boolean isSetSIZE() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports presence only; the attribute text is not parsed.
            return get_store().find_attribute_user(SIZE) != null;
        }
    }
    
    @Override
    public void setSIZE(BigInteger size) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SIZE);
            if (target == null) {
                // Created on the first call and reused afterwards.
                target = (SimpleValue) get_store().add_attribute_user(SIZE);
            }
            target.setBigIntegerValue(size);
        }
    }
    
    @Override
    public void xsetSIZE(XmlInteger size) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_attribute_user(SIZE);
            if (target == null) {
                target = (XmlInteger) get_store().add_attribute_user(SIZE);
            }
            target.set(size);
        }
    }
    
    @Override
    public void unsetSIZE() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getSIZE returns null and isSetSIZE false, until setSIZE adds it again.
            get_store().remove_attribute(SIZE);
        }
    }
    
    @Override
    public String getFILENAME() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(FILENAME);
            if (target == null) {
                return null;
            }
            // Text is returned unchanged; null when FILENAME is absent.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetFILENAME() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed as plain XmlString, unlike CONTENT-TYPE, which has its own CONTENTTYPEtype.
            target = (XmlString) get_store().find_attribute_user(FILENAME);
            return target;
        }
    }
    
    @Override
    public boolean isSetFILENAME() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FILENAME) != null;
        }
    }
    
    @Override
    public void setFILENAME(String filename) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(FILENAME);
            if (target == null) {
                // Added on first use; later calls replace the text of the same attribute.
                target = (SimpleValue) get_store().add_attribute_user(FILENAME);
            }
            target.setStringValue(filename);
        }
    }
    
    @Override
    public void xsetFILENAME(XmlString filename) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(FILENAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(FILENAME);
            }
            target.set(filename);
        }
    }
    
    @Override
    public void unsetFILENAME() {
        synchronized (monitor()) {
            check_orphaned();
            // Leaves getFILENAME returning null and isSetFILENAME false.
            get_store().remove_attribute(FILENAME);
        }
    }
    
    @Override
    public String getCONTENTTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CONTENTTYPE);
            if (target == null) {
                return null;
            }
            // The raw attribute text, while xgetCONTENTTYPE gives the same attribute as
            // CONTENTTYPEtype.
            return target.getStringValue();
        }
    }
    
    @Override
    public CONTENTTYPEtype xgetCONTENTTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            CONTENTTYPEtype target = null;
            // The cast relies on the store creating this attribute with the CONTENTTYPEtype schema
            // type; null when absent.
            target = (CONTENTTYPEtype) get_store().find_attribute_user(CONTENTTYPE);
            return target;
        }
    }
    
    @Override
    public boolean isSetCONTENTTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(CONTENTTYPE) != null;
        }
    }
    
    @Override
    public void setCONTENTTYPE(String contenttype) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CONTENTTYPE);
            if (target == null) {
                // Added when missing, then the given text is written into it.
                target = (SimpleValue) get_store().add_attribute_user(CONTENTTYPE);
            }
            target.setStringValue(contenttype);
        }
    }
    
    @Override
    public void xsetCONTENTTYPE(CONTENTTYPEtype contenttype) {
        synchronized (monitor()) {
            check_orphaned();
            CONTENTTYPEtype target = null;
            target = (CONTENTTYPEtype) get_store().find_attribute_user(CONTENTTYPE);
            if (target == null) {
                target = (CONTENTTYPEtype) get_store().add_attribute_user(CONTENTTYPE);
            }
            // Copies the typed value of contenttype into this element's attribute node.
            target.set(contenttype);
        }
    }
    
    @Override
    public void unsetCONTENTTYPE() {
        synchronized (monitor()) {
            check_orphaned();
            // After this isSetCONTENTTYPE returns false and both getters return null.
            get_store().remove_attribute(CONTENTTYPE);
        }
    }
}
