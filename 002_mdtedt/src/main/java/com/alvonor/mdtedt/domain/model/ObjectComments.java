/*
 * Comment entity keyed by a composite ObjectCommentsId of object external id, language code, title
 * and format, with description, category, length, date and file fields carried alongside. The key
 * setters write through to the id and, on their first call, remember the key part they replace, so
 * isChanged can tell whether the row now belongs under a different key; non-key fields never
 * affect that check. The id must be set, through a constructor or setId, before any key getter or
 * setter runs, since they all dereference it.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.Date;

public class ObjectComments implements Serializable {

	// Fields

	private ObjectCommentsId id;
	
	/**
	 * These four hold the key parts as they were before the first change; null means that part has
	 * not been changed since loading or since it was last cleared with the matching setter.
	 */
	private String previousObjExtId = null;
	private String previousLanCd = null;
	private String previousTitle = null;
	private String previousFormat = null;
	
	private Date obcLastUpdDt;
	private String obcDescription;
	private Long obcLengthFile;
	private String obcCategory;
	private String obcFile;
	/**
	 * Flag carried for callers; nothing in this class reads it.
	 */
	private boolean isNew;

	// Constructors

	/** default constructor */
	public ObjectComments() {
	}

	/** minimal constructor */
	public ObjectComments(ObjectCommentsId id) {
		this.id = id;
	}

	/** full constructor */
	public ObjectComments(ObjectCommentsId id, Date obcLastUpdDt,
			String obcDescription, Long obcLengthFile, String obcCategory) {
		this.id = id;
		this.obcLastUpdDt = obcLastUpdDt;
		this.obcDescription = obcDescription;
		this.obcLengthFile = obcLengthFile;
		this.obcCategory = obcCategory;
	}

	// Property accessors

	public ObjectCommentsId getId() {
		return this.id;
	}

	public void setId(ObjectCommentsId id) {
		this.id = id;
	}

	public Date getObcLastUpdDt() {
		return this.obcLastUpdDt;
	}

	public void setObcLastUpdDt(Date obcLastUpdDt) {
		this.obcLastUpdDt = obcLastUpdDt;
	}

	public String getObcDescription() {
		return this.obcDescription;
	}

	public void setObcDescription(String obcDescription) {
		this.obcDescription = obcDescription;
	}

	public Long getObcLengthFile() {
		return this.obcLengthFile;
	}

	public void setObcLengthFile(Long obcLengthFile) {
		this.obcLengthFile = obcLengthFile;
	}

	public String getObcCategory() {
		return this.obcCategory;
	}

	public void setObcCategory(String obcCategory) {
		this.obcCategory = obcCategory;
	}

	public String getPreviousFormat() {
	    // Falls back to the current format when no earlier value was recorded, so an unchanged
	    // part compares equal to itself.
	    return previousFormat == null ? getFormat() : previousFormat;
	}

	public String getFormat() {
	    return this.getId().getObcFormat();
	}

	/**
	 * Overwrites the recorded earlier value directly; passing null makes the format count as
	 * unchanged again.
	 */
	public void setPreviousFormat(String previousFormat) {
	    this.previousFormat = previousFormat;
	}

	public void setFormat(String obcFormat) {

	    // Recording only when null keeps the first value: "pdf" set to "txt" and then to "doc"
	    // still reports "pdf" as previous.
	    if (this.previousFormat == null) {
		this.previousFormat = this.getFormat();
	    }
	    this.getId().setObcFormat(obcFormat);
	    
	}

	public String getPreviousLanCd() {
	    return previousLanCd == null ? getLanCd() : previousLanCd;
	}

	public String getLanCd() {
	    return this.getId().getObcLanCd();
	}

	public void setPreviousLanCd(String previousLanCd) {
	    this.previousLanCd = previousLanCd;
	}

	public void setLanCd(String obcLanCd) {

	    if (this.previousLanCd == null) {
		this.previousLanCd = this.getLanCd();
	    }
	    this.getId().setObcLanCd(obcLanCd);
	    
	}

	public String getPreviousObjExtId() {
	    return previousObjExtId == null ? getObjExtId() : previousObjExtId;
	}

	public String getObjExtId() {
	    return this.getId().getObcObjExtId();
	}

	public void setPreviousObjExtId(String previousObjExtId) {
	    this.previousObjExtId = previousObjExtId;
	}

	public void setObjExtId(String obcExtId) {
	    
	    if (this.previousObjExtId == null) {
		this.previousObjExtId = this.getObjExtId();
	    }
	    this.getId().setObcObjExtId(obcExtId);
	}

	public String getPreviousTitle() {
	    return previousTitle == null ? getTitle() : previousTitle;
	}

	public String getTitle() {
	    return this.getId().getObcTitle();
	}

	public void setTitle(String obcTitle) {

	    if (this.previousTitle == null) {
		this.previousTitle = this.getTitle();
	    }
	    this.getId().setObcTitle(obcTitle);
	    
	}

	public void setPreviousTitle(String previousTitle) {
	    this.previousTitle = previousTitle;
	}

	public boolean isChanged() {
	    
	    boolean result = false;
	    
	    // Format, language, title and external id are joined in one fixed order on both sides; if
	    // only the title moved from "A" to "B" the two strings differ and the result is true.
	    String current = getFormat() + getLanCd() + getTitle() +getObjExtId();
	    String previous =  getPreviousFormat() + getPreviousLanCd() + 
	    	getPreviousTitle() + getPreviousObjExtId();
	    if (!current.equals(previous)) {
		result = true;
	    }
	    return result;
	}

	public String getObcFile() {
	    return obcFile;
	}

	public void setObcFile(String obcFile) {
	    this.obcFile = obcFile;
	}

	public boolean isNew() {
	    return isNew;
	}

	public void setNew(boolean isNew) {
	    this.isNew = isNew;
	}

}
