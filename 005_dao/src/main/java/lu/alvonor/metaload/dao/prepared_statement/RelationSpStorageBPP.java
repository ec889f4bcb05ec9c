/*
 * Inserts one RELATION_SP_STORAGE_TABLE row per NodeRelationSpFromAndTo, each linking a from node
 * to a to node within the relation and nomenclature given at construction. For each entry,
 * setValues first fills any missing row, cluster, from and to ids from the metadata editor service
 * and writes them back onto the entry. It then binds twelve columns: the row id, the relation and
 * nomenclature ids, the cluster id, and for each side its id, code, begin date and end date.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import lu.alvonor.metaload.dao.model.NodeRelationSpFromAndTo;
import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.dao.utils.Utils;

/**
 * Batch prepared statement for saving the RELATION_SP_STORAGE_TABLE
 */
public class RelationSpStorageBPP extends GroupServiceBaseBPSS {

    private Long nomenclatureId;
    private Long relationId;
    private ArrayList<NodeRelationSpFromAndTo> nodeRelationSpFromAndTos;

    /**
     * Add Relation SP Storage Table to database
     */
    public static final String INSERT_RELATION_SP_STORAGE_TABLE = "INSERT INTO RELATION_SP_STORAGE_TABLE (SPRLK_ID,SPRLK_REL_OBJ_ID,SPRLK_NOM_OBJ_ID," +
                                                                     "SPRLK_SPCLU_ID,SPRLK_FROM_INC_ID,SPRLK_FROM_INC_CD,SPRLK_FROM_INC_BEGIN_VAL," +
                                                                     "SPRLK_FROM_INC_END_VAL,SPRLK_TO_INC_ID,SPRLK_TO_INC_CD,SPRLK_TO_INC_BEGIN_VAL," +
                                                                     "SPRLK_TO_INC_END_VAL) VALUES( ?,?,?,?,?,?,?,?,?,?,?,?)";

    public RelationSpStorageBPP(Long nomenclatureId, Long relationId, ArrayList<NodeRelationSpFromAndTo> nodeRelationSpFromAndTos) {
        this.nomenclatureId = nomenclatureId;
        this.relationId = relationId;
        this.nodeRelationSpFromAndTos = nodeRelationSpFromAndTos;
    }

    @Override
    public int getBatchSize() {
        return nodeRelationSpFromAndTos.size();
    }

    @Override
    public void setValues(PreparedStatement ps, int i) throws SQLException {
        NodeRelationSpFromAndTo nodeRelationSpFromAndTo = this.nodeRelationSpFromAndTos.get(i);
        // Each missing id is drawn separately, so an entry lacking all four ids consumes four new
        // ids. Ids that are already set are kept unchanged, and all four are unboxed below, so
        // they must be non-null by then.
        if (nodeRelationSpFromAndTo.getId() == null) {
            nodeRelationSpFromAndTo.setId(MdedtFacade.getId(this.getMetaDataEditorService()));
        }
        // A cluster id drawn here is new and belongs only to this entry, so entries meant to share
        // a cluster need their cluster id set beforehand.
        if (nodeRelationSpFromAndTo.getClusterId() == null) {
            nodeRelationSpFromAndTo.setClusterId(MdedtFacade.getId(this.getMetaDataEditorService()));
        }
        if (nodeRelationSpFromAndTo.getFromIncCdId() == null) {
            nodeRelationSpFromAndTo.setFromIncCdId(MdedtFacade.getId(this.getMetaDataEditorService()));
        }
        if (nodeRelationSpFromAndTo.getToIncCdId() == null) {
            nodeRelationSpFromAndTo.setToIncCdId(MdedtFacade.getId(this.getMetaDataEditorService()));
        }
        ps.setLong(1, nodeRelationSpFromAndTo.getId());
        // The relation id is bound before the nomenclature id, matching SPRLK_REL_OBJ_ID then
        // SPRLK_NOM_OBJ_ID in the SQL. This is the reverse of the constructor's argument order.
        ps.setLong(2, this.relationId);
        ps.setLong(3, this.nomenclatureId);
        ps.setLong(4, nodeRelationSpFromAndTo.getClusterId());
        ps.setLong(5, nodeRelationSpFromAndTo.getFromIncCdId());
        ps.setString(6, nodeRelationSpFromAndTo.getFrom().getNodeRelationSpKey().getIncCode());
        // The begin date comes from the node key and is converted, while the end date in column 8
        // is already a java.sql.Date and is bound directly.
        ps.setDate(7, Utils.convertUtilToSqlDate(nodeRelationSpFromAndTo.getFrom().getNodeRelationSpKey().getIncBeginDate()));
        ps.setDate(8, nodeRelationSpFromAndTo.getFrom().getEndDate());
        // The to side is bound the same way as the from side, in columns 9 to 12.
        ps.setLong(9, nodeRelationSpFromAndTo.getToIncCdId());
        ps.setString(10, nodeRelationSpFromAndTo.getTo().getNodeRelationSpKey().getIncCode());
        ps.setDate(11, Utils.convertUtilToSqlDate(nodeRelationSpFromAndTo.getTo().getNodeRelationSpKey().getIncBeginDate()));
        ps.setDate(12, nodeRelationSpFromAndTo.getTo().getEndDate());
    }
}
