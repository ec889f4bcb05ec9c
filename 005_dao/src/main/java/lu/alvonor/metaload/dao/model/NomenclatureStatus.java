/*
 * Holds the working state of loading one nomenclature's metadata. That covers its object id, name
 * and external id, storage table and query, temporality with its EOV and BOV dates, and the
 * descriptions, codes, attributes and code keys read for it. Four sticky change flags and a plain
 * temporality flag record what differs, and hasMetaChanged combines all five. Other flags mark
 * steps already done, such as the permission check, data code deletion or description deletion.
 * Collections start empty, and most are exposed only through getters, so callers fill them in
 * place.
 */
package lu.alvonor.metaload.dao.model;

import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.vo.NomenclatureMetaAttribute;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;
import lu.alvonor.metaload.vo.NomenclatureMetaDescription;

public class NomenclatureStatus extends AbstractStatus
        implements ExtIdAndObjIdSetter, MetaDescriptionDeletingStatus {

    
    /**
     * Every flag starts false.
     */
    private boolean permissionChecked = false;

    private boolean dataCodesDeleted = false;

    private boolean nomenclatureObjectChanged = false;

    private boolean nomenclatureMetaDescriptionsChanged = false;

    private boolean nomenclatureMetaAttributesChanged = false;

    private boolean nomenclatureMetaCodesChanged = false;

    
    /**
     * Unlike the four nomenclature*Changed flags, this one is assigned directly, so it can be
     * cleared again.
     */
    private boolean temporalityHasChanged = false;
    
    
    
    
    
    private boolean objectAddOrUpdated = false;
    
    private boolean metaCodesAddOrUpdated = false;

    private boolean descriptionDeleted = false;

    private Long objectId;

    private String name;

    private String externalId;
    
    private String storageTableName;

    private String storageQuery;
    
    /**
     * Keyed by name; as a Hashtable it accepts no null key or value.
     */
    private Hashtable<String, AttributeVal> natNameAndId = new Hashtable<String, AttributeVal>();

    /**
     * As a Set it stores an attribute equal to one already present only once.
     */
    private Set<NomenclatureAttribute> oldAttributesWithExistingStorageTable = new HashSet<NomenclatureAttribute>();
    
    private List<NomenclatureAttribute> newAttributes = new ArrayList<NomenclatureAttribute>();
    
    private List<NomenclatureMetaDescription> descriptionList = new ArrayList<NomenclatureMetaDescription>();
    
    private NomenclatureMetaCodes codes;
    
    private List<NomenclatureMetaAttribute> attributeList = new ArrayList<NomenclatureMetaAttribute>();
    
    private List<NomenclatureCodeKey> nomenclatureCodeKeyList = new ArrayList<NomenclatureCodeKey>();
    
    private String temporality;
    
    /**
     * Dates are kept by reference, so a caller that later changes the same Date object changes the
     * value held here too.
     */
    private Date EOV;
    
    private Date BOV;
    
    public List<NomenclatureCodeKey> getNomenclatureCodeKeyList() {
        return nomenclatureCodeKeyList;
    }
    
    
    public boolean hasTemporalityHasChanged() {
        return temporalityHasChanged;
    }
    
    public void setTemporalityHasChanged(boolean temporalityHasChanged) {
        this.temporalityHasChanged = temporalityHasChanged;
    }
    

    public void setStorageQuery(String storageQuery) {
        this.storageQuery = storageQuery;
    }

    
    public List<NomenclatureAttribute> getNewAttributes() {
        return newAttributes;
    }

    /**
     * Replaces the list instance; passing null makes getNewAttributes return null instead of an
     * empty list.
     */
    public void setNewAttributes(List<NomenclatureAttribute> newAttributes) {
        this.newAttributes = newAttributes;
    }

    public Set<NomenclatureAttribute> getOldAttributesWithExistingStorageTable() {
        return oldAttributesWithExistingStorageTable;
    }

    

    /**
     * Same replacement rule as setNewAttributes, this time for the set of old attributes.
     */
    public void setOldOldAttributesWithExistingStorageTable(
            Set<NomenclatureAttribute> oldAttributesWithExistingStorageTable) {
        this.oldAttributesWithExistingStorageTable = oldAttributesWithExistingStorageTable;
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
     * True if any of the five change flags is set; with only the meta codes flag true it returns
     * true, and with all five false it returns false.
     */
    public boolean hasMetaChanged() {
        return nomenclatureObjectChanged || nomenclatureMetaDescriptionsChanged
                || nomenclatureMetaAttributesChanged
                || nomenclatureMetaCodesChanged || temporalityHasChanged;
    }

    public boolean hasNomenclatureObjectChanged() {
        return nomenclatureObjectChanged;
    }

    // The "changed" flags are sticky: once set to true they stay true.
    public void setNomenclatureObjectChanged(
            boolean nomenclatureObjectChanged) {
        // Traced: after a call with true, a call with false computes false || true and so keeps
        // true.
        this.nomenclatureObjectChanged = nomenclatureObjectChanged
                || this.nomenclatureObjectChanged;
    }

    public boolean hasNomenclatureMetaDescriptionsChanged() {
        return nomenclatureMetaDescriptionsChanged;
    }

    public void setNomenclatureMetaDescriptionsChanged(
            boolean nomenclatureMetaDescriptionsChanged) {
        this.nomenclatureMetaDescriptionsChanged = nomenclatureMetaDescriptionsChanged
                || this.nomenclatureMetaDescriptionsChanged;
    }

    public boolean hasNomenclatureMetaAttributesChanged() {
        return nomenclatureMetaAttributesChanged;
    }

    public void setNomenclatureMetaAttributesChanged(
            boolean nomenclatureMetaAttributesChanged) {
        this.nomenclatureMetaAttributesChanged = nomenclatureMetaAttributesChanged
                || this.nomenclatureMetaAttributesChanged;
    }

    public boolean hasNomenclatureMetaCodesChanged() {
        return nomenclatureMetaCodesChanged;
    }

    public void setNomenclatureMetaCodesChanged(
            boolean nomenclatureMetaCodesChanged) {
        this.nomenclatureMetaCodesChanged = nomenclatureMetaCodesChanged
                || this.nomenclatureMetaCodesChanged;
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

    public String getStorageQuery() {
        return storageQuery;
    }

    /**
     * Plain setter, not sticky like the change flags.
     */
    public void setDataCodesDeleted(boolean dataCodesDeleted) {
        this.dataCodesDeleted = dataCodesDeleted;
    }

    public boolean isDataCodesDeleted() {
        return dataCodesDeleted;
    }
    
    public String getTemporality() {
        return temporality;
    }

    public boolean isDescriptionDeleted() {
        return descriptionDeleted;
    }

    public void setDescriptionDeleted(boolean descriptionDeleted) {
        this.descriptionDeleted = descriptionDeleted;
    }

    /**
     * Live table with no setter; callers add name-to-AttributeVal entries directly.
     */
    public Hashtable<String, AttributeVal> getNatNameAndId() {
        return natNameAndId;
    }
    
    /**
     * Live list with no setter; callers add descriptions to it directly.
     */
    public List<NomenclatureMetaDescription> getDESCRIPTIONList() {
        return descriptionList;
    }
    
    /**
     * Null until setCODES is called, unlike the list fields, which start empty.
     */
    public NomenclatureMetaCodes getCODES() {
        return codes;
    }


    public void setCODES(NomenclatureMetaCodes codes) {
        this.codes = codes;
    }


    public List<NomenclatureMetaAttribute> getATTRIBUTEList() {
        return attributeList;
    }
    
    
    public void setPermissionChecked(boolean permissionChecked) {
        this.permissionChecked = permissionChecked;
    }
    
    
    public boolean isPermissionChecked() {
        return permissionChecked;
    }


    public Date getEOV() {
        return EOV;
    }


    public void setEOV(Date eov) {
        this.EOV = eov;
    }


    public Date getBOV() {
        return BOV;
    }


    public void setBOV(Date bov) {
        this.BOV = bov;
    }


    /**
     * The temporality is stored as the raw string, with no check here.
     */
    public void setTemporality(String temporality) {
        this.temporality = temporality;
    }


    /**
     * Plain setter; the AddOrUpdated flags can be switched back to false, unlike the change flags.
     */
    public void setMetaCodesAddOrUpdated(boolean metaCodesAddOrUpdated) {
        this.metaCodesAddOrUpdated = metaCodesAddOrUpdated;
    }


    public boolean isMetaCodesAddOrUpdated() {
        return metaCodesAddOrUpdated;
    }


    public void setObjectAddOrUpdated(boolean objectAddOrUpdated) {
        this.objectAddOrUpdated = objectAddOrUpdated;
    }


    public boolean isObjectAddOrUpdated() {
        return objectAddOrUpdated;
    }

}
