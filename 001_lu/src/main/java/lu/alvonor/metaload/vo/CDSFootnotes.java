/*
 * Holds one footnote definition as a typed XMLBeans view: a name, a caption, a data type, a
 * precision, a nomenclature, an optional image list, visibility, a display order and an optional
 * default value. Each property has a plain getter and setter that exchange Java values, and an
 * x-prefixed pair that exchanges the schema-typed XmlObject. Optional properties also have isSet
 * and unset, to test for the value and to remove it. The nested Factory creates empty instances or
 * parses XML from many sources, always passing the type constant so the result is bound to this
 * schema type.
 */
package lu.alvonor.metaload.vo;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Callers get instances from Factory.newInstance or a Factory.parse method; the interface is never
 * implemented directly in the shown code.
 */
public interface CDSFootnotes extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader.
     * The named type system must be loadable from that loader, and every Factory call passes this
     * constant to the loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CDSFootnotes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cdsfootnotes168etype");
       
    /**
     * NAME and CAPTION have no isSet or unset, so callers cannot test for them or remove them
     * through this interface. Use get for the text and xget for the XmlString node.
     */
    String getNAME();

    org.apache.xmlbeans.XmlString xgetNAME();

    void setNAME(String name);

    void xsetNAME(org.apache.xmlbeans.XmlString name);

    String getCAPTION();

    org.apache.xmlbeans.XmlString xgetCAPTION();

    void setCAPTION(String caption);

    void xsetCAPTION(org.apache.xmlbeans.XmlString caption);

    /**
     * DATATYPE is optional. Check isSetDATATYPE before relying on getDATATYPE, so that an absent
     * value is told apart from a present one.
     */
    DATAtype.Enum getDATATYPE();

    DATAtype xgetDATATYPE();

    boolean isSetDATATYPE();

    void setDATATYPE(DATAtype.Enum datatype);

    void xsetDATATYPE(DATAtype datatype);

    /**
     * Removes the value itself, which is not the same as setting any enum constant; afterwards
     * isSetDATATYPE returns false.
     */
    void unsetDATATYPE();

    /**
     * PRECISION and ORDER use BigInteger, so a value of any size fits. A caller that narrows with
     * intValue keeps only the low 32 bits, so 2147483648 comes out as -2147483648.
     */
    BigInteger getPRECISION();

    org.apache.xmlbeans.XmlInteger xgetPRECISION();

    void setPRECISION(BigInteger precision);

    void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision);

    String getNOMENCLATURE();

    /**
     * The typed view is an OBJNAMEtype rather than an XmlString, while get and set still exchange
     * a plain String. IMLIST follows the same split.
     */
    OBJNAMEtype xgetNOMENCLATURE();

    void setNOMENCLATURE(String nomenclature);

    void xsetNOMENCLATURE(OBJNAMEtype nomenclature);

    String getIMLIST();

    OBJNAMEtype xgetIMLIST();

    /**
     * IMLIST is optional, unlike NOMENCLATURE, even though both share OBJNAMEtype.
     */
    boolean isSetIMLIST();

    void setIMLIST(String imlist);

    void xsetIMLIST(OBJNAMEtype imlist);

    void unsetIMLIST();

    /**
     * A primitive boolean cannot show absence, so read VISIBLE together with isSetVISIBLE. After
     * unsetVISIBLE the getter still returns a boolean, but isSetVISIBLE returns false.
     */
    boolean getVISIBLE();

    org.apache.xmlbeans.XmlBoolean xgetVISIBLE();

    boolean isSetVISIBLE();

    void setVISIBLE(boolean visible);

    void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible);

    void unsetVISIBLE();

    BigInteger getORDER();

    org.apache.xmlbeans.XmlInteger xgetORDER();

    void setORDER(BigInteger order);

    void xsetORDER(org.apache.xmlbeans.XmlInteger order);

    /**
     * DEFVALUE is plain text whatever DATATYPE holds, so converting it to the declared data type
     * is left to the caller.
     */
    String getDEFVALUE();

    org.apache.xmlbeans.XmlString xgetDEFVALUE();

    boolean isSetDEFVALUE();

    void setDEFVALUE(String defvalue);

    void xsetDEFVALUE(org.apache.xmlbeans.XmlString defvalue);

    void unsetDEFVALUE();

    /**
     * Every method forwards to the context type loader with CDSFootnotes.type and casts the result
     * to CDSFootnotes. The overloads without options pass null, so the loader uses its defaults.
     */
    public static final class Factory
    {
        /**
         * Returns an instance with no content; its properties are filled through the setters.
         */
        public static CDSFootnotes newInstance() {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().newInstance( CDSFootnotes.type, null );
        }

        public static CDSFootnotes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().newInstance( CDSFootnotes.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CDSFootnotes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the string is not well-formed XML.
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSFootnotes.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CDSFootnotes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports failures reading the file, separately from XmlException for bad
          // XML.
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( file, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( file, CDSFootnotes.type, options );
        }
        
        public static CDSFootnotes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( u, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( u, CDSFootnotes.type, options );
        }
        
        public static CDSFootnotes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( is, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( is, CDSFootnotes.type, options );
        }
        
        public static CDSFootnotes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( r, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( r, CDSFootnotes.type, options );
        }
        
        public static CDSFootnotes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( sr, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( sr, CDSFootnotes.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node tree instead of raw text.
         */
        public static CDSFootnotes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( node, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( node, CDSFootnotes.type, options );
        }       
        
        public static CDSFootnotes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( xis, CDSFootnotes.type, null );
        }

        public static CDSFootnotes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSFootnotes) XmlBeans.getContextTypeLoader().parse( xis, CDSFootnotes.type, options );
        }

        /**
         * Does not build an object: it wraps the input so that its events are checked against
         * CDSFootnotes.type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSFootnotes.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSFootnotes.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
