package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ComextDatasets;

import java.util.List;

/**
 * Dao for ComextDatasets keyed by Long id. It adds a lookup of temporary dataset ids by name.
 */
public interface ComextDatasetsDao extends GenericDao<ComextDatasets, Long>{

	/**
	 * Returns all temporary datasets found. Input parameter is the prefix for temporary dataset name field
	 * (OBJECT_LIBRARY.OBJ_NAME). A query will be executed using like expression.
	 * 
	 * @param namePattern
	 * @return
	 */
	public List<Long> findAllTempDatasets(String namePattern);

}
