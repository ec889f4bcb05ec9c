package lu.alvonor.metaload.vo;

/**
 * An XML CDSDimensions(@).
 *
 * This is a complex type.
 */
public interface CDSDimensions extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at first use from the named type system through this interface's class loader.
     * Every Factory method below depends on this handle, so if the type system is missing the
     * interface fails to initialise.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CDSDimensions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cdsdimensionsf762type");
    
    /**
     * Gets the "NAME" attribute
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    org.apache.xmlbeans.XmlString xgetNAME();
    
    /**
     * Sets the "NAME" attribute
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    void xsetNAME(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "CAPTION" attribute
     */
    java.lang.String getCAPTION();
    
    /**
     * Gets (as xml) the "CAPTION" attribute
     */
    org.apache.xmlbeans.XmlString xgetCAPTION();
    
    /**
     * Sets the "CAPTION" attribute
     */
    void setCAPTION(java.lang.String caption);
    
    /**
     * Sets (as xml) the "CAPTION" attribute
     */
    void xsetCAPTION(org.apache.xmlbeans.XmlString caption);
    
    /**
     * Gets the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.DATAtype.Enum getDATATYPE();
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.DATAtype xgetDATATYPE();
    
    /**
     * Sets the "DATATYPE" attribute
     */
    void setDATATYPE(lu.alvonor.metaload.vo.DATAtype.Enum datatype);
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    void xsetDATATYPE(lu.alvonor.metaload.vo.DATAtype datatype);
    
    /**
     * Gets the "PRECISION" attribute
     */
    java.math.BigInteger getPRECISION();
    
    /**
     * Gets (as xml) the "PRECISION" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetPRECISION();
    
    /**
     * Sets the "PRECISION" attribute
     */
    void setPRECISION(java.math.BigInteger precision);
    
    /**
     * Sets (as xml) the "PRECISION" attribute
     */
    void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision);
    
    /**
     * Gets the "NOMENCLATURE" attribute
     */
    java.lang.String getNOMENCLATURE();
    
    /**
     * Gets (as xml) the "NOMENCLATURE" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNOMENCLATURE();
    
    /**
     * Sets the "NOMENCLATURE" attribute
     */
    void setNOMENCLATURE(java.lang.String nomenclature);
    
    /**
     * Sets (as xml) the "NOMENCLATURE" attribute
     */
    void xsetNOMENCLATURE(lu.alvonor.metaload.vo.OBJNAMEtype nomenclature);
    
    /**
     * Gets the "IMLIST" attribute
     */
    java.lang.String getIMLIST();
    
    /**
     * Gets (as xml) the "IMLIST" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetIMLIST();
    
    /**
     * Sets the "IMLIST" attribute
     */
    void setIMLIST(java.lang.String imlist);
    
    /**
     * Sets (as xml) the "IMLIST" attribute
     */
    void xsetIMLIST(lu.alvonor.metaload.vo.OBJNAMEtype imlist);
    
    /**
     * Gets the "ISTIME" attribute
     */
    boolean getISTIME();
    
    /**
     * Gets (as xml) the "ISTIME" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetISTIME();
    
    /**
     * True if has "ISTIME" attribute
     */
    boolean isSetISTIME();
    
    /**
     * Sets the "ISTIME" attribute
     */
    void setISTIME(boolean istime);
    
    /**
     * Sets (as xml) the "ISTIME" attribute
     */
    void xsetISTIME(org.apache.xmlbeans.XmlBoolean istime);
    
    /**
     * Unsets the "ISTIME" attribute
     */
    void unsetISTIME();
    
    /**
     * Gets the "GROUPREL" attribute
     */
    java.lang.String getGROUPREL();
    
    /**
     * Gets (as xml) the "GROUPREL" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetGROUPREL();
    
    /**
     * True if has "GROUPREL" attribute
     */
    boolean isSetGROUPREL();
    
    /**
     * Sets the "GROUPREL" attribute
     */
    void setGROUPREL(java.lang.String grouprel);
    
    /**
     * Sets (as xml) the "GROUPREL" attribute
     */
    void xsetGROUPREL(lu.alvonor.metaload.vo.OBJNAMEtype grouprel);
    
    /**
     * Unsets the "GROUPREL" attribute
     */
    void unsetGROUPREL();
    
    /**
     * Gets the "MAPREL" attribute
     */
    java.lang.String getMAPREL();
    
    /**
     * Gets (as xml) the "MAPREL" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetMAPREL();
    
    /**
     * True if has "MAPREL" attribute
     */
    boolean isSetMAPREL();
    
    /**
     * Sets the "MAPREL" attribute
     */
    void setMAPREL(java.lang.String maprel);
    
    /**
     * Sets (as xml) the "MAPREL" attribute
     */
    void xsetMAPREL(lu.alvonor.metaload.vo.OBJNAMEtype maprel);
    
    /**
     * Unsets the "MAPREL" attribute
     */
    void unsetMAPREL();
    
    /**
     * Gets the "HIERREL" attribute
     */
    java.lang.String getHIERREL();
    
    /**
     * Gets (as xml) the "HIERREL" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetHIERREL();
    
    /**
     * True if has "HIERREL" attribute
     */
    boolean isSetHIERREL();
    
    /**
     * Sets the "HIERREL" attribute
     */
    void setHIERREL(java.lang.String hierrel);
    
    /**
     * Sets (as xml) the "HIERREL" attribute
     */
    void xsetHIERREL(lu.alvonor.metaload.vo.OBJNAMEtype hierrel);
    
    /**
     * Unsets the "HIERREL" attribute
     */
    void unsetHIERREL();
    
    /**
     * Gets the "VISIBLE" attribute
     */
    boolean getVISIBLE();
    
    /**
     * Gets (as xml) the "VISIBLE" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetVISIBLE();
    
    /**
     * True if has "VISIBLE" attribute
     */
    boolean isSetVISIBLE();
    
    /**
     * Sets the "VISIBLE" attribute
     */
    void setVISIBLE(boolean visible);
    
    /**
     * Sets (as xml) the "VISIBLE" attribute
     */
    void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible);
    
    /**
     * Unsets the "VISIBLE" attribute
     */
    void unsetVISIBLE();
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new instance has no attributes. ISTIME, GROUPREL, MAPREL, HIERREL and VISIBLE have
         * isSet and unset methods and may stay absent. NAME, CAPTION, DATATYPE, PRECISION,
         * NOMENCLATURE, IMLIST and ORDER have no unset method here, so once set they can only be
         * overwritten.
         */
        public static lu.alvonor.metaload.vo.CDSDimensions newInstance() {
          // getISTIME and getVISIBLE return a plain boolean even when the attribute is absent. Use
          // isSetISTIME or isSetVISIBLE to tell a missing attribute from an explicit false.
          // setISTIME(false) writes the attribute; unsetISTIME removes it.
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null options means the loader's defaults apply, as in newInstance().
         */
        public static lu.alvonor.metaload.vo.CDSDimensions newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing does not validate content, so PRECISION and ORDER may hold any integer, and
          // NOMENCLATURE, IMLIST, GROUPREL, MAPREL and HIERREL any string, until validate() checks
          // them against OBJNAMEtype and the integer type. PRECISION and ORDER are BigInteger with
          // no fixed range, and intValue() silently keeps only the low 32 bits, so 2^32 + 5 reads
          // as 5.
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, stream and reader overloads also throw IOException when the source
          // cannot be read, separately from XmlException for malformed or mismatched XML.
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSDimensions parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.CDSDimensions parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLInputStream overloads use the library's own stream API, not javax.xml.stream.
         */
        public static lu.alvonor.metaload.vo.CDSDimensions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lu.alvonor.metaload.vo.CDSDimensions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.CDSDimensions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * This wraps xis so its events are checked against this type while being read, rather than
         * after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
