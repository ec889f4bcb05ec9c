/*
 * Represents a simple value that may belong to either of two member types, without a fixed Java
 * value type of its own. Callers read and write the value as an Object through getObjectValue and
 * setObjectValue, and ask instanceType which member type the current value belongs to. The type
 * field ties the interface to its schema definition. The Factory either converts a Java object
 * through that type with newValue, or creates and parses instances through the context type
 * loader.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML FootnotesDimCodetype(@vo.metaload.alvonor.lu).
 *
 * This is a union type. Instances are of one of the following types:
 *     lu.alvonor.metaload.vo.ExtraFootnotesTokens
 *     org.apache.xmlbeans.XmlNMTOKEN
 */
public interface FootnotesDimCodetype extends org.apache.xmlbeans.XmlAnySimpleType
{
    /**
     * Returns the value as a plain Object whose Java class depends on which member type it belongs
     * to, so check instanceType before casting the result.
     */
    java.lang.Object getObjectValue();
    /**
     * Stores a new value. After the call, instanceType reports the member type of the new value,
     * so any earlier check of instanceType must be repeated.
     */
    void setObjectValue(java.lang.Object val);
    /** @deprecated */
    @Deprecated
    java.lang.Object objectValue();
    /** @deprecated */
    @Deprecated
    void objectSet(java.lang.Object val);
    /**
     * Names the member schema type the current value belongs to. Comparing it with a member's type
     * field, such as XmlNMTOKEN.type, is how callers branch between the two cases.
     */
    org.apache.xmlbeans.SchemaType instanceType();
    /**
     * Resolved once from the type system named by the string, loaded through this interface's
     * class loader; the handle selects this union type. The Factory passes it to every creation
     * and parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FootnotesDimCodetype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("footnotesdimcodetyped9f3type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance from a Java object through the union type itself rather than through
         * a loader. This is the shortest way to get a value to store elsewhere.
         */
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options. It holds no value until setObjectValue
         * is called.
         */
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype newInstance() {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with the caller's options passed to the loader.
         */
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text holding the value as XML. Text that cannot be parsed into this type raises
          // XmlException.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text variant with the caller's options; null matches the one-argument form.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors raise IOException, and content that cannot be parsed raises
          // XmlException.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL before parsing it.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the encoding comes from the XML declaration.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so the Reader fixes the encoding.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX stream reader events.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node without writing it out as text.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming form. The XMLStreamReader overload parses through the same
          // loader.
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.FootnotesDimCodetype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.FootnotesDimCodetype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its content is checked against this union type as it is read,
          // instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every method is static and relies only on the shared type field, so an instance would
         * carry nothing.
         */
        private Factory() { } // No instance of this class allowed
    }
}
