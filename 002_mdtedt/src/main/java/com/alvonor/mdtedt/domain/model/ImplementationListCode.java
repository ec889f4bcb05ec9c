/*
 * Represents one code value of an implementation list, identified by a composite id of list id and
 * value, with an optional creation date and a reference to its parent list. Equality depends on
 * that id alone, which ImplementationList relies on to find removed codes and avoid duplicates.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.ImplementationListCodeId;

import java.io.Serializable;
import java.util.Date;

public class ImplementationListCode implements Serializable{
	private ImplementationListCodeId id = null;
	private Date imcCreaDt = null;
	private ImplementationList parent;
	/**
	 * Leaves id null; getValue and equals dereference it, so an id must be set before either is
	 * called.
	 */
	public ImplementationListCode() {
	}

	public ImplementationListCode(Long imlistId, String codeValue) {
		ImplementationListCodeId id = new ImplementationListCodeId();
		id.setImlistId(imlistId);
		id.setValue(codeValue);
		this.setId(id);
	}
	
	public ImplementationListCode(Long imlistId, String codeValue, Date imcCreaDt){
		ImplementationListCodeId id = new ImplementationListCodeId();
		id.setImlistId(imlistId);
		id.setValue(codeValue);
		this.setId(id);
		this.setImcCreaDt(imcCreaDt);
	}

	public void setId(ImplementationListCodeId id) {
		this.id = id;
	}

	public ImplementationListCodeId getId() {
		return id;
	}

	public void setImcCreaDt(Date imcCreaDt) {
		this.imcCreaDt = imcCreaDt;
	}

	public Date getImcCreaDt() {
		return imcCreaDt;
	}

	public String getValue() {
		return this.getId().getValue();
	}
	
	/**
	 * Two codes with the same list id and value are equal whatever their creation dates or
	 * parents; the result rests on ImplementationListCodeId.equals.
	 */
	public boolean equals(Object object){
		boolean result = false;
		if(object != null && object instanceof ImplementationListCode){
			result = this.getId().equals(((ImplementationListCode)object).getId());
		}
		else{
			result = false;
		}
		return result;
	}

	/**
	 * No constructor sets the parent, so it stays null until setParent is called.
	 */
	public ImplementationList getParent() {
		return parent;
	}

	public void setParent(ImplementationList parent) {
		this.parent = parent;
	}
}
