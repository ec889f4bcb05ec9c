/*
 * Declares no members beyond those inherited from IEntityDao.
 */
package lu.alvonor.metaload.dao.service;

import lu.alvonor.metaload.dao.IEntityDao;

public interface IExtractMetaData extends IEntityDao {

}
