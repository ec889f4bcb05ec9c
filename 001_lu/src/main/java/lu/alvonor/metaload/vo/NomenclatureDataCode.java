/*
 * Gives typed access to an XML complex type that groups a repeatable list of ATTRIBUTE child
 * elements, each a NomenclatureDataAttribute, under a C attribute of type Codestype and two
 * attributes B and E typed as XmlDate. The list accessors index children from zero in document
 * order: getATTRIBUTEArray(i), insertNewATTRIBUTE(i) and removeATTRIBUTE(i) all address the i-th
 * ATTRIBUTE, and sizeOfATTRIBUTEArray gives the count. None of C, B or E has an isSet or unset
 * method, unlike BINID on NomenclatureDataAttribute. The nested Factory creates or parses
 * instances by passing the shared static type to the context type loader.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML NomenclatureDataCode(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface NomenclatureDataCode extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface initializes, from the same type-system holder as Mapping
     * and NomenclatureDataAttribute and through this interface's class loader; resolveHandle then
     * picks out this complex type. An exception here shows up as ExceptionInInitializerError on
     * first use, and every Factory method reuses the resulting SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NomenclatureDataCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturedatacode6ea1type");
    
    /**
     * Gets a List of "ATTRIBUTE" elements
     */
    java.util.List<lu.alvonor.metaload.vo.NomenclatureDataAttribute> getATTRIBUTEList();
    
    /**
     * Gets array of all "ATTRIBUTE" elements
     * @deprecated
     */
    @Deprecated
    lu.alvonor.metaload.vo.NomenclatureDataAttribute[] getATTRIBUTEArray();
    
    /**
     * Gets ith "ATTRIBUTE" element
     */
    lu.alvonor.metaload.vo.NomenclatureDataAttribute getATTRIBUTEArray(int i);
    
    /**
     * Returns number of "ATTRIBUTE" element
     */
    int sizeOfATTRIBUTEArray();
    
    /**
     * Sets array of all "ATTRIBUTE" element
     */
    void setATTRIBUTEArray(lu.alvonor.metaload.vo.NomenclatureDataAttribute[] attributeArray);
    
    /**
     * Sets ith "ATTRIBUTE" element
     */
    void setATTRIBUTEArray(int i, lu.alvonor.metaload.vo.NomenclatureDataAttribute attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ATTRIBUTE" element
     */
    lu.alvonor.metaload.vo.NomenclatureDataAttribute insertNewATTRIBUTE(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ATTRIBUTE" element
     */
    lu.alvonor.metaload.vo.NomenclatureDataAttribute addNewATTRIBUTE();
    
    /**
     * Removes the ith "ATTRIBUTE" element
     */
    void removeATTRIBUTE(int i);
    
    /**
     * Gets the "C" attribute
     */
    java.lang.String getC();
    
    /**
     * Gets (as xml) the "C" attribute
     */
    lu.alvonor.metaload.vo.Codestype xgetC();
    
    /**
     * Sets the "C" attribute
     */
    void setC(java.lang.String c);
    
    /**
     * Sets (as xml) the "C" attribute
     */
    void xsetC(lu.alvonor.metaload.vo.Codestype c);
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance, so sizeOfATTRIBUTEArray returns 0 until children
         * are added. For example, one addNewATTRIBUTE call appends a child and makes the count 1,
         * after which getATTRIBUTEArray(0) returns that child.
         */
        public static lu.alvonor.metaload.vo.NomenclatureDataCode newInstance() {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options-taking form of the above; null options give the defaults.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in the string. For instance, an element with three ATTRIBUTE
          // children yields sizeOfATTRIBUTEArray() equal to 3, with indexes 0 to 2. Malformed text
          // raises XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As above, with XmlOptions controlling the parse.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully before returning; IOException covers access errors and
          // XmlException covers malformed content.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL and parses it, with the same split between IOException
          // and XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes from the stream, and since there is no encoding parameter, the
          // decoding depends on what the XML bytes themselves declare.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so the Reader's own decoding applies whatever the
          // XML declaration says.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX source; only XmlException is declared, so no IOException handling is needed.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an in-memory DOM node rather than from serialized text.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated along with the XMLInputStream API it takes; the XMLStreamReader overloads
          // accept StAX input instead.
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.NomenclatureDataCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureDataCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a validating wrapper around xis rather than a NomenclatureDataCode; the
          // caller reads events from the returned stream, and they are checked against this type
          // as they go.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with XmlOptions; null matches the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
