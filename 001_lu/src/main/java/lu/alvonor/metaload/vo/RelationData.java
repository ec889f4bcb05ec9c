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
 * An XML DATA(@).
 *
 * This is a complex type.
 */
public interface RelationData extends XmlObject
{
    /**
     * Resolved once from the shared type system by its handle. DATA holds two repeating child
     * lists, R and S. RelationDataR extends RelationDataS, so an R element offers everything an S
     * does. Even so, the two lists are kept apart: sizeOfRArray counts only R children and
     * sizeOfSArray only S children.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RelationData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("relationdata9c29type");

    /**
     * Gets a List of "R" elements
     */
    java.util.List<RelationDataR> getRList();

    /**
     * Returns the R children in document order. The indexed forms below use zero-based positions
     * from 0 to sizeOfRArray() - 1. insertNewR(i) puts the new element at position i, and later
     * elements move up by one. addNewR always appends at the end. setRArray with an array replaces
     * the whole R list.
     */
    RelationDataR[] getRArray();

    /**
     * Gets ith "R" element
     */
    RelationDataR getRArray(int i);

    /**
     * Returns number of "R" element
     */
    int sizeOfRArray();

    /**
     * Sets array of all "R" element
     */
    void setRArray(RelationDataR[] rArray);

    /**
     * Sets ith "R" element
     */
    void setRArray(int i, RelationDataR r);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "R" element
     */
    RelationDataR insertNewR(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "R" element
     */
    RelationDataR addNewR();

    /**
     * Removes the ith "R" element
     */
    void removeR(int i);

    /**
     * Gets a List of "S" elements
     */
    java.util.List<RelationDataS> getSList();

    /**
     * Same rules as the R list: zero-based indexes up to sizeOfSArray() - 1, insertNewS shifts
     * later elements up, addNewS appends, and setSArray with an array replaces every S child.
     * Changes here never touch the R list.
     */
    RelationDataS[] getSArray();

    /**
     * Gets ith "S" element
     */
    RelationDataS getSArray(int i);

    /**
     * Returns number of "S" element
     */
    int sizeOfSArray();

    /**
     * Sets array of all "S" element
     */
    void setSArray(RelationDataS[] sArray);

    /**
     * Sets ith "S" element
     */
    void setSArray(int i, RelationDataS s);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "S" element
     */
    RelationDataS insertNewS(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "S" element
     */
    RelationDataS addNewS();

    /**
     * Removes the ith "S" element
     */
    void removeS(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty DATA value, with both lists at size zero. Null options mean defaults
         * throughout this factory.
         */
        public static RelationData newInstance() {
          return (RelationData) XmlBeans.getContextTypeLoader().newInstance( RelationData.type, null );
        }

        public static RelationData newInstance(XmlOptions options) {
          return (RelationData) XmlBeans.getContextTypeLoader().newInstance( RelationData.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static RelationData parse(java.lang.String xmlAsString) throws XmlException {
          // Takes the XML text itself, not a file name. Malformed content raises XmlException.
          return (RelationData) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationData.type, null );
        }

        public static RelationData parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationData.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static RelationData parse(java.io.File file) throws XmlException, IOException {
          // Reading from a file, URL, stream or reader can also fail with IOException.
          return (RelationData) XmlBeans.getContextTypeLoader().parse( file, RelationData.type, null );
        }

        public static RelationData parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( file, RelationData.type, options );
        }

        public static RelationData parse(java.net.URL u) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( u, RelationData.type, null );
        }

        public static RelationData parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( u, RelationData.type, options );
        }

        public static RelationData parse(java.io.InputStream is) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( is, RelationData.type, null );
        }

        public static RelationData parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( is, RelationData.type, options );
        }

        public static RelationData parse(java.io.Reader r) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( r, RelationData.type, null );
        }

        public static RelationData parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( r, RelationData.type, options );
        }

        public static RelationData parse(XMLStreamReader sr) throws XmlException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( sr, RelationData.type, null );
        }

        public static RelationData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( sr, RelationData.type, options );
        }

        public static RelationData parse(org.w3c.dom.Node node) throws XmlException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( node, RelationData.type, null );
        }

        public static RelationData parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( node, RelationData.type, options );
        }

        public static RelationData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( xis, RelationData.type, null );
        }

        public static RelationData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RelationData) XmlBeans.getContextTypeLoader().parse( xis, RelationData.type, options );
        }

        /**
         * Wraps the XmlBeans input stream so events are validated against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationData.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationData.type, options );
        }

        /**
         * The private constructor keeps Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
