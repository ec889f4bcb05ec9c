/*
 * Holds an id and a name with visible and accessible flags, which are strings rather than
 * booleans, as a plain bean with no checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class ImListInfo {

	private Long id;
	private String name;
	private String isVisible;
	private String isAccessible;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(String isVisible) {
		this.isVisible = isVisible;
	}

	public String getIsAccessible() {
		return isAccessible;
	}

	public void setIsAccessible(String isAccessible) {
		this.isAccessible = isAccessible;
	}
}
