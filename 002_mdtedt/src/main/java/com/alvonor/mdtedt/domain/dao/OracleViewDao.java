/*
 * View metadata access with name lookups, with or without an owner, and a listing of all views.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.OracleView;

import java.util.List;

public interface OracleViewDao extends GenericDao<OracleView, Long>{

	public List<OracleView> findByOvName(String ovName);

	public List<OracleView> getAllViews();

	public List<OracleView> findByOvName(String ovOwner, String ovName);
	
	
}
