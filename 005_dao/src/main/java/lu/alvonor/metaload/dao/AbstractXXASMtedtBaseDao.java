/*
 * Checks create, write, alter and read permissions for metadata objects before the DAO acts on
 * them. Each check takes one of two paths. When MetaloadFacade reports DLI mode, the requested
 * permission is not checked but recorded in the call context's action table under a
 * ComextVirtualObjectKey built from the object name and type. Otherwise, when the "xxasClient"
 * bean is defined, the caller's username is checked right away against XXASPermissionService. When
 * neither applies, the check does nothing. Create checks use the object type as the resource; the
 * other three use the external id.
 */
package lu.alvonor.metaload.dao;

import java.util.EnumSet;
import java.util.Hashtable;

import lu.alvonor.metaload.dao.db.XXASJdbcTemplate;
import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ComextObjectActions;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.MetaloadPermission;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.dao.utils.XXASPermissionFacade;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.xtnet.services.xxas.client.XXASPermissionService;

public abstract class AbstractXXASMtedtBaseDao extends AbstractMtedtBaseDao {
	
	private XXASPermissionService getXXASPermissionService() {
		// The service is resolved from the bean factory on each call.
		return XXASPermissionFacade.getXXASPermissionService(getBeanFactory());
	}	
	
	/**
	 * Is DLI Mode
	 */
	protected boolean isMetaloadOperatingInDLIMode() {
		// Asks MetaloadFacade on each call and does not use the cached field in AbstractBaseDao.
		return MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory());
	}
	
	private Hashtable<ComextVirtualObjectKey, ComextObjectActions> getComextObjectActions(IDAOContextProvider contextProvider) {		
		// The provider must be a LoaderCallContext. The returned table belongs to the call
		// context, so permissions collected during one call are kept there.
		LoaderCallContext loaderCallContext = (LoaderCallContext)contextProvider;
		return loaderCallContext.getComextObjectActions();
	}
	
	protected XXASJdbcTemplate getXXASJdbcTemplate() {
		// The configured JdbcTemplate must be an XXASJdbcTemplate, or this cast fails.
		return (XXASJdbcTemplate)getJdbcTemplate();
	}	
	
	/**
	 * In DLI mode, the CREATE action is recorded with a null external id. Otherwise, the
	 * permission is checked against the object type itself.
	 */
	protected void checkCreatePermission(String objectName, String objectType, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final EnumSet<MetaloadPermission> permissions =
			EnumSet.of(MetaloadPermission.CREATE);
		// The DLI branch is tested first, so no immediate check runs in DLI mode even when the
		// "xxasClient" bean exists.
		if (MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory())) {
			XXASPermissionFacade.addComextObjectActions(getComextObjectActions(contextProvider),ComextVirtualObjectKey.getInstanceForObjectType(objectName, objectType), null, permissions);
		} else if (isXXASDefined()) {
			final String username = Utils.getUsername(contextProvider);
			final String resourcePermission = objectType;
			XXASPermissionFacade.checkPermission(username, resourcePermission, permissions, getXXASPermissionService(), getLoaderCallContext(contextProvider));
		}		
	}

	/**
	 * Same shape as checkCreatePermission, but with WRITE. The DLI record carries externalId, and
	 * the immediate check uses externalId as the resource.
	 */
	protected void checkWritePermission(String externalId, String objectName, String objectType, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final EnumSet<MetaloadPermission> permissions =
			EnumSet.of(MetaloadPermission.WRITE);
		if (MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory())) {
			XXASPermissionFacade.addComextObjectActions(getComextObjectActions(contextProvider), ComextVirtualObjectKey.getInstanceForObjectType(objectName, objectType), externalId, permissions);
		} else if (isXXASDefined()) {
			final String username = Utils.getUsername(contextProvider);
			final String resourcePermission = externalId;
			XXASPermissionFacade.checkPermission(username, resourcePermission, permissions, getXXASPermissionService(), getLoaderCallContext(contextProvider));
		}
	}
	
	/**
	 * Same as checkWritePermission except that it requests ALTER.
	 */
	protected void checkAlterPermission(String externalId, String objectName, String objectType, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final EnumSet<MetaloadPermission> permissions =
			EnumSet.of(MetaloadPermission.ALTER);
		if (MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory())) {
			XXASPermissionFacade.addComextObjectActions(getComextObjectActions(contextProvider),ComextVirtualObjectKey.getInstanceForObjectType(objectName, objectType), externalId, permissions);
		} else if (isXXASDefined()) {
			final String username = Utils.getUsername(contextProvider);
			final String resourcePermission = externalId;
			XXASPermissionFacade.checkPermission(username, resourcePermission, permissions, getXXASPermissionService(), getLoaderCallContext(contextProvider));			
		}
	}
	
	/**
	 * Same as checkWritePermission except that it requests READ.
	 */
	protected void checkReadPermission(String externalId, String objectName, String objectType, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final EnumSet<MetaloadPermission> permissions =
			EnumSet.of(MetaloadPermission.READ);
		if (MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory())) {
			XXASPermissionFacade.addComextObjectActions(getComextObjectActions(contextProvider), ComextVirtualObjectKey.getInstanceForObjectType(objectName, objectType), externalId, permissions);
		} else if (isXXASDefined()) {
			final String username = Utils.getUsername(contextProvider);
			final String resourcePermission = externalId;
			XXASPermissionFacade.checkPermission(username, resourcePermission, permissions, getXXASPermissionService(), getLoaderCallContext(contextProvider));
		}
	}	
	
}
