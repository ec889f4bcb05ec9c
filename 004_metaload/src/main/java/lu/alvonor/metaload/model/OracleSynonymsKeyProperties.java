/*
 * Declares a single enum constant and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum OracleSynonymsKeyProperties {

	OBJECT_NAME
}
