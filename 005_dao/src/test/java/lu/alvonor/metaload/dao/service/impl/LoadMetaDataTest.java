/*
 * Exercises the three ways LoadMetaData is built (job, DLI and replication) against a database
 * server shared by the class, with the repository created again before each test. Each load writes
 * an XML document to a file and runs it through LoadXmlManager inside the loader's transaction,
 * and the result is checked with plain JDBC queries. The job mode test also starts an
 * AuthServerDaemon on a free port, so that permissions are checked against the OWNERS rows seeded
 * by the test.
 */
package lu.alvonor.metaload.dao.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.service.ILoadMetaData;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.util.FilesUtil;
import lu.alvonor.metaload.util.PropertyHelper;
import lu.alvonor.metaload.xmlloader.LoadXmlManager;
import lu.alvonor.xtnet.services.xxas.core.AuthServerDaemon;

import org.apache.xmlrpc.WebServer;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.oracle.OracleServer;

/** LoadMetaData's modes as its Spring contexts build them, on the Oracle stand-in. */
public class LoadMetaDataTest {
	/**
	 * The three %s slots are the description, the code elements and any markup placed after the
	 * nomenclature, such as an IMLIST.
	 */
	static final String REPORTER = "<CONTAINER xmlns=\"vo.metaload.alvonor.lu\"><NOMENCLATURE NAME=\"REPORTER\">"
			+ "<META BOV=\"2023-01-01\" EOV=\"2500-12-31\" TEMPORALITY=\"STATIC\"><DESCRIPTIONS><DESCRIPTION LNG=\"EN\">%s</DESCRIPTION></DESCRIPTIONS>"
			+ "<CODES DATATYPE=\"CHAR\" PADDING=\"NONE\" SIZE=\"2\"/></META><DATA><CODES>%s</CODES></DATA></NOMENCLATURE>%s</CONTAINER>";
	/**
	 * The %s slot is the name of the nomenclature the list refers to.
	 */
	static final String IMLIST = "<IMLIST NAME=\"IL_X\"><META BOV=\"2023-01-01\" EOV=\"2500-12-31\" TEMPORALITY=\"STATIC\" NOMENCLATURE=\"%s\"/>"
			+ "<DATA><C C=\"FR\"/></DATA></IMLIST>";
	static final String FR = "<C C=\"FR\" B=\"2023-01-01\" E=\"2500-12-31\"/>", DE = "<C C=\"DE\" B=\"2023-01-01\" E=\"2500-12-31\"/>";
	static Server db;
	static String url;
	static Properties props = new Properties();

	@BeforeClass
	public static void startRepository() throws Exception {
		db = OracleServer.start(0, new File("005_dao/target/h2").getAbsolutePath());
		url = OracleServer.url(db.getPort(), OracleServer.SID);
		FileInputStream in = new FileInputStream("conf/metaload.properties");
		props.load(in);
		in.close();
		// Overrides the port in the loaded configuration so that the loader connects to the server
		// started here.
		props.setProperty("metadataeditor.database.server.port", String.valueOf(db.getPort()));
		PropertyHelper.configureComext(props);
	}

	@AfterClass
	public static void stopRepository() {
		db.stop();
	}

	@Before
	public void freshRepository() throws Exception {
		// Runs before every test, so each test starts from the repository as createRepository
		// leaves it, not from rows left behind by an earlier test.
		OracleServer.createRepository(url, OracleServer.USER, OracleServer.PASSWORD);
	}

	/**
	 * The user id is stored as the context's group id.
	 */
	static LoaderCallContext context(String file, String user, long userId) {
		LoaderCallContext ctx = new LoaderCallContext();
		ctx.setUsername(user);
		ctx.setGroupId(userId);
		ctx.setInLineDataFolderPath(DefInputDataStructure.INLINE_DATA_FOLDER_PATH);
		ctx.setFileLocation(FilesUtil.getFolderPath(file));
		return ctx;
	}

	/** The load as MainMetaloadReplicationManager.loadForReplication runs it. */
	static LoaderCallContext load(ILoadMetaData loader, String file, LoaderCallContext ctx) throws Exception {
		LoadXmlManager manager = new LoadXmlManager(file, loader, ctx);
		try {
			loader.beginTransaction();
			manager.doMetaload();
		} catch (Exception e) {
			loader.rollbackTransaction(ctx);
			throw e;
		}
		loader.commitTransaction(ctx);
		return ctx;
	}

	/**
	 * Every call overwrites the same input file, so loads must not overlap.
	 */
	static LoaderCallContext load(ILoadMetaData loader, String xml, String user, long userId) throws Exception {
		String file = "005_dao/target/input.xml";
		FileWriter w = new FileWriter(file);
		w.write(xml);
		w.close();
		return load(loader, file, context(file, user, userId));
	}

	static String reporter(String description, String codes, String more) {
		return String.format(REPORTER, description, codes, more);
	}

	/**
	 * Columns are joined by a space and rows by a comma, and SQL NULL appears as "null"; rows
	 * (a,1) and (b,2) give "a 1,b 2". The first column of the first row gets no separator because
	 * the result is still empty at that point.
	 */
	static String query(String sql) throws Exception {
		Connection c = DriverManager.getConnection(url, OracleServer.USER, OracleServer.PASSWORD);
		try {
			ResultSet rs = c.createStatement().executeQuery(sql);
			StringBuilder result = new StringBuilder();
			while (rs.next())
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					result.append(i > 1 ? " " : result.length() > 0 ? "," : "").append(rs.getString(i));
			return result.toString();
		} finally {
			c.close();
		}
	}

	/**
	 * Runs all statements on one connection; each change is expected to be committed on its own,
	 * because commit is never called.
	 */
	static void update(String... sqls) throws Exception {
		Connection c = DriverManager.getConnection(url, OracleServer.USER, OracleServer.PASSWORD);
		for (String sql : sqls)
			c.createStatement().executeUpdate(sql);
		c.close();
	}

	@Test
	public void jobModeLoadsOnlyForAUserWithCreatePermission() throws Exception {
		// Only jdupont is a code of list IL-000900, and USER_CREATE_TYPES ties that list to object
		// type NO, so jdupont should be allowed to create nomenclatures and mschmidt should not.
		update("INSERT INTO OWNERS (OWN_ID, OWN_UNIX_USERNAME, OWN_USER_TYPE) VALUES (2, 'jdupont', 1)",
				"INSERT INTO OWNERS (OWN_ID, OWN_UNIX_USERNAME, OWN_USER_TYPE) VALUES (3, 'mschmidt', 1)",
				"INSERT INTO OBJECT_LIBRARY (OBJ_ID, OBJ_NAME, OBJ_TYPE, OBJ_OWN_ID, OBJ_EXT_ID) VALUES (10, 'NO_CREATORS', 'IL', 1, 'IL-000900')",
				"INSERT INTO SYSTEM_LIST_CODES (IMC_IMM_OBJ_ID, IMC_CD) VALUES (10, 'jdupont')",
				"INSERT INTO USER_CREATE_TYPES (OUT_IML_EXT_ID, OUT_OBJ_TYPE) VALUES ('IL-000900', 'NO')");
		// A free port is found by binding port 0 and releasing it straight away, so that the auth
		// server can bind to it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		File config = new File("005_dao/target/AuthServerConfig.xml");
		FileOutputStream out = new FileOutputStream(config);
		// The auth server reads users from the OWNERS table of the test database, with
		// OWN_UNIX_USERNAME used as the search key.
		out.write(("<AuthServer source-order=\"owners\"><server host=\"localhost\" port=\"" + port + "\"/>"
				+ "<db driver=\"jdbc:oracle:thin\" host=\"localhost\" port=\"" + db.getPort() + "\" name=\"COMEXT\" user=\"COMEXT\" password=\"comext\"/>"
				+ "<source><owners class=\"lu.alvonor.xtnet.services.xxas.core.OWNERSSource\"><table name=\"OWNERS\" fields=\"OWN_UNIX_USERNAME=cn\">"
				+ "<fields password=\"OWN_PASSWORD\"/></table><search keys=\"OWN_UNIX_USERNAME\"/></owners></source></AuthServer>").getBytes("UTF-8"));
		out.close();
		// The daemon is shut down in the finally block, even when an assertion fails.
		WebServer xxas = AuthServerDaemon.start(config.getPath());
		try {
			Properties job = new Properties();
			// The job configuration is the shared properties plus the XXASClient ones, with the
			// host URL then pointed at the daemon started above.
			job.putAll(props);
			FileInputStream in = new FileInputStream("conf/XXASClient.properties");
			job.load(in);
			in.close();
			job.setProperty("authserver.host-url", "http://localhost:" + port);
			ILoadMetaData loader = LoadMetaData.getInstanceForJob(job);
			try {
				load(loader, reporter("Reporters", FR, ""), "mschmidt", 3);
				fail("mschmidt may not create nomenclatures");
			} catch (LoadMetaDataException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("doesn't have CREATE permission"));
			}
			load(loader, reporter("Reporters", FR, ""), "jdupont", 2);
			// The stored REPORTER must be owned by jdupont's id, 2.
			assertEquals("2", query("SELECT OBJ_OWN_ID FROM OBJECT_LIBRARY WHERE OBJ_NAME = 'REPORTER'"));
		} finally {
			xxas.shutdown();
		}
	}

	@Test
	public void dliModeCollectsThePermissionsInsteadOfChecking() throws Exception {
		// DLI mode reads its configuration from the file named in metaload.properties.location;
		// the property is cleared in the finally block so that it does not reach other tests.
		File file = new File("005_dao/target/metaload.properties");
		FileOutputStream out = new FileOutputStream(file);
		props.store(out, null);
		out.close();
		System.setProperty("metaload.properties.location", file.getPath());
		LoaderCallContext ctx;
		try {
			ctx = load(LoadMetaData.getInstance(), reporter("Reporters", FR, String.format(IMLIST, "REPORTER")), "nobody", 9);
		} finally {
			System.clearProperty("metaload.properties.location");
		}
		// Both the nomenclature and the list that refers to it must be recorded with the CREATE
		// permission.
		assertEquals("[CREATE]", ctx.getComextObjectActions().get(ComextVirtualObjectKey.getInstanceForNO("REPORTER")).getPermissions().toString());
		assertEquals("[CREATE]", ctx.getComextObjectActions().get(ComextVirtualObjectKey.getInstanceForIL("IL_X")).getPermissions().toString());
		// In this mode nothing is written to OBJECT_LIBRARY.
		assertEquals("0", query("SELECT COUNT(*) FROM OBJECT_LIBRARY"));
	}

	@Test
	public void extractorReadsBackWhatALoadStored() throws Exception {
		// Stores REPORTER with the codes FR and DE through the replication instance, so that the
		// extractor below has something to read back.
		load(LoadMetaData.getInstanceForReplication(props), reporter("Reporters", FR + DE, ""), "comext", 1);
		LoadMetaData extractor = LoadMetaData.getInstance(1000L, false, props);
		ExtractorCallContext ctx = new ExtractorCallContext();
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNO("REPORTER");
		StringBuilder codes = new StringBuilder();
		// Reads every piece for the key until hasNext is false, and joins their XML text.
		while (extractor.hasNext(key, ctx))
			codes.append(extractor.next(key, ctx).getXmlObject().xmlText());
		assertTrue(codes.toString(), codes.indexOf("Reporters") > 0 && codes.indexOf("C=\"DE\"") > 0 && codes.indexOf("C=\"FR\"") > 0);
	}
}
