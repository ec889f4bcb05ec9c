/*
 * Load status for one object id whose completely-loaded flag is a plain stored value, returned as
 * set.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectTextsStatus extends AbstractStatus {

	private Long objectId;
	
	/**
	 * Defaults to false, so the object reads as not completely loaded until the setter is called.
	 */
	private boolean objectCompletlyLoaded;
	
	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	@Override
	public boolean isObjectCompletlyLoaded() {
		return objectCompletlyLoaded;
	}
}
