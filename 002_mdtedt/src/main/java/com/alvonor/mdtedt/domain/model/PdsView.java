/*
 * Describes a database view: its id, name, external id, SQL text and SQL length. It tracks renames
 * the same way PdsTable does. The no-argument constructor fills the SQL fields from
 * MdtedtConstants defaults. The Pds methods expose the view's id and name, and report that it is a
 * view.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.math.BigDecimal;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

public class PdsView extends PhysicalDataset implements Pds {
    
    // Attributes
    private Long ovObjId;
    
    @NotEmpty
    private String ovName;
    private String prevOvName;
    
    @NotNull
    private BigDecimal ovSqlLength;
    
    @NotNull
    private String ovSqlStatement;
    
    /**
     * Manual change marker that viewIsChanged also reads. It is public, so it can be set directly.
     */
    public boolean isChanged = false;
    
    private String ovExternalId;
    
    // Getters & Setters
    
    public PdsView() {
        
        // Only the SQL length and the statement get defaults; the id and the name start as null.
        this.setOvSqlLength(MdtedtConstants.DEFAULT_OV_SQL_LENGTH);
        this.setOvSqlStatement(MdtedtConstants.DEFAULT_OV_SQL_STATEMENT);
    }
    
    public PdsView(Long ovObjId, String ovName, BigDecimal ovSqlLength, String ovSqlStatement) {
        // longValue unboxes the Long, so passing a null id throws NullPointerException.
        this.ovObjId = ovObjId.longValue();
        this.ovName = ovName;
        this.ovSqlLength = ovSqlLength;
        this.ovSqlStatement = ovSqlStatement;
    }
    
    /**
     * Leaves ovObjId null, for views that have no id yet.
     */
    public PdsView(String ovName, BigDecimal ovSqlLength, String ovSqlStatement) {
        this.ovName = ovName;
        this.ovSqlLength = ovSqlLength;
        this.ovSqlStatement = ovSqlStatement;
    }
    
    public Long getOvObjId() {
        return ovObjId;
    }
    
    public void setOvObjId(Long ovObjId) {
        this.ovObjId = ovObjId;
    }
    
    public String getOvName() {
        return ovName;
    }
    
    public void setOvName(String ovName) {
        // Unlike setOtName, this accepts null and keeps spaces in the name. Each call still
        // overwrites the previous name.
        this.setPrevOvName(this.getOvName());
        this.ovName = ovName;
    }
    
    public BigDecimal getOvSqlLength() {
        return ovSqlLength;
    }
    
    public void setOvSqlLength(BigDecimal ovSqlLength) {
        this.ovSqlLength = ovSqlLength;
    }
    
    public String getOvSqlStatement() {
        return ovSqlStatement;
    }
    
    public void setOvSqlStatement(String ovSqlStatement) {
        this.ovSqlStatement = ovSqlStatement;
    }
    
    public String getPrevOvName() {
        return prevOvName == null ? "" : prevOvName;
    }
    
    public void setPrevOvName(String prevOvName) {
        this.prevOvName = prevOvName;
    }
    
    public boolean isChanged() {
        return isChanged;
    }
    
    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }
    
    public boolean viewIsChanged() {
        // True when the name differs from the previous one and is non-empty, or when the flag is
        // set. For example, after one setOvName("V1") it compares "" with "V1" and gives true.
        return (!this.getPrevOvName().equals(this.getOvName()) && !this.getOvName().equals("")) || this.isChanged();
    }
    
    @Override
    public String getObjExtId() {
        // Filled only through setOvExternalId.
        return ovExternalId;
    }

    public void setOvExternalId(String ovExternalId) {
        this.ovExternalId = ovExternalId;
    }

    @Override
    public Long getObjId() {
        return getOvObjId();
    }

    @Override
    public String getPhysicalObjName() {
        return getOvName();
    }

    @Override
    public boolean isTable() {
        return false;
    }

    @Override
    public boolean isView() {
        return true;
    }
    
}
