package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * DsRulesId entity.
 * Composite primary key of the DsRules entity.
 */
public class DsRulesId implements Serializable {
	// Fields:
	/** The cds object identifier. */
	private Long dsrCdsObjId;
	/** The correspondence identifier. */
	private Long dsrCorId;
	/** The order value identifier. */
	private Long dsrOrder;

	// Constructors:
	/** default constructor */
	public DsRulesId() {
	}

	/** full constructor */
	public DsRulesId(Long dsrCdsObjId, Long dsrCorId, Long dsrOrder) {
		// Argument order is CDS object, correspondence, then order; the key depends on all three.
		this.dsrCdsObjId = dsrCdsObjId;
		this.dsrCorId = dsrCorId;
		this.dsrOrder = dsrOrder;
	}

	// Getters/Setters methods:
	/** @return the dsrCdsObjId */
	public Long getDsrCdsObjId() {
		return this.dsrCdsObjId;
	}

	/** @param dsrCdsObjId - set the dsrCdsObjId */
	public void setDsrCdsObjId(Long dsrCdsObjId) {
		this.dsrCdsObjId = dsrCdsObjId;
	}

	/** @return the dsrCorId */
	public Long getDsrCorId() {
		return this.dsrCorId;
	}

	/** @param dsrCorId - set the dsrCorId */
	public void setDsrCorId(Long dsrCorId) {
		this.dsrCorId = dsrCorId;
	}

	/** @return the dsrOrder */
	public Long getDsrOrder() {
		return this.dsrOrder;
	}

	/** @param dsrOrder - set the dsrOrder */
	public void setDsrOrder(Long dsrOrder) {
		this.dsrOrder = dsrOrder;
	}

	/** @see java.lang.Object#equals(java.lang.Object) */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DsRulesId))
			return false;
		DsRulesId castOther = (DsRulesId) other;

		// All three fields must match: same reference, both null, or equal values. A null field
		// never equals a non-null one.
		return ((this.getDsrCdsObjId() == castOther.getDsrCdsObjId()) || (this
				.getDsrCdsObjId() != null
				&& castOther.getDsrCdsObjId() != null && this.getDsrCdsObjId()
				.equals(castOther.getDsrCdsObjId())))
				&& ((this.getDsrCorId() == castOther.getDsrCorId()) || (this
						.getDsrCorId() != null
						&& castOther.getDsrCorId() != null && this
						.getDsrCorId().equals(castOther.getDsrCorId())))
				&& ((this.getDsrOrder() == castOther.getDsrOrder()) || (this
						.getDsrOrder() != null
						&& castOther.getDsrOrder() != null && this
						.getDsrOrder().equals(castOther.getDsrOrder())));
	}

	/** @see java.lang.Object#hashCode() */
	public int hashCode() {
		// Uses the same fields as equals, with nulls counted as 0. Example: 1, 2, 3 gives
		// ((37*17+1)*37+2)*37+3 = 862547. Large values wrap around in int arithmetic, which keeps
		// the hash consistent.
		int result = 17;

		result = 37
				* result
				+ (getDsrCdsObjId() == null ? 0 : this.getDsrCdsObjId()
						.hashCode());
		result = 37 * result
				+ (getDsrCorId() == null ? 0 : this.getDsrCorId().hashCode());
		result = 37 * result
				+ (getDsrOrder() == null ? 0 : this.getDsrOrder().hashCode());
		return result;
	}

}
