/*
 * Serializable bean for one attribute of a composite dataset. It holds the attribute's code, type,
 * caption, display order, visibility and default flags, and its data type with precision and
 * scale. It also links to a parent ComextDatasets, a Nomenclature and an ImplementationList, next
 * to several Long and String reference fields. isDimension and isIndicator classify the attribute
 * by its type code, and compareTo sorts attributes by order and then by code.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * An attribute (dimension, indicator or footnote) of a composite dataset.
 */
public class CdsAttributes implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	private Long cdsAtId;
	private ComextDatasets parent;
	private String cdsAtCode;
	private String cdsAtType;
	private String cdsAtCaption;
	private Short cdsAtOrder;
	private String cdsAtVisible;
	private String cdsAtDefault;
	private String cdsAtDefValue;
	private String cdsAtDatatype;
	private Short cdsAtPrecision;
	private Short cdsAtScale;
	private Long cdsAtRefnom;
	/**
	 * Independent of cdsAtRefnom: each setter changes only its own field, so the two are not kept
	 * in step here.
	 */
	private Nomenclature nomenclature;
	private Long cdsAtImlist;
	/**
	 * Likewise independent of cdsAtImlist; setting one never updates the other.
	 */
	private ImplementationList imList;
	private Long cdsAtGrpRel;
	private String cdsAtMaprel;
	private String cdsAtHryRel;
	private String cdsAtTimeDim;
	private String cdsAtIndicatorType;

	public Long getCdsAtId() {
		return cdsAtId;
	}

	public void setCdsAtId(Long cdsAtId) {
		this.cdsAtId = cdsAtId;
	}

	public ComextDatasets getParent() {
		return parent;
	}

	public void setParent(ComextDatasets parent) {
		this.parent = parent;
	}

	public String getCdsAtCode() {
		return cdsAtCode;
	}

	public void setCdsAtCode(String cdsAtCode) {
		this.cdsAtCode = cdsAtCode;
	}

	public String getCdsAtType() {
		return cdsAtType;
	}

	public void setCdsAtType(String cdsAtType) {
		this.cdsAtType = cdsAtType;
	}

	public String getCdsAtCaption() {
		return cdsAtCaption;
	}

	public void setCdsAtCaption(String cdsAtCaption) {
		this.cdsAtCaption = cdsAtCaption;
	}

	public Short getCdsAtOrder() {
		return cdsAtOrder;
	}

	public void setCdsAtOrder(Short cdsAtOrder) {
		this.cdsAtOrder = cdsAtOrder;
	}

	public String getCdsAtVisible() {
		return cdsAtVisible;
	}

	public void setCdsAtVisible(String cdsAtVisible) {
		this.cdsAtVisible = cdsAtVisible;
	}

	public String getCdsAtDefault() {
		return cdsAtDefault;
	}

	public void setCdsAtDefault(String cdsAtDefault) {
		this.cdsAtDefault = cdsAtDefault;
	}

	public String getCdsAtDefValue() {
		return cdsAtDefValue;
	}

	public void setCdsAtDefValue(String cdsAtDefValue) {
		this.cdsAtDefValue = cdsAtDefValue;
	}

	public String getCdsAtDatatype() {
		return cdsAtDatatype;
	}

	public void setCdsAtDatatype(String cdsAtDatatype) {
		this.cdsAtDatatype = cdsAtDatatype;
	}

	public Short getCdsAtPrecision() {
		return cdsAtPrecision;
	}

	public void setCdsAtPrecision(Short cdsAtPrecision) {
		this.cdsAtPrecision = cdsAtPrecision;
	}

	public Short getCdsAtScale() {
		return cdsAtScale;
	}

	public void setCdsAtScale(Short cdsAtScale) {
		this.cdsAtScale = cdsAtScale;
	}

	public Long getCdsAtRefnom() {
		return cdsAtRefnom;
	}

	public void setCdsAtRefnom(Long cdsAtRefnom) {
		this.cdsAtRefnom = cdsAtRefnom;
	}

	public Nomenclature getNomenclature() {
		return nomenclature;
	}

	public void setNomenclature(Nomenclature nomenclature) {
		this.nomenclature = nomenclature;
	}

	public Long getCdsAtImlist() {
		return cdsAtImlist;
	}

	public void setCdsAtImlist(Long cdsAtImlist) {
		this.cdsAtImlist = cdsAtImlist;
	}

	public ImplementationList getImList() {
		return imList;
	}

	public void setImList(ImplementationList imList) {
		this.imList = imList;
	}

	public Long getCdsAtGrpRel() {
		return cdsAtGrpRel;
	}

	public void setCdsAtGrpRel(Long cdsAtGrpRel) {
		this.cdsAtGrpRel = cdsAtGrpRel;
	}

	public String getCdsAtMaprel() {
		return cdsAtMaprel;
	}

	public void setCdsAtMaprel(String cdsAtMaprel) {
		this.cdsAtMaprel = cdsAtMaprel;
	}

	public String getCdsAtHryRel() {
		return cdsAtHryRel;
	}

	public void setCdsAtHryRel(String cdsAtHryRel) {
		this.cdsAtHryRel = cdsAtHryRel;
	}

	public String getCdsAtTimeDim() {
		return cdsAtTimeDim;
	}

	public void setCdsAtTimeDim(String cdsAtTimeDim) {
		this.cdsAtTimeDim = cdsAtTimeDim;
	}

	public String getCdsAtIndicatorType() {
		return cdsAtIndicatorType;
	}

	public void setCdsAtIndicatorType(String cdsAtIndicatorType) {
		this.cdsAtIndicatorType = cdsAtIndicatorType;
	}

	/**
	 * Exact, case-sensitive match on "DIM": null or "dim" gives false, and an attribute can be
	 * neither a dimension nor an indicator.
	 */
	public boolean isDimension() {
		return "DIM".equals(cdsAtType);
	}

	/**
	 * Exact match on "IND"; a type of "DIM" or null returns false here.
	 */
	public boolean isIndicator() {
		return "IND".equals(cdsAtType);
	}

	/**
	 * Raw Comparable: the argument must be a CdsAttributes or a ClassCastException follows, and a
	 * null argument throws NullPointerException.
	 */
	public int compareTo(Object o) {
		CdsAttributes other = (CdsAttributes) o;
		// If either order is null, the orders count as tied and the code decides. With both set,
		// Short.compareTo returns their difference, for example orders 2 and 5 give -3.
		int result = cdsAtOrder == null || other.getCdsAtOrder() == null ? 0 : cdsAtOrder.compareTo(other.getCdsAtOrder());
		if (result == 0) {
			// String.valueOf turns a null code into the text "null", so it sorts as that word:
			// after "ABC" and before "zzz". Equal order and code return 0, so a sorted set keeps
			// only one of two such attributes.
			result = String.valueOf(cdsAtCode).compareTo(String.valueOf(other.getCdsAtCode()));
		}
		return result;
	}
}
