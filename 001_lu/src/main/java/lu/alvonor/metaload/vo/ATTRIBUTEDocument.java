/*
 * Wraps a whole XML document whose root element, ATTRIBUTE, holds a NomenclatureDataAttribute. The
 * accessors read, replace or create that root element's content. The nested Factory creates empty
 * documents or parses them from text, files, URLs, byte and character streams, StAX readers, DOM
 * nodes and XMLBeans streams, each time against the schema type held in the type field. A new
 * document can be built with newInstance followed by addNewATTRIBUTE, which creates the element
 * before it is filled; a parsed one is read through getATTRIBUTE.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Represents the document, not the element: the attribute data lives one level down and is reached
 * through getATTRIBUTE or created with addNewATTRIBUTE.
 */
public  interface ATTRIBUTEDocument extends XmlObject
{
    /**
     * Resolved once from the type system visible to this interface's class loader. All Factory
     * methods below pass this object, so everything they return is a whole document rather than a
     * bare element.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ATTRIBUTEDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C" ).resolveHandle("attribute3c55doctype");

    /**
     * Gets the "ATTRIBUTE" element
     */
    NomenclatureDataAttribute getATTRIBUTE(  );
    
    /**
     * Sets the "ATTRIBUTE" element
     */
    void setATTRIBUTE( NomenclatureDataAttribute attribute );
    
    /**
     * Appends and returns a new empty "ATTRIBUTE" element
     */
    NomenclatureDataAttribute addNewATTRIBUTE(  );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
      /**
       * Creates an empty document from the thread's context type loader; it has no ATTRIBUTE
       * element until setATTRIBUTE or addNewATTRIBUTE supplies one.
       */
      public static ATTRIBUTEDocument newInstance() {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().newInstance( ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument newInstance( XmlOptions options ) {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().newInstance( ATTRIBUTEDocument.type, options ); }
        
      /** @param xmlAsString the string value to parse */
      public static ATTRIBUTEDocument parse( String xmlAsString ) throws XmlException {
          // Parses the full XML text, root element included; malformed input is reported as
          // XmlException.
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTRIBUTEDocument.type, null ); }
        
      /**
       * The option-taking overloads pass the caller's XmlOptions through where the one-argument
       * forms pass null.
       */
      public static ATTRIBUTEDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
        return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ATTRIBUTEDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
    public static ATTRIBUTEDocument parse( File file ) throws XmlException, IOException {
          // The file, URL, stream and reader variants can also fail with IOException while reading
          // the source.
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( file, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
        return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( file, ATTRIBUTEDocument.type, options ); }
        
      public static ATTRIBUTEDocument parse( URL u ) throws XmlException, IOException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( u, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
        return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( u, ATTRIBUTEDocument.type, options ); }
        
      /**
       * Reads the stream as bytes and leaves character decoding to the XML parser; the Reader
       * overloads take text that is already decoded.
       */
      public static ATTRIBUTEDocument parse( InputStream is ) throws XmlException, IOException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( is, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
        return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( is, ATTRIBUTEDocument.type, options ); }
        
      public static ATTRIBUTEDocument parse( Reader r ) throws XmlException, IOException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( r, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
        return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( r, ATTRIBUTEDocument.type, options ); }
        
      public static ATTRIBUTEDocument parse( XMLStreamReader sr ) throws XmlException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( sr, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( sr, ATTRIBUTEDocument.type, options ); }
        
      public static ATTRIBUTEDocument parse( Node node ) throws XmlException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( node, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( node, ATTRIBUTEDocument.type, options ); }
        
      /**
       * The variants on the XMLBeans XMLInputStream may also throw its XMLStreamException from the
       * underlying stream.
       */
      public static ATTRIBUTEDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( xis, ATTRIBUTEDocument.type, null ); }
        
      public static ATTRIBUTEDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse( xis, ATTRIBUTEDocument.type, options ); }

      /**
       * Yields a stream that validates events against the document type as they are consumed,
       * instead of building a document object.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
          throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTRIBUTEDocument.type, null ); }
        
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ATTRIBUTEDocument.type, options ); }
        
      private Factory() { } // No instance of this class allowed
    }
}
