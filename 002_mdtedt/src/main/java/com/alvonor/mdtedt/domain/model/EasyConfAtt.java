/*
 * Represents one attribute of a configuration record: its own id, the owning record's id
 * (ecaEcId), a type, a name, and an optional value and language. Equality and hashing cover all
 * six fields, which decides how instances behave inside the HashSet held by EasyConf. compareTo
 * orders by name only and is used for display sorting.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * EasyConfAtt entity.
 */

public class EasyConfAtt extends Object implements Serializable, Comparable {

	// Fields

	private java.lang.Long ecaId;
	private java.lang.Long ecaEcId;
	private java.lang.String ecaType;
	private java.lang.String ecaName;
	private java.lang.String ecaValue;
	private java.lang.String ecaLang;

	// Constructors

	/** default constructor */
	public EasyConfAtt() {
	}

	/** minimal constructor */
	public EasyConfAtt(java.lang.Long ecaId, java.lang.Long ecaEcId,
			java.lang.String ecaType, java.lang.String ecaName) {
		this.ecaId = ecaId;
		this.ecaEcId = ecaEcId;
		this.ecaType = ecaType;
		this.ecaName = ecaName;
	}

	/** full constructor */
	public EasyConfAtt(java.lang.Long ecaId, java.lang.Long ecaEcId,
			java.lang.String ecaType, java.lang.String ecaName,
			java.lang.String ecaValue, java.lang.String ecaLang) {
		this.ecaId = ecaId;
		this.ecaEcId = ecaEcId;
		this.ecaType = ecaType;
		this.ecaName = ecaName;
		this.ecaValue = ecaValue;
		this.ecaLang = ecaLang;
	}

	// Property accessors
	public java.lang.Long getEcaId() {
		return this.ecaId;
	}

	public void setEcaId(java.lang.Long ecaId) {
		this.ecaId = ecaId;
	}

	public java.lang.Long getEcaEcId() {
		return this.ecaEcId;
	}

	public void setEcaEcId(java.lang.Long ecaEcId) {
		this.ecaEcId = ecaEcId;
	}

	public java.lang.String getEcaType() {
		return this.ecaType;
	}

	public void setEcaType(java.lang.String ecaType) {
		this.ecaType = ecaType;
	}

	public java.lang.String getEcaName() {
		return this.ecaName;
	}

	public void setEcaName(java.lang.String ecaName) {
		this.ecaName = ecaName;
	}

	public java.lang.String getEcaValue() {
		return this.ecaValue;
	}

	public void setEcaValue(java.lang.String ecaValue) {
		this.ecaValue = ecaValue;
	}

	public java.lang.String getEcaLang() {
		return this.ecaLang;
	}

	public void setEcaLang(java.lang.String ecaLang) {
		this.ecaLang = ecaLang;
	}

	/**
	 * Each field matches when both sides are null or both are equal, and all six fields must
	 * match. Two attributes with the same name but different values are therefore distinct, and a
	 * set keeps both of them.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EasyConfAtt))
			return false;
		EasyConfAtt castOther = (EasyConfAtt) other;

		return ((this.getEcaId() == castOther.getEcaId()) || (this.getEcaId() != null
				&& castOther.getEcaId() != null && this.getEcaId().equals(
				castOther.getEcaId())))
				&& ((this.getEcaEcId() == castOther.getEcaEcId()) || (this
						.getEcaEcId() != null
						&& castOther.getEcaEcId() != null && this
						.getEcaEcId().equals(castOther.getEcaEcId())))
				&& ((this.getEcaType() == castOther.getEcaType()) || (this
						.getEcaType() != null && castOther.getEcaType() != null && this
						.getEcaType().equals(castOther.getEcaType())))
				&& ((this.getEcaName() == castOther.getEcaName()) || (this
						.getEcaName() != null && castOther.getEcaName() != null && this
						.getEcaName().equals(castOther.getEcaName())))
				&& ((this.getEcaValue() == castOther.getEcaValue()) || (this
						.getEcaValue() != null && castOther.getEcaValue() != null && this
						.getEcaValue().equals(castOther.getEcaValue())))
				&& ((this.getEcaLang() == castOther.getEcaLang()) || (this
						.getEcaLang() != null && castOther.getEcaLang() != null && this
						.getEcaLang().equals(castOther.getEcaLang())));
	}

	/**
	 * Folds in every field with the 17/37 scheme, counting null as 0, so equal objects get equal
	 * hashes; with all fields null the value is 17·37^6 wrapped to int, which is 667675993.
	 * Changing a field of an attribute already held in a hash set changes its hash, so
	 * EasyConf.deleteAttribute would no longer find it. Remove the attribute, edit it, then add it
	 * back.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getEcaId() == null ? 0 : this.getEcaId().hashCode());
		result = 37 * result
				+ (getEcaEcId() == null ? 0 : this.getEcaEcId().hashCode());
		result = 37 * result
				+ (getEcaType() == null ? 0 : this.getEcaType().hashCode());
		result = 37 * result
				+ (getEcaName() == null ? 0 : this.getEcaName().hashCode());
		result = 37 * result
				+ (getEcaValue() == null ? 0 : this.getEcaValue().hashCode());
		result = 37 * result
				+ (getEcaLang() == null ? 0 : this.getEcaLang().hashCode());
		return result;
	}

	/**
	 * Orders by name alone, so it can return 0 for attributes that equals treats as different, and
	 * sorting a list as getEasyConfAttributesForDisplay does keeps both. A null name on either
	 * side throws NullPointerException.
	 */
	public int compareTo(Object o) {
		EasyConfAtt obj = (EasyConfAtt) o;
		return this.ecaName.compareTo(obj.getEcaName());
	}

}
