/*
 * Node in a graph of relation records identified by a RelationSpNodeKey. Its predecessor and
 * successor lists are kept symmetric: adding a successor also records this node as that
 * successor's predecessor. Equality and hashing use only the key, so nodes with equal keys count
 * as the same node inside the lists. Derived counts and a flag summarise the links, and the
 * cluster is stored on keys rather than on the node.
 */
package lu.alvonor.metaload.dao.model;

import java.sql.Date;
import java.util.ArrayList;

public class RelationSpNode {
	/**
	 * Both flags start false and change only through their setters; nothing in this class reads
	 * them.
	 */
	private boolean successorsAddedToCluster = false;
	private boolean predecessorsAddedToCluster = false;
	private Date endDate;

	public boolean isSuccessorsAddedToCluster() {
		return successorsAddedToCluster;
	}

	public void setSuccessorsAddedToCluster(boolean successorsAddedToCluster) {
		this.successorsAddedToCluster = successorsAddedToCluster;
	}

	public boolean isPredecessorsAddedToCluster() {
		return predecessorsAddedToCluster;
	}

	public void setPredecessorsAddedToCluster(boolean predecessorsAddedToCluster) {
		this.predecessorsAddedToCluster = predecessorsAddedToCluster;
	}

	/**
	 * Null counts as empty. The result is 3 when both lists have entries, 2 for predecessors only,
	 * 1 for successors only and 0 for neither; one predecessor and a null successor list gives 2.
	 */
	public int getIncSprFlag() {
		if (predecessors != null && predecessors.size() != 0 && successors != null && successors.size() != 0)
			return 3; // SUCC + PRED
		if (predecessors != null && predecessors.size() != 0 && (successors == null || successors.size() == 0))
			return 2; // PRED
		if ((predecessors == null || predecessors.size() == 0) && successors != null && successors.size() != 0)
			return 1; // SUCC
		return 0;// STOOL
	}

	/**
	 * A null list counts as zero, as in getIncNumPred.
	 */
	public int getIncNumSucc() {
		if (successors != null)
			return successors.size();
		return 0;
	}

	public int getIncNumPred() {
		if (predecessors != null)
			return predecessors.size();
		return 0;
	}

	/**
	 * Sole input to equals and hashCode; replacing it while the node is in a list or hashed
	 * collection changes how contains finds it.
	 */
	private RelationSpNodeKey nodeRelationSpKey;

	/**
	 * Each list stays null until the first link in that direction, so readers must handle null as
	 * well as empty.
	 */
	private ArrayList<RelationSpNode> predecessors;
	private ArrayList<RelationSpNode> successors;

	/**
	 * Required by setCluster, which dereferences this pair and both its ends; setCluster throws
	 * NullPointerException if it is unset.
	 */
	private NodeRelationSpFromAndTo nodeRelationSpFromAndTo;

	public RelationSpNodeKey getNodeRelationSpKey() {
		return nodeRelationSpKey;
	}

	public void setNodeRelationSpKey(RelationSpNodeKey nodeRelationSpKey) {
		this.nodeRelationSpKey = nodeRelationSpKey;
	}

	public RelationSpNode(RelationSpNodeKey nodeRelationSpKey) {
		this.nodeRelationSpKey = nodeRelationSpKey;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nodeRelationSpKey == null) ? 0 : nodeRelationSpKey.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RelationSpNode other = (RelationSpNode) obj;
		if (nodeRelationSpKey == null) {
			if (other.nodeRelationSpKey != null)
				return false;
		} else if (!nodeRelationSpKey.equals(other.nodeRelationSpKey))
			return false;
		return true;
	}

	/**
	 * Private, so links start from addSuccessor; this side records the new predecessor and then
	 * asks it to record the reverse link.
	 */
	private void addPredecessor(RelationSpNode predecessor) {
		if (predecessors != null) {
			// If the node is already listed, only the missing reverse link is repaired and the
			// method stops; calling back unconditionally would bounce between the two methods
			// forever.
			if (predecessors.contains(predecessor)) {// already a
														// predecessor
				if (predecessor.getSuccessors() == null || !predecessor.getSuccessors().contains(this)) // without
																										// this
																										// could
																										// be
																										// circular
																										// in
																										// predecesoors
																										// and
																										// successors
					predecessor.addSuccessor(this);
				return;
			}
			this.predecessors.add(predecessor);
		} else {
			this.predecessors = new ArrayList<RelationSpNode>();
			this.predecessors.add(predecessor);
		}
		// Reached only after a new entry was added, so the reverse call happens once per new link.
		predecessor.addSuccessor(this);
	}

	public ArrayList<RelationSpNode> getPredecessors() {
		return predecessors;
	}

	/**
	 * Example a.addSuccessor(b): a lists b, then b.addPredecessor(a) lists a and calls
	 * a.addSuccessor(b) again, which finds b in a's list and a in b's predecessors, and returns.
	 * Because contains uses the key, a node whose key equals an existing successor's key is not
	 * added.
	 */
	public void addSuccessor(RelationSpNode successor) {
		if (successors != null) {
			if (successors.contains(successor)) {// already a successor
				if (successor.getPredecessors() == null || !successor.getPredecessors().contains(this)) // without
																										// this
																										// could
																										// be
																										// circular
																										// in
																										// predecesoors
																										// and
																										// successors
					successor.addPredecessor(this);
				return;
			}
			this.successors.add(successor);
		} else {
			this.successors = new ArrayList<RelationSpNode>();
			this.successors.add(successor);
		}
		successor.addPredecessor(this);
	}

	public ArrayList<RelationSpNode> getSuccessors() {
		return successors;
	}

	/**
	 * Read from this node's key, so the key must be non-null.
	 */
	public Cluster getCluster() {
		return getNodeRelationSpKey().getCluster();
	}

	@Override
	public String toString() {
		return "[[flag=" + getIncSprFlag() + "][" + "incNumSucc=" + getIncNumSucc() + "][" + "incNumPred="
				+ getIncNumPred() + "]" + "[" + "nodeRelationSpKey=" + getNodeRelationSpKey() + "]" + "]";
	}

	/**
	 * Writes the cluster onto the keys of both end nodes of the from-and-to pair, which need not
	 * include this node. getCluster reads this node's own key, so it reflects the change only when
	 * this node is one of those ends.
	 */
	public void setCluster(Cluster cluster) {
		getNodeRelationSpFromAndTo().getTo().getNodeRelationSpKey().setCluster(cluster);
		getNodeRelationSpFromAndTo().getFrom().getNodeRelationSpKey().setCluster(cluster);
	}

	public void setNodeRelationSpFromAndTo(NodeRelationSpFromAndTo nodeRelationSpFromAndTo) {
		this.nodeRelationSpFromAndTo = nodeRelationSpFromAndTo;
	}

	public NodeRelationSpFromAndTo getNodeRelationSpFromAndTo() {
		return this.nodeRelationSpFromAndTo;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getEndDate() {
		return endDate;
	}
}
