/*
 * Models one attribute of a normalised dataset as mapped fields, with optional links to its parent
 * dataset, its nomenclature and its implementation list. One implementation code string drives two
 * views: "NOR" by default, "NHO" when factorized and "HOR" when horizonlised. setIsFactorized and
 * setIsHorizonlised both write that code, so the last call wins. init, isDimension and isIndicator
 * classify the attribute from its pk order, reference nomenclature id and implementation list id,
 * and cache the result in two flags. compareTo orders attributes by pk order, then by name
 * ignoring case.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.List;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

public class NdsAttributes implements Serializable, Comparable {

    private Long ndsAtId;
    private Long ndsAtNdsObjId;
    private NormalisedDatasets parent;

    /**
     * These are legacy Hibernate Validator constraints: name, physical column and datatype must be
     * non-empty and pk order must be non-null. They are checked only when a validator runs; the
     * setters do not enforce them.
     */
    @NotEmpty
    private String ndsAtName;
    /**
     * Classification and compareTo both treat a pk order of 0 specially. A null pk order makes
     * both throw when the Short is unboxed.
     */
    @NotNull
    private Short ndsAtPkOrder;
    private String ndsAtImplementation;
    @NotEmpty
    private String ndsAtPhyCol;
    @NotEmpty
    private String ndsAtDatatype;
    private Short ndsAtPrecision;
    private Short ndsAtScale;
    /**
     * The ids ndsAtRefnom and ndsAtImlist are kept apart from the nomenclature and imlist objects.
     * Setting one never updates the other, and classification reads only the ids.
     */
    private Long ndsAtRefnom;
    private Nomenclature nomenclature = null;
    private Long ndsAtImlist;
    private ImplementationList imlist = null;
    private Long ndsAtLinkAtId;
    private Character ndsAtSplit;

    private boolean isHorizonlised = false;

    /**
     * These are the cached classification flags. No method here ever clears them, so later changes
     * to pk order, refnom or imlist do not reclassify an attribute that has already been
     * classified.
     */
    private boolean isDimension = false;
    private boolean isIndicator = false;

    private Long ndsId = null;

    public Long getNdsId() {
        return ndsId;
    }

    public void setNdsId(Long ndsId) {
        this.ndsId = ndsId;
    }

    /**
     * Defaults the implementation code to "NOR", so isFactorized and isHorizonlised both answer
     * false. The id-only constructor leaves the code null.
     */
    public NdsAttributes() {
        setNdsAtImplementation("NOR");
    }

    public NdsAttributes(Long ndsAtId) {
        this.ndsAtId = ndsAtId;
    }

    public NdsAttributes(Long ndsAtId, Long ndsAtNdsObjId, String ndsAtName, Short ndsAtPkOrder, String ndsAtImplementation, String ndsAtPhyCol, String ndsAtDatatype, Short ndsAtPrecision, Short ndsAtScale, Long ndsAtRefnom, Long ndsAtImlist, Long ndsAtLinkAtId, Character ndsAtSplit) {
        this.ndsAtId = ndsAtId;
        this.ndsAtNdsObjId = ndsAtNdsObjId;
        this.ndsAtName = ndsAtName;
        this.ndsAtPkOrder = ndsAtPkOrder;
        this.ndsAtImplementation = ndsAtImplementation;
        this.ndsAtPhyCol = ndsAtPhyCol;
        this.ndsAtDatatype = ndsAtDatatype;
        this.ndsAtPrecision = ndsAtPrecision;
        this.ndsAtScale = ndsAtScale;
        this.ndsAtRefnom = ndsAtRefnom;
        this.ndsAtImlist = ndsAtImlist;
        this.ndsAtLinkAtId = ndsAtLinkAtId;
        this.ndsAtSplit = ndsAtSplit;
    }

    /**
     * Precomputes the classification: the attribute is a dimension when its pk order is nonzero or
     * its refnom or imlist id is nonzero, and an indicator otherwise. For example, pk 0 with
     * refnom 12 gives a dimension, while pk 0 with refnom null and imlist 0 gives an indicator.
     * The inner test is the exact negation of the first.
     */
    public void init() {
        if (getNdsAtPkOrder() != 0 || (getNdsAtRefnom() != null && getNdsAtRefnom() != 0) || (getNdsAtImlist() != null && getNdsAtImlist() != 0)) {
            isDimension = true;
        } else {
            if (getNdsAtPkOrder() == 0 && (getNdsAtRefnom() == null || getNdsAtRefnom() == 0) && (getNdsAtImlist() == null || getNdsAtImlist() == 0)) {
                isIndicator = true;
            }
        }
    }

    /**
     * Returns false at once if the indicator flag is already set, even when the fields now match
     * the dimension rule. Otherwise it applies the same rule as init and caches a true result; the
     * final AND equals result, because the flag is set whenever result is true.
     */
    public boolean isDimension() {
        if (isIndicator == true) return false;
        if (isDimension == true) return true;

        boolean result = false;
        if ((getNdsAtPkOrder() != 0) || (getNdsAtRefnom() != null && getNdsAtRefnom() != 0) || (getNdsAtImlist() != null && getNdsAtImlist() != 0)) {
            result = true;
            isDimension = true;
        }
        return result && isDimension;
    }

    /**
     * Works as the mirror of isDimension. A cached dimension flag forces false; otherwise it
     * applies the indicator rule (pk 0, refnom and imlist each null or 0) and caches a true
     * result.
     */
    public boolean isIndicator() {
        if (isDimension == true) return false;
        if (isIndicator == true) return true;

        boolean result = false;
        if ((getNdsAtPkOrder() == 0) && (getNdsAtRefnom() == null || getNdsAtRefnom() == 0) && (getNdsAtImlist() == null || getNdsAtImlist() == 0)) {
            result = true;
            isIndicator = true;
        }
        return result && isIndicator;
    }

    /**
     * Writes "NHO" or "NOR" into the shared implementation code, so setIsFactorized(false) also
     * replaces a "HOR" set by setIsHorizonlised.
     */
    public void setIsFactorized(boolean isFactorized) {
        if (isFactorized) {
            setNdsAtImplementation("NHO");
        } else {
            setNdsAtImplementation("NOR");
        }
    }

    /**
     * A null implementation code reads as not factorized.
     */
    public boolean isFactorized() {
        boolean result = false;
        String flag = getNdsAtImplementation();
        if (flag != null && flag.equals("NHO")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Writes "HOR" or "NOR", so setIsHorizonlised(false) likewise replaces "NHO".
     */
    public void setIsHorizonlised(boolean isHorizonlised) {

        this.isHorizonlised = isHorizonlised;

        if (this.isHorizonlised) {
            setNdsAtImplementation("HOR");
        } else {
            setNdsAtImplementation("NOR");
        }
    }

    /**
     * Reads the implementation code rather than the isHorizonlised field, and requires that code
     * to be non-null.
     */
    public boolean isHorizonlised() {
        return getNdsAtImplementation().equals("HOR");
    }

    public void setImList(ImplementationList ImlistMasters) {
        imlist = ImlistMasters;
    }

    public ImplementationList getImList() {
        return imlist;
    }

    public void setNomenclature(Nomenclature nomenclature) {
        this.nomenclature = nomenclature;
    }

    public Nomenclature getNomenclature() {
        return nomenclature;
    }

    public Long getNdsAtId() {
        return ndsAtId;
    }

    public void setNdsAtId(Long ndsAtId) {
        this.ndsAtId = ndsAtId;
    }

    public Long getNdsAtNdsObjId() {
        return ndsAtNdsObjId;
    }

    public void setNdsAtNdsObjId(Long ndsAtNdsObjId) {
        this.ndsAtNdsObjId = ndsAtNdsObjId;
    }

    public String getNdsAtName() {
        return ndsAtName;
    }

    public void setNdsAtName(String ndsAtName) {
        this.ndsAtName = ndsAtName;
    }

    public Short getNdsAtPkOrder() {
        return ndsAtPkOrder;
    }

    public void setNdsAtPkOrder(Short newOrder) {
        ndsAtPkOrder = newOrder;
    }

    public String getNdsAtImplementation() {
        return ndsAtImplementation;
    }

    public void setNdsAtImplementation(String ndsAtImplementation) {
        this.ndsAtImplementation = ndsAtImplementation;
    }

    public String getNdsAtPhyCol() {
        return ndsAtPhyCol;
    }

    /**
     * Replaces spaces with underscores, so "net mass" becomes "net_mass". A null argument is
     * ignored and the previous value is kept. The full constructor assigns the field directly, so
     * this replacement does not apply there.
     */
    public void setNdsAtPhyCol(String ndsAtPhyCol) {
        if (ndsAtPhyCol != null) {
            this.ndsAtPhyCol = ndsAtPhyCol.replace(" ", "_");
        }
    }

    public String getNdsAtDatatype() {
        return ndsAtDatatype;
    }

    public void setNdsAtDatatype(String ndsAtDatatype) {
        this.ndsAtDatatype = ndsAtDatatype;
    }

    public Short getNdsAtPrecision() {
        return ndsAtPrecision;
    }

    public void setNdsAtPrecision(Short ndsAtPrecision) {
        this.ndsAtPrecision = ndsAtPrecision;
    }

    public Short getNdsAtScale() {
        return ndsAtScale;
    }

    public void setNdsAtScale(Short ndsAtScale) {
        this.ndsAtScale = ndsAtScale;
    }

    public Long getNdsAtRefnom() {
        return ndsAtRefnom;
    }

    public void setNdsAtRefnom(Long ndsAtRefnom) {
        this.ndsAtRefnom = ndsAtRefnom;
    }

    public Long getNdsAtImlist() {
        return ndsAtImlist;
    }

    public void setNdsAtImlist(Long ndsAtImlist) {
        this.ndsAtImlist = ndsAtImlist;
    }

    public Long getNdsAtLinkAtId() {
        return ndsAtLinkAtId;
    }

    public void setNdsAtLinkAtId(Long ndsAtLinkAtId) {
        this.ndsAtLinkAtId = ndsAtLinkAtId;
    }

    public Character getNdsAtSplit() {
        return ndsAtSplit;
    }

    public void setNdsAtSplit(Character ndsAtSplit) {
        this.ndsAtSplit = ndsAtSplit;
    }

    public NormalisedDatasets getParent() {
        return parent;
    }

    public void setParent(NormalisedDatasets parent) {
        this.parent = parent;
    }


    /**
     * Sorts by pk order ascending and breaks ties by comparing lower-cased names; when both orders
     * are 0, it compares names directly, which gives the same result. For example, pk 1 "Zeta"
     * sorts before pk 2 "alpha", and pk 0 "beta" against pk 0 "Alpha" returns a positive value. It
     * throws ClassCastException for any other type, and NullPointerException on a null pk order or
     * name.
     */
    public int compareTo(Object o) {
        if (ndsAtPkOrder.shortValue() == 0 && ((NdsAttributes) o).getNdsAtPkOrder().shortValue() == 0) {
            return this.getNdsAtName().toLowerCase().compareTo(((NdsAttributes) o).getNdsAtName().toLowerCase());
        } else {
            int result = 0;
            if (ndsAtPkOrder.shortValue() < ((NdsAttributes) o).getNdsAtPkOrder().shortValue()) {
                result = -1;
            } else {
                if (ndsAtPkOrder.shortValue() > ((NdsAttributes) o).getNdsAtPkOrder().shortValue()) {
                    result = 1;
                } else {
                    result = this.getNdsAtName().toLowerCase().compareTo(((NdsAttributes) o).getNdsAtName().toLowerCase());
                }
            }
            return result;
        }
    }

    /**
     * Returns null, not an empty list, when no ImplementationList object is attached; the imlist
     * id alone does not supply codes.
     */
    public List<ImplementationListCode> getCodes() {
        List<ImplementationListCode> result = null;

        if (getImList() != null) {
            result = getImList().getCodes();
        }

        return result;
    }

}
