/*
 * Holds one field definition for an attachment type: a column's property name, caption,
 * description and mandatory flag. It is keyed by an ObjectAttachTypeDefinitionId that several
 * definitions can share; getDefinitions gives every row it returns the same id object.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * ObjectAttachTypeDefinition entity.
 */

public class ObjectAttachTypeDefinition implements
		Serializable {

	// Fields

	private com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinitionId id;
	/**
	 * When filled by getDefinitions this is the property name mapped from the OAT_ code, or null
	 * if the code has no mapping.
	 */
	private String columnName = null;
	private String columnCaption = null;
	private String columnDescription = null;
	/**
	 * Kept as the raw string from OAD_FIELD_REQUIRED, with no conversion to a boolean.
	 */
	private String isFieldMandatory = null;

	// Constructors

	/** default constructor */
	public ObjectAttachTypeDefinition() {
	}

	/** minimal constructor */
	public ObjectAttachTypeDefinition(
			com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinitionId id) {
		this.id = id;
	}

	public void setColumnName( String oadFieldName ){
		this.columnName = oadFieldName;
	}
	
	public String getColumnName(){
		return columnName;
	}
	
	public void setColumnCaption( String oadFieldCaption ){
		this.columnCaption = oadFieldCaption;
	}

	public String getColumnCaption(){
		return columnCaption;
	}
	
	public void setColumnDescription( String oadFieldDescription ){
		this.columnDescription = oadFieldDescription;
	}

	public String getColumnDescription(){
		return columnDescription;
	}
	
	public void setIsFieldMandatory( String oadFieldRequired ){
		this.isFieldMandatory = oadFieldRequired;
	}

	public String getIsFieldMandatory(){
		return isFieldMandatory;
	}
	
	
	// Property accessors

	public ObjectAttachTypeDefinitionId getId() {
		return this.id;
	}

	public void setId(
			ObjectAttachTypeDefinitionId id) {
		this.id = id;
	}

}
