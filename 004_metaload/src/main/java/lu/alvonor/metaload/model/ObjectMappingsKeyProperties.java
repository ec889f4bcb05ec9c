/*
 * Declares two enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum ObjectMappingsKeyProperties {
	CDS_OBJECT_NAME,
	NDS_OBJECT_NAME

}
