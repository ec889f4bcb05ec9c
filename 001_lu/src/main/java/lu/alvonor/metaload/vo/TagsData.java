package lu.alvonor.metaload.vo;

import java.io.IOException;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An interface to define the object that represents the TAGS.
 */
public interface TagsData extends XmlObject
{
    /**
     * Object model of the XML schema type describing a TAGS.
     */
    final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TagsData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("tagsdatafb6ctype");
    
    /**
     * Gets a List of "TAG" elements
     */
    List<Tag> getTAGList();
    
    /**
     * Gets array of all "TAG" elements
     */
    Tag[] getTAGArray();
    
    /**
     * Gets ith "TAG" element
     */
    Tag getTAGArray(int i);
    
    /**
     * Returns number of "TAG" element
     */
    int sizeOfTAGArray();
    
    /**
     * Sets array of all "TAG" element
     */
    void setTAGArray(Tag[] tagArray);
    
    /**
     * Sets ith "TAG" element
     */
    void setTAGArray(int i, Tag tag);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TAG" element
     */
    Tag insertNewTAG(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TAG" element
     */
    Tag addNewTAG();
    
    /**
     * Removes the ith "TAG" element
     */
    void removeTAG(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty TagsData that is not parsed from any input. A null options argument
         * means the loader's default options apply.
         */
        public static TagsData newInstance() {
          return (TagsData) XmlBeans.getContextTypeLoader().newInstance( TagsData.type, null );
        }
        
        /**
         * Same as newInstance() but applies the caller's options.
         */
        public static TagsData newInstance(XmlOptions options) {
          return (TagsData) XmlBeans.getContextTypeLoader().newInstance( TagsData.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TagsData parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload passes TagsData.type, so the loader builds the result as this
          // type, which the cast to TagsData relies on. Input that cannot be parsed raises
          // XmlException.
          return (TagsData) XmlBeans.getContextTypeLoader().parse( xmlAsString, TagsData.type, null );
        }
        
        /**
         * Same as parse(String) but applies the caller's options.
         */
        public static TagsData parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( xmlAsString, TagsData.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TagsData parse(java.io.File file) throws XmlException, IOException {
          // File and URL sources can also raise IOException when they cannot be read, besides
          // XmlException for bad content.
          return (TagsData) XmlBeans.getContextTypeLoader().parse( file, TagsData.type, null );
        }
        
        public static TagsData parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( file, TagsData.type, options );
        }
        
        public static TagsData parse(java.net.URL u) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( u, TagsData.type, null );
        }
        
        public static TagsData parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( u, TagsData.type, options );
        }
        
        /**
         * Stream and reader sources behave like File and URL: IOException for read failures,
         * XmlException for bad content.
         */
        public static TagsData parse(java.io.InputStream is) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( is, TagsData.type, null );
        }
        
        public static TagsData parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( is, TagsData.type, options );
        }
        
        public static TagsData parse(java.io.Reader r) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( r, TagsData.type, null );
        }
        
        public static TagsData parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( r, TagsData.type, options );
        }
        
        /**
         * A StAX reader or a DOM node is already at the XML level, so only XmlException is
         * declared here.
         */
        public static TagsData parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( sr, TagsData.type, null );
        }
        
        public static TagsData parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( sr, TagsData.type, options );
        }
        
        public static TagsData parse(org.w3c.dom.Node node) throws XmlException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( node, TagsData.type, null );
        }
        
        public static TagsData parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( node, TagsData.type, options );
        }
        
        /**
         * An XMLInputStream source can also raise XMLStreamException from the stream itself.
         */
        public static TagsData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( xis, TagsData.type, null );
        }
        
        public static TagsData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TagsData) XmlBeans.getContextTypeLoader().parse( xis, TagsData.type, options );
        }
        
        /**
         * Returns a wrapped stream instead of an object, so events are checked against
         * TagsData.type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagsData.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagsData.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
