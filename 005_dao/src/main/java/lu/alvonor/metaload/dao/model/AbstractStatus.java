/*
 * Holds the load state of one virtual object: its key, last update time, whether it exists, and
 * whether its meta and data elements are loaded; every flag starts false.
 */
package lu.alvonor.metaload.dao.model;

import java.sql.Timestamp;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * AbstractStatus Representation
 *
 */
public class AbstractStatus {

	private Timestamp lastUpdateDt;
	private ComextVirtualObjectKey key;
	private boolean exist = false;
	private boolean metaElementLoaded = false;
	private boolean dataElementLoaded = false;

	public void setDataElementLoaded(boolean dataElementLoaded) {
		this.dataElementLoaded = dataElementLoaded;
	}

	public boolean isDataElementLoaded() {
		return dataElementLoaded;
	}

	public void setMetaElementLoaded(boolean metaElementLoaded) {
		this.metaElementLoaded = metaElementLoaded;
	}

	public boolean isMetaElementLoaded() {
		return metaElementLoaded;
	}
	
	/**
	 * True only when both the meta and the data element are loaded; CdsStatus overrides this with
	 * a separate flag.
	 */
	public boolean isObjectCompletlyLoaded() {
		return metaElementLoaded && dataElementLoaded;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}

	public boolean isExist() {
		return exist;
	}

	public void setKey(ComextVirtualObjectKey key) {
		this.key = key;
	}

	public ComextVirtualObjectKey getKey() {
		return key;
	}

	public void setLastUpdateDt(Timestamp lastUpdateDt) {
		this.lastUpdateDt = lastUpdateDt;
	}

	public Timestamp getLastUpdateDt() {
		return lastUpdateDt;
	}
}
