/*
 * Binds an XML document whose root is a single RULE element of type ConfRuleType to a typed
 * XMLBeans object. The static type handle ties the interface to its schema type, and every Factory
 * method passes that handle to the context type loader, so creating, parsing and validating all
 * resolve against the same schema type. A caller usually gets an instance from Factory and then
 * reads or replaces the root with getRULE, setRULE or addNewRULE. Factory keeps no state and
 * cannot be instantiated.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document.
 * This is a document type.
 */
public interface RULEDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from the type system loaded through
     * this interface's own class loader. Every Factory call below passes this one handle, so all
     * documents created or parsed here share a single schema type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RULEDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("rulee743doctype");

    /**
     * Gets the "RULE" element
     */
    ConfRuleType getRULE();

    /**
     * Sets the "RULE" element
     */
    void setRULE(ConfRuleType rule);

    /**
     * Appends and returns a new empty "RULE" element
     */
    ConfRuleType addNewRULE();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document with no options set; the root RULE element does not exist
         * until addNewRULE or setRULE is called on the result.
         */
        public static RULEDocument newInstance() {
          return (RULEDocument) XmlBeans.getContextTypeLoader().newInstance( RULEDocument.type, null );
        }

        /**
         * Same as the no-argument form, but hands the caller's options to the type loader
         * unchanged.
         */
        public static RULEDocument newInstance(XmlOptions options) {
          return (RULEDocument) XmlBeans.getContextTypeLoader().newInstance( RULEDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static RULEDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against RULEDocument.type and casts the loader's result to this
          // interface; text that is not well-formed XML is reported as XmlException.
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, RULEDocument.type, null );
        }

        public static RULEDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, RULEDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static RULEDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the document from disk; read failures come back as IOException, apart from
          // XmlException for content that does not parse.
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( file, RULEDocument.type, null );
        }

        public static RULEDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( file, RULEDocument.type, options );
        }

        /**
         * Reads the content behind the URL, with the same two kinds of failure as the file form.
         */
        public static RULEDocument parse(java.net.URL u) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( u, RULEDocument.type, null );
        }

        public static RULEDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( u, RULEDocument.type, options );
        }

        /**
         * Reads raw bytes, so the parser works out the character encoding from the XML itself.
         */
        public static RULEDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( is, RULEDocument.type, null );
        }

        public static RULEDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( is, RULEDocument.type, options );
        }

        /**
         * Takes characters that are already decoded, so the reader's own decoding decides the
         * text, not any encoding declared in the XML.
         */
        public static RULEDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( r, RULEDocument.type, null );
        }

        public static RULEDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( r, RULEDocument.type, options );
        }

        /**
         * Builds the document from a StAX reader that the caller supplies; only XmlException is
         * declared for this source.
         */
        public static RULEDocument parse(XMLStreamReader sr) throws XmlException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( sr, RULEDocument.type, null );
        }

        public static RULEDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( sr, RULEDocument.type, options );
        }

        /**
         * Builds the typed document from an existing DOM node instead of from serialized text.
         */
        public static RULEDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( node, RULEDocument.type, null );
        }

        public static RULEDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( node, RULEDocument.type, options );
        }

        /**
         * Accepts the XMLBeans XMLInputStream type, whose read errors come back as
         * XMLStreamException as well as XmlException.
         */
        public static RULEDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( xis, RULEDocument.type, null );
        }

        public static RULEDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RULEDocument) XmlBeans.getContextTypeLoader().parse( xis, RULEDocument.type, options );
        }

        /**
         * Returns a stream that checks events against RULEDocument.type as they are read, and
         * builds no document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RULEDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RULEDocument.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
