package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * Columns row keyed by the composite DataloadInfoColumnsId.
 */
public class DataloadInfoColumns implements Serializable {

    private DataloadInfoColumnsId id;
    private char dicTimeDim;
    private char dicIsKey;

    public DataloadInfoColumns() {
    }

    /**
     * @param id
     * @param dicTimeDim
     * @param dicIsKey
     */
    public DataloadInfoColumns(DataloadInfoColumnsId id, char dicTimeDim, char dicIsKey) {
        super();
        this.id = id;
        this.dicTimeDim = dicTimeDim;
        this.dicIsKey = dicIsKey;
    }

    public DataloadInfoColumnsId getId() {
        return this.id;
    }

    /**
     * @param id the id to set
     */
    public void setId(DataloadInfoColumnsId id) {
        this.id = id;
    }

    public char getDicTimeDim() {
        return this.dicTimeDim;
    }

    /**
     * @param dicTimeDim the dicTimeDim to set
     */
    public void setDicTimeDim(char dicTimeDim) {
        this.dicTimeDim = dicTimeDim;
    }

    public char getDicIsKey() {
        return this.dicIsKey;
    }

    /**
     * @param dicIsKey the dicIsKey to set
     */
    public void setDicIsKey(char dicIsKey) {
        this.dicIsKey = dicIsKey;
    }
}
