package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.NdsAttributesDao;
import com.alvonor.mdtedt.domain.model.NdsAttributes;

/**
 * 
 * @see NdsAttributesDao
 */
public class DsAttributesMapsHibernateDao extends GenericHibernateDao<NdsAttributes, Long> implements NdsAttributesDao {
}
