/*
 * Holds one object listed under an access list: its id, external id, name and type, plus a policy
 * string and a flag string, as a plain bean with no checks.
 */
package com.alvonor.mdtedt.domain.model.data;

public class ObjectUnderAccessListInfo {

	private Long id;
	private String externalId;
	private String name;
	private String type;
	/**
	 * Policy and flag are free strings, and nothing here limits them to a fixed set of values.
	 */
	private String policy;
	private String flag;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
