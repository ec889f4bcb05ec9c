/*
 * Describes a rule as a typed XML object with four attributes: RULE, held as OBJNAMEtype; ORDER,
 * an integer of any size; and the flags APPLY_BEFORE and APPLY_AFTER. Each attribute has a get/set
 * pair for plain Java values and an xget/xset pair for the schema-typed XML value, and both pairs
 * act on the same stored attribute. The type field binds the interface to its schema definition,
 * and each Factory method hands that field to the context type loader to build or parse an
 * instance. Only the two flags have isSet and unset, so only they can be tested for presence or
 * removed through this interface; because their getters return a primitive boolean, isSet is the
 * way to tell an absent flag from a present one.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML CDSRules(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface CDSRules extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system named by the string
     * is loaded through this interface's own class loader, and the handle selects this complex
     * type within it. Every Factory method passes this value on, so the loader knows which schema
     * type to create or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CDSRules.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cdsrulesc0aatype");
    
    /**
     * Gets the "RULE" attribute
     */
    java.lang.String getRULE();
    
    /**
     * Gets (as xml) the "RULE" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetRULE();
    
    /**
     * Sets the "RULE" attribute
     */
    void setRULE(java.lang.String rule);
    
    /**
     * Sets (as xml) the "RULE" attribute
     */
    void xsetRULE(lu.alvonor.metaload.vo.OBJNAMEtype rule);
    
    /**
     * Gets the "ORDER" attribute
     */
    java.math.BigInteger getORDER();
    
    /**
     * Gets (as xml) the "ORDER" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetORDER();
    
    /**
     * Sets the "ORDER" attribute
     */
    void setORDER(java.math.BigInteger order);
    
    /**
     * Sets (as xml) the "ORDER" attribute
     */
    void xsetORDER(org.apache.xmlbeans.XmlInteger order);
    
    /**
     * Gets the "APPLY_BEFORE" attribute
     */
    boolean getAPPLYBEFORE();
    
    /**
     * Gets (as xml) the "APPLY_BEFORE" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAPPLYBEFORE();
    
    /**
     * True if has "APPLY_BEFORE" attribute
     */
    boolean isSetAPPLYBEFORE();
    
    /**
     * Sets the "APPLY_BEFORE" attribute
     */
    void setAPPLYBEFORE(boolean applybefore);
    
    /**
     * Sets (as xml) the "APPLY_BEFORE" attribute
     */
    void xsetAPPLYBEFORE(org.apache.xmlbeans.XmlBoolean applybefore);
    
    /**
     * Unsets the "APPLY_BEFORE" attribute
     */
    void unsetAPPLYBEFORE();
    
    /**
     * Gets the "APPLY_AFTER" attribute
     */
    boolean getAPPLYAFTER();
    
    /**
     * Gets (as xml) the "APPLY_AFTER" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAPPLYAFTER();
    
    /**
     * True if has "APPLY_AFTER" attribute
     */
    boolean isSetAPPLYAFTER();
    
    /**
     * Sets the "APPLY_AFTER" attribute
     */
    void setAPPLYAFTER(boolean applyafter);
    
    /**
     * Sets (as xml) the "APPLY_AFTER" attribute
     */
    void xsetAPPLYAFTER(org.apache.xmlbeans.XmlBoolean applyafter);
    
    /**
     * Unsets the "APPLY_AFTER" attribute
     */
    void unsetAPPLYAFTER();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty rule with no attributes set, so RULE and ORDER must be set before they
         * can be read back. A null options argument makes the loader use its defaults.
         */
        public static lu.alvonor.metaload.vo.CDSRules newInstance() {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except that the caller's options reach the loader instead of
         * null.
         */
        public static lu.alvonor.metaload.vo.CDSRules newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.CDSRules parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML for this type and returns a new tree. Input that the loader
          // cannot parse into this type raises XmlException.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options can, for instance, ask for line numbers or for comments to be stripped
          // while loading. Passing null gives the same result as the one-argument form.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A file that cannot be read gives IOException and bad
          // XML gives XmlException, so callers must handle both.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL and parses it. Network or access failures surface as
          // IOException.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the character encoding comes from the XML declaration or the
          // XML default rather than from the caller.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that are already decoded, so the Reader alone decides how the
          // text is read.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the rule from the events of a StAX stream reader instead of from raw text.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the rule from a DOM node that is already parsed, so code holding a DOM tree can
          // get the typed view without writing it out as text first.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.CDSRules parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.CDSRules parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming form. The XMLStreamReader overload parses the same way through
          // the same loader.
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.CDSRules parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.CDSRules) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no CDSRules object. Instead it wraps the stream so that its content is checked
          // against this type as the caller reads from it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every method above is static and reads only the shared type field, so a factory object
         * would have no state of its own to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
