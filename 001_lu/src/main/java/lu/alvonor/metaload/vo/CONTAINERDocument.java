package lu.alvonor.metaload.vo;

/**
 * A document containing one CONTAINER element.
 *
 * This is a complex type.
 */
public interface CONTAINERDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up during interface initialization: the type system is found by name through this
     * interface's class loader, and the handle picks the document type out of it. An exception
     * thrown here stops the interface from initializing, which also disables every Factory method,
     * since they all pass this field on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CONTAINERDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("container48d0doctype");
    
    /**
     * Gets the "CONTAINER" element
     */
    lu.alvonor.metaload.vo.Container getCONTAINER();
    
    /**
     * Sets the "CONTAINER" element
     */
    void setCONTAINER(lu.alvonor.metaload.vo.Container CONTAINER);
    
    /**
     * Appends and returns a new empty "CONTAINER" element
     */
    lu.alvonor.metaload.vo.Container addNewCONTAINER();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new empty document through the thread's context type loader. The CONTAINER
         * root can then be created with addNewCONTAINER.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument newInstance() {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but passes the caller's XmlOptions to the loader as
         * given.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string with this document type as the expected type. Text that is not
          // well-formed raises XmlException. A returned object of another Java type would throw
          // ClassCastException at the cast.
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each input kind below offers this pair: the first method passes null options, and the
         * second forwards the caller's XmlOptions.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file. Trouble reading it is reported as IOException, and content that
          // cannot be parsed is reported as XmlException.
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from a URL. Retrieval problems arrive as IOException, and parse
         * problems arrive as XmlException.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Accepts raw bytes from a stream, whereas the Reader variants below accept characters.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes character input from a Reader. It declares IOException for read failures, like the
         * other reading forms.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a javax.xml.stream reader. These methods declare only XmlException.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an already parsed DOM node, without reading serialized text
         * again.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes the XMLBeans XMLInputStream type. Besides XmlException, this can raise that
         * library's XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lu.alvonor.metaload.vo.CONTAINERDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.CONTAINERDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper around the given XMLInputStream that validates the events against this
         * document type as they are read. The result is a stream, so it is not cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory from being instantiated, so it serves only as a namespace for the static
         * methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
