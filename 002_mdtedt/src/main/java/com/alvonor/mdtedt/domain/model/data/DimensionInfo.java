/*
 * Holds a dimension's id, name and a relatedTo string, through plain getters and setters with no
 * checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class DimensionInfo {

	private Long id;
	private String name;
	private String relatedTo;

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

	public String getRelatedTo() {
		return relatedTo;
	}

	public void setRelatedTo(String relatedTo) {
		this.relatedTo = relatedTo;
	}
}
