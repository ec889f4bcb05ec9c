/*
 * Stand-in for the LDAP directory that LDAPSource and LdapReader query: UnboundID's in-memory
 * directory server on localhost, loaded from an LDIF file, with one administrator (used by modify).
 * Start: LdapServer <port> <base dn> <ldif file> <admin dn> <admin password>
 */
package stubs.xxas;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

public class LdapServer {

	public static InMemoryDirectoryServer start(int port, String baseDn, String ldif, String adminDn, String adminPassword) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(baseDn);
		config.addAdditionalBindCredentials(adminDn, adminPassword);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), port, null));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, ldif);
		server.startListening();
		return server;
	}

	public static void main(String[] args) throws Exception {
		InMemoryDirectoryServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4]);
		System.out.println("LDAP directory " + args[1] + " on ldap://localhost:" + server.getListenPort());
	}
}
