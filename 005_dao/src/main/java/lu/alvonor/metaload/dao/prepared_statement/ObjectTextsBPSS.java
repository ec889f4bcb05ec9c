/*
 * Inserts one OBJECT_TEXTS row per description, all under the same parent object id. The text type
 * is fixed to 'D' inside the SQL, so only the object id, language and text are parameters.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import lu.alvonor.metaload.vo.ComextDescription;

public class ObjectTextsBPSS extends BaseBPSS {

    private ComextDescription[] descriptions;

    public static final String INSERT_OBJECT_TEXTS = "INSERT INTO OBJECT_TEXTS(OTX_OBJ_ID,"
                                                   + "OTX_TEXT_TYPE,OTX_LANGUAGE,OTX_TEXT) VALUES (?,'D',?,?)";

    public ObjectTextsBPSS(ComextDescription[] descriptions, long parentId) {
        this.descriptions = descriptions;
        setParentId(parentId);
    }

    @Override
    public int getBatchSize() {
        // An empty array gives an empty batch, and the index i passed to setValues runs over this
        // array.
        return descriptions.length;
    }

    @Override
    public void setValues(PreparedStatement ps, int i) throws SQLException {
        ps.setLong(1, getParentId());
        ps.setString(2, descriptions[i].getLNG());
        ps.setString(3, descriptions[i].getStringValue());
    }
}
