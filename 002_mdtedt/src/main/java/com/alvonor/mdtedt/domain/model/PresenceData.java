/*
 * Holds one cell of a presence table row: a column name and its value.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * One cell of a row of a presence table.
 */
public class PresenceData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String column;
	/**
	 * Typed as Object, but only the String and Long setters fill it, so readers get a String, a
	 * Long or null.
	 */
	private Object value;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValue(Long value) {
		this.value = value;
	}
}
