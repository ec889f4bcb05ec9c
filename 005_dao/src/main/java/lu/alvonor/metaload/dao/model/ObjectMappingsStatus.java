/*
 * Load status for a mapping between cdsObjectId and ndsObjectId, with flags for complete loading
 * and for deletion.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectMappingsStatus extends AbstractStatus {

    /**
     * The ids stay null until set.
     */
    private Long cdsObjectId;

    private Long ndsObjectId;

    /**
     * Both flags start false, and this one backs the inherited isObjectCompletlyLoaded override.
     */
    private boolean objectCompletlyLoaded;

    private boolean objectDeleted;

    public void setObjectDeleted(boolean objectDeleted) {
        this.objectDeleted = objectDeleted;
    }

    public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
        this.objectCompletlyLoaded = objectCompletlyLoaded;
    }

    public void setNdsObjectId(Long ndsObjectId) {
        this.ndsObjectId = ndsObjectId;
    }

    public Long getNdsObjectId() {
        return ndsObjectId;
    }

    public void setCdsObjectId(Long cdsObjectId) {
        this.cdsObjectId = cdsObjectId;
    }

    public Long getCdsObjectId() {
        return cdsObjectId;
    }

    @Override
    public boolean isObjectCompletlyLoaded() {
        return objectCompletlyLoaded;
    }

    public boolean isObjectDeleted() {
        return objectDeleted;
    }

}
