package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.NomenclatureDataCode;
import lu.alvonor.metaload.vo.NomenclatureDataCodes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CODES.
 *
 * This is a complex type.
 */
public class NomenclatureDataCodesImpl extends XmlComplexContentImpl implements NomenclatureDataCodes {
	private static final long serialVersionUID = 1L;

	public NomenclatureDataCodesImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * C is a namespaced child element here. The C in NomenclatureDataCodeImpl has the empty
	 * namespace, is an attribute and does not match this name.
	 */
	private static final QName C_NAME = new QName("vo.metaload.alvonor.lu", "C");

	/**
	 * Gets a List of "C" elements
	 */
	public List<NomenclatureDataCode> getCList() {
		synchronized (monitor())
			{
			check_orphaned();
			// The list is a live view: each call on it goes back to the store, so it reflects
			// later changes, whereas getCArray returns an array fixed at call time.
			return new CList();
			}
	}

	/**
	 * Gets array of all "C" elements
	 */
	public NomenclatureDataCode[] getCArray() {
		synchronized (monitor())
			{
			check_orphaned();
			List<NomenclatureDataCode> targetList = new ArrayList<NomenclatureDataCode>();
			get_store().find_all_element_users(C_NAME, targetList);
			NomenclatureDataCode[] result = new NomenclatureDataCode[targetList.size()];
			targetList.toArray(result);
			return result;
			}
	}

	/**
	 * Gets ith "C" element
	 */
	public NomenclatureDataCode getCArray(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCode target = null;
			target = (NomenclatureDataCode)get_store().find_element_user(C_NAME, i);
			// Null from the store means there is no C at index i. This exception is what CList's
			// get, set and remove rely on.
			if (target == null)
				{
				throw new IndexOutOfBoundsException();
				}
			return target;
			}
	}

	/**
	 * Returns number of "C" element
	 */
	public int sizeOfCArray() {
		synchronized (monitor())
			{
			check_orphaned();
			return get_store().count_elements(C_NAME);
			}
	}

	/**
	 * Sets array of all "C" element
	 */
	public void setCArray(NomenclatureDataCode[] cArray) {
		synchronized (monitor())
			{
			check_orphaned();
			arraySetterHelper(cArray, C_NAME);
			}
	}

	/**
	 * Sets ith "C" element
	 */
	public void setCArray(int i, NomenclatureDataCode c) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCode target = null;
			target = (NomenclatureDataCode)get_store().find_element_user(C_NAME, i);
			if (target == null)
				{
				throw new IndexOutOfBoundsException();
				}
			// Overwrites the existing element at i with the contents of c rather than inserting c
			// itself.
			target.set(c);
			}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "C" element
	 */
	public NomenclatureDataCode insertNewC(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCode target = null;
			target = (NomenclatureDataCode)get_store().insert_element_user(C_NAME, i);
			return target;
			}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "C" element
	 */
	public NomenclatureDataCode addNewC() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataCode target = null;
			target = (NomenclatureDataCode)get_store().add_element_user(C_NAME);
			return target;
			}
	}

	/**
	 * Removes the ith "C" element
	 */
	public void removeC(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			get_store().remove_element(C_NAME, i);
			}
	}

	/**
	 * A live list view of the "C" elements.
	 */
	private final class CList extends AbstractList<NomenclatureDataCode>
		{
		@Override
		public NomenclatureDataCode get(int i) {
			return NomenclatureDataCodesImpl.this.getCArray(i);
		}

		@Override
		public NomenclatureDataCode set(int i, NomenclatureDataCode o) {
			NomenclatureDataCode old = NomenclatureDataCodesImpl.this.getCArray(i);
			NomenclatureDataCodesImpl.this.setCArray(i, o);
			return old;
		}

		@Override
		public void add(int i, NomenclatureDataCode o) {
			// Inserts an empty C at i and fills it from o. AbstractList's add(o) passes i equal to
			// size(), so it appends.
			NomenclatureDataCodesImpl.this.insertNewC(i).set(o);
		}

		@Override
		public NomenclatureDataCode remove(int i) {
			// Reading first makes a bad index throw before removal and provides the return value.
			NomenclatureDataCode old = NomenclatureDataCodesImpl.this.getCArray(i);
			NomenclatureDataCodesImpl.this.removeC(i);
			return old;
		}

		@Override
		public int size() {
			return NomenclatureDataCodesImpl.this.sizeOfCArray();
		}

	}

}
