/*
 * Binds a complex XML schema type whose content is a DATA child element of type TagsData, with a
 * Factory to create or parse it. getDATA reads that element, setDATA replaces it, and addNewDATA
 * appends a new empty one and returns it so it can be filled in. The interface offers no isSet or
 * unset accessors for DATA. As in the sibling types, `type` is resolved once by handle in the
 * shared schema type system, and every Factory method hands it to the context type loader and
 * casts the result to Tags.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TAGStype.
 *
 * This is a complex type.
 */
public interface Tags extends XmlObject {
    /**
     * Resolved once when the interface is initialized; the Factory methods below pass this value
     * and no other.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        Tags.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
                                                 .resolveHandle("tags0176type");

    /**
     * Gets the "DATA" element
     */
    TagsData getDATA();

    /**
     * Counterpart of getDATA; addNewDATA is the route to create DATA without first building a
     * separate TagsData.
     */
    void setDATA(TagsData data);

    /**
     * Appends and returns a new empty "DATA" element
     */
    TagsData addNewDATA();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Empty Tags with no DATA child; call addNewDATA to create one before filling it.
         */
        public static lu.alvonor.metaload.vo.Tags newInstance() {
            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().newInstance(Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags newInstance(XmlOptions options) {
            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().newInstance(Tags.type, options);
        }

        /**
         * Parses markup against Tags.type and casts the result; malformed input raises
         * XmlException.
         */
        public static lu.alvonor.metaload.vo.Tags parse(
            java.lang.String xmlAsString) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(xmlAsString, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(xmlAsString, Tags.type,
                options);
        }

        /**
         * File, URL, InputStream and Reader overloads read through the loader and also declare
         * IOException for read failures.
         */
        public static lu.alvonor.metaload.vo.Tags parse(java.io.File file) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(file, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(file, Tags.type, options);
        }

        /**
         * The loader opens and reads the URL, then the result is cast like the String overload's.
         */
        public static lu.alvonor.metaload.vo.Tags parse(java.net.URL u) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(u, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(u, Tags.type, options);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.io.InputStream is) throws XmlException,
            IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(is, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(is, Tags.type, options);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.io.Reader r) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(r, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(r, Tags.type, options);
        }

        /**
         * Parses from a StAX reader, starting at the reader's current position.
         */
        public static lu.alvonor.metaload.vo.Tags parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(sr, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(sr, Tags.type, options);
        }

        /**
         * Parses a DOM node that is already in memory, so only XmlException can be thrown.
         */
        public static lu.alvonor.metaload.vo.Tags parse(org.w3c.dom.Node node) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(node, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(node, Tags.type, options);
        }

        /**
         * Reads the XMLBeans stream type; its XMLStreamException is passed on unchanged.
         */
        public static lu.alvonor.metaload.vo.Tags parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(xis, Tags.type, null);
        }

        public static lu.alvonor.metaload.vo.Tags parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return (lu.alvonor.metaload.vo.Tags) XmlBeans.getContextTypeLoader().parse(xis, Tags.type, options);
        }

        /**
         * Wraps xis so that events are checked against Tags.type as they are read; no Tags object
         * is returned.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Tags.type, null);
        }

        /**
         * Same as the one-argument form, but options can adjust how the check runs.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {

            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Tags.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
