/*
 * Stand-in for Oracle's JDBC thin driver (not served by any package registry, and no Oracle server here).
 * Accepts jdbc:oracle:thin:@host:port:SID (or @//host:port/SID) and connects to the H2 database SID
 * of the H2 TCP server at host:port (started by stubs.oracle.OracleServer) in MODE=Oracle; every
 * statement goes through stubs.oracle.OracleSql, which rewrites only the Oracle-only forms H2 lacks.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import stubs.oracle.OracleSql;

public class OracleDriver implements Driver {
	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		return acceptsURL(url) ? OracleSql.connect(url, info.getProperty("user"), info.getProperty("password")) : null;
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:oracle:thin:@");
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 11;
	}

	public int getMinorVersion() {
		return 2;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
