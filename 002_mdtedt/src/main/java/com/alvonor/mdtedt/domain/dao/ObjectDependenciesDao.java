/*
 * Object dependencies under a composite key, with lookups of all dependencies by parent or by
 * child object id, and the attribute mapping for one parent and child pair, which may throw a
 * service exception.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectDependenciesId;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import java.util.List;

public interface ObjectDependenciesDao extends GenericDao<ObjectDependencies, ObjectDependenciesId> {
	
	public List<ObjectDependencies> findByParentObjId(Long instance);

	public List<ObjectDependencies> findByChildObjId(Long instance);

	public CdsMapping getAttributesMappings(Long parentId, Long childId) throws MetaDataEditorServiceException;
}
