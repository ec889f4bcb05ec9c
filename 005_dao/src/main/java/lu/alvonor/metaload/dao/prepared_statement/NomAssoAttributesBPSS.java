/*
 * Inserts one NOMASSO_ATTRIBUTES row per nomenclature meta attribute under the parent association
 * id, owned by the group id. Accessibility and both display flags are fixed to 'Y' in the SQL,
 * leaving twelve placeholders. Datatype and temporality are translated through their enums, so an
 * unknown name makes valueOf throw and fails the batch.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import lu.alvonor.metaload.dao.model.NATDatatypeType;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.vo.NomenclatureMetaAttribute;

/**
 * Batch Prepared statement setter for nomenclature association attributes
 * persistence.
 *
 */
public class NomAssoAttributesBPSS extends BaseBPSS {

    private java.sql.Timestamp lastUpdateDt;
    private NomenclatureMetaAttribute[] attributes = null;
    /**
     * The three 'Y' literals sit between NAT_LAST_UPD_DT and NAT_OWN_ID, so parameter 11 is the
     * owner and 12 the temporality.
     */
    public static final String INSERT_NOMASSO_ATTRIBUTES = "INSERT INTO NOMASSO_ATTRIBUTES( NAT_NOMASSO_ID, NAT_NAME,"
            + " NAT_TYPE, NAT_LANGUAGE, NAT_DATATYPE, "
            + " NAT_PRECISION, NAT_SCALE,NAT_DEF_VALUE,NAT_CREA_DT,NAT_LAST_UPD_DT,NAT_ACCESSIBILITY,"
            + "NAT_DISP_ELIGABLE,NAT_DISP_DEFAULT,NAT_OWN_ID,NAT_TEMPORALITY) "
            + "VALUES(?, ?, ?, ?, ?, ?, ?, ?,?,?,'Y','Y','Y',?,?)";

    public NomAssoAttributesBPSS(NomenclatureMetaAttribute[] attributes,
            long parentId,
            Long groupId,
            java.sql.Timestamp lastUpdateDt) {
        this.attributes = attributes;
        this.lastUpdateDt = lastUpdateDt;
        setParentId(parentId);
        setGroupId(groupId);
    }

    @Override
    public int getBatchSize() {
        // A null attribute array yields an empty batch instead of failing.
        if (attributes != null) {
            return attributes.length;
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(java.sql.PreparedStatement prepstm, int rownum)
            throws SQLException {
        prepstm.setLong(1, getParentId());
        prepstm.setString(2, attributes[rownum].getNAME());
        prepstm.setString(3, attributes[rownum].getTYPE().toString());
        prepstm.setString(4, attributes[rownum].getLNG());
        // The datatype's name selects the NATDatatypeType constant, and its value is the stored
        // code.
        prepstm.setString(5,
                NATDatatypeType.valueOf(attributes[rownum].getDATATYPE().toString()).getValue());
        // Precision and scale go through their text form to a double. A missing precision or scale
        // is stored as NULL.
        if (attributes[rownum].getPRECISION() != null) {
            prepstm.setDouble(6,
                    Double.parseDouble(attributes[rownum].getPRECISION().toString()));
        } else {
            prepstm.setNull(6, Types.DOUBLE);
        }
        if (attributes[rownum].getSCALE() != null) {
            prepstm.setDouble(7,
                    Double.parseDouble(attributes[rownum].getSCALE().toString()));
        } else {
            prepstm.setNull(7, Types.DOUBLE);
        }
        prepstm.setString(8, attributes[rownum].getDEFVALUE());
        // The same timestamp fills both the creation and the last update column.
        prepstm.setTimestamp(9, lastUpdateDt);
        prepstm.setTimestamp(10, lastUpdateDt);
        // groupId is unboxed here, so it must be set before the batch runs.
        prepstm.setLong(11, getGroupId());
        if (attributes[rownum].getTEMPORALITY() != null) {
            // Temporality is optional and becomes NULL when absent.
            prepstm.setString(12, NomTemporalityType.valueOf(attributes[rownum].getTEMPORALITY().toString()).getValue());
        } else {
            prepstm.setNull(12, Types.VARCHAR);
        }
    }
}
