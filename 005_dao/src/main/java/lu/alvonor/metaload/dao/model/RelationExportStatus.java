/*
 * Export status for a relation. It holds import flags for the meta object, meta descriptions and
 * data codes, the names of the storage, source and target storage tables with an existence flag
 * for each, and an emptiness flag for the storage table. It also keeps JDBC statements and result
 * sets between calls and a list of related tag ids without duplicates. Setters store what they are
 * given and getters return the same references, so the caller owns opening and closing the
 * statements and result sets. All boolean flags start false.
 */
package lu.alvonor.metaload.dao.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class RelationExportStatus extends AbstractExportStatus {
	private boolean metaObjectImported;
	private boolean metaDescriptionsImported;

	private String storageTable;
	private String sourceStorageTable;
	private String targetStorageTable;

	private boolean storageTableExist;
	private boolean sourceStorageTableExist;
	private boolean targetStorageTableExist;

	private boolean storageTableEmpty;

	private boolean dataCodesImported;
	/**
	 * Each result set is paired with a statement below so a caller can read rows across several
	 * steps; nothing in this class closes them.
	 */
	private ResultSet metaDescriptionRs;
	private ResultSet dataCodeRs;
	private PreparedStatement metaDescriptionPs;
	private PreparedStatement dataCodePs;

	/**
	 * Created eagerly, so getRelatedTagId never returns null and addRelatedTagId needs no null
	 * check.
	 */
	private List<Long> relatedTagId = new ArrayList<Long>();

	public boolean isMetaObjectImported() {
		return metaObjectImported;
	}

	public void setMetaObjectImported(boolean metaObjectImported) {
		this.metaObjectImported = metaObjectImported;
	}

	public boolean isMetaDescriptionsImported() {
		return metaDescriptionsImported;
	}

	public void setMetaDescriptionsImported(boolean metaDescriptionsImported) {
		this.metaDescriptionsImported = metaDescriptionsImported;
	}

	public boolean isDataCodesImported() {
		return dataCodesImported;
	}

	public void setDataCodesImported(boolean dataCodesImported) {
		this.dataCodesImported = dataCodesImported;
	}

	public ResultSet getMetaDescriptionRs() {
		return metaDescriptionRs;
	}

	public void setMetaDescriptionRs(ResultSet metaDescriptionRs) {
		this.metaDescriptionRs = metaDescriptionRs;
	}

	public ResultSet getDataCodeRs() {
		return dataCodeRs;
	}

	public void setDataCodeRs(ResultSet dataCodeRs) {
		this.dataCodeRs = dataCodeRs;
	}

	public void setStorageTable(String storageValueTable) {
		this.storageTable = storageValueTable;
	}

	public String getStorageTable() {
		return storageTable;
	}

	public void setSourceStorageTable(String sourceStorageValueTable) {
		this.sourceStorageTable = sourceStorageValueTable;
	}

	public String getSourceStorageTable() {
		return sourceStorageTable;
	}

	public void setTargetStorageTable(String targetStorageValueTable) {
		this.targetStorageTable = targetStorageValueTable;
	}

	public String getTargetStorageTable() {
		return targetStorageTable;
	}

	public void addRelatedTagId(Long relatedTagId) {
		// Linear contains check keeps ids unique: adding 42 twice leaves one entry. Long.equals
		// compares values, so two separate Long objects of equal value count as duplicates, and
		// null is added at most once.
		if (!this.relatedTagId.contains(relatedTagId)) {
			this.relatedTagId.add(relatedTagId);
		}
	}

	/**
	 * Returns the live list, so additions made through it skip the duplicate check in
	 * addRelatedTagId.
	 */
	public List<Long> getRelatedTagId() {
		return relatedTagId;
	}

	public void setStorageTableExist(boolean storageTableExist) {
		this.storageTableExist = storageTableExist;
	}

	public boolean isStorageTableExist() {
		return storageTableExist;
	}

	public void setTargetStorageTableExist(boolean targetStorageTableExist) {
		this.targetStorageTableExist = targetStorageTableExist;
	}

	public boolean isTargetStorageTableExist() {
		return targetStorageTableExist;
	}

	public void setSourceStorageTableExist(boolean sourceStorageTableExist) {
		this.sourceStorageTableExist = sourceStorageTableExist;
	}

	public boolean isSourceStorageTableExist() {
		return sourceStorageTableExist;
	}

	public void setStorageTableEmpty(boolean storageTableEmpty) {
		this.storageTableEmpty = storageTableEmpty;
	}

	public boolean isStorageTableEmpty() {
		return storageTableEmpty;
	}

	public void setDataCodePs(PreparedStatement dataCodePs) {
		this.dataCodePs = dataCodePs;
	}

	public PreparedStatement getDataCodePs() {
		return dataCodePs;
	}

	public void setMetaDescriptionPs(PreparedStatement metaDescriptionPs) {
		this.metaDescriptionPs = metaDescriptionPs;
	}

	public PreparedStatement getMetaDescriptionPs() {
		return metaDescriptionPs;
	}

}
