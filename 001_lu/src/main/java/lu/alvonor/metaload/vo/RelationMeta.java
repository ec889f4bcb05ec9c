package lu.alvonor.metaload.vo;


/**
 * An XML RelationMeta(@vo.metaload.alvonor.lu).
 *
 * This is a complex type.
 */
public interface RelationMeta extends lu.alvonor.metaload.vo.ComextBOVEOV
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationMeta.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relationmeta7f6etype");
    
    /**
     * Gets the "DESCRIPTIONS" element
     */
    lu.alvonor.metaload.vo.RelationMetaDescriptions getDESCRIPTIONS();
    
    /**
     * True if has "DESCRIPTIONS" element
     */
    boolean isSetDESCRIPTIONS();
    
    /**
     * Sets the "DESCRIPTIONS" element
     */
    void setDESCRIPTIONS(lu.alvonor.metaload.vo.RelationMetaDescriptions descriptions);
    
    /**
     * Appends and returns a new empty "DESCRIPTIONS" element
     */
    lu.alvonor.metaload.vo.RelationMetaDescriptions addNewDESCRIPTIONS();
    
    /**
     * Unsets the "DESCRIPTIONS" element
     */
    void unsetDESCRIPTIONS();
    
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
     * Gets the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.RELATIONtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.RELATIONtype xgetTYPE();
    
    /**
     * True if has "TYPE" attribute
     */
    boolean isSetTYPE();
    
    /**
     * Sets the "TYPE" attribute
     */
    void setTYPE(lu.alvonor.metaload.vo.RELATIONtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    void xsetTYPE(lu.alvonor.metaload.vo.RELATIONtype type);
    
    /**
     * Unsets the "TYPE" attribute
     */
    void unsetTYPE();
    
    /**
     * Gets the "CARDINALITY" attribute
     */
    lu.alvonor.metaload.vo.CARDINALITYtype.Enum getCARDINALITY();
    
    /**
     * Gets (as xml) the "CARDINALITY" attribute
     */
    lu.alvonor.metaload.vo.CARDINALITYtype xgetCARDINALITY();
    
    /**
     * True if has "CARDINALITY" attribute
     */
    boolean isSetCARDINALITY();
    
    /**
     * Sets the "CARDINALITY" attribute
     */
    void setCARDINALITY(lu.alvonor.metaload.vo.CARDINALITYtype.Enum cardinality);
    
    /**
     * Sets (as xml) the "CARDINALITY" attribute
     */
    void xsetCARDINALITY(lu.alvonor.metaload.vo.CARDINALITYtype cardinality);
    
    /**
     * Unsets the "CARDINALITY" attribute
     */
    void unsetCARDINALITY();
    
    /**
     * Gets the "NOMNAME1" attribute
     */
    java.lang.String getNOMNAME1();
    
    /**
     * Gets (as xml) the "NOMNAME1" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNOMNAME1();
    
    /**
     * True if has "NOMNAME1" attribute
     */
    boolean isSetNOMNAME1();
    
    /**
     * Sets the "NOMNAME1" attribute
     */
    void setNOMNAME1(java.lang.String nomname1);
    
    /**
     * Sets (as xml) the "NOMNAME1" attribute
     */
    void xsetNOMNAME1(lu.alvonor.metaload.vo.OBJNAMEtype nomname1);
    
    /**
     * Unsets the "NOMNAME1" attribute
     */
    void unsetNOMNAME1();
    
    /**
     * Gets the "NOMNAME2" attribute
     */
    java.lang.String getNOMNAME2();
    
    /**
     * Gets (as xml) the "NOMNAME2" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNOMNAME2();
    
    /**
     * True if has "NOMNAME2" attribute
     */
    boolean isSetNOMNAME2();
    
    /**
     * Sets the "NOMNAME2" attribute
     */
    void setNOMNAME2(java.lang.String nomname2);
    
    /**
     * Sets (as xml) the "NOMNAME2" attribute
     */
    void xsetNOMNAME2(lu.alvonor.metaload.vo.OBJNAMEtype nomname2);
    
    /**
     * Unsets the "NOMNAME2" attribute
     */
    void unsetNOMNAME2();
    
    /**
     * Gets the "HASTAGS" attribute
     */
    boolean getHASTAGS();
    
    /**
     * Gets (as xml) the "HASTAGS" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetHASTAGS();
    
    /**
     * True if has "HASTAGS" attribute
     */
    boolean isSetHASTAGS();
    
    /**
     * Sets the "HASTAGS" attribute
     */
    void setHASTAGS(boolean hastags);
    
    /**
     * Sets (as xml) the "HASTAGS" attribute
     */
    void xsetHASTAGS(org.apache.xmlbeans.XmlBoolean hastags);
    
    /**
     * Unsets the "HASTAGS" attribute
     */
    void unsetHASTAGS();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.RelationMeta newInstance() {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.RelationMeta parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.RelationMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.RelationMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.RelationMeta) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
