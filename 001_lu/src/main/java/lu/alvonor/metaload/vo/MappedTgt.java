package lu.alvonor.metaload.vo;

/**
 * An XML MappedTgt.
 *
 * This is a complex type.
 */
public interface MappedTgt extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same schema type system name as the other types in this package, so all of
     * them must load through one class loader that holds that compiled schema. Every Factory
     * method below uses this type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                lu.alvonor.metaload.vo.MappedTgt.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle("mappedtgtdb73type");

    /**
     * Gets a list of all object attribute mapping elements
     */
    java.util.List<MappingType> getOBJECTATTRIBUTEMAPPINGList();
    
    /**
     * Gets array of all object attribute mapping elements
     */
    MappingType[] getOBJECTATTRIBUTEMAPPINGArray();
    
    /**
     * Gets ith object attribute mapping element
     */
    MappingType getOBJECTATTRIBUTEMAPPINGArray(int i);
    
    /**
     * Returns number of object attribute mapping elements
     */
    int sizeOfOBJECTATTRIBUTEMAPPINGArray();
    
    /**
     * Sets array of all object attribute mapping elements
     */
    void setOBJECTATTRIBUTEMAPPINGArray(MappingType[] objectAttributeMappingArray);
    
    /**
     * Sets ith object attribute mapping element
     */
    void setOBJECTATTRIBUTEMAPPINGArray(int i, MappingType objectAttributeMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith object attribute mapping element
     */
    MappingType insertNewOBJECTATTRIBUTEMAPPING(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last object attribute mapping element
     */
    MappingType addNewOBJECTATTRIBUTEMAPPING();
    
    /**
     * Removes the ith object attribute mapping element
     */
    void removeOBJECTATTRIBUTEMAPPING(int i);
    
    /**
     * Gets the "NAME" value
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" value
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME();
    
    /**
     * Sets the "NAME" value
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" value
     */
    void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name);
    
    /**
     * Gets the "TYPE" value
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" value
     */
    lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE();
    
    /**
     * Sets the "TYPE" value
     */
    void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" value
     */
    void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Returns an empty MappedTgt with no OBJECT_ATTRIBUTE_MAPPING children. NAME and TYPE stay
         * unset until their setters are called.
         */
        public static lu.alvonor.metaload.vo.MappedTgt newInstance() {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() with options applied. Passing null gives exactly the no-argument
         * form, which itself passes null.
         */
        public static lu.alvonor.metaload.vo.MappedTgt newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold the XML markup itself, not a file name or path. Use the File or
          // URL overloads for those.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each two-argument overload matches the one before it, with options applied. Null
          // options gives the same result as the shorter form.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the named file. A missing or unreadable file raises IOException, and
          // malformed content raises XmlException.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so connection or protocol failures surface as
          // IOException.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes. The Reader overload takes characters that are already decoded.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader rather than from raw text.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from text.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which is separate from the StAX XMLStreamReader
          // overloads.
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.MappedTgt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.MappedTgt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, so validation
          // errors appear while reading, not here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private: Factory only groups static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
