/*
 * Table metadata lookups by owner and name or by owner alone, plus a row count for one named
 * table.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.OracleTable;

import java.util.List;

public interface OracleTableDao extends GenericDao<OracleTable, Long> {
	
	public List<OracleTable> findByOtName(String Owner, String instance);

	public List<OracleTable> getAllTables(String Owner);
	
	public long getTableRowCount(String OtOwner, String OtName);
}
