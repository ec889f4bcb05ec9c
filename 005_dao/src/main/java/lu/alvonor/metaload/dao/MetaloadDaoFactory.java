package lu.alvonor.metaload.dao;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Factory to get the metaload dao objects.
 */
public class MetaloadDaoFactory {

	private Map<Class<?>, Object> daos;

	/**
	 * All dao objects for lookups should be set here. The passed objects in the
	 * set will be stored in a map using their class as key.
	 */
	public void setDaos(Set<Object> items) {
		// Calling this again replaces the earlier contents instead of adding to them.
		if (daos == null) {
			daos = new HashMap<Class<?>, Object>();
		} else {
			daos.clear();
		}

		for (Object item : items) {
			// Keyed by the concrete class, so lookups by an interface or superclass miss. Of two
			// items of the same class, the last one wins.
			daos.put(item.getClass(), item);
		}
	}

	/**
	 * Returns the dao object with the passed class if it exists. If not an
	 * IllegalStateException is thrown.
	 * 
	 * @return The Dao object
	 */
	public Object getDao(Class<?> clazz) {
		Object dao = daos.get(clazz);
		if (dao == null)
			throw new IllegalStateException("Dao class for '" + clazz + "' was not set in MetaloadDaoFactory!");

		return dao;
	}
}
