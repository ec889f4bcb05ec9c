/*
 * Holds a pair of optional date elements, BOV and EOV, as one XmlBeans complex value, together
 * with a Factory that creates, parses or validates such values. Each element can be read and
 * written either as a java.util.Calendar or as an XmlDate that keeps its schema form, and both
 * views act on the same element. Since either element may be absent, isSetBOV and isSetEOV tell
 * whether a value is present, and the unset methods remove one again. Every Factory method hands
 * the shared type handle to the thread's context type loader so that the result is bound to this
 * type.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schemaorg.apache.xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C.comextboveovadf1type. This is a complex type.
 */
public interface ComextBOVEOV extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolved once through this interface's class loader and used by every Factory method as the
   * target type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(lu.alvonor.metaload.vo.ComextBOVEOV.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("comextboveov07actype");

  /**
   * Gets the "BOV" element
   */
  java.util.Calendar getBOV();

  /**
   * Gets (as xml) the "BOV" element
   */
  org.apache.xmlbeans.XmlDate xgetBOV();

  /**
   * True if has "BOV" element
   */
  boolean isSetBOV();

  /**
   * Sets the "BOV" element
   */
  void setBOV(java.util.Calendar bov);

  /**
   * Sets (as xml) the "BOV" element
   */
  void xsetBOV(org.apache.xmlbeans.XmlDate bov);

  /**
   * Unsets the "BOV" element
   */
  void unsetBOV();

  /**
   * Gets the "EOV" element
   */
  java.util.Calendar getEOV();

  /**
   * Gets (as xml) the "EOV" element
   */
  org.apache.xmlbeans.XmlDate xgetEOV();

  /**
   * True if has "EOV" element
   */
  boolean isSetEOV();

  /**
   * Sets the "EOV" element
   */
  void setEOV(java.util.Calendar eov);

  /**
   * Sets (as xml) the "EOV" element
   */
  void xsetEOV(org.apache.xmlbeans.XmlDate eov);

  /**
   * Unsets the "EOV" element
   */
  void unsetEOV();

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory
  {
    /**
     * Creates a value in which neither BOV nor EOV is present yet, so both must be set before they
     * can be read.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV newInstance()
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    /**
     * Same empty value, with the given options applied when it is created.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV newInstance(XmlOptions options)
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.lang.String xmlAsString) throws XmlException
    {
      // Parses XML text into this type; malformed text raises XmlException, and the null here
      // selects default settings.
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.ComextBOVEOV.type,
          null);
    }

    /**
     * The options let callers adjust how the text is parsed; the single-argument form is this call
     * with null.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.ComextBOVEOV.type,
          options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.File file) throws XmlException, java.io.IOException
    {
      // Reads the whole file; an I/O failure gives IOException and bad XML gives XmlException.
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    /**
     * Options overload of the file form, with the same two kinds of failure.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Fetches the URL's content and parses it, failing in the same ways as the file form.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.net.URL u) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Treats the stream as XML bytes, so the character encoding comes from the document itself.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.InputStream is) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * The reader delivers characters that are already decoded, so an encoding declared in the
     * document does not affect how the text is read.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.Reader r) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Builds the value from events pulled from the StAX reader.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Builds a value of this type from an existing DOM node.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(org.w3c.dom.Node node) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Takes the XmlBeans XMLInputStream, a type separate from the StAX reader, which declares its
     * own XMLStreamException.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    /**
     * Options overload of the XMLInputStream form.
     */
    public static lu.alvonor.metaload.vo.ComextBOVEOV parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.ComextBOVEOV) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * Wraps the stream so its events are checked against this type while they are read, instead of
     * parsing them into an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.ComextBOVEOV.type, null);
    }

    /**
     * Same validating wrapper, with options passed through to the type loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.ComextBOVEOV.type, options);
    }

    /**
     * The private constructor leaves Factory usable only as a holder of static methods.
     */
    private Factory()
    { } // No instance of this class allowed
  }
}
