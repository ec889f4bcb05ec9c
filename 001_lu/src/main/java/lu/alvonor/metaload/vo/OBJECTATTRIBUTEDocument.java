/*
 * Represents a whole XML document whose root element is OBJECTATTRIBUTE, holding one
 * ObjectAttributeType value that can be read, replaced or created in place. The Factory builds an
 * empty document or parses one from strings, files, URLs, streams, readers, StAX readers, DOM
 * nodes or XmlBeans event streams. Each time it goes through the thread's context type loader,
 * with this document type as the expected type. A document is first obtained from the Factory, and
 * its root content is then reached through the accessors declared here.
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

public interface OBJECTATTRIBUTEDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. It
     * uses the same type-system name as NomenclatureMetaDescription and
     * NomenclatureMetaDescriptions, so all three depend on one set of schema resources.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OBJECTATTRIBUTEDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objectattribute7a43doctype");

    /**
     * Returns the root element's content as an ObjectAttributeType, the object through which its
     * fields are read or edited.
     */
    ObjectAttributeType getOBJECTATTRIBUTE();

    /**
     * Puts the given value in place of the root content. A document has a single root, so this
     * overwrites the existing root rather than adding a second one.
     */
    void setOBJECTATTRIBUTE(ObjectAttributeType objectAttributeType);

    /**
     * Creates fresh, empty root content and returns it for filling in. This is the step to take
     * after Factory.newInstance(), because a new document has no root element yet.
     */
    ObjectAttributeType addNewOBJECTATTRIBUTE();

    /**
     * Every method delegates to XmlBeans.getContextTypeLoader(), which depends on the calling
     * thread's context class loader. The document type is passed as the expected type for each
     * call.
     */
    public static final class Factory {
        /**
         * Creates an empty document with default options; addNewOBJECTATTRIBUTE() then supplies
         * its root.
         */
        public static OBJECTATTRIBUTEDocument newInstance() {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().newInstance(OBJECTATTRIBUTEDocument.type, null);
        }

        public static OBJECTATTRIBUTEDocument newInstance(XmlOptions xmlOptions) {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().newInstance(OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * Parses XML text whose root is expected to be OBJECTATTRIBUTE; the null options leave the
         * loader's defaults in effect.
         */
        public static OBJECTATTRIBUTEDocument parse(String str) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(str, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(str, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * File, URL, stream and reader sources can fail while being read, which is reported as
         * IOException, separately from XmlException for content that cannot be parsed.
         */
        public static OBJECTATTRIBUTEDocument parse(File file) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(file, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(file, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        public static OBJECTATTRIBUTEDocument parse(URL url) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(url, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(url, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        public static OBJECTATTRIBUTEDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(inputStream, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(inputStream, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        public static OBJECTATTRIBUTEDocument parse(Reader reader) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(reader, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(reader, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * Takes a StAX reader that is already positioned on XML events, so only XmlException can
         * be raised.
         */
        public static OBJECTATTRIBUTEDocument parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * Builds the document from an existing DOM node, avoiding a round trip through serialized
         * text.
         */
        public static OBJECTATTRIBUTEDocument parse(Node node) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(node, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(node, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * Accepts the XmlBeans event stream type, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static OBJECTATTRIBUTEDocument parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static OBJECTATTRIBUTEDocument parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (OBJECTATTRIBUTEDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * Returns a stream that wraps the given one and checks its events against this document
         * type as they are consumed, rather than returning a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, OBJECTATTRIBUTEDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, OBJECTATTRIBUTEDocument.type, xmlOptions);
        }

        /**
         * The private constructor blocks instances, leaving only the static methods for use.
         */
        private Factory() {
        }
    }
}
