/*
 * Pairs a list of StAX attributes with an ElementDescriptor and a loading index, and orders such
 * elements for sorting. Elements are ordered by their descriptor first and by loading index
 * second, so elements that share a descriptor keep the order in which they were loaded.
 */
package lu.alvonor.metaload.model;

import java.util.List;

import javax.xml.stream.events.Attribute;

public class CachedElement implements Comparable {
	private List<Attribute> listAttributes;
	private ElementDescriptor elementDescriptor;
	
	/**
	 * Stays -1 until setLoadingIndex is called; compareTo uses it to order elements whose
	 * descriptors compare equal.
	 */
	private int loadingIndex = -1;
	
	public CachedElement(List<Attribute> listAttributes, ElementDescriptor ed) {
		super();
		this.listAttributes = listAttributes;
		this.elementDescriptor = ed;
	}

	public List<Attribute> getListAttributes() {
		return listAttributes;
	}

	public void setListAttributes(List<Attribute> listAttributes) {
		this.listAttributes = listAttributes;
	}

	public ElementDescriptor getElementDescriptor() {
		return elementDescriptor;
	}

	public void setElementDescriptor(ElementDescriptor elementDescriptor) {
		this.elementDescriptor = elementDescriptor;
	}

	/**
	 * Returns the value of the first attribute whose local name matches keyName, ignoring case.
	 * Returns null when nothing matches or when the list or keyName is null.
	 */
	private String getKeyValue(String keyName) {
		if (this.listAttributes != null && keyName != null) {
			for (Attribute attr : this.listAttributes) {
				if (attr.getName().getLocalPart().equalsIgnoreCase(keyName)) {
					return attr.getValue();
				}
			}
		}
		return null;
	}
	
	/**
	 * Compares descriptors first; when they compare equal, the loading indices decide, so indices
	 * 3 and 5 give -2. A null argument or one that is not a CachedElement compares as 0.
	 */
	public int compareTo(Object o) {
		if (o != null && o instanceof CachedElement) {
			CachedElement ce = (CachedElement) o;
			
			int res = 
					this.elementDescriptor.equals(ce.getElementDescriptor()) && this.listAttributes.equals(ce.listAttributes) && this.loadingIndex == ce.loadingIndex ? 0 :
					this.elementDescriptor.compareTo(ce.elementDescriptor) == 0 ? this.loadingIndex - ce.loadingIndex : this.elementDescriptor.compareTo(ce.elementDescriptor); 
				
			return res;
		}
		else {
			return 0;
		}
	}

	public int getLoadingIndex() {
		return loadingIndex;
	}

	public void setLoadingIndex(int loadingIndex) {
		this.loadingIndex = loadingIndex;
	}
	
}
