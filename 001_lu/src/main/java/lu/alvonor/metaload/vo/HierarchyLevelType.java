package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML HierarchyLevelType(@).
 *
 * This is a complex type.
 */
public interface HierarchyLevelType extends XmlObject
{
    /**
     * Looked up once, when the interface is loaded. The system name and handle have to stay in
     * step with the compiled schema resources on this class loader, or every factory call below
     * fails.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(HierarchyLevelType.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("hierarchyleveltype6926type");
    
    /**
     * Gets a List of all "CHILD" elements
     */
    java.util.List<HierarchyNodeType> getCHILDList();
    
    /**
     * Gets array of all "CHILD" elements
     */
    HierarchyNodeType[] getCHILDArray();
    
    /**
     * Gets ith "CHILD" element
     */
    HierarchyNodeType getCHILDArray(int i);
    
    /**
     * Returns number of "CHILD" element
     */
    int sizeOfCHILDArray();
    
    /**
     * Sets array of all "CHILD" element
     */
    void setCHILDArray(HierarchyNodeType[] childArray);
    
    /**
     * Sets ith "CHILD" element
     */
    void setCHILDArray(int i, HierarchyNodeType child);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CHILD" element
     */
    HierarchyNodeType insertNewCHILD(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CHILD" element
     */
    HierarchyNodeType addNewCHILD();
    
    /**
     * Removes the ith "CHILD" element
     */
    void removeCHILD(int i);
    
    /**
     * Gets the "LEVEL" value
     */
    java.math.BigInteger getLEVEL();
    
    /**
     * Gets (as xml) the "LEVEL" value
     */
    org.apache.xmlbeans.XmlInteger xgetLEVEL();
    
    /**
     * Sets the "LEVEL" value
     */
    void setLEVEL(java.math.BigInteger level);
    
    /**
     * Sets (as xml) the "LEVEL" value
     */
    void xsetLEVEL(org.apache.xmlbeans.XmlInteger level);
    
    /**
     * Gets the "NAME" value
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" value
     */
    OBJNAMEtype xgetNAME();
    
    /**
     * Sets the "NAME" value
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" value
     */
    void xsetNAME(OBJNAMEtype name);
    
    /**
     * Gets the "TYPE" value
     */
    OBJTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" value
     */
    OBJTYPEtype xgetTYPE();
    
    /**
     * Sets the "TYPE" value
     */
    void setTYPE(OBJTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" value
     */
    void xsetTYPE(OBJTYPEtype type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static HierarchyLevelType newInstance() {
            // Returns a new, empty, detached level with no CHILD elements and no LEVEL, NAME or
            // TYPE set.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().newInstance( HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType newInstance(XmlOptions options) {
            // Passing null options is the same as calling the no-argument form.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().newInstance( HierarchyLevelType.type, options );        }
        
        /** @param xmlAsString the string value to parse */
        public static HierarchyLevelType parse(java.lang.String xmlAsString) throws XmlException {
            // The string holds the XML text itself, not a file name or path.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // The options are applied only to this parse. The result is still not checked against
            // the schema until validate() is called.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, HierarchyLevelType.type, options );        }
        
        /** @param file the file from which to load an xml document */
        public static HierarchyLevelType parse(java.io.File file) throws XmlException, java.io.IOException {
            // The encoding is taken from the file's XML declaration.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( file, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( file, HierarchyLevelType.type, options );        }
        
        public static HierarchyLevelType parse(java.net.URL url) throws XmlException, java.io.IOException {
            // The document is fetched from the URL while parsing, so network and access errors
            // surface as IOException.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( url, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( url, HierarchyLevelType.type, options );        }
        
        /** @param is the InputStream to read from */
        public static HierarchyLevelType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // The stream supplies raw bytes, and the encoding comes from the XML declaration.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( is, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( is, HierarchyLevelType.type, options );        }
        
        /** @param r the Reader to read from */
        public static HierarchyLevelType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // The reader supplies characters that are already decoded, so any encoding in the XML
            // declaration has no effect.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( r, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( r, HierarchyLevelType.type, options );        }
        
        public static HierarchyLevelType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parsing reads events from the reader as its position advances.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( sr, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( sr, HierarchyLevelType.type, options );        }
        
        public static HierarchyLevelType parse(org.w3c.dom.Node node) throws XmlException {
            // A DOM node from any DOM implementation is accepted as the source.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( node, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( node, HierarchyLevelType.type, options );        }
        
        public static HierarchyLevelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the other parse forms, but fed from the XMLBeans event stream type.
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( xis, HierarchyLevelType.type, null );        }
        
        public static HierarchyLevelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (HierarchyLevelType) XmlBeans.getContextTypeLoader().parse( xis, HierarchyLevelType.type, options );        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Gives back a stream that checks events against HierarchyLevelType as they pass
            // through, instead of parsing into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, HierarchyLevelType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, HierarchyLevelType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
