/*
 * Gives typed access to an XML complex type that holds a repeatable list of OBJECT-MAPPING-TGT
 * child elements of type MappedTgt, plus a NAME attribute and a TYPE attribute whose Java value is
 * an OBJTYPEtype.Enum constant. Plain getters and setters convert between XML and Java values,
 * while the x-prefixed ones return or take the schema-typed XML objects themselves. The nested
 * Factory creates or parses instances. Every one of its methods passes the shared static type to
 * the XMLBeans context type loader, and each overload without an options argument passes null, so
 * it acts like the two-argument form with default options.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML Mapping(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface Mapping extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system is found through
     * this interface's own class loader under the named holder, and resolveHandle selects this
     * complex type from it. If evaluating this initializer throws, Java reports it as an
     * ExceptionInInitializerError on first use of Mapping. Every Factory method below binds its
     * result to this single SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Mapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("mapping3613type");
    
    /**
     * Gets a List of "OBJECT-MAPPING-TGT" elements
     */
    java.util.List<lu.alvonor.metaload.vo.MappedTgt> getOBJECTMAPPINGTGTList();
    
    /**
     * Gets array of all "OBJECT-MAPPING-TGT" elements
     * @deprecated
     */
    @Deprecated
    lu.alvonor.metaload.vo.MappedTgt[] getOBJECTMAPPINGTGTArray();
    
    /**
     * Gets ith "OBJECT-MAPPING-TGT" element
     */
    lu.alvonor.metaload.vo.MappedTgt getOBJECTMAPPINGTGTArray(int i);
    
    /**
     * Returns number of "OBJECT-MAPPING-TGT" element
     */
    int sizeOfOBJECTMAPPINGTGTArray();
    
    /**
     * Sets array of all "OBJECT-MAPPING-TGT" element
     */
    void setOBJECTMAPPINGTGTArray(lu.alvonor.metaload.vo.MappedTgt[] objectmappingtgtArray);
    
    /**
     * Sets ith "OBJECT-MAPPING-TGT" element
     */
    void setOBJECTMAPPINGTGTArray(int i, lu.alvonor.metaload.vo.MappedTgt objectmappingtgt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT-MAPPING-TGT" element
     */
    lu.alvonor.metaload.vo.MappedTgt insertNewOBJECTMAPPINGTGT(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT-MAPPING-TGT" element
     */
    lu.alvonor.metaload.vo.MappedTgt addNewOBJECTMAPPINGTGT();
    
    /**
     * Removes the ith "OBJECT-MAPPING-TGT" element
     */
    void removeOBJECTMAPPINGTGT(int i);
    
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
     * Gets the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE();
    
    /**
     * Sets the "TYPE" attribute
     */
    void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty Mapping that is not attached to any document, so its target list has
         * size zero until addNewOBJECTMAPPINGTGT or insertNewOBJECTMAPPINGTGT is called. The
         * loader is looked up on each call from the current thread's context class loader.
         */
        public static lu.alvonor.metaload.vo.Mapping newInstance() {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the given XmlOptions control how the instance is
         * created; passing null gives the default behaviour of the overload above.
         */
        public static lu.alvonor.metaload.vo.Mapping newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.Mapping parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString must be the XML text itself, not a path or URL, and text that is not
          // well-formed makes the loader throw XmlException.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XmlOptions here carry parse settings; null means defaults, the same as the
          // one-argument overload.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A missing or unreadable file fails with IOException
          // and malformed content fails with XmlException, so callers must handle both.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL before parsing, so network or resource errors come
          // back as IOException rather than XmlException.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream; since no encoding argument is accepted, the parser has
          // to determine the encoding from the bytes themselves.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration cannot change how the text is read.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader. Unlike the File, URL and stream overloads, only
          // XmlException is declared, so callers need no IOException handling.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a W3C DOM node that is already in memory; like the StAX form, it declares
          // no IOException.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.Mapping parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.Mapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated along with the older XMLInputStream API; the XMLStreamReader overloads take
          // StAX input without it. Besides XmlException, it can throw that API's
          // XMLStreamException.
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.Mapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.Mapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no Mapping: instead it wraps xis in a stream that checks the events it passes
          // against this type as they are read, so the caller still consumes a stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
