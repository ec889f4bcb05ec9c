/*
 * Runs the loader end to end through MainMetaloadReplicationManager.main against an H2 server
 * started by OracleServer, then checks the repository with plain SQL. startRepository writes a
 * copy of conf/metaload.properties with the live port, an inline data path and database link
 * settings, and points the metaload.properties.location system property at that copy, which main
 * then reads. freshRepository rebuilds the repository under SID before each test, so every load
 * starts from the same empty state. Every assertion reads through query.
 */
package lu.alvonor.metaload.master.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.oracle.OracleServer;

/** The loader program from its main, on the Oracle stand-in (repository COMEXT, link target COMEXT2). */
public class MainMetaloadReplicationManagerTest {
	/**
	 * Both paths resolve against the working directory, so the tests must run from the directory
	 * that holds both conf and 006_replication.
	 */
	static final String SAMPLE = "samples/sample-metadata.xml", RESOURCES = "006_replication/src/test/resources/";
	static Server db;

	@BeforeClass
	public static void startRepository() throws Exception {
		// Port 0 lets the server take any free port, which is why every later URL and the stored
		// properties use db.getPort().
		db = OracleServer.startRepository(0, new File("006_replication/target/h2").getAbsolutePath());
		Properties props = new Properties();
		FileInputStream in = new FileInputStream("conf/metaload.properties");
		props.load(in);
		in.close();
		// Without this override, main would connect to the port written in the conf file rather
		// than to the server started here.
		props.setProperty("metadataeditor.database.server.port", String.valueOf(db.getPort()));
		props.setProperty("inline_data_path", "006_replication/target/inline_data");
		// These link settings aim at SID2 on the same server, which the PDS test fills and reads
		// through the link.
		props.setProperty("dblink.link_name", "COMEXT2_LINK");
		props.setProperty("dblink.user", OracleServer.USER);
		props.setProperty("dblink.password", OracleServer.PASSWORD);
		props.setProperty("dblink.service_name", OracleServer.SID2);
		FileOutputStream out = new FileOutputStream("006_replication/target/metaload.properties");
		props.store(out, null);
		out.close();
		// The properties file is closed before this point, so main sees the complete copy.
		System.setProperty("metaload.properties.location", "006_replication/target/metaload.properties");
		System.setProperty("log4j.config.path", "conf/log4j.xml");
	}

	@AfterClass
	public static void stopRepository() {
		db.stop();
	}

	@Before
	public void freshRepository() throws Exception {
		// Only the SID repository is rebuilt, so SID2 keeps its tables between tests.
		OracleServer.createRepository(OracleServer.url(db.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD);
	}

	/**
	 * Opens a new connection per call and closes it in finally. Statements without a result set,
	 * such as DDL or INSERT, return an empty string. Rows are joined by commas and columns by
	 * spaces, and a SQL NULL shows as "null". For example, rows (DD, 1) and (DS, 1) give "DD 1,DS
	 * 1".
	 */
	static String query(String sid, String sql) throws Exception {
		Connection c = DriverManager.getConnection(OracleServer.url(db.getPort(), sid), OracleServer.USER, OracleServer.PASSWORD);
		try {
			Statement s = c.createStatement();
			if (!s.execute(sql))
				return "";
			ResultSet rs = s.getResultSet();
			StringBuilder result = new StringBuilder();
			while (rs.next())
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					result.append(i > 1 ? " " : result.length() > 0 ? "," : "").append(rs.getString(i));
			return result.toString();
		} finally {
			c.close();
		}
	}

	static String query(String sql) throws Exception {
		return query(OracleServer.SID, sql);
	}

	/**
	 * Finds the storage table of a nomenclature object by its name. The name goes into the SQL
	 * text as is, so callers pass plain object names.
	 */
	static String storage(String name) throws Exception {
		return query("SELECT NOM_STORAGE_TAB FROM NOMENCLATURE_MASTERS, OBJECT_LIBRARY WHERE NOM_OBJ_ID = OBJ_ID AND OBJ_NAME = '" + name + "'");
	}

	@Test
	public void metaLoadStoresEachEntityAndASecondDocumentUpdatesThem() throws Exception {
		// The third argument "false" keeps footnotes; the next test passes "true" and gets none.
		MainMetaloadReplicationManager.main(new String[] { SAMPLE, "META", "false" });
		// The type counts add up to 17 objects: 1+1+4+1+5+1+1+1+1+1.
		assertEquals("DD 1,DS 1,IL 4,ND 1,NO 5,OS 1,OT 1,OV 1,RD 1,RE 1",
				query("SELECT OBJ_TYPE, COUNT(*) FROM OBJECT_LIBRARY GROUP BY OBJ_TYPE ORDER BY 1"));
		// One row of fifteen table counts, in the order of the subselects.
		assertEquals("5 4 4 1 1 6 1 5 5 8 1 1 1 2 1", query("SELECT (SELECT COUNT(*) FROM NOMENCLATURE_MASTERS), (SELECT COUNT(*) FROM NOMASSO_ATTRIBUTES),"
				+ " (SELECT COUNT(*) FROM IMLIST_MASTERS), (SELECT COUNT(*) FROM RELATIONS), (SELECT COUNT(*) FROM COMEXT_DATASETS),"
				+ " (SELECT COUNT(*) FROM CDS_ATTRIBUTES), (SELECT COUNT(*) FROM NORMALISED_DATASETS), (SELECT COUNT(*) FROM NDS_ATTRIBUTES),"
				+ " (SELECT COUNT(*) FROM DS_ATTRIBUTES_MAPS), (SELECT COUNT(*) FROM OBJECT_TEXTS), (SELECT COUNT(*) FROM OBJECT_ATTRIBUTES),"
				+ " (SELECT COUNT(*) FROM CONFIDENTIALITY_RULES), (SELECT COUNT(*) FROM DS_RULES), (SELECT COUNT(*) FROM OBJECT_DISPLAY_HIERARCHIES),"
				+ " (SELECT COUNT(*) FROM ORACLE_SYNONYMS) FROM DUAL"));
		assertEquals("0101,01012100,01012910", query("SELECT INC_CD FROM " + storage("PRODUCT_CN") + " ORDER BY INC_CD"));
		assertEquals("inline binary read from inline_data_path", "52", query("SELECT OCTET_LENGTH(VALUE) FROM MB_T_LBL_NOTE_FILE_B"));
		assertEquals("footnotes", "1", query("SELECT COUNT(*) FROM MB_T_DS_000001_FOOTNOTE"));
		assertEquals("attachment", "198", query("SELECT OCTET_LENGTH(OAT_OBJ_BLOB) FROM OBJECT_ATTACHMENTS"));
		assertEquals("AGG DIS", query("SELECT RLT_TAG, RLT_REVERSE_TAG FROM RELATIONS_TAGS WHERE RLT_TAG_ID > 2"));
		// ORACLE_SYNONYMS holds one row, yet no public synonym exists after a META load.
		assertEquals("postponed public synonyms", "", query("SELECT SYNONYM_NAME FROM SYS.DBA_SYNONYMS WHERE OWNER = 'PUBLIC'"));

		// No repository reset happens between the two loads, so update.xml acts on the objects
		// just stored. The total stays at 17, the same as the first load, so the objects are
		// updated rather than added again.
		MainMetaloadReplicationManager.main(new String[] { RESOURCES + "update.xml", "META", "false" });
		assertEquals("17", query("SELECT COUNT(*) FROM OBJECT_LIBRARY"));
		assertEquals("CN,DE,US", query("SELECT INC_CD FROM " + storage("PARTNER") + " ORDER BY INC_CD"));
		assertEquals("EU trade by CN8 and partner, monthly data,Partner countries and territories", query("SELECT OTX_TEXT FROM OBJECT_TEXTS, OBJECT_LIBRARY"
				+ " WHERE OBJ_ID = OTX_OBJ_ID AND OBJ_NAME IN ('PARTNER', 'DS_TRADE_MONTHLY') ORDER BY OBJ_NAME"));
		assertEquals("each source gets each target", "4", query("SELECT COUNT(DISTINCT OAT_SRC_EXT_ID || OAT_TGT_OBJ_VAL) FROM OBJECT_ATTACHMENTS WHERE OAT_ATTACH_TYPE = 'HEADER'"));
	}

	@Test
	public void skipFootnotesLeavesTheFootnotesOut() throws Exception {
		MainMetaloadReplicationManager.main(new String[] { SAMPLE, "META", "true" });
		assertEquals("17 0", query("SELECT (SELECT COUNT(*) FROM OBJECT_LIBRARY), (SELECT COUNT(*) FROM MB_T_DS_000001_FOOTNOTE) FROM DUAL"));
	}

	@Test
	public void pdsTablesAreCopiedThroughTheDatabaseLinkAndForcedViewsCreated() throws Exception {
		// freshRepository never touches SID2, so the table is dropped before being built again.
		query(OracleServer.SID2, "DROP TABLE IF EXISTS TRADE_MONTHLY_T CASCADE");
		query(OracleServer.SID2, "CREATE TABLE TRADE_MONTHLY_T (PRODUCT VARCHAR2(8), PARTNER VARCHAR2(2), PERIOD NUMBER(6), VALUE_EUR NUMBER(18,2), QUANTITY_KG NUMBER(18))");
		query(OracleServer.SID2, "INSERT INTO TRADE_MONTHLY_T VALUES ('0101', 'CN', 202301, 99, 300), ('0101', 'US', 202301, NULL, 80)");
		// PDS mode copies TRADE_MONTHLY_T from SID2 through the link. The NULL VALUE_EUR arrives
		// as "null" in query's output.
		MainMetaloadReplicationManager.main(new String[] { SAMPLE, "PDS", "false" });
		assertEquals("0101 CN 202301 99 300,0101 US 202301 null 80", query("SELECT * FROM TRADE_MONTHLY_T ORDER BY PARTNER"));
		// The sample's view keeps only the CN row.
		assertEquals("CN", query("SELECT PARTNER FROM TRADE_MONTHLY_V"));
		assertEquals("COMEXT2_LINK", query("SELECT DB_LINK FROM USER_DB_LINKS"));

		File view = new File("006_replication/target/view.xml");
		FileWriter w = new FileWriter(view);
		// The &lt; escape is needed inside the XML text. The second PDS has empty SQL, and the run
		// must not fail on it.
		w.write("<CONTAINER xmlns=\"vo.metaload.alvonor.lu\"><PDS NAME=\"TRADE_MONTHLY_V\"><META TYPE=\"OV\"/><VIEW>"
				+ "<SQL>SELECT PRODUCT, PARTNER FROM TRADE_MONTHLY_T WHERE QUANTITY_KG &lt; 100</SQL></VIEW></PDS>"
				+ "<PDS NAME=\"TRADE_EMPTY_V\"><META TYPE=\"OV\"/><VIEW><SQL></SQL></VIEW></PDS></CONTAINER>");
		w.close();
		// With the fourth argument "true", TRADE_MONTHLY_V is replaced by the new SQL. Only the US
		// row (80 kg, which is below 100) passes, while the CN row has 300.
		MainMetaloadReplicationManager.main(new String[] { view.getPath(), "META", "false", "true" });
		assertEquals("0101 US", query("SELECT * FROM TRADE_MONTHLY_V"));
	}

	@Test
	public void wrongArgumentsAndAMissingFileAreRefused() throws Exception {
		// The three argument lists are too few, an unknown mode, and five arguments, so only three
		// or four arguments are accepted.
		for (String[] args : new String[][] { { SAMPLE, "META" }, { SAMPLE, "DATA", "false" }, { SAMPLE, "META", "false", "false", "x" } })
			try {
				MainMetaloadReplicationManager.main(args);
				fail("usage expected");
			} catch (Exception expected) {
				// The message is passed as the assertion text, so a failure shows what main
				// actually said.
				assertTrue(expected.getMessage(), expected.getMessage().startsWith("Incorrect usage!\nUsage is:"));
			}
		try {
			// This call has valid arguments and fails on the file, with FileNotFoundException
			// rather than the usage error.
			MainMetaloadReplicationManager.main(new String[] { "006_replication/target/none.xml", "META", "false" });
			fail("missing file");
		} catch (FileNotFoundException expected) {
		}
	}

	@Test
	public void aDocumentFailingHalfWayLeavesNothing() throws Exception {
		try {
			MainMetaloadReplicationManager.main(new String[] { RESOURCES + "fail.xml", "META", "false" });
			fail("the load should fail");
		} catch (LoadMetaDataException expected) {
		}
		// Rolling back must remove both the rows and the MB_T tables that were created partway
		// through the load.
		assertEquals("0 0 0", query("SELECT (SELECT COUNT(*) FROM OBJECT_LIBRARY), (SELECT COUNT(*) FROM NOMENCLATURE_MASTERS),"
				+ " (SELECT COUNT(*) FROM USER_TABLES WHERE TABLE_NAME LIKE 'MB_T%') FROM DUAL"));
	}
}
