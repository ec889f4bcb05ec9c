/*
 * Launcher of the stand-in for the Comext Oracle server (see oracle.jdbc.driver.OracleDriver): an H2 TCP server on
 * localhost holding the database COMEXT (the repository, created fresh from db/comext-schema.sql) and COMEXT2
 * (a second database, target of database links), each with the Oracle dictionary views of stubs/oracle/dictionary.sql.
 * Usage: OracleServer [port (1521)] [base directory (repo)]; runs until killed.
 */
package stubs.oracle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.tools.Server;

public class OracleServer {
	public static final int PORT = 1521;
	public static final String SID = "COMEXT", SID2 = "COMEXT2", USER = "COMEXT", PASSWORD = "comext";

	static {
		if (System.getProperty("h2.bindAddress") == null)
			System.setProperty("h2.bindAddress", "localhost");
	}

	public static void main(String[] args) throws Exception {
		Server server = startRepository(args.length > 0 ? Integer.parseInt(args[0]) : PORT, args.length > 1 ? args[1] : "repo");
		System.out.println("Oracle stand-in (H2 " + org.h2.engine.Constants.FULL_VERSION + ") ready: " + url(server.getPort(), SID)
				+ " (repository) and " + url(server.getPort(), SID2) + ", user " + USER + "/" + PASSWORD);
	}

	/** Starts the H2 TCP server on localhost (port 0: a free port, see getPort()); stop it with stop(). */
	public static Server start(int port, String baseDir) throws SQLException {
		return Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", new File(baseDir).getAbsolutePath(), "-ifNotExists").start();
	}

	/** start, then a fresh repository in COMEXT and a fresh COMEXT2, both for user COMEXT/comext. */
	public static Server startRepository(int port, String baseDir) throws Exception {
		Server server = start(port, baseDir);
		try {
			createRepository(url(server.getPort(), SID), USER, PASSWORD);
			createDictionary(url(server.getPort(), SID2), USER, PASSWORD);
		} catch (Exception e) {
			server.stop();
			throw e;
		}
		return server;
	}

	public static String url(int port, String sid) {
		return "jdbc:oracle:thin:@localhost:" + port + ":" + sid;
	}

	/** Empties the database of url, then creates the dictionary views and the repository (db/comext-schema.sql). */
	public static void createRepository(String url, String user, String password) throws Exception {
		createDictionary(url, user, password);
		Connection c = OracleSql.connect(url, user, password);
		try {
			((OracleSql) Proxy.getInvocationHandler(c)).refresh = false;
			run(c, new FileInputStream(System.getProperty("comext.schema", "db/comext-schema.sql")));
			Statement st = c.createStatement();
			for (String sql : OracleSql.REFRESH)
				st.execute(sql);
			st.close();
		} finally {
			c.close();
		}
	}

	/** Empties the database of url (creating it if need be), then creates the user's schema and the dictionary views. */
	public static void createDictionary(String url, String user, String password) throws Exception {
		org.h2.Driver.load();
		Connection c = DriverManager.getConnection(OracleSql.h2Url(url), user, password);
		try {
			Statement st = c.createStatement();
			st.execute("DROP ALL OBJECTS");
			st.execute("CREATE SCHEMA \"" + user.toUpperCase() + "\" AUTHORIZATION \"" + user.toUpperCase() + "\"");
			st.close();
			run(c, OracleServer.class.getResourceAsStream("dictionary.sql"));
			st = c.createStatement();
			for (String sql : OracleSql.REFRESH)
				st.execute(sql);
			st.close();
		} finally {
			c.close();
		}
	}

	/** Runs a script whose statements end with ';' at the end of a line; lines starting with -- are comments. */
	static void run(Connection c, InputStream in) throws IOException, SQLException {
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		Statement st = c.createStatement();
		StringBuilder sql = new StringBuilder();
		try {
			for (String line; (line = r.readLine()) != null;) {
				if (line.trim().startsWith("--") || line.trim().isEmpty())
					continue;
				sql.append(line).append('\n');
				if (line.trim().endsWith(";")) {
					String s = sql.toString().trim();
					sql.setLength(0);
					try {
						st.execute(s.substring(0, s.length() - 1));
					} catch (SQLException e) {
						throw new SQLException(e.getMessage() + " in: " + s, e.getSQLState(), e.getErrorCode(), e);
					}
				}
			}
		} finally {
			st.close();
			r.close();
		}
	}
}
