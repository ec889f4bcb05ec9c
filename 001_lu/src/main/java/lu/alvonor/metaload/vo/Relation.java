/*
 * Gives a typed XMLBeans view of a complex element that holds a META child and a DATA child.
 * Because it extends ComextObjecttype, an instance can be passed wherever that type is expected.
 * The static type handle links the interface to its schema type, and each Factory method hands
 * that handle, with optional XmlOptions, to the context type loader to create, parse or validate
 * an instance. After that, getMETA and getDATA read the children, the setters replace them, and
 * addNewMETA and addNewDATA append an empty child and return it so the caller can fill it in.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML Relation.
 *
 * This is a complex type.
 */
public interface Relation extends ComextObjecttype
{
    /**
     * Looked up once, when the interface is initialised, through this interface's class loader.
     * Each Factory method relies on this value, so a parsed Relation and a new one are checked
     * against the same schema type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Relation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relation88b3type");

    /**
     * Gets the "META" element
     */
    RelationMeta getMETA();

    /**
     * Sets the "META" element
     */
    void setMETA(RelationMeta meta);

    /**
     * Appends and returns a new empty "META" element
     */
    RelationMeta addNewMETA();

    /**
     * Gets the "DATA" element
     */
    RelationData getDATA();

    /**
     * Sets the "DATA" element
     */
    void setDATA(RelationData data);

    /**
     * Appends and returns a new empty "DATA" element
     */
    RelationData addNewDATA();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty Relation with default settings; META and DATA must still be added with
         * addNewMETA and addNewDATA or set from existing objects.
         */
        public static Relation newInstance() {
          return (Relation) XmlBeans.getContextTypeLoader().newInstance( Relation.type, null );
        }

        /**
         * Like the form above, but the caller's XmlOptions are passed through to the loader.
         */
        public static Relation newInstance(XmlOptions options) {
          return (Relation) XmlBeans.getContextTypeLoader().newInstance( Relation.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static Relation parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as Relation.type; text that is not well-formed XML is reported as
          // XmlException, and the loader's result is cast to this interface.
          return (Relation) XmlBeans.getContextTypeLoader().parse( xmlAsString, Relation.type, null );
        }

        public static Relation parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( xmlAsString, Relation.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static Relation parse(java.io.File file) throws XmlException, IOException {
          // Loads from a file, so both IOException for reading and XmlException for content are
          // possible.
          return (Relation) XmlBeans.getContextTypeLoader().parse( file, Relation.type, null );
        }

        public static Relation parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( file, Relation.type, options );
        }

        /**
         * Fetches the content from the URL and parses it the same way as the file form.
         */
        public static Relation parse(java.net.URL u) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( u, Relation.type, null );
        }

        public static Relation parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( u, Relation.type, options );
        }

        /**
         * Parses a byte stream and lets the XML parser detect the encoding.
         */
        public static Relation parse(java.io.InputStream is) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( is, Relation.type, null );
        }

        public static Relation parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( is, Relation.type, options );
        }

        /**
         * Parses from a character reader, which has already turned bytes into text before the
         * parser sees them.
         */
        public static Relation parse(java.io.Reader r) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( r, Relation.type, null );
        }

        public static Relation parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( r, Relation.type, options );
        }

        /**
         * Parses from a caller-supplied StAX reader; no IOException is declared for this source.
         */
        public static Relation parse(XMLStreamReader sr) throws XmlException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( sr, Relation.type, null );
        }

        public static Relation parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( sr, Relation.type, options );
        }

        /**
         * Builds a Relation from a DOM node rather than from serialized XML.
         */
        public static Relation parse(org.w3c.dom.Node node) throws XmlException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( node, Relation.type, null );
        }

        public static Relation parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( node, Relation.type, options );
        }

        /**
         * Parses an XMLBeans XMLInputStream; stream faults come back as XMLStreamException beside
         * XmlException.
         */
        public static Relation parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( xis, Relation.type, null );
        }

        public static Relation parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Relation) XmlBeans.getContextTypeLoader().parse( xis, Relation.type, options );
        }

        /**
         * Wraps the stream so its events are checked against Relation.type while being read, with
         * no object tree built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Relation.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Relation.type, options );
        }

        /**
         * Blocks construction, since Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
