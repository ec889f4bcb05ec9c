/*
 * Status of one synonym being loaded, adding to AbstractStatus its name, database id and a
 * fully-loaded flag.
 */
package lu.alvonor.metaload.dao.model;

public class OracleSynonymStatus extends AbstractStatus {
	/**
	 * Has a setter but no getter; the id is read back only through toString.
	 */
	private Long objectId;
	private String name;
	private boolean objectCompletlyLoaded;

	@Override
	public boolean isObjectCompletlyLoaded() {
		return this.objectCompletlyLoaded;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	@Override
	public String toString() {
		return "OracleSynonymStatus [name=" + name + ", objectId=" + objectId + "]";
	}
}
