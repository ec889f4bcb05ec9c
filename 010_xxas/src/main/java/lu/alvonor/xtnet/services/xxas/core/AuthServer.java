package lu.alvonor.xtnet.services.xxas.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

/**
 * Implements user authentication within a organization.
 * <p>
 * This service implements user authentication with a
 *  user name, password, and attributes triplet by
 *  querying the configured credential sources in order.
 */

public class AuthServer extends CredentialSource
{
  /**
   * Combines the configured credential sources and a permission service.
   */
  protected static Logger logger = Logger.getLogger(AuthServer.class);

  /**
   * Indexed in source order. A slot is null when its source failed to load or initialise, and
   * every query skips null slots.
   */
  private CredentialSource[] sources;
  private PermissionService permissionService;

  /* Contructs a AuthServer from a specified XML config file
   */
  public AuthServer(String config_file_path)
  {
    AuthServerConfig configurator = new AuthServerConfig();
    // Errors are only printed. With an unreadable file the map is empty, getSourceOrder returns an
    // empty array, and every query returns null or false.
    configurator.parse(config_file_path);
    initialise(configurator);
  }

    /* UrlInitialization
    */
    public AuthServer(URL config_file_url)
    {
        // Only the URL's path is passed on; the scheme, host and query are dropped.
        this(config_file_url.getPath());
    }

  /**
   * Instantiates and initialises the configured credential sources
   * in the configured order. Sources that fail to initialise are
   * left out (null).
   */
  @Override
  protected void initialise (AuthServerConfig configurator)
  {
    // Stores the order(s) in which the AuthServer(s) will be tried
    //
    String[] source_order = configurator.getSourceOrder();

    // One slot per name. A null or unknown name fails in getSource and ends as a null slot.
    sources = new CredentialSource[source_order.length];
    for (int i=0; i<source_order.length; i++)
    {
      String source_name = source_order[i];
      logger.info("Adding source: "+source_name);
      try {
        sources[i] = configurator.getSource(source_name);
        if (sources[i] == null) throw new Exception("Could not get configuration for '"+source_name+"'");
        sources[i].initialise(configurator);
      }
      catch (Exception ex) {
        logger.error(source_name+": initialisation failed: "+ex.getMessage());
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        logger.error(sw.toString());
        // The slot is reset so that a source which failed halfway through initialise is never
        // queried.
        sources[i] = null;
      }
        // Set once the loop body runs for the first name, whether or not any source succeeded. It
        // stays false only when the order list is empty.
        started = true;
    }

      // Built after the sources, and also when none of them started.
      permissionService = new PermissionServiceImpl();
      permissionService.initialiseDBConnection(configurator);
  }

  /**
   * Extracts switch-value pairs from an array of string.
   * <p>
   * Items in the string are parsed and stored in a <code>Properties</code> object.
   * A switch is an java object which looks like a command parameters,
   * e.g. -home D:/xtnet.
   * When the switch has no value, e.g. -wizard, its value is empty ("").
   * @param args - string array
   *
   * @return a <code>Properties</code> object with the current switch-value pairs.
   */
  public static Properties getSwitches (String[] args)
  {
    // All leading dashes are stripped. Only the "key=value" form lowercases the key. A value that
    // starts with "-" is taken as the next switch. Arguments not after a switch are ignored, and a
    // repeated switch overwrites the earlier one. For example, {"-Action=a", "-user", "bob", "-x"}
    // gives action=a, user=bob, x="".
    Properties result = new Properties();
    for (int i=0; i<args.length; i++) {
      String value = "";
      if (args[i].startsWith("-")) {	// switch starts here
        String              key = args[i].replaceFirst("[-]*", "");
        int                 pos = key.indexOf("=");

        if (pos > -1) {
          value = key.substring(pos + 1);
          key = key.substring(0, pos).toLowerCase();
        } else if (i + 1 < args.length && !args[i + 1].startsWith("-"))
          value = args[++i];
        result.put(key, value);
      }
    }
    return result;
  }

  /**
   * Checks the validity of a password entered by the user.
   * <p>
   * The configured sources are tried in order until one of them
   * answers with "OK".
   * @param user_name
   *     the user name of the user.
   * @param password
   *     the password of the user.
   * @return an array<String> containing user information. result[0] starts with "OK" on success
   */
  @Override
  public String [] authenticate(String user_name, String password)
  {
    // Returns the first result whose first element starts with "OK". Otherwise it returns the
    // reply of the last non-null source tried, even when that reply is null. With sources A
    // (error) then B (null) the result is null. A source returning an empty array throws here.
    String[] result = null;

    for (int i=0; i<sources.length; i++) {
      if (sources[i] != null) {
        logger.info("Authenticating against source "+sources[i].getClass().getName());
        result = sources[i].authenticate(user_name, password);
        if (result != null && result[0].startsWith(OK_RESPONSE)) {
          logger.info("Authenticate result="+result[0]);
            System.out.println("Authenticate result="+result[0]);
            return result;
        }
      }
    }
    return result;
  }

  /**
   * Looks up the provided user in the configured sources.
   * <p>
   * The configured sources are tried in order until one of them
   * answers with "OK".
   *
   * @param user_name
   *            the user name of the user.
   *
   * @return an array<String> containing user information.
   */
  @Override
  public String [] lookup(String user_name)
  {
    // Same first-OK rule as authenticate, using lookup.
    String[] result = null;

    for (int i=0; i<sources.length; i++) {
      if (sources[i] != null) {
        logger.info("Look-up against source "+sources[i].getClass().getName());
        result = sources[i].lookup(user_name);
        if (result != null && result[0].startsWith(OK_RESPONSE)) {
          logger.info("Lookup result="+result[0]);
          return result;
        }
      }
    }
    return result;
  }

  @Override
  public boolean modify(String user_name, String attributes)
  {
    // Only sources whose lookup answers OK are asked to modify. The first source returning true
    // wins; otherwise the result is false.
    boolean result = false;

    for (int i=0; i<sources.length; i++) {
      if (sources[i] != null) {
        logger.info("Look-up (for modify) against source "+sources[i].getClass().getName());

        String[] reply = sources[i].lookup(user_name);
        if (reply != null && reply[0].startsWith(OK_RESPONSE)) {
          result = sources[i].modify(user_name, attributes);
          if (result) return result;
        }
      }
    }
    return result;
  }

  public static void main (String [] args) throws Exception
  {
    // Reads AuthServerConfig.xml from the working directory. The action is chosen by its first
    // letter: a, m or l.
    AuthServer server = new AuthServer("AuthServerConfig.xml");
    Properties switches = getSwitches(args);

    String action = switches.getProperty("action");

    if (action == null) {
      System.out.println ("usage: java -classpath " + 
			  System.getProperty("java.class.path") + 
			  " " + server.getClass().getName() +
			  " -action (a|m|l) -user <username> [-password password | -attributes <attribute list>]");
      return;
    }


    String username		= switches.getProperty("user");
    String attributes		= null;
    String[] response		= null;

    if (action.startsWith("a")) {
      String password	= switches.getProperty("password");
      System.out.println ("Authenticate " + username + "/" + "******" + ": ");

      response = server.authenticate(username, password);
        server.getObjectPermissionForObjectType("exampleuser", "NO","ABSTRACT");
        System.out.println("");
    }
    else if (action.startsWith("m")) {
      attributes  = switches.getProperty("attributes");
      boolean status = server.modify(username, attributes);

      response = new String[1];
      response[0] = "modify: "+status;
    }
    else if (action.startsWith("l")) {
      System.out.println ("Look-up " + username + ": ");
      response = server.lookup(username);
    }

    for (int i=0; response!= null && i<response.length; i++)
      System.out.println ("["+response[i]+"]");

  }

  public Hashtable getObjectPermissions(String username, Hashtable objExternalIds) throws Exception
  {
      return permissionService.getObjectPermissions(username, objExternalIds);
  }

  public Vector hasCreatePermissionOnObjectType(String username, Hashtable objType) throws Exception
  {
      return permissionService.hasCreatePermissionOnObjectType(username, objType);
  }

  public boolean canAssignRoleToObject(String username, String externalId, String role)
  {
      return permissionService.canAssignRoleToObject(username, externalId, role);
  }

    public Vector getObjectPermissionForObjectType(String username, String type, String filter) throws Exception
    {
        return permissionService.getObjectPermissionForObjectType(username, type, filter);
    }

}
