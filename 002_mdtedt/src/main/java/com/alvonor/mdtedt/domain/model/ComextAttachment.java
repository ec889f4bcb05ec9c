package com.alvonor.mdtedt.domain.model;

/**
 * Parent class of the attachments of comext objects.
 */
public abstract class ComextAttachment {

	public ComextAttachment() {
	}
}
