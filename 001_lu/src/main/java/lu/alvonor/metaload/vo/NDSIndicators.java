/*
 * Describes one indicator entry as an XMLBeans interface bound to a schema type. Like
 * NDSDimensions, it has NAME, PHYSICALCOLUMN, DATATYPE, PRECISION and ORDER. It also has SCALE,
 * DEFVALUE and ISFACTORIZED, and these three are the only groups with isSet and unset. Callers get
 * instances from the nested Factory, which creates new objects or parses XML against the type
 * handle. They then read or change element values through plain get/set, which convert to Java
 * values, or through xget/xset, which take schema-typed wrappers.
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
 * Java type: lu.alvonor.metaload.vo.NDSIndicators
 */
public interface NDSIndicators extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up from the type system loaded through this interface's own class loader, using a
     * fixed handle name. Factory hands this value to the XMLBeans loader on every call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NDSIndicators.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("ndsindicators8920type");

    /**
     * NAME and PHYSICALCOLUMN have no isSet or unset, so this interface gives no way to test for
     * or remove them. Both come as a String pair and an XmlString pair.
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
     * The plain accessors exchange DATAtype.Enum constants, while xget and xset exchange the
     * DATAtype XmlObject itself.
     */
    DATAtype.Enum getDATATYPE();
    void xsetDATATYPE(DATAtype x);
    DATAtype xgetDATATYPE();  
    void setDATATYPE(DATAtype.Enum x);
    
    /**
     * The value is held as an arbitrary-size BigInteger, so no Java overflow can occur when it is
     * read.
     */
    org.apache.xmlbeans.XmlInteger xgetPRECISION();
    BigInteger getPRECISION();
    void setPRECISION(BigInteger x);
    void xsetPRECISION(org.apache.xmlbeans.XmlInteger x);
    
    /**
     * SCALE is the first optional group here. isSetSCALE reports whether the element is present,
     * and unsetSCALE removes it. Read isSetSCALE first when a missing scale must be told apart
     * from a scale of zero.
     */
    BigInteger getSCALE();
    org.apache.xmlbeans.XmlInteger xgetSCALE();
    boolean isSetSCALE();
    void setSCALE(BigInteger x);
    void xsetSCALE(org.apache.xmlbeans.XmlInteger x);
    void unsetSCALE();
    
    /**
     * DEFVALUE is an optional String. Use isSetDEFVALUE to tell a missing default value from a
     * present one before relying on getDEFVALUE.
     */
    String getDEFVALUE();
    org.apache.xmlbeans.XmlString xgetDEFVALUE();
    boolean isSetDEFVALUE();
    void setDEFVALUE(String x);
    void xsetDEFVALUE(org.apache.xmlbeans.XmlString x);
    void unsetDEFVALUE();
    
    /**
     * This optional flag returns a primitive boolean, which cannot show whether the element is
     * absent. Call isSetISFACTORIZED to tell absence apart from an explicit value, and
     * unsetISFACTORIZED to drop the element.
     */
    boolean getISFACTORIZED();
    XmlBoolean xgetISFACTORIZED();
    boolean isSetISFACTORIZED();  
    void setISFACTORIZED(boolean x);
    void xsetISFACTORIZED(XmlBoolean x);
    void unsetISFACTORIZED();
    
    /**
     * Required-style integer with no presence test, in the same BigInteger and XmlInteger form as
     * PRECISION.
     */
    BigInteger getORDER();
    org.apache.xmlbeans.XmlInteger xgetORDER();
    void setORDER(BigInteger x);
    void xsetORDER(org.apache.xmlbeans.XmlInteger x);

    /**
     * Static helper through which all NDSIndicators objects are obtained. Each method forwards to
     * the context type loader with NDSIndicators.type and casts the loader's result to this
     * interface.
     */
    public static final class Factory
    {
        /**
         * Builds a fresh, empty document of this type. The overload without options passes null so
         * the defaults apply.
         */
        public static NDSIndicators newInstance() {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().newInstance( NDSIndicators.type, null ); }
        
        public static NDSIndicators newInstance(XmlOptions options) {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().newInstance( NDSIndicators.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static NDSIndicators parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload reads XML from a different kind of source and binds it to
          // NDSIndicators.type. The versions without options supply null, and the others pass the
          // caller's XmlOptions through unchanged.
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSIndicators.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static NDSIndicators parse(File file) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( file, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(File file, XmlOptions options) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( file, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(URL u) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( u, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( u, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(InputStream is) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( is, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( is, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(Reader r) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( r, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( r, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(XMLStreamReader sr) throws XmlException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( sr, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( sr, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(Node node) throws XmlException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( node, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(Node node, XmlOptions options) throws XmlException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( node, NDSIndicators.type, options ); }
        
        public static NDSIndicators parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( xis, NDSIndicators.type, null ); }
        
        public static NDSIndicators parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NDSIndicators) XmlBeans.getContextTypeLoader().parse( xis, NDSIndicators.type, options ); }
        
        /**
         * Wraps the given stream so that the events read from it are checked against
         * NDSIndicators.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSIndicators.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSIndicators.type, options ); }
        
        /**
         * Blocks instantiation, so only the static methods of Factory are usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
