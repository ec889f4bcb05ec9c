/*
 * Wraps an XML element with a NAME attribute and an ordered, repeating sequence of SYNONYM
 * children. Each child is an OracleSynonymType, which itself holds NAME and TYPE attributes. The
 * SYNONYM accessors (list, array, indexed get and set, size, insert at an index, append, remove)
 * all share one child sequence. The NAME attribute is typed as OBJNAMEtype when read or written
 * through xgetNAME and xsetNAME, and as a plain String through getNAME and setNAME. Instances of
 * this outer element come from the nested Factory, which passes the static type field to the
 * context type loader and casts the result to OracleSynonym.
 */
package lu.alvonor.metaload.vo;

/**
 * An XML ORACLE_SYNONYM.
 *
 * This is a complex type.
 */
public interface OracleSynonym extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type for this element from the named type system through this
     * interface's class loader. It is separate from the field in OracleSynonymType that describes
     * each child, and only this one is handed to the loader by the Factory below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OracleSynonym.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("oraclesynonymaea4type");
    
    /**
     * Gets a List of "SYNONYM" elements
     */
    java.util.List<lu.alvonor.metaload.vo.OracleSynonymType> getSYNONYMList();
    
    /**
     * Gets array of all "SYNONYM" elements
     */
    lu.alvonor.metaload.vo.OracleSynonymType[] getSYNONYMArray();
    
    /**
     * Gets ith "SYNONYM" element
     */
    lu.alvonor.metaload.vo.OracleSynonymType getSYNONYMArray(int i);
    
    /**
     * Returns number of "SYNONYM" element
     */
    int sizeOfSYNONYMArray();
    
    /**
     * Sets array of all "SYNONYM" element
     */
    void setSYNONYMArray(lu.alvonor.metaload.vo.OracleSynonymType[] synonymArray);
    
    /**
     * Sets ith "SYNONYM" element
     */
    void setSYNONYMArray(int i, lu.alvonor.metaload.vo.OracleSynonymType synonym);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SYNONYM" element
     */
    lu.alvonor.metaload.vo.OracleSynonymType insertNewSYNONYM(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SYNONYM" element
     */
    lu.alvonor.metaload.vo.OracleSynonymType addNewSYNONYM();
    
    /**
     * Removes the ith "SYNONYM" element
     */
    void removeSYNONYM(int i);
    
    /**
     * Gets the "NAME" attribute
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME();
    
    /**
     * Sets the "NAME" attribute
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.OracleSynonym newInstance() {
          // Gives an element with no SYNONYM children and NAME unset. Children made with
          // addNewSYNONYM or insertNewSYNONYM then live inside this element, unlike a standalone
          // OracleSynonymType made by that type's own Factory.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, but hands the caller's options to the loader.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects the text of a whole XML document. Parsed SYNONYM children then appear in
          // document order through getSYNONYMList and getSYNONYMArray.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passing null options gives the same call as the one-argument string form.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Read errors are declared as IOException, and content
          // that does not fit this type as XmlException.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL itself, so fetch errors come back as IOException rather
          // than as parse errors.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes undecoded bytes, so the parser in the loader decides the character encoding.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the caller has already decoded. This is the counterpart to the
          // byte-based form above.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller has already opened and positioned. Only
          // XmlException is declared.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node into an OracleSynonym without going through serialized
          // text.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the XMLBeans XMLInputStream API, which adds XMLStreamException to the
          // declared exceptions.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static lu.alvonor.metaload.vo.OracleSynonym parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.OracleSynonym) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against OracleSynonym.type as the caller
          // reads them. No OracleSynonym instance is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.OracleSynonym.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.OracleSynonym.type, options ); }
        
        /**
         * Factory is final, and its constructor is private, so it only serves as a namespace for
         * the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
