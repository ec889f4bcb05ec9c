/*
 * Hibernate DAO for StorageTables keyed by String, adding nothing to the generic base class.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.StorageTablesDao;
import com.alvonor.mdtedt.domain.model.StorageTables;

public class StorageTablesHibernateDao extends GenericHibernateDao<StorageTables, String> implements StorageTablesDao {

}
