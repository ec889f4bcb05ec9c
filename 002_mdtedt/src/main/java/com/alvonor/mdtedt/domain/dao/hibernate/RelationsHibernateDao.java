/*
 * Hibernate DAO for Relations keyed by Long, adding nothing to the generic base.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.RelationsDao;
import com.alvonor.mdtedt.domain.model.Relations;

public class RelationsHibernateDao extends GenericHibernateDao<Relations, Long> implements RelationsDao {
}
