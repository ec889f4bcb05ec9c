/*
 * Orders RelationSpNode objects by the begin date of their node relation key, placing null nodes
 * first.
 */
package lu.alvonor.metaload.dao.model;

import java.io.Serializable;
import java.util.Comparator;

public class NodeRelationSpComparator implements Comparator, Serializable {

    public int compare(Object o1, Object o2) {
        RelationSpNode nodeRelationSp1 = (RelationSpNode) o1;
        RelationSpNode nodeRelationSp2 = (RelationSpNode) o2;

        // Two nulls compare equal and a single null sorts first; a non-null argument that is not a
        // RelationSpNode fails the cast above with ClassCastException.
        if (nodeRelationSp1 == null && o2 == null) {
            return 0;
        }

        if (nodeRelationSp1 == null) {
            return -1;
        }

        if (nodeRelationSp2 == null) {
            return 1;
        }

        return (nodeRelationSp1.getNodeRelationSpKey().getIncBeginDate().compareTo(nodeRelationSp2.getNodeRelationSpKey().getIncBeginDate()));
    }
}
