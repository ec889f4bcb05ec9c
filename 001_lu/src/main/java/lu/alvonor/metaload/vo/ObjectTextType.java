/*
 * Maps one XML element whose content is a single string and which carries TYPE and LANG attributes
 * onto a Java interface run by the XMLBeans runtime. The text itself is read and written through
 * the inherited XmlString accessors. Each attribute has two access pairs: a plain pair (get/set)
 * that trades in Java values, and an x-prefixed pair that trades in the XMLBeans wrapper objects.
 * The static type field names the schema type, and every Factory method passes that same field to
 * the context type loader and casts the object it returns back to ObjectTextType.
 */
package lu.alvonor.metaload.vo;

/**
 * An XML ObjectTextType.
 *
 * This is a complex type.
 */
public interface ObjectTextType extends org.apache.xmlbeans.XmlString
{
    /**
     * Looks up the named type system through this interface's own class loader and resolves the
     * handle for this type. As a static interface field it is set when the interface is
     * initialized, so it is ready before any Factory method reads it. Every creation and parse
     * call below depends on it to tell the loader which schema type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ObjectTextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objecttexttype8bc9type");
    
    /**
     * Gets the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype xgetTYPE();
    
    /**
     * Sets the "TYPE" attribute
     */
    void setTYPE(lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    void xsetTYPE(lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype type);
    
    /**
     * Gets the "LANG" attribute
     */
    java.lang.String getLANG();
    
    /**
     * Gets (as xml) the "LANG" attribute
     */
    org.apache.xmlbeans.XmlString xgetLANG();
    
    /**
     * Sets the "LANG" attribute
     */
    void setLANG(java.lang.String lang);
    
    /**
     * Sets (as xml) the "LANG" attribute
     */
    void xsetLANG(org.apache.xmlbeans.XmlString lang);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options by passing null. The cast holds because
         * the loader is asked for exactly ObjectTextType.type.
         */
        public static lu.alvonor.metaload.vo.ObjectTextType newInstance() {
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's options where that form sends
         * null.
         */
        public static lu.alvonor.metaload.vo.ObjectTextType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the text of a whole XML document, not the element's string value. To
          // change the value of an existing instance, use the inherited XmlString setters instead.
          // XmlException is declared for text the loader cannot turn into this type.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        /**
         * Calling this with null options does exactly what the one-argument form above does.
         */
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. IOException covers failures to read the file, and
          // XmlException covers content that does not parse as this type.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the document from the URL, so failures in fetching it are declared as
          // IOException, separate from parse errors.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input is raw bytes, so working out the character encoding is left to the XML
          // parsing inside the loader.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input is characters the caller has already decoded, unlike the InputStream form
          // above.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader the caller has already created. Only
          // XmlException is declared here, with no IOException.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API. That API's XMLStreamException is declared
          // alongside XmlException.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no ObjectTextType object. It returns a stream that wraps xis and checks its
          // events against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectTextType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectTextType.type, options ); }
        
        /**
         * Factory only holds static methods. The private constructor stops anyone creating it, and
         * final stops subclassing.
         */
        private Factory() { } // No instance of this class allowed
    }
}
