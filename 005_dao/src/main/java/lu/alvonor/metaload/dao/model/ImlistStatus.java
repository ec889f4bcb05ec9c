/*
 * Holds the state gathered while loading one imlist entry: identifiers, storage table name,
 * nomenclature references and change flags. The object and nomenclature change flags are sticky,
 * because their setters OR the new value into the old one, so once any step reports a change it
 * stays reported. hasMetaChanged combines just those two flags. The temporality and
 * data-code-deleted flags use plain setters and can be cleared again.
 */
package lu.alvonor.metaload.dao.model;

public class ImlistStatus extends AbstractStatus implements ExtIdAndObjIdSetter {

    private boolean dataCodesDeleted = false;
    boolean imlistObjectChanged = false;
    boolean imlistNomenclatureChanged = false;
    private Long objectId;
    private String name;
    private String externalId;
    private String storageTableName;
    /**
     * Unlike the two sticky meta flags, this flag is simply overwritten by its setter.
     */
    boolean temporalityHasChanged = false;
    private Long nomenclatureId;
    private String nomenclatureExtId;
    private String nomenclatureName;

    public boolean hasTemporalityHasChanged() {
        return temporalityHasChanged;
    }

    public void setTemporalityHasChanged(boolean temporalityHasChanged) {
        this.temporalityHasChanged = temporalityHasChanged;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExternalId() {
        return externalId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    /**
     * True if either sticky flag was ever raised; temporality and data-code deletion do not count
     * here.
     */
    public boolean hasMetaChanged() {
        return imlistObjectChanged || imlistNomenclatureChanged;
    }

    public boolean hasImlistObjectChanged() {
        return imlistObjectChanged;
    }

    public void setImlistObjectChanged(boolean imlistObjectChanged) {
        // OR-ing keeps the flag set: calling with true and then false leaves it true, so this
        // setter can raise the flag but never clear it.
        this.imlistObjectChanged = this.imlistObjectChanged || imlistObjectChanged;
    }

    public boolean hasImlistNomenclatureChanged() {
        return imlistNomenclatureChanged;
    }

    public void setImlistNomenclatureChanged(boolean imlistNomenclatureChanged) {
        // Same sticky rule as the object flag: a false argument leaves an earlier true in place.
        this.imlistNomenclatureChanged = (this.imlistNomenclatureChanged || imlistNomenclatureChanged);
    }

    public void setExternalId(String objExtId) {
        this.externalId = objExtId;
    }

    public void setStorageTableName(String storageTableName) {
        this.storageTableName = storageTableName;
    }

    public String getStorageTableName() {
        return storageTableName;
    }

    public void setDataCodesDeleted(boolean pDataCodesDeleted) {
        this.dataCodesDeleted = pDataCodesDeleted;
    }

    public boolean isDataCodesDeleted() {
        return dataCodesDeleted;
    }

    public void setNomenclatureId(Long nomenclatureId) {
        this.nomenclatureId = nomenclatureId;
    }

    public Long getNomenclatureId() {
        return nomenclatureId;
    }

    public void setNomenclatureExtId(String nomenclatureExtId) {
        this.nomenclatureExtId = nomenclatureExtId;
    }

    public String getNomenclatureExtId() {
        return nomenclatureExtId;
    }

    public void setNomenclatureName(String nomenclatureName) {
        this.nomenclatureName = nomenclatureName;
    }

    public String getNomenclatureName() {
        return nomenclatureName;
    }

}
