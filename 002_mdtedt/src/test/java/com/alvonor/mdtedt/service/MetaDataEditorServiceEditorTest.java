/*
 * Runs the metadata editor service against three local servers: an H2 repository started through
 * the Oracle stub and seeded from the XXAS sample SQL, an XXAS daemon started from a rewritten
 * copy of its XML config, and an SCP server rooted under the build directory. The class setup
 * starts them once and keeps them in static fields, so every test shares one repository and
 * nothing is reset between tests. The Spring context comes from the sibling test's context
 * builder, after which its XXAS client home is repointed at this run's daemon port. Small helpers
 * run raw SQL, find access lists by name, pull error codes and build datasets and presence rows
 * for the service calls.
 */
package com.alvonor.mdtedt.service;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import lu.alvonor.xtnet.services.xxas.client.XXASClient;
import lu.alvonor.xtnet.services.xxas.core.AuthServerDaemon;

import org.apache.sshd.server.SshServer;
import org.apache.xmlrpc.WebServer;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

import com.alvonor.mdtedt.domain.XxasClientHome;
import com.alvonor.mdtedt.domain.model.*;
import com.alvonor.mdtedt.domain.model.data.ComextObjectTypeInfo;
import com.alvonor.mdtedt.domain.model.data.DataBaseConnectionInfo;
import com.alvonor.mdtedt.domain.model.data.ObjectUnderAccessListInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import stubs.oracle.OracleServer;
import stubs.ssh.ScpServer;

/**
 * The service's purposes outside the loader, on a fresh repository with the XXAS sample users
 * (conf/xxas-sample.sql: bob owns DS_1, oscar operates NO_1 through the user list IL_1), the XXAS server
 * and an SSH/SCP server on free ports.
 */
public class MetaDataEditorServiceEditorTest {

	/**
	 * Owner id stamped on the domains, temporary datasets and access lists these tests create; the
	 * same id is passed again where a read is scoped to an owner.
	 */
	private static final Long OWNER = 1L;
	/**
	 * Root directory the SCP server serves; the comment test reads the uploaded file back from its
	 * comments subfolder to compare the bytes.
	 */
	private static final File SCP_ROOT = new File("002_mdtedt/target/scp-root");
	/**
	 * Shared by all tests: set in start and released in stop in the reverse of their start order.
	 */
	private static Server db;
	private static WebServer xxas;
	private static SshServer ssh;
	private static GenericApplicationContext context;
	private static MetaDataEditorService service;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the stub choose a free port, so the real port is always read back through
		// db.getPort() when a JDBC URL or config needs it.
		db = OracleServer.startRepository(0, new File("002_mdtedt/target/h2-editor").getAbsolutePath());
		try (Connection c = DriverManager.getConnection(OracleServer.url(db.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD);
				Statement st = c.createStatement()) {
			// Splits the script on a semicolon followed by optional whitespace and a newline, so a
			// semicolon inside a line stays in its statement; String.split drops trailing empty
			// pieces, so a final ";\n" adds no empty statement.
			for (String sql : new String(Files.readAllBytes(new File("conf/xxas-sample.sql").toPath()), "UTF-8").split(";\\s*\n"))
				st.execute(sql);
		}
		int port;
		// A socket bound to port 0 only reveals a free port number; closing it before the daemon
		// starts lets the daemon bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The first source-order attribute becomes "owners", and every exact port="1521" and
		// port="8089" attribute is swapped; with H2 on 9123 and a free port 50000, port="1521"
		// becomes port="9123" and port="8089" becomes port="50000".
		String xml = new String(Files.readAllBytes(new File("conf/AuthServerConfig.xml").toPath()), "UTF-8")
				.replaceFirst("source-order=\"[^\"]*\"", "source-order=\"owners\"")
				.replace("port=\"1521\"", "port=\"" + db.getPort() + "\"").replace("port=\"8089\"", "port=\"" + port + "\"");
		// The daemon is started from a file path, so the rewritten text goes to a temporary file
		// removed when the JVM exits.
		File config = File.createTempFile("AuthServerConfig", ".xml");
		config.deleteOnExit();
		Files.write(config.toPath(), xml.getBytes("UTF-8"));
		xxas = AuthServerDaemon.start(config.getPath());
		// The login and password given here are the ones the comment test passes to the upload,
		// and its wrong-password case relies on them differing.
		ssh = ScpServer.start(0, SCP_ROOT.getPath(), "comext", "scp-pw");

		// The service is wired as in the sibling test, but on this repository's port.
		context = MetaDataEditorServiceTest.context(db.getPort());
		service = (MetaDataEditorService) context.getBean("metaDataEditorService");

		// the context's client reads conf/XXASClient.properties; point it at this test's XXAS port
		Properties settings = new Properties();
		settings.load(new FileInputStream("conf/XXASClient.properties"));
		// Only the ":8089" part of the URL changes; the other client settings read from the file
		// are kept as they are.
		settings.put("authserver.host-url", settings.getProperty("authserver.host-url").replace(":8089", ":" + port));
		// One client serves as both the authentication and the permission service, so login and
		// permission calls reach the test daemon; this must run after the context exists because
		// it replaces what the context wired.
		XXASClient client = new XXASClient(settings);
		XxasClientHome home = context.getBean(XxasClientHome.class);
		home.setXxasAuthenticationService(client);
		home.setXxasPermissionService(client);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Each null check lets cleanup proceed when start failed part way, because JUnit still
		// runs this method after a failing class setup.
		if (context != null) context.close();
		if (ssh != null) ssh.stop(true);
		if (xxas != null) xxas.shutdown();
		if (db != null) db.stop();
	}

	/**
	 * Opens a new connection and commits explicitly, so rows written here are visible to the
	 * service's own connections.
	 */
	private static void execute(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(OracleServer.url(db.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD)) {
			c.createStatement().execute(sql);
			c.commit();
		}
	}

	/**
	 * Returns the first column of the first row as a string, or null when the query yields no
	 * rows; any further rows are ignored.
	 */
	private static String query(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(OracleServer.url(db.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD)) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/**
	 * Linear scan for the first list whose name equals the argument exactly; returns null when
	 * none matches, so a caller that then reads its id fails with a NullPointerException.
	 */
	private static AccessList accessList(String name) throws Exception {
		for (AccessList list : service.getAllAccessList(true))
			if (list.getName().equals(name))
				return list;
		return null;
	}

	/**
	 * Reads the first detail only; an exception with no details makes get(0) throw instead of
	 * returning a code.
	 */
	private static String code(MetaDataEditorServiceException e) {
		return e.getDetails().get(0).getCode();
	}

	/**
	 * Persists a dataset domain owned by OWNER with both dates set to now; the external id it
	 * receives is what the access list tests attach to.
	 */
	private static DataSetDomain domain(String name) throws MetaDataEditorServiceException {
		DataSetDomain domain = new DataSetDomain(name);
		domain.getObjectLibrary().setObjOwnId(OWNER);
		domain.getObjectLibrary().setObjCreaDt(new Date());
		domain.getObjectLibrary().setObjLastUpdDt(new Date());
		service.createDataSetDomain(domain);
		return domain;
	}

	@Test
	public void usersLoginAndRolesThroughXxas() throws Exception {
		User bob = service.login("bob", "bob-pw");
		assertEquals(Long.valueOf(7), bob.getId());
		assertTrue(service.authenticateUser("oscar", "oscar-pw", null));
		assertEquals("Oscar Operator", service.getUser(8).getName());

		User ursula = new User();
		ursula.setLogin("ursula");
		ursula.setName("Ursula User");
		ursula.setLanguage("EN");
		service.saveUser(ursula);
		List<User> users = service.getAllUsers();
		assertEquals(4, users.size());
		assertEquals("ursula", users.get(3).getLogin());
		assertEquals("Ursula User", service.getUser(ursula.getId()).getName());

		assertEquals(3, service.getAllRoles().size());
		assertEquals(7, service.getAllUserRoles().size());
		assertEquals("MANAGER", service.getUserRoles(7).getRoles().getRoName());
	}

	@Test
	public void loginWithWrongPasswordFails() {
		try {
			service.login("bob", "wrong-pw");
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("AUTHENTICATION_PROCCESS_FAILS", code(e));
		}
	}

	@Test
	public void quotasAndResources() throws Exception {
		UserResource disk = new UserResource();
		disk.setResName("DISK");
		disk.setResType("FS");
		disk.setResPath("/data");
		service.createUserResource(disk);
		disk.setResDesc("data disk");
		service.updateUserResource(disk);
		assertEquals("data disk", service.getUserResource(disk.getResId()).getResDesc());
		assertEquals(1, service.getAllUserResources().size());

		// A quota is keyed by user id and resource id together; here user 7 with the new resource.
		UserQuotaId id = new UserQuotaId(7, disk.getResId());
		service.createUserQuota(new UserQuota(id, 100L, 10L));
		UserQuota quota = service.getUserQuota(id);
		quota.setQuoUse(20L);
		service.updateUserQuota(quota);
		assertEquals(Long.valueOf(20), service.getUserQuotaForUser(7).get(0).getQuoUse());
		assertEquals(1, service.getAllUserQuotas().size());
		// The quota, which names the resource in its key, is removed first and must then read back
		// as null.
		service.deleteUserQuota(id);
		assertNull(service.getUserQuota(id));
		service.deleteUserResource(disk.getResId());
		assertTrue(service.getAllUserResources().isEmpty());
	}

	@Test
	public void permissionsThroughXxas() throws Exception {
		List<ObjectPermission> granted = service.getObjectPermissions("oscar", new String[] { "NO_1" });
		assertEquals(1, granted.size());
		assertEquals("OPERATOR", granted.get(0).getRole());
		assertTrue(granted.get(0).isWritePermission());
		assertFalse(granted.get(0).isDropPermission());
		assertTrue(Arrays.equals(new boolean[] { true, false }, service.hasCreatePermissionOnObjectType("oscar", new String[] { "DS", "NO" })));
		assertTrue(service.canAssignRoleToObject("oscar", "NO_1", "OPERATOR"));
		assertFalse(service.canAssignRoleToObject("oscar", "NO_1", "MANAGER"));
		// With an empty third argument, the first DS object listed for bob is named DS_B.
		assertEquals("DS_B", service.getComextObjectsByType("DS", "bob", "").get(0).getName());
	}

	@Test
	public void permissionsFailWithoutXxasServer() throws Exception {
		XxasClientHome home = context.getBean(XxasClientHome.class);
		Properties settings = new Properties();
		// Binding and closing a socket yields a port number with nothing listening on it.
		try (ServerSocket closed = new ServerSocket(0)) {
			settings.put("authserver.host-url", "http://localhost:" + closed.getLocalPort());
		}
		settings.put("authserver.service-endpoint", "RPC2");
		settings.put("authserver.verify-host", "true");
		Object previous = home.getXxasPermissionService();
		home.setXxasPermissionService(new XXASClient(settings));
		try {
			service.getObjectPermissions("oscar", new String[] { "NO_1" });
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("PROCESS_DELETE_ACCESS_LIST_FAILS", code(e));
		} finally {
			// Restored in finally, so later tests get the working client even when the assertion
			// above fails.
			home.setXxasPermissionService((lu.alvonor.xtnet.services.xxas.client.XXASPermissionService) previous);
		}
	}

	@Test
	public void accessAndCreateObjectsLists() throws Exception {
		DataSetDomain target = domain("ACL_TARGET");
		AccessList acl = new AccessList("READERS");
		acl.addNewUser(service.getUser(7));
		ObjectUnderAccessListInfo attached = new ObjectUnderAccessListInfo();
		attached.setExternalId(target.getObjExtId());
		acl.addObjectAttached(attached);
		service.createAccessList(acl, OWNER);
		// The list is found by name to get its stored id, then read again by that id.
		AccessList read = service.getAccessList(accessList("READERS").getId(), false);
		assertEquals("bob", read.getUsers().iterator().next().getLogin());
		// An object attached when the list is created carries the AUTHORISED_USERS_LIST policy.
		assertEquals("AUTHORISED_USERS_LIST", service.getObjectsUnderAccessListInfos(read.getExternalId()).get(0).getPolicy());

		read.addNewUser(service.getUser(8));
		read.setName("OPERATORS_2");
		service.updateAccessList(read);
		// Reattaching with the OPERATOR policy after adding oscar is what lets oscar be assigned
		// OPERATOR on the domain through XXAS.
		service.updateAttachAccessListToObject(read, "OPERATOR", target);
		assertEquals(2, service.getAccessList(read.getId(), false).getUsers().size());
		assertTrue(service.canAssignRoleToObject("oscar", target.getObjExtId(), "OPERATOR"));
		AccessList emptied = service.getAccessList(read.getId(), false);
		// Removing one user and then all users leaves the list empty either way; the update must
		// persist the empty member set.
		emptied.removeUser(emptied.getUsers().iterator().next());
		emptied.removeAllUsers();
		service.updateAccessList(emptied);
		assertTrue(service.getAccessList(read.getId(), false).getUsers().isEmpty());
		service.dettachAccessListFromObject(read, target);
		assertTrue(service.getObjectsUnderAccessListInfos(read.getExternalId()).isEmpty());
		service.deleteAccessList(read.getId());
		assertNull(service.getAccessList(read.getId(), true));

		CreateObjectsList creators = new CreateObjectsList("CREATORS");
		creators.addNewUser(service.getUser(7));
		ComextObjectTypeInfo nomenclatures = new ComextObjectTypeInfo();
		nomenclatures.setCode("NO");
		creators.addComextObjectTypeInfo(nomenclatures);
		service.createCreateObjectsList(creators);
		// Taking the first entry assumes this is the only create-objects list in the shared
		// repository.
		CreateObjectsList list = service.getAllCreateObjectsList(true).get(0);
		assertTrue(service.hasCreatePermissionOnObjectType("bob", new String[] { "NO" })[0]);
		list = service.getCreateObjectsList(list.getId(), false);
		assertEquals("NO", list.getCreateObjectTypes().get(0).getCode());
		list.removeUser(list.getUsers().iterator().next());
		service.updateCreateObjectsList(list);
		// Removing bob from the only list that grants type NO turns his create permission on NO to
		// false.
		assertFalse(service.hasCreatePermissionOnObjectType("bob", new String[] { "NO" })[0]);
		service.deleteCreateObjectsList(list);
		assertNull(service.getCreateObjectsList(list.getId(), true));
	}

	@Test
	public void accessListAttachedTwiceIsRefused() throws Exception {
		DataSetDomain target = domain("ACL_TWICE");
		AccessList acl = new AccessList("TWICE");
		ObjectUnderAccessListInfo attached = new ObjectUnderAccessListInfo();
		attached.setExternalId(target.getObjExtId());
		acl.addObjectAttached(attached);
		service.createAccessList(acl, OWNER);
		AccessList read = accessList("TWICE");
		try {
			service.attachAccessListToObject(read, "AUTHORISED_USERS_LIST", target);
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("ACCESS_LIST_ATTACH_ACL_TO_OBJECT_FAILS", code(e));
		}
		service.deleteAccessList(read.getId());
	}

	@Test
	public void objectCommentsWithTheirFileOnTheScpServer() throws Exception {
		File file = new File("002_mdtedt/target/comment-notes.txt");
		Files.write(file.toPath(), "trade notes".getBytes("UTF-8"));
		ObjectComments comment = new ObjectComments(new ObjectCommentsId("DS_1", "EN", "Notes", "TXT"));
		comment.setObcDescription("first");
		comment.setObcFile(file.getPath());
		comment.setObcLengthFile(file.length());
		comment.setObcLastUpdDt(new Date());
		// The local file path and length are recorded on the comment; the upload later reads that
		// file.
		service.createObjectComment(comment);
		ObjectComments read = service.getAllObjectCommentsForObject("DS_1").get(0);
		assertEquals("first", read.getObcDescription());
		read.setObcDescription("second");
		service.updateObjectComment(read);
		assertEquals("second", service.getObjectComments(comment.getId()).getObcDescription());
		read.setTitle("Notes 2");
		service.updateObjectComment(read);
		assertNull(service.getObjectComments(comment.getId()));
		assertEquals("Notes 2", service.getAllObjectCommentsForObject("DS_1").get(0).getId().getObcTitle());

		// The upload lands in the comments folder under the SCP root with the local file's base
		// name; success returns true.
		assertTrue(service.sftpFileForObjectComment(read, "localhost:" + ssh.getPort(), "comext", "scp-pw", "comments"));
		assertEquals("trade notes", new String(Files.readAllBytes(new File(SCP_ROOT, "comments/comment-notes.txt").toPath()), "UTF-8"));
		// A rejected login is reported as false rather than as an exception.
		assertFalse(service.sftpFileForObjectComment(read, "localhost:" + ssh.getPort(), "comext", "wrong-pw", "comments"));

		service.deleteObjectComment(read.getId());
		assertTrue(service.getAllObjectCommentsForObject("DS_1").isEmpty());
	}

	@Test
	public void attachmentsWithTypesAndMimeTypes() throws Exception {
		execute("INSERT INTO OBJECT_ATTACHMENT_TYPES (OAT_TYPE, OAT_DESC) VALUES ('NOTE', 'a note')");
		execute("INSERT INTO OBJECT_ATTACHMENT_SUBTYPES (OAST_TYPE, OAST_SUBTYPE, OAST_SUBTYPE_DESC) VALUES ('NOTE', 'SHORT', 'a short note')");
		execute("INSERT INTO OBJECT_ATTACH_TYPE_DEFINITION (OAD_ATTACH_TYPE, OAD_ATTACH_SUBTYPE, OAD_FIELD_NAME, OAD_FIELD_CAPTION, OAD_FIELD_REQUIRED) VALUES ('NOTE', 'SHORT', 'OAT_DESC', 'Text', 'Y')");
		execute("INSERT INTO OBJECT_ATTACH_TYPE_DEFINITION (OAD_ATTACH_TYPE, OAD_ATTACH_SUBTYPE, OAD_FIELD_NAME, OAD_FIELD_CAPTION, OAD_FIELD_REQUIRED) VALUES ('NOTE', 'SHORT', 'OAT_LANG', 'Language', 'N')");
		assertEquals("a note", service.getAttachmentTypes().get(0).getDescription());
		assertEquals("SHORT", service.getAttachmentSubTypes("NOTE").get(0).getCode());
		ObjectAttachTypeDefinitionId typeId = new ObjectAttachTypeDefinitionId();
		typeId.setAttachmentType("NOTE");
		typeId.setAttachmentSubtype("SHORT");
		List<ObjectAttachTypeDefinition> definitions = service.getObjectAttachmentTypeDefinition(typeId);
		// Definitions come back in insertion order with column names mapped to property names:
		// OAT_DESC gives description and OAT_LANG gives language.
		assertEquals(Arrays.asList("description", "language"), Arrays.asList(definitions.get(0).getColumnName(), definitions.get(1).getColumnName()));
		// The seventh entry of the mime type list is expected to be text/plain.
		assertEquals("text/plain", service.getObjectAttachmentMimeTypes().get(6).getValue());

		ObjectAttachment value = new ObjectAttachment();
		value.setSourceExternalId("DS_1");
		value.setSourceAttributeName("PARTNER");
		value.setAttachmentType("NOTE");
		value.setAttachSubtype("SHORT");
		value.setIsDefaultAttachment("Y");
		value.setDescription("partner note");
		value.setMimeType("text/plain");
		// Inline binary content is built by the service from a two-byte stream.
		value.setInlineBinaryContent(service.makeBinaryLargeObject(new java.io.ByteArrayInputStream("hi".getBytes())));
		CompositeDatasetAttributeAttachment attachment = new CompositeDatasetAttributeAttachment();
		attachment.setValue(value);
		// A complete attachment validates with an empty report, so the add that follows should not
		// be refused.
		assertTrue(service.validate(attachment).isEmpty());
		service.addCompositeDatasetAttributeAttachment(attachment);
		value.setDescription("partner note 2");
		service.updateCompositeDatasetAttributeAttachment(attachment);
		// The duplicate gets a new id but copies the updated description, so both attachments read
		// back for DS_1 and PARTNER show "partner note 2".
		CompositeDatasetAttributeAttachment copy = service.duplicateCompositeDatasetAttributeAttachment(value.getId());
		assertNotEquals(value.getId(), copy.getValue().getId());
		List<CompositeDatasetAttributeAttachment> read = service.getCompositeDatasetAttributeAttachments("DS_1", "PARTNER", false);
		assertEquals(2, read.size());
		assertEquals("partner note 2", read.get(1).getValue().getDescription());
		// The source name is resolved from the external id DS_1, whose object is named DS_B in the
		// sample data.
		assertEquals("DS_B", read.get(0).getValue().getSourceName());

		// A global attachment needs neither an attribute name nor a subtype; it is read back by id
		// and counted among NO_1's global attachments.
		GlobalAttachment global = new GlobalAttachment();
		ObjectAttachment globalValue = new ObjectAttachment();
		globalValue.setSourceExternalId("NO_1");
		globalValue.setAttachmentType("NOTE");
		globalValue.setIsDefaultAttachment("N");
		global.setValue(globalValue);
		service.addGlobalAttachment(global);
		assertEquals("NOTE", service.getGlobalAttachment(globalValue.getId()).getValue().getAttachmentType());
		assertEquals(1, service.getAllGlobalAttachments("NO_1", true).size());
	}

	@Test
	public void invalidAttachmentIsRefused() throws Exception {
		ObjectAttachment value = new ObjectAttachment();
		value.setSourceExternalId("DS_1");
		value.setIsDefaultAttachment("X");
		CompositeDatasetAttributeAttachment attachment = new CompositeDatasetAttributeAttachment();
		attachment.setValue(value);
		List<ExceptionDetail> report = service.validate(attachment);
		assertEquals(2, report.size());
		assertEquals("attachmentType", report.get(0).getTarget());
		assertEquals("IsDefaultAttachment", report.get(1).getTarget());
		try {
			service.addCompositeDatasetAttributeAttachment(attachment);
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("ENTITY_FIELD_CONSTRAINT_NOT_SATISFIED", code(e));
		}
	}

	@Test
	public void temporaryDatasetsPresenceAndDataloadInfo() throws Exception {
		ComextDatasets tcds = service.createTcds("TCDS_TRADE", new Date(), null, OWNER);
		ComextDatasets year = dataset("TRADE_2020", "2020-01-01", "2020-12-31");
		service.addDatasetToTcds(year, tcds.getCdsObjId());
		service.addDatasetToTcds(dataset("TRADE_2021", "2021-01-01", "2021-12-31"), tcds.getCdsObjId());
		assertEquals(2, service.getDatasetsForTcds(tcds.getCdsObjId(), OWNER).size());
		// The lookup by exact name returns a list of ids, here only this temporary dataset's id.
		assertEquals(Arrays.asList(tcds.getCdsObjId()), service.findAllTempDatasetsAsIds("TCDS_TRADE"));
		assertEquals("TCDS_TRADE", service.getAllTCdsInfoWhereNameStartsWith(OWNER, "TCDS_TR").get(0).getName());

		NormalisedDatasets presence = new NormalisedDatasets();
		presence.setName("PRES_TRADE");
		presence.setNdsPdsDataTab("PRES_TRADE");
		presence.setNdsNoAttributes((short) 2);
		presence.getObjectLibrary().setObjOwnId(OWNER);
		presence.getObjectLibrary().setObjStorageType("O");
		presence.getObjectLibrary().setObjAccessibility("Y");
		presence.getObjectLibrary().setObjCreaDt(new Date());
		presence.getObjectLibrary().setObjLastUpdDt(new Date());
		// Both key columns are four-character CHAR with key order 1 and point back to their parent
		// dataset.
		for (String name : new String[] { "PARTNER", "DATA_PRESENT" }) {
			NdsAttributes column = presence.getNewDimension();
			column.setNdsAtName(name);
			column.setNdsAtPhyCol(name);
			column.setNdsAtDatatype("CHAR");
			column.setNdsAtPrecision((short) 4);
			column.setNdsAtScale((short) 0);
			column.setNdsAtPkOrder((short) 1);
			column.setNdsAtImplementation("NOR");
			column.setParent(presence);
			presence.addDimension(column);
		}
		PdsTable table = new PdsTable();
		table.setOtName("PRES_TRADE");
		table.setOtTablespace("USERS");
		presence.setIsTable(true);
		presence.setTable(table);
		// Ties the 2020 dataset to the presence table with the FULL mode.
		DataloadInfoMasters info = new DataloadInfoMasters(year.getCdsObjId(), "PRES_TRADE", "FULL");
		// Each row holds five columns, three beyond the declared ones; COMMENTS reading back
		// "first" shows the table holds those columns too.
		service.createPresenceInfo(presence, info, Arrays.asList(presenceRow("LU", "Y", "first"), presenceRow("BE", "N", "second")));
		List<PresenceData[]> rows = service.getPresenceData("PRES_TRADE");
		assertEquals(2, rows.size());
		assertEquals("LU", cell(rows.get(0), "PARTNER"));
		assertEquals("first", cell(rows.get(0), "COMMENTS"));
		assertEquals(presence.getNdsObjId(), service.getDataloadInfoMastersForDataset(year.getCdsObjId()).getDimNdsObjId());
		assertEquals("PRES_TRADE", service.getDataloadInfoMastersForNormalisedDataset(presence.getNdsObjId()).getDimTablename());
		// After the update the first row read back must be DE.
		service.updatePresenceData(presence, info, java.util.Collections.singletonList(presenceRow("DE", "Y", "third")));
		assertEquals("DE", cell(service.getPresenceData("PRES_TRADE").get(0), "PARTNER"));
		// A CLOB column added outside the service must still be read back as its text by
		// getPresenceData.
		execute("ALTER TABLE PRES_TRADE ADD NOTE CLOB");
		execute("UPDATE PRES_TRADE SET NOTE = 'revised'");
		assertEquals("revised", cell(service.getPresenceData("PRES_TRADE").get(0), "NOTE"));

		// The key is dataset id plus column name; asserting 'Y' on getDicIsKey shows the second
		// flag passed to the constructor is the key flag.
		service.createDataloadInfoColumn(new DataloadInfoColumns(new DataloadInfoColumnsId(year.getCdsObjId(), "PARTNER"), 'N', 'Y'));
		assertEquals('Y', service.getAllDataloadInfoColumnsForDataset(year.getCdsObjId()).get(0).getDicIsKey());
		// A null id leaves the id to the service; the temporary dataset is the source and the 2020
		// dataset the one the lookup is made for.
		DataloadDependentTables dependent = new DataloadDependentTables(null, tcds.getCdsObjId(), year.getCdsObjId());
		service.createDataloadDependentTable(dependent);
		assertEquals(tcds.getCdsObjId(), service.getAllDataloadDependentTablesForDataset(year.getCdsObjId()).get(0).getDdtSourceObjId());
		service.deleteDataloadDependentTable(dependent);
		assertTrue(service.getAllDataloadDependentTablesForDataset(year.getCdsObjId()).isEmpty());
		// Exactly one dataload master exists at this point, and deletePresenceInfo removes it.
		assertEquals(1, service.getAllDataloadInfoMasters().size());
		service.deletePresenceInfo(presence, info);
		assertTrue(service.getAllDataloadInfoMasters().isEmpty());

		// With the 2020 dataset removed, only TRADE_2021 remains in the temporary dataset.
		service.removeDatasetFromTcds(year, tcds.getCdsObjId());
		assertEquals("TRADE_2021", service.getDatasetsForTcds(tcds.getCdsObjId(), OWNER).get(0).getName());
	}

	/**
	 * Builds an object only, with a fresh DS external id on each call; java.sql.Date.valueOf needs
	 * yyyy-mm-dd text and throws IllegalArgumentException otherwise.
	 */
	private static ComextDatasets dataset(String name, String start, String end) throws Exception {
		ComextDatasets dataset = new ComextDatasets();
		dataset.setName(name);
		dataset.setObjExtId(service.getObjectNextExternalId("DS"));
		dataset.setObjOwnId(OWNER);
		dataset.setObjCreaDt(new Date());
		dataset.setObjLastUpdDt(new Date());
		dataset.setObjStartRefDt(java.sql.Date.valueOf(start));
		dataset.setObjRefDt(java.sql.Date.valueOf(end));
		dataset.setCdsType("NORMAL");
		return dataset;
	}

	/**
	 * Returns the first cell whose column matches, trimmed so padding a fixed-width CHAR value may
	 * carry does not break comparisons; null when no cell matches.
	 */
	private static String cell(PresenceData[] row, String column) {
		for (PresenceData data : row)
			if (data.getColumn().equals(column))
				return data.getValue().toString().trim();
		return null;
	}

	/**
	 * Builds cells in a fixed order of five column/value pairs, with the same date strings on
	 * every row.
	 */
	private static PresenceData[] presenceRow(String partner, String present, String comment) {
		String[][] cells = { { "PARTNER", partner }, { "DATA_PRESENT", present }, { "LOAD_DATE", "01/02/2021" }, { "COMMENTS", comment }, { "LAST_UPDATE_DATE", "02/02/2021" } };
		PresenceData[] row = new PresenceData[cells.length];
		for (int i = 0; i < cells.length; i++) {
			row[i] = new PresenceData();
			row[i].setColumn(cells[i][0]);
			row[i].setValue(cells[i][1]);
		}
		return row;
	}

	@Test
	public void overlappingDatasetIsRefusedByTheTemporaryDataset() throws Exception {
		ComextDatasets tcds = service.createTcds("TCDS_OVERLAP", new Date(), null, OWNER);
		service.addDatasetToTcds(dataset("OVER_2020", "2020-01-01", "2020-12-31"), tcds.getCdsObjId());
		service.addDatasetToTcds(dataset("OVER_2021", "2021-01-01", "2021-12-31"), tcds.getCdsObjId());
		try {
			service.addDatasetToTcds(dataset("OVER_MID", "2020-07-01", "2021-06-30"), tcds.getCdsObjId());
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("Overlapping period detected!", e.getMessage());
		}
	}

	@Test
	public void easyConf() throws Exception {
		EasyConf conf = new EasyConf(null, "localhost", "/easy", "1.0");
		conf.addAttribute(new EasyConfAtt(null, null, "LABEL", "title", "Comext", "EN"));
		service.createEasyConf(conf);
		EasyConf read = service.getEasyConfObject(conf.getEcId());
		assertEquals("Comext", read.getEasyConfAtts().iterator().next().getEcaValue());
		read.setEcVersion("2.0");
		service.updateEasyConf(read);
		assertEquals("2.0", service.getAllEasyConfInfo().get(0).getEcVersion());
		assertEquals(1, service.getAllEasyConf().size());
		service.deleteEasyConf(conf.getEcId());
		assertTrue(service.getAllEasyConf().isEmpty());
	}

	@Test
	public void connectionsStorageDependenciesLanguagesAndPrint() throws Exception {
		File settings = new File("002_mdtedt/target/editor-connection.properties");
		Files.copy(new File("conf/metaload.properties").toPath(), settings.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Properties values = new Properties();
		values.setProperty("metadataeditor.connection.username", "EDITOR");
		values.setProperty("metadataeditor.connection.password", "editor-pw");
		values.setProperty("metadataeditor.database.server", "localhost");
		values.setProperty("metadataeditor.database.server.port", "1522");
		values.setProperty("metadataeditor.database.name", "COMEXT2");
		values.setProperty("metadataeditor.ftp.dir", "comments");
		values.setProperty("metadataeditor.ftp.username", "comext");
		values.setProperty("metadataeditor.ftp.password", "scp-pw");
		service.registerDatabaseConnection(new DataBaseConnectionInfo(values), settings.getPath());
		values.setProperty("metadataeditor.ftp.dir", "notes");
		service.registerFTPConnection(new DataBaseConnectionInfo(values), settings.getPath());
		DataBaseConnectionInfo read = service.getDatabaseConnectionInfo(settings.getPath());
		assertEquals("COMEXT2", read.getDbName());
		assertEquals("1522", read.getDbServerPort());
		assertEquals("notes", read.getFtpDir());
		assertEquals("scp-pw", read.getFtpPassword());

		StorageTables storage = new StorageTables();
		storage.setStaName("MB_T_NO_000042");
		storage.setStaDatatype("CHAR");
		// Saving the same object twice must update its row rather than insert a second one, which
		// the raw query confirms.
		service.saveOrUpdate(storage);
		storage.setStaDatatype("VARCHAR2");
		service.saveOrUpdate(storage);
		assertEquals("VARCHAR2", query("SELECT STA_DATATYPE FROM STORAGE_TABLES WHERE STA_NAME = 'MB_T_NO_000042'"));

		// The parent lookup on 102 returning child 101 shows the key takes the parent first and
		// the child second.
		ObjectDependenciesId dependencyId = new ObjectDependenciesId(102L, 101L);
		service.saveOrUpdate(new ObjectDependencies(dependencyId, "USE", 1L));
		assertEquals("USE", service.getObjectDependencies(dependencyId).getObjDeptType());
		assertEquals(1, service.findObjectDependenciesByChildId(101L).size());
		assertEquals(Long.valueOf(101), service.findObjectDependenciesByParentId(102L).get(0).getId().getObjDeptChildObjId());
		service.deleteObjectDependencies(service.getObjectDependencies(dependencyId));
		assertNull(service.getObjectDependencies(dependencyId));

		assertEquals(3, service.getAllLanguages().size());
		assertEquals("FRENCH", service.getLanguages().get(1).getDescription());
		assertEquals("D", service.getTextTypes().get(0).getCode());
		// The first language is rendered as XML with its description in a lanDescr element.
		assertTrue(MdtedtUtil.print(service.getAllLanguages().get(0)).contains("<lanDescr>ENGLISH</lanDescr>"));
	}

	@Test
	public void missingConnectionSettingsAndEmptyStorageNameAreReported() throws Exception {
		assertNotNull(service.getDatabaseConnectionInfo("002_mdtedt/target/no-such.properties").getErrorMessage());
		try {
			service.getStorageTableName("");
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("External Id should not be empty", e.getMessage());
		}
	}
}
