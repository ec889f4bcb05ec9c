/*
 * Progress record for one footnotes export that a caller can pause and resume. Three flags mark
 * the meta object, meta dimensions and data codes phases. The open ResultSet and PreparedStatement
 * for meta dimensions and for data codes are parked here between calls. Storage table names,
 * existence and emptiness flags, and a nomenclature id describe where the data lives. The class
 * only stores these handles and never closes them.
 */
package lu.alvonor.metaload.dao.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

public class FootnotesExportStatus extends AbstractExportStatus {

	private boolean metaObjectImported;
	private boolean metaDimentionsImported;
	private boolean dataCodesImported;
	private boolean containsConditionColumn = false;
	/**
	 * Hashtable accepts neither null keys nor null values; a put with either throws
	 * NullPointerException.
	 */
	private Hashtable<String, Long> dims = new Hashtable<String, Long>();
	/**
	 * Counter behind nextIndex; it only grows and is never reset.
	 */
	private int index = 0;
	/**
	 * The cursors stay open while stored here, so the code that stored them must close them.
	 */
	private ResultSet metaDimsRs;
	private ResultSet dataCodeRs;
	private PreparedStatement metaDimsPs;
	private PreparedStatement dataCodePs;
	private String storageTable;
	private String nomenclatureStorageTable;
	private Long nomenclatureId;

	private boolean storageTableExist;
	private boolean nomenclatureStorageTableExist;
	private boolean storageTableEmpty;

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

	public void setMetaDimentionsImported(boolean metaDimentionsImported) {
		this.metaDimentionsImported = metaDimentionsImported;
	}

	public boolean isMetaDimentionsImported() {
		return this.metaDimentionsImported;
	}

	/**
	 * Pre-increment, so the first call returns 1 and the second returns 2; past Integer.MAX_VALUE
	 * the value wraps to a negative number.
	 */
	public int nextIndex() {
		return ++this.index;
	}

	/**
	 * Returns the live map, so callers fill it in place.
	 */
	public Hashtable<String, Long> getDims() {
		return this.dims;
	}

	public void setStorageTable(String storageTable) {
		this.storageTable = storageTable;
	}

	public String getStorageTable() {
		return this.storageTable;
	}

	public void setMetaDimsRs(ResultSet metaDimsRs) {
		this.metaDimsRs = metaDimsRs;
	}

	public ResultSet getMetaDimsRs() {
		return this.metaDimsRs;
	}

	public void setNomenclatureStorageTable(String nomenclatureStorageTable) {
		this.nomenclatureStorageTable = nomenclatureStorageTable;
	}

	public String getNomenclatureStorageTable() {
		return this.nomenclatureStorageTable;
	}

	public void setNomenclatureId(Long nomenclatureId) {
		this.nomenclatureId = nomenclatureId;
	}

	public Long getNomenclatureId() {
		return this.nomenclatureId;
	}

	public void setContainsConditionColumn(boolean containsConditionColumn) {
		this.containsConditionColumn = containsConditionColumn;
	}

	public boolean isContainsConditionColumn() {
		return this.containsConditionColumn;
	}

	public void setStorageTableExist(boolean storageTableExist) {
		this.storageTableExist = storageTableExist;
	}

	public boolean isStorageTableExist() {
		return this.storageTableExist;
	}

	public void setStorageTableEmpty(boolean storageTableEmpty) {
		this.storageTableEmpty = storageTableEmpty;
	}

	public boolean isStorageTableEmpty() {
		return this.storageTableEmpty;
	}

	public void setNomenclatureStorageTableExist(
			boolean nomenclatureStorageTableExist) {
		this.nomenclatureStorageTableExist = nomenclatureStorageTableExist;
	}

	public boolean isNomenclatureStorageTableExist() {
		return this.nomenclatureStorageTableExist;
	}

	public void setMetaDimsPs(PreparedStatement metaDimsPs) {
		this.metaDimsPs = metaDimsPs;
	}

	public PreparedStatement getMetaDimsPs() {
		return this.metaDimsPs;
	}

	public void setDataCodePs(PreparedStatement dataCodePs) {
		this.dataCodePs = dataCodePs;
	}

	public PreparedStatement getDataCodePs() {
		return this.dataCodePs;
	}

}
