package lu.alvonor.metaload.vo;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * The interface which represents the ATTACHMENT TARGET node
 */
public interface AttachmentTarget extends org.apache.xmlbeans.XmlObject {

	/**
	 * Resolved once from the type system shared with Attachment and AttachmentSource, found
	 * through this interface's class loader. All factory methods below pass this value.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					AttachmentTarget.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle(
					"attachmenttarget401btype");

	/** Gets the ATTSUBTYPE attribute */
	public lu.alvonor.metaload.vo.ATTSUBTYPEtype.Enum getATTSUBTYPE();

	/** Gets (as xml) the ATTSUBTYPE attribute */
	public lu.alvonor.metaload.vo.ATTSUBTYPEtype xgetATTSUBTYPE();

	/** True if has the ATTSUBTYPE attribute */
	public boolean isSetATTSUBTYPE();

	/** Sets the ATTSUBTYPE attribute */
	public void setATTSUBTYPE(lu.alvonor.metaload.vo.ATTSUBTYPEtype.Enum attsubtype);

	/** Sets (as xml) the ATTSUBTYPE attribute */
	public void xsetATTSUBTYPE(lu.alvonor.metaload.vo.ATTSUBTYPEtype attsubtype);

	/** Unsets the ATTSUBTYPE attribute */
	public void unsetATTSUBTYPE();

	/** Gets the OBJNAME attribute */
	public java.lang.String getOBJNAME();

	/** Gets (as xml) the OBJNAME attribute */
	public lu.alvonor.metaload.vo.OBJNAMEtype xgetOBJNAME();

	/** True if has the OBJNAME attribute */
	public boolean isSetOBJNAME();

	/** Sets the OBJNAME attribute */
	public void setOBJNAME(java.lang.String objname);

	/** Sets (as xml) the OBJNAME attribute */
	public void xsetOBJNAME(lu.alvonor.metaload.vo.OBJNAMEtype objname);

	/** Unsets the OBJNAME attribute */
	public void unsetOBJNAME();

	
	/** Gets the OBJTYPE attribute */
	public lu.alvonor.metaload.vo.OBJTYPEtype.Enum getOBJTYPE();

	/** Gets (as xml) the OBJTYPE attribute */
	public lu.alvonor.metaload.vo.OBJTYPEtype xgetOBJTYPE();

	/** True if has the OBJTYPE attribute */
	public boolean isSetOBJTYPE();

	/** Sets the OBJTYPE attribute */
	public void setOBJTYPE(lu.alvonor.metaload.vo.OBJTYPEtype.Enum objtype);

	/** Sets (as xml) the OBJTYPE attribute */
	public void xsetOBJTYPE(lu.alvonor.metaload.vo.OBJTYPEtype objtype);

	/** Unsets the OBJTYPE attribute */
	public void unsetOBJTYPE();

	/** Gets element OBJVAL */
	public java.lang.String getOBJVAL();

	/** Gets as xml element OBJVAL */
	public org.apache.xmlbeans.XmlString xgetOBJVAL();

	/** True if has element OBJVAL */
	public boolean isSetOBJVAL();

	/** Sets element OBJVAL */
	public void setOBJVAL(java.lang.String objVal);

	/** Sets (as xml) element OBJVAL */
	public void xsetOBJVAL(org.apache.xmlbeans.XmlString objVal);

	/** Unsets element OBJVAL */
	public void unsetOBJVAL();

	/** Gets element OBJDESC */
	public java.lang.String getOBJDESC();

	/** Gets as xml element OBJDESC */
	public org.apache.xmlbeans.XmlString xgetOBJDESC();

	/** Sets element OBJDESC */
	public void setOBJDESC(java.lang.String objDesc);

	/** Sets (as xml) element OBJDESC */
	public void xsetOBJDESC(org.apache.xmlbeans.XmlString objDesc);

	/** Gets the OBJLANG attribute */
	public java.lang.String getOBJLANG();

	/** Gets (as xml) the OBJLANG attribute */
	public org.apache.xmlbeans.XmlLanguage xgetOBJLANG();

	/** True if has the OBJLANG attribute */
	public boolean isSetOBJLANG();

	/** Sets the OBJLANG attribute */
	public void setOBJLANG(java.lang.String objlang);

	/** Sets (as xml) the OBJLANG attribute */
	public void xsetOBJLANG(org.apache.xmlbeans.XmlLanguage objlang);

	/** Unsets the OBJLANG attribute */
	public void unsetOBJLANG();

	/** Gets the OBJBIN attribute */
	public java.math.BigInteger getOBJBIN();

	/** Gets (as xml) the OBJBIN attribute */
	public org.apache.xmlbeans.XmlInteger xgetOBJBIN();

	/** True if has the OBJBIN attribute */
	public boolean isSetOBJBIN();

	/** Sets the OBJBIN attribute */
	public void setOBJBIN(java.math.BigInteger objbin);

	/** Sets (as xml) the OBJBIN attribute */
	public void xsetOBJBIN(org.apache.xmlbeans.XmlInteger objbin);

	/** Unsets the OBJBIN attribute */
	public void unsetOBJBIN();

	/** Gets the OBJDEFAULT attribute */
	public boolean getOBJDEFAULT();

	/** Gets (as xml) the OBJDEFAULT attribute */
	public org.apache.xmlbeans.XmlBoolean xgetOBJDEFAULT();

	/** True if has the OBJDEFAULT attribute */
	public boolean isSetOBJDEFAULT();

	/** Sets the OBJDEFAULT attribute */
	public void setOBJDEFAULT(boolean objdefault);

	/** Sets (as xml) the OBJDEFAULT attribute */
	public void xsetOBJDEFAULT(org.apache.xmlbeans.XmlBoolean objdefault);

	/** Unsets the OBJDEFAULT attribute */
	public void unsetOBJDEFAULT();

	/** Gets the OBJMIMETYPE attribute */
	public java.lang.String getOBJMIMETYPE();

	/** Gets (as xml) the OBJMIMETYPE attribute */
	public lu.alvonor.metaload.vo.CONTENTTYPEtype xgetOBJMIMETYPE();

	/** True if has the OBJMIMETYPE attribute */
	public boolean isSetOBJMIMETYPE();

	/** Sets the OBJMIMETYPE attribute */
	public void setOBJMIMETYPE(java.lang.String objmimetype);

	/** Sets (as xml) the OBJMIMETYPE attribute */
	public void xsetOBJMIMETYPE(lu.alvonor.metaload.vo.CONTENTTYPEtype objmimetype);

	/** Unsets the OBJMIMETYPE attribute */
	public void unsetOBJMIMETYPE();

	/** Gets the OBJORDER attribute */
	public java.math.BigInteger getOBJORDER();

	/** Gets (as xml) the OBJORDER attribute */
	public org.apache.xmlbeans.XmlInteger xgetOBJORDER();

	/** True if has the OBJORDER attribute */
	public boolean isSetOBJORDER();

	/** Sets the OBJORDER attribute */
	public void setOBJORDER(java.math.BigInteger objorder);

	/** Sets (as xml) the OBJORDER attribute */
	public void xsetOBJORDER(org.apache.xmlbeans.XmlInteger objorder);

	/** Unsets the OBJORDER attribute */
	public void unsetOBJORDER();

	/**
	 * A factory class with the static methods to create instances of this type.
	 */
	public static final class Factory {

		/**
		 * Creates a TARGET with no attributes and no OBJDESC. OBJDESC must be set before the
		 * object is serialized.
		 */
		public static lu.alvonor.metaload.vo.AttachmentTarget newInstance() {
			// Null options leave the loader's defaults in place.
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans
					.getContextTypeLoader().newInstance(AttachmentTarget.type, null);
		}

		/**
		 * The options go to the loader unchanged. The overloads without options pass null.
		 */
		public static lu.alvonor.metaload.vo.AttachmentTarget newInstance(XmlOptions options) {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans
					.getContextTypeLoader().newInstance(AttachmentTarget.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.lang.String xmlAsString)
				throws XmlException {
			// The text is parsed as this schema type and then cast to the interface. Malformed XML
			// raises XmlException before the cast.
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, AttachmentTarget.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// The file, URL, stream and reader forms can also throw IOException while the input is
			// read.
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(file, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(file, AttachmentTarget.type, options);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(u, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(u, AttachmentTarget.type, options);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(is, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(is, AttachmentTarget.type, options);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(r, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(r, AttachmentTarget.type, options);
		}

		/**
		 * Parsing starts at the reader's current event, so position the reader first.
		 */
		public static lu.alvonor.metaload.vo.AttachmentTarget parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(sr, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(sr, AttachmentTarget.type, options);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(org.w3c.dom.Node node)
				throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(node, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(node, AttachmentTarget.type, options);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(xis, AttachmentTarget.type, null);
		}

		public static lu.alvonor.metaload.vo.AttachmentTarget parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (lu.alvonor.metaload.vo.AttachmentTarget) XmlBeans.getContextTypeLoader()
					.parse(xis, AttachmentTarget.type, options);
		}

		/**
		 * Wraps xis so that its events are checked against this type as they are read. No object
		 * is built.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					AttachmentTarget.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					AttachmentTarget.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

}
