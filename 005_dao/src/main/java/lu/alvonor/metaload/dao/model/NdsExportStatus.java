/*
 * Reports a non-imported component whenever the export is not completely imported.
 */
package lu.alvonor.metaload.dao.model;

public class NdsExportStatus extends AbstractExportStatus {

    @Override
    public boolean hasNoneImportedComponent() {
        return !isCompletelyImported();
    }
}
