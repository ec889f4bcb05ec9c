/*
 * Manages an implementation list's codes, which sit in that list's own storage table: delete them
 * all, add all from the list, or read them back.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.ImplementationListCode;

import java.util.List;

public interface ImplementationListCodeDao extends GenericDao<ImplementationListCode, Long> {

	public void deleteImlistCodes (ImplementationList instance);

	public void addImlistCodes(ImplementationList imlist);

	public List<ImplementationListCode> getImlistCodes(ImplementationList instance);
	}
