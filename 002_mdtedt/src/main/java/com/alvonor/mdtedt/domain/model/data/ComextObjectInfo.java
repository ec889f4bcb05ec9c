/*
 * Carries one object's numeric id, external id, name, type and role, plus its visible and
 * accessible flags, as a plain bean with no checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class ComextObjectInfo {

	/**
	 * The numeric id and the external id are separate fields, and nothing here keeps them
	 * consistent.
	 */
	private Long id;
	private String externalId;
	private String name;
	private String type;
	private String role;
	/**
	 * The flags are strings, not booleans, so they hold whatever code the caller sets.
	 */
	private String isVisible;
	private String isAccessible;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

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

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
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
