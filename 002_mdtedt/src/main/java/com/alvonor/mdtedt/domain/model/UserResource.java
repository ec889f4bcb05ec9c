/*
 * Serializable bean describing one resource by numeric id, name, description, type, host and path,
 * plus a flag marking it as not yet stored; it has no behaviour beyond getters and setters.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class UserResource implements Serializable {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long resId;
    private String resName;
    private String resDesc;
    private String resType;
    private String resHost;
    private String resPath;
    /**
     * Defaults to false and none of the constructors set it, so a caller must call setNew(true)
     * for a fresh resource.
     */
    private boolean isNew = false;

    public UserResource() {
    }

    /**
     * Leaves description, type, host and path null; only the id and the name are filled.
     */
    public UserResource(long resId, String resName) {
        this.resId = resId;
        this.resName = resName;
    }

    public UserResource(long resId, String resName, String resDesc, String resType, String resHost, String resPath) {
        this.resId = resId;
        this.resName = resName;
        this.resDesc = resDesc;
        this.resType = resType;
        this.resHost = resHost;
        this.resPath = resPath;
    }

    public long getResId() {
        return this.resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public String getResName() {
        return this.resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResDesc() {
        return this.resDesc;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    public String getResType() {
        return this.resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResHost() {
        return this.resHost;
    }

    public void setResHost(String resHost) {
        this.resHost = resHost;
    }

    public String getResPath() {
        return this.resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setNew(boolean aNew) {
        this.isNew = aNew;
    }
}
