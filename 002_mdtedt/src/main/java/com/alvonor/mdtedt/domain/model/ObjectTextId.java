/*
 * Composite key of an object text made of an object id, a type and a language, with equals and
 * hashCode over all three fields.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * Composite id of an object text.
 */
public class ObjectTextId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long objectId;
	private String type;
	private String language;

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ObjectTextId))
			return false;
		ObjectTextId other = (ObjectTextId) obj;
		// Each field is compared null-safely, and objectId uses Long.equals, so ids match by
		// numeric value rather than by instance.
		return (objectId == null ? other.objectId == null : objectId.equals(other.objectId)) && (type == null ? other.type == null : type.equals(other.type)) && (language == null ? other.language == null : language.equals(other.language));
	}

	@Override
	public int hashCode() {
		// Uses the same 17/37 scheme as the other ids. With objectId 5 and type and language null:
		// 17*37+5=634, 634*37=23458, 23458*37=867946.
		int result = 17;
		result = 37 * result + (objectId == null ? 0 : objectId.hashCode());
		result = 37 * result + (type == null ? 0 : type.hashCode());
		result = 37 * result + (language == null ? 0 : language.hashCode());
		return result;
	}
}
