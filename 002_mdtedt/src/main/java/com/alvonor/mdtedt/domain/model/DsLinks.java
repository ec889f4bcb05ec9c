package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * DsLinks entity.
 * MDT-EDT domain model entity class. 
 * This table contains the references among SW tables.
 * <li> DsLinksId is used as the primary key.
 * 
 */

public class DsLinks implements Serializable {
	// Fields:
	/** DsLinksId is used as the primary key. */
	private DsLinksId id;
	/**
	 * The type of link. Valid values: CH - CORRESPONDS TO THE HIERARCHICAL LINK
	 * BETWEEN OBJECT LIBRARY ELEMENTS DL - CORRESPONDS TO THE DEPENDENCY LINK
	 * BETWEEN OBJECT LIBRARY ELEMENTS DS - CORRESPONDS TO THE SUCCESSOR LINK
	 * BETWEEN OBJECT LIBRARY ELEMENTS
	 */
	private String dsLinkType;

	// Constructors:
	/** default constructor */
	public DsLinks() {
	}

	/** Minimal constructor */
	public DsLinks(DsLinksId id) {
		// The link type stays null until it is set.
		this.id = id;
	}

	/** full constructor */
	public DsLinks(DsLinksId id, String dsLinkType) {
		this.id = id;
		// The type is stored as given and is not checked against CH, DL or DS here.
		this.dsLinkType = dsLinkType;
	}

	// Getters/Setters methods:
	/** @return DsLinksId is used as the primary key. */
	public DsLinksId getId() {
		return this.id;
	}

	/** @param id - DsLinksId is set as the primary key. */
	public void setId(DsLinksId id) {
		this.id = id;
	}

	/**
	 * @return The type of ds link.
	 * @see com.alvonor.mdtedt.domain.model.DsLinks#dsLinkType
	 */
	public String getDsLinkType() {
		return this.dsLinkType;
	}

	/**
	 * @param dsLinkType
	 * @see com.alvonor.mdtedt.domain.model.DsLinks#dsLinkType
	 */
	public void setDsLinkType(String dsLinkType) {
		this.dsLinkType = dsLinkType;
	}
}
