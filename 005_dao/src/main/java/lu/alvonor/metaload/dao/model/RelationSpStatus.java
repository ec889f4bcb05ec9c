/*
 * Holds the mutable processing state of one relation SP entity as its fields are filled in and
 * compared: change flags, current and previous nomenclature ids, external ids and storage table
 * names, node collections, validity dates, temporality and meta descriptions. hasMetaChanged
 * combines six change flags, and hasRelationsChanged combines a subset of three. Three setters are
 * one-way: once their flag is true it stays true. Every other setter simply overwrites its field.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import lu.alvonor.metaload.vo.RelationMetaDescription;

/**
 * Status that historizes the processing of a single relation SP entity.
 */
public class RelationSpStatus extends AbstractStatus implements ExtIdAndObjIdSetter, MetaDescriptionDeletingStatus {


    private boolean permissionChecked = false;

    /**
     * Can only move from false to true, because setRelationObjectChanged ORs its argument in. No
     * method resets it.
     */
    private boolean relationObjectChanged = false;

    /**
     * One-way like relationObjectChanged. It counts toward hasMetaChanged but not toward
     * hasRelationsChanged.
     */
    private boolean relationMetaDescriptionsChanged = false;

    /**
     * One-way flag. It is the only flag read by both hasMetaChanged and hasRelationsChanged.
     */
    private boolean relationNomenclatureChanged = false;

    /**
     * Unlike the three flags above, its setter overwrites, so a later false clears an earlier
     * true.
     */
    private boolean relationTypeChanged = false;

    private boolean relationCardinalityChanged = false;

    /**
     * Its setter overwrites. It counts only toward hasMetaChanged.
     */
    private boolean temporalityHasChanged = false;

    private boolean allSprClustersDelete = false;

    private boolean allSprStorageTableDeleted = false;

    private Long objectId;

    private String name;

    private String externalId;

    /**
     * Kept beside relSpNomenclatureId so the previous and current nomenclature can both be read
     * after a change.
     */
    private Long previousRelNomenclatureId;

    private Long relSpNomenclatureId;

    private String nomExternalId;

    /**
     * Previous counterpart of nomExternalId, set independently of it.
     */
    private String previousNomExternalId;

    private String storageTableName;

    /**
     * Starts null, unlike the two list fields, so callers must call setDistinctNodes before
     * reading it.
     */
    private Hashtable<RelationSpNodeKey, RelationSpNode> distinctNodes;

    /**
     * Previous counterpart of nomStorageTableName. Neither name is derived from the other.
     */
    private String prevNomStorageTableName;

    private String nomStorageTableName;

    private String nomenclatureName;

    private boolean objectAddOrUpdated = false;

    private boolean relationsUpdated = false;

    private String relType;

    private String cardinality;

    private Date EOV;

    private Date BOV;

    private String temporality;

    /**
     * Starts as an empty list, so getDescriptionList returns null only after
     * setDescriptionList(null).
     */
    private List<RelationMetaDescription> descriptionList = new ArrayList<RelationMetaDescription>();

    public boolean hasTemporalityHasChanged() {
        return temporalityHasChanged;
    }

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

    /**
     * Starts empty. The setter swaps in the caller's list reference rather than adding to this
     * one.
     */
    private ArrayList<NodeRelationSpFromAndTo> nodeRelationSpFromAndTos = new ArrayList<NodeRelationSpFromAndTo>();

    public String getNomenclatureName() {
        return nomenclatureName;
    }

    public String getNomStorageTableName() {
        return nomStorageTableName;
    }

    public void setNomStorageTableName(String nomStorageTableName) {
        this.nomStorageTableName = nomStorageTableName;
    }

    public void setPrevNomStorageTableName(String prevNomStorageTableName) {
        this.prevNomStorageTableName = prevNomStorageTableName;
    }

    public void setDistinctNodes(Hashtable<RelationSpNodeKey, RelationSpNode> distinctNodes) {
        this.distinctNodes = distinctNodes;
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
     * True if any of six flags is set. For example, with only temporalityHasChanged true this
     * returns true, while hasRelationsChanged returns false.
     */
    public boolean hasMetaChanged() {
        return relationObjectChanged || relationMetaDescriptionsChanged || relationNomenclatureChanged ||
                relationTypeChanged || relationCardinalityChanged || temporalityHasChanged;
    }

    public boolean hasRelationObjectChanged() {
        return relationObjectChanged;
    }

    /**
     * Passing false never clears the flag. For example, the calls true and then false leave it
     * true.
     */
    public void setRelationObjectChanged(boolean relationObjectChanged) {
        //once set to true, relationObjectChanged stays true
        this.relationObjectChanged = this.relationObjectChanged || relationObjectChanged;
    }

    public boolean hasRelationMetaDescriptionsChanged() {
        return relationMetaDescriptionsChanged;
    }

    /**
     * Same one-way rule. Passing false after a true leaves the descriptions marked as changed.
     */
    public void setRelationMetaDescriptionsChanged(boolean relationMetaDescriptionsChanged) {
        //once set to true, relationMetaDescriptionsChanged stays true
        this.relationMetaDescriptionsChanged = this.relationMetaDescriptionsChanged || relationMetaDescriptionsChanged;
    }

    public boolean hasRelationNomenclatureChanged() {
        return relationNomenclatureChanged;
    }

    /**
     * Same one-way rule. Because this flag also feeds hasRelationsChanged, once it is true both
     * aggregate checks stay true.
     */
    public void setRelationNomenclatureChanged(boolean relationNomenclatureChanged) {
        //once set to true, relationNomenclatureChanged stays true
        this.relationNomenclatureChanged = this.relationNomenclatureChanged || relationNomenclatureChanged;
    }

    public void setExternalId(String objExtId) {
        this.externalId = objExtId;

    }

    /**
     * Checks only nomenclature, type and cardinality. A change to the relation object, its
     * descriptions or its temporality alone returns false here.
     */
    public boolean hasRelationsChanged() {
        return relationNomenclatureChanged || relationTypeChanged || relationCardinalityChanged;
    }

    public void setStorageTableName(String storageTableName) {
        this.storageTableName = storageTableName;

    }

    public String getStorageTableName() {
        return storageTableName;
    }

    public void setPreviousRelNomenclatureId(Long previousRelNomenclatureId) {
        this.previousRelNomenclatureId = previousRelNomenclatureId;
    }

    public Long getPreviousRelNomenclatureId() {
        return previousRelNomenclatureId;
    }

    public void setRelSpNomenclatureId(Long relSpNomenclatureId) {
        this.relSpNomenclatureId = relSpNomenclatureId;
    }

    public Long getRelSpNomenclatureId() {
        return relSpNomenclatureId;
    }

    /**
     * Returns the stored Hashtable itself, so callers that modify it modify this status.
     */
    public Hashtable<RelationSpNodeKey, RelationSpNode> getDistinctNodes() {
        return distinctNodes;
    }

    public String getPrevNomStorageTableName() {
        return prevNomStorageTableName;
    }

    /**
     * Replaces the list that was created at construction. The caller's reference is shared, not
     * copied.
     */
    public void setNodeRelationSpFromAndTos(ArrayList<NodeRelationSpFromAndTo> nodeRelationSpFromAndTos) {
        this.nodeRelationSpFromAndTos = nodeRelationSpFromAndTos;
    }

    /**
     * Returns the live list, so changes made by callers are visible through this status.
     */
    public ArrayList<NodeRelationSpFromAndTo> getNodeRelationSpFromAndTos() {
        return nodeRelationSpFromAndTos;
    }

    public void setNomExternalId(String nomExternalId) {
        this.nomExternalId = nomExternalId;
    }

    public String getNomExternalId() {
        return nomExternalId;
    }

    public void setPreviousNomExternalId(String previousNomExternalId) {
        this.previousNomExternalId = previousNomExternalId;
    }

    public String getPreviousNomExternalId() {
        return previousNomExternalId;
    }

    public void setNomenclatureName(String nomenclatureName) {
        this.nomenclatureName = nomenclatureName;
    }

    /**
     * A plain overwrite flag. It is not part of hasMetaChanged or hasRelationsChanged.
     */
    public void setAllSprClustersDelete(boolean allSprClustersDelete) {
        this.allSprClustersDelete = allSprClustersDelete;
    }

    public boolean isAllSprClustersDelete() {
        return allSprClustersDelete;
    }

    /**
     * A plain overwrite flag, independent of allSprClustersDelete.
     */
    public void setAllSprStorageTableDeleted(boolean allSprStorageTableDeleted) {
        this.allSprStorageTableDeleted = allSprStorageTableDeleted;
    }

    public boolean isAllSprStorageTableDeleted() {
        return allSprStorageTableDeleted;
    }

    /**
     * Declared here rather than with the other flags, but like them it starts false and its setter
     * overwrites it.
     */
    private boolean descriptionDeleted = false;

    /**
     * Description deleted.
     *
     * @return the descriptionDeleted
     */
    public boolean isDescriptionDeleted() {
        return descriptionDeleted;
    }

    /**
     * Sets Description deleted.
     *
     * @param descriptionDeleted the descriptionDeleted to set
     */
    public void setDescriptionDeleted(boolean descriptionDeleted) {
        this.descriptionDeleted = descriptionDeleted;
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
     * Sets Object add or updated.
     *
     * @param objectAddOrUpdated the objectAddOrUpdated to set
     */
    public void setObjectAddOrUpdated(boolean objectAddOrUpdated) {
        // A plain overwrite. It is not consulted by either aggregate change check.
        this.objectAddOrUpdated = objectAddOrUpdated;
    }

    /**
     * Relations updated.
     *
     * @return the relationsUpdated
     */
    public boolean isRelationsUpdated() {
        return relationsUpdated;
    }

    /**
     * Sets Relations updated.
     *
     * @param relationsUpdated the relationsUpdated to set
     */
    public void setRelationsUpdated(boolean relationsUpdated) {
        // Independent of hasRelationsChanged. Setting it does not affect the change flags.
        this.relationsUpdated = relationsUpdated;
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
     * Sets Rel type.
     *
     * @param relType the relType to set
     */
    public void setRelType(String relType) {
        this.relType = relType;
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
     * Sets Cardinality.
     *
     * @param cardinality the cardinality to set
     */
    public void setCardinality(String cardinality) {
        this.cardinality = cardinality;
    }

    /**
     * Gets EOV.
     *
     * @return the eOV
     */
    public Date getEOV() {
        return EOV;
    }

    /**
     * Sets Eov.
     *
     * @param eov the eOV to set
     */
    public void setEOV(Date eov) {
        // Stores the Date reference as given, so later changes to that Date object show through
        // getEOV.
        EOV = eov;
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
     * Sets Bov.
     *
     * @param bov the bOV to set
     */
    public void setBOV(Date bov) {
        // Stores the reference as given, like setEOV.
        BOV = bov;
    }

    /**
     * Gets Temporality.
     *
     * @return the temporality
     */
    public String getTemporality() {
        return temporality;
    }

    /**
     * Sets Temporality.
     *
     * @param temporality the temporality to set
     */
    public void setTemporality(String temporality) {
        // Sets the temporality value only. The temporalityHasChanged flag must be set separately
        // through setTemporalityHasChanged.
        this.temporality = temporality;
    }

    /**
     * Gets List of relation meta descriptions.
     *
     * @return the descriptionList
     */
    public List<RelationMetaDescription> getDescriptionList() {
        // Returns the live list, so callers can add descriptions in place.
        return descriptionList;
    }

    /**
     * Sets List of relation meta descriptions.
     *
     * @param descriptionList to set
     */
    public void setDescriptionList(List<RelationMetaDescription> descriptionList) {
        // Replaces the list reference. Passing null makes getDescriptionList return null.
        this.descriptionList = descriptionList;
    }

    public void setPermissionChecked(boolean permissionChecked) {
        // A plain overwrite flag that starts false. It is not tied to any change flag.
        this.permissionChecked = permissionChecked;
    }

    public boolean isPermissionChecked() {
        return permissionChecked;
    }
}
