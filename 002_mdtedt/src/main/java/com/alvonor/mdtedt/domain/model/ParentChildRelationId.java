/*
 * Composite identifier of a parent–child link, made of a parent id, a child id and a hierarchy id.
 * Two instances are equal only when all three fields match, with null matching only null. The hash
 * is the product of the field hashes, so equal instances always hash alike.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class ParentChildRelationId implements Serializable{
	
	private static final long serialVersionUID = -3415206975974782047L;
	
	// Attributes
	private String parentId = null;
	private String childId  = null;
	/**
	 * All three fields start as null, so an instance made with the no-argument constructor equals
	 * only another fully empty one.
	 */
	private Long   hierarchyId = null;
	
	// Getters & Setters
	
	public ParentChildRelationId() {}
	
	public ParentChildRelationId(String parentId, String childId, Long hierarchyId) {
		this.parentId = parentId;
		this.childId  = childId;
		this.hierarchyId = hierarchyId;
	}
	

	public void setHierarchyId(Long hierarchyId) {
		this.hierarchyId = hierarchyId;
	}

	public Long getHierarchyId() {
		return hierarchyId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setChildId(String childId) {
		this.childId = childId;
	}

	public String getChildId() {
		return childId;
	}
	
	// hashCode and equals Methods
	
	@Override
	public int hashCode(){
		int hash = 1;
		// A null field contributes 1, which leaves the product unchanged. Any field whose hash is
		// zero makes the whole hash zero.
		hash = hash * (parentId  == null   ? 1 : parentId.hashCode());
		// Multiplication ignores order, so swapping parentId and childId gives the same hash;
		// equals still tells such pairs apart.
		hash = hash * (childId   == null   ? 1 : childId.hashCode());
		hash = hash * (hierarchyId == null ? 1 : hierarchyId.hashCode());
		return hash;
	}
	
	@Override
	public boolean equals(Object obj){
	    if(!(obj instanceof ParentChildRelationId))
	        return false;
	    
	    ParentChildRelationId oth = (ParentChildRelationId)obj;
	    
	    // Each field follows the same null-safe pattern: when the other value is non-null it must
	    // equal ours, and when it is null ours must be null too.
	    if(oth.getChildId() != null) {
		    if(!oth.getChildId().equals(childId))
		        return false;
	    }else if (childId != null)
	    	return false;

	    if(oth.getParentId() != null) {
	    	if(!oth.getParentId().equals(parentId))
	    		return false;
	    }else if (parentId != null)
			return false;
		
	    if(oth.getHierarchyId() != null) {
	    	if(!oth.getHierarchyId().equals(hierarchyId))
	    		return false;
	    }else if (hierarchyId != null)
	    	return false;
	    
	    return true;
	}
}
