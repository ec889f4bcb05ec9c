/*
 * Binds one XML element type to an XmlBeans store, exposing a repeated ATTRIBUTE child element and
 * three unqualified attributes: C, read as text, and B and E, read as calendar dates. Every
 * accessor locks the store's monitor, checks that the object is still attached to its document,
 * then reads or writes through get_store() by qualified name. No state is held in fields:
 * everything lives in the XML tree. The inner list class calls back into the indexed accessors, so
 * its reads and writes always see the current document.
 */
package lu.alvonor.metaload.vo.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Codestype;
import lu.alvonor.metaload.vo.NomenclatureDataAttribute;
import lu.alvonor.metaload.vo.NomenclatureDataCode;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML C.
 *
 * This is a complex type.
 */
public class NomenclatureDataCodeImpl extends XmlComplexContentImpl implements NomenclatureDataCode {
	private static final long serialVersionUID = 1L;

	public NomenclatureDataCodeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The child element name carries the schema namespace, while C, B and E below use the empty
	 * namespace. Changing either side makes the store match different nodes.
	 */
	private static final QName ATTRIBUTE_NAME = new QName("vo.metaload.alvonor.lu", "ATTRIBUTE");
	private static final QName C_NAME = new QName("", "C");
	private static final QName B_NAME = new QName("", "B");
	private static final QName E_NAME = new QName("", "E");

	/**
	 * Gets a List of "ATTRIBUTE" elements
	 */
	public List<NomenclatureDataAttribute> getATTRIBUTEList() {
		// Locking the store's monitor serializes this access with every other accessor on the same
		// document. check_orphaned fails fast if this object was detached from its tree.
		synchronized (monitor())
			{
			check_orphaned();
			// Returns a fresh view object that copies no data, so its size and contents follow
			// later changes to the document.
			return new ATTRIBUTEList();
			}
	}

	/**
	 * Gets array of all "ATTRIBUTE" elements
	 */
	public NomenclatureDataAttribute[] getATTRIBUTEArray() {
		synchronized (monitor())
			{
			check_orphaned();
			// The returned array is a new snapshot, so resizing it neither adds nor removes
			// elements. Its items are the stored element objects themselves.
			List<NomenclatureDataAttribute> targetList = new ArrayList<NomenclatureDataAttribute>();
			get_store().find_all_element_users(ATTRIBUTE_NAME, targetList);
			NomenclatureDataAttribute[] result = new NomenclatureDataAttribute[targetList.size()];
			targetList.toArray(result);
			return result;
			}
	}

	/**
	 * Gets ith "ATTRIBUTE" element
	 */
	public NomenclatureDataAttribute getATTRIBUTEArray(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataAttribute target = null;
			// find_element_user yields null when fewer than i+1 elements exist. For example, with
			// three ATTRIBUTE elements, index 3 gets null, and the caller sees
			// IndexOutOfBoundsException rather than a null.
			target = (NomenclatureDataAttribute)get_store().find_element_user(ATTRIBUTE_NAME, i);
			if (target == null)
				{
				throw new IndexOutOfBoundsException();
				}
			return target;
			}
	}

	/**
	 * Returns number of "ATTRIBUTE" element
	 */
	public int sizeOfATTRIBUTEArray() {
		synchronized (monitor())
			{
			check_orphaned();
			return get_store().count_elements(ATTRIBUTE_NAME);
			}
	}

	/**
	 * Sets array of all "ATTRIBUTE" element
	 */
	public void setATTRIBUTEArray(NomenclatureDataAttribute[] attributeArray) {
		synchronized (monitor())
			{
			check_orphaned();
			// arraySetterHelper makes the element count equal the array length and copies each
			// entry into place, so an empty array leaves no ATTRIBUTE elements.
			arraySetterHelper(attributeArray, ATTRIBUTE_NAME);
			}
	}

	/**
	 * Sets ith "ATTRIBUTE" element
	 */
	public void setATTRIBUTEArray(int i, NomenclatureDataAttribute attribute) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataAttribute target = null;
			// The same bounds rule as the indexed getter applies: the slot must already exist. set
			// then copies the given value's content into that element instead of replacing the
			// object.
			target = (NomenclatureDataAttribute)get_store().find_element_user(ATTRIBUTE_NAME, i);
			if (target == null)
				{
				throw new IndexOutOfBoundsException();
				}
			target.set(attribute);
			}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "ATTRIBUTE" element
	 */
	public NomenclatureDataAttribute insertNewATTRIBUTE(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataAttribute target = null;
			// Creates a new empty element before the one now at position i; the caller fills it
			// through the returned object.
			target = (NomenclatureDataAttribute)get_store().insert_element_user(ATTRIBUTE_NAME, i);
			return target;
			}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "ATTRIBUTE" element
	 */
	public NomenclatureDataAttribute addNewATTRIBUTE() {
		synchronized (monitor())
			{
			check_orphaned();
			NomenclatureDataAttribute target = null;
			// Unlike insertNewATTRIBUTE, this takes no index and places the new element after the
			// existing ones.
			target = (NomenclatureDataAttribute)get_store().add_element_user(ATTRIBUTE_NAME);
			return target;
			}
	}

	/**
	 * Removes the ith "ATTRIBUTE" element
	 */
	public void removeATTRIBUTE(int i) {
		synchronized (monitor())
			{
			check_orphaned();
			get_store().remove_element(ATTRIBUTE_NAME, i);
			}
	}

	/**
	 * Gets the "C" attribute
	 */
	public String getC() {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			// A missing C attribute yields null here, which callers can tell apart from an
			// attribute that is present with an empty value.
			target = (SimpleValue)get_store().find_attribute_user(C_NAME);
			if (target == null)
				{
				return null;
				}
			return target.getStringValue();
			}
	}

	/**
	 * Gets (as xml) the "C" attribute
	 */
	public Codestype xgetC() {
		synchronized (monitor())
			{
			check_orphaned();
			Codestype target = null;
			// Returns the typed attribute object, or null when C is absent; nothing is created.
			target = (Codestype)get_store().find_attribute_user(C_NAME);
			return target;
			}
	}

	/**
	 * Sets the "C" attribute
	 */
	public void setC(String c) {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			// Find-or-create: the attribute is added only when absent, so repeated calls overwrite
			// one C attribute rather than adding another.
			target = (SimpleValue)get_store().find_attribute_user(C_NAME);
			if (target == null)
				{
				target = (SimpleValue)get_store().add_attribute_user(C_NAME);
				}
			target.setStringValue(c);
			}
	}

	/**
	 * Sets (as xml) the "C" attribute
	 */
	public void xsetC(Codestype c) {
		synchronized (monitor())
			{
			check_orphaned();
			Codestype target = null;
			target = (Codestype)get_store().find_attribute_user(C_NAME);
			if (target == null)
				{
				target = (Codestype)get_store().add_attribute_user(C_NAME);
				}
			target.set(c);
			}
	}

	/**
	 * Gets the "B" attribute
	 */
	public Calendar getB() {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			// B is converted through the store's calendar value, and an absent attribute gives
			// null instead of an exception.
			target = (SimpleValue)get_store().find_attribute_user(B_NAME);
			if (target == null)
				{
				return null;
				}
			return target.getCalendarValue();
			}
	}

	/**
	 * Gets (as xml) the "B" attribute
	 */
	public XmlDate xgetB() {
		synchronized (monitor())
			{
			check_orphaned();
			XmlDate target = null;
			target = (XmlDate)get_store().find_attribute_user(B_NAME);
			return target;
			}
	}

	/**
	 * Sets the "B" attribute
	 */
	public void setB(Calendar b) {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(B_NAME);
			if (target == null)
				{
				target = (SimpleValue)get_store().add_attribute_user(B_NAME);
				}
			// Uses the same find-or-create order as setC, writing the Calendar through the date
			// conversion.
			target.setCalendarValue(b);
			}
	}

	/**
	 * Sets (as xml) the "B" attribute
	 */
	public void xsetB(XmlDate b) {
		synchronized (monitor())
			{
			check_orphaned();
			XmlDate target = null;
			target = (XmlDate)get_store().find_attribute_user(B_NAME);
			if (target == null)
				{
				target = (XmlDate)get_store().add_attribute_user(B_NAME);
				}
			target.set(b);
			}
	}

	/**
	 * Gets the "E" attribute
	 */
	public Calendar getE() {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			// E follows the B pattern under its own name, so the two attributes are read and
			// written independently.
			target = (SimpleValue)get_store().find_attribute_user(E_NAME);
			if (target == null)
				{
				return null;
				}
			return target.getCalendarValue();
			}
	}

	/**
	 * Gets (as xml) the "E" attribute
	 */
	public XmlDate xgetE() {
		synchronized (monitor())
			{
			check_orphaned();
			XmlDate target = null;
			target = (XmlDate)get_store().find_attribute_user(E_NAME);
			return target;
			}
	}

	/**
	 * Sets the "E" attribute
	 */
	public void setE(Calendar e) {
		synchronized (monitor())
			{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(E_NAME);
			if (target == null)
				{
				target = (SimpleValue)get_store().add_attribute_user(E_NAME);
				}
			target.setCalendarValue(e);
			}
	}

	/**
	 * Sets (as xml) the "E" attribute
	 */
	public void xsetE(XmlDate e) {
		synchronized (monitor())
			{
			check_orphaned();
			XmlDate target = null;
			target = (XmlDate)get_store().find_attribute_user(E_NAME);
			if (target == null)
				{
				target = (XmlDate)get_store().add_attribute_user(E_NAME);
				}
			target.set(e);
			}
	}

	/**
	 * A live list view of the "ATTRIBUTE" elements.
	 */
	private final class ATTRIBUTEList extends AbstractList<NomenclatureDataAttribute>
		{
		@Override
		public NomenclatureDataAttribute get(int i) {
			// Each list method delegates to an outer accessor that takes the monitor itself,
			// rather than locking in the list.
			return NomenclatureDataCodeImpl.this.getATTRIBUTEArray(i);
		}

		@Override
		public NomenclatureDataAttribute set(int i, NomenclatureDataAttribute o) {
			// Reading the old element and writing the new content are two separate locked calls,
			// so the pair is not one atomic step.
			NomenclatureDataAttribute old = NomenclatureDataCodeImpl.this.getATTRIBUTEArray(i);
			NomenclatureDataCodeImpl.this.setATTRIBUTEArray(i, o);
			return old;
		}

		@Override
		public void add(int i, NomenclatureDataAttribute o) {
			// Inserts an empty element at i, then copies o's content into it, so the document
			// holds a new element object rather than o itself.
			NomenclatureDataCodeImpl.this.insertNewATTRIBUTE(i).set(o);
		}

		@Override
		public NomenclatureDataAttribute remove(int i) {
			NomenclatureDataAttribute old = NomenclatureDataCodeImpl.this.getATTRIBUTEArray(i);
			// The element read first is returned after it has been removed from the document.
			NomenclatureDataCodeImpl.this.removeATTRIBUTE(i);
			return old;
		}

		@Override
		public int size() {
			// Re-counts the store on each call, so loops over the view see elements added through
			// other accessors.
			return NomenclatureDataCodeImpl.this.sizeOfATTRIBUTEArray();
		}

	}

}
