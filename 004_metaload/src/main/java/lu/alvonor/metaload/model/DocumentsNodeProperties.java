/*
 * Enum holding a single constant, DATASET_NAME, with no other members.
 */
package lu.alvonor.metaload.model;

public enum DocumentsNodeProperties {

	DATASET_NAME;

}
