/*
 * Models an XML attribute value restricted to 16 fixed tokens, such as AGGREGATE, FORMULA or
 * TOOLS, built on the XMLBeans NMTOKEN type. It has three parts: a SchemaType resolved once
 * through the class loader, a nested Enum pairing each allowed string with an int code from 1 to
 * 16, and a Factory whose methods all create or parse instances of that SchemaType. The interface
 * re-exports the Enum objects and their codes, so callers can compare with == or switch on
 * intValue().
 */
package lu.alvonor.metaload.vo;

/**
 * An XML ATTTYPEtype.
 *
 * This is a restricted string type.
 */
public interface ATTTYPEtype extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Looked up when the interface is first initialised. It uses the same named type system as
     * ATTSUBTYPEtype but a different handle, so both types depend on the same schema resources
     * being reachable through the class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ATTTYPEtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("atttypetype151dtype");
    
    /**
     * Gives the current value as the enum base type. Cast it to ATTTYPEtype.Enum, or test it with
     * == against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the chosen enum value as the token content of this item. Use the constants here so
     * the value stays within the 16 allowed tokens.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is taken from Enum.table by its exact string. Because the base is NMTOKEN, no
     * allowed value can contain a space, so every string here matches its Java name exactly.
     */
    static final Enum AGGREGATE = Enum.forString("AGGREGATE");
    static final Enum COPYRIGHT = Enum.forString("COPYRIGHT");
    static final Enum FILE = Enum.forString("FILE");
    static final Enum FOOTER = Enum.forString("FOOTER");
    static final Enum FORMULA = Enum.forString("FORMULA");
    static final Enum GRPREL = Enum.forString("GRPREL");
    static final Enum HEADER = Enum.forString("HEADER");
    static final Enum HRYREL = Enum.forString("HRYREL");
    static final Enum LABEL = Enum.forString("LABEL");
    static final Enum MAPREL = Enum.forString("MAPREL");
    static final Enum RELATION = Enum.forString("RELATION");
    /**
     * RELATION also appears in ATTSUBTYPEtype, but the two Enum classes are separate.
     * ATTTYPEtype.RELATION and ATTSUBTYPEtype.RELATION are therefore different objects with
     * different codes: 11 here and 13 there.
     */
    static final Enum RELATION_LABEL = Enum.forString("RELATION_LABEL");
    static final Enum RELATION_SORT_ORDER = Enum.forString("RELATION_SORT_ORDER");
    static final Enum SORT_ORDER = Enum.forString("SORT_ORDER");
    static final Enum SUCCPRED = Enum.forString("SUCCPRED");
    static final Enum TOOLS = Enum.forString("TOOLS");
    
    /**
     * These mirror the nested codes so switch statements outside Enum can match intValue() using
     * names from this interface.
     */
    static final int INT_AGGREGATE = Enum.INT_AGGREGATE;
    static final int INT_COPYRIGHT = Enum.INT_COPYRIGHT;
    static final int INT_FILE = Enum.INT_FILE;
    static final int INT_FOOTER = Enum.INT_FOOTER;
    static final int INT_FORMULA = Enum.INT_FORMULA;
    static final int INT_GRPREL = Enum.INT_GRPREL;
    static final int INT_HEADER = Enum.INT_HEADER;
    static final int INT_HRYREL = Enum.INT_HRYREL;
    static final int INT_LABEL = Enum.INT_LABEL;
    static final int INT_MAPREL = Enum.INT_MAPREL;
    static final int INT_RELATION = Enum.INT_RELATION;
    static final int INT_RELATION_LABEL = Enum.INT_RELATION_LABEL;
    static final int INT_RELATION_SORT_ORDER = Enum.INT_RELATION_SORT_ORDER;
    static final int INT_SORT_ORDER = Enum.INT_SORT_ORDER;
    static final int INT_SUCCPRED = Enum.INT_SUCCPRED;
    static final int INT_TOOLS = Enum.INT_TOOLS;
    
    /**
     * Enumeration value class for lu.alvonor.metaload.vo.ATTTYPEtype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AGGREGATE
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
         * Private, so the 16 objects in table are the only instances, and lookups always return
         * one of them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow declaration order from 1 to 16. For example, forInt(9) gives LABEL,
         * forInt(16) gives TOOLS, and forInt(17) gives null.
         */
        static final int INT_AGGREGATE = 1;
        static final int INT_COPYRIGHT = 2;
        static final int INT_FILE = 3;
        static final int INT_FOOTER = 4;
        static final int INT_FORMULA = 5;
        static final int INT_GRPREL = 6;
        static final int INT_HEADER = 7;
        static final int INT_HRYREL = 8;
        static final int INT_LABEL = 9;
        static final int INT_MAPREL = 10;
        static final int INT_RELATION = 11;
        static final int INT_RELATION_LABEL = 12;
        static final int INT_RELATION_SORT_ORDER = 13;
        static final int INT_SORT_ORDER = 14;
        static final int INT_SUCCPRED = 15;
        static final int INT_TOOLS = 16;
        
        /**
         * Created once, when Enum is initialised, and keyed both by string and by code. A
         * duplicated string or code would make one of the lookups ambiguous, so each must be
         * unique.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AGGREGATE", INT_AGGREGATE),
                new Enum("COPYRIGHT", INT_COPYRIGHT),
                new Enum("FILE", INT_FILE),
                new Enum("FOOTER", INT_FOOTER),
                new Enum("FORMULA", INT_FORMULA),
                new Enum("GRPREL", INT_GRPREL),
                new Enum("HEADER", INT_HEADER),
                new Enum("HRYREL", INT_HRYREL),
                new Enum("LABEL", INT_LABEL),
                new Enum("MAPREL", INT_MAPREL),
                new Enum("RELATION", INT_RELATION),
                new Enum("RELATION_LABEL", INT_RELATION_LABEL),
                new Enum("RELATION_SORT_ORDER", INT_RELATION_SORT_ORDER),
                new Enum("SORT_ORDER", INT_SORT_ORDER),
                new Enum("SUCCPRED", INT_SUCCPRED),
                new Enum("TOOLS", INT_TOOLS),
            }
        );
        /**
         * Fixed at 1, so the serial form does not depend on a computed class version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized object with the table's instance for the same code. For
         * example, a serialized FORMULA carrying code 5 comes back as the FORMULA constant, so ==
         * comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Converts a plain Java value, such as one of the token strings, into this type through
         * the SchemaType itself rather than through a loader.
         */
        public static lu.alvonor.metaload.vo.ATTTYPEtype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) type.newValue( obj ); }
        
        /**
         * Produces an empty instance through the thread's context type loader, using default
         * options.
         */
        public static lu.alvonor.metaload.vo.ATTTYPEtype newInstance() {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant that forwards the caller's XmlOptions to the loader.
         */
        public static lu.alvonor.metaload.vo.ATTTYPEtype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this type. Bad markup, or content the loader cannot read as
          // this type, raises XmlException.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file. I/O failures raise IOException, separately from XmlException
          // for content problems.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the encoding comes from the XML declaration or the library's defaults
          // rather than from the caller.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, which is already decoded, so no encoding choice is made here.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader. Only XmlException is declared, since the reader handles the
          // underlying input itself.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the dom node from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from a DOM node that has already been parsed. Only XmlException is declared.
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's own XMLInputStream interface rather than javax.xml.stream, which is
         * why its XMLStreamException comes from the library package.
         */
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ATTTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so its events are checked against this type while being read, instead
         * of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
