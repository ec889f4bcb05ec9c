/*
 * Data access for DsAttributesMaps keyed by the composite DsAttributesMapsId, using only the
 * generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsId;

public interface DsAttributesMapsDao extends GenericDao<DsAttributesMaps, DsAttributesMapsId> {

}
