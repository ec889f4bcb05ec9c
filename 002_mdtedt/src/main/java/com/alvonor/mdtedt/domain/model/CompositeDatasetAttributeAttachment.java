/*
 * Holds one ObjectAttachment as a ComextAttachment. A new instance starts with an empty
 * ObjectAttachment, and @Valid makes validation cascade into that value.
 */
package com.alvonor.mdtedt.domain.model;

import org.hibernate.validator.Valid;

public class CompositeDatasetAttributeAttachment  extends ComextAttachment{
	
	@Valid
    private ObjectAttachment value = null;
    
    	public CompositeDatasetAttributeAttachment()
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
