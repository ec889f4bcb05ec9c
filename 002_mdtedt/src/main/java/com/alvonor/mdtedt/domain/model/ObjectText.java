/*
 * Holds a text entry keyed by a composite ObjectTextId of object id, type and language. It also
 * remembers the key parts as they were before the latest change. isChanged compares the current
 * key with the remembered one. Equality and hashing use only the id, so two entries with the same
 * key but different text are equal.
 */
package com.alvonor.mdtedt.domain.model;

import org.hibernate.validator.NotNull;

/**
 * Entity class for object texts.
 */
public class ObjectText 
{
     /**
      * Created up front so the key getters and setters work on a fresh instance; a null id passed
      * to the constructor or setId makes them throw NullPointerException.
      */
     private ObjectTextId id=new ObjectTextId();
     @NotNull 
     private String text = null;
     
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ObjectText other = (ObjectText) obj;
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
    }     
     
     /**
      * Stays null until a key part with a non-null value is overwritten; while null, the matching
      * previous getter returns the current value.
      */
     private Long previousObjectId=null;
     private String previousType =null;
     private String previousLanguage = null;

     public ObjectText() {
         }

     public ObjectText(ObjectTextId id, String text) {
         this.id = id;
         this.text = text;
     }
     
    public Long getPreviousObjectId() {
          return this.previousObjectId==null? getObjectId() : this.previousObjectId;
          }
    
    public String getPreviousType() {
    	return this.previousType==null? getType():this.previousType;
    	}

    public String getPreviousLanguage() {
        return this.previousLanguage==null?getLanguage():this.previousLanguage; 
          }
    

     public void setId(ObjectTextId id) {
         this.id = id;
     }
     
     public ObjectTextId getId() {
         return id;
     }

     public void setText(String text) {
         this.text = text;
     }
     
     public String getText() {
         return text;
     }

	public String getLanguage() {
		return getId().getLanguage();
	}

	public Long getObjectId() {
		return getId().getObjectId();
	}

	public String getType() {
		return getId().getType();
	}    
	
	/**
	 * Saves the old value only when one existed, so the first assignment leaves no previous value;
	 * for example, en then fr keeps en as the previous language.
	 */
	public void setLanguage(String language)
	{
		if (getLanguage()!=null)
			this.previousLanguage = getLanguage();
		getId().setLanguage(language); 
	}

	public void setObjectId(Long objectId)
	{ 
		if (getObjectId()!=null)
			this.previousObjectId =  getObjectId();
		getId().setObjectId(objectId); 
	}

	public void setType(String type)
	{
		if (getType()!=null)
			this.previousType = getType();
		getId().setType(type); 
	}
	
	public boolean isChanged(){
		boolean result=false;
		// The text is on both sides, so only key changes matter; for example, language en changed
		// to fr compares fr against en and gives true.
		String current = getLanguage()+getObjectId()+getText()+getType();
		String previous = getPreviousLanguage() + getPreviousObjectId() + getText() + getPreviousType();
		if (!current.equals(previous))
			result=true;
		return result;
		}
    }
