/*
 * Declares three enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum DomainKeyProperties {
	OBJECT_NAME,
	OBJECT_TYPE,
	DAG_ID
}
