/*
 * Holds one confidentiality rule: id, name, description, a vertical flag, a script kept both as a
 * Clob and as a String copy, creation and last-update dates, and an isNew flag. setCorScript keeps
 * the two script forms together by converting the Clob through MdtedtUtil.getClobValue, while
 * setCorScriptString replaces only the text. equals and hashCode use the same seven fields that
 * the full constructor sets, and leave out isNew and corScriptString.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.Serializable;
import java.sql.Clob;
import java.util.Date;

/**
 * POJO representing a confidentiality rule.
 * 
 *
 */
public class ConfidentialityRules implements Serializable {

	// variables
	private Long corId;
	private String corName;
	private String corDesc;
	private String corIsVertical;
	private Clob corScript;
	private Date corCreateDt;
	private Date corLastUpdDt;
	/**
	 * Defaults to false and is not part of equals or hashCode, so marking a rule new never changes
	 * its equality.
	 */
	private boolean isNew = false;
	/**
	 * Text form of corScript. The seven-argument constructor assigns corScript directly, so this
	 * stays null until setCorScript or setCorScriptString runs.
	 */
	private String corScriptString;
	
	// constructors
	public ConfidentialityRules(){
		
	}
	
	public ConfidentialityRules(Long corId, String corName, String corDesc,
			String corIsVertical, Clob corScript, Date corCreateDt,
			Date corLastUpdDt) {
		super();
		this.corId = corId;
		this.corName = corName;
		this.corDesc = corDesc;
		this.corIsVertical = corIsVertical;
		this.corScript = corScript;
		this.corCreateDt = corCreateDt;
		this.corLastUpdDt = corLastUpdDt;
	}

	// getters/setters
	public Long getCorId() {
		return corId;
	}

	public void setCorId(Long corId) {
		this.corId = corId;
	}

	public String getCorName() {
		return corName;
	}

	public void setCorName(String corName) {
		this.corName = corName;
	}

	public String getCorDesc() {
		return corDesc;
	}

	public void setCorDesc(String corDesc) {
		this.corDesc = corDesc;
	}

	public String getCorIsVertical() {
		return corIsVertical;
	}

	public void setCorIsVertical(String corIsVertical) {
		this.corIsVertical = corIsVertical;
	}

	public Clob getCorScript() {
		return corScript;
	}

	public void setCorScript(Clob corScript) {
		this.corScript = corScript;
		// Converts the Clob when it is assigned, so later reads of getCorScriptString don't touch
		// the Clob.
		this.corScriptString = MdtedtUtil.getClobValue(corScript);
	}

	public Date getCorCreateDt() {
		return corCreateDt;
	}

	public void setCorCreateDt(Date corCreateDt) {
		this.corCreateDt = corCreateDt;
	}

	public Date getCorLastUpdDt() {
		return corLastUpdDt;
	}

	public void setCorLastUpdDt(Date corLastUpdDt) {
		this.corLastUpdDt = corLastUpdDt;
	}

	// hashCode and equals methods
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ConfidentialityRules))
			return false;
		ConfidentialityRules castOther = (ConfidentialityRules) other;

		// Each field matches when the == test holds, which covers both null and the same instance,
		// or when both are non-null and equals agrees. Distinct Long objects with the same value
		// fall through to equals, and a null on only one side fails the match.
		return ((this.getCorId() == castOther.getCorId()) || (this.getCorId() != null
				&& castOther.getCorId() != null && this.getCorId().equals(
				castOther.getCorId())))
				&& ((this.getCorName() == castOther.getCorName()) || (this
						.getCorName() != null
						&& castOther.getCorName() != null && this
						.getCorName().equals(castOther.getCorName())))
				&& ((this.getCorDesc() == castOther.getCorDesc()) || (this
						.getCorDesc() != null
						&& castOther.getCorDesc() != null && this.getCorDesc()
						.equals(castOther.getCorDesc())))
				&& ((this.getCorIsVertical() == castOther.getCorIsVertical()) || (this
						.getCorIsVertical() != null
						&& castOther.getCorIsVertical() != null && this
						.getCorIsVertical().equals(
								castOther.getCorIsVertical())))
				&& ((this.getCorScript() == castOther.getCorScript()) || (this
						.getCorScript() != null
						&& castOther.getCorScript() != null && this
						.getCorScript().equals(castOther.getCorScript())))
				&& ((this.getCorCreateDt() == castOther.getCorCreateDt()) || (this
						.getCorCreateDt() != null
						&& castOther.getCorCreateDt() != null && this
						.getCorCreateDt().equals(castOther.getCorCreateDt())))
				&& ((this.getCorLastUpdDt() == castOther.getCorLastUpdDt()) || (this
						.getCorLastUpdDt() != null
						&& castOther.getCorLastUpdDt() != null && this
						.getCorLastUpdDt()
						.equals(castOther.getCorLastUpdDt())));
	}

	@Override
	public int hashCode() {
		// Starts at 17, then for each field, in the same order as equals, multiplies by 37 and
		// adds that field's hash, or 0 for null. With corId and corName both null, the first two
		// steps give 629 and 23273. Overflow wraps silently.
		int result = 17;

		result = 37 * result
				+ (getCorId() == null ? 0 : this.getCorId().hashCode());
		result = 37 * result
				+ (getCorName() == null ? 0 : this.getCorName().hashCode());
		result = 37 * result
				+ (getCorDesc() == null ? 0 : this.getCorDesc().hashCode());
		result = 37
				* result
				+ (getCorIsVertical() == null ? 0 : this.getCorIsVertical()
						.hashCode());
		result = 37
				* result
				+ (getCorScript() == null ? 0 : this.getCorScript().hashCode());
		result = 37
				* result
				+ (getCorCreateDt() == null ? 0 : this.getCorCreateDt()
						.hashCode());
		result = 37
				* result
				+ (getCorLastUpdDt() == null ? 0 : this.getCorLastUpdDt()
						.hashCode());
		return result;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Returns the stored copy; it is not re-read from corScript.
	 */
	public String getCorScriptString() {
		return corScriptString;
	}

	public void setCorScriptString(String corScriptString) {
		this.corScriptString = corScriptString;
	}
	
	

}
