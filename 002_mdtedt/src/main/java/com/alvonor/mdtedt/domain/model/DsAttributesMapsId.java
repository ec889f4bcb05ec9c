package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * DsAttributesMapsId entity.
 * DsAttributesMaps entity is using composite primary key.
 * This POJO is used to define the primary key.
 */
public class DsAttributesMapsId implements Serializable {
	// Fields:
	/** The target attribute object identifier. */
	private Long dsAmTargetDsatId;
	/** The source attribute object identifier. */
	private Long dsAmSourceDsatId;

	// Constructors:
	/** default constructor */
	public DsAttributesMapsId() {
	}

	/** full constructor */
	public DsAttributesMapsId(Long dsAmTargetDsatId, Long dsAmSourceDsatId) {
		// Argument order is target then source; swapping them gives a different key.
		this.dsAmTargetDsatId = dsAmTargetDsatId;
		this.dsAmSourceDsatId = dsAmSourceDsatId;
	}

	// Getters/Setters methods:
	/** @return the dsAmTargetDsatId */
	public Long getDsAmTargetDsatId() {
		return this.dsAmTargetDsatId;
	}

	/** @param dsAmTargetDsatId - set the dsAmTargetDsatId */
	public void setDsAmTargetDsatId(Long dsAmTargetDsatId) {
		this.dsAmTargetDsatId = dsAmTargetDsatId;
	}

	/** @return the dsAmSourceDsatId */
	public Long getDsAmSourceDsatId() {
		return this.dsAmSourceDsatId;
	}

	/** @param dsAmSourceDsatId - set the dsAmSourceDsatId */
	public void setDsAmSourceDsatId(Long dsAmSourceDsatId) {
		this.dsAmSourceDsatId = dsAmSourceDsatId;
	}

	/** @see java.lang.Object#equals(java.lang.Object) */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DsAttributesMapsId))
			return false;
		DsAttributesMapsId castOther = (DsAttributesMapsId) other;

		// Each field matches when both are the same reference, both are null, or both hold equal
		// values. A null field never equals a non-null one.
		return ((this.getDsAmTargetDsatId() == castOther.getDsAmTargetDsatId()) || (this
				.getDsAmTargetDsatId() != null
				&& castOther.getDsAmTargetDsatId() != null && this
				.getDsAmTargetDsatId().equals(castOther.getDsAmTargetDsatId())))
				&& ((this.getDsAmSourceDsatId() == castOther
						.getDsAmSourceDsatId()) || (this.getDsAmSourceDsatId() != null
						&& castOther.getDsAmSourceDsatId() != null && this
						.getDsAmSourceDsatId().equals(
								castOther.getDsAmSourceDsatId())));
	}

	/** @see java.lang.Object#hashCode() */
	public int hashCode() {
		// Uses the same fields as equals, with nulls counted as 0. Example: target 1, source 2
		// gives (37*17+1)*37+2 = 23312.
		int result = 17;

		result = 37
				* result
				+ (getDsAmTargetDsatId() == null ? 0 : this
						.getDsAmTargetDsatId().hashCode());
		result = 37
				* result
				+ (getDsAmSourceDsatId() == null ? 0 : this
						.getDsAmSourceDsatId().hashCode());
		return result;
	}

}
