/*
 * Describes an element whose body is base64-encoded binary data and which carries the same four
 * attributes as BinaryObj: ID, SIZE, FILENAME and CONTENTTYPE. Binary holds these elements in its
 * OBJINLINE family, and insertNewOBJINLINE and addNewOBJINLINE return this type. The attribute
 * accessors follow the same pattern as BinaryObj: plain and x-prefixed get and set for each
 * attribute, with isSet and unset for every attribute except ID. No shared parent declaring these
 * attributes appears here, so code that handles both element kinds must call each interface's
 * methods separately. The nested Factory creates or parses instances against the static type
 * field.
 */
package lu.alvonor.metaload.vo;

/**
 * Extending XmlBase64Binary brings the inherited getByteArrayValue and setByteArrayValue, which
 * convert between raw bytes and the base64 text of the body. Base64 turns every 3 bytes into 4
 * characters and pads the last group, so 5 bytes become 8 characters. Nothing declared here links
 * SIZE or FILENAME to the body, so setting the bytes does not set those attributes.
 */
public interface BinaryObjInline extends org.apache.xmlbeans.XmlBase64Binary
{
    /**
     * Resolved at interface initialization from the same type system name as Binary and BinaryObj,
     * under its own handle. If that type system is not visible to this interface's class loader,
     * initialization fails and none of the Factory methods can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BinaryObjInline.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("binaryobjinlinea552type");
    
    /**
     * Gets the "ID" attribute
     */
    java.math.BigInteger getID();
    
    /**
     * Gets (as xml) the "ID" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetID();
    
    /**
     * Sets the "ID" attribute
     */
    void setID(java.math.BigInteger id);
    
    /**
     * Sets (as xml) the "ID" attribute
     */
    void xsetID(org.apache.xmlbeans.XmlInteger id);
    
    /**
     * Gets the "SIZE" attribute
     */
    java.math.BigInteger getSIZE();
    
    /**
     * Gets (as xml) the "SIZE" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetSIZE();
    
    /**
     * True if has "SIZE" attribute
     */
    boolean isSetSIZE();
    
    /**
     * Sets the "SIZE" attribute
     */
    void setSIZE(java.math.BigInteger size);
    
    /**
     * Sets (as xml) the "SIZE" attribute
     */
    void xsetSIZE(org.apache.xmlbeans.XmlInteger size);
    
    /**
     * Unsets the "SIZE" attribute
     */
    void unsetSIZE();
    
    /**
     * Gets the "FILENAME" attribute
     */
    java.lang.String getFILENAME();
    
    /**
     * Gets (as xml) the "FILENAME" attribute
     */
    org.apache.xmlbeans.XmlString xgetFILENAME();
    
    /**
     * True if has "FILENAME" attribute
     */
    boolean isSetFILENAME();
    
    /**
     * Sets the "FILENAME" attribute
     */
    void setFILENAME(java.lang.String filename);
    
    /**
     * Sets (as xml) the "FILENAME" attribute
     */
    void xsetFILENAME(org.apache.xmlbeans.XmlString filename);
    
    /**
     * Unsets the "FILENAME" attribute
     */
    void unsetFILENAME();
    
    /**
     * Gets the "CONTENTTYPE" attribute
     */
    java.lang.String getCONTENTTYPE();
    
    /**
     * Gets (as xml) the "CONTENTTYPE" attribute
     */
    lu.alvonor.metaload.vo.CONTENTTYPEtype xgetCONTENTTYPE();
    
    /**
     * True if has "CONTENTTYPE" attribute
     */
    boolean isSetCONTENTTYPE();
    
    /**
     * Sets the "CONTENTTYPE" attribute
     */
    void setCONTENTTYPE(java.lang.String contenttype);
    
    /**
     * Sets (as xml) the "CONTENTTYPE" attribute
     */
    void xsetCONTENTTYPE(lu.alvonor.metaload.vo.CONTENTTYPEtype contenttype);
    
    /**
     * Unsets the "CONTENTTYPE" attribute
     */
    void unsetCONTENTTYPE();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with an empty body and no attributes. The bytes are set afterwards
         * through the inherited base64 setters.
         */
        public static BinaryObjInline newInstance() {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BinaryObjInline.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BinaryObjInline parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against BinaryObjInline.type, so the element's text must be valid
          // base64 for the typed byte value to be usable. XML syntax errors raise XmlException.
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BinaryObjInline.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BinaryObjInline parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the given file. Failure to read raises IOException, and a malformed
          // document raises XmlException.
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BinaryObjInline.type, options );
        }
        
        public static BinaryObjInline parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BinaryObjInline.type, options );
        }
        
        /**
         * Reads the XML from the caller's stream, which the caller still owns. The options
         * overload below passes its options on unchanged instead of null.
         */
        public static BinaryObjInline parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BinaryObjInline.type, options );
        }
        
        public static BinaryObjInline parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BinaryObjInline.type, options );
        }
        
        /**
         * Parses from a StAX reader, declaring only XmlException because the caller already owns
         * the underlying input.
         */
        public static BinaryObjInline parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BinaryObjInline.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node, still checked against BinaryObjInline.type.
         */
        public static BinaryObjInline parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BinaryObjInline.type, options );
        }
        
        public static BinaryObjInline parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BinaryObjInline.type, null );
        }
        
        public static BinaryObjInline parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BinaryObjInline) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BinaryObjInline.type, options );
        }
        
        /**
         * Returns a validating XMLInputStream rather than an object, checking each event against
         * BinaryObjInline.type while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BinaryObjInline.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BinaryObjInline.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
