/*
 * Inserts one SPR_CLUSTERS row per Cluster, linking each cluster to the nomenclature and relation
 * ids given at construction.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import lu.alvonor.metaload.dao.model.Cluster;
import lu.alvonor.metaload.dao.utils.MdedtFacade;

public class RelationSpClustersBPP extends GroupServiceBaseBPSS {

    private Long nomenclatureId;
    private Long relationId;
    private ArrayList<Cluster> clusters;

    /**
     * Add SPR clusters to database
     */
    public static final String INSERT_SPR_CLUSTERS = "INSERT INTO SPR_CLUSTERS (SPCLU_ID,SPCLU_NOM_OBJ_ID,SPCLU_REL_OBJ_ID) VALUES (?,?,?)";

    public RelationSpClustersBPP(Long nomenclatureId, Long relationId, ArrayList<Cluster> clusters) {
        this.nomenclatureId = nomenclatureId;
        this.relationId = relationId;
        this.clusters = clusters;
    }

    @Override
    public int getBatchSize() {
        return clusters.size();
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void setValues(PreparedStatement ps, int i) throws SQLException {
        Cluster cluster = this.clusters.get(i);
        // Ids are assigned only when missing and are written back into the Cluster. A cluster that
        // already has an id keeps it, and after the batch each cluster in the list carries the id
        // that was inserted.
        if (cluster.getId() == null) {
            cluster.setId(MdedtFacade.getId(this.getMetaDataEditorService()));
        }
        ps.setLong(1, cluster.getId());
        // Both ids are unboxed for setLong, so they must be non-null.
        ps.setLong(2, this.nomenclatureId);
        ps.setLong(3, this.relationId);
    }
}
