/*
 * Part of the Oracle stand-in: the H2 trigger doing what the code's PL/SQL trigger bodies
 * "select <sequence>.nextval into :new.<column> from sys.dual" do. OracleSql keeps that body as the trigger's
 * remark; the trigger reads it on its first row. H2 checks NOT NULL before BEFORE triggers, so the column also
 * gets DEFAULT ON NULL nextval(...): a value given that way for this very row is the trigger's own and stays.
 */
package stubs.oracle;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.Trigger;

public class SequenceTrigger implements Trigger {
	private static final ThreadLocal<BigDecimal> DEFAULTED = new ThreadLocal<BigDecimal>();
	private String schema, name, table, sequence;
	private int column;

	public void init(Connection c, String schemaName, String triggerName, String tableName, boolean before, int type) {
		schema = schemaName;
		name = triggerName;
		table = tableName;
	}

	public void fire(Connection c, Object[] oldRow, Object[] newRow) throws SQLException {
		if (sequence == null) {
			// after ALTER TABLE copied its table, the trigger holds the copy's name: TABLE_COPY_n_n_TRIGGER
			String trigger = name.replaceFirst("^.*_COPY_\\d+_\\d+_", "");
			Object body = value(c, "SELECT REMARKS FROM INFORMATION_SCHEMA.TRIGGERS WHERE TRIGGER_SCHEMA = ? AND TRIGGER_NAME = ?", schema, trigger);
			table = (String) value(c, "SELECT EVENT_OBJECT_TABLE FROM INFORMATION_SCHEMA.TRIGGERS WHERE TRIGGER_SCHEMA = ? AND TRIGGER_NAME = ?", schema, trigger);
			Matcher m = Pattern.compile("select (\\S+)\\.nextval into :new\\.(\\S+)").matcher(String.valueOf(body));
			if (!m.matches()) // the copy loses the trigger's remark; the column default keeps the sequence
				m.reset(String.valueOf(value(c, "SELECT 'select ' || REGEXP_SUBSTR(COLUMN_DEFAULT, '''(.*)''', 1, 1, '', 1)"
						+ " || '.nextval into :new.' || COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"
						+ " AND COLUMN_DEFAULT LIKE '%TRIGGER_NEXTVAL%'", schema, table)));
			if (!m.matches())
				throw new SQLException("ORA-04098: trigger '" + name + "' is invalid and failed re-validation", "42000", 4098);
			column = ((Number) value(c, "SELECT ORDINAL_POSITION FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"
					+ " AND COLUMN_NAME = ?", schema, table, OracleSql.name(m.group(2)))).intValue() - 1;
			sequence = m.group(1).contains(".") ? m.group(1) : "\"" + schema + "\"." + m.group(1);
		}
		BigDecimal given = DEFAULTED.get();
		DEFAULTED.remove();
		if (given == null || newRow[column] == null || given.compareTo(new BigDecimal(newRow[column].toString())) != 0)
			newRow[column] = value(c, "SELECT " + sequence + ".NEXTVAL");
	}

	/** The column default: the next value of the sequence, marked as given by the trigger. */
	public static BigDecimal nextval(Connection c, String sequence) throws SQLException {
		BigDecimal v = new BigDecimal(value(c, "SELECT " + sequence + ".NEXTVAL").toString());
		DEFAULTED.set(v);
		return v;
	}

	private static Object value(Connection c, String sql, String... args) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		try {
			for (int i = 0; i < args.length; i++)
				ps.setString(i + 1, args[i]);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			ps.close();
		}
	}

	public void close() {
	}

	public void remove() {
	}
}
