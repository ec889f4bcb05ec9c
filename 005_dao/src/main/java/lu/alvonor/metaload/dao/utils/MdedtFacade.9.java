package lu.alvonor.metaload.dao.utils;

import com.alvonor.mdtedt.domain.ColumnType;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.StorageTables;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.model.AttachmentProperties;
import lu.alvonor.metaload.model.CdsKeyProperties;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.ConfidentialityRuleKeyProperties;
import lu.alvonor.metaload.model.DSKeyProperties;
import lu.alvonor.metaload.model.DimensionsNodeProperties;
import lu.alvonor.metaload.model.DocumentsNodeProperties;
import lu.alvonor.metaload.model.DomainKeyProperties;
import lu.alvonor.metaload.model.FootnoteProperties;
import lu.alvonor.metaload.model.ILKeyProperties;
import lu.alvonor.metaload.model.NOKeyProperties;
import lu.alvonor.metaload.model.NdsKeyProperties;
import lu.alvonor.metaload.model.ObjectMappingsKeyProperties;
import lu.alvonor.metaload.model.PaireComextObjectVirtualType;
import lu.alvonor.metaload.model.PdsKeyProperties;
import lu.alvonor.metaload.model.RDKeyProperties;
import lu.alvonor.metaload.model.REKeyProperties;
import lu.alvonor.metaload.model.RLKeyProperties;
import lu.alvonor.metaload.model.RulesNodeProperties;
import lu.alvonor.metaload.model.StorageNodeProperties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MdedtFacade {
	private static final Log log = LogFactory.getLog(MdedtFacade.class);

	public static String getName(ComextVirtualObjectKey comextVirtualObjectKey) {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		String objName = null;
		if (ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(NOKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(REKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RLKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ILKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DSKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RDKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(CdsKeyProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(NdsKeyProperties.RD_DATASET_NAME);
		else if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DomainKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ConfidentialityRuleKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.PDS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(PdsKeyProperties.OBJECT_NAME);
		else if (ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DimensionsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.INDICATORS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DimensionsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(DocumentsNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(StorageNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(ObjectMappingsKeyProperties.CDS_OBJECT_NAME);
		else if (ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(RulesNodeProperties.DATASET_NAME);
		else if (ComextObjectVirtualType.ATTACHMENT.equals(comextObjectVirtualType))
			objName = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.SRC_OBJ_NAME);
		else 
			log.warn("Name not managed for Object type " + comextVirtualObjectKey);
		return objName;
	}

	public static String getDbType(ComextVirtualObjectKey comextVirtualObjectKey) {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		String dbTypeName = null;
		if (ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
			dbTypeName = "NO";
		else if (ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
			dbTypeName = "RE";
		else if (ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
			dbTypeName = "RL";
		else if (ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
			dbTypeName = "IL";
		else if (ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
			dbTypeName = "DS";
		else if (ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
			dbTypeName = "RD";
		else if (ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
			dbTypeName = "DS";
		else if (ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
			dbTypeName = "RD";
		else if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
			dbTypeName = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
		else
			log.warn("db type name not managed for Object type " + comextVirtualObjectKey);
		return dbTypeName;
	}

	private static Long getDagId(ComextVirtualObjectKey comextVirtualObjectKey,
			MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		Long dagId = null;
		if (ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType)) {
			String objectType = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
			String objectName = comextVirtualObjectKey
					.getValueForProperty(DomainKeyProperties.OBJECT_NAME);
			dagId = MdedtFacade.getObjectId(objectName, objectType, metaDataEditorService);
			ObjectHierarchy objectHierarchy = getObjectHierarchyFromOrigin(dagId, true,
					metaDataEditorService);
			if (objectHierarchy == null)
				throw new LoadMetaDataException("No valid hierarcvhy for " + comextVirtualObjectKey);
		} else {
			throw new LoadMetaDataException(
					" Object type " + comextObjectVirtualType + " not managed");
		}
		return dagId;
	}

	public static List<ComextNodeWrapper> getExportableComextNodeWrapper(
			List<ComextNodeWrapper> cList) throws LoadMetaDataException {
		List<ComextNodeWrapper> list = new ArrayList<ComextNodeWrapper>();
		if (cList != null && !cList.isEmpty()) {
			Iterator iterator = cList.iterator();
			while (iterator.hasNext()) {
				ComextNodeWrapper comextNodeWrapper = (ComextNodeWrapper) iterator.next();
				addComextNodeWrapperToList(comextNodeWrapper, list);
			}
		}
		return list;
	}

	private static void addComextNodeWrapperToList(ComextNodeWrapper comextNodeWrapper,
			List<ComextNodeWrapper> list) {

		Iterator iterator = comextNodeWrapper.getListChildren().iterator();
		while (iterator.hasNext()) {
			ComextNodeWrapper comextNodeWrapperChild = (ComextNodeWrapper) iterator.next();
			addComextNodeWrapperToList(comextNodeWrapperChild, list);
		}
		if (comextNodeWrapper != null && !list.contains(comextNodeWrapper)
				&& isExportableType(comextNodeWrapper.getKey().getVirtualType()))
			list.add(comextNodeWrapper);
	}

	private static EnumSet<ComextObjectVirtualType> exportableTypes = EnumSet.of(
			ComextObjectVirtualType.NO, ComextObjectVirtualType.RE, ComextObjectVirtualType.RL,
			ComextObjectVirtualType.RD, ComextObjectVirtualType.DS, ComextObjectVirtualType.NDS,
			ComextObjectVirtualType.CDS, ComextObjectVirtualType.DOMAIN,
			ComextObjectVirtualType.IL, ComextObjectVirtualType.FOOTNOTE,
			ComextObjectVirtualType.CONFIDENTIALITY_RULE, ComextObjectVirtualType.OBJECT_MAPPINGS,
			ComextObjectVirtualType.OBJECT_TEXTS, ComextObjectVirtualType.PDS,
			ComextObjectVirtualType.HIERARCHY_BRANCH, ComextObjectVirtualType.ATTACHMENT);

	private static EnumSet<ComextObjectVirtualType> lastUpdateDateNeededForTypes = EnumSet.of(
			ComextObjectVirtualType.NO, ComextObjectVirtualType.RE, ComextObjectVirtualType.RL,
			ComextObjectVirtualType.DS, ComextObjectVirtualType.NDS, ComextObjectVirtualType.CDS,
			ComextObjectVirtualType.DOMAIN, ComextObjectVirtualType.IL,
			ComextObjectVirtualType.FOOTNOTE, ComextObjectVirtualType.CONFIDENTIALITY_RULE,
			ComextObjectVirtualType.OBJECT_MAPPINGS, ComextObjectVirtualType.ATTACHMENT,
			ComextObjectVirtualType.PDS);

	private static EnumSet<ComextObjectVirtualType> mandatoryForReplication = EnumSet.of(
			ComextObjectVirtualType.HIERARCHY, ComextObjectVirtualType.HIERARCHY_BRANCH);

	public static boolean isMandatoryForReplication(ComextObjectVirtualType comextObjectVirtualType) {
		return mandatoryForReplication.contains(comextObjectVirtualType);
	}

	public static boolean isLastUpdateDateNeededForType(
			ComextObjectVirtualType comextObjectVirtualType) {
		return lastUpdateDateNeededForTypes.contains(comextObjectVirtualType);
	}

	public static boolean isExportableType(ComextObjectVirtualType comextObjectVirtualType) {
		return exportableTypes.contains(comextObjectVirtualType);
	}

	private static boolean isDeepReached(ComextNodeWrapper comextNodeWrapper, int deepToReach) {
		if (deepToReach == -1)
			return false;
		ComextNodeWrapper parent = comextNodeWrapper.getFirstParent();
		int deep = -1;
		while (parent != null) {
			deep++;
			parent = parent.getFirstParent();
		}
		return deep >= deepToReach;

	}

	public static Date getObjectLastUpdateDate(ComextVirtualObjectKey comextVirtualObjectKey,
			MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		ComextObjectVirtualType virtualType = comextVirtualObjectKey.getVirtualType();
		if (!lastUpdateDateNeededForTypes.contains(comextVirtualObjectKey.getVirtualType()))
			throw new LoadMetaDataException("It doesn not make sens to get Last update date with type "
					+ comextVirtualObjectKey.getVirtualType());
		String objectName = MdedtFacade.getName(comextVirtualObjectKey);
		String objectType = MdedtFacade.getType(comextVirtualObjectKey);
		Date lastUpdateDate = null;
		if (ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(virtualType)) {
			ConfidentialityRules confidentialityRules = MdedtFacade
					.findConfidentialityRulesObjectByName(objectName, metaDataEditorService);
			if (confidentialityRules != null)
				lastUpdateDate = confidentialityRules.getCorLastUpdDt();
		} else if (ComextObjectVirtualType.OBJECT_MAPPINGS.equals(virtualType)) {
			ObjectLibrary cds = MdedtFacade.getObjectLibrary(objectName, "DS",
					metaDataEditorService);
			String ndsName = comextVirtualObjectKey
					.getValueForProperty(ObjectMappingsKeyProperties.NDS_OBJECT_NAME);
			ObjectLibrary nds = MdedtFacade.getObjectLibrary(ndsName, "RD", metaDataEditorService);
			if (nds != null && cds != null)
				if (cds.getObjLastUpdDt().before(nds.getObjLastUpdDt()))
					lastUpdateDate = nds.getObjLastUpdDt();
				else
					lastUpdateDate = cds.getObjLastUpdDt();
		} else if (ComextObjectVirtualType.ATTACHMENT.equals(virtualType)) {
			String srcObjExtId = null;
			if (StringUtils.isNotEmpty(objectName) && StringUtils.isNotEmpty(objectType)) {
				ObjectLibrary ol = MdedtFacade.getObjectLibrary(objectName, objectType,
						metaDataEditorService);
				if (ol == null)
					return null;
				srcObjExtId = ol.getObjExtId();
			}
			String tgtObjExtId = null;
			String tgtObjectType = comextVirtualObjectKey
					.getValueForProperty(AttachmentProperties.TGT_OBJ_TYPE);
			String tgtObjectName = comextVirtualObjectKey
					.getValueForProperty(AttachmentProperties.TGT_OBJ_NAME);
			if (StringUtils.isNotEmpty(tgtObjectType) && StringUtils.isNotEmpty(tgtObjectName)) {
				tgtObjExtId = MdedtFacade.getExternalId(tgtObjectName, tgtObjectType,
						metaDataEditorService);

			}
			String filter = Utils.getSqlWhereClause(comextVirtualObjectKey, srcObjExtId, tgtObjExtId);
			List<ObjectAttachment> objectAttachments = MdedtFacade.findObjectAttachments(filter, true,
					metaDataEditorService);
			if (objectAttachments != null && !objectAttachments.isEmpty())
				lastUpdateDate = objectAttachments.get(0).getLastUpdateDate();
		} else {
			ObjectLibrary objectLibrary = MdedtFacade.getObjectLibrary(objectName, objectType,
					metaDataEditorService);
			if (objectLibrary != null)
				lastUpdateDate = objectLibrary.getObjLastUpdDt();
		}
		log.info("Dependency Manager. Getting last update date for Object "
				+ comextVirtualObjectKey + ". ==>" + lastUpdateDate);
		return lastUpdateDate;
	}

	public static boolean isDisplayable(ComextObjectVirtualType comextObjectVirtualType,
			ComextObjectVirtualType firstParentType) {
		boolean isNotDisplayableTypes = notDisplayableTypes.contains(comextObjectVirtualType);
		if (isNotDisplayableTypes)
			return false;
		return !isNotDisplayablePaireTypes(comextObjectVirtualType, firstParentType);
	}

	public static boolean isDisplayableIfEmpty(ComextObjectVirtualType comextObjectVirtualType) {
		return !notDisplayableTypesIfEmpty.contains(comextObjectVirtualType);
	}

	private static List<PaireComextObjectVirtualType> notDisplayablePaireTypes = null;

	private static boolean isNotDisplayablePaireTypes(ComextObjectVirtualType childType,
			ComextObjectVirtualType parentType) {
		if (notDisplayablePaireTypes == null) {
			notDisplayablePaireTypes = new ArrayList<PaireComextObjectVirtualType>();
			notDisplayablePaireTypes.add(new PaireComextObjectVirtualType(ComextObjectVirtualType.NDS,
					ComextObjectVirtualType.CDS));
		}
		return notDisplayablePaireTypes
				.contains(new PaireComextObjectVirtualType(parentType, childType));

	}

	private static EnumSet<ComextObjectVirtualType> notDisplayableTypes = EnumSet.of(
			ComextObjectVirtualType.RELATED_TAGS, ComextObjectVirtualType.RELATED_BINARIES,
			ComextObjectVirtualType.PDS, ComextObjectVirtualType.OBJECT_ATTRIBUTES,
			ComextObjectVirtualType.OBJECT_MAPPINGS, ComextObjectVirtualType.ORACLE_SYNONYM,
			ComextObjectVirtualType.HIERARCHY, ComextObjectVirtualType.HIERARCHY_BRANCH,
			ComextObjectVirtualType.ROOT);
	private static EnumSet<ComextObjectVirtualType> notDisplayableTypesIfEmpty = EnumSet.of(
			ComextObjectVirtualType.RULES_NODE, ComextObjectVirtualType.STORAGE_NODE,
			ComextObjectVirtualType.DOCUMENTS_NODE, ComextObjectVirtualType.DIMENSIONS_NODE,
			ComextObjectVirtualType.INDICATORS_NODE, ComextObjectVirtualType.TEXTS_NODE,
			ComextObjectVirtualType.ATTACHMENTS_NODE);
	
	public static void registerStorageTablename(MetaDataEditorService metaDataEditorService,String storageTableName,String dataType) throws LoadMetaDataException
	{
		StorageTables storageTables  = new StorageTables();
		storageTables.setStaName(storageTableName);
		storageTables.setStaDatatype(ColumnType.valueOf(dataType).name());
		try {
			metaDataEditorService.saveOrUpdate(storageTables);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}
}
