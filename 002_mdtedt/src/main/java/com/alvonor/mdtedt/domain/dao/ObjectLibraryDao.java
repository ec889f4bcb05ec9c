/*
 * Library object access keyed by Long, adding lookups by object type and by object name.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.util.List;

public interface ObjectLibraryDao extends GenericDao<ObjectLibrary, Long> {

	public List<ObjectLibrary> findAllByType(String objType);
	
	public List<ObjectLibrary> findByObjNameAndObjType(String objName);



}
