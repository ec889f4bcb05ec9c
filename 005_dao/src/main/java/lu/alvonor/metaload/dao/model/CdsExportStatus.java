/*
 * Reports remaining work from the completelyImported flag alone, not the meta and data flags.
 */
package lu.alvonor.metaload.dao.model;

/**
 * CdsExportStatus Representation
 *
 */
public class CdsExportStatus extends AbstractExportStatus {

	@Override
	public boolean hasNoneImportedComponent() {
		return !isCompletelyImported();
	}

}
