/*
 * Answers permission questions about stored objects for a named user, over one JDBC Connection
 * that an initialiseDBConnection variant must open before any query method runs. Each lookup first
 * checks whether the user is a superuser (an OWNERS row of user type 4), then whether the user
 * owns the object, and only then reads the roles granted through object attributes. Role names are
 * turned into READ, WRITE, DROP and ALTER flags through the USER_ROLES, ROLES and PERMISSIONS
 * tables. Results come back as Hashtables or Vectors of plain strings with "Y"/"N" flags, and
 * every text value goes through escapeSql before it is placed in a quoted SQL literal.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;
import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.apache.log4j.Logger;

/**
 * This class implements the Permission Service Interface
 */
public class PermissionServiceImpl implements PermissionService {
    protected Logger logger = Logger.getLogger(PermissionServiceImpl.class);
    
    /**
     * Shared by every query method; it stays null until an initialiseDBConnection variant
     * succeeds, and createStatement on null throws NullPointerException.
     */
    private Connection connection;

    static {
        try {
            // Runs once when the class loads and registers the Oracle JDBC driver with
            // DriverManager; if the driver is absent the trace is printed and the class still
            // loads, so the failure only shows later when getConnection finds no driver.
            Class.forName("oracle.jdbc.driver.OracleDriver");

        } catch (ClassNotFoundException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Constructor for Permission service implementation
     */
    public PermissionServiceImpl() {

    }

    public boolean initialiseDBConnection() {


        try {

            Properties configuration = new Properties();
            ClassLoader cl = this.getClass().getClassLoader();
            // getResourceAsStream returns null rather than throwing when the resource is absent,
            // so the check below turns that case into an exception and a false result.
            InputStream properties = cl.getResourceAsStream("dbconnection.properties");
            if (properties == null) {
                throw new Exception("Cannot locate the file dbconnection.properties in the classpath");
            }
            configuration.load(properties);
            // Properties.get returns null for a missing key, and the concatenation below then puts
            // the text "null" into the URL.
            String host = (String) configuration.get("database.host");
            String port = (String) configuration.get("database.port");
            String name = (String) configuration.get("database.name");
            String driver = (String) configuration.get("database.driver");
            String user = (String) configuration.get("database.user");
            String pwd = (String) configuration.get("database.password");

            System.out.println("host: " + host);
            System.out.println("port: " + port);
            System.out.println("name: " + name);

            // Builds an Oracle-style URL, e.g. driver "jdbc:oracle:thin", host "dbhost", port
            // "1521", name "ORCL" give "jdbc:oracle:thin:@dbhost:1521:ORCL".
            String database_url = driver + ":@" + host + ":" + port + ":" + name;

            // Replaces any earlier connection held in the field without closing it.
            connection = DriverManager.getConnection(database_url, user, pwd);
            return true;
        } catch (Exception e) {

            e.printStackTrace();
            System.out.println(e.getStackTrace());
            // Any failure, whether a missing file, a load error or a refused connection, is
            // reported only through the false return; the field keeps its previous value.
            return false;
        }


    }

    /**
     * Same URL building as the no-argument variant, but the settings come from the server
     * configuration under db.* keys instead of a classpath properties file.
     */
    public boolean initialiseDBConnection(AuthServerConfig parameters) {


        try {

            String host = parameters.get("db.host");
            String port = parameters.get("db.port");
            String name = parameters.get("db.name");
            String driver = parameters.get("db.driver");
            String user = parameters.get("db.user");
            String pwd = parameters.get("db.password");

            System.out.println("host: " + host);
            System.out.println("port: " + port);
            System.out.println("name: " + name);

            String database_url = driver + ":@" + host + ":" + port + ":" + name;

            connection = DriverManager.getConnection(database_url, user, pwd);
            System.out.println("initialise DB Connection");
            return true;
        } catch (Exception e) {

            e.printStackTrace();
            System.out.println(e.getStackTrace());
            return false;
        }


    }

    /**
     * Returns true without closing or changing the connection field.
     */
    public boolean closeDBConnection() {

        return true;
    }

    /**
     * Returns a Hashtable keyed "0", "1", … with one inner Hashtable per permission entry, holding
     * the externalId, name, type, role, id, read, write, alter and drop strings. An id that
     * matches no superuser, owner or attribute row adds no entry, and one with several attribute
     * rows adds several. Database errors are rethrown to the caller.
     */
    public Hashtable getObjectPermissions(String username, Hashtable<String, ?> objExternalIds) 
                                        throws Exception {

        List<Permission> result = new ArrayList<Permission>();
        try {

            // One Statement serves the whole first loop; each executeQuery on it replaces the
            // previous ResultSet.
            Statement statement = connection.createStatement();
            statement.setFetchSize(AuthServerConfig.FETCH_SIZE);

            // Only the keys are used, and they must be Strings because of the cast below. The
            // values are ignored, and Hashtable key order decides the order of the result.
            Iterator entries = objExternalIds.keySet().iterator();


            while (entries.hasNext()) {
                String objExternalId = (String) entries.next();

                Permission objPermission = null;

                // Returns null both for a non-superuser and for an id that is not in
                // OBJECT_LIBRARY, so the owner check runs in either case.
                objPermission = getObjectPermissionsForSU(username, objExternalId);

                // the user may not be a superuser but may be an owner
                // therefore we have to check if...
                if (objPermission == null) { // the user is an Owner
                    objPermission = getObjectPermissionsForOwner(username, objExternalId);
                }

                if (objPermission == null) {

                    // Lists every attribute row on this object whose value is the external id of a
                    // library object tied to the user in SYSTEM_LIST_CODES; the attribute name
                    // becomes the role.
                    String query = "select OBJ_EXT_ID, OBJ_NAME, OBJ_TYPE, OBA_AT_NAME, OBJ_ID "
                            + " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY where oba_obj_ext_id=obj_ext_id "
                            + " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY, SYSTEM_LIST_CODES "
                            + " where IMC_IMM_OBJ_ID=OBJ_ID and IMC_CD='" + escapeSql(username) + "')" + " and oba_obj_ext_id ='" + escapeSql(objExternalId) + "'";

                    ResultSet records = statement.executeQuery(query);

                    while (records.next()) {
                        Permission oneInfo = new Permission();
                        oneInfo.setObjectExternalId(records.getString(1));
                        oneInfo.setObjectName(records.getString(2));
                        oneInfo.setObjectType(records.getString(3));
                        oneInfo.setRole(records.getString(4));
                        oneInfo.setObjectId(records.getLong(5));

                        result.add(oneInfo);

                    }
                    records.close();
                } else {
                    // Superuser and owner entries already have role null and all four flags set.
                    result.add(objPermission);
                }

            }
            // now the property roleID
            // should be converted to
            // permissions

            for (Permission object : result) {
                
                // Any entry whose role is null, which includes the superuser and owner entries,
                // takes the else branch and gets all four flags.
                if (object.getRole() != null) {
                    
                    // The statement is closed and recreated for each role lookup, and closed again
                    // at the end; closing an already closed JDBC Statement has no effect.
                    statement.close();
                    statement = connection.createStatement();
                    String query;

                    // Example: if role "OPERATOR" yields PE_NAME rows READ and WRITE, those two
                    // flags turn true, while DROP and ALTER keep whatever value the Permission
                    // held before.
                    query = "select PE_NAME  from USER_ROLES, ROLES, PERMISSIONS  where "
                            + "UR_ROLE_ID = RO_ID and UR_PE_ID=PE_ID and RO_NAME='" + escapeSql(object.getRole()) + "'";

                    ResultSet records = statement.executeQuery(query);

                    while (records.next()) {

                        // records.getString(1) throws NullPointerException on a null PE_NAME
                        // through equals, which ends the method with that exception.
                        if (records.getString(1).equals("READ")) {
                            object.setReadPermission(true);
                        }
                        if (records.getString(1).equals("WRITE")) {
                            object.setWritePermission(true);
                        }
                        if (records.getString(1).equals("DROP")) {
                            object.setDropPermission(true);
                        }
                        if (records.getString(1).equals("ALTER")) {
                            object.setAlterPermission(true);
                        }
                    }
                    records.close();
                    statement.close();
                } else {
                    object.setReadPermission(true);
                    object.setWritePermission(true);
                    object.setDropPermission(true);
                    object.setAlterPermission(true);
                }

            }
            statement.close();
        } catch (Exception e) {
           
            throw e;

        }

        // Keys are the list positions as strings, so the result keeps the order of the first loop.
        Hashtable finResult = new Hashtable(result.size());
        for (int i = 0; i < result.size(); i++) {

            Permission obj = (Permission) result.get(i);
            Hashtable tbl = new Hashtable();

            tbl.put("externalId", obj.getObjectExternalId());
            tbl.put("name", obj.getObjectName());
            tbl.put("type", obj.getObjectType());
            // The null role of superuser and owner entries is sent as an empty string.
            tbl.put("role", (obj.getRole() == null ? "" : obj.getRole()));
            tbl.put("id", String.valueOf(obj.getObjectId()));
            tbl.put("read", (obj.isReadPermission() ? "Y" : "N"));
            tbl.put("write", (obj.isWritePermission() ? "Y" : "N"));
            tbl.put("alter", (obj.isAlterPermission() ? "Y" : "N"));
            tbl.put("drop", (obj.isDropPermission() ? "Y" : "N"));

            finResult.put(String.valueOf(i), tbl);

        }
        return finResult;
    }

    /**
     * Returns one "Y" or "N" per key of objTypes, in Hashtable key iteration order, which is not
     * the order in which the keys were put in; the caller has to rebuild that order to pair
     * answers with types. A superuser gets "Y" for every type without any query.
     */
    public Vector hasCreatePermissionOnObjectType(String username, 
                                                  Hashtable<String, ?> objTypes) throws Exception {

        Vector hasCreatePermission = new Vector();


        Statement statement = connection.createStatement();
        statement.setFetchSize(AuthServerConfig.FETCH_SIZE);

        Iterator entries = objTypes.keySet().iterator();

        // Checked once before the loop, so a user with no OWNERS row counts as a non-superuser and
        // gets the per-type query.
        boolean isSuperUser = isSuperUser(username);

        while (entries.hasNext()) {

            if (!isSuperUser) {
                String type = (String) entries.next();

                // A type counts as creatable when USER_CREATE_TYPES has a row for it under a
                // library object tied to the user in SYSTEM_LIST_CODES; only the presence of a row
                // matters.
                String query = "select OUT_OBJ_TYPE from USER_CREATE_TYPES where out_iml_ext_id in"
                        + " (select obj_ext_id from OBJECT_LIBRARY, SYSTEM_LIST_CODES where obj_id =imc_imm_obj_id"
                        + " and imc_cd='" + escapeSql(username) + "')" + "and OUT_OBJ_TYPE='" + escapeSql(type) + "'";


                ResultSet records = statement.executeQuery(query);
                if (records.next()) {

                    hasCreatePermission.addElement("Y");
                } else {


                    hasCreatePermission.addElement("N");
                }
                records.close();

            } else {
                // The key must still be consumed, otherwise hasNext stays true and the loop never
                // ends.
                entries.next();
                hasCreatePermission.addElement("Y");
            }

        }

        statement.close();
        return hasCreatePermission;

    }

    // user A transfers a role to an object, thus he assigns a role R to user B
    // Is user A allowed to do this ?

    public boolean canAssignRoleToObject(String username, 
                                         String externalId,
                                         String targetRole) {

        // Stays false; every grant leaves through an early return true.
        boolean isValid = false;

        try {

            // we always authorizes to give out the READER role

            if (targetRole.equals("READER"))
                return true;

            // A user with no OWNERS row is not a superuser; an exception here or later lands in
            // the catch and denies.
            boolean isSuperUser = isSuperUser(username);
            if (isSuperUser) // a superuser can always do everything
                return true;

            Statement statement = connection.createStatement();
            statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
            // in this method once the query is executed we should check if the
            // user
            // is actually an owner. If he is an owner there is no need to
            // investigate
            // if he is a manager

            String query = "select OBJ_ID  from OBJECT_LIBRARY, OWNERS where obj_own_id=own_id "
                    + "and own_unix_username='" + escapeSql(username) + "'" + " and obj_ext_id ='" + escapeSql(externalId) + "'";

            
            ResultSet records = statement.executeQuery(query);

            // Any row means the user owns the object, which allows every role, so the attribute
            // query is skipped.
            if (records.next()) {

                 statement.close();

                        records.close();
                        return true;
              }


            query = "select OBA_AT_NAME  from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY where oba_obj_ext_id=obj_ext_id "
                    + " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY, SYSTEM_LIST_CODES  "
                    + "where IMC_IMM_OBJ_ID=OBJ_ID and IMC_CD='" + escapeSql(username) + "')"

                    + " and oba_obj_ext_id ='" + escapeSql(externalId) + "'";

            // The same Statement is reused; a new executeQuery on it closes the ResultSet of the
            // owner query.
            records = statement.executeQuery(query);

            // the user may assign the target role as soon as one of his
            // roles on the object is sufficient for it
            while (records.next()) {

                // OPERATOR is granted by an OPERATOR or MANAGER role, while MANAGER needs MANAGER.
                // Example: with roles READER and OPERATOR on the object, target OPERATOR returns
                // true and target MANAGER returns false. Any other target role never matches and
                // ends false.
                if (targetRole.equals("OPERATOR")) {
                    if ((records.getString(1).equals("OPERATOR")) || (records.getString(1).equals("MANAGER"))) {
                        statement.close();
                        records.close();
                        return true;
                    }
                } else if (targetRole.equals("MANAGER")) {
                    if (records.getString(1).equals("MANAGER")) {
                         statement.close();
                        records.close();
                        return true;
                    }
                }

            }
            statement.close();
            records.close();
        } catch (Exception e) {
            // any failure denies the assignment

        }
        return isValid;

    }

    /**
     * Returns a full-rights Permission with role null only when the user is a superuser and the id
     * exists in OBJECT_LIBRARY. Otherwise it returns null, and it also returns null on any
     * exception, so database errors are not seen by the caller.
     */
    private Permission getObjectPermissionsForSU(String username, 
                                                 String objExtId) {

        Permission objPermission = null;

        try {
            boolean isSuperUser = isSuperUser(username);
            if (isSuperUser) {
                Statement statement = connection.createStatement();
                statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
                String query = "select OBJ_EXT_ID, OBJ_NAME, OBJ_TYPE,  OBJ_ID " + " from OBJECT_LIBRARY where "
                        + "obj_ext_id ='" + escapeSql(objExtId) + "'";
                ResultSet records = statement.executeQuery(query);

                // The id is matched with equality, so at most the first row is read.
                if (records.next()) {

                    objPermission = new Permission();

                    objPermission.setObjectExternalId(records.getString(1));
                    objPermission.setObjectName(records.getString(2));
                    objPermission.setObjectType(records.getString(3));
                    objPermission.setRole(null);
                    objPermission.setObjectId(records.getLong(4));
                    objPermission.setAlterPermission(true);
                    objPermission.setDropPermission(true);
                    objPermission.setWritePermission(true);
                    objPermission.setReadPermission(true);
                }
                records.close();
                statement.close();

            } // its not a super user
        } catch (Exception e) {
            // any failure yields no permission

        }

        return objPermission;
    }

    /**
     * Returns a full-rights Permission with role null when OBJECT_LIBRARY links this object to an
     * OWNERS row with the user's name, and null otherwise or on any error.
     */
    private Permission getObjectPermissionsForOwner(String username, 
                                                    String objExtId) {

        Permission objPermission = null;

        try {

            Statement statement = connection.createStatement();
            statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
            String query = "select OBJ_EXT_ID, OBJ_NAME, OBJ_TYPE,  OBJ_ID "
                    + " from OBJECT_LIBRARY, OWNERS where obj_own_id=own_id "
                    + " and own_unix_username='" + escapeSql(username) + "'" + " and obj_ext_id ='" + escapeSql(objExtId) + "'";


            ResultSet records = statement.executeQuery(query);

            if (records.next()) {

                objPermission = new Permission();

                objPermission.setObjectExternalId(records.getString(1));
                objPermission.setObjectName(records.getString(2));
                objPermission.setObjectType(records.getString(3));
                objPermission.setRole(null);
                objPermission.setObjectId(records.getLong(4));
                objPermission.setAlterPermission(true);
                objPermission.setDropPermission(true);
                objPermission.setWritePermission(true);
                objPermission.setReadPermission(true);

            }
            statement.close();

            records.close();

        } catch (Exception e) {
            // any failure yields no permission

        }

        return objPermission;
    }


    /**
     * A null username throws NullPointerException at equals, and an empty one returns false
     * without a query. A name with no OWNERS row is also not a superuser. Only OWN_USER_TYPE 4
     * counts.
     */
    private boolean isSuperUser(String username) throws Exception {

            boolean isSuperUser = false;
            Statement statement = connection.createStatement();
            statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
            if (!username.equals("")) {

                String query = "SELECT OWN_ID, OWN_USER_TYPE from OWNERS WHERE OWN_UNIX_USERNAME='" + escapeSql(username) + "'";
                ResultSet records = statement.executeQuery(query);
                if (records.next()) {

                    // check if the owner is a superuser.. he has the user type 4
                    isSuperUser = (records.getLong(2) == 4 ? true : false);
                }
                records.close();
                statement.close();
            }

            return isSuperUser;


    }

    /**
     * Lists every object of one type that the user can see, as a Vector of 11-element Vectors: id,
     * external id, name, type, role, accessibility, visibility, then the read, write, alter and
     * drop flags as "Y"/"N". A non-empty username with no OWNERS row gets an empty Vector, and
     * errors are rethrown.
     */
    public Vector getObjectPermissionForObjectType(String username, 
                                                   String type,
                                                   String filter) throws Exception {

        Vector finResult = new Vector();

        List<Permission> result = new ArrayList<Permission>();

        try {

            // With an empty username no OWNERS lookup runs, so ownerId stays -1 and isSuperUser
            // stays false, and the non-superuser query runs with that id.
            long ownerId = -1;
            boolean isSuperUser = false;
            Statement statement = connection.createStatement();
            statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
            if (!username.equals("")) {
                String query = "SELECT OWN_ID, OWN_USER_TYPE from OWNERS WHERE OWN_UNIX_USERNAME='" + escapeSql(username) + "'";
                ResultSet records = statement.executeQuery(query);

                if (records.next()) {

                    ownerId = records.getLong(1);

                    // check if the owner is a superuser
                    isSuperUser = (records.getLong(2) == 4 ? true : false);
                } else {
                    records.close();
                    statement.close();
                    return finResult;
                }
                records.close();
            }
            ResultSet records = null;
            String query;
            if (!isSuperUser) {

                // Only the empty string means no filter; a null filter throws NullPointerException
                // here.
                if (filter.equals("")) { // we don't have a filter


                    // The first branch tags owned objects with the literal role 'OWNER', and the
                    // second adds attribute roles on objects the user does not own
                    // (obj_own_id<>ownerId), so an owned object is not also listed under an
                    // attribute role.
                    query = " select OBJ_ID,OBJ_EXT_ID,OBJ_NAME, 'OWNER',OBJ_ACCESSIBILITY, OBJ_VISIBLE "
                            + "from OBJECT_LIBRARY  where OBJ_TYPE='" + escapeSql(type) + "' and OBJ_OWN_ID = " + ownerId
                            + " union "
                            + " select  OBJ_ID,OBJ_EXT_ID,OBJ_NAME,OBA_AT_NAME,OBJ_ACCESSIBILITY, OBJ_VISIBLE  "
                            + " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY where oba_obj_ext_id=obj_ext_id and OBJ_TYPE='"
                            + escapeSql(type) + "' and obj_own_id<>" + ownerId
                            + " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY ol2, SYSTEM_LIST_CODES "
                            + " where IMC_IMM_OBJ_ID=OBJ_ID and IMC_CD='" + escapeSql(username) + "')" + " order by OBJ_NAME ";

                } else { // filter takes place

                    // The filter is a name prefix through LIKE 'filter%'; escapeSql leaves % and _
                    // untouched, so those characters still act as wildcards.
                    query = " select OBJ_ID,OBJ_EXT_ID,OBJ_NAME, 'OWNER',OBJ_ACCESSIBILITY, OBJ_VISIBLE "
                            + "from OBJECT_LIBRARY  where OBJ_TYPE='" + escapeSql(type) + "' and OBJ_OWN_ID = " + ownerId
                            + " AND OBJ_NAME LIKE '" + escapeSql(filter) + "%'" + " union "
                            + " select  OBJ_ID,OBJ_EXT_ID,OBJ_NAME,OBA_AT_NAME,OBJ_ACCESSIBILITY, OBJ_VISIBLE  "
                            + " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY where oba_obj_ext_id=obj_ext_id and OBJ_TYPE='"
                            + escapeSql(type) + "' and obj_own_id<>" + ownerId + " AND OBJ_NAME LIKE '" + escapeSql(filter) + "%'"
                            + " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY ol2, SYSTEM_LIST_CODES "
                            + " where IMC_IMM_OBJ_ID=OBJ_ID and IMC_CD='" + escapeSql(username) + "')" + " order by OBJ_NAME ";
                }

            } // superuser
            else {
                if (filter.equals("")) {
                    // For a superuser every object of the type is returned with an empty role,
                    // which the flag loop below reads as full rights.
                    query = "SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME,'',OBJ_ACCESSIBILITY, OBJ_VISIBLE FROM OBJECT_LIBRARY "
                            + "WHERE OBJ_TYPE='" + escapeSql(type) + "' order by OBJ_NAME";
                } else // filter
                {
                    query = " SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME,'',OBJ_ACCESSIBILITY,  OBJ_VISIBLE FROM OBJECT_LIBRARY "
                            + "WHERE OBJ_TYPE='" + escapeSql(type) + "'" + " AND OBJ_NAME LIKE '" + escapeSql(filter) + "%' "
                            + "order by OBJ_NAME ";
                }
            }

            records = statement.executeQuery(query);

            while (records.next()) {

                Permission oneInfo = new Permission();
                oneInfo.setObjectId(records.getLong(1));
                // Nulls are replaced by empty strings so getRole().equals below cannot throw and
                // the output Vectors hold no nulls.
                oneInfo.setObjectExternalId(records.getString(2) != null ? records.getString(2) : "");
                oneInfo.setObjectName(records.getString(3) != null ? records.getString(3) : "");
                oneInfo.setObjectType(type);
                oneInfo.setRole(records.getString(4) != null ? records.getString(4) : "");
                oneInfo.setIsVisible(records.getString(6) != null ? records.getString(6) : "");
                oneInfo.setIsAccessible(records.getString(5) != null ? records.getString(5) : "");

                result.add(oneInfo);

            }
            records.close();

            for (Permission object : result) {

                // An empty role (superuser rows) or OWNER gets all four flags; any other role is
                // looked up in the permissions tables.
                if (object.getRole().equals("") || object.getRole().equals("OWNER")) // all true
                {

                    object.setReadPermission(true);
                    object.setWritePermission(true);
                    object.setDropPermission(true);
                    object.setAlterPermission(true);

                } else {
                    query = "select PE_NAME  from USER_ROLES, ROLES, PERMISSIONS  where "
                            + "UR_ROLE_ID = RO_ID and UR_PE_ID=PE_ID and RO_NAME='" + escapeSql(object.getRole()) + "'";

                    // Reuses the same Statement; running a new query on it closes the earlier
                    // ResultSet.
                    records = statement.executeQuery(query);

                    while (records.next()) {

                        if (records.getString(1).equals("READ")) {
                            object.setReadPermission(true);
                        }
                        if (records.getString(1).equals("WRITE")) {
                            object.setWritePermission(true);
                        }
                        if (records.getString(1).equals("DROP")) {
                            object.setDropPermission(true);
                        }
                        if (records.getString(1).equals("ALTER")) {
                            object.setAlterPermission(true);
                        }
                    }
                    records.close();
                }
            }// end for loop
            statement.close();

            for (int i = 0; i < result.size(); i++) {

                Permission obj = (Permission) result.get(i);
                Vector tbl = new Vector();

                // Positions are fixed, and flags come in the order read, write, alter, drop, so a
                // caller that reads by index depends on this order.
                tbl.addElement(String.valueOf(obj.getObjectId()));
                tbl.addElement(obj.getObjectExternalId());
                tbl.addElement(obj.getObjectName());
                tbl.addElement(obj.getObjectType());
                tbl.addElement(obj.getRole());
                tbl.addElement(obj.getIsAccessible());
                tbl.addElement(obj.getIsVisible());
                tbl.addElement(obj.isReadPermission() ? "Y" : "N");
                tbl.addElement(obj.isWritePermission() ? "Y" : "N");
                tbl.addElement(obj.isAlterPermission() ? "Y" : "N");
                tbl.addElement(obj.isDropPermission() ? "Y" : "N");
                finResult.addElement(tbl);
            }

            logger.info("Objects retrieved: "+ finResult.size());
        } catch (Exception e) {
            throw e;
            
        }

        return finResult;
    }

    /**
     * Takes a ready-made JDBC URL and credentials; only SQLException is caught, and on failure it
     * returns false with the field unchanged.
     */
    public boolean initialiseDBConnection(String url, String username, String password) {

        try {

            connection = DriverManager.getConnection(url, username, password);

            return true;


        } catch (SQLException e) {

            e.printStackTrace();
            System.out.println(e.getStackTrace());
            return false;
        }


    }

    // doubles single quotes so a value can be placed inside an SQL string literal
    private static String escapeSql(String value) {
        // Doubles each single quote, e.g. "it's" becomes "it''s", so the value stays inside its
        // quoted literal; a null value stays null and then turns into the text "null" when
        // concatenated.
        return value == null ? null : value.replace("'", "''");
    }
}
