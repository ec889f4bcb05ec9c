/*
 * Keeps one load status per virtual object key for a load run, in a Hashtable that is synchronized
 * and rejects null keys and values; the getter hands out the live map.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Hashtable;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * BaseDaoLoaderCallContext Representation
 *
 */
public class BaseDaoLoaderCallContext<T extends AbstractStatus> {

	private Hashtable<ComextVirtualObjectKey, T> importStatus = new Hashtable<ComextVirtualObjectKey, T>();

	public Hashtable<ComextVirtualObjectKey, T> getImportStatus() {
		return importStatus;
	}

	public void setImportStatus(Hashtable<ComextVirtualObjectKey, T> importStatus) {
		this.importStatus = importStatus;
	}
}
