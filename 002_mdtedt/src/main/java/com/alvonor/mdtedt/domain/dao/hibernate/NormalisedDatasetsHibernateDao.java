/*
 * Hibernate DAO for NormalisedDatasets, relying on the inherited generic create, read, update and
 * delete operations.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.NormalisedDatasetsDao;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;

public class NormalisedDatasetsHibernateDao extends GenericHibernateDao<NormalisedDatasets, Long> implements NormalisedDatasetsDao {

}
