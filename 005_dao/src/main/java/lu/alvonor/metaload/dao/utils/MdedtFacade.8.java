package lu.alvonor.metaload.dao.utils;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.HashMap;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.model.AttachmentProperties;
import lu.alvonor.metaload.model.CdsDimensionKeyProperties;
import lu.alvonor.metaload.model.ComextNodeWrapper;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.ConfidentialityRuleKeyProperties;
import lu.alvonor.metaload.model.DomainKeyProperties;
import lu.alvonor.metaload.model.FootnoteProperties;
import lu.alvonor.metaload.model.NdsDimensionKeyProperties;
import lu.alvonor.metaload.model.PdsKeyProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MdedtFacade
{    
	private static final Log log = LogFactory.getLog(MdedtFacade.class);
	
	public static List<ComextNodeWrapper> getComextNodeWrapper(ComextVirtualObjectKey comextVirtualObjectKey,  ComextVirtualObjectKey topLevelDomainKey,  int deepToReach, Boolean exploreOnlyObjectAccessilityToTrue, Boolean exploreOnlyObjectReplicableToTrue, Boolean exploreOnlyObjectVisibleToTrue , boolean resolveUptoTopLevel, boolean  stopResolvingToHierarchyLevel , MetaDataEditorService metaDataEditorService) throws LoadMetaDataException
	{
		ComextNodeWrapper firstParent = ComextNodeWrapper.getEmptyRootComextNodeWrapper();
		
		firstParent.setTopLevelKey( topLevelDomainKey);
		
		HashMap<ComextVirtualObjectKey, ComextNodeWrapper> nodes = new HashMap<ComextVirtualObjectKey, ComextNodeWrapper>();
		
		log.info("Dependency Manager. Exploring node "+comextVirtualObjectKey+" with deep ["+deepToReach+"]");
		log.info("Dependency Manager.  with topLevelDomainKey ["+topLevelDomainKey+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectAccessilityToTrue ["+exploreOnlyObjectAccessilityToTrue+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectReplicableToTrue ["+exploreOnlyObjectReplicableToTrue+"]");
		log.info("Dependency Manager.  with exploreOnlyObjectVisibleToTrue ["+exploreOnlyObjectVisibleToTrue+"]");
		log.info("Dependency Manager.  with resolveUptoTopLevel ["+resolveUptoTopLevel+"]");
		log.info("Dependency Manager.  with stopResolvingToHierarchyLevel ["+stopResolvingToHierarchyLevel+"]");
		
		Long id = null;
		
		if( comextVirtualObjectKey == null )
		{
			 if(  topLevelDomainKey == null )
			 {
				 return getComextNodeWrapper(null, null, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			 }
		}
		
		Long dagId = null;
		 
		if( topLevelDomainKey != null )
		{			 
			 dagId = getDagId(topLevelDomainKey,metaDataEditorService);
		}
		
		if( comextVirtualObjectKey == null )
		{
			return getComextNodeWrapper(null, dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
		}
		
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		
		if( ComextObjectVirtualType.CDS_DIMENSION.equals(comextObjectVirtualType) )
		{
			String attributeName = comextVirtualObjectKey.getValueForProperty(CdsDimensionKeyProperties.DIMENSION_NAME);
			String cdsName = comextVirtualObjectKey.getValueForProperty(CdsDimensionKeyProperties.DATASET_NAME);
			
			CdsAttributes cdsAttributes = getCdsAttributes(cdsName,attributeName,metaDataEditorService);
			
			if(cdsAttributes != null )
			{
				id = cdsAttributes.getCdsAtId();
			}
			
			addComextNodeWrapper(cdsAttributes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.NDS_DIMENSION.equals(comextObjectVirtualType) )
		{
			String ndsName = comextVirtualObjectKey.getValueForProperty(NdsDimensionKeyProperties.DATASET_NAME);
			String attributeName = comextVirtualObjectKey.getValueForProperty(NdsDimensionKeyProperties.DIMENSION_NAME);
			
			NdsAttributes ndsAttributes = getNdsAttributes(ndsName, attributeName, metaDataEditorService);
			
			if(ndsAttributes != null )
			{
				id = ndsAttributes.getNdsAtId();
			}
			
			addComextNodeWrapper(ndsAttributes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType) )
		{
			String cdsName = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.DATASET_NAME);
			String datasetAttribut = comextVirtualObjectKey.getValueForProperty(FootnoteProperties.ATTRIBUT);
			
			CdsFootnotes cdsFootnotes = getFootnotesWithoutDataForComextDataset(cdsName, datasetAttribut,metaDataEditorService); 
			
			if(cdsFootnotes != null )
			{
				id = cdsFootnotes.getCdsAttribute().getCdsAtId();
			}
			
			addComextNodeWrapper(cdsFootnotes, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType) )
		{
			String confRuleName = comextVirtualObjectKey.getValueForProperty(ConfidentialityRuleKeyProperties.OBJECT_NAME);
			
			ConfidentialityRules confidentialityRules = findConfidentialityRulesObjectByName(confRuleName,metaDataEditorService);
			
			if(confidentialityRules != null )
			{
				id = confidentialityRules.getCorId();
			}
			
			addComextNodeWrapper(confidentialityRules, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType) )
		{
			if(topLevelDomainKey != null )
			{
				if(resolveUptoTopLevel)
				{
					comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName( topLevelDomainKey) , getType(topLevelDomainKey) , getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
					
					addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
					
					return firstParent.getListChildren();
				}
				
				
				String objName = getName(comextVirtualObjectKey);
				String objType = getType(comextVirtualObjectKey);
				 
				id = getObjectId(objName,objType,metaDataEditorService);
				
				return  getComextNodeWrapper(id, dagId, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel, nodes, metaDataEditorService);
			}
			else
			{
				throw new LoadMetaDataException("Please specify the top level node that correspond to the hierarchy. It should not be empty");
			}
		}
		else if( ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForCdsMappings(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForDocumentsNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForDimensionsNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForStorageNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType) )
		{
			String objName = getName(comextVirtualObjectKey);
			String objType = getType(comextVirtualObjectKey);
			 
			id = getObjectId(objName,objType,metaDataEditorService);
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(id,metaDataEditorService);
			
			addComextNodeWrapperForRulesNode(comextDatasets, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.HIERARCHY_BRANCH.equals(comextObjectVirtualType) )
		{
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.CDS.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{ 
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.NO.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RE.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		else if( ComextObjectVirtualType.RL.equals(comextObjectVirtualType) && (topLevelDomainKey != null && resolveUptoTopLevel) )
		{
			comextVirtualObjectKey = ComextVirtualObjectKey.getInstanceForHierarchyBranch(getName(topLevelDomainKey), getType(topLevelDomainKey), getName(comextVirtualObjectKey), getType(comextVirtualObjectKey));
			
			addComextNodeWrapperForHierarchyBranch(comextVirtualObjectKey, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue,  stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
			
			return firstParent.getListChildren();
		}
		
		String objName = getName(comextVirtualObjectKey);
		 
		String objType = getType(comextVirtualObjectKey);
		 
		id = getObjectId(objName,objType,metaDataEditorService);
		
		return getComextNodeWrapper(id, null, firstParent, deepToReach, exploreOnlyObjectAccessilityToTrue, exploreOnlyObjectReplicableToTrue, exploreOnlyObjectVisibleToTrue, stopResolvingToHierarchyLevel,nodes,metaDataEditorService);
	}

	// Maps the virtual type of the key to the object type name used for lookups
	private static String getType(ComextVirtualObjectKey comextVirtualObjectKey) {
		ComextObjectVirtualType comextObjectVirtualType = comextVirtualObjectKey.getVirtualType();
		 
		 String objType = null;
		 
		 if(ComextObjectVirtualType.NO.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RE.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.IL.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RL.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.DS.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.RD.equals(comextObjectVirtualType))
		 {
			 objType = comextObjectVirtualType.name();
		 }
		 else if(ComextObjectVirtualType.CDS.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.NDS.equals(comextObjectVirtualType))
		 {
			 objType = "RD";
		 }
		 else if(ComextObjectVirtualType.DOMAIN.equals(comextObjectVirtualType))
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
		 }
		 else if(ComextObjectVirtualType.FOOTNOTE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(comextObjectVirtualType))
		 {
			 objType = ComextObjectVirtualType.CONFIDENTIALITY_RULE.name();
		 }
		 else if(ComextObjectVirtualType.PDS.equals(comextObjectVirtualType))
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(PdsKeyProperties.OBJECT_TYPE);
		 }
		 else if(ComextObjectVirtualType.DOCUMENTS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.DIMENSIONS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.INDICATORS_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.STORAGE_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.OBJECT_MAPPINGS.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if(ComextObjectVirtualType.RULES_NODE.equals(comextObjectVirtualType))
		 {
			 objType = "DS";
		 }
		 else if( ComextObjectVirtualType.ATTACHMENT.equals(comextObjectVirtualType) )
		 {
			 objType = comextVirtualObjectKey.getValueForProperty(AttachmentProperties.SRC_OBJ_TYPE);
		 }
		 else 
		 {
			 log.warn(" Object type "+ comextObjectVirtualType+" not managed");
		 }	
		return objType;
	}
    
}
