/*
 * Checks user credentials by running a configured command on a remote host through JRexec, logging
 * in with the user's own name and password, and turns a colon-separated reply with seven fields
 * into attribute strings. initialise must load the settings before authenticate or lookup are
 * called; both call test_netlogin and reduce its outcome to OK, NOK or an error string.
 */
package lu.alvonor.xtnet.services.xxas.core;

import com.jcraft.jrexec.JRexec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.regex.Matcher;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

public class NetloginSource extends CredentialSource {
    public static final String SOURCE_TYPE = "netlogin";

    private static Logger logger = Logger.getLogger(NetloginSource.class);
	private String host;
	private int port;
	private String unknown_user;
	private String bad_password;
	private String command_template;
	
	@Override
	protected void initialise(AuthServerConfig configurator) {	
		initialise(configurator.getParameters(SOURCE_TYPE));
	}

	/**
	 * A missing or non-numeric port value makes parseInt throw here.
	 */
	protected void initialise(Hashtable parameters) {
		host = (String) parameters.get("source.netlogin.host");
		port = Integer.parseInt((String) parameters.get("source.netlogin.port"));
		command_template = (String) parameters.get("source.netlogin.command");
		unknown_user = (String)parameters.get("source.netlogin.response.unknown-user");
		bad_password = (String)parameters.get("source.netlogin.response.bad-password");
		logger.debug("Using Netlogin on " + host + ":" + port);
	}
	
	@Override
	public synchronized String[] authenticate(String user_name, String password) {
	    logger.info("authenticate " + user_name + " - ");
	    String[] response = null;
	    try {
      	   response = test_netlogin(user_name, password);
      	   // Only a reply that read_response fully parsed starts with "OK"; a result whose first
      	   // element contains a configured failure text is also turned into NOK.
      	   if (!"OK".equals(response[0]) || response[0].contains(unknown_user) || response[0].contains(bad_password)) {
      		   response = new String[] {"NOK"};
      	   } else {
      		   response[0] = "OK";
      	   }
	    } catch (Exception ex) {
      	   // Any exception, including one from the remote call, is returned as an error string
      	   // instead of being thrown.
      	   response = new String[] {"error:01 failed to login: "+ex};
	    }
   	    return response;
	}

	public String[] test_netlogin(String user_name, String passwd) throws Exception {
		String[] result = {"NOK"};

		// The user name is put in single quotes, with each inner quote written as '\'' so the
		// shell reads it as one literal, e.g. o'neil becomes 'o'\''neil'. quoteReplacement keeps
		// the backslash literal, and only the first %s is filled.
		String command = command_template.replaceFirst("%s", Matcher.quoteReplacement("'" + user_name.replace("'", "'\\''") + "'"));
		JRexec jrexec = new JRexec(user_name, host, passwd, command);
		InputStream in = jrexec.getResult();
		jrexec.doit();
		byte[] b = new byte[1];
		// The first byte is logged as a status but plays no part in the result.
		in.read(b, 0, 1);
		int status = new Integer(b[0]);
		logger.debug(command + " status="+status);
		result = read_response(result, in);
		in.close();
		jrexec.close();
		return result;
	}

	private String[] read_response(String[] result, InputStream in) throws IOException {
		byte[] buf = new byte[1024];
		// A single read of at most 1024 bytes: a longer reply is cut off, and end of stream gives
		// NOK.
		int len = in.read(buf, 0, buf.length);
		if (len == -1) return new String[] {"NOK"};
        String pw_entry = new String(buf, 0, len);
        logger.debug("command returned " + pw_entry);
        String[] fields = pw_entry.split(":");
        // The reply must have exactly seven fields, in passwd order; otherwise the raw text is
        // returned after "error:".
        if (fields.length != 7) return new String[] {"error:"+pw_entry};
        
		// Nine slots: the status, then eight attributes.
		result = new String[fields.length+2];
		result[0] = "OK";

		result[1] = "cn="+fields[0];
		result[2] = "userpassword="+fields[1];
		result[3] = "uid="+fields[2];
		result[4] = "gid="+fields[3];
        String gecos = fields[4].toString();
        result[5] = "sn=";
        result[6] = "givename=";
        // The gecos field is split at its first space, so "Jane Ann Doe" gives sn=Jane and
        // givename=Ann Doe; with no space, or a leading one, all of it goes to sn.
        if (gecos.length() > 0) {
        	int pos = gecos.indexOf(' ');
        	if (pos > 0) {
        		result[5] += gecos.substring(0, pos);
        		result[6] += gecos.substring(pos+1);
        	} else {
        		result[5] += gecos;
        	}
        }
        result[7] = "labeledURI=home "+fields[5];
        result[8] = "description=shell "+fields[6];
		return result;
	}

	@Override
	public synchronized String[] lookup(String user_name) {
    	logger.info("lookup " + user_name + " - ");
    	String[] response = null;
    	try {
      	   response = test_netlogin(user_name, "");
      	   // With an empty password, any reply counts as an existing user unless its first element
      	   // contains the unknown-user text.
      	   if (response[0].contains(unknown_user)) {
      		   response = new String[] {"NOK"};
      	   } else {
      		   response = new String[] {"OK"};
      	   }
    	} catch (Exception ex) {
      	   response = new String[] {"error:02 failed to login: "+ex};
    	}
   	    return response;
	}
	
	@Override
	public boolean modify(String user_name, String attributes) {
		// Changes are not supported, so this always returns false.
		return false;
	}
	
    public static void main(String[] args) throws Exception
    {
        AuthServerConfig parameters = new AuthServerConfig();
        parameters.parse("AuthServerConfig.xml");
        NetloginSource server = new NetloginSource();
        server.initialise(parameters);
        String[] response = server.authenticate("jdoe", "PASSWORD");
        for (int i=0; i<response.length; i++) {
        	System.out.println("["+response[i]+"]");
        }
    }
}
