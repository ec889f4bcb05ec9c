/*
 * Declares four enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum ObjectTextsKeyProperties {
	OBJECT_NAME,
	OBJECT_TYPE,
	TEXT_TYPE,
	TEXT_LANGUAGE

}
