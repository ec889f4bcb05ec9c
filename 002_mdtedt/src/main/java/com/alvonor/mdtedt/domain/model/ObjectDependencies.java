/*
 * Dependency link between two objects, identified by the parent and child ids in
 * ObjectDependenciesId and carrying a dependency type and an account weight. The constructors
 * allow building it empty, with just the key, or with all three values; the class itself holds no
 * logic.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class ObjectDependencies implements Serializable {

	// Fields

	private ObjectDependenciesId id;
	/**
	 * Free string with no check on its values here.
	 */
	private String objDeptType;
	private Long objDeptAccountWeight;

	// Constructors

	/** default constructor */
	public ObjectDependencies() {
	}

	/** minimal constructor */
	public ObjectDependencies(ObjectDependenciesId id) {
		this.id = id;
	}

	/** full constructor */
	public ObjectDependencies(ObjectDependenciesId id, String objDeptType,
			Long objDeptAccountWeight) {
		this.id = id;
		this.objDeptType = objDeptType;
		this.objDeptAccountWeight = objDeptAccountWeight;
	}

	// Property accessors

	public ObjectDependenciesId getId() {
		return this.id;
	}

	public void setId(ObjectDependenciesId id) {
		this.id = id;
	}

	public String getObjDeptType() {
		return this.objDeptType;
	}

	public void setObjDeptType(String objDeptType) {
		this.objDeptType = objDeptType;
	}

	public Long getObjDeptAccountWeight() {
		return this.objDeptAccountWeight;
	}

	public void setObjDeptAccountWeight(Long objDeptAccountWeight) {
		this.objDeptAccountWeight = objDeptAccountWeight;
	}

}
