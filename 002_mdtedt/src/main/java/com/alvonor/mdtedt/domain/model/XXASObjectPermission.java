/*
 * Wraps a Permission and exposes its alter, drop, read and write checks by delegating each call to
 * it.
 */
package com.alvonor.mdtedt.domain.model;

import lu.alvonor.xtnet.services.xxas.model.Permission;

public class XXASObjectPermission {

    private Permission permission;

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    /**
     * Every check dereferences permission, so setPermission must be called first; on a fresh
     * instance it is null.
     */
    public boolean isAlterPermission() {
        return permission.isAlterPermission();
    }

    public boolean isDropPermission() {
        return permission.isDropPermission();
    }

    public boolean isReadPermission() {
        return permission.isReadPermission();
    }

    public boolean isWritePermission() {
        return permission.isWritePermission();
    }
}
