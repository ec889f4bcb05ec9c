/*
 * Carries the state shared across one metadata load call: database link settings, option flags,
 * the acting user and group, file locations, lookup caches, and one BaseDaoLoaderCallContext per
 * kind of loaded status. Every collection is created with the instance and handed out by
 * reference, so callers fill and read it in place and see each other's changes. The
 * nomenclature-code and tag-id caches are filled through add methods and read back through get
 * methods, which return null on a miss. Callers empty them with the clear methods. A single
 * context change listener slot serves the IDAOContextProvider role.
 */
package lu.alvonor.metaload.dao.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.xtnet.services.xxas.model.Permission;

public class LoaderCallContext implements IDAOContextProvider {
	/**
	 * Plain holders for the database link settings; dbLinkExists starts as false until set.
	 */
	private String dbLinkHost;
	private String dbLinkName;
	private String dbLinkOwner;
	private String dbLinkUser;
	private boolean dbLinkExists;
	
	/**
	 * Defaults: not a PDS load, public synonym creation postponed, footnotes loaded, attachments
	 * skipped, view creation not forced; each keeps its value until its setter changes it.
	 */
	private boolean isPdsLoading=false;
	private boolean postponePublicSynonymCreation=true;
	private boolean skipFootnotes=false;
	private boolean skipAttachments=true;
	private boolean forceViewCreation=false;
	private String username;
	private Long groupId;
	private String inLineDataFolderPath;
	private String fileLocation;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getInLineDataFolderPath() {
		return inLineDataFolderPath;
	}

	public void setInLineDataFolderPath(String inLineDataFolderPath) {
		this.inLineDataFolderPath = inLineDataFolderPath;
	}

	/**
	 * These Hashtable-backed maps reject null keys and values: put, and get with a null key, throw
	 * NullPointerException, so a miss shows up only as a null return and never as a stored null.
	 */
	private Hashtable<ComextVirtualObjectKey, ComextObjectActions> comextObjectActions=new Hashtable<ComextVirtualObjectKey, ComextObjectActions>();
	private Hashtable<CachedNomenclatureCodeKey, Long> cachedNomenclatureCodeKeys=new Hashtable<CachedNomenclatureCodeKey, Long>();
    private Hashtable<String, Long> cachedTagids=new Hashtable<String, Long>();
	private Map<PermissionKey,Permission> externalIdAndPermisssion= new Hashtable<PermissionKey,Permission>();
	private Map<PermissionKey,Boolean> objectTypeAndCreationPermisssion= new Hashtable<PermissionKey,Boolean>();
	/**
	 * The two filename maps are HashMaps, so unlike the tables above they accept null keys and
	 * values.
	 */
	private Map<String,String> inlineObjectFilenames=new HashMap<String,String>();
	private Map<String,String> objectFilenames=new HashMap<String,String>();

	/**
	 * Returns the live table, not a copy, so changes made through it change this context.
	 */
	public Hashtable<ComextVirtualObjectKey, ComextObjectActions> getComextObjectActions() {
		return comextObjectActions;
	}

	/**
	 * Replaces the table wholesale; a caller still holding the table from an earlier get keeps
	 * working on the detached one.
	 */
	public void setComextObjectActions(
			Hashtable<ComextVirtualObjectKey, ComextObjectActions> comextObjectActions) {
		this.comextObjectActions = comextObjectActions;
	}

	/**
	 * One context per status kind, created eagerly and never reassigned since none has a setter;
	 * each getter below returns the same instance every time.
	 */
	private BaseDaoLoaderCallContext<NomenclatureStatus> nomenclatureCallContext = new BaseDaoLoaderCallContext<NomenclatureStatus>();
	private BaseDaoLoaderCallContext<FootnotesStatus> footnotesCallContext = new BaseDaoLoaderCallContext<FootnotesStatus>();
	private BaseDaoLoaderCallContext<RelationStatus> relationCallContext = new BaseDaoLoaderCallContext<RelationStatus>();
	private BaseDaoLoaderCallContext<RelationSpStatus> relationSpCallContext = new BaseDaoLoaderCallContext<RelationSpStatus>();
	private BaseDaoLoaderCallContext<ImlistStatus> imlistCallContext = new BaseDaoLoaderCallContext<ImlistStatus>();
	private BaseDaoLoaderCallContext<ConfidentialityRuleStatus> confidentialityRuleCallContext = new BaseDaoLoaderCallContext<ConfidentialityRuleStatus>();
	private BaseDaoLoaderCallContext<PdsStatus> pdsCallContext = new BaseDaoLoaderCallContext<PdsStatus>();
	private BaseDaoLoaderCallContext<DomainStatus> domainCallContext = new BaseDaoLoaderCallContext<DomainStatus>();
	private BaseDaoLoaderCallContext<HierarchyStatus> hierarchyCallContext = new BaseDaoLoaderCallContext<HierarchyStatus>();
	private BaseDaoLoaderCallContext<ObjectAttributesStatus> objectAttributesCallContext = new BaseDaoLoaderCallContext<ObjectAttributesStatus>();
	private BaseDaoLoaderCallContext<ObjectMappingsStatus> objectMappingsCallContext = new BaseDaoLoaderCallContext<ObjectMappingsStatus>();
	private BaseDaoLoaderCallContext<ObjectTextsStatus> objectTextsCallContext = new BaseDaoLoaderCallContext<ObjectTextsStatus>();
	private BaseDaoLoaderCallContext<OracleSynonymStatus> oracleSynonymCallContext=new BaseDaoLoaderCallContext<OracleSynonymStatus>();
	private BaseDaoLoaderCallContext<CdsStatus> cdsCallContext = new BaseDaoLoaderCallContext<CdsStatus>();
	private BaseDaoLoaderCallContext<NdsStatus> ndsCallContext = new BaseDaoLoaderCallContext<NdsStatus>();
	
	/**
	 * Mutable lists returned directly by their getters, so extracted items accumulate across all
	 * callers that add to them during the call.
	 */
	private List<BinaryProperty> extractedBinaryProperties = new ArrayList<BinaryProperty>();
	private List<Long> extractedTagIds = new ArrayList<Long>();
	
	private IDAOContextChangeListener mIDAOContextChangeListener;
	
	/**
	 * @return the fileLocation
	 */
	public String getFileLocation() {
		return fileLocation;
	}

	/**
	 * @param fileLocation the fileLocation to set
	 */
	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

	public BaseDaoLoaderCallContext<NomenclatureStatus> getNomenclatureCallContext() {
		return nomenclatureCallContext;
	}

	public BaseDaoLoaderCallContext<FootnotesStatus> getFootnotesCallContext() {
		return footnotesCallContext;
	}

	public BaseDaoLoaderCallContext<RelationStatus> getRelationCallContext() {
		return relationCallContext;
	}

	public BaseDaoLoaderCallContext<RelationSpStatus> getRelationSpCallContext() {
		return relationSpCallContext;
	}

	public BaseDaoLoaderCallContext<ImlistStatus> getImlistCallContext() {
		return imlistCallContext;
	}

	public BaseDaoLoaderCallContext<ConfidentialityRuleStatus> getConfidentialityRuleCallContext() {
		return confidentialityRuleCallContext;
	}

	public BaseDaoLoaderCallContext<PdsStatus> getPdsCallContext() {
		return pdsCallContext;
	}

	public BaseDaoLoaderCallContext<DomainStatus> getDomainCallContext() {
		return domainCallContext;
	}

	public BaseDaoLoaderCallContext<HierarchyStatus> getHierarchyCallContext() {
		return hierarchyCallContext;
	}

	public BaseDaoLoaderCallContext<ObjectAttributesStatus> getObjectAttributesCallContext() {
		return objectAttributesCallContext;
	}

	public BaseDaoLoaderCallContext<ObjectMappingsStatus> getObjectMappingsCallContext() {
		return objectMappingsCallContext;
	}

	public BaseDaoLoaderCallContext<ObjectTextsStatus> getObjectTextsCallContext() {
		return objectTextsCallContext;
	}
	
	public BaseDaoLoaderCallContext<OracleSynonymStatus> getOracleSynonymCallContext() {
		return oracleSynonymCallContext;
	}

	public BaseDaoLoaderCallContext<CdsStatus> getCdsCallContext() {
		return cdsCallContext;
	}
	
	public BaseDaoLoaderCallContext<NdsStatus> getNdsCallContext() {
		return ndsCallContext;
	}

	public List<BinaryProperty> getExtractedBinaryProperties() {
		return extractedBinaryProperties;
	}
	
	public List<Long> getExtractedTagIds() {
		return extractedTagIds;
	}

	/**
	 * Stores the listener in the single slot, replacing any listener passed earlier;
	 * getContextChangeListener returns the latest one, or null if none was ever added.
	 */
	public void addContextChangeListener(IDAOContextChangeListener pListener) {
		this.mIDAOContextChangeListener=pListener;
	}
	
	public IDAOContextChangeListener getContextChangeListener() {
		return mIDAOContextChangeListener;
	}
	
	/**
	 * Returns the live permission table, so entries put by one step are seen by later lookups in
	 * the same call.
	 */
	public Map<PermissionKey,Permission> getExternalIdAndPermisssion(){
		return this.externalIdAndPermisssion;
	}
	
	public Map<PermissionKey,Boolean> getObjectTypeAndCreationPermisssion(){
		return this.objectTypeAndCreationPermisssion;
	}

	public Map<String, String> getInlineObjectFilenames() {
		return inlineObjectFilenames;
	}

	public Map<String, String> getObjectFilenames() {
		return objectFilenames;
	}

	public void setPdsLoading(boolean isPdsLoading) {
		this.isPdsLoading = isPdsLoading;
	}

	public boolean isPdsLoading() {
		return isPdsLoading;
	}
	public void setDbLinkHost(String dbLinkHost) {
		this.dbLinkHost = dbLinkHost;
	}

	public String getDbLinkHost() {
		return dbLinkHost;
	}

	public void setDbLinkName(String dbLinkName) {
		this.dbLinkName = dbLinkName;
	}

	public String getDbLinkName() {
		return dbLinkName;
	}

	public void setDbLinkOwner(String dbLinkOwner) {
		this.dbLinkOwner = dbLinkOwner;
	}

	public String getDbLinkOwner() {
		return dbLinkOwner;
	}
	
	public void setDbLinkUser(String dbLinkUser) {
		this.dbLinkUser = dbLinkUser;
	}

	public String getDbLinkUser() {
		return dbLinkUser;
	}

	public void setDbLinkExists(boolean dbLinkExists) {
		this.dbLinkExists = dbLinkExists;
	}
	
	public boolean isDbLinkExists() {
		return dbLinkExists;
	}

	public void setPostponePublicSynonymCreation(boolean postponePublicSynonymCreation) {
		this.postponePublicSynonymCreation = postponePublicSynonymCreation;
	}
	
	public boolean isPostponePublicSynonymCreation() {
		return postponePublicSynonymCreation;
	}

	public void setSkipFootnotes(boolean skipFootnotes) {
		this.skipFootnotes = skipFootnotes;
	}
	public boolean isSkipFootnotes() {
		return skipFootnotes;
	}
	
	public boolean isForceViewCreation() {
		return forceViewCreation;
	}

	public void setForceViewCreation(boolean forceViewCreation) {
		this.forceViewCreation = forceViewCreation;
	}
	
	/**
	 * A null key or null incId makes Hashtable.put throw NullPointerException; a repeated key
	 * overwrites the earlier id.
	 */
	public void addIncIdToCache(CachedNomenclatureCodeKey cachedNomenclatureCodeKey, Long incId) {    	
    	cachedNomenclatureCodeKeys.put(cachedNomenclatureCodeKey,incId);
    }
    
    public void addTagIdToCache(String tagname, Long tagId) {
    	cachedTagids.put(tagname,tagId);
    }

    /**
     * @param tagname
     */
    public Long getTagIdFromCache(String tagname){    		
    	// Returns null when the tag name was never cached or has been cleared; a null tagname
    	// throws NullPointerException.
    	return cachedTagids.get(tagname);    		
    }

    /**
     * After this, every getTagIdFromCache returns null until ids are added again.
     */
    public void clearCachedTagIds() {
    	cachedTagids.clear();
    }

	/**
	 * Returns null for a key never cached, removed, or cleared; lookup relies on the key's equals
	 * and hashCode.
	 */
	public Long getIncIdFromCache(CachedNomenclatureCodeKey cachedNomenclatureCodeKey) {
		return cachedNomenclatureCodeKeys.get(cachedNomenclatureCodeKey);
	}

	/**
	 * Empties the whole nomenclature-code cache, so every following lookup misses until entries
	 * are added again.
	 */
	public void clearCachedNomenclatureCodeKeys(){
		cachedNomenclatureCodeKeys.clear();
	}
	
	/**
	 * Removes only this one key; removing a key that is absent changes nothing.
	 */
	public void removeCachedNomenclatureCodeKeyFromCache(CachedNomenclatureCodeKey cachedNomenclatureCodeKey) {
		cachedNomenclatureCodeKeys.remove(cachedNomenclatureCodeKey);
	}
	
	public void setSkipAttachments(boolean skipAttachments) {
        this.skipAttachments = skipAttachments;
    }

    public boolean isSkipAttachments() {
        return skipAttachments;
    }
    
	
}
