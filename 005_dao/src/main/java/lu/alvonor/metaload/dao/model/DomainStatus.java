/*
 * Status of one loaded domain object, adding to AbstractStatus a database id and a fully-loaded
 * flag behind plain accessors.
 */
package lu.alvonor.metaload.dao.model;

public class DomainStatus extends AbstractStatus {
	private Long objectId;
	private boolean objectCompletlyLoaded;

	@Override
	public boolean isObjectCompletlyLoaded() {
		return this.objectCompletlyLoaded;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * The loaded flag is left out of this text.
	 */
	@Override
	public String toString() {
		return "DomainStatus [key=" + getKey() + ", objectId=" + objectId + "]";
	}
}
