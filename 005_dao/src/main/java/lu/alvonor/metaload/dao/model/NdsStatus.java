/*
 * Tracks one NDS object during a load: ids, name, load and delete flags, permission-check flags,
 * and an Nds document that gathers the pieces read so far. addMeta replaces the document's META
 * element. addDAttributes appends dimensions and indicators, creating the ATTRIBUTES element on
 * first use, so repeated calls accumulate. The object-changed flag only moves from false to true,
 * and hasMetaChanged reports that flag alone.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSMeta;
import lu.alvonor.metaload.vo.Nds;

public class NdsStatus extends AbstractStatus {

    private Long objectId;
    private String name;
    private boolean objectCompletlyLoaded;
    private boolean objectDeleted;

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isObjectCompletlyLoaded() {
        return this.objectCompletlyLoaded;
    }
    
    public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
        this.objectCompletlyLoaded = objectCompletlyLoaded;
    }

    public boolean isObjectDeleted() {
        return objectDeleted;
    }

    public void setObjectDeleted(boolean objectDeleted) {
        this.objectDeleted = objectDeleted;
    }

    public Nds getNds() {
        return nds;
    }

    /**
     * Created once with the status and never reassigned; getNds hands out this same instance,
     * which callers modify in place.
     */
    private Nds nds = Nds.Factory.newInstance();
    private boolean datasetExistInObjectLibrary;
    private String datasetExternalId;
    private boolean permissionCheckedForMeta;
    private boolean permissionCheckedForAttributes;
    private boolean ndsObjectChanged;
    
    public void setPermissionCheckedForMeta(boolean permissionCheckedForMeta) {
        this.permissionCheckedForMeta = permissionCheckedForMeta;
    }

    public boolean isPermissionCheckedForMeta() {
        return permissionCheckedForMeta;
    }

    public void addMeta(NDSMeta ndsMeta) {
        // Each call replaces any META set before rather than merging with it.
        nds.setMETA(ndsMeta);
    }

    public void addDAttributes(NDSAttributes ndsAttributes) {
        // ATTRIBUTES is created on the first call only; later calls append to the existing lists,
        // so adding the same attributes twice duplicates their entries.
        if (nds.getATTRIBUTES() == null){
            nds.addNewATTRIBUTES();
        }
        nds.getATTRIBUTES().getDIMENSIONList().addAll(ndsAttributes.getDIMENSIONList());
        nds.getATTRIBUTES().getINDICATORList().addAll(ndsAttributes.getINDICATORList());
    }

    public void setDatasetExistInObjectLibrary(boolean datasetExistInObjectLibrary) {
        this.datasetExistInObjectLibrary = datasetExistInObjectLibrary;
    }

    public boolean isDatasetExistInObjectLibrary() {
        return datasetExistInObjectLibrary;
    }

    public void setDatasetExternalId(String datasetExternalId) {
        this.datasetExternalId = datasetExternalId;
    }

    public String getDatasetExternalId() {
        return datasetExternalId;
    }

    public void setPermissionCheckedForAttributes(boolean permissionCheckedForAttributes) {
        this.permissionCheckedForAttributes = permissionCheckedForAttributes;
    }

    public boolean isPermissionCheckedForAttributes() {
        return permissionCheckedForAttributes;
    }

    // once set, the changed flag stays set
    public void setNdsObjectChanged(boolean ndsObjectChanged) {
        this.ndsObjectChanged = (ndsObjectChanged || this.ndsObjectChanged);
    }

    public boolean isNdsObjectChanged() {
        return this.ndsObjectChanged;
    }

    /**
     * Returns the sticky object-changed flag; no other field affects the result.
     */
    public boolean hasMetaChanged() {
        return this.ndsObjectChanged;
    }

}
