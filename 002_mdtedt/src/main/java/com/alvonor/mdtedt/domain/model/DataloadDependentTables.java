/*
 * Holds three Long values, an id plus a source and a target object id. They are set through plain
 * getters and setters with no checks, so any of them may be null.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class DataloadDependentTables implements Serializable {

	private Long ddtId;
	private Long ddtSourceObjId;
	private Long ddtTargetObjId;
	
	public DataloadDependentTables() {
	}

	/**
	 * Sets all three fields at once; the no-argument constructor leaves them null.
	 */
	public DataloadDependentTables(Long ddtId, Long ddtSourceObjId,
			Long ddtTargetObjId) {
		super();
		this.ddtId = ddtId;
		this.ddtSourceObjId = ddtSourceObjId;
		this.ddtTargetObjId = ddtTargetObjId;
	}

	public Long getDdtId() {
		return ddtId;
	}
	public void setDdtId(Long ddtId) {
		this.ddtId = ddtId;
	}
	
	public Long getDdtSourceObjId() {
		return ddtSourceObjId;
	}
	public void setDdtSourceObjId(Long ddtSourceObjId) {
		this.ddtSourceObjId = ddtSourceObjId;
	}
	
	public Long getDdtTargetObjId() {
		return ddtTargetObjId;
	}
	public void setDdtTargetObjId(Long ddtTargetObjId) {
		this.ddtTargetObjId = ddtTargetObjId;
	}	
	
}
