package com.alvonor.mdtedt.domain.model;

/**
 * Parent class for all comext specific objects
 *
 */
public abstract class ComextObject {

	/**
	 * ComextDatasets keeps its external id in ObjectLibrary, not in objExternalId.
	 */
	public long objId;
	public String objExternalId;
	public String objName;
	public String objType;
	
	/**
	 * Gets the external id
	 * @return the external id
	 */
	public abstract String getObjExtId();
	
}
