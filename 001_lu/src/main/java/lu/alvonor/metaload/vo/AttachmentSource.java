/*
 * Binds the attachment source XML node through Apache XmlBeans. It carries an OBJNAME string, an
 * OBJTYPE value from the OBJTYPEtype enumeration and an OBJATTR string. OBJATTR alone has isSet
 * and unset methods, so callers can tell an absent OBJATTR from an empty one. Each value can be
 * read or written either as a plain Java value or as its XmlBeans typed form through the
 * x-prefixed methods. The nested Factory creates or parses instances by handing the static schema
 * type to the context type loader and casting the result. Its overloads without options pass null
 * for default behaviour.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * The interface which represents the ATTACHMENT SOURCE node
 */
public interface AttachmentSource extends org.apache.xmlbeans.XmlObject {

	/**
	 * Schema type used by every Factory method below. It is fixed once when the interface
	 * initialises, from the named compiled type system found through this interface's class
	 * loader. The handle selects the source type inside that system.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					AttachmentSource.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle(
					"attachmentsource8e51type");

	/** Gets element OBJNAME */
	public java.lang.String getOBJNAME();

	/** Gets as xml element OBJNAME */
	public org.apache.xmlbeans.XmlString xgetOBJNAME();

	/** Sets element OBJNAME */
	public void setOBJNAME(java.lang.String objName);

	/** Sets (as xml) element OBJNAME */
	public void xsetOBJNAME(org.apache.xmlbeans.XmlString objName);

	/** Gets element OBJTYPE */
	public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getOBJTYPE();

	/** Gets as xml element OBJTYPE */
	public lu.alvonor.metaload.vo.OBJTYPEtype xgetOBJTYPE();

	/** Sets element OBJTYPE */
	public void setOBJTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum objType);

	/** Sets (as xml) element OBJTYPE */
	public void xsetOBJTYPE(lu.alvonor.metaload.vo.OBJTYPEtype objType);

	/** Gets element OBJATTR */
	public java.lang.String getOBJATTR();

	/** Gets as xml element OBJATTR */
	public org.apache.xmlbeans.XmlString xgetOBJATTR();

	/** True if has element OBJATTR */
	public boolean isSetOBJATTR();

	/** Sets element OBJATTR */
	public void setOBJATTR(java.lang.String objAttr);

	/** Sets (as xml) element OBJATTR */
	public void xsetOBJATTR(org.apache.xmlbeans.XmlString objAttr);

	/** Unsets element OBJATTR */
	public void unsetOBJATTR();

	/**
	 * A factory class with the static methods to create instances of this type.
	 */
	public static final class Factory {

		/**
		 * Returns a fresh, empty source of this type with default options. Nothing is parsed, so
		 * OBJNAME, OBJTYPE and OBJATTR are not yet present.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource newInstance() {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans
					.getContextTypeLoader().newInstance(AttachmentSource.type, null);
		}

		/**
		 * Same as the no-argument overload, but forwards the caller's options. A null argument
		 * gives the same behaviour, because that overload forwards null.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource newInstance(XmlOptions options) {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans
					.getContextTypeLoader().newInstance(AttachmentSource.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.lang.String xmlAsString)
				throws XmlException {
			// Parses the string as a source element of this type. Unparseable text surfaces as
			// XmlException, and the cast expects the loader to return the requested type.
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, AttachmentSource.type, null);
		}

		/**
		 * Each options overload from here on mirrors its partner above, except that the caller's
		 * options are forwarded in place of null.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, AttachmentSource.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// Loads from the file. IOException reports failure to read, while XmlException reports
			// content the loader rejects.
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(file, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(file, AttachmentSource.type, options);
		}

		/**
		 * Reads through the URL and fails in the same two ways as the file overload.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(u, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(u, AttachmentSource.type, options);
		}

		/**
		 * Consumes the caller's byte stream. This method never closes it, so the caller still owns
		 * that step.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(is, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(is, AttachmentSource.type, options);
		}

		/**
		 * Works from characters, so turning bytes into text happens before the reader reaches this
		 * method.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(r, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(r, AttachmentSource.type, options);
		}

		/**
		 * Accepts a StAX reader. Only XmlException is declared here, with no IOException.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(sr, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(sr, AttachmentSource.type, options);
		}

		/**
		 * Binds an already built DOM node instead of text.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(org.w3c.dom.Node node)
				throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(node, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(node, AttachmentSource.type, options);
		}

		/**
		 * Uses the XmlBeans streaming interface, whose stream errors arrive as its own
		 * XMLStreamException.
		 */
		public static lu.alvonor.metaload.vo.AttachmentSource parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(xis, AttachmentSource.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentSource parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.AttachmentSource) XmlBeans.getContextTypeLoader()
					.parse(xis, AttachmentSource.type, options);
		}

		/**
		 * Returns a wrapping stream that is checked against the source schema type as events are
		 * read, rather than an instance, using default options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					AttachmentSource.type, null);
		}

		/**
		 * Validating variant that forwards the caller's options in place of null.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					AttachmentSource.type, options);
		}

		/**
		 * The private constructor stops Factory from being instantiated, so it serves only as a
		 * holder of static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

}
