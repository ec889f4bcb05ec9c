/*
 * Relations access keyed by Long, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.Relations;

public interface RelationsDao  extends GenericDao<Relations, Long>{

}
