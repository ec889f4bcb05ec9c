/*
 * Pairs an object's name with its type; both are plain strings stored exactly as set, with no
 * checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class ObjectUnderCreateListInfo {

	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
