/*
 * Language access keyed by a String, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.Language;

public interface LanguagesDao extends GenericDao<Language, String> {
	
}
