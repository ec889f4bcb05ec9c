/*
 * Answers the same permission queries in-process by delegating to a PermissionService and turning
 * its raw Hashtable and Vector results into Permission objects. setPermissionServer must come
 * before init and before any query, since each of them uses the service directly. init passes the
 * service the JDBC URL and credentials that the constructors stored.
 */
package lu.alvonor.xtnet.services.xxas.client;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import lu.alvonor.xtnet.services.xxas.core.PermissionService;
import lu.alvonor.xtnet.services.xxas.model.Permission;

public class XXASServerWrapper
        implements XXASPermissionService {

    private static final String EXTERNAL_ID = "externalId";
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String ROLE = "role";
    private static final String ID = "id";
    private static final String READ = "read";
    private static final String WRITE = "write";
    private static final String ALTER = "alter";
    private static final String DROP = "drop";
    private static final String Y = "Y";
    /**
     * Stays null until setPermissionServer is called. The no-argument constructor also leaves url,
     * username and password null.
     */
    private PermissionService permissionServer = null;
    private String username, password, url;

    public XXASServerWrapper() {
    }

    public XXASServerWrapper(
            String username,
            String password,
            String host,
            int port,
            String dbName) {
        this.username = username;
        this.password = password;
        this.url = "jdbc:oracle:thin:@" + host + ":" + port + ":" + dbName;
    }

    /**
     * Uses the URL as given. Note that the URL comes first here, before the user name and
     * password.
     */
    public XXASServerWrapper(
            String url,
            String username,
            String password) {
        this.username = username;
        this.password = password;
        this.url = url;
    }

    public void init() {
        permissionServer.initialiseDBConnection(url, username, password);
    }

    public PermissionService getPermissionServer() {
        return permissionServer;
    }

    public void setPermissionServer(PermissionService permissionService) {

        this.permissionServer = permissionService;

    }

    public boolean canAssignRoleToObject(
            String username,
            String externalId,
            String role) throws Exception {

        return this.permissionServer.canAssignRoleToObject(username, externalId, role);
    }

    /**
     * Any exception is printed and then rethrown unchanged. This covers a null response, a row
     * shorter than eleven strings and a non-numeric id.
     */
    public List<Permission> getObjectPermissionForObjectType(
            String username,
            String type,
            String filter) throws Exception {

        // column positions in each returned row (index 3 is not used)
        final int ID = 0;
        // Inside this method, these int locals hide the class's String key constants of the same
        // names, so EXTERNAL_ID, NAME and the others mean column positions here.
        final int EXTERNAL_ID = 1;
        final int NAME = 2;
        final int ROLE = 4;
        final int CREATE = 5;
        final int VISIBLE = 6;
        final int READ = 7;
        final int WRITE = 8;
        final int ALTER = 9;
        final int DROP = 10;

        ArrayList<Permission> result = new ArrayList<Permission>();

        try {

            Vector<Vector<String>> response = this.permissionServer.getObjectPermissionForObjectType(username, type, filter);

            for (Vector<String> tbl : response) {

                Permission item = new Permission();

                item.setObjectId(Long.valueOf(tbl.elementAt(ID)));
                item.setObjectExternalId(tbl.elementAt(EXTERNAL_ID));
                item.setObjectName(tbl.elementAt(NAME));
                item.setObjectType(type);
                item.setRole(tbl.elementAt(ROLE));
                item.setIsAccessible(tbl.elementAt(CREATE));
                item.setIsVisible(tbl.elementAt(VISIBLE));
                item.setReadPermission(tbl.elementAt(READ).equals("Y"));
                item.setWritePermission(tbl.elementAt(WRITE).equals("Y"));
                item.setAlterPermission(tbl.elementAt(ALTER).equals("Y"));
                item.setDropPermission(tbl.elementAt(DROP).equals("Y"));

                result.add(item);
            }
        } catch (Exception e) {

            e.printStackTrace();

            throw (e);
        }

        return (result);
    }

    /**
     * Duplicate external ids collapse in the request table, and results follow the returned
     * table's value order. A missing id throws NumberFormatException, while missing flags become
     * false.
     */
    public List<Permission> getObjectPermissions(
            String username,
            String[] objExternalIds) throws Exception {

        Hashtable<String, String> objIDs = new Hashtable<String, String>();

        for (int i = 0; i < objExternalIds.length; i++) {
            String key = objExternalIds[i];
            objIDs.put(key, key);
        }

        Hashtable<String, Hashtable<String, String>> result = permissionServer.getObjectPermissions(username, objIDs);

        List<Permission> permissions = new ArrayList<Permission>();

        for (Hashtable<String, String> tbl : result.values()) {

            Permission obj = new Permission();

            obj.setObjectExternalId(tbl.get(EXTERNAL_ID));
            obj.setObjectName(tbl.get(NAME));
            obj.setObjectType(tbl.get(TYPE));
            obj.setRole(tbl.get(ROLE));
            obj.setObjectId(Long.valueOf(tbl.get(ID)));
            obj.setReadPermission(castBooleanStr(tbl.get(READ)));
            obj.setWritePermission(castBooleanStr(tbl.get(WRITE)));
            obj.setAlterPermission(castBooleanStr(tbl.get(ALTER)));
            obj.setDropPermission(castBooleanStr(tbl.get(DROP)));

            permissions.add(obj);
        }

        return permissions;

    }

    /**
     * Calls the service once per type. A null or empty answer marks only that type false rather
     * than abandoning the array.
     */
    @Override
    public boolean[] hasCreatePermissionOnObjectType(
            String username,
            String[] objType) throws Exception {

        boolean[] result = new boolean[objType.length];

        for (int i = 0; i < objType.length; i++) {
            String key = objType[i];

            Hashtable<String, String> objTypes = new Hashtable<String, String>();
            objTypes.put(key, key);

            Vector<String> response = permissionServer.hasCreatePermissionOnObjectType(username, objTypes);

            result[i] = response != null && !response.isEmpty() && castBooleanStr(response.firstElement());
        }
        return result;
    }

    /**
     * The check is case-sensitive, so only exactly Y is true and y, N or null give false.
     */
    private boolean castBooleanStr(String strBool) {
        if (strBool != null) {
            return strBool.equals(Y);
        }
        return false;
    }
}
