/*
 * Composite key pairing a list id with a code value, with equals and hashCode over both fields.
 */
package com.alvonor.mdtedt.domain.model.data;

import java.io.Serializable;

/**
 * Composite id of an implementation list code.
 */
public class ImplementationListCodeId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long imlistId;
	private String value;

	public Long getImlistId() {
		return imlistId;
	}

	public void setImlistId(Long imlistId) {
		this.imlistId = imlistId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ImplementationListCodeId))
			return false;
		ImplementationListCodeId other = (ImplementationListCodeId) obj;
		// Both fields are compared null-safely, so two keys with nulls in the same places are
		// equal.
		return (imlistId == null ? other.imlistId == null : imlistId.equals(other.imlistId)) && (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public int hashCode() {
		// Example: imlistId 3 with value null gives 17*37+3=632, then 632*37+0=23384.
		int result = 17;
		result = 37 * result + (imlistId == null ? 0 : imlistId.hashCode());
		result = 37 * result + (value == null ? 0 : value.hashCode());
		return result;
	}
}
