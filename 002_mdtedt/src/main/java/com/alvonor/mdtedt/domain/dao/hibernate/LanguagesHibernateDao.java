package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.LanguagesDao;
import com.alvonor.mdtedt.domain.model.Language;

/**
 * 
 * @see LanguagesDao
 */
public class LanguagesHibernateDao extends GenericHibernateDao<Language, String> implements LanguagesDao {
	
	
}
