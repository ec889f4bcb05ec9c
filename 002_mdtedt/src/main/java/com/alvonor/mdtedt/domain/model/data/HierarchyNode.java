/*
 * Holds one node of an object hierarchy: the object's ids, name, label and type, three flag
 * strings, a dagId and its last update date. The class is Serializable and every field is a
 * reference type, so a node can be sent or stored with any field left null.
 */
package com.alvonor.mdtedt.domain.model.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A node (object) of an object hierarchy.
 */
public class HierarchyNode implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String extId;
	private String name;
	private String label;
	private String type;
	/**
	 * The accessibility, visibility and replicability flags are strings, not booleans.
	 * NomenclatureDomain sets the same three flags on its record to MdtedtConstants.YES.
	 */
	private String accessibility;
	private String visible;
	private String replicable;
	private Long dagId;
	/**
	 * The setter stores the Date reference it is given, without copying it.
	 */
	private Date lastUpdateDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExtId() {
		return extId;
	}

	public void setExtId(String extId) {
		this.extId = extId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAccessibility() {
		return accessibility;
	}

	public void setAccessibility(String accessibility) {
		this.accessibility = accessibility;
	}

	public String getVisible() {
		return visible;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}

	public String getReplicable() {
		return replicable;
	}

	public void setReplicable(String replicable) {
		this.replicable = replicable;
	}

	public Long getDagId() {
		return dagId;
	}

	public void setDagId(Long dagId) {
		this.dagId = dagId;
	}

	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}
}
