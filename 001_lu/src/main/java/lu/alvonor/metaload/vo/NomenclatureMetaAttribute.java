package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML NomenclatureMetaAttribute.
 *
 * This is a complex type.
 */
public interface NomenclatureMetaAttribute extends ComextObjecttype {
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NomenclatureMetaAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemetaattribute4a81type");
    
    /**
     * Gets the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.ATTRIBTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" attribute
     */
    lu.alvonor.metaload.vo.ATTRIBTYPEtype xgetTYPE();
    
    /**
     * True if has "TYPE" attribute
     */
    boolean isSetTYPE();
    
    /**
     * Sets the "TYPE" attribute
     */
    void setTYPE(lu.alvonor.metaload.vo.ATTRIBTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" attribute
     */
    void xsetTYPE(lu.alvonor.metaload.vo.ATTRIBTYPEtype type);
    
    /**
     * Unsets the "TYPE" attribute
     */
    void unsetTYPE();
    
    /**
     * Gets the "LNG" attribute
     */
    java.lang.String getLNG();
    
    /**
     * Gets (as xml) the "LNG" attribute
     */
    org.apache.xmlbeans.XmlLanguage xgetLNG();
    
    /**
     * Sets the "LNG" attribute
     */
    void setLNG(java.lang.String lng);
    
    /**
     * Sets (as xml) the "LNG" attribute
     */
    void xsetLNG(org.apache.xmlbeans.XmlLanguage lng);
    
    /**
     * Gets the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.ATTDATATYPEtype.Enum getDATATYPE();
    
    /**
     * Gets (as xml) the "DATATYPE" attribute
     */
    lu.alvonor.metaload.vo.ATTDATATYPEtype xgetDATATYPE();
    
    /**
     * Sets the "DATATYPE" attribute
     */
    void setDATATYPE(lu.alvonor.metaload.vo.ATTDATATYPEtype.Enum datatype);
    
    /**
     * Sets (as xml) the "DATATYPE" attribute
     */
    void xsetDATATYPE(lu.alvonor.metaload.vo.ATTDATATYPEtype datatype);
    
    /**
     * Gets the "TEMPORALITY" attribute
     */
    lu.alvonor.metaload.vo.TEMPORALITYtype.Enum getTEMPORALITY();
    
    /**
     * Gets (as xml) the "TEMPORALITY" attribute
     */
    lu.alvonor.metaload.vo.TEMPORALITYtype xgetTEMPORALITY();
    
    /**
     * Sets the "TEMPORALITY" attribute
     */
    void setTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype.Enum temporality);
    
    /**
     * Sets (as xml) the "TEMPORALITY" attribute
     */
    void xsetTEMPORALITY(lu.alvonor.metaload.vo.TEMPORALITYtype temporality);
    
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
     * Gets the "SCALE" attribute
     */
    java.math.BigInteger getSCALE();
    
    /**
     * Gets (as xml) the "SCALE" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetSCALE();
    
    /**
     * True if has "SCALE" attribute
     */
    boolean isSetSCALE();
    
    /**
     * Sets the "SCALE" attribute
     */
    void setSCALE(java.math.BigInteger scale);
    
    /**
     * Sets (as xml) the "SCALE" attribute
     */
    void xsetSCALE(org.apache.xmlbeans.XmlInteger scale);
    
    /**
     * Unsets the "SCALE" attribute
     */
    void unsetSCALE();
    
    /**
     * Gets the "DEFVALUE" attribute
     */
    java.lang.String getDEFVALUE();
    
    /**
     * Gets (as xml) the "DEFVALUE" attribute
     */
    org.apache.xmlbeans.XmlString xgetDEFVALUE();
    
    /**
     * True if has "DEFVALUE" attribute
     */
    boolean isSetDEFVALUE();
    
    /**
     * Sets the "DEFVALUE" attribute
     */
    void setDEFVALUE(java.lang.String defvalue);
    
    /**
     * Sets (as xml) the "DEFVALUE" attribute
     */
    void xsetDEFVALUE(org.apache.xmlbeans.XmlString defvalue);
    
    /**
     * Unsets the "DEFVALUE" attribute
     */
    void unsetDEFVALUE();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this type. Every Factory method goes through the thread
         * context type loader but names the type constant above, which comes from this interface's
         * own class loader. The cast to this interface relies on the loader returning an object of
         * that type.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute newInstance() {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaAttribute.type, null );
        }
        
        /**
         * Differs from the no-argument form only in the options; that form passes null, which
         * means default options.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as an instance of this type; malformed XML is reported as XmlException
          // rather than returned.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaAttribute.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file, URL, stream and reader forms can also fail with IOException while reading.
          // The XMLStreamReader and Node forms read from a source that is already open and declare
          // only XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaAttribute.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaAttribute.type, options );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaAttribute.type, options );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaAttribute.type, options );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaAttribute.type, options );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaAttribute.type, options );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaAttribute.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream, which is not the javax.xml.stream type, and can also
         * throw its XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaAttribute.type, null );
        }
        
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttribute) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaAttribute.type, options );
        }
        
        /**
         * Returns a stream that validates the events of xis against this type as they are read.
         * Validation errors therefore appear while the returned stream is consumed, not when this
         * method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaAttribute.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaAttribute.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
