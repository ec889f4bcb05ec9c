package com.alvonor.mdtedt.domain.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The composite datasets a normalised dataset is mapped to.
 */
public class NdsMapping {

	private List<DataSetInfo> mappedCds = new ArrayList<DataSetInfo>();

	public List<DataSetInfo> getMappedCds() {
		return mappedCds;
	}

	public void addMapping(DataSetInfo cds) {
		mappedCds.add(cds);
	}
}
