/*
 * Holds one record of five values: a numeric id, a table name, an update type, an update script
 * kept as a JDBC Clob, and a second numeric id. It offers three constructors and plain get/set
 * pairs, and it does no checking or conversion of its own.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.sql.Clob;

/**
 * A class representing a DataloadInfoMasters entity.
 */
public class DataloadInfoMasters
		implements Serializable {

	private Long dimObjId;
	private String dimTablename;
	private String dimUpdateType;
	/**
	 * The script is a java.sql.Clob rather than a String, so its text has to be read through the
	 * Clob API, such as getSubString or getCharacterStream.
	 */
	private Clob dimUpdateScript;
	private Long dimNdsObjId;

	// Constructors

	/** default constructor */
	public DataloadInfoMasters() {
	}

	/** minimal constructor */
	public DataloadInfoMasters(Long dimObjId, String dimTablename, String dimUpdateType) {
		// The minimal constructor leaves the script and the second id null, so callers that need
		// them use the full constructor or the setters.
		this.dimObjId = dimObjId;
		this.dimTablename = dimTablename;
		this.dimUpdateType = dimUpdateType;
	}

	/** full constructor */
	public DataloadInfoMasters(Long dimObjId, String dimTablename, String dimUpdateType, Clob dimUpdateScript,
			Long dimNdsObjId) {
		this.dimObjId = dimObjId;
		this.dimTablename = dimTablename;
		this.dimUpdateType = dimUpdateType;
		this.dimUpdateScript = dimUpdateScript;
		this.dimNdsObjId = dimNdsObjId;
	}

	// Property accessors

	public Long getDimObjId() {
		return this.dimObjId;
	}

	public void setDimObjId(Long dimObjId) {
		this.dimObjId = dimObjId;
	}

	public String getDimTablename() {
		return this.dimTablename;
	}

	public void setDimTablename(String dimTablename) {
		this.dimTablename = dimTablename;
	}

	public String getDimUpdateType() {
		return this.dimUpdateType;
	}

	public void setDimUpdateType(String dimUpdateType) {
		this.dimUpdateType = dimUpdateType;
	}

	public Clob getDimUpdateScript() {
		return this.dimUpdateScript;
	}

	public void setDimUpdateScript(Clob dimUpdateScript) {
		this.dimUpdateScript = dimUpdateScript;
	}

	public Long getDimNdsObjId() {
		return this.dimNdsObjId;
	}

	public void setDimNdsObjId(Long dimNdsObjId) {
		this.dimNdsObjId = dimNdsObjId;
	}

}
