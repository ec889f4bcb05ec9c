/*
 * Records which metaload permissions one Comext object needs, together with an optional external
 * id. Callers pass permission sets to the public addMetaloadPermission, which merges them one at a
 * time into a single EnumSet and logs each newly added permission at info level. toString renders
 * the key, the external id and the permissions for log output.
 */
package lu.alvonor.metaload.dao.model;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ComextObjectActions {
	private static final Log log = LogFactory
			.getLog(ComextObjectActions.class);
	private ComextVirtualObjectKey comextObjectKey;
	/**
	 * Stays null until the first permission is added, so for an object that needs nothing,
	 * getPermissions returns null and toString prints null.
	 */
	private Set<MetaloadPermission> permissions;
	private String externalId;

	public ComextObjectActions(ComextVirtualObjectKey comextObjectKey) {
		this.comextObjectKey = comextObjectKey;
	}

	public ComextVirtualObjectKey getComextObjectKey() {
		return comextObjectKey;
	}

	private void addMetaloadPermission(MetaloadPermission metaloadPermission) {
		// Duplicates return early, so each permission is stored and logged only once, however many
		// sets carry it.
		if ((this.permissions != null)
				&& (this.permissions.contains(metaloadPermission))) {
			return;
		}

		if (this.permissions != null) {
			this.permissions.add(metaloadPermission);
			log.info("[" + metaloadPermission.name() + "] permission needed for " + getComextObjectKey());
		} else {
			// The first add creates the set lazily; EnumSet.of returns a mutable set, so later
			// adds go into it.
			this.permissions = EnumSet.of(metaloadPermission);
			log.info("[" + metaloadPermission.name() + "] permission needed for " + getComextObjectKey());
		}
	}

	/**
	 * A null argument throws NullPointerException at iterator(); an empty set changes nothing.
	 */
	public void addMetaloadPermission(
			Set<MetaloadPermission> metaloadPermissions) {
		for (Iterator iterator = metaloadPermissions.iterator(); iterator
				.hasNext();) {
			MetaloadPermission metaloadPermission = (MetaloadPermission) iterator
					.next();
			addMetaloadPermission(metaloadPermission);
		}
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[");
		stringBuffer.append(this.comextObjectKey.toString());
		stringBuffer.append("]");
		// The external id part is left out when the id is null or empty, so a fresh object prints
		// as "[key][permissions=null]".
		if (StringUtils.isNotEmpty(getExternalId())) {
			stringBuffer.append("[externalId=");
			stringBuffer.append(getExternalId());
			stringBuffer.append("]");
		}
		stringBuffer.append("[permissions=");
		stringBuffer.append(this.permissions);
		stringBuffer.append("]]");
		return stringBuffer.toString();
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getExternalId() {
		return this.externalId;
	}

	public Set<MetaloadPermission> getPermissions() {
		return this.permissions;
	}
}
