/*
 * Binds the attachment XML node to Java through Apache XmlBeans: an ordered run of SOURCE
 * children, an ordered run of TARGET children and a TYPE attribute limited to the ATTTYPEtype
 * enumeration. The interface declares the accessors but not their bodies; callers get instances
 * only as the XmlBeans runtime supplies them. The nested Factory creates or parses instances. Each
 * of its methods passes the static schema type to the thread's context type loader and casts the
 * object that comes back. Overloads without an options argument pass null, which leaves XmlBeans
 * defaults in place.
 */
package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The interface which represents the ATTACHMENT node
 */
public interface Attachment extends XmlObject {

	/**
	 * Schema type shared by every Factory method. It is resolved once, when the interface is
	 * initialised: the named compiled type system is loaded through this interface's own class
	 * loader, and the type is then picked out by its handle. The compiled schema resources must
	 * therefore be visible to that loader.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			Attachment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
			.resolveHandle("attachment53ectype");

	/** Retrieves the SOURCE subelements */
	public java.util.List<AttachmentSource> getSOURCEList();

	/** Array accessor */
	public AttachmentSource[] getSOURCEArray();

	/** Convenience accessor by index */
	public AttachmentSource getSOURCEArray(int i);

	/** Number of SOURCE subelements */
	public int sizeOfSOURCEArray();

	/** Sets the SOURCE subelements */
	public void setSOURCEArray(AttachmentSource[] sourceArray);

	/** Convenience setter by index */
	public void setSOURCEArray(int i, AttachmentSource sourceArray);

	/** Insert subelement (see implementation) */
	public lu.alvonor.metaload.vo.AttachmentSource insertNewSOURCE(int i);

	/** Add element (see implementation) */
	public lu.alvonor.metaload.vo.AttachmentSource addNewSOURCE();

	/** Delete element (see implementation) */
	public void removeSOURCE(int i);

	/** Retrieves the TARGET subelements */
	public java.util.List<AttachmentTarget> getTARGETList();

	/** Array accessor */
	public AttachmentTarget[] getTARGETArray();

	/** Convenience accessor by index */
	public AttachmentTarget getTARGETArray(int i);

	/** Number of TARGET subelements */
	public int sizeOfTARGETArray();

	/** Sets the TARGET subelements */
	public void setTARGETArray(AttachmentTarget[] targetArray);

	/** Convenience setter by index */
	public void setTARGETArray(int i, AttachmentTarget targetArray);

	/** Insert subelement (see implementation) */
	public lu.alvonor.metaload.vo.AttachmentTarget insertNewTARGET(int i);

	/** Add element (see implementation) */
	public lu.alvonor.metaload.vo.AttachmentTarget addNewTARGET();

	/** Delete element (see implementation) */
	public void removeTARGET(int i);

	/** Gets the TYPE attribute */
	public lu.alvonor.metaload.vo.ATTTYPEtype.Enum getTYPE();

	/** Gets (as xml) the TYPE attribute */
	public lu.alvonor.metaload.vo.ATTTYPEtype xgetTYPE();

	/** Sets the TYPE attribute */
	public void setTYPE(lu.alvonor.metaload.vo.ATTTYPEtype.Enum type);

	/** Sets (as xml) the TYPE attribute */
	public void xsetTYPE(lu.alvonor.metaload.vo.ATTTYPEtype type);

	/**
	 * A factory class with the static methods to create instances of this type.
	 */
	public static final class Factory {

		/**
		 * Builds a new, empty instance of this type without parsing anything, so it has no SOURCE
		 * or TARGET children until they are added.
		 */
		public static lu.alvonor.metaload.vo.Attachment newInstance() {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.newInstance(Attachment.type, null);
		}

		/**
		 * Differs from the no-argument overload only in forwarding the caller's options. Passing
		 * null here behaves like that overload, since it passes null itself.
		 */
		public static lu.alvonor.metaload.vo.Attachment newInstance(XmlOptions options) {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.newInstance(Attachment.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static lu.alvonor.metaload.vo.Attachment parse(java.lang.String xmlAsString)
				throws XmlException {
			// Parses the whole string as XML of this type. Text that cannot be parsed surfaces as
			// XmlException. The cast relies on the loader returning an object of the requested
			// schema type.
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Attachment.type, null);
		}

		/**
		 * This overload, and each options overload below, matches its partner except that it
		 * forwards the given options where the partner forwards null.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Attachment.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static lu.alvonor.metaload.vo.Attachment parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// Reads the document from the file. I/O failures arrive as IOException, kept apart
			// from XmlException, which the loader raises for bad content.
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(file, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(file, Attachment.type, options);
		}

		/**
		 * Reads the document through the URL, with the same two failure kinds as the file
		 * overload.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(u, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(u, Attachment.type, options);
		}

		/**
		 * Reads bytes from the caller's stream. This method does not close the stream itself, so
		 * closing it stays with whoever opened it.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(is, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(is, Attachment.type, options);
		}

		/**
		 * Takes characters rather than bytes, so turning bytes into text happens before the reader
		 * reaches this method.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(r, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(r, Attachment.type, options);
		}

		/**
		 * Takes a StAX reader. Unlike the file, URL and stream overloads, it declares no
		 * IOException.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(sr, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(sr, Attachment.type, options);
		}

		/**
		 * Builds the instance from an existing DOM node instead of serialised text.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(org.w3c.dom.Node node)
				throws XmlException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(node, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(node, Attachment.type, options);
		}

		/**
		 * Uses the XmlBeans streaming interface. Errors from that stream surface as its own
		 * XMLStreamException, next to XmlException.
		 */
		public static lu.alvonor.metaload.vo.Attachment parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(xis, Attachment.type, null);
		}

		public static lu.alvonor.metaload.vo.Attachment parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.Attachment) XmlBeans.getContextTypeLoader()
					.parse(xis, Attachment.type, options);
		}

		/**
		 * Builds no object. It returns a wrapping stream that is checked against this schema type
		 * while it is read, here with default options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Attachment.type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Attachment.type,
					options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

}
