/*
 * Export status whose hasNoneImportedComponent is simply the negation of isCompletelyImported.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectAttributesExportStatus extends AbstractExportStatus {

    @Override
    public boolean hasNoneImportedComponent() {
        return !isCompletelyImported();
    }
}
