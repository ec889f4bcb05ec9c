/*
 * A checked exception that carries a descriptor out of a recursive climb. doEstimateSumFromChild
 * throws it with the descriptor where the climb stopped; no message is set.
 */
package lu.alvonor.metaload.model;

public class InterruptRecursionException extends Exception {
	
	private static final long serialVersionUID = 1L;
	private ElementDescriptor topCompletedParent;
	
	public InterruptRecursionException(ElementDescriptor topFilledParent) {
	topCompletedParent = topFilledParent;
}

	public ElementDescriptor getTopCompletedParent() {
		return topCompletedParent;
	}
	public void setTopCompletedParent(ElementDescriptor lastValidParent) {
		this.topCompletedParent = lastValidParent;
	}
	
}
