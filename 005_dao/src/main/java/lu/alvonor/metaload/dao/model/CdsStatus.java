/*
 * Extends the load status of a CDS object with its id, name, deletion and library flags,
 * permission-check flags and a Cds document that the add methods build up piece by piece. The
 * document starts as an empty Cds, so the add methods can run without a prior setCds.
 */
package lu.alvonor.metaload.dao.model;

import java.util.Collection;

import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSMeta;
import lu.alvonor.metaload.vo.CDSRules;
import lu.alvonor.metaload.vo.Cds;

/**
 * CdsStatus Representation
 *
 */
public class CdsStatus extends AbstractStatus {

	private Long objectId;
	private String name;
	private boolean objectCompletlyLoaded;
	private boolean objectDeleted;
	private boolean datasetExistInObjectLibrary;
	private Cds cds = Cds.Factory.newInstance();
	private boolean cdsObjectChanged;
	private String datasetExternalId;
	private boolean permissionCheckedForMeta;
	private boolean permissionCheckedForAttributes;

	public boolean isPermissionCheckedForMeta() {
		return permissionCheckedForMeta;
	}

	public void setPermissionCheckedForMeta(boolean permissionCheckedForMeta) {
		this.permissionCheckedForMeta = permissionCheckedForMeta;
	}

	public boolean isPermissionCheckedForAttributes() {
		return permissionCheckedForAttributes;
	}

	public void setPermissionCheckedForAttributes(
			boolean permissionCheckedForAttributes) {
		this.permissionCheckedForAttributes = permissionCheckedForAttributes;
	}

	public boolean hassCdsObjectChanged() {
		return cdsObjectChanged;
	}
	public void setCdsObjectChanged(boolean cdsObjectChanged){
		// Sticky: once true, a later false leaves it true. Example: true then false keeps true;
		// only a true argument can change it.
		this.cdsObjectChanged = cdsObjectChanged || this.cdsObjectChanged;
	}
	
	public Cds getCds() {
		return cds;
	}
	
	public void setCds(Cds cds) {
		this.cds = cds;
	}
	
	/**
	 * Creates the ATTRIBUTES node on first use, then appends the argument's dimension, indicator
	 * and footnote entries, so repeated calls accumulate rather than replace.
	 */
	public void addDAttributes(CDSAttributes cAttributes) {
		if(cds.getATTRIBUTES()== null){
			cds.addNewATTRIBUTES();
		}
		cds.getATTRIBUTES().getDIMENSIONList().addAll(cAttributes.getDIMENSIONList());

		cds.getATTRIBUTES().getINDICATORList().addAll(cAttributes.getINDICATORList());

		cds.getATTRIBUTES().getFOOTNOTEList().addAll(cAttributes.getFOOTNOTEList());
	}

	public void addRules(CDSRules cRules) {
		cds.getRULEList().add(cRules);

	}

	public void addAllRules(Collection<? extends CDSRules> cRuless) {
		cds.getRULEList().addAll(cRuless);

	}

	/**
	 * Replaces any META already set, unlike the rule methods, which append.
	 */
	public void addMeta(CDSMeta cMeta) {
		cds.setMETA(cMeta);
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns its own flag, not the base meta-and-data check, so it stays false until
	 * setObjectCompletlyLoaded is called.
	 */
	@Override
	public boolean isObjectCompletlyLoaded() {
		return objectCompletlyLoaded;
	}

	public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
		this.objectCompletlyLoaded = objectCompletlyLoaded;
	}

	public boolean isObjectDeleted() {
		return objectDeleted;
	}

	public void setObjectDeleted(boolean objectDeleted) {
		this.objectDeleted = objectDeleted;
	}

	public void setDatasetExistInObjectLibrary(
			boolean datasetExistInObjectLibrary) {
		this.datasetExistInObjectLibrary = datasetExistInObjectLibrary;
	}

	public boolean isDatasetExistInObjectLibrary() {
		return datasetExistInObjectLibrary;
	}

	/**
	 * Reads the same flag as hassCdsObjectChanged.
	 */
	public boolean hasMetaChanged() {
		return cdsObjectChanged;
	}

	public void setDatasetExternalId(String datasetExternalId) {
		this.datasetExternalId = datasetExternalId;
	}

	public String getDatasetExternalId() {
		return datasetExternalId;
	}

}
