/*
 * Composite key for attachment type definitions: an attachment type plus an optional subtype.
 * Value-based equals and hashCode let two ids with equal fields match in hash collections and in
 * findById. Both fields are mutable, so an id must not change while it is used as a key.
 */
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

	/**
	 * Null-safe per field: two null subtypes are equal, but a null and an empty string are not.
	 */
	public boolean equals( Object other ){
		if ( this == other ) return true;
		if ( !( other instanceof ObjectAttachTypeDefinitionId ) ) return false;
		ObjectAttachTypeDefinitionId that = (ObjectAttachTypeDefinitionId) other;
		return ( attachmentType == null ? that.attachmentType == null : attachmentType.equals( that.attachmentType ) )
				&& ( attachmentSubtype == null ? that.attachmentSubtype == null : attachmentSubtype.equals( that.attachmentSubtype ) );
	}

	/**
	 * Equal ids always hash alike, which matches equals. Null fields add 0, so with both fields
	 * null the result is 37 * 17 * 37, that is 23273.
	 */
	public int hashCode(){
		int result = 17;
		result = 37 * result + ( attachmentType == null ? 0 : attachmentType.hashCode() );
		result = 37 * result + ( attachmentSubtype == null ? 0 : attachmentSubtype.hashCode() );
		return result;
	}
}
