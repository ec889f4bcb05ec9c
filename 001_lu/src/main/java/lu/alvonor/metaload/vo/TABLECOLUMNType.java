/*
 * Describes one table column as an XML complex type, bound through Apache XMLBeans. A column
 * carries a NAME string, a DATATYPE taken from the DATAtype enumeration, and PRECISION and SCALE
 * integers. Each value has a plain getter and setter that work with Java values, and an x-prefixed
 * pair that works with the XMLBeans value objects, which keep their schema typing. The static type
 * handle comes from the shared compiled type system, and the nested Factory creates or parses
 * instances through the context type loader.
 */
package lu.alvonor.metaload.vo;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TABLECOLUMNType.
 */
public interface TABLECOLUMNType extends XmlObject {
  /**
   * Resolved once, when the interface is initialized, through TABLECOLUMNType's class loader.
   * Every Factory method reuses it, so loading this interface depends on that type system being
   * reachable.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TABLECOLUMNType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle(
      "tablecolumntypea5e3type");

  /**
   * Gets the "NAME" value
   */
  String getNAME();

  /**
   * Gets (as xml) the "NAME" value
   */
  org.apache.xmlbeans.XmlString xgetNAME();

  /**
   * Sets the "NAME" value
   */
  void setNAME(String name);

  /**
   * Sets (as xml) the "NAME" value
   */
  void xsetNAME(XmlString xmlString);

  /**
   * Gets the "DATATYPE" value
   */
  DATAtype.Enum getDATATYPE();

  /**
   * Gets (as xml) the "DATATYPE" value
   */
  DATAtype xgetDATATYPE();

  /**
   * Sets the "DATATYPE" value
   */
  void setDATATYPE(DATAtype.Enum attribute);

  /**
   * Sets (as xml) the "DATATYPE" value
   */
  void xsetDATATYPE(DATAtype dataType);

  /**
   * PRECISION comes back as a BigInteger because XmlInteger values are unbounded, so a large value
   * cannot overflow as it would in an int or long.
   */
  BigInteger getPRECISION();

  /**
   * The same PRECISION value as an XmlInteger object, for callers that work with XML values rather
   * than Java numbers.
   */
  XmlInteger xgetPRECISION();

  /**
   * Takes a BigInteger, so a small count such as 10 is passed as BigInteger.valueOf(10).
   */
  void setPRECISION(BigInteger bigInteger);

  /**
   * Sets PRECISION from an existing XML integer value instead of a Java number.
   */
  void xsetPRECISION(XmlInteger xmlInteger);

  /**
   * SCALE follows the same four-method pattern as PRECISION, on its own element.
   */
  BigInteger getSCALE();

  XmlInteger xgetSCALE();

  /**
   * For example, precision 10 and scale 2 are written as setPRECISION(BigInteger.valueOf(10))
   * followed by setSCALE(BigInteger.valueOf(2)); the two setters are independent, so their order
   * does not matter.
   */
  void setSCALE(BigInteger bigInteger);

  void xsetSCALE(XmlInteger xmlInteger);

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory {
    /**
     * Both newInstance overloads produce an empty column; the overload without options passes
     * null, which keeps the loader's default options.
     */
    public static TABLECOLUMNType newInstance() {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .newInstance(TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType newInstance(XmlOptions options) {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .newInstance(TABLECOLUMNType.type, options);
    }

    /**
     * Parses XML text into this type and casts the result, relying on the loader returning a
     * TABLECOLUMNType; malformed XML surfaces as XmlException.
     */
    public static TABLECOLUMNType parse(String s)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(s, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(String s,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(s, TABLECOLUMNType.type, options);
    }

    /**
     * The File, URL, InputStream and Reader overloads also declare IOException, for failures while
     * reading the source.
     */
    public static TABLECOLUMNType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(file, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(java.io.File file,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(file, TABLECOLUMNType.type, options);
    }

    public static TABLECOLUMNType parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(url, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(java.net.URL url,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(url, TABLECOLUMNType.type, options);
    }

    public static TABLECOLUMNType parse(java.io.InputStream inputStream)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(inputStream, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(java.io.InputStream inputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(inputStream, TABLECOLUMNType.type, options);
    }

    public static TABLECOLUMNType parse(java.io.Reader reader)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(reader, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(java.io.Reader reader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(reader, TABLECOLUMNType.type, options);
    }

    /**
     * Reads from a StAX reader, so only XmlException is declared.
     */
    public static TABLECOLUMNType parse(javax.xml.stream.XMLStreamReader xmlStreamReader)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(javax.xml.stream.XMLStreamReader xmlStreamReader,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(xmlStreamReader, TABLECOLUMNType.type, options);
    }

    /**
     * Builds the column from an existing DOM node rather than from serialized text.
     */
    public static TABLECOLUMNType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(node, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(org.w3c.dom.Node node,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(node, TABLECOLUMNType.type, options);
    }

    /**
     * The XMLInputStream overloads also declare XMLStreamException, for errors raised by the
     * stream itself.
     */
    public static TABLECOLUMNType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, TABLECOLUMNType.type, null);
    }

    public static TABLECOLUMNType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream,
        XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TABLECOLUMNType) XmlBeans.getContextTypeLoader()
          .parse(xmlInputStream, TABLECOLUMNType.type, options);
    }

    /**
     * Returns a wrapper over the given stream that checks its events against this type as they are
     * read, instead of building an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, TABLECOLUMNType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xmlInputStream, TABLECOLUMNType.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
