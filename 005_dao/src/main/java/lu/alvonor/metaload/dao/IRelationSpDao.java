/*
 * Declares access to RelationSpStatus records keyed by ComextVirtualObjectKey, taking generic
 * operations from GenericDao.
 */
package lu.alvonor.metaload.dao;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.RelationSpStatus;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * Data Access Object for relation records in database.
 *
 *
 */
public interface IRelationSpDao extends GenericDao<RelationSpStatus, ComextVirtualObjectKey> {

	/**
	 * Resolves the key to its external id as a String through the DAO context.
	 */
	String getExternalId(ComextVirtualObjectKey comextVirtualObjectKey, IDAOContextProvider daoContextProvider)
			throws LoadMetaDataException;
}
