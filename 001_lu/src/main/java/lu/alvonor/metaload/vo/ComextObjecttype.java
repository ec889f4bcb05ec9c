/*
 * Describes an XML value holding one NAME element, typed as OBJNAMEtype, and lets callers build or
 * parse such values without naming any implementing class. The static type field resolves the
 * schema type once. Each Factory method passes that type to the context type loader, which creates
 * or parses the instance, and then casts the result to this interface. Accessors come in pairs:
 * the plain form deals in Java strings, and the x-form deals in the schema-typed OBJNAMEtype
 * object, which is the one to use when schema-level checks on the name matter.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.XmlObject;

/**
 * Instances are XmlObject trees, so the inherited operations such as validate, copy and xmlText
 * work on them in addition to the NAME accessors below. Callers get instances from Factory or from
 * a parent element that holds one.
 */
public interface ComextObjecttype extends XmlObject
{

    /**
     * The lookup runs once, during interface initialisation, through the class loader that loaded
     * this interface, and then resolves the handle. Any exception thrown here surfaces as an
     * initialisation error on first use of the interface, not inside a parse call. ConfRule and
     * ConfRuleType use the same type-system name, so all three resolve from one type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ComextObjecttype.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("comextobjecttype06f6type");
    
    /**
     * Gets the "NAME" element
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" element
     */
    lu.alvonor.metaload.vo.OBJNAMEtype xgetNAME();
    
    /**
     * Sets the "NAME" element
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" element
     */
    void xsetNAME(lu.alvonor.metaload.vo.OBJNAMEtype name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options; it holds no NAME element until setNAME or
         * xsetNAME adds one.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype newInstance() {
          // The context type loader follows the current thread's context class loader, which may
          // differ from the loader used for the type field. The cast succeeds only when that
          // loader maps this schema type to an implementation of this interface.
          return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options replace the null that the
         * form above passes for library defaults.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this type. Malformed text makes the loader throw XmlException, so
            // a caller never receives a half-built object.
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        /**
         * Options are handed to the loader unchanged; passing null gives the same result as the
         * single-argument overload.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses a whole file. Failing to open or read it raises IOException, which
            // is kept separate from XmlException for bad content, so callers can tell a missing
            // file from a malformed one.
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Fetches the content behind the URL before parsing, so network or access failures arrive
         * as IOException.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Byte input leaves character decoding to the parser, unlike the Reader overload, where
         * characters are already decoded.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * The Reader already supplies characters, so an encoding declared in the XML prolog cannot
         * change how this text is read.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Pulls events from a StAX reader, which advances as the loader consumes it; only
         * XmlException is declared here because no java.io source is involved.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from text or a stream.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Accepts the library's own streaming interface, which is why that package's
         * XMLStreamException is declared alongside XmlException.
         */
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ComextObjecttype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lu.alvonor.metaload.vo.ComextObjecttype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Returns a wrapped stream rather than an object. Content is checked against this schema
         * type as the stream is read, so problems show up while the caller consumes it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ComextObjecttype.type, null );
        }
        
        /**
         * Same wrapping as above, with the caller's options passed to the loader in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ComextObjecttype.type, options );
        }
        
        /**
         * Together with the final modifier on Factory, this leaves the static methods above as the
         * only way to use the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
