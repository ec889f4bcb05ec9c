/*
 * Extends the export status with the source and target external ids, an SQL where clause and the
 * list of related binaries for an attachment.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.List;

/**
 * AttachmentExportStatus Representation
 *
 */
public class AttachmentExportStatus extends AbstractExportStatus {

	List<BinaryProperty> relatedBinariesProperties = new ArrayList<BinaryProperty>();
	private String srcObjExtId;
	private String tgtObjExtId;
	private String sqlWhereClause;

	public List<BinaryProperty> getRelatedBinariesProperties() {
		return relatedBinariesProperties;
	}
	

	public void addRelatedBinariesProperties(BinaryProperty binaryProperty){
		// contains relies on equals, which BinaryProperty does not override, so only the very same
		// instance is skipped; two equal-looking properties are both kept.
		if(!relatedBinariesProperties.contains(binaryProperty)){
			relatedBinariesProperties.add(binaryProperty);
		}
	}

	public void setSqlWhereClause(String sqlWhereClause) {
		this.sqlWhereClause = sqlWhereClause;
	}

	public String getSqlWhereClause() {
		return sqlWhereClause;
	}

	public void setTgtObjExtId(String tgtObjExtId) {
		this.tgtObjExtId = tgtObjExtId;
	}

	public String getTgtObjExtId() {
		return tgtObjExtId;
	}

	public void setSrcObjExtId(String srcObjExtId) {
		this.srcObjExtId = srcObjExtId;
	}

	public String getSrcObjExtId() {
		return srcObjExtId;
	}

	/**
	 * Ignores the meta and data flags and depends only on completelyImported.
	 */
	@Override
	public boolean hasNoneImportedComponent() {
		return !completelyImported;
	}

}
