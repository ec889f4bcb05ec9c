/*
 * ImplementationList access keyed by Long, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ImplementationList;

public interface ImplementationListDao extends GenericDao<ImplementationList, Long> {
	
}
