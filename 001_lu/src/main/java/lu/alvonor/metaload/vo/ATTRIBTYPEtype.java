/*
 * Binds an XML name-token value limited to twelve three-letter codes, from DES to TTL, onto Java
 * objects. Each code exists once as an Enum instance numbered 1 to 12, held in a table that
 * resolves it by string or by number. The interface's Enum and INT_ constants are read from that
 * table. The type field resolves this restriction's schema type once, when the interface loads;
 * every Factory method passes it to XMLBeans, so created, converted, parsed or stream-validated
 * values carry this type.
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

/**
 * An XML ATTRIBTYPEtype(@).
 *
 * This is a restricted string type.
 */
public  interface ATTRIBTYPEtype extends XmlNMTOKEN
{
    /**
     * Resolved on first use of the interface from the type system visible to its own class loader.
     * The handle must name this restriction in that type system, and nothing in Factory works
     * without it.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader( ATTRIBTYPEtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C" ).resolveHandle("attribtypetypef418type");
    
    /**
     * Returns the current code as a shared Enum instance; compare it with == against DES, MAP and
     * the rest, or switch on its intValue().
     */
    StringEnumAbstractBase enumValue(  );
    
    
    /**
     * Accepts an enumeration instance; passing one of the constants below keeps the stored value
     * among the twelve codes.
     */
    void set( StringEnumAbstractBase e );
    
    
    
    
    /**
     * Each constant is the table's own instance for its code; for example, SIZ is the object that
     * forInt(10) returns. Reading any of them first runs Enum's static initialization, so table
     * exists before forString is called.
     */
    public static final Enum DES = Enum.forString( "DES" );
    public static final Enum DSP = Enum.forString( "DSP" );
    public static final Enum FIL = Enum.forString( "FIL" );
    public static final Enum LAB = Enum.forString( "LAB" );
    public static final Enum LOB = Enum.forString( "LOB" );
    public static final Enum MAP = Enum.forString( "MAP" );
    public static final Enum MIM = Enum.forString( "MIM" );
    public static final Enum NAM = Enum.forString( "NAM" );
    public static final Enum ORD = Enum.forString( "ORD" );
    public static final Enum SIZ = Enum.forString( "SIZ" );
    public static final Enum SOR = Enum.forString( "SOR" );
    public static final Enum TTL = Enum.forString( "TTL" );

    /**
     * Compile-time copies of the Enum codes for use in switch statements: a value holding MAP has
     * intValue() 6 and lands in case INT_MAP.
     */
    public static final int INT_DES = Enum.INT_DES;
    public static final int INT_DSP = Enum.INT_DSP;
    public static final int INT_FIL = Enum.INT_FIL;
    public static final int INT_LAB = Enum.INT_LAB;
    public static final int INT_LOB = Enum.INT_LOB;
    public static final int INT_MAP = Enum.INT_MAP;
    public static final int INT_MIM = Enum.INT_MIM;
    public static final int INT_NAM = Enum.INT_NAM;
    public static final int INT_ORD = Enum.INT_ORD;
    public static final int INT_SIZ = Enum.INT_SIZ;
    public static final int INT_SOR = Enum.INT_SOR;
    public static final int INT_TTL = Enum.INT_TTL;
    
    
    
    /**
     * Only the twelve objects built in table can exist, because the constructor is private, so
     * equality by identity is reliable.
     */
    static final class Enum extends StringEnumAbstractBase 
    {
        /**
         * Codes run from 1 to 12 in the alphabetical order of the tokens and must stay distinct,
         * since forInt finds entries by them.
         */
        static final int INT_DES = 1;
        static final int INT_DSP = 2;
        static final int INT_FIL = 3;
        static final int INT_LAB = 4;
        static final int INT_LOB = 5;
        static final int INT_MAP = 6;
        static final int INT_MIM = 7;
        static final int INT_NAM = 8;
        static final int INT_ORD = 9;
        static final int INT_SIZ = 10;
        static final int INT_SOR = 11;
        static final int INT_TTL = 12;

        
        /**
         * Plain map lookup on the exact text: "TTL" yields TTL, while "ttl", " TTL" or an unknown
         * code yields null.
         */
        public static Enum forString( String s ) { return (Enum)table.forString( s ); }
        /**
         * Reverse of intValue(): forInt(1) gives DES and forInt(12) gives TTL.
         */
        public static Enum forInt( int i ) { return (Enum)table.forInt( i ); }
        
        private Enum(String s, int i)  { super( s, i ); }
        
        /**
         * A new code needs an entry here with an unused number, a matching INT_ constant above and
         * constants in the interface; otherwise forString and forInt will not know it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] 
        { 
          new Enum( "DES", INT_DES ),
          new Enum( "DSP", INT_DSP ),
          new Enum( "FIL", INT_FIL ),
          new Enum( "LAB", INT_LAB ),
          new Enum( "LOB", INT_LOB ),
          new Enum( "MAP", INT_MAP ),
          new Enum( "MIM", INT_MIM ),
          new Enum( "NAM", INT_NAM ),
          new Enum( "ORD", INT_ORD ),
          new Enum( "SIZ", INT_SIZ ),
          new Enum( "SOR", INT_SOR ),
          new Enum( "TTL", INT_TTL ),
        } );
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization would create a new object on reading. Looking it up again by int code
         * returns the canonical instance, which keeps == against the interface constants correct.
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
         * Unlike the other Factory methods, this goes straight to the SchemaType to turn an
         * existing Java object into a value of this type.
         */
        public static ATTRIBTYPEtype newValue(Object obj) {
          return (ATTRIBTYPEtype) ATTRIBTYPEtype.type.newValue( obj ); }
        
        /**
         * Returns an empty value from the thread's context type loader, created with default
         * options because null is passed.
         */
        public static ATTRIBTYPEtype newInstance() {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().newInstance( ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype newInstance(XmlOptions options) {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().newInstance( ATTRIBTYPEtype.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ATTRIBTYPEtype parse(String xmlAsString) throws XmlException {
              // Parses XML text against type; syntax errors come back as XmlException.
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTRIBTYPEtype.type, null ); }
        
        /**
         * The two-argument overloads forward the caller's options in place of the null used by
         * their one-argument partners.
         */
        public static ATTRIBTYPEtype parse(String xmlAsString, XmlOptions options)throws XmlException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTRIBTYPEtype.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ATTRIBTYPEtype parse(File file) throws XmlException, IOException {
              // Reads and parses the whole file; I/O failures come out as IOException and parse
              // failures as XmlException.
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( file, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(File file, XmlOptions options) throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( file, ATTRIBTYPEtype.type, options ); }
        
        public static ATTRIBTYPEtype parse(URL u) throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( u, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(URL u, XmlOptions options)throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( u, ATTRIBTYPEtype.type, options ); }
        
        public static ATTRIBTYPEtype parse(InputStream is) throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( is, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(InputStream is, XmlOptions options)throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( is, ATTRIBTYPEtype.type, options ); }
        
        public static ATTRIBTYPEtype parse(Reader r) throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( r, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(Reader r, XmlOptions options)throws XmlException, IOException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( r, ATTRIBTYPEtype.type, options ); }
        
        /**
         * The StAX reader and DOM node overloads declare only XmlException, with no IOException.
         */
        public static ATTRIBTYPEtype parse(XMLStreamReader sr)throws XmlException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( sr, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(XMLStreamReader sr, XmlOptions options)throws XmlException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( sr, ATTRIBTYPEtype.type, options ); }
        
        public static ATTRIBTYPEtype parse(Node node) throws XmlException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( node, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(Node node, XmlOptions options)throws XmlException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( node, ATTRIBTYPEtype.type, options ); }
        
        /**
         * Overloads taking the XMLBeans XMLInputStream can also raise its XMLStreamException.
         */
        public static ATTRIBTYPEtype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( xis, ATTRIBTYPEtype.type, null ); }
        
        public static ATTRIBTYPEtype parse(XMLInputStream xis, XmlOptions options)throws XmlException, XMLStreamException {
              return (ATTRIBTYPEtype) XmlBeans.getContextTypeLoader().parse( xis, ATTRIBTYPEtype.type, options ); }
        
        /**
         * Returns a stream that checks events against this type as they are read, leaving it to
         * the caller to consume them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTRIBTYPEtype.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTRIBTYPEtype.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
