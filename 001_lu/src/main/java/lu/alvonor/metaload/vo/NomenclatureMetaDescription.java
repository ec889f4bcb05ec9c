/*
 * Binds a schema type to this Java interface and offers static entry points that either create an
 * empty instance or read one from several kinds of XML source. Each entry point goes through the
 * current thread's context type loader and passes the resolved type as the expected document type.
 * The one piece of shared state is the constant type, which every Factory method reads, so it must
 * resolve before any Factory call can succeed. Everything an instance can do beyond that comes
 * from ComextDescription, because this interface declares no accessors of its own.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface NomenclatureMetaDescription extends ComextDescription {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. It finds the type system by its fixed name through this
     * interface's own class loader and then resolves the handle to a schema type. Both strings
     * must match schema resources on the classpath, or the factory methods have no type to work
     * with.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NomenclatureMetaDescription.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemetadescription47e1type");

    /**
     * Holds only static methods, and each one hands its work to XmlBeans.getContextTypeLoader().
     * That loader follows the current thread's context class loader, so threads running under
     * different class loaders may see different type systems.
     */
    public static final class Factory {
        /**
         * Builds an empty instance of this schema type with default options, ready for the caller
         * to fill in.
         */
        public static NomenclatureMetaDescription newInstance() {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().newInstance(NomenclatureMetaDescription.type, null);
        }

        public static NomenclatureMetaDescription newInstance(XmlOptions xmlOptions) {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().newInstance(NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Parses XML text with null options, so the loader's defaults apply. The result is cast to
         * this interface, so the text is expected to hold a document of this type, and text that
         * cannot be parsed is reported as XmlException.
         */
        public static NomenclatureMetaDescription parse(String str) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(str, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(str, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Reads from a file, so read failures arrive as IOException, kept apart from the
         * XmlException raised for content that cannot be parsed.
         */
        public static NomenclatureMetaDescription parse(File file) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(file, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(file, NomenclatureMetaDescription.type, xmlOptions);
        }

        public static NomenclatureMetaDescription parse(URL url) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(url, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(url, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Reads raw bytes from the stream; the Reader overload below takes characters that are
         * already decoded.
         */
        public static NomenclatureMetaDescription parse(InputStream inputStream) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(inputStream, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(inputStream, NomenclatureMetaDescription.type, xmlOptions);
        }

        public static NomenclatureMetaDescription parse(Reader reader) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(reader, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(reader, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Reads from a StAX reader, whose signature declares no IOException, so problems arrive
         * only as XmlException.
         */
        public static NomenclatureMetaDescription parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Builds the instance from a W3C DOM node already in memory instead of from serialized
         * text.
         */
        public static NomenclatureMetaDescription parse(Node node) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(node, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(node, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Takes the XmlBeans XMLInputStream from org.apache.xmlbeans.xml.stream rather than the
         * StAX reader above, which is why that package's XMLStreamException is declared as well.
         */
        public static NomenclatureMetaDescription parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(xMLInputStream, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescription parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (NomenclatureMetaDescription) XmlBeans.getContextTypeLoader().parse(xMLInputStream, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * Does not build an object. It returns a stream over the given one whose events are
         * checked against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, NomenclatureMetaDescription.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, NomenclatureMetaDescription.type, xmlOptions);
        }

        /**
         * The private constructor stops the class from being instantiated, so only its static
         * methods are used.
         */
        private Factory() {
        }
    }
}
