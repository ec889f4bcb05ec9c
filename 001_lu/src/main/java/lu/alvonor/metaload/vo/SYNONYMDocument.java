/*
 * Represents a whole XML document whose root is a single SYNONYM element, bound through Apache
 * XMLBeans. The type handle is resolved once from the compiled schema type system that the other
 * types in this package also name. Each static Factory method hands that handle to the context
 * type loader to create or parse a document of this type. Once callers hold a document, they reach
 * or build the SYNONYM content through the three accessors.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface SYNONYMDocument extends XmlObject {
  /**
   * Computed once, when the interface is initialized, and shared by all Factory calls below, so
   * none of them looks the type up again.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      SYNONYMDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle(
      "synonym5e56doctype");

  /**
   * Returns the root SYNONYM element's content. A document made by newInstance() has had nothing
   * added yet, so build the root first with addNewSYNONYM or setSYNONYM.
   */
  OracleSynonymType getSYNONYM();

  /**
   * Sets the root SYNONYM element to the given value.
   */
  void setSYNONYM(OracleSynonymType oracleSynonymType);

  /**
   * Creates an empty SYNONYM element as the root and returns it, ready for its fields to be filled
   * in.
   */
  OracleSynonymType addNewSYNONYM();

  /**
   * Every method casts the loader's result to SYNONYMDocument and relies on the loader returning
   * the requested type. Overloads without XmlOptions pass null, which keeps the loader's default
   * options.
   */
  public static final class Factory {
    /**
     * Starts an empty document with no root element yet.
     */
    public static SYNONYMDocument newInstance() {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    public static SYNONYMDocument newInstance(XmlOptions options) {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /**
     * Parses XML text into this document type; malformed XML surfaces as XmlException.
     */
    public static SYNONYMDocument parse(String s)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(s, type, null);
    }

    public static SYNONYMDocument parse(String s,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(s, type, options);
    }

    /**
     * The File, URL, InputStream and Reader overloads also declare IOException, for failures while
     * reading the source.
     */
    public static SYNONYMDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static SYNONYMDocument parse(java.io.File file,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    public static SYNONYMDocument parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(url, type, null);
    }

    public static SYNONYMDocument parse(java.net.URL url,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(url, type, options);
    }

    public static SYNONYMDocument parse(java.io.InputStream inputStream)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(inputStream, type, null);
    }

    public static SYNONYMDocument parse(java.io.InputStream inputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(inputStream, type, options);
    }

    public static SYNONYMDocument parse(java.io.Reader reader)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(reader, type, null);
    }

    public static SYNONYMDocument parse(java.io.Reader reader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(reader, type, options);
    }

    /**
     * Reads from a StAX reader, so only XmlException is declared.
     */
    public static SYNONYMDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, type, null);
    }

    public static SYNONYMDocument parse(javax.xml.stream.XMLStreamReader xmlStreamReader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, type, options);
    }

    /**
     * Builds the document from an existing DOM node rather than from serialized text.
     */
    public static SYNONYMDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static SYNONYMDocument parse(org.w3c.dom.Node node,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /**
     * The XMLInputStream overloads also declare XMLStreamException, for errors raised by the
     * stream itself.
     */
    public static SYNONYMDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, type, null);
    }

    public static SYNONYMDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (SYNONYMDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, type, options);
    }

    /**
     * Returns a wrapper over the given stream that checks its events against this document type as
     * they are read, instead of building an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
