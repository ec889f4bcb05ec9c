/*
 * Holds one column's name, data type, length, precision, scale and nullable marker, all filled in
 * through setters.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * A column of an oracle table.
 */
public class OracleTableColumn implements Serializable {

	private static final long serialVersionUID = 1L;

	private String columnName;
	private String dataType;
	private short dataLength;
	/**
	 * Precision is a nullable Long, while length and scale are primitives that default to 0, so
	 * only precision can show that no value was set.
	 */
	private Long dataPrecision;
	private short dataScale;
	private String nullable;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public short getDataLength() {
		return dataLength;
	}

	public void setDataLength(short dataLength) {
		this.dataLength = dataLength;
	}

	public Long getDataPrecision() {
		return dataPrecision;
	}

	public void setDataPrecision(long dataPrecision) {
		this.dataPrecision = dataPrecision;
	}

	public void setDataPrecision(Short dataPrecision) {
		// Takes a Short so that a null precision stays null; a non-null one is widened, for
		// example Short 10 becomes Long 10.
		this.dataPrecision = dataPrecision == null ? null : dataPrecision.longValue();
	}

	public short getDataScale() {
		return dataScale;
	}

	public void setDataScale(short dataScale) {
		this.dataScale = dataScale;
	}

	public void setNullable(String nullable) {
		this.nullable = nullable;
	}
}
