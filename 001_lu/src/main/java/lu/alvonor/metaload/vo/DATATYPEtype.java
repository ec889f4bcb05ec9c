/*
 * Defines an XmlBeans simple type whose text is an NMTOKEN restricted to the two values "CHAR" and
 * "NUMERIC", with a matching string-backed enum. The nested Enum class holds one instance per
 * value in a lookup table. The interface's CHAR and NUMERIC constants are fetched from that table,
 * so they are the same objects the table returns. The INT_ codes let callers switch on
 * enumValue().intValue(). The Factory creates or parses values through the XmlBeans context type
 * loader against the type handle resolved when the interface is initialized.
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
 * An atomic NMTOKEN type restricted to the values of DATATYPEtype$Enum.
 */
public interface DATATYPEtype extends XmlNMTOKEN
{
    /**
     * Returns the current text as an enum instance; compare it with CHAR or NUMERIC, or switch on
     * its intValue().
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Sets the value from an enum instance; passing CHAR or NUMERIC keeps the text within the two
     * allowed values.
     */
    public void set( StringEnumAbstractBase stringEnumAbstractBase );

    /**
     * Resolved once, when the interface is initialized, through this interface's class loader.
     * Every Factory method passes this handle, so all of them depend on this lookup having
     * succeeded.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            DATATYPEtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle( "datatypetype49f1type" );

    /**
     * Calling Enum.forString here first initializes the nested Enum class, which builds table
     * before the lookup runs. So CHAR and NUMERIC are the table's own instances.
     */
    public static final Enum CHAR = Enum.forString( "CHAR" );
    public static final Enum NUMERIC = Enum.forString( "NUMERIC" );
    
    /**
     * Same numbers as Enum.INT_CHAR and Enum.INT_NUMERIC, exposed here for switch statements. For
     * example, a value of NUMERIC has intValue() 2, which matches INT_NUMERIC.
     */
    public static final int INT_CHAR = 1;
    public static final int INT_NUMERIC = 2;


    public final static class Factory
    {
        /**
         * Converts obj to a value of this type through the schema type's own newValue, without
         * going through the context loader.
         */
        public static DATATYPEtype newValue( Object obj ) { return (DATATYPEtype) DATATYPEtype.type.newValue( obj ); }

        /**
         * Creates an empty value, and null options leave the loader defaults in force.
         */
        public static DATATYPEtype newInstance() { return (DATATYPEtype) XmlBeans.getContextTypeLoader().newInstance( DATATYPEtype.type, null ); }
        
        public static DATATYPEtype newInstance( XmlOptions options ) { return (DATATYPEtype) XmlBeans.getContextTypeLoader().newInstance( DATATYPEtype.type, options ); }
        
        /** Parses the XML text from a string into an instance of this type
         * using a default set of XmlOptions.
         */
        public static DATATYPEtype parse( String xmlAsString ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, DATATYPEtype.type, null ); }
        
        /**
         * Two-argument parse forms forward the given options, while the one-argument forms pass
         * null.
         */
        public static DATATYPEtype parse( String xmlAsString, XmlOptions options ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( xmlAsString, DATATYPEtype.type, options ); }
        
        /** Parses the XML text from a file into an instance of this type
         * using a default set of XmlOptions.
         */
        public static DATATYPEtype parse( File file ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( file, DATATYPEtype.type, null ); }
        
        /**
         * File, URL, InputStream and Reader sources also declare IOException, since reading the
         * input itself can fail.
         */
        public static DATATYPEtype parse( File file, XmlOptions options ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( file, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( java.net.URL u ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( u, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( u, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( InputStream is ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( is, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( InputStream is, XmlOptions options ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( is, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( Reader r ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( r, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( Reader r, XmlOptions options ) throws XmlException, IOException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( r, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( XMLStreamReader sr ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( sr, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( XMLStreamReader sr, XmlOptions options ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( sr, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( Node node ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( node, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( Node node, XmlOptions options ) throws XmlException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( node, DATATYPEtype.type, options ); }
        
        public static DATATYPEtype parse( XMLInputStream xis ) throws XmlException, XMLStreamException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( xis, DATATYPEtype.type, null ); }
        
        public static DATATYPEtype parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return (DATATYPEtype) XmlBeans.getContextTypeLoader().parse( xis, DATATYPEtype.type, options ); }
        
        /**
         * Returns a wrapper around xis that checks the events passing through it against
         * DATATYPEtype.type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DATATYPEtype.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DATATYPEtype.type, options ); }
        
        private Factory()
        {
        } // No instance of this class allowed
    }

    /**
     * Only the instances created in table exist, because the constructor is private and
     * readResolve maps deserialized copies back to them. forString and forInt look them up by text
     * or by code.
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
         * Codes start at 1 and follow the table order. forInt(2) returns the NUMERIC instance, and
         * a code with no entry, such as 0, gives null.
         */
        static final int INT_CHAR = 1;
        static final int INT_NUMERIC = 2;
        
        /**
         * Each entry pairs a schema string with its code. A new value needs a table entry plus
         * matching INT_ constants here and in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[]
        {
            new Enum( "CHAR", INT_CHAR ),
            new Enum( "NUMERIC", INT_NUMERIC ),
        } );
        /**
         * A fixed serial version, so the serialization runtime does not derive one from the class
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization the code is mapped back through forInt. The reader therefore gets
         * the shared table instance, and == comparisons with CHAR or NUMERIC still hold.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
}
