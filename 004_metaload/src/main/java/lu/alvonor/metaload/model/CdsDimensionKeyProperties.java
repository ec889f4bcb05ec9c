/*
 * Two key properties: the dataset name and the dimension name.
 */
package lu.alvonor.metaload.model;

public enum CdsDimensionKeyProperties {
	
	DATASET_NAME,
	DIMENSION_NAME;

}
