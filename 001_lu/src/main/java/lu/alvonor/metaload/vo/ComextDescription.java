/*
 * Models an element whose text content is an XmlString and which carries an LNG attribute typed as
 * an XML language tag, along with a Factory that creates, parses or validates such values. The
 * text is read and written through the inherited XmlString methods, such as getStringValue and
 * setStringValue, while LNG has a plain String view and an XmlLanguage view that both act on the
 * same attribute. No isSet or unset method is declared for LNG, so this interface can set the
 * attribute but cannot remove it. Each Factory method hands the shared type handle to the thread's
 * context type loader, so that the result is bound to this type.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schemaorg.apache.xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C.comextdescription6d0atype. This is a complex
 * type.
 */
public interface ComextDescription extends org.apache.xmlbeans.XmlString
{
  /**
   * Resolved once through this interface's class loader and shared by every Factory method as the
   * target type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(lu.alvonor.metaload.vo.ComextDescription.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("comextdescriptionb905type");

  /**
   * Gets the "LNG" attribute
   */
  String getLNG();

  /**
   * Gets (as xml) the "LNG" attribute
   */
  org.apache.xmlbeans.XmlLanguage xgetLNG();

  /**
   * Sets the "LNG" attribute
   */
  void setLNG(String lng);

  /**
   * Sets (as xml) the "LNG" attribute
   */
  void xsetLNG(org.apache.xmlbeans.XmlLanguage lng);

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory
  {
    /**
     * Creates a value with no text content and no LNG attribute yet, using default settings.
     */
    public static lu.alvonor.metaload.vo.ComextDescription newInstance()
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    /**
     * Same empty value, with the given options applied when it is created.
     */
    public static lu.alvonor.metaload.vo.ComextDescription newInstance(XmlOptions options)
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().newInstance(
          lu.alvonor.metaload.vo.ComextDescription.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.lang.String xmlAsString) throws XmlException
    {
      // Parses XML text into this type; malformed text raises XmlException, and the null here
      // means default settings.
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          lu.alvonor.metaload.vo.ComextDescription.type, null);
    }

    /**
     * The options let callers adjust parsing; the single-argument form is this call with null.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          lu.alvonor.metaload.vo.ComextDescription.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.File file) throws XmlException, java.io.IOException
    {
      // Reads the whole file; an I/O failure gives IOException and bad XML gives XmlException.
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    /**
     * Options overload of the file form, failing in the same two ways.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Fetches the URL's content and parses it, with the same failures as the file form.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.net.URL u) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    public static lu.alvonor.metaload.vo.ComextDescription parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Treats the stream as XML bytes, so the character encoding, which matters for text content in
     * any language, comes from the document itself.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.InputStream is) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * The reader delivers characters that are already decoded, so an encoding declared in the
     * document does not change how the text is read.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.Reader r) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    public static lu.alvonor.metaload.vo.ComextDescription parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Builds the value from events pulled from the StAX reader.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    public static lu.alvonor.metaload.vo.ComextDescription parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Builds a value of this type from an existing DOM node.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(org.w3c.dom.Node node) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    public static lu.alvonor.metaload.vo.ComextDescription parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Takes the XmlBeans XMLInputStream, a type separate from the StAX reader, which declares its
     * own XMLStreamException.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.ComextDescription.type,
          null);
    }

    /**
     * Options overload of the XMLInputStream form.
     */
    public static lu.alvonor.metaload.vo.ComextDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.ComextDescription) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.ComextDescription.type,
          options);
    }

    /**
     * Wraps the stream so its events, including the LNG attribute, are checked against this type
     * while they are read, instead of parsing them into an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.ComextDescription.type, null);
    }

    /**
     * Same validating wrapper, with options passed through to the type loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.ComextDescription.type, options);
    }

    /**
     * The private constructor leaves Factory usable only through its static methods.
     */
    private Factory()
    { } // No instance of this class allowed
  }
}
