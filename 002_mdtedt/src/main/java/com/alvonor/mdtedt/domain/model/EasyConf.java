/*
 * Holds one configuration record, identified by host, context path and version, together with its
 * set of named attributes. Callers change the attribute set through addAttribute and
 * deleteAttribute, which both act on whatever set the getter returns. They read the set in name
 * order through getEasyConfAttributesForDisplay. compareTo orders records by host only, so two
 * records for the same host with different versions compare as equal.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * EasyConf entity.
 */

public class EasyConf implements Serializable, Comparable {

	// Fields
	private java.lang.Long ecId;
	private java.lang.String ecHost;
	private java.lang.String ecContextpath;
	private java.lang.String ecVersion;

	// Attributes
	private Set<EasyConfAtt> easyConfAtts = new HashSet<EasyConfAtt>();

	// Constructors


	/** default constructor */
	public EasyConf() {
	}

	/** minimal constructor */
	public EasyConf(java.lang.Long ecId, java.lang.String ecHost,java.lang.String ecContextpath, java.lang.String ecVersion) {
		this.ecId = ecId;
		this.ecHost = ecHost;
		this.ecContextpath = ecContextpath;
		this.ecVersion = ecVersion;
	}

	/** full constructor */
	public EasyConf(java.lang.Long ecId, java.lang.String ecHost,java.lang.String ecContextpath, java.lang.String ecVersion,
			Set<EasyConfAtt> easyConfAtts) {
		this.ecId = ecId;
		this.ecHost = ecHost;
		this.ecContextpath = ecContextpath;
		this.ecVersion = ecVersion;
		this.easyConfAtts = easyConfAtts;
	}

	// Property accessors
	public java.lang.Long getEcId() {
		return this.ecId;
	}

	public void setEcId(java.lang.Long ecId) {
		this.ecId = ecId;
	}

	public java.lang.String getEcHost() {
		return this.ecHost;
	}

	public void setEcHost(java.lang.String ecHost) {
		this.ecHost = ecHost;
	}

	public java.lang.String getEcContextpath() {
		return ecContextpath;
	}

	public void setEcContextpath(java.lang.String ecContextpath) {
		this.ecContextpath = ecContextpath;
	}
	public java.lang.String getEcVersion() {
		return this.ecVersion;
	}

	public void setEcVersion(java.lang.String ecVersion) {
		this.ecVersion = ecVersion;
	}
	
	public Set<EasyConfAtt> getEasyConfAtts() {
		return easyConfAtts;
	}

	public void setEasyConfAtts(Set<EasyConfAtt> easyConfAtts) {
		// The set is stored as given, not copied, so later addAttribute and deleteAttribute calls
		// change the caller's set, and passing null makes both of them throw.
		this.easyConfAtts = easyConfAtts;
	}
	
	/**
	 * gets sorted attributes
	 * @return the attributes sorted by name
	 */
	 public Set<EasyConfAtt> getEasyConfAttributesForDisplay() {
       Set<EasyConfAtt> result = null;
       // Copies the set into a list and sorts it with EasyConfAtt.compareTo, that is by name, and
       // the LinkedHashSet then keeps that order. The result is a new set, so changes to it do not
       // reach the stored attributes, and a null name throws during the sort.
       List<EasyConfAtt> sorted = new ArrayList<EasyConfAtt>(this.getEasyConfAtts());
       Collections.sort(sorted);
       result = new LinkedHashSet<EasyConfAtt>();

       for (EasyConfAtt candidate : sorted) {         
              result.add(candidate);
       }
       return result;
 }
	 
	/**
	 * Add an attribute
	 * @param attribute
	 */
	 public void addAttribute(EasyConfAtt attribute) {
		   this.getEasyConfAtts().add(attribute);
	 }
	  
	 /**
	  * Delete an attribute
	  * @param attribute
	  */
	 public void deleteAttribute(EasyConfAtt attribute) {
		   this.getEasyConfAtts().remove(attribute);
	 }

	public int compareTo(Object o) {
		 EasyConf r1 = (EasyConf) o;
		 // String.compareTo is case-sensitive, so "Beta" sorts before "alpha", and a null host on
		 // either side throws NullPointerException.
		 return this.ecHost.compareTo(r1.getEcHost());		
	}
}
