/*
 * Inserts one IMLIST_STORAGE_TABLE row per CImlType element. Every row shares the parent object id
 * and the creation timestamp given to the constructor and differs only in its code.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import lu.alvonor.metaload.vo.CImlType;

/**
 * Batch Prepared statement setter for Imlist data storage table.
 *
 */
public class ImlistDataStorageBPSS extends BaseBPSS {

    public static final String INSERT_IMLIST_STORAGE_TABLE = "INSERT INTO IMLIST_STORAGE_TABLE(IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) "
            + "VALUES(?,?,?)";

    private CImlType[] array;
    private java.sql.Timestamp lastUpdateDt;

    public ImlistDataStorageBPSS(CImlType[] cImlType,
            Long parentId,
            java.sql.Timestamp lastUpdateDt) {
        this.array = cImlType;
        // The Long is unboxed into the long parent id, so a null parentId throws here.
        setParentId(parentId);
        this.lastUpdateDt = lastUpdateDt;
    }

    @Override
    public int getBatchSize() {
        // One row per element, and an empty array yields an empty batch.
        return array.length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(PreparedStatement prepstm, int rownum)
            throws SQLException {
        prepstm.setLong(1, getParentId());
        prepstm.setString(2, array[rownum].getC());
        prepstm.setTimestamp(3, lastUpdateDt);
    }
}
