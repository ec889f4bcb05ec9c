/*
 * DLI mode switch that starts off and, once activated, cannot be turned off.
 */
package lu.alvonor.metaload.dao.model;

public class MetaloadOperatingMode {
	private boolean dliMode = false;

	public void activateDliMode() {
		this.dliMode = true;
	}

	public boolean isDliMode() {
		return dliMode;
	}
}
