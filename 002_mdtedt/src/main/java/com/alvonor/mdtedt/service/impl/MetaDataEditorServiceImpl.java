/*
 * Exposes the metadata editor's operations as one Spring service. Nearly every public method hands
 * its arguments to one of the "home" helpers, the global accessor or a DAO from the factory, and
 * returns that result unchanged. The helpers are built together by init() from the injected
 * SessionFactory, XxasClientHome and MdtedtDaoFactory, so those three must be set first. The
 * class-level annotation puts every call in a REQUIRED transaction; connection-file methods use
 * SUPPORTS and the DDL methods use NOT_SUPPORTED. The few methods with their own logic check types
 * or constraints first and throw a MetaDataEditorServiceException carrying ExceptionDetail
 * entries.
 */
package com.alvonor.mdtedt.service.impl;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.XxasClientHome;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.AccessList;
import com.alvonor.mdtedt.domain.model.AccessListHome;
import com.alvonor.mdtedt.domain.model.Association;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsAttributesHome;
import com.alvonor.mdtedt.domain.model.CdsFootnoteData;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.CdsFootnotesHome;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ComextDatasetsHome;
import com.alvonor.mdtedt.domain.model.ComextObject;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttributeAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttributeCodeAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetCellAttachment;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.ConfidentialityRulesHome;
import com.alvonor.mdtedt.domain.model.CreateObjectsList;
import com.alvonor.mdtedt.domain.model.CreateObjectsListHome;
import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.DataloadDependentTables;
import com.alvonor.mdtedt.domain.model.DataloadInfoColumns;
import com.alvonor.mdtedt.domain.model.DataloadInfoMasters;
import com.alvonor.mdtedt.domain.model.DatasetHierarchy;
import com.alvonor.mdtedt.domain.model.DbConnectionHome;
import com.alvonor.mdtedt.domain.model.DomainHome;
import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsHome;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.EasyConf;
import com.alvonor.mdtedt.domain.model.EasyConfHome;
import com.alvonor.mdtedt.domain.model.EasyConfInfo;
import com.alvonor.mdtedt.domain.model.GlobalAccessor;
import com.alvonor.mdtedt.domain.model.GlobalAttachment;
import com.alvonor.mdtedt.domain.model.GlobalDomain;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.ImplementationListHome;
import com.alvonor.mdtedt.domain.model.Language;
import com.alvonor.mdtedt.domain.model.LanguagesHome;
import com.alvonor.mdtedt.domain.model.MessageObject;
import com.alvonor.mdtedt.domain.model.MessageObjectHome;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttachment;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NomenclatureAttributeAttachment;
import com.alvonor.mdtedt.domain.model.NomenclatureAttributeHome;
import com.alvonor.mdtedt.domain.model.NomenclatureCode;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureHierarchy;
import com.alvonor.mdtedt.domain.model.NomenclatureMastersHome;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.NormalisedDatasetsHome;
import com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinition;
import com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinitionHome;
import com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinitionId;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectAttachmentMimeType;
import com.alvonor.mdtedt.domain.model.ObjectAttachmentsHome;
import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectComments;
import com.alvonor.mdtedt.domain.model.ObjectCommentsHome;
import com.alvonor.mdtedt.domain.model.ObjectCommentsId;
import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectDependenciesHome;
import com.alvonor.mdtedt.domain.model.ObjectDependenciesId;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectHierarchyHome;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectLibraryHome;
import com.alvonor.mdtedt.domain.model.ObjectPermission;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;
import com.alvonor.mdtedt.domain.model.OracleTable;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.OracleTablesHome;
import com.alvonor.mdtedt.domain.model.OracleView;
import com.alvonor.mdtedt.domain.model.OracleViewsHome;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.PhysicalDataset;
import com.alvonor.mdtedt.domain.model.PresenceData;
import com.alvonor.mdtedt.domain.model.PresenceTablesHome;
import com.alvonor.mdtedt.domain.model.RelationDomain;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.domain.model.RelationsHome;
import com.alvonor.mdtedt.domain.model.Repository;
import com.alvonor.mdtedt.domain.model.Roles;
import com.alvonor.mdtedt.domain.model.StorageTables;
import com.alvonor.mdtedt.domain.model.TempDatasetHome;
import com.alvonor.mdtedt.domain.model.TextType;
import com.alvonor.mdtedt.domain.model.User;
import com.alvonor.mdtedt.domain.model.UserHome;
import com.alvonor.mdtedt.domain.model.UserManagementHome;
import com.alvonor.mdtedt.domain.model.UserMessage;
import com.alvonor.mdtedt.domain.model.UserQuota;
import com.alvonor.mdtedt.domain.model.UserQuotaId;
import com.alvonor.mdtedt.domain.model.UserResource;
import com.alvonor.mdtedt.domain.model.UserRoles;
import com.alvonor.mdtedt.domain.model.data.AssociationContent;
import com.alvonor.mdtedt.domain.model.data.AssociationInfo;
import com.alvonor.mdtedt.domain.model.data.AssociationLabelInfo;
import com.alvonor.mdtedt.domain.model.data.AttachmentSubTypeInfo;
import com.alvonor.mdtedt.domain.model.data.AttachmentTypeInfo;
import com.alvonor.mdtedt.domain.model.data.AttributeInfo;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.ComextObjectInfo;
import com.alvonor.mdtedt.domain.model.data.ComextObjectTypeInfo;
import com.alvonor.mdtedt.domain.model.data.DataBaseConnectionInfo;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.domain.model.data.DimensionExportFormat;
import com.alvonor.mdtedt.domain.model.data.DimensionExportInfo;
import com.alvonor.mdtedt.domain.model.data.DimensionInfo;
import com.alvonor.mdtedt.domain.model.data.EntityLabel;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.domain.model.data.ImListInfo;
import com.alvonor.mdtedt.domain.model.data.LanguageInfo;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.domain.model.data.NomenclatureAttributeGroupInfo;
import com.alvonor.mdtedt.domain.model.data.NomenclatureContent;
import com.alvonor.mdtedt.domain.model.data.NomenclatureInfo;
import com.alvonor.mdtedt.domain.model.data.NomenclatureLabelInfo;
import com.alvonor.mdtedt.domain.model.data.ObjectUnderAccessListInfo;
import com.alvonor.mdtedt.domain.model.data.TableSpaceInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.exception.NotYetImplementedException;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of the MetaDataEditorService interface.
 * Provides the API of the MDTEDT.
 * All operations are atomic using <code>propagation = Propagation.REQUIRED</code> in transactions
 */
@Transactional(propagation = Propagation.REQUIRED)
public class MetaDataEditorServiceImpl implements MetaDataEditorService {

	/**
	 * Shared by all instances. In this class it is used once, to log the updated object in
	 * setObjectLastUpdateDateToCurrentDate.
	 */
	private static final Log log = LogFactory
			.getLog(MetaDataEditorServiceImpl.class);
	/**
	 * The home fields below stay null until init() runs initDaoModel. Each is then built once and
	 * shared by every service method, so a delegating method called before init fails on the null
	 * field.
	 */
	private ObjectLibraryHome objectLibraryHome;
	private ObjectHierarchyHome objectHierarchyHome;
	private ObjectAttachTypeDefinitionHome objectAttachTypeDefinitionHome;
	private ObjectAttachmentsHome objectAttachmentsHome;
	private NomenclatureAttributeHome nomenclatureAttributeHome;
	private NomenclatureMastersHome nomenclatureMastersHome;
	private CdsAttributesHome cdsAttributesHome;
	private ComextDatasetsHome comextDatasetsHome;
	private UserHome userHome;
	private OracleTablesHome oracleTablesHome;
	private OracleViewsHome oracleViewsHome;
	private NormalisedDatasetsHome normalisedDatasetsHome;
	private GlobalAccessor globalAccessor;
	private ObjectDependenciesHome objectDependenciesHome;
	private DsAttributesMapsHome dsAttributesMapsHome;
	private ImplementationListHome imlistMastersHome;
	private CdsFootnotesHome cdsFootnotesHome;
	private MessageObjectHome messageObjectHome;
	private CreateObjectsListHome createObjectsListHome;
	private EasyConfHome easyConfHome;
	private AccessListHome accessListHome;
	private ConfidentialityRulesHome confidentialityRulesHome;
	private ObjectCommentsHome objectCommentsHome;
	private DomainHome domainHome;
	private UserManagementHome userManagementHome;
	private PresenceTablesHome presenceTablesHome;
	private RelationsHome relationsHome;
	private TempDatasetHome tempDatasetHome;
	private LanguagesHome languagesHome;

	/**
	 * Static and created when the class loads, so every instance of the service shares this one
	 * helper. Unlike the homes, it is not rebuilt by initDaoModel and needs no session factory or
	 * DAO factory.
	 */
	private static DbConnectionHome dbConnectionHome = new DbConnectionHome();; 
	/**
	 * Injected collaborators. initDaoModel passes their current values into the home constructors,
	 * so they must be set before init(); setting them again later does not reach homes that are
	 * already built.
	 */
	private XxasClientHome xxasClientHome;
	private SessionFactory sessionFactory;
	private MdtedtDaoFactory daoFactory;
	

	/**
	 * Builds the homes in dependency order: a home passed to another constructor must already
	 * exist, or that constructor receives null. objectLibraryHome comes before objectHierarchyHome
	 * and tempDatasetHome. objectAttachTypeDefinitionHome comes before objectAttachmentsHome,
	 * which in turn feeds the nomenclature attribute, CDS attribute and comext dataset homes.
	 * Moving a line above the line that builds its dependency breaks the wiring silently.
	 */
	private void initDaoModel() {
		objectLibraryHome = new ObjectLibraryHome(sessionFactory, xxasClientHome, daoFactory);
		objectHierarchyHome = new ObjectHierarchyHome(sessionFactory, objectLibraryHome, daoFactory);
		objectAttachTypeDefinitionHome = new ObjectAttachTypeDefinitionHome(sessionFactory);
		// The attachments home feeds nomenclatureAttributeHome, cdsAttributesHome,
		// comextDatasetsHome and nomenclatureMastersHome, so it has to be built before all of
		// them.
		objectAttachmentsHome = new ObjectAttachmentsHome(sessionFactory, objectAttachTypeDefinitionHome);
		nomenclatureAttributeHome = new NomenclatureAttributeHome(sessionFactory, objectAttachmentsHome);
		cdsAttributesHome = new CdsAttributesHome(sessionFactory, objectAttachmentsHome);
		comextDatasetsHome = new ComextDatasetsHome(sessionFactory, objectAttachmentsHome, daoFactory);
		userHome = new UserHome(sessionFactory);
		// oracleTablesHome is built here, ahead of nomenclatureMastersHome,
		// normalisedDatasetsHome, imlistMastersHome, cdsFootnotesHome and presenceTablesHome,
		// which all take it as an argument.
		oracleTablesHome = new OracleTablesHome(sessionFactory, daoFactory);
		// Placed after the table home rather than in field order, because it needs the attribute,
		// attachment and table homes.
		nomenclatureMastersHome = new NomenclatureMastersHome(sessionFactory, nomenclatureAttributeHome, objectAttachmentsHome, oracleTablesHome);
		oracleViewsHome = new OracleViewsHome(sessionFactory, daoFactory);
		normalisedDatasetsHome = new NormalisedDatasetsHome(sessionFactory, oracleTablesHome, oracleViewsHome, daoFactory);
		globalAccessor = new GlobalAccessor(sessionFactory);
		objectDependenciesHome = new ObjectDependenciesHome(sessionFactory, daoFactory);
		// Takes objectDependenciesHome, which was built on the line before.
		dsAttributesMapsHome = new DsAttributesMapsHome(sessionFactory, objectDependenciesHome, daoFactory);
		imlistMastersHome = new ImplementationListHome(sessionFactory, daoFactory, oracleTablesHome);
		cdsFootnotesHome = new CdsFootnotesHome(sessionFactory, oracleTablesHome);
		messageObjectHome = new MessageObjectHome(sessionFactory);
		// createObjectsListHome and accessListHome share the same imlistMastersHome and userHome
		// instances, so both must be built first.
		createObjectsListHome = new CreateObjectsListHome(sessionFactory, imlistMastersHome, userHome);
		easyConfHome = new EasyConfHome(sessionFactory);
		accessListHome = new AccessListHome(sessionFactory, imlistMastersHome, userHome);
		confidentialityRulesHome = new ConfidentialityRulesHome(sessionFactory);
		objectCommentsHome = new ObjectCommentsHome(sessionFactory);
		domainHome = new DomainHome(sessionFactory);
		// Receives the same XxasClientHome that authenticate uses, so user management and
		// authentication work against one client.
		userManagementHome = new UserManagementHome(sessionFactory, xxasClientHome);
		presenceTablesHome = new PresenceTablesHome(sessionFactory, oracleTablesHome);
		relationsHome = new RelationsHome(sessionFactory);
		// Built only from the DAO factory and two homes, with no session factory; it has to come
		// after objectLibraryHome and comextDatasetsHome.
		tempDatasetHome = new TempDatasetHome(daoFactory, objectLibraryHome, comextDatasetsHome);
		languagesHome = new LanguagesHome(daoFactory);
	}
	
	/**
	 * Returns the injected client home. authenticate calls through it, and init passes it to
	 * objectLibraryHome and userManagementHome.
	 */
	public XxasClientHome getXxasClientHome() {
		return xxasClientHome;
	}
	

	/**
	 * Must be called before init(), because init passes the value into two home constructors at
	 * build time.
	 */
	public void setXxasClientHome(XxasClientHome xxasClientHome) {
		this.xxasClientHome = xxasClientHome;
	}

	/**
	 * Loads the object library row by its numeric id through objectLibraryHome.findById; the
	 * result is returned as the home gives it.
	 */
	public ObjectLibrary getObjectLibrary(long id) 
	throws MetaDataEditorServiceException{
		return objectLibraryHome.findById(id);
	}
	
	/**
	 * Resolves the ObjectLibrary that the given attribute points to, using the home's getLink.
	 */
	public ObjectLibrary getObjectAttributeLink(ObjectAttribute instance)
	throws MetaDataEditorServiceException{
		return objectLibraryHome.getLink(instance);
	}
	
    /**
     * Uses saveOrUpdate, so a call with an already persisted instance updates it instead of
     * inserting a second row.
     */
    public void createObjectLibrary(ObjectLibrary instance)
    throws MetaDataEditorServiceException{
    	objectLibraryHome.saveOrUpdate(instance);
    }

    /**
     * Takes the object id as a String, whereas getAllObjecTextForObject takes a Long.
     */
    public List<ObjectAttribute> getAllObjecAttributeForObject(String objectId)
    throws MetaDataEditorServiceException{
    	return objectLibraryHome.getAllObjecAttributeForObject(objectId);
    }
    
    /**
     * Removes one attribute, identified by its composite ObjectAttributeId.
     */
    public void deleteObjectAttribute(ObjectAttributeId objectAttributeId)
    throws MetaDataEditorServiceException{
    	objectLibraryHome.deleteObjectAttribute(objectAttributeId);
    }

    public void updateObjectAttribute(ObjectAttribute instance)
    throws MetaDataEditorServiceException{
    	objectLibraryHome.updateObjectAttribute(instance);
    }
    
    public ObjectAttribute getObjectAttribute(ObjectAttributeId objectAttributeId) 
    throws MetaDataEditorServiceException{
    	return objectLibraryHome.getObjectAttribute(objectAttributeId);
    }
    
    /**
     * Goes through the home's save, whereas saveOrUpdate(NormalisedDatasets) further down persists
     * through the DAO factory.
     */
    public void createNormalisedDataSet(NormalisedDatasets instance) throws MetaDataEditorServiceException {
    	normalisedDatasetsHome.save(instance);
    }
    
    /**
     * Uses the home's plain save path; saveOrUpdateObjectAttribute below is the variant that also
     * accepts an existing attribute.
     */
    public void createObjectAttribute(ObjectAttribute instance) 
    throws MetaDataEditorServiceException{
    	objectLibraryHome.saveObjectAttribute(instance);
    }
    
    public void saveOrUpdateObjectAttribute(ObjectAttribute instance)
    throws MetaDataEditorServiceException{
        objectLibraryHome.saveOrUpdateObjectAttribute(instance);
    }
    
    /**
     * Returns every text entry of one object. The id is a Long here, unlike the String id taken by
     * the attribute lookup.
     */
    public List<ObjectText> getAllObjecTextForObject(Long objectId) 
    throws MetaDataEditorServiceException{
    	return objectLibraryHome.getAllObjectTextForObject(objectId);
    }
    
    public void updateObjectText(ObjectText instance)
    throws MetaDataEditorServiceException{
    	objectLibraryHome.updateObjectText(instance);
    }
    
    public void deleteObjectText(ObjectTextId objectTextId)
    throws MetaDataEditorServiceException{
    	objectLibraryHome.deleteObjectText(objectTextId);
    }
    
    public ObjectText getObjectText(ObjectTextId objectTextId) 
    throws MetaDataEditorServiceException{
    	return objectLibraryHome.getObjectText(objectTextId);
    }
    
    /**
     * Inserts a new text through saveObjectText; updateObjectText is the separate update path.
     */
    public void createObjectText(ObjectText objectText)
    throws MetaDataEditorServiceException{
        objectLibraryHome.saveObjectText(objectText);
    }
    
    /**
     * Reads the text type list from the global accessor rather than from a home.
     */
    public List<TextType> getTextTypes() 
    throws MetaDataEditorServiceException{
    	return globalAccessor.getTextTypes();
    }
    
    /**
     * Lists objects of one type that the given user may see, narrowed by the filter string; all
     * three values are passed to the home unchanged.
     */
    public List<ComextObjectInfo> getComextObjectsByType(String type, String username, String filter)
    throws MetaDataEditorServiceException{
    	return objectLibraryHome.getComextObjectsByType(type, username, filter);
    }

    /**
     * Builds a new, unsaved CdsAttributes for the INDICATORS dimension with type "DIM", code and
     * caption "INDICATORS", visible set to YES, default set to NO, datatype VARCHAR2 and scale 0.
     * Each call returns a fresh object, and nothing is stored until the caller saves it, for
     * example with createDimension.
     */
    public CdsAttributes makeNewCdsINDICATORSDimension() throws MetaDataEditorServiceException {
    	CdsAttributes result = new CdsAttributes();
    	result.setCdsAtType("DIM");
    	result.setCdsAtCode("INDICATORS");
    	result.setCdsAtCaption("INDICATORS");
    	// The precision comes from the shared constant, the same one getNdsINDICATORSDimension
    	// uses, so the CDS and NDS forms of this dimension get the same width.
    	result.setCdsAtPrecision(MdtedtConstants.INDICATORS_PRECISION);
    	result.setCdsAtVisible(MdtedtConstants.YES);
    	result.setCdsAtDefault(MdtedtConstants.NO);
    	result.setCdsAtDatatype("VARCHAR2");
    	result.setCdsAtScale(Short.valueOf("0"));
    	return result;
    }
    
    /**
     * Despite the get prefix, builds a new unsaved NdsAttributes on every call. Its datatype field
     * holds "DIM", and both the name and the physical column are "INDICATORS".
     */
    public NdsAttributes getNdsINDICATORSDimension() throws MetaDataEditorServiceException {
    	NdsAttributes result = new NdsAttributes();
    	result.setNdsAtDatatype("DIM");
    	result.setNdsAtName("INDICATORS");
    	result.setNdsAtPhyCol("INDICATORS");
    	result.setNdsAtPrecision(MdtedtConstants.INDICATORS_PRECISION);
    	return result;
    }

	/**
	 * Returns the NDS summaries of one owner whose name starts with the given pattern; how the
	 * pattern is matched is up to the home.
	 */
	public List<DataSetInfo> getAllNormalisedDataSetInfoWhereNameStartsWith(
			Long ownerId, String datasetNamePattern) 
	throws MetaDataEditorServiceException {
		return normalisedDatasetsHome.getAllNormalisedDataSetInfoWhereNameStartsWith(ownerId, datasetNamePattern);
	}
	
	public List<DataSetInfo> getAllComextDatasetInfoWhereNameStartsWith(
			Long ownerId, String dataSetNamePattern) 
	throws MetaDataEditorServiceException {
		return comextDatasetsHome.getAllComextDatasetInfoWhereNameStartsWith(ownerId, dataSetNamePattern);
	}

	public DataSetInfo getNormalisedDataSetInfo(Long ownerId, Long datasetId) 
	throws MetaDataEditorServiceException {
		return normalisedDatasetsHome.getNormalisedDataSetInfo(ownerId, datasetId);
	}

	public List<DataSetInfo> getAllNormalisedDataSetInfo(Long ownerId) 
	throws MetaDataEditorServiceException {
		return normalisedDatasetsHome.getAllNormalisedDataSetInfo(ownerId);
	}
	
	/**
	 * The owner id is a primitive long here, so unlike the normalised variant it cannot be null.
	 */
	public List<DataSetInfo> getAllComextDatasetInfo(long ownerId) 
	throws MetaDataEditorServiceException {
		return comextDatasetsHome.getAllComextDatasetInfo(ownerId);
	}
	
    public List<TableSpaceInfo> getTableSpaceList()
    throws MetaDataEditorServiceException {
    	return globalAccessor.getTableSpaceList();
    }
    
    /**
     * Checks uniqueness of the name within one object type and one owner, using the global
     * accessor.
     */
    public boolean isObjectNameUnique(String name, String type, long ownerID)
    throws MetaDataEditorServiceException {
    	return globalAccessor.isObjectNameUnique(name, type, ownerID);
    }
    
    /**
     * Two overloads: this one finds the nomenclature by numeric id, the next one by name.
     */
    public NomenclatureInfo getNomenclatureInfo(Long nomenclatureId)
    throws MetaDataEditorServiceException {
    	return nomenclatureMastersHome.getNomenclatureInfo(nomenclatureId);
    }

    public NomenclatureInfo getNomenclatureInfo(String name)
    throws MetaDataEditorServiceException {
    	return nomenclatureMastersHome.getNomenclatureInfo(name);
    }

    /**
     * With an owner id the home can scope the lookup to that owner; the overload below takes only
     * the dataset id.
     */
    public DataSetInfo getComextDataSetInfo(Long ownerId, Long datasetId) 
    throws MetaDataEditorServiceException {
    	return comextDatasetsHome.getDataSetInfo(ownerId, datasetId);
    }

    public DataSetInfo getComextDataSetInfo(Long datasetId) 
    throws MetaDataEditorServiceException {
    	return comextDatasetsHome.getDataSetInfo(datasetId);
    }
    
    /**
     * Returns only the dataset's name, looked up by id, without loading the full dataset.
     */
    public String getDatasetName(Long datasetId) 
    throws MetaDataEditorServiceException {
    	return comextDatasetsHome.getDatasetName(datasetId);
    }
    
    /**
     * Builds the fixed list of seven attachment MIME types, pairing values[i] with labels[i]. For
     * example, index 3 gives value "application/vnd.ms-excel" with label "ms excel". The loop is
     * bounded by labels.length, so both arrays must keep the same length and order. A new list is
     * built on every call, so callers may change it.
     */
    public List<ObjectAttachmentMimeType> getObjectAttachmentMimeTypes() 
    throws MetaDataEditorServiceException {
    	List<ObjectAttachmentMimeType> result = new ArrayList<ObjectAttachmentMimeType>();
    	String[] values = new String[] {
    			"application/forcedownload", "application/msword", "application/pdf",
    			"application/vnd.ms-excel", "application/zip", "text/html", "text/plain"
    	};
    	String[] labels = new String[] {
    			"forcedownload", "msword", "pdf",
    			"ms excel", "zip", "html", "text plain"
    	};
    	ObjectAttachmentMimeType item = null;
    	for(int i = 0; i < labels.length; i++) {
    		item = new ObjectAttachmentMimeType();
    		item.setLabel(labels[i]);
    		item.setValue(values[i]);
    		result.add(item);
    	}
    	return result;
    }

    /**
     * Returns the CDS-to-NDS attribute mappings seen from the normalised dataset side.
     */
    public NdsMapping getAttributesMappings(NormalisedDatasets nds) 
	throws MetaDataEditorServiceException {
		return dsAttributesMapsHome.getAttributesMappings(nds);
	}

	/**
	 * Removes a single mapping; updateCdsNdsMappings below routes flagged batches to this same
	 * home method.
	 */
	public void deleteMapping(
			final CdsAttributeMapping cdsAttributeMapping) 
	throws MetaDataEditorServiceException {
		dsAttributesMapsHome.deleteMapping(cdsAttributeMapping);
	}

	/**
	 * Adds a single mapping, the same home call that updateCdsNdsMappings uses for entries flagged
	 * ACTION_TO_CREATE.
	 */
	public void addMapping(final CdsAttributeMapping cdsAttributeMapping) 
	throws MetaDataEditorServiceException {
		dsAttributesMapsHome.addMapping(cdsAttributeMapping);
	}

	/**
	 * Returns one page of an owner's NDS summaries. startIndex and pageSize go to the home
	 * unchanged.
	 */
	public List<DataSetInfo> getNormalisedDatasetList(
			final Long ownerId, int startIndex, int pageSize) 
	throws MetaDataEditorServiceException {
		return normalisedDatasetsHome.getNdsList(ownerId, startIndex, pageSize);
	}

	/**
	 * Composite-dataset counterpart of the paged NDS list, with the owner given as a primitive
	 * long.
	 */
	public List<DataSetInfo> getComextDatasetList(final long ownerId, int startIndex, int pageSize) 
		throws MetaDataEditorServiceException {
		return comextDatasetsHome.getCdsList(ownerId, startIndex, pageSize);
	}

	/**
	 * Reads connection settings from the properties file at pathPropFile through the shared static
	 * dbConnectionHome. SUPPORTS means the call joins a caller's transaction if there is one but
	 * never starts one, since it works on a file rather than through the session factory.
	 */
	@Transactional(propagation = Propagation.SUPPORTS)
	public DataBaseConnectionInfo getDatabaseConnectionInfo(String pathPropFile) 
		throws MetaDataEditorServiceException 
	{
		if(dbConnectionHome == null) {
			throw new IllegalStateException("Before to use this method you should " +
					"set 'editPropFile' property from your Spring config file");
		}
		return dbConnectionHome.getDatabaseConnectionInfo(pathPropFile);
	}
	
	/**
	 * Writes the FTP connection details into the properties file at pathPropFile. Like the other
	 * connection-file methods, it runs with SUPPORTS.
	 */
	@Transactional(propagation = Propagation.SUPPORTS)
	public void registerFTPConnection(DataBaseConnectionInfo ftpInfo, String pathPropFile)
		throws MetaDataEditorServiceException
	{
		if(dbConnectionHome == null) {
			throw new IllegalStateException("Before to use this method you should " +
					"set 'editPropFile' property from your Spring config file");
		}
		dbConnectionHome.registerFTPConnection(ftpInfo, pathPropFile);
	}

	/**
	 * Stores database connection details into the properties file at pathPropFile, through the
	 * same static helper as the FTP variant.
	 */
	@Transactional(propagation = Propagation.SUPPORTS)
	public void registerDatabaseConnection(DataBaseConnectionInfo dbConnInfo, 
			String pathPropFile)
		throws MetaDataEditorServiceException 
	{
		if(dbConnectionHome == null) {
			throw new IllegalStateException("Before to use this method you should " +
					"set 'editPropFile' property from your Spring config file");
		}
		dbConnectionHome.registerDatabaseConnection(dbConnInfo, pathPropFile);
	}

	/**
	 * Returns the attachment type definitions that match the composite id, as a list.
	 */
	public List<ObjectAttachTypeDefinition> getObjectAttachmentTypeDefinition(ObjectAttachTypeDefinitionId id)
    throws MetaDataEditorServiceException {
    	return objectAttachmentsHome.getObjectAttachmentTypeDefinition(id);
    }
    
    public void deleteGlobalAttachment(final Long attachmentId) 
    throws MetaDataEditorServiceException  {
    	objectAttachmentsHome.deleteGlobalAttachment(attachmentId);
    }
    
    public GlobalAttachment getGlobalAttachment(final Long attachmentId)
    throws MetaDataEditorServiceException {
    	return objectAttachmentsHome.getGlobalAttachment(attachmentId);
    }
    
    public void updateGlobalAttachment(GlobalAttachment attachment) 
    throws MetaDataEditorServiceException {
    	objectAttachmentsHome.updateGlobalAttachment(attachment);
    }
    
    /**
     * Lists the global attachments of one domain, identified by its external id. The lazy flag
     * goes to the home, which decides how much of each attachment it loads.
     */
    public List<GlobalAttachment> getAllGlobalAttachments(String domainExtId, boolean lazy)
    throws MetaDataEditorServiceException {
    	return objectAttachmentsHome.getAllGlobalAttachments(domainExtId, lazy);
    }

    /**
     * Note the home method's lowercase spelling addGlobalattachment, unlike the service method's
     * name.
     */
    public void addGlobalAttachment(GlobalAttachment attachments) 
    throws MetaDataEditorServiceException {
    	objectAttachmentsHome.addGlobalattachment(attachments);
    }

    /**
     * Each duplicate method hands the attachment id to the home that owns that kind of attachment
     * and returns the object it builds; whether the copy is stored is decided inside that home.
     */
    public NomenclatureAttributeAttachment duplicateNomenclatureAttributeAttachment(Long attachmentId) 
    throws MetaDataEditorServiceException {
    	return nomenclatureAttributeHome.duplicateNomenclatureAttributeAttachment(attachmentId);
    }
    
    public NomenclatureAttachment duplicateNomenclatureAttachment(Long attachmentId) 
    throws MetaDataEditorServiceException {
    	return nomenclatureMastersHome.duplicateNomenclatureAttachment(attachmentId);
    }

    public CompositeDatasetAttributeCodeAttachment duplicateCompositeDatasetAttributeCodeAttachment(Long attachmentId)
    throws MetaDataEditorServiceException {
    	return cdsAttributesHome.duplicateCompositeDatasetAttributeCodeAttachment(attachmentId);
    }
    
    public CompositeDatasetAttributeAttachment duplicateCompositeDatasetAttributeAttachment(Long attachmentId)
    throws MetaDataEditorServiceException {
    	return cdsAttributesHome.duplicateCompositeDatasetAttributeAttachment(attachmentId);
    }

    public CompositeDatasetAttachment duplicateCompositeDatasetAttachment(Long attachmentId)
    throws MetaDataEditorServiceException {
    	return comextDatasetsHome.duplicateCompositeDatasetAttachment(attachmentId);
    }

    /**
     * Adds an attribute-code attachment to a composite dataset. The matching validate overload
     * below reports problems without saving anything.
     */
    public void addCompositeDatasetAttributeCodeAttachment(CompositeDatasetAttributeCodeAttachment attachment) 
    throws MetaDataEditorServiceException {
    	cdsAttributesHome.addCompositeDatasetAttributeCodeAttachment(attachment);
    }
    
    /**
     * Like the other validate overloads in this class, returns a list of ExceptionDetail instead
     * of throwing, so the caller decides whether the findings block the operation. The overload is
     * picked from the argument's declared type at compile time.
     */
    public List<ExceptionDetail> validate(CompositeDatasetAttributeCodeAttachment attachment) 
    throws MetaDataEditorServiceException {
    	return cdsAttributesHome.validate(attachment);
    }
    
    public void deleteCompositeDatasetAttributeCodeAttachment(Long id) 
    throws MetaDataEditorServiceException {
    	cdsAttributesHome.deleteCompositeDatasetAttributeCodeAttachment(id);
    }
    
    /**
     * Lists every implementation list that the imlist home reports as available.
     */
    public List<ImListInfo> getAllAvailableImLists()
   	throws MetaDataEditorServiceException {
   		return imlistMastersHome.getAllAvailableImLists();
   	}
    
    public List<ComextObjectTypeInfo> getComextObjectsTypes() 
    throws MetaDataEditorServiceException {
    	return globalAccessor.getComextObjectsTypes();
    }
    
    /**
     * Lists the objects governed by an access list, looked up by the list's external id rather
     * than its numeric id.
     */
    public List<ObjectUnderAccessListInfo> getObjectsUnderAccessListInfos(String accessListExternalId)
    throws MetaDataEditorServiceException {
    	return accessListHome.getObjectsUnderAccessListInfos(accessListExternalId);
    }

    public void updateCompositeDatasetAttributeCodeAttachment(
    	CompositeDatasetAttributeCodeAttachment attachment) 
    throws MetaDataEditorServiceException {
    	cdsAttributesHome.updateCompositeDatasetAttributeCodeAttachment(attachment);
    }

    /**
     * Filters attribute-code attachments by the CDS external id, the attribute name and the code
     * value; lazy controls how much of each result the home loads.
     */
    public List<CompositeDatasetAttributeCodeAttachment> getCompositeDatasetAttributeCodeAttachments(
    	String cdsExternalId, 
    	String attributeName,
    	String codeValue,
    	boolean lazy) 
    throws MetaDataEditorServiceException {
    	return cdsAttributesHome.getCompositeDatasetAttributeCodeAttachments(
    			cdsExternalId, attributeName, codeValue, lazy);
    }
    
    /**
     * Adds an attachment to a single nomenclature attribute; addNomenclatureAttachment below adds
     * one to the whole nomenclature.
     */
    public void addNomenclatureAttributeAttachment(NomenclatureAttributeAttachment attachment) 
    throws MetaDataEditorServiceException {
		nomenclatureAttributeHome.addNomenclatureAttributeAttachment(attachment);
    }

    /**
     * Returns LanguageInfo summaries from the global accessor. getAllLanguages near the end of the
     * class returns Language entities from languagesHome instead.
     */
    public List<LanguageInfo> getLanguages() 
    throws MetaDataEditorServiceException {
    	return globalAccessor.getLanguages();
    }
    
    public void addNomenclatureAttachment(NomenclatureAttachment attachment) 
    throws MetaDataEditorServiceException {
    	nomenclatureMastersHome.addNomenclatureAttachment(attachment);
    }

    public void deleteNomenclatureAttributeAttachment(Long attachmentId) 
    throws MetaDataEditorServiceException {
    	nomenclatureAttributeHome.deleteNomenclatureAttributeAttachment(attachmentId);
    }
    
    public void deleteNomenclatureAttachment(Long attachmentId) 
    throws MetaDataEditorServiceException {
    	nomenclatureMastersHome.deleteNomenclatureAttachment(attachmentId);
    }
    
    public void updateNomenclatureAttributeAttachment(
    	NomenclatureAttributeAttachment attachment) 
    throws MetaDataEditorServiceException {
    	nomenclatureAttributeHome.updateNomenclatureAttributeAttachment(attachment);
    }
    
    public List<ExceptionDetail> validate(NomenclatureAttributeAttachment attachment)
    throws MetaDataEditorServiceException {
    	return nomenclatureAttributeHome.validate(attachment);
    }

    public List<ExceptionDetail> validate(NomenclatureAttachment attachment) 
    throws MetaDataEditorServiceException {
    	return nomenclatureMastersHome.validate(attachment);
    }
    
    public void updateNomenclatureAttachment(NomenclatureAttachment attachment) 
    throws MetaDataEditorServiceException {
    	nomenclatureMastersHome.updateNomenclatureAttachment(attachment);
    }

    /**
     * Finds attribute attachments by the nomenclature's external id and the attribute's name, not
     * by numeric ids.
     */
    public List<NomenclatureAttributeAttachment> getNomenclatureAttributeAttachments(
    	String nomenclatureExtId, 
    	String nomenclatureAttributeName, 
    	boolean lazy)
	throws MetaDataEditorServiceException
	{
		return nomenclatureAttributeHome.getNomenclatureAttributeAttachments(
				nomenclatureExtId, nomenclatureAttributeName, lazy);
	}

	public void deleteCompositeDatasetAttributeAttachment(Long attachmentId) 
	throws MetaDataEditorServiceException {
		cdsAttributesHome.deleteCompositeDatasetAttributeAttachment(attachmentId);
	}

	public void updateCompositeDatasetAttributeAttachment(
		CompositeDatasetAttributeAttachment attachment) 
	throws MetaDataEditorServiceException {
		cdsAttributesHome.updateCompositeDatasetAttributeAttachment(attachment);
	}

	/**
	 * Wraps the stream in a Blob through MdtedtUtil; reading and closing the stream is left to
	 * that utility.
	 */
	public Blob makeBinaryLargeObject(InputStream blobIs) 
	throws MetaDataEditorServiceException
	{
		return MdtedtUtil.makeBinaryLargeObject(blobIs);
	}
	
	/**
	 * Reads the whole stream into memory and decodes it with the JVM's default charset, because
	 * new String(byte[]) names no charset. The same file can therefore become different text on
	 * machines with different defaults. The String overload further down skips this decoding step.
	 */
	public Clob makeCharacterLargeObject(InputStream is) 
	throws MetaDataEditorServiceException
	{
		String bigString = new String(MdtedtUtil.toByteArray(is));
		return MdtedtUtil.makeCharacterLargeObject(bigString);
	}

	public List<ExceptionDetail> validate(CompositeDatasetAttributeAttachment attachment)
	throws MetaDataEditorServiceException {
		return cdsAttributesHome.validate(attachment);
	}

	public void addCompositeDatasetAttributeAttachment(CompositeDatasetAttributeAttachment attachment) 
	throws MetaDataEditorServiceException {
		cdsAttributesHome.addCompositeDatasetAttributeAttachment(attachment);
	}

	public void addCompositeDatasetAttachment(CompositeDatasetAttachment attachment) 
	throws MetaDataEditorServiceException {
		comextDatasetsHome.addCompositeDatasetAttachment(attachment);		
	}

	public void deleteCompositeDatasetAttachment(Long attachmentId) 
	throws MetaDataEditorServiceException {
		comextDatasetsHome.deleteCompositeDatasetAttachment(attachmentId);
	}

	/**
	 * Returns the attribute-level attachments of one CDS attribute, found by the dataset's
	 * external id and the attribute name.
	 */
	public List<CompositeDatasetAttributeAttachment> getCompositeDatasetAttributeAttachments(
			String cdsExternalId, 
			String attributeName, 
			boolean lazy)
	throws MetaDataEditorServiceException
	{
		return cdsAttributesHome.getCompositeDatasetAttributeAttachments(
				cdsExternalId, attributeName, lazy);
	}

	public List<ExceptionDetail> validate(CompositeDatasetAttachment compositeDatasetAttachment) 
	throws MetaDataEditorServiceException {
		return comextDatasetsHome.validate(compositeDatasetAttachment);
	}

	/**
	 * Returns the subtypes of the given attachment type code; getAttachmentTypes below lists the
	 * types themselves.
	 */
	public List<AttachmentSubTypeInfo> getAttachmentSubTypes(String attachmentType) 
	throws MetaDataEditorServiceException {
		return objectAttachmentsHome.getAttachmentSubTypes(attachmentType);
	}

	public List<AttachmentTypeInfo> getAttachmentTypes() 
	throws MetaDataEditorServiceException {
		return objectAttachmentsHome.getAttachmentTypes();
	}

	public void updateCompositeDatasetAttachment(
			CompositeDatasetAttachment cdsAttachment) 
	throws MetaDataEditorServiceException 
	{
		comextDatasetsHome.updateCompositeDatasetAttachment(cdsAttachment);
	}

	/**
	 * Unlike the attribute-level lookups, this one takes the nomenclature's numeric id.
	 */
	public List<NomenclatureAttachment> getNomenclatureAttachments(
			Long nomenclatureId, boolean lazy)
	throws MetaDataEditorServiceException
	{
		return nomenclatureMastersHome.getNomenclatureAttachments(nomenclatureId, lazy);
	}
	
	/**
	 * Lists the attribute groups defined across nomenclatures; groupNomenclatureAttributes creates
	 * such groups.
	 */
	public List<NomenclatureAttributeGroupInfo> getNomenclaturesAttributesGroups()
	throws MetaDataEditorServiceException
	{
		return nomenclatureMastersHome.getNomenclaturesAttributesGroups();
	}

	/**
	 * Same home call as saveOrUpdate(NomenclatureAttribute) further down, so the attribute is
	 * inserted or updated depending on its state.
	 */
	public void updateNomenclatureAttribute(NomenclatureAttribute instance)
	throws MetaDataEditorServiceException
	{
		nomenclatureAttributeHome.saveOrUpdate(instance);		
	}

	public User getUser(long id) 
	throws MetaDataEditorServiceException {
		return userHome.getUser(id);
	}
	
	/**
	 * Stores the user through saveOrUpdate, so the same method serves new and existing users.
	 */
	public void saveUser(User instance)
	throws MetaDataEditorServiceException {
		userHome.saveOrUpdate(instance);
	}

	public void deleteAccessList(Long id)
	throws MetaDataEditorServiceException {
		accessListHome.deleteAccessList(id);
	}

	/**
	 * The lazy flag goes to the access list home, which decides what it loads along with the list.
	 */
	public AccessList getAccessList(Long id, boolean lazy)
	throws MetaDataEditorServiceException {
		return accessListHome.getAccessList(id, lazy);
	}

	public List<User> getAllUsers()
	throws MetaDataEditorServiceException {
		return userHome.getAllUsers();
	}

	/**
	 * Attaches the access list to a ComextObject under the given attribute name; physical datasets
	 * use the separate Pds variants below.
	 */
	public void attachAccessListToObject(AccessList accessList, String targetAttributeName, ComextObject targetObject)
	throws MetaDataEditorServiceException {
		accessListHome.attachAccessListToObject(accessList, targetAttributeName, targetObject);
	}

	public void updateAttachAccessListToObject(AccessList accessList,
			String targetAttributeName, ComextObject targetObject)
	throws MetaDataEditorServiceException {
		accessListHome.updateAttachAccessListToObject(accessList, targetAttributeName, targetObject);
	}

	public void attachAccessListToPds(AccessList accessList, String targetAttributeName, PhysicalDataset targetObject)
	throws MetaDataEditorServiceException {
		accessListHome.attachAccessListToPds(accessList, targetAttributeName, targetObject);
	}

	/**
	 * Pds counterpart of updateAttachAccessListToObject, for a PhysicalDataset target.
	 */
	public void updateAttachAccessListToPds(AccessList accessList,
			String targetAttributeName, PhysicalDataset targetObject)
	throws MetaDataEditorServiceException {
		accessListHome.updateAttachAccessListToPds(accessList, targetAttributeName, targetObject);
	}

	public List<AccessList> getAllAccessList(boolean lazy) 
	throws MetaDataEditorServiceException {
		return accessListHome.getAllAccessList(lazy);
	}

	/**
	 * Places every attribute in the set under one group name, in a single home call.
	 */
	public void groupNomenclatureAttributes(
			Set<NomenclatureAttribute> nomenclatureAttributes,
			String groupName) 
	throws MetaDataEditorServiceException {
		nomenclatureMastersHome.groupNomenclatureAttributes(nomenclatureAttributes, groupName);
	}
	
	/**
	 * Accepts only attributes of type "LAB"; for any other type it throws before querying. The
	 * attribute and its type must be non-null, since getType().equals is called on them directly.
	 */
	public List<NomenclatureLabelInfo> getNomenclatureAttributeLabels(NomenclatureAttribute nomenclatureAttribute) 
	throws MetaDataEditorServiceException {
		if(!nomenclatureAttribute.getType().equals("LAB")) {
			// The exception carries one detail, coded
			// NOMENCLATURE_ATTRIBUTE_EXPECT_LABEL_ATTRIBUTE, whose target is the attribute object
			// and whose value is its printed form.
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Wrong nomenclature attribute type");
			ExceptionDetail detail =
				new ExceptionDetail("NOMENCLATURE_ATTRIBUTE_EXPECT_LABEL_ATTRIBUTE");
			detail.setProblemDescription("Could not get labels from a non label nomenclature attribute");
			detail.setProposedSolution("");
			detail.setTarget(nomenclatureAttribute);
			detail.setValue(MdtedtUtil.print(nomenclatureAttribute));
			mse.addDetail(detail);
			throw mse;
		}
		return nomenclatureMastersHome.getNomenclatureAttributeLabels(nomenclatureAttribute);
	}

	public Nomenclature getNomenclature(Long nomenclatureId)
	throws MetaDataEditorServiceException {
		return nomenclatureMastersHome.findById(nomenclatureId);
	}

	/**
	 * Returns the codes of one nomenclature for the given label attribute id.
	 */
	public List<NomenclatureCode> getNomenclatureCodes(Long nomenclatureId,
			Long labelId)
	throws MetaDataEditorServiceException {
		return nomenclatureMastersHome.getNomenclatureCodes(nomenclatureId, labelId);
	}

	/**
	 * Looks up one code by its input value within a nomenclature and label; what the result is
	 * when nothing matches is up to the home.
	 */
	public NomenclatureCode getNomenclatureCode(Nomenclature nomenclature,
			NomenclatureAttribute label, 
			String inputCode) 
	throws MetaDataEditorServiceException 
	{
		return nomenclatureMastersHome.getNomenclatureCode(nomenclature, label, inputCode);
	}
	
	public void updateCodeToSYSNomenclature(
			Nomenclature nomenclature, NomenclatureAttribute label,
			NomenclatureCode code) 
	throws MetaDataEditorServiceException 
	{
		nomenclatureMastersHome.updateCodeToSYSNomenclature(nomenclature, label, code);
	}

	public void deleteImList(Long id)
	throws MetaDataEditorServiceException
	{
		imlistMastersHome.delete(id);
	}

	/**
	 * Loads the implementation list with its codes; getImlistWithoutCode below uses
	 * findByIdWithoutCode for callers that need only the list itself.
	 */
	public ImplementationList getImlist(Long id) 
	throws MetaDataEditorServiceException 
	{
		ImplementationList result = null;
		result = imlistMastersHome.findById(id); 
		return result;
	}
	
	public ImplementationList getImlistWithoutCode(Long id) 
	throws MetaDataEditorServiceException 
	{
		ImplementationList result = null;
		result = imlistMastersHome.findByIdWithoutCode(id); 
		return result;
	}
	
	/**
	 * Sets the new name on the domain, then saves the domain's ObjectLibrary. The save must come
	 * after setName so that the stored row carries the new name. The global and dataset rename
	 * methods below follow the same two steps.
	 */
	public void renameNomenclatureDomain(NomenclatureDomain instance, String newName)
	throws MetaDataEditorServiceException
	{
		instance.setName(newName);
		objectLibraryHome.saveOrUpdate(instance.getObjectLibrary());
	}
	
	public void renameGlobalDomain(GlobalDomain instance, String newName)
	throws MetaDataEditorServiceException
	{
		instance.setName(newName);
		objectLibraryHome.saveOrUpdate(instance.getObjectLibrary());
	}
	
	public void renameDatasetDomain(DataSetDomain instance, String newName)
	throws MetaDataEditorServiceException
	{
		instance.setName(newName);
		objectLibraryHome.saveOrUpdate(instance.getObjectLibrary());
	}
	
	/**
	 * Moves a branch from sourceParent to targetParent inside the given hierarchy; the hierarchy
	 * home does all the work.
	 */
	public void moveNomenclatureHierarchyBranch(
			final ObjectHierarchy branch, 
			final ObjectHierarchy sourceParent, 
			final ObjectHierarchy targetParent, 
			final NomenclatureHierarchy hierarchy) 
	throws MetaDataEditorServiceException 
	{
		objectHierarchyHome.moveNomenclatureHierarchyBranch(branch, sourceParent, targetParent, hierarchy);
	}

	/**
	 * Returns the chain of parent-child relations from a node, given by external id, up to its
	 * root within one origin. The three Boolean flags are passed through as given, including null.
	 */
	public List<ParentChildRelation> findParentChildRelationToRoot(
			String nodeExternalId,
			Long origin,
			Boolean visible, 
			Boolean accessible, 
			Boolean replicable) 
	throws MetaDataEditorServiceException
	{
		return objectHierarchyHome.findParentChildRelationToRoot(nodeExternalId, origin, visible, accessible, replicable);
	}

	/**
	 * Renames a dataset hierarchy branch identified by its external id.
	 */
	public void renameDatasetHierarchyBranch(
			final String branchExtId,
			final String newName) 
	throws MetaDataEditorServiceException
	{
		objectHierarchyHome.renameDatasetHierarchyBranch(branchExtId, newName);
	}

	public void moveDatasetHierarchyBranch(
			final ObjectHierarchy branch,
			final ObjectHierarchy sourceParent,
			final ObjectHierarchy targetParent, 
			final DatasetHierarchy hierarchy)
	throws MetaDataEditorServiceException
	{
		objectHierarchyHome.moveDatasetHierarchyBranch(branch, sourceParent, targetParent, hierarchy);
	}

	/**
	 * Adds a branch under a parent; the dataset variant below calls the home's dataset-specific
	 * method.
	 */
	public void addNomenclatureHierarchyBranch(
			final ObjectHierarchy branch,
			final ObjectHierarchy parent) 
	throws MetaDataEditorServiceException {
		objectHierarchyHome.addNomenclatureHierarchyBranch(branch, parent);
	}

	public void addDatasetHierarchyBranch(
			final ObjectHierarchy branch, final ObjectHierarchy parent)
	throws MetaDataEditorServiceException {
		objectHierarchyHome.addDatasetHierarchyBranch(branch, parent);
	}

	/**
	 * The nomenclature and dataset branch getters both call the same getHierarchyBranch, so
	 * neither one checks which kind of hierarchy the origin belongs to.
	 */
	public ObjectHierarchy getNomenclatureHierarchyBranch(
			Long origin,
			String branchRootId,
			boolean lazy)
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getHierarchyBranch(origin, branchRootId, lazy);
	}

	/**
	 * Deletes the domain's ObjectLibrary row directly; no checked exception is declared here.
	 */
	public void deleteGlobalDomain(GlobalDomain globalDomain) {
		objectLibraryHome.delete(globalDomain.getObjectLibrary());
		
	}

	/**
	 * The nomenclature and dataset rename methods both call renameHierarchy with the same
	 * arguments.
	 */
	public void renameNomenclatureHierarchy(Long origin, String newName)
	throws MetaDataEditorServiceException {
		objectHierarchyHome.renameHierarchy(origin, newName);
	}

	public void renameDatasetHierarchy(Long origin, String newName)
	throws MetaDataEditorServiceException {
		objectHierarchyHome.renameHierarchy(origin, newName);
	}

	/**
	 * The nomenclature and dataset branch deletions both call deleteHierarchyBranch, with the
	 * branch root given by external id.
	 */
	public void deleteNomenclatureHierarchyBranch(
			Long origin,
			String branchRootExtId)
	throws MetaDataEditorServiceException {
		objectHierarchyHome.deleteHierarchyBranch(origin, branchRootExtId);
	}

	public ObjectHierarchy getDatasetHierarchyBranch(Long origin,
			String branchRootId,
			boolean lazy)
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getHierarchyBranch(origin, branchRootId, lazy);
	}

	public void deleteDatasetHierarchyBranch(Long origin, String branchRootExtId)
	throws MetaDataEditorServiceException {
		objectHierarchyHome.deleteHierarchyBranch(origin, branchRootExtId);
	}

	/**
	 * Domain lists come from domainHome and are scoped to one owner.
	 */
	public List<NomenclatureDomain> getNomenclatureDomains(long ownerId) 
	throws MetaDataEditorServiceException {
		return domainHome.getNomenclatureDomains(ownerId);
	}
	
	public List<DataSetDomain> getDatasetDomains(long ownerId)
	throws MetaDataEditorServiceException {
		List<DataSetDomain> result = domainHome.getDatasetDomains(ownerId);
		return result;
	}
	
	public List<GlobalDomain> getGlobalDomains(long ownerId) 
	throws MetaDataEditorServiceException {
		return domainHome.getGlobalDomains(ownerId);
	}

	/**
	 * Hands the branch root id and the origin to the hierarchy home and returns the branch it
	 * builds.
	 */
	public ObjectHierarchy getNewNomenclatureHierarchyBranch(Long branchRootId, Long origin)
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.makeNewNomenclatureHierarchyBranch(branchRootId, origin);
	}

	public List<ExceptionDetail> validate(NomenclatureHierarchy hierarchy) 
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.validate(hierarchy);
	}
	
	/**
	 * Checks both ids before building the hierarchy. The root must be an ObjectLibrary of type
	 * "ND", and the child must be of type "ND" or "NO". For example, root 10 of type "ND" with
	 * child 20 of type "NO" passes, while a child of type "DS" raises
	 * HIERARCHY_NOMENCLATURE_HIERARCHY_CHILD_WRONG_ID.
	 */
	public NomenclatureHierarchy getNewNomenclatureHierarchy(Long dhRootId, Long dhChildId)
	throws MetaDataEditorServiceException {

		ObjectLibrary rootOl = objectLibraryHome.findById(dhRootId);
		// The null test comes first, so the || short-circuits and getObjType is never called on a
		// missing row.
		if(rootOl == null || !rootOl.getObjType().equals("ND")) {
			
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create nomenclature hierarchy");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_NOMENCLATURE_HIERARCHY_ROOT_WRONG_ID");
			detail.setProblemDescription("Could not create nomenclature hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(dhRootId);
			detail.setValue(MdtedtUtil.print(dhRootId));
			mse.addDetail(detail);
			throw mse;
		};
		// The child is looked up only after the root passes its check, so a bad root is reported
		// on its own.
		ObjectLibrary childOl = objectLibraryHome.findById(dhChildId);
		if(childOl == null || 
			(!childOl.getObjType().equals("ND") &&
			 !childOl.getObjType().equals("NO"))) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create nomenclature hierarchy");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_NOMENCLATURE_HIERARCHY_CHILD_WRONG_ID");
			detail.setProblemDescription("Could not create nomenclature hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(dhRootId);
			detail.setValue(MdtedtUtil.print(dhRootId));
			mse.addDetail(detail);
			throw mse;
		};
		// The hierarchy home receives external ids, not the numeric ids passed in, so both rows
		// had to be loaded above.
		return objectHierarchyHome.getNewNomenclatureHierarchy(rootOl.getObjExtId(), childOl.getObjExtId());
	}

	public ObjectHierarchy getNewDatasetHierarchyBranch(
			Long branchRootId,
			Long origin)
		throws MetaDataEditorServiceException {
		return objectHierarchyHome.makeNewDatasetHierarchyBranch(branchRootId, origin);
	}

	public List<ExceptionDetail> validate(DatasetHierarchy hierarchy) 
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.validate(hierarchy);
	}

	public List<NomenclatureHierarchy> getLazyNomenclatureHierarchies(String filter)
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getLazyNomenclatureHierarchies(filter);
	}

	/**
	 * Dataset counterpart of getNewNomenclatureHierarchy: the root must be of type "DD", and the
	 * child of type "DD" or "DS". Both are checked in that order before the external ids go to the
	 * home.
	 */
	public DatasetHierarchy getNewDatasetHierarchy(Long origin, Long childId)
	throws MetaDataEditorServiceException {
		ObjectLibrary rootOl = objectLibraryHome.findById(origin);
		if(rootOl == null || !rootOl.getObjType().equals("DD")) {
			
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create dataset hierarchy");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_DATASET_HIERARCHY_ROOT_WRONG_ID");
			detail.setProblemDescription("Could not create dataset hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(origin);
			detail.setValue(MdtedtUtil.print(origin));
			mse.addDetail(detail);
			throw mse;
		};
		ObjectLibrary childOl = objectLibraryHome.findById(childId);
		if(childOl == null || 
			(!childOl.getObjType().equals("DD") &&
			 !childOl.getObjType().equals("DS"))) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create dataset hierarchy");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_DATASET_HIERARCHY_CHILD_WRONG_ID");
			detail.setProblemDescription("Could not create dataset hierarchy");
			detail.setProposedSolution("");
			detail.setTarget(origin);
			detail.setValue(MdtedtUtil.print(origin));
			mse.addDetail(detail);
			throw mse;
		};
		return objectHierarchyHome.getNewDatasetHierarchy(rootOl.getObjExtId(), childOl.getObjExtId());
	}

	/**
	 * Loads every hierarchy root and keeps only those of type "ND", filtering in memory. For
	 * example, roots typed ND, DD, ND give a two-element list. An empty source gives an empty
	 * list, never null.
	 */
	public List<HierarchyNode> getNomenclatureHierarchiesRoots()
			throws MetaDataEditorServiceException {
		List<HierarchyNode> result = new ArrayList<HierarchyNode>();
		List<HierarchyNode> all = getObjectHierarchiesRoots();
		for(HierarchyNode e : all) {
			if(e.getType().equals("ND")) {
				result.add(e);
			}
		}
		return result;
	}

	public List<DatasetHierarchy> getLazyDatasetHierarchies(String filter) 
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getLazyDatasetHierarchies(filter);
	}
	
    /**
     * Loads the nomenclature hierarchy whose root has this id; createNomenclatureHierarchy uses it
     * to reload a new hierarchy eagerly.
     */
    public NomenclatureHierarchy getNomenclatureHierarchy(Long nhRootId, boolean lazy)
    throws MetaDataEditorServiceException {
    	return objectHierarchyHome.getNomenclatureHierarchy(nhRootId, lazy);
    }
    
	public List<HierarchyNode> getObjectHierarchiesRoots()
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getHierarchiesRoots("");
	}

	public DatasetHierarchy getDatasetHierarchy(Long dhRootId, boolean lazy)
	throws MetaDataEditorServiceException {
		 return objectHierarchyHome.getDatasetHierarchy(dhRootId, lazy);
	}

	public List<ObjectHierarchy> getObjectHierarchies()
	throws MetaDataEditorServiceException {
		return objectHierarchyHome.getObjectHierarchies();
	} 

	/**
	 * Applies a batch of mapping edits by dispatching on each entry's flag. ACTION_TO_CREATE adds,
	 * ACTION_TO_DELETE deletes, ACTION_TO_UPDATE updates, and any other value is skipped. For
	 * example, flags CREATE, DELETE, NONE produce one add and one delete. Every entry needs a
	 * non-null flag, because equals is called on it. All edits run in this call's single
	 * transaction.
	 */
	public void updateCdsNdsMappings(final CdsMapping instance) 
	throws MetaDataEditorServiceException
	{
		for(CdsAttributeMapping[] item : instance.getAllFlagedMappings()) {
			for(int i = 0; i < item.length; i++) {
				String action = item[i].getFlag();
				if(action.equals("ACTION_TO_CREATE")) {
					dsAttributesMapsHome.addMapping(item[i]);
				} else if(action.equals("ACTION_TO_DELETE")) {
					dsAttributesMapsHome.deleteMapping(item[i]);
				} else if(action.equals("ACTION_TO_UPDATE")) {
					dsAttributesMapsHome.updateMapping(item[i]);
				}
			}
		}
	}

	/**
	 * Without the lazy argument, the hierarchy is loaded with lazy set to false.
	 */
	public ObjectHierarchy getObjectHierarchyFromOrigin(Long rootId)
	throws MetaDataEditorServiceException {
		 return objectHierarchyHome.getObjectHierarchyFromOrigin(rootId, false);
	}

	public ObjectHierarchy  getObjectHierarchyFromOrigin(Long rootId, boolean lazy)
	throws MetaDataEditorServiceException {
		 return objectHierarchyHome.getObjectHierarchyFromOrigin(rootId, lazy);
	}

	/**
	 * Passes the root, origin, depth and the three visibility flags to the hierarchy home
	 * unchanged.
	 */
	public ObjectHierarchy getObjectHierarchy(Long rootId, Long originId,
			Long deep, Boolean visible, Boolean accessible, Boolean replicable)
			throws MetaDataEditorServiceException {
		 return objectHierarchyHome.getObjectHierarchy(rootId, originId, deep, visible, accessible, replicable);
	}

	/**
	 * restrictToDagId goes to the home along with dagId, so the home decides whether roots from
	 * other DAGs are excluded.
	 */
	public List<HierarchyNode> getObjectHierarchyRoots(String nameFilter,
			Long dagId, Boolean visible, Boolean accessible, Boolean replicable, boolean restrictToDagId)
	throws MetaDataEditorServiceException {
		 return objectHierarchyHome.getObjectHierarchyRoots(nameFilter, dagId, visible, accessible, replicable, restrictToDagId);
	}

	public CdsMapping getAttributesMappings(final Long cdsId, final Long ndsId) 
	throws MetaDataEditorServiceException {
		return dsAttributesMapsHome.getAttributesMappings(cdsId, ndsId);
	}

	/**
	 * Deletes an NDS only when no constraint blocks it. A missing dataset throws NULL_INSTANCE
	 * right away. Otherwise both constraint checks run, each adding a detail, so a dataset that is
	 * both mapped to a CDS and placed in a display hierarchy gets one exception listing both
	 * reasons rather than only the first.
	 */
	public void deleteNormalisedDataSet(Long ndsId) 
	throws MetaDataEditorServiceException {
		List<ExceptionDetail> mseDetails = new ArrayList<ExceptionDetail>();
		NormalisedDatasets nds = getNormalisedDataSet(ndsId);
		if(nds == null) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not delete Normalised Dataset");
			ExceptionDetail detail = new ExceptionDetail("NULL_INSTANCE");			
			detail.setProblemDescription("Could not delete a null normalised dataset instance");
			detail.setProposedSolution("");
			detail.setTarget(null);
			detail.setValue(MdtedtUtil.print(null));
			mse.addDetail(detail);
			throw mse;
		}
		
		// First constraint: any CDS-NDS mapping that uses this dataset blocks the delete.
		if(isMappedToCds(nds)) {
			ExceptionDetail detail = new ExceptionDetail("NDS_ENTITY_CONSTRAINT_NONE_CDS_NDS_MAPPING_NOT_SATISFIED");
			detail.setTarget(nds.getName());
			detail.setValue(MdtedtUtil.print(nds));
			detail.setProblemDescription("");
			detail.setProposedSolution("");
			mseDetails.add(detail);
		}
		// Second constraint: the dataset's external id must not appear as a node of any dataset
		// hierarchy.
		if(isPartOfDatasetHierarchy(nds.getObjExtId())) {
			ExceptionDetail detail = new ExceptionDetail("NDS_ENTITY_CONSTRAINT_NONE_DISPLAY_HIERARCHY_NOT_SATISFIED");
			detail.setTarget(nds.getName());
			detail.setValue(MdtedtUtil.print(nds));
			detail.setProblemDescription("could not delete nds because is a terminal node in a display hierarchy");
			detail.setProposedSolution("");
			mseDetails.add(detail);
		}
		// The delete runs only when both checks added nothing; otherwise every collected detail is
		// attached to a single exception.
		if(mseDetails.size() == 0) {
			normalisedDatasetsHome.delete(ndsId);
		} else {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not delete Normalised Dataset");
			mse.setDetails(mseDetails);
			throw mse;
		}
	}
	
	/**
	 * Private wrapper that asks the mapping home whether any CDS mapping refers to the dataset.
	 */
	private boolean isMappedToCds(NormalisedDatasets nds) {
		boolean result = false;
		result = dsAttributesMapsHome.isMappedToCds(nds);
		return result;
	}

	public List<ExceptionDetail> validate(final ComextDatasets cds)
			throws MetaDataEditorServiceException {
		return comextDatasetsHome.validate(cds);
	}

	public List<ExceptionDetail> validate(final NormalisedDatasets nds)
			throws MetaDataEditorServiceException {
		return normalisedDatasetsHome.validate(nds);
	}

	public List<ExceptionDetail> validate(Nomenclature nomenclature) 
		throws MetaDataEditorServiceException 
	{
		throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * Returns the implementation list's findings as details without throwing.
	 */
	public List<ExceptionDetail> validate(
			final ImplementationList implementationList)
			throws MetaDataEditorServiceException {
		return imlistMastersHome.validate(implementationList);
	}
	
	/**
	 * Authenticates first. When authenticate returns false, this method throws with an
	 * AUTHENTICATION_PROCCESS_FAILS detail whose target and value are the login. On success it
	 * loads the user by login and sets both the name and the login fields of the returned object
	 * to the supplied login, whatever the loaded row held.
	 */
	public User login(String login, String passWord) 
	throws MetaDataEditorServiceException {
		User result = null;
		if(!authenticate(login, passWord)) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("authentication fails");
			ExceptionDetail detail = new ExceptionDetail("AUTHENTICATION_PROCCESS_FAILS");
			detail.setProblemDescription("Invalid credentials");
			detail.setProposedSolution("");
			detail.setTarget(login);
			detail.setValue(login);
			mse.addDetail(detail);
			throw mse;
		}
		result = userHome.findByLogin(login);
		result.setName(login);
		result.setLogin(login);
		return result;
	}

	/**
	 * Asks the XxasClientHome's authentication service. Every Throwable, Errors included, is
	 * printed to standard output and turned into a MetaDataEditorServiceException whose detail the
	 * exception factory builds from the cause and the login. A plain false return passes through
	 * without an exception.
	 */
	public boolean authenticate(String login, String passWord) 
	throws MetaDataEditorServiceException
	{
		try{
			return xxasClientHome.getXxasAuthenticationService().authenticate(login, passWord);
		} catch (Throwable e) {
			System.out.println(e.getMessage());
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("authentication fails");
			ExceptionDetail detail =
				MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
						"AUTHENTICATION_PROCCESS_FAILS",
						e,
						login);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Passes 0 and 0 as the paging arguments along with the two name prefixes; how the home treats
	 * those zeros is up to the home.
	 */
	public List<DataSetInfo> getComextDatasetList(Long ownerId,
			String firstPrefix, String secondPrefix) 
	throws MetaDataEditorServiceException{
		return comextDatasetsHome.getCdsList(ownerId, firstPrefix, secondPrefix, 0, 0);
	}

	public List<DataSetInfo> getNormalisedDatasetList(Long ownerId,
			String firstPrefix, String secondPrefix) 
	throws MetaDataEditorServiceException 
	{
		return normalisedDatasetsHome.getNdsList(ownerId, firstPrefix, secondPrefix, 0, 0);
	}

	public List<DimensionExportFormat> getDimensionsExport() {
		throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * Reads the dimension summaries from the global accessor; no exception is declared.
	 */
	public List<DimensionInfo> getDimensions() 
	{
		return globalAccessor.getDimensions();
	}

	public List<ImListInfo> getImListList(Long nomenclatureID, long ownerId) 
	throws MetaDataEditorServiceException {
		return globalAccessor.getImListList(nomenclatureID, ownerId);
	}

	/**
	 * Builds the two dataset type entries from parallel arrays: code "DATASET" with label
	 * "Composite Dataset", and code "NORMALISED_DATASET" with label "Normalised Dataset". The
	 * arrays must stay aligned and of equal length, and a new list is returned on every call.
	 */
	public List<EntityLabel> getDatasetTypes() {

		List<EntityLabel> result = new ArrayList<EntityLabel>();
		String[] codes = new String[] {
				"DATASET",
				"NORMALISED_DATASET"};
		String[] labels = new String[] {
				"Composite Dataset",
				"Normalised Dataset"};
		EntityLabel item = null;
		for(int i = 0; i < codes.length; i++) {
			item = new EntityLabel();
			item.setCode(codes[i]);
			item.setLabel(labels[i]);
			result.add(item);
		}
		return result;
	}

	/**
	 * Same parallel-array pattern for measure types, giving three entries: DATA with "Data", REF
	 * with "Reference" and TEXTUAL with "Textual".
	 */
	public List<EntityLabel> getDatasetMeasureTypes() {
		List<EntityLabel> result = new ArrayList<EntityLabel>();
		String[] codes = new String[] {
				"DATA",
				"REF",
				"TEXTUAL"};
		String[] labels = new String[] {
				"Data",
				"Reference",
				"Textual"};
		EntityLabel item = null;
		for(int i = 0; i < codes.length; i++) {
			item = new EntityLabel();
			item.setCode(codes[i]);
			item.setLabel(labels[i]);
			result.add(item);
		}
		return result;
	}

	public void createTransposedNormalisedDataSet(
			NormalisedDatasets instance,
			NormalisedDatasets originNds) 
	throws MetaDataEditorServiceException {
	}

	/**
	 * Links the attributes of an origin NDS to those of its transposed NDS; the work is done in
	 * normalisedDatasetsHome.
	 */
	public void linkNormalisedTransposedAttributes(
			NormalisedDatasets originNds,
			NormalisedDatasets tranNds) {
		normalisedDatasetsHome.linkNormalisedTransposedAttributes(originNds, tranNds);
	}

	/**
	 * Finds one NDS attribute by id; it is used for dimensions, as the parameter name shows.
	 */
	public NdsAttributes findNdsAttributeById(final Long dimensionId) 
	{
		return normalisedDatasetsHome.findNdsAttributeById(dimensionId);
	}
	
    public void updateNormalisedDataSet(NormalisedDatasets instance)
    throws MetaDataEditorServiceException{
    	normalisedDatasetsHome.update(instance);
    }
    
    public NormalisedDatasets getNormalisedDataSet(Long id) 
    throws MetaDataEditorServiceException {
    	NormalisedDatasets result = null;
    	result = normalisedDatasetsHome.findById(id);
    	return result;
    }
    
    /**
     * The dimension methods work on CdsAttributes directly through cdsAttributesHome and declare
     * no checked exception.
     */
    public void deleteDimension(CdsAttributes instance) 
	{
		cdsAttributesHome.delete(instance);
	}
	
	public CdsAttributes getDimension(Long id) 
	{
		CdsAttributes result = null;
		result = cdsAttributesHome.findById(id); 
		return result;
	}
	
    /**
     * Creation and update share one path: this method calls updateImList, which uses saveOrUpdate.
     */
    public void createImlist(ImplementationList imlist) 
    throws MetaDataEditorServiceException {
    	updateImList(imlist);
    }

    public void updateImList(ImplementationList instance) 
    throws MetaDataEditorServiceException {
    	imlistMastersHome.saveOrUpdate(instance);
    }

    public void createDataSet(ComextDatasets dataSet) 
	throws MetaDataEditorServiceException 
	{
		comextDatasetsHome.save(dataSet);
	}

	/**
	 * The one-argument form loads the dataset with its implementation list codes, passing true to
	 * findById.
	 */
	public ComextDatasets getDataSet(Long id) 
	throws MetaDataEditorServiceException 
	{
		ComextDatasets result = null;
		result = comextDatasetsHome.findById(id, true); 
		return result;
	}

	public ComextDatasets getDataSet(Long id, boolean loadImlistCodes) 
	throws MetaDataEditorServiceException 
	{
		ComextDatasets result = null;
		result = comextDatasetsHome.findById(id, loadImlistCodes); 
		return result;
	}

	public void updateDataSet(ComextDatasets dataSet)
	throws MetaDataEditorServiceException
	{
		comextDatasetsHome.update(dataSet);
	}

	/**
	 * Deletes with the hierarchy check turned on.
	 */
	public void deleteDataSet(Long cdsId)
	throws MetaDataEditorServiceException{
		deleteDataSet(cdsId, true);
	}
	
	/**
	 * Loads the dataset with imlist codes, then collects the blocking reasons into one exception.
	 * A persisted CDS-NDS mapping always blocks. Being a node in a dataset hierarchy blocks only
	 * when inHierarchyChecking is true. For example, a dataset with one mapping but checking
	 * turned off fails on the mapping alone. The row is deleted only when nothing was collected.
	 */
	public void deleteDataSet(Long cdsId, boolean inHierarchyChecking)
	throws MetaDataEditorServiceException
	{
			MetaDataEditorServiceException exception = null; 
			final ComextDatasets cds = getDataSet(cdsId);
			if(cds == null) {
				MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
						"Could not delete comext Dataset");
				ExceptionDetail detail = new ExceptionDetail("NULL_INSTANCE");			
				detail.setProblemDescription("Could not delete a null comext dataset instance");
				detail.setProposedSolution("");
				detail.setTarget(null);
				detail.setValue(MdtedtUtil.print(null));
				mse.addDetail(detail);
				throw mse;
			}
			// Calls getAttributesMappings(cds), which asks the mapping home with its flag set to
			// true; only the persistent mappings are tested below.
			final CdsMapping mappings = getAttributesMappings(cds);
			
			// A null collection and an empty one both count as having no mappings.
			if(mappings.getPersistentMappings() != null && mappings.getPersistentMappings().size() > 0) {
				exception = new MetaDataEditorServiceException("could not delete cds");
				ExceptionDetail detail = new ExceptionDetail("ENTITY_CONSTRAINT_NONE_CDS_NDS_MAPPING_NOT_SATISFIED");
				String target = "CDS" + cdsId;
				detail.setTarget(target);
				detail.setValue(String.valueOf(cdsId));
				detail.setProblemDescription("could not delete cds because mapped to nds");
				detail.setProposedSolution("");
				exception.addDetail(detail);
			}
			// When checking is off, the hierarchy lookup is skipped entirely, because the &&
			// short-circuits.
			if(inHierarchyChecking && isPartOfDatasetHierarchy(cds.getObjExtId())) {
				ExceptionDetail detail =
					new ExceptionDetail(
							"CDS_ENTITY_CONSTRAINT_NONE_DISPLAY_HIERARCHY_NOT_SATISFIED");
				String target = "CDS " + cdsId;
				detail.setTarget(target);
				detail.setValue(String.valueOf(cdsId));
				detail.setProblemDescription("could not delete cds because is a terminal node in a display hierarchy");
				detail.setProposedSolution("");
				// Reuses the mapping exception when it exists, so one throw reports both problems.
				if(exception != null) {
					exception.addDetail(detail);
				} else {
					exception = new MetaDataEditorServiceException("could not delete cds");
					exception.addDetail(detail);
				}
			}
			
			if(exception == null) {
				comextDatasetsHome.delete(cdsId);
			} else {
				throw exception;
			}
	}
	
	/**
	 * Private check on the external id alone; the public overload below also limits the search to
	 * one DAG id.
	 */
	private boolean isPartOfDatasetHierarchy(String cdsExtId) {
		return objectHierarchyHome.isPartOfDatasetHierarchy(cdsExtId);
	}
	
	public boolean isPartOfDatasetHierarchy(Long dagId, String objExtId)
	{
		return objectHierarchyHome.isPartOfDatasetHierarchy(dagId, objExtId);
	}

	/**
	 * Merges the two prefix-filtered lists, composite datasets first and normalised datasets
	 * after. The NDS items are added to the list the comext home returned, so that list must
	 * accept additions. No paging applies, since both calls pass zeros.
	 */
	public List<DataSetInfo> getDataSetList(Long ownerId,
			String firstPrefix, String secondPrefix) 
	throws MetaDataEditorServiceException{
		List<DataSetInfo> result = getComextDatasetList(ownerId, firstPrefix, secondPrefix);
		List<DataSetInfo> ndsList = getNormalisedDatasetList(ownerId, firstPrefix, secondPrefix);
		for(DataSetInfo item : ndsList) {
			result.add(item);
		}
		return result;
	}

	/**
	 * Assigns the next free external id for type "DD" before saving, so the stored row carries it.
	 * updateDataSetDomain below keeps the existing id.
	 */
	public void createDataSetDomain(DataSetDomain dataSetDomain)
	throws MetaDataEditorServiceException{
		dataSetDomain.setObjExtId(objectLibraryHome.getAvailableExternalId("DD"));
		objectLibraryHome.saveOrUpdate(dataSetDomain.getObjectLibrary());
	}

	public void updateDataSetDomain(DataSetDomain dataSetDomain)
	throws MetaDataEditorServiceException{
		objectLibraryHome.saveOrUpdate(dataSetDomain.getObjectLibrary());
	}

	public void updateComextObjectFlags(ComextObjectInfo comextObject)
	  throws MetaDataEditorServiceException{
	  objectLibraryHome.updateComextObjectFlags(comextObject);
  }
	
	/**
	 * Deletes the domain's ObjectLibrary row, like the other domain deletions.
	 */
	public void deleteDataSetDomain(DataSetDomain dataSetDomain) {
		objectLibraryHome.delete(dataSetDomain.getObjectLibrary());
	}

	/**
	 * Returns null when no ObjectLibrary has this id. Otherwise it wraps the object in a
	 * DataSetDomain named after the object's name.
	 */
	public DataSetDomain getDataSetDomain(Long id) 
	throws MetaDataEditorServiceException{
		DataSetDomain result = null;
		ObjectLibrary object = objectLibraryHome.findById(id);
		if(object == null) {
			return null;
		}
		result = new DataSetDomain(object.getObjName());
		result.setObject(object);
		return result;
	}
	
    /**
     * Same create pattern as the dataset domain, with external ids taken for type "ND".
     */
    public void createNomenclatureDomain(NomenclatureDomain nomenclatureDomain)
    throws MetaDataEditorServiceException{
       nomenclatureDomain.setObjExtId(objectLibraryHome.getAvailableExternalId("ND"));
       objectLibraryHome.saveOrUpdate(nomenclatureDomain.getObjectLibrary());
    }
    
    /**
     * External ids for global domains are taken for type "GD".
     */
    public void createGlobalDomain(GlobalDomain globalDomain)
    throws MetaDataEditorServiceException{
    	globalDomain.setObjExtId(objectLibraryHome.getAvailableExternalId("GD"));
    	objectLibraryHome.saveOrUpdate(globalDomain.getObjectLibrary());
    }

    public void updateNomenclatureDomain(NomenclatureDomain nomenclatureDomain)
    throws MetaDataEditorServiceException{
       objectLibraryHome.saveOrUpdate(nomenclatureDomain.getObjectLibrary());
    }

    public void deleteNomenclatureDomain(NomenclatureDomain nomenclatureDomain) {
    	objectLibraryHome.delete(nomenclatureDomain.getObjectLibrary());
    }
    
    /**
     * Wraps the ObjectLibrary found by id in a NomenclatureDomain. The id must exist, because the
     * found object's name is read directly. The relation and global getters below follow the same
     * pattern.
     */
    public NomenclatureDomain getNomenclatureDomain(Long id) 
    throws MetaDataEditorServiceException{
    	NomenclatureDomain result = null;
    	ObjectLibrary object = objectLibraryHome.findById(id);
    	result = new NomenclatureDomain(object.getObjName());
    	result.setObjectLibrary(object);
    	return result;
    }
    
    public RelationDomain getRelationDomain(Long id) 
    throws MetaDataEditorServiceException{
    	RelationDomain result = null;
    	ObjectLibrary object = objectLibraryHome.findById(id);
    	result = new RelationDomain(object.getObjName());
    	result.setObjectLibrary(object);
    	return result;
    }
    
    public GlobalDomain getGlobalDomain(Long id) 
    throws MetaDataEditorServiceException{
    	GlobalDomain result = null;
    	ObjectLibrary object = objectLibraryHome.findById(id);
    	result = new GlobalDomain(object.getObjName());
    	result.setObjectLibrary(object);
    	return result;
    }
    
    /**
     * Validates first and refuses to create when any finding comes back. The thrown exception
     * carries the single HIERARCHY_DATASET_HIERARCHY_INVALID detail with the hierarchy as its
     * target; the individual findings are not attached. Only a null or empty report list lets the
     * creation proceed.
     */
    public void createDatasetHierarchy(DatasetHierarchy newDatasetHierarchy) 
    throws MetaDataEditorServiceException{
    	List<ExceptionDetail> reports = validate(newDatasetHierarchy);
    	if(reports != null && reports.size() > 0) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create Dataset Hierarchy because instance to create is invalid");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_DATASET_HIERARCHY_INVALID");
			detail.setProblemDescription("Dataset Hierarchy is invalid");
			detail.setProposedSolution("");
			detail.setTarget(newDatasetHierarchy);
			detail.setValue(MdtedtUtil.print(newDatasetHierarchy));
			mse.addDetail(detail);
			throw mse;
    	}
    	objectHierarchyHome.createDatasetHierarchy(newDatasetHierarchy);
    }
    
    /**
     * Same validate-then-create flow as the dataset version. After creating, it reloads the
     * hierarchy eagerly by its root id, so the caller receives the stored state. This requires the
     * create call to leave the root's id set.
     */
    public NomenclatureHierarchy createNomenclatureHierarchy(NomenclatureHierarchy newHierarchy)
    throws MetaDataEditorServiceException{
    	NomenclatureHierarchy result = null;
    	List<ExceptionDetail> reports = validate(newHierarchy);
    	if(reports != null && reports.size() > 0) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Could not create Nomenclature Hierarchy because instance to create is invalid");
			ExceptionDetail detail = new ExceptionDetail(
					"HIERARCHY_DATASET_HIERARCHY_INVALID");
			detail.setProblemDescription("Dataset Hierarchy is invalid");
			detail.setProposedSolution("");
			detail.setTarget(newHierarchy);
			detail.setValue(MdtedtUtil.print(newHierarchy));
			mse.addDetail(detail);
			throw mse;
    	}
    	objectHierarchyHome.createNomenclatureHierarchy(newHierarchy);
		result = getNomenclatureHierarchy(newHierarchy.getRoot().getId(), false);
		return result;
    }

    public void deleteNomenclatureHierarchy(Long rootId)
    throws MetaDataEditorServiceException{
    	objectHierarchyHome.deleteNomenclatureHierarchy(rootId);
    }
    
    public void deleteDatasetHierarchy(Long hierarchyRootId)
    throws MetaDataEditorServiceException{
       objectHierarchyHome.deleteDatasetHierarchy(hierarchyRootId);
    } 
    
	/**
	 * createDimension and updateDimension both use saveOrUpdate, so either one accepts new and
	 * existing attributes.
	 */
	public void createDimension(CdsAttributes dimension) 
	{
			cdsAttributesHome.saveOrUpdate(dimension);
	}
	
	public void updateDimension(CdsAttributes dimension) 
	{
		cdsAttributesHome.saveOrUpdate(dimension);
	}

	/**
	 * The footnotes of one composite dataset, returned as a Set;
	 * getFootnotesWithoutDataForComextDataset below returns a List without footnote data.
	 */
	public Set<CdsFootnotes> getFootnotesForComextDataset(Long Id) 
	throws MetaDataEditorServiceException
	{
		return cdsFootnotesHome.getFootnotesForComextDataset(Id);
	}

    /**
     * Takes column descriptors with a start and end page. The overload that follows takes plain
     * column names with a start page and a row count instead.
     */
    public List<CdsFootnoteData[]> getFootnoteData(
    		final List<OracleTableColumn> columns,
    		final String table,
    		int startPage,
    		int endPage,
    		String filter) 
    throws MetaDataEditorServiceException 
    {
    	return cdsFootnotesHome.getFootnoteData(columns, table, startPage, endPage, filter);
    }
    public List<CdsFootnoteData[]> getFootnoteData(
			String[] columns, 
			String table, 
			int startPage, 
			int rowsFetched,
			String filter) 
    throws MetaDataEditorServiceException 
	{
		return cdsFootnotesHome.getFootnoteData(columns, table, startPage, rowsFetched, filter);
	}

    /**
     * The delete, update and insert methods each take a table name and a list of row arrays, and
     * hand them to the footnotes home in one call.
     */
    public void deleteFootnoteData(
			String tableName, 
			List<CdsFootnoteData[]> footnoteDatas)
    throws MetaDataEditorServiceException {
   		cdsFootnotesHome.deleteFootnoteData(tableName, footnoteDatas);
   	}
    
    public void updateFootnoteData(
			String tableName, 
			List<CdsFootnoteData[]> footnoteDatas)
    throws MetaDataEditorServiceException {
    	cdsFootnotesHome.updateFootnoteData(tableName, footnoteDatas);
    }
	
    public void insertFootnoteData(
			String tableName, 
			List<CdsFootnoteData[]> footnoteDatas) 
    throws MetaDataEditorServiceException {
    	cdsFootnotesHome.insertFootnoteData(tableName, footnoteDatas);
    }

    public List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long Id) 
    throws MetaDataEditorServiceException {
    	return cdsFootnotesHome.getFootnotesWithoutDataForComextDataset(Id);
    }

	/**
	 * createFootnote and updateFootnote share the home's saveOrUpdate, which receives the owning
	 * dataset too.
	 */
	public void createFootnote(
			final ComextDatasets dataset, 
			final CdsFootnotes footnote) 
	throws MetaDataEditorServiceException
	{
		cdsFootnotesHome.saveOrUpdate(dataset, footnote);
	}
	
	public void updateFootnote(
			final ComextDatasets dataset, 
			final CdsFootnotes footnote) 
	throws MetaDataEditorServiceException
	{
		cdsFootnotesHome.saveOrUpdate(dataset, footnote);
	}

	public void deleteFootnote(final CdsFootnotes footnote) 
	throws MetaDataEditorServiceException
	{
		cdsFootnotesHome.deleteFootnote(footnote);
	}
	
    public CdsFootnotes getCdsFootnote(Long id) 
    throws MetaDataEditorServiceException {
    	CdsFootnotes result = null;
    	result = cdsFootnotesHome.findById(id); 
    	return result;
    }

    /**
     * Removes the codes attached to a footnote; whether the footnote itself is kept is decided by
     * the home.
     */
    public void deleteFootnoteCodes(final CdsFootnotes instance) 
    throws MetaDataEditorServiceException {
    	cdsFootnotesHome.deleteFootnoteCodes(instance);
    }
    
    /**
     * Derives the footnote table's columns from the dataset's attributes; the table itself is not
     * touched.
     */
    public List<OracleTableColumn> getFootnoteTableColumns(final Set<CdsAttributes> attributes) {
		return cdsFootnotesHome.getFootnoteTableColumns(attributes);
	}

	/**
	 * Two existence checks: tableExists and tableExistsInUserTable call different home methods, so
	 * they may look in different places.
	 */
	public boolean tableExists(String name) 
	{
		return oracleTablesHome.tableExists(name);
	}
	
	public boolean tableExistsInUserTable(String name) 
	{
		return oracleTablesHome.tableExistsInUserTable(name);
	}

    public List<OracleTableColumn> getTableColumns(String name) 
    throws MetaDataEditorServiceException 
    {
    	List<OracleTableColumn> tblColumns = oracleTablesHome.getTableColumns(name);
    	return tblColumns;
    }

    /**
     * Returns raw rows as Object arrays for one page, narrowed by the filter string.
     */
    public List<Object[]> getTableData(String tableName, 
			int startPage, 
			int endPage, 
			String filter) 
    throws MetaDataEditorServiceException
    {
    	List<Object[]> data = oracleTablesHome.getTableData(tableName, startPage, endPage, filter);
		return data;
    }

	public List<DimensionExportInfo> exportAvailabledimensions(
			ComextDatasets dataSet) {
		throw new NotYetImplementedException("service to be available soon");
	}
	
	public List<AssociationLabelInfo> getAssociationLabelsInfo(
			Association Association) {
		throw new NotYetImplementedException("service to be available soon");
	}

	public List<AssociationContent> getAssociationContents(
			Association Association) {
		throw new NotYetImplementedException("service to be available soon");
	}

	public boolean copyAssociationToAnotherRepository(
			Association Association,
			Repository targetRepository) {
		return false;
	}

	public List<AssociationInfo> getAllavailableAssociation() {
		throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * Lists an owner's nomenclatures matching the filter, using the global accessor.
	 */
	public List<NomenclatureInfo> getNomenclatureList(
			long ownerId,
			String filter)
	{
		return globalAccessor.getNomenclatureList(ownerId, filter);
	}
 
	public boolean copyNomenclatureToAnotherRepository(
			Nomenclature nomenclature,
			Repository targetRepository) {
		return false;
	}

	public boolean propagateNomenclatureChanges(
			Nomenclature nomenclature) {
		return false;
	}

	/**
	 * Returns the attributes as a Set; findNomAttrsByNomId further down returns them as a List
	 * from another home method.
	 */
	public Set<NomenclatureAttribute> getNomenclatureAttributes(Long nomenclatureId)
	throws MetaDataEditorServiceException
	{
		return nomenclatureMastersHome.getNomenclatureAttributes(nomenclatureId);
	}

	public List<NomenclatureContent> getNomenclatureContents(
			Nomenclature nomenclature) {
		throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * getCompositeDatasetAttachments and getAllCompositeDatasetAttachments take the same arguments
	 * but call different home methods.
	 */
	public List<CompositeDatasetAttachment> getCompositeDatasetAttachments(
			Long compositeDatasetId,
			boolean lazy) 
	throws MetaDataEditorServiceException {
		return comextDatasetsHome.getCompositeDatasetAttachments(compositeDatasetId, lazy);
	}

	public List<CompositeDatasetAttachment> getAllCompositeDatasetAttachments(
			Long compositeDatasetId,
			boolean lazy) 
	throws MetaDataEditorServiceException {
		return comextDatasetsHome.getAllCompositeDatasetAttachments(compositeDatasetId, lazy);
	}
		
	public List<CompositeDatasetCellAttachment> getCellAttachmentList(
			ComextDatasets compositeDataset) {
		throw new NotYetImplementedException("service to be available soon");
	}
 
	@Transactional(propagation = Propagation.SUPPORTS)
	public DataBaseConnectionInfo getDataBaseConnectionInfo(String pathPropFile) {
		throw new NotYetImplementedException("service to be available soon");
	}

	public List<AttributeInfo> getObjectAttributes(
			Object objectIdentifier) {
		throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * The owner id goes along with the list, so the home can assign ownership when it creates the
	 * list.
	 */
	public void createAccessList(
			final AccessList accessList, long ownerId)
		throws MetaDataEditorServiceException {
		accessListHome.createAccessList(accessList, ownerId);
	}

	public void createCreateObjectsList(
			final CreateObjectsList createObjectsList)
		throws MetaDataEditorServiceException {
		createObjectsListHome.createCreateObjectsList(createObjectsList);
	}
	
	public void updateCreateObjectsList(
			final CreateObjectsList createObjectsList)
		throws MetaDataEditorServiceException {
		createObjectsListHome.updateCreateObjectsList(createObjectsList);
	}

	public void deleteCreateObjectsList(
			final CreateObjectsList createObjectsList)
		throws MetaDataEditorServiceException {
		createObjectsListHome.deleteCreateObjectsList(createObjectsList);
	}

	public List<CreateObjectsList> getAllCreateObjectsList(
			boolean lazy)
	throws MetaDataEditorServiceException {
		return createObjectsListHome.getAllCreateObjectsList(lazy);
	}

	/**
	 * The lazy flag decides, inside the home, how much of the list is loaded with it.
	 */
	public CreateObjectsList getCreateObjectsList(
			final Long id,
			boolean lazy)
		throws MetaDataEditorServiceException {
		CreateObjectsList createObjectsList = null;
		createObjectsList = createObjectsListHome.getCreateObjectsList(id, lazy);
		return createObjectsList;
	}	
	
	
    public void updateAccessList(final AccessList accessList) 
    throws MetaDataEditorServiceException {
    	accessListHome.updateAccessList(accessList);
    }

	/**
	 * Removes an access list from a ComextObject; the Pds method below does the same for a
	 * PhysicalDataset.
	 */
	public void dettachAccessListFromObject(AccessList accessList, ComextObject sourceObject) 
	throws MetaDataEditorServiceException {
    	accessListHome.dettachAccessListFromObject(accessList, sourceObject);
	}

	public void dettachAccessListFromPds(AccessList accessList, PhysicalDataset sourceObject) 
	throws MetaDataEditorServiceException {
    	accessListHome.dettachAccessListFromPds(accessList, sourceObject);
	}

	public ComextDatasets addNormalizedDataSet(
			ComextDatasets compositeDataset,
			ComextDatasets normalizedDataset) {
			throw new NotYetImplementedException("service to be available soon");
	}

	/**
	 * Makes the same home call, with the flag set to true, as
	 * getAttributesMappings(ComextDatasets) just below.
	 */
	public CdsMapping getAttributesMappingsWithoutDsAttributeMaps(ComextDatasets cds) 
	throws MetaDataEditorServiceException {
		return dsAttributesMapsHome.getAttributesMappings(cds, true);
	}
	
	public CdsMapping getAttributesMappings(ComextDatasets cds) 
	throws MetaDataEditorServiceException {
		return dsAttributesMapsHome.getAttributesMappings(cds, true);
	}

	/**
	 * Loads a MessageObject by id through messageObjectHome.
	 */
	public MessageObject workshopGetHelloWorldMessageObject(Long id) 
	throws MetaDataEditorServiceException {
			MessageObject result = null;
		result = messageObjectHome.findById(id); 
		return result;
	}

	public EasyConf getEasyConfObject(Long id) 
	throws MetaDataEditorServiceException {
		EasyConf result = null;
		result = easyConfHome.findById(id); 
		return result;
	}

	public List<EasyConf> getAllEasyConf() 
	throws MetaDataEditorServiceException {
		List<EasyConf> result = null;
		result = easyConfHome.getAllEasyConf();
		return result;
	}

	/**
	 * Returns EasyConfInfo summaries, whereas getAllEasyConf returns the full entities.
	 */
	public List<EasyConfInfo> getAllEasyConfInfo() 
	throws MetaDataEditorServiceException {
		List<EasyConfInfo> result = null;
		result = easyConfHome.getEasyConfInfoList();
		return result;
	}

	public void createEasyConf(EasyConf instance)
	throws MetaDataEditorServiceException {
		easyConfHome.saveEasyConf(instance);		
	}

	public void updateEasyConf(EasyConf instance)
	throws MetaDataEditorServiceException {
		easyConfHome.updateEasyConf(instance);		
	}

	public void deleteEasyConf(Long id)
	throws MetaDataEditorServiceException {
		easyConfHome.deleteEasyConf(id);		
	}

	public ConfidentialityRules getConfindetialityRulesObject(Long id) 
	throws MetaDataEditorServiceException {
		ConfidentialityRules result = confidentialityRulesHome.findById(id); 
		return result;
	}

	/**
	 * Looks up the rules by name instead of by id.
	 */
	public ConfidentialityRules findConfindetialityRulesObjectByName(String name) 
	throws MetaDataEditorServiceException {
		ConfidentialityRules result = confidentialityRulesHome.findByName(name); 
		return result;
	}

	/**
	 * Lists every rule attached to one dataset, given its numeric id.
	 */
	public List<DsRules> getAllRulesForDataset(long id)
	throws MetaDataEditorServiceException {
		List<DsRules> result = null;
		result = confidentialityRulesHome.getAllRulesForDataset(id);
		return result;
	}

	public void createDatasetRule(DsRules instance)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.saveDatasetRule(instance);
	}

	public void deleteDatasetRule(DsRulesId id)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.deleteDatasetRule(id);
	}
	
	/**
	 * Removes every rule of one dataset in one call; deleteDatasetRule removes one rule by its
	 * composite id.
	 */
	public void deleteAllDatasetRules(long datasetId)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.deleteAllDatasetRules(datasetId);
	}

	public List<ConfidentialityRules> getAllConfidentialityRules() 
	throws MetaDataEditorServiceException {
		List<ConfidentialityRules> result = null;
		result = confidentialityRulesHome.getAllConfidentialityRules();
		return result;
	}

	public void createConfidentialityRule(ConfidentialityRules instance)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.saveConfidentialityRule(instance);
	}

	/**
	 * Builds the Clob straight from the string, with none of the byte decoding done by the
	 * InputStream overload.
	 */
	public Clob makeCharacterLargeObject(String bigString)
	throws MetaDataEditorServiceException {
		return MdtedtUtil.makeCharacterLargeObject(bigString);		
	}

	public void updateConfidentialityRule(ConfidentialityRules instance)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.updateConfidentialityRule(instance);
	}

	public void deleteConfidentialityRule(Long id)
	throws MetaDataEditorServiceException {
		confidentialityRulesHome.deleteConfidentialityRule(id);
	}

	/**
	 * Comments are listed by the object's external id, not its numeric id.
	 */
	public List<ObjectComments> getAllObjectCommentsForObject(String externalId) 
	throws MetaDataEditorServiceException {
		List<ObjectComments> result = null;
		result = objectCommentsHome.getAllObjectCommentsForObject(externalId);
		return result;
	}

	public ObjectComments getObjectComments(ObjectCommentsId objectCommentsId) 
	throws MetaDataEditorServiceException {
		return objectCommentsHome.getObjectComments(objectCommentsId);
	}
	
	public void createObjectComment(ObjectComments instance)
	throws MetaDataEditorServiceException {
		objectCommentsHome.saveObjectComment(instance);
	}

	public void deleteObjectComment(ObjectCommentsId objectCommentsId)
	throws MetaDataEditorServiceException {
		objectCommentsHome.deleteObjectComment(objectCommentsId);
	}

	public void updateObjectComment(ObjectComments instance)
	throws MetaDataEditorServiceException {
		objectCommentsHome.updateObjectComment(instance);
	}

	/**
	 * Queries by example with an ObjectLibrary whose objType is "UM" and whose other fields are
	 * left at their defaults. Each match is wrapped in a UserMessage named after the object's
	 * name, so three matching rows give three messages. A new list is always returned, and it is
	 * empty when nothing matches.
	 */
	public List<UserMessage> getAllUserMessages() 
	throws MetaDataEditorServiceException
	{
		List<UserMessage> result = new ArrayList<UserMessage>();
		ObjectLibrary userMessageExample = new ObjectLibrary();
		userMessageExample.setObjType("UM");
		List<ObjectLibrary> objects = objectLibraryHome.findByExample(userMessageExample);
		for(ObjectLibrary object : objects) {
			UserMessage userMessage = new UserMessage(object.getObjName());
			userMessage.setObject(object);
			result.add(userMessage);
		}
		return result;
	}

	/**
	 * Sends the comment's file by SFTP. The remote file name is the part of obcFile after its last
	 * "/", so "/tmp/notes/a.txt" becomes "a.txt". A path without "/" gives lastIndexOf -1,
	 * substring(0), and thus the whole name. obcFile must be non-null.
	 */
	public boolean sftpFileForObjectComment(
			ObjectComments instance, 
			String host, 
			String username, 
			String password,
			String remoteDir) 
	throws MetaDataEditorServiceException 
	{
		return objectCommentsHome.sftpCommentFile(
				host, 
				username, 
				password, 
				instance.getObcFile(), 
				remoteDir,
				instance.getObcFile().substring(
						instance.getObcFile().lastIndexOf("/") + 1));
	}

	/**
	 * The user resource, quota and role methods below all delegate to userHome.
	 */
	public List<UserResource> getAllUserResources()
	throws MetaDataEditorServiceException {
		List<UserResource> result = null;
		result = userHome.getAllUserResources();
		return result;
	}

	public void createUserResource(UserResource instance)
	throws MetaDataEditorServiceException {
		userHome.saveUserResource(instance);
	}

	public void deleteUserResource(Long id)
	throws MetaDataEditorServiceException
	{
		userHome.deleteUserResource(id);
	}

	public void updateUserResource(UserResource instance)
	throws MetaDataEditorServiceException
	{
		userHome.updateUserResource(instance);
	}

	public UserResource getUserResource(long id)
	throws MetaDataEditorServiceException {
		return userHome.getUserResource(id);
	}

	public List<UserQuota> getAllUserQuotas()
	throws MetaDataEditorServiceException
	{
		List<UserQuota> result = null;
		result = userHome.getAllUserQuotas();
		return result;
	}

	/**
	 * Returns all quotas of one user; getUserQuota further down takes the composite UserQuotaId.
	 */
	public List<UserQuota> getUserQuotaForUser(long userId)
	throws MetaDataEditorServiceException {
		List<UserQuota> result = null;
		result = userHome.getUserQuotaForUser(userId);
		return result;
	}

	public void createUserQuota(UserQuota instance)
	throws MetaDataEditorServiceException {
		userHome.saveUserQuota(instance);
	}

	public void deleteUserQuota(UserQuotaId id)
	throws MetaDataEditorServiceException
	{
		userHome.deleteUserQuota(id);
	}

	public void updateUserQuota(UserQuota instance)
	throws MetaDataEditorServiceException 
	{
		userHome.updateUserQuota(instance);
	}

	public UserQuota getUserQuota(UserQuotaId id)
	throws MetaDataEditorServiceException {
		return userHome.getUserQuota(id);
	}

	public List<UserRoles> getAllUserRoles() 
	throws MetaDataEditorServiceException {
		return userHome.getAllUserRoles();
	}

	public UserRoles getUserRoles(long id)
	throws MetaDataEditorServiceException {
		return userHome.getUserRoles(id);
	}

	public List<Roles> getAllRoles()
	throws MetaDataEditorServiceException
	{
		return userHome.getAllRoles();
	}

	/**
	 * Passes the origin NDS, the key attribute set, splitNB, the owner and the tablespace to
	 * generateTransposedNPS, and returns the datasets it yields.
	 */
	public List<NormalisedDatasets> createTransposedNDS(NormalisedDatasets originNDS, Set<NdsAttributes> key,
			int splitNB, long owner, String tableSpace) throws MetaDataEditorServiceException {
		List<NormalisedDatasets> result = null;
		result = normalisedDatasetsHome.generateTransposedNPS(originNDS, key,
				splitNB, owner, tableSpace);
		return result;
	}

	public List<NormalisedDatasets> getTransposedNDS(
			NormalisedDatasets originNDS)
		throws MetaDataEditorServiceException {
		List<NormalisedDatasets> result = null;
		result = normalisedDatasetsHome.getTransposedNds(originNDS);
		return result;
	}

	/**
	 * The dropTables flag goes to the home along with the origin and the transposed datasets; what
	 * it drops is decided there.
	 */
	public void clearTransposition(NormalisedDatasets originNDS,
			List<NormalisedDatasets> transposedNds, boolean dropTables)
			throws MetaDataEditorServiceException {
		normalisedDatasetsHome.clearTransposition(originNDS, transposedNds, dropTables);
	}

	/**
	 * Returns plain tablespace names from the table home; getTableSpaceList returns TableSpaceInfo
	 * objects from the global accessor.
	 */
	public List<String> getTableSpaces() throws MetaDataEditorServiceException {
		List<String> result = null;
		result = oracleTablesHome.getTableSpaces();
		return result;
	}

	public List<DataloadInfoMasters> getAllDataloadInfoMasters()
			throws MetaDataEditorServiceException {
		List<DataloadInfoMasters> result = null;
		result = presenceTablesHome.getAllDataloadInfoMasters();
		return result;
	}

	/**
	 * There are two lookups, one by dataset id and one by normalised dataset id, and they call
	 * different home methods.
	 */
	public DataloadInfoMasters getDataloadInfoMastersForDataset(long id)
			throws MetaDataEditorServiceException {
		DataloadInfoMasters result = null;
		result = presenceTablesHome.getDataloadInfoMastersForDataset(id);
		return result;
	}

	public DataloadInfoMasters getDataloadInfoMastersForNormalisedDataset(
			long id) throws MetaDataEditorServiceException {
		DataloadInfoMasters result = null;
		result = presenceTablesHome.getDataloadInfoMastersForNormalisedDataset(id);
		return result;
	}

	public List<DataloadDependentTables> getAllDataloadDependentTablesForDataset(
			long id) throws MetaDataEditorServiceException {
		List<DataloadDependentTables> result = null;
		result = presenceTablesHome.getAllDataloadDependentTablesForDataset(id);
		return result;
	}

	public List<DataloadInfoColumns> getAllDataloadInfoColumnsForDataset(
			long datasetId) throws MetaDataEditorServiceException {
		List<DataloadInfoColumns> result = null;
		result = presenceTablesHome.getAllDataloadInfoColumnsForDataset(datasetId);
		return result;
	}

	public void createDataloadDependentTable(
			DataloadDependentTables instance)
			throws MetaDataEditorServiceException {
		presenceTablesHome.saveDependentTable(instance);		
	}

	public void deleteDataloadDependentTable(
			DataloadDependentTables instance)
			throws MetaDataEditorServiceException {
		presenceTablesHome.deleteDataloadDependentTable(instance);
	}

	public void createDataloadInfoColumn(DataloadInfoColumns instance)
			throws MetaDataEditorServiceException {
		presenceTablesHome.saveDataloadInfoColumns(instance);		
	}

	public List<OracleTableColumn> getPresenceTableColumns(
			Set<CdsAttributes> attributes) {
		return presenceTablesHome.getPresenceTableColumns(attributes);
	}

	public List<PresenceData[]> getPresenceData(String table)
			throws MetaDataEditorServiceException {
		List<PresenceData[]> result = null;
		result = presenceTablesHome.getPresenceData(table);
		return result;
	}

	/**
	 * Saves the NDS first and then its presence info, both in the caller's REQUIRED transaction,
	 * so the presence rows are written after the dataset exists.
	 */
	public void createPresenceInfo(NormalisedDatasets nds,
			DataloadInfoMasters dataInfo, List<PresenceData[]> presenceData)
			throws MetaDataEditorServiceException {
		normalisedDatasetsHome.save(nds);
		presenceTablesHome.savePresenceInfo(nds, dataInfo, presenceData);
	}

	/**
	 * Deletes the NDS by its object id before removing the presence info, both in the same
	 * transaction.
	 */
	public void deletePresenceInfo(NormalisedDatasets nds,
			DataloadInfoMasters dataInfo)
			throws MetaDataEditorServiceException {
		normalisedDatasetsHome.delete(nds.getNdsObjId());
		presenceTablesHome.deletePresenceInfo(nds, dataInfo);
	}

	/**
	 * Unlike create and delete, this changes only the presence data and leaves the NDS as it is.
	 */
	public void updatePresenceData(NormalisedDatasets nds,
			DataloadInfoMasters dataInfo, List<PresenceData[]> presenceData) 
			throws MetaDataEditorServiceException {
		presenceTablesHome.updatePresenceData(nds, dataInfo, presenceData);
	}
	
	/**
	 * Passes only the username and password to authenticate, so failures arrive exactly as they do
	 * there.
	 */
	public boolean authenticateUser(String username, String password, String[] resources)
	throws MetaDataEditorServiceException {
		return authenticate(username, password);
	}
	
	/**
	 * Returns the user's permissions for the listed external ids, as computed by
	 * userManagementHome.
	 */
	public List<ObjectPermission> getObjectPermissions(
			String username,
			String[] objExternalIds) 
	throws MetaDataEditorServiceException {
		 return userManagementHome.getObjectPermissions(username, objExternalIds);
	}
	
	public List<ObjectPermission> getObjectPermissionsForObjType(
			String username,
			String objType) 
	throws MetaDataEditorServiceException {
		return null;
	}
	
	public String[] getObjectsWithPermissions(
			String username,
			String[] objPermissions) 
	throws MetaDataEditorServiceException {
		return null;
	}
	
	/**
	 * Returns one boolean array for the requested object types, built by userManagementHome.
	 */
	public boolean[] hasCreatePermissionOnObjectType(String username, String[] objTypes) 
	throws MetaDataEditorServiceException {
		return userManagementHome.hasCreatePermissionOnObjectType(username, objTypes);
	}
	
	public boolean canAssignRoleToObject(
			String username,
			String externalId, 
			String targetRole) 
	{
		return userManagementHome.canAssignRoleToObject(username, externalId, targetRole);
	}

	/**
	 * NOT_SUPPORTED suspends any current transaction while this runs, so the table DDL does not
	 * share a transaction with the caller's work. null goes in as the third argument of
	 * createPdsTable.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void createPdsTable(PdsTable instance,
			List<OracleTableColumn> columns, long ownerid)
		throws MetaDataEditorServiceException 
	{
		oracleTablesHome.createPdsTable(instance, columns, null, ownerid);
	}

	/**
	 * Alters the table's columns outside any transaction, like createPdsTable.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void alterPdsTable(PdsTable instance, 
			List<OracleTableColumn> columns) 
	throws MetaDataEditorServiceException 
	{
		oracleTablesHome.alterPdsTable(instance, columns);
	}

	/**
	 * Unlike create and alter, the drop runs under the class-level REQUIRED setting, through the
	 * home's delete.
	 */
	public void dropPdsTable(PdsTable instance) 
	throws MetaDataEditorServiceException 
	{
		oracleTablesHome.delete(instance);
	}

	public PdsTable getPdsTable(long id) 
	throws MetaDataEditorServiceException {
		return oracleTablesHome.getPdsTable(id);
	}

	/**
	 * Checks whether an NDS uses the named PDS.
	 */
	public boolean isPdsUsed(String name) 
	{
		return oracleTablesHome.isPdsUsedInNds(name);
	}

	public List<PdsTable> getAllPdsTables(long ownerId) 
	throws MetaDataEditorServiceException
	{
		return oracleTablesHome.getAllPdsTables(ownerId);
	}

	/**
	 * Lists database tables for a source, filtered by the pattern.
	 */
	public List<OracleTable> getAllOracleTables(String sourceTable, String pattern)
	throws MetaDataEditorServiceException {
		return oracleTablesHome.getAllTables(sourceTable, pattern);
	}

	public long getTableRowCount(String tableName, String filter)
	throws MetaDataEditorServiceException {
		return oracleTablesHome.getTableRowCount(tableName, filter);
	}

	public PdsView getPdsView(long id) 
	throws MetaDataEditorServiceException {
		return oracleViewsHome.getPdsView(id);
	}

	public List<PdsView> getAllPdsViews(long ownerId) 
	throws MetaDataEditorServiceException {
		return oracleViewsHome.getAllPdsViews(ownerId);
	}

	/**
	 * Two overloads: this one takes only a pattern and declares the service exception, the next
	 * also takes a source name and calls a different home method.
	 */
	public List<OracleView> getAllOracleViews(String pattern) 
	throws MetaDataEditorServiceException {
		return oracleViewsHome.getAllViews(pattern);
	}

	public List<OracleView> getAllOracleViews(String sourceName, String pattern) 
	{
		return oracleViewsHome.getAllOracleViews(sourceName, pattern);
	}

	public void dropPdsView(PdsView instance) 
	throws MetaDataEditorServiceException 
	{
		oracleViewsHome.delete(instance);
	}

	public void createPdsView(PdsView instance, long ownerId) 
	throws MetaDataEditorServiceException 
	{
		oracleViewsHome.createPdsView(instance, ownerId);
	}

	/**
	 * Returns every ObjectLibrary with this name and type, which may be several rows; the variant
	 * near the end also matches the owner and returns one.
	 */
	public List<ObjectLibrary> findByObjNameAndType(String objName, String objType) 
	throws MetaDataEditorServiceException
	{
		return objectLibraryHome.findByObjNameAndType(objName, objType);
	}

	/**
	 * Must be set before init(); the homes keep the factory they were given when they were built.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Asks the object library home for the next free external id of the given type, the same call
	 * the domain create methods make.
	 */
	public String getObjectNextExternalId(String objType) 
	throws MetaDataEditorServiceException {
		return objectLibraryHome.getAvailableExternalId(objType);
	}

	public void reset() 
	{
		throw new NotYetImplementedException("Method to reset db connection was not yet implemented!");
	}

	/**
	 * Uses the home's attachDirty rather than a save method.
	 */
	public void saveOrUpdate(Nomenclature nomenclature) 
	throws MetaDataEditorServiceException
	{
		nomenclatureMastersHome.attachDirty(nomenclature);
	}

	public void saveOrUpdate(NomenclatureAttribute nomAttr) 
	throws MetaDataEditorServiceException
	{
		nomenclatureAttributeHome.saveOrUpdate(nomAttr);
	}

	public List<NomenclatureAttribute> findNomAttrsByNomId(Long nomenclatureId) 
	throws MetaDataEditorServiceException
	{
		return nomenclatureAttributeHome.findByNomenclatureId(nomenclatureId);
	}

	public void saveOrUpdate(ObjectDependencies objDependencies) 
	throws MetaDataEditorServiceException
	{
		objectDependenciesHome.saveOrUpdate(objDependencies);
	}

	/**
	 * Drops the named table unconditionally and outside any transaction. dropTable below first
	 * checks tableExists and runs under REQUIRED, so a missing table there simply means nothing
	 * happens.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void dropTableInAllTables(String tableName) 
	throws MetaDataEditorServiceException
	{
		oracleTablesHome.dropTable(tableName);
	}

	public void dropTable(String tableName) 
	throws MetaDataEditorServiceException 
	{
		if(oracleTablesHome.tableExists(tableName)) {
			oracleTablesHome.dropTable(tableName);
		}
	}

	public void saveOrUpdate(ParentChildRelation hierarchy) 
	throws MetaDataEditorServiceException
	{
		objectHierarchyHome.saveOrUpdate(hierarchy);
	}
	

	/**
	 * These overloads skip the homes and persist through the DAO factory, reached by
	 * getDaoFactory, so an unset factory raises its IllegalArgumentException rather than a
	 * NullPointerException.
	 */
	public void saveOrUpdate(ComextDatasets instance) {
		getDaoFactory().getComextDatasetsDao().persist(instance);
	}
	
	public void saveOrUpdate(NormalisedDatasets instance) {
		getDaoFactory().getNormalisedDatasetsDao().persist(instance);
	}
	
	public void saveOrUpdate(NdsAttributes instance) {
		getDaoFactory().getNdsAttribuetesDao().persist(instance);
	}

	public void saveOrUpdate(DsAttributesMaps instance) {
		getDaoFactory().getDsAttribueteMapsDao().persist(instance);
	}
	
	public void saveOrUpdate(ObjectText instance) {
		getDaoFactory().getObjectTextDao().persist(instance);
	}
	
	/**
	 * Guards every getDaoFactory caller: a null factory throws IllegalArgumentException with a
	 * message naming the attribute.
	 */
	public MdtedtDaoFactory getDaoFactory() {
		if(daoFactory == null) {
			throw new IllegalArgumentException(
					"'daoFactory' attribute was not set for metaDataEditor service!");
		}
		return daoFactory;
	}

	/**
	 * Must be set before init(), because initDaoModel passes the factory into several home
	 * constructors.
	 */
	public void setDaoFactory(MdtedtDaoFactory daoFactory) {
		this.daoFactory = daoFactory;
	}
	
	// Builds the home objects from the injected session factory and DAO factory
	public void init() {
		// Running init again replaces every home with new instances built from the current
		// collaborator fields.
		initDaoModel();
	}
	
	public void saveOrUpdate(ImplementationList instance) {
		getDaoFactory().getImplementationListDao().persist(instance);
	}

	/**
	 * Loads the dataset through its DAO's get, bypassing comextDatasetsHome and its imlist code
	 * loading.
	 */
	public ComextDatasets getComextDatasetsFromDao(Long id) {
		return getDaoFactory().getComextDatasetsDao().get(id);
	}

	public ImplementationList getImplementationListFromDao(Long id) {
		return getDaoFactory().getImplementationListDao().get(id);
	}

	public NormalisedDatasets getNormalisedDatasetsFromDao(Long id) {
		return getDaoFactory().getNormalisedDatasetsDao().get(id);
	}
	
	/**
	 * Matches on name, type and owner, and returns a single ObjectLibrary.
	 */
	public ObjectLibrary findByObjNameAndTypeAndOwnerId(String objName, String objType, Long objOwnId) 
	throws MetaDataEditorServiceException {
		return objectLibraryHome.findByObjNameAndTypeAndOwnerId(objName, objType, objOwnId);
	}

	/**
	 * The storage-table creators below run with NOT_SUPPORTED, so their DDL runs outside any
	 * caller transaction. Each takes separate tablespaces for the table and for its index, plus a
	 * flag for creating a public synonym, and returns the String produced by oracleTablesHome.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createCdsFootnoteTable(CdsFootnotes instance, String datasetExternalId, String datasetAttribut, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException { 
      return oracleTablesHome.createCdsFootnoteTable(instance, datasetExternalId, datasetAttribut, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}

	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createNomenclatureStorageTable(String objExternalId, String datatype, int codeLength, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException 
	{
		return oracleTablesHome.createNomenclatureStorageTable(objExternalId, datatype, codeLength, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}  

	/**
	 * Alters an existing nomenclature storage table with the same kinds of arguments used to
	 * create it.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String alterNomenclatureStorageTable(String objExternalId, String datatype, int codeLength, String tableTablespace, String indexTablespace, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException {
		return oracleTablesHome.alterNomenclatureStorageTable(objExternalId, datatype, codeLength, tableTablespace, indexTablespace, createPublicSynonym);
	}
	
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createNomenclatureAttributeStorageTable(String objExternalId, String attributeName, String attributeDatatype, String attributeDefaultValue, 
				String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException {
		return oracleTablesHome.createNomenclatureAttributeStorageTable(objExternalId, attributeName, attributeDatatype, attributeDefaultValue, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}
	
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createImlistStorageTable(String objExternalId, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException { 
		return oracleTablesHome.createImlistStorageTable(objExternalId, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}
	
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createRelationStorageTable(String objExternalId, int lengthnom1, int lengthnom2, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException { 
		return oracleTablesHome.createRelationStorageTable(objExternalId, lengthnom1, lengthnom2, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}
	
	/**
	 * The constraint methods also run outside transactions, and take only the object's external
	 * id.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void addConstraintToImlistStorageTable(String objExternalId) 
	throws MetaDataEditorServiceException {
		oracleTablesHome.addConstraintToImlistStorageTable(objExternalId);
	}

	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void addConstraintToNomenclatureStorageTable(String objExternalId) 
	throws MetaDataEditorServiceException {
		oracleTablesHome.addConstraintToNomenclatureStorageTable(objExternalId);
	}
	
	/**
	 * Asks the table home for the footnote table name of one dataset attribute; nothing is
	 * created.
	 */
	public String getCdsFootnoteTableName(String datasetExternalId, String datasetAttribut) 
	throws MetaDataEditorServiceException {
		return oracleTablesHome.getCdsFootnoteTableName(datasetExternalId, datasetAttribut);
	}

	public Relations findRelationsById(Long id) {
		return relationsHome.findById(id);
	}
	
	/**
	 * This method and several below use the daoFactory field directly rather than getDaoFactory,
	 * so the factory must already be set.
	 */
	public List<PdsTable> findPdsTableByOtName(String otName) {
		return daoFactory.getPdsTableDao().findByOtName(otName);
	}
	
	public void saveOrUpdate(PdsTable instance) {
		daoFactory.getPdsTableDao().persist(instance);
	}
	
	/**
	 * Returns the storage table name the table home derives from the object's external id.
	 */
	public String getStorageTableName(String objExternalId) throws MetaDataEditorServiceException {
		return oracleTablesHome.getStorageTableName(objExternalId);
	}
	
	/**
	 * Finds parent-child relations by the child's id, given as a String.
	 */
	public List<ParentChildRelation> findParentChildRelationByChildId(String childId) {
		return daoFactory.getParentChildRelationDao().findByChildId(childId);
	}
	
	public void deleteParentChildRelation(ParentChildRelation instance) {
		daoFactory.getParentChildRelationDao().delete(instance);
	}
	
	public void deleteObjectDependencies(ObjectDependencies instance) {
		daoFactory.getObjectDependenciesDao().delete(instance);
	}
	
	public ObjectDependencies getObjectDependencies(ObjectDependenciesId objDepId) {
		return daoFactory.getObjectDependenciesDao().get(objDepId);
	}
	
	/**
	 * Dependency lookups by child or parent object id, through the dependencies DAO.
	 */
	public List<ObjectDependencies> findObjectDependenciesByChildId(Long childId) {
		return daoFactory.getObjectDependenciesDao().findByChildObjId(childId);
	}
	
	public List<ObjectDependencies> findObjectDependenciesByParentId(Long parentId) {
		return daoFactory.getObjectDependenciesDao().findByParentObjId(parentId);
	}

	/**
	 * Same NOT_SUPPORTED DDL pattern as the other storage-table creators, with a single length
	 * argument.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String createSpRelationStorageTable(String objExternalId, int lengthnom, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException {
		return oracleTablesHome.createSpRelationStorageTable(objExternalId, lengthnom, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);
	}

	public ParentChildRelation getParentChildRelation(ParentChildRelationId id) {
		return daoFactory.getParentChildRelationDao().get(id);
	}

	/**
	 * The three dataset methods on a TCDS pass the dataset and the TCDS id to tempDatasetHome,
	 * which stores, updates or removes the link.
	 */
	public void addDatasetToTcds(ComextDatasets dataset, Long tcdsId)
		throws MetaDataEditorServiceException {
		tempDatasetHome.saveDataset(dataset, tcdsId);
	}

	public void updateDatasetToTcds(ComextDatasets dataset, Long tcdsId)
		throws MetaDataEditorServiceException {
		tempDatasetHome.updateDataset(dataset, tcdsId);
	}

	public void removeDatasetFromTcds(ComextDatasets dataset, Long tcdsId)
		throws MetaDataEditorServiceException {
		tempDatasetHome.deleteDataset(dataset, tcdsId);
	}
	
	/**
	 * Hands the prefix to the library DAO's findByObjNameAndObjType and returns what it finds.
	 */
	public List<ObjectLibrary> getObjLibWithNoEndDate(String dsNamePrefix) {
		return daoFactory.getObjectLibraryDao().findByObjNameAndObjType(dsNamePrefix);
	}

	/**
	 * Creates the TCDS from its name, both dates and its owner, and returns the dataset built by
	 * tempDatasetHome.
	 */
	public ComextDatasets createTcds(String name, Date createdDate, Date lastModified,
			long ownerId) throws MetaDataEditorServiceException {
		return tempDatasetHome.createTcds(name, createdDate, lastModified, ownerId);
	}

	/**
	 * TCDS listings come from comextDatasetsHome, while the contents of a single TCDS come from
	 * tempDatasetHome.
	 */
	public List<DataSetInfo> getAllTCdsInfo(long ownerId)
		throws MetaDataEditorServiceException {
		return comextDatasetsHome.getTCdsList(ownerId);
	}

	public List<DataSetInfo> getAllTCdsInfoWhereNameStartsWith(long ownerId,
			String pattern) throws MetaDataEditorServiceException {
		return comextDatasetsHome.getTCdsListWhereNameStartsWith(ownerId, pattern);
	}

	public List<DataSetInfo> getDatasetsForTcds(long tcdsId, long ownerId)
		throws MetaDataEditorServiceException {
		return tempDatasetHome.getDatasetsForTcds(tcdsId, ownerId);
	}

	/**
	 * Returns only the ids of temporary datasets matching the pattern, not the entities.
	 */
	public List<Long> findAllTempDatasetsAsIds(String namePattern) {
		return daoFactory.getComextDatasetsDao().findAllTempDatasets(namePattern);
	}

	public void saveOrUpdate(Relations instance) {
		daoFactory.getRelationsDao().persist(instance);
	}

	public Relations getRelations(Long relationId) {
		return daoFactory.getRelationsDao().get(relationId);
	}

	/**
	 * Fetches the next value of the system sequence through objectLibraryHome.
	 */
	public Long getSystem_seqnoNextVal() {
		return objectLibraryHome.getSystem_seqnoNextVal();
	}

	/**
	 * Plain delete and save on the attribute home, next to the saveOrUpdate overload above.
	 */
	public void delete(NomenclatureAttribute nomAttr) {
		nomenclatureAttributeHome.delete(nomAttr);
	}

	public void save(NomenclatureAttribute nomAttr) {
		nomenclatureAttributeHome.save(nomAttr);
	}
	
	/**
	 * Looks up one ObjectLibrary by its external id.
	 */
	public ObjectLibrary findByExternalId(String externalId)
		throws MetaDataEditorServiceException {
		return objectLibraryHome.findByExternalId(externalId);
	}

	/**
	 * Returns Language entities from languagesHome, unlike getLanguages, which returns
	 * LanguageInfo from the global accessor.
	 */
	public List<Language> getAllLanguages() 
	throws MetaDataEditorServiceException {
		return languagesHome.getAllAvailableLanguages();
	}
	
	/**
	 * Looks up one dataset rule by its composite id.
	 */
	public DsRules findDatasetRule(DsRulesId id)
		throws MetaDataEditorServiceException {
		return confidentialityRulesHome.findDatasetRule(id);
	}

	public void saveOrUpdate(ComextDatasets dataset, CdsFootnotes instance)
		throws MetaDataEditorServiceException {
		cdsFootnotesHome.saveOrUpdate(dataset, instance);
	}

	/**
	 * Same home call as createDatasetRule.
	 */
	public void saveDatasetRule(DsRules instance)
		throws MetaDataEditorServiceException {
		confidentialityRulesHome.saveDatasetRule(instance);
	}

	/**
	 * Loads a footnote by id without its data rows, through the footnotes home.
	 */
	public CdsFootnotes findByIdWithoutData(Long id)
		throws MetaDataEditorServiceException {
		return cdsFootnotesHome.findByIdWithoutData(id);
	}

	/**
	 * Stores the view through oracleViewsHome; the PdsTable overload above goes to the DAO
	 * instead.
	 */
	public void saveOrUpdate(PdsView instance)
		throws MetaDataEditorServiceException {
		oracleViewsHome.saveOrUpdate(instance);
	}

	/**
	 * The owner id goes with the synonym so the view home can record who owns it.
	 */
	public void createSynonym(OracleSynonyms instance, long ownerId) 
		throws MetaDataEditorServiceException {
		oracleViewsHome.createSynonym(instance, ownerId);
	}

	public List<ObjectAttachment> findObjectAttachments(String filter,
			Boolean lazy) throws MetaDataEditorServiceException {
		return objectAttachmentsHome.findObjectAttachments(filter, lazy);
	}

	/**
	 * Lists the objects a view depends on for the given owner and view, with the dbLink passed to
	 * the home as well.
	 */
	public List<Pds> getViewDependentObject(String owner,
			String viewName, String dbLink) throws MetaDataEditorServiceException {
		return oracleViewsHome.getViewDependentObject(owner, viewName, dbLink);
	}

	/**
	 * Returns the view's script text as a String from the view home.
	 */
	public String getViewScriptText(String viewName)
		throws MetaDataEditorServiceException {
		return oracleViewsHome.getViewScriptText(viewName);
	}

	/**
	 * Two save paths per kind: the plain one and an ObjectOnly variant, each calling its own home
	 * method with the owner and last update timestamp.
	 */
	public void saveOrUpdatePdsTable(PdsTable instance, long ownerId,
			Timestamp lastUpdateDate) throws MetaDataEditorServiceException {
		oracleTablesHome.saveOrUpdatePdsTable(instance, ownerId, lastUpdateDate);		
	}
	
	public void saveOrUpdatePdsTableObjectOnly(PdsTable instance, long ownerId,
			Timestamp lastUpdateDate) throws MetaDataEditorServiceException {
		oracleTablesHome.saveOrUpdatePdsTableObjectOnly(instance, ownerId, lastUpdateDate);		
	}

	/**
	 * Runs the script outside any transaction, like the other DDL methods.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void createPdsTableFromScript(String script) {
		oracleTablesHome.createPdsTableFromScript(script);		
	}
	
	public void saveOrUpdatePdsView(PdsView instance, long ownerId,
			Timestamp lastUpdateDate) throws MetaDataEditorServiceException {
		oracleViewsHome.saveOrUpdatePdsView(instance, ownerId, lastUpdateDate);
	}
	
	public void saveOrUpdatePdsViewObjectOnly(PdsView instance, long ownerId,
			Timestamp lastUpdateDate) throws MetaDataEditorServiceException {
		oracleViewsHome.saveOrUpdatePdsViewObjectOnly(instance, ownerId, lastUpdateDate);
	}

	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void createPdsFromScript(String script) {
		oracleViewsHome.createPdsFromScript(script);		
	}

	/**
	 * Checks for the table in the remote user tables reached through the given db link.
	 */
	public boolean tableExistsInRemoteUserTable(String dbLink, String name) {
		return oracleTablesHome.tableExistsInRemoteUserTable(dbLink, name);
	}

	public boolean isDbLinkExist(String owner, String dbLink) {
		return oracleTablesHome.isDbLinkExist(owner, dbLink);
	}

	/**
	 * Creates the db link from name, user, password and service outside any transaction.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void createDbLink(String name, String user, String password,
			String service) {
		oracleTablesHome.createDbLink(name, user, password, service);
	}

	public boolean viewExistsInUserTable(String viewName) {
		return oracleViewsHome.viewExistsInUserTable(viewName);
	}
	
	/**
	 * The rename DDL also runs with NOT_SUPPORTED.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void alterRenameTable(String name, String newName) {
		oracleTablesHome.alterRenameTable(name, newName);
	}

	public String getTablespaceNameForTable(String tablename) {
		return oracleTablesHome.getTablespaceNameForTable(tablename);
	}

	/**
	 * Tells whether the named tablespace exists; the parameter's spelling is kept as declared.
	 */
	public boolean isTablespaceExist(String tablespaceNane) {
		return oracleTablesHome.isTablespaceExist(tablespaceNane);
	}

	/**
	 * Takes the next free external id for type "RM" before saving, like the other domain create
	 * methods.
	 */
	public void createRelationDomain(RelationDomain relationDomain)
		throws MetaDataEditorServiceException {
		relationDomain.setObjExtId(objectLibraryHome.getAvailableExternalId("RM"));
		objectLibraryHome.saveOrUpdate(relationDomain.getObjectLibrary());
	}

	public void updateRelationDomain(RelationDomain relationDomain)
		throws MetaDataEditorServiceException {
		objectLibraryHome.saveOrUpdate(relationDomain.getObjectLibrary());		
	}

	/**
	 * Asks objectLibraryHome for the timestamp instead of reading the JVM clock;
	 * setObjectLastUpdateDateToCurrentDate relies on this.
	 */
	public Timestamp getDatabaseCurrentTimestamp() {
		return objectLibraryHome.getDatabaseCurrentTimestamp();
	}

	/**
	 * Loads the object, throws a MetaDataEditorServiceException naming the id when none exists,
	 * then saves it with the given timestamp. For id 7 with no row, the message is "Object not
	 * found for id 7".
	 */
	public void setObjectLastUpdateDate(long objectId, Timestamp timestamp) throws MetaDataEditorServiceException
	{
		ObjectLibrary instance = objectLibraryHome.findById(objectId);
		if(instance == null) {
			throw new MetaDataEditorServiceException("Object not found for id "+objectId);
		}
		instance.setObjLastUpdDt(timestamp);
		objectLibraryHome.saveOrUpdate(instance);
	}

	/**
	 * Same flow as the method above, but the timestamp comes from getDatabaseCurrentTimestamp. The
	 * saved instance is then logged at info level.
	 */
	public void setObjectLastUpdateDateToCurrentDate(long objectId) throws MetaDataEditorServiceException
	{
		ObjectLibrary instance = objectLibraryHome.findById(objectId);
		if(instance == null) {
			throw new MetaDataEditorServiceException("Object not found for id "+objectId);
		}
		Timestamp timestamp = getDatabaseCurrentTimestamp();
		instance.setObjLastUpdDt(timestamp);
		objectLibraryHome.saveOrUpdate(instance);
		
		log.info(instance);
	}

	/**
	 * Goes through the DAO's merge, where the other DAO-backed saveOrUpdate overloads call
	 * persist.
	 */
	public void saveOrUpdate(StorageTables instance) throws MetaDataEditorServiceException {
		daoFactory.getStorageTablesDao().merge(instance);
	}

}
