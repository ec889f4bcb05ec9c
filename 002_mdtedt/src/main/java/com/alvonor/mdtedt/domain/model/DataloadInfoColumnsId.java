/*
 * Pairs a Long object id with a String name and gives the pair value equality, serving as the id
 * of DataloadInfoColumns. equals and hashCode read the same two fields through their getters, so
 * any two equal pairs hash alike.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class DataloadInfoColumnsId implements Serializable {

	public DataloadInfoColumnsId() {
	}

	/**
	 * @param dicDimObjId
	 * @param dicNameDim
	 */
	public DataloadInfoColumnsId(Long dicDimObjId, String dicNameDim) {
		super();
		this.dicDimObjId = dicDimObjId;
		this.dicNameDim = dicNameDim;
	}
	
	
	private Long dicDimObjId;
	
	private String  dicNameDim;
	
	public Long getDicDimObjId() {
		return this.dicDimObjId;
	}

	/**
	 * @param dicDimObjId
	 *            the dicDimObjId to set
	 */
	public void setDicDimObjId(long dicDimObjId) {
		// Takes a primitive long that is boxed on assignment, so this setter cannot set the id to
		// null, though the constructor can.
		this.dicDimObjId = dicDimObjId;
	}

	public String getDicNameDim() {
		return this.dicNameDim;
	}

	/**
	 * @param dicNameDim
	 *            the dicNameDim to set
	 */
	public void setDicNameDim(String dicNameDim) {
		this.dicNameDim = dicNameDim;
	}



	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof DataloadInfoColumnsId)) {
			return false;
		}
		DataloadInfoColumnsId castOther = (DataloadInfoColumnsId) other;

		// A field matches if both sides hold the same reference (both null included), or if both
		// are non-null and equal. Because Long values fall through to equals after the reference
		// test, two separate Long objects holding 1000 still match.
		return ((this.getDicDimObjId() == castOther.getDicDimObjId()) || (this
				.getDicDimObjId() != null
				&& castOther.getDicDimObjId() != null && this
				.getDicDimObjId().equals(castOther.getDicDimObjId())))
				&& ((this.getDicNameDim() == castOther.getDicNameDim()) || (this
						.getDicNameDim() != null
						&& castOther.getDicNameDim() != null && this
						.getDicNameDim().equals(castOther.getDicNameDim())));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each field times 37, using 0 for null. With both fields null
		// this gives 37*17=629 and then 37*629=23273.
		int result = 17;

		result = 37
				* result
				+ (getDicDimObjId() == null ? 0 : this.getDicDimObjId()
						.hashCode());
		result = 37
				* result
				+ (getDicNameDim() == null ? 0 : this.getDicNameDim()
						.hashCode());
		return result;
	}
}
