/*
 * Enumerates three column types, each keyed by a lookup text that get resolves back to its
 * constant.
 */
package com.alvonor.mdtedt.domain;

import org.apache.commons.lang.StringUtils;

public enum ColumnType {
    BLOB("BLOB"),
    VARCHAR2("CHAR"),
    NUMBER("NUMERIC");
    
    private final String value;
    
    private ColumnType(String value) {
        this.value = value;
    }
    
    /**
     * The match is exact and case-sensitive. A null or unknown text returns null; for example,
     * get("VARCHAR2") gives null because VARCHAR2 holds "CHAR".
     */
    public static ColumnType get(String value) {
        if (StringUtils.equals(BLOB.value, value))
            return BLOB;
        if (StringUtils.equals(VARCHAR2.value, value))
            return VARCHAR2;
        if (StringUtils.equals(NUMBER.value, value))
            return NUMBER;
        return null;
    }
    
}
