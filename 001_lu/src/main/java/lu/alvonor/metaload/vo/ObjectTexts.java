/*
 * Wraps an XML element that holds an ordered, repeating sequence of OBJECT children, each one an
 * ObjectText. All the OBJECT accessors work on that one sequence: the list view, the whole-array
 * get and set, indexed get and set, the size, insertion at an index, appending at the end, and
 * removal by index. For example, with two OBJECT children, insertNewOBJECT(0) places a new empty
 * child first and the size then reads 3, while addNewOBJECT() would have placed it last. Instances
 * come from the nested Factory, which passes the static type field to the context type loader.
 */
package lu.alvonor.metaload.vo;

/**
 * An XML ObjectTexts.
 *
 * This is a complex type.
 */
public interface ObjectTexts extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this type's handle from the named type system, using the class loader that loaded
     * ObjectTexts. Every Factory method below depends on this field, so a change in how it is
     * resolved affects every way of creating or parsing an instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ObjectTexts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objecttexts395atype");
    
    /**
     * Gets a List of "OBJECT" elements
     */
    java.util.List<lu.alvonor.metaload.vo.ObjectText> getOBJECTList();
    
    /**
     * Gets array of all "OBJECT" elements
     */
    lu.alvonor.metaload.vo.ObjectText[] getOBJECTArray();
    
    /**
     * Gets ith "OBJECT" element
     */
    lu.alvonor.metaload.vo.ObjectText getOBJECTArray(int i);
    
    /**
     * Returns number of "OBJECT" element
     */
    int sizeOfOBJECTArray();
    
    /**
     * Sets array of all "OBJECT" element
     */
    void setOBJECTArray(lu.alvonor.metaload.vo.ObjectText[] objectArray);
    
    /**
     * Sets ith "OBJECT" element
     */
    void setOBJECTArray(int i, lu.alvonor.metaload.vo.ObjectText object);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OBJECT" element
     */
    lu.alvonor.metaload.vo.ObjectText insertNewOBJECT(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OBJECT" element
     */
    lu.alvonor.metaload.vo.ObjectText addNewOBJECT();
    
    /**
     * Removes the ith "OBJECT" element
     */
    void removeOBJECT(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.ObjectTexts newInstance() {
          // Creates an ObjectTexts with no OBJECT children, so sizeOfOBJECTArray() is 0 until
          // children are added. Null is passed to use default options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the form above, but hands the caller's options to the loader.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held in the string. Each OBJECT child in it then
          // appears in the list and array accessors, in document order.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With null options this behaves the same as the one-argument string form.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a file. File-system failures are declared as IOException, and
          // content that does not fit this type as XmlException.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader itself reads the resource at the URL. A failed fetch is declared as
          // IOException rather than as a parse error.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and lets the parser in the loader decide the character encoding.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the caller has already decoded, so any encoding declared inside the
          // document does not control how the input is decoded.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes a StAX reader positioned by the caller. This form declares XmlException only.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node the caller already holds, with no text to parse.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes an XMLBeans XMLInputStream, so that API's XMLStreamException is declared as
          // well.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static lu.alvonor.metaload.vo.ObjectTexts parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that forwards the caller's options.
          return (lu.alvonor.metaload.vo.ObjectTexts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks the stream against the ObjectTexts type while
          // it is read. No ObjectTexts instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectTexts.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ObjectTexts.type, options ); }
        
        /**
         * The private constructor and the final class keep Factory a pure holder of static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
