/*
 * Binds a schema simple type whose values are strings, so each instance is also an XmlString,
 * through Apache XMLBeans. The static type handle is resolved once from the shared compiled type
 * system. The Factory offers three routes to an instance: converting a Java value with newValue,
 * creating an empty one, or parsing XML through the context type loader.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * The tagcodetype simple type, a string value.
 */
public interface TAGCODEtype extends XmlString {
  /**
   * Resolved once, when the interface is initialized, through TAGCODEtype's class loader. Every
   * Factory method relies on it, including newValue, which calls it directly.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TAGCODEtype.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle(
      "tagcodetype18c0type");

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Unlike the other factory methods, this converts a plain Java object, such as a String,
     * through the SchemaType's own newValue instead of going through the context type loader.
     */
    public static TAGCODEtype newValue(Object o) {
      return (TAGCODEtype) TAGCODEtype.type.newValue(o);
    }

    /**
     * Produces an empty value of this type; its text can then be set with setStringValue, which it
     * inherits as an XmlString.
     */
    public static TAGCODEtype newInstance() {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .newInstance(TAGCODEtype.type, null);
    }

    /**
     * Same as the no-argument form, but applies the given options instead of the loader's
     * defaults, which a null would select.
     */
    public static TAGCODEtype newInstance(XmlOptions options) {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .newInstance(TAGCODEtype.type, options);
    }

    /**
     * Parses XML text whose content is read as a value of this simple type and casts the result to
     * TAGCODEtype; malformed XML surfaces as XmlException.
     */
    public static TAGCODEtype parse(String s)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(s, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(String s,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(s, TAGCODEtype.type, options);
    }

    /**
     * The File, URL, InputStream and Reader overloads also declare IOException, for failures while
     * reading the source.
     */
    public static TAGCODEtype parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(file, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(java.io.File file,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(file, TAGCODEtype.type, options);
    }

    public static TAGCODEtype parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(url, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(java.net.URL url,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(url, TAGCODEtype.type, options);
    }

    public static TAGCODEtype parse(java.io.InputStream inputStream)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(inputStream, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(java.io.InputStream inputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(inputStream, TAGCODEtype.type, options);
    }

    public static TAGCODEtype parse(java.io.Reader reader)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(reader, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(java.io.Reader reader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(reader, TAGCODEtype.type, options);
    }

    /**
     * Reads from a StAX reader, so only XmlException is declared.
     */
    public static TAGCODEtype parse(javax.xml.stream.XMLStreamReader xmlStreamReader)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(javax.xml.stream.XMLStreamReader xmlStreamReader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, TAGCODEtype.type, options);
    }

    /**
     * Builds the value from an existing DOM node rather than from serialized text.
     */
    public static TAGCODEtype parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(node, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(org.w3c.dom.Node node,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(node, TAGCODEtype.type, options);
    }

    /**
     * The XMLInputStream overloads also declare XMLStreamException, for errors raised by the
     * stream itself.
     */
    public static TAGCODEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, TAGCODEtype.type, null);
    }

    public static TAGCODEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TAGCODEtype) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, TAGCODEtype.type, options);
    }

    /**
     * Returns a wrapper over the given stream that checks its events against this simple type as
     * they are read, instead of building a value.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, TAGCODEtype.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, TAGCODEtype.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
