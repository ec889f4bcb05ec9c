/*
 * A serializable entity whose identity is a composite ParentChildRelationId built from a parent
 * id, a child id and a hierarchy id, plus a hierarchy level that starts at 0. Equality and hash
 * code depend only on that id.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class ParentChildRelation implements Serializable {

    private static final long serialVersionUID = -2730970939958279573L;
    private ParentChildRelationId id = null;

    private int hierarchyLevel = 0;

    /** default constructor */
    public ParentChildRelation() {

    }

    public ParentChildRelation(Long hierarchyId, String parentId,
            String childId) {
        // The arguments are passed to ParentChildRelationId in the order parent id, child id,
        // hierarchy id. This differs from this constructor's own parameter order.
        id = new ParentChildRelationId(parentId, childId,
                hierarchyId);
    }

    public void setId(ParentChildRelationId id) {
        this.id = id;
    }

    public ParentChildRelationId getId() {
        return id;
    }

    public void setHierarchyLevel(int hierarchyLevel) {
        this.hierarchyLevel = hierarchyLevel;
    }

    public int getHierarchyLevel() {
        return hierarchyLevel;
    }

    @Override
    public int hashCode() {
        // Every relation with a null id hashes to 1, which is consistent with equals treating two
        // null-id relations as equal.
        return id != null ? id.hashCode() : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParentChildRelation)) {
            return false;
        }
        ParentChildRelation oth = (ParentChildRelation) obj;
        // Two relations are equal when both ids are null or the ids are equal. hierarchyLevel is
        // ignored, so relations that differ only in level compare equal.
        if (oth.getId() != null) {
            if (!oth.getId().equals(id)) {
                return false;
            }
        } else if (id != null) {
            return false;
        }
        return true;
    }

}
