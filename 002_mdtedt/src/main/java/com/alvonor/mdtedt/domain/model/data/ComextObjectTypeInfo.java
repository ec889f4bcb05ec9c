/*
 * Describes one object type by code, name, label and description; the setters store each value as
 * given, including null.
 */
package com.alvonor.mdtedt.domain.model.data;

public class ComextObjectTypeInfo {

	private String code;
	private String name;
	private String label;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
