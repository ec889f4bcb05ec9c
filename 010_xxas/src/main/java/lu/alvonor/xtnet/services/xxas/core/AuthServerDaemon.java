package lu.alvonor.xtnet.services.xxas.core;

import java.net.InetAddress;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.xmlrpc.WebServer;

/**
 * Serves the AuthServer configured in an AuthServerConfig.xml over XML-RPC under the
 * handler name "$default", on the host and port of its &lt;server host="..." port="..."/&gt; element.
 */
public class AuthServerDaemon
{
  public static WebServer start(String config_file_path) throws Exception
  {
    AuthServerConfig configurator = new AuthServerConfig();
    configurator.parse(config_file_path);
    WebServer server = new WebServer(Integer.parseInt(configurator.get("server.port")),
                                     InetAddress.getByName(configurator.get("server.host")));
    server.addHandler("$default", new AuthServer(config_file_path));
    server.start();
    return server;
  }

  public static void main (String [] args) throws Exception
  {
    start("AuthServerConfig.xml");
  }
}
