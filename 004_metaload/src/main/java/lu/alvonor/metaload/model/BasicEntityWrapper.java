/*
 * Holds an entity's type string, set once at construction, read-only afterwards.
 */
package lu.alvonor.metaload.model;

public class BasicEntityWrapper {

	private String type;

	public BasicEntityWrapper(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
