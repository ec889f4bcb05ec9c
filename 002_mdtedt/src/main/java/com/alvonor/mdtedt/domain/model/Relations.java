/*
 * Holds one relation record as a serializable bean: a numeric id, a linked ObjectLibrary, a set of
 * descriptive string values and one Integer depth. Nothing is validated or converted. Each setter
 * stores its argument as given, null included, and each getter returns the stored value.
 * RelationsHome saves, loads and queries instances of this class through Hibernate under its fully
 * qualified name.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class Relations implements Serializable {

	/**
	 * Fixed so that serialized forms stay readable after the class is recompiled; changing it
	 * makes Java reject previously serialized instances on deserialization.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long relObjId;
	/**
	 * Starts as a new empty ObjectLibrary, so an instance built with the no-argument constructor
	 * returns non-null here until a setter or another constructor stores null.
	 */
	private ObjectLibrary objectLibrary = new ObjectLibrary();
	private String relType;
	private String relSourceRole;
	private String relTargetRole;
	private String relImpStructure;
	/**
	 * This field and the relHas... fields are strings, not booleans, so the accepted values are
	 * whatever callers store; nothing in this class restricts them.
	 */
	private String relIsTable;
	/**
	 * Boxed Integer, so an unset depth stays null; callers that unbox it must check for null
	 * first.
	 */
	private Integer relMaxDepth;
	private String relIsBalanced;
	private String relHasGenNames;
	private String relHasGenNumbers;
	private String relHasLevelNames;
	private String relHasLevelNumbers;
	private String relHasTags;
	private String relExtIdSource;
	private String relExtIdTarget;
	private String relCardinality;
	private String relTemporality;

	/**
	 * Leaves every field null except objectLibrary; Hibernate, which RelationsHome uses to load
	 * these records, creates instances through a no-argument constructor.
	 */
	public Relations() {
	}

	/**
	 * Sets only the id and the library; all descriptive values stay null.
	 */
	public Relations(Long relObjId,ObjectLibrary objectLibrary) {
		this.relObjId = relObjId;
		this.objectLibrary = objectLibrary;
	}

	/**
	 * Assigns each argument to the field of the same name. The many adjacent String parameters
	 * compile in any order, so callers must match this exact sequence.
	 */
	public Relations(Long relObjId,ObjectLibrary objectLibrary, String relType, String relSourceRole, String relTargetRole, String relImpStructure,
			String relIsTable, Integer relMaxDepth, String relIsBalanced, String relHasGenNames, String relHasGenNumbers, String relHasLevelNames,
			String relHasLevelNumbers, String relHasTags, String relExtIdSource, String relExtIdTarget, String relCardinality, String relTemporality) {
		this.relObjId = relObjId;
		this.objectLibrary = objectLibrary;
		this.relType = relType;
		this.relSourceRole = relSourceRole;
		this.relTargetRole = relTargetRole;
		this.relImpStructure = relImpStructure;
		this.relIsTable = relIsTable;
		this.relMaxDepth = relMaxDepth;
		this.relIsBalanced = relIsBalanced;
		this.relHasGenNames = relHasGenNames;
		this.relHasGenNumbers = relHasGenNumbers;
		this.relHasLevelNames = relHasLevelNames;
		this.relHasLevelNumbers = relHasLevelNumbers;
		this.relHasTags = relHasTags;
		this.relExtIdSource = relExtIdSource;
		this.relExtIdTarget = relExtIdTarget;
		this.relCardinality = relCardinality;
		this.relTemporality = relTemporality;
	}

	public Long getRelObjId() {
		return this.relObjId;
	}

	public void setRelObjId(Long relObjId) {
		this.relObjId = relObjId;
	}

	/**
	 * Returns the held reference itself, so changes made through it show up on this relation.
	 */
	public ObjectLibrary getObjectLibrary() {
		return this.objectLibrary;
	}

	public void setObjectLibrary(ObjectLibrary objectLibrary) {
		this.objectLibrary = objectLibrary;
	}

	public String getRelType() {
		return this.relType;
	}

	public void setRelType(String relType) {
		this.relType = relType;
	}

	public String getRelSourceRole() {
		return this.relSourceRole;
	}

	public void setRelSourceRole(String relSourceRole) {
		this.relSourceRole = relSourceRole;
	}

	public String getRelTargetRole() {
		return this.relTargetRole;
	}

	public void setRelTargetRole(String relTargetRole) {
		this.relTargetRole = relTargetRole;
	}

	public String getRelImpStructure() {
		return this.relImpStructure;
	}

	public void setRelImpStructure(String relImpStructure) {
		this.relImpStructure = relImpStructure;
	}

	public String getRelIsTable() {
		return this.relIsTable;
	}

	public void setRelIsTable(String relIsTable) {
		this.relIsTable = relIsTable;
	}

	public Integer getRelMaxDepth() {
		return this.relMaxDepth;
	}

	public void setRelMaxDepth(Integer relMaxDepth) {
		this.relMaxDepth = relMaxDepth;
	}

	public String getRelIsBalanced() {
		return this.relIsBalanced;
	}

	public void setRelIsBalanced(String relIsBalanced) {
		this.relIsBalanced = relIsBalanced;
	}

	public String getRelHasGenNames() {
		return this.relHasGenNames;
	}

	public void setRelHasGenNames(String relHasGenNames) {
		this.relHasGenNames = relHasGenNames;
	}

	public String getRelHasGenNumbers() {
		return this.relHasGenNumbers;
	}

	public void setRelHasGenNumbers(String relHasGenNumbers) {
		this.relHasGenNumbers = relHasGenNumbers;
	}

	public String getRelHasLevelNames() {
		return this.relHasLevelNames;
	}

	public void setRelHasLevelNames(String relHasLevelNames) {
		this.relHasLevelNames = relHasLevelNames;
	}

	public String getRelHasLevelNumbers() {
		return this.relHasLevelNumbers;
	}

	public void setRelHasLevelNumbers(String relHasLevelNumbers) {
		this.relHasLevelNumbers = relHasLevelNumbers;
	}

	public String getRelHasTags() {
		return this.relHasTags;
	}

	public void setRelHasTags(String relHasTags) {
		this.relHasTags = relHasTags;
	}

	public String getRelExtIdSource() {
		return this.relExtIdSource;
	}

	public void setRelExtIdSource(String relExtIdSource) {
		this.relExtIdSource = relExtIdSource;
	}

	public String getRelExtIdTarget() {
		return this.relExtIdTarget;
	}

	public void setRelExtIdTarget(String relExtIdTarget) {
		this.relExtIdTarget = relExtIdTarget;
	}

	public String getRelCardinality() {
		return this.relCardinality;
	}

	public void setRelCardinality(String relCardinality) {
		this.relCardinality = relCardinality;
	}

	public String getRelTemporality() {
		return this.relTemporality;
	}

	public void setRelTemporality(String relTemporality) {
		this.relTemporality = relTemporality;
	}

}
