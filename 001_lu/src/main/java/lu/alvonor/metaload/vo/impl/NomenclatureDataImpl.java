/*
 * Reads and writes the CODES child element of this element type through the XmlBeans store,
 * locking the document monitor and checking attachment before each access. The getter and setter
 * look only at the first CODES element, while addNewCODES appends another one whatever already
 * exists.
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureDataCodes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DATA.
 *
 * This is a complex type.
 */
public class NomenclatureDataImpl extends XmlComplexContentImpl implements NomenclatureData {
	private static final long serialVersionUID = 1L;

	public NomenclatureDataImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName CODES_NAME = new QName("vo.metaload.alvonor.lu", "CODES");

	/**
	 * Gets the "CODES" element
	 */
	public NomenclatureDataCodes getCODES() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCodes target = null;
			// Index 0 means only the first CODES element is ever returned; null signals that none
			// exists.
			target = (NomenclatureDataCodes)get_store().find_element_user(CODES_NAME, 0);
			if (target == null)
				{
				return null;
				}
			return target;
			}
	}

	/**
	 * Sets the "CODES" element
	 */
	public void setCODES(NomenclatureDataCodes codes) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCodes target = null;
			target = (NomenclatureDataCodes)get_store().find_element_user(CODES_NAME, 0);
			if (target == null)
				{
				// Created only when missing, so setCODES never adds a second CODES element; it
				// copies the content of codes into the first one.
				target = (NomenclatureDataCodes)get_store().add_element_user(CODES_NAME);
				}
			target.set(codes);
			}
	}

	/**
	 * Appends and returns a new empty "CODES" element
	 */
	public NomenclatureDataCodes addNewCODES() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCodes target = null;
			// No existence check is made, so calling this when CODES exists leaves two elements,
			// and getCODES still returns the first.
			target = (NomenclatureDataCodes)get_store().add_element_user(CODES_NAME);
			return target;
			}
	}

}
