/*
 * Checked exception that keeps its message as a description and carries a list of ExceptionDetail
 * entries. The longer constructors chain to the one-argument one and then add a single detail
 * built from their arguments; more details are appended with addDetail or addDetails.
 */
package com.alvonor.mdtedt.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Checked exception raised by the metadata editor service, carrying the details of each problem found.
 */
public class MetaDataEditorServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * This is never null: it starts empty, and setDetails replaces a null argument with a new
	 * empty list.
	 */
	private List<ExceptionDetail> details = new ArrayList<ExceptionDetail>();

	public MetaDataEditorServiceException(String description) {
		super(description);
		this.description = description;
	}

	public MetaDataEditorServiceException(String description, boolean isTechnical, String code, String target) {
		// Same as the five-argument form with a null value.
		this(description, isTechnical, code, target, null);
	}

	public MetaDataEditorServiceException(String description, boolean isTechnical, String code, String target, String value) {
		this(description);
		ExceptionDetail detail = new ExceptionDetail(code);
		detail.setIsTechnical(isTechnical);
		detail.setTarget(target);
		detail.setValue(value);
		detail.setProblemDescription(description);
		addDetail(detail);
	}

	public void addDetail(ExceptionDetail detail) {
		details.add(detail);
	}

	public void addDetail(String code, String target, String value, String problemDescription, String proposedSolution) {
		ExceptionDetail detail = new ExceptionDetail(code);
		detail.setTarget(target);
		detail.setValue(value);
		detail.setProblemDescription(problemDescription);
		detail.setProposedSolution(proposedSolution);
		addDetail(detail);
	}

	/**
	 * A null list is ignored; otherwise its entries are appended after the existing ones.
	 */
	public void addDetails(List<ExceptionDetail> newDetails) {
		if (newDetails != null) {
			details.addAll(newDetails);
		}
	}

	public void setDetails(List<ExceptionDetail> details) {
		// A non-null list is stored itself, not copied.
		this.details = details == null ? new ArrayList<ExceptionDetail>() : details;
	}

	public List<ExceptionDetail> getDetails() {
		return details;
	}

	public String getDescription() {
		return description;
	}
}
