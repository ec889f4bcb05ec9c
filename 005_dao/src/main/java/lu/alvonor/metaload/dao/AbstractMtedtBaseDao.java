/*
 * Gives loader DAOs protected helpers over the metadata editor service. Nearly every method looks
 * the service up through MdedtFacade from the bean factory and forwards its own arguments to the
 * facade method of the same name. The storage-table builders also add the base class's tablespace
 * names for table and index creation. Only a few methods hold their own logic: the object-name
 * lookups that turn a missing library entry into LoadMetaDataException, the hierarchy children
 * check, and the raw JDBC description readers, whose statement and connection must be opened,
 * executed and closed in that order.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.DatasetHierarchy;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.GlobalDomain;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureHierarchy;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.RelationDomain;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.service.MetaDataEditorService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.MetaDescriptionDeletingStatus;
import lu.alvonor.metaload.dao.resultset_extractor.ComextDescriptionExtractor;
import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.ImlistMeta;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;

import org.springframework.jdbc.support.JdbcUtils;

/**
 * Abstract layer between AbstractBaseDao and concrete loader DAOs; it has no fields, so every call
 * reaches the editor service freshly and no state is shared between calls.
 */
public abstract class AbstractMtedtBaseDao extends AbstractBaseDao {
	
	/**
	 * Resolved again on each call from getBeanFactory() rather than cached, so each wrapper below
	 * pays one facade lookup and always sees whatever service the bean factory holds at that
	 * moment.
	 */
	private MetaDataEditorService getMetaDataEditorService(){
		return MdedtFacade.getMetaDataEditorService(getBeanFactory());
	}

	/**
	 * Forwards the external id unchanged; failures surface as the facade's LoadMetaDataException.
	 */
	protected void addConstraintToNomenclatureStorageTable(String externalId) throws LoadMetaDataException {
		 MdedtFacade.addConstraintToNomenclatureStorageTable(externalId, getMetaDataEditorService());
	}
	
	/**
	 * Same shape as the nomenclature variant above but routed to the imlist facade call.
	 */
	protected void addConstraintToImlistStorageTable(String externalId) throws LoadMetaDataException {
		MdedtFacade.addConstraintToImlistStorageTable(externalId, getMetaDataEditorService());
	}
	
	/**
	 * Besides the caller's id, datatype, code length and synonym flag, it appends the tablespace
	 * names read from the base class, so callers never pick tablespaces themselves; the facade's
	 * String result is returned unchanged.
	 */
	protected String alterNomenclatureStorageTable(String nomenclatureExternalId, String datatype, int codeLength, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.alterNomenclatureStorageTable(nomenclatureExternalId, datatype, codeLength, getTablespaceNameForTableCreation(),  getTablespaceNameForIndexCreation(), createPublicSynonym,  getMetaDataEditorService());
	}
	
	/**
	 * Same argument set as alterNomenclatureStorageTable, with both tablespace names injected from
	 * the base class before the editor service.
	 */
	protected String createNomenclatureStorageTableName(String nomenclatureExternalId, String datatype, int codeLength, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createNomenclatureStorageTableName(nomenclatureExternalId, datatype, codeLength, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
	
	/**
	 * The two int lengths are passed through in the same order, lengthnom1 then lengthnom2,
	 * followed by the table and index tablespace names.
	 */
	protected String createRelationStorageTableName(String relationExternalId, int lengthnom1, int lengthnom2, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createRelationStorageTableName(relationExternalId, lengthnom1, lengthnom2, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
	
	/**
	 * Takes only the first length, unlike createRelationStorageTableName, and otherwise adds the
	 * same tablespace names and synonym flag.
	 */
	protected String createSpRelationStorageTable(String relationExternalId, int lengthnom1, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createSpRelationStorageTable(relationExternalId, lengthnom1, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
	
	/**
	 * Lookup by name and type; a null result is passed back as is, which exitsObjectLibrary relies
	 * on.
	 */
	protected ObjectLibrary getObjectLibrary(String objectName, String ObjectType) throws LoadMetaDataException {
		return MdedtFacade.getObjectLibrary(objectName, ObjectType, getMetaDataEditorService());
	}
	
	/**
	 * Long overload; Java picks it over the String overload at the bottom of this group purely by
	 * argument type, so a caller holding an id as a String gets the external-id lookup instead.
	 */
	protected ObjectLibrary getObjectLibrary(Long objectId) throws LoadMetaDataException {
		return MdedtFacade.getObjectLibrary(objectId, getMetaDataEditorService());
	}
	
	/**
	 * True only when the name-and-type lookup returns non-null; a LoadMetaDataException from that
	 * lookup propagates instead of producing false.
	 */
	protected boolean exitsObjectLibrary(String objName, String objType) throws LoadMetaDataException {
		return (getObjectLibrary(objName, objType) != null);
	}

	protected String getCdsFootnoteTableName(String datasetExternalId, String datasetAttribut) throws LoadMetaDataException {
		return MdedtFacade.getCdsFootnoteTableName(datasetExternalId, datasetAttribut, getMetaDataEditorService());
	}
	
	/**
	 * Passes the table name straight through; no existence check happens here.
	 */
	protected void dropTableInAllTables(String tablename) throws LoadMetaDataException {
		MdedtFacade.dropTableInAllTables(tablename,getMetaDataEditorService());
		
	}
	
	/**
	 * The footnotes object travels with the dataset id and attribute, and the two tablespace names
	 * are inserted before the synonym flag.
	 */
	protected String createCdsFootnoteTable(CdsFootnotes cdsFootnotes, String datasetExternalId, String datasetAttribute, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createCdsFootnoteTable(cdsFootnotes, datasetExternalId, datasetAttribute, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
		
	/**
	 * Same pattern as the other storage builders: only the id and synonym flag come from the
	 * caller, the tablespaces from the base class.
	 */
	protected String createImlistStorageTable(final String imlistExternalId, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createImlistStorageTable(imlistExternalId, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
	
	/**
	 * Attribute name, data type and default value are forwarded in that order ahead of the
	 * tablespace names.
	 */
	protected String createNomenclatureAttributeStorageTable(String objExternalId, String nomenclatureAttribueName,String attributeDataType, String attributeDefaultValue, boolean createPublicSynonym) throws LoadMetaDataException {
		return MdedtFacade.createNomenclatureAttributeStorageTable(objExternalId, nomenclatureAttribueName, attributeDataType, attributeDefaultValue, getTablespaceNameForTableCreation(), getTablespaceNameForIndexCreation(), createPublicSynonym, getMetaDataEditorService());
	}
	
	/**
	 * Declares no checked exception, so callers can use it outside LoadMetaDataException handling.
	 */
	protected String getTablespaceNameForTable(String tablename){
		return MdedtFacade.getTablespaceNameForTable(tablename, getMetaDataEditorService());
	}

	/**
	 * Overrides the base class's hook so the existence test is answered through the editor
	 * service.
	 */
	@Override
	protected boolean isTablespaceExist(String tablespaceNane) {
		return MdedtFacade.isTablespaceExist(tablespaceNane, getMetaDataEditorService());
	}
	/**
	 * Declares no checked exception, unlike most lookups here.
	 */
	protected Relations getRelations(Long objectId) {
		return MdedtFacade.findRelationsById(objectId, getMetaDataEditorService());
	}
	
	/**
	 * The caller supplies the timestamp, so several writes in one load can share the same value;
	 * codes travel alongside the nomenclature fields.
	 */
	protected Nomenclature addNomenclature(String nomenclatureName,
			Date reftDt, Date startReftDt, String temporality, Long groupId,final NomenclatureMetaCodes codes, Timestamp timestamp) throws LoadMetaDataException {
		return MdedtFacade.addNomenclature(nomenclatureName, reftDt, startReftDt, temporality, groupId, codes, timestamp, getMetaDataEditorService());
	}

	/**
	 * Returns the updated Nomenclature, whereas the four-argument overload further down returns
	 * nothing.
	 */
	protected Nomenclature updateNomenclature(Long nomenclatureId, 
			Date ReftDt, Date startReftDt, String temporality,  final Timestamp timestamp) throws LoadMetaDataException {
		
		return MdedtFacade.updateNomenclature(nomenclatureId, ReftDt, startReftDt, temporality, timestamp, getMetaDataEditorService());
	}
	
	/**
	 * Three overloads with one name; the static type of the argument alone selects among
	 * Nomenclature, Relations and ImplementationList.
	 */
	protected void updateLastUpdateDate(final Nomenclature nomenclature) throws LoadMetaDataException{
		MdedtFacade.updateLastUpdateDate(nomenclature, getMetaDataEditorService());
	}
	
	protected void updateLastUpdateDate(final Relations relations) throws LoadMetaDataException{
		MdedtFacade.updateLastUpdateDate(relations, getMetaDataEditorService());
	}
	
	protected void updateLastUpdateDate(final ImplementationList implementationList) throws LoadMetaDataException{
		MdedtFacade.updateLastUpdateDate(implementationList, getMetaDataEditorService());
	}
	
	/**
	 * Different parameter list from the update above; it forwards the related relation id, storage
	 * table name and flag character without returning a result.
	 */
	protected void updateNomenclature(Long nomenclatureId, Long nomSprRelObjId, String nomSprStoragetab, Character nomHasSpr) throws LoadMetaDataException {		
		MdedtFacade.updateNomenclature(nomenclatureId, nomSprRelObjId, nomSprStoragetab, nomHasSpr, getMetaDataEditorService());
	}
	
	/**
	 * A primitive long id, so a null id cannot reach this call; unboxing would fail in the caller
	 * first.
	 */
	protected void addOrUpdateNomenclatureMetaCodes(final long nomenclatureId, final NomenclatureMetaCodes nomenclatureMetaCodes, final String nomStorageTab) throws LoadMetaDataException{
		MdedtFacade.addOrUpdateNomenclatureMetaCodes(nomenclatureId, nomenclatureMetaCodes, nomStorageTab, getMetaDataEditorService());
	}
	
	/**
	 * Returns the set produced by the facade for the given list; the owner id is forwarded
	 * alongside.
	 */
	protected Set<NomenclatureAttribute> addOrUpdateNomenclatureMetaAttributes(final Long nomenclatureId, final Long ownerId, final List<NomenclatureAttribute> list) throws LoadMetaDataException{
		return MdedtFacade.addOrUpdateNomenclatureMetaAttributes(nomenclatureId, ownerId, list, getMetaDataEditorService());
	}
	
	protected Nomenclature getNomenclature(final Long nomenclatureId) throws LoadMetaDataException{
		return MdedtFacade.getNomenclature(nomenclatureId, getMetaDataEditorService());
	}
	
	/**
	 * The deleting status is forwarded with the descriptions; any subtype list of
	 * ComextDescription is accepted through the wildcard.
	 */
	protected void addOrUpdateObjectText(final Long objectId, final List<? extends ComextDescription> descriptions, MetaDescriptionDeletingStatus mdDeletingStatus) throws LoadMetaDataException{
		MdedtFacade.addOrUpdateObjectText(objectId, descriptions, mdDeletingStatus, getMetaDataEditorService());
	}
	
	/**
	 * A single entry point for insert or update of an implementation list; the id, name, meta
	 * values, group and timestamp are forwarded unchanged.
	 */
	protected ImplementationList addOrUpdateImlist(Long imlistId,
			String imlistName, ImlistMeta imlistMeta, Long groupId,
			Timestamp timestamp) throws LoadMetaDataException {
		return MdedtFacade.addOrUpdateImlist(imlistId, imlistName, imlistMeta, groupId, timestamp, getMetaDataEditorService());
		
	}
	
	/**
	 * Storage table, nomenclature name and last-update timestamp are forwarded together in one
	 * facade call.
	 */
	protected void updateImlistStorageTableAndNomenclature(Long imlistId, String immStorageTab,String nomenclatureName, Timestamp lastUpdateDt) throws LoadMetaDataException {
		MdedtFacade.updateImlistStorageTableAndNomenclature(imlistId, immStorageTab, nomenclatureName, lastUpdateDt, getMetaDataEditorService());
	}
	
	protected ImplementationList getImlist(String imlist) throws LoadMetaDataException {
		return MdedtFacade.getImlist(imlist,getMetaDataEditorService());
	}
	
	/**
	 * String overload of getNomenclature; the Long overload above looks up by id.
	 */
	protected Nomenclature getNomenclature(String name) throws LoadMetaDataException{
		return MdedtFacade.getNomenclature(name, getMetaDataEditorService());
	}
	
	/**
	 * Takes the object type explicitly, unlike addNomenclature, and a caller-supplied timestamp.
	 */
	protected Relations addRelation(String relationName, String objType,
			Date ReftDt, Date startReftDt, Long groupId,
			final Timestamp timestamp) throws LoadMetaDataException {
		return MdedtFacade.addRelation(relationName, objType, ReftDt, startReftDt, groupId, timestamp, getMetaDataEditorService());
	}
	
	/**
	 * Returns the Relations from the facade after the reference-date update.
	 */
	protected Relations updateRelation(Long relationId, 	Date ReftDt, Date startReftDt, 	final Timestamp timestamp) throws LoadMetaDataException{
		return MdedtFacade.updateRelation(relationId, ReftDt, startReftDt, timestamp, getMetaDataEditorService());
	}
	
	/**
	 * Forwards the full set of relation columns plus the last-update timestamp in one call.
	 */
	protected Relations updateRelations(Long relationId, String relExtIdSource, String relExtIdTarget, String storageTableName, String relType, String relCardinality, String relTemporality, Timestamp lastUpdateDt) throws LoadMetaDataException {
		return MdedtFacade.updateRelations(relationId, relExtIdSource, relExtIdTarget, storageTableName, relType, relCardinality, relTemporality, lastUpdateDt,getMetaDataEditorService());
	}
	
	/**
	 * Boxed Short, so a null from the facade reaches the caller as null rather than a number.
	 */
	protected Short getNomenclatureCdLength(String nomenclatureName) throws LoadMetaDataException {		
		return MdedtFacade.getNomenclatureCdLength(nomenclatureName, getMetaDataEditorService());
	}
	
	/**
	 * Resolves through the one-argument String overload of getObjectLibrary; a null entry becomes
	 * a LoadMetaDataException naming the external id, so this method never returns a value from a
	 * missing entry.
	 */
	protected String getObjectNameByExternalId(String externalId) throws LoadMetaDataException{
		ObjectLibrary objectLibrary =  getObjectLibrary(externalId);
		if(objectLibrary == null){
                                        throw new LoadMetaDataException("Object name not found for " + externalId);
                                }
		return objectLibrary.getObjName();
	}
	/**
	 * Same rule as the external-id variant but through the Long overload; for id 42 with no entry
	 * the message reads "Object name not found for 42".
	 */
	protected String getObjectNameById(Long id) throws LoadMetaDataException{
		ObjectLibrary objectLibrary =  getObjectLibrary(id);
		if(objectLibrary == null){
                                        throw new LoadMetaDataException("Object name not found for " + id);
                                }
		return objectLibrary.getObjName();
	}
	
	/**
	 * Used by getObjectNameByExternalId; keep its signature distinct from the Long overload so
	 * both name lookups keep resolving to their own variant.
	 */
	protected ObjectLibrary getObjectLibrary(String externalId) throws LoadMetaDataException {
		return MdedtFacade.getObjectLibrary(externalId, getMetaDataEditorService());
	}
	
	/**
	 * No arguments beyond the service; the value comes entirely from the facade.
	 */
	protected Long getId() {
		return MdedtFacade.getId(getMetaDataEditorService());
	}

	/**
	 * The existence checks below declare no checked exception, so callers test existence without a
	 * try block.
	 */
	protected boolean tableExistsInUserTable(String tablename) {
		return MdedtFacade.tableExistsInUserTable(tablename, getMetaDataEditorService());
	}
	
	/**
	 * The link name comes first, then the table name.
	 */
	protected boolean tableExistsInRemoteUserTable(String dbLink,String tablename) {
		return MdedtFacade.tableExistsInRemoteUserTable(dbLink, tablename, getMetaDataEditorService());
	}
	
	/**
	 * Owner first, then link name, matching the facade's parameter order.
	 */
	protected boolean isDbLinkExist(String owner, String dbLink) {
		return MdedtFacade.isDbLinkExist(owner, dbLink, getMetaDataEditorService());
	}	
	
	protected boolean viewExistsInUserTable(String viewname) {		
		return MdedtFacade.viewExistsInUserTable(viewname, getMetaDataEditorService());
	}
	
	/**
	 * All four connection values are forwarded as given; nothing is validated or stored here.
	 */
	protected void createDbLink(String name, String user, String password, String service) {
		MdedtFacade.createDbLink(name, user, password, service, getMetaDataEditorService());
	}

	/**
	 * Returns a primitive long, so the facade's count cannot come back as null.
	 */
	protected long getTableRowCount(String tablename)
			throws LoadMetaDataException {
		return MdedtFacade.getTableRowCount(tablename, getMetaDataEditorService());
	}
	
	/**
	 * Forwards to the facade's findConfidentialityRulesObjectByName; only this wrapper's own name
	 * spells the word differently.
	 */
	protected ConfidentialityRules findConfindetialityRulesObjectByName(String confidentialityRuleName) throws LoadMetaDataException {
		return MdedtFacade.findConfidentialityRulesObjectByName(confidentialityRuleName, getMetaDataEditorService());
	}
	
	protected ConfidentialityRules getConfidentialityRulesObject(Long id) throws LoadMetaDataException {
		return MdedtFacade.getConfidentialityRulesObject(id, getMetaDataEditorService());
	}
	
	protected void updateConfidentialityRule(ConfidentialityRules confidentialityRules) throws LoadMetaDataException {
		MdedtFacade.updateConfidentialityRule(confidentialityRules, getMetaDataEditorService());
	}
	
	protected void createConfidentialityRule(ConfidentialityRules confidentialityRules) throws LoadMetaDataException {
		MdedtFacade.createConfidentialityRule(confidentialityRules, getMetaDataEditorService());
	}
	
	/**
	 * Id-based fetch of the dataset object through the facade.
	 */
	protected ComextDatasets getComextDatasetsFromDao(Long id) throws LoadMetaDataException {
		return MdedtFacade.getComextDatasetsFromDao(id, getMetaDataEditorService());

	}
	
	/**
	 * Long-only overload returning a list; the two-argument overload further down returns a single
	 * footnotes object for one attribute.
	 */
	protected List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long id) throws LoadMetaDataException {
		return MdedtFacade.getFootnotesWithoutDataForComextDataset(id, getMetaDataEditorService());
	}
	
	protected DsRules findDatasetRule(DsRulesId id) throws LoadMetaDataException {
		return MdedtFacade.findDatasetRule(id, getMetaDataEditorService());
	}
	
	protected List<DsRules> getAllRulesForDataset(Long id) throws LoadMetaDataException {
		return MdedtFacade.getAllRulesForDataset(id, getMetaDataEditorService());
	}
	
	/**
	 * saveOrUpdate is overloaded for datasets, dataset-with-footnotes, normalised datasets, object
	 * texts and parent-child relations; the argument types choose the facade call.
	 */
	protected void saveOrUpdate(ComextDatasets comextDatasets) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdate(comextDatasets, getMetaDataEditorService());
	}
	
	protected void deleteDataSet(Long id) throws LoadMetaDataException {
		MdedtFacade.deleteDataSet(id, getMetaDataEditorService());
	}
	
	protected void deleteFootnote(CdsFootnotes cdsFootnotes) throws LoadMetaDataException {
		MdedtFacade.deleteFootnote(cdsFootnotes, getMetaDataEditorService());
	}
	
	/**
	 * Removes every rule tied to the dataset id in one facade call, which pairs with
	 * saveDatasetRule for rebuilding rules.
	 */
	protected void deleteAllDatasetRules(Long id) throws LoadMetaDataException {
		MdedtFacade.deleteAllDatasetRules(id, getMetaDataEditorService());
	}
	
	protected void saveDatasetRule(DsRules instance) throws LoadMetaDataException {
		MdedtFacade.saveDatasetRule(instance, getMetaDataEditorService());
	}	
	
	/**
	 * Dataset and its footnotes are handed over together in one call.
	 */
	protected void saveOrUpdate(ComextDatasets dataset, CdsFootnotes cdsFootnotes) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdate(dataset, cdsFootnotes, getMetaDataEditorService());
	}
	
	protected void updateCdsNdsMappings(CdsMapping mapping) throws LoadMetaDataException {
		MdedtFacade.updateCdsNdsMappings(mapping, getMetaDataEditorService());
	}
	
	/**
	 * Three overloads share this name: by CDS object, by CDS and NDS ids, and by NDS object, each
	 * returning the mapping type of its facade call.
	 */
	protected CdsMapping getAttributesMappings(ComextDatasets comextDatasets) throws LoadMetaDataException {
		return MdedtFacade.getAttributesMappings(comextDatasets, getMetaDataEditorService());
	}
	
	protected NormalisedDatasets getNormalisedDataSet(Long id) throws LoadMetaDataException {
		return MdedtFacade.getNormalisedDataSet(id, getMetaDataEditorService());
	}
	
	protected NormalisedDatasets getNormalisedDataSet(String name) throws LoadMetaDataException {
		return MdedtFacade.getNormalisedDataSet(name, getMetaDataEditorService());
	}
	
	protected PdsTable getPdsTable(Long id) throws LoadMetaDataException {
		return MdedtFacade.getPdsTable(id, getMetaDataEditorService());
	}
	
	protected PdsView getPdsView(Long id) throws LoadMetaDataException {
		return MdedtFacade.getPdsView(id, getMetaDataEditorService());
	}
	
	protected GlobalDomain getGlobalDomain(Long id) throws LoadMetaDataException {
		return MdedtFacade.getGlobalDomain(id, getMetaDataEditorService());
	}
	
	protected void createRelationDomain(RelationDomain relationDomain) throws LoadMetaDataException {
		MdedtFacade.createRelationDomain(relationDomain, getMetaDataEditorService());
	}
	
	protected void deleteGlobalDomain(GlobalDomain globalDomain) throws LoadMetaDataException {
		MdedtFacade.deleteGlobalDomain(globalDomain, getMetaDataEditorService());
	}
	
	protected DataSetDomain getDataSetDomain(Long id) throws LoadMetaDataException {
		return MdedtFacade.getDataSetDomain(id, getMetaDataEditorService());
	}
	
	protected void createDataSetDomain(DataSetDomain dataSetDomain) throws LoadMetaDataException {
		MdedtFacade.createDataSetDomain(dataSetDomain, getMetaDataEditorService());
	}
	
	protected void deleteDataSetDomain(DataSetDomain dataSetDomain) throws LoadMetaDataException {
		MdedtFacade.deleteDataSetDomain(dataSetDomain, getMetaDataEditorService());
	}
	
	protected void updateDataSetDomain(DataSetDomain dataSetDomain) throws LoadMetaDataException {
		MdedtFacade.updateDataSetDomain(dataSetDomain, getMetaDataEditorService());
	}
	
	protected void updateRelationDomain(RelationDomain relationDomain) throws LoadMetaDataException {
		MdedtFacade.updateRelationDomain(relationDomain, getMetaDataEditorService());
	}
	
	protected void updateNomenclatureDomain(NomenclatureDomain nomenclatureDomain) throws LoadMetaDataException {
		MdedtFacade.updateNomenclatureDomain(nomenclatureDomain, getMetaDataEditorService());
	}
	
	protected NomenclatureDomain getNomenclatureDomain(Long id) throws LoadMetaDataException {
		return MdedtFacade.getNomenclatureDomain(id, getMetaDataEditorService());
	}
	
	protected RelationDomain getRelationDomain(Long id) throws LoadMetaDataException {
		return MdedtFacade.getRelationDomain(id, getMetaDataEditorService());
	}
	
	protected void createNomenclatureDomain(NomenclatureDomain nomenclatureDomain) throws LoadMetaDataException {
		MdedtFacade.createNomenclatureDomain(nomenclatureDomain, getMetaDataEditorService());
	}
	
	protected void deleteNomenclatureDomain(NomenclatureDomain nomenclatureDomain) throws LoadMetaDataException {
		MdedtFacade.deleteNomenclatureDomain(nomenclatureDomain, getMetaDataEditorService());
	}
	
	/**
	 * Forwards the id together with a fixed false as the second facade argument; callers cannot
	 * change it through this method.
	 */
	protected DatasetHierarchy getDatasetHierarchy(Long id) throws LoadMetaDataException {
		return MdedtFacade.getDatasetHierarchy(id, false, getMetaDataEditorService());
	}
	
	protected void deleteDatasetHierarchy(Long id) throws LoadMetaDataException {
		MdedtFacade.deleteDatasetHierarchy(id, getMetaDataEditorService());
	}
	
	protected CdsMapping getAttributesMappings(Long cdsId, Long ndsId) throws LoadMetaDataException {
		return MdedtFacade.getAttributesMappings(cdsId, ndsId, getMetaDataEditorService());
	}
	
	protected ObjectAttribute getObjectAttribute(ObjectAttributeId objectAttributeId) throws LoadMetaDataException {
		return MdedtFacade.getObjectAttribute(objectAttributeId, getMetaDataEditorService());
	}
	
	protected ObjectText getObjectText(ObjectTextId objectTextId) throws LoadMetaDataException {
		return MdedtFacade.getObjectText(objectTextId, getMetaDataEditorService());
	}
	
	protected void deleteMapping(CdsAttributeMapping cdsAttributeMapping) throws LoadMetaDataException {
		MdedtFacade.deleteMapping(cdsAttributeMapping, getMetaDataEditorService());
	}
	
	protected void addMapping(CdsAttributeMapping cdsAttributeMapping) throws LoadMetaDataException {
		MdedtFacade.addMapping(cdsAttributeMapping, getMetaDataEditorService());
	}
	
	protected CdsAttributes getCdsAttributes(String cdsName, String attributeName) throws LoadMetaDataException {
		return MdedtFacade.getCdsAttributes(cdsName, attributeName, getMetaDataEditorService());
	}
	
	protected NdsAttributes getNdsAttributes(String ndsName, String attributeName) throws LoadMetaDataException {
		return MdedtFacade.getNdsAttributes(ndsName, attributeName, getMetaDataEditorService());
	}
	
	/**
	 * The object type is the only input to the facade's next external id.
	 */
	protected String getObjectNextExternalId(String objectType) throws LoadMetaDataException {
		return MdedtFacade.getObjectNextExternalId(objectType, getMetaDataEditorService());
	}
	
	protected NdsMapping getAttributesMappings(NormalisedDatasets nds) throws LoadMetaDataException {
		return MdedtFacade.getAttributesMappings(nds, getMetaDataEditorService());
	}
	
	protected void saveOrUpdate(NormalisedDatasets nds) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdate(nds, getMetaDataEditorService());
	}
	
	/**
	 * The full-save and ObjectOnly variants below take the same arguments and differ only in the
	 * facade method they reach.
	 */
	protected void saveOrUpdatePdsTable(PdsTable instance, Long ownerId, Timestamp lastUpdateDate) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdatePdsTable(instance, ownerId, lastUpdateDate, getMetaDataEditorService());
	}
	
	protected void saveOrUpdatePdsTableObjectOnly(PdsTable instance, Long ownerId, Timestamp lastUpdateDate) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdatePdsTableObjectOnly(instance,ownerId, lastUpdateDate, getMetaDataEditorService());
	}
	
	protected void saveOrUpdatePdsView(PdsView instance, Long ownerid, Timestamp lastUpdateDate) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdatePdsView(instance, ownerid, lastUpdateDate, getMetaDataEditorService());
	}
	
	protected void saveOrUpdatePdsViewObjectOnly(PdsView instance, Long ownerid, Timestamp lastUpdateDate) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdatePdsViewObjectOnly(instance, ownerid, lastUpdateDate, getMetaDataEditorService());
	}
	
	/**
	 * Neither script method declares a checked exception; the script text is forwarded unchanged.
	 */
	protected void createPdsTableFromScript(String script) {
		MdedtFacade.createPdsTableFromScript(script, getMetaDataEditorService());
	}
	
	protected void createPdsFromScript(String script) {
		MdedtFacade.createPdsFromScript(script, getMetaDataEditorService());
	}
	
	protected void deleteObjectText(ObjectTextId objectTextId) throws LoadMetaDataException {
		MdedtFacade.deleteObjectText(objectTextId, getMetaDataEditorService());
	}
	
	protected void saveOrUpdate(ObjectText objectText) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdate(objectText, getMetaDataEditorService());
	}
	
	protected void saveOrUpdateObjectAttribute(ObjectAttribute objectAttribute) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdateObjectAttribute(objectAttribute, getMetaDataEditorService());
	}
	
	/**
	 * Owner id is a primitive long, so it must be resolved before the call.
	 */
	protected void createSynonym(OracleSynonyms instance, long ownerId) throws LoadMetaDataException {
		MdedtFacade.createSynonym(instance, ownerId, getMetaDataEditorService());
	}
	
	protected void createDatasetHierarchy(DatasetHierarchy datasetHierarchy) throws LoadMetaDataException {
		MdedtFacade.createDatasetHierarchy(datasetHierarchy, getMetaDataEditorService());
	}
	
	protected void createNomenclatureHierarchy(NomenclatureHierarchy nomenclatureHierarchy) throws LoadMetaDataException {
		MdedtFacade.createNomenclatureHierarchy(nomenclatureHierarchy, getMetaDataEditorService());
	}
	
	protected void deleteNomenclatureHierarchy(Long dagId) throws LoadMetaDataException {
		MdedtFacade.deleteNomenclatureHierarchy(dagId, getMetaDataEditorService());
	}
	
	protected CdsFootnotes getFootnotesWithoutDataForComextDataset(Long cdsId, String datasetAttribut) throws LoadMetaDataException {
		return MdedtFacade.getFootnotesWithoutDataForComextDataset(cdsId, datasetAttribut, getMetaDataEditorService());
	}
	
	/**
	 * Declares no checked exception, unlike the saveOrUpdate for the same type below.
	 */
	protected void deleteParentChildRelation(ParentChildRelation instance) {
		MdedtFacade.deleteParentChildRelation(instance, getMetaDataEditorService());
	}
	
	protected void saveOrUpdate(ParentChildRelation instance) throws LoadMetaDataException {
		MdedtFacade.saveOrUpdate(instance, getMetaDataEditorService());
	}
	
	/**
	 * Casts the context provider to LoaderCallContext; any other IDAOContextProvider
	 * implementation fails here with ClassCastException before the flag is read.
	 */
	protected boolean isPostponePublicSynonymCreation(final IDAOContextProvider contextProvider) {
		LoaderCallContext callContext = ((LoaderCallContext)contextProvider);
		return callContext.isPostponePublicSynonymCreation();
	}
	
	protected ParentChildRelation getParentChildRelation(ParentChildRelationId parentchildrelationId) {
		return MdedtFacade.getParentChildRelation(parentchildrelationId, getMetaDataEditorService());
	}
	
	/**
	 * Forwards the node's external id and origin and fills the three remaining facade arguments
	 * with null.
	 */
	protected List<ParentChildRelation> findParentChildRelationToRoot(String nodeExternalId, Long origin) throws LoadMetaDataException {
		return MdedtFacade.findParentChildRelationToRoot(nodeExternalId, origin, null, null, null, getMetaDataEditorService());
	}
	
	/**
	 * Requests the hierarchy with 1L where getObjectHierarchy below passes -1L; a null hierarchy
	 * is turned into an exception naming both the object id and the root id instead of being
	 * reported as having no children.
	 */
	protected Boolean objectHasChildren(Long id, Long origin) throws LoadMetaDataException {
		ObjectHierarchy objectHierarchy= MdedtFacade.getObjectHierarchy(id, origin, 1L, null, null, null, getMetaDataEditorService());
		if(objectHierarchy!=null){
			return objectHierarchy.hasChildren();
		} else throw new LoadMetaDataException("Branch does not exist for Object Id "+ id +" in root id "+ origin);
	}
	
	/**
	 * Passes -1L as the third facade argument and nulls for the last three, returning null
	 * unchanged if the facade finds nothing.
	 */
	protected ObjectHierarchy getObjectHierarchy(Long id, Long origin) throws LoadMetaDataException {
		return MdedtFacade.getObjectHierarchy(id, origin, -1L, null, null, null, getMetaDataEditorService());
	}
	
	/**
	 * Owner, view name and link are forwarded in that order.
	 */
	protected List<Pds> getViewDependentObject(String owner,String viewName, String dbLink) throws LoadMetaDataException {
		return MdedtFacade.getViewDependentObject(owner, viewName, dbLink, getMetaDataEditorService());
	}
	
	protected void alterRenameTable(String name, String newName) {
		MdedtFacade.alterRenameTable(name, newName, getMetaDataEditorService());
	}	

	/**
	 * Closes a statement from getMetaDescriptionPs together with the connection it opened. The
	 * connection is read before the statement is closed, because JDBC methods on a closed
	 * statement throw. The finally block closes the connection even when closing the statement
	 * fails. A null statement does nothing, and any SQLException is rethrown with its message
	 * only.
	 */
	protected void closePreparedStatement(PreparedStatement preparedStatement)throws LoadMetaDataException{
		try {
			if(preparedStatement!=null) {
				Connection connection = preparedStatement.getConnection();
				try {
					preparedStatement.close();
				} finally {
					if(connection!=null)
						connection.close();
				}
			}
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Takes a raw connection from the JdbcTemplate's DataSource, outside the template's
	 * management, and returns the statement bound to the object id; the caller owns both and must
	 * release them through closePreparedStatement. On a SQLException both are closed before
	 * rethrowing (JdbcUtils ignores nulls), so no connection leaks on that path.
	 */
	protected PreparedStatement getMetaDescriptionPs(Long objectId) throws LoadMetaDataException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getJdbcTemplate().getDataSource().getConnection();
			preparedStatement = connection.prepareStatement("SELECT OTX_LANGUAGE,OTX_TEXT FROM OBJECT_TEXTS WHERE OTX_OBJ_ID = ? AND OTX_TEXT_TYPE = 'D'");
			preparedStatement.setLong(1, objectId);
			return preparedStatement;
		} catch (SQLException e) {
			JdbcUtils.closeStatement(preparedStatement);
			JdbcUtils.closeConnection(connection);
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * The returned ResultSet stays valid only until closePreparedStatement closes its statement
	 * and connection, so rows must be read first.
	 */
	protected ResultSet getMetaDescriptionRs(PreparedStatement preparedStatement) throws LoadMetaDataException {
		try {
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Same description query as getMetaDescriptionPs, but through the JdbcTemplate, which acquires
	 * and releases the connection itself; ComextDescriptionExtractor builds the result, and the
	 * cast is unchecked.
	 */
	protected List<ComextDescription> getComextDescriptions(Long objectId) {
		return (List<ComextDescription>)getJdbcTemplate().query("SELECT OTX_LANGUAGE,OTX_TEXT FROM OBJECT_TEXTS WHERE OTX_OBJ_ID = ? AND OTX_TEXT_TYPE = 'D'",  new Object[]{objectId}, new ComextDescriptionExtractor());
	}
	
	/**
	 * The service goes first here, unlike every other facade call in this class, so keep that
	 * order if the signature changes.
	 */
	protected void registerStorageTablename(String storageTableName, String dataType) throws LoadMetaDataException {
		MdedtFacade.registerStorageTablename(getMetaDataEditorService(),storageTableName, dataType);
	}
}
