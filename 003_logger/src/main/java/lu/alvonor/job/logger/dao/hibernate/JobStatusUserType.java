/*
 * Hibernate UserType that maps a JobStatus to a single CHAR column. Reads go through
 * JobStatus.fromDbValue and writes through getDbValue, with SQL NULL mapping to null in both
 * directions. The type declares itself immutable, so deepCopy, disassemble, assemble and replace
 * all return the same instance.
 */
package lu.alvonor.job.logger.dao.hibernate;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import lu.alvonor.job.logger.domain.model.JobStatus;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Stores a {@link JobStatus} as its one-letter database value.
 */
public class JobStatusUserType implements UserType {

    public int[] sqlTypes() {
        return new int[] { Types.CHAR };
    }

    public Class<?> returnedClass() {
        return JobStatus.class;
    }

    public boolean equals(Object x, Object y) {
        return x == y;
    }

    public int hashCode(Object x) {
        return x.hashCode();
    }

    public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws SQLException {
        String value = rs.getString(names[0]);
        try {
            // The value is trimmed first so that padding spaces from a CHAR column do not reach
            // fromDbValue. An unknown value is rethrown as a HibernateException that keeps the
            // original cause.
            return value == null ? null : JobStatus.fromDbValue(value.trim());
        } catch (JobLoggerServiceException e) {
            throw new HibernateException(e.getMessage(), e);
        }
    }

    public void nullSafeSet(PreparedStatement st, Object value, int index) throws SQLException {
        if (value == null) {
            // Null is bound with the CHAR type so the driver knows the parameter's SQL type.
            st.setNull(index, Types.CHAR);
        } else {
            st.setString(index, ((JobStatus) value).getDbValue());
        }
    }

    public Object deepCopy(Object value) {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object value) {
        return (Serializable) value;
    }

    public Object assemble(Serializable cached, Object owner) {
        return cached;
    }

    public Object replace(Object original, Object target, Object owner) {
        return original;
    }
}
