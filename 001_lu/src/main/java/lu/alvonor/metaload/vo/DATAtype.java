/*
 * Defines an XmlBeans simple type whose text is an NMTOKEN restricted to the six values
 * "VARCHAR2", "NUMBER", "LONG", "DATE", "CHAR" and "BLOB". The nested Enum class keeps one
 * instance per value in a lookup table, and the outer constants are fetched from that table. The
 * INT_ codes 1 to 6 mirror the table's codes, so callers can switch on intValue(). The Factory
 * creates and parses values through the XmlBeans context type loader using the type handle
 * resolved when the interface is initialized.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * An atomic NMTOKEN type restricted to the values of DATAtype$Enum.
 */
public interface DATAtype extends XmlNMTOKEN
{
    /**
     * Returns the current text as an enum instance, ready for comparison with the constants below
     * or for a switch on intValue().
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Sets the value from an enum instance; using one of the six constants keeps the text within
     * the allowed set.
     */
    public void set( StringEnumAbstractBase stringEnumAbstractBase );

    /**
     * Resolved once, through this interface's class loader, and passed by every Factory method
     * below.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            DATAtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle( "datatype93ebtype" );

    /**
     * The Java name VARCHAR_2 differs from the schema text. The lookup is done with "VARCHAR2",
     * and the instance carries that string.
     */
    public static final Enum VARCHAR_2 = Enum.forString( "VARCHAR2" );
    /**
     * Each forString call here runs after Enum's table is built, because the first call
     * initializes the nested class.
     */
    public static final Enum NUMBER = Enum.forString( "NUMBER" );
    /**
     * LONG and DATE here are enum constants for schema text, unrelated to java.lang.Long or
     * java.util.Date.
     */
    public static final Enum LONG = Enum.forString( "LONG" );
    public static final Enum DATE = Enum.forString( "DATE" );
    /**
     * This CHAR belongs to DATAtype.Enum and has code 5. It is a different object and type from
     * DATATYPEtype.CHAR, whose code is 1, so the two cannot stand in for each other.
     */
    public static final Enum CHAR = Enum.forString( "CHAR" );
    public static final Enum BLOB = Enum.forString( "BLOB" );
    
    /**
     * INT_VARCHAR_2 through INT_BLOB run from 1 to 6 in table order; for example, a value of DATE
     * reports intValue() 4.
     */
    public static final int INT_VARCHAR_2 = 1;
    public static final int INT_NUMBER = 2;
    public static final int INT_LONG = 3;
    public static final int INT_DATE = 4;
    public static final int INT_CHAR = 5;
    public static final int INT_BLOB = 6;


    /**
     * The same creation and parsing entry points as DATATYPEtype's Factory, all fixed to
     * DATAtype.type.
     */
    public final static class Factory
    {
        /**
         * Converts obj to a value of this type through the schema type's own newValue, without the
         * context loader.
         */
        public static DATAtype newValue( Object obj ) { return (DATAtype) DATAtype.type.newValue( obj ); }

        /**
         * Creates an empty value, and null options leave the loader defaults in force.
         */
        public static DATAtype newInstance() { return (DATAtype) XmlBeans.getContextTypeLoader().newInstance( DATAtype.type, null ); }
        
        public static DATAtype newInstance( XmlOptions options ) { return (DATAtype) XmlBeans.getContextTypeLoader().newInstance( DATAtype.type, options ); }
        
        /** Parses the XML text from a string into an instance of this type
         * using a default set of XmlOptions.
         */
        public static DATAtype parse( String xmlAsString ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, DATAtype.type, null ); }
        
        /**
         * Two-argument parse forms forward the given options, while the one-argument forms pass
         * null.
         */
        public static DATAtype parse( String xmlAsString, XmlOptions options ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, DATAtype.type, options ); }
        
        /** Parses the XML text from a file into an instance of this type
         * using a default set of XmlOptions.
         */
        public static DATAtype parse( File file ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( file, DATAtype.type, null ); }
        
        /**
         * Sources read from files, URLs, streams or readers also declare IOException for failures
         * while reading input.
         */
        public static DATAtype parse( File file, XmlOptions options ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( file, DATAtype.type, options ); }
        
        public static DATAtype parse( java.net.URL u ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( u, DATAtype.type, null ); }
        
        public static DATAtype parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( u, DATAtype.type, options ); }
        
        public static DATAtype parse( InputStream is ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( is, DATAtype.type, null ); }
        
        public static DATAtype parse( InputStream is, XmlOptions options ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( is, DATAtype.type, options ); }
        
        public static DATAtype parse( Reader r ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( r, DATAtype.type, null ); }
        
        public static DATAtype parse( Reader r, XmlOptions options ) throws XmlException, IOException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( r, DATAtype.type, options ); }
        
        /**
         * The StAX reader and DOM node sources declare only XmlException.
         */
        public static DATAtype parse( XMLStreamReader sr ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( sr, DATAtype.type, null ); }
        
        public static DATAtype parse( XMLStreamReader sr, XmlOptions options ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( sr, DATAtype.type, options ); }
        
        public static DATAtype parse( Node node ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( node, DATAtype.type, null ); }
        
        public static DATAtype parse( Node node, XmlOptions options ) throws XmlException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( node, DATAtype.type, options ); }
        
        public static DATAtype parse( XMLInputStream xis ) throws XmlException, XMLStreamException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( xis, DATAtype.type, null ); }
        
        public static DATAtype parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return (DATAtype) XmlBeans.getContextTypeLoader().parse( xis, DATAtype.type, options ); }
        
        /**
         * Returns a wrapper around xis that checks the events passing through it against
         * DATAtype.type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DATAtype.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DATAtype.type, options ); }
        
        private Factory()
        {
        } // No instance of this class allowed
    }

    /**
     * Only the six instances in table exist: the constructor is private, and readResolve maps
     * deserialized copies back to them.
     */
    public final static class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum type for a String, or null if not found.
         */
        public static Enum forString( java.lang.String s ) { return (Enum) table.forString( s ); }
        
        /**
         * Returns the enum type for an int, or null if not found.
         */
        public static Enum forInt( int i ) { return (Enum) table.forInt( i ); }
        
        /**
         * s is the schema text and i the code later returned by intValue().
         */
        private Enum( java.lang.String s, int i )
        {
            super( s, i );
        }
        
        /**
         * These must stay equal to the outer INT_ constants, since callers switch on the outer
         * names while the table stores these.
         */
        static final int INT_VARCHAR_2 = 1;
        static final int INT_NUMBER = 2;
        static final int INT_LONG = 3;
        static final int INT_DATE = 4;
        static final int INT_CHAR = 5;
        static final int INT_BLOB = 6;
        
        /**
         * Entries pair each schema string with its code. forInt(3) gives the LONG instance, while
         * a code outside 1 to 6, such as 7, gives null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[]
        {
            new Enum( "VARCHAR2", INT_VARCHAR_2 ),
            new Enum( "NUMBER", INT_NUMBER ),
            new Enum( "LONG", INT_LONG ),
            new Enum( "DATE", INT_DATE ),
            new Enum( "CHAR", INT_CHAR ),
            new Enum( "BLOB", INT_BLOB ),
        } );
        /**
         * A fixed serial version, so the serialization runtime does not derive one from the class
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization the code is mapped back through forInt, so the reader gets the
         * shared instance and == against constants like BLOB still holds.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
}
