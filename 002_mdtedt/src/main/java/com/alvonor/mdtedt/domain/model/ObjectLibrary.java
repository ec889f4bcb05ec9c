package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

/**
 * The validator annotations are checked only when a validator runs. The constructors enforce none
 * of them.
 */
public class ObjectLibrary implements Serializable {
	/**
	 * Kept fixed so serialized instances are still accepted after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	private Long objId;
	
	@NotEmpty
	private String objName;
	
	@NotEmpty
	private String objType=null;
	
	@NotEmpty
	private String objStorageType;
	
	@NotNull
	private Long objOwnId;
	
	@NotEmpty
	private String objAccessibility;
	
	/**
	 * The creation and last-update dates are required. The other dates are optional.
	 */
	@NotNull
	private Date objCreaDt;
	@NotNull
	private Date objLastUpdDt;
	private Date objRefDt;
	private String objExtId;
	private String objVisible;
	private Date objStartRefDt;
	private String objReplicable;

	public ObjectLibrary(){}
	
	/**
	 * Leaves storage type, owner, accessibility and both required dates null, so the object fails
	 * validation until they are set. It also sets objType, so later setObjType calls have no
	 * effect.
	 */
	public ObjectLibrary(Long objId,String objName,String objType){
		this.objId=objId;
		this.objName=objName;
		this.objType=objType;
	}
	
	/**
	 * Assigns objType directly, so the set-once rule in setObjType does not apply here.
	 */
	public ObjectLibrary(Long objId,String objName,String objType,String objStorageType,Long objOwnId,String objAccessibility,Date objCreaDt,Date objLastUpdDt,Date objRefDt,String objExtId,String objVisible,Date objStartRefDt,String objReplicable) {
		this.objId=objId;
		this.objName=objName;
		this.objType=objType;
		this.objStorageType=objStorageType;
		this.objOwnId=objOwnId;
		this.objAccessibility=objAccessibility;
		this.objCreaDt=objCreaDt;
		this.objLastUpdDt=objLastUpdDt;
		this.objRefDt=objRefDt; 
		this.objExtId=objExtId;
		this.objVisible=objVisible;
		this.objStartRefDt=objStartRefDt;
		this.objReplicable=objReplicable;
	}

	/**
	 * @return the objId
	 */
	public Long getObjId() {
		return objId;
	}

	/**
	 * @param objId the objId to set
	 */
	public void setObjId(Long objId) {
		this.objId = objId;
	}

	/**
	 * @return the objName
	 */
	public String getObjName() {
		return objName;
	}

	/**
	 * @param objName the objName to set
	 */
	public void setObjName(String objName) {
		this.objName = objName;
	}

	/**
	 * @return the objType
	 */
	public String getObjType() {
		return objType;
	}

	/**
	 * @param objType the objType to set
	 */
	public void setObjType(String objType) {
		// Takes effect only while objType is still null. Once objType is set, this setter cannot
		// change it.
		if(this.objType==null){
			this.objType = objType;
		}
	}

	/**
	 * @return the objStorageType
	 */
	public String getObjStorageType() {
		return objStorageType;
	}

	/**
	 * @param objStorageType the objStorageType to set
	 */
	public void setObjStorageType(String objStorageType) {
		this.objStorageType = objStorageType;
	}

	/**
	 * @return the objOwnId
	 */
	public Long getObjOwnId() {
		return objOwnId;
	}

	/**
	 * @param objOwnId the objOwnId to set
	 */
	public void setObjOwnId(Long objOwnId) {
		this.objOwnId = objOwnId;
	}

	/**
	 * @return the objAccessibility
	 */
	public String getObjAccessibility() {
		return objAccessibility;
	}

	/**
	 * @param objAccessibility the objAccessibility to set
	 */
	public void setObjAccessibility(String objAccessibility) {
		this.objAccessibility = objAccessibility;
	}

	/**
	 * @return the objCreaDt
	 */
	public Date getObjCreaDt() {
		return objCreaDt;
	}

	/**
	 * @param objCreaDt the objCreaDt to set
	 */
	public void setObjCreaDt(Date objCreaDt) {
		this.objCreaDt = objCreaDt;
	}

	/**
	 * @return the objLastUpdDt
	 */
	public Date getObjLastUpdDt() {
		return objLastUpdDt;
	}

	/**
	 * @param objLastUpdDt the objLastUpdDt to set
	 */
	public void setObjLastUpdDt(Date objLastUpdDt) {
		this.objLastUpdDt = objLastUpdDt;
	}

	/**
	 * @return the objRefDt
	 */
	public Date getObjRefDt() {
		return objRefDt;
	}

	/**
	 * @param objRefDt the objRefDt to set
	 */
	public void setObjRefDt(Date objRefDt) {
		this.objRefDt = objRefDt;
	}

	/**
	 * @return the objExtId
	 */
	public String getObjExtId() {
		return objExtId;
	}

	/**
	 * @param objExtId the objExtId to set
	 */
	public void setObjExtId(String objExtId) {
		this.objExtId = objExtId;
	}

	/**
	 * @return the objVisible
	 */
	public String getObjVisible() {
		return objVisible;
	}

	/**
	 * @param objVisible the objVisible to set
	 */
	public void setObjVisible(String objVisible) {
		this.objVisible = objVisible;
	}

	/**
	 * @return the objStartRefDt
	 */
	public Date getObjStartRefDt() {
		return objStartRefDt;
	}

	/**
	 * @param objStartRefDt the objStartRefDt to set
	 */
	public void setObjStartRefDt(Date objStartRefDt) {
		this.objStartRefDt = objStartRefDt;
	}

	/**
	 * @return the objReplicable
	 */
	public String getObjReplicable() {
		return objReplicable;
	}

	/**
	 * @param objReplicable the objReplicable to set
	 */
	public void setObjReplicable(String objReplicable) {
		this.objReplicable = objReplicable;
	}
	
	
}
