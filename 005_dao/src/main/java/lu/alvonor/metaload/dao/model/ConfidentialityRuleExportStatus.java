/*
 * Treats any export that is not completely imported as having an unimported component.
 */
package lu.alvonor.metaload.dao.model;

public class ConfidentialityRuleExportStatus extends AbstractExportStatus{

	@Override
	public boolean hasNoneImportedComponent() {
		return !this.isCompletelyImported();
	}

	
	
}
