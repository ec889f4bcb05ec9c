/*
 * Flat, serializable record of one nomenclature attribute, with no logic beyond getNomenclatureId.
 * It carries the definition (name, type, data type with precision and scale, flags, temporality,
 * reference ids), language and description values, storage table and group. The owning
 * Nomenclature is held as an object, and its id is derived from it rather than stored, so an
 * attribute reports no nomenclature id until setNomenclature has run. Flag-like fields such as
 * eligible, optional and fixed are plain Strings, and the class restricts none of their values.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.Date;

public class NomenclatureAttribute implements Serializable {

    // Nomenclatures Attributes columns
    private Long nationalIdCode;
    /**
     * No field is validated or defaulted; every value starts null and holds whatever the caller
     * sets.
     */
    private String name;
    private String type;
    private Long ownerId;
    private Date creationDate;
    private Date lastUpdate;
    private String accessibility;
    private String eligible;
    private String defaultLanguage;
    private String dataType;
    /**
     * Nullable Shorts, so an unset precision or scale stays distinct from 0.
     */
    private Short precision;
    private Short scale;
    private String optional;
    private String fixed;
    private String temporality;
    /**
     * These are bare ids; no Nomenclature or ImplementationList object is resolved or held for
     * them.
     */
    private Long referenceNomenclatureId;
    private Long imlistId;
    private String desType;
    private String linkedTo;
    private String linkedToDimension;
    /**
     * Each instance holds a single language code with its own description and default values, not
     * a set of languages.
     */
    private String languageCode;
    private String languageType;
    private String desValue;
    private String defValue;
    private String storageTable;
    private String languageDefault;
    private String groupName;

    /**
     * The field is not transient, so serializing an attribute also serializes this Nomenclature,
     * and with it the nomenclature's attribute set.
     */
    private Nomenclature nomenclature;

    public void setNationalIdCode(Long nationalIdCode) {
        this.nationalIdCode = nationalIdCode;
    }

    public Long getNationalIdCode() {
        return nationalIdCode;
    }

    /**
     * Returns the owner's nomObjId, or null when no owner is set; an owner without an id also
     * yields null.
     */
    public Long getNomenclatureId() {
        return nomenclature != null ? nomenclature.getNomObjId() : null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setAccessibility(String accessibility) {
        this.accessibility = accessibility;
    }

    public String getAccessibility() {
        return accessibility;
    }

    public void setEligible(String eligible) {
        this.eligible = eligible;
    }

    public String getEligible() {
        return eligible;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setPrecision(Short precision) {
        this.precision = precision;
    }

    public Short getPrecision() {
        return precision;
    }

    public void setScale(Short scale) {
        this.scale = scale;
    }

    public Short getScale() {
        return scale;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getOptional() {
        return optional;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public String getFixed() {
        return fixed;
    }

    public void setTemporality(String temporality) {
        this.temporality = temporality;
    }

    public String getTemporality() {
        return temporality;
    }

    public void setReferenceNomenclatureId(Long referenceNomenclatureId) {
        this.referenceNomenclatureId = referenceNomenclatureId;
    }

    public Long getReferenceNomenclatureId() {
        return referenceNomenclatureId;
    }

    public void setImlistId(Long imlistId) {
        this.imlistId = imlistId;
    }

    public Long getImlistId() {
        return imlistId;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }

    public String getDesType() {
        return desType;
    }

    public void setLinkedTo(String linkedTo) {
        this.linkedTo = linkedTo;
    }

    public String getLinkedTo() {
        return linkedTo;
    }

    public void setLinkedToDimension(String linkedToDimension) {
        this.linkedToDimension = linkedToDimension;
    }

    public String getLinkedToDimension() {
        return linkedToDimension;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setDesValue(String desValue) {
        this.desValue = desValue;
    }

    public String getDesValue() {
        return desValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }

    public String getDefValue() {
        return defValue;
    }

    public void setStorageTable(String storageTable) {
        this.storageTable = storageTable;
    }

    public String getStorageTable() {
        return storageTable;
    }

    public void setLanguageDefault(String languageDefault) {
        this.languageDefault = languageDefault;
    }

    public String getLanguageDefault() {
        return languageDefault;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public Nomenclature getNomenclature() {
        return nomenclature;
    }

    /**
     * Sets only this side of the link; the attribute is not added to the nomenclature's attribute
     * set.
     */
    public void setNomenclature(Nomenclature nomenclature) {
        this.nomenclature = nomenclature;
    }

}
