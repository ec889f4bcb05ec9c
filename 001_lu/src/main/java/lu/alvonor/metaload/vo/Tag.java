/*
 * Binds a complex XML schema type that extends TAGDESCtype. A Tag therefore carries the inherited
 * string content plus two attributes: CODE, which has no isSet or unset accessors, and
 * REVERSECODE, which can be tested for and removed. Each attribute has a plain String getter and
 * setter and an x-prefixed pair that exchanges the typed XML value, TAGCODEtype for CODE and
 * TAGDESCtype for REVERSECODE. Tag declares its own `type`, which hides the inherited one, and its
 * Factory passes Tag.type, so parsing yields this complex type rather than the plain string type.
 * Unlike the parent's Factory, this one offers no newValue.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TAGtype.
 *
 * This is a complex type.
 */
public interface Tag extends TAGDESCtype {
    /**
     * Hides TAGDESCtype.type; inside this interface a bare `type` means this complex type, which
     * is what every Factory call relies on.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        Tag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
                                                 .resolveHandle("tag7647type");

    /**
     * Gets the "CODE" attribute
     */
    public java.lang.String getCODE();

    /**
     * Gets (as xml) the "CODE" attribute
     */
    TAGCODEtype xgetCODE();

    /**
     * Writes CODE as plain text; xsetCODE is the counterpart that takes a typed TAGCODEtype value.
     */
    void setCODE(java.lang.String code);

    /**
     * Sets (as xml) the "CODE" attribute
     */
    void xsetCODE(TAGCODEtype code);

    /**
     * Gets the "REVERSECODE" attribute
     */
    public java.lang.String getREVERSECODE();

    /**
     * Gets (as xml) the "REVERSECODE" attribute
     */
    TAGDESCtype xgetREVERSECODE();

    /**
     * True if has "REVERSECODE" attribute
     */
    boolean isSetREVERSECODE();

    /**
     * Writing REVERSECODE makes isSetREVERSECODE true; unsetREVERSECODE removes the attribute
     * again, which CODE cannot do.
     */
    void setREVERSECODE(java.lang.String reversecode);

    /**
     * Sets (as xml) the "REVERSECODE" attribute
     */
    void xsetREVERSECODE(TAGDESCtype reversecode);

    /**
     * Unsets the "REVERSECODE" attribute
     */
    void unsetREVERSECODE();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Empty Tag with no content and no attributes set; CODE has to be set by the caller.
         */
        public static lu.alvonor.metaload.vo.Tag newInstance() {
            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().newInstance(Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag newInstance(XmlOptions options) {
            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().newInstance(Tag.type, options);
        }

        /**
         * Parses markup whose root is expected to match Tag.type and casts the result; malformed
         * XML raises XmlException.
         */
        public static lu.alvonor.metaload.vo.Tag parse(
            java.lang.String xmlAsString) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(xmlAsString, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(xmlAsString, Tag.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, for failures while
         * reading.
         */
        public static lu.alvonor.metaload.vo.Tag parse(java.io.File file) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(file, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(file, Tag.type, options);
        }

        /**
         * The loader opens and reads the URL itself, then casts the result as the other overloads
         * do.
         */
        public static lu.alvonor.metaload.vo.Tag parse(java.net.URL u) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(u, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(u, Tag.type, options);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.io.InputStream is) throws XmlException,
            IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(is, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(is, Tag.type, options);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.io.Reader r) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(r, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(r, Tag.type, options);
        }

        /**
         * Parses from a StAX reader, starting at the reader's current position.
         */
        public static lu.alvonor.metaload.vo.Tag parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(sr, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(sr, Tag.type, options);
        }

        /**
         * Parses an in-memory DOM node; no I/O takes place, so only XmlException is declared.
         */
        public static lu.alvonor.metaload.vo.Tag parse(org.w3c.dom.Node node) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(node, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(node, Tag.type, options);
        }

        /**
         * Takes the XMLBeans stream type and passes its XMLStreamException on to the caller.
         */
        public static lu.alvonor.metaload.vo.Tag parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(xis, Tag.type, null);
        }

        public static lu.alvonor.metaload.vo.Tag parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.Tag) XmlBeans.getContextTypeLoader().parse(xis, Tag.type, options);
        }

        /**
         * Validates events against Tag.type as they stream past, instead of building a Tag.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Tag.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Tag.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
