/*
 * Models one footnote metadata record as an XML-backed object with a DIMENSIONS child, which holds
 * the dimension list, and a NOMNAME string value. The type field ties the interface to a schema
 * type in a compiled type system. Every Factory method hands that type to the thread's context
 * type loader, which builds or parses the XML and returns an XmlObject that is cast back to
 * FootnotesMeta. Callers get instances from Factory and then walk down through getDIMENSIONS to
 * the list type and its entries. Plain get and set exchange Java values, while xget and xset
 * exchange the XmlString node itself.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Footnote metadata.
 *
 * This is a complex type.
 */
public interface FootnotesMeta extends XmlObject
{
    /**
     * This field is set when the interface is first initialized, so all Factory calls and anything
     * reading type share one SchemaType. The type system is looked up through the class loader
     * that loaded FootnotesMeta, not through the context loader that Factory uses later.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FootnotesMeta.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("footnotesmeta0d29type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty record with no DIMENSIONS child and no NOMNAME, so building one means
         * calling addNewDIMENSIONS and setNOMNAME afterwards. Null options select the loader's
         * defaults.
         */
        public static lu.alvonor.metaload.vo.FootnotesMeta newInstance() {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        /**
         * Same as newInstance() except that the caller's options reach the loader; newInstance()
         * is exactly this call with null.
         */
        public static lu.alvonor.metaload.vo.FootnotesMeta newInstance( XmlOptions options) {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.FootnotesMeta parse(String xmlAsString) throws XmlException {
          // Treats the string as XML text, not as a file name, and types the result as
          // FootnotesMeta. Malformed text, or content the loader rejects for this type, raises
          // XmlException before any object is returned.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Differs from parse(String) only by forwarding options; passing null reproduces the
          // one-argument form, which forwards null itself.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( File file) throws XmlException, IOException {
          // Reads the file from disk, so callers must handle two failure kinds: IOException when
          // the file cannot be read and XmlException when its content is not acceptable XML for
          // this type.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( File file, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( URL u) throws XmlException, IOException {
          // Fetches the content from the URL before parsing, so retrieval errors surface as
          // IOException, separately from XML errors.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( URL u, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( InputStream is) throws XmlException, IOException {
          // Takes raw bytes, so the character encoding comes from the XML document itself, whereas
          // the Reader forms receive characters that are already decoded.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( InputStream is, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( Reader r) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( Reader r, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( XMLStreamReader sr) throws XmlException {
          // Pulls StAX events from the caller's reader instead of raw text; unlike the file, URL,
          // stream and Reader forms, it declares no IOException.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( Node node) throws XmlException {
          // Builds the record from a DOM node already in memory, so XmlException is the only
          // checked failure.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( Node node, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans event stream type; failures of the stream itself arrive as
          // XMLStreamException, separate from XmlException for content.
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMeta parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (lu.alvonor.metaload.vo.FootnotesMeta) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses nothing into an object: it wraps xis so that events are checked against this
          // type as the caller reads them, which suits processing the XML as a stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMeta.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMeta.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "DIMENSIONS" element
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimensions getDIMENSIONS();
    
    /**
     * Sets the "DIMENSIONS" element
     */
    void setDIMENSIONS(lu.alvonor.metaload.vo.FootnotesMetaDimensions dimensions);
    
    /**
     * Appends and returns a new empty "DIMENSIONS" element
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimensions addNewDIMENSIONS();
    
    /**
     * Gets the "NOMNAME" value
     */
    String getNOMNAME();
    
    /**
     * Gets (as xml) the "NOMNAME" value
     */
    XmlString xgetNOMNAME();
    
    /**
     * Sets the "NOMNAME" value
     */
    void setNOMNAME(String nomname);
    
    /**
     * Sets (as xml) the "NOMNAME" value
     */
    void xsetNOMNAME(XmlString nomname);
}
