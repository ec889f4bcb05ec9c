/*
 * Declares one service contract that callers program against instead of a concrete class. Each
 * method takes domain model objects, ids or plain strings, and returns domain entities,
 * lightweight records from the data subpackage, primitives, or nothing. The interface declares no
 * fields and no default bodies, so any shared state or required call order belongs to the
 * implementing class. Most methods declare MetaDataEditorServiceException, but some declare no
 * throws clause at all. Many names are overloaded, and Java resolves an overload from the static
 * argument types at compile time.
 */
package com.alvonor.mdtedt.service;

import com.alvonor.mdtedt.domain.model.AccessList;
import com.alvonor.mdtedt.domain.model.Association;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnoteData;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ComextObject;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttributeAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetAttributeCodeAttachment;
import com.alvonor.mdtedt.domain.model.CompositeDatasetCellAttachment;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.CreateObjectsList;
import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.DataloadDependentTables;
import com.alvonor.mdtedt.domain.model.DataloadInfoColumns;
import com.alvonor.mdtedt.domain.model.DataloadInfoMasters;
import com.alvonor.mdtedt.domain.model.DatasetHierarchy;
import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.EasyConf;
import com.alvonor.mdtedt.domain.model.EasyConfInfo;
import com.alvonor.mdtedt.domain.model.GlobalAttachment;
import com.alvonor.mdtedt.domain.model.GlobalDomain;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.Language;
import com.alvonor.mdtedt.domain.model.MessageObject;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttachment;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NomenclatureAttributeAttachment;
import com.alvonor.mdtedt.domain.model.NomenclatureCode;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureHierarchy;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinition;
import com.alvonor.mdtedt.domain.model.ObjectAttachTypeDefinitionId;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectAttachmentMimeType;
import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectComments;
import com.alvonor.mdtedt.domain.model.ObjectCommentsId;
import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectDependenciesId;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectPermission;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;
import com.alvonor.mdtedt.domain.model.OracleTable;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.OracleView;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.PhysicalDataset;
import com.alvonor.mdtedt.domain.model.PresenceData;
import com.alvonor.mdtedt.domain.model.RelationDomain;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.domain.model.Repository;
import com.alvonor.mdtedt.domain.model.Roles;
import com.alvonor.mdtedt.domain.model.StorageTables;
import com.alvonor.mdtedt.domain.model.TextType;
import com.alvonor.mdtedt.domain.model.User;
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

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Every member is implicitly abstract, so each implementing class must supply a body for every
 * method. Adding a method here without a default body stops all existing implementations from
 * compiling.
 */
public interface MetaDataEditorService
{

	/**
	 * The id is a primitive long, so a caller holding a null Long gets a NullPointerException from
	 * auto-unboxing at the call site, before any implementation code runs.
	 */
	public ObjectLibrary getObjectLibrary(long id) throws MetaDataEditorServiceException;

	/**
	 * Returns a list for a name and type pair, whereas findByObjNameAndTypeAndOwnerId, which also
	 * takes an owner id, returns a single ObjectLibrary.
	 */
	public List<ObjectLibrary> findByObjNameAndType(String objName, String objType) throws MetaDataEditorServiceException;

	/**
	 * Maps an ObjectAttribute to the ObjectLibrary entry it is linked to; the argument is the
	 * whole attribute object, not its ObjectAttributeId.
	 */
	public ObjectLibrary getObjectAttributeLink(ObjectAttribute objectAttribute) throws MetaDataEditorServiceException;

	public void createObjectLibrary(ObjectLibrary objectLibrary) throws MetaDataEditorServiceException;

	/**
	 * Attributes are looked up by object name as a String, while the text methods below take a
	 * Long object id, so callers need different keys for the two families.
	 */
	public List<ObjectAttribute> getAllObjecAttributeForObject(String objectName) throws MetaDataEditorServiceException;

	/**
	 * Delete and get take the composite ObjectAttributeId, while update and create take the full
	 * ObjectAttribute; the id object must carry every key part.
	 */
	public void deleteObjectAttribute(ObjectAttributeId id) throws MetaDataEditorServiceException;

	public void updateObjectAttribute(ObjectAttribute objectAttribute) throws MetaDataEditorServiceException;

	public ObjectAttribute getObjectAttribute(ObjectAttributeId id) throws MetaDataEditorServiceException;

	public void createObjectAttribute(ObjectAttribute objectAttribute) throws MetaDataEditorServiceException;

	/**
	 * The object id is a wrapper Long, so null compiles here, unlike the primitive id of
	 * getObjectLibrary.
	 */
	public List<ObjectText> getAllObjecTextForObject(Long objectId) throws MetaDataEditorServiceException;

	public void updateObjectText(ObjectText objectText) throws MetaDataEditorServiceException;

	public void deleteObjectText(ObjectTextId id) throws MetaDataEditorServiceException;

	public ObjectText getObjectText(ObjectTextId id) throws MetaDataEditorServiceException;

	public void createObjectText(ObjectText objectText) throws MetaDataEditorServiceException;

	public List<TextType> getTextTypes() throws MetaDataEditorServiceException;

	/**
	 * All three filters are Strings, so a call with the arguments in the wrong order still
	 * compiles.
	 */
	public List<ComextObjectInfo> getComextObjectsByType(String objectType, String name, String owner)
			throws MetaDataEditorServiceException;

	/**
	 * Takes no input at all, so the returned CdsAttributes is shaped entirely by the
	 * implementation.
	 */
	public CdsAttributes makeNewCdsINDICATORSDimension() throws MetaDataEditorServiceException;

	/**
	 * The Normalised and Comext prefix searches share the same (Long, String) signature and the
	 * same DataSetInfo result, so the method name alone picks the dataset family.
	 */
	public List<DataSetInfo> getAllNormalisedDataSetInfoWhereNameStartsWith(Long repositoryId, String namePrefix)
			throws MetaDataEditorServiceException;

	public List<DataSetInfo> getAllComextDatasetInfoWhereNameStartsWith(Long repositoryId, String namePrefix)
			throws MetaDataEditorServiceException;

	public DataSetInfo getNormalisedDataSetInfo(Long repositoryId, Long datasetId) throws MetaDataEditorServiceException;

	/**
	 * The repository id is a Long here but a primitive long in getAllComextDatasetInfo just below,
	 * so only this one accepts a null without unboxing.
	 */
	public List<DataSetInfo> getAllNormalisedDataSetInfo(Long repositoryId) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getAllComextDatasetInfo(long repositoryId) throws MetaDataEditorServiceException;

	public List<TableSpaceInfo> getTableSpaceList() throws MetaDataEditorServiceException;

	/**
	 * The owner id is a primitive long, whereas findByObjNameAndTypeAndOwnerId takes a Long for
	 * the same role.
	 */
	public boolean isObjectNameUnique(String objectName, String objectType, long ownerId) throws MetaDataEditorServiceException;

	/**
	 * Overloaded with the String variant below; a bare null argument matches both and fails to
	 * compile unless it is cast to Long or String.
	 */
	public NomenclatureInfo getNomenclatureInfo(Long nomenclatureId) throws MetaDataEditorServiceException;

	public NomenclatureInfo getNomenclatureInfo(String nomenclatureCode) throws MetaDataEditorServiceException;

	/**
	 * Overloaded by arity: the two-argument form also takes a repository id, and the one-argument
	 * form takes only the dataset id.
	 */
	public DataSetInfo getComextDataSetInfo(Long repositoryId, Long datasetId) throws MetaDataEditorServiceException;

	public DataSetInfo getComextDataSetInfo(Long datasetId) throws MetaDataEditorServiceException;

	public String getDatasetName(Long datasetId) throws MetaDataEditorServiceException;

	public List<ObjectAttachmentMimeType> getObjectAttachmentMimeTypes() throws MetaDataEditorServiceException;

	/**
	 * One of four getAttributesMappings overloads; this one takes NormalisedDatasets and returns
	 * NdsMapping, while the ComextDatasets and (Long, Long) forms return CdsMapping. The
	 * compile-time type of the argument therefore decides the result type.
	 */
	public NdsMapping getAttributesMappings(NormalisedDatasets normalisedDataset) throws MetaDataEditorServiceException;

	/**
	 * Paged through firstRow and maxRows ints; the Comext variant below takes a primitive long
	 * repository id where this one takes a Long.
	 */
	public List<DataSetInfo> getNormalisedDatasetList(Long repositoryId, int firstRow, int maxRows) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getComextDatasetList(long repositoryId, int firstRow, int maxRows) throws MetaDataEditorServiceException;

	/**
	 * Java is case sensitive, so this method and getDataBaseConnectionInfo further down are
	 * distinct methods with the same parameter list. Only this spelling declares the checked
	 * service exception.
	 */
	public DataBaseConnectionInfo getDatabaseConnectionInfo(String connectionName) throws MetaDataEditorServiceException;

	/**
	 * The password travels as a separate String rather than inside DataBaseConnectionInfo; the FTP
	 * variant below has the same shape.
	 */
	public void registerDatabaseConnection(DataBaseConnectionInfo connectionInfo, String password) throws MetaDataEditorServiceException;

	public void registerFTPConnection(DataBaseConnectionInfo connectionInfo, String password) throws MetaDataEditorServiceException;

	/**
	 * Takes a single ObjectAttachTypeDefinitionId yet returns a List, so a caller has to handle
	 * zero or several matches.
	 */
	public List<ObjectAttachTypeDefinition> getObjectAttachmentTypeDefinition(ObjectAttachTypeDefinitionId id) throws MetaDataEditorServiceException;

	/**
	 * Global attachments are deleted and fetched by Long id, but updated and added as whole
	 * GlobalAttachment objects.
	 */
	public void deleteGlobalAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public GlobalAttachment getGlobalAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public void updateGlobalAttachment(GlobalAttachment globalAttachment) throws MetaDataEditorServiceException;

	/**
	 * The list is filtered by object type, and the boolean activeOnly sits beside it in the call.
	 */
	public List<GlobalAttachment> getAllGlobalAttachments(String objectType, boolean activeOnly) throws MetaDataEditorServiceException;

	public void addGlobalAttachment(GlobalAttachment globalAttachment) throws MetaDataEditorServiceException;

	/**
	 * Each duplicate method takes the id of an existing attachment and returns an object of the
	 * matching attachment type. The signature does not say whether the copy is already stored.
	 */
	public NomenclatureAttributeAttachment duplicateNomenclatureAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public NomenclatureAttachment duplicateNomenclatureAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public CompositeDatasetAttributeCodeAttachment duplicateCompositeDatasetAttributeCodeAttachment(Long attachmentId)
			throws MetaDataEditorServiceException;

	public CompositeDatasetAttributeAttachment duplicateCompositeDatasetAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public CompositeDatasetAttachment duplicateCompositeDatasetAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	/**
	 * Code-level composite attachments follow the same pattern as the other attachment kinds: add
	 * and update take the object, delete takes a Long id.
	 */
	public void addCompositeDatasetAttributeCodeAttachment(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException;

	public void deleteCompositeDatasetAttributeCodeAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public List<ImListInfo> getAllAvailableImLists() throws MetaDataEditorServiceException;

	public List<ComextObjectTypeInfo> getComextObjectsTypes() throws MetaDataEditorServiceException;

	public List<ObjectUnderAccessListInfo> getObjectsUnderAccessListInfos(String objectType) throws MetaDataEditorServiceException;

	public void updateCompositeDatasetAttributeCodeAttachment(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException;

	/**
	 * Filters by dataset name, attribute name and attachment type as three Strings plus
	 * activeOnly; argument order is not checked by the compiler.
	 */
	public List<CompositeDatasetAttributeCodeAttachment> getCompositeDatasetAttributeCodeAttachments(String datasetName, String attributeName,
			String attachmentType, boolean activeOnly) throws MetaDataEditorServiceException;

	public void addNomenclatureAttributeAttachment(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException;

	public List<LanguageInfo> getLanguages() throws MetaDataEditorServiceException;

	public void addNomenclatureAttachment(NomenclatureAttachment attachment) throws MetaDataEditorServiceException;

	public void deleteNomenclatureAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public void deleteNomenclatureAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public void updateNomenclatureAttributeAttachment(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException;

	public void updateNomenclatureAttachment(NomenclatureAttachment attachment) throws MetaDataEditorServiceException;

	/**
	 * Nomenclature attribute attachments are filtered by nomenclature code and attribute name,
	 * both Strings, plus activeOnly.
	 */
	public List<NomenclatureAttributeAttachment> getNomenclatureAttributeAttachments(String nomenclatureCode, String attributeName, boolean activeOnly)
			throws MetaDataEditorServiceException;

	public void deleteCompositeDatasetAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public void updateCompositeDatasetAttributeAttachment(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException;

	/**
	 * Builds a JDBC Blob from an InputStream; the signature leaves unstated who closes the stream.
	 */
	public Blob makeBinaryLargeObject(InputStream content) throws MetaDataEditorServiceException;

	/**
	 * Overloaded with the String form of makeCharacterLargeObject further down, so a bare null
	 * argument needs a cast to pick one.
	 */
	public Clob makeCharacterLargeObject(InputStream content) throws MetaDataEditorServiceException;

	public void addCompositeDatasetAttributeAttachment(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException;

	public void addCompositeDatasetAttachment(CompositeDatasetAttachment attachment) throws MetaDataEditorServiceException;

	public void deleteCompositeDatasetAttachment(Long attachmentId) throws MetaDataEditorServiceException;

	public List<CompositeDatasetAttributeAttachment> getCompositeDatasetAttributeAttachments(String datasetName, String attributeName, boolean activeOnly)
			throws MetaDataEditorServiceException;

	/**
	 * Subtypes are keyed by the attachment type as a String, which can be taken from the
	 * AttachmentTypeInfo list returned next.
	 */
	public List<AttachmentSubTypeInfo> getAttachmentSubTypes(String attachmentType) throws MetaDataEditorServiceException;

	public List<AttachmentTypeInfo> getAttachmentTypes() throws MetaDataEditorServiceException;

	public void updateCompositeDatasetAttachment(CompositeDatasetAttachment attachment) throws MetaDataEditorServiceException;

	public List<NomenclatureAttributeGroupInfo> getNomenclaturesAttributesGroups() throws MetaDataEditorServiceException;

	public void updateNomenclatureAttribute(NomenclatureAttribute nomenclatureAttribute) throws MetaDataEditorServiceException;

	/**
	 * Fetches by a primitive long id and saves a whole User; no delete method for users is
	 * declared in this interface.
	 */
	public User getUser(long userId) throws MetaDataEditorServiceException;

	public void saveUser(User user) throws MetaDataEditorServiceException;

	/**
	 * Access lists are deleted by Long id but fetched with an extra activeOnly flag.
	 */
	public void deleteAccessList(Long accessListId) throws MetaDataEditorServiceException;

	public AccessList getAccessList(Long accessListId, boolean activeOnly) throws MetaDataEditorServiceException;

	public List<User> getAllUsers() throws MetaDataEditorServiceException;

	public List<AccessList> getAllAccessList(boolean activeOnly) throws MetaDataEditorServiceException;

	/**
	 * Fetched by id, but deleted by passing the whole CreateObjectsList, unlike deleteAccessList,
	 * which takes only an id.
	 */
	public CreateObjectsList getCreateObjectsList(Long createObjectsListId, boolean activeOnly) throws MetaDataEditorServiceException;

	public void deleteCreateObjectsList(CreateObjectsList createObjectsList) throws MetaDataEditorServiceException;

	public List<CreateObjectsList> getAllCreateObjectsList(boolean activeOnly) throws MetaDataEditorServiceException;

	/**
	 * Takes a Set, so no attribute appears twice in one call, and a single group name applied to
	 * all of them.
	 */
	public void groupNomenclatureAttributes(Set<NomenclatureAttribute> attributes, String groupName) throws MetaDataEditorServiceException;

	public List<NomenclatureLabelInfo> getNomenclatureAttributeLabels(NomenclatureAttribute attribute) throws MetaDataEditorServiceException;

	public Nomenclature getNomenclature(Long nomenclatureId) throws MetaDataEditorServiceException;

	/**
	 * getImlist and getImlistWithoutCode take the same Long id and return the same type; only the
	 * name separates the two forms.
	 */
	public ImplementationList getImlist(Long implementationListId) throws MetaDataEditorServiceException;

	public ImplementationList getImlistWithoutCode(Long implementationListId) throws MetaDataEditorServiceException;

	/**
	 * Each rename method takes the domain object and the new name as separate arguments, one per
	 * domain type.
	 */
	public void renameNomenclatureDomain(NomenclatureDomain domain, String newName) throws MetaDataEditorServiceException;

	public void renameGlobalDomain(GlobalDomain domain, String newName) throws MetaDataEditorServiceException;

	public void renameDatasetDomain(DataSetDomain domain, String newName) throws MetaDataEditorServiceException;

	/**
	 * A move takes the branch, its old parent, its new parent and the owning hierarchy. All four
	 * are passed by the caller rather than looked up from the branch.
	 */
	public void moveNomenclatureHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy oldParent, ObjectHierarchy newParent,
			NomenclatureHierarchy hierarchy) throws MetaDataEditorServiceException;

	/**
	 * Adding a branch needs only the parent and the child branch, without the hierarchy argument
	 * that the move methods require.
	 */
	public void addNomenclatureHierarchyBranch(ObjectHierarchy parentBranch, ObjectHierarchy branch) throws MetaDataEditorServiceException;

	public void addDatasetHierarchyBranch(ObjectHierarchy parentBranch, ObjectHierarchy branch) throws MetaDataEditorServiceException;

	public void moveDatasetHierarchyBranch(ObjectHierarchy branch, ObjectHierarchy oldParent, ObjectHierarchy newParent, DatasetHierarchy hierarchy)
			throws MetaDataEditorServiceException;

	/**
	 * Branches are addressed by hierarchy id plus branch name, so the name is part of the lookup
	 * key.
	 */
	public ObjectHierarchy getNomenclatureHierarchyBranch(Long hierarchyId, String branchName, boolean activeOnly) throws MetaDataEditorServiceException;

	public void deleteNomenclatureHierarchyBranch(Long hierarchyId, String branchName) throws MetaDataEditorServiceException;

	public ObjectHierarchy getDatasetHierarchyBranch(Long hierarchyId, String branchName, boolean activeOnly) throws MetaDataEditorServiceException;

	public void deleteDatasetHierarchyBranch(Long hierarchyId, String branchName) throws MetaDataEditorServiceException;

	public List<NomenclatureDomain> getNomenclatureDomains(long repositoryId) throws MetaDataEditorServiceException;

	public List<GlobalDomain> getGlobalDomains(long repositoryId) throws MetaDataEditorServiceException;

	/**
	 * The getNew methods take a parent id and a hierarchy or repository id and return an object.
	 * The signature does not say whether it is persisted.
	 */
	public ObjectHierarchy getNewNomenclatureHierarchyBranch(Long parentId, Long hierarchyId) throws MetaDataEditorServiceException;

	public NomenclatureHierarchy getNewNomenclatureHierarchy(Long parentId, Long repositoryId) throws MetaDataEditorServiceException;

	public ObjectHierarchy getNewDatasetHierarchyBranch(Long parentId, Long hierarchyId) throws MetaDataEditorServiceException;

	public List<HierarchyNode> getObjectHierarchiesRoots() throws MetaDataEditorServiceException;

	/**
	 * Active, visible and locked are Boolean wrappers, so each can also be null, while lazy is a
	 * primitive boolean and must always be given.
	 */
	public List<HierarchyNode> getObjectHierarchyRoots(String objectType, Long repositoryId, Boolean active, Boolean visible, Boolean locked, boolean lazy)
			throws MetaDataEditorServiceException;

	/**
	 * Overloaded by arity; the one-argument form leaves the active filter to the implementation.
	 */
	public ObjectHierarchy getObjectHierarchyFromOrigin(Long originId) throws MetaDataEditorServiceException;

	public ObjectHierarchy getObjectHierarchyFromOrigin(Long originId, boolean activeOnly) throws MetaDataEditorServiceException;

	/**
	 * Takes three nullable Long ids and three nullable Boolean filters; argument positions must be
	 * matched carefully because neighbours share types.
	 */
	public ObjectHierarchy getObjectHierarchy(Long hierarchyId, Long parentId, Long repositoryId, Boolean active, Boolean visible, Boolean locked)
			throws MetaDataEditorServiceException;

	public List<ObjectHierarchy> getObjectHierarchies() throws MetaDataEditorServiceException;

	/**
	 * Both lazy hierarchy lookups take only a name String and return a list.
	 */
	public List<DatasetHierarchy> getLazyDatasetHierarchies(String hierarchyName) throws MetaDataEditorServiceException;

	public DatasetHierarchy getNewDatasetHierarchy(Long parentId, Long repositoryId) throws MetaDataEditorServiceException;

	public DatasetHierarchy getDatasetHierarchy(Long hierarchyId, boolean activeOnly) throws MetaDataEditorServiceException;

	public List<NomenclatureHierarchy> getLazyNomenclatureHierarchies(String hierarchyName) throws MetaDataEditorServiceException;

	public NomenclatureHierarchy getNomenclatureHierarchy(Long hierarchyId, boolean activeOnly) throws MetaDataEditorServiceException;

	/**
	 * Takes a CdsMapping, the type returned by the ComextDatasets forms of getAttributesMappings.
	 */
	public void updateCdsNdsMappings(CdsMapping mapping) throws MetaDataEditorServiceException;

	/**
	 * Declares no throws clause, unlike most getters here.
	 */
	public List<DimensionExportFormat> getDimensionsExport();

	public void createImlist(ImplementationList implementationList) throws MetaDataEditorServiceException;

	public void updateImList(ImplementationList implementationList) throws MetaDataEditorServiceException;

	public void deleteImList(Long implementationListId) throws MetaDataEditorServiceException;

	/**
	 * Codes are listed by nomenclature and attribute ids, but a single code is fetched by passing
	 * the Nomenclature and NomenclatureAttribute objects plus the code String.
	 */
	public List<NomenclatureCode> getNomenclatureCodes(Long nomenclatureId, Long attributeId) throws MetaDataEditorServiceException;

	public NomenclatureCode getNomenclatureCode(Nomenclature nomenclature, NomenclatureAttribute attribute, String code)
			throws MetaDataEditorServiceException;

	public void updateCodeToSYSNomenclature(Nomenclature nomenclature, NomenclatureAttribute attribute, NomenclatureCode code)
			throws MetaDataEditorServiceException;

	/**
	 * Create and update take ComextDatasets objects, while get and delete take a Long id;
	 * deleteDataSet is overloaded further down with a boolean deleteTables flag.
	 */
	public void createDataSet(ComextDatasets dataset) throws MetaDataEditorServiceException;

	/**
	 * Overloaded by arity: the second form adds an activeOnly boolean.
	 */
	public ComextDatasets getDataSet(Long datasetId) throws MetaDataEditorServiceException;

	public ComextDatasets getDataSet(Long datasetId, boolean activeOnly) throws MetaDataEditorServiceException;

	public void updateDataSet(ComextDatasets dataset) throws MetaDataEditorServiceException;

	public void deleteDataSet(Long datasetId) throws MetaDataEditorServiceException;

	public void createNormalisedDataSet(NormalisedDatasets dataset) throws MetaDataEditorServiceException;

	/**
	 * Takes the source dataset and the transposed dataset as two arguments of the same type, so
	 * swapping them still compiles.
	 */
	public void createTransposedNormalisedDataSet(NormalisedDatasets dataset, NormalisedDatasets transposedDataset)
			throws MetaDataEditorServiceException;

	/**
	 * Same argument pair as the method above, but declares no throws clause.
	 */
	public void linkNormalisedTransposedAttributes(NormalisedDatasets dataset, NormalisedDatasets transposedDataset);

	public NormalisedDatasets getNormalisedDataSet(Long datasetId) throws MetaDataEditorServiceException;

	public void updateNormalisedDataSet(NormalisedDatasets dataset) throws MetaDataEditorServiceException;

	public void deleteNormalisedDataSet(Long datasetId) throws MetaDataEditorServiceException;

	/**
	 * All three list methods share the (Long, String, String) signature and the List<DataSetInfo>
	 * result; only the name selects the dataset family.
	 */
	public List<DataSetInfo> getDataSetList(Long repositoryId, String namePrefix, String code) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getComextDatasetList(Long repositoryId, String namePrefix, String code) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getNormalisedDatasetList(Long repositoryId, String namePrefix, String code) throws MetaDataEditorServiceException;

	public void createDataSetDomain(DataSetDomain domain) throws MetaDataEditorServiceException;

	public void updateDataSetDomain(DataSetDomain domain) throws MetaDataEditorServiceException;

	/**
	 * The domain delete methods take the whole domain object and declare no throws clause, unlike
	 * the matching create and update methods.
	 */
	public void deleteDataSetDomain(DataSetDomain domain);

	public void deleteGlobalDomain(GlobalDomain domain);

	public DataSetDomain getDataSetDomain(Long domainId) throws MetaDataEditorServiceException;

	public List<DataSetDomain> getDatasetDomains(long repositoryId) throws MetaDataEditorServiceException;

	public void createNomenclatureDomain(NomenclatureDomain domain) throws MetaDataEditorServiceException;

	public void createGlobalDomain(GlobalDomain domain) throws MetaDataEditorServiceException;

	public void updateNomenclatureDomain(NomenclatureDomain domain) throws MetaDataEditorServiceException;

	public void deleteNomenclatureDomain(NomenclatureDomain domain);

	public NomenclatureDomain getNomenclatureDomain(Long domainId) throws MetaDataEditorServiceException;

	public GlobalDomain getGlobalDomain(Long domainId) throws MetaDataEditorServiceException;

	public RelationDomain getRelationDomain(Long domainId) throws MetaDataEditorServiceException;

	public void createDatasetHierarchy(DatasetHierarchy hierarchy) throws MetaDataEditorServiceException;

	/**
	 * Returns the NomenclatureHierarchy, while createDatasetHierarchy returns void.
	 */
	public NomenclatureHierarchy createNomenclatureHierarchy(NomenclatureHierarchy hierarchy) throws MetaDataEditorServiceException;

	public void deleteNomenclatureHierarchy(Long hierarchyId) throws MetaDataEditorServiceException;

	public void deleteDatasetHierarchy(Long hierarchyId) throws MetaDataEditorServiceException;

	/**
	 * The dimension methods take or return CdsAttributes, the same type
	 * makeNewCdsINDICATORSDimension produces, and none of them declares a throws clause.
	 */
	public void createDimension(CdsAttributes dimension);

	public CdsAttributes getDimension(Long dimensionId);

	public void updateDimension(CdsAttributes dimension);

	public void deleteDimension(CdsAttributes dimension);

	/**
	 * Returns a Set of footnotes, while the WithoutData variant below returns a List for the same
	 * dataset id.
	 */
	public Set<CdsFootnotes> getFootnotesForComextDataset(Long datasetId) throws MetaDataEditorServiceException;

	/**
	 * Paged rows of footnote data as arrays, one array per list element. The String[] overload
	 * further down makes a bare null first argument ambiguous.
	 */
	public List<CdsFootnoteData[]> getFootnoteData(List<OracleTableColumn> columns, String tableName, int firstRow, int maxRows, String filter)
			throws MetaDataEditorServiceException;

	public List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long datasetId) throws MetaDataEditorServiceException;

	/**
	 * Create and update take both the owning dataset and the footnote; delete takes only the
	 * footnote.
	 */
	public void createFootnote(ComextDatasets dataset, CdsFootnotes footnote) throws MetaDataEditorServiceException;

	public void updateFootnote(ComextDatasets dataset, CdsFootnotes footnote) throws MetaDataEditorServiceException;

	public void deleteFootnote(CdsFootnotes footnote) throws MetaDataEditorServiceException;

	public CdsFootnotes getCdsFootnote(Long footnoteId) throws MetaDataEditorServiceException;

	public CdsFootnotes findByIdWithoutData(Long footnoteId) throws MetaDataEditorServiceException;

	public void deleteFootnoteCodes(CdsFootnotes footnote) throws MetaDataEditorServiceException;

	/**
	 * Derives table columns from a Set of CdsAttributes; the presence variant
	 * getPresenceTableColumns has the same shape.
	 */
	public List<OracleTableColumn> getFootnoteTableColumns(Set<CdsAttributes> attributes);

	/**
	 * The existence checks return a plain boolean and declare no throws clause.
	 */
	public boolean tableExists(String tableName);

	public boolean tableExistsInUserTable(String tableName);

	public List<OracleTableColumn> getTableColumns(String tableName) throws MetaDataEditorServiceException;

	/**
	 * Returns raw rows as Object arrays, paged by firstRow and maxRows, with a String filter.
	 */
	public List<Object[]> getTableData(String tableName, int firstRow, int maxRows, String filter) throws MetaDataEditorServiceException;

	public List<DimensionExportInfo> exportAvailabledimensions(ComextDatasets dataset);

	public List<AssociationLabelInfo> getAssociationLabelsInfo(Association association);

	public List<AssociationContent> getAssociationContents(Association association);

	/**
	 * Returns a boolean for the copy rather than throwing the service exception, which it does not
	 * declare.
	 */
	public boolean copyAssociationToAnotherRepository(Association association, Repository repository);

	public List<AssociationInfo> getAllavailableAssociation();

	/**
	 * The repository id here is a primitive long, and the method declares no throws clause.
	 */
	public List<NomenclatureInfo> getNomenclatureList(long repositoryId, String namePrefix);

	/**
	 * Mixes a nullable Long user id with a primitive long repository id.
	 */
	public List<ImListInfo> getImListList(Long userId, long repositoryId) throws MetaDataEditorServiceException;

	public boolean copyNomenclatureToAnotherRepository(Nomenclature nomenclature, Repository repository);

	public boolean propagateNomenclatureChanges(Nomenclature nomenclature);

	/**
	 * Returns a Set, while findNomAttrsByNomId returns a List for the same Long nomenclature id.
	 */
	public Set<NomenclatureAttribute> getNomenclatureAttributes(Long nomenclatureId) throws MetaDataEditorServiceException;

	public List<NomenclatureContent> getNomenclatureContents(Nomenclature nomenclature);

	public void updateComextObjectFlags(ComextObjectInfo comextObject) throws MetaDataEditorServiceException;

	/**
	 * getCompositeDatasetAttachments and getAllCompositeDatasetAttachments share the same
	 * parameters and result type; only the name differs.
	 */
	public List<CompositeDatasetAttachment> getCompositeDatasetAttachments(Long datasetId, boolean activeOnly) throws MetaDataEditorServiceException;

	public List<CompositeDatasetAttachment> getAllCompositeDatasetAttachments(Long datasetId, boolean activeOnly) throws MetaDataEditorServiceException;

	public List<NomenclatureAttachment> getNomenclatureAttachments(Long nomenclatureId, boolean activeOnly) throws MetaDataEditorServiceException;

	public List<CompositeDatasetCellAttachment> getCellAttachmentList(ComextDatasets dataset);

	public DataBaseConnectionInfo getDataBaseConnectionInfo(String connectionName);

	/**
	 * The parameter is declared as Object, so any reference compiles here and the compiler checks
	 * nothing about its type.
	 */
	public List<AttributeInfo> getObjectAttributes(Object object);

	/**
	 * The owner id is a primitive long, passed beside the AccessList rather than inside it.
	 */
	public void createAccessList(AccessList accessList, long ownerId) throws MetaDataEditorServiceException;

	public void createCreateObjectsList(CreateObjectsList createObjectsList) throws MetaDataEditorServiceException;

	public void updateCreateObjectsList(CreateObjectsList createObjectsList) throws MetaDataEditorServiceException;

	public void updateAccessList(AccessList accessList) throws MetaDataEditorServiceException;

	/**
	 * Attach and update-attach take the access list, a name String and the target object; the
	 * dettach methods take only the list and the target.
	 */
	public void attachAccessListToObject(AccessList accessList, String objectName, ComextObject comextObject) throws MetaDataEditorServiceException;

	public void updateAttachAccessListToObject(AccessList accessList, String objectName, ComextObject comextObject) throws MetaDataEditorServiceException;

	/**
	 * PDS variants mirror the object variants but take a PhysicalDataset and a pdsName.
	 */
	public void attachAccessListToPds(AccessList accessList, String pdsName, PhysicalDataset physicalDataset) throws MetaDataEditorServiceException;

	public void updateAttachAccessListToPds(AccessList accessList, String pdsName, PhysicalDataset physicalDataset) throws MetaDataEditorServiceException;

	public void dettachAccessListFromObject(AccessList accessList, ComextObject comextObject) throws MetaDataEditorServiceException;

	public void dettachAccessListFromPds(AccessList accessList, PhysicalDataset physicalDataset) throws MetaDataEditorServiceException;

	/**
	 * Takes two ComextDatasets of the same static type and returns one, so argument order is not
	 * checked by the compiler.
	 */
	public ComextDatasets addNormalizedDataSet(ComextDatasets dataset, ComextDatasets normalizedDataset);

	public CdsMapping getAttributesMappings(ComextDatasets dataset) throws MetaDataEditorServiceException;

	/**
	 * Same input as getAttributesMappings(ComextDatasets) and the same CdsMapping result; only the
	 * name differs.
	 */
	public CdsMapping getAttributesMappingsWithoutDsAttributeMaps(ComextDatasets dataset) throws MetaDataEditorServiceException;

	public CdsMapping getAttributesMappings(Long datasetId, Long repositoryId) throws MetaDataEditorServiceException;

	public List<EntityLabel> getDatasetTypes();

	public List<EntityLabel> getDatasetMeasureTypes();

	public List<DimensionInfo> getDimensions();

	/**
	 * login returns a User, authenticate returns a boolean, and authenticateUser adds an array of
	 * role names.
	 */
	public User login(String username, String password) throws MetaDataEditorServiceException;

	public boolean authenticate(String username, String password) throws MetaDataEditorServiceException;

	/**
	 * The validate overloads return lists of ExceptionDetail and also declare the service
	 * exception. Callers therefore face two failure paths, and an argument typed as Object matches
	 * no overload and will not compile.
	 */
	public List<ExceptionDetail> validate(ComextDatasets dataset) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(NormalisedDatasets dataset) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(Nomenclature nomenclature) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(ImplementationList implementationList) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(DatasetHierarchy hierarchy) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(NomenclatureHierarchy hierarchy) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(CompositeDatasetAttachment attachment) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(NomenclatureAttachment attachment) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException;

	public List<ExceptionDetail> validate(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException;

	public MessageObject workshopGetHelloWorldMessageObject(Long messageId) throws MetaDataEditorServiceException;

	/**
	 * EasyConf objects are fetched and deleted by Long id, created and updated as whole objects,
	 * and listed either as entities or as EasyConfInfo records.
	 */
	public EasyConf getEasyConfObject(Long easyConfId) throws MetaDataEditorServiceException;

	public List<EasyConf> getAllEasyConf() throws MetaDataEditorServiceException;

	public List<EasyConfInfo> getAllEasyConfInfo() throws MetaDataEditorServiceException;

	public void createEasyConf(EasyConf easyConf) throws MetaDataEditorServiceException;

	public void updateEasyConf(EasyConf easyConf) throws MetaDataEditorServiceException;

	public void deleteEasyConf(Long easyConfId) throws MetaDataEditorServiceException;

	/**
	 * Confidentiality rules can be fetched by Long id or by name; the names of the two lookups are
	 * used exactly as declared.
	 */
	public ConfidentialityRules getConfindetialityRulesObject(Long rulesId) throws MetaDataEditorServiceException;

	public ConfidentialityRules findConfindetialityRulesObjectByName(String rulesName) throws MetaDataEditorServiceException;

	/**
	 * Dataset rules are listed and bulk-deleted by a primitive long dataset id but removed one at
	 * a time by DsRulesId.
	 */
	public List<DsRules> getAllRulesForDataset(long datasetId) throws MetaDataEditorServiceException;

	public void createDatasetRule(DsRules rule) throws MetaDataEditorServiceException;

	public void deleteDatasetRule(DsRulesId ruleId) throws MetaDataEditorServiceException;

	public void deleteAllDatasetRules(long datasetId) throws MetaDataEditorServiceException;

	public List<ConfidentialityRules> getAllConfidentialityRules() throws MetaDataEditorServiceException;

	public void createConfidentialityRule(ConfidentialityRules rule) throws MetaDataEditorServiceException;

	public Clob makeCharacterLargeObject(String content) throws MetaDataEditorServiceException;

	public void updateConfidentialityRule(ConfidentialityRules rule) throws MetaDataEditorServiceException;

	public void deleteConfidentialityRule(Long ruleId) throws MetaDataEditorServiceException;

	/**
	 * Object comments are listed by object name String and otherwise keyed by ObjectCommentsId.
	 */
	public List<ObjectComments> getAllObjectCommentsForObject(String objectName) throws MetaDataEditorServiceException;

	public ObjectComments getObjectComments(ObjectCommentsId commentId) throws MetaDataEditorServiceException;

	public void createObjectComment(ObjectComments comment) throws MetaDataEditorServiceException;

	public void deleteObjectComment(ObjectCommentsId commentId) throws MetaDataEditorServiceException;

	public void updateObjectComment(ObjectComments comment) throws MetaDataEditorServiceException;

	public List<UserMessage> getAllUserMessages() throws MetaDataEditorServiceException;

	/**
	 * Host, user, password and remote path are all Strings, so their order is not checked by the
	 * compiler. The method returns a boolean and also declares the service exception.
	 */
	public boolean sftpFileForObjectComment(ObjectComments comment, String host, String username, String password, String remotePath)
			throws MetaDataEditorServiceException;

	/**
	 * getUserResource takes a primitive long, while deleteUserResource takes a Long for the same
	 * id.
	 */
	public List<UserResource> getAllUserResources() throws MetaDataEditorServiceException;

	public void createUserResource(UserResource resource) throws MetaDataEditorServiceException;

	public void deleteUserResource(Long resourceId) throws MetaDataEditorServiceException;

	public void updateUserResource(UserResource resource) throws MetaDataEditorServiceException;

	public UserResource getUserResource(long resourceId) throws MetaDataEditorServiceException;

	/**
	 * Quotas can be listed in full or for one user by primitive long id, and are otherwise keyed
	 * by the composite UserQuotaId.
	 */
	public List<UserQuota> getAllUserQuotas() throws MetaDataEditorServiceException;

	public List<UserQuota> getUserQuotaForUser(long userId) throws MetaDataEditorServiceException;

	public List<UserRoles> getAllUserRoles() throws MetaDataEditorServiceException;

	/**
	 * Takes one user id yet returns a single UserRoles object, while getAllUserRoles returns a
	 * list.
	 */
	public UserRoles getUserRoles(long userId) throws MetaDataEditorServiceException;

	public List<Roles> getAllRoles() throws MetaDataEditorServiceException;

	public void createUserQuota(UserQuota quota) throws MetaDataEditorServiceException;

	public void deleteUserQuota(UserQuotaId quotaId) throws MetaDataEditorServiceException;

	public void updateUserQuota(UserQuota quota) throws MetaDataEditorServiceException;

	public UserQuota getUserQuota(UserQuotaId quotaId) throws MetaDataEditorServiceException;

	/**
	 * Takes the source dataset, a Set of attributes, an int column count, a primitive long
	 * repository id and a name, and returns a list of new datasets.
	 */
	public List<NormalisedDatasets> createTransposedNDS(NormalisedDatasets dataset, Set<NdsAttributes> attributes, int columnCount, long repositoryId,
			String datasetName) throws MetaDataEditorServiceException;

	public List<NormalisedDatasets> getTransposedNDS(NormalisedDatasets dataset) throws MetaDataEditorServiceException;

	/**
	 * The dropTables flag is the only argument that varies the clearing beyond the source and the
	 * list of transposed datasets.
	 */
	public void clearTransposition(NormalisedDatasets dataset, List<NormalisedDatasets> transposedDatasets, boolean dropTables)
			throws MetaDataEditorServiceException;

	/**
	 * Returns plain names as Strings, while getTableSpaceList returns TableSpaceInfo records.
	 */
	public List<String> getTableSpaces() throws MetaDataEditorServiceException;

	public List<DataloadInfoMasters> getAllDataloadInfoMasters() throws MetaDataEditorServiceException;

	/**
	 * The Comext and normalised lookups share one primitive long parameter and one return type.
	 */
	public DataloadInfoMasters getDataloadInfoMastersForDataset(long datasetId) throws MetaDataEditorServiceException;

	public DataloadInfoMasters getDataloadInfoMastersForNormalisedDataset(long datasetId) throws MetaDataEditorServiceException;

	public List<DataloadDependentTables> getAllDataloadDependentTablesForDataset(long datasetId) throws MetaDataEditorServiceException;

	public List<DataloadInfoColumns> getAllDataloadInfoColumnsForDataset(long datasetId) throws MetaDataEditorServiceException;

	public void createDataloadDependentTable(DataloadDependentTables table) throws MetaDataEditorServiceException;

	public void deleteDataloadDependentTable(DataloadDependentTables table) throws MetaDataEditorServiceException;

	public void createDataloadInfoColumn(DataloadInfoColumns column) throws MetaDataEditorServiceException;

	public List<OracleTableColumn> getPresenceTableColumns(Set<CdsAttributes> attributes);

	/**
	 * Returns rows as PresenceData arrays; the create and update methods below take a list of the
	 * same shape.
	 */
	public List<PresenceData[]> getPresenceData(String tableName) throws MetaDataEditorServiceException;

	public void createPresenceInfo(NormalisedDatasets dataset, DataloadInfoMasters masters, List<PresenceData[]> presenceData)
			throws MetaDataEditorServiceException;

	public void updatePresenceData(NormalisedDatasets dataset, DataloadInfoMasters masters, List<PresenceData[]> presenceData)
			throws MetaDataEditorServiceException;

	public void deletePresenceInfo(NormalisedDatasets dataset, DataloadInfoMasters masters) throws MetaDataEditorServiceException;

	public boolean authenticateUser(String username, String password, String[] roleNames) throws MetaDataEditorServiceException;

	/**
	 * Takes object names as an array; getObjectsWithPermissions returns a String array and
	 * hasCreatePermissionOnObjectType a boolean array. The signatures do not tie their lengths to
	 * the input arrays.
	 */
	public List<ObjectPermission> getObjectPermissions(String username, String[] objectNames) throws MetaDataEditorServiceException;

	public List<ObjectPermission> getObjectPermissionsForObjType(String username, String objectType) throws MetaDataEditorServiceException;

	public String[] getObjectsWithPermissions(String username, String[] objectNames) throws MetaDataEditorServiceException;

	public boolean[] hasCreatePermissionOnObjectType(String username, String[] objectTypes) throws MetaDataEditorServiceException;

	/**
	 * Returns a boolean and declares no throws clause.
	 */
	public boolean canAssignRoleToObject(String roleName, String objectName, String username);

	/**
	 * Creation takes explicit columns and a primitive long repository id; alter takes columns but
	 * no repository.
	 */
	public void createPdsTable(PdsTable pdsTable, List<OracleTableColumn> columns, long repositoryId) throws MetaDataEditorServiceException;

	public void alterPdsTable(PdsTable pdsTable, List<OracleTableColumn> columns) throws MetaDataEditorServiceException;

	public void dropPdsTable(PdsTable pdsTable) throws MetaDataEditorServiceException;

	public PdsTable getPdsTable(long pdsTableId) throws MetaDataEditorServiceException;

	/**
	 * Checked by the PDS name String rather than by id.
	 */
	public boolean isPdsUsed(String pdsName);

	public List<PdsTable> getAllPdsTables(long repositoryId) throws MetaDataEditorServiceException;

	/**
	 * Lists tables for an owner and a name pattern; the row count below is a primitive long.
	 */
	public List<OracleTable> getAllOracleTables(String owner, String tableNamePattern) throws MetaDataEditorServiceException;

	public long getTableRowCount(String owner, String tableName) throws MetaDataEditorServiceException;

	public List<PdsView> getAllPdsViews(long repositoryId) throws MetaDataEditorServiceException;

	/**
	 * Overloaded; only the one-argument form declares the service exception.
	 */
	public List<OracleView> getAllOracleViews(String owner) throws MetaDataEditorServiceException;

	public List<OracleView> getAllOracleViews(String owner, String viewNamePattern);

	public PdsView getPdsView(long pdsViewId) throws MetaDataEditorServiceException;

	public void createPdsView(PdsView pdsView, long repositoryId) throws MetaDataEditorServiceException;

	public void dropPdsView(PdsView pdsView) throws MetaDataEditorServiceException;

	/**
	 * Returns the next external id as a String for an object type.
	 */
	public String getObjectNextExternalId(String objectType) throws MetaDataEditorServiceException;

	/**
	 * Takes nothing, returns nothing and declares no throws clause.
	 */
	public void reset();

	/**
	 * The saveOrUpdate overloads are chosen from the static argument type at compile time, and
	 * only some of them declare the service exception.
	 */
	public void saveOrUpdate(Nomenclature nomenclature) throws MetaDataEditorServiceException;

	public void saveOrUpdate(NomenclatureAttribute nomenclatureAttribute) throws MetaDataEditorServiceException;

	public List<NomenclatureAttribute> findNomAttrsByNomId(Long nomenclatureId) throws MetaDataEditorServiceException;

	public void saveOrUpdate(ObjectDependencies dependencies) throws MetaDataEditorServiceException;

	/**
	 * dropTable and dropTableInAllTables both take only a table name String.
	 */
	public void dropTable(String tableName) throws MetaDataEditorServiceException;

	public void dropTableInAllTables(String tableName) throws MetaDataEditorServiceException;

	public void saveOrUpdate(ParentChildRelation relation) throws MetaDataEditorServiceException;

	public void saveOrUpdate(ComextDatasets dataset);

	public void saveOrUpdate(NormalisedDatasets dataset);

	public void saveOrUpdate(NdsAttributes attribute);

	public NdsAttributes findNdsAttributeById(Long attributeId);

	public void saveOrUpdate(DsAttributesMaps attributesMap);

	public void saveOrUpdate(ObjectText objectText);

	public void saveOrUpdate(ImplementationList implementationList);

	/**
	 * The owner id is a Long here, unlike the primitive long in isObjectNameUnique.
	 */
	public ObjectLibrary findByObjNameAndTypeAndOwnerId(String objName, String objType, Long ownerId) throws MetaDataEditorServiceException;

	/**
	 * The FromDao getters take a Long id and declare no throws clause.
	 */
	public ImplementationList getImplementationListFromDao(Long implementationListId);

	public ComextDatasets getComextDatasetsFromDao(Long datasetId);

	public NormalisedDatasets getNormalisedDatasetsFromDao(Long datasetId);

	/**
	 * Each storage-table creator returns a String and takes table space and owner Strings. Most
	 * also take a withConstraints flag, and the Strings can be swapped without a compile error.
	 */
	public String createCdsFootnoteTable(CdsFootnotes footnotes, String tableName, String tableSpace, String owner, String comment, boolean withConstraints)
			throws MetaDataEditorServiceException;

	/**
	 * The column count is an int; alterNomenclatureStorageTable further down has the same
	 * parameter list.
	 */
	public String createNomenclatureStorageTable(String tableName, String tableSpace, int columnCount, String owner, String comment, boolean withConstraints)
			throws MetaDataEditorServiceException;

	public String createNomenclatureAttributeStorageTable(String tableName, String attributeName, String dataType, String tableSpace, String owner,
			String comment, boolean nullable) throws MetaDataEditorServiceException;

	public String createImlistStorageTable(String tableName, String tableSpace, String owner, boolean withConstraints) throws MetaDataEditorServiceException;

	/**
	 * Takes separate field and key counts as ints; the Sp variant further down takes only a field
	 * count.
	 */
	public String createRelationStorageTable(String tableName, int fieldCount, int keyCount, String tableSpace, String owner, boolean withConstraints)
			throws MetaDataEditorServiceException;

	public String getCdsFootnoteTableName(String footnoteName, String datasetName) throws MetaDataEditorServiceException;

	public Relations findRelationsById(Long relationId);

	public List<PdsTable> findPdsTableByOtName(String name);

	public void saveOrUpdate(PdsTable pdsTable);

	public String getStorageTableName(String objectName) throws MetaDataEditorServiceException;

	/**
	 * The child id is a String here, but a Long in findObjectDependenciesByChildId.
	 */
	public List<ParentChildRelation> findParentChildRelationByChildId(String childId);

	public void deleteParentChildRelation(ParentChildRelation relation);

	public void deleteObjectDependencies(ObjectDependencies dependencies);

	public ObjectDependencies getObjectDependencies(ObjectDependenciesId dependenciesId);

	public List<ObjectDependencies> findObjectDependenciesByChildId(Long childId);

	public List<ObjectDependencies> findObjectDependenciesByParentId(Long parentId);

	public String createSpRelationStorageTable(String tableName, int fieldCount, String tableSpace, String owner, boolean withConstraints)
			throws MetaDataEditorServiceException;

	public ParentChildRelation getParentChildRelation(ParentChildRelationId relationId);

	/**
	 * Returns a list filtered only by object type.
	 */
	public List<ObjectLibrary> getObjLibWithNoEndDate(String objectType);

	/**
	 * The begin and end dates are java.util.Date, and the repository id is a primitive long.
	 */
	public ComextDatasets createTcds(String name, Date beginDate, Date endDate, long repositoryId) throws MetaDataEditorServiceException;

	/**
	 * Datasets are added to, updated in and removed from a temporary composite set by Long id.
	 */
	public void addDatasetToTcds(ComextDatasets tcds, Long datasetId) throws MetaDataEditorServiceException;

	/**
	 * Returns a list of Long ids for a name.
	 */
	public List<Long> findAllTempDatasetsAsIds(String tcdsName);

	public void updateDatasetToTcds(ComextDatasets tcds, Long datasetId) throws MetaDataEditorServiceException;

	public void removeDatasetFromTcds(ComextDatasets tcds, Long datasetId) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getAllTCdsInfo(long repositoryId) throws MetaDataEditorServiceException;

	public List<DataSetInfo> getAllTCdsInfoWhereNameStartsWith(long repositoryId, String namePrefix) throws MetaDataEditorServiceException;

	/**
	 * Both ids are primitive longs.
	 */
	public List<DataSetInfo> getDatasetsForTcds(long tcdsId, long repositoryId) throws MetaDataEditorServiceException;

	public void saveOrUpdate(Relations relations);

	public Relations getRelations(Long relationsId);

	/**
	 * Returns a Long wrapper and declares no throws clause.
	 */
	public Long getSystem_seqnoNextVal();

	public String alterNomenclatureStorageTable(String tableName, String tableSpace, int columnCount, String owner, String comment, boolean withConstraints)
			throws MetaDataEditorServiceException;

	/**
	 * save and delete for NomenclatureAttribute declare no throws clause, unlike
	 * saveOrUpdate(NomenclatureAttribute).
	 */
	public void delete(NomenclatureAttribute attribute);

	public void save(NomenclatureAttribute attribute);

	public void addConstraintToImlistStorageTable(String tableName) throws MetaDataEditorServiceException;

	public void addConstraintToNomenclatureStorageTable(String tableName) throws MetaDataEditorServiceException;

	public ObjectLibrary findByExternalId(String externalId) throws MetaDataEditorServiceException;

	public List<Language> getAllLanguages() throws MetaDataEditorServiceException;

	public DsRules findDatasetRule(DsRulesId ruleId) throws MetaDataEditorServiceException;

	/**
	 * This two-argument saveOrUpdate declares the service exception, while
	 * saveOrUpdate(ComextDatasets) does not.
	 */
	public void saveOrUpdate(ComextDatasets dataset, CdsFootnotes footnote) throws MetaDataEditorServiceException;

	public void saveDatasetRule(DsRules rule) throws MetaDataEditorServiceException;

	/**
	 * Overload of deleteDataSet with a boolean deleteTables flag.
	 */
	public void deleteDataSet(Long datasetId, boolean deleteTables) throws MetaDataEditorServiceException;

	/**
	 * addMapping and deleteMapping each take one CdsAttributeMapping.
	 */
	public void deleteMapping(CdsAttributeMapping mapping) throws MetaDataEditorServiceException;

	public void addMapping(CdsAttributeMapping mapping) throws MetaDataEditorServiceException;

	public void saveOrUpdate(PdsView pdsView) throws MetaDataEditorServiceException;

	public void saveOrUpdateObjectAttribute(ObjectAttribute objectAttribute) throws MetaDataEditorServiceException;

	/**
	 * Takes a synonym and a primitive long repository id.
	 */
	public void createSynonym(OracleSynonyms synonym, long repositoryId) throws MetaDataEditorServiceException;

	/**
	 * Three nullable Boolean filters follow a nullable Long repository id.
	 */
	public List<ParentChildRelation> findParentChildRelationToRoot(String owner, Long myRepository, Boolean activeOnly, Boolean lockedObjectsOnly,
			Boolean accessListProtectedOnly) throws MetaDataEditorServiceException;

	/**
	 * activeOnly is a Boolean wrapper here, so it can be null, unlike the primitive boolean flags
	 * elsewhere.
	 */
	public List<ObjectAttachment> findObjectAttachments(String objectName, Boolean activeOnly) throws MetaDataEditorServiceException;

	public boolean isPartOfDatasetHierarchy(Long datasetId, String name);

	public List<Pds> getViewDependentObject(String viewName, String createdBy, String tableName) throws MetaDataEditorServiceException;

	public String getViewScriptText(String createdBy) throws MetaDataEditorServiceException;

	/**
	 * The Timestamp sits beside a primitive long named parseLong; the ObjectOnly variants share
	 * the same parameters.
	 */
	public void saveOrUpdatePdsTable(PdsTable pdsTable, long parseLong, Timestamp lastUpdate) throws MetaDataEditorServiceException;

	public void saveOrUpdatePdsTableObjectOnly(PdsTable pdsTable, long parseLong, Timestamp lastUpdate) throws MetaDataEditorServiceException;

	/**
	 * createPdsTableFromScript and createPdsFromScript take only a name and declare no throws
	 * clause.
	 */
	public void createPdsTableFromScript(String tableName);

	public void saveOrUpdatePdsView(PdsView pdsView, long parseLong, Timestamp lastUpdate) throws MetaDataEditorServiceException;

	public void saveOrUpdatePdsViewObjectOnly(PdsView pdsView, long parseLong, Timestamp lastUpdate) throws MetaDataEditorServiceException;

	public void createPdsFromScript(String viewName);

	public boolean tableExistsInRemoteUserTable(String tableName, String dbLinkName);

	/**
	 * Takes a link name and a progress table name and returns a boolean.
	 */
	public boolean isDbLinkExist(String dbLinkName, String progressTableName);

	/**
	 * Credentials and connect string are plain Strings, and no throws clause is declared.
	 */
	public void createDbLink(String dbLinkName, String duser, String dpassword, String dconnectString);

	public boolean viewExistsInUserTable(String tableName);

	public void alterRenameTable(String oldTableName, String newTableName);

	/**
	 * Returns the tablespace name for a table as a String, and declares no throws clause.
	 */
	public String getTablespaceNameForTable(String tableName);

	public boolean isTablespaceExist(String tablespaceName);

	public void createRelationDomain(RelationDomain domain) throws MetaDataEditorServiceException;

	public void updateRelationDomain(RelationDomain domain) throws MetaDataEditorServiceException;

	/**
	 * The timestamp parameter is named parseTimestamp; the sibling method below takes only the
	 * object id.
	 */
	public void setObjectLastUpdateDate(long objectId, Timestamp parseTimestamp) throws MetaDataEditorServiceException;

	public void setObjectLastUpdateDateToCurrentDate(long objectId) throws MetaDataEditorServiceException;

	/**
	 * String-array overload of getFootnoteData; a bare null first argument also matches the List
	 * overload and needs a cast.
	 */
	public List<CdsFootnoteData[]> getFootnoteData(String[] columnNames, String tableName, int firstRow, int maxRows, String filter)
			throws MetaDataEditorServiceException;

	/**
	 * The first String argument differs by method: delete and insert take a code, update takes a
	 * table name.
	 */
	public void deleteFootnoteData(String code, List<CdsFootnoteData[]> originalData) throws MetaDataEditorServiceException;

	public void updateFootnoteData(String tableName, List<CdsFootnoteData[]> footnoteData) throws MetaDataEditorServiceException;

	public void insertFootnoteData(String code, List<CdsFootnoteData[]> footnoteData) throws MetaDataEditorServiceException;

	/**
	 * Overload of saveOrUpdate for StorageTables that declares the service exception.
	 */
	public void saveOrUpdate(StorageTables storageTables) throws MetaDataEditorServiceException;

}
