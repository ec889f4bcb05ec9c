/*
 * Declares access to imlist status records keyed by ComextVirtualObjectKey, taking generic
 * operations from GenericDao.
 */
package lu.alvonor.metaload.dao;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ImlistStatus;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * Data Access Object for imlist records in database.
 *
 *
 */
public interface IImlistDao extends GenericDao<ImlistStatus, ComextVirtualObjectKey> {

	/**
	 * Resolves the key to its external id as a String through the supplied DAO context.
	 */
	String getExternalId(ComextVirtualObjectKey comextVirtObjKey, IDAOContextProvider daoContextProvider)
			throws LoadMetaDataException;
}
