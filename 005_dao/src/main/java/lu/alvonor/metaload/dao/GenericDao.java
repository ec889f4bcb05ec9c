/*
 * Declares the status lookup, the new-and-parsed check and the commit and rollback hooks that a
 * loader DAO provides, typed by status T and key I, each taking an IDAOContextProvider.
 */
package lu.alvonor.metaload.dao;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;

public interface GenericDao<T,I> {

	boolean isObjectNewAndParsedBefore(I newKey,IDAOContextProvider contextProvider);

	T findStatusByKey(I key,IDAOContextProvider contextProvider);

	void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException;

	void commit(IDAOContextProvider contextProvider);
}
