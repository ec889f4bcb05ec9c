package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * DsRules entity.
 * MDT-EDT domain model entity class. 
 * This table contains the correspondence between the rules applicable to CDSs and the rules
 * that apply to the SW tables.
 * It maps the rule that must be applied before and after the automatic generation of the procedure that transforms an NDS
 * to a CDS.
 */

public class DsRules implements Serializable {
	// Fields:
	/** Primary key.  */
	private DsRulesId id;
	/**
	 * Rule that must be applied before the generation of the transformation
	 * procedure. Allowed values: Y - Rule applied in the cds N - Rule not
	 * applied in the cds
	 */
	private char dsrApplyBefore;
	/**
	 * Rule that must be applied after the generation of the transformation
	 * procedure. Allowed values: Y - Rule applied in the cds N - Rule not
	 * applied in the cds
	 */
	private char dsrApplyAfter;

	// Additional members
	/** True, if ds rule has been set as new. */
	private boolean isNew = false;

	// Constructors:
	/** default constructor */
	public DsRules() {
	}

	/** full constructor */
	public DsRules(DsRulesId id, char dsrApplyBefore, char dsrApplyAfter) {
		this.id = id;
		this.dsrApplyBefore = dsrApplyBefore;
		this.dsrApplyAfter = dsrApplyAfter;
	}

	// Getters/Setters methods:
	/** @return <b>Primary key.</b> */
	public DsRulesId getId() {
		return this.id;
	}

	/** @param id */
	public void setId(DsRulesId id) {
		this.id = id;
	}

	/**
	 * @return Rule that must be applied before the generation of the
	 *         transformation procedure. <li> Y - Rule applied in the cds
	 *         <li> N - Rule not applied in the cds
	 */
	public char getDsrApplyBefore() {
		return this.dsrApplyBefore;
	}

	/** Same as {@link #getDsrApplyBefore()} but for sets. */
	public void setDsrApplyBefore(char dsrApplyBefore) {
		this.dsrApplyBefore = dsrApplyBefore;
	}

	/**
	 * @return Rule that must be applied after the generation of the
	 *         transformation procedure. <li> Y - Rule applied in the cds
	 *         <li> N - Rule not applied in the cds
	 */
	public char getDsrApplyAfter() {
		return this.dsrApplyAfter;
	}

	/** Same as {@link #getDsrApplyAfter()} but for sets. */
	public void setDsrApplyAfter(char dsrApplyAfter) {
		this.dsrApplyAfter = dsrApplyAfter;
	}

	/** @return True, if ds rule has been set as new. */
	public boolean isNew() {
		// isNew starts false with either constructor and is not part of the key.
		return isNew;
	}

	/** Same as {@link #isNew()} but for sets. */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
}
