/*
 * Defines an XML value whose content is one SQL element holding text, exposed through XMLBeans
 * both as a Java String and as an XmlString. getSQL and setSQL work with the plain text, while
 * xgetSQL and xsetSQL work with the XML-typed object for the same element, so both pairs read and
 * write one shared piece of content. The nested Factory creates an empty value or parses one from
 * a string, file, URL, byte or character stream, StAX reader, DOM node or XMLBeans event stream,
 * each time binding it to the type field.
 */
package lu.alvonor.metaload.vo;

/**
 * XMLBeans schema type holding the "SQL" definition of a PDS view.
 */
public interface PDSView extends org.apache.xmlbeans.XmlObject
{
    /**
     * Initialised with the interface: the type system is found through the class loader that
     * defined PDSView and this type is resolved from it by handle; the Factory passes it on every
     * call so the loader builds a PDSView and not some other type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDSView.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("pdsview05ddtype");
    
    /**
     * Gets the "SQL" element
     */
    java.lang.String getSQL();
    
    /**
     * Gets (as xml) the "SQL" element
     */
    org.apache.xmlbeans.XmlString xgetSQL();
    
    /**
     * Sets the "SQL" element
     */
    void setSQL(java.lang.String sql);
    
    /**
     * Sets (as xml) the "SQL" element
     */
    void xsetSQL(org.apache.xmlbeans.XmlString sql);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty PDSView through the context type loader; it has no SQL content until
         * setSQL or xsetSQL is called.
         */
        public static lu.alvonor.metaload.vo.PDSView newInstance() {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        /**
         * Options variant of newInstance(); passing null here is equivalent to the no-argument
         * call.
         */
        public static lu.alvonor.metaload.vo.PDSView newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.PDSView parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a PDSView; if the text is not well-formed the call throws
          // XmlException instead of returning.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Adds parser options to the string form; every overload in this Factory comes as such a
          // pair, one passing null and one passing the caller's options.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file then parses it; file access errors raise IOException and XML errors
          // raise XmlException, so callers can tell the two apart.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL's content and parses it; both fetching and parsing can fail, which is
          // why IOException and XmlException are both declared.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the XML parser works out the character encoding from the document itself.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: the text is already decoded, so the encoding named in the XML
          // declaration does not affect reading.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader; no IOException is declared for this source.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds the content of an existing DOM node without parsing any text.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event stream from the XMLBeans streaming API; its errors surface as
          // XMLStreamException.
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static lu.alvonor.metaload.vo.PDSView parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.PDSView) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream that validates each event against PDSView.type as it is read,
          // rather than a PDSView object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.PDSView.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.PDSView.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
