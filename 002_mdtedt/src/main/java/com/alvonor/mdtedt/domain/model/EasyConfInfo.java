/*
 * Carries the four header columns of one configuration record, as filled by
 * EasyConfHome.getEasyConfInfoList, without its attributes; lists of these sort by host.
 */
package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

public class EasyConfInfo implements Serializable, Comparable {
	
	private Long ecId;
	private String ecHost;
	private String ecContextpath;
	private String ecVersion;
	
	public EasyConfInfo(){

	}
	
	public EasyConfInfo(Long ecId, String ecHost, String ecContextpath, String ecVersion) {
		this.ecId = ecId;
		this.ecHost = ecHost;
		this.ecContextpath = ecContextpath;
		this.ecVersion = ecVersion;
	}


public String getEcContextpath() {
	return this.ecContextpath;
}

public void setEcContextpath(String ecContextpath) {
	this.ecContextpath = ecContextpath;
}

public String getEcHost() {
	return this.ecHost;
}

public void setEcHost(String ecHost) {
	this.ecHost = ecHost;
}

public Long getEcId() {
	return this.ecId;
}

public void setEcId(Long ecId) {
	this.ecId = ecId;
}

public String getEcVersion() {
	return this.ecVersion;
}

public void setEcVersion(String ecVersion) {
	this.ecVersion = ecVersion;
}

/**
 * Orders by host, case-sensitive, so records that share a host compare as 0. A null host on either
 * side throws NullPointerException.
 */
public int compareTo(Object o) {
	 EasyConfInfo r1 = (EasyConfInfo) o;
	 return this.ecHost.compareTo(r1.getEcHost());		
}

}
