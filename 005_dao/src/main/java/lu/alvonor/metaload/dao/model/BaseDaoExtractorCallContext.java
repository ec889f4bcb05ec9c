/*
 * Keeps one export status per virtual object key for an extraction run, in a Hashtable that is
 * synchronized and rejects null keys and values.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Hashtable;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * BaseDaoExtractorCallContext Representation
 *
 */
public class BaseDaoExtractorCallContext<T extends AbstractExportStatus> {

	private Hashtable<ComextVirtualObjectKey, T> exportStatus = new Hashtable<ComextVirtualObjectKey, T>();

	public Hashtable<ComextVirtualObjectKey, T> getExportStatus() {
		return exportStatus;
	}

	public void setExportStatus(Hashtable<ComextVirtualObjectKey, T> exportStatus) {
		this.exportStatus = exportStatus;
	}


}
