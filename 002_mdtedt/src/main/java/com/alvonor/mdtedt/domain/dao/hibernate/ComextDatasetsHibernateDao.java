/*
 * Finds the ids of temporary Comext datasets by matching the name of each dataset's linked library
 * object. The factory registers this class under ComextDatasetsDao, its first directly implemented
 * interface.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ComextDatasetsDao;
import com.alvonor.mdtedt.domain.model.ComextDatasets;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * ComextDataset's hibernate dao class implementation
 * 
 *
 */
public class ComextDatasetsHibernateDao extends GenericHibernateDao<ComextDatasets, Long> implements ComextDatasetsDao {

	/**
	 * 
	 * @see com.alvonor.mdtedt.domain.dao.ComextDatasetsDao#findAllTempDatasets(java.lang.String)
	 */
	@Override
	public List<Long> findAllTempDatasets(String namePattern) {
		DetachedCriteria crit = DetachedCriteria.forClass(ComextDatasets.class);
		crit.add(Restrictions.eq("cdsType", "TEMPORAL"));
		crit.createAlias("objectLibrary", "objLib");
		// The pattern is used as given, so the caller must supply any wildcards; for example,
		// "TMP%" matches names that begin with TMP.
		crit.add(Restrictions.like("objLib.objName", namePattern));
		// Only the id column is selected, which is why the result is a list of Long values and not
		// entities.
		crit.setProjection(Projections.property("cdsObjId"));
		return (List<Long>) getHibernateTemplate().findByCriteria(crit);
	}

}
