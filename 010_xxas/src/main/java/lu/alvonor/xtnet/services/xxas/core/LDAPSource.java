/*
 * Authenticates and looks up users against an LDAP directory through JNDI, and replaces attributes
 * on their entries. Each public operation first finds the user's DN with an anonymous subtree
 * search, trying each configured naming attribute in turn. It then binds as that DN, reads the
 * entry anonymously, or writes to it as the admin DN. Results are string arrays whose first
 * element is either OK or an "error:NN message" string. For code 03 (search failure), authenticate
 * and lookup sleep and call themselves again, sharing a retry counter and a start time that their
 * synchronized methods guard. initialise must run before any operation, because it sets the server
 * URL, the base DN and the retry timing.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

public class LDAPSource extends CredentialSource {

    /**
     * Key under which the configurator holds this source's parameters, passed to getParameters.
     */
    public final static String      SOURCE_TYPE                 = "ldap";

    private static Logger           logger                      = Logger.getLogger(LDAPSource.class);

    /**
     * Counts consecutive code-03 failures in the current retry run and is shared by authenticate
     * and lookup. It goes back to zero when a run succeeds, fails with another code, or runs out
     * of attempts.
     */
    private int                     retry_counter               = 0;
    private int                     max_retries                 = 6;
    /**
     * Seconds to sleep between retries. initialise replaces it with the configured timeout divided
     * by max_retries, so the whole retry window stays close to that timeout.
     */
    private int                     retry_wait                  = 10;
    /**
     * Naming attributes tried in order when searching for a user's entry; the first one whose
     * search returns an entry is used.
     */
    private String[]                rdn_list                    = new String[] {
                                                                                       "cn"
                                                                                   };

    /**
     * JNDI authentication mechanism, applied only when get_context receives both a DN and a
     * password.
     */
    private String                  authentication_type         = "simple";

    private String                 admin_dn;
    private String                 admin_password;
    private String ldap_dn_base;
    private boolean ldap_allow_anon_bind;
    private String ldap_server_url;
    
    

    @Override
    protected void initialise(AuthServerConfig configurator) {
        initialise(configurator.getParameters(SOURCE_TYPE));
    }

    protected void initialise(Hashtable parameters) {
 
        // Host and port are concatenated as given, so a missing key puts the text null into the
        // URL.
        ldap_server_url = "ldap://" + parameters.get("source.ldap.host") + ":" + parameters.get("source.ldap.port");
        ldap_dn_base = (String)parameters.get("source.ldap.base.dn");
        
        admin_dn = (String)parameters.get("source.ldap.admin.dn");
        admin_password = (String)parameters.get("source.ldap.admin.password");

        // Boolean.parseBoolean returns false for a missing value, so empty passwords are refused
        // unless this key is literally true.
        ldap_allow_anon_bind = Boolean.parseBoolean((String) parameters.get("source.ldap.allow-anon"));

        String rdn_list_config = (String) parameters.get("source.ldap.rdn.list");
        // Items are not trimmed, so a list such as "cn, uid" keeps the leading space in the second
        // attribute name.
        if (rdn_list_config != null) rdn_list = rdn_list_config.split(",");

        String wait_limit = (String) parameters.get("source.ldap.error.timeout");
        // The timeout is a number with an optional one-letter unit. For example, 2m becomes 120
        // seconds and retry_wait becomes 120/6 = 20, while 30s or a plain 30 gives 30/6 = 5. Any
        // other non-digit suffix is dropped and the number is read as seconds.
        if (wait_limit != null && wait_limit.length() > 0) {
            char radix = wait_limit.charAt(wait_limit.length() - 1);
            if (!Character.isDigit(radix)) {
                wait_limit = wait_limit.substring(0, wait_limit.length() - 1);
            }
            int time_out_period = Integer.valueOf(wait_limit);
            if (radix == 'm') {
                time_out_period = time_out_period * 60;
            }
            // Integer division: a timeout shorter than max_retries seconds leaves retry_wait at 0,
            // so retries then follow each other without sleeping.
            this.retry_wait = time_out_period / this.max_retries;
        }
        
        started = true;

        logger.debug("Using LDAP server " + ldap_server_url);
        logger.debug("DN Base: " + ldap_dn_base);
        logger.debug("Allow anon binds: " + ldap_allow_anon_bind);
        logger.debug("Network error timeout: " + (this.retry_wait * this.max_retries) + " secs");
    }

    /**
     * Epoch milliseconds at which the current retry run began; 0 means no run is in progress, and
     * the first call of a run stamps it.
     */
    private long query_start_time = 0L;

    /**
     * Returns ldap_bind's array, or a one-element NOK array for a refused empty password. A
     * code-03 result is retried by recursion after sleeping retry_wait seconds, until the counter
     * reaches max_retries or the run has lasted longer than retry_wait*max_retries seconds. The
     * last code-03 array is then returned.
     */
    @Override
    public synchronized String[] authenticate(String user_name, String password) {
        String[] response = new String[] { "NOK" };
        logger.info("authenticating '" + user_name + "'/'" + "******" + "'");

        if (!ldap_allow_anon_bind && (password == null || password.length() == 0)) {
            return response;
        }

        // Only the first attempt of a run stamps the start time; recursive retries find it already
        // set and keep it.
        if (this.query_start_time == 0L) {
            this.query_start_time = Calendar.getInstance().getTimeInMillis();
        }

        response = ldap_bind(user_name, password, this.ldap_dn_base);

        for (int i = 0; response != null && i < response.length; i++) {
            logger.info("response[" + i + "]=" + response[i]);
        }

        int error = 0;

        // Error strings have the form error:NN text. Characters 6 to 8 hold the two-digit code and
        // the text starts at index 9, so "error:03 timeout" gives code 3 and the text "timeout".
        if (response[0].startsWith("error:")) {
            error = Integer.parseInt(response[0].substring(6, 8));
            // Code-03 text is logged only on the first attempt of a run, so retries do not log the
            // same message again.
            if (error != 3 || this.retry_counter == 0) {
                logger.error(response[0].substring(9, response[0].length()));
            }
            if (error == 3) {
                this.retry_counter++;
                long now = Calendar.getInstance().getTimeInMillis();
                // Once the elapsed time exceeds the whole window, the counter is forced to
                // max_retries, which ends the run even if fewer attempts were made. For example,
                // retry_wait 20 with 6 retries gives a 120000 ms window.
                if ((now - this.query_start_time) > (this.retry_wait * this.max_retries * 1000)) {
                    this.retry_counter = this.max_retries;
                }

                if (this.retry_counter < this.max_retries) {
                    logger.error("attempt #" + (this.retry_counter + 1) + " (" + response[0] + ")");
                    try {
                        Thread.sleep(this.retry_wait * 1000);
                    }
                    catch (InterruptedException ex) {
                    }
                    // The recursive call reuses the shared counter and start time, and its result,
                    // success or error, replaces this one.
                    response = authenticate(user_name, password);
                }
                else {
                    logger.error("Network error: failed to authenticate " + user_name + "/" + "******");
                    // query_start_time keeps its value here, because the reset below runs only for
                    // codes other than 03.
                    this.retry_counter = 0;
                }
            }
        }

        // Success or any error other than 03 ends the run, so the next call starts a fresh counter
        // and window.
        if (error != 3) {
            this.retry_counter = 0;
            this.query_start_time = 0L;
        }

        if (error == 0) {
            logger.debug("authenticating '" + user_name + "'/'" + "******" + "' = " + response[0]);
        }
        return response;
    }

    /**
     * Uses the same retry scheme as authenticate, but reads the entry through an anonymous context
     * without checking any password, and the success array carries no id: element.
     */
    @Override
    public synchronized String[] lookup(String user_name) {
        String[] response = new String[] { "NOK" };

        logger.debug("look-up '" + user_name + "'");

        if (this.query_start_time == 0L) {
            this.query_start_time = Calendar.getInstance().getTimeInMillis();
        }

        // If every attribute fails, response[0] holds the last error, and that error decides the
        // retry handling below.
        for (int i = 0; i < rdn_list.length; i++) {
            String dn = lookup_dn(rdn_list[i], user_name, this.ldap_dn_base);
            if (!dn.startsWith("error:")) {
                response = lookup_attributes(dn);
                break;
            }
            else {
                response[0] = dn;
            }
        }

        for (int i = 0; response != null && i < response.length; i++) {
            logger.info("response[" + i + "]=" + response[i]);
        }

        int error = 0;

        if (response[0].startsWith("error:")) {
            error = Integer.parseInt(response[0].substring(6, 8));
            if (error != 3 || this.retry_counter == 0) {
                logger.error(response[0].substring(9, response[0].length()));
            }

            if (error == 3) {
                this.retry_counter++;
                long now = Calendar.getInstance().getTimeInMillis();

                if ((now - this.query_start_time) > (this.retry_wait * this.max_retries * 1000)) {
                    this.retry_counter = this.max_retries;
                }

                if (this.retry_counter < this.max_retries) {
                    logger.error("attempt #" + (this.retry_counter + 1) + " (" + response[0] + ")");
                    try {
                        Thread.sleep(this.retry_wait * 1000);
                    }
                    catch (InterruptedException ex) {
                    }
                    response = lookup(user_name);
                }
                else {
                    logger.error("Network error: failed to lookup " + user_name);
                    this.retry_counter = 0;
                }
            }
        }

        if (error != 3) {
            this.retry_counter = 0;
            this.query_start_time = 0L;
        }

        if (error == 0) {
            logger.debug("look-up '" + user_name + "' = " + response[0]);
        }

        return response;
    }

    /**
     * Finds the DN with the first attribute whose search succeeds, then writes with admin
     * credentials. Returns false if no search succeeds and has none of the retry logic used by
     * authenticate and lookup.
     */
    @Override
    public boolean modify(String user_name, String attributes) {
        String dn = null;
        for (int i = 0; dn == null && i < this.rdn_list.length; i++) {
            dn = lookup_dn(this.rdn_list[i], user_name, this.ldap_dn_base);
            if (dn.startsWith("error:")) {
                dn = null;
            }
        }
        if (dn == null) {
            return false;
        }
        else {
            return modify_attributes(dn, attributes);
        }
    }

    private boolean modify_attributes(String dn, String attribute_spec)
    {
        boolean result = false;

        DirContext admin_context = null;
        // The spec is a list of name=value pairs separated by commas, e.g. l=North,title=Chief.
        // Every comma starts a new pair, and only the first '=' separates name from value, so a
        // value may contain '=' but not ','.
        String[] attributes = attribute_spec.split(",");
        try {
            logger.debug("Modify " + dn + ": " + attribute_spec);
            admin_context = get_context(admin_dn, admin_password);

            ModificationItem[] mod_attributes = new ModificationItem[attributes.length];

            for (int i = 0; i < attributes.length; i++) {
                String item[] = attributes[i].split("=", 2);
                Attribute attribute = new BasicAttribute(item[0], item[1]);
                // REPLACE_ATTRIBUTE overwrites every existing value of the attribute with the
                // single new one.
                mod_attributes[i] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
            }

            admin_context.modifyAttributes(dn, mod_attributes);

            result = true;
        }
        catch (NamingException ex) {
            logger.error(ex.getStackTrace());
        }
        finally {
            try {
                // If get_context threw, admin_context is null, and the resulting exception is
                // swallowed by the empty catch.
                admin_context.close();
            }
            catch (Exception close_ex) {
            }
        }
        return result;
    }

    /**
     * Finds the user's DN, then binds as that DN with the password, so a wrong password surfaces
     * as error 05. On success it returns OK, dn:<DN>, the entry's name:value pairs and id:<unique
     * id>. An entry with no readable attributes yields only the two leading elements, and any
     * failure yields a one-element error array.
     */
    private String[]
    ldap_bind(String user_name, String password, String dn_base)
    {
        String[] response = null;

        String dn = null;
        // The loop stops at the first attribute whose search succeeds; if none does, dn keeps the
        // last error string.
        for (int i = 0; i < this.rdn_list.length; i++) {
            dn = lookup_dn(this.rdn_list[i], user_name, dn_base);
            if (!dn.startsWith("error:")) {
                break;
            }
        }
        String[] error_response = new String[] { "error:OO NOK" };

        // dn stays null only when rdn_list is empty, since lookup_dn never returns null.
        if (dn == null) {
            error_response[0] = "error:04 Authenticate User Failed (user=" + user_name + ") - DN look-up returns null";
            return error_response;
        }
        else if (dn.startsWith("error:")) {
            error_response[0] = dn;
            return error_response;
        }

        DirContext auth_context = null;

        try {
            ArrayList attributes = null;

            auth_context = get_context(dn, password); // authenticate here

            Object o = auth_context.lookup(dn);

            if (o != null) {
                attributes = get_attributes((DirContext) o);
            }

            if (attributes == null || attributes.size() == 0) {
                response = new String[2];
            }
            else {
                // The array has two slots for OK and dn, one per attribute value, and one for the
                // id: 4 pairs give length 7 with the id at index 6.
                response = new String[attributes.size() + 3];
                for (int i = 0; attributes != null && i < attributes.size(); i++) {
                    String[] nvp = (String[]) ((String[]) attributes.get(i));
                    response[i + 2] = nvp[0] + ":" + nvp[1];
                }
                response[attributes.size() + 2] = "id:" + generate_unique_id(user_name);
            }
            response[0] = "OK";
            response[1] = "dn:" + dn;
        }
        catch (AuthenticationException ae) {
            error_response[0] = "error:05 " + ae.getExplanation();
            logger.error(error_response[0]);
        }
        catch (NamingException ne) {
            error_response[0] = "error:06 " + ne.getExplanation();
            logger.error(error_response[0]);
        }
        finally {
            try {
                auth_context.close();
            }
            catch (Exception close_ex) {
            }
        }

        if (response == null) {
            response = error_response;
        }

        return response;
    }

    /**
     * Searches the subtree under dn_base anonymously for (rdn=user_name) and returns the first
     * hit's name joined to the base, e.g. cn=user1 plus ou=people gives cn=user1,ou=people.
     * Failures come back as error strings: 01 for no hit or a null enumeration, 02 for a null
     * entry, 03 for a naming exception (the code callers retry), 07 for a close failure with no
     * result, 08 for no result.
     */
    private String
    lookup_dn(String rdn, String user_name, String dn_base)
    {

        Hashtable environment = new Hashtable(2);

        String[] returnAttribute = new String[] { "dn" };

        SearchControls search = new SearchControls();
        search.setReturningAttributes(returnAttribute);
        search.setSearchScope(SearchControls.SUBTREE_SCOPE);

        // Escaping keeps filter metacharacters in the name literal: a*b becomes (cn=a\2ab) instead
        // of a wildcard match.
        String filter = "(" + rdn + "=" + escape_filter_value(user_name) + ")";
        NamingEnumeration search_response = null;
        SearchResult dn = null;

        String result = null;

        DirContext search_context = null;
        try {
            search_context = get_context(null, null);
            search_response = search_context.search(dn_base, filter, search);
            if (search_response == null) {
                result = "error:01 Search for " + filter + " returned null]";
            }
            else if (search_response.hasMore()) {
                dn = (SearchResult) search_response.nextElement();
                if (dn == null) {
                    result = "error:02 Search for " + filter + " DN was null";
                }
                else {
                    // getName is relative to the search base, so the base is appended to form the
                    // full DN.
                    result = dn.getName() + "," + dn_base;
                }
            }
            else {
                result = "error:01 search response hasMore() == false";
            }
        }
        catch (NamingException ne) {
            Throwable cause = ne.getCause();
            result = "error:03 " + (cause != null ? cause.getMessage() + " - " : "") + ne.getExplanation();
        }
        finally {
            try {
                search_context.close();
            }
            catch (Exception close_ex) {
                // A close failure is reported only when nothing else has set the result.
                result = result == null ? "error:07 on close - " + close_ex.getMessage() : result;
            }
        }

        if (result == null) {
            result = "error:08 result null";
        }

        return result;
    }

    // escapes the LDAP filter special characters of a search value (RFC 4515)
    private static String escape_filter_value(String value) {
        // A null value is returned unchanged, so string concatenation turns the filter into
        // (rdn=null).
        if (value == null) {
            return value;
        }
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': escaped.append("\\5c"); break;
                case '*': escaped.append("\\2a"); break;
                case '(': escaped.append("\\28"); break;
                case ')': escaped.append("\\29"); break;
                case '\0': escaped.append("\\00"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Reads the entry at dn through an anonymous context and returns OK, dn:<dn> and its
     * name:value pairs, or a one-element error array with code 05 or 06.
     */
    private String[] lookup_attributes(String dn) {
        String[] result = null;
        String[] error_response = new String[] { "error:OO NOK" };

        DirContext auth_context = null;
        try {
            ArrayList attributes = null;
            auth_context = get_context(null, null);

            Object o = auth_context.lookup(dn);

            if (o != null) {
                attributes = get_attributes((DirContext) o);
            }

            if (attributes == null || attributes.size() == 0) {
                result = new String[2];
            }
            else {
                result = new String[attributes.size() + 2];
                for (int i = 0; attributes != null && i < attributes.size(); i++) {
                    String[] nvp = (String[]) ((String[]) attributes.get(i));
                    result[i + 2] = nvp[0] + ":" + nvp[1];
                }
            }
            result[0] = "OK";
            result[1] = "dn:" + dn;
        }
        catch (AuthenticationException ae) {
            error_response[0] = "error:05 " + ae.getExplanation();
            logger.error(error_response[0]);
        }
        catch (NamingException ne) {
            error_response[0] = "error:06 " + ne.getExplanation();
            logger.error(error_response[0]);
        }
        finally {
            try {
                auth_context.close();
            }
            catch (Exception close_ex) {
            }
        }

        if (result == null) {
            result = error_response;
        }

        return result;
    }

    /**
     * Opens a new context on every call. Without a DN the connection is anonymous; a DN with a
     * password adds simple-bind credentials, and a DN alone sets only the principal. Callers close
     * the returned context.
     */
    private DirContext get_context(String dn, String password) throws NamingException {
        Hashtable environment = new Hashtable(5);
        environment.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put("java.naming.provider.url", this.ldap_server_url);
        if (dn != null) {
            environment.put("java.naming.security.principal", dn);
            if (password != null) {
                environment.put("java.naming.security.authentication", this.authentication_type);
                environment.put("java.naming.security.credentials", password);
            }
        }
        return new InitialDirContext(environment);
    }

    /**
     * The id is derived from String.hashCode, so equal names always get equal ids.
     */
    private String generate_unique_id(String name) {
        long id = name.hashCode();

        // map negative hash codes above the int range to keep the id positive
        if (id < 0) {
            // For example, -1 gives 1 + 2147483647 + 1 = 2147483649, and Integer.MIN_VALUE gives
            // 4294967296. Mapped ids therefore never overlap the non-negative hash range.
            id = Math.abs(id) + Integer.MAX_VALUE + 1;
        }
        return "" + id;
    }

    /**
     * Returns one [name, value] pair per attribute value, so a multi-valued attribute yields
     * several pairs. objectClass and any attribute whose name starts with orcl, in any letter
     * case, are skipped.
     */
    private ArrayList get_attributes(DirContext context) throws NamingException {
        ArrayList result = new ArrayList();

        Attributes attrs = null;
        attrs = context.getAttributes("");
        NamingEnumeration aten = attrs.getAll();
        while (aten.hasMore()) {
            Attribute attribute = (Attribute) aten.next();
            String attribute_name = attribute.getID();
            if (attribute_name != null && !"objectclass".equalsIgnoreCase(attribute_name) && !attribute_name.toLowerCase().startsWith("orcl")) {
                NamingEnumeration values = attribute.getAll();
                while (values.hasMore()) {
                    Object value = values.next();
                    String attribute_value = "";
                    if (value instanceof String) {
                        attribute_value = (String) value;
                    }
                    else if (value instanceof byte[]) {
                        // Binary values are decoded with the platform default charset.
                        attribute_value = new String((byte[]) ((byte[]) value));
                    }
                    else {
                        // Values of any other type are shown only by their class name in
                        // parentheses.
                        attribute_value = "(" + value.getClass().getName() + ")";
                    }
                    String[] attr_nvp = new String[] { attribute_name, attribute_value };
                    result.add(attr_nvp);
                }
            }
        }
        return result;
    }

}
