/*
 * Pairs a language code with its description, through plain getters and setters with no checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class LanguageInfo {

	private String code;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
