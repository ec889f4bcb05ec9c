/*
 * Change-tracking state for loading one footnotes dataset. It holds the dataset id and external
 * id, the CDS attribute id, the old CDS attribute and nomenclature object ids, and the
 * nomenclature name. It also keeps the storage table and its document query, a partly filled
 * FootnotesDataF, and the list of meta dimensions. The two change setters only ever raise their
 * flags, so hasMetaChanged reports whether any step during the load saw a dimension or
 * nomenclature change.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.vo.FootnotesDataF;
import lu.alvonor.metaload.vo.FootnotesMetaDimension;

public class FootnotesStatus extends AbstractStatus {
	/**
	 * These fields are package-private, so code in this package can assign them directly and
	 * bypass the sticky setters.
	 */
	boolean metaDimensionChanged;
	boolean metaNomenclatureChanged;
	private String datasetExternalId;
	private Long cdsAtID;
	private Long oldCdsAtId;
	private Long oldNomenclatureObjId;
	private String storageTableName;
	private String nomenclatureName;
	private Long datasetId;
	private boolean dataCodesDeleted;
	private int dimensionsNumber;
	private FootnotesDataF footnotesDataFPartlyFilled;
	private String docStorageTableQuery;

	public FootnotesDataF getFootnotesDataFPartlyFilled() {
		return this.footnotesDataFPartlyFilled;
	}

	public void setFootnotesDataFPartlyFilled(FootnotesDataF dataF) {
		this.footnotesDataFPartlyFilled = dataF;
	}

	public void setDocStorageTableQuery(String docStorageTableQuery) {
		this.docStorageTableQuery = docStorageTableQuery;
	}

	public String getDocStorageTableQuery() {
		return this.docStorageTableQuery;
	}

	/**
	 * Starts with an empty meta-dimension list, so getFootnotesMetaDimensions returns null only if
	 * a caller sets null.
	 */
	public FootnotesStatus() {
		this.dataCodesDeleted = false;

		this.footnotesMetaDimensions = new ArrayList();
	}

	private List<FootnotesMetaDimension> footnotesMetaDimensions;

	public boolean isMetaDimensionChanged() {
		return this.metaDimensionChanged;
	}

	public boolean isMetaNomenclatureChanged() {
		return this.metaNomenclatureChanged;
	}

	public boolean hasMetaDimensionChanged() {
		return this.metaDimensionChanged;
	}

	public void setMetaDimensionChanged(boolean metaDimensionChanged) {
		// The OR-assign makes the flag sticky: setting true and then false leaves it true; only a
		// fresh instance starts false again.
		this.metaDimensionChanged |= metaDimensionChanged;
	}

	public boolean hasMetaNomenclatureChanged() {
		return this.metaNomenclatureChanged;
	}

	public void setMetaNomenclatureChanged(boolean metaNomenclatureChanged) {
		this.metaNomenclatureChanged |= metaNomenclatureChanged;
	}

	public String getDatasetExternalId() {
		return this.datasetExternalId;
	}

	public void setDatasetExternalId(String datasetExternalId) {
		this.datasetExternalId = datasetExternalId;
	}

	/**
	 * Wraps the OR of both flags: a false dimension flag and a true nomenclature flag give
	 * Boolean.TRUE.
	 */
	public Boolean hasMetaChanged() {
		return Boolean.valueOf((hasMetaDimensionChanged())
				|| (hasMetaNomenclatureChanged()));
	}

	public void setOldCdsAtId(Long oldCdsAtId) {
		this.oldCdsAtId = oldCdsAtId;
	}

	public Long getOldCdsAtId() {
		return this.oldCdsAtId;
	}

	public void setOldNomenclatureObjId(Long oldNomenclatureObjId) {
		this.oldNomenclatureObjId = oldNomenclatureObjId;
	}

	public Long getOldNomenclatureObjId() {
		return this.oldNomenclatureObjId;
	}

	public String getNomenclatureName() {
		return this.nomenclatureName;
	}

	/**
	 * Returns the value just assigned, so the call can be used inline.
	 */
	public String setNomenclatureName(String nomenclatureName) {
		return this.nomenclatureName = nomenclatureName;
	}

	public void setCdsAtID(Long cdsAtID) {
		this.cdsAtID = cdsAtID;
	}

	public Long getCdsAtID() {
		return this.cdsAtID;
	}

	public void setDatasetId(Long datasetId) {
		this.datasetId = datasetId;
	}

	public Long getDatasetId() {
		return this.datasetId;
	}

	public void setDataCodesDeleted(boolean dataCodesDeleted) {
		this.dataCodesDeleted = dataCodesDeleted;
	}

	public boolean isDataCodesDeleted() {
		return this.dataCodesDeleted;
	}

	public void setStorageTableName(String storageTableName) {
		this.storageTableName = storageTableName;
	}

	public String getStorageTableName() {
		return this.storageTableName;
	}

	public void setFootnotesMetaDimensions(
			List<FootnotesMetaDimension> footnotesMetaDimensions) {
		this.footnotesMetaDimensions = footnotesMetaDimensions;
	}

	public List<FootnotesMetaDimension> getFootnotesMetaDimensions() {
		return this.footnotesMetaDimensions;
	}

	/**
	 * Stays 0 until set; nothing here counts the meta-dimension list.
	 */
	public void setDimensionsNumber(int dimensionsNumber) {
		this.dimensionsNumber = dimensionsNumber;
	}

	public int getDimensionsNumber() {
		return this.dimensionsNumber;
	}

}
