package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_DEEP;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_NODE_KEY;
import lu.alvonor.metaload.dao.model.DEPENDENCY_MANAGER_TOP_LEVEL_KEY;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MdedtFacade {

    private static final Log log = LogFactory.getLog(MdedtFacade.class);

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
        final ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForPds(pdsTableName,"OT");
        
        if (isNodeAlreadyInTree(key, nodes)) {
            return;
        }

        final ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(pdsTable.getOtObjId(), pdsTable.getObjExtId(), "OT", pdsTable.getOtName(), lastUpdateDate, nodes, key);
        comextNodeWrapper.setReplicable(replicable);
        comextNodeWrapper.setAccessibility(accessibility);

        addKeyToNode(comextNodeWrapper, key);

        setParentAndChild(comextNodeWrapper, firstParent);

    }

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
                addComextNodeWrapper(id, originId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
            }
        }
    }
    
    private static List<ComextNodeWrapper> getComextNodeWrapper(final Long id, final Long dagId, final ComextNodeWrapper firstParent, final int deepToReach, final Boolean exploreOnlyObjectAccessilityToTrue,
            final Boolean exploreOnlyObjectReplicableToTrue, final Boolean exploreOnlyObjectVisibleToTrue, final boolean stopResolvingToHierarchyLevel, final HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, final MetaDataEditorService metaDataEditorService)
            throws LoadMetaDataException {

        if ((dagId == null || dagId == -1) && (id == null || id == -1)) {
            final List<HierarchyNode> daList = getObjectHierarchyRoots(null, exploreOnlyObjectVisibleToTrue, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, true, metaDataEditorService);
            for (final HierarchyNode hierarchyNode : daList) {
                nodes.clear();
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
        final int deepToReach = deep.getDeep();

        
        final List<ComextNodeWrapper> comextNodeWrappers = getComextNodeWrapper(comextVirtualObjectKey, topLevelDomainKey, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, resolveUptoTopLevel, stopResolvingToHierarchyLevel, metaDataEditorService);        
        log.info("Dependency Manager. Exploring and resolving ended");
        
        return comextNodeWrappers;
    }
}
