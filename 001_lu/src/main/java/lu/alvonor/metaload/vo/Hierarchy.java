/*
 * Defines an XMLBeans-bound view of a hierarchy element: an ordered, repeatable sequence of PARENT
 * entries, each a HierarchyLevelType, plus a NAME and a TYPE value. Callers either create an empty
 * one with Factory.newInstance and fill it through the add, insert and set methods, or obtain a
 * populated one from XML through a Factory.parse overload. Every Factory method hands its work to
 * the XmlBeans context type loader along with the schema type in the static type field, so that
 * field must resolve before any instance can be built or read.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface Hierarchy extends XmlObject
{
    /**
     * Looked up once, when the interface is first initialized, by asking the type system found
     * through this interface's class loader for the named handle; every Factory call below passes
     * it so the loader knows which schema type to build or check against.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Hierarchy.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("hierarchy0a8ctype");
    
    /**
     * The PARENT accessors all address one ordered sequence, so an index taken from
     * sizeOfPARENTArray or getPARENTArray points at the same entry only until an insert or remove
     * shifts the entries after it.
     */
    java.util.List<HierarchyLevelType> getPARENTList();
    
    HierarchyLevelType[] getPARENTArray();
    
    HierarchyLevelType getPARENTArray(int i);
    
    int sizeOfPARENTArray();
    
    void setPARENTArray(HierarchyLevelType[] array);
    
    void setPARENTArray(int i, HierarchyLevelType parent);
    
    /**
     * insertNewPARENT puts a new empty entry at position i, while addNewPARENT appends one; both
     * return that entry so the caller fills it where it already sits in the sequence.
     */
    HierarchyLevelType insertNewPARENT(int i);
    
    HierarchyLevelType addNewPARENT();
    
    void removePARENT(int i);
    
    String getNAME();
    
    OBJNAMEtype xgetNAME();
    
    void setNAME(String name);
    
    void xsetNAME(OBJNAMEtype name);
    
    /**
     * getTYPE and setTYPE work with OBJTYPEtype.Enum constants, while the x-prefixed pair
     * exchanges a DOMAINTYPEtype XML object.
     */
    OBJTYPEtype.Enum getTYPE();
    
    DOMAINTYPEtype xgetTYPE();
    
    void setTYPE(OBJTYPEtype.Enum type);
    
    void xsetTYPE(DOMAINTYPEtype type);
    
    /**
     * Each one-argument overload passes null as the options, which gives the loader's defaults,
     * and each two-argument overload passes the caller's options through unchanged.
     */
    public static final class Factory
    {
        public static Hierarchy newInstance() {
          // Creates an empty instance of this schema type through the context type loader.
          return (Hierarchy) XmlBeans.getContextTypeLoader().newInstance( Hierarchy.type, null );        }
        
        public static Hierarchy newInstance(XmlOptions options) {
          return (Hierarchy) XmlBeans.getContextTypeLoader().newInstance( Hierarchy.type, options );        }
        
        /** @param xmlAsString the string value to parse */
        public static Hierarchy parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this schema type; malformed input is reported as
          // XmlException.
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( xmlAsString, Hierarchy.type, null );        }
        
        public static Hierarchy parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( xmlAsString, Hierarchy.type, options );        }
        
        /** @param file the file from which to load an xml document */
        public static Hierarchy parse(java.io.File file) throws XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads may also throw IOException while
          // reading their source.
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( file, Hierarchy.type, null );        }
        
        public static Hierarchy parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( file, Hierarchy.type, options );        }
        
        public static Hierarchy parse(java.net.URL url) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( url, Hierarchy.type, null );        }
        
        public static Hierarchy parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( url, Hierarchy.type, options );        }
        
        /** @param is the InputStream to read from */
        public static Hierarchy parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( is, Hierarchy.type, null );        }
        
        public static Hierarchy parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( is, Hierarchy.type, options );        }
        
        /** @param r the Reader to read from */
        public static Hierarchy parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( r, Hierarchy.type, null );        }
        
        public static Hierarchy parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( r, Hierarchy.type, options );        }
        
        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, not IOException.
         */
        public static Hierarchy parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( sr, Hierarchy.type, null );        }
        
        public static Hierarchy parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( sr, Hierarchy.type, options );        }
        
        public static Hierarchy parse(org.w3c.dom.Node node) throws XmlException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( node, Hierarchy.type, null );        }
        
        public static Hierarchy parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( node, Hierarchy.type, options );        }
        
        public static Hierarchy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( xis, Hierarchy.type, null );        }
        
        public static Hierarchy parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Hierarchy) XmlBeans.getContextTypeLoader().parse( xis, Hierarchy.type, options );        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream in one that checks its events against this schema type as they
          // are read, instead of parsing into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Hierarchy.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Hierarchy.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
