package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectText;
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

public class MdedtFacade {
	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for an
	 * Attachments node.
	 * Add to firstParent as child all the attachment found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForAttachmentsNode(ComextNodeWrapper firstParent, int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, 
			Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes,
			MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForAttachmentsNode(firstParent.getObjectDescription(), firstParent.getObjectType());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}		
		
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(firstParent.getInternalId(), null, ComextObjectVirtualType.ATTACHMENTS_NODE.name(), 
				"Attachments", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		StringBuffer filter = new StringBuffer(" WHERE 1=1 ");
		Utils.appendObjSrcExtIdClause(filter, firstParent.getExternalId());

	
		List<ObjectAttachment> attachments= findObjectAttachments(filter.toString(), true, metaDataEditorService);
		for (ObjectAttachment objectAttachment : attachments) {
			addComextNodeWrapper(objectAttachment, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, 
					exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
	}

	
	
	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for a Texts node.
	 * Add to firstParent as child all the texts found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @param exploreOnlyObjectVisibleToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForTextsNode(String parentDescription, String parentObjectType, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForTextsNode(parentDescription, parentObjectType);
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}	
		
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(firstParent.getInternalId(), null, ComextObjectVirtualType.TEXTS_NODE.name(), 
				"Texts", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		List<ObjectText> objectTexts = getAllObjecTextForObject(comextNodeWrapper.getInternalId(), metaDataEditorService);
		for (ObjectText objectText : objectTexts) {
			addComextNodeWrapper(objectText, comextNodeWrapper, deepToReach, nodes, metaDataEditorService);
		}
	}
	
	
	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for an Indicators node.
	 * Add to firstParent as child all the nodes found for it.
	 * 
	 * @param firstParent
	 * @param deepToReach
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapperForIndicatorsNode(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForIndicatorsNode(comextDatasets.getName());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), ComextObjectVirtualType.INDICATORS_NODE.name(), 
				"Indicators", null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		// The first parent still has to be explored but the deep to reach has been reached. Interrupt the processing.
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		Set<CdsAttributes> dimensions= comextDatasets.getIndicators();
		for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
			CdsAttributes cdsAttributes = (CdsAttributes) iterator.next();
			addComextNodeWrapper(cdsAttributes, comextNodeWrapper, deepToReach, 
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
	}

	
	

	/**
	 * This method explore the expected first level of elements that have to be part of the tree structure for a dataset node.
	 * Add to firstParent as child all the Rules, CDS Mappings, Storage files, Documents, Dimensions and Attachment nodes found for it.
	 * Also Add the Texts node for it.
	 * 
	 * @param comextDatasets
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(ComextDatasets comextDatasets, ComextNodeWrapper firstParent, int deepToReach, 
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService)
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForCds(comextDatasets.getName());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(comextDatasets.getCdsObjId(), comextDatasets.getObjExtId(), "DS", comextDatasets.getName(), 
				comextDatasets.getObjLastUpdDt(), nodes, key);
		comextNodeWrapper.setReplicable(comextDatasets.getObjectLibrary().getObjReplicable());
		comextNodeWrapper.setAccessibility(comextDatasets.getObjAccessibility());
		comextNodeWrapper.setVisible(comextDatasets.getObjVisible());
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		if(isDeepReached(comextNodeWrapper, deepToReach)){
			return;
		}
		
		addComextNodeWrapperForRulesNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForCdsMappings(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForStorageNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForDocumentsNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForDimensionsNode(comextDatasets, comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForAttachmentsNode(comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		addComextNodeWrapperForTextsNode(comextDatasets.getName(), "DS", comextNodeWrapper, deepToReach, exploreOnlyObjectAccessilityToTrue,
				exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
	}

	
	/**
	 * Add the objectText element as child of the firstParent (a Texts node).
	 * 
	 * @param firstParent
	 * @param deepToReach
	 */
	private static void addComextNodeWrapper(ObjectText objectText, ComextNodeWrapper firstParent, int deepToReach,
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		String language = objectText.getId().getLanguage();
		String type = objectText.getId().getType();
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForObjectText(firstParent.getFirstParent().getObjectDescription(), firstParent.getFirstParent().getObjectType(), language, type);
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}	
		 
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(objectText.getId().getObjectId(), null, ComextObjectVirtualType.OBJECT_TEXTS.name(), 
				objectText.getText(), null, nodes, key);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
	}
	
	
	
	private static void setParentAndChild(
			ComextNodeWrapper comextNodeWrapper,
			ComextNodeWrapper firstParent) {
		if(firstParent != null){
			firstParent.addChildNode(comextNodeWrapper);
			if(firstParent.isPartOfFootnoteElement()){
				comextNodeWrapper.setPartOfFootnoteElement(true);
			}
		}
		comextNodeWrapper.setFirstParent(firstParent);
		if(comextNodeWrapper.getTopLevelKey() == null){
			comextNodeWrapper.setTopLevelKey(firstParent.getTopLevelKey());
		}
	}



	private static void addKeyToNode(ComextNodeWrapper comextNodeWrapper, ComextVirtualObjectKey key) {
		comextNodeWrapper.setKey(key);
	}
	
	
	private static void cloneComextNode(ComextNodeWrapper clone, ComextNodeWrapper comextNodeWrapper) {
		
		clone.setInternalId(comextNodeWrapper.getInternalId());
		clone.setExternalId(comextNodeWrapper.getExternalId());
		clone.setObjectType(comextNodeWrapper.getObjectType());
		clone.setObjectDescription(comextNodeWrapper.getObjectDescription());
		clone.setLastUpdateDate(comextNodeWrapper.getLastUpdateDate());
		clone.setDagId(comextNodeWrapper.getDagId());
		clone.setKey(comextNodeWrapper.getKey());
		
		for (ComextNodeWrapper children : comextNodeWrapper.getListChildren()) {
			ComextNodeWrapper clonedChildren = new ComextNodeWrapper(children.getKey());
			setParentAndChild(clonedChildren, clone);
			cloneComextNode(clonedChildren, children);
		}
	}
	


	/**
	 * Add the footnote node details.
	 * 
	 * @param cdsFootnotes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(CdsFootnotes cdsFootnotes, ComextNodeWrapper firstParent, int deepToReach,
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) 
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForFootnotes(cdsFootnotes.getCdsAttribute().getParent().getName(), cdsFootnotes.getCdsAttribute().getCdsAtCode());
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(cdsFootnotes.getCdsAttribute().getCdsAtId(), null, "DOC", cdsFootnotes.getCdsAttribute().getCdsAtCode(), 
				cdsFootnotes.getCdsAttribute().getParent().getObjLastUpdDt(), nodes, key);
		comextNodeWrapper.setPartOfFootnoteElement(true);
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		int tmpDeepToReach = deepToReach;
		// on top level, explore one level deeper
		if(firstParent.getKey() == null && deepToReach > 0){
			tmpDeepToReach++;
		}
		
		if(cdsFootnotes.getCdsAttribute().getCdsAtImlist() != null && cdsFootnotes.getCdsAttribute().getCdsAtImlist() > 0l){ 
			addComextNodeWrapper(cdsFootnotes.getCdsAttribute().getCdsAtImlist(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(cdsFootnotes.getCdsAttribute().getCdsAtRefnom() != null && cdsFootnotes.getCdsAttribute().getCdsAtRefnom() > 0l){ 
			addComextNodeWrapper(cdsFootnotes.getCdsAttribute().getCdsAtRefnom(), null, comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
	}
	
		
	
	/**
	 * Creates a new node and registers it in nodes under key.
	 * 
	 * @param internalId
	 * @param externalId
	 * @param objectType
	 * @param objectDescription
	 * @param lastUpdateDate
	 * @param nodes
	 * @param key
	 * @return a new ComextNodeWrapper instance
	 */
	private static ComextNodeWrapper getNewComextNodeWrapperInstance(Long internalId, String externalId, String objectType, String objectDescription, 
			Date lastUpdateDate, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, ComextVirtualObjectKey key){
		ComextNodeWrapper comextNodeWrapper = new ComextNodeWrapper(internalId, externalId, objectType, objectDescription, lastUpdateDate);
		nodes.put(key, comextNodeWrapper);
		return comextNodeWrapper;
	}
	
	
	
	private static boolean isNodeAlreadyInTree(ComextVirtualObjectKey comextVirtualObjectKey, HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes){
		return nodes.containsKey(comextVirtualObjectKey);
	}
	
	
	
	
	/**
	 * Add the cdsAttributes element as child of the firstParent. Add all the parent children elements.
	 * 
	 * @param cdsAttributes
	 * @param firstParent
	 * @param deepToReach
	 * @param exploreOnlyObjectAccessilityToTrue 
	 * @param exploreOnlyObjectReplicableToTrue 
	 * @throws LoadMetaDataException 
	 */
	private static void addComextNodeWrapper(CdsAttributes cdsAttributes, ComextNodeWrapper firstParent, int deepToReach,
			Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue, 
			HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes, MetaDataEditorService metaDataEditorService) 
					throws LoadMetaDataException {
		
		if(isDeepReached(firstParent, deepToReach)){
			return;
		}
		
		ComextVirtualObjectKey key = null;
		if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.DIMENSIONS_NODE)){
			key = ComextVirtualObjectKey.getInstanceForCdsDimension(cdsAttributes.getParent().getName(), cdsAttributes.getCdsAtCode());
		} else if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.INDICATORS_NODE)){
			key = ComextVirtualObjectKey.getInstanceForCdsIndicator(cdsAttributes.getParent().getName(), cdsAttributes.getCdsAtCode());
		}
		if(isNodeAlreadyInTree(key, nodes)){
			return;
		}
		
		String type = null;
		if(firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.DIMENSIONS_NODE)){
			type = "DIM";
		} else if( firstParent.getKey().getVirtualType().equals(ComextObjectVirtualType.INDICATORS_NODE)){
			type = "IND";
		}
		ComextNodeWrapper comextNodeWrapper = getNewComextNodeWrapperInstance(cdsAttributes.getCdsAtId(), null, type, cdsAttributes.getCdsAtCode(), null, nodes, key);
		
		addKeyToNode(comextNodeWrapper, key);
		setParentAndChild(comextNodeWrapper, firstParent);
		
		int tmpDeepToReach = deepToReach;
		// on top level, explore one level deeper
		if(firstParent.getKey() == null && deepToReach > 0){
			tmpDeepToReach++;
		}
		
		if(cdsAttributes.getImList() != null){
			addComextNodeWrapper(cdsAttributes.getImList(), comextNodeWrapper, tmpDeepToReach, exploreOnlyObjectAccessilityToTrue, 
					exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes, metaDataEditorService);
		}
		
		if(cdsAttributes.getNomenclature() != null){
			addComextNodeWrapper(cdsAttributes.getNomenclature(), comextNodeWrapper, tmpDeepToReach, nodes, metaDataEditorService);
		}
		
		
		if(StringUtils.isNotEmpty(cdsAttributes.getCdsAtHryRel())){
			ObjectLibrary objectLibrary = getObjectLibrary(cdsAttributes.getCdsAtHryRel(), metaDataEditorService);
			if(objectLibrary == null){
				throw new LoadMetaDataException("Object should exist for "+cdsAttributes.getCdsAtHryRel());
			}
			Long cdsAtHryRelId = objectLibrary.getObjId();
			addComextNodeWrapper(cdsAtHryRelId, null, comextNodeWrapper, tmpDeepToReach,
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(cdsAttributes.getCdsAtGrpRel() != null){
			addComextNodeWrapper(cdsAttributes.getCdsAtGrpRel(), null, comextNodeWrapper, tmpDeepToReach,
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
		
		if(StringUtils.isNotEmpty(cdsAttributes.getCdsAtMaprel())){
			ObjectLibrary objectLibrary = getObjectLibrary(cdsAttributes.getCdsAtMaprel(), metaDataEditorService);
			if(objectLibrary == null){
				throw new LoadMetaDataException("Object should exist for "+cdsAttributes.getCdsAtMaprel());
			}
			Long cdsAtMaprelId = objectLibrary.getObjId();
			addComextNodeWrapper(cdsAtMaprelId, null, comextNodeWrapper, tmpDeepToReach, 
					exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, false, nodes, metaDataEditorService);
		}
	}
}
