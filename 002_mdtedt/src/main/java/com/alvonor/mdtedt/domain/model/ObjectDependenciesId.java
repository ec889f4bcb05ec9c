package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * Composite key of a dependency link, made of the parent object id and the child object id.
 * Equality and hashing compare both ids by value, so keys built separately with the same pair are
 * treated as the same link.
 */
public class ObjectDependenciesId implements Serializable {

	// Fields

	private Long objDeptParentObjId;
	private Long objDeptChildObjId;

	// Constructors

	/** default constructor */
	public ObjectDependenciesId() {
	}

	/** full constructor */
	public ObjectDependenciesId(Long objDeptParentObjId, Long objDeptChildObjId) {
		this.objDeptParentObjId = objDeptParentObjId;
		this.objDeptChildObjId = objDeptChildObjId;
	}

	// Property accessors

	public Long getObjDeptParentObjId() {
		return this.objDeptParentObjId;
	}

	public void setObjDeptParentObjId(Long objDeptParentObjId) {
		this.objDeptParentObjId = objDeptParentObjId;
	}

	public Long getObjDeptChildObjId() {
		return this.objDeptChildObjId;
	}

	public void setObjDeptChildObjId(Long objDeptChildObjId) {
		this.objDeptChildObjId = objDeptChildObjId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ObjectDependenciesId))
			return false;
		ObjectDependenciesId castOther = (ObjectDependenciesId) other;

		// Each id matches when both are the same reference or null, or both non-null and equal by
		// Long.equals; both ids must match.
		return ((this.getObjDeptParentObjId() == castOther
				.getObjDeptParentObjId()) || (this.getObjDeptParentObjId() != null
				&& castOther.getObjDeptParentObjId() != null && this
				.getObjDeptParentObjId().equals(
						castOther.getObjDeptParentObjId())))
				&& ((this.getObjDeptChildObjId() == castOther
						.getObjDeptChildObjId()) || (this
						.getObjDeptChildObjId() != null
						&& castOther.getObjDeptChildObjId() != null && this
						.getObjDeptChildObjId().equals(
								castOther.getObjDeptChildObjId())));
	}

	public int hashCode() {
		// Seeds 17 and folds in each id as 37 times the result plus its hash, null counting as 0:
		// parent 1, child 2 gives (17·37+1)·37+2 = 23312.
		int result = 17;

		result = 37
				* result
				+ (getObjDeptParentObjId() == null ? 0 : this
						.getObjDeptParentObjId().hashCode());
		// The child is folded in after the parent, so swapping them changes the hash: parent 2,
		// child 1 gives 23348.
		result = 37
				* result
				+ (getObjDeptChildObjId() == null ? 0 : this
						.getObjDeptChildObjId().hashCode());
		return result;
	}

}
