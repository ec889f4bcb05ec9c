/*
 * Carries an attribute value's id, storage table name, query text and default value, with no
 * logic; the id is a primitive long, so an unset id reads as 0.
 */
package lu.alvonor.metaload.dao.model;

public class AttributeVal {
	private long id;
	private String storageTableName;
	private String query;
	private String defaultValue;

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setStorageTableName(String storageTableName) {
		this.storageTableName = storageTableName;
	}

	public String getStorageTableName() {
		return storageTableName;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getQuery() {
		return query;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}
	
	
}
