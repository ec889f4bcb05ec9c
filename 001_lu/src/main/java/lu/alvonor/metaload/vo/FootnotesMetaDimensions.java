/*
 * Holds the ordered list of D entries that a FootnotesMeta record keeps under its DIMENSIONS
 * child, each entry a FootnotesMetaDimension with an ID and a NAME. The list can be read whole as
 * a List or array, one entry at a zero-based index, or counted with sizeOfDArray, so valid indices
 * run from 0 to sizeOfDArray() minus one. It can be changed by replacing all entries with
 * setDArray, replacing one, inserting or appending an empty entry for the caller to fill, or
 * removing one. Any insert or removal shifts the indices of later entries.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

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
 * The list of footnote dimensions ("DIMENSIONS").
 *
 * This is a complex type.
 */
public interface FootnotesMetaDimensions extends XmlObject
{
    /**
     * Shares the type-system name with the record and single-entry types but resolves its own
     * handle. Each Factory method passes this SchemaType on, so a parse through this Factory
     * yields a list object, not a whole record.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FootnotesMetaDimensions.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
            .resolveHandle("footnotesmetadimensionsa55ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions newInstance() {
          // A new list has sizeOfDArray() of 0. Three addNewD calls then give entries at indices
          // 0, 1 and 2. Calling insertNewD(1) afterwards returns a fresh entry at index 1, moves
          // the former entries at 1 and 2 to 2 and 3, and makes the size 4. A following removeD(0)
          // moves every entry down by one again.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions newInstance( XmlOptions options) {
          // Forwards the caller's options; newInstance() is this call with null.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse(String xmlAsString) throws XmlException {
          // Parses text holding just the dimension list. Entries come back in document order, so
          // getDArray(0) is the first D in the text; malformed or rejected content throws
          // XmlException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Only the options differ from parse(String); null behaves identically.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( File file) throws XmlException, IOException {
          // Reading the file can fail with IOException, and its content can fail with
          // XmlException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( File file, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( URL u) throws XmlException, IOException {
          // Content fetched from the URL is parsed as the list type; retrieval errors arrive as
          // IOException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( URL u, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( InputStream is) throws XmlException, IOException {
          // The bytes are decoded using the encoding that the XML itself indicates.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( InputStream is, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( Reader r) throws XmlException, IOException {
          // The Reader supplies characters that are already decoded, so any encoding declared in
          // the XML has no effect on them.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( Reader r, XmlOptions options) throws XmlException, IOException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( XMLStreamReader sr) throws XmlException {
          // Builds the list from StAX events, so no IOException is declared.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( Node node) throws XmlException {
          // Starts from an in-memory DOM node, so XmlException is the only checked failure.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( Node node, XmlOptions options) throws XmlException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Stream failures arrive as XMLStreamException and content failures arrive as
          // XmlException.
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static lu.alvonor.metaload.vo.FootnotesMetaDimensions parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (lu.alvonor.metaload.vo.FootnotesMetaDimensions) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis) throws XmlException, XMLStreamException {
          // Does not build a list object; it wraps xis so that events are validated against the
          // list type, including its D entries, while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.FootnotesMetaDimensions.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets a list of all "D" elements
     */
    List<lu.alvonor.metaload.vo.FootnotesMetaDimension> getDList();
    
    /**
     * Gets array of all "D" elements
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimension[] getDArray();
    
    /**
     * Gets ith "D" element
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimension getDArray(int i);
    
    /**
     * Returns number of "D" element
     */
    int sizeOfDArray();
    
    /**
     * Sets array of all "D" element
     */
    void setDArray(lu.alvonor.metaload.vo.FootnotesMetaDimension[] d);
    
    /**
     * Sets ith "D" element
     */
    void setDArray(int i, lu.alvonor.metaload.vo.FootnotesMetaDimension d);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "D" element
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimension insertNewD(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "D" element
     */
    lu.alvonor.metaload.vo.FootnotesMetaDimension addNewD();
    
    /**
     * Removes the ith "D" element
     */
    void removeD(int i);
}
