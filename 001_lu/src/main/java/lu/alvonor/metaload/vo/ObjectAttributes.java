/*
 * Binds a schema type whose content is an ordered, repeatable run of OBJECT children, each an
 * ObjectAttribute, reachable as a list, as an array or by index. The static type field resolves
 * the schema description once, and the nested Factory passes it to the context type loader, so
 * created or parsed objects come back typed as this interface. Typical use is to obtain an
 * instance from Factory, then read or edit its OBJECT entries with the indexed insert, set and
 * remove methods.
 */
package lu.alvonor.metaload.vo;

/**
 * Extends XmlObject rather than a simple type, so an instance is defined by its child entries
 * rather than by a text value.
 */
public interface ObjectAttributes extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved by handle in the named type system through this interface's own class loader. As an
     * interface constant it is evaluated once, on initialization, and a failed lookup leaves the
     * interface unusable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ObjectAttributes.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").
                resolveHandle("objectattributesfc79type");

    /**
     * getOBJECTList offers the entries as a java.util.List, while getOBJECTArray returns them as
     * an array; code that only iterates can use either.
     */
    java.util.List<lu.alvonor.metaload.vo.ObjectAttribute> getOBJECTList();
    lu.alvonor.metaload.vo.ObjectAttribute[] getOBJECTArray();
    /**
     * Indexes count from zero: with three entries, the valid values are 0, 1 and 2, one less than
     * sizeOfOBJECTArray().
     */
    lu.alvonor.metaload.vo.ObjectAttribute getOBJECTArray(int i);
    /**
     * Returns the count of OBJECT entries; it is zero when none are present, and then the list and
     * the array are empty too.
     */
    int sizeOfOBJECTArray();
    /**
     * Replaces every entry with those in the array, so afterwards the count equals the array's
     * length.
     */
    void setOBJECTArray(lu.alvonor.metaload.vo.ObjectAttribute[] objectArray);
    /**
     * Overwrites the entry at index i in place; it never adds a new position.
     */
    void setOBJECTArray(int i, lu.alvonor.metaload.vo.ObjectAttribute object);
    /**
     * Creates an empty entry at position i and shifts later entries up by one. With entries at 0
     * and 1, inserting at 1 moves the old second entry to 2. The new entry is returned so the
     * caller can fill it in.
     */
    lu.alvonor.metaload.vo.ObjectAttribute insertNewOBJECT(int i);
    /**
     * Appends an empty entry at the end, at the index that sizeOfOBJECTArray() gave before the
     * call, and returns it for filling in.
     */
    lu.alvonor.metaload.vo.ObjectAttribute addNewOBJECT();
    /**
     * Removes the entry at i, and later entries move down by one. A loop that removes by index
     * should therefore run from the highest index down, or it will skip entries.
     */
    void removeOBJECT(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Starts an instance with no OBJECT entries, ready for addNewOBJECT or insertNewOBJECT.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributes newInstance() {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        /**
         * Creation is steered by the options; null matches the no-argument form.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        /**
         * Parses XML text into an instance whose OBJECT entries come from the children found in
         * that text.
         */
        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form: the caller must handle both an unreadable file, which raises IOException,
          // and bad XML, which raises XmlException.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL's resource is fetched before parsing, so failures to reach it surface as
          // IOException.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the XML parser detect the character encoding from the document.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input skips encoding detection, because the Reader has already decoded the
          // text.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX form: it declares only XmlException, with no IOException.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node, so no text is parsed.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans stream form; failures while pulling events arrive as XMLStreamException.
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ObjectAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so the events flowing through are validated against this type; no
          // object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectAttributes.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper; null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectAttributes.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
