/*
 * Composite key of an owner number and a resource number, with value equality on both parts, so
 * two separately built keys for the same pair match in hash-based collections.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class UserQuotaId implements Serializable {

    private long quoOwn;
    private long quoRes;

    public UserQuotaId() {
    }

    public UserQuotaId(long quoOwn, long quoRes) {
        this.quoOwn = quoOwn;
        this.quoRes = quoRes;
    }

    public long getQuoOwn() {
        return this.quoOwn;
    }

    public void setQuoOwn(long quoOwn) {
        this.quoOwn = quoOwn;
    }

    public long getQuoRes() {
        return this.quoRes;
    }

    public void setQuoRes(long quoRes) {
        this.quoRes = quoRes;
    }

    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof UserQuotaId)) {
            return false;
        }
        UserQuotaId castOther = (UserQuotaId) other;

        return (this.getQuoOwn() == castOther.getQuoOwn())
                && (this.getQuoRes() == castOther.getQuoRes());
    }

    /**
     * Folds both parts with the 17/37 scheme after keeping each long's low 32 bits; for owner 1
     * and resource 2 this gives 37*17+1 = 630, then 37*630+2 = 23312.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (int) this.getQuoOwn();
        result = 37 * result + (int) this.getQuoRes();
        return result;
    }

}
