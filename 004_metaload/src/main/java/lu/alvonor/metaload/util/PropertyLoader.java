package lu.alvonor.metaload.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyLoader {

    /**
     * Tries the class loader resource first, then a file under user.dir. If both fail, the result
     * is empty but not null.
     */
    public static Properties loadProperties(String name, ClassLoader loader) {
        if (name == null) {
            throw new IllegalArgumentException("null input: name");
        }


        Properties result = new Properties();


        InputStream in = null;

        in = loader.getResourceAsStream(name);

        if (in != null) {
            try {
                result.load(in);
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // USER_DIR in case it was not loaded by class loader
        String userDir = System.getProperty("user.dir");
        // check if name start with '/'
        String fullPath = userDir + (name.startsWith("/") ? name : "/" + name);
        try {
            result.load(new FileInputStream(new File(fullPath)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Loads the resource 'name' through the context class loader, falling back
     * to a file of that name under the user directory.
     * 
     * @param name resource name [may not be null]
     * 
     * @return loaded properties, empty if nothing could be read
     * 
     * @throws IllegalArgumentException if name is null
     */
    public static Properties loadProperties(String name) {
        return loadProperties(name, Thread.currentThread().getContextClassLoader());
    }

    /**
     * A missing or unreadable file gives empty properties after the stack trace is printed.
     */
    public static Properties loadProperties(File pFile) {
        if (pFile == null) {
            throw new IllegalArgumentException("null input: pFile");
        }


        Properties result = new Properties();


        try {
            result.load(new FileInputStream(pFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * A missing key or an unparsable value leaves -1, so only values above zero replace defVal.
     * "0" and "-5" also give defVal.
     */
    public static int getIntValueFromProps(String key, int defVal, Properties mProps) {
       int tIntVal = -1;
       try {
           tIntVal = Integer.parseInt(mProps.getProperty(key));
       }
       catch (Exception e) {}
       ;
       if(tIntVal > 0)
           return tIntVal;
       else 
           return defVal;
   }
   
    /**
     * A missing or empty value returns defVal.
     */
    public static String getStringValueFromProps(String key, String defVal, Properties mProps) {
       String res = null;
       try {
           res = mProps.getProperty(key);
       }
       catch (Exception e) {}
       ;
       if(res != null && res.length() > 0)
           return res;
       else 
           return defVal;
   }
   
    /**
     * Only "yes", in any letter case, is true. null, "true" and "1" all give false.
     */
    public static boolean parseFlagFromProps(Properties pDBProps, String key) {
       String val = pDBProps.getProperty(key);
       if("yes".equalsIgnoreCase(val))
           return true;
       else return false;
   }

}
