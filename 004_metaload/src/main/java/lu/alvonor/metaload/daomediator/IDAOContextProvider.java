/*
 * Hands the DAO layer the listener to notify of context changes.
 */
package lu.alvonor.metaload.daomediator;

public interface IDAOContextProvider {

	IDAOContextChangeListener getContextChangeListener();
}
