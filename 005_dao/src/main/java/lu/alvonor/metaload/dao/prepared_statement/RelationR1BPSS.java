/*
 * Binds one row per RelationDataR under the relation id kept as parent id. Each row takes its C1
 * code and B1 date, a freshly drawn id, the current timestamp and a null sixth column.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.RelationDataR;

public class RelationR1BPSS extends GroupServiceBaseBPSS {

    private RelationDataR[] dataR = null;

    public RelationR1BPSS(RelationDataR[] rs, long reltid) {
        setParentId(reltid);
        dataR = rs;
    }

    @Override
    public int getBatchSize() {
        return dataR.length;
    }

    @Override
    public void setValues(PreparedStatement ps, int i) throws SQLException {
        // A new id is fetched for every row, so identical entries in dataR still receive distinct
        // ids.
        long r1id = MdedtFacade.getId(this.getMetaDataEditorService());
        ps.setLong(1, getParentId());
        ps.setLong(2, r1id);
        ps.setString(3, dataR[i].getC1());
        ps.setTimestamp(4, Utils.getCurrentSqlTimestamp());
        // getB1() is dereferenced, so every entry must carry a B1 value.
        ps.setDate(5, Utils.convertUtilToSqlDate(dataR[i].getB1().getTime()));
        ps.setNull(6, Types.DATE);
    }
}
