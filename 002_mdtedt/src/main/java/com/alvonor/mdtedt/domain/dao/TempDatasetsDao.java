/*
 * Works on ComextDatasets entities, like ComextDatasetsDao, and adds overlapFound, a yes-or-no
 * test over a dependency list, a dataset and a library object.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.util.List;

public interface TempDatasetsDao extends GenericDao<ComextDatasets, Long>{

boolean overlapFound (List<ObjectDependencies> entryDeps, ComextDatasets cdsMeta, ObjectLibrary object);
	
	

}
