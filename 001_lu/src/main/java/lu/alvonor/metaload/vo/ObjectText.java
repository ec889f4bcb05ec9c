/*
 * Binds a schema type that combines a repeatable sequence of OBJECTTEXT children, each an
 * ObjectTextType, with a NAME value typed as OBJNAMEtype and a TYPE value limited to
 * OBJTYPEtype.Enum. The type field resolves the schema description once, and the Factory methods
 * pass it to the context type loader, so results come back typed as ObjectText. Callers create or
 * parse an instance through Factory, set NAME and TYPE, then fill the OBJECTTEXT entries by index.
 */
package lu.alvonor.metaload.vo;

/**
 * Extends XmlObject, so the content is the child entries plus the two named values, not a text
 * value.
 */
public interface ObjectText extends org.apache.xmlbeans.XmlObject {
    /**
     * Computed once, on interface initialization, with this interface's own class loader; if the
     * lookup fails, the interface cannot be initialized.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ObjectText.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").
                resolveHandle("objecttextb1e3type");

    /**
     * The entries are offered as a List and as an array; both views cover the same OBJECTTEXT
     * children.
     */
    java.util.List<lu.alvonor.metaload.vo.ObjectTextType> getOBJECTTEXTList();
    lu.alvonor.metaload.vo.ObjectTextType[] getOBJECTTEXTArray();
    /**
     * Zero-based index; valid values run from 0 to sizeOfOBJECTTEXTArray() minus one.
     */
    lu.alvonor.metaload.vo.ObjectTextType getOBJECTTEXTArray(int i);
    int sizeOfOBJECTTEXTArray();
    /**
     * Replaces all entries with the given array, so the count afterwards equals its length.
     */
    void setOBJECTTEXTArray(lu.alvonor.metaload.vo.ObjectTextType[] objecttextArray);
    /**
     * Overwrites the entry at i without changing the count.
     */
    void setOBJECTTEXTArray(int i, lu.alvonor.metaload.vo.ObjectTextType objecttext);
    /**
     * Inserts an empty ObjectTextType at i and pushes later entries up by one. With three entries,
     * inserting at 3 is the same as appending.
     */
    lu.alvonor.metaload.vo.ObjectTextType insertNewOBJECTTEXT(int i);
    /**
     * Appends an empty entry and returns it so the caller can fill it in.
     */
    lu.alvonor.metaload.vo.ObjectTextType addNewOBJECTTEXT();
    /**
     * Deletes the entry at i and shifts the later ones down by one. Delete from high indexes to
     * low when removing several.
     */
    void removeOBJECTTEXT(int i);
    /**
     * NAME reads as a plain string, while xgetNAME gives the OBJNAMEtype object. NAME has no isSet
     * or unset pair here, so this interface cannot test for it or remove it.
     */
    java.lang.String getNAME();
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME();
    void setNAME(java.lang.String name);
    void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name);
    /**
     * TYPE returns an OBJTYPEtype.Enum constant; compare it against that class's members, not
     * against strings. Like NAME, it has no isSet or unset method.
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE();
    lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE();
    /**
     * The parameter named type hides the interface constant type inside an implementation of this
     * method. Code in that body must write ObjectText.type to reach the schema description.
     */
    void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type);
    void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The fresh instance has no OBJECTTEXT entries.
         */
        public static lu.alvonor.metaload.vo.ObjectText newInstance() {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        /**
         * Parses XML text into an instance typed as ObjectText; malformed text raises
         * XmlException.
         */
        public static lu.alvonor.metaload.vo.ObjectText parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Handle IOException for file access separately from XmlException for content.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The resource is fetched through the URL before parsing.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser detect the encoding from the document.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already decoded the characters, so no encoding detection takes place.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX form; only XmlException is declared.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node in place of text.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans stream form; errors while pulling events arrive as XMLStreamException.
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static lu.alvonor.metaload.vo.ObjectText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ObjectText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against this type instead of building
          // an ObjectText.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectText.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper; null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectText.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
