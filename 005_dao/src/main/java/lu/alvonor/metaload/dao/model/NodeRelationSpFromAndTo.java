/*
 * Models one directed relation as a pair of RelationSpNode ends and gathers connected relations
 * into clusters. The constructor points each end back at this relation, which lets the walk go
 * from a neighbouring node to the relation that owns it. addPredecessorsAndSuccessorsToCluster
 * starts a recursive walk that adds reachable relations to the clusters held by the end nodes.
 * Flags on each node stop a direction from being expanded twice. The cluster id and the IncCdId
 * values are not stored here but are read and written through the end nodes.
 */
package lu.alvonor.metaload.dao.model;

public class NodeRelationSpFromAndTo {

    /**
     * Database id; it takes no part in equals or hashCode.
     */
    private Long id;
    
    private RelationSpNode from;
    
    private RelationSpNode to;
    
    
    
    /**
     * Both ends must be non-null, because each is given a back-reference to this relation straight
     * away.
     */
    public NodeRelationSpFromAndTo(RelationSpNode from, RelationSpNode to) {
        super();
        this.from = from;
        this.from.setNodeRelationSpFromAndTo(this);
        this.to = to;
        this.to.setNodeRelationSpFromAndTo(this);
    }
    
    
    
    
    
    /**
     * The hash is built only from the two ends, in order; with both ends null it is 31*(31*1+0)+0
     * = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((from == null) ? 0 : from.hashCode());
        result = prime * result + ((to == null) ? 0 : to.hashCode());
        return result;
    }




    /**
     * Two relations are equal when their from ends and their to ends are equal, or both null; ids
     * are ignored, so two relations with different ids but the same ends compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NodeRelationSpFromAndTo other = (NodeRelationSpFromAndTo) obj;
        if (from == null) {
            if (other.from != null)
                return false;
        } else if (!from.equals(other.from))
            return false;
        if (to == null) {
            if (other.to != null)
                return false;
        } else if (!to.equals(other.to))
            return false;
        return true;
    }




    /**
     * Unlike the constructor, this setter does not give the node a back-reference, so the node set
     * here does not point back to this relation.
     */
    public void setFrom(RelationSpNode from) {
        this.from = from;
    }
    public RelationSpNode getFrom() {
        return from;
    }
    public void setTo(RelationSpNode to) {
        this.to = to;
    }
    public RelationSpNode getTo() {
        return to;
    }






    public void setId(Long id) {
        this.id = id;
    }






    public Long getId() {
        return id;
    }
    
    
    /**
     * Produces for instance "[[from=X]-->[to=Y]]", where X and Y come from the nodes' own
     * toString.
     */
    @Override
    public String toString() {
        return "[[from=" + from + "]-->[to=" + to + "]]";
    }




    // Walks the predecessors of the "from" node recursively into its cluster;
    // the flags on the node keep each direction from being visited twice.
    private void addPredecessorsToCluster() {
        // The flag is raised before the loop, so a cycle that leads back to this node finds it
        // already expanded and the recursion stops.
        if (!getFrom().isPredecessorsAddedToCluster() && getFrom().getPredecessors()!=null && getFrom().getPredecessors().size()!=0 )  {
            getFrom().setPredecessorsAddedToCluster(true);
            for (RelationSpNode nfrsn: getFrom().getPredecessors()) {
                // The predecessor's owning relation goes into this from node's cluster and is then
                // expanded in both directions.
                getFrom().getCluster().addElement(nfrsn.getNodeRelationSpFromAndTo()); 
                nfrsn.getNodeRelationSpFromAndTo().addPredecessorsToCluster();
                nfrsn.getNodeRelationSpFromAndTo().addSuccessorsToCluster();
            }
        }
        
        if (!getFrom().isSuccessorsAddedToCluster() &&getFrom().getSuccessors()!=null && getFrom().getSuccessors().size()!=0)  {
            getFrom().setSuccessorsAddedToCluster(true);
            for (RelationSpNode nfrsn: getFrom().getSuccessors()) { 
                // Successors of the from node are added without recursion, and this check keeps
                // the relation from adding itself.
                if (nfrsn.getNodeRelationSpFromAndTo()!=this)
                    getFrom().getCluster().addElement(nfrsn.getNodeRelationSpFromAndTo());
            }
        }
        
    }




    // Mirror of addPredecessorsToCluster, starting from the "to" node's successors.
    private void addSuccessorsToCluster() {
        
        // Same guard as on the predecessor side: the flag is raised before recursing, so cycles
        // end.
        if (!getTo().isSuccessorsAddedToCluster() &&getTo().getSuccessors()!=null && getTo().getSuccessors().size()!=0)  {
            getTo().setSuccessorsAddedToCluster(true);
            for (RelationSpNode nfrsn: getTo().getSuccessors()) { 
                getTo().getCluster().addElement(nfrsn.getNodeRelationSpFromAndTo());
                nfrsn.getNodeRelationSpFromAndTo().addSuccessorsToCluster();
                nfrsn.getNodeRelationSpFromAndTo().addPredecessorsToCluster();
            }
        }

        // Predecessors of the to node are added but not expanded, and this relation itself is
        // skipped.
        if (!getTo().isPredecessorsAddedToCluster() &&getTo().getPredecessors()!=null && getTo().getPredecessors().size()!=0)  {
            getTo().setPredecessorsAddedToCluster(true);
            for (RelationSpNode nfrsn: getTo().getPredecessors()) { 
                if (nfrsn.getNodeRelationSpFromAndTo()!=this)
                    getTo().getCluster().addElement(nfrsn.getNodeRelationSpFromAndTo());
            }
        }
        
    }

    /**
     * Successors are walked before predecessors. A second call does nothing, because every
     * non-empty direction already has its flag set.
     */
    public void addPredecessorsAndSuccessorsToCluster() {
        addSuccessorsToCluster();
        addPredecessorsToCluster();
    }




    /**
     * Writes the id onto the from node's cluster, so every relation holding that same cluster
     * object sees the new id.
     */
    public void setClusterId(Long clusterId) {
        getFrom().getCluster().setId(clusterId);

    }




    public Long getClusterId() {
        return getFrom().getCluster().getId();
    }




    /**
     * Delegates to the from node's key, and the to side has a matching getter and setter below.
     */
    public Long getFromIncCdId() {
        return getFrom().getNodeRelationSpKey().getIncCdId();
    }




    public void setFromIncCdId(Long incCdId) {
        getFrom().getNodeRelationSpKey().setIncCdId(incCdId);
    }




    public Long getToIncCdId() {
        return getTo().getNodeRelationSpKey().getIncCdId();
    }




    public void setToIncCdId(Long incCdId) {
        getTo().getNodeRelationSpKey().setIncCdId(incCdId);
    }
}
