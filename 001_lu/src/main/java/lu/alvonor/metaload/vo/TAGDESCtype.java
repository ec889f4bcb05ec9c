/*
 * Declares a string-valued XML schema type, bound through Apache XMLBeans, and a Factory that
 * builds or parses instances of it. The static field `type` is resolved once, when the interface
 * is initialized, by loading a compiled schema type system through this interface's class loader
 * and looking up one handle in it. Every Factory method hands that SchemaType to XMLBeans and
 * casts the result to this interface. The parse overloads differ only in the input source they
 * read and in whether XmlOptions are supplied; passing null leaves the loader's defaults in place.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TAGDESCtype.
 */
public interface TAGDESCtype extends XmlString {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once and is shared
     * by every Factory call; Tag extends this interface but declares its own `type`, which hides
     * this one inside Tag.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        TAGDESCtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
                                                 .resolveHandle("tagdesctype819ctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Converts obj straight through the SchemaType rather than through the context type
         * loader, so no XML markup is parsed; use it to wrap a Java value as this type.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype newValue(java.lang.Object obj) {

            return (lu.alvonor.metaload.vo.TAGDESCtype) TAGDESCtype.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader, which is a different loader
         * from the class loader used above to resolve `type`.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype newInstance() {
            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().newInstance(TAGDESCtype.type,
                null);
        }

        /**
         * Same as newInstance() but forwards options, for example to set a character encoding or a
         * namespace map, to the loader.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype newInstance(XmlOptions options) {
            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().newInstance(TAGDESCtype.type,
                options);
        }

        /**
         * Reads xmlAsString as XML markup, not as the raw text value, then casts the result;
         * malformed markup ends in XmlException rather than a partial object.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(
            java.lang.String xmlAsString) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                TAGDESCtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                TAGDESCtype.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while reading, which is why
         * these overloads declare IOException as well as XmlException.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.io.File file) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(file, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(file, TAGDESCtype.type,
                options);
        }

        /**
         * The URL is opened and read by the loader; the result is cast exactly as in the String
         * overload.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.net.URL u) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(u, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.net.URL u, XmlOptions options) throws XmlException,
            IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(u, TAGDESCtype.type,
                options);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(
            java.io.InputStream is) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(is, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(is, TAGDESCtype.type,
                options);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.io.Reader r) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(r, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(r, TAGDESCtype.type,
                options);
        }

        /**
         * Parses from an existing StAX reader, so reading starts at the reader's current position.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(
            javax.xml.stream.XMLStreamReader sr) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(sr, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(sr, TAGDESCtype.type,
                options);
        }

        /**
         * Parses a DOM node that is already in memory, so no IOException is declared.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(org.w3c.dom.Node node) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(node, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(node, TAGDESCtype.type,
                options);
        }

        /**
         * Reads the XMLBeans stream type; its XMLStreamException is passed on unchanged.
         */
        public static lu.alvonor.metaload.vo.TAGDESCtype parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(xis, TAGDESCtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TAGDESCtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.TAGDESCtype) XmlBeans.getContextTypeLoader().parse(xis, TAGDESCtype.type,
                options);
        }

        /**
         * Returns a wrapped event stream that is checked against this type as it is read, instead
         * of building a TAGDESCtype; the caller drains the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TAGDESCtype.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TAGDESCtype.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
