/*
 * Describes an XML document whose root value is typed as MappingType and ties it to one schema
 * type that is looked up when the interface is initialized. The static type field is shared by
 * every Factory method. Each one passes it to the thread's context type loader, either to create
 * an empty document or to parse one from a string, file, URL, byte or character stream, StAX
 * reader, DOM node or XMLInputStream. Every Factory method comes in a pair: one form uses default
 * options (null) and the other takes caller-supplied XmlOptions. The accessors then work on the
 * instance that the factory returns.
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

public interface OBJECTATTRIBUTEMAPPINGDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is loaded
     * through this interface's own class loader, and the document type is then found by its
     * handle. Each Factory cast below relies on every call passing this same type to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            OBJECTATTRIBUTEMAPPINGDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
            .resolveHandle("objectattributemappinga410doctype");
    
    /**
     * Accessors for the document's root value, typed as MappingType. The object that a Factory
     * method returns is the loader's instance cast to this interface, so that object supplies
     * these methods.
     */
    MappingType getOBJECTATTRIBUTEMAPPING();
    
    void setOBJECTATTRIBUTEMAPPING(MappingType objectattributemapping);
    
    MappingType addNewOBJECTATTRIBUTEMAPPING();
    
    /**
     * Holds only static entry points and no state. Every method fetches
     * XmlBeans.getContextTypeLoader() on each call instead of caching it, so the loader used
     * follows the calling thread's context class loader.
     */
    public static final class Factory
    {
        public static OBJECTATTRIBUTEMAPPINGDocument newInstance()
        {
            // Builds an empty document of the schema type; null options means the library defaults
            // apply.
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().newInstance(
                    type, (XmlOptions) null);
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are applied when the
         * instance is created.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument newInstance(XmlOptions options)
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(String xmlAsString) throws XmlException
        {
            // The argument is XML text itself, not a path or URL. Malformed content is reported as
            // XmlException.
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, (XmlOptions) null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(File file) throws XmlException,
                IOException
        {
            // Reads the whole file before building the document. I/O failures come out as
            // IOException, kept apart from XmlException for bad content.
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(
                    file, type, (XmlOptions) null);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(file,
                    type, options);
        }
        
        /**
         * The loader opens and reads the URL itself, so network or protocol failures surface as
         * IOException.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(URL u) throws XmlException, IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(u, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(u, type,
                    options);
        }
        
        /**
         * Takes raw bytes, so decoding them into characters is left to the XML parser, unlike the
         * Reader overload where the caller has already decoded the characters.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(InputStream is) throws XmlException,
                IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(is, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }
        
        /**
         * Takes text that is already decoded, so bytes are never decoded at this step.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(Reader r) throws XmlException,
                IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(r, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }
        
        /**
         * Consumes events from an existing StAX reader; unlike the stream and file overloads it
         * declares no IOException.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    type, (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }
        
        /**
         * Loads from an existing DOM node instead of raw text, so no character-level parsing
         * happens in this call.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(Node node) throws XmlException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(node,
                    type, (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(node,
                    type, options);
        }
        
        /**
         * Uses the XMLBeans XMLInputStream event API, which is why its XMLStreamException is
         * declared alongside XmlException.
         */
        public static OBJECTATTRIBUTEMAPPINGDocument parse(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    type, (XmlOptions) null);
        }
        
        public static OBJECTATTRIBUTEMAPPINGDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (OBJECTATTRIBUTEMAPPINGDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }
        
        /**
         * Returns a wrapping stream instead of a document: events read through it are checked
         * against the document type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    (XmlOptions) null);
        }
        
        /**
         * Options variant of the validating wrapper; the same type is always used as the schema to
         * check against.
         */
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
