package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;

/**
 * Base class as all classes implement the batch method. Also, all classes
 * implement the parentId + groupId methods
 *
 */
public abstract class BaseBPSS implements BatchPreparedStatementSetter {

    private long parentId;
    /**
     * Boxed, so it may be null.
     */
    private Long groupId;

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * Default is an empty batch with no parameters, so a subclass that overrides neither method
     * writes no rows.
     */
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public void setValues(PreparedStatement preparedStatement, int i)
            throws SQLException {

    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return this.groupId;
    }
}
