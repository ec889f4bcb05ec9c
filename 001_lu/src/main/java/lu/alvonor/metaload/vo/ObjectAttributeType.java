/*
 * Binds a string-valued schema type that also carries three named values: NAME, plus optional
 * OBJECTNAME and OBJECTTYPE, each read and written through paired accessors. The static type field
 * resolves the schema description once, and every Factory method hands that same description to
 * the context type loader, so created or parsed objects come back typed as this interface. Callers
 * get instances only through Factory and then use the accessors. The text content itself is
 * reached through the inherited XmlString methods.
 */
package lu.alvonor.metaload.vo;

/**
 * Extending XmlString means an instance holds a text value, read and written with the inherited
 * getStringValue and setStringValue, kept apart from the three named values declared below.
 */
public interface ObjectAttributeType extends org.apache.xmlbeans.XmlString {
    /**
     * Looks up the schema type by handle in the named type system, using this interface's own
     * class loader. Because it is an interface constant it is computed once, when the interface is
     * initialized. If the lookup fails, the interface cannot be initialized, and every later use
     * of it fails as well.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ObjectAttributeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").
                resolveHandle("objectattributetype004atype");

    /**
     * getNAME returns the value as a plain Java string, while xgetNAME returns it as an XmlString
     * so schema-level operations apply to it. There is no isSet or unset method for NAME, so this
     * interface offers no way to test for it or remove it.
     */
    java.lang.String getNAME();
    org.apache.xmlbeans.XmlString xgetNAME();
    /**
     * setNAME takes a Java string; xsetNAME takes the value as an XmlString object instead.
     */
    void setNAME(java.lang.String name);
    void xsetNAME(org.apache.xmlbeans.XmlString name);
    /**
     * OBJECTNAME is typed as OBJNAMEtype on the x-side, but getOBJECTNAME exposes it as a plain
     * string.
     */
    java.lang.String getOBJECTNAME();
    lu.alvonor.metaload.vo.OBJNAMEtype xgetOBJECTNAME();
    /**
     * Check isSetOBJECTNAME before relying on getOBJECTNAME whenever an absent value must be told
     * apart from a present one.
     */
    boolean isSetOBJECTNAME();
    void setOBJECTNAME(java.lang.String objectname);
    void xsetOBJECTNAME(lu.alvonor.metaload.vo.OBJNAMEtype objectname);
    /**
     * unsetOBJECTNAME removes the value so isSetOBJECTNAME turns false; a later setOBJECTNAME or
     * xsetOBJECTNAME makes it present again.
     */
    void unsetOBJECTNAME();
    /**
     * getOBJECTTYPE returns a constant of OBJTYPEtype.Enum, so callers compare against that
     * class's members rather than raw strings. xgetOBJECTTYPE returns the OBJTYPEtype object
     * itself.
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getOBJECTTYPE();
    lu.alvonor.metaload.vo.OBJTYPEtype xgetOBJECTTYPE();
    /**
     * OBJECTTYPE follows the same presence pattern as OBJECTNAME: test it with isSetOBJECTTYPE and
     * remove it with unsetOBJECTTYPE.
     */
    boolean isSetOBJECTTYPE();
    /**
     * setOBJECTTYPE accepts only OBJTYPEtype.Enum constants, so an arbitrary string cannot be
     * passed through this setter. xsetOBJECTTYPE takes a whole OBJTYPEtype object instead.
     */
    void setOBJECTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum objecttype);
    void xsetOBJECTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype objecttype);
    void unsetOBJECTTYPE();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an instance with no named values set, through the type loader tied to the
         * current thread's context class loader.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType newInstance() {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        /**
         * Same as the no-argument form, but the given XmlOptions steer creation; that form simply
         * passes null here.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Parses the whole string as XML and types the result as this interface. Malformed XML
         * ends in XmlException.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        /**
         * The options adjust parsing; passing null gives exactly the one-argument behaviour.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, which callers must handle separately from
          // XmlException for bad content.
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * The resource behind the URL is fetched and read before parsing, so access or protocol
         * errors arrive as IOException.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Byte input leaves character decoding to the XML parser, which takes the encoding from
         * the document itself. The Reader form below takes characters that are already decoded.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * The Reader supplies characters that are already decoded, so an encoding declaration
         * inside the text has no say over decoding.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Reads from a StAX XMLStreamReader; unlike the file, URL and stream forms, it declares no
         * IOException.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Builds the object from an existing DOM node instead of from text or bytes.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Takes the XMLBeans XMLInputStream type, which adds XMLStreamException for failures while
         * events are pulled.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ObjectAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        /**
         * Returns a stream that wraps the given one and checks the events passing through against
         * this type, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectAttributeType.type, null );
        }

        /**
         * Same wrapper, with options; null matches the form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectAttributeType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
