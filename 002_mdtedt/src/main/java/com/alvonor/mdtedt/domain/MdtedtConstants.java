/*
 * Gathers the shared codes that domain code compares against: object-type and storage codes,
 * datatype names, implementation and list types, action markers, permission and role names,
 * presence-table column names, grid header keys and language names. It holds no logic, only
 * literals; the BigDecimal defaults are created once when the class initialises. Several codes
 * repeat across groups, such as "O", "D", "S", "F", "HOR" and "USE", so a raw code only identifies
 * something together with the group it is read from. Most fields are final, but some are plain
 * static fields that any caller can reassign.
 */
package com.alvonor.mdtedt.domain;

import java.math.BigDecimal;

public class MdtedtConstants {

	/**
	 * Three-letter attribute type codes. DOC is not the same string as CDS_AT_CODE_DOCUMENT
	 * ("DOCUMENT") further down, so the two are not interchangeable.
	 */
	public final static String	CDS_AT_TYPE_DIMENSION     				= "DIM" ;
	public final static String	CDS_AT_TYPE_INDICATOR     				= "IND" ;
	public final static String	CDS_AT_TYPE_DOCUMENT      				= "DOC" ;
	
	/**
	 * Indicator sub-types are three-letter codes too, but they form a separate group from the
	 * attribute types above.
	 */
	public final static String	CDS_INDICATOR_TYPE_DATA     			= "DAT" ;
	public final static String	CDS_INDICATOR_TYPE_STATUS   			= "STA" ;
	
	
	/**
	 * Object-type codes are mostly two letters, but LAB, TYPE, ACL and OCL are longer and the
	 * temporality codes are single letters, so code that assumes a fixed length will misread some
	 * of them.
	 */
	public final static String	OBJ_TYPE_DATASET		      			= "DS";
	public static final String OBJ_TYPE_NORMALISED_DATASET = "RD";
	public final static String	OBJ_TYPE_NOMENCLATURE	      			= "NO";
	public final static String	OBJ_TYPE_NOMENCLATURE_ELEMENT	      	= "NE";
	public final static String	OBJ_TYPE_IMLIST		      				= "IL";
	public final static String	OBJ_TYPE_DATASET_DOMAIN		      		= "DD";
	public final static String	OBJ_TYPE_NOMENCLATURE_DOMAIN	      	= "ND";
	public final static String	OBJ_TYPE_LABEL_NOMENCLATURE_ATTRIBUTE	= "LAB";
	/**
	 * "D" and "S" are also the values of IMLIST_TYPE_DYNAMIC and IMLIST_TYPE_SUBSET, and "D" also
	 * of OBJECT_TEXTS_TYPE_D and IMLIST_MASTERS_IMM_TYPE_D, so a bare letter does not show its
	 * group.
	 */
	public final static String	OBJ_TYPE_NOMENCLATURE_TEMPORALITY_DYNAMIC	= "D";
	public final static String	OBJ_TYPE_NOMENCLATURE_TEMPORALITY_STATIC	= "S";
	public final static String	OBJ_TYPE_OBJECT_ATTRIBUTES_INTERNAL_TYPE	= "TYPE";
	public final static String	OBJ_TYPE_OBJECT_ATTRIBUTES_INTERNAL__VALUE_ACL	= "ACL";
	public final static String	OBJ_TYPE_OBJECT_ATTRIBUTES_INTERNAL__VALUE_OCL	= "OCL";
	public final static String	OBJ_TYPE_USER_MESSAGE = "UM";
	public final static String	OBJ_TYPE_ORACLE_TABLE= "OT";
	public final static String	OBJ_TYPE_ORACLE_VIEW= "OV";
	public final static String	OBJ_TYPE_ORACLE_SYNONYM= "OS";
	public final static String	OBJ_TYPE_GLOBAL_DOMAIN= "GD";
	/**
	 * One-letter storage codes. "O" is the same string as STORAGE_TYPE_ORACLE below, and "F" also
	 * equals IMLIST_TYPE_FREE.
	 */
	public final static String	OBJ_STORAGE_TYPE_ORACLE= "O";
	public final static String	OBJ_STORAGE_TYPE_FILE = "F";
	public final static String	OBJ_STORAGE_TYPE_EXPRESS = "E";
	public final static String	OBJ_STORAGE_TYPE_FAME = "A";


	
	/**
	 * Datatype names as text; the LONG constant holds "CLOB". "CHAR" is also the lookup text of
	 * ColumnType.VARCHAR2, while "VARCHAR2" and "NUMBER" here make ColumnType.get return null.
	 */
	public final static String	CDS_AT_DATATYPE_CHAR     				= "CHAR" ;
	public final static String	CDS_AT_DATATYPE_LONG    				= "CLOB" ;
	public final static String	CDS_AT_DATATYPE_NUMBER      			= "NUMBER" ;
	public final static String	CDS_AT_DATATYPE_VARCHAR2    			= "VARCHAR2" ;
	public final static String	CDS_AT_DATATYPE_DATE     				= "DATE";
	
	/**
	 * This block, the size units and the system user and default blocks below are non-final
	 * statics, so an assignment anywhere changes the value for every reader. Unlike the final
	 * String constants, they also cannot be used as switch case labels.
	 */
	public static String	CDS_AT_ACTION_ADD           				= "ADD" ;
	public static String	YES			        						= "Y" ;
	public static String	NO					        				= "N" ;
	
	// size units
	public static String	KB			        						= "KB" ;
	public static String	MB			        						= "MB" ;
	public static String	GB			        						= "GB" ;
	public static String	B			        						= "B" ;
	
	/**
	 * Dataset measure kinds; the four values are distinct final literals, so they work as switch
	 * case labels.
	 */
	public final static String	DATASET_MEASURE_TYPE_DATA			= "DATA";
	public final static String	DATASET_MEASURE_TYPE_REF_TO_NOMENCLATURE_CODE	= "REF";

	public static final String DATASET_MEASURE_TYPE_TEXTUAL = "TEXTUAL";

	public static final String DATASET_MEASURE_TYPE_TEMPORAL = "TEMPORAL";

	public final static String	DEFAULT_NDS_TYPE					= "M";
	
	public final static String	STORAGE_TYPE_ORACLE					= "O";
	
	/**
	 * "HOR" appears in both the mapping group and the implementation group, so comparing the raw
	 * string cannot tell a horizontal mapping from a horizontalised implementation.
	 */
	public final static String	NDS_PDS_MAPPING_HOR					= "HOR";
	public final static String	NDS_PDS_MAPPING_DIR					= "DIR";

	public final static String	NDS_AT_IMPLEMENTATION_HORIZONTALISED = "HOR";
	public final static String	NDS_AT_IMPLEMENTATION_NOR			= "NOR";
	public final static String	NDS_AT_IMPLEMENTATION_HCL			= "HCL";
	public final static String	NDS_AT_IMPLEMENTATION_FACTORIZED	= "NHO";
	
	/**
	 * Imlist types are single letters, and D, S and F also occur as codes in other groups of this
	 * class.
	 */
	public final static String	IMLIST_TYPE_COMPLETE				= "C";
	public final static String	IMLIST_TYPE_SUBSET					= "S";
	public final static String	IMLIST_TYPE_DYNAMIC					= "D";
	public final static String	IMLIST_TYPE_FREE					= "F";
	public final static String	IMLIST_TYPE_RANGE					= "R";

	public final static String	IMLIST_STORAGE_TAB					= "IMLIST_CODES";
	
	/**
	 * READER_ROLE below holds this same text, so the authorised-users list name and the reader
	 * role compare equal.
	 */
	public final static String	ACCESS_LIST_AUTHORISED_USERS_LIST			= "AUTHORISED_USERS_LIST";
	
	public final static String	ACCESS_LIST_PROHIBITED_USERS_LIST		= "PROHIBITED_USERS_LIST";
	public final static String OBJ_TYPE_STORAGE_TAB_SYSTEM_LIST_CODES ="SYSTEM_LIST_CODES"; 
	
	/**
	 * Boxed Short user types 1 to 4; compare them with equals, since == on Short tests identity
	 * rather than value.
	 */
	public final static Short	OBJ_TYPE_USER_TYPE_NORMAL			= (short) 1;
	public final static Short	OBJ_TYPE_USER_TYPE_WEB				= (short) 2;
	public final static Short	OBJ_TYPE_USER_TYPE_WEB_PRIVILEGED	= (short) 3;
	public final static Short	OBJ_TYPE_USER_TYPE_SUPER_USER		= (short) 4;
	/**
	 * Upper-case object kind names. INDICATORS_DIMENSION is "INDICATORS", which is a different
	 * string from INDICATOR.
	 */
	public static final String DATASET = "DATASET";
	public static final String NORMALISED_DATASET = "NORMALISED_DATASET";
	public final static String DIMENSION="DIMENSION";
	public final static String INDICATOR="INDICATOR";
	public final static String INDICATORS_DIMENSION = "INDICATORS";
	
	/**
	 * Two-letter system user codes, followed by the default storage settings for tables and views.
	 */
	public static String SYSTEM_USER = "SU";
	public static String SYSTEM_ADMINISTRATOR = "SA";
	public static String DEFAULT_OT_TABLESPACE = "NONE";
	/**
	 * The PCT values 10 and 40 fit in a byte and the increase fits in a short. The extent sizes
	 * are the BigDecimal values 500 and 50.
	 */
	public static byte DEFAULT_OT_PCT_FREE = 10;
	public static byte DEFAULT_OT_PCT_USED = 40;
	public static short DEFAULT_OT_PCT_INCREASE = 0;
	public static BigDecimal DEFAULT_OT_INITIAL_EXTENTS = new BigDecimal(500);
	public static BigDecimal DEFAULT_OT_NEXT_EXTENTS = new BigDecimal(50);
	public static short DEFAULT_OT_MIN_EXTENTS = 1;
	public static BigDecimal DEFAULT_OV_SQL_LENGTH = new BigDecimal(0);
	public static String DEFAULT_OV_SQL_STATEMENT = " ";
	public static final String DS_ATTRIBUTES_MAPS__DS_AM_TYPE__DIR = "DIR";
	public static final String DS_ATTRIBUTES_MAPS_DEPTH_TYPE_USE = "USE";
	public static final String NONE="";
	/**
	 * Action markers; each value is a distinct final literal, so they can be compared directly or
	 * used as switch labels.
	 */
	public static final String ACTION_NONE="NONE_ACTION";
	public static final String ACTION_TO_DELETE="ACTION_TO_DELETE";
	public static final String ACTION_TO_CREATE="ACTION_TO_CREATE";
	public static final String ACTION_TO_UPDATE="ACTION_TO_UPDATE";
	public static final String ACTION_TO_ATTACH="ACTION_TO_ATTACH";
	
	//hierarchy
	public static final int NO_HIERARCHY_LEVEL = -1;
	public static String OBJECT_HIERARCHY_NOT_CONSISTENT;
	/**
	 * Levels count up from the root at 0. NO_HIERARCHY_LEVEL is -1, below any real level, so a
	 * check of level >= HIERARCHY_ROOT_LEVEL excludes it.
	 */
	public static final int HIERARCHY_ROOT_LEVEL=0;
	

    /**
     * Placeholder tokens in a JDBC URL template, each delimited by '$'. String.replaceAll treats
     * '$' as a regex anchor, so replacing these tokens needs a literal match such as
     * String.replace.
     */
    public static final String JDBC_URL_DBSERVER_GAP = "$DBSERVER$";
    public static final String JDBC_URL_DBSERVERPORT_GAP = "$DBSERVERPORT$";
    public static final String JDBC_URL_DBNAME_GAP = "$DBNAME$";
    

	
    /**
     * Grid header keys are camelCase texts. The sub type key is "attachSubtype", which does not
     * follow the constant name, so copy the value rather than rebuild it from the name.
     */
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_SOURCE_EXTERNAL_ID = "sourceExternalId";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_SOURCE_ATTRIBUTE_NAME = "sourceAttributeName";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_SOURCE_ATTRIBUTE_VALUE = "sourceAttributeValue";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_ATTACHED_OBJECT_EXTERNAL_ID = "attachedObjectExternalId";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_TARGET_COLUMN_NAME = "targetColumnName";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_TARGET_KEY_NAME = "targetKeyName";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_TARGET_VALUE = "targetValue";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_LANGUAGE = "language";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_DESCRIPTION = "description";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_ATTACHMENT_TYPE = "attachmentType";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_ATTACHMENT_SUB_TYPE = "attachSubtype";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_IS_DEFAULT_ATTACHMENT = "isDefaultAttachment";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_TRIGGERING_EVENT = "triggeringEvent";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_INLINE_BINARY_CONTENT = "inlineBinaryContent";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_INLINE_CHARACTER_CONTENT = "inlineCharacterContent";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_OBJECT_LENGTH = "objectLength";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_DISPLAY_LENGTH = "displayLength";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_COMPRESSION_USED = "compressionUsed";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_SORT_ORDER = "sortOrder";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_CREATION_DATE = "creationDate";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_LAST_UPDATE_DATE = "lastUpdateDate";
    public static final String OBJECT_ATTACHMENT_DISPLAY_GRID_HEADER_MIME_TYPE = "mimeType";
    
    /**
     * The indicator precision of 30, boxed as a Short.
     */
    public static final Short INDICATORS_PRECISION = (short) 30;
    
    //presence
    public final static String DOC_TYPE_TABLE = "DOCTABLE";
    /**
     * These upper-case texts name the columns of the presence table.
     */
    public static final String DOC_INC_ID = "DOC_INC_ID";
    public static final String PRESENCE_TABLE_LAST_UPDATE = "LAST_UPDATE";
    public static final String PRESENCE_TABLE_LOAD_DATE = "LOAD_DATE";
    public static final String PRESENCE_TABLE_COMMENTS = "COMMENTS";
    public static final String PRESENCE_TABLE_DATA_PRESENT = "DATA_PRESENT";

    public static final String PRESENCE_DATA_UPDATE_TYPE_SCRIPT = "SCRIPT";
    public static final String PRESENCE_DATA_UPDATE_TYPE_MANUAL = "MANUAL";
    public static final String PRESENCE_DATA_UPDATE_TYPE_LOADING = "LOADING";
    
    /**
     * Three distinct presence status texts.
     */
    public static final String PRESENT = "PRESENT";
    public static final String MISSING = "MISSING";
    public static final String HIDDEN = "HIDDEN";
    
    //permissions and roles
    public static final String READ_PERMISSION = "READ";
    public static final String WRITE_PERMISSION = "WRITE";
    public static final String DROP_PERMISSION = "DROP";
    public static final String ALTER_PERMISSION = "ALTER";
    /**
     * READER_ROLE reuses the text of ACCESS_LIST_AUTHORISED_USERS_LIST; the other two roles are
     * their own upper-case words.
     */
    public static final String READER_ROLE = "AUTHORISED_USERS_LIST";
    public static final String OPERATOR_ROLE = "OPERATOR";
    public static final String MANAGER_ROLE = "MANAGER";
    
    public static final String CONDITION = "CONDITION";

    
    /**
     * "RE" and "RL" are separate relation codes, and OBJ_TYPE_RELATION_DOMAIN ("RM") at the end of
     * the class is a third.
     */
    public static final String OBJ_TYPE_RELATION = "RE";

    public static final String OBJ_TYPE_RELATION_SP = "RL";
    

    /**
     * "USE" is also the value of DS_ATTRIBUTES_MAPS_DEPTH_TYPE_USE.
     */
    public static final String  OBJ_DEPT_TYPE_USE="USE";
    public static final String NOMENCLATURE_MASTERS_NOM_TYPE_I = "I";
    public final static String OBJECT_TEXTS_TYPE_D = "D";
    public final static String IMLIST_MASTERS_IMM_TYPE_D = "D";
    /**
     * A boxed Short zero; compare it with equals.
     */
    public final static Short	IMLIST_MASTERS_IMM_HOR_TIMES_0	= (short) 0;
    public static final String CDS_AT_CODE_DOCUMENT="DOCUMENT";
    
    public static final String USER_TABLES = "USER_TABLES";
    
    /**
     * Full language names and two-letter codes are separate constants, and nothing here maps one
     * to the other.
     */
    public static final String LANGUAGE_ENGLISH = "ENGLISH";
    public static final String LANGUAGE_FRENCH = "FRENCH";
    public static final String LANGUAGE_GERMAN = "GERMAN";
    public static final String LANGUAGE_EN = "EN";
    public static final String LANGUAGE_FR = "FR";
    public static final String LANGUAGE_DE = "DE";
    
    
    /**
     * The system nomenclature names share the NO_SYSTEM_ prefix.
     */
    public final static String SYS_NOM_DATASETS ="NO_SYSTEM_DATASETS";
    public final static String SYS_NOM_DOMAINS ="NO_SYSTEM_DOMAINS";
    public final static String SYS_NOM_DIMENSIONS ="NO_SYSTEM_DIMENSIONS";
    
    public final static String COMEXT ="";
    
	public final static String OBJ_TYPE_RELATION_DOMAIN = "RM";
}
