/*
 * Gives access to the DATA child element, in the vo.metaload.alvonor.lu namespace, that holds the
 * tag list. Reads and writes go to the XMLBeans store under the object's monitor after
 * check_orphaned().
 */
package lu.alvonor.metaload.vo.impl;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.Tags;
import lu.alvonor.metaload.vo.TagsData;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TagsImpl extends XmlComplexContentImpl implements Tags {
	private static final long serialVersionUID = 1L;

	public TagsImpl(final SchemaType sType) {
		super(sType);
	}

	private static final QName DATA$0 = new QName("vo.metaload.alvonor.lu", "DATA");

	/**
	 * Returns the first DATA child, or null when there is none.
	 */
	public TagsData getDATA() {
		synchronized (monitor()) {
			check_orphaned();
			TagsData target = null;
			target = (TagsData) get_store().find_element_user(DATA$0, 0);
			if (target == null) {
				return null;
			}
			return (TagsData) target;
		}
	}

	/**
	 * Copies the given TagsData into the first DATA child, creating one first when none exists.
	 */
	public void setDATA(TagsData data) {
		synchronized (monitor()) {
			check_orphaned();
			TagsData target = null;
			target = (TagsData) get_store().find_element_user(DATA$0, 0);
			if (target == null) {
				target = (TagsData) get_store().add_element_user(DATA$0);
			}
			target.set(data);
		}
	}

	/**
	 * Appends a new empty DATA element without looking for an existing one, and returns it to be
	 * filled in.
	 */
	public TagsData addNewDATA() {
		synchronized (monitor()) {
			check_orphaned();
			TagsData target = null;
			target = (TagsData) get_store().add_element_user(DATA$0);
			return target;
		}
	}
}
