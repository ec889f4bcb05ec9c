package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lu.alvonor.metaload.vo.RelationMetaDescription;

import org.apache.commons.lang.StringUtils;

/**
 * Status that historizes the processing of a single relation entity.
 */
public class RelationStatus extends AbstractStatus implements ExtIdAndObjIdSetter, MetaDescriptionDeletingStatus {

    private boolean permissionChecked = false;

    /**
     * objectAddOrUpdated, relationsUpdated and dataCodesDeleted are separate from the change
     * flags. Neither hasMetaChanged nor hasRelationsChanged reads them.
     */
    private boolean objectAddOrUpdated = false;

    private boolean relationsUpdated = false;

    private boolean dataCodesDeleted = false;

    /**
     * These flags are package-private, so code in this package can assign them directly. That
     * bypasses the stay-true rule of the setters below.
     */
    boolean relationObjectChanged = false;

    boolean relationMetaDescriptionsChanged = false;

    boolean relationNomenclature1Changed = false;

    boolean relationNomenclature2Changed = false;

    boolean relationTypeChanged = false;

    boolean relationCardinalityChanged = false;

    /**
     * Cache for getStorageQuery, with no setter. Only the storage table name present at the first
     * call shapes it.
     */
    private String storageQuery;

    private String temporality;

    boolean temporalityHasChanged = false;

    private boolean descriptionDeleted = false;
    /**
     * Starts false, and only setHasTag changes it. It is independent of the change flags.
     */
    private boolean hasTag = false;

    private Long objectId;

    private String name;

    private String externalId;

    /**
     * Nothing in this class compares the previous source and target external ids with the current
     * ones. The nomenclature change flags must be set by the caller.
     */
    private String previousRelExtIdSource;

    private String previousRelExtIdTarget;

    private String relExtIdSource;

    private String relExtIdTarget;

    private String storageTableName;

    private String targetName;

    private String relType;

    private String cardinality;

    private Date EOV;

    private Date BOV;

    /**
     * Has instance relation assigned any tag
     *
     * @return true in case of any tag assigned otherwise false
     */
    public boolean hasTag() {
        return hasTag;
    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    /**
     * Starts empty, but setDescriptionList accepts any value, including null. Both getters return
     * this same instance, so callers share it and can modify it.
     */
    private List<RelationMetaDescription> descriptionList = new ArrayList<RelationMetaDescription>();


    private String sourceName;

    public boolean hasTemporalityHasChanged() {
        return temporalityHasChanged;
    }

    /**
     * Plain overwrite: passing false clears an earlier true, unlike the sticky setters. The type
     * and cardinality setters behave the same way.
     */
    public void setTemporalityHasChanged(boolean temporalityHasChanged) {
        this.temporalityHasChanged = temporalityHasChanged;
    }

    public boolean hasRelationTypeChanged() {
        return relationTypeChanged;
    }

    public void setRelationTypeChanged(boolean relationTypeChanged) {
        this.relationTypeChanged = relationTypeChanged;
    }

    public boolean hasRelationCardinalityChanged() {
        return relationCardinalityChanged;
    }

    public void setRelationCardinalityChanged(boolean relationCardinalityChanged) {
        this.relationCardinalityChanged = relationCardinalityChanged;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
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
     * Both nomenclature sides count, along with object, descriptions, type, cardinality and
     * temporality.
     */
    public boolean hasMetaChanged() {
        return relationObjectChanged || relationMetaDescriptionsChanged || relationNomenclature1Changed || relationNomenclature2Changed ||
                relationTypeChanged || relationCardinalityChanged || temporalityHasChanged;
    }

    public boolean hasRelationObjectChanged() {
        return relationObjectChanged;
    }

    public void setRelationObjectChanged(boolean relationObjectChanged) {
        //once set to true, relationObjectChanged stays true
        this.relationObjectChanged = this.relationObjectChanged || relationObjectChanged;
    }

    public boolean hasRelationMetaDescriptionsChanged() {
        return relationMetaDescriptionsChanged;
    }

    public void setRelationMetaDescriptionsChanged(boolean relationMetaDescriptionsChanged) {
        //once set to true, relationMetaDescriptionsChanged stays true
        this.relationMetaDescriptionsChanged = this.relationMetaDescriptionsChanged || relationMetaDescriptionsChanged;
    }

    public boolean hasRelationNomenclature1Changed() {
        return relationNomenclature1Changed;
    }

    /**
     * Each nomenclature side is tracked in its own sticky flag. Setting one never affects the
     * other.
     */
    public void setRelationNomenclature1Changed(boolean relationNomenclature1Changed) {
        //once set to true, relationNomenclature1Changed stays true
        this.relationNomenclature1Changed = this.relationNomenclature1Changed || relationNomenclature1Changed;
    }

    public boolean hasRelationNomenclature2Changed() {
        return relationNomenclature2Changed;
    }

    public void setRelationNomenclature2Changed(boolean relationNomenclature2Changed) {
        //once set to true, relationNomenclature2Changed stays true
        this.relationNomenclature2Changed = this.relationNomenclature2Changed || relationNomenclature2Changed;
    }

    public void setExternalId(String objExtId) {
        this.externalId = objExtId;

    }

    /**
     * Narrower than hasMetaChanged: the object, description and temporality flags are ignored. A
     * description-only change returns false here.
     */
    public boolean hasRelationsChanged() {
        return relationNomenclature1Changed || relationNomenclature2Changed || relationTypeChanged || relationCardinalityChanged;
    }

    public void setPreviousRelExtIdSource(String previousRelExtIdSource) {
        this.previousRelExtIdSource = previousRelExtIdSource;
    }

    public void setPreviousRelExtIdTarget(String previousRelExtIdTarget) {
        this.previousRelExtIdTarget = previousRelExtIdTarget;
    }

    public String getPreviousRelExtIdSource() {
        return previousRelExtIdSource;
    }

    public String getPreviousRelExtIdTarget() {
        return previousRelExtIdTarget;
    }

    public void setRelExtIdSource(String relExtIdSource) {
        this.relExtIdSource = relExtIdSource;
    }

    public String getRelExtIdSource() {
        return relExtIdSource;
    }

    public void setRelExtIdTarget(String relExtIdTarget) {
        this.relExtIdTarget = relExtIdTarget;
    }

    public String getRelExtIdTarget() {
        return relExtIdTarget;
    }

    public void setStorageTableName(String storageTableName) {
        this.storageTableName = storageTableName;

    }

    public String getStorageTableName() {
        return storageTableName;
    }

    /**
     * Builds the insert statement on first use and caches it in storageQuery. A cached value is
     * returned as is, so the storage table name must be set before the first call; later changes
     * to it are not reflected.
     */
    public String getStorageQuery() {
        // StringUtils.isEmpty treats both null and "" as not yet built, so either value triggers a
        // rebuild.
        if (StringUtils.isEmpty(storageQuery)) {
            // For a storage table named REL_X this gives "INSERT INTO REL_X(RLC_REL_OBJ_ID, ..."
            // with eight placeholders. In order they are object id, source code, target code,
            // source id, target id, start and end of validity, and tag id. The name becomes part
            // of the statement text, not a bound parameter. If getStorageTableName returns null,
            // String.replace throws a NullPointerException.
            storageQuery = ("INSERT INTO RELATION_STORAGE_TABLE(RLC_REL_OBJ_ID, RLC_SOURCE_CODE, " +
                    "RLC_TARGET_CODE,RLC_SOURCE_ID, RLC_TARGET_ID, RLC_START_VAL, RLC_END_VAL, RLC_RLT_TAG_ID)" +
                    " VALUES(?,?,?,?,?,?,?,?)").replace("RELATION_STORAGE_TABLE", getStorageTableName());
        }
        return storageQuery;
    }

    public void setDataCodesDeleted(boolean dataCodesDeleted) {
        this.dataCodesDeleted = dataCodesDeleted;
    }

    public boolean isDataCodesDeleted() {
        return dataCodesDeleted;
    }

    /**
     * @return the descriptionList
     */
    public List<RelationMetaDescription> getDescriptionList() {
        return descriptionList;
    }

    /**
     * @param descriptionList the descriptionList to set
     */
    public void setDescriptionList(List<RelationMetaDescription> descriptionList) {
        this.descriptionList = descriptionList;
    }

    /**
     * @return the permissionChecked parameter
     */
    public boolean isPermissionChecked() {
        return permissionChecked;
    }

    /**
     * @return the descriptionDeleted
     */
    public boolean isDescriptionDeleted() {
        return descriptionDeleted;
    }

    /**
     * @param descriptionDeleted the descriptionDeleted to set
     */
    public void setDescriptionDeleted(boolean descriptionDeleted) {
        this.descriptionDeleted = descriptionDeleted;
    }

    public void setPermissionChecked(boolean b) {
        permissionChecked = b;

    }

    /**
     * Gets List of descriptions {@link RelationMetaDescription}
     *
     * @return the descriptionList
     */
    public List<RelationMetaDescription> getDESCRIPTIONList() {
        // Same list instance as getDescriptionList; both names read the one field.
        return descriptionList;
    }

    /**
     * Sets Rel type.
     *
     * @param relType String representation of RelType
     */
    public void setRelType(String relType) {
        this.relType = relType;
    }

    /**
     * Gets Rel type.
     *
     * @return the relType
     */
    public String getRelType() {
        return relType;
    }

    /**
     * Sets Cardinality.
     *
     * @param cardinality any letters representing cardinality
     */
    public void setCardinality(String cardinality) {
        this.cardinality = cardinality;
    }

    /**
     * Gets Cardinality.
     *
     * @return the cardinality
     */
    public String getCardinality() {
        return cardinality;
    }

    /**
     * Gets Eov.
     *
     * @return the eOV
     */
    public Date getEOV() {
        return EOV;
    }

    /**
     * Sets The End of validity.
     *
     * @param eOV the eOV to set
     */
    public void setEOV(Date eOV) {
        EOV = eOV;
    }

    /**
     * Gets Bov.
     *
     * @return the bOV
     */
    public Date getBOV() {
        return BOV;
    }

    /**
     * Sets The Beginning of validity.
     *
     * @param bOV the bOV to set
     */
    public void setBOV(Date bOV) {
        BOV = bOV;
    }

    /**
     * Gets Relation cardinality changed.
     *
     * @return the relationCardinalityChanged
     */
    public boolean isRelationCardinalityChanged() {
        // Returns the same field as hasRelationCardinalityChanged; the two names are
        // interchangeable.
        return relationCardinalityChanged;
    }

    /**
     * Sets The Temporality.
     *
     * @param temporality the temporality to set
     */
    public void setTemporality(String temporality) {
        this.temporality = temporality;
    }

    /**
     *
     * @return the temporality
     */
    public String getTemporality() {
        return temporality;
    }

    /**
     * Sets Object add or updated.
     *
     * @param objectAddOrUpdated the objectAddOrUpdated to set
     */
    public void setObjectAddOrUpdated(boolean objectAddOrUpdated) {
        this.objectAddOrUpdated = objectAddOrUpdated;
    }

    /**
     * Object add or updated.
     *
     * @return the objectAddOrUpdated
     */
    public boolean isObjectAddOrUpdated() {
        return objectAddOrUpdated;
    }

    /**
     * Sets Relations updated.
     *
     * @param relationsUpdated the relationsUpdated to set
     */
    public void setRelationsUpdated(boolean relationsUpdated) {
        this.relationsUpdated = relationsUpdated;
    }
    /**
     * Relations updated.
     *
     * @return the relationsUpdated
     */
    public boolean isRelationsUpdated() {
        return relationsUpdated;
    }
}
