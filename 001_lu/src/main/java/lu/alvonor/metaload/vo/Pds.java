/*
 * Defines a PDS object value that extends ComextObjecttype with three more parts: a META element
 * of type PDSMeta, and TABLE and VIEW elements holding PDSTable and PDSView content. META has only
 * get, set and addNew, with no presence test or unset, whereas TABLE and VIEW each also have isSet
 * and unset, so either may be absent from a value. Code reading a Pds should call isSetTABLE() or
 * isSetVIEW() before relying on that part, and addNewTABLE() or addNewVIEW() gives an empty part
 * to fill in place. The nested Factory creates empty instances or parses XML into this type using
 * the type field.
 */
package lu.alvonor.metaload.vo;

/**
 * XMLBeans schema type for a PDS object with its "META", "TABLE" and "VIEW" parts.
 */
public interface Pds extends lu.alvonor.metaload.vo.ComextObjecttype
{
    /**
     * Set up during interface initialisation from the type system visible to the class loader of
     * Pds; because Pds extends ComextObjecttype, this type also carries that base type's content
     * alongside META, TABLE and VIEW.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Pds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("pdsc342type");
    
    /**
     * Gets the "META" element
     */
    lu.alvonor.metaload.vo.PDSMeta getMETA();
    
    /**
     * Sets the "META" element
     */
    void setMETA(lu.alvonor.metaload.vo.PDSMeta meta);
    
    /**
     * Appends and returns a new empty "META" element
     */
    lu.alvonor.metaload.vo.PDSMeta addNewMETA();
    
    /**
     * Gets the "TABLE" element
     */
    lu.alvonor.metaload.vo.PDSTable getTABLE();
    
    /**
     * True if has "TABLE" element
     */
    boolean isSetTABLE();
    
    /**
     * Sets the "TABLE" element
     */
    void setTABLE(lu.alvonor.metaload.vo.PDSTable table);
    
    /**
     * Appends and returns a new empty "TABLE" element
     */
    lu.alvonor.metaload.vo.PDSTable addNewTABLE();
    
    /**
     * Unsets the "TABLE" element
     */
    void unsetTABLE();
    
    /**
     * Gets the "VIEW" element
     */
    lu.alvonor.metaload.vo.PDSView getVIEW();
    
    /**
     * True if has "VIEW" element
     */
    boolean isSetVIEW();
    
    /**
     * Sets the "VIEW" element
     */
    void setVIEW(lu.alvonor.metaload.vo.PDSView view);
    
    /**
     * Appends and returns a new empty "VIEW" element
     */
    lu.alvonor.metaload.vo.PDSView addNewVIEW();
    
    /**
     * Unsets the "VIEW" element
     */
    void unsetVIEW();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.Pds newInstance() {
          // Creates an empty Pds through the context type loader; META, TABLE and VIEW are all
          // absent at first, so isSetTABLE() and isSetVIEW() return false until those parts are
          // added.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation with caller options; the no-argument form passes null.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.Pds.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.Pds parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a string into a Pds and casts the result; text that is not well-formed XML ends
          // in XmlException.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parsing with caller-supplied XmlOptions; null gives the defaults used by the
          // form above.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.Pds parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source: an unreadable file gives IOException, bad content gives XmlException.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source: the content is fetched and then parsed, so both IOException and
          // XmlException can occur.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream source; the parser decides the character encoding from the document.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character source; the text is already decoded, so the declared encoding plays no part.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX source; only XmlException is declared for it.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM source; the node's content is bound to Pds.type without parsing text.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans event stream source, which can also fail with XMLStreamException.
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static lu.alvonor.metaload.vo.Pds parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.Pds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so the events are validated against Pds.type as they pass,
          // rather than building a Pds.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.Pds.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; the overload above passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.Pds.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
