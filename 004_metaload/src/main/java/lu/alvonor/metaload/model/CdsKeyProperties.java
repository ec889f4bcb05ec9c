/*
 * One key property, the dataset name, used on its own as a key.
 */
package lu.alvonor.metaload.model;

public enum CdsKeyProperties {

	DATASET_NAME;

}
