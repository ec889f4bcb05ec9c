/*
 * Gives the XMLBeans runtime a typed Java view of one complex schema type. The type extends
 * ComextBOVEOV and adds DESCRIPTIONS, CODES and ATTRIBUTES child elements plus an enumerated
 * TEMPORALITY attribute. Objects come only from the nested Factory, which either creates an empty
 * instance or parses XML from one of several sources. Every Factory call passes the shared static
 * type handle, so the result is bound to this schema type. DESCRIPTIONS, ATTRIBUTES and
 * TEMPORALITY each have isSet and unset methods for testing and removing them, but CODES has
 * neither. The x-prefixed accessors exchange TEMPORALITY as a schema-typed TEMPORALITYtype object
 * rather than as its Enum constant.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML NomenclatureMeta(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface NomenclatureMeta extends lu.alvonor.metaload.vo.ComextBOVEOV
{
    /**
     * Resolved once, when the interface is initialised. The named schema type system is loaded
     * through this interface's own class loader, and the handle then picks this type out of it, so
     * the schema resources must be reachable from that loader. Every Factory method passes this
     * same object to the type loader, which is how the runtime knows to build or parse a
     * NomenclatureMeta rather than a generic XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NomenclatureMeta.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemeta9d93type");
    
    /**
     * Gets the "DESCRIPTIONS" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaDescriptions getDESCRIPTIONS();
    
    /**
     * True if has "DESCRIPTIONS" element
     */
    boolean isSetDESCRIPTIONS();
    
    /**
     * Sets the "DESCRIPTIONS" element
     */
    void setDESCRIPTIONS(lu.alvonor.metaload.vo.NomenclatureMetaDescriptions descriptions);
    
    /**
     * Appends and returns a new empty "DESCRIPTIONS" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaDescriptions addNewDESCRIPTIONS();
    
    /**
     * Unsets the "DESCRIPTIONS" element
     */
    void unsetDESCRIPTIONS();
    
    /**
     * Gets the "CODES" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaCodes getCODES();
    
    /**
     * Sets the "CODES" element
     */
    void setCODES(lu.alvonor.metaload.vo.NomenclatureMetaCodes codes);
    
    /**
     * Appends and returns a new empty "CODES" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaCodes addNewCODES();
    
    /**
     * Gets the "ATTRIBUTES" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaAttributes getATTRIBUTES();
    
    /**
     * True if has "ATTRIBUTES" element
     */
    boolean isSetATTRIBUTES();
    
    /**
     * Sets the "ATTRIBUTES" element
     */
    void setATTRIBUTES(lu.alvonor.metaload.vo.NomenclatureMetaAttributes attributes);
    
    /**
     * Appends and returns a new empty "ATTRIBUTES" element
     */
    lu.alvonor.metaload.vo.NomenclatureMetaAttributes addNewATTRIBUTES();
    
    /**
     * Unsets the "ATTRIBUTES" element
     */
    void unsetATTRIBUTES();
    
    /**
     * Gets the "TEMPORALITY" attribute
     */
    lu.alvonor.metaload.vo.TEMPORALITYtype.Enum getTEMPORALITY();
    
    /**
     * Gets (as xml) the "TEMPORALITY" attribute
     */
    lu.alvonor.metaload.vo.TEMPORALITYtype xgetTEMPORALITY();
    
    /**
     * True if has "TEMPORALITY" attribute
     */
    boolean isSetTEMPORALITY();
    
    /**
     * Sets the "TEMPORALITY" attribute
     */
    void setTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype.Enum temporality);
    
    /**
     * Sets (as xml) the "TEMPORALITY" attribute
     */
    void xsetTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype temporality);
    
    /**
     * Unsets the "TEMPORALITY" attribute
     */
    void unsetTEMPORALITY();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.NomenclatureMeta newInstance() {
          // Goes through the context type loader, which resolves schema types via the current
          // thread's context class loader. Null options leave every setting at the library
          // default. The cast holds because the instance is created for this interface's own
          // schema type.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except that the given XmlOptions are applied when the
          // empty instance is created. Passing null gives exactly the no-argument result.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types its content as this schema type. Input that
          // is not well-formed raises XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options govern how the text is loaded. Null behaves exactly like the one-argument
          // overload.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its content. IOException covers read failures, such as a
          // file that does not exist, while XmlException covers content that is not well-formed
          // XML.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file loading as above, with XmlOptions applied while parsing.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing it, so connection and resource errors
          // surface as IOException rather than XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL loading with caller-supplied options. A null value matches the one-argument form.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the XML parser works out the character encoding from the XML
          // declaration or a byte order mark.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parsing with options applied to the load.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers characters that are already decoded, so the caller chooses the
          // encoding when creating it.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parsing with options. Null options match the one-argument overload.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes its input from a StAX XMLStreamReader instead of raw text. Only XmlException is
          // declared here, not IOException.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX input with options applied while the typed object is built.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed object from an existing DOM node rather than from serialized text.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM input with options. A null value falls back to the defaults, as in the
          // one-argument form.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's own older XMLInputStream event stream. Its read errors arrive as
          // that package's XMLStreamException, not the javax.xml.stream one.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older event-stream input, with options applied to the load.
          return (lu.alvonor.metaload.vo.NomenclatureMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of a parsed object. Events read through the wrapper
          // are checked against this schema type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper built with the given options. Null gives the same result as the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only, so no code
         * outside it can create an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
