/*
 * Serializable bean pairing a language id with its description, as returned by LanguagesHome.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class Language implements Serializable{
	private String lanId;
	
	private String lanDescr;

	public String getLanId() {
		return lanId;
	}

	public void setLanId(String lanId) {
		this.lanId = lanId;
	}

	public String getLanDescr() {
		return lanDescr;
	}

	public void setLanDescr(String lanDescr) {
		this.lanDescr = lanDescr;
	}
}
