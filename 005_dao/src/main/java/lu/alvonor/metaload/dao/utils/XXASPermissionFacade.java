/*
 * Checks a user's XXAS permissions, caching each answer in the LoaderCallContext's two maps, which
 * are keyed by PermissionKey(username, externalId or object type). checkPermission validates its
 * arguments and then tests each requested permission. CREATE asks the service whether the user may
 * create objects of a type, and READ, WRITE, ALTER and DROP read flags from one per-object
 * Permission record. The first missing permission throws LoadMetaDataException.
 * addComextObjectActions collects, for each object key, the permissions an operation will need.
 */
package lu.alvonor.metaload.dao.utils;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ComextObjectActions;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.MetaloadPermission;
import lu.alvonor.metaload.dao.model.PermissionKey;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.xtnet.services.xxas.client.XXASPermissionService;
import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.BeanFactory;

public class XXASPermissionFacade {

    /**
     * On a cache miss it sends a one-element array to the service and uses only the first boolean.
     * The answer is cached only when the array is non-empty. A null or empty reply returns false
     * and is not stored, so the service is asked again next time. Any exception is rethrown as
     * LoadMetaDataException carrying only the original message.
     */
    private static boolean hasCreatePermissionOnObjectType(String username, String objType, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {

        if (StringUtils.isEmpty(objType))
            throw new LoadMetaDataException("Object type should not be empty");

        PermissionKey key = new PermissionKey(username, objType);

        if (callContext.getObjectTypeAndCreationPermisssion().containsKey(key)) {
            // The map stores the boxed Boolean put below, and it is unboxed on return.
            return (Boolean) callContext.getObjectTypeAndCreationPermisssion().get(key);
        } else {

            String[] objTypes = {objType};

            boolean hasCreatePermission = false;

            try {
                boolean[] createPermissions = xxasPermissionService.hasCreatePermissionOnObjectType(username, objTypes);
                if (createPermissions != null && createPermissions.length > 0) {
                    hasCreatePermission = createPermissions[0];
                    callContext.getObjectTypeAndCreationPermisssion().put(key, hasCreatePermission);
                }

            } catch (Exception e) {
                throw new LoadMetaDataException("Impossible to get creation Permission on objectType=" + objType + " for username=" + username + " message: " + e.getMessage());
            }

            return hasCreatePermission;

        }
    }

    /**
     * A null Permission means no record was found, and it counts as denied; the write, alter and
     * drop checks below follow the same rule.
     */
    private static boolean hasReadPermission(String username, String externalId, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {
        Permission permission = getObjectPermission(username, externalId, xxasPermissionService, callContext);
        if (permission != null)
            return permission.isReadPermission();
        else
            return false;
    }

    private static boolean hasWritePermission(String username, String externalId, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {
        Permission permission = getObjectPermission(username, externalId, xxasPermissionService, callContext);
        if (permission != null)
            return permission.isWritePermission();
        else
            return false;
    }

    private static boolean hasAlterPermission(String username, String externalId, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {
        Permission permission = getObjectPermission(username, externalId, xxasPermissionService, callContext);
        if (permission != null)
            return permission.isAlterPermission();
        else
            return false;
    }

    private static boolean hassDropPermission(String username, String externalId, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {
        Permission permission = getObjectPermission(username, externalId, xxasPermissionService, callContext);
        if (permission != null)
            return permission.isDropPermission();
        else
            return false;
    }

    /**
     * It caches in the same way as the create check, but in the external-id map and with the first
     * element of the returned list. A null or empty list returns null uncached, and the callers
     * treat that as no permission.
     */
    private static Permission getObjectPermission(String username, String externalId, XXASPermissionService xxasPermissionService, LoaderCallContext callContext) throws LoadMetaDataException {

        if (StringUtils.isEmpty(externalId))
            throw new LoadMetaDataException("externalId should not be empty");

        PermissionKey key = new PermissionKey(username, externalId);

        if (callContext.getExternalIdAndPermisssion().containsKey(key)) {
            return (Permission) callContext.getExternalIdAndPermisssion().get(key);
        } else {

            String[] externalIds = {externalId};

            Permission permission = null;

            try {
                List<Permission> pList = xxasPermissionService.getObjectPermissions(username, externalIds);
                if (pList != null && !pList.isEmpty()) {
                    permission = pList.iterator().next();
                    callContext.getExternalIdAndPermisssion().put(key, permission);
                }

            } catch (Exception e) {
                throw new LoadMetaDataException("Impossible to get Permission list for username=" + username + " on externalId=" + externalId + " message: " + e.getMessage());
            }

            return permission;

        }
    }

    /**
     * The same string is read as an external id for READ, WRITE, ALTER and DROP and as an object
     * type for CREATE. For example, with {READ, CREATE} and "X", it looks up the Permission record
     * of "X" and then asks whether the user may create type "X". An empty set returns at once,
     * without calling the service.
     */
    public static void checkPermission(String username, String externalIdOrObjectType, Set<MetaloadPermission> permissions, XXASPermissionService xxasPermissionService,
                                       LoaderCallContext callContext) throws LoadMetaDataException {

        if (StringUtils.isEmpty(username))
            throw new LoadMetaDataException("username should not be empty");

        if (permissions == null)
            throw new LoadMetaDataException("Permission to check should not be null");

        if (xxasPermissionService == null)
            throw new LoadMetaDataException("xxasPermissionService should not be null");

        // The set's iteration order decides which missing permission is reported. Because of the
        // cache, repeated checks within one call context do not reach the service again.
        for (MetaloadPermission permission : permissions) {

            if (MetaloadPermission.READ.equals(permission) && !hasReadPermission(username, externalIdOrObjectType, xxasPermissionService, callContext)) {

                throw new LoadMetaDataException("username " + username + " doesn't have " + permission.toString() + " permission to perform this operation on " + externalIdOrObjectType);

            } else if (MetaloadPermission.WRITE.equals(permission) && !hasWritePermission(username, externalIdOrObjectType, xxasPermissionService, callContext)) {

                throw new LoadMetaDataException("username " + username + " doesn't have " + permission.toString() + " permission to perform this operation on " + externalIdOrObjectType);

            } else if (MetaloadPermission.ALTER.equals(permission) && !hasAlterPermission(username, externalIdOrObjectType, xxasPermissionService, callContext)) {

                throw new LoadMetaDataException("username " + username + " doesn't have " + permission.toString() + " permission to perform this operation on " + externalIdOrObjectType);

            } else if (MetaloadPermission.DROP.equals(permission) && !hassDropPermission(username, externalIdOrObjectType, xxasPermissionService, callContext)) {

                throw new LoadMetaDataException("username " + username + " doesn't have " + permission.toString() + " permission to perform this operation on " + externalIdOrObjectType);

            } else if (MetaloadPermission.CREATE.equals(permission) && !hasCreatePermissionOnObjectType(username, externalIdOrObjectType, xxasPermissionService, callContext)) {

                throw new LoadMetaDataException("username " + username + " doesn't have " + permission.toString() + " permission to perform this operation on " + externalIdOrObjectType);
            }

        }

    }

    /**
     * The first call for a key creates its entry and sets the external id, if it is non-empty.
     * Later calls never change the external id and only add permissions. Hashtable rejects a null
     * key with NullPointerException.
     */
    public static void addComextObjectActions(Hashtable<ComextVirtualObjectKey, ComextObjectActions> actions, ComextVirtualObjectKey comextObjectKey, String externalId,
                                              Set<MetaloadPermission> permissions) {

        ComextObjectActions comextObjectActions = actions.get(comextObjectKey);

        if (comextObjectActions == null) {
            comextObjectActions = new ComextObjectActions(comextObjectKey);
            if (StringUtils.isNotEmpty(externalId))
                comextObjectActions.setExternalId(externalId);
            actions.put(comextObjectKey, comextObjectActions);
        }
        comextObjectActions.addMetaloadPermission(permissions);

    }

    /**
     * The permission client must be registered as the bean "xxasClient".
     */
    public static XXASPermissionService getXXASPermissionService(BeanFactory beanFactory) {
        return (XXASPermissionService) beanFactory.getBean("xxasClient");
    }
}
