/*
 * Maps nomenclature code definitions to NOMENCLATURE_MASTERS rows for the parent object. The same
 * setValues serves both the insert and the update statement, because both take format, length,
 * fixed flag, storage table and object id in that order. Each row shares the storage table name
 * and the parent id, and the code's datatype and padding are translated through their enums.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import lu.alvonor.metaload.dao.model.NomCDFixedType;
import lu.alvonor.metaload.dao.model.NomCDFormatType;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;

/**
 * Batch prepared statement setter for nomenclature masters persistence units.
 *
 */
public class NomenclatureMastersBPSS extends BaseBPSS {

    private NomenclatureMetaCodes[] codes = null;
    private String nomStorageTab = null;

    /**
     * Type 'I' and temporality 'S' are fixed on insert, and the update leaves them untouched.
     */
    public static final String INSERT_NOMENCLATURE_MASTERS = "INSERT INTO NOMENCLATURE_MASTERS(NOM_TYPE,NOM_TEMPORALITY,"
            + "NOM_CD_FORMAT,NOM_CD_LENGTH,NOM_CD_FIXED,NOM_STORAGE_TAB,NOM_OBJ_ID) VALUES ('I','S',?,?,?,?,?)";
    public static final String UPDATE_NOMENCLATURE_MASTERS = "UPDATE NOMENCLATURE_MASTERS SET "
            + "NOM_CD_FORMAT = ?,NOM_CD_LENGTH = ?, NOM_CD_FIXED = ?,"
            + "NOM_STORAGE_TAB = ? "
            + "WHERE NOM_OBJ_ID = ?";

    public NomenclatureMastersBPSS(NomenclatureMetaCodes[] codes,
            long parentId,
            String nomStorageTab) {
        this.codes = codes;
        this.setParentId(parentId);
        this.nomStorageTab = nomStorageTab;
    }

    @Override
    public int getBatchSize() {
        return codes.length;
    }

    @Override
    public void setValues(java.sql.PreparedStatement prepstm, int rownum)
            throws SQLException {
        // An unknown datatype or padding name makes valueOf throw, which fails the batch.
        prepstm.setString(1,
                NomCDFormatType.valueOf(codes[rownum].getDATATYPE().toString()).getValue());
        prepstm.setLong(2, codes[rownum].getSIZE().longValue());
        prepstm.setString(3,
                NomCDFixedType.valueOf(codes[rownum].getPADDING().toString()).getValue());
        prepstm.setString(4, nomStorageTab);
        // As the last parameter, this is NOM_OBJ_ID for both the insert and the update's WHERE
        // clause.
        prepstm.setLong(5, getParentId());
    }
}
