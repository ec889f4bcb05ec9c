/*
 * Looks users up in one database table over JDBC and checks passwords against a column of the row
 * it finds. initialise builds a JDBC URL from the db.* settings and reads the table, the search
 * keys and an optional column-to-attribute map. It then opens the single shared connection and
 * sets started, so it must come before any other call. lookup and authenticate both go through
 * select_user, which returns "OK" followed by name=value strings. modify maps attribute names back
 * to columns to build an UPDATE.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

/**
 * Credential source reading user credentials from a table of a relational DB.
 * The exact table structure can vary based on table name and fields mapping
 * defined in the configuration.
 *
 */
public class OWNERSSource extends CredentialSource {
    public static final String SOURCE_TYPE = "owners";

    /**
     * Opened once in initialise and reused by every statement.
     */
    private Connection connection;

    private String database_url;
	private String table_name;
	private String admin_user;
    private String admin_password;
    
	/**
	 * Columns compared with the user name; modify identifies the row by the first key alone.
	 */
	private String[] search_keys;
	
	/**
	 * fields maps a column to an attribute name and rev_fields maps the attribute back to its
	 * column; both stay null when no field map is configured.
	 */
	private Map<String,String> fields;
	private Map<String,String> rev_fields;
	private String field_list;

	private String password_field;
	/**
	 * Zero-based position of the password column among the selected columns, so its entry is
	 * response[password_index+1]; it is -1 until that position is known.
	 */
	private int password_index = -1;

    /**
     * One shared array returned for every not-found or rejected result.
     */
    private final String[] not_ok_response = new String[]{"NOK"};

    static {
        try {
            Class.forName("oracle.jdbc.driver.OracleDriver");
        } catch (ClassNotFoundException ex) {
        	/*
        	 * The failure is only reported here; opening the connection
        	 * later on will fail if the driver is missing.
        	 */
            ex.printStackTrace();
        }
    }

	@Override
	protected void initialise(AuthServerConfig config) throws SQLException {
		logger = Logger.getLogger(OWNERSSource.class);
		Hashtable<String,String> parameters = config.getParameters(SOURCE_TYPE);
        admin_user      = config.get("db.user");
        admin_password  = config.get("db.password");
        // Example: driver "jdbc:oracle:thin", host "h", port "1521" and name "db" give
        // "jdbc:oracle:thin:@h:1521:db".
        database_url =config.get("db.driver")+":@"
        	+config.get("db.host")+":"
        	+config.get("db.port")+":"
        	+config.get("db.name");
        table_name = parameters.get("source.owners.table.name");
        
		search_keys = parameters.get("source.owners.search.keys").split(",");
		
        field_list = "*";
        password_field = parameters.get("source.owners.table.fields.password");
		String field_map = parameters.get("source.owners.table.fields");
		if (field_map != null) {
			fields = new HashMap<String,String>();
			rev_fields = new HashMap<String,String>();
			logger.debug("Field map:");
			field_list = "";
			// Expects items of the form COLUMN=attribute separated by commas, with newlines
			// removed first. With a map, the SELECT lists only the mapped columns, in map order.
			// For example, "LOGIN=uid,PWD=userpassword" with password field PWD gives field_list
			// "LOGIN,PWD" and password_index 1.
			String[] map = field_map.replaceAll("\n","").split(",");
			for (int i=0; i<map.length; i++) {
				String[] item = map[i].split("=");
				fields.put(item[0], item[1]);
				rev_fields.put(item[1], item[0]);
				if (item[0].equals(password_field)) password_index = i;
				logger.debug("    "+item[0]+" => "+item[1]+ ((i==password_index)?"*":""));
				field_list += (i>0 ? "," : "") + item[0];
			}
		}

		logger.debug("Using Database server " + database_url);
		logger.debug("Table name: " + table_name);
		connection = DriverManager.getConnection(database_url, admin_user, admin_password);

		started = true;
    }

	/**
	 * Error and NOK results from lookup pass through unchanged. The password entry is split on
	 * '=', so pwd_response[1] is the text between its first and second '='.
	 */
	@Override
	public synchronized String[] authenticate(String user_name, String password) {
        String[] response = not_ok_response;
        logger.info("authenticating " + user_name);
        response = lookup(user_name);
        if (!response[0].startsWith("error:") && !"NOK".equals(response[0])) {
        	String[] pwd_response = response[password_index+1].split("=");
        	// A SQL NULL is concatenated as the text "null", so such a record never matches. On a
        	// match the full lookup record is returned.
        	if (!pwd_response[1].equals("null") && password.equals(pwd_response[1])) {
        	} else {
        		response = not_ok_response;
        	}
        }
        return response;
    }

    /**
     * Find in the source a record matching <code>user_name</code>, if there is one, return it.
     *
     * @param user_name  the user name (login) of the user record.
     * 
     * @return A record with the credential information or {@link #not_ok_response}.
     *
     */
	@Override
	public synchronized String[] lookup(String user_name) {
    	String[] response = not_ok_response;
    	logger.info("looking-up " + user_name);
    	try {
        	response = select_user(user_name);
    	} catch (SQLException ex) {
    		String msg = "Failed to SELECT User '" + user_name + "'";
        	response = new String[] {"error:01 " + msg};
        	logger.error(msg, ex);
    	}
   	    return response;
    }

    /**
     * Updates the record in the source matching <code>user_name</code>.
     *
     * @param user_name  the user name (login) of the user record.
     *
     * @return <code>true</code> is the modification succeeded.
     */
	@Override
	public boolean modify(String user_name, String attributes) {
	    boolean result = false;
		// Expects "attr=value" items separated by commas, each mapped back to its column through
		// rev_fields, so a field map must be configured. Example: "mail=x" with key LOGIN builds
		// "UPDATE T SET MAILCOL = ? WHERE LOGIN = ?", binding the values in order and the user
		// name last.
		String[] attribute_list = attributes.split(",");
		String[] values = new String[attribute_list.length];
        String update_statement = "UPDATE " + table_name + " SET";
        logger.debug("Modify " + user_name + ": " + attributes);
	    for (int i=0; i<attribute_list.length; i++) {
	    	String[] item = attribute_list[i].split("=");
	    	update_statement += (i>0 ? ", " : " ")
                + rev_fields.get(item[0]) + " = ?";
	    	values[i] = item[1];
	    }
	    update_statement += " WHERE " + search_keys[0] + " = ?";
	    try {
	    	PreparedStatement statement = connection.prepareStatement(update_statement);
	    	try {
		    statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
		    for (int i=0; i<values.length; i++) {
		    	statement.setString(i+1, values[i]);
		    }
		    statement.setString(values.length+1, user_name);
    		statement.executeUpdate();
    	    logger.debug(update_statement);
    	    result = true;
	    	} finally {
	    		statement.close();
	    	}
	    } catch (SQLException ex) {
    	    logger.error("modify failed", ex);
    	}
    	return result;
	}
	
	//-- private implementation
	
    private String[] select_user(String user_name) throws SQLException {
        // Only the first matching row is used.
        String[] response = not_ok_response;
	    String where = "";
	    // Example: keys LOGIN and ID give "TO_CHAR(LOGIN) = ? OR TO_CHAR(ID) = ?".
	    for (int i=0; i<search_keys.length; i++) {
	    	where += ((i>0) ? " OR " : "") + "TO_CHAR(" + search_keys[i] + ") = ?";
	    }
        String query = "SELECT " + field_list + " FROM " + table_name + " WHERE " + where;
    	logger.debug("Query is ("+query+")");
    	PreparedStatement statement = connection.prepareStatement(query);
	    statement.setFetchSize(AuthServerConfig.FETCH_SIZE);
	    // the same user name is matched against every search key
	    for (int i=0; i<search_keys.length; i++) {
	    	statement.setString(i+1, user_name);
	    }
	    ResultSet records = statement.executeQuery();
	    ResultSetMetaData meta = records.getMetaData();
	    if (records.next()) { 		
	    	// One slot per column plus the leading "OK", so column i fills response[i].
	    	response = new String[meta.getColumnCount()+1];
	    	response[0] = "OK";
		    for (int i=1; i<response.length; i++) {
		    	String key = meta.getColumnName(i);
		    	String attribute_name = (fields != null) ? fields.get(key) : key;
		    	// Without a field map, the password position is found here by a case-insensitive
		    	// match on column names, and the attribute name is the raw column name.
		    	if (fields == null && key.equalsIgnoreCase(password_field)) password_index = i-1;
		    	response[i] = attribute_name + "=" + records.getString(i);
		    }
	    }
	    statement.close();
	    records.close();
	    return response;
    }
    
}
