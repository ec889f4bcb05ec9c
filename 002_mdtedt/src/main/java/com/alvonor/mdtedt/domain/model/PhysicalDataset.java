/*
 * Abstract base for tables and views that requires an external identifier.
 */
package com.alvonor.mdtedt.domain.model;

public abstract class PhysicalDataset {
    
    public abstract String getObjExtId();
}
