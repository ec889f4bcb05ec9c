/*
 * Holds one attribute row whose key is the object's external id, the attribute name and the value,
 * all three kept in the wrapped ObjectAttributeId. Each setter records the key value it replaces
 * the first time it runs, so isChanged can compare the current key with the one the row was loaded
 * or last marked with, and setCurrentStatus marks the present key as the new baseline.
 */
package com.alvonor.mdtedt.domain.model;

public class ObjectAttribute {

	private ObjectAttributeId id;
	
	// the current attribute name before the change of name
	private String previousName = null;
	private String previousObjExternalId = null;
	private String previousValue = null;

	public String getPreviousName() {
	    // A null previous value means the field was never changed, so the current value stands in
	    // and the pair compares equal.
	    return previousName == null?getId().getName():previousName;
	}

	public String getPreviousObjExternalId() {
	    return previousObjExternalId == null?getId().getObjExternalId():previousObjExternalId;
	}

	public String getPreviousValue() {
	    return previousValue == null?getId().getValue():previousValue;
	}

	
	public ObjectAttribute() {
	    
	    // Creating the id here lets the delegating getters and setters below work on a new
	    // instance without a null check.
	    this.id = new ObjectAttributeId();
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(ObjectAttributeId id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public ObjectAttributeId getId() {
		return id;
	}
	
	
	public void setObjExternalId(String objExternalId) {
	    
	    // Only the first change is recorded; setting "A" to "B" and then to "C" leaves the
	    // previous value at "A".
	    if (this.previousObjExternalId == null) {
		this.previousObjExternalId = getObjExternalId();
	    }
	    getId().setObjExternalId(objExternalId);
	}
	
	public String getObjExternalId() {
	    return getId().getObjExternalId();
	}
	
	public void setName(String name) {
	    
	    if (this.previousName == null) {
		this.previousName = getName();
	    }
	    getId().setName(name);
	}
	
	public String getName() {
	    return getId().getName();
	}
	
	public void setValue(String value) {
	    
	    if (this.previousValue == null) {
		this.previousValue = getValue();
	    }
	    getId().setValue(value);
	}
	
	public String getValue() {
	    return getId().getValue();
	}
	
	public boolean isChanged() {
	    
	    boolean result = false;
	    
	    // The three key parts are joined in the same order on both sides, so any single changed
	    // part makes the strings differ.
	    String current = getObjExternalId()+getName()+getValue();
	    String previous = getPreviousObjExternalId()+getPreviousName()+getPreviousValue();
	    if (!current.equals(previous)) {
		result = true;
	    }
	    return result;
	}
	
	/**
	 * After this call isChanged returns false until a setter changes a key part again.
	 */
	public void setCurrentStatus() {
		this.previousName = getName();
		this.previousObjExternalId = getObjExternalId();
		this.previousValue = getValue();
	}
	
	
}
