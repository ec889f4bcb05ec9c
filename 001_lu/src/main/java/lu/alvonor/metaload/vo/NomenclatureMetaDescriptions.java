/*
 * Models a container element that holds a repeated DESCRIPTION child, with accessors to read,
 * replace, insert, append and remove entries by position. Each entry is a
 * NomenclatureMetaDescription, so both types come from the same type system named in type. The
 * Factory creates an empty container or parses one from text, files, URLs, streams, readers, DOM
 * nodes or XML event streams. It always goes through the thread's context type loader, with this
 * interface's type as the expected type. After parsing, the entries are reached through the list
 * and array accessors declared here.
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

public interface NomenclatureMetaDescriptions extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. It
     * uses the same type-system name as the entry type, so the two types come from one set of
     * schema resources and must be deployed together.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NomenclatureMetaDescriptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemetadescriptions631ctype");

    /**
     * Returns the entries as a List for use with the collections API; getDESCRIPTIONArray() offers
     * the same entries as an array.
     */
    List<NomenclatureMetaDescription> getDESCRIPTIONList();

    NomenclatureMetaDescription[] getDESCRIPTIONArray();

    /**
     * Fetches one entry by zero-based position; valid positions run from 0 to
     * sizeOfDESCRIPTIONArray() minus one.
     */
    NomenclatureMetaDescription getDESCRIPTIONArray(int i);

    /**
     * Counts the DESCRIPTION entries currently held, and gives zero for a container just made by
     * Factory.newInstance().
     */
    int sizeOfDESCRIPTIONArray();

    /**
     * Replaces every entry with the contents of the given array, so afterwards the count equals
     * the array's length; an empty array leaves the container with no entries.
     */
    void setDESCRIPTIONArray(NomenclatureMetaDescription[] nomenclatureMetaDescriptionArr);

    /**
     * Replaces only the entry at position i, so the count stays the same.
     */
    void setDESCRIPTIONArray(int i, NomenclatureMetaDescription nomenclatureMetaDescription);

    /**
     * Creates a fresh empty entry at position i and returns it so the caller can fill it in.
     * Entries at i and beyond shift up by one: with three entries, insertNewDESCRIPTION(1) leaves
     * four, and the old entry at 1 moves to 2.
     */
    NomenclatureMetaDescription insertNewDESCRIPTION(int i);

    /**
     * Appends a fresh empty entry after the last one and returns it; with three entries, the new
     * one lands at position 3.
     */
    NomenclatureMetaDescription addNewDESCRIPTION();

    /**
     * Deletes the entry at position i, and later entries shift down by one. So a forward loop that
     * removes by index must not advance after a removal, or it skips the entry that moved into
     * place.
     */
    void removeDESCRIPTION(int i);

    /**
     * Every method here delegates to the context type loader with
     * NomenclatureMetaDescriptions.type as the expected type, so results are typed as the
     * container, not as single entries.
     */
    public static final class Factory {
        public static NomenclatureMetaDescriptions newInstance() {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().newInstance(NomenclatureMetaDescriptions.type, null);
        }

        public static NomenclatureMetaDescriptions newInstance(XmlOptions xmlOptions) {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().newInstance(NomenclatureMetaDescriptions.type, xmlOptions);
        }

        /**
         * Parses a whole container from XML text using the loader's default options; its
         * DESCRIPTION children are then available through the accessors above.
         */
        public static NomenclatureMetaDescriptions parse(String str) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(str, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(str, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads declare IOException for read failures,
         * in addition to XmlException for content that cannot be parsed.
         */
        public static NomenclatureMetaDescriptions parse(File file) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(file, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(file, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        public static NomenclatureMetaDescriptions parse(URL url) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(url, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(url, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        public static NomenclatureMetaDescriptions parse(InputStream inputStream) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(inputStream, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(inputStream, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        public static NomenclatureMetaDescriptions parse(Reader reader) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(reader, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(reader, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        /**
         * The StAX and DOM overloads start from input that is already open or in memory, so they
         * declare only XmlException.
         */
        public static NomenclatureMetaDescriptions parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        public static NomenclatureMetaDescriptions parse(Node node) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(node, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(node, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        public static NomenclatureMetaDescriptions parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(xMLInputStream, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static NomenclatureMetaDescriptions parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (NomenclatureMetaDescriptions) XmlBeans.getContextTypeLoader().parse(xMLInputStream, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        /**
         * Wraps an event stream so that its events are checked against the container schema as
         * they are read, without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, NomenclatureMetaDescriptions.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, NomenclatureMetaDescriptions.type, xmlOptions);
        }

        /**
         * Kept private so the class serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
