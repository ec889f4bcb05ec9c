/*
 * Carries one dataset's id, name, external id, type and measure type, its visible and accessible
 * flags and a boolean tCdsChild marker, as a plain bean.
 */
package com.alvonor.mdtedt.domain.model.data;

public class DataSetInfo {

	private Long id;
	private String name;
	private String externalId;
	private String type;
	private String measureType;
	/**
	 * The flags are kept as strings, not booleans.
	 */
	private String isVisible;
	private String isAccessible;
	/**
	 * This is a primitive, so it is false until set. Its accessors are getTCdsChild and
	 * setTCdsChild, which bean tools read as a property named TCdsChild.
	 */
	private boolean tCdsChild;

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

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMeasureType() {
		return measureType;
	}

	public void setMeasureType(String measureType) {
		this.measureType = measureType;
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

	public boolean getTCdsChild() {
		return tCdsChild;
	}

	public void setTCdsChild(boolean tCdsChild) {
		this.tCdsChild = tCdsChild;
	}
}
