/*
 * Finds PdsTable entities whose otName equals the argument exactly; everything else comes from the
 * generic Long-keyed DAO.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.PdsTableDao;
import com.alvonor.mdtedt.domain.model.PdsTable;

import java.util.List;

import org.hibernate.criterion.Restrictions;

public class PdsTableHibernateDao extends GenericHibernateDao<PdsTable, Long> implements PdsTableDao {


    @SuppressWarnings("unchecked")
	public List<PdsTable> findByOtName(String otName){
    	return findByCriteria(Restrictions.eq("otName", otName));
    }

}
