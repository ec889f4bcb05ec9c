/*
 * Serializable bean for one nomenclature code. It holds the code's id, owning nomenclature id and
 * description, its creation, validity and close dates, several numeric fields, and a list of
 * NomenclatureCodeLabel entries added one at a time.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A code of a nomenclature, read from its storage table (INC_* columns).
 */
public class NomenclatureCode implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long nomenclatureId;
	private String description;
	private Date creationDate;
	private Date beginDateOfValidity;
	private Date endDateOfValidity;
	private Long compIdentifier;
	private Date closeDate;
	private Integer suppressFalg;
	private Integer successorCode;
	private Integer predecessorCode;
	/**
	 * Initialised to an empty list and never replaced, since there is no setter, so getLabels
	 * never returns null.
	 */
	private List<NomenclatureCodeLabel> labels = new ArrayList<NomenclatureCodeLabel>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNomenclatureId(Long nomenclatureId) {
		this.nomenclatureId = nomenclatureId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getBeginDateOfValidity() {
		return beginDateOfValidity;
	}

	public void setBeginDateOfValidity(Date beginDateOfValidity) {
		this.beginDateOfValidity = beginDateOfValidity;
	}

	public Date getEndDateOfValidity() {
		return endDateOfValidity;
	}

	public void setEndDateOfValidity(Date endDateOfValidity) {
		this.endDateOfValidity = endDateOfValidity;
	}

	public void setCompIdentifier(Long compIdentifier) {
		this.compIdentifier = compIdentifier;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}

	public void setSuppressFalg(Integer suppressFalg) {
		this.suppressFalg = suppressFalg;
	}

	public void setSuccessorCode(Integer successorCode) {
		this.successorCode = successorCode;
	}

	public void setPredecessorCode(Integer predecessorCode) {
		this.predecessorCode = predecessorCode;
	}

	public List<NomenclatureCodeLabel> getLabels() {
		// Returns the live list itself, so any add or remove by a caller changes this code's
		// labels directly.
		return labels;
	}

	public void addLabel(NomenclatureCodeLabel label) {
		// Appends without checking for null or duplicates, so the same label can appear twice.
		labels.add(label);
	}
}
