/*
 * Declares a check of a user name and password that reports success as a boolean.
 */
package lu.alvonor.xtnet.services.xxas.client;

public interface XXASAuthenticationService {

    public boolean authenticate(String user_name, String password) throws Exception;
}
