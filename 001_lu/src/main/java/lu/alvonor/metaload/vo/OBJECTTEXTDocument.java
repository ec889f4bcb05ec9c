/*
 * Describes an XML document whose root value is typed as ObjectTextType, bound to a schema type
 * from the same type system. The static type field is looked up once at interface initialization
 * and reused by each Factory call. Each call hands that type and the input (nothing, a string,
 * file, URL, stream, reader, StAX reader, DOM node or XMLInputStream) to the current thread's
 * context type loader. The loader's result is then cast to this interface. Overloads without
 * XmlOptions pass null so that defaults apply.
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

public interface OBJECTTEXTDocument extends XmlObject
{
    /**
     * Uses the same type-system name as the other document interfaces in this package but a
     * different handle. Getting the handle wrong would make every factory cast below fail at run
     * time.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            OBJECTTEXTDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
            .resolveHandle("objecttext1744doctype");
    
    /**
     * Read, replace and create accessors for the root value; they are available on whatever
     * instance the Factory returns.
     */
    ObjectTextType getOBJECTTEXT();
    
    void setOBJECTTEXT(ObjectTextType objectText);
    
    ObjectTextType addNewOBJECTTEXT();
    
    /**
     * A static-only holder. Each method delegates at once and keeps nothing between calls.
     */
    public static final class Factory
    {
        public static OBJECTTEXTDocument newInstance()
        {
            // Creates an empty document of this type; passing null for the options selects the
            // library defaults.
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().newInstance(type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument newInstance(XmlOptions options)
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTTEXTDocument parse(String xmlAsString) throws XmlException
        {
            // Parses the string as XML content; a syntax error raises XmlException before any
            // object is returned.
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    (XmlOptions) null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTTEXTDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTTEXTDocument parse(File file) throws XmlException, IOException
        {
            // Loads the file's contents. File access problems raise IOException, and content
            // problems raise XmlException.
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(file, type,
                    (XmlOptions) null);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTTEXTDocument parse(File file, XmlOptions options) throws XmlException,
                IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * The URL is fetched by the loader, so both transport errors (IOException) and content
         * errors (XmlException) can occur here.
         */
        public static OBJECTTEXTDocument parse(URL u) throws XmlException, IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(u, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(URL u, XmlOptions options) throws XmlException,
                IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Byte input: the XML parser works out how to decode the bytes, in contrast to the Reader
         * variant.
         */
        public static OBJECTTEXTDocument parse(InputStream is) throws XmlException, IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(is, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Character input that the caller has already decoded from bytes.
         */
        public static OBJECTTEXTDocument parse(Reader r) throws XmlException, IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(r, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(Reader r, XmlOptions options) throws XmlException,
                IOException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Reads from an already positioned StAX stream; no IOException is declared for this path.
         */
        public static OBJECTTEXTDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(sr, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds the document from a DOM node, so no text is parsed in this call.
         */
        public static OBJECTTEXTDocument parse(Node node) throws XmlException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(node, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * The XMLInputStream source brings its own XMLStreamException, so callers must handle that
         * as well as XmlException.
         */
        public static OBJECTTEXTDocument parse(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(xis, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (OBJECTTEXTDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the stream so that events are validated against this document type while they are
         * read; no document is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    (XmlOptions) null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
