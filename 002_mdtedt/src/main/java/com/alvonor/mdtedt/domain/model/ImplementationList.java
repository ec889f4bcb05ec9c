/*
 * Models an implementation list whose common attributes (name, external id, owner, dates,
 * visibility and accessibility flags) live in an ObjectLibrary record, while the imm settings are
 * plain fields here. It keeps two code lists: codes is the current content and removedCodes
 * records codes taken out, so that re-adding one brings back the earlier instance. The named
 * constructor sets a fixed type and storage code, NO accessibility and both timestamps. The
 * no-argument constructor leaves the record empty for later filling. Most accessors only delegate
 * to the record.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImplementationList extends ComextObject implements Serializable{
	private ObjectLibrary objectLibrary = null;

	/**
	 * The only delegating accessor that checks for a missing record; it returns null then, while
	 * the others dereference objectLibrary directly.
	 */
	@Override
	public String getObjExtId() {
		String result = null;
		if(this.getObjectLibrary() != null){
			result = this.getObjectLibrary().getObjExtId();
		}
		return result;
	}
	
	/**
	 * Replaces, rather than extends, any earlier removals with a copy of the current codes before
	 * clearing them; codes [A,B] with removed [C] become codes [] and removed [A,B].
	 */
	public void removeAllCodes(){
		this.removedCodes = new ArrayList<ImplementationListCode>(getCodes());
		getCodes().clear();
	}
	private List<ImplementationListCode> codes = new ArrayList<ImplementationListCode>();
	private List<ImplementationListCode> removedCodes = new ArrayList<ImplementationListCode>();
	
	public ImplementationList() {
		objectLibrary = new  ObjectLibrary();
	}
	
	public ImplementationList(String name){
		objectLibrary = new  ObjectLibrary();
		this.getObjectLibrary().setObjName(name);
		this.getObjectLibrary().setObjType("IL");
		this.getObjectLibrary().setObjStorageType("O");
		this.getObjectLibrary().setObjAccessibility(MdtedtConstants.NO);
		this.getObjectLibrary().setObjCreaDt(new Date());
		this.getObjectLibrary().setObjLastUpdDt(new Date());
	}
	
	public void setRemovedCodes(List<ImplementationListCode> removedCodes) {
		this.removedCodes = removedCodes;
	}
	
	public List<ImplementationListCode> getRemovedCodes() {
		return removedCodes;
	}
	
	/**
	 * Both list operations use ImplementationListCode.equals, which compares ids; the code is
	 * recorded as removed even when it was not in codes.
	 */
	public void removeCode(ImplementationListCode code){
		this.getCodes().remove(code);
		this.getRemovedCodes().add(code);
	}

	/**
	 * A code equal by id to a removed one is taken out of removedCodes and the stored earlier
	 * instance is put back instead of the argument. Example: removed [A], codes [], adding A2
	 * equal to A gives removed [] and codes [A]. If the code is already in codes, nothing is
	 * added, so codes hold no duplicates.
	 */
	public void addCode(ImplementationListCode imlistCode) {
		ImplementationListCode codeAlreadyExisted = null; 
		for(ImplementationListCode code : this.getRemovedCodes()){
			if(code.equals(imlistCode)){
				codeAlreadyExisted = code;
				break;
			}
		}
		if(codeAlreadyExisted != null){
			this.getRemovedCodes().remove(codeAlreadyExisted);
		}
		if(!exist(imlistCode)){
			if(codeAlreadyExisted != null){
				this.getCodes().add(codeAlreadyExisted);	
			}
			else{
				this.getCodes().add(imlistCode);
			}
		}
	}
	
	/**
	 * Linear scan comparing by id, so each addCode costs time proportional to the number of
	 * current codes.
	 */
	private boolean exist(ImplementationListCode imlistCode) {
		boolean result = false;
		for(ImplementationListCode code : this.getCodes()){
			if(imlistCode.equals(code)){
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Stores the caller's list itself; later changes through addCode or removeCode show in that
	 * list.
	 */
	public void setCodes(List<ImplementationListCode> codes) {
		this.codes = codes;
	}
	
	public List<ImplementationListCode> getCodes() {
		return codes;
	}

	public void setOwner(Long ownerId) {
		this.getObjectLibrary().setObjOwnId(ownerId);
	}

	public void setObjectLibrary(ObjectLibrary objectLibrary) {
		this.objectLibrary = objectLibrary;
	}

	public ObjectLibrary getObjectLibrary() {
		return objectLibrary;
	}

	/**
	 * The imm fields are held on this object and are not copied into the ObjectLibrary record.
	 */
	private Long immObjId;
	
	private String immType;
	
	private Long immSource;
	
	private Short immHorTimes;

	private String immStorageTab;
	
	private String immSortColumn;
	
	private Serializable immSqlQuery;
	
	private Character immIsDefaultQuery;


	public Long getImmObjId() {
		return this.immObjId;
	}

	
	public void setImmObjId(Long immObjId) {
		this.immObjId = immObjId;
	}
	
	public String getImmType() {
		return this.immType;
	}

	
	public void setImmType(String immType) {
		this.immType = immType;
	}
	
	public Long getImmSource() {
		return this.immSource;
	}

	
	public void setImmSource(Long immSource) {
		this.immSource = immSource;
	}
	
	public Short getImmHorTimes() {
		return this.immHorTimes;
	}

	
	public void setImmHorTimes(Short immHorTimes) {
		this.immHorTimes = immHorTimes;
	}
	
	public String getImmStorageTab() {
		return this.immStorageTab;
	}

	
	public void setImmStorageTab(String immStorageTab) {
		this.immStorageTab = immStorageTab;
	}
	
	public Serializable getImmSqlQuery() {
		return this.immSqlQuery;
	}

	
	public void setImmSqlQuery(Serializable immSqlQuery) {
		this.immSqlQuery = immSqlQuery;
	}
	
	public Character getImmIsDefaultQuery() {
		return this.immIsDefaultQuery;
	}

	
	public void setImmIsDefaultQuery(Character immIsDefaultQuery) {
		this.immIsDefaultQuery = immIsDefaultQuery;
	}
	

	/**
	 * This and the following delegating accessors require objectLibrary to be set, because they
	 * call it without a null check.
	 */
	public String getObjAccessibility() {
		return this.getObjectLibrary().getObjAccessibility();
	}

	
	public void setObjAccessibility(String objAccessibility) {
		this.getObjectLibrary().setObjAccessibility(objAccessibility);
	}
	
	public Date getObjCreaDt() {
		return this.getObjectLibrary().getObjCreaDt();
	}

	
	public void setObjCreaDt(Date objCreaDt) {
		this.getObjectLibrary().setObjCreaDt(objCreaDt);
	}
	
	public Date getObjLastUpdDt() {
		return this.getObjectLibrary().getObjLastUpdDt();
	}

	
	public void setObjLastUpdDt(Date objLastUpdDt) {
		this.getObjectLibrary().setObjLastUpdDt(objLastUpdDt);
	}
	
	public String getObjVisible() {
		return this.getObjectLibrary().getObjVisible();
	}

	
	public void setObjVisible(String objVisible) {
		this.getObjectLibrary().setObjVisible(objVisible);
	}
	
	public Date getObjRefDt() {
		return this.getObjectLibrary().getObjRefDt();
	}

	
	public void setObjRefDt(Date objRefDt) {
		this.getObjectLibrary().setObjRefDt(objRefDt);
	}
	
	public Date getObjStartRefDt() {
		return this.getObjectLibrary().getObjStartRefDt();
	}

	
	public void setObjStartRefDt(Date objStartRefDt) {
		this.getObjectLibrary().setObjStartRefDt(objStartRefDt);
	}
	
	public String getName() {
		return this.getObjectLibrary().getObjName();
	}

	public void setName(String name){
		 this.getObjectLibrary().setObjName(name);
	}
	
	public void setObjExtId(String externalId) {
		this.getObjectLibrary().setObjExtId(externalId);
	}

	public String getImmSortColumn() {
		return immSortColumn;
	}
	
	public void setImmSortColumn(String immSortColumn) {
		this.immSortColumn = immSortColumn;
	}
	
}
