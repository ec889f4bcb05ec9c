/*
 * Holds one label value of a nomenclature code with its start and end dates, through plain getters
 * and setters that check nothing.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A label of a nomenclature code.
 */
public class NomenclatureCodeLabel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * The date setters store the Date reference they are given, so a caller that later changes
	 * that Date also changes this label.
	 */
	private Date startDate;
	private Date endDate;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
