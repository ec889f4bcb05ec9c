package com.alvonor.mdtedt.domain.dao;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Factory providing entity dao objects.
 * 
 *
 */
public class MdtedtDaoFactory {
	
	private Map<Class<?>, GenericDao<?, ? extends Serializable>> daos;
	
	/**
	 * Registers the given dao objects, keyed by their first implemented interface.
	 * 
	 * @param items
	 */
	public void setDaos(Set<GenericDao<?, ? extends Serializable>> items) {
		// Each call replaces the whole registry, so earlier registrations never survive a later
		// setDaos call.
		if (daos == null) {
			daos = new HashMap<Class<?>, GenericDao<?, ? extends Serializable>>();
		}
		else {
			daos.clear();
		}
		
		for (GenericDao<?, ? extends Serializable> item : items) {
			// The key is the first interface the implementation class itself declares. For
			// ComextDatasetsHibernateDao that is ComextDatasetsDao, because GenericHibernateDao
			// implements no interface. A class declaring no interface fails here with an index
			// error, and a parameterized first interface fails the cast. Two items with the same
			// first interface leave only the one iterated last, in the Set's order.
			daos.put( (Class<?>) item.getClass().getGenericInterfaces()[0], item);
		}
	}
	
	/**
	 * Returns the generic dao object for the class given as input parameter.
	 * 
	 * @param clazz
	 * @return
	 */
	private GenericDao<?, ? extends Serializable> getGenericDao(Class<?> clazz) {
		// setDaos must have run first, because daos is null until then.
		GenericDao<?, ? extends Serializable> dao = daos.get(clazz);
		if (dao == null) {
			// Fails fast for an interface that was never registered, instead of returning null to
			// the caller.
			throw new IllegalStateException("Dao class for '" + clazz + "' was not set in MdtedtDaoFactory!");
		}
		return dao;
	}
	
	/**
	 * Returns the ObjectTextDao object.
	 * @return
	 */
	public ObjectTextDao getObjectTextDao() {
		// The cast holds because each map key is the interface its stored dao declares. The
		// getters below rely on the same rule.
		return (ObjectTextDao) getGenericDao(ObjectTextDao.class);
	}
	
	/**
	 * Returns the NdsAttributesDao object.
	 * 
	 * @return
	 */
	public NdsAttributesDao getNdsAttribuetesDao() {
		return (NdsAttributesDao) getGenericDao(NdsAttributesDao.class);
	}
	
	/**
	 * Returns the DsAttributesMapsDao object.
	 * 
	 * @return
	 */
	public DsAttributesMapsDao getDsAttribueteMapsDao() {
		return (DsAttributesMapsDao) getGenericDao(DsAttributesMapsDao.class);
	}
	
	/**
	 * Returns the NormalisedDatasetsDao object.
	 * 
	 * @return
	 */
	public NormalisedDatasetsDao getNormalisedDatasetsDao() {
		return (NormalisedDatasetsDao) getGenericDao(NormalisedDatasetsDao.class);
	}
	
	/**
	 * Returns the ComextDatasetsDao object.
	 * 
	 * @return
	 */
	public ComextDatasetsDao getComextDatasetsDao() {
		return (ComextDatasetsDao) getGenericDao(ComextDatasetsDao.class);
	}
	
	/**
	 * Returns the ImplementationListDao object.
	 * 
	 * @return
	 */
	public ImplementationListDao getImplementationListDao() {
		return (ImplementationListDao) getGenericDao(ImplementationListDao.class);
	}

	/**
	 * Returns the PdsTableDao object.
	 * 
	 * @return
	 */
	public PdsTableDao getPdsTableDao() {
		return (PdsTableDao) getGenericDao(PdsTableDao.class);
	}
	
	/**
	 *  Returns the ParentChildRelationDao object
	 */
	
	public ParentChildRelationDao getParentChildRelationDao() {
		return (ParentChildRelationDao) getGenericDao (ParentChildRelationDao.class);
	}
	
	/**
	 *  Returns the ObjectLibraryDao object
	 */
	public ObjectLibraryDao getObjectLibraryDao() {
		return (ObjectLibraryDao) getGenericDao (ObjectLibraryDao.class);
	}

	/**
	 *  Returns the ImplementationListCodeDao object
	 */
public ImplementationListCodeDao getImplementationListCodeDao() {
		return (ImplementationListCodeDao) getGenericDao (ImplementationListCodeDao.class);
	}
	
	/**
	 *  Returns the ObjectDependenciesDao object
	 */
	public ObjectDependenciesDao getObjectDependenciesDao() {
		return (ObjectDependenciesDao) getGenericDao (ObjectDependenciesDao.class);
	}
	
	/**
	 *  Returns the TempDatasetsDao object
	 */
	public TempDatasetsDao getTempDatasetsDao() {
		return (TempDatasetsDao) getGenericDao (TempDatasetsDao.class);
	}

	/**
	 *  Returns the RelationsDao object
	 */
	public RelationsDao getRelationsDao() {
		return (RelationsDao) getGenericDao (RelationsDao.class);
	}
	
	/**
	 *  Returns the OracleTableDao object
	 */
	public OracleTableDao getOracleTableDao() {
		return (OracleTableDao) getGenericDao (OracleTableDao.class);
	}
	
	/**
	 * Returns the OracleViewDao object.
	 * 
	 * @return
	 */
	public OracleViewDao getOracleViewDao() {
		return (OracleViewDao) getGenericDao(OracleViewDao.class);
	}
	
	/**
	 * Returns the LanguagesDao object.
	 * 
	 * @return
	 */
	public LanguagesDao getLanguagesDao() {
		return (LanguagesDao) getGenericDao(LanguagesDao.class);
	}
	
	/**
	 * Returns the StorageTablesDao object.
	 * 
	 * @return
	 */
	public StorageTablesDao getStorageTablesDao() {
		return (StorageTablesDao) getGenericDao(StorageTablesDao.class);
	}
}
