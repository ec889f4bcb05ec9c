/*
 * Node selector for dependency lookups: ANY yields no key, and PARTICULAR carries the key last
 * passed to getParticular.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

public enum DEPENDENCY_MANAGER_NODE_KEY {
	PARTICULAR, ANY;

	/**
	 * The field is public and PARTICULAR is a single shared instance, so a later getParticular
	 * call replaces the key that earlier holders see.
	 */
	public ComextVirtualObjectKey key;

	private void setComextVirtualObjectKey(ComextVirtualObjectKey key) {
		this.key = key;
	}

	public static DEPENDENCY_MANAGER_NODE_KEY getParticular(
			ComextVirtualObjectKey key) {
		PARTICULAR.setComextVirtualObjectKey(key);
		return PARTICULAR;
	}

	public ComextVirtualObjectKey getComextVirtualObjectKey() {
		// ANY answers null even if its public key field was assigned directly.
		if (equals(ANY))
			return null;
		if (equals(PARTICULAR)) {
			return this.key;
		}
		return null;
	}
}
