/*
 * Export status for an object mapping that carries cdsObjId and ndsObjId and reports an unimported
 * component whenever isCompletelyImported is false.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectMappingsExportStatus extends AbstractExportStatus {

    /**
     * Both ids stay null until their setters run.
     */
    private Long cdsObjId;

    private Long ndsObjId;

    @Override
    public boolean hasNoneImportedComponent() {
        return !isCompletelyImported();
    }

    public void setNdsObjId(Long ndsObjId) {
        this.ndsObjId = ndsObjId;
    }

    public Long getNdsObjId() {
        return ndsObjId;
    }

    public void setCdsObjId(Long cdsObjId) {
        this.cdsObjId = cdsObjId;
    }

    public Long getCdsObjId() {
        return cdsObjId;
    }
}
