/*
 * Gives the settings of a data source, as Properties, for a loader.
 */
package lu.alvonor.metaload.daomediator;

import java.util.Properties;

public interface DataSourceDescriptor {

	Properties getLoaderProperties();
}
