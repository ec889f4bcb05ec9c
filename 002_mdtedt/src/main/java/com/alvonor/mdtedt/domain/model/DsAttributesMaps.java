/*
 * Holds one mapping record keyed by a composite DsAttributesMapsId, with a type string and two
 * optional numeric ids, exposed through get/set pairs.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * A class representing a DsAttributesMaps entity.
 */
public class DsAttributesMaps
		implements Serializable {

	private DsAttributesMapsId id;
	private String dsAmType;
	private Long dsAmImlist;
	private Long dsAmAscId;

	// Constructors

	/** default constructor */
	public DsAttributesMaps() {
		this.dsAmImlist = null;
		this.dsAmAscId = null;
		// The no-argument constructor sets the type to "DIR" and leaves both numeric ids null.
		this.dsAmType = "DIR";
	}

	/** minimal constructor */
	public DsAttributesMaps(DsAttributesMapsId id) {
		// This constructor skips the "DIR" default, so dsAmType starts out null here.
		this.id = id;
	}

	/** full constructor */
	public DsAttributesMaps(DsAttributesMapsId id, String dsAmType, Long dsAmImlist, Long dsAmAscId) {
		// The full constructor takes every value exactly as given, including null.
		this.id = id;
		this.dsAmType = dsAmType;
		this.dsAmImlist = dsAmImlist;
		this.dsAmAscId = dsAmAscId;
	}

	// Property accessors

	public DsAttributesMapsId getId() {
		return this.id;
	}

	public void setId(DsAttributesMapsId id) {
		this.id = id;
	}

	public String getDsAmType() {
		return this.dsAmType;
	}

	public void setDsAmType(String dsAmType) {
		this.dsAmType = dsAmType;
	}

	public Long getDsAmImlist() {
		return this.dsAmImlist;
	}

	public void setDsAmImlist(Long dsAmImlist) {
		this.dsAmImlist = dsAmImlist;
	}

	public Long getDsAmAscId() {
		return this.dsAmAscId;
	}

	public void setDsAmAscId(Long dsAmAscId) {
		this.dsAmAscId = dsAmAscId;
	}

}
