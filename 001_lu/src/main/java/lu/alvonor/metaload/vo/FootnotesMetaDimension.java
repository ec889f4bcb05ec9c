/*
 * Represents one D entry of the footnote dimension list: an ID held as a BigInteger and a NAME
 * string. Each can be read as a Java value or, through xget and xset, as the XmlInteger or
 * XmlString node. FootnotesMetaDimensions holds these entries in order, and FootnotesMeta reaches
 * them through its DIMENSIONS child. Every Factory method hands this interface's schema type to
 * the context type loader, so a new or parsed object comes back as a FootnotesMetaDimension.
 * Because ID is a BigInteger, values beyond the long range are kept whole instead of overflowing.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A single footnote dimension ("D").
 *
 * This is a complex type.
 */
public interface FootnotesMetaDimension extends XmlObject
{
    /**
     * Uses the same type-system name as FootnotesMeta and FootnotesMetaDimensions but a different
     * handle, so the three interfaces resolve to distinct types in one system. Copying this line
     * to another type without changing the handle would bind that type to the wrong schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FootnotesMetaDimension.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
            .resolveHandle("footnotesmetadimensionbda1type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new entry has no ID and no NAME until setID and setNAME are called; null options
         * select the loader's defaults.
         */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension newInstance() {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        /**
         * Only the options differ from newInstance(), which forwards null here.
         */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension newInstance( XmlOptions options) {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse(String xmlAsString) throws XmlException {
          // Parses text for one dimension entry on its own. A full record with its list goes
          // through FootnotesMeta.Factory, which types the root as FootnotesMeta instead. Bad XML,
          // or content rejected for this type, throws XmlException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Forwards the options unchanged; null gives the same result as parse(String).
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( File file) throws XmlException, IOException {
          // Both IOException, for an unreadable file, and XmlException, for unacceptable content,
          // can arise here.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( File file, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( URL u) throws XmlException, IOException {
          // Loads from the URL; retrieval errors and XML errors arrive as different exception
          // types.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( URL u, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( InputStream is) throws XmlException, IOException {
          // Decodes the bytes using the encoding that the XML itself indicates.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( InputStream is, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( Reader r) throws XmlException, IOException {
          // The Reader has already decoded the characters, so an encoding declared inside the XML
          // does not change them.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( Reader r, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( XMLStreamReader sr) throws XmlException {
          // Works from StAX events rather than text, so IOException is not declared.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( Node node) throws XmlException {
          // Starts from a DOM node already in memory, so XmlException is the only checked failure.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( Node node, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Failures of the event stream come as XMLStreamException, and failures of the content
          // come as XmlException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimension parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimension) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream rather than an object; events read through it are checked
          // against the dimension type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMetaDimension.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "ID" value
     */
    BigInteger getID();
    
    /**
     * Gets (as xml) the "ID" value
     */
    XmlInteger xgetID();
    
    /**
     * Sets the "ID" value
     */
    void setID(BigInteger id);
    
    /**
     * Sets (as xml) the "ID" value
     */
    void xsetID(XmlInteger id);
    
    /**
     * Gets the "NAME" value
     */
    String getNAME();
    
    /**
     * Gets (as xml) the "NAME" value
     */
    XmlString xgetNAME();
    
    /**
     * Sets the "NAME" value
     */
    void setNAME(String name);
    
    /**
     * Sets (as xml) the "NAME" value
     */
    void xsetNAME(XmlString name);
}
