/*
 * Describes one problem: a code fixed at construction, an optional target object, a value string,
 * a description, a proposed solution and a technical flag. The code is the only field without a
 * setter.
 */
package com.alvonor.mdtedt.exception;

import java.io.Serializable;

/**
 * One problem reported by a MetaDataEditorServiceException or by a validation.
 */
public class ExceptionDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private Object target;
	private String value;
	private String problemDescription;
	private String proposedSolution;
	/**
	 * This is false unless set, so details built with only the one-argument constructor count as
	 * non-technical.
	 */
	private boolean isTechnical;

	public ExceptionDetail(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public Object getTarget() {
		return target;
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getProblemDescription() {
		return problemDescription;
	}

	public void setProblemDescription(String problemDescription) {
		this.problemDescription = problemDescription;
	}

	public String getProposedSolution() {
		return proposedSolution;
	}

	public void setProposedSolution(String proposedSolution) {
		this.proposedSolution = proposedSolution;
	}

	public boolean getIsTechnical() {
		return isTechnical;
	}

	public void setIsTechnical(boolean isTechnical) {
		this.isTechnical = isTechnical;
	}

	@Override
	public String toString() {
		// Example: code NULL_INSTANCE with description Boom and a null target gives
		// "NULL_INSTANCE: Boom". A non-null target appends " [", then the target's toString, then
		// "]".
		return code + ": " + problemDescription + (target == null ? "" : " [" + target + "]");
	}
}
