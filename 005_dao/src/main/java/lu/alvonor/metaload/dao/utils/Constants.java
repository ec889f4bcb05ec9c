/*
 * Holds shared string constants for relation roles, lookup keys and cardinalities, plus default
 * boundary dates and a helper that parses yyyy-MM-dd strings. DEFAULT_BOV and DEFAULT_EOV are
 * computed by parseDate during class initialisation. Because parseDate builds its own formatter,
 * they do not depend on SF being initialised first.
 */
package lu.alvonor.metaload.dao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

	public static final String RELATION_PARENT_ROLE 	= "PARENT";
	public static final String RELATION_CHILD_ROLE 	= "CHILD";
	public static final String RELATION_TARGET_ROLE 	= "TARGET";
	public static final String RELATION_SOURCE_ROLE 	= "SOURCE";
	
	//Dao Context Provider Bean keys
	public static final String BEAN_KEY_METALOAD_DATASOURCE									= "metaloadDataSource";
	public static final String BEAN_KEY_OVERIDEN_BY_PARAMETERS 							= "overidenByParameters";
	public static final String BEAN_KEY_METALOAD_OPERATING_MODE 						= "metaloadOperatingMode";
	public static final String BEAN_KEY_METALOAD_DAO_FACTORY							= "metaloadDaoFactory";
	public static final String BEAN_KEY_NOMENCLATURE_DAO							    = "nomenclatureDao";
	public static final String BEAN_KEY_RELATION_SP_DAO 						    	= "relationSpDao";
	public static final String BEAN_KEY_ATTACHMENT_DAO 						    		= "attachmentDao";
	public static final String BEAN_KEY_FOOTNOTES_DAO 										= "footnotesDao";
	public static final String BEAN_KEY_RELATION_DAO 							   		= "relationDao";
	public static final String BEAN_KEY_BINARY_DAO 												= "binaryDao";
	public static final String BEAN_KEY_IMLIST_DAO 							   				= "imlistDao";
	public static final String BEAN_KEY_TAGS_DAO 							   					= "tagsDao";
	public static final String BEAN_KEY_CONFINDENTIALITY_RULES_DAO 						= "confidentialityRuleDao";
	public static final String BEAN_KEY_PDS_DAO 							   							= "pdsDao";
	public static final String BEAN_KEY_CDS_DAO 							   							= "cdsDao";
	public static final String BEAN_KEY_NDS_DAO 							   							= "ndsDao";
	public static final String BEAN_KEY_DOMAIN_DAO 													= "domainDao";
	public static final String BEAN_KEY_OBJECT_TEXTS_DAO										= "objectTextsDao";
	public static final String BEAN_KEY_OBJECT_ATTRIBUTES_DAO								= "objectAttributesDao";
	public static final String BEAN_KEY_OBJECT_MAPPINGS_DAO									= "objectMappingsDao";
	public static final String BEAN_KEY_ORACLE_SYNONYM_DAO									= "oracleSynonymDao";
	public static final String BEAN_KEY_HIERARCHY_DAO												= "hierarchyDao";
	public static final String BEAN_KEY_XXAS_CLIENT													= "xxasClient";
	public static final String BEAN_KEY_META_DATA_EDITOR_SERVICE						= "metaDataEditorService";	
	
	public static final String BEAN_TABLESPACES_KEY 											= "tablespaces";

	/**
	 * Each key in this group has a string value identical to its constant name; for example
	 * GROUP_ID_KEY holds "GROUP_ID_KEY".
	 */
	public static final String NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE			 = 	"NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE";
	public static final String NOMENCLATURE_STORAGE_TABLE			 = 	"NOMENCLATURE_STORAGE_TABLE";
	public static final String RELATION_STORAGE_TABLE			 =	"RELATION_STORAGE_TABLE";
	public static final String IMLIST_STORAGE_TABLE			 =	"IMLIST_STORAGE_TABLE";
	public static final String TABLESPACE_FOR_TABLE_KEY					 	 =	"TABLESPACE_FOR_TABLE_KEY";
	public static final String GROUP_ID_KEY							 = "GROUP_ID_KEY";
	public static final String FILE_LOCATION_KEY		 		= "FILE_LOCATION_KEY";
	public static final String USERNAME_KEY													= "USERNAME_KEY";
	public static final String INLINE_DATA_FOLDER_PATH_KEY					= "INLINE_DATA_FOLDER_PATH_KEY";
	public static final String TABLESPACE_FOR_INDEX_KEY							= "TABLESPACE_FOR_INDEX_KEY";
	
	
	/**
	 * Shared formatter with English locale; parseDate does not use it.
	 */
	public static final SimpleDateFormat SF = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	/**
	 * "1950-01-01" parses to midnight at the start of that day in the JVM's default time zone,
	 * since the formatter sets no zone.
	 */
	public static final Date DEFAULT_BOV = parseDate("1950-01-01");
	/**
	 * The upper default, 2500-12-31, is likewise midnight in the default time zone.
	 */
	public static final Date DEFAULT_EOV = parseDate("2500-12-31");
	

	/**
	 * Both orderings of the many-to-many notation are separate constants, so a comparison against
	 * one will not match the other.
	 */
	public static final String RELATION_CARDINALITY_NM = "N:M";
	public static final String RELATION_CARDINALITY_MN = "M:N";
	
	public static final String TEMPORALITY_S = "S";
	
	/**
	 * 
	 * @param strDate must be in format yyyy-MM-dd
	 * @return the parsed date, or null if it cannot be parsed
	 */
	public static Date parseDate(String strDate) {
		// Stays null unless parsing succeeds, which produces the documented null result.
		Date resD = null;
		try {
			// Each call builds its own formatter, so it shares no parsing state with SF or other
			// callers. The default lenient mode rolls an out-of-range month or day into the
			// following month or year instead of failing. A null input throws NullPointerException
			// rather than returning null.
			resD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(strDate);
		} catch (ParseException e) { }
		return resD;
	}
}
