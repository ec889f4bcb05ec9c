/*
 * Maps three datatype kinds to database type names and back, and builds label storage table names
 * from a type name. Both static methods throw LoadMetaDataException for any other type name.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

public enum NATDatatypeType {
	BLOB("BLOB"), CHAR("VARCHAR2"), NUMERIC("NUMBER");
	
	private String value;
	private String key;
	
	NATDatatypeType(String value){
		this.value=value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive; null or any string other than the three listed throws.
	 */
	public static NATDatatypeType fromDbValue(String value) throws LoadMetaDataException{
		if ("BLOB".equals(value)) {
			return BLOB;
		}else if ("VARCHAR2".equals(value)) {
			return CHAR;
		}else if ("NUMBER".equals(value)) {
			return NUMERIC;
		}else {
            throw new LoadMetaDataException("No Mapping exist for DATATYPE " + value);
		}
		    
		
	}
	public static String getStorageTableName(String value, String labelName) throws LoadMetaDataException{
	    // A null labelName throws NullPointerException here, before the type is checked. Example:
	    // VARCHAR2 with label AMOUNT_BINARY_FILENAME gives MB_T_LBL_AMOUNT_F_C.
	    labelName = labelName.replace("BINARY_FILENAME","F");
	    if ("BLOB".equals(value)) {
	        return "MB_T_LBL_" + labelName+ "_B";
	    }else if ("VARCHAR2".equals(value)) {
            return "MB_T_LBL_" + labelName+ "_C";
	    }else if ("NUMBER".equals(value)) {
            return "MB_T_LBL_" + labelName+ "_N";
        }else {
            throw new LoadMetaDataException("No Mapping exist for DATATYPE " + value);
        }
           
        
    }
}
