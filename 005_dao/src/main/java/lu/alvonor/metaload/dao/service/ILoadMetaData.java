/*
 * Extends IEntityDao with four transaction methods. Commit and rollback take an
 * IDAOContextProvider, while begin and the running check take none.
 */
package lu.alvonor.metaload.dao.service;

import lu.alvonor.metaload.dao.IEntityDao;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;

public interface ILoadMetaData extends IEntityDao {
	
	void beginTransaction();
	void commitTransaction(IDAOContextProvider context);
	void rollbackTransaction(IDAOContextProvider context);
	boolean isTransactionRunning();

}
