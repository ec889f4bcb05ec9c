/*
 * Gives typed access to an XML element that holds two repeatable kinds of child: BinaryObjInline
 * entries and BinaryObj entries. Each kind can be read as a list, as an array or by index, and
 * edited through its own family of methods. The nested Factory is how a standalone Binary is
 * obtained. It either builds an empty one or parses one from text, a file, a URL, a stream, a
 * reader, a StAX reader, a DOM node or an XMLBeans input stream. Every one of those calls uses the
 * schema type held in the static type field.
 */
package lu.alvonor.metaload.vo;

/**
 * Extending XmlObject means a Binary also supports the generic XMLBeans operations, such as
 * validate, save and newCursor, alongside the child accessors declared here.
 */
public interface Binary extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in a compiled
     * schema type system. That type system must be loadable through the class loader that loaded
     * Binary itself, and if it cannot be found, initializing Binary fails. Every Factory method
     * passes this value on, so built and parsed objects are tied to this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Binary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("binary2acetype");
    
    /**
     * The OBJINLINE accessors below form one family over the inline children: list, array, single
     * item, count, whole or single replacement, insertion, appending and removal. Valid indexes
     * run from 0 to sizeOfOBJINLINEArray() minus one, so with three inline children the last one
     * is getOBJINLINEArray(2).
     */
    java.util.List<BinaryObjInline> getOBJINLINEList();
    
    BinaryObjInline[] getOBJINLINEArray();
    
    BinaryObjInline getOBJINLINEArray(int i);
    
    int sizeOfOBJINLINEArray();
    
    void setOBJINLINEArray(BinaryObjInline[] objinlineArray);
    
    void setOBJINLINEArray(int i, BinaryObjInline objinline);
    
    /**
     * Creates a new child at position i and returns it for the caller to fill in. addNewOBJINLINE
     * does the same at the end, so right after it the new item sits at index
     * sizeOfOBJINLINEArray() minus one.
     */
    BinaryObjInline insertNewOBJINLINE(int i);
    
    BinaryObjInline addNewOBJINLINE();
    
    void removeOBJINLINE(int i);
    
    /**
     * The OBJ accessors mirror the OBJINLINE family for BinaryObj children, with their own count
     * and their own index range from 0 to sizeOfOBJArray() minus one.
     */
    java.util.List<BinaryObj> getOBJList();
    
    BinaryObj[] getOBJArray();
    
    BinaryObj getOBJArray(int i);
    
    int sizeOfOBJArray();
    
    void setOBJArray(BinaryObj[] objArray);
    
    void setOBJArray(int i, BinaryObj obj);
    
    BinaryObj insertNewOBJ(int i);
    
    BinaryObj addNewOBJ();
    
    void removeOBJ(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty Binary through the type loader of the current thread's context class
         * loader, not the loader used for the type field, so both loaders must see the same
         * schema. The null options mean XMLBeans defaults, and every one-argument overload in
         * Factory relies on that.
         */
        public static Binary newInstance() {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Binary.type, null );
        }
        
        public static Binary newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Binary.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Binary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload hands its source to the context type loader together with
          // Binary.type and casts the result to Binary. Malformed input surfaces as XmlException,
          // and the file, URL, stream and reader forms can also fail with IOException while
          // reading.
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Binary.type, null );
        }
        
        public static Binary parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, Binary.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Binary parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Binary.type, null );
        }
        
        public static Binary parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, Binary.type, options );
        }
        
        public static Binary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Binary.type, null );
        }
        
        public static Binary parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, Binary.type, options );
        }
        
        public static Binary parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Binary.type, null );
        }
        
        public static Binary parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, Binary.type, options );
        }
        
        public static Binary parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Binary.type, null );
        }
        
        public static Binary parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, Binary.type, options );
        }
        
        public static Binary parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Binary.type, null );
        }
        
        public static Binary parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, Binary.type, options );
        }
        
        /**
         * Takes an already built DOM node instead of raw characters, so no I/O exception is
         * declared, only XmlException.
         */
        public static Binary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Binary.type, null );
        }
        
        public static Binary parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, Binary.type, options );
        }
        
        public static Binary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Binary.type, null );
        }
        
        public static Binary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Binary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, Binary.type, options );
        }
        
        /**
         * Unlike parse, this returns a stream rather than an object. The caller keeps reading the
         * returned XMLInputStream, which is validated against Binary.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Binary.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Binary.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
