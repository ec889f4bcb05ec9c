/*
 * Describes the metadata of one dataset as an XMLBeans interface that extends ComextBOVEOV. It
 * adds an attribute count, a PDS name and type, a mapping string, and four optional boolean flags:
 * LOADABLE, MIRRORED, VISIBLE and ACCESSIBLE. Instances come from the nested Factory, which
 * resolves everything through the shared type handle. Each element is reached either through
 * Java-valued get/set or through schema-typed xget/xset.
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
 * Java type: lu.alvonor.metaload.vo.NDSMeta
 */
public interface NDSMeta extends ComextBOVEOV
{
    /**
     * The handle comes from the same type system name used by NDSDimensions and NDSIndicators,
     * resolved through this interface's class loader. It is fixed once the interface is
     * initialised.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NDSMeta.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("ndsmeta073ftype");
    
    /**
     * ATTRIBUTESNO is a BigInteger count with an XmlInteger form, and has no presence test.
     */
    BigInteger getATTRIBUTESNO();
    org.apache.xmlbeans.XmlInteger xgetATTRIBUTESNO();
    void setATTRIBUTESNO(BigInteger x);
    void xsetATTRIBUTESNO(org.apache.xmlbeans.XmlInteger x);
    
    /**
     * getPDS returns a plain String, while xgetPDS and xsetPDS use the OBJNAMEtype schema wrapper.
     */
    OBJNAMEtype xgetPDS();
    String getPDS();
    void setPDS(String x);
    void xsetPDS(OBJNAMEtype x);
    
    /**
     * The plain accessors for PDSTYPE use OBJTYPEtype.Enum, while the typed accessors use
     * PDSTYPEtype. A caller therefore works with two different types depending on which pair it
     * uses.
     */
    OBJTYPEtype.Enum getPDSTYPE();
    PDSTYPEtype xgetPDSTYPE();
    void xsetPDSTYPE(PDSTYPEtype x);
    void setPDSTYPE(OBJTYPEtype.Enum x);
    
    /**
     * The mapping is exchanged as a String or as an XmlString, with no isSet or unset.
     */
    String getNDSPDSMAPPING();
    org.apache.xmlbeans.XmlString xgetNDSPDSMAPPING();
    void setNDSPDSMAPPING(String x);
    void xsetNDSPDSMAPPING(org.apache.xmlbeans.XmlString x);
    
    /**
     * The four boolean flags from here on are all optional. Because a primitive getter cannot
     * signal absence, call isSetLOADABLE before trusting getLOADABLE when a missing element must
     * be handled separately.
     */
    boolean getLOADABLE();
    XmlBoolean xgetLOADABLE();
    boolean isSetLOADABLE();
    void setLOADABLE(boolean x);
    void xsetLOADABLE(XmlBoolean x);
    void unsetLOADABLE();
    
    /**
     * Same presence rules as LOADABLE: unsetMIRRORED removes the element, and isSetMIRRORED then
     * reports false.
     */
    boolean getMIRRORED();
    XmlBoolean xgetMIRRORED();
    boolean isSetMIRRORED();
    void setMIRRORED(boolean x);
    void xsetMIRRORED(XmlBoolean x);
    void unsetMIRRORED();
    
    /**
     * VISIBLE follows the same optional-flag pattern, so use isSetVISIBLE to tell an absent
     * element from an explicit false.
     */
    boolean getVISIBLE();
    XmlBoolean xgetVISIBLE();
    boolean isSetVISIBLE();
    void setVISIBLE(boolean x);
    void xsetVISIBLE(XmlBoolean x);
    void unsetVISIBLE();
    
    /**
     * ACCESSIBLE is the last optional flag in the group and follows the same isSet and unset
     * pattern.
     */
    boolean getACCESSIBLE();
    XmlBoolean xgetACCESSIBLE();
    boolean isSetACCESSIBLE();
    void setACCESSIBLE(boolean x);
    void xsetACCESSIBLE(XmlBoolean x);
    void unsetACCESSIBLE();

    /**
     * Gives static access to NDSMeta instances. Every method passes NDSMeta.type to the context
     * type loader and casts the result to NDSMeta.
     */
    public static final class Factory
    {
        /**
         * Returns a new empty NDSMeta. The overload without options passes null so the loader uses
         * its defaults.
         */
        public static NDSMeta newInstance() {
          return (NDSMeta) XmlBeans.getContextTypeLoader().newInstance( NDSMeta.type, null ); }
        
        public static NDSMeta newInstance(XmlOptions options) {
          return (NDSMeta) XmlBeans.getContextTypeLoader().newInstance( NDSMeta.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static NDSMeta parse(java.lang.String xmlAsString) throws XmlException {
          // The parse overloads differ only in the XML source they accept. The versions without
          // options pass null, and the others forward the caller's XmlOptions.
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSMeta.type, null ); }
        
        public static NDSMeta parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, NDSMeta.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static NDSMeta parse(File file) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( file, NDSMeta.type, null ); }
        
        public static NDSMeta parse(File file, XmlOptions options) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( file, NDSMeta.type, options ); }
        
        public static NDSMeta parse(URL u) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( u, NDSMeta.type, null ); }
        
        public static NDSMeta parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( u, NDSMeta.type, options ); }
        
        public static NDSMeta parse(InputStream is) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( is, NDSMeta.type, null ); }
        
        public static NDSMeta parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( is, NDSMeta.type, options ); }
        
        public static NDSMeta parse(Reader r) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( r, NDSMeta.type, null ); }
        
        public static NDSMeta parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( r, NDSMeta.type, options ); }
        
        public static NDSMeta parse(XMLStreamReader sr) throws XmlException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( sr, NDSMeta.type, null ); }
        
        public static NDSMeta parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( sr, NDSMeta.type, options ); }
        
        public static NDSMeta parse(Node node) throws XmlException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( node, NDSMeta.type, null ); }
        
        public static NDSMeta parse(Node node, XmlOptions options) throws XmlException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( node, NDSMeta.type, options ); }
        
        public static NDSMeta parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( xis, NDSMeta.type, null ); }
        
        public static NDSMeta parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (NDSMeta) XmlBeans.getContextTypeLoader().parse( xis, NDSMeta.type, options ); }
        
        /**
         * Does not build an object. It wraps the given XMLInputStream so that the events read from
         * it are validated against NDSMeta.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSMeta.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NDSMeta.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
