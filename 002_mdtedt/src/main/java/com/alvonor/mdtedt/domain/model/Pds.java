/*
 * Common read access shared by table and view datasets: numeric id, physical name and kind flags.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public interface Pds extends Serializable{
    
    public Long getObjId();
    public String getPhysicalObjName();
    
    public boolean isTable();
    public boolean isView();
}
