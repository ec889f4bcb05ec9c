/*
 * PdsTable access keyed by Long, adding a lookup of rows by name.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.PdsTable;

import java.util.List;

public interface PdsTableDao extends GenericDao<PdsTable, Long> {
	
	public List<PdsTable> findByOtName(String instance);
}
