/*
 * Static helpers that call a MetaDataEditorService passed in on every call and that build, update
 * and look up metadata objects through it: nomenclatures, implementation lists, relations, object
 * texts, domains, datasets and storage tables. Many of them turn the service's
 * MetaDataEditorServiceException into LoadMetaDataException. The larger part is a dependency
 * explorer. getComextNodeWrapper resolves a start key and an optional top-level domain key to
 * object ids. Recursive addComextNodeWrapper overloads then load each object and hang
 * ComextNodeWrapper children under an empty root. One HashMap from key to node, created per
 * exploration and shared by the whole recursion, keeps a key from being expanded twice, and
 * isDeepReached counts ancestors to cut the walk at the requested depth, where -1 means unlimited.
 * The EnumSets and lookups at the end classify node types for export, display and last-update
 * dates.
 */
package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.RelationDomain;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.service.MetaDataEditorService;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.NATDatatypeType;
import lu.alvonor.metaload.dao.model.NomCDFixedType;
import lu.alvonor.metaload.dao.model.NomCDFormatType;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import java.util.ArrayList;
import lu.alvonor.metaload.dao.model.MetaDescriptionDeletingStatus;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.ImlistMeta;
import org.springframework.beans.factory.BeanFactory;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.DatasetHierarchy;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.GlobalDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;
import java.util.HashMap;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.HierarchyBranchKeyProperties;
import java.util.Iterator;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_DEEP;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_NODE_KEY;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_TOP_LEVEL_KEY;
import lu.alvonor.metaload.model.AttachmentProperties;
import lu.alvonor.metaload.model.CdsDimensionKeyProperties;
import lu.alvonor.metaload.model.ConfidentialityRuleKeyProperties;
import lu.alvonor.metaload.model.DomainKeyProperties;
import lu.alvonor.metaload.model.FootnoteProperties;
import lu.alvonor.metaload.model.NdsDimensionKeyProperties;
import lu.alvonor.metaload.model.PdsKeyProperties;
import com.alvonor.mdtedt.domain.ColumnType;
import com.alvonor.mdtedt.domain.model.StorageTables;
import java.util.EnumSet;
import lu.alvonor.metaload.model.CdsKeyProperties;
import lu.alvonor.metaload.model.DSKeyProperties;
import lu.alvonor.metaload.model.DimensionsNodeProperties;
import lu.alvonor.metaload.model.DocumentsNodeProperties;
import lu.alvonor.metaload.model.ILKeyProperties;
import lu.alvonor.metaload.model.NOKeyProperties;
import lu.alvonor.metaload.model.NdsKeyProperties;
import lu.alvonor.metaload.model.ObjectMappingsKeyProperties;
import lu.alvonor.metaload.model.PaireComextObjectVirtualType;
import lu.alvonor.metaload.model.RDKeyProperties;
import lu.alvonor.metaload.model.REKeyProperties;
import lu.alvonor.metaload.model.RLKeyProperties;
import lu.alvonor.metaload.model.RulesNodeProperties;
import lu.alvonor.metaload.model.StorageNodeProperties;

/**
 * Static wrappers around the metadata editor service that turn its failures into load exceptions.
 */
public class MdedtFacade {
    /**
     * Shared logger. updateRelations uses it to trace the replicable flag, and the explorer uses
     * it for warnings about objects it cannot resolve or types it does not handle.
     */
    private static final Log log = LogFactory.getLog(MdedtFacade.class);

    /**
     * Searches by object name and type and returns the first hit. It returns null when the service
     * gives null or an empty list. getExternalId and getObjectId turn that null into an exception,
     * while other callers test for it. A service failure is printed and rethrown with the name,
     * the type and the original message.
     */
    public static ObjectLibrary getObjectLibrary(String objectName, String ObjectType, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = null;
        List<ObjectLibrary> objectLibraries;
        try {
            objectLibraries = metaDataEditorService.findByObjNameAndType(objectName, ObjectType);
        } catch (MetaDataEditorServiceException e) {

            e.printStackTrace();
            throw new LoadMetaDataException("Unable to get object named " + objectName + " and typed " + ObjectType + " " + e.getMessage());
        }
        // Only element 0 is used, so when several objects share a name and type, the rest are
        // ignored in the order the service returned them.
        if (objectLibraries != null && !objectLibraries.isEmpty()) {
            objectLibrary = objectLibraries.get(0);
        }
        return objectLibrary;
    }

    /**
     * Persists a domain that is already loaded. The id-based overload further down calls this
     * after changing the status flags.
     */
    public static void updateDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateDataSetDomain(dataSetDomain);
        } catch (MetaDataEditorServiceException e) {
            // The service exception is kept as the cause, unlike the many wrappers below that copy
            // only its message.
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Persists a loaded nomenclature domain; the id-based overload calls this after applying the
     * flags.
     */
    public static void updateNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateNomenclatureDomain(nomenclatureDomain);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Persists a loaded relation domain; the id-based overload reuses it.
     */
    public static void updateRelationDomain(RelationDomain relationDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateRelationDomain(relationDomain);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Loads the domain, which throws for an unknown id, then applies only the non-null flags to
     * its ObjectLibrary and writes it back. For example, replicable=true, accessibility=null,
     * visible=false sets replicable to YES, leaves accessibility as stored and sets visible to NO.
     */
    public static void updateDataSetDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        DataSetDomain dataSetDomain = getDataSetDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(dataSetDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateDataSetDomain(dataSetDomain, metaDataEditorService);

    }

    /**
     * Maps each Boolean to the MdtedtConstants YES or NO value. A null argument is skipped, not
     * cleared, and that is what lets every update method change a single flag.
     */
    private static void setObjectLibraryStatuses(ObjectLibrary objectLibrary, Boolean replicable, Boolean accessibility, Boolean visible) {
        if (replicable != null) {
            objectLibrary.setObjReplicable(replicable ? MdtedtConstants.YES : MdtedtConstants.NO);
        }
        if (accessibility != null) {
            objectLibrary.setObjAccessibility(accessibility ? MdtedtConstants.YES : MdtedtConstants.NO);
        }
        if (visible != null) {
            objectLibrary.setObjVisible(visible ? MdtedtConstants.YES : MdtedtConstants.NO);
        }
    }

    /**
     * Same flag update for a nomenclature domain. getNomenclatureDomain throws when the id is
     * unknown, so the ObjectLibrary is never read from a null domain.
     */
    public static void updateNomenclatureDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        NomenclatureDomain nomenclatureDomain = getNomenclatureDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(nomenclatureDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateNomenclatureDomain(nomenclatureDomain, metaDataEditorService);
    }

    /**
     * Same flag update for a relation domain, loaded by id with the same not-found check.
     */
    public static void updateRelationDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        RelationDomain relationDomain = getRelationDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(relationDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateRelationDomain(relationDomain, metaDataEditorService);
    }


    /**
     * Flag update for a nomenclature. The save goes through the private saveOrUpdate, which keeps
     * only the service error's message.
     */
    public static void updateNomenclature(Long nomenclatureId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        setObjectLibraryStatuses(nomenclature.getObjectLibrary(), replicable, accessibility, visible);
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    /**
     * getRelations throws for an unknown id. The two log lines around the change show the
     * replicable value before and after the flags are applied.
     */
    public static void updateRelations(Long relationId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Relations relations = getRelations(relationId, metaDataEditorService);
        log.info(relations.getObjectLibrary().getObjReplicable());
        setObjectLibraryStatuses(relations.getObjectLibrary(), replicable, accessibility, visible);
        log.info(relations.getObjectLibrary().getObjReplicable());
        saveOrUpdate(relations, metaDataEditorService);
    }

    /**
     * The dataset lookup does not throw for an unknown id, so the explicit null test below
     * supplies the error.
     */
    public static void updateDataset(Long datasetId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        ComextDatasets dataset = getComextDatasetsFromDao(datasetId, metaDataEditorService);
        if (dataset == null) {
            throw new LoadMetaDataException("No dataset found for Id " + datasetId);
        }
        setObjectLibraryStatuses(dataset.getObjectLibrary(), replicable, accessibility, visible);
        saveOrUpdate(dataset, metaDataEditorService);
    }

    /**
     * Asks the service to create the storage table and returns the table name it chose. The length
     * and the tablespace arguments are passed through unchanged.
     */
    public static String createSpRelationStorageTable(String relationExternalId,int lengthnom1, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String relationStorageName = metaDataEditorService.createSpRelationStorageTable(relationExternalId,lengthnom1, tableTablespace, indexTablespace, createPublicSynonym);
            return relationStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Relation storage table with two lengths. The returned string is the table name produced by
     * the service, not computed here.
     */
    public static String createRelationStorageTableName(String relationExternalId, int length1,int length2, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String relationStorageName = metaDataEditorService.createRelationStorageTable(relationExternalId, length1, length2, tableTablespace, indexTablespace, createPublicSynonym);
            return relationStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Creates the nomenclature storage table for the given data type and code length and returns
     * its name.
     */
    public static String createNomenclatureStorageTableName(String nomenclatureExternalId, String datatype, int codeLength, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String nomenclatureStorageName = metaDataEditorService.createNomenclatureStorageTable(nomenclatureExternalId, datatype, codeLength, tableTablespace, indexTablespace, createPublicSynonym);
            return nomenclatureStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Returns the table name the service assigns to the footnotes of one dataset attribute.
     */
    public static String getCdsFootnoteTableName(String datasetExternalId, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.getCdsFootnoteTableName(datasetExternalId, datasetAttribut);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Direct pass-through with no exception translation, so whatever the service throws reaches
     * the caller unchanged.
     */
    public static String getTablespaceNameForTable(String tablename, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.getTablespaceNameForTable(tablename);
    }

    /**
     * Direct pass-through that tells whether a tablespace of this name exists.
     */
    public static boolean isTablespaceExist(String tablespaceNane, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.isTablespaceExist(tablespaceNane);
    }


    /**
     * Unlike the name-and-type lookup, this one never returns null. A missing object and a service
     * failure both become LoadMetaDataException, the latter without the original exception.
     */
    public static ObjectLibrary getObjectLibrary(Long objectId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = null;
        try {
            objectLibrary = metaDataEditorService.getObjectLibrary(objectId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException("Error while getting object id =" + objectId);
        }
        if (objectLibrary == null) {
            throw new LoadMetaDataException("No Object found in ObjectLibrary for id =" + objectId);
        }
        return objectLibrary;
    }

    /**
     * Returns the name of the object with this internal id. An unknown id already fails inside
     * getObjectLibrary.
     */
    public static String getObjectName(Long objectId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = getObjectLibrary(objectId, metaDataEditorService);
        if (objectLibrary == null) {
            throw new LoadMetaDataException("Object does not exist for referenced id " + objectId);
        }
        return objectLibrary.getObjName();
    }

    /**
     * Goes through the external-id lookup, which can return null, so the test below turns a
     * missing object into an exception.
     */
    public static String getObjectNameByExternalId(String externalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = getObjectLibrary(externalId, metaDataEditorService);
        if (objectLibrary == null) {
            throw new LoadMetaDataException("Object does not exist for referenced external id " + externalId);
        }
        return objectLibrary.getObjName();
    }

    /**
     * The warning is logged before the drop, so the table name is recorded even when the drop
     * fails. A failure is rethrown with its message only.
     */
    public static void dropTableInAllTables(String tablename, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            log.warn("Dropping table " + tablename);
            metaDataEditorService.dropTableInAllTables(tablename);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException( e.getMessage());
        }
    }

    /**
     * Creates the footnote storage table for one dataset attribute and returns the name the
     * service gave it.
     */
    public static String createCdsFootnoteTable(CdsFootnotes cdsFootnotes, String datasetExternalId, String datasetAttribute, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String docStorageTableName = metaDataEditorService.createCdsFootnoteTable(cdsFootnotes, datasetExternalId, datasetAttribute, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
            return docStorageTableName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Creates an implementation list storage table for the given external id and returns its name.
     */
    public static String createImlistStorageTable(String imlistExternalId, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.createImlistStorageTable(imlistExternalId, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Creates a storage table for one nomenclature attribute, using its data type and default
     * value, and returns the table name.
     */
    public static String createNomenclatureAttributeStorageTable(String objExternalId, String nomenclatureAttribueName, String attributeDataType, String attributeDefaultValue, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.createNomenclatureAttributeStorageTable(objExternalId, nomenclatureAttribueName, attributeDataType, attributeDefaultValue, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    /**
     * Pass-through that translates no exception, so a missing relation comes back as whatever the
     * service returns.
     */
    public static Relations findRelationsById(Long objectId, MetaDataEditorService metaDataEditorService)
    {
        return  metaDataEditorService.findRelationsById(objectId);
    }

    /**
     * Derives the storage table name from an external id. addNomenclature, addOrUpdateImlist and
     * addRelation call it right after generating a new external id, so the id must already be set.
     */
    public static String getStorageTableName(String externalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.getStorageTableName(externalId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException("Unable to get new relation storage name for " + externalId);
        }
    }

    /**
     * Returns the next external id for an object type such as NO or IL. A failure becomes an
     * unchecked IllegalStateException that keeps the cause, so callers that catch only
     * LoadMetaDataException let it pass.
     */
    public static String getObjectNextExternalId(String objectType, MetaDataEditorService metaDataEditorService){
        try {
            return metaDataEditorService.getObjectNextExternalId(objectType);
        } catch (MetaDataEditorServiceException e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to get next external id for object type " + objectType, e);
        }
    }

    /**
     * Returns the next value of the system sequence straight from the service.
     */
    public static long getId(MetaDataEditorService metaDataEditorService){
        return metaDataEditorService.getSystem_seqnoNextVal();
    }

    /**
     * Builds and saves a new nomenclature of object type NO with storage type O, accessible, and
     * creation and update dates set to the given timestamp. The code format, length and padding
     * come from codes, and temporality must be the name of a NomTemporalityType constant,
     * otherwise valueOf throws IllegalArgumentException before anything is saved.
     */
    public static Nomenclature addNomenclature(String nomenclatureName, Date ReftDt, Date startReftDt, String temporality, Long objOwnId, NomenclatureMetaCodes codes, Timestamp timestamp, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = new Nomenclature();
        nomenclature.setName(nomenclatureName);
        nomenclature.getObjectLibrary().setObjType("NO");
        nomenclature.getObjectLibrary().setObjOwnId(objOwnId);
        nomenclature.getObjectLibrary().setObjStorageType("O");
        nomenclature.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
        // The external id must be set before the next lookup, because the storage table name is
        // derived from it.
        nomenclature.getObjectLibrary().setObjExtId(getObjectNextExternalId("NO", metaDataEditorService));
        nomenclature.getObjectLibrary().setObjCreaDt(timestamp);
        nomenclature.getObjectLibrary().setObjLastUpdDt(timestamp);
        String nomStorageTab = getStorageTableName(nomenclature.getObjectLibrary().getObjExtId(), metaDataEditorService);
        // Sets the code fields and the storage table in one step. An unknown DATATYPE or PADDING
        // name fails here, before the save.
        setNomenclatureMetaCodes(nomenclature, codes, nomStorageTab);
        nomenclature.setObjStartRefDt(startReftDt);
        nomenclature.setObjRefDt(ReftDt);
        // The key passed in is mapped to its stored value; getValue supplies what is actually
        // persisted.
        String nomTemporality = NomTemporalityType.valueOf(temporality).getValue();
        nomenclature.setNomTemporality(nomTemporality);
        saveOrUpdate(nomenclature, metaDataEditorService);
        return nomenclature;
    }

    /**
     * Refreshes the reference dates and temporality of an existing nomenclature. The null test
     * runs first, so no lookup happens for a null id.
     */
    public static Nomenclature updateNomenclature(Long nomenclatureId, Date ReftDt, Date startReftDt, String temporality, Timestamp lastUpdateDt, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (nomenclatureId == null) {
            throw new LoadMetaDataException("Nomenclature should not be empty");
        }
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        // The update timestamp is written on the ObjectLibrary and again through the
        // nomenclature's own setter further down.
        nomenclature.getObjectLibrary().setObjLastUpdDt(lastUpdateDt);
        nomenclature.setObjStartRefDt(startReftDt);
        nomenclature.setObjRefDt(ReftDt);
        // valueOf throws IllegalArgumentException for a temporality that is not a
        // NomTemporalityType name, which leaves the nomenclature unsaved.
        String nomTemporality = NomTemporalityType.valueOf(temporality).getValue();
        nomenclature.setNomTemporality(nomTemporality);
        nomenclature.setObjLastUpdDt(lastUpdateDt);
        saveOrUpdate(nomenclature, metaDataEditorService);
        return nomenclature;
    }

    /**
     * Writes the three fields that link a relation storage to the nomenclature. Each is written as
     * given, so null arguments clear the stored values.
     */
    public static void updateNomenclature(Long nomenclatureId, Long nomSprRelObjId, String nomSprStoragetab, Character nomHasSpr, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (nomenclatureId == null) {
            throw new LoadMetaDataException("Nomenclature Id should not be null");
        }
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        nomenclature.setNomHasSpr(nomHasSpr);
        nomenclature.setNomSprStoragetab(nomSprStoragetab);
        nomenclature.setNomSprRelObjId(nomSprRelObjId);
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    /**
     * Saves the nomenclature exactly as the caller left it; no date is set here.
     */
    public static void updateLastUpdateDate(Nomenclature nomenclature, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    /**
     * Saves the implementation list unchanged. The private saveOrUpdate it uses translates no
     * exception.
     */
    public static void updateLastUpdateDate(ImplementationList implementationList, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(implementationList, metaDataEditorService);
    }

    /**
     * Saves the relation as given, again through a wrapper without exception translation.
     */
    public static void updateLastUpdateDate(Relations relations, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(relations, metaDataEditorService);
    }

    /**
     * Loads the nomenclature, which throws when the id is unknown, replaces its code format,
     * length, padding and storage table, and saves it.
     */
    public static void addOrUpdateNomenclatureMetaCodes(long nomenclatureId, NomenclatureMetaCodes nomenclatureMetaCodes, String nomStorageTab, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        setNomenclatureMetaCodes(nomenclature, nomenclatureMetaCodes, nomStorageTab);
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    private static void setNomenclatureMetaCodes(Nomenclature nomenclature, NomenclatureMetaCodes nomenclatureMetaCodes, String nomStorageTab) throws LoadMetaDataException {
        String nomCdFormat = NomCDFormatType.valueOf(nomenclatureMetaCodes.getDATATYPE().toString()).getValue();
        Short nomCdLength = nomenclatureMetaCodes.getSIZE().shortValue();
        String nomCdFixed = NomCDFixedType.valueOf(nomenclatureMetaCodes.getPADDING().toString()).getValue();
        nomenclature.setNomCdFixed(nomCdFixed);
        nomenclature.setNomCdLength(nomCdLength);
        nomenclature.setNomCdFormat(nomCdFormat);
        nomenclature.setNomType("I");
        nomenclature.setNomStorageTab(nomStorageTab);
    }

    public static void setNomenclatureStorageTable(long nomenclatureId, String nomStorageTab, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        nomenclature.setNomStorageTab(nomStorageTab);
        saveOrUpdate(nomenclature, metaDataEditorService);
    }


    /**
     * Brings the stored attribute set of a nomenclature in line with the given list. Stored
     * attributes that the list does not contain, by equals, are deleted. Each list entry is then
     * linked to the nomenclature, given a missing national id code and storage table, and saved.
     * The nomenclature is reloaded at the end, so the returned set is what the service holds.
     */
    public static Set<NomenclatureAttribute> addOrUpdateNomenclatureMetaAttributes(Long nomenclatureId, Long ownerId, List<NomenclatureAttribute> list, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        Set<NomenclatureAttribute> attributes = new HashSet<NomenclatureAttribute>();
        for (NomenclatureAttribute nomenclatureAttribute : nomenclature.getAttributes()) {
            if (!list.contains(nomenclatureAttribute)) {
                delete(nomenclatureAttribute, metaDataEditorService);
            }
        }
        // Clearing after the deletions means the loop below rebuilds the in-memory set only from
        // the given list.
        nomenclature.getAttributes().clear();
        for (int i = 0; i < list.size(); i++) {
            NomenclatureAttribute nomenclatureAttribute = list.get(i);
            nomenclatureAttribute.setNomenclature(nomenclature);
            // Existing attributes keep their code; only new ones consume a sequence value.
            if (nomenclatureAttribute.getNationalIdCode() == null) {
                nomenclatureAttribute.setNationalIdCode(metaDataEditorService.getSystem_seqnoNextVal());
            }
            // isEmpty treats null and "" alike. Either way, NATDatatypeType builds the table name
            // from the attribute's data type and name.
            if(StringUtils.isEmpty(nomenclatureAttribute.getStorageTable())){
                String storageTable = NATDatatypeType.getStorageTableName(nomenclatureAttribute.getDataType(), nomenclatureAttribute.getName());
                nomenclatureAttribute.setStorageTable(storageTable);
            }
            if (nomenclatureAttribute.getNomenclatureId() == null) {
                nomenclatureAttribute.setNomenclature(nomenclature);
            }
            save(nomenclatureAttribute, metaDataEditorService);
            nomenclature.getAttributes().add(nomenclatureAttribute);
        }
        // The reload replaces the in-memory object, so the returned set does not depend on how the
        // loop filled it.
        nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        attributes = nomenclature.getAttributes();
        return attributes;
    }


    /**
     * Saves one attribute. No exception translation happens here.
     */
    private static void save(NomenclatureAttribute nomenclatureAttribute,
            MetaDataEditorService service) {
        service.save(nomenclatureAttribute);
    }

    /**
     * Removes stale descriptions (once per deleting status) and then saves or updates
     * the given descriptions as object texts of the object.
     */
    public static void addOrUpdateObjectText( Long objId, List<? extends ComextDescription> comextDescriptions, 
                MetaDescriptionDeletingStatus descriptionDeletingStatus, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        // Descriptions are first turned into D-type texts keyed by object id and language.
        List<ObjectText> objectTextList = getNewObjectText(objId, comextDescriptions);
        ObjectText objectText;
        // The status object is shared across calls. The first call deletes stored texts that are
        // missing from the new list and sets the flag, so later calls only add or update and never
        // remove texts written by earlier calls.
        if( !descriptionDeletingStatus.isDescriptionDeleted() ) {  
            List<ObjectText> oldObjectTextList = getAllObjecTextForObject(objId, metaDataEditorService);
            for( ObjectText oldObjectText : oldObjectTextList){
                // Matching relies on ObjectText.equals between the freshly built texts and the
                // loaded ones.
                if( !objectTextList.contains(oldObjectText)) {
                    deleteObjectText(oldObjectText.getId(), metaDataEditorService);
                }
            }
            descriptionDeletingStatus.setDescriptionDeleted(true);
        }
        // Reloaded after the deletions so that the contains and indexOf checks below see the
        // current state.
        List<ObjectText> objectTextListFromDB = getAllObjecTextForObject(objId, metaDataEditorService);
        for( ObjectText objectTextNew : objectTextList){
            // A text that is not yet stored is saved as built. An existing one is updated in place
            // by copying only the new text onto the loaded entity.
            if( !objectTextListFromDB.contains(objectTextNew)) {
                saveOrUpdate(objectTextNew, metaDataEditorService);
            } else {
                int index = objectTextListFromDB.indexOf(objectTextNew);
                objectText = objectTextListFromDB.get(index);
                objectText.setText(objectTextNew.getText());
                saveOrUpdate(objectText, metaDataEditorService);
            }
        }
    }

    /**
     * Builds one text per description, in list order, each with type D and the description's
     * language set both in the composite id and on the entity. An empty list gives an empty
     * result, which makes the first addOrUpdateObjectText call delete every stored text of the
     * object.
     */
    private static List<ObjectText> getNewObjectText(Long objId, List<? extends ComextDescription> comextDescriptions) {
        List<ObjectText> objectTextList = new ArrayList<ObjectText>();
        ObjectText objectText;
        for (int i = 0; i < comextDescriptions.size(); i++) {
            ObjectTextId objectTextId = new ObjectTextId();
            objectTextId.setObjectId(objId);
            objectTextId.setType("D");
            objectTextId.setLanguage(comextDescriptions.get(i).getLNG());
            
            objectText = new ObjectText();
            objectText.setObjectId(objId);
            objectText.setId(objectTextId);
            objectText.setType("D");
            objectText.setLanguage(comextDescriptions.get(i).getLNG());
            objectText.setText(comextDescriptions.get(i).getStringValue());
            
            objectTextList.add(objectText);
        }
        return objectTextList;
    }

    /**
     * Deletes one text by its composite id of object, type and language, keeping the service
     * exception as the cause.
     */
    public static void deleteObjectText(ObjectTextId objectTextId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.deleteObjectText(objectTextId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

    /**
     * Saves or updates one text with no exception translation.
     */
    public static void saveOrUpdate(ObjectText objectText, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        metaDataEditorService.saveOrUpdate(objectText);
    }

    /**
     * Loads every text of the object. The Texts grouping node in the explorer also uses it,
     * passing the owning object's id.
     */
    private static List<ObjectText> getAllObjecTextForObject( Long objId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
			return metaDataEditorService.getAllObjecTextForObject(objId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }
    
    /**
     * Creates a PDS table with its columns for the given owner and wraps the service exception as
     * the cause.
     */
    public static void createPdsTable(PdsTable instance, List<OracleTableColumn> tableColumnsList, Long objectOwner, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.createPdsTable(instance, tableColumnsList, objectOwner);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    /**
     * Saves or updates a PDS table, passing the owner and the cache timestamp through unchanged.
     */
    public static void saveOrUpdatePdsTable(PdsTable instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsTable(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
   }

    /**
     * Same as the previous method but through the service's ObjectOnly variant.
     */
    public static void saveOrUpdatePdsTableObjectOnly(PdsTable instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsTableObjectOnly(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    /**
     * Saves or updates a PDS view with its owner and cache timestamp.
     */
    public static void saveOrUpdatePdsView(PdsView instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsView(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    /**
     * Saves or updates a PDS view through the ObjectOnly service call.
     */
    public static void saveOrUpdatePdsViewObjectOnly(PdsView instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsViewObjectOnly(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    /**
     * Runs the script through the service with no exception translation.
     */
    public static void createPdsTableFromScript(String script, MetaDataEditorService metaDataEditorService) {
    	metaDataEditorService.createPdsTableFromScript(script);
    }

    /**
     * Script pass-through, also without exception translation.
     */
    public static void createPdsFromScript(String script, MetaDataEditorService metaDataEditorService) {
    	metaDataEditorService.createPdsFromScript(script);
    }
    
    /**
     * Drops a PDS table and wraps any service failure.
     */
    public static void dropPdsTable(PdsTable pdsTable, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.dropPdsTable(pdsTable);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    /**
     * Returns the objects the named view depends on. The PdsView explorer calls it with an empty
     * owner and a null link.
     */
    public static List<Pds> getViewDependentObject( String owner, String viewName, String dbLink, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
    		return metaDataEditorService.getViewDependentObject(owner, viewName, dbLink);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    /**
     * Saves a view entity directly and wraps any service failure.
     */
    public static void saveOrUpdate(PdsView pdsView, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdate(pdsView);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    /**
     * Drops a PDS view and wraps any service failure.
     */
    public static void dropPdsView(PdsView pdsView, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.dropPdsView(pdsView);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    /**
     * Never returns null. A service error is rethrown with its message only, and an unknown id
     * becomes an exception.
     */
    public static Nomenclature getNomenclature(Long nomId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nom;
		try {
			nom = metaDataEditorService.getNomenclature(nomId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
        if (nom == null) {
            throw new LoadMetaDataException("No Nomenclature founf for Id " + nomId);
        }
        return nom;
    }

    /**
     * Saves a nomenclature and keeps only the service error's message.
     */
    private static void saveOrUpdate(Nomenclature nom, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdate(nom);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e.getMessage());
    	}
    }

    /**
     * Deletes one attribute; used by addOrUpdateNomenclatureMetaAttributes for entries that are no
     * longer listed.
     */
    private static void delete(NomenclatureAttribute nomenclatureAttribute, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        metaDataEditorService.delete(nomenclatureAttribute);
    }
    
    /**
     * 
     * @param filter
     * @return List of objectAttachments matching the given filter
     * @throws LoadMetaDataException
     */
    private static List<ObjectAttachment> findObjectAttachments(String filter, Boolean lazy, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        try {
			return metaDataEditorService.findObjectAttachments(filter, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }    

    /**
     * Saves an implementation list with no exception translation.
     */
    private static void saveOrUpdate(ImplementationList imlist, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	metaDataEditorService.saveOrUpdate(imlist);
    }

    /**
     * Never returns null. An unknown id and a service error both throw, the latter with its
     * message only.
     */
    private static ImplementationList getImlist(Long imlistId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	ImplementationList imlist;
		try {
			imlist = metaDataEditorService.getImlist(imlistId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
        if (imlist == null) {
            throw new LoadMetaDataException("No Imlist found for Id " + imlistId);
        }
        return imlist;
    }

    /**
     * Unlike getImlist, this may return null, and the id-based explorer tests for that before
     * building a node.
     */
    private static ImplementationList getImlistWithoutCode(Long imlistId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
			return metaDataEditorService.getImlistWithoutCode(imlistId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
    }

    /**
     * Creates a new implementation list when no id is given, otherwise updates the existing one.
     */
    public static ImplementationList addOrUpdateImlist(Long objectId, String fileName, ImlistMeta imlistMeta, Long implementationOwnerId, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        // A null id creates a new list: owner, a generated IL external id, creation and update
        // times, type D and the 0 horizon constant are set, then the storage table and the source
        // nomenclature. An existing list only gets a new update time. Both paths then read BOV and
        // EOV, so both must be present in imlistMeta.
        ImplementationList imlist;
        if (objectId == null) {
        	imlist = new ImplementationList(fileName);
            imlist.getObjectLibrary().setObjOwnId(implementationOwnerId);
            imlist.getObjectLibrary().setObjExtId(getObjectNextExternalId("IL", metaDataEditorService));
            imlist.setObjCreaDt(evtTime);
            imlist.setObjLastUpdDt(evtTime);
            imlist.setImmType("D");
            imlist.setImmHorTimes(MdtedtConstants.IMLIST_MASTERS_IMM_HOR_TIMES_0);
            String immStorageTable = getStorageTableName(imlist.getObjectLibrary().getObjExtId(), metaDataEditorService);
            // getNomenclatureId throws when NOMENCLATURE names no NO object, so nothing is saved
            // in that case.
            setImlistStorageTableAndNomenclature(imlist, immStorageTable, imlistMeta.getNOMENCLATURE(), metaDataEditorService);
        } else {
            imlist = getImlist(objectId, metaDataEditorService);
            imlist.setObjLastUpdDt(evtTime);
        }
        imlist.setObjStartRefDt(imlistMeta.getBOV().getTime());
        imlist.setObjRefDt(imlistMeta.getEOV().getTime());
        saveOrUpdate(imlist, metaDataEditorService);
        return imlist;
    }

    /**
     * Resolves the name as an NO object, loads the nomenclature and returns its code length. A
     * missing object or a null length throws.
     */
    public static Short getNomenclatureCdLength(String nomName, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        Nomenclature nom = null;
        Long nomenclatureId = getNomenclatureId(nomName, metaDataEditorService);
        nom = getNomenclature(nomenclatureId, metaDataEditorService);
        if (nom.getNomCdLength() == null) {
            throw new LoadMetaDataException("No cdLength defined for nomenclature " + nomName);
        }
        return nom.getNomCdLength();
    }

    /**
     * The argument is looked up as an object name of type NO, and a miss throws instead of
     * returning null.
     */
    private static Long getNomenclatureId(String externalId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        ObjectLibrary obj = getObjectLibrary (externalId, "NO", metaDataEditorService);
        if (obj == null) {
            throw new LoadMetaDataException("Nomenclature not found for " + externalId);
        }
        return obj.getObjId();
    }
    
    /**
     * Loads the list, which throws for an unknown id, then sets its storage table, source
     * nomenclature and update time, and saves.
     */
    public static void updateImlistStorageTableAndNomenclature(Long imlistId, String immStorageTable, String nomenclatureName, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
		ImplementationList imlist = getImlist(imlistId, metaDataEditorService);
        setImlistStorageTableAndNomenclature(imlist, immStorageTable, nomenclatureName, metaDataEditorService);
        imlist.setObjLastUpdDt(evtTime);
        saveOrUpdate(imlist, metaDataEditorService);
    }
    
    /**
     * The table is set first and the source second. When the nomenclature lookup throws, the
     * object already holds the new table but has not been saved.
     */
    public static void setImlistStorageTableAndNomenclature(ImplementationList imlist, String immStorageTable, String nomenclatureName, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        imlist.setImmStorageTab(immStorageTable);
        Long immSource = getNomenclatureId(nomenclatureName, metaDataEditorService);
        imlist.setImmSource(immSource);
    }

    /**
     * Returns null when no IL object carries this name, but throws when the object exists without
     * an implementation list behind it.
     */
    public static ImplementationList getImlist(String externalName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	ImplementationList imlist=null;
    	ObjectLibrary obj;
            obj  = getObjectLibrary(externalName, "IL", metaDataEditorService);
            if (obj != null) {
                imlist = getImlist(obj.getObjId(), metaDataEditorService);
            }
            return imlist;
    }
    
    /**
     * Unlike getImlist(String), a missing name throws here.
     */
    public static Nomenclature getNomenclature(String externalName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = null;
            ObjectLibrary obj;
            obj = getObjectLibrary(externalName, "NO", metaDataEditorService);
            if (obj != null) {
                nomenclature = getNomenclature(obj.getObjId(), metaDataEditorService);
                }
            else {
                throw new LoadMetaDataException("Unable to get nomenclature " + externalName);
            }
        return nomenclature;
    }

   /**
    * Saves a relation with no exception translation.
    */
   private static void saveOrUpdate(Relations relations, MetaDataEditorService metaDataEditorService ) {
       metaDataEditorService.saveOrUpdate(relations);
   }
   
   /**
    * Saves a normalised dataset with no exception translation.
    */
   public static void saveOrUpdate(NormalisedDatasets normalisedDatasets, MetaDataEditorService metaDataEditorService ) {
       metaDataEditorService.saveOrUpdate(normalisedDatasets);
   }
   
   /**
    * The service call here throws no checked exception, so not-found is detected through the null
    * test alone.
    */
   private static Relations getRelations(Long id, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
	   Relations relations = metaDataEditorService.getRelations(id);
       if (relations == null) {
           throw new LoadMetaDataException("No Relations found for Id " + id);
       }
       return relations;
   }
   
   /**
    * Builds and saves a new relation of the given type. The external id is generated for that
    * type, the storage type is O, it is accessible, flagged as a table and without tags, and its
    * implementation structure is the storage table name derived from the new external id. bor
    * becomes the start reference date and eot the end reference date.
    */
   public static Relations addRelation(String relName, String relationType, Date eot, Date bor, 
		   Long implementationOwnerId, Timestamp evtTime, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
       Relations relations;
       relations = new Relations();
       relations.getObjectLibrary().setObjName(relName);
       relations.getObjectLibrary().setObjType(relationType);
       relations.getObjectLibrary().setObjExtId(getObjectNextExternalId( relationType, metaDataEditorService));
       relations.getObjectLibrary().setObjStorageType("O");
       relations.getObjectLibrary().setObjOwnId(implementationOwnerId);
       relations.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
       relations.setRelIsTable(MdtedtConstants.YES);
       relations.setRelHasTags(MdtedtConstants.NO);
       relations.getObjectLibrary().setObjCreaDt(evtTime);
       relations.getObjectLibrary().setObjLastUpdDt(evtTime);
       String relImpStructure = getStorageTableName(relations.getObjectLibrary().getObjExtId(), metaDataEditorService);
       relations.setRelImpStructure(relImpStructure);
       relations.getObjectLibrary().setObjStartRefDt(bor);
       relations.getObjectLibrary().setObjRefDt(eot);
       saveOrUpdate(relations, metaDataEditorService);
       return relations;
   }
   
  /**
   * Updates the update time and reference dates. A null or empty table flag is set to YES, and any
   * other value is kept.
   */
  public static Relations updateRelation(Long objId, Date eot, Date bor, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
      Relations relations;
      relations = getRelations(objId, metaDataEditorService);
      relations.getObjectLibrary().setObjLastUpdDt(evtTime);
      relations.getObjectLibrary().setObjStartRefDt(bor);
      relations.getObjectLibrary().setObjRefDt(eot);
      if (StringUtils.isEmpty(relations.getRelIsTable())) {
      relations.setRelIsTable(MdtedtConstants.YES);
      }
      saveOrUpdate(relations, metaDataEditorService);
      return relations;
  }

/**
 * Overwrites source and target external ids, type, cardinality, temporality and structure. The two
 * role values are derived from relationType through Utils, so they always follow the new type.
 */
public static Relations updateRelations(Long objectId, String sourceExternalId, String targetExternalId, String relationStructure, 
		String relationType, String relationCardinality, String relationTemporality, Timestamp evtTime, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
 Relations relations;
 relations = getRelations(objectId, metaDataEditorService);
 relations.setRelExtIdSource(sourceExternalId);
 relations.setRelExtIdTarget(targetExternalId);
 relations.setRelType(relationType);
 relations.setRelCardinality(relationCardinality);
 relations.setRelTemporality(relationTemporality);
 relations.setRelSourceRole(Utils.getRelSourceRole(relationType));
 relations.setRelTargetRole(Utils.getRelTargetRole(relationType));
 relations.setRelImpStructure(relationStructure);
 relations.getObjectLibrary().setObjLastUpdDt(evtTime);
 saveOrUpdate(relations, metaDataEditorService);
 return relations;
}

/**
 * Alters the nomenclature storage table for a new data type or code length and returns the table
 * name the service reports.
 */
public static String alterNomenclatureStorageTable(String externalId, String nomDataType, 
		int nomCdLength, String tableSpace, String indexSpace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		String tableName = metaDataEditorService.alterNomenclatureStorageTable(externalId, nomDataType, nomCdLength, tableSpace, indexSpace, createPublicSynonym);
		return tableName;
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

/**
 * Asks the service to add its constraint to the implementation list storage table of this external
 * id.
 */
public static void addConstraintToImlistStorageTable(String objExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		metaDataEditorService.addConstraintToImlistStorageTable(objExternalId);
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

/**
 * Same constraint step for a nomenclature storage table.
 */
public static void addConstraintToNomenclatureStorageTable(String objExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		metaDataEditorService.addConstraintToNomenclatureStorageTable(objExternalId);
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

    /**
     * Fetches the bean named metaDataEditorService from the Spring BeanFactory. A missing bean or
     * a bean of another type fails with the usual Spring exception or a ClassCastException.
     */
    public static MetaDataEditorService getMetaDataEditorService(BeanFactory context) {
        return (MetaDataEditorService) context.getBean("metaDataEditorService");
    }
    
    /**
     * Looks up by external id and may return null. The explorer callers test for null and throw
     * their own message.
     */
    public static ObjectLibrary getObjectLibrary(String objectExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		return metaDataEditorService.findByExternalId(objectExternalId);
    	} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

    /**
     * 
     * @param tableName
     * @return true if the tablename is an existing table
     */
    public static boolean tableExistsInUserTable(String tableName, MetaDataEditorService metaDataEditorService){
        return metaDataEditorService.tableExistsInUserTable(tableName);
    }

    /**
     * Renames a table through the service; nothing checks beforehand that the old name exists.
     */
    public static void alterRenameTable(String oldTableName, String newTableName, MetaDataEditorService metaDataEditorService) {
        metaDataEditorService.alterRenameTable(oldTableName, newTableName);
    }

    /**
     * Tells whether a view of this name exists, with no exception translation.
     */
    public static boolean viewExistsInUserTable(String viewName, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.viewExistsInUserTable(viewName);
    }

	/**
	 * Existence check on the far side of a database link.
	 */
	public static boolean tableExistsInRemoteUserTable(String dbLink, String name, MetaDataEditorService metaDataEditorService) {
		return metaDataEditorService.tableExistsInRemoteUserTable(dbLink, name);
	}

    /**
     * Tells whether the owner has a database link of this name.
     */
    public static boolean isDbLinkExist(String owner, String dbLink, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.isDbLinkExist(owner, dbLink);
    }



	
	/**
	 * Creates a database link with the given credentials and service name, with no exception
	 * translation.
	 */
	public static void createDbLink(String name, String user, String password, String service, MetaDataEditorService mdedt) {
		mdedt.createDbLink(name, user, password, service);
	}
	
	/**
	 * Counts rows with an empty string as the service's second argument and wraps any failure.
	 */
	public static long getTableRowCount(String tablename, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getTableRowCount(tablename, "");
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}
	
	/**
	 * May return null for an unknown name. The rule branch of getComextNodeWrapper and
	 * getObjectLastUpdateDate both test for it.
	 */
	public static ConfidentialityRules findConfidentialityRulesObjectByName(String confidentialityRuleName, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findConfindetialityRulesObjectByName(confidentialityRuleName);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Loads a confidentiality rule by id. The Rules node uses it for each rule id of a dataset.
	 */
	public static ConfidentialityRules getConfidentialityRulesObject(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getConfindetialityRulesObject(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	/**
	 * Updates an existing confidentiality rule and wraps any failure.
	 */
	public static void updateConfidentialityRule(ConfidentialityRules confidentialityRules,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.updateConfidentialityRule(confidentialityRules);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	/**
	 * Creates a confidentiality rule and wraps any failure.
	 */
	public static void createConfidentialityRule(ConfidentialityRules confidentialityRules, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createConfidentialityRule(confidentialityRules);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
		
	}


	/**
	 * No exception translation and no null test. updateDataset and the DS branch of the explorer
	 * test the result for null themselves.
	 */
	public static ComextDatasets getComextDatasetsFromDao(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		return mdedt.getComextDatasetsFromDao(id);
	}


	/**
	 * Loads a dataset's footnotes without their data. The Documents node and the attribute lookup
	 * below both use it.
	 */
	public static List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long id,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getFootnotesWithoutDataForComextDataset(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	/**
	 * Finds one dataset rule by its composite id.
	 */
	public static DsRules findDatasetRule(DsRulesId id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findDatasetRule(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

	/**
	 * Returns all rules of a dataset. The Rules node stops after adding itself when this is null
	 * or empty.
	 */
	public static List<DsRules> getAllRulesForDataset(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAllRulesForDataset(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

	/**
	 * Saves a dataset with no exception translation; updateDataset uses it after changing the
	 * flags.
	 */
	public static void saveOrUpdate(ComextDatasets comextDatasets, MetaDataEditorService mdedt) throws LoadMetaDataException {
    	mdedt.saveOrUpdate(comextDatasets);
    }

	/**
	 * Deletes the link with no exception translation.
	 */
	public static void deleteParentChildRelation(ParentChildRelation instance, MetaDataEditorService mdedt) {
		mdedt.deleteParentChildRelation(instance);

	}

	/**
	 * Saves or updates a parent-child link and wraps any failure.
	 */
	public static void saveOrUpdate(ParentChildRelation instance, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdate(instance);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Loads one link by its composite id; the result may be null.
	 */
	public static ParentChildRelation getParentChildRelation(ParentChildRelationId parentchildrelationid, MetaDataEditorService mdedt) {
		return mdedt.getParentChildRelation(parentchildrelationid);
	}

	/**
	 * Returns the links the service finds between the node with this external id and the hierarchy
	 * identified by origin, filtered by the three flags. addComextNodeWrapperForHierarchyBranch
	 * walks them in list order.
	 */
	public static List<ParentChildRelation> findParentChildRelationToRoot(String nodeExternalId, Long origin,
			Boolean visible, Boolean accessible, Boolean replicable, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findParentChildRelationToRoot(nodeExternalId, origin, visible, accessible, replicable);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Always passes false as the service's second argument.
	 */
	public static void deleteDataSet(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteDataSet(id, false);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Deletes one footnote and wraps any failure.
	 */
	public static void deleteFootnote(CdsFootnotes cdsFootnotes, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteFootnote(cdsFootnotes);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Saves a dataset together with one footnote in a single service call.
	 */
	public static void saveOrUpdate(ComextDatasets dataset, CdsFootnotes cdsFootnotes, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdate(dataset, cdsFootnotes);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Removes every rule of the dataset; saveDatasetRule can then add the new set.
	 */
	public static void deleteAllDatasetRules(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteAllDatasetRules(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Saves one dataset rule and wraps any failure.
	 */
	public static void saveDatasetRule(DsRules instance, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveDatasetRule(instance);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Turns the null from the name-and-type lookup into an exception, so callers always get a
	 * value or an error.
	 */
	public static String getExternalId(String objectName, String objectType, MetaDataEditorService mdedt) throws LoadMetaDataException{
		ObjectLibrary objectLibrary = getObjectLibrary(objectName, objectType, mdedt);
		if (objectLibrary != null) {
			return objectLibrary.getObjExtId();
		}
		throw new LoadMetaDataException("Unable to get external Id for " + objectName + " of type " + objectType);
	}

	/**
	 * Same conversion as getExternalId but returns the internal id. Most of the explorer's
	 * name-to-id resolutions go through it.
	 */
	public static Long getObjectId(String objectName, String objectType, MetaDataEditorService mdedt)throws LoadMetaDataException{
		ObjectLibrary objectLibrary = getObjectLibrary(objectName, objectType, mdedt);
		if (objectLibrary != null) {
			return objectLibrary.getObjId();
		}
		throw new LoadMetaDataException("Unable to get internal Id for " + objectName + " of type " + objectType);
	}


	/**
	 * Writes the dataset's attribute mappings and keeps only the message of a failure.
	 */
	public static void updateCdsNdsMappings(CdsMapping mapping, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.updateCdsNdsMappings(mapping);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Returns the mappings of a dataset. The CdsMappings and Storage nodes read its NDS names and
	 * ids.
	 */
	public static CdsMapping getAttributesMappings(ComextDatasets comextDatasets, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(comextDatasets);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Returns the mappings of a normalised dataset. The RD explorer tests the result for null
	 * before reading its mapped datasets.
	 */
	public static NdsMapping getAttributesMappings(NormalisedDatasets nds, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(nds);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Loads a normalised dataset by id and may return null.
	 */
	public static NormalisedDatasets getNormalisedDataSet(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getNormalisedDataSet(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * Resolves the name as an RD object and loads it by id. An unknown name throws from
	 * getObjectId.
	 */
	public static NormalisedDatasets getNormalisedDataSet(String name, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			Long id = getObjectId(name, "RD", mdedt);
			return getNormalisedDataSet(id, mdedt);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * May return null. The OT branch of the explorer then builds a placeholder table from the
	 * object library entry.
	 */
	public static PdsTable getPdsTable(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getPdsTable(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * May return null. The OV branch then builds a placeholder view.
	 */
	public static PdsView getPdsView(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getPdsView(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Returns the column list of a table and keeps only the message of a failure.
	 */
	public static List<OracleTableColumn> getTableColumns(String tablename, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getTableColumns(tablename);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Returns the script text of a view and wraps any failure with its cause.
	 */
	public static String getViewScriptText(String viewName, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getViewScriptText(viewName);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Loads a global domain by id and keeps only the message of a failure.
	 */
	public static GlobalDomain getGlobalDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getGlobalDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Creates a relation domain and keeps only the message of a failure.
	 */
	public static void createRelationDomain(RelationDomain relationDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createRelationDomain(relationDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Deletes a global domain with no exception translation.
	 */
	public static void deleteGlobalDomain(GlobalDomain globalDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteGlobalDomain(globalDomain);

	}

	/**
	 * Throws for a missing domain, so the flag-update overload can use the result directly.
	 */
	public static DataSetDomain getDataSetDomain(Long id, MetaDataEditorService mdedt)  throws LoadMetaDataException{
		DataSetDomain dataSetDomain;
		try {
			dataSetDomain = mdedt.getDataSetDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(dataSetDomain == null) {
			throw new LoadMetaDataException("No dataset domain for for Id " + id);
		}
		return dataSetDomain;
	}

	/**
	 * Creates a dataset domain and keeps only the message of a failure.
	 */
	public static void createDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createDataSetDomain(dataSetDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Deletes a dataset domain with no exception translation.
	 */
	public static void deleteDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteDataSetDomain(dataSetDomain);
	}

	/**
	 * Throws when no nomenclature domain exists for the id.
	 */
	public static NomenclatureDomain getNomenclatureDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		NomenclatureDomain nomenclatureDomain = null;
		try {
			nomenclatureDomain = mdedt.getNomenclatureDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(nomenclatureDomain == null) {
			throw new LoadMetaDataException("No nomenclature domain found for Id " + id);
		}
		return nomenclatureDomain;
	}

	/**
	 * Throws when no relation domain exists for the id.
	 */
	public static RelationDomain getRelationDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		RelationDomain relationDomain = null;
		try {
			relationDomain = mdedt.getRelationDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(relationDomain == null) {
			throw new LoadMetaDataException("No relation domain found for Id " + id);
		}
		return relationDomain;
	}

	/**
	 * Creates a nomenclature domain and keeps only the message of a failure.
	 */
	public static void createNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createNomenclatureDomain(nomenclatureDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Deletes a nomenclature domain with no exception translation.
	 */
	public static void deleteNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteNomenclatureDomain(nomenclatureDomain);
	}

	/**
	 * Saves or updates an object attribute and keeps only the message of a failure.
	 */
	public static void saveOrUpdateObjectAttribute(ObjectAttribute objectAttribute, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdateObjectAttribute(objectAttribute);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * This overload takes a GlobalDomain and calls the service's createGlobalDomain.
	 */
	public static void createNomenclatureDomain(GlobalDomain globalDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createGlobalDomain(globalDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Deletes the nomenclature hierarchy identified by dagId.
	 */
	public static void deleteNomenclatureHierarchy(Long dagId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteNomenclatureHierarchy(dagId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	/**
	 * Creates a dataset hierarchy and keeps only the message of a failure.
	 */
	public static void createDatasetHierarchy(DatasetHierarchy datasetHierarchy, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createDatasetHierarchy(datasetHierarchy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Creates a nomenclature hierarchy and keeps only the message of a failure.
	 */
	public static void createNomenclatureHierarchy(NomenclatureHierarchy nomenclatureHierarchy, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createNomenclatureHierarchy(nomenclatureHierarchy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Always passes null as the service's first argument. getComextNodeWrapper calls it with a
	 * null dagId when neither an id nor a dagId is set, and with the dagId otherwise, in both
	 * cases with restrictToDagId true.
	 */
	private static List<HierarchyNode> getObjectHierarchyRoots(Long dagId, Boolean visible, Boolean accessible, Boolean replicable, boolean restrictToDagId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchyRoots(null, dagId, visible, accessible, replicable, restrictToDagId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	/**
	 * Loads a dataset hierarchy, lazily or fully as asked.
	 */
	public static DatasetHierarchy getDatasetHierarchy(Long id, boolean lazy, MetaDataEditorService mdedt)
			throws LoadMetaDataException {
		try {
			return mdedt.getDatasetHierarchy(id, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * getDagId calls this lazily, only to confirm that a domain is a hierarchy origin. A null
	 * result there throws.
	 */
	private static ObjectHierarchy getObjectHierarchyFromOrigin(Long id, boolean lazy, MetaDataEditorService mdedt)
			throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchyFromOrigin(id, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * The explorer passes deepToReach as deep, so the -1 for an unlimited walk reaches the service
	 * as -1.
	 */
	public static ObjectHierarchy getObjectHierarchy(Long rootId, Long originId, Long deep, Boolean visible, Boolean accessible, Boolean replicable,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchy(rootId, originId, deep, visible, accessible, replicable);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	/**
	 * Deletes the dataset hierarchy with this id.
	 */
	public static void deleteDatasetHierarchy(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteDatasetHierarchy(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	/**
	 * Returns the attribute mappings between one CDS and one NDS.
	 */
	public static CdsMapping getAttributesMappings(Long cdsId, Long ndsId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(cdsId, ndsId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Loads one object attribute by its composite id.
	 */
	public static ObjectAttribute getObjectAttribute(ObjectAttributeId objectAttributeId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectAttribute(objectAttributeId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Loads one object text by its composite id.
	 */
	public static ObjectText getObjectText(ObjectTextId objectTextId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectText(objectTextId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Deletes one attribute mapping and keeps only the message of a failure.
	 */
	public static void deleteMapping(CdsAttributeMapping cdsAttributeMapping, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteMapping(cdsAttributeMapping);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}


    /**
     * Creates the given synonym for the given owner
     *
     * @param instance
     * @param ownerId
     * @throws LoadMetaDataException
     */
    public static void createSynonym(OracleSynonyms instance, long ownerId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        // Keeps only the message of a service failure.
        try {
            metaDataEditorService.createSynonym(instance, ownerId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    /**
     * Adds one attribute mapping and keeps only the message of a failure.
     */
    public static void addMapping(CdsAttributeMapping cdsAttributeMapping, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        try {
            metaDataEditorService.addMapping(cdsAttributeMapping);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    /**
     * Loads one footnote without its data and keeps only the message of a failure.
     */
    private static CdsFootnotes findCdsFootnotesByIdWithoutData(Long footnoteId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.findByIdWithoutData(footnoteId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    /**
     * Loads a dataset dimension by id with no exception translation.
     */
    private static CdsAttributes getCdsDimension(Long dimensionId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        return metaDataEditorService.getDimension(dimensionId);
    }


    /**
     * Resolves the dataset by name as type DS, then returns the first attribute whose code equals
     * attributeName, or null. The set's iteration order decides which one wins if codes repeat.
     * StringUtils.equals lets a null name match an attribute with a null code.
     */
    public static CdsAttributes getCdsAttributes(String cdsName, String attributeName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Long cdsId = getObjectId(cdsName, "DS", metaDataEditorService);
        ComextDatasets comextDatasets = metaDataEditorService.getComextDatasetsFromDao(cdsId);
        Set<CdsAttributes> set = comextDatasets.getCdsAttributes();
        for (CdsAttributes cdsAttributes : set) {
            if (StringUtils.equals(attributeName, cdsAttributes.getCdsAtCode())) {
                return cdsAttributes;
            }
        }
        return null;
    }

    /**
     * Resolves the dataset name as a DS object before the per-attribute search, so an unknown
     * dataset throws instead of returning null.
     */
    private static CdsFootnotes getFootnotesWithoutDataForComextDataset(String cdsName, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Long cdsId = getObjectId(cdsName, "DS", metaDataEditorService);
        return getFootnotesWithoutDataForComextDataset(cdsId, datasetAttribut, metaDataEditorService);
    }

    /**
     * Loads all footnotes of the dataset and returns the first whose attribute code equals
     * datasetAttribut, or null when none matches.
     */
    public static CdsFootnotes getFootnotesWithoutDataForComextDataset(Long cdsId, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        List<CdsFootnotes> set = getFootnotesWithoutDataForComextDataset(cdsId, metaDataEditorService);
        for (CdsFootnotes cdsFootnotes : set) {
            if (StringUtils.equals(datasetAttribut, cdsFootnotes.getCdsAttribute().getCdsAtCode())) {
                return cdsFootnotes;
            }
        }
        return null;
    }

    /**
     * Loads an NDS attribute by id with no exception translation.
     */
    private static NdsAttributes getNdsAttributes(Long attributeId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        return metaDataEditorService.findNdsAttributeById(attributeId);
    }

    /**
     * Same scan as getCdsAttributes but over an RD dataset's attributes, matched by name.
     */
    public static NdsAttributes getNdsAttributes(String ndsName, String attributeName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Long ndsId = getObjectId(ndsName, "RD", metaDataEditorService);
        NormalisedDatasets normalisedDatasets = metaDataEditorService.getNormalisedDatasetsFromDao(ndsId);
        Set<NdsAttributes> set = normalisedDatasets.getNdsAttributes();
        for (NdsAttributes ndsAttributes : set) {
            if (StringUtils.equals(attributeName, ndsAttributes.getNdsAtName())) {
                return ndsAttributes;
            }
        }
        return null;
    }

    /**
     * Adds one Documents grouping node per dataset name, carrying the dataset id but no external
     * id or date, and then one node per footnote of the dataset.
     */
    private static void addComextNodeWrapperForDocumentsNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                             Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        // Every explorer method begins with this test on the would-be parent, so a node is only
        // added while that parent is shallower than deepToReach.
        if (isDeepReached(firstParent, deepToReach))
            return;
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDocumentsNodeProperties(comextDatasets.getName());
        // Keys are registered when a node is created, so a second visit of the same dataset's
        // Documents node stops here and its footnotes are not loaded again.
        if (isNodeAlreadyInTree(key, nodes))
            return;
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), null, ComextObjectVirtualType.DOCUMENTS_NODE.name(), "Documents", null, nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);
        List<CdsFootnotes> footnotes = getFootnotesWithoutDataForComextDataset(comextDatasets.getCdsObjId(), metaDataEditorService);

        for (CdsFootnotes cdsFootnotes : footnotes) {
            addComextNodeWrapper(cdsFootnotes, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
        }
    }

    /**
     * Adds one OBJECT_MAPPINGS node per NDS name mapped to the dataset. Its date is the later of
     * the NDS and dataset last-update dates: an NDS updated on the 5th and a dataset on the 9th
     * give the 9th. A missing NDS date also falls back to the dataset's date.
     */
    private static void addComextNodeWrapperForCdsMappings(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                           Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        CdsMapping cdsMapping = getAttributesMappings(comextDatasets, metaDataEditorService);
        Set<String> names = cdsMapping.getNdsNames();

        for (String nds : names) {
            ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForObjectMappings(nds, comextDatasets.getName());
            if (isNodeAlreadyInTree(key, nodes))
                continue;
            // The NDS key goes through the generic object-library path of getObjectLastUpdateDate,
            // resolving the name as type RD.
            Date lastUpdateDate = getObjectLastUpdateDate(ComextVirtualObjectKey.getInstanceForNds(nds), metaDataEditorService);
            if (lastUpdateDate == null || lastUpdateDate.before(comextDatasets.getObjLastUpdDt()))
                lastUpdateDate = comextDatasets.getObjLastUpdDt();
            ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), ComextObjectVirtualType.OBJECT_MAPPINGS.name(), "CdsMapping", lastUpdateDate, nodes, key);
            addKeyToNode(comextNodeWrapper, key);
            setParentAndChild(comextNodeWrapper, firstParent);
        }
    }

    /**
     * Adds the Storage grouping node and explores each mapped NDS id through the id-based overload
     * with no hierarchy. The mappings are loaded before the duplicate test, so a repeated visit
     * still costs one service call.
     */
    private static void addComextNodeWrapperForStorageNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                           Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        CdsMapping cdsMapping = getAttributesMappings(comextDatasets, metaDataEditorService);
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForStorageNodeProperties(comextDatasets.getName());
        if (isNodeAlreadyInTree(key, nodes))
            return;
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), null, ComextObjectVirtualType.STORAGE_NODE.name(), "Storage", null, nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);
        Set<Long> ndNames = cdsMapping.getNdsIds();

        for (Long ndId : ndNames) {
            addComextNodeWrapper(ndId, null, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
        }
    }

    /**
     * Adds the Rules grouping node and one confidentiality rule node per dataset rule. The
     * grouping node is added even when the dataset has no rules; RULES_NODE is one of the types
     * reported as not displayable when empty.
     */
    private static void addComextNodeWrapperForRulesNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                         Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForRulesNodeProperties(comextDatasets.getName());
        if (isNodeAlreadyInTree(key, nodes))
            return;
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), null, ComextObjectVirtualType.RULES_NODE.name(), "Rules", null, nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);

        List<DsRules> rules = getAllRulesForDataset(comextDatasets.getCdsObjId(), metaDataEditorService);
        if (rules == null || rules.isEmpty())
            return;

        for (DsRules dsRules : rules) {
            // Each rule id carries the confidentiality rule's id, and the rule is loaded one at a
            // time.
            ConfidentialityRules confidentialityRules = getConfidentialityRulesObject(dsRules.getId().getDsrCorId(), metaDataEditorService);
            addComextNodeWrapper(confidentialityRules, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
        }
    }

    /**
     * Explores the path between a root domain and a leaf object. The root's name and type give the
     * dagId, the leaf is resolved by name and type, and the service returns the links for that
     * leaf within the hierarchy. An empty result throws before any node is added. The branch node
     * is keyed by all four values and holds dagId as its internal id.
     */
    private static void addComextNodeWrapperForHierarchyBranch(ComextVirtualObjectKey comextVirtualObjectKey, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue,
                                                               Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, boolean stopResolvingToHierarchyLevel,
                                                               HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        String rootName = comextVirtualObjectKey.getValueForProperty(HierarchyBranchKeyProperties.ROOT_NAME);
        String rootType = comextVirtualObjectKey.getValueForProperty(HierarchyBranchKeyProperties.ROOT_TYPE);
        String leafName = comextVirtualObjectKey.getValueForProperty(HierarchyBranchKeyProperties.LEAF_NAME);
        String leafType = comextVirtualObjectKey.getValueForProperty(HierarchyBranchKeyProperties.LEAF_TYPE);

        Long dagId = MdedtFacade.getDagId(ComextVirtualObjectKey.getInstanceForDomain(rootName, rootType), metaDataEditorService);
        ObjectLibrary leafObjectLibrary = getObjectLibrary(leafName, leafType, metaDataEditorService);
        List<ParentChildRelation> parentChildRelations = MdedtFacade.findParentChildRelationToRoot(leafObjectLibrary.getObjExtId(), dagId, exploreOnlyObjectVisibleToTrue, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, metaDataEditorService);
        if (parentChildRelations == null || parentChildRelations.isEmpty())
            throw new LoadMetaDataException("Any branch found for " + comextVirtualObjectKey);
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForHierarchyBranch(rootName, rootType, leafName, leafType);
        if (isNodeAlreadyInTree(key, nodes)) {
            return;
        }
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(dagId, leafObjectLibrary.getObjExtId(), ComextObjectVirtualType.HIERARCHY_BRANCH.name(), "Branch", null, nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);

        // each ancestor is attached under the previously added one, with an increasing depth
        int i = 1;
        ComextNodeWrapper parent = comextNodeWrapper;
        // When adding an ancestor produced no child, because of the depth limit or because its key
        // was already in nodes, parent stays where it is and the next ancestor is attached to the
        // same node.
        for (ParentChildRelation parentChildRelation : parentChildRelations) {
            String parentExtId = parentChildRelation.getId().getParentId();
            ObjectLibrary ol = getObjectLibrary(parentExtId, metaDataEditorService);
            addComextNodeWrapper(ol.getObjId(), dagId, parent, i++, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
            if (!parent.getListChildren().isEmpty() && parent.getListChildren().get(0) != null)
                parent = (ComextNodeWrapper) parent.getListChildren().get(0);
        }
        // The leaf is added last. With a limit, it uses deepToReach plus i, and i has already gone
        // one past the number of links: deepToReach 2 with three links gives 2 + 4 = 6. -1 keeps
        // the walk unlimited.
        if (deepToReach != -1)
            addComextNodeWrapper(leafObjectLibrary.getObjId(), dagId, parent, deepToReach + i, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
        else
            addComextNodeWrapper(leafObjectLibrary.getObjId(), dagId, parent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
    }

    /**
     * True only for DD, ND and RM, the object types the explorer expands as hierarchy domains.
     */
    private static boolean isDomain(String objectType) {
        return "DD".equals(objectType) ||
                "ND".equals(objectType) ||
                "RM".equals(objectType);
    }

    /**
     * Leaf node keyed by rule name, so rules with the same name share one node. It carries the
     * rule id and last update date and has no children.
     */
    private static void addComextNodeWrapper(ConfidentialityRules confidentialityRules, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                             Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) {
        if (isDeepReached(firstParent, deepToReach))
            return;
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForConfidentialityRule(confidentialityRules.getCorName());
        if (isNodeAlreadyInTree(key, nodes))
            return;
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(confidentialityRules.getCorId(), null, ComextObjectVirtualType.CONFIDENTIALITY_RULE.name(), confidentialityRules.getCorName(), confidentialityRules.getCorLastUpdDt(), nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);
    }


    /**
     * Adds the Dimensions grouping node and one node per dataset dimension. The CdsAttributes
     * overload keys them as dimensions because this parent's virtual type is DIMENSIONS_NODE.
     */
    private static void addComextNodeWrapperForDimensionsNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                              Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDimensionsNode(comextDatasets.getName());
        if (isNodeAlreadyInTree(key, nodes))
            return;
        ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), null, ComextObjectVirtualType.DIMENSIONS_NODE.name(), "Dimensions", null, nodes, key);
        addKeyToNode(comextNodeWrapper, key);
        setParentAndChild(comextNodeWrapper, firstParent);

        if (isDeepReached(firstParent, deepToReach))
            return;

        Set<CdsAttributes> dimensions = comextDatasets.getDimensions();

        for (CdsAttributes cdsAttributes : dimensions) {
            addComextNodeWrapper(cdsAttributes, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
        }
    }


	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for an
	 * Attachments node.
	 * Add to firstParent as child all the attachment found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForAttachmentsNode(ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, 
			Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes,
			MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// The key combines the parent's description and object type, so there is one Attachments
		// node per owning object.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForAttachmentsNode(firstParent.getObjectDescription(), firstParent.getObjectType());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}		
		
		// The grouping node takes the owner's internal id; its external id stays null.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(firstParent.getInternalId(), null, ComextObjectVirtualType.ATTACHMENTS_NODE.name(), 
				"Attachments", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// The constant true condition gives the clause Utils appends for the owner's external id
		// something to join to.
		StringBuffer filter = new StringBuffer(" WHERE 1=1 ");
		Utils.appendObjSrcExtIdClause(filter, firstParent.getExternalId());

	
		// Attachments are loaded lazily and each becomes a child through the ObjectAttachment
		// overload.
		List<ObjectAttachment> attachments= findObjectAttachments(filter.toString(), true, metaDataEditorService);
		for (ObjectAttachment objectAttachment : attachments) {
			addComextNodeWrapper(objectAttachment, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, 
					exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
	}

	
	
	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for a Texts node.
	 * Add to firstParent as child all the texts found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @param exploreOnlyObjectVisibleToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForTextsNode(String parentDescription, String parentObjectType, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// The key is built from the description and type passed in, not read from firstParent.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForTextsNode(parentDescription, parentObjectType);
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}	
		
		// The internal id is copied from firstParent, and the text lookup below uses it as the
		// owning object's id.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(firstParent.getInternalId(), null, ComextObjectVirtualType.TEXTS_NODE.name(), 
				"Texts", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		List<ObjectText> objectTexts = getAllObjecTextForObject(comextNodeWrapper.getInternalId(), metaDataEditorService);
		for (ObjectText objectText : objectTexts) {
			addComextNodeWrapper(objectText, comextNodeWrapper, deepToReach, nodes, metaDataEditorService);
		}
	}
	
	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for an Indicators node.
	 * Add to firstParent as child all the nodes found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForIndicatorsNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForIndicatorsNode(comextDatasets.getName());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		// Unlike the other grouping nodes, this one also carries the dataset's external id.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), ComextObjectVirtualType.INDICATORS_NODE.name(), 
				"Indicators", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// Each indicator goes through the CdsAttributes overload, which keys it as an indicator
		// because this parent's type is INDICATORS_NODE.
		Set<CdsAttributes> dimensions= comextDatasets.getIndicators();
		for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
			CdsAttributes cdsAttributes = (CdsAttributes) iterator.next();
			addComextNodeWrapper(cdsAttributes, comextNodeWrapper, deepToReach, 
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
	}

	
	

	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for a dataset node.
	 * Add to firstParent as child all the Rules, CDS Mappings, Storage files, Documents, Dimensions and Attachment nodes found for it.
	 * Also Add the Texts node for it.
	 * 
	 * @param comextDatasets
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// Datasets are keyed by name only, so a dataset reached through several paths is expanded
		// under the first parent that reaches it.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForCds(comextDatasets.getName());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		// Dataset nodes use type DS and copy the dataset's replicable, accessibility and visible
		// values.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), "DS", comextDatasets.getName(), 
				comextDatasets.getObjLastUpdDt(), nodes, key);
		comextNodeWrapper.setReplicable(comextDatasets.getObjectLibrary().getObjReplicable());
		comextNodeWrapper.setAccessibility(comextDatasets.getObjAccessibility());
		comextNodeWrapper.setVisible(comextDatasets.getObjVisible());
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The test now uses the dataset node itself. A dataset directly under the empty root has
		// depth 0, so deepToReach 0 adds only the dataset, and deepToReach 1 adds its grouping
		// nodes but nothing below them.
		if(isDeepReached(comextNodeWrapper, deepToReach)){
			return;
		}
		
		// The groups are added in a fixed order: rules, mappings, storage, documents, dimensions,
		// attachments, texts. Because nodes is shared, an object first reached through an earlier
		// group is not added again under a later one.
		addComextNodeWrapperForRulesNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForCdsMappings(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForStorageNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForDocumentsNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForDimensionsNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForAttachmentsNode(comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForTextsNode(comextDatasets.getName(), "DS", comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
	}

	
	/**
	 * Add the objectText element as child of the firstParent (a Texts node).
	 * 
	 * @param firstParent
	 * @param deepToReach
	 */
	private static void addComextNodeWrapper(ObjectText objectText, ComextNodeWrapper firstParent, int deepToReach,
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		String language = objectText.getId().getLanguage();
		String type = objectText.getId().getType();
		// The key uses the owner of the Texts node plus language and type, so texts of different
		// objects in the same language stay apart.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForObjectText(firstParent.getFirstParent().getObjectDescription(), firstParent.getFirstParent().getObjectType(), language, type);
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}	
		 
		// The node description is the text itself; the object id comes from the text's composite
		// id.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectText.getId().getObjectId(), null, ComextObjectVirtualType.OBJECT_TEXTS.name(), 
				objectText.getText(), null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
	}
	
	
	
	/**
	 * Links child and parent both ways, passes the footnote marker from parent to child, and gives
	 * the child the parent's top-level key when it has none. This is how the top-level key set on
	 * the empty root reaches every node below it.
	 */
	private static void setParentAndChild(
			ComextNodeWrapper comextNodeWrapper,
			ComextNodeWrapper firstParent) {
		if(firstParent != null){
			firstParent.addChildNode(comextNodeWrapper);
			if(firstParent.isPartOfFootnoteElement()){
				comextNodeWrapper.setPartOfFootnoteElement(true);
			}
		}
		comextNodeWrapper.setFirstParent(firstParent);
		if(comextNodeWrapper.getTopLevelKey() == null){
			comextNodeWrapper.setTopLevelKey(firstParent.getTopLevelKey());
		}
	}



	/**
	 * Stores the key on the node. nodes already holds the same key from
	 * getNewComextNodeWrapperInstance, so node and map stay in step.
	 */
	private static void addKeyToNode(ComextNodeWrapper comextNodeWrapper, ComextVirtualObjectKey key) {
		comextNodeWrapper.setKey(key);
	}
	
	
	/**
	 * Deep-copies a cached subtree: the scalar fields and the key are copied, and each child
	 * becomes a fresh node attached through setParentAndChild before recursing. The copy therefore
	 * gets its own parent links and inherits the top-level key and footnote marker from its new
	 * parent. Copies are not put into nodes.
	 */
	private static void cloneComextNode(ComextNodeWrapper clone, ComextNodeWrapper comextNodeWrapper) {
		
		clone.setInternalId(comextNodeWrapper.getInternalId());
		clone.setExternalId(comextNodeWrapper.getExternalId());
		clone.setObjectType(comextNodeWrapper.getObjectType());
		clone.setObjectDescription(comextNodeWrapper.getObjectDescription());
		clone.setLastUpdateDate(comextNodeWrapper.getLastUpdateDate());
		clone.setDagId(comextNodeWrapper.getDagId());
		clone.setKey(comextNodeWrapper.getKey());
		
		for (ComextNodeWrapper children : comextNodeWrapper.getListChildren()) {
			ComextNodeWrapper clonedChildren = new ComextNodeWrapper(children.getKey());
			setParentAndChild(clonedChildren, clone);
			cloneComextNode(clonedChildren, children);
		}
	}
	


	/**
	 * Add the footnote node details.
	 * 
	 * @param cdsFootnotes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(CdsFootnotes cdsFootnotes, ComextNodeWrapper firstParent, int deepToReach,
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) 
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// Keyed by the dataset name and the code of the footnote's attribute.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForFootnotes(cdsFootnotes.getCdsAttribute().getParent().getName(), cdsFootnotes.getCdsAttribute().getCdsAtCode());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		// DOC node whose internal id is the attribute id and whose date is the dataset's last
		// update date.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(cdsFootnotes.getCdsAttribute().getCdsAtId(), null, "DOC", cdsFootnotes.getCdsAttribute().getCdsAtCode(), 
				cdsFootnotes.getCdsAttribute().getParent().getObjLastUpdDt(), nodes, key);
		// Set before linking, so setParentAndChild passes the marker on to every node added below
		// this one.
		comextNodeWrapper.setPartOfFootnoteElement(true);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// With a limit of 1 and the footnote directly under the empty root, the imlist is added at
		// depth 1 either way. The raised limit of 2 also lets that imlist's own source be added at
		// depth 2.
		int tmpDeepToReach = deepToReach;
		// on top level, explore one level deeper
		if(firstParent.getKey() == null && deepToReach > 0){
			tmpDeepToReach++;
		}
		
		// Only positive ids are followed. The imlist and the reference nomenclature go through the
		// id-based overload with no hierarchy and included false.
		if(cdsFootnotes.getCdsAttribute().getCdsAtImlist() != null && cdsFootnotes.getCdsAttribute().getCdsAtImlist() > 0l){ 
			addComextNodeWrapper(cdsFootnotes.getCdsAttribute().getCdsAtImlist(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(cdsFootnotes.getCdsAttribute().getCdsAtRefnom() != null && cdsFootnotes.getCdsAttribute().getCdsAtRefnom() > 0l){ 
			addComextNodeWrapper(cdsFootnotes.getCdsAttribute().getCdsAtRefnom(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
	}
	
		
	
	/**
	 * Creates a new node and registers it in nodes under key.
	 * 
	 * @param internalId
	 * @param externalId
	 * @param objectType
	 * @param objectDescription
	 * @param lastUpdateDate
	 * @param nodes
	 * @param key
	 * @return a new ComextNodeWrapper instance
	 */
	private static ComextNodeWrapper getNewComextNodeWrapperInstance(Long internalId, String externalId, String objectType, String objectDescription, 
			Date lastUpdateDate, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, ComextVirtualObjectKey key){
		// The node is registered before the caller links it or explores its children. Recursive
		// calls made during that exploration therefore already see it, which ends cycles between
		// objects.
		ComextNodeWrapper comextNodeWrapper = new ComextNodeWrapper(internalId, externalId, objectType, objectDescription, lastUpdateDate);
		nodes.put(key, comextNodeWrapper);
		return comextNodeWrapper;
	}
	
	
	
	/**
	 * Depends on ComextVirtualObjectKey equality and hashing, since the map is keyed by it.
	 */
	private static boolean isNodeAlreadyInTree(ComextVirtualObjectKey comextVirtualObjectKey, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes){
		return nodes.containsKey(comextVirtualObjectKey);
	}
	
	
	
	
	/**
	 * Add the cdsAttributes element as child of the firstParent. Add all the parent children elements.
	 * 
	 * @param cdsAttributes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(CdsAttributes cdsAttributes, ComextNodeWrapper firstParent, int deepToReach,
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) 
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		// The parent's virtual type decides both key and type: DIMENSIONS_NODE gives a dimension
		// key and DIM, INDICATORS_NODE an indicator key and IND.
		ComextVirtualObjectKey key = null;
		if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.DIMENSIONS_NODE)){
			key = ComextVirtualObjectKey.getInstanceForCdsDimension(cdsAttributes.getParent().getName(), cdsAttributes.getCdsAtCode());
		} else if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.INDICATORS_NODE)){
			key = ComextVirtualObjectKey.getInstanceForCdsIndicator(cdsAttributes.getParent().getName(), cdsAttributes.getCdsAtCode());
		}
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		String type = null;
		if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.DIMENSIONS_NODE)){
			type = "DIM";
		} else if( firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.INDICATORS_NODE)){
			type = "IND";
		}
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(cdsAttributes.getCdsAtId(), null, type, cdsAttributes.getCdsAtCode(), null, nodes, key);
		
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// Same one-level extension as in the footnote overload when the parent is the keyless root
		// and the limit is positive.
		int tmpDeepToReach = deepToReach;
		// on top level, explore one level deeper
		if(firstParent.getKey() == null && deepToReach > 0){
			tmpDeepToReach++;
		}
		
		// The imlist and the nomenclature arrive as loaded objects and use their own overloads.
		// The nomenclature overload takes no flag arguments.
		if(cdsAttributes.getImList() != null){
			addComextNodeWrapper(cdsAttributes.getImList(), comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
		
		if(cdsAttributes.getNomenclature() != null){
			addComextNodeWrapper(cdsAttributes.getNomenclature(), comextNodeWrapper, tmpDeepToReach, nodes, metaDataEditorService);
		}
		
		
		// CdsAtHryRel and CdsAtMaprel hold external ids, which are resolved to internal ids first,
		// and a missing object throws. CdsAtGrpRel is passed on directly as an internal id.
		if(StringUtils.isNotEmpty(cdsAttributes.getCdsAtHryRel())){
			ObjectLibrary objectLibrary = getObjectLibrary(cdsAttributes.getCdsAtHryRel(), metaDataEditorService);
			if(objectLibrary == null){
				throw new LoadMetaDataException("Object should exist for "+cdsAttributes.getCdsAtHryRel());
			}
			Long cdsAtHryRelId = objectLibrary.getObjId();
			addComextNodeWrapper(cdsAtHryRelId, null, comextNodeWrapper, tmpDeepToReach,
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(cdsAttributes.getCdsAtGrpRel() != null){
			addComextNodeWrapper(cdsAttributes.getCdsAtGrpRel(), null, comextNodeWrapper, tmpDeepToReach,
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(StringUtils.isNotEmpty(cdsAttributes.getCdsAtMaprel())){
			ObjectLibrary objectLibrary = getObjectLibrary(cdsAttributes.getCdsAtMaprel(), metaDataEditorService);
			if(objectLibrary == null){
				throw new LoadMetaDataException("Object should exist for "+cdsAttributes.getCdsAtMaprel());
			}
			Long cdsAtMaprelId = objectLibrary.getObjId();
			addComextNodeWrapper(cdsAtMaprelId, null, comextNodeWrapper, tmpDeepToReach, 
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
	}



	/**
	 * Add the node representing the attachment
	 * 
	 * @param objectAttachment
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjAccessTrue , this goal is to choose to look only for object that are 'Accessility' true
	 * @param exploreOnlyObjRepliTrue  , this goal is to choose to look only for object that are 'Replicable' true
	 * @param exploreOnlyObjVisiTrue   , this goal is to choose to look only for object that are 'Visible' true
	 * @param nodes
	 * @param metaDataEditorService
	 * @throws LoadMetaDataException
	 */
	private static void addComextNodeWrapper(ObjectAttachment objectAttachment, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}

		ObjectLibrary ol = null;
		// The target is optional. An empty attached external id gives null target name and type in
		// the key and no target node. A non-empty one must resolve, or the method throws.
		if (StringUtils.isNotEmpty(objectAttachment.getAttachedObjectExternalId())) {
			ol = getObjectLibrary(objectAttachment.getAttachedObjectExternalId(), metaDataEditorService);
			if (ol == null) {
				throw new LoadMetaDataException("Object should exist for attachment target external Id " + objectAttachment.getAttachedObjectExternalId());
			}
		}

		// The key combines attachment type, the owning object's description and type (the
		// grandparent above the Attachments node), source attribute, subtype, target name and
		// type, target value, description and language.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForAttachments(objectAttachment.getAttachmentType(),
				firstParent.getFirstParent().getObjectDescription(),
				firstParent.getFirstParent().getObjectType(),
				objectAttachment.getSourceAttributeName(),
				objectAttachment.getAttachSubtype(),
				ol != null ? ol.getObjName() : null,
				ol != null ? ol.getObjType() : null,
				objectAttachment.getTargetValue(),
				objectAttachment.getDescription(),
				objectAttachment.getLanguage());

		if (isNodeAlreadyInTree(key, nodes)) {
			return;
		}
		// The node description is the key's string form.
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectAttachment.getId(), null, ComextObjectVirtualType.ATTACHMENT.name(), key.toString(), objectAttachment.getLastUpdateDate(), nodes, key);
		addKeyToNode(comextNodeWrapper, key);

		setParentAndChild(comextNodeWrapper, firstParent);

		int tmpDeepToReach = deepToReach;
		//If root NodeElem, Then automatically move deep to reach forward
		if (firstParent.getKey() == null && deepToReach > 0) {
			tmpDeepToReach++;
		}
		//Now look for target object, and let's move on
		if (ol != null) {
			// The target object is explored through the id-based overload, so its own dependencies
			// follow within the raised depth limit.
			Long targetId = ol.getObjId();
			addComextNodeWrapper(targetId, null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
		}
	}

	/**
	 * Adds an RD node once per NDS name, using the replicable and accessibility values the caller
	 * read from the object library. It then adds the NDS's PDS table, a mapping node and the
	 * dataset for each mapped CDS, and its dimensions. A second visit adds nothing and clones
	 * nothing.
	 */
	private static void addComextNodeWrapper(NormalisedDatasets nds, String sourceObjectReplicable, String sourceObjectAccessibility, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, boolean included, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNds(nds.getName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(nds.getNdsObjId(), nds.getObjExtId(), "RD", nds.getName(), nds.getObjLastUpdDt(), nodes, key);
			comextNodeWrapper.setReplicable(sourceObjectReplicable);
			comextNodeWrapper.setAccessibility(sourceObjectAccessibility);
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
			//Add PdsTable for NDS
			addComextNodeWrapper(nds.getNdsPdsObjId(), null, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			//Add NDS Mapping CDS
			NdsMapping ndsMapping = getAttributesMappings(nds, metaDataEditorService);
			if (ndsMapping != null) {
				List<DataSetInfo> dataSetInfos = ndsMapping.getMappedCds();
				for (Iterator<DataSetInfo> iterator = dataSetInfos.iterator(); iterator.hasNext();) {
					DataSetInfo dataSetInfo = iterator.next();
					// The mapping key is the same (NDS name, CDS name) pair built in
					// addComextNodeWrapperForCdsMappings, so a mapping already added from the
					// dataset side is not added twice.
					ComextVirtualObjectKey keyMapping = ComextVirtualObjectKey.getInstanceForObjectMappings(nds.getName(), dataSetInfo.getName());
					if (!isNodeAlreadyInTree(keyMapping, nodes)) {
						//The mapping takes the latest update date of the cds and the nds
						Date maxDate = getObjectLibrary(dataSetInfo.getId(), metaDataEditorService).getObjLastUpdDt();
						if (maxDate == null || maxDate.before(nds.getObjLastUpdDt())) {
							maxDate = nds.getObjLastUpdDt();
						}
						ComextNodeWrapper mappingCdsNode = getNewComextNodeWrapperInstance(dataSetInfo.getId(), dataSetInfo.getExternalId(), ComextObjectVirtualType.OBJECT_MAPPINGS.name(), "CdsMapping", maxDate, nodes, keyMapping);
						addKeyToNode(mappingCdsNode, keyMapping);
						// The mapping node becomes a sibling of the NDS node under firstParent,
						// while the mapped dataset itself goes under the NDS node.
						setParentAndChild(mappingCdsNode, firstParent);
					}

					addComextNodeWrapper(dataSetInfo.getId(),null, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, included, nodes, metaDataEditorService);
				}
			}
			final Set<NdsAttributes> dimensions = nds.getDimensions();
			for (Iterator<NdsAttributes> iterator = dimensions.iterator(); iterator.hasNext();) {
				NdsAttributes ndsAttributes = iterator.next();
				addComextNodeWrapper(ndsAttributes, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
			}
		}
	}

	/**
	 * Add domain attributes and imlists and nomenclatures attached to it
	 * 
	 * @param ndsAttributes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjAccessTrue , this goal is to choose to look only for object that are 'Accessility' true
	 * @param exploreOnlyObjRepliTrue  , this goal is to choose to look only for object that are 'Replicable' true
	 * @param exploreOnlyObjVisiTrue   , this goal is to choose to look only for object that are 'Visible' true
	 * @param nodes
	 * @param metaDataEditorService
	 * @throws LoadMetaDataException
	 */
	private static void addComextNodeWrapper(NdsAttributes ndsAttributes, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		// Adds a DIM node per NDS attribute, keyed by dataset name and attribute name, then its
		// imlist and reference nomenclature when their ids are positive.
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNdsDimension(ndsAttributes.getParent().getName(), ndsAttributes.getNdsAtName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(ndsAttributes.getNdsAtId(), null, "DIM", ndsAttributes.getNdsAtName(), null, nodes, key);
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
			int tmpDeepToReach = deepToReach;
			//If root NodeElem, Then automatically move deep to reach forward
			if (firstParent.getKey() == null && deepToReach > 0) {
				tmpDeepToReach++;
			}
			//Imlist
			if (ndsAttributes.getNdsAtImlist() != null && ndsAttributes.getNdsAtImlist() > 0) {
				addComextNodeWrapper(ndsAttributes.getNdsAtImlist(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			}
			//Nomenclatures
			if (ndsAttributes.getNdsAtRefnom() != null && ndsAttributes.getNdsAtRefnom() > 0) {
				addComextNodeWrapper(ndsAttributes.getNdsAtRefnom(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			}
		}
	}

	/**
	 * Asks the service whether the external id belongs to the dataset hierarchy dagId; the
	 * dispatcher below throws when it does not.
	 */
	public static boolean isPartOfHierarchy(Long dagId, String objExtId, MetaDataEditorService metaDataEditorService) {
		return metaDataEditorService.isPartOfDatasetHierarchy(dagId, objExtId);
	}

	/**
	 * Central dispatcher. It loads the object by id, checks hierarchy membership when a real dagId
	 * is given, and branches on the object type. Domain types build a node and expand the
	 * hierarchy below it; DS, RD, IL, NO, RE, RL, OT and OV load their entity and delegate; other
	 * types are only logged. A null objectId is logged and skipped, so optional references can be
	 * passed in without a check.
	 */
	private static void addComextNodeWrapper(Long objectId, Long dagId, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, boolean included, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		if (objectId != null) {
			//Retrieve the ObjectLibrary related to the objectId + Check for the consistency
			ObjectLibrary objectLibrary = getObjectLibrary(objectId, metaDataEditorService);

			// A null dagId and -1 both mean no hierarchy, so the membership check is skipped for
			// them.
			if (dagId!=null && !(dagId==-1) && objectLibrary != null && !isPartOfHierarchy(dagId, objectLibrary.getObjExtId(),metaDataEditorService)) {
				throw new LoadMetaDataException("External Id "+objectLibrary.getObjExtId()+" does not belong to hierarchy dagId "+ dagId);
			}

			//Depending on The ObjectLibrary Type we will access the appropriate structure
			if (objectLibrary != null) {
				// Read here because the RD, RE, RL, OT and OV overloads take these values as
				// arguments instead of reading them again.
				String replicableInfo = objectLibrary.getObjReplicable();
				String accessibilityInfo = objectLibrary.getObjAccessibility();
				objectLibrary.getObjVisible();
				//DD Dimension Domain
				if ("DD".equals(objectLibrary.getObjType()) || "ND".equals(objectLibrary.getObjType()) || "RM".equals(objectLibrary.getObjType())) {
					//retrieve all the metadata object embedded into this hierarchy
					if (dagId == null || dagId == -1) {
						// A domain is only expanded inside a hierarchy, so reaching one without a
						// dagId is an error.
						throw new LoadMetaDataException("Hierarchy Id should not be empty");
					}
					ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDomain(objectLibrary.getObjName(), objectLibrary.getObjType());
					// A domain already in nodes is neither added again nor cloned, unlike IL, NO,
					// RE and RL nodes.
					if (!isNodeAlreadyInTree(key, nodes)) {
						ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectLibrary.getObjId(), objectLibrary.getObjExtId(), objectLibrary.getObjType(),
								objectLibrary.getObjName(), objectLibrary.getObjLastUpdDt(), nodes, key);
						comextNodeWrapper.setReplicable(objectLibrary.getObjReplicable());
						comextNodeWrapper.setAccessibility(objectLibrary.getObjAccessibility());
						comextNodeWrapper.setVisible(objectLibrary.getObjVisible());
						comextNodeWrapper.setDagId(dagId);
						addKeyToNode(comextNodeWrapper, key);
						setParentAndChild(comextNodeWrapper, firstParent);
						// Without an inherited top-level key, the domain's top-level key is built
						// from the object whose id is dagId.
						if (comextNodeWrapper.getTopLevelKey() == null) {
							ObjectLibrary hierachyOriginObject = getObjectLibrary(dagId, metaDataEditorService);
							ComextVirtualObjectKey comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForDomain(hierachyOriginObject.getObjName(), hierachyOriginObject.getObjType());
							comextNodeWrapper.setTopLevelKey(comextVirtualObjectKey);
						}
						// Stops before the hierarchy is loaded when the new domain node is already
						// at the limit.
						if (isDeepReached(comextNodeWrapper, deepToReach)) {
							return;
						}
						// Loads the hierarchy under this domain with the depth limit and the three
						// flags in visible, accessible, replicable order, and hands each direct
						// child subtree to addComextNodeWrapperForDD.
						ObjectHierarchy objectHierarchyy = getObjectHierarchy(objectId, dagId, (long) deepToReach, exploreOnlyObjVisiTrue, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, metaDataEditorService);
						List<ObjectHierarchy> objectHierarchies = objectHierarchyy.getChilds();
						for (ObjectHierarchy objectHierarchy : objectHierarchies) {
							addComextNodeWrapperForDD(objectHierarchy.getOrigin(), objectHierarchy.getRoot().getId(), objectHierarchy.getRoot().getName(), objectHierarchy.getRoot().getType(), objectHierarchy.getRoot().getExtId(), objectHierarchy.getOrigin(), comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, included, objectHierarchy, nodes, metaDataEditorService);
						}
					}
				}
				else {
					//DS Comext Dataset
					if ("DS".equals(objectLibrary.getObjType())) {
						ComextDatasets comextDatasets = getComextDatasetsFromDao(objectId, metaDataEditorService);
						if (comextDatasets != null) {
							addComextNodeWrapper(comextDatasets, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
						}
					}
					//RD Normalised Dataset
					else if ("RD".equals(objectLibrary.getObjType())) {
						NormalisedDatasets nds = getNormalisedDataSet(objectId, metaDataEditorService);
						if (nds != null) {
							addComextNodeWrapper(nds, replicableInfo, accessibilityInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
						}
					}
					//IL Implementation list
					else if ("IL".equals(objectLibrary.getObjType())) {
						ImplementationList implementationList = getImlistWithoutCode(objectId, metaDataEditorService);
						if (implementationList != null) {
							addComextNodeWrapper(implementationList, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
						}
					}
					//NO Nomenclature
					else {
						if ("NO".equals(objectLibrary.getObjType())) {
							Nomenclature nomenclature = getNomenclature(objectId, metaDataEditorService);
							if (nomenclature != null) {
								addComextNodeWrapper(nomenclature, firstParent, deepToReach, nodes, metaDataEditorService);
							}
						}
						//RE Normal Relation
						else {
							if ("RE".equals(objectLibrary.getObjType())) {
								Relations relations = getRelations(objectId, metaDataEditorService);
								if (relations != null) {
									addComextNodeWrapper(relations, replicableInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
								}
							}
							//RL Relation
							else {
								if ("RL".equals(objectLibrary.getObjType())) {
									Relations relations = getRelations(objectId, metaDataEditorService);
									if (relations != null) {
										addComextNodeWrapperForRL(relations, replicableInfo, accessibilityInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
									}
								}
								//OT PDS Table
								else {
									if ("OT".equals(objectLibrary.getObjType())) {
										// An OT object without a PDS table record still gets a
										// node: a placeholder table is filled from the object
										// library entry.
										PdsTable pdsTable = getPdsTable(objectId, metaDataEditorService);
										if (pdsTable == null) {
											pdsTable = new PdsTable();
											pdsTable.setOtObjId(objectLibrary.getObjId());
											pdsTable.setOtName(objectLibrary.getObjName());
											pdsTable.setOtExternalId(objectLibrary.getObjExtId());
										}
										addComextNodeWrapper(pdsTable, replicableInfo, accessibilityInfo, firstParent, deepToReach, nodes, metaDataEditorService);
									}
									//OV PDS View
									else {
										if ("OV".equals(objectLibrary.getObjType())) {
											// Same placeholder approach for an OV object without a
											// view record.
											PdsView pdsView = getPdsView(objectId, metaDataEditorService);
											if (pdsView == null) {
												pdsView = new PdsView();
												pdsView.setOvObjId(objectLibrary.getObjId());
												pdsView.setOvName(objectLibrary.getObjName());
												pdsView.setOvExternalId(objectLibrary.getObjExtId());
											}
											addComextNodeWrapper(pdsView, replicableInfo, accessibilityInfo, firstParent, deepToReach, nodes, metaDataEditorService);
										}
										//Other object types are not managed
										else
										{
											// Unhandled types are logged and skipped, so the
											// exploration goes on with the remaining objects.
											log.warn("Dependency Manager. Object type " + objectLibrary.getObjType() + " not managed !");
										}
									}
								}
							}
						}
					}
				}

			} else {
				log.warn("Dependency Manager. Object not fount for objectId=" + objectId);
				log.warn("Dependency Manager. Previous object first Parent=" + firstParent);
			}
		} else {
			log.warn("Dependency Manager. objectId is null for firstParent=" + firstParent);
		}
	}

	/**
	 * The first visit adds an NO node with the three status values. A later visit from another
	 * parent attaches a deep copy of the cached subtree, so the nomenclature appears under every
	 * parent that references it while nodes holds only the first instance.
	 */
	private static void addComextNodeWrapper(Nomenclature nomenclature, ComextNodeWrapper firstParent, int deepToReach, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) {
		if (nomenclature == null) return;
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNO(nomenclature.getName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(nomenclature.getNomObjId(), nomenclature.getObjExtId(), "NO", nomenclature.getName(), nomenclature.getObjLastUpdDt(), nodes, key);
			comextNodeWrapper.setReplicable(nomenclature.getObjectLibrary().getObjReplicable());
			comextNodeWrapper.setAccessibility(nomenclature.getObjectLibrary().getObjAccessibility());
			comextNodeWrapper.setVisible(nomenclature.getObjectLibrary().getObjVisible());
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
		} else {
			ComextNodeWrapper cachedComextNodeWrapper = nodes.get(key);
			ComextNodeWrapper cloneComextNodeWrapper = new ComextNodeWrapper(key);
			cloneComextNode(cloneComextNodeWrapper, cachedComextNodeWrapper);
			setParentAndChild(cloneComextNodeWrapper, firstParent);
		}
	}



    /**
     * Works out the name and date: by object id when set, otherwise by name as an OT object, which
     * also fills in the id. When neither applies, the table's own name is used and the date stays
     * the current SQL date from Utils.
     */
    private static void addComextNodeWrapper(final PdsTable pdsTable, final String replicable, final String accessibility, final ComextNodeWrapper firstParent, final int deepToReach, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

    	String pdsTableName = null;
    	Date lastUpdateDate = Utils.getCurrentSqlDate();
        if(pdsTable.getOtObjId() != null) {
            final ObjectLibrary ol = getObjectLibrary(pdsTable.getOtObjId(), metaDataEditorService);
            pdsTableName = ol.getObjName();
            lastUpdateDate = ol.getObjLastUpdDt();
        } else if(StringUtils.isNotEmpty(pdsTable.getOtName())) {
            final ObjectLibrary ol = getObjectLibrary(pdsTable.getOtName(), "OT", metaDataEditorService);
            if(ol != null) {
                pdsTableName = ol.getObjName();
                lastUpdateDate = ol.getObjLastUpdDt();
                pdsTable.setOtObjId(ol.getObjId());
            } else {
                log.warn("No OT Object found in ObjectLibrary for table named " + pdsTable.getOtName());
                pdsTableName = pdsTable.getOtName();
            }
        } else {
            log.warn("No OT Object found in ObjectLibrary for table named " + pdsTable.getOtName());
            pdsTableName = pdsTable.getOtName();
        }
        // Keyed by the resolved name with type OT, so a placeholder and a stored record for the
        // same table share one key.
        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForPds(pdsTableName,"OT");
        
        if (isNodeAlreadyInTree(key, nodes)) {
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(pdsTable.getOtObjId(), pdsTable.getObjExtId(), "OT", pdsTable.getOtName(), lastUpdateDate, nodes, key);
        comextNodeWrapper.setReplicable(replicable);
        comextNodeWrapper.setAccessibility(accessibility);

        addKeyToNode(comextNodeWrapper, key);

        // Tables are leaves; the dependency walk continues only through views.
        setParentAndChild(comextNodeWrapper, firstParent);

    }

    /**
     * Same name and date resolution as for tables, but by type OV, after which the view's
     * dependencies are explored.
     */
    private static void addComextNodeWrapper(final PdsView pdsView, final String replicable, final String accessibility, final ComextNodeWrapper firstParent, final int deepToReach, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

        String pdsViewName = null;
        Date lastUpdateDate = Utils.getCurrentSqlDate();
        if(pdsView.getOvObjId() != null) {
            final ObjectLibrary ol = getObjectLibrary(pdsView.getOvObjId(), metaDataEditorService);
            pdsViewName = ol.getObjName();
            lastUpdateDate = ol.getObjLastUpdDt();
        } else if(StringUtils.isNotEmpty(pdsView.getOvName())) {
            final ObjectLibrary ol = getObjectLibrary(pdsView.getOvName(), "OV", metaDataEditorService);
            if(ol != null) {
                pdsViewName = ol.getObjName();
                lastUpdateDate = ol.getObjLastUpdDt();
                pdsView.setOvObjId(ol.getObjId());
            } else {
                log.warn("No OV Object found in ObjectLibrary for view named " + pdsView.getOvName());
                pdsViewName = pdsView.getOvName();
            }
        } else {
            log.warn("No OV Object found in ObjectLibrary for view named " + pdsView.getOvName());
            pdsViewName = pdsView.getOvName();
        }
        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForPds(pdsViewName, "OV");

        if (isNodeAlreadyInTree(key, nodes)) {
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(pdsView.getOvObjId(), pdsView.getObjExtId(), "OV", pdsView.getOvName(), lastUpdateDate, nodes, key);
        comextNodeWrapper.setReplicable(replicable);
        comextNodeWrapper.setAccessibility(accessibility);

        addKeyToNode(comextNodeWrapper, key);

        setParentAndChild(comextNodeWrapper, firstParent);

        // Dependencies are read with an empty owner and no link. Each dependent table or view goes
        // under this view with the same flags and limit, and any other kind throws. View-on-view
        // chains end through the depth test or through keys already in nodes.
        final List<Pds> pdss = getViewDependentObject("", pdsView.getOvName(), null, metaDataEditorService);

        for (final Pds pds : pdss) {
            if (pds.isTable()) {
                final PdsTable dependentPdsTable = (PdsTable) pds;
                addComextNodeWrapper(dependentPdsTable, replicable, accessibility, comextNodeWrapper, deepToReach, nodes, metaDataEditorService);
            } else if (pds.isView()) {
                final PdsView dependentPdsView = (PdsView) pds;
                addComextNodeWrapper(dependentPdsView, replicable, accessibility, comextNodeWrapper, deepToReach, nodes, metaDataEditorService);
            } else {
                throw new LoadMetaDataException(" Object has to be managed in dependency manager ");
            }
        }

    }

    /**
     * A null list returns at once. A repeated list is cloned under the new parent. A new one gets
     * an IL node with the replicable and accessibility values of its object library entry,
     * followed by its source nomenclature through the id-based overload.
     */
    private static void addComextNodeWrapper(final ImplementationList implementationList, final ComextNodeWrapper firstParent, final int deepToReach, final Boolean exploreOnlyObjectAccessilityToTrue,
            final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if (implementationList == null) {
            return;
        }

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForIL(implementationList.getName());
        if (isNodeAlreadyInTree(key, nodes)) {
        	final ComextNodeWrapper cachedComextNodeWrapper = nodes.get(key);
        	final ComextNodeWrapper cloneComextNodeWrapper = new ComextNodeWrapper(key);
        	cloneComextNode(cloneComextNodeWrapper, cachedComextNodeWrapper);
        	setParentAndChild(cloneComextNodeWrapper, firstParent);
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(implementationList.getImmObjId(), implementationList.getObjExtId(), "IL", implementationList.getName(), implementationList.getObjLastUpdDt(),
                nodes, key);
        comextNodeWrapper.setReplicable(implementationList.getObjectLibrary().getObjReplicable());
        comextNodeWrapper.setAccessibility(implementationList.getObjectLibrary().getObjAccessibility());

        addKeyToNode(comextNodeWrapper, key);

        setParentAndChild(comextNodeWrapper, firstParent);

        addComextNodeWrapper(implementationList.getImmSource(), null, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);

    }

    /**
     * Uses the same clone-or-create pattern. A new RE node then explores both the source and the
     * target object, each resolved from its external id and skipped when missing.
     */
    private static void addComextNodeWrapper(final Relations relations, final String replicable, final ComextNodeWrapper firstParent, final int deepToReach, final Boolean exploreOnlyObjectAccessilityToTrue,
            final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForRE(relations.getObjectLibrary().getObjName());
        if (isNodeAlreadyInTree(key, nodes)) {
        	final ComextNodeWrapper cachedComextNodeWrapper = nodes.get(key);
        	final ComextNodeWrapper cloneComextNodeWrapper = new ComextNodeWrapper(key);
        	cloneComextNode(cloneComextNodeWrapper, cachedComextNodeWrapper);
        	setParentAndChild(cloneComextNodeWrapper, firstParent);
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(relations.getRelObjId(), relations.getObjectLibrary().getObjExtId(), "RE", relations.getObjectLibrary().getObjName(),
                relations.getObjectLibrary().getObjLastUpdDt(), nodes, key);
        comextNodeWrapper.setReplicable(replicable);

        addKeyToNode(comextNodeWrapper, key);

        setParentAndChild(comextNodeWrapper, firstParent);

        final ObjectLibrary source = getObjectLibrary(relations.getRelExtIdSource(), metaDataEditorService);
        if (source != null) {
        	addComextNodeWrapper(source.getObjId(), null, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
        }
        final ObjectLibrary target = getObjectLibrary(relations.getRelExtIdTarget(), metaDataEditorService);
        if (target != null) {
        	addComextNodeWrapper(target.getObjId(), null, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
        }
    }

    /**
     * Like the RE overload, but only the source object is explored below the RL node.
     */
    private static void addComextNodeWrapperForRL(final Relations relations, final String replicable, final String accessibility, final ComextNodeWrapper firstParent, final int deepToReach, final Boolean exploreOnlyObjectAccessilityToTrue,
            final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForRL(relations.getObjectLibrary().getObjName());
        if (isNodeAlreadyInTree(key, nodes)) {
        	final ComextNodeWrapper cachedComextNodeWrapper = nodes.get(key);
        	final ComextNodeWrapper cloneComextNodeWrapper = new ComextNodeWrapper(key);
        	cloneComextNode(cloneComextNodeWrapper, cachedComextNodeWrapper);
        	setParentAndChild(cloneComextNodeWrapper, firstParent);
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(relations.getRelObjId(), relations.getObjectLibrary().getObjExtId(), "RL", relations.getObjectLibrary().getObjName(),
                relations.getObjectLibrary().getObjLastUpdDt(), nodes, key);
        comextNodeWrapper.setReplicable(replicable);
        comextNodeWrapper.setAccessibility(accessibility);

        addKeyToNode(comextNodeWrapper, key);

        setParentAndChild(comextNodeWrapper, firstParent);

        final ObjectLibrary source = getObjectLibrary(relations.getRelExtIdSource(), metaDataEditorService);
        if (source != null) {
            addComextNodeWrapper(source.getObjId(), null, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
        }
    }

    /**
     * Walks one subtree of an ObjectHierarchy. Domain entries become nodes with their status
     * values and dagId, then recurse into their children. DS, NO, RE and RL entries become plain
     * leaf nodes when stopResolvingToHierarchyLevel is true; otherwise they go to the id-based
     * dispatcher with originId as the hierarchy. Entries of any other type are skipped without a
     * message.
     */
    private static void addComextNodeWrapperForDD(final Long originId, final Long id, final String name, final String type, final String extId, final Long dagId, final ComextNodeWrapper firstParent, final int deepToReach,
            final Boolean exploreOnlyObjectAccessilityToTrue, final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final boolean stopResolvingToHierarchyLevel, final ObjectHierarchy objectHierarchy, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if (isDeepReached(firstParent, deepToReach)) {
            return;
        }

        final List<ObjectHierarchy> childs = objectHierarchy.getChilds();

        // check type
        if ("DD".equals(type) || "ND".equals(type) || "RM".equals(type)) {

            final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDomain(name, type);
            // A domain already present ends this branch, so a shared subdomain is expanded only
            // once.
            if (isNodeAlreadyInTree(key, nodes)) {
                return;
            }

            final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(id, extId, type, name, objectHierarchy.getRoot().getLastUpdateDate(), nodes, key);
            comextNodeWrapper.setReplicable(objectHierarchy.getRoot().getReplicable());
            comextNodeWrapper.setAccessibility(objectHierarchy.getRoot().getAccessibility());
            comextNodeWrapper.setVisible(objectHierarchy.getRoot().getVisible());
            comextNodeWrapper.setDagId(dagId);

            addKeyToNode(comextNodeWrapper, key);

            setParentAndChild(comextNodeWrapper, firstParent);

            if (isDeepReached(comextNodeWrapper, deepToReach)) {
                return;
            }

            if (childs == null) {
                return;
            }
            if (childs.isEmpty()) {
                return;
            }
            for (final ObjectHierarchy child : childs) {
                addComextNodeWrapperForDD(originId, child.getRoot().getId(), child.getRoot().getName(), child.getRoot().getType(), child.getRoot().getExtId(), dagId, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
                        exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, child, nodes, metaDataEditorService);
            }
        } else if ("DS".equals(type) || "NO".equals(type) || "RE".equals(type) || "RL".equals(type)) {
            if (stopResolvingToHierarchyLevel) {
                // get the current key
                ComextVirtualObjectKey key = null;
                try {
                    // The key comes from type and name; any failure there becomes a
                    // LoadMetaDataException naming both.
                    key = ComextVirtualObjectKey.createComextVirtualObjectKey(type, name);
                } catch (final Exception e) {
                    throw new LoadMetaDataException("Unable to instanciate Comext key with type " + type + " and name " + name);
                }
                if (isNodeAlreadyInTree(key, nodes)) {
                    return;
                }

                final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(id, extId, type, name, objectHierarchy.getRoot().getLastUpdateDate(), nodes, key);
                comextNodeWrapper.setReplicable(objectHierarchy.getRoot().getReplicable());
                comextNodeWrapper.setAccessibility(objectHierarchy.getRoot().getAccessibility());
                comextNodeWrapper.setVisible(objectHierarchy.getRoot().getVisible());
                comextNodeWrapper.setDagId(dagId);

                addKeyToNode(comextNodeWrapper, key);

                setParentAndChild(comextNodeWrapper, firstParent);
            } else {
                // Full resolution: the dispatcher checks that the object is in the hierarchy and
                // then explores its own dependencies.
                addComextNodeWrapper(id, originId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
            }
        }
    }
    
    /**
     * Chooses the start objects. With neither id nor dagId, meaning both are null or -1, it uses
     * every hierarchy root; with an id, that object alone; with only a dagId, the roots of that
     * hierarchy. It returns the children of firstParent, which are the top-level nodes built.
     */
    private static List<ComextNodeWrapper> getComextNodeWrapper(final Long id, final Long dagId, final ComextNodeWrapper firstParent, final int deepToReach, final Boolean exploreOnlyObjectAccessilityToTrue,
            final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final boolean stopResolvingToHierarchyLevel, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if ((dagId == null || dagId == -1) && (id == null || id == -1)) {
            final List<HierarchyNode> daList = getObjectHierarchyRoots(null, exploreOnlyObjectVisibleToTrue, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, true, metaDataEditorService);
            for (final HierarchyNode hierarchyNode : daList) {
                // Clearing before each root makes duplicate detection per root, so an object
                // shared by two roots is expanded under both.
                nodes.clear();
                // Each root brings its own dagId in this case, because no hierarchy was given.
                addComextNodeWrapper(hierarchyNode.getId(), hierarchyNode.getDagId(), firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,
                        stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
            }
        } else if (id != null && id != -1) {
            addComextNodeWrapper(id, dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
        } else {
            final List<HierarchyNode> daList = getObjectHierarchyRoots(dagId, exploreOnlyObjectVisibleToTrue, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, true, metaDataEditorService);
            for (final HierarchyNode hierarchyNode : daList) {
                nodes.clear();
                addComextNodeWrapper(hierarchyNode.getId(), dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,
                        nodes, metaDataEditorService);
            }
        }

        return firstParent.getListChildren();
    }

    /**
     * Start the DEPENDENCY MANAGER with the given DEPENDENCY MANAGER TOP LEVEL and with specific DEPENDENCY MANAGER DEEP for exploration
     * and resolution.
     * 
     * The network of nodes is then returned to be able to access to the dependencies.
     * 
     * 
     * @param nodeKey
     * @param topLevelKey
     * @param deep
     * @param exploreOnlyObjectAccessilityToTrue
     * @param exploreOnlyObjectReplicableToTrue
     * @param exploreOnlyObjectVisibleToTrue
     * @param resolveUptoTopLevel
     * @param stopResolvingToHierarchyLevel
     * @param metaDataEditorService
     * @throws LoadMetaDataException
     */
    public static List<ComextNodeWrapper> getComextNodeWrapper(final DEPENDENCY_MANAGER_NODE_KEY nodeKey, final DEPENDENCY_MANAGER_TOP_LEVEL_KEY topLevelKey, final DEPENDENCY_MANAGER_DEEP deep,
            final Boolean exploreOnlyObjectAccessilityToTrue, final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final boolean resolveUptoTopLevel,
            final boolean stopResolvingToHierarchyLevel, final MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        final ComextVirtualObjectKey comextVirtualObjectKey = nodeKey.getComextVirtualObjectKey();
        final ComextVirtualObjectKey topLevelDomainKey = topLevelKey.getComextVirtualObjectKey();
        // The three enum arguments only supply a key, a top-level key and a depth; all the work is
        // in the key-based overload.
        final int deepToReach = deep.getDeep();

        
        final List<ComextNodeWrapper> comextNodeWrappers = getComextNodeWrapper(comextVirtualObjectKey, topLevelDomainKey, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, resolveUptoTopLevel, stopResolvingToHierarchyLevel, metaDataEditorService);        
        log.info("Dependency Manager. Exploring and resolving ended");
        
        return comextNodeWrappers;
    }

	
	/**
	 * Entry point on keys. It creates an empty root that carries the top-level key and a fresh
	 * nodes map, then branches on the start key's type. Dimension, footnote and rule keys are
	 * resolved and explored directly; DOMAIN requires a top-level key; the dataset group node
	 * types resolve their dataset by name; branch keys walk from the top-level domain down; other
	 * keys are resolved by name and type and explored without a hierarchy.
	 */
	public static List<ComextNodeWrapper> getComextNodeWrapper(ComextVirtualObjectKey comextVirtualObjectKey,  ComextVirtualObjectKey topLevelDomainKey,  int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue , boolean resolveUptoTopLevel, boolean  stopResolvingToHierarchyLevel , MetaDataEditorService metaDataEditorService) throws LoadMetaDataException
	{
		ComextNodeWrapper firstParent = ComextNodeWrapper.getEmptyRootComextNodeWrapper();
		
		firstParent.setTopLevelKey( topLevelDomainKey);
		
		HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes = new HashMap<ComextVirtualObjectKey, ComextNodeWrapper>();
		
		log.info("Dependency Manager. Exploring node "+comextVirtualObjectKey+" with deep ["+deepToReach+"]");
		log.info("Dependency Manager.  with topLevelDomainKey ["+topLevelDomainKey+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectAccessilityToTrue ["+exploreOnlyObjectAccessilityToTrue+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectReplicableToTrue ["+exploreOnlyObjectReplicableToTrue+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectVisibleToTrue ["+exploreOnlyObjectVisibleToTrue+"]");
		log.info("Dependency Manager.  with resolveUptoTopLevel ["+resolveUptoTopLevel+"]");
		log.info("Dependency Manager.  with stopResolvingToHierarchyLevel ["+stopResolvingToHierarchyLevel+"]");
		
		Long id = null;
		
		if( comextVirtualObjectKey == null )
		{
			 // With no start key and no top-level key, every hierarchy root is explored.
			 if(  topLevelDomainKey == null )
			 {
				 return getComextNodeWrapper(null, null, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			 }
		}
		
		Long dagId = null;
		 
		if( topLevelDomainKey != null )
		{			 
			 // getDagId accepts only DOMAIN keys, so any other top-level key type throws here.
			 dagId = getDagId(topLevelDomainKey,metaDataEditorService);
		}
		
		if( comextVirtualObjectKey == null )
		{
			// With only a top-level key, the roots of that hierarchy are explored.
			return getComextNodeWrapper(null, dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
		}
		
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		
		if( ComextObjectVirtualType.CDS_DIMENSION.equals(comextObjectVirtualType) )
		{
			String attributeName = comextVirtualObjectKey.getValueForProperty(CdsDimensionKeyProperties.DIMENSION_NAME);
			String cdsName = comextVirtualObjectKey.getValueForProperty(CdsDimensionKeyProperties.DATASET_NAME);
			
			CdsAttributes cdsAttributes = getCdsAttributes(cdsName,attributeName,metaDataEditorService);
			
			if(cdsAttributes != null )
			{
				id = cdsAttributes.getCdsAtId();
				addComextNodeWrapper(cdsAttributes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			}
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.NDS_DIMENSION.equals(comextObjectVirtualType) )
		{
			String ndsName = comextVirtualObjectKey.getValueForProperty(NdsDimensionKeyProperties.DATASET_NAME);
			String attributeName = comextVirtualObjectKey.getValueForProperty(NdsDimensionKeyProperties.DIMENSION_NAME);
			
			NdsAttributes ndsAttributes = getNdsAttributes(ndsName, attributeName, metaDataEditorService);
			
			if(ndsAttributes != null )
			{
				id = ndsAttributes.getNdsAtId();
				addComextNodeWrapper(ndsAttributes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			}
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType) )
		{
			String cdsName = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.DATASET_NAME);
			String datasetAttribut = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.ATTRIBUT);
			
			CdsFootnotes cdsFootnotes = getFootnotesWithoutDataForComextDataset(cdsName, datasetAttribut,metaDataEditorService); 
			
			if(cdsFootnotes != null )
			{
				id = cdsFootnotes.getCdsAttribute().getCdsAtId();
				addComextNodeWrapper(cdsFootnotes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			}
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType) )
		{
			String confRuleName = comextVirtualObjectKey.getValueForProperty(ConfidentialityRuleKeyProperties.OBJECT_NAME);
			
			ConfidentialityRules confidentialityRules = findConfidentialityRulesObjectByName(confRuleName,metaDataEditorService);
			
			if(confidentialityRules != null )
			{
				id = confidentialityRules.getCorId();
				addComextNodeWrapper(confidentialityRules, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			}
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType) )
		{
			if(topLevelDomainKey != null )
			{
				// With resolveUptoTopLevel the domain is rewritten as a branch key from the
				// top-level domain to it, so the ancestor path is built together with the domain.
				if(resolveUptoTopLevel)
				{
					comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName( topLevelDomainKey) , getType(topLevelDomainKey) , getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
					
					addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
					
					return firstParent.getListChildren();
				}
				
				
				String objName = getName(comextVirtualObjectKey);
				String objType = getType(comextVirtualObjectKey);
				 
				// Otherwise the domain is explored within the hierarchy that the top-level key
				// names.
				id = getObjectId(objName,objType,metaDataEditorService);
				
				return  getComextNodeWrapper(id, dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
			}
			else
			{
				// A domain cannot be explored without the hierarchy its top-level key names.
				throw new LoadMetaDataException("Please specify the top level node that correspond to the hierarchy. It should not be empty");
			}
		}
		else if( ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType) )
		{
			// Each of these group node keys names its dataset, and getType maps the group type to
			// DS, so the dataset is resolved by name.
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForCdsMappings(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForDocumentsNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForDimensionsNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForStorageNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForRulesNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.HIERARCHY_BRANCH.equals(comextObjectVirtualType) )
		{
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.CDS.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{ 
			// Same rewrite to a branch key as for domains; without resolveUptoTopLevel such keys
			// fall through to the generic path at the end.
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.NO.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RE.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RL.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		
		// Fallback: the object is explored without a hierarchy. getObjectId throws when no object
		// matches the name and type read from the key.
		String objName = getName(comextVirtualObjectKey);
		 
		String objType = getType(comextVirtualObjectKey);
		 
		id = getObjectId(objName,objType,metaDataEditorService);
		
		return getComextNodeWrapper(id, null, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
	}

	// Maps the virtual type of the key to the object type name used for lookups
	private static String getType(ComextVirtualObjectKey comextVirtualObjectKey) {
		// Types that name an object type return their enum name. CDS, FOOTNOTE and the dataset
		// group nodes map to DS and NDS to RD; DOMAIN, PDS and ATTACHMENT read the type stored in
		// the key. Unhandled types log a warning and give null; an INDICATORS_NODE key, for
		// example, yields DS.
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		 
		 String objType = null;
		 
		 if(ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
		 {
			 objType = "RD";
		 }
		 else if(ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
		 }
		 else if(ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType))
		 {
			 objType = ComextObjectVirtualType.CONFIDENTIALITY_RULE.name();
		 }
		 else if(ComextObjectVirtualType.PDS.equals(comextObjectVirtualType))
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(PdsKeyProperties.OBJECT_TYPE);
		 }
		 else if(ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.INDICATORS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if( ComextObjectVirtualType.ATTACHMENT.equals(comextObjectVirtualType) )
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.SRC_OBJ_TYPE);
		 }
		 else 
		 {
			 log.warn(" Object type "+ comextObjectVirtualType+" not managed");
		 }	
		return objType;
	}
    


	/**
	 * Reads the key property that holds the object name for each virtual type: the dataset name
	 * for dataset-related keys and the source object name for attachments. Unhandled types, such
	 * as HIERARCHY_BRANCH, log a warning and return null.
	 */
	public static String getName(ComextVirtualObjectKey comextVirtualObjectKey) {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		String objName = null;
		if (ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(NOKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(REKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RLKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ILKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DSKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RDKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(CdsKeyProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(NdsKeyProperties.RD_DATASET_NAME);
		else if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DomainKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ConfidentialityRuleKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.PDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(PdsKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DimensionsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.INDICATORS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DimensionsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DocumentsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(StorageNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ObjectMappingsKeyProperties.CDS_OBJECT_NAME);
		else if (ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RulesNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.ATTACHMENT.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.SRC_OBJ_NAME);
		else 
			log.warn("Name not managed for Object type " + comextVirtualObjectKey);
		return objName;
	}

	/**
	 * Narrower than getType: only the object-naming types and DOMAIN are mapped, CDS to DS and NDS
	 * to RD. All others give null with a warning.
	 */
	public static String getDbType(ComextVirtualObjectKey comextVirtualObjectKey) {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		String dbTypeName = null;
		if (ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
			dbTypeName = "NO";
		else if (ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
			dbTypeName = "RE";
		else if (ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
			dbTypeName = "RL";
		else if (ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
			dbTypeName = "IL";
		else if (ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
			dbTypeName = "DS";
		else if (ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
			dbTypeName = "RD";
		else if (ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
			dbTypeName = "DS";
		else if (ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
			dbTypeName = "RD";
		else if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
			dbTypeName = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
		else
			log.warn("db type name not managed for Object type " + comextVirtualObjectKey);
		return dbTypeName;
	}

	/**
	 * The dagId is the object id of the domain named in the key. The hierarchy lookup only
	 * confirms that the domain is an origin, and a null result throws. Any key type other than
	 * DOMAIN throws.
	 */
	private static Long getDagId(ComextVirtualObjectKey comextVirtualObjectKey,
			MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		Long dagId = null;
		if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType)) {
			String objectType = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
			String objectName = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_NAME);
			dagId = MdedtFacade.getObjectId(objectName, objectType, metaDataEditorService);
			ObjectHierarchy objectHierarchy = getObjectHierarchyFromOrigin(dagId, true,
					metaDataEditorService);
			if (objectHierarchy == null)
				throw new LoadMetaDataException("No valid hierarcvhy for " + comextVirtualObjectKey);
		} else {
			throw new LoadMetaDataException(
					" Object type " + comextObjectVirtualType + " not managed");
		}
		return dagId;
	}

	/**
	 * Flattens the trees below the given nodes in post-order, children before parents, keeping
	 * only exportable types and dropping entries the list already contains by equals. The given
	 * top-level nodes are added too if their type qualifies. A null or empty input gives an empty
	 * list.
	 */
	public static List<ComextNodeWrapper> getExportableComextNodeWrapper(
			List<ComextNodeWrapper> cList) throws LoadMetaDataException {
		List<ComextNodeWrapper> list = new ArrayList<ComextNodeWrapper>();
		if (cList != null && !cList.isEmpty()) {
			Iterator iterator = cList.iterator();
			while (iterator.hasNext()) {
				ComextNodeWrapper comextNodeWrapper = (ComextNodeWrapper) iterator.next();
				addComextNodeWrapperToList(comextNodeWrapper, list);
			}
		}
		return list;
	}

	private static void addComextNodeWrapperToList(ComextNodeWrapper comextNodeWrapper,
			List<ComextNodeWrapper> list) {

		// Children are added first, so a node follows everything below it. A dataset whose
		// dimension references nomenclature N yields N before the dataset; the grouping and
		// dimension nodes in between are not exportable and are left out.
		Iterator iterator = comextNodeWrapper.getListChildren().iterator();
		while (iterator.hasNext()) {
			ComextNodeWrapper comextNodeWrapperChild = (ComextNodeWrapper) iterator.next();
			addComextNodeWrapperToList(comextNodeWrapperChild, list);
		}
		if (comextNodeWrapper != null && !list.contains(comextNodeWrapper)
				&& isExportableType(comextNodeWrapper.getKey().getVirtualType()))
			list.add(comextNodeWrapper);
	}

	/**
	 * Types kept in the export list. Grouping nodes such as RULES_NODE or TEXTS_NODE and the
	 * dimension node types are absent, so only their qualifying descendants appear.
	 */
	private static EnumSet<ComextObjectVirtualType> exportableTypes = EnumSet.of(
			ComextObjectVirtualType.NO, ComextObjectVirtualType.RE, ComextObjectVirtualType.RL,
			ComextObjectVirtualType.RD, ComextObjectVirtualType.DS, ComextObjectVirtualType.NDS,
			ComextObjectVirtualType.CDS, ComextObjectVirtualType.DOMAIN,
			ComextObjectVirtualType.IL, ComextObjectVirtualType.FOOTNOTE,
			ComextObjectVirtualType.CONFIDENTIALITY_RULE, ComextObjectVirtualType.OBJECT_MAPPINGS,
			ComextObjectVirtualType.OBJECT_TEXTS, ComextObjectVirtualType.PDS,
			ComextObjectVirtualType.HIERARCHY_BRANCH, ComextObjectVirtualType.ATTACHMENT);

	/**
	 * Types getObjectLastUpdateDate accepts; it throws for every other type before any lookup.
	 */
	private static EnumSet<ComextObjectVirtualType> lastUpdateDateNeededForTypes = EnumSet.of(
			ComextObjectVirtualType.NO, ComextObjectVirtualType.RE, ComextObjectVirtualType.RL,
			ComextObjectVirtualType.DS, ComextObjectVirtualType.NDS, ComextObjectVirtualType.CDS,
			ComextObjectVirtualType.DOMAIN, ComextObjectVirtualType.IL,
			ComextObjectVirtualType.FOOTNOTE, ComextObjectVirtualType.CONFIDENTIALITY_RULE,
			ComextObjectVirtualType.OBJECT_MAPPINGS, ComextObjectVirtualType.ATTACHMENT,
			ComextObjectVirtualType.PDS);

	/**
	 * HIERARCHY and HIERARCHY_BRANCH are the only types isMandatoryForReplication reports.
	 */
	private static EnumSet<ComextObjectVirtualType> mandatoryForReplication = EnumSet.of(
			ComextObjectVirtualType.HIERARCHY, ComextObjectVirtualType.HIERARCHY_BRANCH);

	public static boolean isMandatoryForReplication(ComextObjectVirtualType comextObjectVirtualType) {
		return mandatoryForReplication.contains(comextObjectVirtualType);
	}

	public static boolean isLastUpdateDateNeededForType(
			ComextObjectVirtualType comextObjectVirtualType) {
		return lastUpdateDateNeededForTypes.contains(comextObjectVirtualType);
	}

	public static boolean isExportableType(ComextObjectVirtualType comextObjectVirtualType) {
		return exportableTypes.contains(comextObjectVirtualType);
	}

	private static boolean isDeepReached(ComextNodeWrapper comextNodeWrapper, int deepToReach) {
		// Depth is the number of ancestors minus one, so the empty root is at -1 and its direct
		// children at 0. Callers pass the would-be parent, so deepToReach 2 adds nodes at depths
		// 0, 1 and 2 and nothing deeper. -1 turns the limit off.
		if (deepToReach == -1)
			return false;
		ComextNodeWrapper parent = comextNodeWrapper.getFirstParent();
		int deep = -1;
		while (parent != null) {
			deep++;
			parent = parent.getFirstParent();
		}
		return deep >= deepToReach;

	}

	public static Date getObjectLastUpdateDate(ComextVirtualObjectKey comextVirtualObjectKey,
			MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		// Rules give their own date, mappings the later of the CDS and NDS dates, attachments the
		// date of the first matching attachment, and other objects their object library date.
		// Missing objects yield null.
		ComextObjectVirtualType virtualType = comextVirtualObjectKey.getVirtualType();
		if (!lastUpdateDateNeededForTypes.contains(comextVirtualObjectKey.getVirtualType()))
			throw new LoadMetaDataException("It doesn not make sens to get Last update date with type "
					+ comextVirtualObjectKey.getVirtualType());
		String objectName = MdedtFacade.getName(comextVirtualObjectKey);
		String objectType = MdedtFacade.getType(comextVirtualObjectKey);
		Date lastUpdateDate = null;
		if (ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(virtualType)) {
			ConfidentialityRules confidentialityRules = MdedtFacade
					.findConfidentialityRulesObjectByName(objectName, metaDataEditorService);
			if (confidentialityRules != null)
				lastUpdateDate = confidentialityRules.getCorLastUpdDt();
		} else if (ComextObjectVirtualType.OBJECT_MAPPINGS.equals(virtualType)) {
			ObjectLibrary cds = MdedtFacade.getObjectLibrary(objectName, "DS",
					metaDataEditorService);
			String ndsName = comextVirtualObjectKey
					.getValueForProperty(ObjectMappingsKeyProperties.NDS_OBJECT_NAME);
			ObjectLibrary nds = MdedtFacade.getObjectLibrary(ndsName, "RD", metaDataEditorService);
			// The mapping date is taken only when both datasets exist: a CDS on the 2nd and an NDS
			// on the 6th give the 6th, and equal dates give the CDS date.
			if (nds != null && cds != null)
				if (cds.getObjLastUpdDt().before(nds.getObjLastUpdDt()))
					lastUpdateDate = nds.getObjLastUpdDt();
				else
					lastUpdateDate = cds.getObjLastUpdDt();
		} else if (ComextObjectVirtualType.ATTACHMENT.equals(virtualType)) {
			String srcObjExtId = null;
			// The source is resolved only when both name and type are set, and a named but missing
			// source returns null at once. The target needs both its type and its name, and
			// getExternalId throws when that target does not exist.
			if (StringUtils.isNotEmpty(objectName) && StringUtils.isNotEmpty(objectType)) {
				ObjectLibrary ol = MdedtFacade.getObjectLibrary(objectName, objectType,
						metaDataEditorService);
				if (ol == null)
					return null;
				srcObjExtId = ol.getObjExtId();
			}
			String tgtObjExtId = null;
			String tgtObjectType = comextVirtualObjectKey
					.getValueForProperty(AttachmentProperties.TGT_OBJ_TYPE);
			String tgtObjectName = comextVirtualObjectKey
					.getValueForProperty(AttachmentProperties.TGT_OBJ_NAME);
			if (StringUtils.isNotEmpty(tgtObjectType) && StringUtils.isNotEmpty(tgtObjectName)) {
				tgtObjExtId = MdedtFacade.getExternalId(tgtObjectName, tgtObjectType,
						metaDataEditorService);

			}
			// Utils builds the WHERE clause from the key and the two external ids, and only the
			// first attachment returned supplies the date.
			String filter = Utils.getSqlWhereClause(comextVirtualObjectKey, srcObjExtId, tgtObjExtId);
			List<ObjectAttachment> objectAttachments = MdedtFacade.findObjectAttachments(filter, true,
					metaDataEditorService);
			if (objectAttachments != null && !objectAttachments.isEmpty())
				lastUpdateDate = objectAttachments.get(0).getLastUpdateDate();
		} else {
			ObjectLibrary objectLibrary = MdedtFacade.getObjectLibrary(objectName, objectType,
					metaDataEditorService);
			if (objectLibrary != null)
				lastUpdateDate = objectLibrary.getObjLastUpdDt();
		}
		log.info("Dependency Manager. Getting last update date for Object "
				+ comextVirtualObjectKey + ". ==>" + lastUpdateDate);
		return lastUpdateDate;
	}

	/**
	 * A type is hidden when it is in notDisplayableTypes or when it matches a hidden parent-child
	 * pair. The lookup builds its pair as (parent, child), and the only stored pair is (NDS, CDS).
	 */
	public static boolean isDisplayable(ComextObjectVirtualType comextObjectVirtualType,
			ComextObjectVirtualType firstParentType) {
		boolean isNotDisplayableTypes = notDisplayableTypes.contains(comextObjectVirtualType);
		if (isNotDisplayableTypes)
			return false;
		return !isNotDisplayablePaireTypes(comextObjectVirtualType, firstParentType);
	}

	/**
	 * Grouping node types in notDisplayableTypesIfEmpty give false here; the caller decides
	 * whether the node is empty.
	 */
	public static boolean isDisplayableIfEmpty(ComextObjectVirtualType comextObjectVirtualType) {
		return !notDisplayableTypesIfEmpty.contains(comextObjectVirtualType);
	}

	/**
	 * Left null until isNotDisplayablePaireTypes first runs, which creates and fills it.
	 */
	private static List<PaireComextObjectVirtualType> notDisplayablePaireTypes = null;

	private static boolean isNotDisplayablePaireTypes(ComextObjectVirtualType childType,
			ComextObjectVirtualType parentType) {
		if (notDisplayablePaireTypes == null) {
			notDisplayablePaireTypes = new ArrayList<PaireComextObjectVirtualType>();
			notDisplayablePaireTypes.add(new PaireComextObjectVirtualType(ComextObjectVirtualType.NDS,
					ComextObjectVirtualType.CDS));
		}
		return notDisplayablePaireTypes
				.contains(new PaireComextObjectVirtualType(parentType, childType));

	}

	/**
	 * Types isDisplayable rejects whatever their parent, including the keyless root type and the
	 * hierarchy types.
	 */
	private static EnumSet<ComextObjectVirtualType> notDisplayableTypes = EnumSet.of(
			ComextObjectVirtualType.RELATED_TAGS, ComextObjectVirtualType.RELATED_BINARIES,
			ComextObjectVirtualType.PDS, ComextObjectVirtualType.OBJECT_ATTRIBUTES,
			ComextObjectVirtualType.OBJECT_MAPPINGS, ComextObjectVirtualType.ORACLE_SYNONYM,
			ComextObjectVirtualType.HIERARCHY, ComextObjectVirtualType.HIERARCHY_BRANCH,
			ComextObjectVirtualType.ROOT);
	/**
	 * Grouping node types that isDisplayableIfEmpty reports as hidden when they have nothing to
	 * show.
	 */
	private static EnumSet<ComextObjectVirtualType> notDisplayableTypesIfEmpty = EnumSet.of(
			ComextObjectVirtualType.RULES_NODE, ComextObjectVirtualType.STORAGE_NODE,
			ComextObjectVirtualType.DOCUMENTS_NODE, ComextObjectVirtualType.DIMENSIONS_NODE,
			ComextObjectVirtualType.INDICATORS_NODE, ComextObjectVirtualType.TEXTS_NODE,
			ComextObjectVirtualType.ATTACHMENTS_NODE);
	
	/**
	 * Records a storage table name with its data type. ColumnType.valueOf throws
	 * IllegalArgumentException for a dataType that is not a ColumnType constant, before anything
	 * is saved.
	 */
	public static void registerStorageTablename(MetaDataEditorService metaDataEditorService,String storageTableName,String dataType) throws LoadMetaDataException
	{
		StorageTables storageTables  = new StorageTables();
		storageTables.setStaName(storageTableName);
		storageTables.setStaDatatype(ColumnType.valueOf(dataType).name());
		try {
			metaDataEditorService.saveOrUpdate(storageTables);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}
}
