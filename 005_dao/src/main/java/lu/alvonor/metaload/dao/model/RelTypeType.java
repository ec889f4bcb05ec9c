/*
 * Relation types, each paired with a short code; getRelTypeType maps a code back to its constant.
 */
package lu.alvonor.metaload.dao.model;

public enum RelTypeType {
	HRY("H"), REL("RE"), SP("RL");
	private String value;

	private RelTypeType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static RelTypeType getRelTypeType(String value) {
		if ("RE".equals(value))
			return REL;
		if ("H".equals(value))
			return HRY;
		if ("RL".equals(value))
			return SP;
		// Unknown codes and null give null rather than an exception, so callers must check the
		// result.
		return null;
	}
}
