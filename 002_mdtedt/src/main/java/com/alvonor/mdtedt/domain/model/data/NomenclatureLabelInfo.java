/*
 * Holds one nomenclature label: an id, the label text and the dates between which it is valid.
 */
package com.alvonor.mdtedt.domain.model.data;

import java.util.Date;

public class NomenclatureLabelInfo {

	private Long id;
	private String value;
	/**
	 * Nothing checks that the begin date comes before the end date, and both Date references are
	 * stored as given.
	 */
	private Date beginValidityDate;
	private Date endValidityDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getBeginValidityDate() {
		return beginValidityDate;
	}

	public void setBeginValidityDate(Date beginValidityDate) {
		this.beginValidityDate = beginValidityDate;
	}

	public Date getEndValidityDate() {
		return endValidityDate;
	}

	public void setEndValidityDate(Date endValidityDate) {
		this.endValidityDate = endValidityDate;
	}
}
