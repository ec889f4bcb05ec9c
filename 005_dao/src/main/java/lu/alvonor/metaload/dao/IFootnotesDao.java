package lu.alvonor.metaload.dao;

import lu.alvonor.metaload.dao.model.FootnotesStatus;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

/**
 * Data Access Object for footnotes records in database.
 *
 *
 */
public interface IFootnotesDao extends GenericDao<FootnotesStatus, ComextVirtualObjectKey> {
}
