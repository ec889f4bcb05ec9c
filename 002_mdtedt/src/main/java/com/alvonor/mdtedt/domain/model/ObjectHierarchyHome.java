/*
 * Reads, edits and deletes parent–child hierarchies stored as rows of object_display_hierarchies,
 * where each row holds a dag id (the hierarchy), an upper and a lower external id, and a level. It
 * turns those rows into ObjectHierarchy trees whose nodes are HierarchyNode values copied from
 * object library entries, which objectLibraryHome looks up by id, external id or example. Reads
 * first find or check a root and then call buildHierarchyTree, which asks findChilds either for
 * direct rows, recursively or lazily one level deep, or for a whole subtree in one hierarchical
 * query assembled through a map. Writes either run native SQL on the current session of the
 * inherited SessionFactory sf, as in move and delete, or walk an in-memory tree and persist or
 * delete ParentChildRelation rows through the DAO factory, as in create and update. Stored levels
 * carry the parent's level, so a row under a level-0 root has level 0 and its child node is shown
 * at level 1.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Extends BusinessEntityHome, which supplies the SessionFactory sf used by every native and HQL
 * query below.
 */
public class ObjectHierarchyHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(ObjectHierarchyHome.class);

	/**
	 * Resolves object ids and external ids to ObjectLibrary entries when nodes are built, types
	 * are checked or names are changed; setObjectLibraryHome can replace it after construction.
	 */
	private ObjectLibraryHome objectLibraryHome;

	/**
	 * Supplies the ParentChildRelation DAO, used for row persist, delete and get, and the
	 * DsAttributesMaps DAO, used by attachDirty, attachClean and merge.
	 */
	private MdtedtDaoFactory daoFactory;

	public ObjectHierarchyHome(SessionFactory sf, ObjectLibraryHome objectLibraryHome,
			MdtedtDaoFactory daoFactory) {
		super(sf);
		this.objectLibraryHome = objectLibraryHome;
		this.daoFactory = daoFactory;
	}

	/**
	 * Moves a branch by deleting the single row that ties it to its source parent and inserting
	 * one row that ties it to the target parent. It then reloads the child lists of both parents
	 * in place. Rows below the branch are not touched, so its subtree follows it, and their stored
	 * levels are left as they are.
	 */
	public void moveNomenclatureHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy sourceParent,
			ObjectHierarchy targetParent, NomenclatureHierarchy hierarchy) throws MetaDataEditorServiceException{
		Long origin = hierarchy.getOrigin();
		String srcParentExtId =  sourceParent.getRoot().getExtId();
		String targetParentExtId = targetParent.getRoot().getExtId();
		String branchExtId = branch.getRoot().getExtId();
		int targetParentLevel = targetParent.getLevel();
		// The origin is concatenated into the SQL, while the external ids are bound as named
		// parameters; the delete only matches the row inside this dag.
		String sqlCut = "delete from object_display_hierarchies  where obj_dh_dag_id = " + origin + 
				" and obj_dh_upper_obj_ext_id = :srcParentExtId and obj_dh_lower_obj_ext_id = :branchExtId";
		// The new row stores the target parent's level, not the branch's level. For example, a
		// target parent at level 2 gives a row with level 2, and buildHierarchyTree later shows
		// the branch at level 3.
		String sqlPaste = "insert into object_display_hierarchies (obj_dh_dag_id, " + 
				"obj_dh_upper_obj_ext_id, obj_dh_lower_obj_ext_id, obj_dh_level) values(" + origin + 
				", :targetParentExtId, :branchExtId, :targetParentLevel)";
		try{
			Session session = sf.getCurrentSession();
			// The cut runs before the paste. When source and target are the same parent, the old
			// row is removed first and then written again with the target's level.
			session.createSQLQuery(sqlCut).setString("srcParentExtId", srcParentExtId)
					.setString("branchExtId", branchExtId).executeUpdate();
			session.createSQLQuery(sqlPaste).setString("targetParentExtId", targetParentExtId)
					.setString("branchExtId", branchExtId)
					.setString("targetParentLevel", String.valueOf(targetParentLevel)).executeUpdate();
			//I have to reorganise the hierarchies by refresh them
			branch = null;
			// A parent that is a NomenclatureHierarchy is the whole tree, so it is reloaded from
			// the origin, which getNomenclatureHierarchy requires to be of type "ND". Any other
			// parent is reloaded as a branch from its own external id. Only the child list is
			// copied over, so the caller keeps its own parent objects.
			if(sourceParent instanceof NomenclatureHierarchy){
				NomenclatureHierarchy newSourceParent = getNomenclatureHierarchy(origin, sourceParent.isLazy());
				sourceParent.setChilds(newSourceParent.getChilds());
			}else{
				ObjectHierarchy newSourceParent = getHierarchyBranch(origin, srcParentExtId, sourceParent.isLazy());
				sourceParent.setChilds(newSourceParent.getChilds());
			}
			
			if(targetParent instanceof NomenclatureHierarchy){
				NomenclatureHierarchy newTargetParent = getNomenclatureHierarchy(origin, targetParent.isLazy());
				targetParent.setChilds(newTargetParent.getChilds());
			}else{
				ObjectHierarchy newTargetParent = getHierarchyBranch(origin, targetParentExtId, targetParent.isLazy());
				targetParent.setChilds(newTargetParent.getChilds());
			}
		}catch(Throwable e){
			// Data access or runtime fails
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Move dataset hierarchy branch from source parent hierarchy to target parent hierarchy in the same hierarchy fails");
			// Any Throwable, including one raised while reloading the parents, becomes one service
			// exception. Its context string reads for example "origin 5,branch X,source parent
			// Y,target parent Z".
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("HIERARCHY_MOVE_DATASET_HIERARCHY_FAILS", e, "origin " + origin + ",branch " + branchExtId + ",source parent  " + srcParentExtId + ",target parent " + targetParentExtId);
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Looks up objects by an example that carries only the external id and renames the first
	 * match. An empty result makes get(0) throw IndexOutOfBoundsException, which is not wrapped.
	 */
	public void renameDatasetHierarchyBranch(String branchExtId, String newName) throws MetaDataEditorServiceException{
		ObjectLibrary example = new ObjectLibrary();
		example.setObjExtId(branchExtId);
		List<ObjectLibrary> candidates = this.objectLibraryHome.findByExample(example);
		candidates.get(0).setObjName(newName);
		this.objectLibraryHome.saveOrUpdate(candidates.get(0));
	}
	
	/**
	 * Moves a dataset hierarchy branch from a source node to a target node which are expected to be in the same hierarchy
	 * @param branch
	 * @param sourceParent
	 * @param targetParent
	 * @param hierarchy
	 * @throws MetaDataEditorServiceException
	 */
	public void moveDatasetHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy sourceParent,
			ObjectHierarchy targetParent, DatasetHierarchy hierarchy) throws MetaDataEditorServiceException{
		// Works like the nomenclature move, but a parent that is a DatasetHierarchy is reloaded
		// through getDatasetHierarchy, which requires the origin object to be of type "DD".
		Long origin = hierarchy.getOrigin();
		String srcParentExtId =  sourceParent.getRoot().getExtId();
		String targetParentExtId = targetParent.getRoot().getExtId();
		String branchExtId = branch.getRoot().getExtId();
		int targetParentLevel = targetParent.getLevel();
		String sqlCut = "delete from object_display_hierarchies  where obj_dh_dag_id = " + origin + " and obj_dh_upper_obj_ext_id = " +
		":srcParentExtId and obj_dh_lower_obj_ext_id = :branchExtId";
		String sqlPaste = "insert into object_display_hierarchies (obj_dh_dag_id, obj_dh_upper_obj_ext_id, obj_dh_lower_obj_ext_id, obj_dh_level) values(" + origin + ", " +
		":targetParentExtId, :branchExtId, :targetParentLevel)";
		try{
			Session session = sf.getCurrentSession();
			session.createSQLQuery(sqlCut).setString("srcParentExtId", srcParentExtId)
					.setString("branchExtId", branchExtId).executeUpdate();
			session.createSQLQuery(sqlPaste).setString("targetParentExtId", targetParentExtId)
					.setString("branchExtId", branchExtId)
					.setString("targetParentLevel", String.valueOf(targetParentLevel)).executeUpdate();
			//I have to reorganise the hierarchies by refresh them
			branch = null;
			// The same cut, paste and reload order as the nomenclature move. Only the type test
			// and the reload method differ.
			if(sourceParent instanceof DatasetHierarchy){
				DatasetHierarchy newSourceParent = getDatasetHierarchy(origin, sourceParent.isLazy());
				sourceParent.setChilds(newSourceParent.getChilds());
			}else{
				ObjectHierarchy newSourceParent = getHierarchyBranch(origin, srcParentExtId, sourceParent.isLazy());
				sourceParent.setChilds(newSourceParent.getChilds());
			}
			
			if(targetParent instanceof DatasetHierarchy){
				DatasetHierarchy newTargetParent = getDatasetHierarchy(origin, targetParent.isLazy());
				targetParent.setChilds(newTargetParent.getChilds());
			}else{
				ObjectHierarchy newTargetParent = getHierarchyBranch(origin, targetParentExtId, targetParent.isLazy());
				targetParent.setChilds(newTargetParent.getChilds());
			}
		}catch(Throwable e){
			// Data access or runtime fails
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Move dataset hierarchy branch from source parent hierarchy to target parent hierarchy in the same hierarchy fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("HIERARCHY_MOVE_DATASET_HIERARCHY_FAILS", e, "origin " + origin + ",branch " + branchExtId + ",source parent  " + srcParentExtId + ",target parent " + targetParentExtId);
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Attaches the branch in memory and then lets updateHierarchy write rows. Only children
	 * flagged ACTION_TO_CREATE or ACTION_TO_DELETE cause writes, so the result depends on the
	 * flags set on the branch and its descendants.
	 */
	public void addNomenclatureHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy parent) throws MetaDataEditorServiceException{
		parent.addBranch(branch);
		updateHierarchy(parent);
	}
	
	/**
	 * Does the same as addNomenclatureHierarchyBranch; nothing here depends on the hierarchy kind.
	 */
	public void addDatasetHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy parent) throws MetaDataEditorServiceException{
		parent.addBranch(branch);
		updateHierarchy(parent);
	}
	
	/**
	 * Updates the specified nomenclature hierarchy
	 * @param hierarchy
	 * @throws MetaDataEditorServiceException
	 */
	public void updateNomenclatureHierarchy(NomenclatureHierarchy hierarchy) throws MetaDataEditorServiceException{
		updateHierarchy(hierarchy);
	}
	
	/**
	 * updates the specified dataset hierarchy
	 * @param hierarchy
	 * @throws MetaDataEditorServiceException
	 */
	public void updateDatasetHierarchy(DatasetHierarchy hierarchy) throws MetaDataEditorServiceException{
		updateHierarchy(hierarchy);
	}
	
	/**
	 * Updates the specified hierarchy
	 * @param hierarchy
	 * @throws MetaDataEditorServiceException
	 */
	private void updateHierarchy(ObjectHierarchy hierarchy) throws MetaDataEditorServiceException{
		// Walks the tree depth first. For each child it builds the row (origin, parent external
		// id, child external id) and persists or deletes it according to the child's flag. It
		// recurses into every child whatever its flag, so flagged nodes deep in an unflagged
		// subtree are still written. A flag whose value is null makes equals throw
		// NullPointerException.
		List<ObjectHierarchy> childs = hierarchy.getChilds();
		String flag = null;
		for(ObjectHierarchy child : childs){
			flag = child.getFlag().getValue();
			if(flag.equals("ACTION_TO_CREATE")){
				ParentChildRelation parentChildRelation = new ParentChildRelation(hierarchy.getOrigin(), hierarchy.getRoot().getExtId(), child.getRoot().getExtId());
				// After this step the row level always equals the parent's level. For example, a
				// parent at level 1 writes its child rows with level 1.
				if(parentChildRelation.getHierarchyLevel() != hierarchy.getLevel()){
					parentChildRelation.setHierarchyLevel(hierarchy.getLevel());
				}
				this.daoFactory.getParentChildRelationDao().persist(parentChildRelation);
			}else if(flag.equals("ACTION_TO_DELETE")){
				// The row to delete is rebuilt from the same key fields and level as a created
				// one; the DAO decides how it matches the stored row.
				ParentChildRelation parentChildRelation = new ParentChildRelation(hierarchy.getOrigin(), hierarchy.getRoot().getExtId(), child.getRoot().getExtId());
				if(parentChildRelation.getHierarchyLevel() != hierarchy.getLevel()){
					parentChildRelation.setHierarchyLevel(hierarchy.getLevel());
				}
				this.daoFactory.getParentChildRelationDao().delete(parentChildRelation);
			}
			// Recursing after handling the child's own row means parent rows are persisted before
			// the rows under them.
			updateHierarchy(child);
		}
	}
	
	/**
	 * Returns true when the object is the lower end of at least one row in any dag. An object that
	 * appears only as an upper end, such as a root, gives false.
	 */
	public boolean isPartOfDatasetHierarchy(String cdsExtId){
        boolean result = false;
        // The whole matching rows are fetched only to test whether the list is empty.
        List<Object[]> qResult = this.sf.getCurrentSession().createSQLQuery("select * from object_display_hierarchies where obj_dh_lower_obj_ext_id = :cdsExtId").setString("cdsExtId", cdsExtId).list();
        result = qResult.size() != 0;
        return result;
	}
	
	/**
	 * Unlike the single-argument overload, this one is limited to one dag and matches the object
	 * at either end of a row, so a root that has children counts as part of its hierarchy.
	 */
	public boolean isPartOfDatasetHierarchy(Long dagId, String objExtId){
		boolean result = false;
        List<Object[]> qResult = this.sf.getCurrentSession().createSQLQuery("select obj_dh_lower_obj_ext_id from object_display_hierarchies where( obj_dh_lower_obj_ext_id = :objExtId or obj_dh_upper_obj_ext_id = :objExtId) and obj_dh_dag_id=" + dagId).setString("objExtId", objExtId).list();
        result = qResult.size() != 0;
        return result;
	}
	
	/**
	 * The origin here is the object id of the root entry, and that entry's name is what changes.
	 * findById returning null would raise NullPointerException at the next line.
	 */
	public void renameHierarchy(Long origin, String newName) throws MetaDataEditorServiceException{
		//I need to get the root node from origin (!= of objectId)
		ObjectLibrary root = this.objectLibraryHome.findById(origin);
		root.setObjName(newName);
		//and update it by changing its name to new Name
		this.objectLibraryHome.saveOrUpdate(root);
	}
	
	/**
	 * Builds a tree from any node in the hierarchy, not only from a root, using the direct-row
	 * walk. The root's level comes from its first child row, so a leaf keeps the default level of
	 * a new ObjectHierarchy.
	 */
	public ObjectHierarchy getHierarchyBranch(Long origin, String branchRootId, boolean lazy) throws MetaDataEditorServiceException{
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(origin);
		HierarchyNode childRoot = null;
		childRoot = this.makeRootNode(branchRootId);
		result.setRoot(childRoot);
		this.buildHierarchyTree(result, origin, lazy);
		return result;
	}
	
	/**
	 * Loads the branch lazily only to learn whether it has children. A leaf loses the row that
	 * ties it to its parent. A non-leaf first loses the rows to its direct children and then that
	 * parent row. Rows between its children and their own children stay in the table.
	 */
	public void deleteHierarchyBranch(Long origin, String branchRootExtId) throws MetaDataEditorServiceException {
		try{
			String sqlQueryDeleteNonLeafHierarchyChilds = "delete from object_display_hierarchies where obj_dh_dag_id = " + origin + " and obj_dh_upper_obj_ext_id = :branchRootExtId";
			String sqlQueryDeleteLeaf = "delete from object_display_hierarchies where obj_dh_dag_id = " + origin + " and obj_dh_lower_obj_ext_id = :branchRootExtId";
			Session session = this.sf.getCurrentSession();
			// Lazy loading reads the direct rows and one level more, which is enough for
			// hasChildren.
			ObjectHierarchy toDelete = this.getHierarchyBranch(origin, branchRootExtId, true);
			if(this.isHierarchyLeaf(toDelete)){
				session.createSQLQuery(sqlQueryDeleteLeaf).setString("branchRootExtId", branchRootExtId).executeUpdate();
			}else{
				session.createSQLQuery(sqlQueryDeleteNonLeafHierarchyChilds).setString("branchRootExtId", branchRootExtId).executeUpdate();
				session.createSQLQuery(sqlQueryDeleteLeaf).setString("branchRootExtId", branchRootExtId).executeUpdate();
			}
		}catch(Throwable e){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete dataset hierarchy branch fails");
			// The detail target joins origin and external id with a slash, for example "7/ABC-1".
			// Its description is the message of the caught Throwable.
			ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_DATASET_HIERARCHY_FAILS");
			detail.setProblemDescription(e.getMessage());
			detail.setProposedSolution("");
			detail.setTarget(origin + "/" + branchRootExtId);
			detail.setValue(MdtedtUtil.print(origin + "/" + branchRootExtId));
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Relies on the hasChildren value that buildHierarchyTree sets, not on counting the child
	 * list.
	 */
	private boolean isHierarchyLeaf(ObjectHierarchy toDelete) {
		boolean result = false;
		result = !toDelete.hasChildren();
		return result;
	}

	/**
	 * Removes every row whose dag id is rootId, which empties the hierarchy. The object library
	 * entries themselves are not deleted.
	 */
	public void deleteNomenclatureHierarchy(Long rootId) throws MetaDataEditorServiceException{
		try{
			this.sf.getCurrentSession().createSQLQuery("delete from object_display_hierarchies where obj_dh_dag_id = " + rootId).executeUpdate();
		}catch(Throwable e){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete dataset hierarchu fails");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_DATASET_HIERARCHY_FAILS");
			detail.setProblemDescription("Delete dataset hierarchu fails");
			detail.setProposedSolution("");
			detail.setTarget(rootId);
			detail.setValue(MdtedtUtil.print(rootId));
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Runs the same delete as deleteNomenclatureHierarchy; rootId is concatenated into the SQL.
	 */
	public void deleteDatasetHierarchy(Long rootId) throws MetaDataEditorServiceException{
		try{
			this.sf.getCurrentSession().createSQLQuery("delete from object_display_hierarchies where obj_dh_dag_id = " + rootId).executeUpdate();
		}catch(Throwable e){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete dataset hierarchu fails");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_DATASET_HIERARCHY_FAILS");
			detail.setProblemDescription("Delete dataset hierarchu fails");
			detail.setProposedSolution("");
			detail.setTarget(rootId);
			detail.setValue(MdtedtUtil.print(rootId));
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Makes a one-node branch for an object of type "ND" or "NO" at level 0, with no children
	 * loaded. setParent then fills its parent external id from the table within the given origin.
	 * A missing object or any other type gives a service exception.
	 */
	public ObjectHierarchy makeNewNomenclatureHierarchyBranch(Long branchRootId, Long origin) throws MetaDataEditorServiceException{
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(origin);
		ObjectLibrary rootOl = this.objectLibraryHome.findById(branchRootId);
		if((rootOl != null) && (rootOl.getObjType().equals("ND") || rootOl.getObjType().equals("NO"))){
			// The root node is built through a second lookup by external id, so a duplicated or
			// missing external id throws even though the id lookup succeeded.
			HierarchyNode root = makeRootNode(rootOl.getObjExtId());
			result.setRoot(root);
			result.setLevel(0);
			setParent(result);
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not create nomenclature hierarchy branch");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_NOMENCLATURE_HIERARCHY_BRANCH_WRONG_ID");
			detail.setProblemDescription("Could not create nomenclature hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(branchRootId);
			detail.setValue(MdtedtUtil.print(branchRootId));
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}
	
	/**
	 * Makes a one-node branch like the nomenclature one, but accepts only objects of type "RM".
	 */
	public ObjectHierarchy makeNewRelationHierarchyBranch(Long branchRootId, Long origin) throws MetaDataEditorServiceException{
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(origin);
		ObjectLibrary rootOl = this.objectLibraryHome.findById(branchRootId);
		if((rootOl != null) && (rootOl.getObjType().equals("RM") || rootOl.getObjType().equals("RM"))){
			HierarchyNode root = makeRootNode(rootOl.getObjExtId());
			result.setRoot(root);
			result.setLevel(0);
			setParent(result);
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not create relation hierarchy branch");
			ExceptionDetail detail = new ExceptionDetail("Wrong id for HIERARCHY RELATION HIERARCHY BRANCH");
			detail.setProblemDescription("Could not create relation hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(branchRootId);
			detail.setValue(MdtedtUtil.print(branchRootId));
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}
	
	/**
	 * Reads the upper external id of the row whose lower end is this node inside its origin. No
	 * row, as for a root, leaves null. More than one row makes Hibernate's uniqueResult throw
	 * NonUniqueResultException.
	 */
	public void setParent(ObjectHierarchy child){
			String parentExtId = null;
            parentExtId = (String) this.sf.getCurrentSession().createSQLQuery("select OBJ_DH_UPPER_OBJ_EXT_ID from object_display_hierarchies where obj_dh_dag_id = " + child.getOrigin()
            + " and OBJ_DH_LOWER_OBJ_EXT_ID = :lowerExtId").setString("lowerExtId", child.getRoot().getExtId()).uniqueResult();
			child.setParentExtId(parentExtId);
	}
	
	/**
	 * Persists one row per parent–child pair, recursing down the tree. The guard rejects a null
	 * hierarchy, a missing root, a null child list, and a level-0 node without children. A child
	 * with a non-zero level and no children passes the guard and writes nothing, and that is how
	 * the recursion ends at leaves. A leaf child left at level 0 makes the whole call fail.
	 */
	public void createNomenclatureHierarchy(ObjectHierarchy hierarchy) throws MetaDataEditorServiceException{
		if(hierarchy == null || hierarchy.getRoot() == null || hierarchy.getChilds() == null || (hierarchy.getLevel() == 0 && hierarchy.getChilds().size() == 0)){
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not create nomenclature hierarchy, minimum of a root and a child required");
			ExceptionDetail detail = new ExceptionDetail("HIERACHY_MINIMUM_ROOT_AND_ONE_CHILD_REQUIRED");
			detail.setProblemDescription("Could not create nomenclature hierarchy, minimum of a root and a child required");
			detail.setProposedSolution("");
			detail.setTarget("");
			detail.setValue(MdtedtUtil.print(hierarchy));
			mse.addDetail(detail);
			throw mse;
		}else{
			HierarchyNode root = hierarchy.getRoot();
			List<ObjectHierarchy> childs = hierarchy.getChilds();
			for(ObjectHierarchy child : childs){
				ParentChildRelation parentchildRelation = new ParentChildRelation(hierarchy.getOrigin(), root.getExtId(), child.getRoot().getExtId());
				// Each row is forced to the parent's level. For example, a root at level 0 writes
				// its child rows with level 0.
				if(parentchildRelation.getHierarchyLevel() != hierarchy.getLevel()){
					parentchildRelation.setHierarchyLevel(hierarchy.getLevel());
				}
				this.daoFactory.getParentChildRelationDao().persist(parentchildRelation);
				this.createNomenclatureHierarchy(child);
			}		
		}
	}
	
	/**
	 * Builds an unsaved two-node hierarchy whose origin is the root object's id, for example 42.
	 * The child has level 1 so that createNomenclatureHierarchy accepts it as a leaf, and its row
	 * would be (42, root external id, child external id, 0).
	 */
	public NomenclatureHierarchy getNewNomenclatureHierarchy(String rootExtId, String childExtId) throws MetaDataEditorServiceException{
		NomenclatureHierarchy result = new NomenclatureHierarchy();
		HierarchyNode root = this.makeRootNode(rootExtId);
		Long origin = root.getId();
		result.setOrigin(origin);
		result.setRoot(root);
		result.setLevel(0);
		ObjectHierarchy child = new ObjectHierarchy();
		child.setOrigin(origin);
		HierarchyNode childRoot = this.makeRootNode(childExtId);
		child.setRoot(childRoot);
		child.setLevel(1);
		result.addBranch(child);
		return result;
	}
	
	/**
	 * Accepts objects of type "DD", "DS" or "RD". Unlike the nomenclature and relation variants,
	 * it does not call setParent, so the parent external id stays unset.
	 */
	public ObjectHierarchy makeNewDatasetHierarchyBranch(Long branchRootId, Long origin) throws MetaDataEditorServiceException{
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(origin);
		ObjectLibrary rootOl = this.objectLibraryHome.findById(branchRootId);
		if((rootOl != null) && (rootOl.getObjType().equals("DD") || rootOl.getObjType().equals("DS") || rootOl.getObjType().equals("RD"))){
			HierarchyNode root = makeRootNode(rootOl.getObjExtId());
			result.setRoot(root);
			result.setLevel(0);
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not create dataset hierarchy branch");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_DATASET_HIERARCHY_BRANCH_WRONG_ID");
			detail.setProblemDescription("Could not create dataset hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(branchRootId);
			detail.setValue(MdtedtUtil.print(branchRootId));
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}
	
	/**
	 * Collects every problem instead of stopping at the first one. A null hierarchy returns only
	 * NULL_INSTANCE. A missing root is recorded, and the walk still goes on to the children.
	 */
	public List<ExceptionDetail> validate(ObjectHierarchy hierarchy) throws MetaDataEditorServiceException{
		List<ExceptionDetail> result = new ArrayList<ExceptionDetail>();
		ExceptionDetail detail = null;
		
		if(hierarchy == null){
			detail = new ExceptionDetail("NULL_INSTANCE");
			detail.setProblemDescription("Object Hierarchy is null");
			detail.setProposedSolution("");
			detail.setTarget(null);
			detail.setValue(null);
			result.add(detail);
			return result;
		}
		
		if(hierarchy.getRoot() == null){
			detail = new ExceptionDetail("HIERARCHY_DATASET_HIERARCHY_ROOT_NULL");
			detail.setProblemDescription("Object hierarchy requires a root node");
			detail.setProposedSolution("");
			detail.setTarget(hierarchy);
			detail.setValue(MdtedtUtil.print(hierarchy));
			result.add(detail);
		}
		
		// The type check applies only to nodes typed DatasetHierarchy or NomenclatureHierarchy.
		// Children built by this class are plain ObjectHierarchy, so they only get the null and
		// root checks.
		if(hierarchy instanceof DatasetHierarchy){
			if(hierarchy.getRoot() != null && !isDatasetHierarchyNode(hierarchy.getRoot())){
				detail = new ExceptionDetail("HIERARCHY_DATASET_HIERARCHY_NODE_WRONG_TYPE");
				detail.setProblemDescription("The dataset hierarchy root is not expected to be with this type");
				detail.setProposedSolution("");
				detail.setTarget(hierarchy.getRoot().getId());
				detail.setValue(MdtedtUtil.print(hierarchy));
				result.add(detail);
			}
		}else if(hierarchy instanceof NomenclatureHierarchy){
			if(hierarchy.getRoot() != null && !isNomenclatureHierarchyNode(hierarchy.getRoot())){
				detail = new ExceptionDetail("HIERARCHY_NOMENCLATURE_HIERARCHY_NODE_WRONG_TYPE");
				detail.setProblemDescription("The nomenclature hierarchy root is not expected to be with this type");
				detail.setProposedSolution("");
				detail.setTarget(hierarchy.getRoot().getId());
				detail.setValue(MdtedtUtil.print(hierarchy));
				result.add(detail);
			}
		}
		
		// Recursion appends the children's details after the parent's, so the list follows
		// depth-first order.
		for(ObjectHierarchy child : hierarchy.getChilds()){
			result.addAll(this.validate(child));
		}
		
		return result;
	}
	
	/**
	 * True only for type "ND" or "NO". A null type raises NullPointerException.
	 */
	private boolean isNomenclatureHierarchyNode(HierarchyNode root) {
		boolean result = false;
		if(!root.getType().equals("ND") && !root.getType().equals("NO")){
			result = false;
		}else{
			result = true;
		}
		return result;
	}

	/**
	 * True only for type "DD" or "DS". "RD", which makeNewDatasetHierarchyBranch accepts, is
	 * rejected here.
	 */
	private boolean isDatasetHierarchyNode(HierarchyNode root){
		boolean result = false;
		if(!root.getType().equals("DD") && !root.getType().equals("DS")){//split into dataset definition and dataset specification
			result = false;
		}else{
			result = true;
		}
		return result;
	}
	
	/**
	 * Keeps only the roots of type "ND" among the roots whose name starts with the filter. Each
	 * one is built lazily, so it holds one level of children, each with hasChildren set.
	 */
	public List<NomenclatureHierarchy> getLazyNomenclatureHierarchies(String filter) throws MetaDataEditorServiceException{
		List<NomenclatureHierarchy> result = new ArrayList<NomenclatureHierarchy>();
		List<HierarchyNode> allRoots = this.getHierarchiesRoots(filter);
		for(HierarchyNode root : allRoots){
			if(root.getType().equals("ND")){
				NomenclatureHierarchy item = this.getNomenclatureHierarchy(root.getId(), true);
				result.add(item);
			}
		}
		return result;
	}
	
	/**
	 * Accepts only a root object of type "ND". The tree is built by getObjectHierarchyFromOrigin,
	 * which also requires rows with this dag id. The child list is copied only when it is
	 * non-empty, so an empty tree keeps the list the new object starts with.
	 */
	public NomenclatureHierarchy getNomenclatureHierarchy(Long nhRootId, boolean lazy) throws MetaDataEditorServiceException{
		ObjectLibrary ol = this.objectLibraryHome.findById(nhRootId);
		if((ol != null) && (ol.getObjType().equals("ND"))){
			NomenclatureHierarchy result = new NomenclatureHierarchy();
			ObjectHierarchy oh = this.getObjectHierarchyFromOrigin(nhRootId, lazy);
			result.setOrigin(oh.getOrigin());
			result.setRoot(oh.getRoot());
            if(!(oh.getChilds().size() > 0)) {
                result.setHasChildren(false);
            } else{
                result.setHasChildren(true);
                result.setChilds(oh.getChilds());
            }
            result.setLevel(oh.getLevel());
			return result;
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not get nomenclature hierarchy from a non nomenclature domain");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_NOMENCLATURE_HIERARCHY_WRONG_ID");
			detail.setProblemDescription("Could not get nomenclature hierarchy from a non nomenclature domain");
			detail.setProposedSolution("Please to give nomenclature domain id");
			detail.setTarget(nhRootId);
			detail.setValue(MdtedtUtil.print(nhRootId));
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Mirrors getNomenclatureHierarchy for root objects of type "DD" and returns a
	 * DatasetHierarchy.
	 */
	public DatasetHierarchy getDatasetHierarchy(Long dhRootId, boolean lazy) throws MetaDataEditorServiceException{
		ObjectLibrary ol = this.objectLibraryHome.findById(dhRootId);
		if((ol != null) && (ol.getObjType().equals("DD"))){
			DatasetHierarchy result = new DatasetHierarchy();
			ObjectHierarchy oh = this.getObjectHierarchyFromOrigin(dhRootId, lazy);
			result.setOrigin(oh.getOrigin());
			result.setRoot(oh.getRoot());
            if(!(oh.getChilds().size() > 0)) {
                result.setHasChildren(false);
            } else{
                result.setHasChildren(true);
                result.setChilds(oh.getChilds());
            }
            result.setLevel(oh.getLevel());
			return result;
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not get dataset hierarchy from a non dataset domain");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_DATASET_HIERARCHY_ROOT_WRONG_ID");
			detail.setProblemDescription("Could not get dataset hierarchy from a non dataset domain");
			detail.setProposedSolution("Please to give dataset domain id");
			detail.setTarget(dhRootId);
			detail.setValue(MdtedtUtil.print(dhRootId));
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Mirrors getLazyNomenclatureHierarchies but keeps roots of type "DD".
	 */
	public List<DatasetHierarchy> getLazyDatasetHierarchies(String filter) throws MetaDataEditorServiceException{
		List<DatasetHierarchy> result = new ArrayList<DatasetHierarchy>();
		List<HierarchyNode> allRoots = this.getHierarchiesRoots(filter);
		for(HierarchyNode root : allRoots){
			if(root.getType().equals("DD")){
				DatasetHierarchy item = this.getDatasetHierarchy(root.getId(), true);
				result.add(item);
			}
		}
		return result;
	}
	
	/**
	 * Same guard and recursive row writing as createNomenclatureHierarchy. A leaf child must have
	 * a non-zero level, or the call fails.
	 */
	public void createDatasetHierarchy(ObjectHierarchy hierarchy) throws MetaDataEditorServiceException{
		if(hierarchy == null || hierarchy.getRoot() == null || hierarchy.getChilds() == null || (hierarchy.getLevel() == 0 && hierarchy.getChilds().size() == 0)){
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not create dataset hierarchy, minimum of a root and a child required");
			ExceptionDetail detail = new ExceptionDetail("HIERACHY_MINIMUM_ROOT_AND_ONE_CHILD_REQUIRED");
			detail.setProblemDescription("Could not create dataset hierarchy, minimum of a root and a child required");
			detail.setProposedSolution("");
			detail.setTarget("");
			detail.setValue(MdtedtUtil.print(hierarchy));
			mse.addDetail(detail);
			throw mse;
		}else{
			HierarchyNode root = hierarchy.getRoot();
			List<ObjectHierarchy> childs = hierarchy.getChilds();
			for(ObjectHierarchy child : childs){
				ParentChildRelation parentchildRelation = new ParentChildRelation(hierarchy.getOrigin(), root.getExtId(), child.getRoot().getExtId());
				if(parentchildRelation.getHierarchyLevel() != hierarchy.getLevel()){
					parentchildRelation.setHierarchyLevel(hierarchy.getLevel());
				}
				this.daoFactory.getParentChildRelationDao().persist(parentchildRelation);
				this.createDatasetHierarchy(child);
			}		
		}
	}
	
	/**
	 * Same two-node construction as getNewNomenclatureHierarchy. The origin is the root object's
	 * id and the child is set to level 1.
	 */
	public DatasetHierarchy getNewDatasetHierarchy(String rootExtId, String childExtId) throws MetaDataEditorServiceException{
		DatasetHierarchy result = new DatasetHierarchy();
		HierarchyNode root = this.makeRootNode(rootExtId);
		result.setOrigin(root.getId());
		result.setRoot(root);
		result.setLevel(0);
		ObjectHierarchy child = new ObjectHierarchy();
		child.setOrigin(root.getId());
		HierarchyNode childRoot = this.makeRootNode(childExtId);
		child.setRoot(childRoot);
		child.setLevel(1);
		result.addBranch(child);
		return result;
	}
	
	/**
	 * Iterates over all the hierarchy roots and makes a hierarchy from each one
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public List<ObjectHierarchy> getObjectHierarchies() throws MetaDataEditorServiceException{
		List<ObjectHierarchy> result = new ArrayList<ObjectHierarchy>();
		List<HierarchyNode> roots = this.getHierarchiesRoots("");
		for(HierarchyNode root : roots){
			log.debug("starts building hierarchy of " + root.getId());
			ObjectHierarchy hierarchy = null;
			try{
				hierarchy = this.getObjectHierarchyFromOrigin(root.getId(), false);
			}catch(MetaDataEditorServiceException e){
				hierarchy = new ObjectHierarchy();
				hierarchy.getFlag().setValue(MdtedtConstants.OBJECT_HIERARCHY_NOT_CONSISTENT);
				hierarchy.getFlag().addNote(e);
			}
			result.add(hierarchy);
		}
		return result;
	}
	
	/**
	 * Applies no flag filters and sets restrictToDagId to true, so it returns only objects that
	 * head their own dag.
	 */
	public List<HierarchyNode> getHierarchiesRoots(String filter) throws MetaDataEditorServiceException{
		return getObjectHierarchyRoots(filter, null, null, null, null, true);
	}

	/**
	 * get all hierarchy root by giving the hierarchy id and/or object flags
	 * 
	 * @param nameFilter
	 * @param dagId the hierarchy id, null or -1 for no restriction on the hierarchy
	 * @param visible
	 * @param accessible
	 * @param replicable
	 * @param restrictToDagId true  when querying hierarchy using hierarchy id
	 *                       otherwise false , allows to retrieve all occurences 
	 *                       of which object is part of (or root of one or more hierarchies)
	 * @throws MetaDataEditorServiceException
	 */
	public List<HierarchyNode> getObjectHierarchyRoots(String nameFilter, Long dagId, Boolean visible, Boolean accessible, Boolean replicable,boolean restrictToDagId) throws MetaDataEditorServiceException{
		// Joins the upper object of each level-0 row, called root, with the object whose id is the
		// row's dag id, called origin. Each result row is a pair (root external id, dag id).
		StringBuffer sqlQuery = new StringBuffer("select root.OBJ_EXT_ID,origin.OBJ_ID from object_library root, object_library origin, object_display_hierarchies oh");
		sqlQuery.append(" \t  where root.OBJ_EXT_ID=oh.OBJ_DH_UPPER_OBJ_EXT_ID");
		sqlQuery.append(" \t\tand  origin.OBJ_ID=oh.OBJ_DH_DAG_ID");
		// A dagId of null or -1 adds no dag restriction. Any other value is concatenated into the
		// SQL.
		if(dagId != null && dagId.longValue() != -1){
			sqlQuery.append(" \t\tand  origin.OBJ_ID=");
			sqlQuery.append(dagId);
		}
		sqlQuery.append("\t\tand oh.OBJ_DH_LEVEL=0");
		// Each Boolean filter has three states: null adds nothing, true requires 'Y' and false
		// requires 'N' on the root object's column.
		if(visible != null) {
            if(visible) {
                sqlQuery.append("       AND root.OBJ_VISIBLE ='Y'");
            }else{
                sqlQuery.append("       AND root.OBJ_VISIBLE ='N'");
            }
		}
		if(accessible != null) {
            if(accessible) {
                sqlQuery.append("        AND root.OBJ_ACCESSIBILITY='Y'");
            }else{
                sqlQuery.append("        AND root.OBJ_ACCESSIBILITY='N'");
            }
        }
		if(replicable != null) {
            if(replicable) {
                sqlQuery.append("        AND root.OBJ_REPLICABLE='Y'");
            }else{
                sqlQuery.append("        AND root.OBJ_REPLICABLE='N'");
            }
		}
		// Example: object A with id 10 is the level-0 upper in dag 10 and also in dag 20. With
		// restriction the result is (A,10); without it the results are (A,10) and (A,20).
		if (restrictToDagId)
			sqlQuery.append("\tAND root.OBJ_ID=origin.OBJ_ID");
		
		if(nameFilter != null && !nameFilter.equals("")) {
        	// The filter is bound as a parameter with "%" appended, so it is a prefix match. For
        	// example, "Sal" matches any name starting with "Sal". A "%" or "_" in the filter
        	// still acts as a LIKE wildcard.
        	sqlQuery.append(" and root.OBJ_NAME LIKE :nameFilter");
        }


        // Grouping removes the duplicates that come from a root having several level-0 rows in the
        // same dag.
        sqlQuery.append("\t\tgroup by root.OBJ_EXT_ID,origin.OBJ_ID");
        SQLQuery rootsQuery = this.sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
        if(nameFilter != null && !nameFilter.equals("")) {
        	rootsQuery.setString("nameFilter", nameFilter + "%");
        }
        List<Object[]> resultSet = rootsQuery.list();
        List<HierarchyNode> result = new ArrayList<HierarchyNode>(resultSet.size());
        for(Object[] resultSetItem : resultSet){
        	String rootExtId = (String)resultSetItem[0];
        	// The dag id column is converted to Long through MdtedtUtil.getLong rather than cast.
        	Long origin = MdtedtUtil.getLong(resultSetItem[1]);
        	// The two-argument makeRootNode also checks that the dag object exists and records it
        	// on the node.
        	HierarchyNode root = makeRootNode(rootExtId, origin);
        	result.add(root);
        }
        return result;
	}
	
	/**
	 * Requires at least one row with this dag id, then builds the whole tree, or a lazy one, from
	 * the object whose id is the dag id. The node id passed as origin comes from the same object
	 * found by external id, so it equals rootId.
	 */
	public ObjectHierarchy getObjectHierarchyFromOrigin(Long rootId, boolean lazy) throws MetaDataEditorServiceException{
		if(!this.isHierarchyRoot(rootId)){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not get object hierarchy from a non root node");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_HIERARCHY_ROOT_WRONG_ID");
			detail.setProblemDescription("Could not get object hierarchy from a non root node");
			detail.setProposedSolution("");
			detail.setTarget(rootId);
			detail.setValue(MdtedtUtil.print(rootId));
			mse.addDetail(detail);
			throw mse;
		}
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(rootId);
		ObjectLibrary ol = this.objectLibraryHome.findById(rootId);
		if(ol == null){
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Object suspicious");
			ExceptionDetail detail = new ExceptionDetail("ROOT_OBJECT_NOT_EXIST");
			detail.setProblemDescription("Object to get hierarchy from does not exist");
			detail.setProposedSolution("Please to submit an existing root id");
			detail.setTarget(String.valueOf(rootId));
			detail.setValue(MdtedtUtil.print(rootId));
			mse.addDetail(detail);
			throw mse;
		}
		HierarchyNode root = this.makeRootNode(ol.getObjExtId());
		result.setRoot(root);
		log.debug("starts building hierarchy tree for " + rootId);
		this.buildHierarchyTree(result, root.getId(), lazy);
		return result;
	}
	
	/**
	 * Makes an ObjetHierarchy from an OBJECT_LIBRARY table id
	 * @param rootId the id of the hierarchy root
	 * @param originId the id of the hierarchy
	 * @param deep the max deep level of traversal
	 * @param visible
	 * @param accessible
	 * @param replicable
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public ObjectHierarchy getObjectHierarchy(Long rootId, Long originId, Long deep, Boolean visible, Boolean accessible, Boolean replicable) throws MetaDataEditorServiceException{
		
		ObjectHierarchy result = new ObjectHierarchy();
		result.setOrigin(originId);
		ObjectLibrary ol = this.objectLibraryHome.findById(rootId);
		if(ol == null){
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Object suspicious");
			ExceptionDetail detail = new ExceptionDetail("ROOT_OBJECT_NOT_EXIST");
			detail.setProblemDescription("Object to get hierarchy from does not exist");
			detail.setProposedSolution("Please to submit an existing root id");
			detail.setTarget(String.valueOf(rootId));
			detail.setValue(MdtedtUtil.print(rootId));
			mse.addDetail(detail);
			throw mse;
		}
		HierarchyNode root = this.makeRootNode(ol.getObjExtId());
		result.setRoot(root);
		log.debug("starts building hierarchy tree for " + rootId);
		this.buildHierarchyTree(result, originId, deep, visible, accessible, replicable);
		return result;
	}
	
	/**
	 * Counts a dag as existing when any row carries its id. It does not check that rootId is an
	 * upper end at level 0.
	 */
	private boolean isHierarchyRoot(Long rootId) {
		boolean result = false;
		List<Object[]> qResult = this.sf.getCurrentSession().createSQLQuery("select * from object_display_hierarchies where obj_dh_dag_id =" + rootId).list();
		
		if(qResult != null && qResult.size() != 0){
			result = true;
		}else{
			result = false;
		}
		
		return result;
	}

	/**
	 * Makes a hierarchy node from an object having its external id
	 * @param rootExtId
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	private HierarchyNode makeRootNode(String rootExtId) throws MetaDataEditorServiceException{
		HierarchyNode result = null;
		ObjectLibrary olExample = new ObjectLibrary();
		olExample.setObjExtId(rootExtId);
		List<ObjectLibrary> objects = this.objectLibraryHome.findByExample(olExample);
		if(objects != null && objects.size() > 0){
			if(objects.size() > 1){
				// Object suspicious
				MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Object duplicated");
				ExceptionDetail detail = new ExceptionDetail("HIERARCHY_ROOT_OBJECT_DUPLICATED");
				detail.setProblemDescription("Found same external id for multiple objects, external id is uniq");
				detail.setProposedSolution("Please to contact database administrator to check duplicated objects");
				detail.setTarget(rootExtId);
				detail.setValue(MdtedtUtil.print(objects.get(0)));
				mse.addDetail(detail);
				throw mse;
			}else{
				result = new HierarchyNode();
				ObjectLibrary object = objects.get(0);
				result.setId(object.getObjId());
				result.setExtId(object.getObjExtId());
				result.setLabel(object.getObjName());
				result.setName(object.getObjName());
				result.setType(object.getObjType());
				result.setReplicable(object.getObjReplicable());
				result.setAccessibility(object.getObjAccessibility());
				result.setVisible(object.getObjVisible());
				result.setLastUpdateDate(object.getObjLastUpdDt());
			}
		}else{
			// Object suspicious
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Object suspicious");
			ExceptionDetail detail = new ExceptionDetail("HIERARCHY_OBJECT_REFERENCE_PRESENT_IN_HIERARCHY_BUT_ENTITY_DOES_NOT_EXIST");
			detail.setProblemDescription("The object is referenced in an hierarchy but not present as entity");
			detail.setProposedSolution("Please to contact Database administrator to check entity");
			detail.setTarget(rootExtId);
			detail.setValue(MdtedtUtil.print(rootExtId));
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}

	/**
	 * Makes a hierarchy node from an object having its external id
	 * @param rootExtId
	 * @param dagId
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	private HierarchyNode makeRootNode(String rootExtId, Long dagId) throws MetaDataEditorServiceException{
		HierarchyNode hierarchyNode = makeRootNode(rootExtId);

		// Find dagid
		ObjectLibrary objectLibrary = this.objectLibraryHome.findById(dagId);
		if (objectLibrary == null)
			throw new MetaDataEditorServiceException("Unable to find object for dagId "+dagId);

		hierarchyNode.setDagId(dagId);

		return hierarchyNode;
	}
	
	/**
	 * Used to build Hierarchy tree recursively
	 * @param objectHierarchy
	 * @param origin
	 * @param lazy when true, just get hierarchy
	 * 			   	 item.hasChild property to true
	 * 		       when false, it behaves like the 
	 * 				traditional use of this method
	 * 				in which hierarchie tree is built
	 * 				recursively
	 * @throws MetaDataEditorServiceException
	 */
	private void buildHierarchyTree(ObjectHierarchy objectHierarchy, Long origin, boolean lazy) throws MetaDataEditorServiceException{
		List<ParentChildRelation> items = this.findChilds(objectHierarchy.getRoot(), origin);
		if(items != null && items.size() > 0){
			// findChilds by HQL gives no order, so the level comes from whichever row is first;
			// rows of one parent in one dag are expected to share it.
			objectHierarchy.setLevel(items.get(0).getHierarchyLevel());
			objectHierarchy.setHasChildren(true);
		}else{
			objectHierarchy.setHasChildren(false);
		}
		for(ParentChildRelation item : items){
			log.debug("starting from child " + origin + "/" + objectHierarchy.getRoot().getExtId() + "/" + item.getId().getChildId());
			ObjectHierarchy child = new ObjectHierarchy();
			child.setOrigin(origin);
			HierarchyNode childRoot = null;
			try{
				// A missing or duplicated child object drops that child silently, and its row
				// stays in the table.
				childRoot = makeRootNode(item.getId().getChildId());
			}catch(MetaDataEditorServiceException e){
				//Won't have as child an affected status
				continue;
			}
			child.setRoot(childRoot);
			if(!lazy){
                this.buildHierarchyTree(child, origin, false);
			}else{
				List<ParentChildRelation> childChilds = this.findChilds(child.getRoot(), origin);    						if(childChilds != null && childChilds.size() > 0){
					child.setLevel(childChilds.get(0).getHierarchyLevel());
					child.setHasChildren(true);
				}else{
					child.setHasChildren(false);
				}
			}
        	if(child != null){		// Check if exist a child
				child.setParentExtId(objectHierarchy.getRoot().getExtId());
				// The child's final level is always the parent's level plus one. In eager mode the
				// grandchildren were already given levels during recursion, from the level the
				// child read from its own rows. For example, a root with rows at level 0 gives
				// children at level 1.
				child.setLevel(objectHierarchy.getLevel() + 1);
        		objectHierarchy.getChilds().add(child);
        		objectHierarchy.setHasChildren(true);
        	}
		}
	}

    /**
	 * Used to build Hierarchy tree recursively
	 * @param objectHierarchy
	 * @param origin
	 * @param deep
	 * @param visible
	 * @param accessible
	 * @param replicable
	 * @throws MetaDataEditorServiceException
	 */
	private void buildHierarchyTree(ObjectHierarchy objectHierarchy, Long origin, Long deep, Boolean visible, Boolean accessible, Boolean replicable) throws MetaDataEditorServiceException{
		
		
		List<ParentChildRelation> items = this.findChilds(objectHierarchy.getRoot(), origin, deep, visible, accessible, replicable);
		if(items != null && items.size() > 0){
			// With rows ordered by level, the first row carries the smallest level, which is the
			// root's own level.
			objectHierarchy.setLevel(items.get(0).getHierarchyLevel());
			objectHierarchy.setHasChildren(true);
		}else{
			objectHierarchy.setHasChildren(false);
		}
		Hashtable<String, ObjectHierarchy> nodes = new Hashtable<String, ObjectHierarchy>();
		nodes.put(objectHierarchy.getRoot().getExtId(), objectHierarchy);
		for(ParentChildRelation item : items){
			log.debug("starting from child " + origin + "/" + objectHierarchy.getRoot().getExtId() + "/" + item.getId().getChildId());
			ObjectHierarchy child = new ObjectHierarchy();
			child.setOrigin(origin);
			HierarchyNode childRoot = null;
			try{
				childRoot = makeRootNode(item.getId().getChildId());
			}catch(MetaDataEditorServiceException e){
				//Won't have as child an affected status
				continue;
			}
			child.setRoot(childRoot);
        	if(child != null){		// Check if exist a child
        		// A parent missing from the map, for example one whose row the flag filters
        		// removed, is rebuilt through makeObjectHierarchy and stored in the map. It is not
        		// added to any child list here, so its children hang from a node that
        		// objectHierarchy cannot reach.
        		ObjectHierarchy parent = nodes.get(item.getId().getParentId());
        		if(parent==null){
        			parent = this.makeObjectHierarchy(item.getId().getParentId(), origin);
        			nodes.put(item.getId().getParentId(), parent);
        		}
				child.setParentExtId(parent.getRoot().getExtId());
        		parent.getChilds().add(child);
        		parent.setHasChildren(true);
        		// Registering the child by external id lets the rows one level deeper attach to
        		// it.
        		nodes.put(item.getId().getChildId(), child);
        	}
		}
	}
	
	/**
	 * Looks the object up by external id and builds a one-node branch by type: "DD" dataset, "ND"
	 * nomenclature or "RM" relation. Any other type, or an unknown external id, throws a bare
	 * service exception. Each branch maker looks the object up again by id.
	 */
	private ObjectHierarchy makeObjectHierarchy(String rootExtId, Long origin) throws MetaDataEditorServiceException {
		ObjectLibrary ol = this.objectLibraryHome.findByExternalId(rootExtId);
		if (ol==null)
			throw new MetaDataEditorServiceException("Object not found for external Id " + rootExtId);
		
		ObjectHierarchy objectHierarchy = null;
		if ("DD".equals(ol.getObjType())) 
			objectHierarchy = this.makeNewDatasetHierarchyBranch(ol.getObjId(), origin);
		else if ("ND".equals(ol.getObjType())) 
			objectHierarchy = this.makeNewNomenclatureHierarchyBranch(ol.getObjId(), origin);
		else if ("RM".equals(ol.getObjType())) 
			objectHierarchy = this.makeNewRelationHierarchyBranch(ol.getObjId(), origin);
		else
			throw new MetaDataEditorServiceException("Domain type not managed for " + ol.getObjType());		
		
		return objectHierarchy;
	}

	/**
	 * Persists the given entity type <ParentChildRelation>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param hierarchy
	 * @throws MetaDataEditorServiceException
	 * @see ParentChildRelationDao
	 */
	public void addHierarchy(ParentChildRelation hierarchy) throws MetaDataEditorServiceException {
		this.daoFactory.getParentChildRelationDao().persist(hierarchy);
	}

	/**
	 * Persists the given entity type <ParentChildRelation>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 * 		when a RuntimeException is catched during processing
	 * @see ParentChildRelationDao
	 */
	public void saveOrUpdate(ParentChildRelation instance) throws MetaDataEditorServiceException {
		try {
			this.daoFactory.getParentChildRelationDao().persist(instance);
		} catch (RuntimeException e) {
			MetaDataEditorServiceException exception = new MetaDataEditorServiceException("Fails to save/update object display hierarchy instance");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(null, e, instance);
			exception.addDetail(detail );
			throw exception;	
		}
	}

	/**
	 * Persists the entity type <DsAttributesMaps>
	 * through DAO pattern. (Data Access Object)
	 *
	 * @param instance
	 * @see DsAttributesMapsDao
	 */
	public void attachDirty(DsAttributesMaps instance) {
		log.debug("attaching dirty DsAttributesMaps instance");
		try {
			this.daoFactory.getDsAttribueteMapsDao().persist(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Persists the entity type <DsAttributesMaps>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param instance
	 * @see DsAttributesMapsDao
	 */
	public void attachClean(DsAttributesMaps instance) {
		log.debug("attaching clean DsAttributesMaps instance");
		try {
			this.daoFactory.getDsAttribueteMapsDao().persist(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Deletes the entity type <ParentChildRelation>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param persistentInstance
	 * @throws MetaDataEditorServiceException
	 * 		when a RuntimeException is catched during processing
	 * @see ParentChildRelationDao
	 */
	public void delete(ParentChildRelation persistentInstance) throws MetaDataEditorServiceException {
		log.debug("deleting ObjectDisplayHierarchies instance");
		try {
			this.daoFactory.getParentChildRelationDao().delete(persistentInstance);
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to delete instance");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_OBJECT_DISPLAY_HIERARCHY_FAILS");		
			me.addDetail(detail);
			throw me;
		}
	}


	/**
	 * Merges the entity type <DsAttributesMaps>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param detachedInstance
	 * @see DsAttributesMapsDao
	 */
	public DsAttributesMaps merge(DsAttributesMaps detachedInstance) {
		log.debug("merging DsAttributesMaps instance");
		try {
			DsAttributesMaps result = this.daoFactory.getDsAttribueteMapsDao().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Is a Read Action
	 * 
	 * The function gets and entity type <ParentChildRelation>
	 * through DAO pattern. (Data Access Object)
	 * 
	 * @param id
	 * @throws MetaDataEditorServiceException
	 * 		when a RuntimeException is catched during processing
	 * @see ParentChildRelationDao
	 */
	public ParentChildRelation findById(ParentChildRelationId id) throws MetaDataEditorServiceException {

		try {
			ParentChildRelation instance = this.daoFactory.getParentChildRelationDao().get(id);

            log.debug(" successful");

            if (instance == null) {
                log.debug("get successful, no instance found");
            } else {
                log.debug("get successful, instance found");

            }
			return instance;
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to find instance");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_FIND_PARENT_CHILD_HIERARCHY_RELATION_FAILS");		
			me.addDetail(detail);
			throw me;
		}
	}

    /**
	 * Finds all the descendant relations of the parent node in the hierarchy
	 * with a hierarchical SQL query
	 * 
	 * @param parent
     * @param origin
     * @param deep
     * @param visible
     * @param accessible
     * @param replicable
	 * @throws MetaDataEditorServiceException
	 */
	private List<ParentChildRelation> findChilds(HierarchyNode parent, Long origin, Long deep, Boolean visible, Boolean accessible, Boolean replicable) throws MetaDataEditorServiceException {
		
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("     SELECT oh.OBJ_DH_UPPER_OBJ_EXT_ID,oh.OBJ_DH_LOWER_OBJ_EXT_ID,OH.OBJ_DH_LEVEL");
		sqlQuery.append( "       FROM OBJECT_DISPLAY_HIERARCHIES OH, OBJECT_LIBRARY lower");
		sqlQuery.append( "      WHERE OH.OBJ_DH_DAG_ID = ?");
        sqlQuery.append("        AND OH.OBJ_DH_LOWER_OBJ_EXT_ID=lower.OBJ_EXT_ID");
		if(visible != null) {
			 if(visible) {
                 sqlQuery.append("       AND lower.OBJ_VISIBLE ='Y'");
             }else{
                 sqlQuery.append("       AND lower.OBJ_VISIBLE ='N'");
             }
		}
		if(accessible != null) {
			 if(accessible) {
	                sqlQuery.append("        AND lower.OBJ_ACCESSIBILITY='Y'");
	            }else{
	                sqlQuery.append("        AND lower.OBJ_ACCESSIBILITY='N'");
	            }
		}
		if(replicable != null) {
			 if(replicable) {
	                sqlQuery.append("        AND lower.OBJ_REPLICABLE='Y'");
	            }else{
	                sqlQuery.append("        AND lower.OBJ_REPLICABLE='N'");
	            }
		}
		// Limits the Oracle LEVEL pseudo-column, which is 1 for the parent's own rows. A deep of 1
		// returns direct children only, 0 returns nothing, and null or a negative value sets no
		// limit.
		if(deep != null && deep >= 0) {
			 sqlQuery.append("        AND level <= ");
			 sqlQuery.append(deep);
		}		
			
		sqlQuery.append( " START WITH OH.OBJ_DH_UPPER_OBJ_EXT_ID=?");
		sqlQuery.append( " CONNECT BY OH.OBJ_DH_UPPER_OBJ_EXT_ID = PRIOR OH.OBJ_DH_LOWER_OBJ_EXT_ID");        
		
		sqlQuery.append("        AND OH.OBJ_DH_DAG_ID = ?");
        // The walk only continues through rows whose upper external id begins with one of the
        // three listed prefixes.
        sqlQuery.append("        AND (OH.OBJ_DH_UPPER_OBJ_EXT_ID like 'DD-%' or  OH.OBJ_DH_UPPER_OBJ_EXT_ID like 'ND-%' or  OH.OBJ_DH_UPPER_OBJ_EXT_ID like 'RM-%') ");
        // Grouping removes duplicates from nodes reached along more than one path. The order by
        // stored level then puts shallower rows first, which buildHierarchyTree relies on.
        sqlQuery.append("         group by oh.OBJ_DH_UPPER_OBJ_EXT_ID,oh.OBJ_DH_LOWER_OBJ_EXT_ID,OH.OBJ_DH_LEVEL ");
        sqlQuery.append( " ORDER BY OH.OBJ_DH_LEVEL");
            
            SQLQuery sqlQuery2 = this.sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
            // The positional parameters are the dag id, then the starting parent's external id,
            // then the dag id again for the CONNECT BY condition.
            sqlQuery2.setLong(0, origin);
            sqlQuery2.setString(1, parent.getExtId());
            sqlQuery2.setLong(2, origin);
        	
        	List<ParentChildRelation> parentChildRelations = extractParentChildList(origin,sqlQuery2.list());
        	return parentChildRelations;
	}

    /**
	 * Finds the direct child relations of the parent node in the hierarchy
	 * 
	 * @param parent
	 * @param origin
	 * @throws MetaDataEditorServiceException
	 * 		when a RuntimeException is catched during processing
	 */
	private List<ParentChildRelation> findChilds(HierarchyNode parent, Long origin) throws MetaDataEditorServiceException {
		
		try {
			return this.sf.getCurrentSession().createQuery("from ParentChildRelation where id.hierarchyId = " + origin + " and id.parentId = :parentId").setString("parentId", parent.getExtId()).list();
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to find instances by example");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_FIND_PARENT_CHILD_HIERARCHY_RELATION_BY_EXAMPLE_FAILS");		
			me.addDetail(detail);
			detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(null, re, null);
			me.addDetail(detail);
			throw me;
		}
	}

    /**
     * Find all the parents of nodeExternalId
     *
     * @param nodeExternalId
	 * @param origin
	 * @param visible
     * @param accessible
     * @param replicable
	 * @throws MetaDataEditorServiceException when a RuntimeException is caught during processing
     */
    public List<ParentChildRelation> findParentChildRelationToRoot(String nodeExternalId, Long origin, Boolean visible, Boolean accessible, Boolean replicable) throws MetaDataEditorServiceException {

        try {
            StringBuffer sqlQuery = new StringBuffer("SELECT distinct oh.OBJ_DH_UPPER_OBJ_EXT_ID,oh.OBJ_DH_LOWER_OBJ_EXT_ID,OH.OBJ_DH_LEVEL ");
            sqlQuery.append("FROM OBJECT_DISPLAY_HIERARCHIES OH, OBJECT_LIBRARY upper ");
            sqlQuery.append("WHERE OH.OBJ_DH_DAG_ID = ? ");
            sqlQuery.append("  AND OH.OBJ_DH_UPPER_OBJ_EXT_ID=upper.OBJ_EXT_ID");
            if (visible != null) {
                if (visible) {
                    sqlQuery.append("       AND upper.OBJ_VISIBLE ='Y'");
                } else {
                    sqlQuery.append("       AND upper.OBJ_VISIBLE ='N'");
                }
            }
            if (accessible != null) {
                if (accessible) {
                    sqlQuery.append("        AND upper.OBJ_ACCESSIBILITY='Y'");
                } else {
                    sqlQuery.append("        AND upper.OBJ_ACCESSIBILITY='N'");
                }
            }
            if (replicable != null) {
                if (replicable) {
                    sqlQuery.append("        AND upper.OBJ_REPLICABLE='Y'");
                } else {
                    sqlQuery.append("        AND upper.OBJ_REPLICABLE='N'");
                }
            }

            sqlQuery.append(" START WITH OH.OBJ_DH_LOWER_OBJ_EXT_ID=? ");
            sqlQuery.append(" CONNECT BY PRIOR OH.OBJ_DH_UPPER_OBJ_EXT_ID = OH.OBJ_DH_LOWER_OBJ_EXT_ID ");


            sqlQuery.append(" and OH.OBJ_DH_DAG_ID = ? ");
            sqlQuery.append(" ORDER BY OH.OBJ_DH_LEVEL");

            SQLQuery sqlQuery2 = this.sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
            // The parameter order matches the placeholders: dag id, starting node's external id,
            // then the dag id again in CONNECT BY.
            sqlQuery2.setLong(0, origin);
            sqlQuery2.setString(1,nodeExternalId);
            sqlQuery2.setLong(2, origin);

            List<Object[]> qResult = sqlQuery2.list();

            List<ParentChildRelation> parentChildRelations = extractParentChildList(origin, qResult);
            return parentChildRelations;
        } catch (RuntimeException re) {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to find instances by example");
            ExceptionDetail detail = new ExceptionDetail("PROCESS_FIND_PARENT_CHILD_HIERARCHY_RELATION_BY_EXAMPLE_FAILS");
            me.addDetail(detail);
            detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(null, re, null);
            me.addDetail(detail);
            throw me;
        }
    }

	/**
	 * Converts rows of (parent ext id, child ext id, level) into parent-child relations
	 * @param origin
	 * @param qResult
	 * @return
	 */
	private List<ParentChildRelation> extractParentChildList(Long origin, List<Object[]> qResult) {
		List<ParentChildRelation> parentChildRelations = new ArrayList<ParentChildRelation>();
		
        for(Object[] objects :qResult) {
        	String parentExtId = (String) objects[0];
        	
        	String childExtId = (String) objects[1];
        	// Each relation is keyed by the given origin, not by a dag id read from the row, so it
        	// depends on the query having filtered by that origin.
        	ParentChildRelation parentChildRelation = new ParentChildRelation(origin, parentExtId , childExtId );
        	BigDecimal hierarchyLevel= ((BigDecimal) objects[2]);
        	parentChildRelation.setHierarchyLevel(hierarchyLevel.intValue());
        	parentChildRelations.add(parentChildRelation);
        }
		return parentChildRelations;
	}

	/**
	 * Replaces the constructor-supplied ObjectLibraryHome for every later lookup, node build and
	 * rename.
	 */
	public void setObjectLibraryHome(ObjectLibraryHome objectLibraryHome) {
		this.objectLibraryHome = objectLibraryHome;
	}

}
