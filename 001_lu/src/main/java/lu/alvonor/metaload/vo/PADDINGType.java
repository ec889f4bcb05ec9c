/*
 * Defines a schema value type whose value is one of the tokens ZERO, SPACE or NONE, built on
 * Apache XmlBeans. The nested Enum class keeps one immutable object per token in a static table.
 * The interface constants ZERO, SPACE and NONE are fetched from that table, so they are the same
 * objects as the table entries and can be compared with ==. A value object is read with
 * enumValue() and changed with set(), and both work with these Enum singletons. The Factory
 * creates or parses values by handing the resolved schema type to the context type loader.
 */
package lu.alvonor.metaload.vo;

/**
 * The base type is XmlNMTOKEN, so the stored text is a single name token. The Enum table below
 * lists the three tokens this type recognises.
 */
public interface PADDINGType extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Resolved once, when the interface is initialised, from the compiled type system found
     * through this interface's own class loader. Every Factory method below passes this handle, so
     * the loader builds or reads values as this exact schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PADDINGType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("paddingtypeeed6type");
    
    
    /**
     * Gets the "ZERO" value
     */
    lu.alvonor.metaload.vo.PADDINGType.Enum ZERO = (lu.alvonor.metaload.vo.PADDINGType.Enum)lu.alvonor.metaload.vo.PADDINGType.Enum.forString("ZERO");
    /**
     * Gets the "SPACE" value
     */
    lu.alvonor.metaload.vo.PADDINGType.Enum SPACE = (lu.alvonor.metaload.vo.PADDINGType.Enum)lu.alvonor.metaload.vo.PADDINGType.Enum.forString("SPACE");
    /**
     * Gets the "NONE" value
     */
    lu.alvonor.metaload.vo.PADDINGType.Enum NONE = (lu.alvonor.metaload.vo.PADDINGType.Enum)lu.alvonor.metaload.vo.PADDINGType.Enum.forString("NONE");
    
    /**
     * Int codes for switch statements over intValue() of the current enum value. They repeat the
     * Enum class's own INT_ZERO, INT_SPACE and INT_NONE (1, 2, 3), which are the codes the table
     * entries are built with, so the two sets must be changed together. For example, a value
     * holding SPACE has intValue() 2 and matches case INT_SPACE.
     */
    int INT_ZERO = 1;
    int INT_SPACE = 2;
    int INT_NONE = 3;
    
    /**
     * Enumeration value class for lu.alvonor.metaload.vo.PADDINGType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ZERO
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static lu.alvonor.metaload.vo.PADDINGType.Enum forString(java.lang.String s)
            { return (lu.alvonor.metaload.vo.PADDINGType.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static lu.alvonor.metaload.vo.PADDINGType.Enum forInt(int i)
            { return (lu.alvonor.metaload.vo.PADDINGType.Enum)table.forInt(i); }
        
        /**
         * Private, so the three objects created in the table are the only instances. Each one
         * pairs a token with its int code, for example ("NONE", 3).
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        static final int INT_ZERO = 1;
        static final int INT_SPACE = 2;
        static final int INT_NONE = 3;
        
        /**
         * Lookup table shared by forString and forInt: forString("ZERO") yields the first entry
         * and forInt(3) the third. The table is built when Enum is initialised, and calling
         * Enum.forString triggers that initialisation, so the interface constants above find it
         * filled.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new lu.alvonor.metaload.vo.PADDINGType.Enum[]
            {
                new lu.alvonor.metaload.vo.PADDINGType.Enum("ZERO", INT_ZERO),
                new lu.alvonor.metaload.vo.PADDINGType.Enum("SPACE", INT_SPACE),
                new lu.alvonor.metaload.vo.PADDINGType.Enum("NONE", INT_NONE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialisation would otherwise produce a fresh object. Mapping back through
         * forInt(intValue()) returns the table's singleton instead, so a deserialised SPACE (code
         * 2) becomes the very object PADDINGType.SPACE and == comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a Java object by calling newValue on the resolved
         * schema type directly. The other Factory methods go through the context type loader
         * instead.
         */
        public static lu.alvonor.metaload.vo.PADDINGType newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.PADDINGType) type.newValue( obj ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType newInstance() {
          // Creates an empty instance from the context type loader. The overloads that take no
          // XmlOptions pass null, which leaves the loader's defaults in effect.
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload reads its source through the context type loader as this type and
          // casts the result. Unparseable input raises XmlException. Sources that must be opened
          // or read, such as files, URLs, streams and readers, can also raise IOException.
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.PADDINGType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.PADDINGType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given XmlBeans stream so that its events are validated against this type as
         * they are read, without building a value object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Returns the current value as an enum object. Cast it to PADDINGType.Enum to compare it with
     * ZERO, SPACE or NONE, or to switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the current value with the given enum object, for instance PADDINGType.NONE.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
}
