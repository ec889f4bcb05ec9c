/*
 * Reports an unimported component whenever the hierarchy export is not completely imported.
 */
package lu.alvonor.metaload.dao.model;

public class HierarchyExportStatus extends AbstractExportStatus {
	@Override
	public boolean hasNoneImportedComponent() {
		return !this.isCompletelyImported();
	}
}
