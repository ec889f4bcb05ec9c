/*
 * Defines an XMLBeans-bound view of a single hierarchy node that carries only a NAME and a TYPE
 * value and has no repeating entries of its own. Instances come either empty from
 * Factory.newInstance, to be filled through the setters, or populated from XML through one of the
 * Factory.parse overloads. Each Factory method forwards its input, the schema type held in the
 * static type field and an optional XmlOptions to the XmlBeans context type loader, then casts the
 * loader's result back to this interface.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.XmlObject;

/**
 * Extends XmlObject, so every node also offers the generic XMLBeans operations such as validation,
 * copying and cursor access alongside the typed accessors below.
 */
public interface HierarchyNodeType extends XmlObject
{
    /**
     * Resolved once when the interface is initialized, from the type system found through this
     * interface's class loader; it uses the same type system name as Hierarchy and
     * HierarchyLevelType, each with its own handle, so all three types are looked up in one shared
     * type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HierarchyNodeType.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("hierarchynodetype8690type");
    
    /**
     * Gets the "NAME" value
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" value
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME();
    
    /**
     * Sets the "NAME" value
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" value
     */
    void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name);
    
    /**
     * Gets the "TYPE" value
     */
    lu.alvonor.metaload.vo.OBJTYPEtype.Enum getTYPE();
    
    /**
     * Gets (as xml) the "TYPE" value
     */
    lu.alvonor.metaload.vo.OBJTYPEtype xgetTYPE();
    
    /**
     * Sets the "TYPE" value
     */
    void setTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum type);
    
    /**
     * Sets (as xml) the "TYPE" value
     */
    void xsetTYPE(lu.alvonor.metaload.vo.OBJTYPEtype type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a fresh node with NAME and TYPE not yet set, ready to be filled through setNAME
         * and setTYPE or their x-prefixed forms.
         */
        public static HierarchyNodeType newInstance() {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( HierarchyNodeType.type, null );        }
        
        /**
         * Same as the no-argument form, except that the given options steer how the loader creates
         * the instance; passing null behaves exactly like the form above.
         */
        public static HierarchyNodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( HierarchyNodeType.type, options );        }
        
        /** @param xmlAsString the string value to parse */
        public static HierarchyNodeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Reads the string as XML and returns it typed as a HierarchyNodeType; text that is
            // not well-formed XML raises XmlException.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Each two-argument overload below matches the one before it, except that the caller's
            // options reach the loader in place of null.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, HierarchyNodeType.type, options );        }
        
        /** @param file the file from which to load an xml document */
        public static HierarchyNodeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file's contents; besides XmlException for bad XML, a failure to open or
            // read the file surfaces as IOException.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, HierarchyNodeType.type, options );        }
        
        public static HierarchyNodeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL, so any error while opening or reading it appears
            // as IOException.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, HierarchyNodeType.type, options );        }
        
        /** @param is the InputStream to read from */
        public static HierarchyNodeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes raw bytes and leaves character decoding to the loader, whereas the Reader
            // overload below takes characters that are already decoded.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, HierarchyNodeType.type, options );        }
        
        /** @param r the Reader to read from */
        public static HierarchyNodeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, HierarchyNodeType.type, options );        }
        
        public static HierarchyNodeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes a StAX XMLStreamReader and declares only XmlException, so the caller has no
            // IOException to handle.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, HierarchyNodeType.type, options );        }
        
        public static HierarchyNodeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the node from an existing DOM node instead of from raw text.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, HierarchyNodeType.type, options );        }
        
        public static HierarchyNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLBeans-specific XMLInputStream, whose stream errors surface as its own
            // XMLStreamException alongside XmlException.
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, HierarchyNodeType.type, null );        }
        
        public static HierarchyNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (HierarchyNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, HierarchyNodeType.type, options );        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that validates events against this node type as they are
            // read, instead of producing a HierarchyNodeType object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, HierarchyNodeType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // As above, with the caller's options passed through to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, HierarchyNodeType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
