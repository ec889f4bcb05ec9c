/*
 * Pairs an entity code with its label, through plain getters and setters.
 */
package com.alvonor.mdtedt.domain.model.data;

public class EntityLabel {

	private String code;
	private String label;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
