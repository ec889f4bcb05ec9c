/*
 * Holds a tree in which each node keeps a HierarchyNode root, a list of child subtrees, a depth
 * level and an action flag. addBranch attaches a subtree, flags it ACTION_TO_CREATE, records this
 * root's extId as its parent, and renumbers levels down the subtree. It refuses roots of type DS,
 * RD or NO. markBranchWithToDeleteMark flags a direct child ACTION_TO_DELETE and detaches that
 * child's own children through removeBranch, which recomputes hasChildren from the list size.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.domain.model.data.ObjectHierarchyFlag;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectHierarchy implements Serializable{
	
	/**
	 * Stays -1 until setLevel or a parent's addBranch assigns it.
	 */
	private int level = -1;
	private HierarchyNode root= null;
	private List<ObjectHierarchy> childs= new ArrayList<ObjectHierarchy>();
	/**
	 * Kept apart from childs, so a node can report children whose list is still empty; isLazy is
	 * true exactly in that case.
	 */
	private boolean hasChildren=false;
	private ObjectHierarchyFlag flag=null;
	private Long origin;
	private String parentExtId=null;

	
	public ObjectHierarchy(){
		flag= new ObjectHierarchyFlag("NONE_ACTION");//no action for existing objects
	}

	public boolean isLazy(){
		boolean result=false;
		if(hasChildren()){
			if(getChilds().size()==0){
				result=true;
			}
		}
		return result;
	}
	
	public void markBranchWithToDeleteMark(ObjectHierarchy branch){
		//only the current branch
		if(this.getChilds().contains(branch)){
			branch.getFlag().setValue("ACTION_TO_DELETE");
			
			// The flagged branch stays in childs, but hasChildren drops to false when it was the
			// only child.
			if(this.getChilds().size()==1){
				this.hasChildren=false;//there are no more childs
			}
			
			
			// Iterates over a copy because removeBranch removes from branch's live list, which
			// would otherwise throw ConcurrentModificationException.
			for(ObjectHierarchy child:new ArrayList<ObjectHierarchy>(branch.getChilds())){
				branch.removeBranch(child);
			}
			
		}
	}
	
	public void removeBranch(ObjectHierarchy branch){
		//only the current branch
		getChilds().remove(branch);
		// Recomputed from size after every call, even when branch was not a member.
		if(getChilds().size()==0){
			this.hasChildren=false;//there are no more childs
		}else{
			this.hasChildren=true;
		}
	}
	
	public boolean isTerminalNode(){
		boolean result=false;
		HierarchyNode root=getRoot();
		if(root!=null){
			// A root whose getType() returns null throws NullPointerException here.
			if(root.getType().equals("DS") || root.getType().equals("RD") || root.getType().equals("NO")){
				result=true;//is terminal node cannot add branch
			}
		}
		return result;
	}
	
	public void setParentExtId(String parentExtId) {
		this.parentExtId = parentExtId;
	}
	
	public String getParentExtId() {
		return parentExtId;
	}
	
	public void setOrigin(Long origin) {
		this.origin = origin;
	}
	
	public Long getOrigin() {
		return origin;
	}
	
	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
	
	public boolean hasChildren() {
		return hasChildren;
	}
	
	public ObjectHierarchyFlag getFlag() {
		return flag;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public int getLevel() {
		return level;
	}
	public void addBranch(ObjectHierarchy branch) throws MetaDataEditorServiceException{
		
		// A null branch is ignored without error.
		if(branch!=null){
			if(isTerminalNode()){
				MetaDataEditorServiceException mse=new MetaDataEditorServiceException("Could not add branch to hierarchy");
				ExceptionDetail detail=new ExceptionDetail("HIERACHY_ADD_BRANCH_FAILS_ROOT_IS_TERMINAL");
				detail.setProblemDescription("Could not add branch to hierarchy because hierarchy root is terminal node");
				detail.setProposedSolution("");
				detail.setTarget(getRoot().getExtId());
				detail.setValue(MdtedtUtil.print(getRoot()));
				mse.addDetail(detail);
				throw mse;
			}
			branch.getFlag().setValue("ACTION_TO_CREATE");//mark that for the branch we have to create new links
			// This node's root must be set, since its extId is read here.
			branch.setParentExtId(this.getRoot().getExtId());
			// With this node at level 0, branch becomes 1 and its children 2.
			cascadeSetLevel(branch,this.getLevel()+1);
			
			this.getChilds().add(branch);
			this.setHasChildren(true);
			
		}
	}
	
	/**
	 * Recurses depth-first, one call per node in the subtree.
	 */
	private void cascadeSetLevel(ObjectHierarchy branch,int newLevel){
		branch.setLevel(newLevel);
		for(ObjectHierarchy child:branch.getChilds()){
			cascadeSetLevel(child, newLevel + 1);
		}
	}
	
	public void setRoot(HierarchyNode root) {
		this.root = root;
	}

	public HierarchyNode getRoot() {
		return root;
	}

	public void setChilds(List<ObjectHierarchy> childs) {
		this.childs = childs;
	}

	public List<ObjectHierarchy> getChilds() {
		return childs;
	}
	
	
}
