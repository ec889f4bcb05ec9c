package com.alvonor.mdtedt.domain.model;

import org.hibernate.validator.Valid;

/**
 * This class represents an Object with value attachment type
 */

public class GlobalAttachment extends ComextAttachment {

	/**
	 * Makes Hibernate Validator cascade into the attachment's own constraints.
	 */
	@Valid
	private ObjectAttachment value = null;

	/**
	 * Starts with an empty ObjectAttachment so value is non-null until setValue is given null.
	 */
	public GlobalAttachment() {
		value = new ObjectAttachment();
	}

	public void setValue(ObjectAttachment value) {
		this.value = value;
	}
	
	public ObjectAttachment getValue() {
		return value;
	}

}
