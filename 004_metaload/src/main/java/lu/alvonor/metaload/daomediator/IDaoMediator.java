/*
 * Stores a Component, given a provider of the context-change listener.
 */
package lu.alvonor.metaload.daomediator;

import lu.alvonor.metaload.model.Component;

public interface IDaoMediator {

	void store(Component entity, IDAOContextProvider daoContextProvider) throws Exception;
}
