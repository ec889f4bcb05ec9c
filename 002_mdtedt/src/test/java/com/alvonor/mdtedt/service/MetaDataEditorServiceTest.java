/*
 * Runs the metadata editor service's repository operations against an H2 repository started
 * through the Oracle stub, one test per area: object library and external ids, domains,
 * nomenclatures, implementation lists, relations, datasets and mappings, physical tables and
 * views, hierarchies, footnotes, rules and attachments. The class setup builds one Spring context
 * and service kept in static fields and shared by every test. Tests build model objects, stamp
 * ownership through owned, persist them through the service and read them back; execute writes
 * rows and columns with raw SQL where the service only reads them. The context builder is also
 * called by the editor test with its own repository port.
 */
package com.alvonor.mdtedt.service;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;

import com.alvonor.mdtedt.domain.model.*;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import stubs.oracle.OracleServer;

public class MetaDataEditorServiceTest {

	/**
	 * Owner id that owned stamps on every object library row the tests create.
	 */
	private static final Long OWNER = 1L;
	private static Server server;
	private static GenericApplicationContext context;
	private static MetaDataEditorService service;

	@BeforeClass
	public static void startRepository() throws Exception {
		// Port 0 lets the stub choose a free port; context then receives the port it actually
		// bound.
		server = OracleServer.startRepository(0, new File("002_mdtedt/target/h2").getAbsolutePath());
		context = context(server.getPort());
		service = (MetaDataEditorService) context.getBean("metaDataEditorService");
	}

	/** The service's context as the loader builds it, on the repository at this port. */
	static GenericApplicationContext context(int port) {
		// These values fill the placeholders in the XML bean definitions, giving the data source
		// this repository's host, port, name and login.
		Properties props = new Properties();
		props.setProperty("metadataeditor.database.server", "localhost");
		props.setProperty("metadataeditor.database.server.port", String.valueOf(port));
		props.setProperty("metadataeditor.database.name", OracleServer.SID);
		props.setProperty("metadataeditor.connection.username", OracleServer.USER);
		props.setProperty("metadataeditor.connection.password", OracleServer.PASSWORD);
		GenericApplicationContext context = new GenericApplicationContext();
		new XmlBeanDefinitionReader(context).loadBeanDefinitions("classpath:META-INF/spring/metadataEditor-context.xml");
		// The configurer is applied to the bean factory by hand because it is not registered as a
		// bean; this must happen before refresh, which creates the beans and would otherwise see
		// unresolved placeholders.
		PropertyPlaceholderConfigurer placeholders = new PropertyPlaceholderConfigurer();
		placeholders.setProperties(props);
		placeholders.postProcessBeanFactory(context.getBeanFactory());
		context.refresh();
		return context;
	}

	/**
	 * Returns the same object so calls can be chained, as in owned(object).setObjStorageType.
	 */
	private static ObjectLibrary owned(ObjectLibrary object) {
		object.setObjOwnId(OWNER);
		object.setObjCreaDt(new Date());
		object.setObjLastUpdDt(new Date());
		return object;
	}

	/**
	 * Builds an unsaved rule with a CLOB script; nothing stops two rules from sharing a name at
	 * this point.
	 */
	private static ConfidentialityRules rule(String name) throws MetaDataEditorServiceException {
		ConfidentialityRules rule = new ConfidentialityRules();
		rule.setCorName(name);
		rule.setCorIsVertical("N");
		rule.setCorScript(service.makeCharacterLargeObject("select 1 from dual"));
		rule.setCorCreateDt(new Date());
		rule.setCorLastUpdDt(new Date());
		return rule;
	}

	/**
	 * The length is narrowed to short, so values above 32767 would wrap.
	 */
	private static OracleTableColumn column(String name, String type, int length) {
		OracleTableColumn column = new OracleTableColumn();
		column.setColumnName(name);
		column.setDataType(type);
		column.setDataLength((short) length);
		return column;
	}

	/**
	 * Commits explicitly and closes the connection in finally, so the rows are visible to the
	 * service even when the statement fails.
	 */
	private static void execute(String sql) throws SQLException {
		Connection connection = DriverManager.getConnection(OracleServer.url(server.getPort(), OracleServer.SID), OracleServer.USER, OracleServer.PASSWORD);
		try {
			connection.createStatement().execute(sql);
			connection.commit();
		} finally {
			connection.close();
		}
	}

	@AfterClass
	public static void stopRepository() {
		if (context != null) context.close();
		if (server != null) server.stop();
	}

	@Test
	public void objectLibraryAndExternalIds() throws Exception {
		String first = service.getObjectNextExternalId("DD");
		assertNotEquals(first, service.getObjectNextExternalId("DD"));
		long seq = service.getSystem_seqnoNextVal();
		assertTrue(service.getSystem_seqnoNextVal() > seq);

		DataSetDomain domain = new DataSetDomain("LIB_DOMAIN");
		owned(domain.getObjectLibrary());
		service.createDataSetDomain(domain);
		ObjectLibrary stored = service.findByExternalId(domain.getObjExtId());
		assertEquals("LIB_DOMAIN", stored.getObjName());
		assertEquals(stored.getObjId(), service.getObjectLibrary(stored.getObjId()).getObjId());
		assertEquals(1, service.findByObjNameAndType("LIB_DOMAIN", "DD").size());
		assertNull(service.findByExternalId("NO_SUCH"));
	}

	@Test
	public void objectAttributesAndTexts() throws Exception {
		GlobalDomain domain = new GlobalDomain("TEXTED");
		owned(domain.getObjectLibrary());
		service.createGlobalDomain(domain);
		ObjectAttribute attribute = new ObjectAttribute();
		attribute.setObjExternalId(domain.getObjExtId());
		attribute.setName("AUTHOR");
		attribute.setValue("me");
		service.saveOrUpdateObjectAttribute(attribute);
		assertNotNull(service.getObjectAttribute(new ObjectAttributeId(domain.getObjExtId(), "AUTHOR", "me")));

		ObjectTextId textId = new ObjectTextId();
		textId.setObjectId(domain.getId());
		textId.setType("D");
		textId.setLanguage("EN");
		service.saveOrUpdate(new ObjectText(textId, "a global domain"));
		assertEquals("a global domain", service.getObjectText(textId).getText());
		assertEquals(1, service.getAllObjecTextForObject(domain.getId()).size());
		service.deleteObjectText(textId);
		assertTrue(service.getAllObjecTextForObject(domain.getId()).isEmpty());
	}

	@Test
	public void domains() throws Exception {
		DataSetDomain datasets = new DataSetDomain("DS_DOMAIN");
		NomenclatureDomain nomenclatures = new NomenclatureDomain("NO_DOMAIN");
		RelationDomain relations = new RelationDomain("RE_DOMAIN");
		GlobalDomain global = new GlobalDomain("GL_DOMAIN");
		for (ObjectLibrary object : new ObjectLibrary[] { datasets.getObjectLibrary(), nomenclatures.getObjectLibrary(), relations.getObjectLibrary(), global.getObjectLibrary() }) {
			owned(object);
		}
		service.createDataSetDomain(datasets);
		service.createNomenclatureDomain(nomenclatures);
		service.createRelationDomain(relations);
		service.createGlobalDomain(global);

		NomenclatureDomain read = service.getNomenclatureDomain(nomenclatures.getId());
		assertEquals("NO_DOMAIN", read.getName());
		assertEquals("ND", read.getObjectLibrary().getObjType());
		read.setName("NO_DOMAIN2");
		service.updateNomenclatureDomain(read);
		assertEquals("NO_DOMAIN2", service.getNomenclatureDomain(nomenclatures.getId()).getName());
		assertEquals("RM", service.getRelationDomain(relations.getId()).getObjectLibrary().getObjType());
		assertEquals("GL_DOMAIN", service.getGlobalDomain(global.getId()).getName());

		DataSetDomain toDelete = service.getDataSetDomain(datasets.getId());
		service.deleteDataSetDomain(toDelete);
		assertNull(service.getDataSetDomain(datasets.getId()));
	}

	@Test
	public void nomenclatureWithStorageTableAndCodes() throws Exception {
		Nomenclature nomenclature = new Nomenclature();
		nomenclature.setName("NOM_GEO");
		ObjectLibrary object = nomenclature.getObjectLibrary();
		object.setObjType("NO");
		owned(object).setObjStorageType("O");
		object.setObjAccessibility("Y");
		object.setObjExtId(service.getObjectNextExternalId("NO"));
		nomenclature.setNomCdFormat("C");
		nomenclature.setNomCdLength((short) 4);
		nomenclature.setNomCdFixed("N");
		nomenclature.setNomType("I");
		nomenclature.setNomTemporality("N");
		nomenclature.setNomStorageTab(service.getStorageTableName(object.getObjExtId()));
		service.saveOrUpdate(nomenclature);

		String table = service.createNomenclatureStorageTable(object.getObjExtId(), "CHAR", 4, null, null, false);
		assertEquals(nomenclature.getNomStorageTab(), table);
		assertTrue(service.tableExistsInUserTable(table));
		// Code rows are written with raw SQL before the constraint is added, and the null filter
		// counts every row, giving two.
		execute("INSERT INTO " + table + " (INC_NOM_OBJ_ID, INC_CD, INC_CREA_DT) VALUES (" + nomenclature.getNomObjId() + ", 'LU', SYSDATE)");
		execute("INSERT INTO " + table + " (INC_NOM_OBJ_ID, INC_CD, INC_CREA_DT) VALUES (" + nomenclature.getNomObjId() + ", 'BE', SYSDATE)");
		service.addConstraintToNomenclatureStorageTable(object.getObjExtId());
		assertEquals(2, service.getTableRowCount(table, null));

		NomenclatureAttribute attribute = new NomenclatureAttribute();
		attribute.setName("LABEL");
		attribute.setType("L");
		attribute.setDataType("VARCHAR2");
		attribute.setOwnerId(OWNER);
		attribute.setNomenclature(nomenclature);
		// The attribute's storage table is created before the attribute is saved, so the saved row
		// already names it.
		attribute.setStorageTable(service.createNomenclatureAttributeStorageTable(object.getObjExtId(), "LABEL", "VARCHAR2", null, null, null, false));
		service.save(attribute);
		Nomenclature read = service.getNomenclature(nomenclature.getNomObjId());
		assertEquals(table, read.getNomStorageTab());
		assertEquals("LABEL", read.getAttributes().iterator().next().getName());
		assertEquals(attribute.getNationalIdCode(), read.getAttributes().iterator().next().getNationalIdCode());
		assertTrue(service.tableExistsInUserTable(attribute.getStorageTable()));
	}

	@Test
	public void implementationListWithCodes() throws Exception {
		ImplementationList imlist = new ImplementationList("IL_EU");
		owned(imlist.getObjectLibrary());
		imlist.getObjectLibrary().setObjExtId(service.getObjectNextExternalId("IL"));
		imlist.setImmType("D");
		imlist.setImmStorageTab(service.getStorageTableName(imlist.getObjExtId()));
		service.saveOrUpdate(imlist);
		String table = service.createImlistStorageTable(imlist.getObjExtId(), null, null, false);
		assertEquals(imlist.getImmStorageTab(), table);
		execute("INSERT INTO " + table + " (IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) VALUES (" + imlist.getImmObjId() + ", 'LU', SYSDATE)");
		service.addConstraintToImlistStorageTable(imlist.getObjExtId());

		ImplementationList read = service.getImlist(imlist.getImmObjId());
		assertEquals("IL_EU", read.getName());
		assertEquals("LU", read.getCodes().get(0).getId().getValue());
		// The same list read without codes has an empty code list, while getImlist loaded the LU
		// code.
		assertTrue(service.getImlistWithoutCode(imlist.getImmObjId()).getCodes().isEmpty());
	}

	@Test
	public void relationWithStorageTables() throws Exception {
		Relations relation = new Relations();
		ObjectLibrary object = relation.getObjectLibrary();
		object.setObjName("REL_GEO");
		object.setObjType("RE");
		object.setObjExtId(service.getObjectNextExternalId("RE"));
		object.setObjStorageType("O");
		owned(object).setObjAccessibility("Y");
		relation.setRelIsTable("Y");
		relation.setRelHasTags("N");
		relation.setRelImpStructure(service.getStorageTableName(object.getObjExtId()));
		service.saveOrUpdate(relation);

		String table = service.createRelationStorageTable(object.getObjExtId(), 4, 6, null, null, false);
		assertEquals(relation.getRelImpStructure(), table);
		assertTrue(service.tableExistsInUserTable(table));
		String spTable = service.createSpRelationStorageTable(object.getObjExtId(), 4, null, null, false);
		assertTrue(service.tableExistsInUserTable(spTable));

		Relations read = service.getRelations(relation.getRelObjId());
		read.setRelCardinality("1N");
		service.saveOrUpdate(read);
		assertEquals("1N", service.findRelationsById(relation.getRelObjId()).getRelCardinality());
		assertEquals("REL_GEO", read.getObjectLibrary().getObjName());
	}

	@Test
	public void compositeAndNormalisedDatasetsWithMappings() throws Exception {
		ComextDatasets cds = new ComextDatasets();
		cds.setName("CDS_TRADE");
		cds.setObjExtId(service.getObjectNextExternalId("DS"));
		owned(cds.getObjectLibrary());
		CdsAttributes cdsDimension = cds.getNewDimension();
		cdsDimension.setCdsAtCode("PARTNER");
		cdsDimension.setCdsAtDatatype("CHAR");
		cdsDimension.setParent(cds);
		cds.addDimension(cdsDimension);
		CdsAttributes cdsIndicator = cds.getNewIndicator();
		cdsIndicator.setCdsAtCode("VALUE");
		cdsIndicator.setParent(cds);
		cds.addIndicator(cdsIndicator);
		service.saveOrUpdate(cds);

		NormalisedDatasets nds = new NormalisedDatasets();
		nds.setName("NDS_TRADE");
		nds.setObjExtId(service.getObjectNextExternalId("RD"));
		owned(nds.getObjectLibrary());
		nds.setNdsPdsDataTab("PDS_TRADE");
		nds.setNdsPdsMapping("DIR");
		nds.setNdsLoadable("Y");
		NdsAttributes ndsDimension = nds.getNewDimension();
		ndsDimension.setNdsAtName("PARTNER");
		ndsDimension.setNdsAtPhyCol("PARTNER");
		ndsDimension.setNdsAtDatatype("CHAR");
		ndsDimension.setParent(nds);
		nds.addDimension(ndsDimension);
		service.saveOrUpdate(nds);

		ComextDatasets readCds = service.getComextDatasetsFromDao(cds.getCdsObjId());
		// One dimension plus one indicator gives two attributes on the composite dataset.
		assertEquals(2, readCds.getCdsAttributes().size());
		assertEquals("PARTNER", readCds.getDimensions().iterator().next().getCdsAtCode());
		NormalisedDatasets readNds = service.getNormalisedDatasetsFromDao(nds.getNdsObjId());
		NdsAttributes readNdsDimension = readNds.getNdsAttributes().iterator().next();
		assertEquals("PARTNER", service.findNdsAttributeById(readNdsDimension.getNdsAtId()).getNdsAtName());

		CdsAttributeMapping mapping = new CdsAttributeMapping();
		mapping.setCdsId(cds.getCdsObjId());
		mapping.setNdsId(nds.getNdsObjId());
		mapping.getDsAttributesMaps().setId(new DsAttributesMapsId(cdsDimension.getCdsAtId(), readNdsDimension.getNdsAtId()));
		service.addMapping(mapping);
		CdsMapping mappings = service.getAttributesMappings(readCds);
		assertEquals("PARTNER", mappings.getPersistentMappings().get(0).getCdsAttributeName());
		assertEquals("CDS_TRADE", service.getAttributesMappings(readNds).getMappedCds().get(0).getName());
		service.deleteMapping(service.getAttributesMappings(cds.getCdsObjId(), nds.getNdsObjId()).getPersistentMappings().get(0));
		assertTrue(service.getAttributesMappings(readNds).getMappedCds().isEmpty());
	}

	@Test
	public void pdsTablesViewsAndSynonyms() throws Exception {
		PdsTable table = new PdsTable();
		table.setOtName("PDS_FLOWS");
		table.setOtTablespace("USERS");
		service.createPdsTable(table, Arrays.asList(column("PARTNER", "VARCHAR2", 4), column("VAL", "NUMBER", 12)), OWNER);
		assertTrue(service.tableExistsInUserTable("PDS_FLOWS"));
		assertEquals(2, service.getTableColumns("PDS_FLOWS").size());
		assertEquals("PDS_FLOWS", service.getPdsTable(table.getOtObjId()).getOtName());
		assertNotNull(service.findByObjNameAndType("PDS_FLOWS", "OT").get(0).getObjExtId());

		PdsView view = new PdsView();
		view.setOvName("PDS_FLOWS_V");
		view.setOvSqlStatement("CREATE OR REPLACE VIEW PDS_FLOWS_V AS SELECT PARTNER FROM PDS_FLOWS");
		// This view is created by running its script and registered separately, while the second
		// view is created and registered by one call.
		service.createPdsFromScript(view.getOvSqlStatement());
		service.saveOrUpdatePdsView(view, OWNER, new Timestamp(System.currentTimeMillis()));
		assertTrue(service.viewExistsInUserTable("PDS_FLOWS_V"));
		assertTrue(service.getViewScriptText("PDS_FLOWS_V").toUpperCase().contains("PARTNER"));
		OracleSynonyms synonym = new OracleSynonyms();
		synonym.setOsName("PDS_FLOWS_V");
		synonym.setOvName("PDS_FLOWS_V");
		synonym.setOvObjId(view.getOvObjId());
		service.createSynonym(synonym, OWNER);
		assertEquals(1, service.findByObjNameAndType("PDS_FLOWS_V", "OS").size());
		PdsView made = new PdsView();
		made.setOvName("PDS_FLOWS_V2");
		made.setOvSqlStatement("CREATE VIEW PDS_FLOWS_V2 AS SELECT VAL FROM PDS_FLOWS");
		service.createPdsView(made, OWNER);
		assertEquals("PDS_FLOWS_V2", service.findByExternalId(made.getObjExtId()).getObjName());
		service.dropPdsView(service.getPdsView(made.getOvObjId()));

		service.dropPdsView(service.getPdsView(view.getOvObjId()));
		assertFalse(service.viewExistsInUserTable("PDS_FLOWS_V"));
		service.dropPdsTable(service.getPdsTable(table.getOtObjId()));
		assertFalse(service.tableExistsInUserTable("PDS_FLOWS"));
	}

	@Test
	public void hierarchies() throws Exception {
		DataSetDomain domain = new DataSetDomain("HIER_ROOT");
		owned(domain.getObjectLibrary());
		service.createDataSetDomain(domain);
		DataSetDomain child = new DataSetDomain("HIER_CHILD");
		owned(child.getObjectLibrary());
		service.createDataSetDomain(child);

		service.createDatasetHierarchy(service.getNewDatasetHierarchy(domain.getId(), child.getId()));
		DatasetHierarchy hierarchy = service.getDatasetHierarchy(domain.getId(), false);
		assertEquals(child.getObjExtId(), hierarchy.getChilds().get(0).getRoot().getExtId());
		assertEquals(domain.getObjExtId(), service.getObjectHierarchyRoots(null, domain.getId(), null, null, null, false).get(0).getExtId());
		assertTrue(service.isPartOfDatasetHierarchy(domain.getId(), child.getObjExtId()));
		assertTrue(service.validate(hierarchy).isEmpty());
		// A hierarchy without a root is reported with its own validation code as the first detail.
		assertEquals("HIERARCHY_DATASET_HIERARCHY_ROOT_NULL", service.validate(new DatasetHierarchy()).get(0).getCode());
		List<ParentChildRelation> toRoot = service.findParentChildRelationToRoot(child.getObjExtId(), domain.getId(), null, null, null);
		assertEquals(domain.getObjExtId(), toRoot.get(0).getId().getParentId());

		DataSetDomain grandChild = new DataSetDomain("HIER_LEAF");
		owned(grandChild.getObjectLibrary());
		service.createDataSetDomain(grandChild);
		ParentChildRelation leaf = new ParentChildRelation(domain.getId(), child.getObjExtId(), grandChild.getObjExtId());
		leaf.setHierarchyLevel(1);
		service.saveOrUpdate(leaf);
		assertNotNull(service.getParentChildRelation(leaf.getId()));
		assertEquals(1, service.getObjectHierarchy(domain.getId(), domain.getId(), 5L, null, null, null).getChilds().get(0).getChilds().size());
		service.deleteParentChildRelation(leaf);
		assertNull(service.getParentChildRelation(leaf.getId()));
		service.deleteDatasetHierarchy(domain.getId());
		assertFalse(service.isPartOfDatasetHierarchy(domain.getId(), child.getObjExtId()));
	}

	@Test
	public void footnotesWithTheirTables() throws Exception {
		ComextDatasets cds = new ComextDatasets();
		cds.setName("CDS_NOTED");
		cds.setObjExtId(service.getObjectNextExternalId("DS"));
		owned(cds.getObjectLibrary());
		CdsAttributes dimension = cds.getNewDimension();
		dimension.setCdsAtCode("REPORTER");
		dimension.setParent(cds);
		cds.addDimension(dimension);
		CdsAttributes note = new CdsAttributes();
		note.setCdsAtCode("FLAGS");
		note.setCdsAtType("DOC");
		note.setParent(cds);
		cds.getCdsAttributes().add(note);
		service.saveOrUpdate(cds);

		CdsFootnotes footnotes = new CdsFootnotes();
		// The footnote table gets exactly these three columns, which the later read counts.
		footnotes.setTableColumns(Arrays.asList(column("REPORTER", null, 0), column("CONDITION", null, 0), column("DOC_INC_ID", null, 0)));
		String table = service.createCdsFootnoteTable(footnotes, cds.getObjExtId(), "FLAGS", null, null, false);
		assertEquals(service.getCdsFootnoteTableName(cds.getObjExtId(), "FLAGS"), table);
		assertTrue(service.tableExistsInUserTable(table));
		// The document master row registers the footnote table under the attribute's id; without
		// it the service finds no table, as the bare dataset below shows.
		execute("INSERT INTO DOCUMENT_MASTERS (DOC_OBJ_ID, DOC_STORAGE_TAB, DOC_TYPE) VALUES (" + note.getCdsAtId() + ", '" + table + "', 'DOCTABLE')");
		execute("INSERT INTO " + table + " (REPORTER, CONDITION, DOC_INC_ID) VALUES ('LU', 'x', 1)");

		List<CdsFootnotes> read = service.getFootnotesWithoutDataForComextDataset(cds.getCdsObjId());
		assertEquals(1, read.size());
		assertEquals(table, read.get(0).getTable());
		assertEquals(3, read.get(0).getTableColumns().size());
		assertEquals("FLAGS", service.findByIdWithoutData(note.getCdsAtId()).getCdsAttribute().getCdsAtCode());
		assertEquals(1, service.getFootnotesForComextDataset(cds.getCdsObjId()).iterator().next().getFootnoteData().size());
		// a CLOB text column is read as its text
		execute("ALTER TABLE " + table + " ADD TEXT CLOB");
		execute("UPDATE " + table + " SET TEXT = 'Estimated by the reporter'");
		// The added TEXT column is the fourth column of each data row, so its cell sits at index
		// 3.
		assertEquals("Estimated by the reporter", service.getFootnotesForComextDataset(cds.getCdsObjId()).iterator().next().getFootnoteData().get(0)[3].getValue());
		service.deleteFootnote(read.get(0));
		assertTrue(service.getFootnotesWithoutDataForComextDataset(cds.getCdsObjId()).isEmpty());

		// a footnote attribute whose storage table is not registered yet
		ComextDatasets bare = new ComextDatasets();
		bare.setName("CDS_BARE");
		bare.setObjExtId(service.getObjectNextExternalId("DS"));
		owned(bare.getObjectLibrary());
		CdsAttributes remarks = new CdsAttributes();
		remarks.setCdsAtCode("REMARKS");
		remarks.setCdsAtType("DOC");
		remarks.setParent(bare);
		bare.getCdsAttributes().add(remarks);
		service.saveOrUpdate(bare);
		assertNull(service.getFootnotesForComextDataset(bare.getCdsObjId()).iterator().next().getTable());
	}

	@Test
	public void confidentialityAndDatasetRules() throws Exception {
		ConfidentialityRules rule = rule("RULE_A");
		service.createConfidentialityRule(rule);
		ConfidentialityRules read = service.findConfindetialityRulesObjectByName("RULE_A");
		assertEquals("select 1 from dual", read.getCorScriptString());
		read.setCorDesc("changed");
		read.setCorScript(service.makeCharacterLargeObject("select 2 from dual"));
		service.updateConfidentialityRule(read);
		assertEquals("changed", service.getConfindetialityRulesObject(rule.getCorId()).getCorDesc());

		DsRulesId id = new DsRulesId();
		id.setDsrCdsObjId(4711L);
		id.setDsrCorId(rule.getCorId());
		id.setDsrOrder(1L);
		DsRules datasetRule = new DsRules();
		datasetRule.setId(id);
		datasetRule.setDsrApplyBefore('Y');
		datasetRule.setDsrApplyAfter('N');
		service.saveDatasetRule(datasetRule);
		assertEquals('Y', service.findDatasetRule(id).getDsrApplyBefore());
		assertEquals(1, service.getAllRulesForDataset(4711L).size());
		service.deleteAllDatasetRules(4711L);
		assertTrue(service.getAllRulesForDataset(4711L).isEmpty());
	}

	@Test
	public void duplicateRuleNameRaisesDetails() throws Exception {
		service.createConfidentialityRule(rule("RULE_TWICE"));
		service.createConfidentialityRule(rule("RULE_TWICE"));
		try {
			service.findConfindetialityRulesObjectByName("RULE_TWICE");
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("PROCESS_GET_CONFIDENTIALITY_RULES_FAILS", e.getDetails().get(0).getCode());
		}
	}

	@Test
	public void attachmentsLookUp() throws Exception {
		execute("INSERT INTO OBJECT_ATTACHMENTS (OAT_ID, OAT_SRC_EXT_ID, OAT_SRC_ATTR_NAME, OAT_LANG, OAT_DESC, OAT_ATTACH_TYPE, OAT_IS_DEFAULT, OAT_OBJ_MIME_TYPE, OAT_ORDER, OAT_CREAT_DT, OAT_LAST_UPD_DT, OAT_OBJ_BLOB)"
				+ " VALUES (SYSTEM_SEQNO.NEXTVAL, 'DS-000042', 'PARTNER', 'EN', 'a note', 'LABEL', 'N', 'text/plain', 1, SYSDATE, SYSDATE, X'6869')");
		String filter = " WHERE 1=1 AND OAT_SRC_EXT_ID='DS-000042'";
		List<ObjectAttachment> lazy = service.findObjectAttachments(filter, true);
		assertEquals(1, lazy.size());
		assertEquals("a note", lazy.get(0).getDescription());
		assertEquals("PARTNER", lazy.get(0).getSourceAttributeName());
		ObjectAttachment full = service.findObjectAttachments(filter, false).get(0);
		assertNotNull(full.getInlineBinaryContent());
		// A filter on another external id matches nothing and yields an empty list, not an
		// exception.
		assertTrue(service.findObjectAttachments(" WHERE 1=1 AND OAT_SRC_EXT_ID='DS-000043'", true).isEmpty());
	}

	@Test
	public void unknownObjectRaisesDetails() {
		try {
			service.getObjectHierarchy(999999L, 1L, 1L, null, null, null);
			fail();
		} catch (MetaDataEditorServiceException e) {
			assertEquals("ROOT_OBJECT_NOT_EXIST", e.getDetails().get(0).getCode());
		}
	}
}
