/*
 * Tracks export progress for one virtual object: its key, object id and flags for whether the
 * object, its meta part and its data part have been imported.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * AbstractExportStatus Representation
 *
 */
public abstract class AbstractExportStatus {
	/**
	 * Package-private so subclasses in this package can read it directly.
	 */
	boolean completelyImported =false;
	private ComextVirtualObjectKey comextVirtualObjectKey;
	private Long objectId;
	private boolean metaAllImported;
	private boolean dataAllImported;

	public boolean isCompletelyImported() {
		return completelyImported;
	}
	
	public void setCompletelyImported(boolean completelyImported) {
		this.completelyImported = completelyImported;
	}

	public void setComextVirtualObjectKey(ComextVirtualObjectKey comextVirtualObjectKey) {
		this.comextVirtualObjectKey = comextVirtualObjectKey;
	}

	public ComextVirtualObjectKey getComextVirtualObjectKey() {
		return comextVirtualObjectKey;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setMetaAllImported(boolean metaAllImported) {
		this.metaAllImported = metaAllImported;
	}

	public boolean isMetaAllImported() {
		return metaAllImported;
	}

	public void setDataAllImported(boolean dataAllImported) {
		this.dataAllImported = dataAllImported;
	}

	public boolean isDataAllImported() {
		return dataAllImported;
	}

	/**
	 * True when either part is still unimported; both flags start false, so a new status reports
	 * true. Subclasses may instead base this on completelyImported.
	 */
	public boolean hasNoneImportedComponent() {
		return !isMetaAllImported() || !isDataAllImported();
	}
}
