/*
 * Composite hash-map key of a virtual object key and a nomenclature code; equals and hashCode use
 * both fields, with two nulls counting as equal.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

public class CachedNomenclatureCodeKey {
	/**
	 * Package-visible and mutable: changing a field while the key sits in a hash map strands its
	 * entry.
	 */
	ComextVirtualObjectKey key;
	String nomenclatureCode;

	public CachedNomenclatureCodeKey(ComextVirtualObjectKey key, String nomenclatureCode) {
		this.key = key;
		this.nomenclatureCode = nomenclatureCode;
	}

	@Override
	public String toString() {
		return "CachedNomenclatureCodeKey [key=" + key + ", nomenclatureCode=" + nomenclatureCode + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: null key and code "A" give 31 * (31 * 1 + 0) + 65 = 1026.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((nomenclatureCode == null) ? 0 : nomenclatureCode.hashCode());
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
		CachedNomenclatureCodeKey other = (CachedNomenclatureCodeKey) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		if (nomenclatureCode == null) {
			if (other.nomenclatureCode != null)
				return false;
		} else if (!nomenclatureCode.equals(other.nomenclatureCode))
			return false;
		return true;
	}
}
