/*
 * Maps a code format to and from its database code.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

public enum NomCDFormatType {
    CHAR("AN"), NUMERIC("N");

    private NomCDFormatType(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public static NomCDFormatType fromDbValue(String value)
            throws LoadMetaDataException {
        // Both "AN" and "A" read as CHAR, while CHAR writes back as "AN"; "N" gives NUMERIC, and
        // anything else, null included, throws LoadMetaDataException.
        if ("AN".equals(value)) {
            return CHAR;
        }else if ("A".equals(value)) {
            return CHAR;
        } else if ("N".equals(value)) {
            return NUMERIC;
        }

        throw new LoadMetaDataException("No Mapping exist for NomCDFormatType "
                + value);
    }
}
