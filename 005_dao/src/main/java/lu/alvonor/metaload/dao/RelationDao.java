/*
 * Imports and exports relation objects of type "RE", each linking a source and a target
 * nomenclature. The per-key import status lives in the loader call context. On import, store
 * routes each parsed component by its key. Meta is written once its element ends: object library
 * row, description texts, then the relations row. Data codes are then deleted and re-inserted in a
 * per-relation storage table, and in DLI mode these database writes are skipped. On export,
 * hasNext and next take a per-key export status through meta object, meta descriptions and data
 * codes, the last two read in batches from result sets that stay open between calls.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.Relations;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.model.RelTypeType;
import lu.alvonor.metaload.dao.model.RelationExportStatus;
import lu.alvonor.metaload.dao.model.RelationStatus;
import lu.alvonor.metaload.dao.prepared_statement.RelationStorageRBPSS;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.REKeyProperties;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationDataR;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.RelationMetaDescriptions;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Holds no per-load state besides the static logger; every status object is reached through the
 * context provider or extractor call context passed into each call.
 */
public class RelationDao extends AbstractXXASMtedtBaseDao implements IRelationDao {

	private static final Log log = LogFactory.getLog(RelationDao.class);

	/**
	 * Resolves the relation key from the nearest Relation ancestor. A whole Relation is written at
	 * once. A RelationMeta or RelationData may arrive in several parts, and only the part flagged
	 * as ended finishes that element.
	 */
	public void store(Component component,IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		final ComextVirtualObjectKey key = getAncestorName(component);
		final Hashtable<ComextVirtualObjectKey, RelationStatus> objKeyAndObjStatus = getObjKeyAndObjStatus(contextProvider);
		RelationStatus relationStatus = objKeyAndObjStatus.get(key);
		// Refuses a second load of the same key within one call context once its status reports
		// the object completely loaded.
		if(relationStatus!=null && relationStatus.isObjectCompletlyLoaded()){
			throw new LoadMetaDataException("Object "
					+ key+ " is already loaded");
		}
		
		// The status is created later, in getRelationStatus, so a null here means this is the
		// first component for the key and the loading message is logged only once.
		if(relationStatus==null){
			logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.RE.name(), "[OBJECT_NAME="+key+"]", contextProvider);	
		}
		
		debugComponentKey(component, log);

		if (Relation.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			Relation relation = (Relation)  component.getXmlObject();
			Relation[] relations = { relation };
			batchUpdate(relations,contextProvider);
		} else if (RelationMeta.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			RelationMeta relationMeta = (RelationMeta) component.getXmlObject();
			// Every meta part adds its descriptions to the status. Change detection runs only when
			// the ended flag is true, so it sees the full description list.
			relationStatus = getRelationStatus(relationMeta, key , component
					.isEndedElement(), contextProvider);
			// Meta is written only with the last part, after all description parts have been
			// collected in the status.
			if(component.isEndedElement()){
				final Long groupId = Utils.getGroupId(contextProvider);
				batchUpdateMeta(relationStatus, groupId, contextProvider);
				relationStatus.setMetaElementLoaded(true);
			}
		} else if (RelationData.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			RelationData relationData = (RelationData) component.getXmlObject();
			// Uses the status created while the meta component was handled, so meta must precede
			// data for the same key. Outside DLI mode a data part without codes still clears any
			// stored codes, so an empty data element leaves the relation with no codes.
			if ((relationData != null) && (relationData.getRArray() != null)
					&& (relationData.getRArray().length > 0)) {
				batchUpdateRelationR(relationData.getRArray(), getName(key),
						relationStatus,contextProvider);
			}else if(!isMetaloadOperatingInDLIMode()){
				deleteRelationR(relationStatus);
			}
			// The has-tags flag is refreshed only after the last data part, when all codes for the
			// relation have been passed to the insert.
			if (component.isEndedElement()) {
				relationStatus.setDataElementLoaded(true);
				updateHasTag(relationStatus);
			}
		}else{
			// Any component key other than the three XmlBeans types handled above is rejected.
			throw new LoadMetaDataException("component not managed "
					+ component.getKey());
		}
	}


	/**
	 * Handles the case where meta and data come together. Meta is written first so the object id
	 * and storage table name exist before the codes are inserted.
	 */
	private void batchUpdate(
			Relation[] relations,IDAOContextProvider contextProvider) throws LoadMetaDataException {

		for (int i = 0; i < relations.length; i++) {
			Relation relation = relations[i];
			// Passes true for isMetaLoaded because the complete meta, with every description, is
			// present in this single element.
			RelationStatus relationStatus = getRelationStatus(
					relation.getMETA(), ComextVirtualObjectKey
							.getInstanceForRE(relation.getNAME()), true,contextProvider);
		    final Long groupId = Utils.getGroupId(contextProvider);
			batchUpdateMeta(relationStatus, groupId,contextProvider);
			relationStatus.setMetaElementLoaded(true);
			batchUpdateRelationR(relation.getDATA().getRArray(),relation
					.getNAME(),relationStatus,contextProvider);
			relationStatus.setDataElementLoaded(true);
		}
	}
	

	/**
	 * The order matters. The object library step gives a new relation its object id and storage
	 * table, and the texts and relations row are then written against that id. Clearing the
	 * description list keeps a later call from inserting the same texts again.
	 */
	private void batchUpdateMeta(RelationStatus relationStatus, Long groupId, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		batchUpdateObjectLibrary(relationStatus, groupId, contextProvider);
		batchUpdateObjectTexts(relationStatus.getDESCRIPTIONList(), relationStatus);
		relationStatus.getDESCRIPTIONList().clear();
		batchUpdateRelations(relationStatus);
	}

	/**
	 * Runs at most once per status, guarded by isObjectAddOrUpdated. A new relation is added to
	 * the library and gets its storage table. An existing one gets updated validity dates if
	 * BOV/EOV changed, or otherwise only a new last-update date.
	 */
	private void batchUpdateObjectLibrary(RelationStatus relationStatus, Long groupId, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		
		
		if (isMetaloadOperatingInDLIMode()) {
			return;
		}

		if (!relationStatus.isObjectAddOrUpdated()) {
			if (!relationStatus.isExist()) {
				Relations relations = addRelation(relationStatus
						.getName(), "RE", relationStatus.getEOV(),
						relationStatus.getBOV(), groupId,
						relationStatus.getLastUpdateDt());
				// The returned relations row supplies the object id, external id and storage table
				// name that all later writes for this relation use.
				relationStatus.setObjectId(relations.getRelObjId());
				relationStatus.setExternalId(relations.getObjectLibrary().getObjExtId());
				relationStatus.setStorageTableName(relations.getRelImpStructure());
				// Column widths come from the code lengths of the source and target nomenclatures.
				// The last flag is true unless public synonym creation is postponed in the
				// context.
				createRelationStorageTableName(relationStatus.getExternalId(), 
						getNomenclatureCdLength(relationStatus.getSourceName()).shortValue(), 
						getNomenclatureCdLength(relationStatus.getTargetName()).shortValue(), 
						!isPostponePublicSynonymCreation(contextProvider));
			} else {
				if (relationStatus.hasRelationObjectChanged()) {
					updateRelation(relationStatus.getObjectId(),
							relationStatus.getEOV(), relationStatus.getBOV(),
							relationStatus.getLastUpdateDt());
				} else {
					Relations relations = getRelations(relationStatus.getObjectId());
					// An existing row with an empty table flag is set to YES before it is saved
					// again.
					if (StringUtils.isEmpty(relations.getRelIsTable())) {
						relations.setRelIsTable(MdtedtConstants.YES);
					}
					relations.getObjectLibrary().setObjLastUpdDt(relationStatus.getLastUpdateDt());
					updateLastUpdateDate(relations);	
				}
			}
			// Marks the library step done so a repeated meta write for the same status does
			// nothing.
			relationStatus.setObjectAddOrUpdated(true);
		}else{
			return;
		}
		
	}

	/**
	 * Re-reads the stored relations row, sets its tags flag to YES or NO from the status and saves
	 * it with the load's last-update date. Skipped in DLI mode.
	 */
	private void updateHasTag(RelationStatus relationStatus) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode())
			return;
		final Relations relations = getRelations(relationStatus.getObjectId());
		relations.getObjectLibrary().setObjLastUpdDt(relationStatus.getLastUpdateDt());
		if (relationStatus.hasTag()) {
			relations.setRelHasTags(MdtedtConstants.YES);
		} else {
			relations.setRelHasTags(MdtedtConstants.NO);
		}
		updateLastUpdateDate(relations);
	}

	/**
	 * The first call for a key builds the status from the meta and the object library. Later calls
	 * for the same key only add descriptions and, when isMetaLoaded is true, compute change flags.
	 * Permission checks run once per status.
	 */
	private RelationStatus getRelationStatus(RelationMeta meta, ComextVirtualObjectKey key,
			boolean isMetaLoaded,IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final String name = getName(key);
		Hashtable<ComextVirtualObjectKey, RelationStatus> objKeyAndObjStatus = getObjKeyAndObjStatus(contextProvider);
		RelationStatus relationStatus = objKeyAndObjStatus.get(key);
		if (relationStatus == null) {
			// Listeners are told that loading of this key started, once, when its status is first
			// created.
			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			relationStatus = new RelationStatus();
			objKeyAndObjStatus.put(key, relationStatus);
			relationStatus.setName(name);
			relationStatus.setKey(key);
			// One database timestamp is taken per key, so every write for the relation carries the
			// same last-update date.
			relationStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			relationStatus.setSourceName(meta.getNOMNAME1());
			relationStatus.setTargetName(meta.getNOMNAME2());
			// BOV and EOV are kept as epoch milliseconds from the meta's Calendar values.
			relationStatus.setBOV(meta.getBOV().getTime());
			relationStatus.setEOV(meta.getEOV().getTime());
			// The external ids of both nomenclatures are resolved by nomenclature key through the
			// facade, using the same context provider.
			relationStatus.setRelExtIdSource(MetaloadFacade.getNomenclatureExternalId(
					getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(relationStatus.getSourceName()),contextProvider));
			relationStatus.setRelExtIdTarget(MetaloadFacade.getNomenclatureExternalId(
					getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(relationStatus.getTargetName()),contextProvider));
			// The meta's enum text must match a constant name of RelTypeType and
			// NomTemporalityType; valueOf throws IllegalArgumentException otherwise.
			relationStatus.setRelType(RelTypeType.valueOf(meta.getTYPE().toString()).getValue());
			relationStatus.setCardinality(meta.getCARDINALITY().toString());
			relationStatus.setTemporality(NomTemporalityType.valueOf(meta.getTEMPORALITY().toString()).getValue());
			ObjectLibrary objectLibrary = getObjectLibrary(
					name, "RE");
			// A library hit marks the relation as existing and compares its stored reference dates
			// with the meta's BOV/EOV.
			if (objectLibrary != null) {
				final Long objectId = objectLibrary.getObjId();
				relationStatus.setExist(true);
				relationStatus.setObjectId(objectId);
				relationStatus.setExternalId(objectLibrary.getObjExtId());
				setRelationObjStatus(meta, relationStatus, objectLibrary
						.getObjRefDt(), objectLibrary.getObjStartRefDt());
			} else {
				// A new relation needs create permission on its name plus read permission on both
				// nomenclatures, checked here at once and marked done.
				checkCreatePermission(name, "RE", contextProvider);
				doCheckPermission(relationStatus, contextProvider);
				relationStatus.setPermissionChecked(true);
			}
		}
		// Descriptions are appended on every call, so a meta split over several parts collects all
		// its descriptions before the ended part writes them.
		if((meta.getDESCRIPTIONS()!=null) && (meta.getDESCRIPTIONS().getDESCRIPTIONList()!=null)){
			relationStatus.getDESCRIPTIONList().addAll(meta.getDESCRIPTIONS().getDESCRIPTIONList());
		}
		if (isMetaLoaded) {
			setRelationMetaStatus(relationStatus,contextProvider);
		}
		// For an existing relation, permissions are checked once, after this call's change flags
		// are set. Alter permission is checked only when the meta has changed, and write
		// permission is always checked.
		if(!relationStatus.isPermissionChecked()){
			if(relationStatus.hasMetaChanged()){
				checkAlterPermission(relationStatus.getExternalId(), relationStatus.getName(),"RE",contextProvider);
			}
			checkWritePermission(relationStatus.getExternalId(), relationStatus.getName(),"RE",contextProvider);
			doCheckPermission(relationStatus, contextProvider);
			relationStatus.setPermissionChecked(true);
		}
		return relationStatus;
	}

	private void doCheckPermission(RelationStatus relationStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		checkReadPermissionOnRelationSourceAndTarget(relationStatus
				.getRelExtIdSource(), relationStatus
				.getRelExtIdTarget(), relationStatus.getSourceName(),
				relationStatus.getTargetName(),contextProvider);
	}

	/**
	 * Skips the read check for a nomenclature that the facade reports as new and already parsed in
	 * this run. Any other nomenclature needs read permission by its external id.
	 */
	private void checkReadPermissionOnRelationSourceAndTarget(
			String relExtIdSource, String relExtIdTarget,
			String relSourceName, String relTargetName, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(),
				ComextVirtualObjectKey.getInstanceForNO(relSourceName), NomenclatureDao.class,contextProvider)) {
			checkReadPermission(relExtIdSource, relSourceName, "NO",contextProvider);
		}
		if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(),
				ComextVirtualObjectKey.getInstanceForNO(relTargetName), NomenclatureDao.class,contextProvider)) {
			checkReadPermission(relExtIdTarget, relTargetName, "NO",contextProvider);
		}
	}

	/**
	 * Marks the library object changed when the meta's BOV/EOV differ from the stored reference
	 * dates, as decided by Utils.hasBOVEOVChanged.
	 */
	private void setRelationObjStatus(RelationMeta meta,
			RelationStatus relationStatus, Date refDate, Date startRefDate) throws LoadMetaDataException {
		boolean hasBOVEOVChanged = Utils.hasBOVEOVChanged(meta, refDate,
				startRefDate);
		relationStatus.setRelationObjectChanged(hasBOVEOVChanged);
		if (relationStatus.hasMetaChanged()) {
			log.debug("RelationMeta has changed");
		}
	}

	

	private void setRelationMetaStatus(RelationStatus relationStatus, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		setRelationNomenclatureStatus(relationStatus, contextProvider);
		setRelationDescriptionStatus(relationStatus);
	}

	/**
	 * Only an existing relation has stored descriptions to compare. A new relation skips this and
	 * keeps its change flag at its default.
	 */
	private void setRelationDescriptionStatus(RelationStatus relationStatus) {
		
		if(!relationStatus.isExist()){
			return;
		}
		
		// Stored descriptions are compared with the full list collected in the status so far.
		final List<ComextDescription> list = getComextDescriptions(relationStatus.getObjectId());
		
		boolean hasMetaDescriptionsChanged = Utils.hasMetaDescriptionsChanged(relationStatus.getDESCRIPTIONList(), list);
		
		relationStatus.setRelationMetaDescriptionsChanged(hasMetaDescriptionsChanged);
		if(relationStatus.hasMetaChanged()){
			log.debug("RelationMeta has changed");
		}
	}

	/**
	 * For an existing relation, takes the storage table name and compares type, source and target
	 * external ids, temporality and cardinality with the stored row. Each difference sets its own
	 * flag, which later decides whether the relations row is rewritten.
	 */
	private void setRelationNomenclatureStatus(RelationStatus relationStatus, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if(!relationStatus.isExist()){
			return;
		}
		final Relations relations=getRelations(relationStatus.getObjectId());
		// The relation was found in the object library, so a missing relations row is treated as
		// inconsistent data and stops the load.
		if(relations==null){
			throw new LoadMetaDataException("Relation id="+relationStatus.getObjectId()+" should exist");
		}
		
		// Outside DLI mode the storage table name comes from createRelationStorageTableName, with
		// the current code lengths of both nomenclatures. In DLI mode it is read from the stored
		// row.
		if(!isMetaloadOperatingInDLIMode()){
			final String storageTableName = createRelationStorageTableName(relationStatus
					.getExternalId(), getNomenclatureCdLength(
							relationStatus.getSourceName()).shortValue(),
							getNomenclatureCdLength(relationStatus
									.getTargetName()).shortValue(),
									!isPostponePublicSynonymCreation(contextProvider));
			relationStatus.setStorageTableName(storageTableName);		
		} else{
			relationStatus.setStorageTableName(relations.getRelImpStructure());
		}
		
		final boolean relationTypeChanged = !StringUtils.equalsIgnoreCase(relationStatus.getRelType(), relations.getRelType());
		 relationStatus.setRelationTypeChanged(relationTypeChanged);

		 final boolean relationNomenclature1Changed = !StringUtils.equalsIgnoreCase(relationStatus.getRelExtIdSource(), relations.getRelExtIdSource());
		 // The stored ids are kept as previous values before the flags are set, so they stay
		 // available after the source or target changes.
		 relationStatus.setPreviousRelExtIdSource(relations.getRelExtIdSource());
		 relationStatus.setRelationNomenclature1Changed(relationNomenclature1Changed);
		 
		 final boolean relationNomenclature2Changed = !StringUtils.equalsIgnoreCase(relationStatus.getRelExtIdTarget(), relations.getRelExtIdTarget());
		 relationStatus.setPreviousRelExtIdTarget(relations.getRelExtIdTarget());
		 relationStatus.setRelationNomenclature2Changed(relationNomenclature2Changed);
		 
		 // Temporality is compared case-sensitively, unlike the type, the nomenclature ids and the
		 // cardinality.
		 final boolean temporalityHasChanged = !StringUtils.equals(relationStatus.getTemporality(), relations.getRelTemporality());
		 relationStatus.setTemporalityHasChanged(temporalityHasChanged);
		 
		 final boolean relationCardinalityChanged = !StringUtils.equalsIgnoreCase(relationStatus.getCardinality(), relations.getRelCardinality()); 
		 relationStatus.setRelationCardinalityChanged(relationCardinalityChanged);
	}

	
	/**
	 * An existing relation's stored codes are removed before the new ones are inserted. A new
	 * relation's table has no rows for it yet, so only the insert runs.
	 */
	private void batchUpdateRelationR(RelationDataR[] codes, String relationName,
			RelationStatus relationStatus,IDAOContextProvider contextProvider) throws LoadMetaDataException {

		if(isMetaloadOperatingInDLIMode()){
			return;
		}
		
		if (relationStatus.isExist()) {
			deleteRelationR(relationStatus);
		}
		addRelationR(codes, relationStatus,contextProvider);
	}

	/**
	 * Deletes at most once per status. For data in three parts, the first part deletes and
	 * inserts, and the second and third only insert, so earlier parts are not erased.
	 */
	private void deleteRelationR(RelationStatus relationStatus) {
		if(relationStatus.isDataCodesDeleted()){
			return;
		}
		
		// A missing storage table is skipped, but the flag is still set so the check is not
		// repeated.
		if (tableExistsInUserTable(relationStatus.getStorageTableName())) {

			final String[] sql = new String[] { "DELETE FROM "
					+ relationStatus.getStorageTableName()
					+ " WHERE RLC_REL_OBJ_ID = " + relationStatus.getObjectId() };
			getJdbcTemplate().batchUpdate(sql);

		}
		relationStatus.setDataCodesDeleted(true);
	}

	/**
	 * Inserts all codes in one JDBC batch. The SQL comes from the status, and RelationStorageRBPSS
	 * binds each code together with the object id, the nomenclature names and the status.
	 */
	private void addRelationR(RelationDataR[] codes,RelationStatus relationStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		if (isMetaloadOperatingInDLIMode()) {
			return;
		}

		final String sql = relationStatus.getStorageQuery();

		RelationStorageRBPSS pp = new RelationStorageRBPSS(codes, relationStatus
				.getObjectId(), relationStatus.getSourceName(), relationStatus
				.getTargetName(), relationStatus, contextProvider);

		getXXASJdbcTemplate().batchUpdate(sql, pp);
		

	}

	/**
	 * Writes the relations row at most once per status. A new relation always gets it, which fills
	 * in the type, nomenclature ids, storage table, cardinality and temporality. An existing one
	 * is rewritten only when both the meta and the relation fields changed.
	 */
	private void batchUpdateRelations(RelationStatus relationStatus)
			throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()) {
			return;
		}
		if (relationStatus.isRelationsUpdated()) {
			return;
		}

		if (relationStatus.isExist()) {
			if (relationStatus.hasMetaChanged() && relationStatus.hasRelationsChanged()) {
				updateRelations(relationStatus.getObjectId(),
						relationStatus.getRelExtIdSource(), relationStatus
								.getRelExtIdTarget(), relationStatus
								.getStorageTableName(), relationStatus
								.getRelType(), relationStatus.getCardinality(),
						relationStatus.getTemporality(), relationStatus
								.getLastUpdateDt());
			}
		} else {
			updateRelations(relationStatus.getObjectId(), relationStatus
					.getRelExtIdSource(), relationStatus.getRelExtIdTarget(),
					relationStatus.getStorageTableName(), relationStatus
							.getRelType(), relationStatus.getCardinality(),
					relationStatus.getTemporality(), relationStatus
							.getLastUpdateDt());
		}
		relationStatus.setRelationsUpdated(true);
	}


	/**
	 * New relations always get their texts written. Existing ones get them only when both the meta
	 * and its descriptions changed.
	 */
	private void batchUpdateObjectTexts(List<? extends ComextDescription> descriptions, RelationStatus relationStatus) throws LoadMetaDataException {
		if(isMetaloadOperatingInDLIMode()){
			return;
		}
		
		if (relationStatus.isExist()) {
			if( relationStatus.hasMetaChanged() && relationStatus.hasRelationMetaDescriptionsChanged()){
			addOrUpdateObjectText(relationStatus.getObjectId(),
					descriptions,relationStatus);
			}
		} else {
			addOrUpdateObjectText(relationStatus.getObjectId(),
					descriptions,relationStatus);
		}
	}

	/**
	 * Climbs the first partly filled parent until a Relation component is found and builds the key
	 * from its NAME. For example, a RelationData part resolves through its Relation parent. A
	 * chain without a Relation ends in NoSuchElementException.
	 */
	private ComextVirtualObjectKey getAncestorName(Component component) {
		if (Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Relation relation = (Relation) component.getXmlObject();
			return ComextVirtualObjectKey.getInstanceForRE(relation.getNAME());
		} else {
			return getAncestorName(component.getPartlyFilledParents().iterator()
					.next());
		}
	}

	@SuppressWarnings("unchecked")
	private Hashtable<ComextVirtualObjectKey, RelationStatus> getObjKeyAndObjStatus(IDAOContextProvider contextProvider) {
		// The provider must be a LoaderCallContext, else the cast throws ClassCastException.
		final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		return callContext.getRelationCallContext().getImportStatus();
	}
	
	@Override
	public RelationStatus findStatusByKey(ComextVirtualObjectKey key,IDAOContextProvider contextProvider) {
		return this.getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * True only when the key has a status in this context and the relation did not exist in the
	 * object library before the load.
	 */
	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		RelationStatus objStatus =  this.getObjKeyAndObjStatus(contextProvider).get(key);
		if(objStatus==null){
			return false;
		}
		return !objStatus.isExist();
	}

	public void cleanBeforeExtractingNewFile() throws LoadMetaDataException {
	}
	
	/**
	 * Drops the storage tables of relations that this load created and gave a table name. Tables
	 * of relations that already existed are left in place.
	 */
	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException {
		
		final Iterator<RelationStatus> iterator = getObjKeyAndObjStatus(contextProvider).values().iterator();
		while (iterator.hasNext()) {
			RelationStatus type = iterator.next();
			if(!type.isExist() && StringUtils.isNotEmpty(type.getStorageTableName())){
			dropTableInAllTables(type.getStorageTableName());
			}
		}
	}

	public void commit(IDAOContextProvider contextProvider) {
		
	}
	
	public void setFileLocationAndFileNamePrefix(String fileLocation, String binaryFileNamePrefix) {
	}
	
	/**
	 * The first call for a key creates its export status, fires NODE_EXTRACTION_STARTED, logs, and
	 * looks up the object id by name and virtual type, failing if none is stored. The result then
	 * depends only on the export status.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		RelationExportStatus relationExportStatus = (RelationExportStatus)callContext.getRelationCallContext().getExportStatus().get(key);
		if(relationExportStatus==null){
			contextHasBeenChanged(callContext,key,IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if(log.isInfoEnabled()){
				logExtractingMessageComponentKey(log, key.toString());
			}
			final String objectName = key.getValueForProperty(REKeyProperties.OBJECT_NAME);
			ObjectLibrary objectLibrary = getObjectLibrary(objectName, key.getVirtualType().name());
			if(objectLibrary==null){
				throw new LoadMetaDataException("Object "+objectName+" with type "+key.getVirtualType().name()+" should exist");
			}
			relationExportStatus = new RelationExportStatus();
			relationExportStatus.setObjectId(objectLibrary.getObjId());
			relationExportStatus.setComextVirtualObjectKey(key);
			callContext.getRelationCallContext().getExportStatus().put(key, relationExportStatus);
		}
		
		
		return relationExportStatus.hasNoneImportedComponent();
	}

	/**
	 * Each call returns the next piece for the key, with a Relation parent carrying the name so
	 * the import side can resolve the key from it.
	 */
	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		if(!hasNext(key, callContext)){
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		}
		RelationExportStatus relationExportStatus = (RelationExportStatus)callContext.getRelationCallContext().getExportStatus().get(key);
		Component component = getComponent(relationExportStatus);
		setPartlyFilledParents(component, key);
		return component; 
	}

	/**
	 * The parent is a Relation that holds only the NAME taken from the key.
	 */
	private void setPartlyFilledParents(Component component, ComextVirtualObjectKey key) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Relation relation = Relation.Factory.newInstance(opts);
		relation.setNAME(key.getValueForProperty(REKeyProperties.OBJECT_NAME));
		Component parent = new Component(Relation.type.getFullJavaName(), relation);
		Collection<Component> partlyFilledParents = new ArrayList<Component>();
		partlyFilledParents.add(parent);
		component.setPartlyFilledParents(partlyFilledParents);
	}
	
	private String getName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(REKeyProperties.OBJECT_NAME);
	}
	
	/**
	 * Locks on the export status while choosing the stage. Meta object comes first, then
	 * descriptions, then data codes, and a call after all three throws.
	 */
	private Component getComponent(RelationExportStatus relationExportStatus) throws LoadMetaDataException{
		synchronized (relationExportStatus) {
			if(!relationExportStatus.isMetaObjectImported()){
				return getComponentMetaObject(relationExportStatus);
			} else if(!relationExportStatus.isMetaDescriptionsImported()){
				return getComponentMetaDescriptions(relationExportStatus);
			} else if(!relationExportStatus.isDataCodesImported()){
				return getComponentDataCodes(relationExportStatus);
			}else{
				throw new LoadMetaDataException("status not manged");
			}
		}
	}
	
	/**
	 * The first call opens the result set, or flags empty data when the storage table is missing
	 * or empty. Each call then reads up to the batch limit of rows into one component. Only the
	 * call that reports all rows read closes the statement and marks the element ended.
	 */
	private Component getComponentDataCodes(RelationExportStatus relationExportStatus) throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationData relationData = RelationData.Factory.newInstance(opts);
		Component component = new Component(RelationData.type.getFullJavaName(), relationData);
		if(relationExportStatus.getDataCodeRs()==null){
			if(!relationExportStatus.isStorageTableExist() || relationExportStatus.isStorageTableEmpty()){
				component.setEmptyData(true);
			}else{
				ResultSet rs = getDataCodeRs(relationExportStatus);
				relationExportStatus.setDataCodeRs(rs);
			}
			component.setDataStarted(true);
		}
		// Starts as true, so when there is nothing to read the first component is also the ended
		// one.
		boolean isAllDatasRead = true;
		if(relationExportStatus.isStorageTableExist() && (!relationExportStatus.isStorageTableEmpty())){
			try {
				isAllDatasRead = Utils.readRelationData(relationExportStatus,relationData, relationExportStatus.getDataCodeRs(),getBatchReadingLimit(),false);
			} catch (SQLException e) {
				throw new LoadMetaDataException(e.getMessage());
			}
		}
		if(isAllDatasRead){
			closePreparedStatement(relationExportStatus.getDataCodePs());
			relationExportStatus.setDataAllImported(true);
			relationExportStatus.setDataCodesImported(true);
			component.setIsEndedElement(true);
			component.setDataEnded(true);
		}else{
			component.setIsEndedElement(false);
		}
		component.setDividedFirstParent(false);
		return component;
	}
	
	/**
	 * Inner-joins the relation's storage rows to the source and target nomenclature codes and to
	 * RELATIONS_TAGS. Only rows whose source, target and tag all match are returned. Both
	 * nomenclature tables must exist.
	 */
	private ResultSet getDataCodeRs(RelationExportStatus relationExportStatus) throws LoadMetaDataException {
		Long objectId = relationExportStatus.getObjectId();
		String relationStorageTable = relationExportStatus.getStorageTable();
		String sourceTable = relationExportStatus.getSourceStorageTable();
		if(!relationExportStatus.isSourceStorageTableExist()){
			throw new LoadMetaDataException("source nomenclature table "+sourceTable+" not found for relation "+relationExportStatus.getComextVirtualObjectKey());	
		}
		String targetTable = relationExportStatus.getTargetStorageTable();
		if(!relationExportStatus.isTargetStorageTableExist()){
			throw new LoadMetaDataException("target nomenclature table "+targetTable+" not fount in relation "+relationExportStatus.getComextVirtualObjectKey());	
		}
		StringBuffer sql= new StringBuffer();
		sql.append("SELECT SOURCES.INC_CD AS SOURCE_INC_CD,SOURCES.INC_BEGIN_VAL AS SOURCE_INC_BEGIN_VAL,")
		.append(" TARGETS.INC_CD AS TARGETS_INC_CD,TARGETS.INC_BEGIN_VAL AS TARGETS_INC_BEGIN_VAL,")
		.append(" RES.RLC_START_VAL,RES.RLC_END_VAL,TAGS.RLT_TAG,TAGS.RLT_TAG_ID")
		.append(" FROM ").append(relationStorageTable).append(" RES,")
		.append(" ").append(sourceTable).append(" SOURCES,")
		.append(" ").append(targetTable).append(" TARGETS,RELATIONS_TAGS TAGS")
		.append(" WHERE RES.RLC_REL_OBJ_ID= ? ")
		.append(" AND SOURCES.INC_ID=RES.RLC_SOURCE_ID")
		.append(" AND TARGETS.INC_ID=RES.RLC_TARGET_ID")
		.append(" AND TAGS.RLT_TAG_ID=RES.RLC_RLT_TAG_ID");
		try {
			// The statement is kept in the export status because its result set is read across
			// later next calls. It is closed through closePreparedStatement once all rows are
			// read.
			PreparedStatement preparedStatement = getJdbcTemplate().getDataSource().getConnection().prepareStatement(sql.toString());
			preparedStatement.setLong(1, objectId);
			relationExportStatus.setDataCodePs(preparedStatement);
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Reads the relations row to find the storage table and whether it exists and is empty, and
	 * the source and target nomenclatures with their tables, then builds the RelationMeta. The
	 * component is not ended, since descriptions follow.
	 */
	private Component getComponentMetaObject(RelationExportStatus relationExportStatus) throws LoadMetaDataException{
		Relations relations = getRelations(relationExportStatus.getObjectId());
		relationExportStatus.setStorageTable(relations.getRelImpStructure());
		
		relationExportStatus.setStorageTableExist(tableExistsInUserTable(relationExportStatus.getStorageTable()));
		if(relationExportStatus.isStorageTableExist()){
			// Rows are counted only for an existing table; otherwise the empty flag keeps its
			// default.
			long count = getTableRowCount(relationExportStatus.getStorageTable());
			relationExportStatus.setStorageTableEmpty(count==0);
		}
		
		// Nomenclature names are looked up from the stored external ids and used both for the meta
		// and to find each nomenclature's storage table.
		String sourceName = getObjectNameByExternalId(relations.getRelExtIdSource());
		String targetName = getObjectNameByExternalId(relations.getRelExtIdTarget());
		
		relationExportStatus.setSourceStorageTable(MetaloadFacade.getNomenclatureStorageTableName(getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(sourceName), null));
		relationExportStatus.setSourceStorageTableExist(tableExistsInUserTable(relationExportStatus.getSourceStorageTable()));
		
		relationExportStatus.setTargetStorageTable(MetaloadFacade.getNomenclatureStorageTableName(getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(targetName), null));
		relationExportStatus.setTargetStorageTableExist(tableExistsInUserTable(relationExportStatus.getTargetStorageTable()));
		
		
		
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationMeta relationMeta = RelationMeta.Factory.newInstance(opts);
		// A null stored temporality is replaced by Utils.getTemporalityDefaultValue before the
		// meta is filled.
		Utils.setRelationsMeta(relations.getObjectLibrary().getObjStartRefDt(), 
				relations.getObjectLibrary().getObjRefDt(), 
				relations.getRelTemporality()==null?Utils.getTemporalityDefaultValue():relations.getRelTemporality(), 
						relations.getRelType(), relations.getRelCardinality(), sourceName, targetName, relationMeta);
		Component component = new Component(RelationMeta.type.getFullJavaName(), relationMeta);
		component.setIsEndedElement(false);
		component.setDividedFirstParent(false);
		
		relationExportStatus.setMetaObjectImported(true);
		component.setMetaStarted(true);
		return component;
	}
	
	/**
	 * The component key is the descriptions type, but its object is a RelationMeta with a
	 * DESCRIPTIONS child. The statement is opened on the first call and rows are read in batches
	 * up to the reading limit.
	 */
	private Component getComponentMetaDescriptions(RelationExportStatus relationExportStatus) throws LoadMetaDataException{
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationMeta relationMeta = RelationMeta.Factory.newInstance(opts);
		RelationMetaDescriptions relationMetaDescriptions = relationMeta.addNewDESCRIPTIONS();
		Component component = new Component(RelationMetaDescriptions.type.getFullJavaName(), relationMeta);
		if(relationExportStatus.getMetaDescriptionRs()==null){
			PreparedStatement preparedStatement = getMetaDescriptionPs(relationExportStatus.getObjectId());
			relationExportStatus.setMetaDescriptionPs(preparedStatement);
			relationExportStatus.setMetaDescriptionRs(getMetaDescriptionRs(preparedStatement));
		}
		try {
			boolean isAllDescriptionsRead = Utils.readRelationMetaDescriptions(relationMetaDescriptions, relationExportStatus.getMetaDescriptionRs(),getBatchReadingLimit()); 
			// The meta element ends only with the batch that reports every description read, which
			// also closes the statement.
			if(isAllDescriptionsRead){
				closePreparedStatement(relationExportStatus.getMetaDescriptionPs());
				relationExportStatus.setMetaDescriptionsImported(true);
				relationExportStatus.setMetaAllImported(true);
				component.setMetaEnded(true);
				component.setMetaStarted(true);
				component.setIsEndedElement(true);
			}else{
			component.setIsEndedElement(false);	
			}
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Uses the status first, which also covers relations created earlier in this load, then falls
	 * back to the object library by name, and throws if neither has the key.
	 */
	public String getExternalId(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		RelationStatus relationStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if(relationStatus!=null){
			return relationStatus.getExternalId();
		}
		final String name = getName(key);
		ObjectLibrary objectLibrary = getObjectLibrary(
				name, "RE");
		if (objectLibrary != null) {
			return objectLibrary.getObjExtId();
		}
		throw new LoadMetaDataException("Unable to get external Id for Imlist "+name);
	}
}
