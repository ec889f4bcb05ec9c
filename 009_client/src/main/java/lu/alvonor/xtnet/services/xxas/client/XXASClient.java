/*
 * Wraps calls to a remote XML-RPC authorisation server. A constructor reads the host URL, endpoint
 * and verification flag and builds one XmlRpcClient. Each query then sends a Vector of parameters
 * to a named remote method. If the server returns an XmlRpcException as the response, it is
 * rethrown. Other unexpected response types give false or null rather than an error. authenticate
 * and lookup fill the shared attributes map, which the getters read afterwards, so the getters
 * only reflect the latest such call on this instance.
 */
package lu.alvonor.xtnet.services.xxas.client;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.apache.xmlrpc.XmlRpcClient;
import org.apache.xmlrpc.XmlRpcException;

public class XXASClient
        implements XXASPermissionService, XXASAuthenticationService {

    /**
     * The name of the modify method is also the key that the server must echo in the first
     * response item for modify to succeed.
     */
    private static final String MODIFY_METHOD = "modify";
    private static final String LOOKUP_METHOD = "lookup";
    private static final String AUTHENTICATE_METHOD = "authenticate";
    private String host_url;

    private String service_endpoint;

    private String certificate_path;

    private boolean verify_host = true;

    private XmlRpcClient server;

    /**
     * Maps lower-cased names to values from the latest authenticate or lookup. It is null before
     * either call and after a non-Vector response, and getObjectPermissions clears it without
     * refilling it.
     */
    private HashMap<String, String> attributes;

    public XXASClient(Hashtable configuration) throws Exception {
        this.initialise(configuration);
    }

    /**
     * Falls back to the JVM system properties when the named file is missing or unreadable, so the
     * same authserver keys can be given as -D options.
     */
    public XXASClient(String config_file) throws Exception {

        Properties configuration = new Properties();
        File properties = new File(config_file);

        if (properties.exists() && properties.canRead()) {

            // file with attributes exists, read in
            configuration.load(new FileInputStream(properties));

        } else {

            // read from System attributes
            configuration = System.getProperties();
        }

        this.initialise(configuration);
    }

    /**
     * The endpoint URL is the host URL and the endpoint joined by a slash, so host h and endpoint
     * e give h/e.
     */
    private void initialise(Hashtable parameters) throws Exception {

        this.host_url = (String) parameters.get("authserver.host-url");

        this.service_endpoint = (String) parameters.get("authserver.service-endpoint");

        // parseBoolean is true only for the text true in any letter case. A missing key or any
        // other text leaves verify_host false, which replaces the field's initial true and runs
        // trust_em_all.
        this.verify_host = Boolean.parseBoolean((String) parameters.get("authserver.verify-host"));

        server = new XmlRpcClient(host_url + "/" + service_endpoint);

        if (!verify_host) {

            this.trust_em_all();
        }
    }

    /**
     * Returns true only when the first item of the returned Vector is exactly OK.
     */
    public boolean authenticate(String user_name, String password) throws Exception {

        boolean result = false;

        Vector<String> params = new Vector<String>();
        params.add(user_name);
        params.add(password);

        // Clearing the map first means that a thrown call or a non-Vector response never leaves
        // the previous user's attributes readable.
        this.attributes = null;

        Object response = server.execute(AUTHENTICATE_METHOD, params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (!(response instanceof Vector)) {

            return (result);
        }

        Vector properties = (Vector) response;

        this.attributes = new HashMap(properties.size());

        for (int i = 0; properties != null && i < properties.size(); i++) {

            String item = (String) properties.get(i);

            System.out.println("\t[" + i + "]=(" + item + ")");

            // Any item that starts with error throws an Exception carrying that text, including a
            // first item that is not OK. Attributes parsed before that item stay in the map.
            if (i == 0 && item.equals("OK")) {

                result = true;

            } else {

                if (item.startsWith("error")) {

                    Exception ex = new Exception(item);

                    throw (ex);

                } else {

                    // Both = and : act as separators and the first of either wins. Key and value
                    // are cut from the original item, so Mail=a:b gives key mail and value a:b.
                    // Items with neither separator are skipped.
                    int pos = item.replace('=', ':').indexOf(":");

                    if (pos >= 0) {

                        String key = item.substring(0, pos).toLowerCase();

                        String value = item.substring(pos + 1);

                        this.attributes.put(key, value);
                    }
                }
            }
        }

        return (result);
    }

    /**
     * Uses the same parsing as authenticate but sends only the name, echoes nothing and has no
     * error check, so an item like error:x is stored under the key error.
     */
    public boolean lookup(String user_name) throws Exception {

        boolean result = false;

        Vector<String> params = new Vector<String>();
        params.add(user_name);

        this.attributes = null;

        Object response = server.execute(LOOKUP_METHOD, params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (response instanceof Vector == false) {

            return (result);
        }

        Vector properties = (Vector) response;

        this.attributes = new HashMap(properties.size());

        for (int i = 0; properties != null && i < properties.size(); i++) {

            String item = (String) properties.get(i);

            if (i == 0 && item.equals("OK")) {

                result = true;

            } else {

                int pos = item.replace('=', ':').indexOf(":");

                if (pos >= 0) {

                    String key = item.substring(0, pos).toLowerCase();

                    String value = item.substring(pos + 1);

                    this.attributes.put(key, value);
                }
            }
        }

        return (result);
    }

    /**
     * Leaves the attributes map untouched. A Boolean response is returned as its value, and any
     * other non-Vector response gives false.
     */
    public boolean modify(String user_name, String attributes) throws Exception {

        boolean result = false;

        Vector<String> params = new Vector<String>();
        params.add(user_name);
        params.add(attributes);

        Object response = server.execute(MODIFY_METHOD, params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (response instanceof Vector == false) {

            return (Boolean.TRUE.equals(response));
        }

        Vector properties = (Vector) response;

        // Only the first item is read, so an empty Vector makes get(0) throw. The split is on :
        // alone, so Modify:true succeeds while modify=true fails.
        String item = (String) properties.get(0);

        int pos = item.indexOf(":");

        if (pos < 0) {

            return (false);
        }

        String key = item.substring(0, pos).toLowerCase();

        String value = item.substring(pos + 1);

        if (key.equals(MODIFY_METHOD) && value.equals("true")) {

            result = true;
        }

        return (result);
    }

    /**
     * Returns the field itself, so the caller holds the map that a later authenticate, lookup or
     * getObjectPermissions replaces or clears.
     */
    public HashMap get_attributes() {

        return (this.attributes);
    }

    /**
     * Lower-cases the name to match the stored keys, so Mail and MAIL both find mail. The result
     * is null when there is no map or no such key.
     */
    public String get_attribute(String name) {

        String result = null;

        if (this.attributes != null) {

            result = (String) this.attributes.get(name.toLowerCase());
        }

        return (result);
    }

    /**
     * Negative hash codes h become |h| + 2^31 in long arithmetic, so -1 gives 2147483649 and
     * Integer.MIN_VALUE gives 4294967296. Non-negative codes pass through, so distinct codes
     * always stay distinct.
     */
    public long hash64(String value) {

        long result = value.hashCode();

        if (result < 0) {

            result = Math.abs(result) + Integer.MAX_VALUE + 1;
        }

        return (result);
    }

    /**
     * Installs the new socket factory as the process-wide default for later HttpsURLConnection
     * instances, not only for this client.
     */
    private void trust_em_all() throws Exception {

        // Use the platform's default trust managers to validate certificate chains
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        factory.init((KeyStore) null);

        // Install the trust managers
        SSLContext context = SSLContext.getInstance("SSL");

        context.init(null, factory.getTrustManagers(), new SecureRandom());

        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * Sends the name with a Hashtable that maps each external id to itself, so duplicate ids
     * collapse to one entry. A non-Hashtable response gives null. The result order follows the
     * response's keys, not the input order.
     */
    @Override
    public List<Permission> getObjectPermissions(String username, String[] objExternalIds) throws Exception {


        Vector params = new Vector();
        Hashtable<String, String> objIDs = new Hashtable<String, String>();

        for (int i = 0; i < objExternalIds.length; i++) {
            String key = objExternalIds[i];
            objIDs.put(key, key);
        }

        params.addElement(username);
        params.addElement(objIDs);

        this.attributes = null;

        Object response = server.execute("getObjectPermissions", params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (response instanceof Hashtable == false) {

            return (null);
        }

        Hashtable ht = (Hashtable) response;
        List<Permission> permissions = new ArrayList<Permission>();

        Vector v = new Vector(ht.keySet());

        for (Enumeration e = v.elements(); e.hasMoreElements();) {

            String key = (String) e.nextElement();
            Hashtable tbl = (Hashtable) ht.get(key);

            Permission obj = new Permission();

            Iterator entries = tbl.keySet().iterator();

            while (entries.hasNext()) {

                key = (String) entries.next();
                // Unknown keys are ignored. The four flags are true only for exactly Y, and a
                // non-numeric id makes Long.valueOf throw NumberFormatException.
                if (key.equals("externalId")) {

                    obj.setObjectExternalId((String) tbl.get(key));

                } else if (key.equals("name")) {

                    obj.setObjectName((String) tbl.get(key));
                } else if (key.equals("type")) {

                    obj.setObjectType((String) tbl.get(key));
                } else if (key.equals("role")) {

                    obj.setRole((String) tbl.get(key));
                } else if (key.equals("id")) {

                    obj.setObjectId(Long.valueOf((String) tbl.get(key)));
                } else if (key.equals("read")) {

                    obj.setReadPermission(((String) tbl.get(key)).equals("Y"));
                } else if (key.equals("write")) {

                    obj.setWritePermission(((String) tbl.get(key)).equals("Y"));
                } else if (key.equals("alter")) {

                    obj.setAlterPermission(((String) tbl.get(key)).equals("Y"));
                } else if (key.equals("drop")) {

                    obj.setDropPermission(((String) tbl.get(key)).equals("Y"));
                }
            }

            permissions.add(obj);
        }

        return permissions;

    }

    /**
     * Makes one remote call per type. Any non-Vector response returns null for the whole array and
     * discards answers already gathered.
     */
    @Override
    public boolean[] hasCreatePermissionOnObjectType(String username, String[] objType) throws Exception {

        boolean[] result = new boolean[objType.length];

        for (int i = 0; i < objType.length; i++) {
            String key = objType[i];
            Vector params = new Vector();
            Hashtable<String, String> objTypes = new Hashtable<String, String>();
            objTypes.put(key, key);

            params.addElement(username);
            params.addElement(objTypes);

            Object response = server.execute("hasCreatePermissionOnObjectType", params);

            if (response instanceof XmlRpcException) {

                XmlRpcException e = (XmlRpcException) response;

                throw (e);
            }

            if (response instanceof Vector == false) {

                return (null);
            }

            result[i] = !((Vector) response).isEmpty() && ((Vector) response).elementAt(0).toString().equals("Y");
        }

        return result;
    }

    /**
     * Any response that is not a Boolean, including null, counts as false.
     */
    @Override
    public boolean canAssignRoleToObject(String username, String externalId, String role) throws Exception {

        Vector<String> params = new Vector<String>();
        params.addElement(username);
        params.addElement(externalId);
        params.addElement(role);

        Object response = server.execute("canAssignRoleToObject", params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (response instanceof Boolean == false) {

            return (false);
        }

        return ((Boolean) response);
    }

    /**
     * Each row must be a Vector of at least eleven strings. A non-Vector response gives null.
     */
    @Override
    public List<Permission> getObjectPermissionForObjectType(String username, String type, String filter) throws Exception {

        Vector<String> params = new Vector<String>();
        params.addElement(username);
        params.addElement(type);
        params.addElement(filter);

        Object response = server.execute("getObjectPermissionForObjectType", params);

        if (response instanceof XmlRpcException) {

            XmlRpcException e = (XmlRpcException) response;

            throw (e);
        }

        if (response instanceof Vector == false) {

            return (null);
        }

        Vector ht = (Vector) response;

        // column positions in each returned row (index 3 is not used)
        final int ID = 0;
        final int EXTERNAL_ID = 1;
        final int NAME = 2;
        final int ROLE = 4;
        final int CREATE = 5;
        final int VISIBLE = 6;
        final int READ = 7;
        final int WRITE = 8;
        final int ALTER = 9;
        final int DROP = 10;

        List<Permission> result = new ArrayList<Permission>();
        for (int i = 0; i < ht.size(); i++) {
            Vector tbl = (Vector) ht.elementAt(i);

            Permission item = new Permission();

            item.setObjectId(Long.valueOf((String) tbl.elementAt(ID)));
            item.setObjectExternalId((String) tbl.elementAt(EXTERNAL_ID));
            item.setObjectName((String) tbl.elementAt(NAME));
            item.setObjectType(type);
            item.setRole((String) tbl.elementAt(ROLE));
            // The create and visible columns are passed on as raw strings, while the permission
            // columns become true only for exactly Y.
            item.setIsAccessible((String) tbl.elementAt(CREATE));
            item.setIsVisible((String) tbl.elementAt(VISIBLE));
            item.setReadPermission(((String) tbl.elementAt(READ)).equals("Y"));
            item.setWritePermission(((String) tbl.elementAt(WRITE)).equals("Y"));
            item.setAlterPermission(((String) tbl.elementAt(ALTER)).equals("Y"));
            item.setDropPermission(((String) tbl.elementAt(DROP)).equals("Y"));
            result.add(item);
        }

        return result;
    }
}
