/*
 * Two key properties: the dataset name and the indicator name.
 */
package lu.alvonor.metaload.model;

public enum CdsIndicatorKeyProperties {
	
	DATASET_NAME,
	INDICATOR_NAME;

}
