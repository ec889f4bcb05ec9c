/*
 * Composite key of a comment row made of four strings: object external id, language code, title
 * and format. Value-based equals and hashCode let two separately built keys with the same four
 * values identify the same row, which lookups by key and the delete-then-save path in the comment
 * home depend on.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class ObjectCommentsId implements Serializable {

	// Fields

	private String obcObjExtId;
	private String obcLanCd;
	private String obcTitle;
	private String obcFormat;

	// Constructors

	/** default constructor */
	public ObjectCommentsId() {
	}

	/** full constructor */
	public ObjectCommentsId(String obcObjExtId, String obcLanCd,
			String obcTitle, String obcFormat) {
		this.obcObjExtId = obcObjExtId;
		this.obcLanCd = obcLanCd;
		this.obcTitle = obcTitle;
		this.obcFormat = obcFormat;
	}

	// Property accessors

	public String getObcObjExtId() {
		return this.obcObjExtId;
	}

	public void setObcObjExtId(String obcObjExtId) {
		this.obcObjExtId = obcObjExtId;
	}

	public String getObcLanCd() {
		return this.obcLanCd;
	}

	public void setObcLanCd(String obcLanCd) {
		this.obcLanCd = obcLanCd;
	}

	public String getObcTitle() {
		return this.obcTitle;
	}

	public void setObcTitle(String obcTitle) {
		this.obcTitle = obcTitle;
	}

	public String getObcFormat() {
		return this.obcFormat;
	}

	public void setObcFormat(String obcFormat) {
		this.obcFormat = obcFormat;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ObjectCommentsId))
			return false;
		ObjectCommentsId castOther = (ObjectCommentsId) other;

		// Each field matches when both are the same reference, including both null, or when both
		// are non-null and equal; all four must match.
		return ((this.getObcObjExtId() == castOther.getObcObjExtId()) || (this
				.getObcObjExtId() != null
				&& castOther.getObcObjExtId() != null && this.getObcObjExtId()
				.equals(castOther.getObcObjExtId())))
				&& ((this.getObcLanCd() == castOther.getObcLanCd()) || (this
						.getObcLanCd() != null
						&& castOther.getObcLanCd() != null && this
						.getObcLanCd().equals(castOther.getObcLanCd())))
				&& ((this.getObcTitle() == castOther.getObcTitle()) || (this
						.getObcTitle() != null
						&& castOther.getObcTitle() != null && this
						.getObcTitle().equals(castOther.getObcTitle())))
				&& ((this.getObcFormat() == castOther.getObcFormat()) || (this
						.getObcFormat() != null
						&& castOther.getObcFormat() != null && this
						.getObcFormat().equals(castOther.getObcFormat())));
	}

	public int hashCode() {
		// Seeds 17 and folds in each field as 37 times the running result plus its hash, with null
		// counting as 0; a key with all four fields null hashes to 17·37⁴ = 31860737.
		int result = 17;

		result = 37
				* result
				+ (getObcObjExtId() == null ? 0 : this.getObcObjExtId()
						.hashCode());
		result = 37 * result
				+ (getObcLanCd() == null ? 0 : this.getObcLanCd().hashCode());
		result = 37 * result
				+ (getObcTitle() == null ? 0 : this.getObcTitle().hashCode());
		// All four fields used by equals are folded in here, so equal keys always produce equal
		// hashes.
		result = 37 * result
				+ (getObcFormat() == null ? 0 : this.getObcFormat().hashCode());
		return result;
	}

}
