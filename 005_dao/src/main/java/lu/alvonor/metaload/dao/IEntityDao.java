/*
 * Declares storage and keyed reading of Component entities. store writes one entity through a DAO
 * context provider, while hasNext and next read components for a ComextVirtualObjectKey within an
 * ExtractorCallContext, and every call may raise LoadMetaDataException.
 */
package lu.alvonor.metaload.dao;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.daomediator.IDaoMediator;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;

/**
 * Data Access Object for entity records in database.
 *
 *
 */
public interface IEntityDao extends IDaoMediator {

	void store(Component entity, IDAOContextProvider daoContextProvider) throws LoadMetaDataException;

	/**
	 * Paired with next, which takes the same key and call context, so the two read like an
	 * iterator over that key's components.
	 */
	boolean hasNext(ComextVirtualObjectKey comextVirtualObjectKey, ExtractorCallContext ctx)
			throws LoadMetaDataException;

	Component next(ComextVirtualObjectKey comextVirtualObjectKey, ExtractorCallContext ctx)
			throws LoadMetaDataException;
}
