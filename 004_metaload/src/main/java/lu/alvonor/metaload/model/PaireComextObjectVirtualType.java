/*
 * Parent and child virtual type pair, fixed at construction and usable as a hash key; equals
 * matches only pairs holding the very same two type objects.
 */
package lu.alvonor.metaload.model;

public class PaireComextObjectVirtualType {
	private ComextObjectVirtualType parentType;
	private ComextObjectVirtualType childType;

	public PaireComextObjectVirtualType(ComextObjectVirtualType parentType, ComextObjectVirtualType childType) {
		this.parentType = parentType;
		this.childType = childType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((parentType == null) ? 0 : parentType.hashCode());
		result = prime * result + ((childType == null) ? 0 : childType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PaireComextObjectVirtualType other = (PaireComextObjectVirtualType) obj;
		// Compared by reference, not by equals: pairs built from distinct but equal type objects
		// differ, even though their hashCodes may match.
		return parentType == other.parentType && childType == other.childType;
	}
}
