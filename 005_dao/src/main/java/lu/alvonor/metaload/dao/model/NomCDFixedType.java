/*
 * Maps a fixed-format flag to and from its database code: fromDbValue turns "Y" into ZERO and "N"
 * into SPACE, and throws LoadMetaDataException for any other value, null included.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

public enum NomCDFixedType {
	ZERO("Y"), SPACE("N"), NONE("N");

	private NomCDFixedType(String value) {
		this.value = value;
	}

	private String value;

	public String getValue() {
		return value;
	}

	public static NomCDFixedType fromDbValue(String value)
			throws LoadMetaDataException {
		if ("Y".equals(value)) {
			return ZERO;
		} else if ("N".equals(value)) {
			return SPACE;
		}

		throw new LoadMetaDataException("No Mapping exist for NomCDFixedType "
				+ value);
	}
}
