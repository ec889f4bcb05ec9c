/*
 * Pairs a hierarchy branch's flag value with a growing list of exceptions noted against that
 * branch.
 */
package com.alvonor.mdtedt.domain.model.data;

import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The action flag of a hierarchy branch, with the problems noted on it.
 */
public class ObjectHierarchyFlag implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * The list starts empty and addNote appends to it. getNotes returns this same list, so callers
	 * can also add or remove entries through it.
	 */
	private List<MetaDataEditorServiceException> notes = new ArrayList<MetaDataEditorServiceException>();

	public ObjectHierarchyFlag(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public List<MetaDataEditorServiceException> getNotes() {
		return notes;
	}

	public void addNote(MetaDataEditorServiceException note) {
		notes.add(note);
	}
}
