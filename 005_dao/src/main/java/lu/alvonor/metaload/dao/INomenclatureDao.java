/*
 * Declares lookups on nomenclature status records keyed by ComextVirtualObjectKey, adding to
 * GenericDao the external id, numeric id, storage table name and a getIncId value per ISO country
 * code.
 */
package lu.alvonor.metaload.dao;

import java.util.Date;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.NomenclatureStatus;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

public interface INomenclatureDao extends GenericDao<NomenclatureStatus, ComextVirtualObjectKey> {

	String getExternalId(ComextVirtualObjectKey comextVirtualObjectKey, IDAOContextProvider daoContextProvider)
			throws LoadMetaDataException;

	/**
	 * Gives the numeric id as a boxed Long, unlike getExternalId, which returns a String.
	 */
	Long getId(ComextVirtualObjectKey comextVirtualObjectKey, IDAOContextProvider daoContextProvider)
			throws LoadMetaDataException;

	/**
	 * Names the table that holds the key's records, resolved through the context provider.
	 */
	String getStorageTableName(ComextVirtualObjectKey comextVirtualObjectKey,
			IDAOContextProvider daoContextProvider) throws LoadMetaDataException;

	Long getIncId(String isoCountryCode, ComextVirtualObjectKey comextVirtualObjectKey,
			IDAOContextProvider daoContextProvider) throws LoadMetaDataException;

	/**
	 * Overload of getIncId that also takes an effective date, so the value can depend on when it
	 * applies.
	 */
	Long getIncId(String isoCountryCode, ComextVirtualObjectKey comextVirtualObjectKey, Date effectiveDate,
			IDAOContextProvider daoContextProvider) throws LoadMetaDataException;
}
