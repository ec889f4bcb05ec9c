/*
 * Builds a one-row batch that inserts a single OBJECT_LIBRARY record. The group id given at
 * construction becomes the owner column, and the BOV/EOV pair supplies the two reference dates.
 * While binding the row, setValues draws a new object id and the next external id from the
 * metadata editor service and hands both to the ExtIdAndObjIdSetter.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import lu.alvonor.metaload.dao.model.ExtIdAndObjIdSetter;
import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.ComextBOVEOV;

/**
 * Batch updated statement for Object Library
 **/
public class ObjectLibraryBPSS extends GroupServiceBaseBPSS {

    private ComextBOVEOV comextBOVEOV;
    private String name;
    private String objectType;
    private ExtIdAndObjIdSetter extIdAndObjIdSetter;

    public static final String INSERT_OBJECT_LIBRARY = "INSERT INTO OBJECT_LIBRARY (OBJ_ID,"
                   + "OBJ_NAME,OBJ_TYPE,OBJ_STORAGE_TYPE,OBJ_OWN_ID,OBJ_ACCESSIBILITY,OBJ_CREA_DT,OBJ_LAST_UPD_DT,OBJ_REF_DT,"
                   + "OBJ_START_REF_DT,OBJ_EXT_ID) VALUES (?,?,?,?,?,?,?,?,?,?,?)";

    public ObjectLibraryBPSS(ComextBOVEOV comextBOVEOV, String name, String objectType, ExtIdAndObjIdSetter
            extIdAndObjIdSetter, Long groupId) {
        // The date pair is dereferenced in setValues, so a null pair is allowed only because the
        // batch size then drops to 0.
        this.comextBOVEOV = comextBOVEOV;
        this.name = name;
        this.objectType = objectType;
        this.extIdAndObjIdSetter = extIdAndObjIdSetter;
        setGroupId(groupId);
    }

    @Override
    public  int getBatchSize() {
        // The batch holds one row when a date pair is present and zero rows otherwise, so no row
        // is prepared without dates.
        if (comextBOVEOV != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void setValues(PreparedStatement preparedStatement, int i) throws SQLException {
        // Each call to setValues consumes a new id, and it is passed to the setter before any
        // other column is bound.
        long objId = MdedtFacade.getId(this.getMetaDataEditorService());
        preparedStatement.setLong(1, objId);
        extIdAndObjIdSetter.setObjectId(objId);

        preparedStatement.setString(2, this.name);
        preparedStatement.setString(3, this.objectType);
        preparedStatement.setString(4, "O");
        preparedStatement.setLong(5, getGroupId());
        preparedStatement.setString(6, MdtedtConstants.YES);
        // One timestamp is reused so the creation and last-update columns hold the same instant.
        java.sql.Timestamp currentDate = Utils.getCurrentSqlTimestamp();
        preparedStatement.setTimestamp(7, currentDate);
        preparedStatement.setTimestamp(8, currentDate);
        // Column 9 (OBJ_REF_DT) takes the EOV date and column 10 (OBJ_START_REF_DT) takes the BOV
        // date, each built from the calendar's milliseconds.
        preparedStatement.setDate(9, new java.sql.Date(comextBOVEOV.getEOV().getTimeInMillis()));
        preparedStatement.setDate(10, new java.sql.Date(comextBOVEOV.getBOV().getTimeInMillis()));
        // The external id is requested for this object type and reported through the setter as
        // well as stored in column 11.
        String externalId = MdedtFacade.getObjectNextExternalId(objectType, this.getMetaDataEditorService());
        extIdAndObjIdSetter.setExternalId(externalId);
        preparedStatement.setString(11, externalId);
    }
}
