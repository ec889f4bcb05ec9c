/*
 * Hash-map key of a user name plus a second string holding either an object's external id or an
 * object type; both fields feed equals and hashCode, nulls included.
 */
package lu.alvonor.metaload.dao.model;

public class PermissionKey {
	String username;
	/**
	 * Both meanings share one field, so an external id equal to a type name yields the same key as
	 * that type.
	 */
	String externalIdOrObjectType;

	public PermissionKey(String username, String externalIdOrObjectType) {
		this.username = username;
		this.externalIdOrObjectType = externalIdOrObjectType;
	}

	@Override
	public String toString() {
		return "PermissionKey [username=" + username + ", externalIdOrObjectType=" + externalIdOrObjectType + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: both fields null give 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((username == null) ? 0 : username.hashCode());
		result = prime * result + ((externalIdOrObjectType == null) ? 0 : externalIdOrObjectType.hashCode());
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
		PermissionKey other = (PermissionKey) obj;
		if (username == null) {
			if (other.username != null)
				return false;
		} else if (!username.equals(other.username))
			return false;
		if (externalIdOrObjectType == null) {
			if (other.externalIdOrObjectType != null)
				return false;
		} else if (!externalIdOrObjectType.equals(other.externalIdOrObjectType))
			return false;
		return true;
	}
}
