/*
 * Declares five enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum ObjectAttributesProperties {
	
	OBJECT_NAME,
	OBJECT_TYPE,
	ATTRIBUTE_NAME,
	ATTRIBUTE_OBJECT_NAME,
	ATTRIBUTE_OBJECT_TYPE

}
