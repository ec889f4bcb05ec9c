package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.sql.Blob;
import java.sql.Clob;
import java.util.Date;

import org.hibernate.validator.NotNull;

/**
 * Attachment record. Its content is held either inline as a Blob or Clob, or as separate URL
 * strings; the URLs start null.
 */
public class ObjectAttachment implements Serializable {

	private Long id;
	
	private String sourceName = null;

	@NotNull
	private String sourceExternalId;

	private String sourceAttributeName;

	private String sourceAttributeValue;

	private String attachedObjectExternalId;

	private String targetColumnName;

	private String targetKeyName;

	private String targetValue;

	private String language;

	private String description;

	@NotNull
	private String attachmentType;

	private String attachSubtype;

	/**
	 * Kept trimmed on both write and read, so callers comparing flag values never see surrounding
	 * whitespace.
	 */
	@NotNull
	private String isDefaultAttachment;

	private String triggeringEvent;

	/**
	 * Binary and character content are held in separate fields. Reading a JDBC Blob or Clob may
	 * need the connection it came from to still be open.
	 */
	private Blob inlineBinaryContent;

	private Clob inlineCharacterContent;

	private String mimeType;

	/**
	 * objectLength and displayLength are independent values. Nothing in this class keeps them in
	 * step with the stored content.
	 */
	private Long objectLength;

	private Long displayLength;

	private String compressionUsed;

	private Long sortOrder;

	private Date creationDate;

	private Date lastUpdateDate;
	
	/**
	 * Both URL fields default to null and are set only through their setters.
	 */
	private String inlineCharacterContentUrl = null;
	private String inlineBinaryContentUrl = null;


	public void setInlineCharacterContentUrl(String inlineCharacterContentUrl) {
	    this.inlineCharacterContentUrl = inlineCharacterContentUrl;
	}

	public String getInlineCharacterContentUrl() {
	    return inlineCharacterContentUrl;
	}

	public void setInlineBinaryContentUrl(String inlineBinaryContentUrl) {
	    this.inlineBinaryContentUrl = inlineBinaryContentUrl;
	}

	public String getInlineBinaryContentUrl() {
	    return inlineBinaryContentUrl;
	}

	public void setSourceName(String sourceName) {
	    this.sourceName = sourceName;
	}

	public String getSourceName() {
	    return sourceName;
	}


    public void setInlineBinaryContent(Blob inlineBinaryContent) {
	this.inlineBinaryContent = inlineBinaryContent;
    }

    public Blob getInlineBinaryContent() {
	return inlineBinaryContent;
    }

    /**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param sourceExternalId
	 *            the sourceExternalId to set
	 */
	public void setSourceExternalId(String sourceExternalId) {
		this.sourceExternalId = sourceExternalId;
	}

	/**
	 * @return the sourceExternalId
	 */
	public String getSourceExternalId() {
		return sourceExternalId;
	}

	/**
	 * @param sourceAttributeName
	 *            the sourceAttributeName to set
	 */
	public void setSourceAttributeName(String sourceAttributeName) {
		this.sourceAttributeName = sourceAttributeName;
	}

	/**
	 * @return the sourceAttributeName
	 */
	public String getSourceAttributeName() {
		return sourceAttributeName;
	}

	/**
	 * @param sourceAttributeValue
	 *            the sourceAttributeValue to set
	 */
	public void setSourceAttributeValue(String sourceAttributeValue) {
		this.sourceAttributeValue = sourceAttributeValue;
	}

	/**
	 * @return the sourceAttributeValue
	 */
	public String getSourceAttributeValue() {
		return sourceAttributeValue;
	}

	/**
	 * @param attachedObjectExternalId
	 *            the attachedObjectExternalId to set
	 */
	public void setAttachedObjectExternalId(String attachedObjectExternalId) {
		this.attachedObjectExternalId = attachedObjectExternalId;
	}

	/**
	 * @return the attachedObjectExternalId
	 */
	public String getAttachedObjectExternalId() {
		return attachedObjectExternalId;
	}

	/**
	 * @param targetColumnName
	 *            the targetColumnName to set
	 */
	public void setTargetColumnName(String targetColumnName) {
		this.targetColumnName = targetColumnName;
	}

	/**
	 * @return the targetColumnName
	 */
	public String getTargetColumnName() {
		return targetColumnName;
	}

	/**
	 * @param targetKeyName
	 *            the targetKeyName to set
	 */
	public void setTargetKeyName(String targetKeyName) {
		this.targetKeyName = targetKeyName;
	}

	/**
	 * @return the targetKeyName
	 */
	public String getTargetKeyName() {
		return targetKeyName;
	}

	/**
	 * @param targetValue
	 *            the targetValue to set
	 */
	public void setTargetValue(String targetValue) {
		this.targetValue = targetValue;
	}

	/**
	 * @return the targetValue
	 */
	public String getTargetValue() {
		return targetValue;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param attachmentType
	 *            the attachmentType to set
	 */
	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	/**
	 * @return the attachmentType
	 */
	public String getAttachmentType() {
		return attachmentType;
	}

	/**
	 * @param attachSubtype
	 *            the attachSubtype to set
	 */
	public void setAttachSubtype(String attachSubtype) {
		this.attachSubtype = attachSubtype;
	}

	/**
	 * @return the attachSubtype
	 */
	public String getAttachSubtype() {
		return attachSubtype;
	}

	/**
	 * @param isDefaultAttachment
	 *            the isDefaultAttachment to set
	 */
	public void setIsDefaultAttachment(String isDefaultAttachment) {
		this.isDefaultAttachment = isDefaultAttachment.trim();
	}

	/**
	 * @return the isDefaultAttachment
	 */
	public String getIsDefaultAttachment() {
		return isDefaultAttachment.trim();
	}

	/**
	 * @param triggeringEvent
	 *            the triggeringEvent to set
	 */
	public void setTriggeringEvent(String triggeringEvent) {
		this.triggeringEvent = triggeringEvent;
	}

	/**
	 * @return the triggeringEvent
	 */
	public String getTriggeringEvent() {
		return triggeringEvent;
	}


	/**
	 * @param inlineCharacterContent
	 *            the inlineCharacterContent to set
	 */
	public void setInlineCharacterContent(Clob inlineCharacterContent) {
		this.inlineCharacterContent = inlineCharacterContent;
	}

	/**
	 * @return the inlineCharacterContent
	 */
	public Clob getInlineCharacterContent() {
		return inlineCharacterContent;
	}

	/**
	 * @param mimeType
	 *            the mimeType to set
	 */
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * @return the mimeType
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * @param objectLength
	 *            the objectLength to set
	 */
	public void setObjectLength(Long objectLength) {
		this.objectLength = objectLength;
	}

	/**
	 * @return the objectLength
	 */
	public Long getObjectLength() {
		return objectLength;
	}

	/**
	 * @param displayLength
	 *            the displayLength to set
	 */
	public void setDisplayLength(Long displayLength) {
		this.displayLength = displayLength;
	}

	/**
	 * @return the displayLength
	 */
	public Long getDisplayLength() {
		return displayLength;
	}

	/**
	 * @param compressionUsed
	 *            the compressionUsed to set
	 */
	public void setCompressionUsed(String compressionUsed) {
		this.compressionUsed = compressionUsed;
	}

	/**
	 * @return the compressionUsed
	 */
	public String getCompressionUsed() {
		return compressionUsed;
	}

	/**
	 * @param sortOrder
	 *            the sortOrder to set
	 */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return the sortOrder
	 */
	public Long getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param lastUpdateDate
	 *            the lastUpdateDate to set
	 */
	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	/**
	 * @return the lastUpdateDate
	 */
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

}
