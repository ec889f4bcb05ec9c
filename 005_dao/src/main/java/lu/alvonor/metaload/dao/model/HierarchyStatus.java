/*
 * Load status for one hierarchy: its object id, a loaded flag that callers set, and a map of nodes
 * keyed by ComextVirtualObjectKey.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Hashtable;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

public class HierarchyStatus extends AbstractStatus {
	private Long objectId;
	/**
	 * Starts empty; Hashtable rejects null keys and values, and setNodes may swap in another map,
	 * including null.
	 */
	private Hashtable<ComextVirtualObjectKey, Object> nodes = new Hashtable();

	private boolean objectCompletlyLoaded;

	public Hashtable<ComextVirtualObjectKey, Object> getNodes() {
		return this.nodes;
	}

	public void setNodes(Hashtable<ComextVirtualObjectKey, Object> nodes) {
		this.nodes = nodes;
	}

	/**
	 * Returns only the stored flag, which is false until set; the nodes map does not affect it.
	 */
	@Override
	public boolean isObjectCompletlyLoaded() {
		return this.objectCompletlyLoaded;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
}
