/*
 * Twelve constants naming kinds of attachment; their order fixes each ordinal.
 */
package lu.alvonor.metaload.dao.model;

public enum AttachmentType {
AGGREGATE,
FILE,
RELATION_LABEL,
RELATION_SORT_ORDER,
LABEL,
SORT_ORDER,
FOOTER,
HEADER,
GRPREL,
HRYREL,
MAPREL,
TOOLS
}
