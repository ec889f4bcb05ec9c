/*
 * Value key made of a name and a type, with equals and hashCode over both fields so it can be used
 * in hashed maps and sets. Two keys match only when both fields match, and null matches null.
 */
package lu.alvonor.metaload.dao.model;

public class PdsKey {
	/**
	 * Both fields feed hashCode, so they must not change while the key sits in a hashed
	 * collection.
	 */
	String pdsName;
	String pdsType;

	public String getPdsName() {
		return pdsName;
	}

	public void setPdsName(String pdsName) {
		this.pdsName = pdsName;
	}

	@Override
	public String toString() {
		return "PdsKey [pdsName=" + pdsName + ", pdsType=" + pdsType + "]";
	}

	public String getPdsType() {
		return pdsType;
	}

	public void setPdsType(String pdsType) {
		this.pdsType = pdsType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so a key with both fields null hashes to 31*(31*1+0)+0 = 961.
		result = prime * result + ((pdsName == null) ? 0 : pdsName.hashCode());
		result = prime * result + ((pdsType == null) ? 0 : pdsType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so a subclass instance never equals a PdsKey.
		if (getClass() != obj.getClass())
			return false;
		PdsKey other = (PdsKey) obj;
		if (pdsName == null) {
			if (other.pdsName != null)
				return false;
		} else if (!pdsName.equals(other.pdsName))
			return false;
		if (pdsType == null) {
			if (other.pdsType != null)
				return false;
		} else if (!pdsType.equals(other.pdsType))
			return false;
		return true;
	}
}
