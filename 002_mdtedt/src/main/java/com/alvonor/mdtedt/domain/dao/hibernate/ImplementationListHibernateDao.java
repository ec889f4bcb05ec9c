/*
 * Hibernate DAO for ImplementationList; findByExample is overridden only to pass the call
 * unchanged to the inherited query-by-example lookup.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ImplementationListDao;
import com.alvonor.mdtedt.domain.model.ImplementationList;

import java.util.List;

public class ImplementationListHibernateDao extends GenericHibernateDao<ImplementationList,Long> implements ImplementationListDao {

	@Override
	public List<ImplementationList> findByExample(ImplementationList instance) {
		return super.findByExample(instance);
	}
 
}
