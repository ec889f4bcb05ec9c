/*
 * Holds a binary's content type, id, size and file name. It overrides neither equals nor hashCode,
 * so instances compare by identity, which decides duplicate checks in list lookups.
 */
package lu.alvonor.metaload.dao.model;

import java.math.BigInteger;

/**
 * BinaryProperty Representation
 *
 */
public class BinaryProperty {

	private String CONTENTTYPE;
	private BigInteger ID;
	private BigInteger SIZE;
	private String FILENAME;

	public void setCONTENTTYPE(String cONTENTTYPE) {
		CONTENTTYPE = cONTENTTYPE;
	}

	public String getCONTENTTYPE() {
		return CONTENTTYPE;
	}

	public void setID(BigInteger iD) {
		ID = iD;
	}

	public BigInteger getID() {
		return ID;
	}

	public void setSIZE(BigInteger sIZE) {
		SIZE = sIZE;
	}

	public BigInteger getSIZE() {
		return SIZE;
	}

	public void setFILENAME(String fILENAME) {
		FILENAME = fILENAME;
	}

	public String getFILENAME() {
		return FILENAME;
	}

}
