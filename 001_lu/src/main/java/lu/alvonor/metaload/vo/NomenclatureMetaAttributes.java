/*
 * Describes an XML complex type whose content is an ordered, repeatable sequence of ATTRIBUTE
 * child elements, each typed as NomenclatureMetaAttribute. Callers read the children as a live
 * List, as an array snapshot or one at a time by index, and change them by replacing all,
 * replacing one, inserting at a position, appending or removing. Objects come only from the nested
 * Factory, which asks the XmlBeans context type loader to create or parse XML against the schema
 * type held in the static type field. That field must resolve before any Factory call can work,
 * because every Factory method passes it on.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML NomenclatureMetaAttributes.
 *
 * This is a complex type.
 */
public interface NomenclatureMetaAttributes extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized: XmlBeans loads the named type system
     * through this interface's class loader, and resolveHandle then picks this complex type out of
     * it. Every Factory method passes this value, so each created or parsed object is bound to
     * this type. If the type system is not on that class loader, the static initialization fails
     * and no Factory method can be used.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NomenclatureMetaAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("nomenclaturemetaattributesb47ctype");
    
    /**
     * Gets a List of all "ATTRIBUTE" elements
     */
    java.util.List<NomenclatureMetaAttribute> getATTRIBUTEList();
    
    /**
     * Gets array of all "ATTRIBUTE" elements
     */
    NomenclatureMetaAttribute[] getATTRIBUTEArray();
    
    /**
     * Gets ith "ATTRIBUTE" element
     */
    NomenclatureMetaAttribute getATTRIBUTEArray(int i);
    
    /**
     * Returns number of "ATTRIBUTE" element
     */
    int sizeOfATTRIBUTEArray();
    
    /**
     * Sets array of all "ATTRIBUTE" element
     */
    void setATTRIBUTEArray(NomenclatureMetaAttribute[] attributeArray);
    
    /**
     * Sets ith "ATTRIBUTE" element
     */
    void setATTRIBUTEArray(int i, NomenclatureMetaAttribute attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ATTRIBUTE" element
     */
    NomenclatureMetaAttribute insertNewATTRIBUTE(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ATTRIBUTE" element
     */
    NomenclatureMetaAttribute addNewATTRIBUTE();
    
    /**
     * Removes the ith "ATTRIBUTE" element
     */
    void removeATTRIBUTE(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an empty instance with no ATTRIBUTE children. It is meant to be filled with
         * addNewATTRIBUTE, which appends, or insertNewATTRIBUTE, which places the new child at a
         * given index.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes newInstance() {
          // Passing null for the options makes the context type loader use XmlBeans' default
          // options. The cast holds because the object is created for
          // NomenclatureMetaAttributes.type.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the instance is
         * built.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options are passed through unchanged. When null, this behaves the same as
          // newInstance().
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().newInstance( NomenclatureMetaAttributes.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML typed by NomenclatureMetaAttributes.type. Malformed or
          // non-matching input raises XmlException rather than returning null.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaAttributes.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the plain string parse, but the caller's options steer parsing, for example
          // validation or whitespace handling.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( xmlAsString, NomenclatureMetaAttributes.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read failures surface as IOException, and bad XML surfaces
          // as XmlException.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaAttributes.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options. A null options value gives the same result as the
          // one-argument form.
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( file, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Opens the URL, reads its content and parses it against this type. Both network and read
         * errors arrive as IOException.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * URL parse with caller-supplied options passed straight to the loader.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( u, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Parses bytes from the stream. The character encoding is taken from the XML itself, so
         * the caller supplies no charset.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * Stream parse with options. Apart from the options, it reads the stream exactly as the
         * one-argument form does.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( is, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Parses characters that are already decoded, so this suits XML held as text rather than
         * as bytes.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * Reader parse with caller options passed through.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( r, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Builds the object from a StAX XMLStreamReader, reading events from the reader's current
         * position.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * StAX parse with options. A null options value means defaults.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( sr, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node rather than from serialized text.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * DOM parse with caller options passed through.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( node, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Parses from XmlBeans' own XMLInputStream event stream. Stream errors surface as
         * XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * XMLInputStream parse with options passed straight to the loader.
         */
        public static lu.alvonor.metaload.vo.NomenclatureMetaAttributes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lu.alvonor.metaload.vo.NomenclatureMetaAttributes) XmlBeans.getContextTypeLoader().parse( xis, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * Parses nothing itself. It wraps the given stream in one that checks its events against
         * this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaAttributes.type, null );
        }
        
        /**
         * Validating wrapper built with caller options. Null means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NomenclatureMetaAttributes.type, options );
        }
        
        /**
         * The private constructor blocks instantiation, so Factory is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
