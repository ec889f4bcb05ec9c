/*
 * Resumable progress for one imlist export. It holds flags for the meta object and data code
 * phases, the data-code ResultSet and PreparedStatement parked between calls, and the storage
 * table name with an existence flag. The handles are only stored here; closing them is left to the
 * code that set them.
 */
package lu.alvonor.metaload.dao.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class ImlistExportStatus extends AbstractExportStatus {

	private boolean metaObjectImported;
	private boolean dataCodesImported;
	private ResultSet dataCodeRs;
	private PreparedStatement dataCodePs;
	private String storageTable;
	/**
	 * False by default, so a table that no caller has marked as existing reads as missing.
	 */
	private boolean storageTableExist;

	public boolean isMetaObjectImported() {
		return this.metaObjectImported;
	}

	public void setMetaObjectImported(boolean metaObjectImported) {
		this.metaObjectImported = metaObjectImported;
	}

	public boolean isDataCodesImported() {
		return this.dataCodesImported;
	}

	public void setDataCodesImported(boolean dataCodesImported) {
		this.dataCodesImported = dataCodesImported;
	}

	public ResultSet getDataCodeRs() {
		return this.dataCodeRs;
	}

	public void setDataCodeRs(ResultSet dataCodeRs) {
		this.dataCodeRs = dataCodeRs;
	}

	public void setStorageTable(String storageTable) {
		this.storageTable = storageTable;
	}

	public String getStorageTable() {
		return this.storageTable;
	}

	public void setStorageTableExist(boolean storageTableExist) {
		this.storageTableExist = storageTableExist;
	}

	public boolean isStorageTableExist() {
		return this.storageTableExist;
	}

	public void setDataCodePs(PreparedStatement dataCodePs) {
		this.dataCodePs = dataCodePs;
	}

	public PreparedStatement getDataCodePs() {
		return this.dataCodePs;
	}

}
