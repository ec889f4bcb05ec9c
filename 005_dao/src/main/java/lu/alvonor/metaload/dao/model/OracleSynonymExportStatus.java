/*
 * Export status that reports an unimported component exactly when it is not completely imported.
 */
package lu.alvonor.metaload.dao.model;

public class OracleSynonymExportStatus extends AbstractExportStatus {

	@Override
	public boolean hasNoneImportedComponent() {
		return !isCompletelyImported();
	}
}
