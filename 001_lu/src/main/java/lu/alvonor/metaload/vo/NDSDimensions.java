/*
 * Declares the XMLBeans contract for one dimension entry, whose values are read and written as XML
 * elements rather than Java fields. The static type handle ties the interface to a compiled schema
 * type system, and the nested Factory uses that handle to build new instances or parse existing
 * XML into this type. Each element has a set of accessors: plain get/set convert to Java values,
 * and xget/xset work with schema-typed XmlObject wrappers. Only the ISHORIZONTALIZED group adds
 * isSet and unset methods.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Java type: lu.alvonor.metaload.vo.NDSDimensions
 */
public interface NDSDimensions extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up the handle in the type
     * system found through this interface's own class loader. Every Factory method passes this
     * value on, so parsing and validation here all run against this one schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NDSDimensions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("ndsdimensions6377type");

    /**
     * getNAME and setNAME work with a plain String. xgetNAME and xsetNAME work with the XmlString
     * wrapper, which keeps the schema typing of the element value. The other element groups in
     * this interface follow the same pattern.
     */
    org.apache.xmlbeans.XmlString xgetNAME();
    String getNAME();
    void setNAME(String x);
    void xsetNAME(org.apache.xmlbeans.XmlString x);
    
    org.apache.xmlbeans.XmlString xgetPHYSICALCOLUMN();
    String getPHYSICALCOLUMN();
    void setPHYSICALCOLUMN(String x);
    void xsetPHYSICALCOLUMN(org.apache.xmlbeans.XmlString x);
    
    /**
     * Unlike NAME, the plain getter and setter take an enumeration constant, DATAtype.Enum, rather
     * than a String. xgetDATATYPE and xsetDATATYPE take the whole DATAtype XmlObject.
     */
    DATAtype.Enum getDATATYPE();
    void xsetDATATYPE(DATAtype x);
    DATAtype xgetDATATYPE();    
    void setDATATYPE(DATAtype.Enum x);
    
    /**
     * The value is a BigInteger on the Java side, so a large precision cannot overflow when read;
     * xget returns the XmlInteger form.
     */
    org.apache.xmlbeans.XmlInteger xgetPRECISION();
    BigInteger getPRECISION();
    void setPRECISION(BigInteger x);
    void xsetPRECISION(org.apache.xmlbeans.XmlInteger x);
        
    /**
     * On the Java side this is a plain String, but the typed accessors use OBJNAMEtype instead of
     * XmlString. So xsetNOMENCLATURE expects a value of that schema type. IMLIST below follows the
     * same split.
     */
    OBJNAMEtype xgetNOMENCLATURE();
    String getNOMENCLATURE();
    void setNOMENCLATURE(String x);
    void xsetNOMENCLATURE(OBJNAMEtype x);
    
    OBJNAMEtype xgetIMLIST();
    String getIMLIST();
    void setIMLIST(String x);
    void xsetIMLIST(OBJNAMEtype x);
  
    /**
     * This is the only accessor group in this interface with isSet and unset. A caller can test
     * whether the element is present and remove it; no other element here offers either.
     */
    boolean getISHORIZONTALIZED();
    XmlBoolean xgetISHORIZONTALIZED();
    boolean isSetISHORIZONTALIZED();    
    void setISHORIZONTALIZED(boolean x);
    void xsetISHORIZONTALIZED(XmlBoolean x);
    void unsetISHORIZONTALIZED();
   
     
    /**
     * ORDER uses BigInteger and XmlInteger in the same way as PRECISION, with no presence test.
     */
    BigInteger getORDER();
    org.apache.xmlbeans.XmlInteger xgetORDER();
    void setORDER(BigInteger x);
    void xsetORDER(org.apache.xmlbeans.XmlInteger x);

    /**
     * Static entry point for getting NDSDimensions objects, since the interface cannot be
     * instantiated directly. Every method delegates to XmlBeans.getContextTypeLoader() together
     * with NDSDimensions.type, and casts the result back to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of the schema type. Passing null options means the loader's
         * defaults are used.
         */
        public static NDSDimensions newInstance() {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().newInstance( NDSDimensions.type, null ); }
        
        public static NDSDimensions newInstance(XmlOptions options) {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().newInstance( NDSDimensions.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static NDSDimensions parse(java.lang.String xmlAsString) throws XmlException {
          // The parse overloads differ only in the input source: String, File, URL, InputStream,
          // Reader, XMLStreamReader, DOM Node or XMLInputStream. Each one without an XmlOptions
          // argument passes null, and each options variant forwards its argument unchanged. File,
          // URL, InputStream and Reader inputs can also throw IOException.
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSDimensions.type, options ); }

        /** @param file the file from which to load an xml document */
        public static NDSDimensions parse(File file) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( file, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(File file, XmlOptions options) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( file, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(URL u) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( u, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( u, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(InputStream is) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( is, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( is, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(Reader r) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( r, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( r, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(XMLStreamReader sr) throws XmlException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( sr, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( sr, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(Node node) throws XmlException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( node, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(Node node, XmlOptions options) throws XmlException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( node, NDSDimensions.type, options ); }
        
        public static NDSDimensions parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( xis, NDSDimensions.type, null ); }
        
        public static NDSDimensions parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NDSDimensions) XmlBeans.getContextTypeLoader().parse( xis, NDSDimensions.type, options ); }
        
        /**
         * Returns a wrapping XMLInputStream that validates the events it reads against
         * NDSDimensions.type, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSDimensions.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSDimensions.type, options ); }
        
        /**
         * The private constructor stops anyone from creating a Factory, so only its static methods
         * are reachable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
