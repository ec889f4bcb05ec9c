/*
 * Models an NMTOKEN value whose allowed tokens are the two entries in the Enum table, DAT and STA,
 * and pairs each token with a fixed integer so callers can switch on it. The nested Enum class
 * builds one shared object per token. The DAT and STA constants on the interface are looked up
 * from that table, and the INT_ constants copy its codes. enumValue and set move those Enum
 * objects in and out of an instance, while the Factory creates, converts or parses instances
 * through the type field and the context type loader.
 */
package lu.alvonor.metaload.vo;


/**
 * An XML INDICATORtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.INDICATORtype.
 */
public interface INDICATORtype extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Resolved once from the type system named by the string, loaded through this interface's
     * class loader. The handle selects this token type, and each Factory call passes it on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(INDICATORtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("indicatortypecbf8type");
    
    /**
     * Returns the shared Enum object for the current token, so the result can be compared with DAT
     * or STA using ==. Its intValue gives 1 or 2 for a switch.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored token with the given enum's string; for example, set(STA) leaves the
     * value STA.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by string from the table, which is built when Enum is initialized.
     * forString("DAT") finds the entry created with INT_DAT, which is 1.
     */
    static final Enum DAT = Enum.forString("DAT");
    /**
     * Same lookup for STA, which yields the entry with code 2.
     */
    static final Enum STA = Enum.forString("STA");
    
    /**
     * Copies of the Enum codes on the interface, so a switch on enumValue().intValue() can use
     * INT_DAT (1) and INT_STA (2) without naming the nested class.
     */
    static final int INT_DAT = Enum.INT_DAT;
    static final int INT_STA = Enum.INT_STA;
    
    /**
     * Enumeration value class for lu.alvonor.metaload.vo.INDICATORtype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DAT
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
         * Private, so the two entries in the table are the only instances. A new token needs a new
         * entry there and a matching INT_ constant.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Fixed codes stored with each entry: forInt(1) returns DAT and forInt(2) returns STA.
         */
        static final int INT_DAT = 1;
        static final int INT_STA = 2;
        
        /**
         * Holds the two entries so they can be found both by string and by int. forString and
         * forInt both read from it, so every Enum reference obtained through them is one of these
         * two objects.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("DAT", INT_DAT),
                new Enum("STA", INT_STA),
            }
        );
        /**
         * Fixed stream identifier, so Enum objects can be serialized along with an instance or on
         * their own.
         */
        private static final long serialVersionUID = 1L;
        /**
         * A deserialized copy would break == comparisons with DAT and STA, so it is swapped for
         * the table entry with the same code. For example, a copy read back with code 2 becomes
         * the shared STA object.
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
         * Converts a Java object, such as a token string, into an instance through the type
         * itself, with no loader involved.
         */
        public static lu.alvonor.metaload.vo.INDICATORtype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.INDICATORtype) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options. Give it a token with set before relying
         * on enumValue.
         */
        public static lu.alvonor.metaload.vo.INDICATORtype newInstance() {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with the caller's options passed to the loader.
         */
        public static lu.alvonor.metaload.vo.INDICATORtype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text holding the token as XML. Text that cannot be parsed into this type raises
          // XmlException.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text variant with options; null matches the one-argument form.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. Read problems give IOException and bad XML gives XmlException.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL before parsing it.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the encoding comes from the XML declaration.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so the Reader fixes the encoding.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX stream reader events.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node without writing it out as text.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.INDICATORtype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.INDICATORtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming form. The XMLStreamReader overload reaches the same loader.
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lu.alvonor.metaload.vo.INDICATORtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.INDICATORtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that the token it carries is checked against this type as it is
          // read. No INDICATORtype object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static and read only the shared type field, so an instance would have
         * nothing to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
