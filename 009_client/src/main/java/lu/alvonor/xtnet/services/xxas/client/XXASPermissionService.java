/*
 * Declares four permission queries keyed by user name. XXASClient answers them over XML-RPC, and
 * XXASServerWrapper answers them by calling a PermissionService directly.
 */
package lu.alvonor.xtnet.services.xxas.client;

import java.util.List;

import lu.alvonor.xtnet.services.xxas.model.Permission;

public interface XXASPermissionService {

    public List<Permission> getObjectPermissions(String username, String[] objExternalIds) throws Exception;

    public boolean[] hasCreatePermissionOnObjectType(String username, String[] objType) throws Exception;

    public boolean canAssignRoleToObject(String username, String externalId, String role) throws Exception;
    
    public List<Permission> getObjectPermissionForObjectType(String username, String type, String filter) throws Exception;    
}
