/*
 * Holds only the name of a nomenclature attribute group.
 */
package com.alvonor.mdtedt.domain.model.data;

public class NomenclatureAttributeGroupInfo {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
