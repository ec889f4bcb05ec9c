/*
 * Binds a schema type holding an ordered, repeatable sequence of OBJECTMAPPINGSRC children, each a
 * Mapping from this package, with list, array and indexed access. The type field resolves the
 * schema description once, and each Factory method passes it to the context type loader, so
 * results come back typed as ObjectMappings. Obtain an instance through Factory, then add, insert,
 * replace or remove Mapping entries by index.
 */
package lu.alvonor.metaload.vo;

/**
 * As an XmlObject subtype with no text accessors, an instance is described only by its Mapping
 * entries.
 */
public interface ObjectMappings extends org.apache.xmlbeans.XmlObject {
    /**
     * Evaluated once, when the interface is initialized, through this interface's class loader. A
     * failed lookup makes the interface fail to initialize.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ObjectMappings.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").
                resolveHandle("objectmappings0aabtype");

    /**
     * The List form suits iteration and the array form suits bulk copying; both expose the same
     * entries in document order.
     */
    java.util.List<Mapping> getOBJECTMAPPINGSRCList();
    Mapping[] getOBJECTMAPPINGSRCArray();
    /**
     * Indexes run from zero to sizeOfOBJECTMAPPINGSRCArray() minus one: with two mappings, only 0
     * and 1 are valid.
     */
    Mapping getOBJECTMAPPINGSRCArray(int i);
    int sizeOfOBJECTMAPPINGSRCArray();
    /**
     * Replaces the whole sequence, so the new count equals the array's length; an empty array
     * leaves no entries.
     */
    void setOBJECTMAPPINGSRCArray(Mapping[] objectmappingsrcArray);
    /**
     * Replaces only the entry at i; the count does not change.
     */
    void setOBJECTMAPPINGSRCArray(int i, Mapping objectmappingsrc);
    /**
     * Inserts an empty Mapping at i and moves the entries from i onward up by one. Inserting at 0
     * into [A, B] gives [new, A, B]. The returned Mapping is the one to populate.
     */
    Mapping insertNewOBJECTMAPPINGSRC(int i);
    /**
     * Appends an empty Mapping after the last entry and returns it; the count grows by one.
     */
    Mapping addNewOBJECTMAPPINGSRC();
    /**
     * Removes the entry at i and shifts the later ones down. When deleting several entries by
     * index, go from high to low so the remaining indexes stay valid.
     */
    void removeOBJECTMAPPINGSRC(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new instance starts with zero mappings.
         */
        public static ObjectMappings newInstance() {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ObjectMappings.type, null );
        }

        public static ObjectMappings newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ObjectMappings.type, options );
        }

        /**
         * Text form: the mappings are built from the children present in the string.
         */
        public static ObjectMappings parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectMappings.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ObjectMappings parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller must handle IOException for file access as well as XmlException for
          // content.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is resolved and read before any parsing happens.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves encoding detection to the XML parser.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input has already been decoded by the Reader.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX form; no IOException is declared.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is used directly instead of text.
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ObjectMappings.type, options );
        }

        public static ObjectMappings parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ObjectMappings.type, null );
        }

        public static ObjectMappings parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ObjectMappings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ObjectMappings.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against this type rather than
          // producing an ObjectMappings.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectMappings.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectMappings.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
