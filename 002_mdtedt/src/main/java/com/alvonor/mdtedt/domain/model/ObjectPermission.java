/*
 * Exposes an XXAS Permission through matching getters, each of which reads straight from the one
 * wrapped permission field. setPermission must be called before any getter, because the field
 * starts null and every getter dereferences it without a check.
 */
package com.alvonor.mdtedt.domain.model;

import lu.alvonor.xtnet.services.xxas.model.Permission;

public class ObjectPermission 
{
    /**
     * Starts null and is written only by setPermission, so calling any getter before that throws a
     * NullPointerException.
     */
    private Permission permission; 
    
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#getObjectId()
     */
    public Long getObjectId()
    {
        return permission.getObjectId();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#isAlterPermission()
     */
    public boolean isAlterPermission()
    {
        return permission.isAlterPermission();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#isDropPermission()
     */
    public boolean isDropPermission()
    {
        return permission.isDropPermission();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#getObjectExternalId()
     */
    public String getObjectExternalId()
    {
        return permission.getObjectExternalId();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#getObjectName()
     */
    public String getObjectName()
    {
        return permission.getObjectName();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#getRole()
     */
    public String getRole()
    {
        return permission.getRole();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#isReadPermission()
     */
    public boolean isReadPermission()
    {
        return permission.isReadPermission();
    }
    /**
     * @see lu.alvonor.xtnet.services.xxas.model.Permission#isWritePermission()
     */
    public boolean isWritePermission()
    {
        return permission.isWritePermission();
    }
    
    public String getObjectType()
    {
        return permission.getObjectType();
    }

    public Permission getPermission()
    {
        return permission;
    }
    /**
     * Only the reference is stored, so every later getter call reads the new permission's current
     * values.
     */
    public void setPermission(Permission permission)
    {
        this.permission = permission;
    }
    
    

}
