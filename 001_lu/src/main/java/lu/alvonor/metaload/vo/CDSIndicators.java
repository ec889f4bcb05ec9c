/*
 * Holds one indicator definition as a typed XMLBeans view. Its properties are a name, a caption, a
 * data type, a precision, an optional scale, an optional default value, an optional indicator
 * type, optional references to a group, a map and a hierarchy, optional visibility and a display
 * order. Plain getters and setters exchange Java values, x-prefixed ones exchange schema-typed
 * objects, and isSet and unset test for or remove optional values. The nested Factory creates or
 * parses instances and passes the type constant, so every result is bound to this schema type.
 */
package lu.alvonor.metaload.vo;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Instances come only through the nested Factory; code that needs an indicator calls newInstance
 * or one of the parse overloads.
 */
public interface CDSIndicators extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialized, through this interface's class loader.
     * Each Factory method hands it to the loader so that created or parsed objects have this
     * schema type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CDSIndicators.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cdsindicators1d0btype");
       
    /**
     * NAME and CAPTION have no isSet or unset, so they cannot be tested for or removed through
     * this interface.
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
     * Here DATATYPE has no isSet or unset, unlike the footnote definition, so it can be replaced
     * but never removed through this interface.
     */
    DATAtype.Enum getDATATYPE();

    DATAtype xgetDATATYPE();

    void setDATATYPE(DATAtype.Enum datatype);

    void xsetDATATYPE(DATAtype datatype);

    /**
     * PRECISION has no isSet method, but SCALE below does. For example,
     * setSCALE(BigInteger.valueOf(2)) makes isSetSCALE return true, and unsetSCALE makes it return
     * false again.
     */
    BigInteger getPRECISION();

    org.apache.xmlbeans.XmlInteger xgetPRECISION();

    void setPRECISION(BigInteger precision);

    void xsetPRECISION(org.apache.xmlbeans.XmlInteger precision);

    BigInteger getSCALE();

    org.apache.xmlbeans.XmlInteger xgetSCALE();

    boolean isSetSCALE();

    void setSCALE(BigInteger scale);

    void xsetSCALE(org.apache.xmlbeans.XmlInteger scale);

    void unsetSCALE();

    /**
     * DEFVALUE is stored as text whatever DATATYPE holds; parsing it into a number or other value
     * is the caller's job.
     */
    String getDEFVALUE();

    org.apache.xmlbeans.XmlString xgetDEFVALUE();

    boolean isSetDEFVALUE();

    void setDEFVALUE(String defvalue);

    void xsetDEFVALUE(org.apache.xmlbeans.XmlString defvalue);

    void unsetDEFVALUE();

    /**
     * This per-instance TYPE value is separate from the static type constant: TYPE is an optional
     * INDICATORtype constant, while type is the schema type shared by all instances.
     */
    INDICATORtype.Enum getTYPE();

    INDICATORtype xgetTYPE();

    boolean isSetTYPE();

    void setTYPE(INDICATORtype.Enum type);

    void xsetTYPE(INDICATORtype type);

    void unsetTYPE();

    /**
     * GROUPREL, MAPREL and HIERREL follow one pattern: a String in get and set, OBJNAMEtype in the
     * typed view, and each optional on its own, so any combination of the three may be present.
     */
    String getGROUPREL();

    OBJNAMEtype xgetGROUPREL();

    boolean isSetGROUPREL();

    void setGROUPREL(String grouprel);

    void xsetGROUPREL(OBJNAMEtype grouprel);

    void unsetGROUPREL();

    String getMAPREL();

    OBJNAMEtype xgetMAPREL();

    boolean isSetMAPREL();

    void setMAPREL(String maprel);

    void xsetMAPREL(OBJNAMEtype maprel);

    void unsetMAPREL();

    String getHIERREL();

    OBJNAMEtype xgetHIERREL();

    boolean isSetHIERREL();

    void setHIERREL(String hierrel);

    void xsetHIERREL(OBJNAMEtype hierrel);

    void unsetHIERREL();

    /**
     * getVISIBLE returns a primitive that cannot show absence, so check isSetVISIBLE to tell an
     * unset flag from an explicit value.
     */
    boolean getVISIBLE();

    org.apache.xmlbeans.XmlBoolean xgetVISIBLE();

    boolean isSetVISIBLE();

    void setVISIBLE(boolean visible);

    void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible);

    void unsetVISIBLE();

    /**
     * ORDER is required here and is a BigInteger; narrowing it with intValue keeps only the low 32
     * bits, so 2147483648 becomes -2147483648.
     */
    BigInteger getORDER();

    org.apache.xmlbeans.XmlInteger xgetORDER();

    void setORDER(BigInteger order);

    void xsetORDER(org.apache.xmlbeans.XmlInteger order);

    /**
     * Every method forwards to the context type loader with CDSIndicators.type and casts the
     * result. The overloads without options pass null, so the loader's defaults apply.
     */
    public static final class Factory
    {
        public static CDSIndicators newInstance() {
          // Returns an instance with no content; its properties are filled afterwards through the
          // setters.
          return (CDSIndicators) XmlBeans.getContextTypeLoader().newInstance( CDSIndicators.type, null );
        }

        public static CDSIndicators newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().newInstance( CDSIndicators.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CDSIndicators parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text is not well-formed XML.
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSIndicators.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CDSIndicators parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failures reading the file, separately from XmlException for bad
          // XML.
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( file, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( file, CDSIndicators.type, options );
        }
        
        public static CDSIndicators parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( u, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( u, CDSIndicators.type, options );
        }
        
        public static CDSIndicators parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( is, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( is, CDSIndicators.type, options );
        }
        
        public static CDSIndicators parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( r, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( r, CDSIndicators.type, options );
        }
        
        public static CDSIndicators parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( sr, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( sr, CDSIndicators.type, options );
        }
        
        public static CDSIndicators parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM tree rather than serialized text.
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( node, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( node, CDSIndicators.type, options );
        }       
        
        public static CDSIndicators parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( xis, CDSIndicators.type, null );
        }

        public static CDSIndicators parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSIndicators) XmlBeans.getContextTypeLoader().parse( xis, CDSIndicators.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against CDSIndicators.type as they are
          // read, instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSIndicators.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSIndicators.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
