/*
 * Holds the META and DATA child elements of this element type and inherits the rest of its content
 * handling from ComextObjecttypeImpl. Each accessor locks the document monitor, checks that the
 * object is still attached, then works through the XmlBeans store by qualified name in the schema
 * namespace. Getters and setters act only on the first element of each name. The addNew methods
 * append without looking for an existing element.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Nomenclature;
import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureMeta;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class NomenclatureImpl extends ComextObjecttypeImpl implements Nomenclature {
	private static final long serialVersionUID = 1L;

	public NomenclatureImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName META_NAME = new QName("vo.metaload.alvonor.lu", "META");
	private static final QName DATA_NAME = new QName("vo.metaload.alvonor.lu", "DATA");

	/**
	 * Gets the "META" element
	 */
	public NomenclatureMeta getMETA() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureMeta target = null;
			// Index 0 selects the first META element; null means the element is absent, not that
			// it is empty.
			target = (NomenclatureMeta)get_store().find_element_user(META_NAME, 0);
			if (target == null)
				{
				return null;
				}
			return target;
			}
	}

	/**
	 * Sets the "META" element
	 */
	public void setMETA(NomenclatureMeta meta) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureMeta target = null;
			target = (NomenclatureMeta)get_store().find_element_user(META_NAME, 0);
			if (target == null)
				{
				// Find-or-create keeps setMETA from adding a second META, and the given object's
				// content is copied into the stored element.
				target = (NomenclatureMeta)get_store().add_element_user(META_NAME);
				}
			target.set(meta);
			}
	}

	/**
	 * Appends and returns a new empty "META" element
	 */
	public NomenclatureMeta addNewMETA() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureMeta target = null;
			// Always appends, so a second call leaves two META elements while getMETA keeps
			// returning the first.
			target = (NomenclatureMeta)get_store().add_element_user(META_NAME);
			return target;
			}
	}

	/**
	 * Gets the "DATA" element
	 */
	public NomenclatureData getDATA() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureData target = null;
			// As with META, only the first DATA element is read, and absence gives null rather
			// than an exception.
			target = (NomenclatureData)get_store().find_element_user(DATA_NAME, 0);
			if (target == null)
				{
				return null;
				}
			return target;
			}
	}

	/**
	 * Sets the "DATA" element
	 */
	public void setDATA(NomenclatureData data) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureData target = null;
			target = (NomenclatureData)get_store().find_element_user(DATA_NAME, 0);
			if (target == null)
				{
				// The same find-or-create rule as setMETA applies, so DATA is added only when no
				// DATA element is present.
				target = (NomenclatureData)get_store().add_element_user(DATA_NAME);
				}
			target.set(data);
			}
	}

	/**
	 * Appends and returns a new empty "DATA" element
	 */
	public NomenclatureData addNewDATA() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureData target = null;
			// Appends without checking, so this is meant for building a new element, not for
			// replacing an existing DATA.
			target = (NomenclatureData)get_store().add_element_user(DATA_NAME);
			return target;
			}
	}

}
