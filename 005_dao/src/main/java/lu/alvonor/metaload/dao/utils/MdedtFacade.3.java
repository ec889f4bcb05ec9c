package lu.alvonor.metaload.dao.utils;

import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.DatasetHierarchy;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.GlobalDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureHierarchy;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectHierarchy;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.ParentChildRelation;
import com.alvonor.mdtedt.domain.model.ParentChildRelationId;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.RelationDomain;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.HierarchyNode;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.service.MetaDataEditorService;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;

/**
 * Static wrappers around the metadata editor service that turn its failures into load exceptions.
 */
public class MdedtFacade {
	
	public static void createDbLink(String name, String user, String password, String service, MetaDataEditorService mdedt) {
		mdedt.createDbLink(name, user, password, service);
	}
	
	public static long getTableRowCount(String tablename, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getTableRowCount(tablename, "");
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}
	
	public static ConfidentialityRules findConfidentialityRulesObjectByName(String confidentialityRuleName, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findConfindetialityRulesObjectByName(confidentialityRuleName);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static ConfidentialityRules getConfidentialityRulesObject(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getConfindetialityRulesObject(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	public static void updateConfidentialityRule(ConfidentialityRules confidentialityRules,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.updateConfidentialityRule(confidentialityRules);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	public static void createConfidentialityRule(ConfidentialityRules confidentialityRules, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createConfidentialityRule(confidentialityRules);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
		
	}


	public static ComextDatasets getComextDatasetsFromDao(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		return mdedt.getComextDatasetsFromDao(id);
	}


	public static List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long id,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getFootnotesWithoutDataForComextDataset(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}


	public static DsRules findDatasetRule(DsRulesId id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findDatasetRule(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

	public static List<DsRules> getAllRulesForDataset(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAllRulesForDataset(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

	public static void saveOrUpdate(ComextDatasets comextDatasets, MetaDataEditorService mdedt) throws LoadMetaDataException {
    	mdedt.saveOrUpdate(comextDatasets);
    }

	public static void deleteParentChildRelation(ParentChildRelation instance, MetaDataEditorService mdedt) {
		mdedt.deleteParentChildRelation(instance);

	}

	public static void saveOrUpdate(ParentChildRelation instance, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdate(instance);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static ParentChildRelation getParentChildRelation(ParentChildRelationId parentchildrelationid, MetaDataEditorService mdedt) {
		return mdedt.getParentChildRelation(parentchildrelationid);
	}

	public static List<ParentChildRelation> findParentChildRelationToRoot(String nodeExternalId, Long origin,
			Boolean visible, Boolean accessible, Boolean replicable, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.findParentChildRelationToRoot(nodeExternalId, origin, visible, accessible, replicable);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static void deleteDataSet(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteDataSet(id, false);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static void deleteFootnote(CdsFootnotes cdsFootnotes, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteFootnote(cdsFootnotes);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static void saveOrUpdate(ComextDatasets dataset, CdsFootnotes cdsFootnotes, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdate(dataset, cdsFootnotes);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static void deleteAllDatasetRules(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteAllDatasetRules(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static void saveDatasetRule(DsRules instance, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveDatasetRule(instance);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static String getExternalId(String objectName, String objectType, MetaDataEditorService mdedt) throws LoadMetaDataException{
		ObjectLibrary objectLibrary = getObjectLibrary(objectName, objectType, mdedt);
		if (objectLibrary != null) {
			return objectLibrary.getObjExtId();
		}
		throw new LoadMetaDataException("Unable to get external Id for " + objectName + " of type " + objectType);
	}

	public static Long getObjectId(String objectName, String objectType, MetaDataEditorService mdedt)throws LoadMetaDataException{
		ObjectLibrary objectLibrary = getObjectLibrary(objectName, objectType, mdedt);
		if (objectLibrary != null) {
			return objectLibrary.getObjId();
		}
		throw new LoadMetaDataException("Unable to get internal Id for " + objectName + " of type " + objectType);
	}


	public static void updateCdsNdsMappings(CdsMapping mapping, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.updateCdsNdsMappings(mapping);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static CdsMapping getAttributesMappings(ComextDatasets comextDatasets, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(comextDatasets);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	public static NdsMapping getAttributesMappings(NormalisedDatasets nds, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(nds);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	public static NormalisedDatasets getNormalisedDataSet(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getNormalisedDataSet(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	public static NormalisedDatasets getNormalisedDataSet(String name, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			Long id = getObjectId(name, "RD", mdedt);
			return getNormalisedDataSet(id, mdedt);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static PdsTable getPdsTable(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getPdsTable(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static PdsView getPdsView(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getPdsView(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static List<OracleTableColumn> getTableColumns(String tablename, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getTableColumns(tablename);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static String getViewScriptText(String viewName, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getViewScriptText(viewName);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	public static GlobalDomain getGlobalDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getGlobalDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void createRelationDomain(RelationDomain relationDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createRelationDomain(relationDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void deleteGlobalDomain(GlobalDomain globalDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteGlobalDomain(globalDomain);

	}

	public static DataSetDomain getDataSetDomain(Long id, MetaDataEditorService mdedt)  throws LoadMetaDataException{
		DataSetDomain dataSetDomain;
		try {
			dataSetDomain = mdedt.getDataSetDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(dataSetDomain == null) {
			throw new LoadMetaDataException("No dataset domain for for Id " + id);
		}
		return dataSetDomain;
	}

	public static void createDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createDataSetDomain(dataSetDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void deleteDataSetDomain(DataSetDomain dataSetDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteDataSetDomain(dataSetDomain);
	}

	public static NomenclatureDomain getNomenclatureDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		NomenclatureDomain nomenclatureDomain = null;
		try {
			nomenclatureDomain = mdedt.getNomenclatureDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(nomenclatureDomain == null) {
			throw new LoadMetaDataException("No nomenclature domain found for Id " + id);
		}
		return nomenclatureDomain;
	}

	public static RelationDomain getRelationDomain(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		RelationDomain relationDomain = null;
		try {
			relationDomain = mdedt.getRelationDomain(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if(relationDomain == null) {
			throw new LoadMetaDataException("No relation domain found for Id " + id);
		}
		return relationDomain;
	}

	public static void createNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createNomenclatureDomain(nomenclatureDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void deleteNomenclatureDomain(NomenclatureDomain nomenclatureDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		mdedt.deleteNomenclatureDomain(nomenclatureDomain);
	}

	public static void saveOrUpdateObjectAttribute(ObjectAttribute objectAttribute, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.saveOrUpdateObjectAttribute(objectAttribute);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void createNomenclatureDomain(GlobalDomain globalDomain, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createGlobalDomain(globalDomain);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void deleteNomenclatureHierarchy(Long dagId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteNomenclatureHierarchy(dagId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	public static void createDatasetHierarchy(DatasetHierarchy datasetHierarchy, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createDatasetHierarchy(datasetHierarchy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void createNomenclatureHierarchy(NomenclatureHierarchy nomenclatureHierarchy, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.createNomenclatureHierarchy(nomenclatureHierarchy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	private static List<HierarchyNode> getObjectHierarchyRoots(Long dagId, Boolean visible, Boolean accessible, Boolean replicable, boolean restrictToDagId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchyRoots(null, dagId, visible, accessible, replicable, restrictToDagId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	public static DatasetHierarchy getDatasetHierarchy(Long id, boolean lazy, MetaDataEditorService mdedt)
			throws LoadMetaDataException {
		try {
			return mdedt.getDatasetHierarchy(id, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	private static ObjectHierarchy getObjectHierarchyFromOrigin(Long id, boolean lazy, MetaDataEditorService mdedt)
			throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchyFromOrigin(id, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static ObjectHierarchy getObjectHierarchy(Long rootId, Long originId, Long deep, Boolean visible, Boolean accessible, Boolean replicable,
			MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectHierarchy(rootId, originId, deep, visible, accessible, replicable);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	public static void deleteDatasetHierarchy(Long id, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteDatasetHierarchy(id);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		
	}

	public static CdsMapping getAttributesMappings(Long cdsId, Long ndsId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getAttributesMappings(cdsId, ndsId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static ObjectAttribute getObjectAttribute(ObjectAttributeId objectAttributeId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectAttribute(objectAttributeId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static ObjectText getObjectText(ObjectTextId objectTextId, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			return mdedt.getObjectText(objectTextId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	public static void deleteMapping(CdsAttributeMapping cdsAttributeMapping, MetaDataEditorService mdedt) throws LoadMetaDataException {
		try {
			mdedt.deleteMapping(cdsAttributeMapping);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}
}
