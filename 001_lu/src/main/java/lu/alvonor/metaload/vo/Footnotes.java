/*
 * Describes an XML complex type with a META part, a DATA part, an NMTOKEN-typed ATTRIBUTE value
 * and a string DATASET value, and gives typed ways to create, parse and validate documents of it.
 * The two parts have a getter, a setter and an addNew method. The two simple values have plain
 * String accessors and xget/xset forms that work on typed XML objects. The type handle comes from
 * the same named type system as the token types in this package, and every Factory method passes
 * it to XmlBeans. Factory has no newValue, so instances come from newInstance or parse.
 */
package lu.alvonor.metaload.vo;

public interface Footnotes extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface initializes, through this interface's class loader; an
     * exception here makes every later use of the interface fail.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
			org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Footnotes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("footnotes2beetype");

    /**
     * Returns the current META part; when building a document from scratch, addNewMETA creates it.
     */
    FootnotesMeta getMETA();

    void setMETA(FootnotesMeta footnotesMeta);

    /**
     * Creates an empty META part, attaches it to this object and returns it so it can be filled in
     * place.
     */
    FootnotesMeta addNewMETA();

    FootnotesData getDATA();

    void setDATA(FootnotesData footnotesData);

    /**
     * Creates and attaches an empty DATA part and returns it for filling in, like addNewMETA.
     */
    FootnotesData addNewDATA();

    /**
     * Plain String view of ATTRIBUTE; xgetATTRIBUTE gives the same value as an XmlNMTOKEN that
     * keeps its schema type.
     */
    String getATTRIBUTE();

    org.apache.xmlbeans.XmlNMTOKEN xgetATTRIBUTE();

    /**
     * NMTOKEN allows name characters without spaces, so "A1" conforms and "A 1" does not.
     */
    void setATTRIBUTE(String str);

    /**
     * Takes the value as a typed XmlNMTOKEN, for example one obtained from xgetATTRIBUTE on
     * another instance.
     */
    void xsetATTRIBUTE(org.apache.xmlbeans.XmlNMTOKEN xmlNMTOKEN);

    /**
     * DATASET as a Java String; xgetDATASET returns the same value as an XmlString.
     */
    java.lang.String getDATASET();

    org.apache.xmlbeans.XmlString xgetDATASET();

    void setDATASET(java.lang.String str);

    void xsetDATASET(org.apache.xmlbeans.XmlString xmlString);

    /**
     * Static constructors for this type; the overloads without options pass null, which XmlBeans
     * treats as default options.
     */
    static final class Factory {
        public static Footnotes newInstance() {
            // Empty instance created via the context type loader, which follows the current
            // thread's context class loader.
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static Footnotes newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this type; malformed XML raises XmlException.
         */
        public static Footnotes parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static Footnotes parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        public static Footnotes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static Footnotes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static Footnotes parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static Footnotes parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static Footnotes parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static Footnotes parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static Footnotes parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static Footnotes parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        public static Footnotes parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static Footnotes parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Parses from an existing DOM node instead of from serialized text.
         */
        public static Footnotes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static Footnotes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static Footnotes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static Footnotes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Footnotes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps a stream so that events read through it are validated against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {}
    }
}
