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

public class MdedtFacade {
    private static final Log log = LogFactory.getLog(MdedtFacade.class);

    public static ObjectLibrary getObjectLibrary(String objectName, String ObjectType, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = null;
        List<ObjectLibrary> objectLibraries;
        try {
            objectLibraries = metaDataEditorService.findByObjNameAndType(objectName, ObjectType);
        } catch (MetaDataEditorServiceException e) {

            e.printStackTrace();
            throw new LoadMetaDataException("Unable to get object named " + objectName + " and typed " + ObjectType + " " + e.getMessage());
        }
        if (objectLibraries != null && !objectLibraries.isEmpty()) {
            objectLibrary = objectLibraries.get(0);
        }
        return objectLibrary;
    }

    public static void updateDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateDataSetDomain(dataSetDomain);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static void updateNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateNomenclatureDomain(nomenclatureDomain);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static void updateRelationDomain(RelationDomain relationDomain, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            metaDataEditorService.updateRelationDomain(relationDomain);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static void updateDataSetDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        DataSetDomain dataSetDomain = getDataSetDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(dataSetDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateDataSetDomain(dataSetDomain, metaDataEditorService);

    }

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

    public static void updateNomenclatureDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        NomenclatureDomain nomenclatureDomain = getNomenclatureDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(nomenclatureDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateNomenclatureDomain(nomenclatureDomain, metaDataEditorService);
    }

    public static void updateRelationDomain(Long domainId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        RelationDomain relationDomain = getRelationDomain(domainId, metaDataEditorService);
        setObjectLibraryStatuses(relationDomain.getObjectLibrary(), replicable, accessibility, visible);

        updateRelationDomain(relationDomain, metaDataEditorService);
    }


    public static void updateNomenclature(Long nomenclatureId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        setObjectLibraryStatuses(nomenclature.getObjectLibrary(), replicable, accessibility, visible);
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    public static void updateRelations(Long relationId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Relations relations = getRelations(relationId, metaDataEditorService);
        log.info(relations.getObjectLibrary().getObjReplicable());
        setObjectLibraryStatuses(relations.getObjectLibrary(), replicable, accessibility, visible);
        log.info(relations.getObjectLibrary().getObjReplicable());
        saveOrUpdate(relations, metaDataEditorService);
    }

    public static void updateDataset(Long datasetId, Boolean replicable, Boolean accessibility, Boolean visible, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        ComextDatasets dataset = getComextDatasetsFromDao(datasetId, metaDataEditorService);
        if (dataset == null) {
            throw new LoadMetaDataException("No dataset found for Id " + datasetId);
        }
        setObjectLibraryStatuses(dataset.getObjectLibrary(), replicable, accessibility, visible);
        saveOrUpdate(dataset, metaDataEditorService);
    }

    public static String createSpRelationStorageTable(String relationExternalId,int lengthnom1, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String relationStorageName = metaDataEditorService.createSpRelationStorageTable(relationExternalId,lengthnom1, tableTablespace, indexTablespace, createPublicSynonym);
            return relationStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String createRelationStorageTableName(String relationExternalId, int length1,int length2, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String relationStorageName = metaDataEditorService.createRelationStorageTable(relationExternalId, length1, length2, tableTablespace, indexTablespace, createPublicSynonym);
            return relationStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String createNomenclatureStorageTableName(String nomenclatureExternalId, String datatype, int codeLength, String tableTablespace, String indexTablespace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String nomenclatureStorageName = metaDataEditorService.createNomenclatureStorageTable(nomenclatureExternalId, datatype, codeLength, tableTablespace, indexTablespace, createPublicSynonym);
            return nomenclatureStorageName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String getCdsFootnoteTableName(String datasetExternalId, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.getCdsFootnoteTableName(datasetExternalId, datasetAttribut);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String getTablespaceNameForTable(String tablename, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.getTablespaceNameForTable(tablename);
    }

    public static boolean isTablespaceExist(String tablespaceNane, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.isTablespaceExist(tablespaceNane);
    }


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

    public static String getObjectName(Long objectId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = getObjectLibrary(objectId, metaDataEditorService);
        if (objectLibrary == null) {
            throw new LoadMetaDataException("Object does not exist for referenced id " + objectId);
        }
        return objectLibrary.getObjName();
    }

    public static String getObjectNameByExternalId(String externalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        ObjectLibrary objectLibrary = getObjectLibrary(externalId, metaDataEditorService);
        if (objectLibrary == null) {
            throw new LoadMetaDataException("Object does not exist for referenced external id " + externalId);
        }
        return objectLibrary.getObjName();
    }

    public static void dropTableInAllTables(String tablename, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            log.warn("Dropping table " + tablename);
            metaDataEditorService.dropTableInAllTables(tablename);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException( e.getMessage());
        }
    }

    public static String createCdsFootnoteTable(CdsFootnotes cdsFootnotes, String datasetExternalId, String datasetAttribute, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            String docStorageTableName = metaDataEditorService.createCdsFootnoteTable(cdsFootnotes, datasetExternalId, datasetAttribute, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
            return docStorageTableName;
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String createImlistStorageTable(String imlistExternalId, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.createImlistStorageTable(imlistExternalId, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static String createNomenclatureAttributeStorageTable(String objExternalId, String nomenclatureAttribueName, String attributeDataType, String attributeDefaultValue, String tablespaceNameForTableCreation, String tablespaceNameForIndexCreation, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.createNomenclatureAttributeStorageTable(objExternalId, nomenclatureAttribueName, attributeDataType, attributeDefaultValue, tablespaceNameForTableCreation, tablespaceNameForIndexCreation, createPublicSynonym);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e);
        }
    }

    public static Relations findRelationsById(Long objectId, MetaDataEditorService metaDataEditorService)
    {
        return  metaDataEditorService.findRelationsById(objectId);
    }

    public static String getStorageTableName(String externalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.getStorageTableName(externalId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException("Unable to get new relation storage name for " + externalId);
        }
    }

    public static String getObjectNextExternalId(String objectType, MetaDataEditorService metaDataEditorService){
        try {
            return metaDataEditorService.getObjectNextExternalId(objectType);
        } catch (MetaDataEditorServiceException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getId(MetaDataEditorService metaDataEditorService){
        return metaDataEditorService.getSystem_seqnoNextVal();
    }

    public static Nomenclature addNomenclature(String nomenclatureName, Date ReftDt, Date startReftDt, String temporality, Long objOwnId, NomenclatureMetaCodes codes, Timestamp timestamp, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = new Nomenclature();
        nomenclature.setName(nomenclatureName);
        nomenclature.getObjectLibrary().setObjType("NO");
        nomenclature.getObjectLibrary().setObjOwnId(objOwnId);
        nomenclature.getObjectLibrary().setObjStorageType("O");
        nomenclature.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
        nomenclature.getObjectLibrary().setObjExtId(getObjectNextExternalId("NO", metaDataEditorService));
        nomenclature.getObjectLibrary().setObjCreaDt(timestamp);
        nomenclature.getObjectLibrary().setObjLastUpdDt(timestamp);
        String nomStorageTab = getStorageTableName(nomenclature.getObjectLibrary().getObjExtId(), metaDataEditorService);
        setNomenclatureMetaCodes(nomenclature, codes, nomStorageTab);
        nomenclature.setObjStartRefDt(startReftDt);
        nomenclature.setObjRefDt(ReftDt);
        String nomTemporality = NomTemporalityType.valueOf(temporality).getValue();
        nomenclature.setNomTemporality(nomTemporality);
        saveOrUpdate(nomenclature, metaDataEditorService);
        return nomenclature;
    }

    public static Nomenclature updateNomenclature(Long nomenclatureId, Date ReftDt, Date startReftDt, String temporality, Timestamp lastUpdateDt, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (nomenclatureId == null) {
            throw new LoadMetaDataException("Nomenclature should not be empty");
        }
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        nomenclature.getObjectLibrary().setObjLastUpdDt(lastUpdateDt);
        nomenclature.setObjStartRefDt(startReftDt);
        nomenclature.setObjRefDt(ReftDt);
        String nomTemporality = NomTemporalityType.valueOf(temporality).getValue();
        nomenclature.setNomTemporality(nomTemporality);
        nomenclature.setObjLastUpdDt(lastUpdateDt);
        saveOrUpdate(nomenclature, metaDataEditorService);
        return nomenclature;
    }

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

    public static void updateLastUpdateDate(Nomenclature nomenclature, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(nomenclature, metaDataEditorService);
    }

    public static void updateLastUpdateDate(ImplementationList implementationList, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(implementationList, metaDataEditorService);
    }

    public static void updateLastUpdateDate(Relations relations, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        saveOrUpdate(relations, metaDataEditorService);
    }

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


    public static Set<NomenclatureAttribute> addOrUpdateNomenclatureMetaAttributes(Long nomenclatureId, Long ownerId, List<NomenclatureAttribute> list, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        Set<NomenclatureAttribute> attributes = new HashSet<NomenclatureAttribute>();
        for (NomenclatureAttribute nomenclatureAttribute : nomenclature.getAttributes()) {
            if (!list.contains(nomenclatureAttribute)) {
                delete(nomenclatureAttribute, metaDataEditorService);
            }
        }
        nomenclature.getAttributes().clear();
        for (int i = 0; i < list.size(); i++) {
            NomenclatureAttribute nomenclatureAttribute = list.get(i);
            nomenclatureAttribute.setNomenclature(nomenclature);
            if (nomenclatureAttribute.getNationalIdCode() == null) {
                nomenclatureAttribute.setNationalIdCode(metaDataEditorService.getSystem_seqnoNextVal());
            }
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
        nomenclature = getNomenclature(nomenclatureId, metaDataEditorService);
        attributes = nomenclature.getAttributes();
        return attributes;
    }

}
