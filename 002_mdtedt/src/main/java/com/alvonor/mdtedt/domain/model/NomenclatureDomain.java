/*
 * Wraps an ObjectLibrary record as a nomenclature domain. The constructor creates the record and
 * fills in its name, type, storage type, flags and timestamps, and each accessor then reads or
 * writes through that record. setObjectLibrary swaps in another record and refuses null, reporting
 * the refusal as a MetaDataEditorServiceException with one detail.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.Serializable;
import java.util.Date;

public class NomenclatureDomain extends ComextObject  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private ObjectLibrary objectLibrary = null;
	
	public NomenclatureDomain(String name) {
		// The record must exist before setName runs, because setName writes the name into it.
		objectLibrary = new ObjectLibrary();
		setName(name);
		getObjectLibrary().setObjType("ND");
	    getObjectLibrary().setObjStorageType("O");
	    // Setting object accessibility
	    getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);	    
	    // Setting object visibility
	    getObjectLibrary().setObjVisible(MdtedtConstants.YES);
	    // Setting object replicable
	    getObjectLibrary().setObjReplicable(MdtedtConstants.YES);
	    
		// The two new Date() calls are separate, so the creation and last-update times can differ
		// by a few milliseconds.
		getObjectLibrary().setObjCreaDt(new Date());
		getObjectLibrary().setObjLastUpdDt(new Date());
	}

	public void setObjExtId(String externalId){
		getObjectLibrary().setObjExtId(externalId);
	}
	
	public void setName(String newName){
		getObjectLibrary().setObjName(newName);
	}

	@Override
	public String getObjExtId(){
		// Unlike getName and getId, this returns null when no record is held, instead of failing.
		String result = null;
		if(getObjectLibrary() != null)
			result = getObjectLibrary().getObjExtId();
		return result;
	}
	
	public void setObjectLibrary(ObjectLibrary object) throws MetaDataEditorServiceException{
		if(object == null){
			// The detail has code NULL_INSTANCE, an empty proposed solution and no target, and the
			// held record is left unchanged when this is thrown.
			MetaDataEditorServiceException mse = 
				new MetaDataEditorServiceException("Could not instantiate nomenclature domain with null content");
			ExceptionDetail detail = 
				new ExceptionDetail("NULL_INSTANCE");
			detail.setProblemDescription("Could not instantiate nomenclature domain with null content");
			detail.setProposedSolution("");
			detail.setTarget(null);
			detail.setValue(MdtedtUtil.print(null));
			mse.addDetail(detail);
			throw mse;
		}
		objectLibrary = object;
	}
	
	public ObjectLibrary getObjectLibrary() {
		return objectLibrary;
	}

	public String getName(){
		return getObjectLibrary().getObjName();
	}
	
	public Long getId(){
		return getObjectLibrary().getObjId();
	}
	
}
