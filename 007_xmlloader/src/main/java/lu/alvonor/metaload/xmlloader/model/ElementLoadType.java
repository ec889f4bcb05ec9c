/*
 * Holds how a descriptor is to be loaded: whether it belongs to a main entity and which descriptor
 * is the top parent for portion loading. firstParent is set only through its setter; the
 * two-argument constructor sets the other two fields.
 */
package lu.alvonor.metaload.xmlloader.model;

import lu.alvonor.metaload.model.ElementDescriptor;

public class ElementLoadType {
	boolean isPartOfMainEntity=false;
	ElementDescriptor firstParent;
	ElementDescriptor topParent;
	
	public ElementLoadType() {
	}

	public ElementLoadType(boolean partOfMainEntity, ElementDescriptor pTopParent){
		isPartOfMainEntity=partOfMainEntity;
		topParent=pTopParent;
	}

	public boolean isPartOfMainEntity() {
		return isPartOfMainEntity;
	}

	public void setIsPartOfMainEntity(boolean isPartOfMainEntity) {
		this.isPartOfMainEntity = isPartOfMainEntity;
	}

	public ElementDescriptor getFirstParent() {
		return firstParent;
	}

	public void setFirstParent(ElementDescriptor firstParent) {
		this.firstParent = firstParent;
	}

	public ElementDescriptor getTopParent() {
		return topParent;
	}

	public void setTopParent(ElementDescriptor topParent) {
		this.topParent = topParent;
	}
}
