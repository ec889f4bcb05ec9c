/*
 * Declares a single enum constant and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum NOKeyProperties {
	OBJECT_NAME

}
