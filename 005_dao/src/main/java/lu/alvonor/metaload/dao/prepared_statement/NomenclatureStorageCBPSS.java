/*
 * Inserts one NOMENCLATURE_STORAGE_TABLE row per nomenclature code under the parent object. The
 * code datatype is read once from the nomenclature status when the object is built and decides how
 * every code is bound. All rows share the creation timestamp, while the begin and end validity
 * dates are optional per code.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import lu.alvonor.metaload.dao.model.NomenclatureStatus;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.DATATYPEtype;
import lu.alvonor.metaload.vo.NomenclatureDataCode;

/**
 * Batch Prepared statement setter for Nomenclature storage table
 *
 */
public class NomenclatureStorageCBPSS extends GroupServiceBaseBPSS {

    public static final String INSERT_NOMENCLATURE_STORAGE_TABLE = "INSERT INTO NOMENCLATURE_STORAGE_TABLE(INC_NOM_OBJ_ID,"
            + "INC_CD,INC_CREA_DT,INC_BEGIN_VAL,INC_END_VAL) VALUES(?,?,?,?,?)";

    private NomenclatureDataCode[] dataC = null;
    private DATATYPEtype.Enum datatype = null;
    private java.sql.Timestamp lastUpdateDt;
    private final NomenclatureStatus nomenclatureStatus;

    public NomenclatureStorageCBPSS(NomenclatureDataCode[] dataC,
            long parentId,
            NomenclatureStatus nomenclatureStatus,
            java.sql.Timestamp lastUpdateDt) {
        super();
        this.dataC = dataC;
        // Read once here, so a later change to the status does not affect the binding of codes.
        this.datatype = nomenclatureStatus.getCODES().getDATATYPE();
        this.lastUpdateDt = lastUpdateDt;
        this.nomenclatureStatus = nomenclatureStatus;
        setParentId(parentId);
    }

    @Override
    public int getBatchSize() {
        return dataC.length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(java.sql.PreparedStatement prepstm, int rownum)
            throws SQLException {
        prepstm.setLong(1, getParentId());

        // For NUMERIC nomenclatures, the code text is parsed as a long: "0042" is stored as 42,
        // and non-numeric text throws NumberFormatException. Any other datatype stores the text
        // unchanged.
        if (DATATYPEtype.NUMERIC.equals(datatype)) {
            prepstm.setLong(2, Long.parseLong(dataC[rownum].getC()));
        } else {
            prepstm.setString(2, dataC[rownum].getC());
        }
        prepstm.setTimestamp(3, lastUpdateDt);
        // A missing begin or end date is stored as SQL NULL.
        if (dataC[rownum].getB() != null) {
            prepstm.setDate(4, Utils.convertUtilToSqlDate(dataC[rownum].getB().getTime()));
        } else {
            prepstm.setNull(4, Types.DATE);
        }
        if (dataC[rownum].getE() != null) {
            prepstm.setDate(5, Utils.convertUtilToSqlDate(dataC[rownum].getE().getTime()));
        } else {
            prepstm.setNull(5, Types.DATE);
        }
    }
}
