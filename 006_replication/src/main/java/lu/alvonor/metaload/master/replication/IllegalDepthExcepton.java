package lu.alvonor.metaload.master.replication;

/**
 * Thrown when children are requested for a node whose type does not allow a
 * children loading depth.
 */
public class IllegalDepthExcepton extends Exception {

	private static final long serialVersionUID = 1L;

	public IllegalDepthExcepton(String message)
	{
		super(message);
	}

	@Override
	public String getMessage()
	{
		// The constructor argument is the node key, and this prefix is added on every read, so
		// callers should pass only the key.
		return new StringBuilder(
				"Illegal depth level for loading children is reached for node: ")
						.append((super.getMessage())).toString();
	}
}
