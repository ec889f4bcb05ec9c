/*
 * Declares two enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum HierarchyKeyProperties {

	OBJECT_NAME,
	OBJECT_TYPE
}
