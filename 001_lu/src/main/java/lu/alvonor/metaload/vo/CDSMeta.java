/*
 * Extends ComextBOVEOV, as a typed XMLBeans view, with an optional measure type, an attribute
 * count and two optional flags, one for visibility and one for accessibility. Each property pairs
 * a plain getter and setter with a schema-typed x-variant, and the optional ones add isSet and
 * unset. The Factory creates or parses instances with CDSMeta.type, so each result is a CDSMeta
 * that also exposes the members it inherits.
 */
package lu.alvonor.metaload.vo;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * A CDSMeta can be passed wherever a ComextBOVEOV is expected; the members declared here are added
 * to the inherited ones.
 */
public interface CDSMeta extends ComextBOVEOV
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. The
     * named type system must be reachable from that loader for the Factory calls to work.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CDSMeta.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cdsmetaa76atype");
       
    /**
     * MSTYPE is optional. Check isSetMSTYPE before relying on getMSTYPE, and use unsetMSTYPE to
     * remove the value rather than set a placeholder constant.
     */
    MEASUREtype.Enum getMSTYPE();

    MEASUREtype xgetMSTYPE();

    boolean isSetMSTYPE();

    void setMSTYPE(MEASUREtype.Enum mstype);

    void xsetMSTYPE(MEASUREtype mstype);

    void unsetMSTYPE();

    /**
     * ATTRIBUTESNO is a required BigInteger with no isSet. A caller that narrows it with intValue
     * keeps only the low 32 bits, so 2147483648 becomes -2147483648.
     */
    BigInteger getATTRIBUTESNO();

    org.apache.xmlbeans.XmlInteger xgetATTRIBUTESNO();

    void setATTRIBUTESNO(BigInteger attributesno);

    void xsetATTRIBUTESNO(org.apache.xmlbeans.XmlInteger attributesno);

    /**
     * A primitive boolean cannot show absence, so read VISIBLE together with isSetVISIBLE. After
     * unsetVISIBLE, isSetVISIBLE returns false even though the getter still returns a boolean.
     */
    boolean getVISIBLE();

    org.apache.xmlbeans.XmlBoolean xgetVISIBLE();

    boolean isSetVISIBLE();

    void setVISIBLE(boolean visible);

    void xsetVISIBLE(org.apache.xmlbeans.XmlBoolean visible);

    void unsetVISIBLE();

    /**
     * ACCESSIBLE works like VISIBLE, with its own isSet and unset, so the two flags can be set,
     * cleared or left absent independently.
     */
    boolean getACCESSIBLE();

    org.apache.xmlbeans.XmlBoolean xgetACCESSIBLE();

    boolean isSetACCESSIBLE();

    void setACCESSIBLE(boolean accessible);

    void xsetACCESSIBLE(org.apache.xmlbeans.XmlBoolean accessible);

    void unsetACCESSIBLE();

    /**
     * Every method forwards to the context type loader with CDSMeta.type and casts the result to
     * CDSMeta. The overloads without options pass null, so the loader's defaults apply.
     */
    public static final class Factory
    {
        public static CDSMeta newInstance() {
          // Returns an instance with no content; its properties, inherited ones included, are
          // filled through the setters.
          return (CDSMeta) XmlBeans.getContextTypeLoader().newInstance( CDSMeta.type, null );
        }

        public static CDSMeta newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CDSMeta) XmlBeans.getContextTypeLoader().newInstance( CDSMeta.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CDSMeta parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the string is not well-formed XML.
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSMeta.type, null );
        }

        public static CDSMeta parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, CDSMeta.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CDSMeta parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports failures reading the file, separately from XmlException for
          // malformed content.
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( file, CDSMeta.type, null );
        }

        public static CDSMeta parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( file, CDSMeta.type, options );
        }
        
        public static CDSMeta parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( u, CDSMeta.type, null );
        }

        public static CDSMeta parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( u, CDSMeta.type, options );
        }
        
        public static CDSMeta parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( is, CDSMeta.type, null );
        }

        public static CDSMeta parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( is, CDSMeta.type, options );
        }
        
        public static CDSMeta parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( r, CDSMeta.type, null );
        }

        public static CDSMeta parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( r, CDSMeta.type, options );
        }
        
        public static CDSMeta parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( sr, CDSMeta.type, null );
        }

        public static CDSMeta parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( sr, CDSMeta.type, options );
        }
        
        public static CDSMeta parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node tree instead of serialized text.
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( node, CDSMeta.type, null );
        }

        public static CDSMeta parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( node, CDSMeta.type, options );
        }       
        
        public static CDSMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( xis, CDSMeta.type, null );
        }

        public static CDSMeta parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CDSMeta) XmlBeans.getContextTypeLoader().parse( xis, CDSMeta.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks stream events against CDSMeta.type as they are read,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSMeta.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CDSMeta.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
