/*
 * Hash-map key of a code and a begin date; equals and hashCode compare both, with two nulls
 * counting as equal.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Date;

public class NomenclatureCodeKey {
	String code;
	/**
	 * Kept by reference: java.util.Date is mutable, so changing the passed Date later changes this
	 * key's hash.
	 */
	Date beginDate;

	public NomenclatureCodeKey(String code, Date beginDate) {
		this.code = code;
		this.beginDate = beginDate;
	}

	@Override
	public String toString() {
		return "NomenclatureCodeKey [code=" + code + ", beginDate=" + beginDate + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		// Date hashes its full millisecond time, so the same day with different times gives
		// different keys.
		result = prime * result + ((beginDate == null) ? 0 : beginDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NomenclatureCodeKey other = (NomenclatureCodeKey) obj;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (beginDate == null) {
			if (other.beginDate != null)
				return false;
		} else if (!beginDate.equals(other.beginDate))
			return false;
		return true;
	}
}
