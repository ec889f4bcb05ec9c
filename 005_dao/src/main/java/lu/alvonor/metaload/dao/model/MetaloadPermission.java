/*
 * Enumerates five permission kinds: read, write, alter, drop, create.
 */
package lu.alvonor.metaload.dao.model;

public enum MetaloadPermission {
	READ, WRITE, ALTER, DROP, CREATE;
}
