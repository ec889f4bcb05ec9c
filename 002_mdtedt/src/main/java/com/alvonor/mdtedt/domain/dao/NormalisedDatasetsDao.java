/*
 * NormalisedDatasets access keyed by Long, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.NormalisedDatasets;

public interface NormalisedDatasetsDao extends GenericDao<NormalisedDatasets, Long> {
	
}
