/*
 * Serializable bean holding a name and a datatype as strings, and the setters store them
 * unchecked. No serialVersionUID is declared, so Java derives one from the class structure.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class StorageTables implements Serializable {

	private String staName;

	private String staDatatype;
	
	public String getStaName() {
		return staName;
	}
	public void setStaName(String staName) {
		this.staName = staName;
	}
	public String getStaDatatype() {
		return staDatatype;
	}
	public void setStaDatatype(String staDatatype) {
		this.staDatatype = staDatatype;
	}
	
	
}
