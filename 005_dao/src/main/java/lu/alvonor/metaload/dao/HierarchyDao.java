/*
 * Loads hierarchy components from XML into parent-child relations in the metadata store, and
 * extracts stored hierarchies back into XML components. On load, store gets a per-call
 * HierarchyStatus from the loader call context. batchUpdate then builds a tree of ObjectHierarchy
 * nodes from the PARENT/CHILD entries, sharing the nodes through the status's node map. It
 * reconciles that tree with the stored relations: it classifies the stored paths from each new
 * leaf to the root, deletes relations absent from the new tree and saves the rest. On extraction,
 * hasNext registers a HierarchyExportStatus in the extractor call context, and next builds one
 * component from it, holding either the whole tree or a single leaf-to-root branch.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.HierarchyExportStatus;
import lu.alvonor.metaload.dao.model.HierarchyStatus;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.HierarchyBranchKeyProperties;
import lu.alvonor.metaload.model.HierarchyKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.Hierarchy;
import lu.alvonor.metaload.vo.HierarchyLevelType;
import lu.alvonor.metaload.vo.HierarchyNodeType;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Holds no per-call fields of its own; load and extraction state is kept in the call contexts
 * passed to each method.
 */
public class HierarchyDao extends AbstractXXASMtedtBaseDao implements
		GenericDao<HierarchyStatus, ComextVirtualObjectKey> {

	private static final Log log = LogFactory.getLog(HierarchyDao.class);

	/**
	 * In DLI mode it only warns and returns. Otherwise a component whose key differs from the
	 * Hierarchy XML type name, compared ignoring case, fails with LoadMetaDataException.
	 */
	public void store(Component component, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		if (isMetaloadOperatingInDLIMode()) {
			log.warn("Hierarchies are not covered by DLI");
			return;
		}

		ComextVirtualObjectKey key = getHierarchyKey(component);

		logLoadingMessageComponentKey(log, component,
				ComextObjectVirtualType.HIERARCHY.name(), key.toString(),
				contextProvider);

		debugComponentKey(component, log);

		HierarchyStatus objectStatus = findStatusByKey(key, contextProvider);

		// An object already completely loaded in this call is not rejected.
		if (objectStatus != null && objectStatus.isObjectCompletlyLoaded()) {
		}

		if (Hierarchy.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			Hierarchy hyierarchy = (Hierarchy) component.getXmlObject();
			// Reuses the status left by an earlier component with the same key, or creates and
			// registers one that has resolved the root object.
			objectStatus = getHierarchyStatusStatus(hyierarchy, key,
					component.isEndedElement(), contextProvider);
			batchUpdate(hyierarchy, objectStatus, contextProvider);
		} else {
			throw new LoadMetaDataException("component not managed "
					+ component.getKey());
		}

	}

	/**
	 * Does the reconciliation only when the root object was found; in every case it ends by
	 * marking the status loaded.
	 */
	private void batchUpdate(Hierarchy hyierarchy, HierarchyStatus objectStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		ObjectHierarchy rootHierarchy;

		if (objectStatus.isExist()) {

			// Root types other than DD, ND and RM are refused, including the null returned for a
			// key of another virtual type.
			if (!StringUtils.equals("DD", getRootType(objectStatus.getKey()))
					&& !StringUtils.equals("ND",
							getRootType(objectStatus.getKey()))
					&& !StringUtils.equals("RM",
							getRootType(objectStatus.getKey()))) {
				throw new LoadMetaDataException(
						"Hierarchy " + " not managed for type "
								+ getRootType(objectStatus.getKey()));
			}

			List<HierarchyLevelType> parents = hyierarchy.getPARENTList();

			rootHierarchy = null;

			// Nodes are cached by key in the status, so a PARENT entry naming a node already added
			// as a CHILD returns that same instance and its children hang below it. For example,
			// PARENT A at level 1 with child B, then PARENT B at level 2 with child C, gives A→B
			// (level 1) and B→C (level 2).
			for (Iterator iterator = parents.iterator(); iterator.hasNext();) {
				HierarchyLevelType hierarchyLevelType = (HierarchyLevelType) iterator
						.next();

				ComextVirtualObjectKey nodeKey;
				try {
					nodeKey = ComextVirtualObjectKey.createComextVirtualObjectKey(
							hierarchyLevelType.getTYPE().toString(),
							hierarchyLevelType.getNAME());
				} catch (Exception e) {
					throw new LoadMetaDataException(e.getMessage());
				}

				ObjectHierarchy objectHierarchy = getObjectHierarchy(nodeKey,
						hierarchyLevelType.getLEVEL().intValue(),
						objectStatus.getObjectId(), objectStatus,
						contextProvider);

				addChildren(objectHierarchy, hierarchyLevelType,
						objectStatus.getObjectId(), objectStatus,
						contextProvider);

				// The first PARENT entry is the top of the tree; the walks below start from it, so
				// entries not reachable from it take no part.
				if (rootHierarchy == null) {
					rootHierarchy = objectHierarchy;
				}
			}

			List<ParentChildRelation> terminalNodes = new ArrayList<ParentChildRelation>();

			// One relation per leaf of the new tree, used as the starting points for reading the
			// stored paths.
			setParentChildRelationsLeaves(terminalNodes, rootHierarchy);

			List<ParentChildRelation> deletedNodes = new ArrayList<ParentChildRelation>();
			List<ParentChildRelation> intermediateNodes = new ArrayList<ParentChildRelation>();

			// Sorts the stored relations on each leaf's path to the root: those whose child is a
			// leaf in the store go to deletedNodes, the others to intermediateNodes.
			delete(terminalNodes, deletedNodes, intermediateNodes);

			List<ParentChildRelation> savedParentChildRelation = new ArrayList<ParentChildRelation>();

			// Flattens the new tree into one relation per node below the top, each carrying the
			// child node's level.
			saveOrUpdate(rootHierarchy, savedParentChildRelation);

			// Relations both deleted and saved keep the existing instance with the new level.
			for (Iterator iterator = deletedNodes.iterator(); iterator
					.hasNext();) {
				ParentChildRelation delParentChildRelation = (ParentChildRelation) iterator
						.next();

				// A stored relation equal to a new one takes its place in the saved list and gets
				// the new level, so the stored instance is updated rather than saved again.
				if (savedParentChildRelation.contains(delParentChildRelation)) {
					int index = savedParentChildRelation
							.indexOf(delParentChildRelation);
					ParentChildRelation parentChildRelation = savedParentChildRelation
							.get(index);
					savedParentChildRelation.remove(parentChildRelation);
					delParentChildRelation.setHierarchyLevel(parentChildRelation
							.getHierarchyLevel());
					savedParentChildRelation.add(delParentChildRelation);
				}
			}

			for (Iterator iterator = intermediateNodes.iterator(); iterator
					.hasNext();) {
				ParentChildRelation delParentChildRelation = (ParentChildRelation) iterator
						.next();

				// Same swap for intermediate relations: they are never deleted, but their level
				// may have changed.
				if (savedParentChildRelation.contains(delParentChildRelation)) {
					int index = savedParentChildRelation
							.indexOf(delParentChildRelation);
					ParentChildRelation parentChildRelation = savedParentChildRelation
							.get(index);
					savedParentChildRelation.remove(parentChildRelation);
					delParentChildRelation.setHierarchyLevel(parentChildRelation
							.getHierarchyLevel());
					savedParentChildRelation.add(delParentChildRelation);
				}
			}

			// Stored leaf relations still left are absent from the new tree, so they are removed
			// before the saves run.
			deletedNodes.removeAll(savedParentChildRelation);

			delete(deletedNodes);
			saveOrUpdate(savedParentChildRelation);
		}

		// Set even when no root object existed, so the key counts as done for the rest of the
		// call.
		objectStatus.setObjectCompletlyLoaded(true);

	}

	/**
	 * Re-reads each relation by id. When a stored one exists, it copies the new level onto it and
	 * saves that instance; otherwise it saves the given relation.
	 */
	private void saveOrUpdate(List<ParentChildRelation> savedParentChildRelation)
			throws LoadMetaDataException {
		for (Iterator iterator = savedParentChildRelation.iterator(); iterator
				.hasNext();) {
			ParentChildRelation parentChildRelation = (ParentChildRelation) iterator
					.next();

			ParentChildRelation parentChildRelation2 = getParentChildRelation(parentChildRelation
					.getId());
			if (parentChildRelation2 != null) {
				parentChildRelation2.setHierarchyLevel(parentChildRelation
						.getHierarchyLevel());
				saveOrUpdate(parentChildRelation2);
			} else {
				saveOrUpdate(parentChildRelation);
			}
		}

	}

	/**
	 * Walks the tree depth-first and adds one relation (origin, parent external id, node external
	 * id) per node, using the node's level. The contains check keeps a node reached twice from
	 * being listed twice.
	 */
	private void saveOrUpdate(ObjectHierarchy rootDatasetHierarchy,
			List<ParentChildRelation> savedParentChildRelation)
			throws LoadMetaDataException {

		ParentChildRelation parentChildRelation = new ParentChildRelation(
				rootDatasetHierarchy.getOrigin(),
				rootDatasetHierarchy.getParentExtId(),
				rootDatasetHierarchy.getRoot().getExtId());
		parentChildRelation.setHierarchyLevel(rootDatasetHierarchy.getLevel());

		// The top node keeps the parent id that getObjectHierarchy looked up from its own key;
		// when that equals its external id, no self-relation is added.
		if (!StringUtils.equals(rootDatasetHierarchy.getParentExtId(),
				rootDatasetHierarchy.getRoot().getExtId())) {
			if (!savedParentChildRelation.contains(parentChildRelation)) {
				savedParentChildRelation.add(parentChildRelation);
			}
		}

		for (Iterator iterator = rootDatasetHierarchy.getChilds().iterator(); iterator
				.hasNext();) {
			ObjectHierarchy objectHierarchy = (ObjectHierarchy) iterator.next();
			saveOrUpdate(objectHierarchy, savedParentChildRelation);
		}

	}

	/**
	 * Deletes the stored instance found by id when there is one, else the given relation.
	 */
	private void delete(List<ParentChildRelation> deletedNodes)
			throws LoadMetaDataException {
		for (Iterator iterator = deletedNodes.iterator(); iterator.hasNext();) {
			ParentChildRelation parentChildRelation = (ParentChildRelation) iterator
					.next();
			ParentChildRelation parentChildRelation2 = getParentChildRelation(parentChildRelation
					.getId());
			if (parentChildRelation2 != null) {
				deleteParentChildRelation(parentChildRelation2);
			} else {
				deleteParentChildRelation(parentChildRelation);
			}
		}

	}

	/**
	 * Follows each leaf's stored path to the root, skipping leaf relations already marked deleted.
	 * Example: stored A→B→C with leaf C puts A→B in intermediateNodes, since B has children, and
	 * B→C in deletedNodes.
	 */
	private void delete(List<ParentChildRelation> terminalNodes,
			List<ParentChildRelation> deletedNodes,
			List<ParentChildRelation> intermediateNodes)
			throws LoadMetaDataException {
		for (Iterator iterator = terminalNodes.iterator(); iterator.hasNext();) {
			ParentChildRelation parentChildRelation = (ParentChildRelation) iterator
					.next();
			if (!deletedNodes.contains(parentChildRelation)) {
				List<ParentChildRelation> aaa = findParentChildRelationToRoot(
						parentChildRelation.getId().getChildId(),
						parentChildRelation.getId().getHierarchyId());

				for (Iterator iterator2 = aaa.iterator(); iterator2.hasNext();) {
					ParentChildRelation parentChildRelation2 = (ParentChildRelation) iterator2
							.next();
					// Only a relation already present in both lists is skipped.
					if (deletedNodes.contains(parentChildRelation2)) {
						if (intermediateNodes.contains(parentChildRelation2)) {
							continue;
						}
					}

					if (isLeaf(parentChildRelation2.getId().getChildId(),
							parentChildRelation2.getId().getHierarchyId())) {
						deletedNodes.add(parentChildRelation2);
					} else {
						intermediateNodes.add(parentChildRelation2);
					}
				}
			}
		}

	}

	/**
	 * Resolves the external id to its object library row, then asks the store whether that object
	 * has children within the given hierarchy origin.
	 */
	private boolean isLeaf(String extId, Long origin)
			throws LoadMetaDataException {
		ObjectLibrary objectLibrary = getObjectLibrary(extId);
		return !objectHasChildren(objectLibrary.getObjId(), origin);
	}

	/**
	 * Recursively gathers one relation per node whose child list is null or empty; a top node with
	 * no children yields its own relation.
	 */
	private void setParentChildRelationsLeaves(
			List<ParentChildRelation> parentChildRelationsLeaves,
			ObjectHierarchy rootDatasetHierarchy) {
		if (rootDatasetHierarchy.getChilds() == null || rootDatasetHierarchy.getChilds().size() == 0) {
			parentChildRelationsLeaves.add(new ParentChildRelation(
					rootDatasetHierarchy.getOrigin(),
					rootDatasetHierarchy.getParentExtId(), rootDatasetHierarchy
							.getRoot().getExtId()));
		} else {
			List<ObjectHierarchy> childs = rootDatasetHierarchy.getChilds();
			for (Iterator iterator = childs.iterator(); iterator.hasNext();) {
				ObjectHierarchy objectHierarchy = (ObjectHierarchy) iterator
						.next();
				setParentChildRelationsLeaves(parentChildRelationsLeaves,
						objectHierarchy);
			}
		}

	}

	/**
	 * Returns the cached node for the key, or creates one with the origin, the level, the root
	 * node from the library and the parent external id looked up for the node's own key. The level
	 * is set only on creation.
	 */
	private ObjectHierarchy getObjectHierarchy(ComextVirtualObjectKey key,
			int level, Long originId, HierarchyStatus hierarchyStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		String objectName = MdedtFacade.getName(key);
		String objectType = MdedtFacade.getDbType(key);
		ObjectHierarchy objectHierarchy;
		if (hierarchyStatus.getNodes().containsKey(key)) {
			objectHierarchy = (ObjectHierarchy) hierarchyStatus.getNodes().get(key);
		} else {
			objectHierarchy = new ObjectHierarchy();
			objectHierarchy.setOrigin(originId);
			// Registered before the lookups below, so any later call with the same key gets this
			// very instance.
			hierarchyStatus.getNodes().put(key, objectHierarchy);
			HierarchyNode root = getHierarchyNode(objectName, objectType);
			objectHierarchy.setRoot(root);
			objectHierarchy.setLevel(level);
			ComextVirtualObjectKey objectKey = null;
			try {
				objectKey = ComextVirtualObjectKey.createComextVirtualObjectKey(objectType,
						objectName);
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}
			String parentExtId = MetaloadFacade.getExternalId(
					getBeanFactory(), objectKey, contextProvider);
			objectHierarchy.setParentExtId(parentExtId);
		}
		return objectHierarchy;

	}

	/**
	 * Appends the resolved CHILD entries to the node's children, giving them the PARENT entry's
	 * level and this node's external id as their parent.
	 */
	private void addChildren(ObjectHierarchy objectHierarchy,
			HierarchyLevelType hierarchyLevelType, Long originId,
			HierarchyStatus hierarchyStatus, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		List<ObjectHierarchy> childs = getChildren(
				hierarchyLevelType.getCHILDList(),
				hierarchyLevelType.getLEVEL().intValue(), originId,
				objectHierarchy.getRoot().getExtId(), hierarchyStatus,
				contextProvider);
		objectHierarchy.getChilds().addAll(childs);
	}

	/**
	 * Builds a node from the object library row for the name and type, using the object name as
	 * both label and name; an unknown pair fails with LoadMetaDataException.
	 */
	private HierarchyNode getHierarchyNode(String rootNodeName,
			String rootNodetype) throws LoadMetaDataException {
		// Object library
		ObjectLibrary objectLibrary = getObjectLibrary(rootNodeName,
				rootNodetype);
		if (objectLibrary == null) {
			throw new LoadMetaDataException(
					"Unable to get an object for given name " + rootNodeName
							+ " and type " + rootNodetype);
		}
		HierarchyNode root = new HierarchyNode();
		root.setExtId(objectLibrary.getObjExtId());
		root.setId(objectLibrary.getObjId());
		root.setLabel(objectLibrary.getObjName());
		root.setName(objectLibrary.getObjName());
		root.setReplicable(objectLibrary.getObjReplicable());
		root.setType(objectLibrary.getObjType());
		return root;
	}

	/**
	 * Children come from the shared cache, so each listing overwrites their level, origin and
	 * parent id. A node listed under two parents ends with the last parent's values, and its root
	 * node is read from the library again each time.
	 */
	private List<ObjectHierarchy> getChildren(
			List<HierarchyNodeType> list, int level, Long origin,
			String parentExtId, HierarchyStatus hierarchyStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		List<ObjectHierarchy> children = new ArrayList<ObjectHierarchy>();

		ComextVirtualObjectKey nodeKey;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {

			HierarchyNodeType hierarchyNodeType = (HierarchyNodeType) iterator
					.next();

			nodeKey = null;
			try {
				nodeKey = ComextVirtualObjectKey.createComextVirtualObjectKey(
						hierarchyNodeType.getTYPE().toString(),
						hierarchyNodeType.getNAME());
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}
			ObjectHierarchy child = getObjectHierarchy(nodeKey, level, origin,
					hierarchyStatus, contextProvider);
			child.setLevel(level);
			child.setOrigin(origin);
			child.setParentExtId(parentExtId);

			HierarchyNode root = getHierarchyNode(
					hierarchyNodeType.getNAME(),
					hierarchyNodeType.getTYPE().toString());

			child.setRoot(root);
			children.add(child);
		}

		return children;
	}

	/**
	 * Only the first call for a key creates a status. That call signals NODE_LOADING_STARTED,
	 * registers the status, stamps the database time and resolves the root object, throwing if it
	 * is missing. A status already in the table is returned unchanged.
	 */
	private HierarchyStatus getHierarchyStatusStatus(Hierarchy hierarchy,
			ComextVirtualObjectKey key, boolean endedElement,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		HierarchyStatus hierarchyStatus = findStatusByKey(key, contextProvider);
		
		String rootName = getRootName(key);
		String rootType = getRootType(key);

		if (hierarchyStatus == null) {
			contextHasBeenChanged(contextProvider, key,
					IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);

			hierarchyStatus = new HierarchyStatus();
			// Registered before the root lookup, so a failed lookup leaves a status whose exist
			// flag was never set.
			getObjKeyAndObjStatus(contextProvider).put(key, hierarchyStatus);
			hierarchyStatus.setKey(key);

			hierarchyStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());

			// Object library
			ObjectLibrary objectLibrary = getObjectLibrary(rootName, rootType);
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Domain not found for "
						+ rootName + " and type " + rootType);
			} else {
				hierarchyStatus.setObjectId(objectLibrary.getObjId());
				hierarchyStatus.setExist(true);
			}
		}
		return hierarchyStatus;
	}

	/**
	 * Key built from the Hierarchy's NAME and TYPE; store uses it both for the status table and
	 * for logging.
	 */
	private ComextVirtualObjectKey getHierarchyKey(Component component) {
		Hierarchy hierarchy = (Hierarchy) component.getXmlObject();
		ComextVirtualObjectKey key = ComextVirtualObjectKey
				.getInstanceForHierarchy(hierarchy.getNAME(), hierarchy
						.getTYPE().toString());
		return key;
	}

	/** Nothing to do here. **/
	public void commit(IDAOContextProvider contextProvider) {

	}

	/**
	 * The provider must be a LoaderCallContext, or the cast throws ClassCastException. The
	 * returned table is the one both findStatusByKey and getHierarchyStatusStatus read and fill.
	 */
	private Hashtable<ComextVirtualObjectKey, HierarchyStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {
		LoaderCallContext callContext = (LoaderCallContext) contextProvider;

		return callContext.getHierarchyCallContext().getImportStatus();

	}

	public HierarchyStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * Answers false for every key.
	 */
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return false;
	}

	/**
	 * Leaves the call context untouched.
	 */
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

	}

	/**
	 * The first call for a key signals NODE_EXTRACTION_STARTED, resolves the object id through
	 * getDagId and registers a new export status; later calls reuse it. The answer comes from
	 * hasNoneImportedComponent.
	 */
	public boolean hasNext(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {

		HierarchyExportStatus hierarchyExportStatus = callContext
				.getHierarchyCallContext().getExportStatus()
				.get(key);

		if (hierarchyExportStatus == null) {
			contextHasBeenChanged(callContext, key,
					IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);

			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}

			Long dagId = getDagId(key);

			hierarchyExportStatus = new HierarchyExportStatus();
			hierarchyExportStatus.setObjectId(dagId);
			hierarchyExportStatus.setComextVirtualObjectKey(key);
			callContext.getHierarchyCallContext().getExportStatus()
					.put(key, hierarchyExportStatus);
		}

		return hierarchyExportStatus.hasNoneImportedComponent();

	}

	/**
	 * Returns the root object's id. A whole-hierarchy key also needs a stored hierarchy rooted at
	 * that object; a branch key only needs the object to exist.
	 */
	private Long getDagId(ComextVirtualObjectKey key)
			throws LoadMetaDataException {
		
		String rootName = getRootName(key);
		String rootType = getRootType(key);
		
		ObjectLibrary objectLibrary = getObjectLibrary(rootName, rootType);
		if (objectLibrary == null) {
			throw new LoadMetaDataException("Object " + rootName
					+ " with type " + rootType + " should exist");
		}

		if (ComextObjectVirtualType.HIERARCHY.equals(key.getVirtualType())) {
			ObjectHierarchy objectHierarchy = getObjectHierarchy(objectLibrary
					.getObjId(), objectLibrary.getObjId());
			if (objectHierarchy == null) {
				throw new LoadMetaDataException("Object " + rootName
						+ " with type " + rootType + " should exist as Hierarchy");
			}
		}
		return objectLibrary.getObjId();
	}

	/**
	 * Calls hasNext first, which creates the export status when it is missing, so next works
	 * without a prior hasNext.
	 */
	public Component next(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {

		if (!hasNext(key, callContext)) {
			throw new LoadMetaDataException("Object " + key.toString()
					+ " has been complety loaded");
		}

		HierarchyExportStatus hierarchyExportStatus = callContext
				.getHierarchyCallContext().getExportStatus()
				.get(key);

		Component component = getComponent(hierarchyExportStatus);

		return component;
	}

	private Component getComponent(HierarchyExportStatus hierarchyExportStatus)
			throws LoadMetaDataException {

		Component component;

		// Builds the component only while the status is not yet completely imported; a later
		// request for the same status throws.
		if (!hierarchyExportStatus.isCompletelyImported()) {
			component = getComponentHierarchyObject(hierarchyExportStatus);

		} else {
			throw new LoadMetaDataException("status not managed");
		}

		return component;
	}

	/**
	 * Creates a UTF-8 container with one HIERARCHY element named after the root. A whole-hierarchy
	 * key is written from the stored tree through addParent. A branch key writes one PARENT per
	 * relation on the path from its leaf to the root, each with the relation's level and a single
	 * CHILD.
	 */
	private Component getComponentHierarchyObject(
			HierarchyExportStatus hierarchyExportStatus)
			throws LoadMetaDataException {

		Hierarchy hierarchy;
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		hierarchy = cont.addNewHIERARCHY();

		ComextVirtualObjectKey key = hierarchyExportStatus
				.getComextVirtualObjectKey();
		
		String objectName = getRootName(key);
		String objectType = getRootType(key);
		hierarchy.setNAME(objectName);
		hierarchy.setTYPE(OBJTYPEtype.Enum.forString(objectType));

		if (ComextObjectVirtualType.HIERARCHY.equals(key.getVirtualType())) {
			ObjectHierarchy objectHierarchy = getObjectHierarchy(
					hierarchyExportStatus.getObjectId(), hierarchyExportStatus
							.getObjectId());
			addParent(hierarchy.addNewPARENT(), objectHierarchy, hierarchy);

		} else if (ComextObjectVirtualType.HIERARCHY_BRANCH.equals(key
				.getVirtualType())) {

			String leafName = key
					.getValueForProperty(HierarchyBranchKeyProperties.LEAF_NAME);

			String leafType = key
					.getValueForProperty(HierarchyBranchKeyProperties.LEAF_TYPE);

			ComextVirtualObjectKey leafKey = null;
			try {
				leafKey = ComextVirtualObjectKey.createComextVirtualObjectKey(leafType,
						leafName);
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}

			String leafExId = MetaloadFacade.getObjectExternalId(
					getBeanFactory(), leafKey);

			// The same path lookup that delete uses, here with the leaf's external id as the child
			// and the root object id as the hierarchy.
			List<ParentChildRelation> parentChildRelations = findParentChildRelationToRoot(
					leafExId, hierarchyExportStatus.getObjectId());

			for (Iterator iterator = parentChildRelations.iterator(); iterator
					.hasNext();) {
				ParentChildRelation parentChildRelation = (ParentChildRelation) iterator
						.next();

				HierarchyLevelType parent = hierarchy.addNewPARENT();
				parent.setLEVEL(BigInteger.valueOf(parentChildRelation
						.getHierarchyLevel()));

				// Parent and child names and types come from the object library rows for the
				// relation's ids.
				ObjectLibrary parentOl = getObjectLibrary(parentChildRelation
						.getId().getParentId());

				parent.setNAME(parentOl.getObjName());

				parent
						.setTYPE(OBJTYPEtype.Enum.forString(parentOl
								.getObjType()));

				HierarchyNodeType child = parent.addNewCHILD();

				ObjectLibrary childOl = getObjectLibrary(parentChildRelation
						.getId().getChildId());

				child.setNAME(childOl.getObjName());

				child.setTYPE(OBJTYPEtype.Enum.forString(childOl.getObjType()));
			}
		}

		Component component = new Component(Hierarchy.type.getFullJavaName(),
				cont);
		// Marked imported here, so getComponent refuses to build this key again.
		hierarchyExportStatus.setCompletelyImported(true);
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}


	/**
	 * Reads ROOT_NAME for a branch key and OBJECT_NAME for a whole-hierarchy key; any other
	 * virtual type gives null.
	 */
	private String getRootName(ComextVirtualObjectKey key) {
		String rootName = null;
		
		if (ComextObjectVirtualType.HIERARCHY_BRANCH.equals(key
				.getVirtualType())) {
			
			rootName = key
					.getValueForProperty(HierarchyBranchKeyProperties.ROOT_NAME);
			
		} else if (ComextObjectVirtualType.HIERARCHY.equals(key.getVirtualType())){
			
			rootName = key
					.getValueForProperty(HierarchyKeyProperties.OBJECT_NAME);
		}
		return rootName;
	}
	
	/**
	 * Reads ROOT_TYPE for a branch key and OBJECT_TYPE for a whole-hierarchy key; any other
	 * virtual type gives null.
	 */
	private String getRootType(ComextVirtualObjectKey key) {
		String rootType = null;
		
		if (ComextObjectVirtualType.HIERARCHY_BRANCH.equals(key
				.getVirtualType())) {
			
			rootType = key
					.getValueForProperty(HierarchyBranchKeyProperties.ROOT_TYPE);
		} else if (ComextObjectVirtualType.HIERARCHY.equals(key.getVirtualType())){
			
			rootType = key
					.getValueForProperty(HierarchyKeyProperties.OBJECT_TYPE);
		}
		
		return rootType;
	}

	/**
	 * Fills a PARENT element from the node and adds one CHILD per child. A child with children of
	 * its own gets a further PARENT appended to the hierarchy by addChild, which flattens the tree
	 * depth-first. Example: A over B over C gives PARENT A with CHILD B, then PARENT B with CHILD
	 * C.
	 */
	private void addParent(HierarchyLevelType parent,
			ObjectHierarchy objectHierarchy, Hierarchy hierarchy) {

		parent.setLEVEL(Utils.convertToBigInteger(objectHierarchy.getLevel()));

		parent.setNAME(objectHierarchy.getRoot().getName());

		parent.setTYPE(OBJTYPEtype.Enum.forString(objectHierarchy.getRoot()
				.getType()));

		if (!objectHierarchy.isTerminalNode()
				&& objectHierarchy.getChilds().size() > 0) {

			List<ObjectHierarchy> children = objectHierarchy.getChilds();

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {
				ObjectHierarchy childObjectHierarchy = (ObjectHierarchy) iterator
						.next();
				addChild(parent.addNewCHILD(), childObjectHierarchy, hierarchy);
			}
		}

	}

	/**
	 * Writes only the child's name and type; its level goes on the PARENT element created when it
	 * has children.
	 */
	private void addChild(HierarchyNodeType child,
			ObjectHierarchy objectHierarchy, Hierarchy hierarchy) {
		child.setNAME(objectHierarchy.getRoot().getName());
		child.setTYPE(OBJTYPEtype.Enum.forString(objectHierarchy.getRoot()
				.getType()));

		if (!objectHierarchy.isTerminalNode()
				&& objectHierarchy.getChilds().size() > 0) {
			HierarchyLevelType parent = hierarchy.addNewPARENT();
			addParent(parent, objectHierarchy, hierarchy);
		}

	}

	public void cleanBeforeExtractingNewFile() throws LoadMetaDataException {

	}

	/**
	 * Ignores both arguments.
	 */
	public void setFileLocationAndFileNamePrefix(String fileLocation,
			String binaryFileNamePrefix) {

	}

}
