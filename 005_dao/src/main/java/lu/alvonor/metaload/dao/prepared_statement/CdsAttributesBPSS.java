/*
 * Inserts one CDS_ATTRIBUTES row of type DIM for each dimension name under the parent CDS object.
 * Each row takes a fresh id from the metadata editor service's sequence, so that service must be
 * injected first. The name fills both code and caption, and every row gets order 1, visible and
 * default YES, datatype VARCHAR2 and the nomenclature object id as reference.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Batch Prepared statement setter for CDS attributes
 *
 */
public class CdsAttributesBPSS extends GroupServiceBaseBPSS {

    private List<String> dimensionNames;
    private Long nomObjId;
    public static final String INSERT_CDS_ATTRIBUTES = "INSERT INTO CDS_ATTRIBUTES(CDS_AT_ID,CDS_AT_CDS_OBJ_ID,CDS_AT_CODE,CDS_AT_TYPE,"
            + "CDS_AT_CAPTION,CDS_AT_ORDER,CDS_AT_VISIBLE,CDS_AT_DEFAULT,CDS_AT_DATATYPE,CDS_AT_REFNOM) VALUES (?,?,?,?,?,?,?,?,?,?)";

    public CdsAttributesBPSS(List<String> dimensionNames, long parentId, Long nomObjId) {
        this.dimensionNames = dimensionNames;
        this.setParentId(parentId);
        this.nomObjId = nomObjId;
    }

    @Override
    public int getBatchSize() {
        return dimensionNames.size();
    }

    @Override
    public void setValues(PreparedStatement preparedStatement, int i)
            throws SQLException {
        long objId = getParentId();
        // The sequence is read once per row, so a batch of n names consumes n sequence values.
        preparedStatement.setLong(1, getMetaDataEditorService().getSystem_seqnoNextVal());
        preparedStatement.setLong(2, objId);
        preparedStatement.setString(3, dimensionNames.get(i));
        preparedStatement.setString(4, "DIM");
        preparedStatement.setString(5, dimensionNames.get(i));
        preparedStatement.setLong(6, 1);
        preparedStatement.setString(7, MdtedtConstants.YES);
        preparedStatement.setString(8, MdtedtConstants.YES);
        preparedStatement.setString(9, "VARCHAR2");
        // nomObjId is unboxed here, so it must not be null when the batch runs.
        preparedStatement.setLong(10, nomObjId);
    }
}
