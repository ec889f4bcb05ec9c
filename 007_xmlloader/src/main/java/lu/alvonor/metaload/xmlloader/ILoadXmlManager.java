/*
 * Contract for running a metaload, either for given entity wrappers or for a default set.
 */
package lu.alvonor.metaload.xmlloader;

import lu.alvonor.metaload.model.BasicEntityWrapper;

public interface ILoadXmlManager {

	public void doMetaload(BasicEntityWrapper[] loadedEntities) throws Exception;
	
	public void doMetaload() throws Exception;
}
