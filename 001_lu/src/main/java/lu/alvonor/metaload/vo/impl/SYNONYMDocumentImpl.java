/*
 * Wraps a document whose root is a single SYNONYM element of type OracleSynonymType, letting
 * callers read it, replace its content, or create it through the XMLBeans store under the
 * monitor() lock.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.OracleSynonymType;
import lu.alvonor.metaload.vo.SYNONYMDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SYNONYM(@vo.metaload.alvonor.lu) element.
 *
 * This is a complex type.
 */
public class SYNONYMDocumentImpl extends XmlComplexContentImpl implements SYNONYMDocument {
	private static final long serialVersionUID = 1L;

	public SYNONYMDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The root element is matched by this namespace and local name.
	 */
	private static final QName SYNONYM_QNAME = new QName("vo.metaload.alvonor.lu", "SYNONYM");

	public OracleSynonymType getSYNONYM() {
		synchronized (monitor()) {
			check_orphaned();
			OracleSynonymType target = null;
			// Null when the document has no SYNONYM root yet.
			target = (OracleSynonymType) get_store().find_element_user(SYNONYM_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setSYNONYM(OracleSynonymType synonym) {
		synchronized (monitor()) {
			check_orphaned();
			OracleSynonymType target = null;
			target = (OracleSynonymType) get_store().find_element_user(SYNONYM_QNAME, 0);
			// Creates the root when missing, then copies the content of synonym into it, so the
			// caller's object is not itself attached.
			if (target == null) {
				target = (OracleSynonymType) get_store().add_element_user(SYNONYM_QNAME);
			}
			target.set(synonym);
		}
	}

	public OracleSynonymType addNewSYNONYM() {
		synchronized (monitor()) {
			check_orphaned();
			OracleSynonymType target = null;
			// Appends a new element without checking for an existing one.
			target = (OracleSynonymType) get_store().add_element_user(SYNONYM_QNAME);
			return target;
		}
	}
}
