/*
 * Declares two enum constants and nothing else, with no fields or methods.
 */
package lu.alvonor.metaload.model;

public enum FootnoteProperties {
	DATASET_NAME,
	ATTRIBUT
}
