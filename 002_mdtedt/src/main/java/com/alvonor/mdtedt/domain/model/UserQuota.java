/*
 * Models one quota row keyed by a composite owner and resource id, holding a limit, a usage
 * figure, a unit and a new-row flag. setQuoOwn and setQuoRes write into the shared UserQuotaId and
 * first remember the value they replace, so isChanged can later tell whether the key moved. Every
 * key accessor reads through getId, so the id must be set before any of them is called. The
 * no-argument constructor leaves it null.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.io.Serializable;

public class UserQuota implements Serializable {

    private UserQuotaId id;
    private Long quoLimit;
    private Long quoUse;
    /**
     * Starts false; only setNew changes it.
     */
    private boolean isNew = false;
    private String unit = MdtedtConstants.MB;

    /**
     * Null until setQuoOwn runs; then holds the owner id seen just before the most recent call, so
     * a second call overwrites the first remembered value.
     */
    private Long previousUserId = null;
    private Long previousResId = null;

    public UserQuota() {
    }

    public UserQuota(UserQuotaId id) {
        this.id = id;
    }

    public UserQuota(UserQuotaId id, Long quoLimit, Long quoUse) {
        this.id = id;
        this.quoLimit = quoLimit;
        this.quoUse = quoUse;
    }

    public UserQuotaId getId() {
        return this.id;
    }

    public void setId(UserQuotaId id) {
        this.id = id;
    }

    public Long getQuoLimit() {
        return this.quoLimit;
    }

    public void setQuoLimit(Long quoLimit) {
        this.quoLimit = quoLimit;
    }

    public Long getQuoUse() {
        return this.quoUse;
    }

    public void setQuoUse(Long quoUse) {
        this.quoUse = quoUse;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The old value is read before the id is written; in the other order the new owner would be
     * recorded as the previous one.
     */
    public void setQuoOwn(long quoOwn){
        previousUserId = this.getUserId();
        this.getId().setQuoOwn(quoOwn);
    }

    public void setQuoRes(long quoRes){
        previousResId = this.getResId();
        this.getId().setQuoRes(quoRes);
    }

    public long getQuoOwn(){
        return this.getId().getQuoOwn();
    }

    public long getQuoRes(){
        return this.getId().getQuoRes();
    }

    public Long getPreviousUserId(){
        // Falls back to the current owner when nothing was recorded, so an untouched quota reports
        // its own id as the previous one.
        return previousUserId == null ? this.getUserId() : previousUserId;
    }

    public Long getUserId() {
        return this.getId().getQuoOwn();
    }

    public Long getPreviousResId(){
        return previousResId == null ? this.getResId() : previousResId;
    }

    public Long getResId() {
        return this.getId().getQuoRes();
    }

    /**
     * Both strings are built the same way, one from the current ids and one from the previous ids;
     * with neither setter called the previous values equal the current ones and the result is
     * false.
     */
    public boolean isChanged(){

        boolean result = false;
        String current = this.getUserId() + this.getResId() + "";
        String previous = this.getPreviousUserId() + this.getPreviousResId() + "";

        if(!current.equals(previous)){
            result = true;
        }

        return result;
    }
}
