/*
 * Serializable link between a person id held as text and a numeric role id, with an optional Roles
 * object alongside.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class UserRoles implements Serializable {

    private Long urId;
    private Long urRoleId;
    private String urPeId;

    /**
     * Neither constructor fills it, and setRoles does not touch urRoleId, so the two can disagree
     * unless the caller keeps them in step.
     */
    private Roles roles;

    public UserRoles() {
    }

    /**
     * Arguments come as person id then role id, unlike the field order above.
     */
    public UserRoles(Long urId, String urPeId, Long urRoleId) {
        this.urId = urId;
        this.urPeId = urPeId;
        this.urRoleId = urRoleId;
    }


    public Long getUrId() {
        return this.urId;
    }

    public void setUrId(Long urId) {
        this.urId = urId;
    }

    public String getUrPeId() {
        return this.urPeId;
    }

    public void setUrPeId(String urPeId) {
        this.urPeId = urPeId;
    }
    public Long getUrRoleId() {
        return this.urRoleId;
    }
    public void setUrRoleId(Long urRoleId) {
        this.urRoleId = urRoleId;
    }
    public Roles getRoles() {
        return this.roles;
    }

    public void setRoles(Roles roles) {
        this.roles = roles;
    }

}
