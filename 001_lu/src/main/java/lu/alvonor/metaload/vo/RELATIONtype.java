/*
 * Defines an XML simple value that may only hold one of three NMTOKEN strings, HRY, REL or SP,
 * each paired with a fixed int code of 1, 2 or 3 for use in switch statements. The nested Enum
 * keeps exactly one object per allowed value in a lookup table, and the interface constants are
 * fetched from that table, so HRY, Enum.forString("HRY") and Enum.forInt(1) are the same object
 * and compare equal with ==. enumValue() reads a value as one of these objects and set() stores
 * one, while the Factory builds values from Java objects or parses them from XML sources.
 */
package lu.alvonor.metaload.vo;

/**
 * An XML RELATIONtype.
 *
 * This is an atomic type that is an enumerated restriction of NMTOKEN.
 */
public interface RELATIONtype extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Resolved from the type system found through the class loader of RELATIONtype;
     * Factory.newValue calls newValue on this object directly, while the other Factory methods
     * hand it to the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RELATIONtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relationtype9ad9type");
    
    /**
     * Returns the stored token as one of the Enum singletons, typed as the shared base class;
     * compare the result with HRY, REL or SP using ==, or switch on its intValue() against
     * INT_HRY, INT_REL and INT_SP.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum object as this value's token; the allowed tokens are only HRY, REL and
     * SP.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from Enum.table rather than constructed, so each constant is the instance stored
     * there; the first read forces the Enum class to initialise and build its table before
     * forString runs.
     */
    static final Enum HRY = Enum.forString("HRY");
    static final Enum REL = Enum.forString("REL");
    static final Enum SP = Enum.forString("SP");
    
    /**
     * Compile-time copies of the codes in Enum, so a switch can use RELATIONtype.INT_REL without
     * naming the nested class; for example REL.intValue() equals INT_REL, which is 2.
     */
    static final int INT_HRY = Enum.INT_HRY;
    static final int INT_REL = Enum.INT_REL;
    static final int INT_SP = Enum.INT_SP;
    
    /**
     * Enumeration value class for lu.alvonor.metaload.vo.RELATIONtype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_HRY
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
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the three objects built in table are the only instances; callers get them
         * through forString, forInt or the constants.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1: forInt(0) or forInt(4) finds no entry and yields null, and forInt(2)
         * yields REL; these numbers are also what switch cases on intValue() must match.
         */
        static final int INT_HRY = 1;
        static final int INT_REL = 2;
        static final int INT_SP = 3;
        
        /**
         * Serves both lookups for the three singletons; forString matches the exact token, so
         * forString("rel") in lower case finds nothing, and forInt matches the code given to each
         * entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("HRY", INT_HRY),
                new Enum("REL", INT_REL),
                new Enum("SP", INT_SP),
            }
        );
        /**
         * Enum is serializable through its base class; this fixed id is the stamp Java checks when
         * reading a serialized Enum back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object with the same token; returning
         * forInt(intValue()) swaps it for the table's singleton, so == comparisons still hold
         * after a round trip. For example a deserialized REL has code 2, and forInt(2) gives back
         * RELATIONtype.REL itself.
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
         * Builds a value directly from a Java object through the schema type rather than the
         * context type loader; for example newValue("SP") yields a value whose enumValue() is SP.
         */
        public static lu.alvonor.metaload.vo.RELATIONtype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.RELATIONtype) type.newValue( obj ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype newInstance() {
          // Creates an empty RELATIONtype via the context type loader; it holds no token until
          // set() is called.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options variant; the no-argument form passes null.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a RELATIONtype and casts the result; text that is not well-formed
          // XML throws XmlException.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options; the overload above passes null.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source: read errors give IOException and parse errors give XmlException.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source, fetched then parsed, so both IOException and XmlException are possible.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream; the XML parser determines the character encoding.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character stream; decoding is already done by the caller's Reader.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader source, declaring only XmlException.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM node source, with no text parsing.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans event stream source; it may also throw XMLStreamException.
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static lu.alvonor.metaload.vo.RELATIONtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.RELATIONtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream whose events are validated against RELATIONtype.type as they are
          // read, instead of a RELATIONtype value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.RELATIONtype.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.RELATIONtype.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
