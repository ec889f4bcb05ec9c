/*
 * Enum holding a single constant, OBJECT_NAME, with no other members.
 */
package lu.alvonor.metaload.model;

public enum ConfidentialityRuleKeyProperties {
	
	OBJECT_NAME;
}
