/*
 * Describes an XML element type that carries three attributes and no child elements shown here:
 * DATATYPE as a DATATYPEtype enumeration, PADDING as a PADDINGType enumeration, and SIZE as an
 * integer. Each attribute has a get/set pair for the plain Java value (an Enum constant or a
 * BigInteger) and an xget/xset pair for the XmlBeans typed object. Only PADDING also has
 * isSetPADDING and unsetPADDING, so it is the one attribute whose presence can be tested or
 * removed through this interface. Instances are made or parsed only through the nested Factory,
 * which binds each one to the static type field.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML NomenclatureMetaCodes.
 *
 */
public interface NomenclatureMetaCodes extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, at interface initialization, by loading the named XmlBeans type system
     * through this interface's class loader and looking this type up by handle. The Factory
     * methods depend on this value, so a failure to resolve it makes the whole Factory unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NomenclatureMetaCodes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemetacodes7437type");
    
    /**
     * Gets the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.DATATYPEtype.Enum getDATATYPE();
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.DATATYPEtype xgetDATATYPE();
    
    /**
     * Sets the "DATATYPE" attribute
     */
    void setDATATYPE(lu.alvonor.metaload.vo.DATATYPEtype.Enum datatype);
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    void xsetDATATYPE(lu.alvonor.metaload.vo.DATATYPEtype datatype);
    
    /**
     * Gets the "PADDING" attribute
     */
    PADDINGType.Enum getPADDING();
    
    /**
     * Gets (as xml) the "PADDING" attribute
     */
    PADDINGType xgetPADDING();
    
    /**
     * True if has "PADDING" attribute
     */
    boolean isSetPADDING();
    
    /**
     * Sets the "PADDING" attribute
     */
    void setPADDING(PADDINGType.Enum padding);
    
    /**
     * Sets (as xml) the "PADDING" attribute
     */
    void xsetPADDING(PADDINGType padding);
    
    /**
     * Unsets the "PADDING" attribute
     */
    void unsetPADDING();
    
    /**
     * Gets the "SIZE" attribute
     */
    java.math.BigInteger getSIZE();
    
    /**
     * Gets (as xml) the "SIZE" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetSIZE();
    
    /**
     * Sets the "SIZE" attribute
     */
    void setSIZE(java.math.BigInteger size);
    
    /**
     * Sets (as xml) the "SIZE" attribute
     */
    void xsetSIZE(org.apache.xmlbeans.XmlInteger size);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with no attributes set. Callers then use setDATATYPE, setSIZE
         * and, if needed, setPADDING to fill it.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes newInstance() {
          // Null options tell the context type loader to use XmlBeans defaults. The cast is valid
          // because the object is created for NomenclatureMetaCodes.type.
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaCodes.type, null );
        }
        
        /**
         * Empty instance built with the caller's XmlOptions instead of the defaults.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options go to the loader unchanged. Passing null gives the same result as
          // newInstance().
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaCodes.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type. Malformed input throws XmlException, and null
          // is never returned for it.
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaCodes.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse where the caller's options control parsing, such as validation or
          // whitespace handling.
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaCodes.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. I/O problems raise IOException, and XML problems raise
          // XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaCodes.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options passed through. Null options behave as the one-argument form.
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Fetches the URL content and parses it. Connection and read failures both come back as
         * IOException.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * URL parse with the caller's options handed to the loader.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Parses raw bytes. The encoding is worked out from the XML content, so no charset
         * argument exists.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * Byte-stream parse with options. Otherwise it matches the one-argument form.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Parses already-decoded characters, which suits XML held in memory as text.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * Reader parse with the caller's options passed through.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Consumes StAX events from the reader, starting at its current position, to build the
         * object.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * StAX parse with options. Null means defaults.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Builds the object from a DOM node instead of from serialized XML.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * DOM parse with options forwarded to the loader.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Parses XmlBeans' own XMLInputStream. Event-stream errors surface as XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * XMLInputStream parse with the caller's options.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaCodes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaCodes) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * Returns a wrapper stream that validates events against NomenclatureMetaCodes.type as the
         * caller reads them. No object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaCodes.type, null );
        }
        
        /**
         * Validating wrapper with caller options. Null gives defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaCodes.type, options );
        }
        
        /**
         * The private constructor prevents instances, leaving Factory as a holder of static
         * creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
