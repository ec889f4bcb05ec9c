/*
 * Lists the property keys of an attachment: source, target, description and language.
 */
package lu.alvonor.metaload.model;

public enum AttachmentProperties {

	TYPE,
	SRC_OBJ_NAME,
	SRC_OBJ_TYPE,
	OBJ_ATTR,
	SUB_TYPE,
	TGT_OBJ_NAME,
	TGT_OBJ_TYPE,
	TGT_OBJ_VAL,
	DESC,
	LANG

}
