package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schemaorg.apache.xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C.cds7c34type. This is a complex type.
 */
public interface Cds extends ComextObjecttype
{
  /**
   * Resolved once, when the interface is first initialised, from the type system that this
   * interface's own class loader can see. Every Factory method passes this value on, so the handle
   * string must match an entry in that type system or none of them can build a Cds.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(lu.alvonor.metaload.vo.Cds.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("cds8aaftype");

  /**
   * Gets the "META" element
   */
  CDSMeta getMETA();

  /**
   * Sets the "META" element
   */
  void setMETA(CDSMeta meta);

  /**
   * Appends and returns a new empty "META" element
   */
  CDSMeta addNewMETA();

  /**
   * Gets the "ATTRIBUTES" element
   */
  CDSAttributes getATTRIBUTES();

  /**
   * True if has "ATTRIBUTES" element
   */
  boolean isSetATTRIBUTES();

  /**
   * Sets the "ATTRIBUTES" element
   */
  void setATTRIBUTES(CDSAttributes attributes);

  /**
   * Appends and returns a new empty "ATTRIBUTES" element
   */
  CDSAttributes addNewATTRIBUTES();

  /**
   * Unsets the "ATTRIBUTES" element
   */
  void unsetATTRIBUTES();

  /**
   * Gets a List of "RULE" elements
   */
  java.util.List<CDSRules> getRULEList();

  /**
   * Gets array of all "RULE" elements
   */
  CDSRules[] getRULEArray();

  /**
   * Gets ith "RULE" element
   */
  CDSRules getRULEArray(int i);

  /**
   * Returns number of "RULE" element
   */
  int sizeOfRULEArray();

  /**
   * Sets array of all "RULE" element
   */
  void setRULEArray(CDSRules[] ruleArray);

  /**
   * Sets ith "RULE" element
   */
  void setRULEArray(int i, CDSRules rule);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "RULE" element
   */
  CDSRules insertNewRULE(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "RULE" element
   */
  CDSRules addNewRULE();

  /**
   * Removes the ith "RULE" element
   */
  void removeRULE(int i);

  /**
   * A factory class with static methods for creating instances of this type.
   */
  public static final class Factory
  {
    /**
     * A new Cds has no META, ATTRIBUTES or RULE children. META has no isSet or unset accessor,
     * unlike ATTRIBUTES, so a caller should add it before using the value as a complete Cds. RULE
     * indexes are zero-based: with three RULE elements present, insertNewRULE(1) puts an empty one
     * at index 1 and moves the former index 1 to index 2.
     */
    public static lu.alvonor.metaload.vo.Cds newInstance()
    {
      // The loader comes from the current thread's context class loader, but type was resolved
      // through this interface's loader. The cast only succeeds when both see the same Cds class.
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.Cds.type, null);
    }

    /**
     * The no-argument overload passes null here, which means the library defaults.
     */
    public static lu.alvonor.metaload.vo.Cds newInstance(XmlOptions options)
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().newInstance(lu.alvonor.metaload.vo.Cds.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static lu.alvonor.metaload.vo.Cds parse(java.lang.String xmlAsString) throws XmlException
    {
      // The argument is the XML text itself, not a path or a URL. Malformed text raises
      // XmlException.
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(xmlAsString, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static lu.alvonor.metaload.vo.Cds parse(java.io.File file) throws XmlException, java.io.IOException
    {
      // IOException covers failures while reading the file, and XmlException covers content that
      // does not parse.
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(file, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /**
     * The URL is opened and read during this call, so it can block on network or disk I/O.
     */
    public static lu.alvonor.metaload.vo.Cds parse(java.net.URL u) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(u, lu.alvonor.metaload.vo.Cds.type, options);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.io.InputStream is) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(is, lu.alvonor.metaload.vo.Cds.type, options);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.io.Reader r) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(r, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /**
     * The StAX reader is read from its current position, so the caller decides where the Cds
     * content begins.
     */
    public static lu.alvonor.metaload.vo.Cds parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(sr, lu.alvonor.metaload.vo.Cds.type, options);
    }

    public static lu.alvonor.metaload.vo.Cds parse(org.w3c.dom.Node node) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(node, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /**
     * XMLInputStream is the library's own stream type, separate from the javax.xml.stream reader
     * taken by the overloads above.
     */
    public static lu.alvonor.metaload.vo.Cds parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static lu.alvonor.metaload.vo.Cds parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (lu.alvonor.metaload.vo.Cds) XmlBeans.getContextTypeLoader().parse(xis, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /**
     * Returns a wrapper that checks events against Cds.type while they are read, instead of
     * building a Cds object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.Cds.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lu.alvonor.metaload.vo.Cds.type, options);
    }

    /**
     * Private so that Factory only holds the static methods above and is never instantiated.
     */
    private Factory()
    { } // No instance of this class allowed
  }
}
