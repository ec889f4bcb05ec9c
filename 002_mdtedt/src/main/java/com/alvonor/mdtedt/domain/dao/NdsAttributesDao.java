/*
 * NdsAttributes access keyed by Long, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.NdsAttributes;

public interface NdsAttributesDao extends GenericDao<NdsAttributes, Long> {
	
}
