/*
 * Describes a physical table: its numeric id, name, external id, tablespace, and storage settings
 * such as percent free, percent used and extent sizes. The no-argument constructor fills the
 * storage settings from MdtedtConstants. The other two constructors take every value directly.
 * Renaming through setOtName remembers the previous name. tableIsChanged compares the current name
 * with that previous name, or reads a manual flag. The Pds methods expose the table's id and name,
 * and report that it is a table rather than a view.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.math.BigDecimal;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

public class PdsTable extends PhysicalDataset implements Pds {
    
    // Attributes
    private Long otObjId;
    
    /**
     * Validator rule: a name must be present and non-empty.
     */
    @NotEmpty
    private String otName;
    private String otExternalId;
    /**
     * Holds the name that was in place before the last setOtName call. It stays null until the
     * first rename.
     */
    private String prevOtName;
    
    @NotNull
    private String otTablespace;
    
    private byte  otPctFree;
    private byte  otPctUsed;
    private short otPctIncrease;
    private BigDecimal otInitialExtents;
    private BigDecimal otNextExtents;
    private short otMinExtents;
    /**
     * Boxed types, so null means no maximum extent count and no extent unit have been given.
     */
    private Short otMaxExtents;
    private Character otExtentUnit;
    
    /**
     * Manual change marker that tableIsChanged also reads. It is public, so it can be set without
     * calling setChanged.
     */
    public boolean isChanged = false;
    
    // Getters & Setters
    
    public PdsTable() {
        this.otPctFree   = MdtedtConstants.DEFAULT_OT_PCT_FREE;
        this.otPctUsed   = MdtedtConstants.DEFAULT_OT_PCT_USED;
        this.otPctIncrease = MdtedtConstants.DEFAULT_OT_PCT_INCREASE;
        this.otInitialExtents = MdtedtConstants.DEFAULT_OT_INITIAL_EXTENTS;
        this.otNextExtents = MdtedtConstants.DEFAULT_OT_NEXT_EXTENTS;
        this.otMinExtents = MdtedtConstants.DEFAULT_OT_MIN_EXTENTS;
        // Only these two fields start as null; every other storage setting gets a default from
        // MdtedtConstants.
        this.otMaxExtents = null;
        this.otExtentUnit = null;
    }
    
    /**
     * The BigDecimal id is narrowed with longValue, which drops any fraction. A null id throws
     * NullPointerException. otMaxExtents and otExtentUnit are left null. The name is stored as
     * given, without replacing spaces and without recording a previous name.
     */
    public PdsTable(BigDecimal otObjId, String otName, String otTablespace, byte otPctFree, byte otPctUsed, short otPctIncrease, BigDecimal otInitialExtents, BigDecimal otNextExtents, short otMinExtents) {
        this.otObjId = otObjId.longValue();
        this.otName = otName;
        this.otTablespace = otTablespace;
        this.otPctFree = otPctFree;
        this.otPctUsed = otPctUsed;
        this.otPctIncrease = otPctIncrease;
        this.otInitialExtents = otInitialExtents;
        this.otNextExtents = otNextExtents;
        this.otMinExtents = otMinExtents;
    }
    
    /**
     * Same as the constructor above, but it also sets the maximum extent count and the extent
     * unit.
     */
    public PdsTable(BigDecimal otObjId, String otName, String otTablespace, byte otPctFree, byte otPctUsed, short otPctIncrease, BigDecimal otInitialExtents, BigDecimal otNextExtents, short otMinExtents, Short otMaxExtents, Character otExtentUnit) {
        this.otObjId = otObjId.longValue();
        this.otName = otName;
        this.otTablespace = otTablespace;
        this.otPctFree = otPctFree;
        this.otPctUsed = otPctUsed;
        this.otPctIncrease = otPctIncrease;
        this.otInitialExtents = otInitialExtents;
        this.otNextExtents = otNextExtents;
        this.otMinExtents = otMinExtents;
        this.otMaxExtents = otMaxExtents;
        this.otExtentUnit = otExtentUnit;
    }
    
    public Long getOtObjId() {
        return otObjId;
    }
    
    public void setOtObjId(Long otObjId) {
        this.otObjId = otObjId;
    }
    
    public String getOtName() {
        return otName;
    }
    
    public void setOtName(String otName) {
        // A null name is ignored, so both the current and the previous name stay as they are.
        if(otName != null){
            // The current name is saved before it is overwritten. Every non-null call replaces
            // prevOtName, even when the new name is the same as the old one.
            this.setPrevOtName(this.getOtName());
            // Spaces become underscores, e.g. "sales data" is stored as "sales_data".
            this.otName = otName.replace(" ", "_");
        }
    }
    
    public String getOtTablespace() {
        return otTablespace;
    }
    
    public void setOtTablespace(String otTablespace) {
        this.otTablespace = otTablespace;
    }
    
    public byte getOtPctFree() {
        return otPctFree;
    }
    
    public void setOtPctFree(byte otPctFree) {
        this.otPctFree = otPctFree;
    }
    
    public byte getOtPctUsed() {
        return otPctUsed;
    }
    
    public void setOtPctUsed(byte otPctUsed) {
        this.otPctUsed = otPctUsed;
    }
    
    public short getOtPctIncrease() {
        return otPctIncrease;
    }
    
    public void setOtPctIncrease(short otPctIncrease) {
        this.otPctIncrease = otPctIncrease;
    }
    
    public BigDecimal getOtInitialExtents() {
        return otInitialExtents;
    }
    
    public void setOtInitialExtents(BigDecimal otInitialExtents) {
        this.otInitialExtents = otInitialExtents;
    }
    
    public BigDecimal getOtNextExtents() {
        return otNextExtents;
    }
    
    public void setOtNextExtents(BigDecimal otNextExtents) {
        this.otNextExtents = otNextExtents;
    }
    
    public short getOtMinExtents() {
        return otMinExtents;
    }
    
    public void setOtMinExtents(short otMinExtents) {
        this.otMinExtents = otMinExtents;
    }
    
    public Short getOtMaxExtents() {
        return otMaxExtents;
    }
    
    public void setOtMaxExtents(Short otMaxExtents) {
        this.otMaxExtents = otMaxExtents;
    }
    
    public Character getOtExtentUnit() {
        return otExtentUnit;
    }
    
    public void setOtExtentUnit(Character otExtentUnit) {
        this.otExtentUnit = otExtentUnit;
    }
    
    public String getPrevOtName() {
        // Returns "" when no rename has happened, so callers can compare without checking for
        // null.
        return prevOtName == null ? "" : prevOtName;
    }
    
    public void setPrevOtName(String prevOtName) {
        this.prevOtName = prevOtName;
    }
    
    public boolean isChanged() {
        return isChanged;
    }
    
    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }
    
    public boolean tableIsChanged() {
        // True when the name is set, non-empty and differs from the previous name, or when the
        // flag is set. For example, new PdsTable() then setOtName("A") compares "" with "A" and
        // gives true; calling setOtName("A") again makes prev "A", so the result is false unless
        // the flag is set.
        return (this.getOtName() != null && !this.getPrevOtName().equals(this.getOtName()) && !this.getOtName().equals("")) || this.isChanged();
    }
    
    @Override
    public String getObjExtId() {
        // Filled only through setOtExternalId; no constructor sets it.
        return otExternalId;
    }

    public void setOtExternalId(String otExternalId) {
        this.otExternalId = otExternalId;
    }

    @Override
    public Long getObjId() {
        return getOtObjId();
    }

    @Override
    public String getPhysicalObjName() {
        return getOtName();
    }

    @Override
    public boolean isTable() {
        return true;
    }

    @Override
    public boolean isView() {
        return false;
    }
    
}
