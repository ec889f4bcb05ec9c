/*
 * Authenticates and looks up users against a Unix passwd-format file, taking the hash from a
 * shadow-format file when the passwd entry holds "x". initialise reads the two file paths and a
 * host from the configuration and must run before the other methods, which depend on those fields.
 * authenticate and lookup both call get_entry, which uses read_entry to find the user's line, maps
 * its colon-separated fields to named keys and swaps in the shadow hash. Both return a status in
 * slot zero followed by the remaining attributes as key=value strings, with the password removed.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilePermission;
import java.io.FileReader;
import java.net.Socket;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.net.SocketFactory;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

/**
 * Implements Unix-Comext (i.e. via passwd/shadow files) AuthenticationServer
 */
public class EtcPasswdAuthServer extends CredentialSource
{
	/**
	 * Key under which this source's parameters are fetched from the configuration, and the value
	 * getSourceType reports.
	 */
	public static final String				SOURCE_TYPE = "etcpasswd";
	private static Logger            logger 				= Logger.getLogger(EtcPasswdAuthServer.class);
	
	private String host;
	private String authfile_path;	
	private String shadowfile_path;
	
	@Override
	protected void initialise (AuthServerConfig configurator)
	{
		Hashtable<String, String> parameters = configurator.getParameters(EtcPasswdAuthServer.SOURCE_TYPE);		
		authfile_path   = parameters.get("source.etcpasswd.auth.file");
		shadowfile_path = parameters.get("source.etcpasswd.auth.shadow");	
		host            = parameters.get("source.etcpasswd.host");
		
		// A missing parameter key leaves the matching field null instead of failing here; the
		// problem shows up later when that path or host is used.
		started = true;
	}
	
	/* 
	 * This is a straightforward standalone deployment of the EtcPassward 
	 * prototype via socket connections. 
	 * Note that it only opens and closes the connection; the response is always NOK.
	 */
  	public synchronized String [] socket_authenticate(String user_name, String password)
  	{
      String response[] = new String [1];
      response[0] = NOK_RESPONSE;
 
      Socket	 socket = null;
   
      try
      {
    	  // Opens a connection to port 23 on the configured host, and the finally block closes it
    	  // at once; response is never changed, so the answer stays NOK.
    	  socket = SocketFactory.getDefault().createSocket(host, 23);
      }
      catch (Exception ex)
      {
    	  ex.printStackTrace();
      }
      finally
      {
    	  try 
    	  { 
    		  socket.close(); 
    	  } 
    	  catch (Exception ex)
    	  {
    	      // ignore
    	  }   
      }
      return response;
  }
  
  	/*
  	 * Checks the password against the crypt hash from the passwd/shadow file
  	 */
  	@Override
  	public synchronized String [] authenticate (String user_name, String password)
  	{
  		String[] response = new String[1];
  		response[0] = NOK_RESPONSE;
  		
  		HashMap entry = get_entry(user_name);
  		if (entry == null) return response;
  
  		String pw_field = (String)entry.get("password");
  		// A field shorter than two characters cannot hold the two-character salt prefix, so the
  		// user gets a one-element NOK answer.
  		if (pw_field == null || pw_field.length() < 2) return response;
  		String salt = pw_field.substring(0,2);
  		String data = pw_field.substring(2);
  		// The result is compared with the whole stored field below, so success needs an exact
  		// string match with the stored hash.
  		String test_pw = Jcrypt.crypt(pw_field, password);
  		
  		// The hash is removed before the attributes are copied out. Of the seven keys get_entry
  		// sets, six remain, so the array has 1+6 = 7 slots.
  		entry.remove("password");
  		response = new String[1+entry.size()];
  		if (test_pw.equals(pw_field))	response[0] = OK_RESPONSE;
  		else 							response[0] = NOK_RESPONSE;

  		// Attribute order follows HashMap iteration and is not fixed, so callers must find each
  		// value by its key prefix rather than by its position.
  		Iterator iter = entry.keySet().iterator();
  		int i = 1;
  		while (iter.hasNext()) {
  			String key = (String)iter.next();
  			response[i++] = key + "=" + entry.get(key);  			
  		}
  		
  		return response;
  	}
  
  /*
   * Looks-up an existing user object into the underlying user database
   * 
   * In the case of ETC-PASSWD the look-up is implemented via reading the etc/password file
   */
  @Override
  public synchronized String [] lookup (String user_name)
  {
      String[] response = new String[1];
      response[0] = NOK_RESPONSE;
	  
      logger.info ("looking-up " + user_name + " - ");

      HashMap entry = get_entry(user_name);
      // An unknown user gives the single NOK element. A found user is always OK, since no password
      // is checked here.
      if (entry == null) return response;
      
      entry.remove("password");
      response = new String[1+entry.size()];
      response[0] = OK_RESPONSE;
      Iterator iter = entry.keySet().iterator();
      int i = 1;
      while (iter.hasNext()) {
               String key = (String)iter.next();
               response[i++] = key + "=" + entry.get(key);             
      }

      return response;
  }
  
  @Override
  public boolean modify (String user_name, String attributes)
  {
      // Changes are not supported by this source, so every call reports failure.
      return false;
  }
  
  private HashMap get_entry(String user_name)
  {
      String [] entry = read_entry(user_name, authfile_path);
      if (entry == null) return null;
       
      HashMap result = new HashMap();
      result.put("username",    entry[0]);
      result.put("password",    entry[1]);
      result.put("user-id",     entry[2]);
      result.put("group-id",    entry[3]);
      result.put("description", entry[4]);
      result.put("home-dir",    entry[5]);
      result.put("shell",       entry[6]);

      // an "x" password field means the hash is kept in the shadow file
      //
      if ("x".equals(result.get("password"))) {
	FilePermission file_permistion = new FilePermission(shadowfile_path, "read");
        String[] shadow_entry = read_entry (user_name, shadowfile_path);
        // Only the shadow line's second field, the hash, replaces the "x". If the user has no
        // shadow line, the "x" stays in place.
        if (shadow_entry != null && shadow_entry.length > 0) result.put("password", shadow_entry[1]);
      }     
      
      return result;
  }
  
  private String [] read_entry(String username, String filepath)
  {
    File passwdfile = new File(filepath);
    BufferedReader input = null;
    String result[] = null;
    
    try {
      input = new BufferedReader(new FileReader(passwdfile));
      String line = null;
      
      // Scanning stops at the first matching line. The colon in the prefix stops user "al" from
      // matching a line for "alice".
      while ((line = input.readLine()) != null && result == null)
	if(line.startsWith(username + ":"))
	{
	  String entry[] = line.split(":");
	  result = entry;
	}
    } catch (Exception ex) {
      // A missing or unreadable file is only printed, and null is returned as if the user were
      // absent.
      ex.printStackTrace();
    } finally {
      try { if(input != null) input.close();} catch(Exception ex) { ex.printStackTrace(); }
    }
    
    return result;
  }
  
  /* Just a simple test case for the socket interface */
  public static void main(String args[]) throws Exception
  {  
	  // Loads the configuration, then runs the socket probe, a password check and a lookup with
	  // fixed names, printing each response slot in brackets.
	  AuthServerConfig parameters = new AuthServerConfig();
	  parameters.parse("AuthServerConfig.xml");
	  
	  EtcPasswdAuthServer server = new EtcPasswdAuthServer();		  
	  server.initialise(parameters);
	  String response[] = server.socket_authenticate("exampleuser", "<password>");
	  
	  for (int i=0; i<response.length; i++)
		  System.out.println ("[" + response[i] + "]");
	  
	  response = server.authenticate("sampleuser", "<password>");
	  for (int i=0; i<response.length; i++)
		  System.out.println ("[" + response[i] + "]");
	  
	  response = server.lookup("Administrator");
	  for (int i=0; i<response.length; i++)
		  System.out.println ("[" + response[i] + "]");
	 
  }
  
  public String getSourceType()
  {
    return SOURCE_TYPE;
    
  }
  
}
