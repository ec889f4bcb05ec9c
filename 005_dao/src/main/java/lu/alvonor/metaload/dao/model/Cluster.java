/*
 * Groups relations into a cluster and marks their endpoints as belonging to it.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;

/**
 * Cluster Class used to stored nodeRelationSpFromAndTo
 * which characterize a cluster
 *
 */
public class Cluster {

    private Long id;

    private ArrayList<NodeRelationSpFromAndTo> elements = new ArrayList<NodeRelationSpFromAndTo>();

    public Cluster() {

    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Each endpoint gets this cluster only if it has none, so an endpoint keeps its first cluster.
     * Endpoints are assigned even when the relation is already listed, and the relation is
     * appended only if contains finds no equal entry.
     */
    public void addElement(NodeRelationSpFromAndTo nodeRelationSpFromAndTo) {
        if (nodeRelationSpFromAndTo.getFrom().getCluster() == null) {
            nodeRelationSpFromAndTo.getFrom().setCluster(this);
        }

        if (nodeRelationSpFromAndTo.getTo().getCluster() == null) {
            nodeRelationSpFromAndTo.getTo().setCluster(this);
        }

        if (!elements.contains(nodeRelationSpFromAndTo)) {
            elements.add(nodeRelationSpFromAndTo);

        }
    }

    public ArrayList<NodeRelationSpFromAndTo> getElements() {
        return elements;
    }

    @Override
    public String toString() {
        return "[[id=" + id + "][elements=" + elements + "]]";
    }
}
