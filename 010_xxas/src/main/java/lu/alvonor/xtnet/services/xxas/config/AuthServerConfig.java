/*
 * Loads an XML configuration into a flat map of dotted keys and serves it to the authentication
 * code. A validating, namespace-aware SAX parser is built once in the constructor. Each parse call
 * feeds the document through one shared ConfigHandler, which writes back through set. The lookup
 * helpers read keys of the form source.<name>.<field>. Parsing more than once merges into the same
 * map, with later values replacing earlier ones.
 */
package lu.alvonor.xtnet.services.xxas.config;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lu.alvonor.xtnet.services.xxas.core.CredentialSource;

public class AuthServerConfig
{
    public static int FETCH_SIZE = 500;
    /**
     * Built with a reference to this object before the constructor body runs; its element path
     * carries over between parse calls.
     */
    private ConfigHandler handler = new ConfigHandler(this);

    public HashMap<String, String> configuration = new HashMap<String, String> ();

    private SAXParser saxParser;

    public AuthServerConfig ()
    {
        create();
    }

    public void set(String key, String value)
    {
        configuration.put(key, value);
    }

    public String get(String key)
    {
        return configuration.get(key);
    }

    private void create()
    {
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            // DefaultHandler's error method is empty, so validation errors are reported but do not
            // stop parsing.
            factory.setValidating(true);
            saxParser = factory.newSAXParser();
        }
        catch (Throwable t)
        {
            // On failure saxParser stays null, so every later parse call fails and is only
            // printed.
            t.printStackTrace();
        }
    }

    public void parse(File file)
    {
        try
        {
            // Exceptions are printed and swallowed, so callers cannot tell a failed parse; the map
            // keeps whatever was set before the failure.
            saxParser.parse(file, handler);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public void parse(String uri)
    {
        try
        {
            saxParser.parse(uri, handler);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public void parse(InputStream stream)
    {
        try
        {
            saxParser.parse(stream, handler);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public void print(PrintStream output)
    {
        // Copies the keys into a TreeSet so the listing comes out in sorted order.
        TreeSet<String> sorted = new TreeSet<String>(configuration.keySet());
        for (String key : sorted)
        {
            String value = configuration.get(key);
            output.println(key+"="+value);
        }
    }

    // Note that this array might contain null elements!
    // E.g. source names which contain ".", or those which don't have a class definiiton
    //The caller of the method has to take of the case
    //
    public String[] getSources()
    {
        Iterator<String> entries = configuration.keySet().iterator();
        // Sized to the whole map and filled from index 0: the keys source.ldap.class,
        // source.ldap.host and AuthServer.source-order give {"ldap", null, null}.
        String[] result = new String[configuration.size()];

        int i=0;
        while (entries.hasNext()) {
            String[] candidate_source = entries.next().split("\\.");
            if (candidate_source.length == 3  &&
                    (candidate_source[0].equalsIgnoreCase("source")  &&
                            candidate_source[2].equalsIgnoreCase("class"))) {
                result[i++] = candidate_source[1];
            }
        }
        return result;
    }

    public CredentialSource getSource (String source_name)
    {
        CredentialSource result = null;
        String source_class_name = configuration.get("source"   +
                "."      +
                source_name                     +
                "."      +
                "class");
        try {
            // Needs a public no-argument constructor; a missing key passes null to Class.forName,
            // which throws into the catch, so null is returned.
            result = (CredentialSource)Class.forName(source_class_name).newInstance();
        }
        catch (Exception ex) {
            System.err.println("Cannot load source class \""+source_class_name+"\"");
        }
        return result;
    }

    public String[] getSourceOrder()
    {
        String[] result = null;
        String source_order = configuration.get("AuthServer"+
                "."       +
                "source-order");
        if (source_order == null) result = this.getSources();
        else result = source_order.split(",");
        return result;
    }

    public Hashtable<String, String> getParameters(String source_name)
    {
        Hashtable<String, String> result = new Hashtable<String, String>();
        for (String key: configuration.keySet()) {
            // The trailing dot keeps "etc" from matching keys of "etcpasswd"; keys are returned
            // whole, e.g. source.etcpasswd.host.
            if (key.startsWith("source"+
                    "."      +
                    source_name                        +
                    ".")) {
                result.put(key, configuration.get(key));
            }
        }
        return result;
    }

    public String[] getDatabaseSettings()
    {
        String[] result = null;
        String dbConnection = configuration.get("UserManagement");
        // Reads a comma list under the top-level key UserManagement, falling back to the source
        // names when it is absent.
        if (dbConnection == null) result = this.getSources();
        else result = dbConnection.split(",");
        return result;
    }
}
