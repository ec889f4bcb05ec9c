/*
 * Finds ParentChildRelation rows whose composite key has the given child id, running a detached
 * criteria through the Hibernate template.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ParentChildRelationDao;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ParentChildRelationHibernateDao extends GenericHibernateDao<ParentChildRelation, ParentChildRelationId> implements ParentChildRelationDao {


    @SuppressWarnings("unchecked")
    public List<ParentChildRelation> findByChildId(String childId) {
	DetachedCriteria crit = DetachedCriteria.forClass(ParentChildRelation.class);
	// The child id is compared as a String against the childId component of the key.
	crit.add(Restrictions.eq("id.childId", childId));
	return (List<ParentChildRelation>) getHibernateTemplate().findByCriteria(crit);
    }

}
