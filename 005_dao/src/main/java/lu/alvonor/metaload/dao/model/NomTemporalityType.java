/*
 * Maps temporality between the enum and its one-letter database code, "S" for STATIC and "D" for
 * DYNAMIC.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

public enum NomTemporalityType {
    STATIC("S"), DYNAMIC("D");

    private NomTemporalityType(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public static NomTemporalityType fromDbValue(String value)
            throws LoadMetaDataException {
        // The literal is the receiver of equals, so a null value falls through to the exception
        // rather than raising a NullPointerException.
        if ("S".equals(value)) {
            return STATIC;
        } else if ("D".equals(value)) {
            return DYNAMIC;
        }

        throw new LoadMetaDataException("No Mapping exist for TEMPORALITY "
                + value);
    }
}
