package lu.alvonor.metaload.vo;

/**
 * An XML NDSAttributes.
 *
 * This is a complex type.
 */
public interface NDSAttributes extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system name as the other types in this package, so they must share one
     * class loader that holds the compiled schema. All factory calls below parse and validate
     * against this type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                lu.alvonor.metaload.vo.NDSAttributes.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle("ndsattributesdeadtype");

    /**
     * Gets a list of all "DIMENSION" elements
     */
    java.util.List<NDSDimensions> getDIMENSIONList();
    
    /**
     * Gets array of all "DIMENSION" elements
     */
    NDSDimensions[] getDIMENSIONArray();
    
    /**
     * Gets ith "DIMENSION" element
     */
    NDSDimensions getDIMENSIONArray(int i);
    
    /**
     * Returns number of "DIMENSION" element
     */
    int sizeOfDIMENSIONArray();
    
    /**
     * Sets array of all "DIMENSION" element
     */
    void setDIMENSIONArray(NDSDimensions[] ndsDimensionsArray);
    
    /**
     * Sets ith "DIMENSION" element
     */
    void setDIMENSIONArray(int i, NDSDimensions ndsDimensions);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DIMENSION" element
     */
    NDSDimensions insertNewDIMENSION(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DIMENSION" element
     */
    NDSDimensions addNewDIMENSION();
    
    /**
     * Removes the ith "DIMENSION" element
     */
    void removeDIMENSION(int i);
    
    /**
     * Gets a list of all "INDICATOR" elements
     */
    java.util.List<NDSIndicators> getINDICATORList();
    
    /**
     * Gets array of all "INDICATOR" elements
     */
    NDSIndicators[] getINDICATORArray();
    
    /**
     * Gets ith "INDICATOR" element
     */
    NDSIndicators getINDICATORArray(int i);
    
    /**
     * Returns number of "INDICATOR" element
     */
    int sizeOfINDICATORArray();
    
    /**
     * Sets array of all "INDICATOR" element
     */
    void setINDICATORArray(NDSIndicators[] ndsIndicatorsArray);
    
    /**
     * Sets ith "INDICATOR" element
     */
    void setINDICATORArray(int i, NDSIndicators ndsIndicators);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "INDICATOR" element
     */
    NDSIndicators insertNewINDICATOR(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "INDICATOR" element
     */
    NDSIndicators addNewINDICATOR();
    
    /**
     * Removes the ith "INDICATOR" element
     */
    void removeINDICATOR(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Returns an empty NDSAttributes. Both the DIMENSION and INDICATOR lists start at size
         * zero. There is no newValue here, because the content is child elements, not a single
         * token.
         */
        public static lu.alvonor.metaload.vo.NDSAttributes newInstance() {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null options gives the same result as newInstance(), which passes null itself.
         */
        public static lu.alvonor.metaload.vo.NDSAttributes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must contain the XML markup, not a path to it.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every overload that takes options mirrors the one above it. Null options matches the
          // shorter form exactly.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers a missing or unreadable file. XmlException covers content that
          // cannot be parsed.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL, so network failures surface as IOException.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes. Use the Reader overload when the characters are already decoded.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that were decoded before they reach the parser.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX XMLStreamReader instead of raw text.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of text.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream, which is not the StAX XMLStreamReader used above.
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.NDSAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NDSAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream validates against this type as it is consumed, so schema errors
          // appear during reading, not at this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private: Factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
