/*
 * Wraps one ObjectAttachment as a ComextAttachment, and @Valid makes validation cascade into it.
 * The no-argument constructor starts with an empty instance.
 */
package com.alvonor.mdtedt.domain.model;

import org.hibernate.validator.Valid;

public class CompositeDatasetAttachment extends ComextAttachment{
	
	@Valid
    private ObjectAttachment value = null;
    
    public CompositeDatasetAttachment()
    {
    	value = new ObjectAttachment();
    }
    /**
     * Stores the given instance as is, so passing null leaves value null.
     */
    public CompositeDatasetAttachment(ObjectAttachment objectAttachment)
    {
    	value = objectAttachment;
    }

    public void setValue(ObjectAttachment value) {
        this.value = value;
    }

    public ObjectAttachment getValue() {
        return value;
    }

}
