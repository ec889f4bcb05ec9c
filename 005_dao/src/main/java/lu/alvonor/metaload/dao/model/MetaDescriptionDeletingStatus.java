/*
 * Contract for statuses that record whether a description was deleted.
 */
package lu.alvonor.metaload.dao.model;

public interface MetaDescriptionDeletingStatus {
	public boolean isDescriptionDeleted();
	public void setDescriptionDeleted(boolean pDescriptionDeleted);
}
