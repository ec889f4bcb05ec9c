/*
 * Extends the Enhydra XA data source so both getConnection overloads apply a configured
 * auto-commit mode, kept as the given string plus a parsed flag.
 */
package lu.alvonor.xtnet.datasource;

import java.sql.Connection;
import java.sql.SQLException;

public class StandardXADataSource extends org.enhydra.jdbc.standard.StandardXADataSource {
	private static final long serialVersionUID = 4335571904727125761L;

	private String autoCommit;
	/**
	 * False until setAutoCommit runs, so connections default to auto-commit off.
	 */
	private boolean autoCommitFlag = false;

	@Override
	public synchronized Connection getConnection() throws SQLException {
		Connection con = super.getConnection();
		con.setAutoCommit(autoCommitFlag);
		
		return con;
	}

	@Override
	public synchronized Connection getConnection(String user, String password) throws SQLException {
		Connection con = super.getConnection(user, password);
		con.setAutoCommit(autoCommitFlag);
		
		return con;
	}

	public String getAutoCommit() {
		return autoCommit;
	}

	public void setAutoCommit(String autoCommit) {
		this.autoCommit = autoCommit;
		// Only "true", ignoring case, yields true; null or any other text gives false.
		this.autoCommitFlag = Boolean.parseBoolean(autoCommit);
	}
}
