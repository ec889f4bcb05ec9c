/*
 * Updates NOMENCLATURE_STORAGE_TABLE with the SPR flag and the successor and predecessor counts
 * held by each RelationSpNode. Rows are matched on INC_ID.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

import lu.alvonor.metaload.dao.model.RelationSpNode;
import lu.alvonor.metaload.dao.model.RelationSpNodeKey;

public class RelationSpSuccPredBPSS extends BaseBPSS {

	RelationSpNode[] relationSpNodes = null;

	/**
	 * Update NomenclatureStorageTable with succ/pred 
	 */
	public static final String UPDATE_NOMENCLATURE_STORAGE_TABLE = 
			"UPDATE NOMENCLATURE_STORAGE_TABLE SET INC_SPR_FLAG=?,INC_NUM_SUCC=?,INC_NUM_PRED=? WHERE INC_ID = ?";

	public RelationSpSuccPredBPSS(Hashtable<RelationSpNodeKey, RelationSpNode> htRelationSpNode) {
		// The hashtable values are copied into an array once, so later changes to the hashtable
		// are not seen. Hashtable iteration order is unspecified, which leaves the update order
		// arbitrary.
		relationSpNodes = (RelationSpNode[]) 
				htRelationSpNode.values().toArray(new RelationSpNode[htRelationSpNode.values().size()]);
	}

	@Override
	public int getBatchSize() {
		return relationSpNodes.length;
	}

	@Override
	public void setValues(PreparedStatement ps, int i) throws SQLException {
		RelationSpNode relationSpNode = relationSpNodes[i];
		ps.setLong(1, relationSpNode.getIncSprFlag());
		ps.setLong(2, relationSpNode.getIncNumSucc());
		ps.setLong(3, relationSpNode.getIncNumPred());
		// The WHERE key is the node key's incCdId, which is used as INC_ID.
		ps.setLong(4, relationSpNode.getNodeRelationSpKey().getIncCdId());
	}
}
