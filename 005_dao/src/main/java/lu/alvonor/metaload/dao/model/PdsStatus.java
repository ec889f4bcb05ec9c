/*
 * Load status for one object id with two stored flags, completely loaded and deleted. Both start
 * false, and the completely-loaded accessor overrides the parent one by returning the stored value
 * unchanged.
 */
package lu.alvonor.metaload.dao.model;

public class PdsStatus extends AbstractStatus {

	private Long objectId;
	
	private boolean objectCompletlyLoaded;
	
	/**
	 * Independent of objectCompletlyLoaded; the class does not tie the two flags together.
	 */
	private boolean objectDeleted;
	
	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
	
	public boolean isObjectDeleted() {
		return objectDeleted;
	}

	public void setObjectDeleted(boolean objectDeleted) {
		this.objectDeleted = objectDeleted;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	@Override
	public boolean isObjectCompletlyLoaded() {
		return objectCompletlyLoaded;
	}


}
