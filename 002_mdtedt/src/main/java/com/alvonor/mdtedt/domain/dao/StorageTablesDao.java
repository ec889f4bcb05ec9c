/*
 * StorageTables access keyed by a String, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.StorageTables;

public interface StorageTablesDao  extends GenericDao<StorageTables, String> {
	
}
