/*
 * Represents a TAG element whose text content is a string and which also carries two unqualified
 * attributes, CODE and REVERSE_CODE. The string body is handled by JavaStringHolderEx, while the
 * accessors here reach the attributes through the XMLBeans store under the object's monitor after
 * check_orphaned(). CODE only has get and set pairs, while REVERSE_CODE can also be tested for
 * presence and removed.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.TAGCODEtype;
import lu.alvonor.metaload.vo.TAGDESCtype;
import lu.alvonor.metaload.vo.Tag;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class TagImpl extends JavaStringHolderEx implements Tag {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes true to the base class, where the attribute-free string types in this package pass
	 * false.
	 */
	public TagImpl(final SchemaType sType) {
		super(sType, true);
	}

	protected TagImpl(final SchemaType sType, final boolean b) {
		super(sType, b);
	}

	/**
	 * Attribute names sit in the empty namespace, while the TAG element itself is
	 * namespace-qualified in TagsDataImpl.
	 */
	private static final QName CODE$0 = new QName("", "CODE");

	private static final QName REVERSECODE$2 = new QName("", "REVERSE_CODE");

	public String getCODE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CODE$0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the attribute as a TAGCODEtype value object, or null when CODE is absent.
	 */
	public TAGCODEtype xgetCODE() {
		synchronized (monitor()) {
			check_orphaned();
			TAGCODEtype target = null;
			target = (TAGCODEtype) get_store().find_attribute_user(CODE$0);
			return target;
		}
	}

	/**
	 * Find-or-create, so repeated calls overwrite the one CODE attribute.
	 */
	public void setCODE(String code) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CODE$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(CODE$0);
			}
			target.setStringValue(code);
		}
	}

	public void xsetCODE(TAGCODEtype code) {
		synchronized (monitor()) {
			check_orphaned();
			TAGCODEtype target = null;
			target = (TAGCODEtype) get_store().find_attribute_user(CODE$0);
			if (target == null) {
				target = (TAGCODEtype) get_store().add_attribute_user(CODE$0);
			}
			target.set(code);
		}
	}

	public String getREVERSECODE() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(REVERSECODE$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * The typed view of REVERSE_CODE is a TAGDESCtype, so it follows that type's rules, not
	 * TAGCODEtype's.
	 */
	public TAGDESCtype xgetREVERSECODE() {
		synchronized (monitor()) {
			check_orphaned();
			TAGDESCtype target = null;
			target = (TAGDESCtype) get_store().find_attribute_user(REVERSECODE$2);
			return target;
		}
	}

	/**
	 * Tests presence without reading the text, so REVERSE_CODE="" still counts as set.
	 */
	public boolean isSetREVERSECODE() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(REVERSECODE$2) != null;
		}
	}

	public void setREVERSECODE(String reversecode) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(REVERSECODE$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(REVERSECODE$2);
			}
			target.setStringValue(reversecode);
		}
	}

	/**
	 * Copies the given value into REVERSE_CODE, adding the attribute first when it is missing.
	 */
	public void xsetREVERSECODE(TAGDESCtype reversecode) {
		synchronized (monitor()) {
			check_orphaned();
			TAGDESCtype target = null;
			target = (TAGDESCtype) get_store().find_attribute_user(REVERSECODE$2);
			if (target == null) {
				target = (TAGDESCtype) get_store().add_attribute_user(REVERSECODE$2);
			}
			target.set(reversecode);
		}
	}

	/**
	 * Removes the attribute entirely, after which isSetREVERSECODE() is false and getREVERSECODE()
	 * returns null.
	 */
	public void unsetREVERSECODE() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(REVERSECODE$2);
		}
	}
}
