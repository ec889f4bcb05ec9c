/*
 * Holds the insert statement for DOCUMENT_MASTERS, whose three placeholders bind the object id,
 * storage table and type in that order.
 */
package lu.alvonor.metaload.dao.db;

public class Query {
	public static final String INSERT_DOCUMENT_MASTERS = "INSERT INTO DOCUMENT_MASTERS ( DOC_OBJ_ID, DOC_STORAGE_TAB, DOC_TYPE ) VALUES ( ?, ?, ?)";
	
}
