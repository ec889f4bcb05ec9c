/*
 * Models an XML string value that may take only one of 29 fixed names, such as CODES, SRC_LAB_ASC
 * or IMPLICIT, using the Apache XMLBeans library. The interface resolves its SchemaType once, from
 * a type system found through its own class loader, and every Factory method creates or parses
 * instances of that SchemaType. The nested Enum class holds one shared object per allowed string,
 * each paired with an int code from 1 to 29. The interface re-exports both the objects and the
 * codes, so callers can compare with == or switch on intValue().
 */
package lu.alvonor.metaload.vo;

/**
 * An XML ATTSUBTYPEtype.
 *
 * This is a restricted string type.
 */
public interface ATTSUBTYPEtype extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once when the interface is first initialised. The named type system is looked up
     * through this interface's class loader, and the handle picks this type out of it. Every
     * Factory method depends on this field, so the schema resources must be reachable through that
     * class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ATTSUBTYPEtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("attsubtypetype11ebtype");
    
    /**
     * Returns the current value as the library's enum base type. Cast it to ATTSUBTYPEtype.Enum,
     * or compare it with == against the constants below, since each allowed string has a single
     * shared instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum value as this item's string content. Passing one of the constants
     * declared here keeps the string inside the restricted list.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact string, which runs Enum's static
     * initialiser first. A string here that matches no table entry would make forString return
     * null and leave the constant null.
     */
    static final Enum CODES = Enum.forString("CODES");
    static final Enum CODE_ASC = Enum.forString("CODE_ASC");
    static final Enum CODE_DESC = Enum.forString("CODE_DESC");
    static final Enum DATA = Enum.forString("DATA");
    static final Enum DOC = Enum.forString("DOC");
    static final Enum INVISIBLE = Enum.forString("INVISIBLE");
    static final Enum LAB_ASC = Enum.forString("LAB_ASC");
    static final Enum LAB_DESC = Enum.forString("LAB_DESC");
    /**
     * The XML value is "METHODOLOGY NOTES", with a space, while the Java name uses an underscore.
     * The base type is a plain string rather than a token type, so the space is allowed.
     */
    static final Enum METHODOLOGY_NOTES = Enum.forString("METHODOLOGY NOTES");
    static final Enum NAMED_ASC = Enum.forString("NAMED_ASC");
    static final Enum NAMED_DESC = Enum.forString("NAMED_DESC");
    static final Enum NEWS = Enum.forString("NEWS");
    static final Enum RELATION = Enum.forString("RELATION");
    static final Enum SRC = Enum.forString("SRC");
    static final Enum SRC_CODE_ASC = Enum.forString("SRC_CODE_ASC");
    static final Enum SRC_CODE_DESC = Enum.forString("SRC_CODE_DESC");
    static final Enum SRC_LAB_ASC = Enum.forString("SRC_LAB_ASC");
    static final Enum SRC_LAB_DESC = Enum.forString("SRC_LAB_DESC");
    static final Enum SRC_NAMED_ASC = Enum.forString("SRC_NAMED_ASC");
    static final Enum SRC_NAMED_DESC = Enum.forString("SRC_NAMED_DESC");
    static final Enum TARGET = Enum.forString("TARGET");
    static final Enum TARGET_CODE_ASC = Enum.forString("TARGET_CODE_ASC");
    static final Enum TARGET_CODE_DESC = Enum.forString("TARGET_CODE_DESC");
    static final Enum TARGET_LAB_ASC = Enum.forString("TARGET_LAB_ASC");
    static final Enum TARGET_LAB_DESC = Enum.forString("TARGET_LAB_DESC");
    static final Enum TARGET_NAMED_ASC = Enum.forString("TARGET_NAMED_ASC");
    static final Enum TARGET_NAMED_DESC = Enum.forString("TARGET_NAMED_DESC");
    static final Enum NORMAL = Enum.forString("NORMAL");
    static final Enum IMPLICIT = Enum.forString("IMPLICIT");
    
    /**
     * These copy Enum's int codes so that code outside the nested class can write case
     * ATTSUBTYPEtype.INT_CODES: against intValue(). Each one reads the matching Enum field, so the
     * two sets cannot drift apart.
     */
    static final int INT_CODES = Enum.INT_CODES;
    static final int INT_CODE_ASC = Enum.INT_CODE_ASC;
    static final int INT_CODE_DESC = Enum.INT_CODE_DESC;
    static final int INT_DATA = Enum.INT_DATA;
    static final int INT_DOC = Enum.INT_DOC;
    static final int INT_INVISIBLE = Enum.INT_INVISIBLE;
    static final int INT_LAB_ASC = Enum.INT_LAB_ASC;
    static final int INT_LAB_DESC = Enum.INT_LAB_DESC;
    /**
     * Matches the spaced string "METHODOLOGY NOTES", code 9. The underscore exists only in the
     * Java name.
     */
    static final int INT_METHODOLOGY_NOTES = Enum.INT_METHODOLOGY_NOTES;
    static final int INT_NAMED_ASC = Enum.INT_NAMED_ASC;
    static final int INT_NAMED_DESC = Enum.INT_NAMED_DESC;
    static final int INT_NEWS = Enum.INT_NEWS;
    static final int INT_RELATION = Enum.INT_RELATION;
    static final int INT_SRC = Enum.INT_SRC;
    static final int INT_SRC_CODE_ASC = Enum.INT_SRC_CODE_ASC;
    static final int INT_SRC_CODE_DESC = Enum.INT_SRC_CODE_DESC;
    static final int INT_SRC_LAB_ASC = Enum.INT_SRC_LAB_ASC;
    static final int INT_SRC_LAB_DESC = Enum.INT_SRC_LAB_DESC;
    static final int INT_SRC_NAMED_ASC = Enum.INT_SRC_NAMED_ASC;
    static final int INT_SRC_NAMED_DESC = Enum.INT_SRC_NAMED_DESC;
    static final int INT_TARGET = Enum.INT_TARGET;
    static final int INT_TARGET_CODE_ASC = Enum.INT_TARGET_CODE_ASC;
    static final int INT_TARGET_CODE_DESC = Enum.INT_TARGET_CODE_DESC;
    static final int INT_TARGET_LAB_ASC = Enum.INT_TARGET_LAB_ASC;
    static final int INT_TARGET_LAB_DESC = Enum.INT_TARGET_LAB_DESC;
    static final int INT_TARGET_NAMED_ASC = Enum.INT_TARGET_NAMED_ASC;
    static final int INT_TARGET_NAMED_DESC = Enum.INT_TARGET_NAMED_DESC;
    static final int INT_NORMAL = Enum.INT_NORMAL;
    static final int INT_IMPLICIT = Enum.INT_IMPLICIT;
    
    /**
     * Enumeration value class for lu.alvonor.metaload.vo.ATTSUBTYPEtype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CODES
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
         * Private, so the only instances are the 29 built into table below. forString and forInt
         * hand back those same objects, which is what makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 29 in the same order as the constants above. For example, forInt(1)
         * returns CODES, while forInt(0) and forInt(30) return null because no entry carries those
         * codes.
         */
        static final int INT_CODES = 1;
        static final int INT_CODE_ASC = 2;
        static final int INT_CODE_DESC = 3;
        static final int INT_DATA = 4;
        static final int INT_DOC = 5;
        static final int INT_INVISIBLE = 6;
        static final int INT_LAB_ASC = 7;
        static final int INT_LAB_DESC = 8;
        static final int INT_METHODOLOGY_NOTES = 9;
        static final int INT_NAMED_ASC = 10;
        static final int INT_NAMED_DESC = 11;
        static final int INT_NEWS = 12;
        static final int INT_RELATION = 13;
        static final int INT_SRC = 14;
        static final int INT_SRC_CODE_ASC = 15;
        static final int INT_SRC_CODE_DESC = 16;
        static final int INT_SRC_LAB_ASC = 17;
        static final int INT_SRC_LAB_DESC = 18;
        static final int INT_SRC_NAMED_ASC = 19;
        static final int INT_SRC_NAMED_DESC = 20;
        static final int INT_TARGET = 21;
        static final int INT_TARGET_CODE_ASC = 22;
        static final int INT_TARGET_CODE_DESC = 23;
        static final int INT_TARGET_LAB_ASC = 24;
        static final int INT_TARGET_LAB_DESC = 25;
        static final int INT_TARGET_NAMED_ASC = 26;
        static final int INT_TARGET_NAMED_DESC = 27;
        /**
         * NORMAL and IMPLICIT follow the alphabetical run and take codes 28 and 29. A new value
         * should take 30 rather than renumber the others. readResolve maps serialized objects back
         * by code, so shifting a number would change what old data resolves to.
         */
        static final int INT_NORMAL = 28;
        static final int INT_IMPLICIT = 29;
        
        /**
         * Built once, when Enum is initialised. The table indexes this array both by string and by
         * int code, so every string and every code must be unique. The trailing comma after the
         * last entry is legal array-initialiser syntax.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("CODES", INT_CODES),
                new Enum("CODE_ASC", INT_CODE_ASC),
                new Enum("CODE_DESC", INT_CODE_DESC),
                new Enum("DATA", INT_DATA),
                new Enum("DOC", INT_DOC),
                new Enum("INVISIBLE", INT_INVISIBLE),
                new Enum("LAB_ASC", INT_LAB_ASC),
                new Enum("LAB_DESC", INT_LAB_DESC),
                new Enum("METHODOLOGY NOTES", INT_METHODOLOGY_NOTES),
                new Enum("NAMED_ASC", INT_NAMED_ASC),
                new Enum("NAMED_DESC", INT_NAMED_DESC),
                new Enum("NEWS", INT_NEWS),
                new Enum("RELATION", INT_RELATION),
                new Enum("SRC", INT_SRC),
                new Enum("SRC_CODE_ASC", INT_SRC_CODE_ASC),
                new Enum("SRC_CODE_DESC", INT_SRC_CODE_DESC),
                new Enum("SRC_LAB_ASC", INT_SRC_LAB_ASC),
                new Enum("SRC_LAB_DESC", INT_SRC_LAB_DESC),
                new Enum("SRC_NAMED_ASC", INT_SRC_NAMED_ASC),
                new Enum("SRC_NAMED_DESC", INT_SRC_NAMED_DESC),
                new Enum("TARGET", INT_TARGET),
                new Enum("TARGET_CODE_ASC", INT_TARGET_CODE_ASC),
                new Enum("TARGET_CODE_DESC", INT_TARGET_CODE_DESC),
                new Enum("TARGET_LAB_ASC", INT_TARGET_LAB_ASC),
                new Enum("TARGET_LAB_DESC", INT_TARGET_LAB_DESC),
                new Enum("TARGET_NAMED_ASC", INT_TARGET_NAMED_ASC),
                new Enum("TARGET_NAMED_DESC", INT_TARGET_NAMED_DESC),
                new Enum("NORMAL", INT_NORMAL),
                new Enum("IMPLICIT", INT_IMPLICIT),
            }
        );
        /**
         * Fixed at 1, so the serialized form does not depend on a version number computed from the
         * class shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise produce a second object for a value that already exists.
         * Mapping back through forInt(intValue()) swaps in the table's instance, so == still holds
         * after a round trip. For example, a serialized SRC carrying code 14 resolves to the SRC
         * constant.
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
         * Builds an instance from a plain Java value, such as one of the allowed strings. It works
         * through the SchemaType directly rather than through a type loader.
         */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, which follows the current
         * thread's context class loader. Null options mean library defaults.
         */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype newInstance() {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but lets the caller pass XmlOptions to adjust how the instance is
         * created.
         */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type, with default options. Malformed XML, or
          // content the loader cannot read as this type, ends in XmlException.
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with caller-supplied XmlOptions. A null options argument behaves like the
         * overload above.
         */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads can also throw IOException when
          // reading the source fails, in addition to XmlException for bad content.
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the type loader. Any failure to reach it surfaces as
          // IOException.
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies bytes, so the character encoding comes from the XML declaration or
          // the library's defaults. The Reader overloads below take characters that are already
          // decoded.
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX readers and DOM nodes are already parsed sources, so these overloads declare only
          // XmlException and no IOException.
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the dom node from which to load an xml document */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the library's own XMLInputStream interface, which is distinct from
         * javax.xml.stream. Read errors there surface as the library's XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.ATTSUBTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.ATTSUBTYPEtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that is checked against this type as it is read, rather than parsing
         * the content into an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds static methods only, so the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
