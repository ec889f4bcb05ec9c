/*
 * Binds an XML name-token value limited to the three tokens BLOB, CHAR and NUMERIC. The nested
 * Enum keeps one shared instance per token in a table that can be searched by string or by int
 * code. The interface's constants are read from that table, so values can be compared by identity
 * or switched on by code. The type field resolves the schema type once, when the interface is
 * initialized, and every Factory method hands it to XMLBeans so that created, parsed or
 * stream-validated values are bound to this restriction.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public  interface ATTDATATYPEtype extends XmlNMTOKEN
{
    /**
     * Resolved once from the schema type system visible to this interface's own class loader. The
     * handle string has to name an entry in that type system, and all Factory methods pass this
     * object on.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader( ATTDATATYPEtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C" ).resolveHandle("attdatatypetype1282type");
    
    /**
     * Reports the current token as one of the shared Enum instances, so the result can be tested
     * with == against BLOB, CHAR or NUMERIC.
     */
    StringEnumAbstractBase enumValue(  );
    
    
    void set( StringEnumAbstractBase e );
    
    
    
    
    /**
     * Fetched from Enum.table, so these are the very objects that forString and forInt hand out.
     * Touching them first triggers Enum's static initialization, which fills table before this
     * lookup runs.
     */
    public static final Enum BLOB = Enum.forString( "BLOB" );
    public static final Enum CHAR = Enum.forString( "CHAR" );
    public static final Enum NUMERIC = Enum.forString( "NUMERIC" );

    /**
     * Compile-time constants mirroring the Enum codes, so they work as switch case labels: a CHAR
     * value has intValue() 2 and matches case INT_CHAR.
     */
    public static final int INT_BLOB = Enum.INT_BLOB;
    public static final int INT_CHAR = Enum.INT_CHAR;
    public static final int INT_NUMERIC = Enum.INT_NUMERIC;
    
    
    
    /**
     * The private constructor limits instances to the three created in table, which is why
     * identity comparison of values is valid.
     */
    static final class Enum extends StringEnumAbstractBase 
    {
        static final int INT_BLOB = 1;
        static final int INT_CHAR = 2;
        static final int INT_NUMERIC = 3;

        
        /**
         * Exact, case-sensitive map lookup: "NUMERIC" gives the NUMERIC instance, while "numeric"
         * or any other string gives null.
         */
        public static Enum forString( String s ) { return (Enum)table.forString( s ); }
        public static Enum forInt( int i ) { return (Enum)table.forInt( i ); }
        
        private Enum(String s, int i)  { super( s, i ); }
        
        /**
         * forString and forInt both read this table. Adding a token needs a new entry here with an
         * unused INT_ code, plus matching constants in the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] 
        { 
          new Enum( "BLOB", INT_BLOB ),
          new Enum( "CHAR", INT_CHAR ),
          new Enum( "NUMERIC", INT_NUMERIC ),
        } );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object for the same token. Replacing it
         * with forInt(intValue()) restores the shared instance, so == checks keep working.
         */
        private Object readResolve() { return forInt( intValue() ); }
    } 
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Converts obj through the schema type itself rather than through the context type loader
         * used by the other methods.
         */
        public static ATTDATATYPEtype newValue(Object obj) {
          return (ATTDATATYPEtype) ATTDATATYPEtype.type.newValue( obj ); }
        
        /**
         * Returns a fresh instance of this type from the thread's context type loader; the null
         * argument means default options.
         */
        public static ATTDATATYPEtype newInstance() {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().newInstance( ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype newInstance(XmlOptions options) {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().newInstance( ATTDATATYPEtype.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ATTDATATYPEtype parse(String xmlAsString) throws XmlException {
              // Malformed XML surfaces as XmlException; the cast relies on the loader having been
              // asked for this type.
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTDATATYPEtype.type, null ); }
        
        /**
         * Each options overload behaves like its single-argument partner but forwards options
         * instead of null.
         */
        public static ATTDATATYPEtype parse(String xmlAsString, XmlOptions options)throws XmlException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTDATATYPEtype.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ATTDATATYPEtype parse(File file) throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( file, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(File file, XmlOptions options) throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( file, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(URL u) throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( u, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(URL u, XmlOptions options)throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( u, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(InputStream is) throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( is, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(InputStream is, XmlOptions options)throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( is, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(Reader r) throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( r, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(Reader r, XmlOptions options)throws XmlException, IOException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( r, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(XMLStreamReader sr)throws XmlException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( sr, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(XMLStreamReader sr, XmlOptions options)throws XmlException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( sr, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(Node node) throws XmlException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( node, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(Node node, XmlOptions options)throws XmlException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( node, ATTDATATYPEtype.type, options ); }
        
        public static ATTDATATYPEtype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( xis, ATTDATATYPEtype.type, null ); }
        
        public static ATTDATATYPEtype parse(XMLInputStream xis, XmlOptions options)throws XmlException, XMLStreamException {
              return (ATTDATATYPEtype) XmlBeans.getContextTypeLoader().parse( xis, ATTDATATYPEtype.type, options ); }
        
        /**
         * Wraps the incoming stream so it is checked against this type as it is read, instead of
         * parsing it into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTDATATYPEtype.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTDATATYPEtype.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
