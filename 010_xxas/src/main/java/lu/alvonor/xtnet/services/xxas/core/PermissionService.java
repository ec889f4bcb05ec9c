/*
 * Contract for a permission backend: three ways to open its database connection and one to close
 * it, each reporting success as a boolean. It also declares role-based queries that return nested
 * Hashtables, Vectors or a boolean; most of them may throw.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.util.Hashtable;
import java.util.Vector;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

public interface PermissionService {

	public boolean initialiseDBConnection();
	public boolean initialiseDBConnection(AuthServerConfig config);
	public boolean initialiseDBConnection(String database_url, String admin_username, String admin_password);
	public boolean closeDBConnection() ;

	public Hashtable<String,Hashtable<String,String>> getObjectPermissions(String roleName, Hashtable<String,?> attributes) throws Exception;
	public Vector<String>                         hasCreatePermissionOnObjectType(String roleName, Hashtable<String,?> attributes) throws Exception;
	public boolean canAssignRoleToObject(String currentRole, String roleName, String objectPath);
	public Vector<Vector<String>> getObjectPermissionForObjectType(String objectType, String objectPath, String permission) throws Exception;

}
