package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * DsLinksId entity.
 * Composite primary key of the DsLinks entity.
 */
public class DsLinksId implements Serializable {
	// Fields:
	/**  The target object identifier. */
	private Long dsLinkTargetObjId;
	/** The source object identifier. */
	private Long dsLinkSourceObjId;

	// Constructors:
	/** default constructor */
	public DsLinksId() {
	}

	/** full constructor */
	public DsLinksId(Long dsLinkTargetObjId, Long dsLinkSourceObjId) {
		// Argument order is target then source; swapping them gives a different key.
		this.dsLinkTargetObjId = dsLinkTargetObjId;
		this.dsLinkSourceObjId = dsLinkSourceObjId;
	}

	// Getters/Setters methods:
	/** @return the dsLinkTargetObjId */
	public Long getDsLinkTargetObjId() {
		return this.dsLinkTargetObjId;
	}

	/** @param dsLinkTargetObjId - set the dsLinkTargetObjId */
	public void setDsLinkTargetObjId(Long dsLinkTargetObjId) {
		this.dsLinkTargetObjId = dsLinkTargetObjId;
	}

	/** @return the dsLinkSourceObjId */
	public Long getDsLinkSourceObjId() {
		return this.dsLinkSourceObjId;
	}

	/** @param dsLinkSourceObjId - set the dsLinkSourceObjId */
	public void setDsLinkSourceObjId(Long dsLinkSourceObjId) {
		this.dsLinkSourceObjId = dsLinkSourceObjId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DsLinksId))
			return false;
		DsLinksId castOther = (DsLinksId) other;

		// Each field matches when both are the same reference, both are null, or both hold equal
		// values. A null field never equals a non-null one.
		return ((this.getDsLinkTargetObjId() == castOther
				.getDsLinkTargetObjId()) || (this.getDsLinkTargetObjId() != null
				&& castOther.getDsLinkTargetObjId() != null && this
				.getDsLinkTargetObjId().equals(
						castOther.getDsLinkTargetObjId())))
				&& ((this.getDsLinkSourceObjId() == castOther
						.getDsLinkSourceObjId()) || (this
						.getDsLinkSourceObjId() != null
						&& castOther.getDsLinkSourceObjId() != null && this
						.getDsLinkSourceObjId().equals(
								castOther.getDsLinkSourceObjId())));
	}

	public int hashCode() {
		// Uses the same fields as equals, with nulls counted as 0. Example: target 10, source 20
		// gives (37*17+10)*37+20 = 23663.
		int result = 17;

		result = 37
				* result
				+ (getDsLinkTargetObjId() == null ? 0 : this
						.getDsLinkTargetObjId().hashCode());
		result = 37
				* result
				+ (getDsLinkSourceObjId() == null ? 0 : this
						.getDsLinkSourceObjId().hashCode());
		return result;
	}

}
