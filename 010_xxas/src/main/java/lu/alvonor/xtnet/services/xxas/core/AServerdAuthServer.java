/*
 * Authenticates a user by a line-based TCP exchange with an external authentication daemon.
 * initialise takes the host and port either from source.aserverd.host and source.aserverd.port or
 * from direct arguments, and builds the socket address once. authenticate then opens a fresh
 * socket per call, sends the credentials, reads back a numeric status line and maps it to "OK" or
 * an error:-prefixed message. lookup always reports OK and modify always refuses.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

public class AServerdAuthServer extends CredentialSource
{
    public static final String SOURCE_TYPE = "aserverd";
    private static Logger logger = Logger.getLogger(AServerdAuthServer.class);

    /**
     * Messages for the status codes handled in processServerResponse; they are prefixed with
     * error: when returned.
     */
    public static String E1001 = "Invalid Username/Password!";
    public static String E1002 = "Username has expired.\n Please contact the Comext administrator!";
    public static String E1003 = "Password has expired!";
    public static String E1005 = "Authentication error.\n Please contact the Comext administrator!";

    private String  hostname;
    private int     port;

    /**
     * Built by either initialise overload; authenticate needs it set first.
     */
    private InetSocketAddress insockadr;

    /**
     * Authenticates a client credentials (username, password) against the an Xtnet
     * authentication server (aserverd)
     *
     * @param username the client username
     * @param password the client password
     *
     * @return a string array usually in the format:
     *     return[0] = either an error message or "OK"
     *
     */

    @Override
    public String[] authenticate(String username, String password)
    {
        Socket s = null;
        ArrayList<String> response = null;

        try
        {
            // assemble the message for the host
            String authStr = username + "\n" + password + "\n\n";
	        s = new Socket();
	        s.connect(insockadr);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            // Credentials go out as username, password and an empty line, encoded with the
            // platform default charset.
            out.write(authStr.getBytes());
            StringBuilder answer = new StringBuilder(128);
            char cur;
            do
            {
                // Reads byte by byte, casting each byte to a char, until the first newline; this
                // first line is only logged.
                int read = in.read();
                if (read == -1) throw new IOException("Connection closed by server");
                cur = (char)read;
                answer.append(cur);
            }
            while (cur != '\n');
            logger.debug(answer);
            answer = new StringBuilder();
            // Reads two more lines, discarding the first and keeping the second without its
            // newline: if the server sends "hello\n", "x\n", "1001\n", answer ends up as "1001".
            for (int i=0; i<2; i++)
            {
                do
                {
                    int read = in.read();
                    if (read == -1) throw new IOException("Connection closed by server");
                    cur = (char)read;
                    if (i!=0 && cur !='\n') answer.append(cur);
                }
                while (cur != '\n');
            }
            logger.debug(answer);
            response = processServerResponse(answer.toString());
        }
        catch(UnknownHostException e)
        {
            logger.error(e.toString());
        }
        catch(IOException e)
        {
            logger.error(e.toString());
        }
        finally
        {
            try
            {
                s.close();
            }
            catch(IOException e)
            {
                logger.error(e.toString());
            }
        }
        // Returns null when the connection or I/O failed, since response is then never assigned.
        return response != null ? response.toArray(new String[response.size()]) : null;
    }

    private ArrayList<String> processServerResponse (String serverResponse)
    {
        int res = 0;
        ArrayList<String> response = new ArrayList<String>();

        if (serverResponse == null || serverResponse.length() == 0)
        {
            response.add(formatError("The server is not ready.\nPlease contact the Comext administrator!"));
        }

        try
        {
            // The whole line must be an integer; surrounding spaces make parseInt fail.
            res = Integer.parseInt(serverResponse);
        }
        catch (NumberFormatException e)
        {
            response.add(formatError("Invalid server response "+serverResponse));
        }

        switch (res)
        {
            // Status 0 maps to "OK"; 1001 gives "error:Invalid Username/Password!", and unlisted
            // codes such as 1004 fall to the default message.
            case 0:
                response.add(OK_RESPONSE);
                break;
            case 1001:
                response.add(formatError(E1001));
                break;
            case 1002:
                response.add(formatError(E1002));
                break;
            case 1003:
                response.add(formatError(E1003));
                break;
            case 1005:
                response.add(formatError(E1005));
                break;
            default:
                response.add(formatError("Invalid server response "+serverResponse));
                break;
        }
        return response;
    }

    @Override
    protected void initialise(AuthServerConfig configurator) throws Exception
    {
        this.hostname = configurator.get("source"+
                                                "."     +
                                                AServerdAuthServer.SOURCE_TYPE +
                                                "."     +
                                                "host");
        // A missing or non-numeric port throws NumberFormatException out of initialise.
        this.port = Integer.parseInt(configurator.get("source"+
                                                                 "."     +
                                                                 AServerdAuthServer.SOURCE_TYPE +
                                                                 "."     +
                                                                 "port"));
        // InetSocketAddress resolves the host name here, once; an unresolvable name gives an
        // unresolved address, and each connect then fails.
        this.insockadr = new InetSocketAddress(hostname, port);
    }

    /**
     * Sets the address directly, without a configuration.
     */
    protected void initialise(String host, int port)
    {
        this.hostname = host;
        this.port = port;
        this.insockadr = new InetSocketAddress(hostname, port);
    }



    @Override
    public String[] lookup (String user_name)
    {
        // Answers OK for any user name without contacting the server.
        ArrayList<String> response = new ArrayList();
        response.add(OK_RESPONSE);
        return response.toArray(new String[response.size()]);
    }

    @Override
    public boolean modify(String user_name, String attributes)
    {
        // Changes are not supported by this source.
        return false;
    }
}
