/*
 * Represents a global domain as a wrapper around one ObjectLibrary record, which holds the name,
 * id and external id instead of fields on this class. The constructor fills that record with a
 * fixed type code, a storage code, YES for accessibility, visibility and replication, and creation
 * and update timestamps. setObjectLibrary replaces the whole record and rejects null with a
 * detailed service exception, so the getters that dereference it keep a record to read.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.Serializable;
import java.util.Date;

public class GlobalDomain extends ComextObject implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds all state of the domain; the constructor creates it and the setter refuses null, so it
	 * is set from construction on.
	 */
	private ObjectLibrary objectLibrary = null;
	
	/**
	 * The record must be created before setName is called, because setName writes into it; with
	 * the order reversed the constructor would throw a NullPointerException.
	 */
	public GlobalDomain(String name){
		objectLibrary = new  ObjectLibrary();
		this.setName(name);
		this.getObjectLibrary().setObjType("GD");
		this.getObjectLibrary().setObjStorageType("O");
		this.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
		this.getObjectLibrary().setObjVisible(MdtedtConstants.YES);
		this.getObjectLibrary().setObjReplicable(MdtedtConstants.YES);
		this.getObjectLibrary().setObjCreaDt(new Date());
		this.getObjectLibrary().setObjLastUpdDt(new Date());
	}
	
	public void setObjExtId(String externalId){
		this.getObjectLibrary().setObjExtId(externalId);
	}

	
	public void setName(String name) {
		this.getObjectLibrary().setObjName(name);
	}

	/**
	 * A null argument leaves the current record in place and throws with detail code
	 * NULL_INSTANCE, no target and an empty proposed solution.
	 */
	public void setObjectLibrary(ObjectLibrary object) throws MetaDataEditorServiceException {
		if(object == null){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not instantiate global domain with null content");
			ExceptionDetail detail = new ExceptionDetail("NULL_INSTANCE");
			detail.setProblemDescription("Could not instantiate global domain with null content");
			detail.setProposedSolution("");
			detail.setTarget(null);
			detail.setValue(MdtedtUtil.print(null));
			mse.addDetail(detail);
			throw mse;
		}
		this.objectLibrary = object;
	}

	public ObjectLibrary getObjectLibrary() {
		return objectLibrary;
	}

	public String getName() {
		return getObjectLibrary().getObjName();
	}
	
	public Long getId(){
		return getObjectLibrary().getObjId();
	}
	
	/**
	 * Returns null when the record is absent or its external id is unset; getObjExtId below
	 * returns the same value.
	 */
	public String getExtId(){
		String result = null;
		if(this.getObjectLibrary() != null){
			result = this.getObjectLibrary().getObjExtId();
		}
		return result;
	}

	@Override
	public String getObjExtId() {
		String result = null;
		if(this.getObjectLibrary() != null){
			result = this.getObjectLibrary().getObjExtId();
		}
		return result;
	}
}
