/*
 * Holds one ObjectAttachment as a ComextAttachment, validated through @Valid. The constructor
 * fills it with an empty ObjectAttachment that setValue can later replace.
 */
package com.alvonor.mdtedt.domain.model;

import org.hibernate.validator.Valid;

public class CompositeDatasetAttributeCodeAttachment  extends ComextAttachment{
	
	@Valid
    private ObjectAttachment value = null;
    
    	public CompositeDatasetAttributeCodeAttachment()
    	{
    		value = new ObjectAttachment();
    	}

    	

	    public void setValue(ObjectAttachment value) {
	        this.value = value;
	    }
	
	    public ObjectAttachment getValue() {
	        return value;
	    }


}
