/*
 * Dependency depth choices: ZERO is 0, ONE is 1, and ANY and PARTICULAR start at -1.
 */
package lu.alvonor.metaload.dao.model;

public enum DEPENDENCY_MANAGER_DEEP {
	PARTICULAR(Integer.valueOf(-1)), ANY(Integer.valueOf(-1)), ZERO(
			Integer.valueOf(0)), ONE(Integer.valueOf(1));

	private Integer deep;

	private DEPENDENCY_MANAGER_DEEP(Integer deep) {
		this.deep = deep;
	}

	private void setDeep(Integer deep) {
		this.deep = deep;
	}

	/**
	 * Overwrites PARTICULAR's depth for every user of the constant, so the last call wins:
	 * getParticular(3) then getParticular(5) leaves 5.
	 */
	public static DEPENDENCY_MANAGER_DEEP getParticular(Integer deep) {
		PARTICULAR.setDeep(deep);
		return PARTICULAR;
	}

	public Integer getDeep() {
		return this.deep;
	}
}
