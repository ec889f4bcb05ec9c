/*
 * Holds a role's numeric id and name, through plain getters and setters with no checks.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class Roles implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long roId;
	private String roName;

	public Long getRoId() {
		return roId;
	}

	public void setRoId(Long roId) {
		this.roId = roId;
	}

	public String getRoName() {
		return roName;
	}

	public void setRoName(String roName) {
		this.roName = roName;
	}
}
