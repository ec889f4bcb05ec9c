/*
 * Models a union simple type as an XmlBeans value and gathers the ways of creating, parsing or
 * validating one in the nested Factory. The static type handle is looked up once, when the
 * interface is initialised, and each Factory method passes it on so that the result is bound to
 * this schema type and not to a generic one. A union value is read and written as a plain Object,
 * and instanceType reports which member type the current value matched, so callers check it before
 * casting that Object.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schemaorg.apache.xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C.codestype2506type. This is a union type.
 */
public interface Codestype extends org.apache.xmlbeans.XmlAnySimpleType
{
  /**
   * Resolved once through this interface's own class loader, then shared by every Factory method
   * as the target type for creating, parsing and validating.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(lu.alvonor.metaload.vo.Codestype.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("codestype4001type");

  /**
   * The class of the returned object depends on which member type of the union the value matched,
   * so cast it according to instanceType.
   */
  public Object getObjectValue();

  /** Sets the value of this union. */
  public void setObjectValue(Object val);

  /**
   * Returns the same value as getObjectValue.
   */
  public Object objectValue();

  /** Sets the value of this union. */
  public void objectSet(Object val);

  /**
   * Names the union member type the current value was resolved against, which decides how the
   * result of getObjectValue may be cast.
   */
  public org.apache.xmlbeans.SchemaType instanceType();

  /**
   * A factory class with static methods for creating instances of this union type.
   */
  public static final class Factory
  {
    /**
     * Builds a value from a Java object through the schema type itself rather than the context
     * type loader; the object must be one that a member type of the union accepts.
     */
    public static Codestype newValue(Object val)
    {
      return (Codestype) Codestype.type.newValue(val);
    }

    /**
     * Creates an empty instance with default settings through the thread's context type loader.
     */
    public static lu.alvonor.metaload.vo.Codestype newInstance()
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype newInstance(XmlOptions options)
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static lu.alvonor.metaload.vo.Codestype parse(java.lang.String xmlAsString) throws XmlException
    {
      // Parses XML text and binds the result to this type; malformed text raises XmlException.
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    /**
     * A null options argument, which the single-argument form passes, means default settings.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static lu.alvonor.metaload.vo.Codestype parse(java.io.File file) throws XmlException, java.io.IOException
    {
      // Reads the whole file; failure to read gives IOException and bad XML gives XmlException.
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Fetches what the URL returns and parses it, failing in the same two ways as the file form.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(java.net.URL u) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Reads the stream as XML bytes, so the character encoding is taken from the document itself.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(java.io.InputStream is) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * The reader supplies characters that are already decoded, so an encoding declared in the
     * document does not change how the text is read.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(java.io.Reader r) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Builds the value from events pulled from the StAX reader.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Builds a value of this type from an existing DOM node.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(org.w3c.dom.Node node) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Takes the XmlBeans XMLInputStream, a type apart from the StAX reader above, which declares
     * its own XMLStreamException.
     */
    public static lu.alvonor.metaload.vo.Codestype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static lu.alvonor.metaload.vo.Codestype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.Codestype) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * Wraps the stream so its events are checked against this type as they are read, instead of
     * parsing them into an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.Codestype.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.Codestype.type, options);
    }

    /**
     * The private constructor leaves Factory usable only through its static methods.
     */
    private Factory()
    { } // No instance of this class allowed
  }
}
