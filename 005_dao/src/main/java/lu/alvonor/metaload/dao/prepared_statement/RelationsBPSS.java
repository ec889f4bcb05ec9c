/*
 * Inserts exactly one RELATIONS row under the object id given as parentId. Type and temporality
 * are translated by enum name into RelTypeType and NomTemporalityType codes. The source and target
 * roles are then derived from the translated type code through Utils.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.model.RelTypeType;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.RelationMeta;

/**
 * Prepared Statement for saving the RELATIONS
 */
public class RelationsBPSS extends BaseBPSS {

	private RelationMeta relationMeta;
	/**
	 * This field is set by the constructor and read in setValues; BaseBPSS's own parent id is not
	 * set by this class.
	 */
	private long parentId;
	private String relExtIdSource;
	private String relExtIdTarget;
	/**
	 * The storage table name is written to REL_IMP_STRUCTURE.
	 */
	private String storageTableName;

	/**
	 * Add Relation to database
	 */
	public static final String INSERT_RELATIONS = "INSERT INTO RELATIONS(REL_OBJ_ID,"
			+ "REL_TYPE,REL_CARDINALITY,REL_TEMPORALITY, REL_SOURCE_ROLE, "
			+ "REL_TARGET_ROLE, REL_EXT_ID_SOURCE, REL_EXT_ID_TARGET,REL_IMP_STRUCTURE) VALUES(?,?,?,?,?,?,?,?,?)";

	/**
	 * Constructor with parameters
	 * 
	 * @param relationMeta relation meta data
	 * @param parentId Object id
	 * @param relExtIdSource external id for REL_EXT_ID_SOURCE 
	 * @param relExtIdTarget external id for REL_EXT_ID_TARGET
	 * @param storageTableName storage table name
	 */
	public RelationsBPSS(RelationMeta relationMeta, long parentId,
			String relExtIdSource, String relExtIdTarget, String storageTableName) {
		this.parentId = parentId;
		this.relExtIdSource = relExtIdSource;
		this.relExtIdTarget = relExtIdTarget;
		this.storageTableName = storageTableName;
		this.relationMeta = relationMeta;
	}

	@Override
	public int getBatchSize() {
		return 1;
	}

	@Override
	public void setValues(PreparedStatement ps, int i) throws SQLException {
		// valueOf throws IllegalArgumentException if RelTypeType has no constant with the same
		// name as the meta type, so the constant names must match. The same holds for temporality
		// below.
		String relType = RelTypeType.valueOf(relationMeta.getTYPE().toString())
				.getValue();

		ps.setLong(1, parentId);
		ps.setString(2, relType);
		// Cardinality is written from its string form without translation.
		ps.setString(3, relationMeta.getCARDINALITY().toString());
		ps.setString(4, NomTemporalityType.valueOf(relationMeta.getTEMPORALITY().toString())
				.getValue());
		// Both roles are derived from the translated code, not the original enum.
		ps.setString(5, Utils.getRelSourceRole(relType));
		ps.setString(6, Utils.getRelTargetRole(relType));
		ps.setString(7, this.relExtIdSource);
		ps.setString(8, this.relExtIdTarget);
		ps.setString(9, this.storageTableName);
	}

}
