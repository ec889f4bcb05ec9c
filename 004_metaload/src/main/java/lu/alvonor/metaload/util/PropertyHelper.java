/*
 * Prepares metaload by configuring log4j and then copying application properties into the static
 * fields of DefInputDataStructure. Both setupLogging and loadPropertiesForMetaload take a path
 * from a system property and fall back to a file in the working directory when the configured file
 * is missing. configureComext() runs logging setup first, so later messages use the configured
 * appenders, and then applies the properties. The root XMLBean class name is resolved to a schema
 * type, and the element mapper, root path and root descriptor are derived from it in that order.
 */
package lu.alvonor.metaload.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Properties;

import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.model.XMLSchemaReflector;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public class PropertyHelper {


    private static Logger log = Logger.getLogger(PropertyHelper.class);

    /**
     * Method does up logging systems for metaload processor. It decides to
     * initialize logging basing on 1) external configuration file or 2)
     * internal one.
     */

    public static void setupLogging() {
        // Without the system property the name is log4j.xml; the split into folder and file name
        // below is done by FilesUtil.
        String propsPathValue =
            System.getProperty("log4j.config.path", "log4j.xml");

        String log4jConfigFolder = FilesUtil.getFolderPath(propsPathValue);
        File confFile = new File(log4jConfigFolder, FilesUtil.getLocalFilename(propsPathValue));
        String strPathConfFile = confFile.getAbsolutePath();
        boolean okLoadConfFile = false;
        // The fallback is tried only when the file is missing and a folder part was found; in
        // every other case the path is handed directly to DOMConfigurator.
        if (!confFile.exists() && log4jConfigFolder != null) {
            if (log.isInfoEnabled())
                log.info("Failed to find log4j configuration file " + confFile.getAbsolutePath() +
                         "\nTrying to load local file...");
            // The fallback always looks for log4j.xml in the working directory, whatever file name
            // was configured, while strPathConfFile still holds the configured path for the
            // message below.
            confFile = new File("log4j.xml");
            if (!confFile.exists()) {
                log.info("Failed to find log4j configuration file locally" + strPathConfFile);
            } else {
                strPathConfFile = confFile.getAbsolutePath();
                try {
                    // Resetting first removes appenders from any earlier configuration, so
                    // reconfiguring does not duplicate them.
                    BasicConfigurator.resetConfiguration();
                    DOMConfigurator.configure(strPathConfFile);
                    // flag to avoid loading default
                    // configuration while problems
                    // with conf file
                    okLoadConfFile = true;
                    log.info("Success to configurate Log4j via local configuration file: " +
                             strPathConfFile);
                } catch (Exception e) {
                    log.info("Cannot load logging local configuration file: " + strPathConfFile);
                }

            }

        } else {
            try {
                BasicConfigurator.resetConfiguration();
                DOMConfigurator.configure(strPathConfFile);
                okLoadConfFile = true;
                log.info("Success to configurate Log4j via configuration file: " + strPathConfFile);
            } catch (Exception e) {
                log.info("Cannot load logging configuration file: " + strPathConfFile);
            }

        }
        // if there is a problem with log4j normal
        // configuration file, initiate default one
        if (!okLoadConfFile) {
            // Reached when no file was found or configure threw; BasicConfigurator.configure
            // attaches a console appender to the root logger.
            BasicConfigurator.resetConfiguration();
            BasicConfigurator.configure();
            log.info("Log4j is being configurated by default... ");
        }

    }


    public static void configureComext() throws Exception {
        // Logging must be set up before the properties are loaded so that the load messages reach
        // the configured appenders.
        setupLogging();
        configureComext(loadPropertiesForMetaload());
    }
    
    
    
    /**
     * Method configures metaload parameters in accord with the values in the
     * given properties.
     * 
     * @throws Exception
     */
    public static void configureComext(Properties props) throws Exception {
        // A null Properties leaves every DefInputDataStructure field at its current value.
        if (props != null) {

            // The current value is kept unless the property parses to a positive int; for example
            // "0", "-5" or "abc" all leave it as it is.
            DefInputDataStructure.MAX_ALLOWED_ELEMENTS =
                PropertyLoader.getIntValueFromProps("maximum_allowed_elemens_for_batch_dao",
                                                    DefInputDataStructure.MAX_ALLOWED_ELEMENTS, props);
            if (log.isEnabledFor(Level.INFO))
                log.info("configureComext() - The actual value of MAX_ALLOWED_ELEMENTS is " +
                         DefInputDataStructure.MAX_ALLOWED_ELEMENTS, null);
            // A missing or empty property keeps the current path; the same holds for the root bean
            // name below.
            DefInputDataStructure.INLINE_DATA_FOLDER_PATH =
                    PropertyLoader.getStringValueFromProps("inline_data_path",
                                                       DefInputDataStructure.INLINE_DATA_FOLDER_PATH, props);

            DefInputDataStructure.ROOT_XMLBEAN_NAME =
                PropertyLoader.getStringValueFromProps("root_xmlbean_name",
                                                   DefInputDataStructure.ROOT_XMLBEAN_NAME, props);
            Class<?> c = null;
            // An unknown class name throws ClassNotFoundException, which propagates out of this
            // method and leaves the fields after this line unchanged.
            c = Class.forName(DefInputDataStructure.ROOT_XMLBEAN_NAME);

            // XmlBeans maps the compiled XMLBean class to its SchemaType, and every structure
            // built below is derived from that type.
            SchemaType t = XmlBeans.typeForClass(c);
            DefInputDataStructure.ROOT_SCHEMATYPE = t;

            // The mapper is built from the reflected root element before ROOT_PATH and the root
            // descriptor are computed, and that lookup is the last step.
            DefInputDataStructure.ELEMENT_DESCRIPTORS_MAPPER =
                    new ElementDescriptorsMapper(XMLSchemaReflector.doProcessRootElement(DefInputDataStructure.ROOT_SCHEMATYPE));

            DefInputDataStructure.ROOT_PATH =
                    XMLSchemaReflector.getRootElementName(DefInputDataStructure.ROOT_SCHEMATYPE);
            DefInputDataStructure.ROOT_ELEMENT_DESC =
                    ElementDescriptorsMapper.getElementDescriptor(DefInputDataStructure.ROOT_PATH);
        }

    }

    /**
     * The method that looks for location of the application properties either
     * in the configured location, or in a local file.
     * 
     * @return loaded properties
     */
    public static Properties loadPropertiesForMetaload() throws Exception {
        // The default is metaload.properties, resolved like the log4j path in setupLogging.
        String propsPathValue =
            System.getProperty("metaload.properties.location", "metaload.properties");
        String propsFolder = FilesUtil.getFolderPath(propsPathValue);
        File propsFile = new File(propsFolder, FilesUtil.getLocalFilename(propsPathValue));
        // Unlike the logging fallback, the local retry keeps the configured file name and throws
        // FileNotFoundException when that file is also missing.
        if (!propsFile.exists() && propsFolder != null) {
            if (log.isInfoEnabled())
                log.info("loadPropertiesForMetaload() - Failed to find properties file " +
                         propsFile.getAbsolutePath() + "\nTrying to load local file...");

            propsFile = new File(FilesUtil.getLocalFilename(propsPathValue));
            if (!propsFile.exists()) {
                throw new FileNotFoundException("Failed to find properties file " +
                                                propsFile.getAbsolutePath());
            }
        }

        // If the file cannot be opened or read, PropertyLoader prints the stack trace and returns
        // an empty Properties, so configureComext keeps every default.
        Properties props = PropertyLoader.loadProperties(propsFile);
        if (props != null) {
            if (log.isInfoEnabled())
                log.info("loadPropertiesForMetaload() - Application properties have been loaded from the file " +
                         propsFile.getAbsolutePath());


        }

        return props;
    }


}
