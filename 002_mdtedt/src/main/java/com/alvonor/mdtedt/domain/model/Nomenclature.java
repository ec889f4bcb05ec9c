/*
 * Represents a nomenclature object: its own columns (type, temporality, code format and length,
 * source, storage tables) plus a set of NomenclatureAttribute rows. Generic object metadata lives
 * in an ObjectLibrary created with the instance. The name, external id, type, accessibility,
 * visibility and date accessors read and write through that delegate, so those values exist only
 * there. getType and getObjExtId return null when the delegate is null; the other delegating
 * accessors dereference it, so objectLibrary must stay non-null for them.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Nomenclature extends ComextObject implements Serializable {

    private Long nomObjId;
    private String nomType;
    private String nomTemporality;
    private String nomCdFormat;
    private Short nomCdLength;
    private String nomCdFixed;
    private Long nomSource;
    private Date nomCdLastUpdDt;
    private String nomStorageTab;
    private Character nomHasSpr;
    private String nomSprStoragetab;
    private Long nomSprRelObjId;
    /**
     * Created eagerly so that the delegating accessors work on a new instance. Calling
     * setObjectLibrary swaps the delegate, so values set earlier through the delegating setters
     * are no longer reachable.
     */
    private ObjectLibrary objectLibrary = new ObjectLibrary();

    /**
     * Starts empty, and setAttributes stores the given set itself. NomenclatureAttribute defines
     * no equals or hashCode, so the HashSet compares by identity and two attributes with equal
     * fields are both kept. Neither setter fills in each attribute's nomenclature back-reference,
     * which getNomenclatureId relies on.
     */
    private Set<NomenclatureAttribute> attributes = new HashSet<NomenclatureAttribute>();

    public Nomenclature() {
    }

    public Nomenclature(Long nomObjId) {
        this.nomObjId = nomObjId;
    }

    /**
     * Sets only the nomenclature columns; the metadata stays in the fresh ObjectLibrary and the
     * attribute set stays empty.
     */
    public Nomenclature(Long nomObjId, String nomType, String nomTemporality, String nomCdFormat, Short nomCdLength, String nomCdFixed, Long nomSource, Date nomCdLastUpdDt, String nomStorageTab, Character nomHasSpr, String nomSprStoragetab, Long nomSprRelObjId) {
        this.nomObjId = nomObjId;
        this.nomType = nomType;
        this.nomTemporality = nomTemporality;
        this.nomCdFormat = nomCdFormat;
        this.nomCdLength = nomCdLength;
        this.nomCdFixed = nomCdFixed;
        this.nomSource = nomSource;
        this.nomCdLastUpdDt = nomCdLastUpdDt;
        this.nomStorageTab = nomStorageTab;
        this.nomHasSpr = nomHasSpr;
        this.nomSprStoragetab = nomSprStoragetab;
        this.nomSprRelObjId = nomSprRelObjId;
    }

    /**
     * Returns the ObjectLibrary's object type, not the nomType field; the two are separate values.
     */
    public String getType() {
        String result = null;
        if (getObjectLibrary() != null) {
            result = getObjectLibrary().getObjType();
        }

        return result;
    }

    /**
     * Overrides the inherited accessor to take the external id from the delegate. There is no
     * setter for it here, so it changes only through the ObjectLibrary.
     */
    @Override
    public String getObjExtId() {
        String result = null;
        if (getObjectLibrary() != null) {
            result = getObjectLibrary().getObjExtId();
        }

        return result;
    }

    public void setAttributes(Set<NomenclatureAttribute> attributes) {
        this.attributes = attributes;
    }

    public Set<NomenclatureAttribute> getAttributes() {
        return attributes;
    }

    public void setObjectLibrary(ObjectLibrary objectLibrary) {
        this.objectLibrary = objectLibrary;
    }

    public ObjectLibrary getObjectLibrary() {
        return objectLibrary;
    }

    public Long getNomObjId() {
        return nomObjId;
    }

    public void setNomObjId(Long nomObjId) {
        this.nomObjId = nomObjId;
    }

    public String getNomType() {
        return nomType;
    }

    public void setNomType(String nomType) {
        this.nomType = nomType;
    }

    public String getNomTemporality() {
        return nomTemporality;
    }

    public void setNomTemporality(String nomTemporality) {
        this.nomTemporality = nomTemporality;
    }

    public String getNomCdFormat() {
        return nomCdFormat;
    }

    public void setNomCdFormat(String nomCdFormat) {
        this.nomCdFormat = nomCdFormat;
    }

    public Short getNomCdLength() {
        return nomCdLength;
    }

    public void setNomCdLength(Short nomCdLength) {
        this.nomCdLength = nomCdLength;
    }

    public String getNomCdFixed() {
        return nomCdFixed;
    }

    public void setNomCdFixed(String nomCdFixed) {
        this.nomCdFixed = nomCdFixed;
    }

    public Long getNomSource() {
        return nomSource;
    }

    public void setNomSource(Long nomSource) {
        this.nomSource = nomSource;
    }

    public Date getNomCdLastUpdDt() {
        return nomCdLastUpdDt;
    }

    public void setNomCdLastUpdDt(Date nomCdLastUpdDt) {
        this.nomCdLastUpdDt = nomCdLastUpdDt;
    }

    public String getNomStorageTab() {
        return nomStorageTab;
    }

    public void setNomStorageTab(String nomStorageTab) {
        this.nomStorageTab = nomStorageTab;
    }

    public Character getNomHasSpr() {
        return nomHasSpr;
    }

    public void setNomHasSpr(Character nomHasSpr) {
        this.nomHasSpr = nomHasSpr;
    }

    public String getNomSprStoragetab() {
        return nomSprStoragetab;
    }

    public void setNomSprStoragetab(String nomSprStoragetab) {
        this.nomSprStoragetab = nomSprStoragetab;
    }

    public Long getNomSprRelObjId() {
        return nomSprRelObjId;
    }

    public void setNomSprRelObjId(Long nomSprRelObjId) {
        this.nomSprRelObjId = nomSprRelObjId;
    }

    /**
     * Delegates without a null check, unlike getType and getObjExtId.
     */
    public String getObjAccessibility() {
        return getObjectLibrary().getObjAccessibility();
    }

    public void setObjAccessibility(String objAccessibility) {
        getObjectLibrary().setObjAccessibility(objAccessibility);
    }

    public Date getObjCreaDt() {
        return getObjectLibrary().getObjCreaDt();
    }

    public void setObjCreaDt(Date objCreaDt) {
        getObjectLibrary().setObjCreaDt(objCreaDt);
    }

    public Date getObjLastUpdDt() {
        return getObjectLibrary().getObjLastUpdDt();
    }

    public void setObjLastUpdDt(Date objLastUpdDt) {
        getObjectLibrary().setObjLastUpdDt(objLastUpdDt);
    }

    public String getObjVisible() {
        return getObjectLibrary().getObjVisible();
    }

    public void setObjVisible(String objVisible) {
        getObjectLibrary().setObjVisible(objVisible);
    }

    public Date getObjRefDt() {
        return getObjectLibrary().getObjRefDt();
    }

    public void setObjRefDt(Date objRefDt) {
        getObjectLibrary().setObjRefDt(objRefDt);
    }

    public Date getObjStartRefDt() {
        return getObjectLibrary().getObjStartRefDt();
    }

    public void setObjStartRefDt(Date objStartRefDt) {
        getObjectLibrary().setObjStartRefDt(objStartRefDt);
    }

    /**
     * The name is the ObjectLibrary's object name; Nomenclature holds no name field of its own.
     */
    public String getName() {
        return getObjectLibrary().getObjName();
    }

    public void setName(String name) {
        getObjectLibrary().setObjName(name);
    }

}
