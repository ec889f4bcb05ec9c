/*
 * Tests AuthServer on a copy of conf/AuthServerConfig.xml rewritten to reach servers started in
 * this JVM. These are an H2 repository seeded from conf/xxas-sample.sql, an in-memory LDAP
 * directory, and the AServerd and RexecDaemon sockets. config reads live ports from db, ldap and
 * aserverd, so it works only after start. Each test builds its own AuthServer with a chosen source
 * order, while the servers are shared for the whole class.
 */
package lu.alvonor.xtnet.services.xxas.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import stubs.oracle.OracleServer;
import stubs.xxas.AServerd;
import stubs.xxas.LdapServer;
import stubs.xxas.RexecDaemon;

/** AuthServer over conf/AuthServerConfig.xml, with the stand-ins of every source on this machine. */
public class AuthServerTest {
	/**
	 * Shared by all tests and closed in stop in the reverse order of start.
	 */
	private static Server db;
	private static InMemoryDirectoryServer ldap;
	private static ServerSocket aserverd, rexecd;

	@BeforeClass
	public static void start() throws Exception {
		db = OracleServer.startRepository(0, "010_xxas/target/h2");
		// Loads the Oracle JDBC driver class before the first getConnection.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection(OracleServer.url(db.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD); Statement st = c.createStatement()) {
			// The split is on a semicolon followed by whitespace up to a newline, so a semicolon
			// in the middle of a line stays in its statement.
			for (String sql : new String(Files.readAllBytes(new File("conf/xxas-sample.sql").toPath()), "UTF-8").split(";\\s*\n"))
				st.execute(sql);
			// dave has no password and is used by the final assertion of
			// authenticatesAgainstEachSource.
			st.execute("INSERT INTO OWNERS (OWN_ID, OWN_UNIX_USERNAME, OWN_NAME, OWN_USER_TYPE) VALUES (9, 'dave', 'Dave Without Password', 1)");
		}
		ldap = LdapServer.start(0, "dc=example,dc=com", "conf/people.ldif", "cn=Directory Manager", "manager-pw");
		aserverd = AServerd.start(0, "conf/aserverd.passwd", null);
		// Unlike the other servers, rexecd binds the fixed port 512, and config rewrites no port
		// for it.
		rexecd = RexecDaemon.start(512, "conf/rexecd.passwd", null);
	}

	@AfterClass
	public static void stop() throws Exception {
		rexecd.close();
		aserverd.close();
		ldap.shutDown(true);
		db.stop();
	}

	/** conf/AuthServerConfig.xml with the given sources, pointing at the stand-ins started here. */
	static String config(String order, String aserverdPort) throws Exception {
		// replaceFirst swaps only the first source-order attribute. The fixed ports in the file
		// become the live ports. Every "passwd" and "shadow" value gains a conf/ prefix so it
		// resolves from the working directory.
		String xml = new String(Files.readAllBytes(new File("conf/AuthServerConfig.xml").toPath()), "UTF-8")
				.replaceFirst("source-order=\"[^\"]*\"", "source-order=\"" + order + "\"")
				.replace("port=\"1521\"", "port=\"" + db.getPort() + "\"")
				.replace("port=\"10389\"", "port=\"" + ldap.getListenPort() + "\"")
				.replace("port=\"7001\"", "port=\"" + aserverdPort + "\"")
				.replace("=\"passwd\"", "=\"conf/passwd\"").replace("=\"shadow\"", "=\"conf/shadow\"");
		// Each call makes a new temporary file, which is deleted when the JVM exits.
		File file = File.createTempFile("AuthServerConfig", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.getBytes("UTF-8"));
		return file.getPath();
	}

	private static AuthServer server(String order) throws Exception {
		return new AuthServer(config(order, String.valueOf(aserverd.getLocalPort())));
	}

	private static List<String> list(String[] response) {
		return Arrays.asList(response);
	}

	@Test
	public void authenticatesAgainstEachSource() throws Exception {
		// Each user's password is the user name plus "-pw", for example alice with alice-pw.
		String[][] cases = { { "ldap", "alice" }, { "owners", "bob" }, { "etcpasswd", "carol" }, { "etcpasswd", "grace" }, { "aserverd", "erin" }, { "netlogin", "frank" } };
		for (String[] c : cases) {
			AuthServer server = server(c[0]);
			String[] response = server.authenticate(c[1], c[1] + "-pw");
			assertEquals(c[0], "OK", response[0]);
			if (c[0].equals("ldap")) assertTrue(list(response).containsAll(Arrays.asList("cn:alice", "sn:Smith")));
			// Each source must refuse both a wrong password and an unknown user.
			assertNotEquals(c[0], "OK", server.authenticate(c[1], "wrong-pw")[0]);
			assertNotEquals(c[0], "OK", server.authenticate("nobody", c[1] + "-pw")[0]);
		}
		assertNotEquals("OK", server("owners").authenticate("dave", "any-pw")[0]);
	}

	@Test
	public void looksUpAndModifiesUsers() throws Exception {
		// lookup finds each user in whichever listed source holds them. LDAP attributes come as
		// "name:value", while owners entries come as "name=value".
		AuthServer server = server("ldap,owners,etcpasswd,netlogin");
		assertTrue(list(server.lookup("alice")).contains("cn:alice"));
		assertTrue(list(server.lookup("bob")).contains("cn=bob"));
		assertTrue(list(server.lookup("carol")).contains("home-dir=/home/carol"));
		assertEquals("OK", server.lookup("frank")[0]);
		assertNotEquals("OK", server.lookup("nobody")[0]);

		// modify returns whether the change was applied, and the next lookup shows it.
		assertTrue(server.modify("alice", "mail=alice@example.org"));
		assertTrue(list(server.lookup("alice")).contains("mail:alice@example.org"));
		assertTrue(server.modify("bob", "name=Robert Owner"));
		assertTrue(list(server.lookup("bob")).contains("name=Robert Owner"));
		assertFalse(server.modify("nobody", "name=Nobody"));
	}

	@Test
	public void leavesOutSourceThatFailsToInitialise() throws Exception {
		// "none" as the aserverd port makes that source fail to initialise. The server is still
		// built, and carol authenticates through etcpasswd.
		AuthServer server = new AuthServer(config("aserverd,etcpasswd", "none"));
		assertEquals("OK", server.authenticate("carol", "carol-pw")[0]);
	}

	@Test
	public void dumpsDirectory() throws Exception {
		// System.out is captured and restored in finally, even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream dump = new ByteArrayOutputStream();
		System.setOut(new PrintStream(dump, true));
		try {
			LdapReader.main(new String[] { "ldap://localhost:" + ldap.getListenPort() + "/dc=example,dc=com", "" });
		} finally {
			System.setOut(out);
		}
		// The dump prints each entry's DN as a "dn: " line.
		assertTrue(dump.toString().contains("dn: uid=alice,ou=people,dc=example,dc=com\n"));
		assertTrue(dump.toString().contains("sn: Smith"));
	}
}
