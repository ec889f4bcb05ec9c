/*
 * Defines an XML value made of a repeatable COLUMN element of type TABLECOLUMNType and gives typed
 * XMLBeans access to that sequence. Columns are read as a list, an array or by zero-based index,
 * and changed by replacing, inserting, appending or removing at a position. For example, with
 * three columns, insertNewCOLUMN(1) puts a new empty column at index 1 and the one that was there
 * moves to index 2, whereas addNewCOLUMN() would put it at index 3. The nested Factory creates
 * empty values or parses XML, always binding to the schema type held in the type field.
 */
package lu.alvonor.metaload.vo;

/**
 * XMLBeans schema type holding the "COLUMN" entries of a PDS table.
 */
public interface PDSTable extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the compiled type system is looked up
     * through the class loader that loaded PDSTable, and resolveHandle picks this type out of it,
     * so the schema resources must be reachable from that same loader. Each Factory method hands
     * this object to the loader so it knows which type to create or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDSTable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("pdstableb740type");
    
    /**
     * Gets a List of "COLUMN" elements
     */
    java.util.List<lu.alvonor.metaload.vo.TABLECOLUMNType> getCOLUMNList();
    
    /**
     * Gets array of all "COLUMN" elements
     */
    lu.alvonor.metaload.vo.TABLECOLUMNType[] getCOLUMNArray();
    
    /**
     * Gets ith "COLUMN" element
     */
    lu.alvonor.metaload.vo.TABLECOLUMNType getCOLUMNArray(int i);
    
    /**
     * Returns number of "COLUMN" element
     */
    int sizeOfCOLUMNArray();
    
    /**
     * Sets array of all "COLUMN" element
     */
    void setCOLUMNArray(lu.alvonor.metaload.vo.TABLECOLUMNType[] columnArray);
    
    /**
     * Sets ith "COLUMN" element
     */
    void setCOLUMNArray(int i, lu.alvonor.metaload.vo.TABLECOLUMNType column);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "COLUMN" element
     */
    lu.alvonor.metaload.vo.TABLECOLUMNType insertNewCOLUMN(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "COLUMN" element
     */
    lu.alvonor.metaload.vo.TABLECOLUMNType addNewCOLUMN();
    
    /**
     * Removes the ith "COLUMN" element
     */
    void removeCOLUMN(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the thread's context type loader, not the class loader used for the type field, to
         * create an empty PDSTable with default options; the new value holds no COLUMN elements,
         * so sizeOfCOLUMNArray() reports 0 until one is added.
         */
        public static lu.alvonor.metaload.vo.PDSTable newInstance() {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        /**
         * Same as the no-argument form, which simply passes null options; the options given here
         * go straight to the loader.
         */
        public static lu.alvonor.metaload.vo.PDSTable newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as XML into this type and casts the loader's result to
          // PDSTable; text that is not well-formed XML is reported as XmlException.
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        /**
         * Like parse(String) but lets the caller pass parser options; each null-option overload in
         * this Factory is shorthand for its options twin.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; a file that cannot be opened or read fails with
          // IOException, while content that is not well-formed XML fails with XmlException.
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so connection or access problems
         * appear as IOException, separate from XmlException for bad content.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Takes raw bytes, so decoding characters is left to the XML parser, which reads the
         * encoding from the document; use the Reader form when the text is already decoded.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Takes already decoded characters, so any encoding named in the XML declaration does not
         * change how the text is read.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Builds the value from events pulled from a StAX XMLStreamReader; unlike the byte,
         * character, file and URL forms it declares only XmlException.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Builds the value from an existing DOM node, so no text is parsed or decoded here.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, which adds XMLStreamException to the
         * failures a caller must handle.
         */
        public static lu.alvonor.metaload.vo.PDSTable parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSTable parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.PDSTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        /**
         * Returns a wrapping event stream that checks the events passing through it against
         * PDSTable.type, instead of building a PDSTable object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.PDSTable.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.PDSTable.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
