/*
 * Two property keys that identify an object by its name and its type.
 */
package lu.alvonor.metaload.model;

public enum AttachmentsNodeProperties {
	
	OBJECT_NAME,
	OBJECT_TYPE

}
