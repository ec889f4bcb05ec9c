/*
 * Binds an NMTOKEN-based XML schema type and adds a string enumeration whose listed values are
 * STATIC and DYNAMIC, together with a Factory that creates or parses instances. `type` is looked
 * up once by handle in the shared schema type system and every Factory method passes it to
 * XMLBeans. The nested Enum owns a Table that maps each token to an int code and back, with STATIC
 * as 1 and DYNAMIC as 2. The constants at the end of the interface are read from that table, so
 * Enum has to finish its static initialization before they exist. enumValue and set let callers
 * read or write the value as one of those Enum objects instead of raw text.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TEMPORALITYtype.
 *
 * This is an atomic type that is a restriction of NMTOKEN.
 */
public interface TEMPORALITYtype extends XmlNMTOKEN {
    /**
     * Resolved once when the interface is initialized; all Factory methods and the validating
     * streams depend on this SchemaType.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        TEMPORALITYtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
                                                 .resolveHandle("temporalitytype2b5btype");

    /**
     * Gets the "enum" value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the "enum" value
     */
    void set(StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Converts obj through the SchemaType directly, bypassing the context type loader used by
         * the other factory methods.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype newValue(java.lang.Object obj) {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) TEMPORALITYtype.type.newValue(obj);
        }

        /**
         * Empty instance with default options; a value still has to be set, for example with
         * set(STATIC).
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype newInstance() {
            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().newInstance(TEMPORALITYtype.type,
                null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype newInstance(XmlOptions options) {
            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().newInstance(TEMPORALITYtype.type,
                options);
        }

        /**
         * Parses xmlAsString as XML markup and casts the result; malformed markup raises
         * XmlException.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(
            java.lang.String xmlAsString) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                TEMPORALITYtype.type, options);
        }

        /**
         * Reads the file from disk, so an I/O failure surfaces as IOException while a content
         * problem surfaces as XmlException.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.io.File file) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(file,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(file,
                TEMPORALITYtype.type, options);
        }

        /**
         * Same as the File overload, but the loader opens and reads the URL.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.net.URL u) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(u,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(u,
                TEMPORALITYtype.type, options);
        }

        /**
         * Stream and Reader overloads read the content through the loader and cast it as the other
         * overloads do.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(
            java.io.InputStream is) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(is,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(is,
                TEMPORALITYtype.type, options);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.io.Reader r) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(r,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(r,
                TEMPORALITYtype.type, options);
        }

        /**
         * Parses from a StAX reader, starting wherever that reader currently stands.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(
            javax.xml.stream.XMLStreamReader sr) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(sr,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(sr,
                TEMPORALITYtype.type, options);
        }

        /**
         * Parses a DOM node already in memory, so only XmlException can be thrown.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(org.w3c.dom.Node node) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(node,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(node,
                TEMPORALITYtype.type, options);
        }

        /**
         * Reads the XMLBeans stream type; its XMLStreamException is passed on to the caller.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(xis,
                TEMPORALITYtype.type, null);
        }

        public static lu.alvonor.metaload.vo.TEMPORALITYtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.TEMPORALITYtype) XmlBeans.getContextTypeLoader().parse(xis,
                TEMPORALITYtype.type, options);
        }

        /**
         * Returns a stream that checks events against this type as they pass through, instead of
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TEMPORALITYtype.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TEMPORALITYtype.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }

    /**
     * An enumeration of possible values of the TEMPORALITYtype type.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Int codes of the two tokens; forInt and readResolve look instances up by these numbers,
         * so changing them changes what serialized values resolve to.
         */
        final static int INT_STATIC = 1;
        final static int INT_DYNAMIC = 2;

        /**
         * Returns an enum instance of the TEMPORALITYtype type as specified
         * by the string.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype.Enum forString(
            String s) {

            // Looks s up in the table by its token text; forString("DYNAMIC") returns the instance
            // created with INT_DYNAMIC, that is code 2.
            return (lu.alvonor.metaload.vo.TEMPORALITYtype.Enum) table.forString(s);
        }

        /**
         * Returns an enum instance of the TEMPORALITYtype type as specified
         * by the int value.
         */
        public static lu.alvonor.metaload.vo.TEMPORALITYtype.Enum forInt(
            int i) {

            // Reverse lookup by code: forInt(1) returns the STATIC instance. The cast holds
            // because the table holds only Enum objects.
            return (lu.alvonor.metaload.vo.TEMPORALITYtype.Enum) table.forInt(i);
        }

        /**
         * Private, so the two entries built in table are the only instances created here, and Enum
         * values can be compared with ==.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built during Enum's static initialization from the two token and code pairs; forString,
         * forInt and the interface constants all read from it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new lu.alvonor.metaload.vo.TEMPORALITYtype.Enum[] {
                new lu.alvonor.metaload.vo.TEMPORALITYtype.Enum("STATIC",
                INT_STATIC),
                new lu.alvonor.metaload.vo.TEMPORALITYtype.Enum("DYNAMIC",
                INT_DYNAMIC),
            });
        /**
         * Fixed serial version so that serialized values stay readable as long as this class's
         * shape stays the same.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a new object, so it is swapped for the table entry with the same
         * code. A stream holding code 2 resolves back to DYNAMIC and == checks keep working.
         */
        private java.lang.Object readResolve() {

            return forInt(intValue());
        }
    }

    /**
     * Taken from the table by token, so these are the same objects forString returns. Referencing
     * them first forces Enum's static initializer, which builds table.
     */
    public static final Enum STATIC = Enum.forString("STATIC");
    public static final Enum DYNAMIC = Enum.forString("DYNAMIC");
    /**
     * Copies the Enum codes to interface level so callers can switch on enumValue().intValue()
     * without naming the nested class.
     */
    public static final int INT_STATIC = Enum.INT_STATIC;
    public static final int INT_DYNAMIC = Enum.INT_DYNAMIC;
}
