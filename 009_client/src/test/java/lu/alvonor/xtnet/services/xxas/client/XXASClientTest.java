/*
 * Tests the XXAS client and the server wrapper against one repository. The repository is an H2
 * database reached through the Oracle JDBC URL and filled from conf/xxas-sample.sql. The XML-RPC
 * auth server is started from a patched copy of conf/AuthServerConfig.xml. Setup runs once for the
 * class and follows a fixed order: the database must be filled before the server starts, and the
 * server's port must be known before the client's properties are rewritten to reach it. Both
 * permission tests share the expectations in checkPermissions, so the client and the wrapper must
 * give the same answers.
 */
package lu.alvonor.xtnet.services.xxas.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import lu.alvonor.xtnet.services.xxas.core.AuthServerDaemon;
import lu.alvonor.xtnet.services.xxas.core.PermissionServiceImpl;
import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.apache.xmlrpc.WebServer;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.oracle.OracleServer;

/** XXASClient against the XXAS server started on conf/AuthServerConfig.xml, and XXASServerWrapper, on one repository. */
public class XXASClientTest {
	private static Server db;
	private static WebServer xxas;
	private static XXASClient client;

	@BeforeClass
	public static void start() throws Exception {
		// With port 0, H2 picks a free port, and getPort later passes that port to the JDBC URL
		// and to the config.
		db = OracleServer.startRepository(0, "009_client/target/h2");
		// Loading this class registers the driver with DriverManager, which is what makes the
		// jdbc:oracle:thin URL from url() accepted.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection(url(), OracleServer.USER, OracleServer.PASSWORD); Statement st = c.createStatement()) {
			// The script is split at a semicolon followed by optional whitespace and a newline.
			// Each statement must therefore end its line with ';', and a semicolon in the middle
			// of a line does not split.
			for (String sql : new String(Files.readAllBytes(new File("conf/xxas-sample.sql").toPath()), "UTF-8").split(";\\s*\n"))
				st.execute(sql);
		}
		int port;
		// A temporary socket on port 0 finds a free port, then closes so the XML-RPC server can
		// bind to it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// replaceFirst sets only the first source-order attribute to owners. Each replace swaps
		// every occurrence of the default database port 1521 and server port 8089.
		String xml = new String(Files.readAllBytes(new File("conf/AuthServerConfig.xml").toPath()), "UTF-8")
				.replaceFirst("source-order=\"[^\"]*\"", "source-order=\"owners\"")
				.replace("port=\"1521\"", "port=\"" + db.getPort() + "\"").replace("port=\"8089\"", "port=\"" + port + "\"");
		// The patched config goes to a temp file deleted when the JVM exits, because
		// AuthServerDaemon and AuthServer read the config by path.
		File config = File.createTempFile("AuthServerConfig", ".xml");
		config.deleteOnExit();
		Files.write(config.toPath(), xml.getBytes("UTF-8"));
		xxas = AuthServerDaemon.start(config.getPath());

		Properties settings = new Properties();
		settings.load(new FileInputStream("conf/XXASClient.properties"));
		// This works only if the configured host URL contains ':8089'; otherwise the client keeps
		// the old port.
		settings.put("authserver.host-url", settings.getProperty("authserver.host-url").replace(":8089", ":" + port));
		client = new XXASClient(settings);
	}

	@AfterClass
	public static void stop() {
		// The XML-RPC server stops before the database it reads from.
		xxas.shutdown();
		db.stop();
	}

	private static String url() {
		return OracleServer.url(db.getPort(), OracleServer.SID);
	}

	@Test
	public void clientAuthenticatesLooksUpAndModifies() throws Exception {
		// The asserts expect get_attribute to read the user of the last successful authenticate or
		// lookup. The failing cases are a wrong password and an unknown user.
		assertTrue(client.authenticate("bob", "bob-pw"));
		assertEquals("Bob Owner", client.get_attribute("name"));
		assertFalse(client.authenticate("bob", "wrong-pw"));
		assertFalse(client.authenticate("nobody", "bob-pw"));

		// The lookup after modify must return the new name, so the change is read back from the
		// repository.
		assertTrue(client.modify("bob", "name=Robert Owner"));
		assertTrue(client.lookup("bob"));
		assertEquals("Robert Owner", client.get_attribute("name"));
		assertFalse(client.lookup("nobody"));
	}

	@Test
	public void clientAnswersPermissions() throws Exception {
		checkPermissions(client);
	}

	@Test
	public void wrapperAnswersPermissions() throws Exception {
		XXASServerWrapper wrapper = new XXASServerWrapper(url(), OracleServer.USER, OracleServer.PASSWORD);
		// The permission service is set before init, and this test keeps that order.
		wrapper.setPermissionServer(new PermissionServiceImpl());
		wrapper.init();
		checkPermissions(wrapper);
	}

	/** oscar operates NOM_A through the user list OPERATORS; bob owns DS_B; comext is a superuser. */
	private static void checkPermissions(XXASPermissionService service) throws Exception {
		// oscar gets NOM_A only through the OPERATOR role, so exactly one permission comes back,
		// with read and write but not alter or drop.
		List<Permission> granted = service.getObjectPermissions("oscar", new String[] { "NO_1" });
		assertEquals(1, granted.size());
		assertEquals("OPERATOR NOM_A 101 true true false false", text(granted.get(0)));
		// getObjectPermissions gives bob's DS_B permission an empty role, hence the leading space,
		// while getObjectPermissionForObjectType below reports OWNER for the same object.
		assertEquals(" DS_B 102 true true true true", text(service.getObjectPermissions("bob", new String[] { "DS_1" }).get(0)));
		assertTrue(service.getObjectPermissions("oscar", new String[] { "DS_1" }).isEmpty());

		assertArrayEquals(new boolean[] { true }, service.hasCreatePermissionOnObjectType("oscar", new String[] { "DS" }));
		assertArrayEquals(new boolean[] { false }, service.hasCreatePermissionOnObjectType("bob", new String[] { "DS" }));
		assertArrayEquals(new boolean[] { true }, service.hasCreatePermissionOnObjectType("comext", new String[] { "NO" }));
		// One flag comes back per requested type, in order, and a repeated type is answered again:
		// for oscar, NO, DS, NO gives false, true, false.
		assertArrayEquals(new boolean[] { false, true, false }, service.hasCreatePermissionOnObjectType("oscar", new String[] { "NO", "DS", "NO" }));

		assertTrue(service.canAssignRoleToObject("oscar", "NO_1", "OPERATOR"));
		assertFalse(service.canAssignRoleToObject("oscar", "NO_1", "MANAGER"));
		assertTrue(service.canAssignRoleToObject("bob", "DS_1", "MANAGER"));

		// With an empty third argument oscar still gets only NOM_A, marked accessible with 'Y'; an
		// empty user name gets an empty list.
		List<Permission> operated = service.getObjectPermissionForObjectType("oscar", "NO", "");
		assertEquals(1, operated.size());
		assertEquals("OPERATOR NOM_A 101 true true false false", text(operated.get(0)));
		assertEquals("Y", operated.get(0).getIsAccessible());
		assertEquals("OWNER DS_B 102 true true true true", text(service.getObjectPermissionForObjectType("bob", "DS", "").get(0)));
		assertEquals(1, service.getObjectPermissionForObjectType("comext", "NO", "NOM").size());
		assertTrue(service.getObjectPermissionForObjectType("bob", "NO", "").isEmpty());
		assertTrue(service.getObjectPermissionForObjectType("", "DS", "").isEmpty());
	}

	/**
	 * The fields are joined with single spaces, so an empty role gives the leading space seen in
	 * the DS_B expectation.
	 */
	private static String text(Permission p) {
		return p.getRole() + " " + p.getObjectName() + " " + p.getObjectId() + " " + p.isReadPermission() + " " + p.isWritePermission() + " "
				+ p.isAlterPermission() + " " + p.isDropPermission();
	}
}
