/*
 * Defines an XMLBeans schema-bound NMTOKEN type whose value is limited to four enumerated tokens,
 * along with a typed enumeration class and a factory for creating and parsing instances. The
 * static type handle is resolved from the compiled type system through this interface's class
 * loader, and each factory method hands that handle to XMLBeans, so the result can be cast to this
 * interface. The nested Enum class keeps one table that maps each token to a fixed int code. The
 * interface-level constants are read from that table, so they are the same objects the lookups
 * return.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * An XML MEASUREtype, an NMTOKEN restricted to an enumeration of values.
 */
public interface MEASUREtype extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Resolved once, when the interface is initialised; every Factory method passes this handle
     * on, so it must name the schema type that matches this interface or the casts in Factory will
     * fail.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                lu.alvonor.metaload.vo.MEASUREtype.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle("measuretype3589type");

    /**
     * Returns the value as an enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value from the given enum.
     * @param e the enum value to set
     */
    void set(StringEnumAbstractBase e);

    
    
    /**
     * Enumeration value class for MEASUREtype.
     * Possible values are DATA, REF, TEXTUAL and TEMP.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum corresponding to the String, or null if it doesn't exist.
         */
        public static Enum forString(String s) {
            // Looks the token up in the shared table; the cast holds because the table contains
            // only Enum instances. For example, forString("REF") returns the entry with code 2,
            // and a token outside the four gives null, as documented above.
            return (Enum)table.forString(s);
        }

        /**
         * Returns the enum corresponding to the int, or null if it doesn't exist.
         */
        public static Enum forInt(int i) {
            // Codes map to the entries by number, so forInt(3) yields the TEXTUAL entry; codes
            // other than 1 to 4 give null, as documented above.
            return (Enum)table.forInt(i);
        }

        /**
         * Private, so the four instances built into the table are the only ones, and callers can
         * compare values by reference.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow declaration order; forInt, intValue and readResolve all rely
         * on them, so renumbering changes which value an int or a serialized object resolves to.
         */
        static final int INT_DATA = 1;
        static final int INT_REF = 2;
        static final int INT_TEXTUAL = 3;
        static final int INT_TEMP = 4;

        /**
         * Created when Enum is first initialised, which happens no later than the first
         * Enum.forString call made by the interface constants below, so those constants always
         * find their entries.
         */
        public static final StringEnumAbstractBase.Table table =
        new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                                        new Enum("DATA", INT_DATA),
                                        new Enum("REF", INT_REF),
                                        new Enum("TEXTUAL", INT_TEXTUAL),
                                        new Enum("TEMP", INT_TEMP),
            }
        );
        /**
         * Fixed at 1 so that serialized forms stay compatible; together with readResolve, this
         * keeps deserialized values tied to the table entries.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the freshly built copy for the canonical table entry with the
         * same int code, so reference comparisons such as value == DATA still hold afterwards.
         */
        private java.lang.Object readResolve() {  return forInt(intValue()); } 
    }
    
    
    
    /**
     * Obtained by lookup rather than construction, so DATA is the very object
     * Enum.forString("DATA") returns.
     */
    Enum DATA = Enum.forString("DATA");
    Enum REF = Enum.forString("REF");
    Enum TEXTUAL = Enum.forString("TEXTUAL");
    Enum TEMP = Enum.forString("TEMP");
    
    /**
     * Initialised from compile-time constants, so these are constants too and can serve as switch
     * labels against enumValue().intValue().
     */
    int INT_DATA = Enum.INT_DATA;
    int INT_REF = Enum.INT_REF;
    int INT_TEXTUAL = Enum.INT_TEXTUAL;
    int INT_TEMP = Enum.INT_TEMP;
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds the value through the schema type's own newValue, instead of through the context
         * type loader that the other factory methods use.
         */
        public static lu.alvonor.metaload.vo.MEASUREtype newValue(java.lang.Object obj) {
          return (lu.alvonor.metaload.vo.MEASUREtype) type.newValue( obj ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype newInstance() {
          // Passing null options means the loader uses its defaults; the overload below differs
          // only in accepting caller options.
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload pairs a null-options form with an options form and returns the
          // parsed content as this interface; parsing failures surface as XmlException, and the
          // stream, file and URL forms can also throw IOException.
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lu.alvonor.metaload.vo.MEASUREtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.MEASUREtype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that events read from it are validated against this type,
         * rather than parsing them into an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
