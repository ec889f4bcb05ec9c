/*
 * Describes an XML string value limited to a one-member enumeration whose only allowed text is
 * "&", and gives typed ways to create, parse and validate such values. The static type handle is
 * resolved when the interface is first initialized. Every Factory method passes that handle to
 * XmlBeans, so each result is typed as this schema type. The nested Enum holds the single
 * canonical constant, which X and INT_X expose, while enumValue and set convert between that
 * constant and the stored text.
 */
package lu.alvonor.metaload.vo;

public interface ExtraCodesTokens extends org.apache.xmlbeans.XmlString {
    /**
     * Finds a type system by its name through this interface's own class loader, then resolves
     * this type's handle inside it. The lookup runs once, during interface initialization, so an
     * exception here turns into an initialization error on first use of any member.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtraCodesTokens.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("extracodestokens521ftype");

    /**
     * Reads the stored value as an enumeration constant instead of as raw text, so callers can
     * compare against X or switch on its int code.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the text of the given constant, so set(X) writes "&".
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Obtained through forString while the interface initializes. Enum builds table before
     * forString can run, so X is the one table entry and not a separate object.
     */
    static final Enum X = Enum.forString("&");
    /**
     * Mirrors the code 1 from Enum, so callers can compare enumValue().intValue() against it
     * without naming the nested class.
     */
    static final int INT_X = Enum.INT_X;

    /**
     * Each constant pairs its text with an int code. The constructor is private, so the entries in
     * table are the only instances and constants can be compared with ==.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {

        /**
         * Int code of "&"; forInt and readResolve use it as the lookup key.
         */
        static final int INT_X = 1;

        /**
         * Matches the exact text against table, so only "&" maps to a constant; "& " or "&amp;"
         * gives no match.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks a constant up by its int code; 1 is the only code in table.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Sole registry of constants. A new value needs an entry here with a distinct int code,
         * plus a matching constant and INT_ field on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new Table(new Enum[]{
                new Enum("&", INT_X),
        });
        /**
         * Fixed version number, so instances serialized before a recompile can still be read back.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a fresh object. Swapping it for the table entry with the same
         * int code keeps == checks against X working after a round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Entry points for building values of this type. The overloads without options pass null,
     * which XmlBeans treats as default options.
     */
    static final class Factory {
        /**
         * Converts an arbitrary Java object through the schema type itself rather than through the
         * context type loader.
         */
        public static ExtraCodesTokens newValue(java.lang.Object obj) {
            return (ExtraCodesTokens) ExtraCodesTokens.type.newValue(obj);
        }

        public static ExtraCodesTokens newInstance() {
            // Creates an empty value through the context type loader, which follows the current
            // thread's context class loader.
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ExtraCodesTokens newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this type; malformed XML raises XmlException.
         */
        public static ExtraCodesTokens parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static ExtraCodesTokens parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        public static ExtraCodesTokens parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ExtraCodesTokens parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ExtraCodesTokens parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ExtraCodesTokens parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static ExtraCodesTokens parse(java.io.InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static ExtraCodesTokens parse(java.io.InputStream inputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static ExtraCodesTokens parse(java.io.Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ExtraCodesTokens parse(java.io.Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        public static ExtraCodesTokens parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ExtraCodesTokens parse(javax.xml.stream.XMLStreamReader xmlStreamReader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static ExtraCodesTokens parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ExtraCodesTokens parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ExtraCodesTokens parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static ExtraCodesTokens parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExtraCodesTokens) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read through it are checked against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {}
    }
}
