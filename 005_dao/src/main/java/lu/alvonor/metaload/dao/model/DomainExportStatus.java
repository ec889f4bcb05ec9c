/*
 * Counts the domain export as having an unimported component whenever it is not completely
 * imported.
 */
package lu.alvonor.metaload.dao.model;

public class DomainExportStatus extends AbstractExportStatus{

	@Override
	public boolean hasNoneImportedComponent() {
		return !this.isCompletelyImported();
	}

	
}
