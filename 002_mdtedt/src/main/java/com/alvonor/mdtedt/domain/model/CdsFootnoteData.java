/*
 * Holds one cell of a footnote row: its column name, its value, and a separate newValueToSet kept
 * apart from the value.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * One cell of a row of a CDS footnote table.
 */
public class CdsFootnoteData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String column;
	private Object value;
	private Object newValueToSet;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * The value can be set only as a String or a Long through these overloads, while newValueToSet
	 * accepts any object.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	public Object getNewValueToSet() {
		return newValueToSet;
	}

	public void setNewValueToSet(Object newValueToSet) {
		this.newValueToSet = newValueToSet;
	}
}
