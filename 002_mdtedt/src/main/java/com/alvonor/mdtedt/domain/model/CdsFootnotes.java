/*
 * Holds one footnote attribute of a composite dataset, together with the name of its storage
 * table, that table's columns and rows of footnote data. Instances sort by their attribute.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A footnote attribute (CDS attribute of type DOC) of a composite dataset with its footnote storage table.
 */
public class CdsFootnotes implements Serializable, Comparable<CdsFootnotes> {

	private static final long serialVersionUID = 1L;

	private CdsAttributes cdsAttribute;
	private String table;
	/**
	 * Both lists start empty. The getters return the live list and the setters replace it, so
	 * callers share and may change the same list.
	 */
	private List<OracleTableColumn> tableColumns = new ArrayList<OracleTableColumn>();
	/**
	 * Each element is an array of CdsFootnoteData.
	 */
	private List<CdsFootnoteData[]> footnoteData = new ArrayList<CdsFootnoteData[]>();

	public CdsAttributes getCdsAttribute() {
		return cdsAttribute;
	}

	public void setCdsAttribute(CdsAttributes cdsAttribute) {
		this.cdsAttribute = cdsAttribute;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public List<OracleTableColumn> getTableColumns() {
		return tableColumns;
	}

	public void setTableColumns(List<OracleTableColumn> tableColumns) {
		this.tableColumns = tableColumns;
	}

	public List<CdsFootnoteData[]> getFootnoteData() {
		return footnoteData;
	}

	public void setFootnoteData(List<CdsFootnoteData[]> footnoteData) {
		this.footnoteData = footnoteData;
	}

	/**
	 * The order follows the compareTo of CdsAttributes. cdsAttribute must be set before sorting,
	 * because a null value throws NullPointerException.
	 */
	public int compareTo(CdsFootnotes other) {
		return cdsAttribute.compareTo(other.getCdsAttribute());
	}
}
