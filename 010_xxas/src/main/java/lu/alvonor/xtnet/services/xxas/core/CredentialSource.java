/*
 * Base type for every credential source: subclasses read their settings in initialise and answer
 * authenticate and lookup with a string array whose first element is "OK" or a failure text.
 */
package lu.alvonor.xtnet.services.xxas.core;

import lu.alvonor.xtnet.services.xxas.config.AuthServerConfig;

import org.apache.log4j.Logger;

public abstract class CredentialSource 
{
   protected Logger			logger;
   protected boolean                    started;
   protected static final String	OK_RESPONSE   = "OK";
   protected static final String        NOK_RESPONSE  = "NOK";

   protected static final String	ERROR_TAG     = "error:";
   
   protected String			source_type;
   
   /**
    * Each CredentialSource has to implement this
    */
   protected abstract void  initialise   (AuthServerConfig configurator) throws Exception;
   public abstract String[] authenticate (String           user_name, String password);
   public abstract String[] lookup            (String           user_name);
   
   public boolean available ()
   {
       // Reports the started flag, which subclasses set themselves; it is false until they do.
       return started;
   }
   
   public abstract boolean modify (String user_name, String attributes);
   
   protected String formatError (String error)
   {
       // E.g. "timeout" becomes "error:timeout".
       return ERROR_TAG + error;
   }

}
