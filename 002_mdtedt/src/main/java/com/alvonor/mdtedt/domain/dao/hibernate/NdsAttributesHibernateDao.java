package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.DsAttributesMapsDao;
import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsId;

/**
 * 
 * @see DsAttributesMapsDao
 */
public class NdsAttributesHibernateDao extends GenericHibernateDao<DsAttributesMaps, DsAttributesMapsId> implements DsAttributesMapsDao {
}
