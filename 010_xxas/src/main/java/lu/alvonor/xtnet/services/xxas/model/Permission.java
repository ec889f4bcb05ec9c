/*
 * A bean with no logic: each field is set and read through its plain getter and setter pair,
 * nothing is checked or converted, and fields start null or false until set.
 */
package lu.alvonor.xtnet.services.xxas.model;

/**
 * The permissions a user holds on one repository object, with the role that gives them.
 */
public class Permission {
    /**
     * Numeric id of the object, kept apart from the external id string below; either may be left
     * null.
     */
    private Long objectId;
    private String objectExternalId;
    private String objectName;
    private String objectType;
    /**
     * Role is a plain string with no link to the flags; nothing here keeps the two consistent.
     */
    private String role;
    /**
     * Visibility and accessibility are free strings, not booleans: the class gives their text no
     * meaning, so readers must compare against whatever values the filling code uses.
     */
    private String isVisible;
    private String isAccessible;
    /**
     * The four action flags are primitives, so an unset flag reads as false, the same as a
     * permission explicitly withheld.
     */
    private boolean readPermission;
    private boolean writePermission;
    private boolean alterPermission;
    private boolean dropPermission;

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getObjectExternalId() {
        return objectExternalId;
    }

    public void setObjectExternalId(String objectExternalId) {
        this.objectExternalId = objectExternalId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getIsAccessible() {
        return isAccessible;
    }

    public void setIsAccessible(String isAccessible) {
        this.isAccessible = isAccessible;
    }

    public boolean isReadPermission() {
        return readPermission;
    }

    public void setReadPermission(boolean readPermission) {
        this.readPermission = readPermission;
    }

    public boolean isWritePermission() {
        return writePermission;
    }

    public void setWritePermission(boolean writePermission) {
        this.writePermission = writePermission;
    }

    public boolean isAlterPermission() {
        return alterPermission;
    }

    public void setAlterPermission(boolean alterPermission) {
        this.alterPermission = alterPermission;
    }

    public boolean isDropPermission() {
        return dropPermission;
    }

    public void setDropPermission(boolean dropPermission) {
        this.dropPermission = dropPermission;
    }
}
