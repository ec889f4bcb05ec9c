/*
 * Gives the XMLBeans runtime a typed Java view of a complex schema type that holds five attributes
 * and no child elements. C1 and C2 are strings of the Codestype simple type, B1 and B2 are xs:date
 * values, and T is an NMTOKEN. The type extends XmlObject directly. None of its attributes has an
 * isSet or unset method, so through this interface they can be read and replaced but not removed.
 * The plain accessors convert to String or Calendar, while the x-prefixed ones return or accept
 * the schema-typed objects. Objects come only from the nested Factory, which is bound to the
 * shared static type handle.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML RelationDataS(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface RelationDataS extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded once, at interface initialisation, from the same named type-system resource that
     * NomenclatureMeta uses. It is looked up by this type's own handle through this interface's
     * class loader. Every Factory method here passes this object, so created and parsed objects
     * are typed as RelationDataS.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationDataS.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relationdatasbbf4type");
    
    /**
     * Gets the "C1" attribute
     */
    java.lang.String getC1();
    
    /**
     * Gets (as xml) the "C1" attribute
     */
    lu.alvonor.metaload.vo.Codestype xgetC1();
    
    /**
     * Sets the "C1" attribute
     */
    void setC1(java.lang.String c1);
    
    /**
     * Sets (as xml) the "C1" attribute
     */
    void xsetC1(lu.alvonor.metaload.vo.Codestype c1);
    
    /**
     * Gets the "B1" attribute
     */
    java.util.Calendar getB1();
    
    /**
     * Gets (as xml) the "B1" attribute
     */
    org.apache.xmlbeans.XmlDate xgetB1();
    
    /**
     * Sets the "B1" attribute
     */
    void setB1(java.util.Calendar b1);
    
    /**
     * Sets (as xml) the "B1" attribute
     */
    void xsetB1(org.apache.xmlbeans.XmlDate b1);
    
    /**
     * Gets the "C2" attribute
     */
    java.lang.String getC2();
    
    /**
     * Gets (as xml) the "C2" attribute
     */
    lu.alvonor.metaload.vo.Codestype xgetC2();
    
    /**
     * Sets the "C2" attribute
     */
    void setC2(java.lang.String c2);
    
    /**
     * Sets (as xml) the "C2" attribute
     */
    void xsetC2(lu.alvonor.metaload.vo.Codestype c2);
    
    /**
     * Gets the "B2" attribute
     */
    java.util.Calendar getB2();
    
    /**
     * Gets (as xml) the "B2" attribute
     */
    org.apache.xmlbeans.XmlDate xgetB2();
    
    /**
     * Sets the "B2" attribute
     */
    void setB2(java.util.Calendar b2);
    
    /**
     * Sets (as xml) the "B2" attribute
     */
    void xsetB2(org.apache.xmlbeans.XmlDate b2);
    
    /**
     * Gets the "T" attribute
     */
    java.lang.String getT();
    
    /**
     * Gets (as xml) the "T" attribute
     */
    org.apache.xmlbeans.XmlNMTOKEN xgetT();
    
    /**
     * Sets the "T" attribute
     */
    void setT(java.lang.String t);
    
    /**
     * Sets (as xml) the "T" attribute
     */
    void xsetT(org.apache.xmlbeans.XmlNMTOKEN t);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.RelationDataS newInstance() {
          // Creates an empty instance through the context type loader, which resolves types via
          // the thread's context class loader. Null options mean library defaults. The new object
          // has no attributes yet, so callers fill them with setC1, setB1, setC2, setB2 and setT.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except that the given XmlOptions are applied on
          // creation. Null gives the identical result.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and types its content as RelationDataS. Text that is not
          // well-formed raises XmlException.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parsing with caller options. Null options reproduce the one-argument behaviour.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first. Failures to read it surface as IOException, while malformed
          // content surfaces as XmlException.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parsing with options applied during the load.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL before parsing it, so connection or resource
          // errors come back as IOException.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parsing with options. Passing null matches the one-argument overload.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the XML parser to determine the character encoding from the
          // declaration or a byte order mark.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parsing with options applied to the load.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies already decoded characters, so the encoding is fixed by however
          // the caller built it.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parsing with options. Null behaves like the one-argument form.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX XMLStreamReader. Only XmlException is declared, not
          // IOException.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX input with options applied while the object is built.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of serialized text.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationDataS parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM input with options. A null value falls back to the defaults.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.RelationDataS parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older XMLInputStream event stream. Stream errors use that
          // package's XMLStreamException type.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.RelationDataS parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older event-stream input with options applied to the load.
          return (lu.alvonor.metaload.vo.RelationDataS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a RelationDataS. Events read through it are
          // checked against this schema type as they are consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper created with the given options. Null gives the same result as the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a static-only holder that cannot be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
