/*
 * Composite key made of an object's external id, an attribute name and a value. equals and
 * hashCode both use all three fields, so the key behaves consistently in hash-based collections
 * and maps.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * Composite id of an object attribute.
 */
public class ObjectAttributeId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String objExternalId;
	private String name;
	private String value;

	public ObjectAttributeId() {
	}

	public ObjectAttributeId(String objExternalId, String name, String value) {
		this.objExternalId = objExternalId;
		this.name = name;
		this.value = value;
	}

	public String getObjExternalId() {
		return objExternalId;
	}

	public void setObjExternalId(String objExternalId) {
		this.objExternalId = objExternalId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
		if (!(obj instanceof ObjectAttributeId))
			return false;
		ObjectAttributeId other = (ObjectAttributeId) obj;
		// Each field is compared null-safely: two nulls match, while a null and a non-null do not.
		return (objExternalId == null ? other.objExternalId == null : objExternalId.equals(other.objExternalId)) && (name == null ? other.name == null : name.equals(other.name)) && (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public int hashCode() {
		// The three hashes are combined by starting at 17 and taking 37 times the running result
		// plus each field's hash, with null counting as 0. With all fields null: 37*17=629,
		// 629*37=23273, 23273*37=861101.
		int result = 17;
		result = 37 * result + (objExternalId == null ? 0 : objExternalId.hashCode());
		result = 37 * result + (name == null ? 0 : name.hashCode());
		result = 37 * result + (value == null ? 0 : value.hashCode());
		return result;
	}
}
