package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.HierarchyBranchKeyProperties;

import org.apache.commons.lang.StringUtils;

public class MdedtFacade {

    /**
     * Creates the given synonym for the given owner
     *
     * @param instance
     * @param ownerId
     * @throws LoadMetaDataException
     */
    public static void createSynonym(OracleSynonyms instance, long ownerId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        try {
            metaDataEditorService.createSynonym(instance, ownerId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    public static void addMapping(CdsAttributeMapping cdsAttributeMapping, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {

        try {
            metaDataEditorService.addMapping(cdsAttributeMapping);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    private static CdsFootnotes findCdsFootnotesByIdWithoutData(Long footnoteId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        try {
            return metaDataEditorService.findByIdWithoutData(footnoteId);
        } catch (MetaDataEditorServiceException e) {
            throw new LoadMetaDataException(e.getMessage());
        }
    }

    private static CdsAttributes getCdsDimension(Long dimensionId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        return metaDataEditorService.getDimension(dimensionId);
    }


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

    private static CdsFootnotes getFootnotesWithoutDataForComextDataset(String cdsName, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Long cdsId = getObjectId(cdsName, "DS", metaDataEditorService);
        return getFootnotesWithoutDataForComextDataset(cdsId, datasetAttribut, metaDataEditorService);
    }

    public static CdsFootnotes getFootnotesWithoutDataForComextDataset(Long cdsId, String datasetAttribut, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        List<CdsFootnotes> set = getFootnotesWithoutDataForComextDataset(cdsId, metaDataEditorService);
        for (CdsFootnotes cdsFootnotes : set) {
            if (StringUtils.equals(datasetAttribut, cdsFootnotes.getCdsAttribute().getCdsAtCode())) {
                return cdsFootnotes;
            }
        }
        return null;
    }

    private static NdsAttributes getNdsAttributes(Long attributeId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        return metaDataEditorService.findNdsAttributeById(attributeId);
    }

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

    private static void addComextNodeWrapperForDocumentsNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue,
                                                             Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        if (isDeepReached(firstParent, deepToReach))
            return;
        ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDocumentsNodeProperties(comextDatasets.getName());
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
            Date lastUpdateDate = getObjectLastUpdateDate(ComextVirtualObjectKey.getInstanceForNds(nds), metaDataEditorService);
            if (lastUpdateDate == null || lastUpdateDate.before(comextDatasets.getObjLastUpdDt()))
                lastUpdateDate = comextDatasets.getObjLastUpdDt();
            ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), ComextObjectVirtualType.OBJECT_MAPPINGS.name(), "CdsMapping", lastUpdateDate, nodes, key);
            addKeyToNode(comextNodeWrapper, key);
            setParentAndChild(comextNodeWrapper, firstParent);
        }
    }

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
            ConfidentialityRules confidentialityRules = getConfidentialityRulesObject(dsRules.getId().getDsrCorId(), metaDataEditorService);
            addComextNodeWrapper(confidentialityRules, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
        }
    }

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
        for (ParentChildRelation parentChildRelation : parentChildRelations) {
            String parentExtId = parentChildRelation.getId().getParentId();
            ObjectLibrary ol = getObjectLibrary(parentExtId, metaDataEditorService);
            addComextNodeWrapper(ol.getObjId(), dagId, parent, i++, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
            if (parent.getListChildren().get(0) != null)
                parent = (ComextNodeWrapper) parent.getListChildren().get(0);
        }
        if (deepToReach != -1)
            addComextNodeWrapper(leafObjectLibrary.getObjId(), dagId, parent, deepToReach + i, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
        else
            addComextNodeWrapper(leafObjectLibrary.getObjId(), dagId, parent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
    }

    private static boolean isDomain(String objectType) {
        return "DD".equals(objectType) ||
                "ND".equals(objectType) ||
                "RM".equals(objectType);
    }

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

}
