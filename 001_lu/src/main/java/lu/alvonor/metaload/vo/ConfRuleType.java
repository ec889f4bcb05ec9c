/*
 * Models a RULE entry whose text content is a string and which carries five attributes: NAME and
 * DESCR as strings, ISVERTICAL as a boolean, and CREATED and UPDATED as dates. Because the
 * interface extends XmlString, the text itself is read and written with the inherited string-value
 * methods. The attributes have their own paired accessors, plain ones in Java types and x-forms in
 * schema types. The static type field fixes the schema type once, and each Factory method passes
 * it to the context type loader and casts the result to this interface.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.XmlString;

/**
 * getISVERTICAL returns a primitive boolean, which has no null, so this getter alone cannot tell
 * an absent attribute from one set to false. xgetISVERTICAL returns the XmlBoolean object instead.
 * CREATED and UPDATED are typed as XmlDate, the schema date type, while their plain accessors use
 * java.util.Calendar, so code holding another date class has to convert through Calendar to set
 * them.
 */
public interface ConfRuleType extends XmlString
{

    /**
     * Resolved once, at interface initialisation, through this interface's class loader and the
     * same type-system name that ConfRule uses for its RULE children. That shared name lets a rule
     * taken from a ConfRule list and one built here carry this same schema type. An exception
     * during the lookup becomes an initialisation error for the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfRuleType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("confruletype21d5type");
    
    /**
     * Gets the "NAME" attribute
     */
    java.lang.String getNAME();
    
    /**
     * Gets (as xml) the "NAME" attribute
     */
    org.apache.xmlbeans.XmlString xgetNAME();
    
    /**
     * Sets the "NAME" attribute
     */
    void setNAME(java.lang.String name);
    
    /**
     * Sets (as xml) the "NAME" attribute
     */
    void xsetNAME(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "DESCR" attribute
     */
    java.lang.String getDESCR();
    
    /**
     * Gets (as xml) the "DESCR" attribute
     */
    org.apache.xmlbeans.XmlString xgetDESCR();
    
    /**
     * Sets the "DESCR" attribute
     */
    void setDESCR(java.lang.String descr);
    
    /**
     * Sets (as xml) the "DESCR" attribute
     */
    void xsetDESCR(org.apache.xmlbeans.XmlString descr);
    
    /**
     * Gets the "ISVERTICAL" attribute
     */
    boolean getISVERTICAL();
    
    /**
     * Gets (as xml) the "ISVERTICAL" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetISVERTICAL();
    
    /**
     * Sets the "ISVERTICAL" attribute
     */
    void setISVERTICAL(boolean isvertical);
    
    /**
     * Sets (as xml) the "ISVERTICAL" attribute
     */
    void xsetISVERTICAL(org.apache.xmlbeans.XmlBoolean isvertical);
    
    /**
     * Gets the "CREATED" attribute
     */
    java.util.Calendar getCREATED();
    
    /**
     * Gets (as xml) the "CREATED" attribute
     */
    org.apache.xmlbeans.XmlDate xgetCREATED();
    
    /**
     * Sets the "CREATED" attribute
     */
    void setCREATED(java.util.Calendar created);
    
    /**
     * Sets (as xml) the "CREATED" attribute
     */
    void xsetCREATED(org.apache.xmlbeans.XmlDate created);
    
    /**
     * Gets the "UPDATED" attribute
     */
    java.util.Calendar getUPDATED();
    
    /**
     * Gets (as xml) the "UPDATED" attribute
     */
    org.apache.xmlbeans.XmlDate xgetUPDATED();
    
    /**
     * Sets the "UPDATED" attribute
     */
    void setUPDATED(java.util.Calendar updated);
    
    /**
     * Sets (as xml) the "UPDATED" attribute
     */
    void xsetUPDATED(org.apache.xmlbeans.XmlDate updated);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new rule starts with none of its five attributes set. The caller fills them with the
         * set methods, or obtains a rule already attached to a list through ConfRule.addNewRULE,
         * which appends a new empty value there.
         */
        public static lu.alvonor.metaload.vo.ConfRuleType newInstance() {
          // The cast depends on the context type loader mapping this schema type to an
          // implementation of this interface; otherwise it throws ClassCastException.
          return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        /**
         * Passes caller options in place of the null used above, which means library defaults.
         */
        public static lu.alvonor.metaload.vo.ConfRuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses text into one rule, with its string content and attributes, or throws
            // XmlException if the text is not well-formed XML.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as above, with caller options forwarded to the loader.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file before building the rule. IOException covers access failures,
            // and XmlException covers content that does not parse.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with options; passing null behaves like the single-argument form.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL's content, so network errors surface as IOException ahead of any
            // parsing.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes leave decoding to the parser, which can honour the prolog's encoding.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input has already been decoded by the Reader, so the prolog's encoding is
            // not consulted for reading.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads a rule from StAX events; only XmlException is declared because no java.io
            // source is involved.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Converts an existing DOM node into a typed rule, so the attributes become reachable
            // through the getters above.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options forwarded unchanged.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own stream type, whose XMLStreamException is declared alongside
            // XmlException.
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static lu.alvonor.metaload.vo.ConfRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lu.alvonor.metaload.vo.ConfRuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a checking stream rather than a rule object, so invalid content is detected as
          // the caller reads events.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ConfRuleType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Checking stream with caller options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.ConfRuleType.type, options );
        }
        
        /**
         * Leaves Factory as a static holder that is final and cannot be constructed from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
