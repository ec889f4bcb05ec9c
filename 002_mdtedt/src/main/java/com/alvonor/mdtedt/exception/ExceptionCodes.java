/*
 * Holds the string codes used for ExceptionDetail; each constant's value equals its own name.
 */
package com.alvonor.mdtedt.exception;

/**
 * Codes of the exception details.
 */
public class ExceptionCodes {

	public static final String CDS_CREATE_FAILS = "CDS_CREATE_FAILS";
	public static final String CDS_UPDATE_FAILS = "CDS_UPDATE_FAILS";
	public static final String PROCESS_DELETE_NDS_FAILS = "PROCESS_DELETE_NDS_FAILS";
}
