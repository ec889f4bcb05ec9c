/*
 * Gives typed access to an XML element whose content is a single string value, since the type
 * extends XmlString, along with a NAME attribute of type OBJNAMEtype, two attributes B and E typed
 * as XmlDate, and an integer BINID attribute. Only BINID has isSetBINID and unsetBINID, so callers
 * can test whether it is present and remove it, while NAME, B and E can only be read and replaced.
 * NomenclatureDataCode holds a repeatable list of these as its ATTRIBUTE children. The nested
 * Factory creates or parses instances, and each of its methods passes the shared static type to
 * the context type loader.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML NomenclatureDataAttribute(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.NomenclatureDataAttribute.
 */
public interface NomenclatureDataAttribute extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once at interface initialization, through this interface's class loader and the
     * same type-system holder that Mapping and NomenclatureDataCode use, then narrowed by
     * resolveHandle to this simple-content type. A failure while evaluating it shows up as
     * ExceptionInInitializerError on first use, and all Factory methods below bind their results
     * to the resulting SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NomenclatureDataAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturedataattribute5026type");
    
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
     * Gets the "B" attribute
     */
    java.util.Calendar getB();
    
    /**
     * Gets (as xml) the "B" attribute
     */
    org.apache.xmlbeans.XmlDate xgetB();
    
    /**
     * Sets the "B" attribute
     */
    void setB(java.util.Calendar b);
    
    /**
     * Sets (as xml) the "B" attribute
     */
    void xsetB(org.apache.xmlbeans.XmlDate b);
    
    /**
     * Gets the "E" attribute
     */
    java.util.Calendar getE();
    
    /**
     * Gets (as xml) the "E" attribute
     */
    org.apache.xmlbeans.XmlDate xgetE();
    
    /**
     * Sets the "E" attribute
     */
    void setE(java.util.Calendar e);
    
    /**
     * Sets (as xml) the "E" attribute
     */
    void xsetE(org.apache.xmlbeans.XmlDate e);
    
    /**
     * Gets the "BINID" attribute
     */
    java.math.BigInteger getBINID();
    
    /**
     * Gets (as xml) the "BINID" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetBINID();
    
    /**
     * True if has "BINID" attribute
     */
    boolean isSetBINID();
    
    /**
     * Sets the "BINID" attribute
     */
    void setBINID(java.math.BigInteger binid);
    
    /**
     * Sets (as xml) the "BINID" attribute
     */
    void xsetBINID(org.apache.xmlbeans.XmlInteger binid);
    
    /**
     * Unsets the "BINID" attribute
     */
    void unsetBINID();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance with no text and no attributes, so isSetBINID reports false until
         * setBINID or xsetBINID is called. The loader comes from the calling thread's context
         * class loader.
         */
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute newInstance() {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          // XmlOptions adjust how the instance is created; null gives the same result as the
          // no-argument overload.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes the XML markup of the element itself, including its attributes and string
          // content; input that is not well-formed raises XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; the text must still be markup, not a location.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The whole file is read and parsed; file-system failures come back as IOException and
          // bad XML as XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it delivers; the same two exception types apply as for
          // File.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes and no encoding is passed in, so the decoding has to be
          // worked out from the XML content, not chosen by the caller.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; IOException covers read failures from the stream.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are used as given, so the caller's choice of Reader decides
          // the decoding.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; unlike the byte, file and URL forms, it declares only XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from a DOM node the caller already holds; no I/O exception is
          // declared.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point for the older XMLInputStream API, which adds its own
          // XMLStreamException to XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureDataAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated input with XmlOptions; null options match the overload above.
          return (lu.alvonor.metaload.vo.NomenclatureDataAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that the events read through the returned stream are validated against
          // this type; no NomenclatureDataAttribute instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with XmlOptions; null behaves like the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
