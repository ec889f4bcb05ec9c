/*
 * Parent-child relations keyed by a composite id, with a lookup of all relations for a child id
 * passed as a string.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;

import java.util.List;

public interface ParentChildRelationDao extends GenericDao<ParentChildRelation, ParentChildRelationId> {

	public List<ParentChildRelation> findByChildId(String instance);
}
