/*
 * Models a footnote entry as a typed XML object holding a repeatable list of D child elements,
 * each a FootnotesDataDim, plus two attributes: an optional COND and a C attribute typed as
 * Codestype. The D children can be reached as a List, as an array or by index, and insertNewD and
 * addNewD create a child in place and return it to be filled. COND has its own nested restricted
 * string type with a small factory. C has no isSet or unset, so it can only be overwritten. The
 * type field ties the interface to its schema entry and is what each Factory method passes to the
 * context type loader.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML FootnotesDataF(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface FootnotesDataF extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the type system named by the string, which
     * is loaded through this interface's class loader. The handle selects the FootnotesDataF
     * complex type, and every instance the Factory creates or parses is built for exactly this
     * schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FootnotesDataF.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("footnotesdatafa446type");
    
    /**
     * Gets a List of "D" elements
     */
    java.util.List<lu.alvonor.metaload.vo.FootnotesDataDim> getDList();
    
    /**
     * Gets array of all "D" elements
     * @deprecated
     */
    @Deprecated
    lu.alvonor.metaload.vo.FootnotesDataDim[] getDArray();
    
    /**
     * Gets ith "D" element
     */
    lu.alvonor.metaload.vo.FootnotesDataDim getDArray(int i);
    
    /**
     * Returns number of "D" element
     */
    int sizeOfDArray();
    
    /**
     * Sets array of all "D" element
     */
    void setDArray(lu.alvonor.metaload.vo.FootnotesDataDim[] dArray);
    
    /**
     * Sets ith "D" element
     */
    void setDArray(int i, lu.alvonor.metaload.vo.FootnotesDataDim d);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "D" element
     */
    lu.alvonor.metaload.vo.FootnotesDataDim insertNewD(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "D" element
     */
    lu.alvonor.metaload.vo.FootnotesDataDim addNewD();
    
    /**
     * Removes the ith "D" element
     */
    void removeD(int i);
    
    /**
     * Gets the "COND" attribute
     */
    java.lang.String getCOND();
    
    /**
     * Gets (as xml) the "COND" attribute
     */
    lu.alvonor.metaload.vo.FootnotesDataF.COND xgetCOND();
    
    /**
     * True if has "COND" attribute
     */
    boolean isSetCOND();
    
    /**
     * Sets the "COND" attribute
     */
    void setCOND(java.lang.String cond);
    
    /**
     * Sets (as xml) the "COND" attribute
     */
    void xsetCOND(lu.alvonor.metaload.vo.FootnotesDataF.COND cond);
    
    /**
     * Unsets the "COND" attribute
     */
    void unsetCOND();
    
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
     * An XML COND(@).
     *
     * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.FootnotesDataF$COND.
     */
    public interface COND extends org.apache.xmlbeans.XmlString
    {
        /**
         * Separate schema type for the COND attribute value, resolved from the same type system as
         * the outer type. Because it extends XmlString, the object returned by xgetCOND carries
         * the string along with the schema's restriction on it, and xsetCOND accepts one made by
         * the factory below.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(COND.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("condfb88attrtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts a plain Java value, such as a String, into a COND instance through the
             * schema type itself rather than through a loader. The result can then be handed to
             * xsetCOND.
             */
            public static lu.alvonor.metaload.vo.FootnotesDataF.COND newValue(java.lang.Object obj) {
              return (lu.alvonor.metaload.vo.FootnotesDataF.COND) type.newValue( obj ); }
            
            /**
             * Creates an empty COND value with default options. Its string can be filled in
             * afterwards through the XmlString setters.
             */
            public static lu.alvonor.metaload.vo.FootnotesDataF.COND newInstance() {
              return (lu.alvonor.metaload.vo.FootnotesDataF.COND) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same, with the caller's options passed to the loader.
             */
            public static lu.alvonor.metaload.vo.FootnotesDataF.COND newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (lu.alvonor.metaload.vo.FootnotesDataF.COND) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Unlike the outer Factory, this one has no parse methods. A COND value is therefore
             * obtained through newValue or newInstance and stored with xsetCOND, or read from an
             * existing entry with xgetCOND.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty entry: no D children, COND unset and C not yet given. sizeOfDArray
         * returns 0 until addNewD or insertNewD adds a child.
         */
        public static lu.alvonor.metaload.vo.FootnotesDataF newInstance() {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with the caller's options passed to the loader.
         */
        public static lu.alvonor.metaload.vo.FootnotesDataF newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text into a FootnotesDataF. The D children keep document order, so getDArray(i)
          // returns the i-th D element in the text, counting from 0.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text variant with options. A null argument behaves like the one-argument form.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the whole file. IOException reports problems reading it, and XmlException
          // reports XML that cannot be parsed into this type.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL before parsing. Network failures surface as
          // IOException.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the encoding comes from the XML declaration rather than from the
          // caller.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so the Reader alone decides how the text is
          // read.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the entry from the events of a StAX stream reader.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the entry from an existing DOM node, so a DOM tree that is already parsed need
          // not be written out as text first.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming form. The XMLStreamReader overload reaches the same loader.
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.FootnotesDataF parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.FootnotesDataF) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns the stream wrapped so that its content is checked against this type as it is
          // read. No FootnotesDataF object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static and share only the type field, so there is nothing an instance
         * could hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
