/*
 * Single shared instance that turns a code, a cause and a target into an ExceptionDetail.
 */
package com.alvonor.mdtedt.exception;

import java.util.Arrays;

/**
 * Makes the exception details reported for a failing operation.
 */
public class MetaDataEditorServiceExceptionFactory {

	private static final MetaDataEditorServiceExceptionFactory instance = new MetaDataEditorServiceExceptionFactory();

	private MetaDataEditorServiceExceptionFactory() {
	}

	public static MetaDataEditorServiceExceptionFactory getInstance() {
		return instance;
	}

	public ExceptionDetail makeExceptionDetail(String code, Throwable cause, Object target) {
		ExceptionDetail detail = new ExceptionDetail(code);
		detail.setTarget(target);
		if (target != null) {
			// Arrays are printed element by element, for example {1, "a"} gives "[1, a]"; any
			// other target uses String.valueOf.
			detail.setValue(target instanceof Object[] ? Arrays.toString((Object[]) target) : String.valueOf(target));
		}
		if (cause != null) {
			// A cause that is itself a MetaDataEditorServiceException is marked non-technical, and
			// any other cause is marked technical.
			detail.setIsTechnical(!(cause instanceof MetaDataEditorServiceException));
			detail.setProblemDescription(cause.getMessage() != null ? cause.getMessage() : cause.toString());
		}
		detail.setProposedSolution("Analyse logs");
		return detail;
	}
}
