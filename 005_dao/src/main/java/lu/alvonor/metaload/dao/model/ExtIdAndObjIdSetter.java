/*
 * Lets a caller set an external id and an object id through one type.
 */
package lu.alvonor.metaload.dao.model;

public abstract interface ExtIdAndObjIdSetter {
	public abstract void setExternalId(String externalId);

	public abstract void setObjectId(Long objectId);
}
