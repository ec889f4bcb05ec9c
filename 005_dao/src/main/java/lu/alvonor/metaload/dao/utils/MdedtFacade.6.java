package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MdedtFacade {

	private static final Log log = LogFactory.getLog(MdedtFacade.class);

	/**
	 * Add the node representing the attachment
	 * 
	 * @param objectAttachment
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjAccessTrue , this goal is to choose to look only for object that are 'Accessility' true
	 * @param exploreOnlyObjRepliTrue  , this goal is to choose to look only for object that are 'Replicable' true
	 * @param exploreOnlyObjVisiTrue   , this goal is to choose to look only for object that are 'Visible' true
	 * @param nodes
	 * @param metaDataEditorService
	 * @throws LoadMetaDataException
	 */
	private static void addComextNodeWrapper(ObjectAttachment objectAttachment, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}

		ObjectLibrary ol = null;
		if (StringUtils.isNotEmpty(objectAttachment.getAttachedObjectExternalId())) {
			ol = getObjectLibrary(objectAttachment.getAttachedObjectExternalId(), metaDataEditorService);
			if (ol == null) {
				throw new LoadMetaDataException("Object should exist for attachment target external Id " + objectAttachment.getAttachedObjectExternalId());
			}
		}

		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForAttachments(objectAttachment.getAttachmentType(),
				firstParent.getFirstParent().getObjectDescription(),
				firstParent.getFirstParent().getObjectType(),
				objectAttachment.getSourceAttributeName(),
				objectAttachment.getAttachSubtype(),
				ol != null ? ol.getObjName() : null,
				ol != null ? ol.getObjType() : null,
				objectAttachment.getTargetValue(),
				objectAttachment.getDescription(),
				objectAttachment.getLanguage());

		if (isNodeAlreadyInTree(key, nodes)) {
			return;
		}
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectAttachment.getId(), null, ComextObjectVirtualType.ATTACHMENT.name(), key.toString(), objectAttachment.getLastUpdateDate(), nodes, key);
		addKeyToNode(comextNodeWrapper, key);

		setParentAndChild(comextNodeWrapper, firstParent);

		int tmpDeepToReach = deepToReach;
		//If root NodeElem, Then automatically move deep to reach forward
		if (firstParent.getKey() == null && deepToReach > 0) {
			tmpDeepToReach++;
		}
		//Now look for target object, and let's move on
		if (ol != null) {
			Long targetId = ol.getObjId();
			addComextNodeWrapper(targetId, null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
		}
	}

	private static void addComextNodeWrapper(NormalisedDatasets nds, String sourceObjectReplicable, String sourceObjectAccessibility, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, boolean included, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNds(nds.getName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(nds.getNdsObjId(), nds.getObjExtId(), "RD", nds.getName(), nds.getObjLastUpdDt(), nodes, key);
			comextNodeWrapper.setReplicable(sourceObjectReplicable);
			comextNodeWrapper.setAccessibility(sourceObjectAccessibility);
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
			//Add PdsTable for NDS
			addComextNodeWrapper(nds.getNdsPdsObjId(), null, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			//Add NDS Mapping CDS
			NdsMapping ndsMapping = getAttributesMappings(nds, metaDataEditorService);
			if (ndsMapping != null) {
				List<DataSetInfo> dataSetInfos = ndsMapping.getMappedCds();
				for (Iterator<DataSetInfo> iterator = dataSetInfos.iterator(); iterator.hasNext();) {
					DataSetInfo dataSetInfo = iterator.next();
					ComextVirtualObjectKey keyMapping = ComextVirtualObjectKey.getInstanceForObjectMappings(nds.getName(), dataSetInfo.getName());
					if (!isNodeAlreadyInTree(keyMapping, nodes)) {
						//The mapping takes the latest update date of the cds and the nds
						Date maxDate = getObjectLibrary(dataSetInfo.getId(), metaDataEditorService).getObjLastUpdDt();
						if (maxDate == null || maxDate.before(nds.getObjLastUpdDt())) {
							maxDate = nds.getObjLastUpdDt();
						}
						ComextNodeWrapper mappingCdsNode = getNewComextNodeWrapperInstance(dataSetInfo.getId(), dataSetInfo.getExternalId(), ComextObjectVirtualType.OBJECT_MAPPINGS.name(), "CdsMapping", maxDate, nodes, keyMapping);
						addKeyToNode(mappingCdsNode, keyMapping);
						setParentAndChild(mappingCdsNode, firstParent);
					}

					addComextNodeWrapper(dataSetInfo.getId(),null, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, included, nodes, metaDataEditorService);
				}
			}
			final Set<NdsAttributes> dimensions = nds.getDimensions();
			for (Iterator<NdsAttributes> iterator = dimensions.iterator(); iterator.hasNext();) {
				NdsAttributes ndsAttributes = iterator.next();
				addComextNodeWrapper(ndsAttributes, comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
			}
		}
	}

	/**
	 * Add domain attributes and imlists and nomenclatures attached to it
	 * 
	 * @param ndsAttributes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjAccessTrue , this goal is to choose to look only for object that are 'Accessility' true
	 * @param exploreOnlyObjRepliTrue  , this goal is to choose to look only for object that are 'Replicable' true
	 * @param exploreOnlyObjVisiTrue   , this goal is to choose to look only for object that are 'Visible' true
	 * @param nodes
	 * @param metaDataEditorService
	 * @throws LoadMetaDataException
	 */
	private static void addComextNodeWrapper(NdsAttributes ndsAttributes, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNdsDimension(ndsAttributes.getParent().getName(), ndsAttributes.getNdsAtName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(ndsAttributes.getNdsAtId(), null, "DIM", ndsAttributes.getNdsAtName(), null, nodes, key);
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
			int tmpDeepToReach = deepToReach;
			//If root NodeElem, Then automatically move deep to reach forward
			if (firstParent.getKey() == null && deepToReach > 0) {
				tmpDeepToReach++;
			}
			//Imlist
			if (ndsAttributes.getNdsAtImlist() != null && ndsAttributes.getNdsAtImlist() > 0) {
				addComextNodeWrapper(ndsAttributes.getNdsAtImlist(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			}
			//Nomenclatures
			if (ndsAttributes.getNdsAtRefnom() != null && ndsAttributes.getNdsAtRefnom() > 0) {
				addComextNodeWrapper(ndsAttributes.getNdsAtRefnom(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
			}
		}
	}

	public static boolean isPartOfHierarchy(Long dagId, String objExtId, MetaDataEditorService metaDataEditorService) {
		return metaDataEditorService.isPartOfDatasetHierarchy(dagId, objExtId);
	}

	private static void addComextNodeWrapper(Long objectId, Long dagId, ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjAccessTrue, Boolean exploreOnlyObjRepliTrue, Boolean exploreOnlyObjVisiTrue, boolean included, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		if (objectId != null) {
			//Retrieve the ObjectLibrary related to the objectId + Check for the consistency
			ObjectLibrary objectLibrary = getObjectLibrary(objectId, metaDataEditorService);

			if (dagId!=null && !(dagId==-1) && objectLibrary != null && !isPartOfHierarchy(dagId, objectLibrary.getObjExtId(),metaDataEditorService)) {
				throw new LoadMetaDataException("External Id "+objectLibrary.getObjExtId()+" does not belong to hierarchy dagId "+ dagId);
			}

			//Depending on The ObjectLibrary Type we will access the appropriate structure
			if (objectLibrary != null) {
				String replicableInfo = objectLibrary.getObjReplicable();
				String accessibilityInfo = objectLibrary.getObjAccessibility();
				objectLibrary.getObjVisible();
				//DD Dimension Domain
				if ("DD".equals(objectLibrary.getObjType()) || "ND".equals(objectLibrary.getObjType()) || "RM".equals(objectLibrary.getObjType())) {
					//retrieve all the metadata object embedded into this hierarchy
					if (dagId == null || dagId == -1) {
						throw new LoadMetaDataException("Hierarchy Id should not be empty");
					}
					ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForDomain(objectLibrary.getObjName(), objectLibrary.getObjType());
					if (!isNodeAlreadyInTree(key, nodes)) {
						ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectLibrary.getObjId(), objectLibrary.getObjExtId(), objectLibrary.getObjType(),
								objectLibrary.getObjName(), objectLibrary.getObjLastUpdDt(), nodes, key);
						comextNodeWrapper.setReplicable(objectLibrary.getObjReplicable());
						comextNodeWrapper.setAccessibility(objectLibrary.getObjAccessibility());
						comextNodeWrapper.setVisible(objectLibrary.getObjVisible());
						comextNodeWrapper.setDagId(dagId);
						addKeyToNode(comextNodeWrapper, key);
						setParentAndChild(comextNodeWrapper, firstParent);
						if (comextNodeWrapper.getTopLevelKey() == null) {
							ObjectLibrary hierachyOriginObject = getObjectLibrary(dagId, metaDataEditorService);
							ComextVirtualObjectKey comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForDomain(hierachyOriginObject.getObjName(), hierachyOriginObject.getObjType());
							comextNodeWrapper.setTopLevelKey(comextVirtualObjectKey);
						}
						if (isDeepReached(comextNodeWrapper, deepToReach)) {
							return;
						}
						ObjectHierarchy objectHierarchyy = getObjectHierarchy(objectId, dagId, (long) deepToReach, exploreOnlyObjVisiTrue, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, metaDataEditorService);
						List<ObjectHierarchy> objectHierarchies = objectHierarchyy.getChilds();
						for (ObjectHierarchy objectHierarchy : objectHierarchies) {
							addComextNodeWrapperForDD(objectHierarchy.getOrigin(), objectHierarchy.getRoot().getId(), objectHierarchy.getRoot().getName(), objectHierarchy.getRoot().getType(), objectHierarchy.getRoot().getExtId(), objectHierarchy.getOrigin(), comextNodeWrapper, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, included, objectHierarchy, nodes, metaDataEditorService);
						}
					}
				}
				else {
					//DS Comext Dataset
					if ("DS".equals(objectLibrary.getObjType())) {
						ComextDatasets comextDatasets = getComextDatasetsFromDao(objectId, metaDataEditorService);
						if (comextDatasets != null) {
							addComextNodeWrapper(comextDatasets, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
						}
					}
					//RD Normalised Dataset
					else if ("RD".equals(objectLibrary.getObjType())) {
						NormalisedDatasets nds = getNormalisedDataSet(objectId, metaDataEditorService);
						if (nds != null) {
							addComextNodeWrapper(nds, replicableInfo, accessibilityInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, false, nodes, metaDataEditorService);
						}
					}
					//IL Implementation list
					else if ("IL".equals(objectLibrary.getObjType())) {
						ImplementationList implementationList = getImlistWithoutCode(objectId, metaDataEditorService);
						if (implementationList != null) {
							addComextNodeWrapper(implementationList, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
						}
					}
					//NO Nomenclature
					else {
						if ("NO".equals(objectLibrary.getObjType())) {
							Nomenclature nomenclature = getNomenclature(objectId, metaDataEditorService);
							if (nomenclature != null) {
								addComextNodeWrapper(nomenclature, firstParent, deepToReach, nodes, metaDataEditorService);
							}
						}
						//RE Normal Relation
						else {
							if ("RE".equals(objectLibrary.getObjType())) {
								Relations relations = getRelations(objectId, metaDataEditorService);
								if (relations != null) {
									addComextNodeWrapper(relations, replicableInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
								}
							}
							//RL Relation
							else {
								if ("RL".equals(objectLibrary.getObjType())) {
									Relations relations = getRelations(objectId, metaDataEditorService);
									if (relations != null) {
										addComextNodeWrapperForRL(relations, replicableInfo, accessibilityInfo, firstParent, deepToReach, exploreOnlyObjAccessTrue, exploreOnlyObjRepliTrue, exploreOnlyObjVisiTrue, nodes, metaDataEditorService);
									}
								}
								//OT PDS Table
								else {
									if ("OT".equals(objectLibrary.getObjType())) {
										PdsTable pdsTable = getPdsTable(objectId, metaDataEditorService);
										if (pdsTable == null) {
											pdsTable = new PdsTable();
											pdsTable.setOtObjId(objectLibrary.getObjId());
											pdsTable.setOtName(objectLibrary.getObjName());
											pdsTable.setOtExternalId(objectLibrary.getObjExtId());
										}
										addComextNodeWrapper(pdsTable, replicableInfo, accessibilityInfo, firstParent, deepToReach, nodes, metaDataEditorService);
									}
									//OV PDS View
									else {
										if ("OV".equals(objectLibrary.getObjType())) {
											PdsView pdsView = getPdsView(objectId, metaDataEditorService);
											if (pdsView == null) {
												pdsView = new PdsView();
												pdsView.setOvObjId(objectLibrary.getObjId());
												pdsView.setOvName(objectLibrary.getObjName());
												pdsView.setOvExternalId(objectLibrary.getObjExtId());
											}
											addComextNodeWrapper(pdsView, replicableInfo, accessibilityInfo, firstParent, deepToReach, nodes, metaDataEditorService);
										}
										//Other object types are not managed
										else
										{
											log.warn("Dependency Manager. Object type " + objectLibrary.getObjType() + " not managed !");
										}
									}
								}
							}
						}
					}
				}

			} else {
				log.warn("Dependency Manager. Object not fount for objectId=" + objectId);
				log.warn("Dependency Manager. Previous object first Parent=" + firstParent);
			}
		} else {
			log.warn("Dependency Manager. objectId is null for firstParent=" + firstParent);
		}
	}

	private static void addComextNodeWrapper(Nomenclature nomenclature, ComextNodeWrapper firstParent, int deepToReach, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) {
		if (nomenclature == null) return;
		if (isDeepReached(firstParent, deepToReach)) {
			return;
		}
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForNO(nomenclature.getName());
		if (!isNodeAlreadyInTree(key, nodes)) {
			ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(nomenclature.getNomObjId(), nomenclature.getObjExtId(), "NO", nomenclature.getName(), nomenclature.getObjLastUpdDt(), nodes, key);
			comextNodeWrapper.setReplicable(nomenclature.getObjectLibrary().getObjReplicable());
			comextNodeWrapper.setAccessibility(nomenclature.getObjectLibrary().getObjAccessibility());
			comextNodeWrapper.setVisible(nomenclature.getObjectLibrary().getObjVisible());
			addKeyToNode(comextNodeWrapper, key);
			setParentAndChild(comextNodeWrapper, firstParent);
		} else {
			ComextNodeWrapper cachedComextNodeWrapper = nodes.get(key);
			ComextNodeWrapper cloneComextNodeWrapper = new ComextNodeWrapper(key);
			cloneComextNode(cloneComextNodeWrapper, cachedComextNodeWrapper);
			setParentAndChild(cloneComextNodeWrapper, firstParent);
		}
	}
}
