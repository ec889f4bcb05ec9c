/*
 * Queries ObjectLibrary entities, either all of one type or by name prefix. The prefix search is
 * restricted to type DS entries that have a start reference date but no end reference date.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ObjectLibraryDao;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObjectLibraryHibernateDao extends GenericHibernateDao<ObjectLibrary, Long> implements ObjectLibraryDao {


    @SuppressWarnings("unchecked")
    public List<ObjectLibrary> findAllByType(String type) {
	return findByCriteria(Restrictions.eq("objType", type));
    }


    @SuppressWarnings("unchecked")
    public List<ObjectLibrary> findByObjNameAndObjType(String startsWithObjName) {
	DetachedCriteria crit = DetachedCriteria.forClass(ObjectLibrary.class);
	// All three conditions must hold. A prefix "AB" becomes LIKE "AB%", and any % or _ in the
	// argument also act as wildcards.
	crit.add(Restrictions.and(Restrictions.like("objName", startsWithObjName + '%'), Restrictions.and(Restrictions.eq("objType", "DS"),
		Restrictions.and(Restrictions.isNull("objRefDt"), Restrictions.isNotNull("objStartRefDt")))));
	return (List<ObjectLibrary>) getHibernateTemplate().findByCriteria(crit);
    }

}
