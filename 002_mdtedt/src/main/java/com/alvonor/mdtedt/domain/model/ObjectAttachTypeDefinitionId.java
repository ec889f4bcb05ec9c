package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * Identifier of an ObjectAttachTypeDefinition: attachment type and subtype.
 */

public class ObjectAttachTypeDefinitionId implements
		Serializable {

	// Fields

	private String attachmentType = null;
	private String attachmentSubtype = null;
	
	
	public void setAttachmentType( String attachmentType ){
		this.attachmentType = attachmentType;
	}
	
	public String getAttachmentType(){
		return attachmentType;
	}

	public void setAttachmentSubtype( String attachmentSubtype ){
		this.attachmentSubtype = attachmentSubtype;
	}
	
	public String getAttachmentSubtype(){
		return attachmentSubtype;
	}
}
