/*
 * Declares four enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum HierarchyBranchKeyProperties {
	ROOT_NAME,
	ROOT_TYPE,
	LEAF_NAME,
	LEAF_TYPE
}
