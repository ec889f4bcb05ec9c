/*
 * Describes an element with two name-and-type pairs of attributes: LEAFNAME with LEAFTYPE, and
 * ROOTNAME with ROOTTYPE. Both names use OBJNAMEtype as their XML form. Both types are read and
 * written as OBJTYPEtype.Enum constants, or as OBJTYPEtype objects through the x-prefixed methods.
 * No isSet or unset method is declared for any of the four attributes, so callers cannot test or
 * clear their presence through this interface. Instances come from the nested Factory, which
 * creates or parses them against the static type field.
 */
package lu.alvonor.metaload.vo;

/**
 * The type attributes have no String setter, so a value must be one of the OBJTYPEtype.Enum
 * constants, while each name is set from a plain String or an OBJNAMEtype object. The leaf and
 * root pairs are independent, and nothing here requires the two names or the two types to differ.
 */
public interface Branch extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once from the same type system name as the binary element types, under its own
     * handle, through the class loader of Branch.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Branch.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("branchcc0dtype");
    
    /**
     * Gets the "LEAFNAME" attribute
     */
    java.lang.String getLEAFNAME();
    
    /**
     * Gets (as xml) the "LEAFNAME" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetLEAFNAME();
    
    /**
     * Sets the "LEAFNAME" attribute
     */
    void setLEAFNAME(java.lang.String leafname);
    
    /**
     * Sets (as xml) the "LEAFNAME" attribute
     */
    void xsetLEAFNAME(lu.alvonor.metaload.vo.OBJNAMEtype leafname);
    
    /**
     * Gets the "LEAFTYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getLEAFTYPE();
    
    /**
     * Gets (as xml) the "LEAFTYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype xgetLEAFTYPE();
    
    /**
     * Sets the "LEAFTYPE" attribute
     */
    void setLEAFTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum leaftype);
    
    /**
     * Sets (as xml) the "LEAFTYPE" attribute
     */
    void xsetLEAFTYPE(lu.alvonor.metaload.vo.OBJTYPEtype leaftype);
    
    /**
     * Gets the "ROOTNAME" attribute
     */
    java.lang.String getROOTNAME();
    
    /**
     * Gets (as xml) the "ROOTNAME" attribute
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetROOTNAME();
    
    /**
     * Sets the "ROOTNAME" attribute
     */
    void setROOTNAME(java.lang.String rootname);
    
    /**
     * Sets (as xml) the "ROOTNAME" attribute
     */
    void xsetROOTNAME(lu.alvonor.metaload.vo.OBJNAMEtype rootname);
    
    /**
     * Gets the "ROOTTYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getROOTTYPE();
    
    /**
     * Gets (as xml) the "ROOTTYPE" attribute
     */
    lu.alvonor.metaload.vo.OBJTYPEtype xgetROOTTYPE();
    
    /**
     * Sets the "ROOTTYPE" attribute
     */
    void setROOTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum roottype);
    
    /**
     * Sets (as xml) the "ROOTTYPE" attribute
     */
    void xsetROOTTYPE(lu.alvonor.metaload.vo.OBJTYPEtype roottype);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Branch through the context type loader with default options, leaving
         * all four attributes to be set with the setters.
         */
        public static Branch newInstance() {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Branch.type, null );
        }
        
        public static Branch newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Branch.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Branch parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against Branch.type and casts the result. XmlException signals
          // malformed XML.
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Branch.type, null );
        }
        
        public static Branch parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Branch.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Branch parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the given file. An unreadable file raises IOException and
          // malformed content raises XmlException.
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Branch.type, null );
        }
        
        public static Branch parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Branch.type, options );
        }
        
        public static Branch parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Branch.type, null );
        }
        
        public static Branch parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Branch.type, options );
        }
        
        /**
         * Parses from a caller-owned InputStream, and the Reader forms below do the same for
         * character input.
         */
        public static Branch parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Branch.type, null );
        }
        
        public static Branch parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Branch.type, options );
        }
        
        public static Branch parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Branch.type, null );
        }
        
        public static Branch parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Branch.type, options );
        }
        
        /**
         * The StAX and DOM overloads take input that the caller has already opened or built, so
         * they declare only XmlException.
         */
        public static Branch parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Branch.type, null );
        }
        
        public static Branch parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Branch.type, options );
        }
        
        public static Branch parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Branch.type, null );
        }
        
        public static Branch parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Branch.type, options );
        }
        
        /**
         * Parses from the XMLBeans-specific input stream type, which can also raise its own
         * XMLStreamException while being read.
         */
        public static Branch parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Branch.type, null );
        }
        
        public static Branch parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Branch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Branch.type, options );
        }
        
        /**
         * Returns a stream instead of a Branch. As the caller reads events from it, they are
         * validated against Branch.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Branch.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Branch.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
