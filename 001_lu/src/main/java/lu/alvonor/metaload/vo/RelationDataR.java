/*
 * Types an R entry as a RelationDataS that also carries two xs:date children, B and E. Since R
 * extends RelationDataS, an instance can be used wherever a RelationDataS is accepted, such as the
 * S list of RelationData. Each date can be read or written in two ways: as a java.util.Calendar
 * through getB, setB, getE and setE, or as the schema-level XmlDate through the x-prefixed
 * methods, which work on the XML value itself rather than on a converted Calendar. The static type
 * handle ties the interface to its schema type, and every Factory method passes it to the context
 * type loader to create, parse or validate an R entry.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML R(@).
 *
 * This is a complex type.
 */
public interface RelationDataR extends RelationDataS
{
    /**
     * Resolved once, when the interface is initialised, from the type system reached through this
     * interface's class loader. It is distinct from the handle of the RelationDataS supertype, so
     * Factory methods here produce and check the R subtype.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RelationDataR.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relationdatar2d15type");

    /**
     * Gets the "B" element
     */
    Calendar getB();

    /**
     * Gets (as xml) the "B" element
     */
    XmlDate xgetB();

    /**
     * Sets the "B" element
     */
    void setB(Calendar b);

    /**
     * Sets (as xml) the "B" element
     */
    void xsetB(XmlDate b);

    /**
     * Gets the "E" element
     */
    Calendar getE();

    /**
     * Gets (as xml) the "E" element
     */
    XmlDate xgetE();

    /**
     * Sets the "E" element
     */
    void setE(Calendar e);

    /**
     * Sets (as xml) the "E" element
     */
    void xsetE(XmlDate e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty R entry; neither B nor E holds a date until it is set through one of
         * its setters.
         */
        public static RelationDataR newInstance() {
          return (RelationDataR) XmlBeans.getContextTypeLoader().newInstance( RelationDataR.type, null );
        }

        /**
         * Same as above, with the caller's XmlOptions passed to the loader.
         */
        public static RelationDataR newInstance(XmlOptions options) {
          return (RelationDataR) XmlBeans.getContextTypeLoader().newInstance( RelationDataR.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static RelationDataR parse(java.lang.String xmlAsString) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationDataR.type, null );
        }

        public static RelationDataR parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationDataR.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static RelationDataR parse(java.io.File file) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( file, RelationDataR.type, null );
        }

        public static RelationDataR parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( file, RelationDataR.type, options );
        }

        /**
         * Parses the content fetched from the URL, with the same failure kinds as the file form.
         */
        public static RelationDataR parse(java.net.URL u) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( u, RelationDataR.type, null );
        }

        public static RelationDataR parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( u, RelationDataR.type, options );
        }

        /**
         * Parses bytes and leaves the detection of the character encoding to the XML parser.
         */
        public static RelationDataR parse(java.io.InputStream is) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( is, RelationDataR.type, null );
        }

        public static RelationDataR parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( is, RelationDataR.type, options );
        }

        /**
         * Parses characters the reader has already decoded, so any encoding declared in the XML
         * does not decide how the text is read.
         */
        public static RelationDataR parse(java.io.Reader r) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( r, RelationDataR.type, null );
        }

        public static RelationDataR parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( r, RelationDataR.type, options );
        }

        /**
         * Parses from a StAX reader the caller supplies; only XmlException is declared for this
         * source.
         */
        public static RelationDataR parse(XMLStreamReader sr) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( sr, RelationDataR.type, null );
        }

        public static RelationDataR parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( sr, RelationDataR.type, options );
        }

        /**
         * Builds an R entry from a DOM node instead of from serialized text.
         */
        public static RelationDataR parse(org.w3c.dom.Node node) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( node, RelationDataR.type, null );
        }

        public static RelationDataR parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( node, RelationDataR.type, options );
        }

        /**
         * Parses an XMLBeans XMLInputStream, whose stream faults are reported as
         * XMLStreamException.
         */
        public static RelationDataR parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( xis, RelationDataR.type, null );
        }

        public static RelationDataR parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RelationDataR) XmlBeans.getContextTypeLoader().parse( xis, RelationDataR.type, options );
        }

        /**
         * Returns a wrapper that checks each event against RELATIONDataR's schema type,
         * RelationDataR.type, as it is read, and builds no object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationDataR.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationDataR.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
