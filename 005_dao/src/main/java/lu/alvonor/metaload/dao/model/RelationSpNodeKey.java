/*
 * Key for a relation node made of a begin date and a code, which alone decide equality and
 * hashing. The numeric id and the cluster are extra mutable data outside identity, so assigning a
 * cluster to a key already in a hash set keeps it findable.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Date;

public class RelationSpNodeKey {

	private Date incBeginDate;
	private String incCode;
	private Long incCdId;
	private Cluster cluster;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// java.util.Date hashes and compares on its millisecond value, so two dates at the same
		// instant with the same code give equal keys; null fields add 0.
		result = prime * result + ((incBeginDate == null) ? 0 : incBeginDate.hashCode());
		result = prime * result + ((incCode == null) ? 0 : incCode.hashCode());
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
		RelationSpNodeKey other = (RelationSpNodeKey) obj;
		if (incBeginDate == null) {
			if (other.incBeginDate != null)
				return false;
		} else if (!incBeginDate.equals(other.incBeginDate))
			return false;
		if (incCode == null) {
			if (other.incCode != null)
				return false;
		} else if (!incCode.equals(other.incCode))
			return false;
		return true;
	}

	public RelationSpNodeKey(Date incBeginDate, String incCode) {
		this.incBeginDate = incBeginDate;
		this.incCode = incCode;
	}

	public Date getIncBeginDate() {
		return incBeginDate;
	}

	/**
	 * Changes equals and hashCode, so it must not be called while the key is in a hashed
	 * collection or inside a node held in one.
	 */
	public void setIncBeginDate(Date incBeginDate) {
		this.incBeginDate = incBeginDate;
	}

	public String getIncCode() {
		return incCode;
	}

	public Long getIncCdId() {
		return incCdId;
	}

	public void setIncCdId(Long incCdId) {
		this.incCdId = incCdId;
	}

	@Override
	public String toString() {
		// The cluster part is printed only when a cluster is set, which avoids dereferencing null.
		if (cluster != null)
			return "[[code=" + getIncCode() + "]" + "[beginDate=" + getIncBeginDate() + "]" + "[cluster="
					+ cluster.getId() + "]]";
		else
			return "[[code=" + getIncCode() + "]" + "[beginDate=" + getIncBeginDate() + "]]";
	}

	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}

	public Cluster getCluster() {
		return cluster;
	}
}
