/*
 * Imports dataset (CDS) definitions into the metadata store and exports them again as XML. On
 * import, store receives either a whole Cds element or its META, ATTRIBUTES and RULE parts, each
 * keyed by the name of the enclosing Cds. A CdsStatus held in the loader call context gathers
 * these parts across calls, runs permission checks once, and batchUpdate writes the dataset, its
 * object library entry, dimensions, indicators, rules and footnotes. On export, hasNext creates a
 * CdsExportStatus for the key on first use, and next builds one complete Cds component from stored
 * rows and then marks that status completely imported.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.DsRules;
import com.alvonor.mdtedt.domain.model.DsRulesId;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.CdsExportStatus;
import lu.alvonor.metaload.dao.model.CdsStatus;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.CdsKeyProperties;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSDimensions;
import lu.alvonor.metaload.vo.CDSFootnotes;
import lu.alvonor.metaload.vo.CDSMeta;
import lu.alvonor.metaload.vo.CDSRules;
import lu.alvonor.metaload.vo.Cds;
import lu.alvonor.metaload.vo.Container;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * This class is implementation for DAO for Bean Cds <metaload:CDS>
 *
 * */
public class CdsDao  extends AbstractXXASMtedtBaseDao implements GenericDao<CdsStatus, ComextVirtualObjectKey> {

	private static final Log log = LogFactory.getLog(CdsDao.class);
	
	/**
	 * Runs once per XML component; the branch is chosen by the component's XML type name, compared
	 * without regard to case.
	 */
	@Override
	public void store(Component xmlComponent, IDAOContextProvider callContext)
			throws LoadMetaDataException {
		
		// Derived by walking up partly filled parents to the Cds element, so parts nested under a
		// Cds resolve to the same key and therefore the same status entry.
		ComextVirtualObjectKey key = getAncestorName(xmlComponent);
		logLoadingMessageComponentKey(log, xmlComponent, ComextObjectVirtualType.CDS.name(), "["+CdsKeyProperties.DATASET_NAME.name()+"="+getName(key)+"]", callContext);
		debugComponentKey(xmlComponent, log);
		
		// A key whose status is already completely loaded in this call context cannot be stored
		// again; the load fails instead of writing the dataset twice.
		CdsStatus cdsStatus = getObjKeyAndStatus(callContext).get(key);
		if (cdsStatus != null) {
			if (cdsStatus.isObjectCompletlyLoaded()) { 
				throw new LoadMetaDataException("Object "+cdsStatus+" is already loaded");
			}
		}
		
		// A whole Cds element carries meta, attributes and rules at once, so the status is built,
		// permissions are checked and the database write happens in this single call.
		if (Cds.type.getFullJavaName().equalsIgnoreCase(xmlComponent.getKey())) {
			Cds cds = (Cds) xmlComponent.getXmlObject();
			CDSMeta cdsMeta = cds.getMETA();
			cdsStatus = getCdsStatus(cdsMeta, key, xmlComponent.isEndedElement(), callContext);
			cdsStatus.addMeta(cdsMeta);
			
			cdsStatus.addDAttributes(cds.getATTRIBUTES());
			cdsStatus.addAllRules(cds.getRULEList());
			
			doCheckPermission(cdsStatus, callContext);
			batchUpdate(cdsStatus, Utils.getGroupId(callContext));
			cdsStatus.setMetaElementLoaded(true);
			cdsStatus.setDataElementLoaded(true);
		} else if (CDSMeta.type.getFullJavaName().equalsIgnoreCase(xmlComponent.getKey())) {
			CDSMeta cdsMeta = (CDSMeta) xmlComponent.getXmlObject();
			cdsStatus = getCdsStatus(cdsMeta, key, xmlComponent.isEndedElement(), callContext);
			cdsStatus.addMeta(cdsMeta);
			if (xmlComponent.isEndedElement()) {
				cdsStatus.setMetaElementLoaded(true);
				cdsStatus.setDataElementLoaded(true);
			}
		} else if (CDSAttributes.type.getFullJavaName().equalsIgnoreCase(xmlComponent.getKey())) {
			CDSAttributes cAttributes = (CDSAttributes) xmlComponent.getXmlObject();
			cdsStatus.addDAttributes(cAttributes);
			if (xmlComponent.isEndedElement()) {
				doCheckPermission(cdsStatus, callContext);
				cdsStatus.setMetaElementLoaded(true);
				cdsStatus.setDataElementLoaded(true);
			}
		} else if (CDSRules.type.getFullJavaName().equalsIgnoreCase(xmlComponent.getKey())) {
			CDSRules cdsRules = (CDSRules) xmlComponent.getXmlObject();
			cdsStatus.addRules(cdsRules);
			if (xmlComponent.isEndedElement()) {
				batchUpdate(cdsStatus, Utils.getGroupId(callContext));
				cdsStatus.setMetaElementLoaded(true);
				cdsStatus.setDataElementLoaded(true);
			}
		} else 
			throw new LoadMetaDataException("component not managed "+xmlComponent.getKey());
		
	}
	
	/**
	 * Meta-level checks run at most once per status, guarded by a flag. An existing dataset with
	 * changed meta needs alter and write permission, an existing unchanged one needs only write,
	 * and a new one needs create.
	 */
	private void doCheckPermission(CdsStatus cdsStatus, IDAOContextProvider callContext) throws LoadMetaDataException {
		if (cdsStatus.isExist() && cdsStatus.hasMetaChanged() && !cdsStatus.isPermissionCheckedForMeta()) {
			checkAlterPermission(cdsStatus.getDatasetExternalId(), cdsStatus.getName(), "DS", callContext);
			checkWritePermission(cdsStatus.getDatasetExternalId(), cdsStatus.getName(), "DS", callContext);
			cdsStatus.setPermissionCheckedForMeta(true);
		} 
		else if (cdsStatus.isExist() && !cdsStatus.hasMetaChanged() && !cdsStatus.isPermissionCheckedForMeta()) {
			checkWritePermission(cdsStatus.getDatasetExternalId(), cdsStatus.getName(), "DS", callContext);
			cdsStatus.setPermissionCheckedForMeta(true);
		} else 	if (!cdsStatus.isExist() && !cdsStatus.isPermissionCheckedForMeta()) {
			checkCreatePermission(cdsStatus.getName(), "DS", callContext);
			cdsStatus.setPermissionCheckedForMeta(true);
		} 
		// Attribute-level checks also run once, and only when attributes are present. Every
		// nomenclature ("NO") and implementation list ("IL") named by a dimension or footnote must
		// be readable; empty or null names are skipped.
		if (!cdsStatus.isPermissionCheckedForAttributes() && cdsStatus.getCds().getATTRIBUTES() != null) {
			List<CDSDimensions> dimensions = cdsStatus.getCds().getATTRIBUTES().getDIMENSIONList();
			for (CDSDimensions cdsDimensions : dimensions) {
				//dimensions
				String nomenclatureName = cdsDimensions.getNOMENCLATURE();
				if (StringUtils.isNotEmpty(nomenclatureName)) {
					// Read permission is checked against the external id, so the name is first
					// resolved through the facade using a key built for that object type.
					String nomenclatureExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(nomenclatureName), callContext);
					checkReadPermission(nomenclatureExternalId, nomenclatureName,  "NO", callContext);
				}
				String imlistName = cdsDimensions.getIMLIST();
				if (StringUtils.isNotEmpty(imlistName)) {
					String imlistExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForIL(imlistName), callContext);
					checkReadPermission(imlistExternalId, imlistName, "IL", callContext);
				}
			}
			//footnotes
			List<CDSFootnotes> footnotes = cdsStatus.getCds().getATTRIBUTES().getFOOTNOTEList();
			for (CDSFootnotes cdsFootnotes : footnotes) {
				String nomenclatureName = cdsFootnotes.getNOMENCLATURE();
				if (StringUtils.isNotEmpty(nomenclatureName)) {
					String nomenclatureExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(nomenclatureName), callContext);
					checkReadPermission(nomenclatureExternalId, nomenclatureName,  "NO", callContext);
				}
				String imlistName = cdsFootnotes.getIMLIST();
				if (StringUtils.isNotEmpty(imlistName)) {
					String imlistExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForIL(imlistName), callContext);
					checkReadPermission(imlistExternalId, imlistName, "IL", callContext);
				}
			}
			cdsStatus.setPermissionCheckedForAttributes(true);
		}
	}

	/**
	 * Brings the stored dataset in line with the gathered status. groupId becomes the owner of a
	 * newly created object library entry.
	 */
	private void batchUpdate(CdsStatus cdsStatus, Long groupId) throws LoadMetaDataException {
		ComextDatasets comextDatasets =null;
		ObjectLibrary objectLibrary = null;
		Long objectLibraryId;
		if (cdsStatus.isExist()) {
			// Old rules, attribute mappings, dimensions and indicators are removed only on the
			// first update for this status. The deleted flag stops a later batchUpdate on the same
			// status from removing them again.
			if (!cdsStatus.isObjectDeleted()) {
				//delete rules and attributes
				deleteAllDatasetRules(cdsStatus.getObjectId());
				comextDatasets = getComextDatasetsFromDao(cdsStatus.getObjectId());
				CdsMapping mapping = getAttributesMappings(comextDatasets);
				List<CdsAttributeMapping> list = mapping.getPersistentMappings();
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					CdsAttributeMapping cdsAttributeMapping = (CdsAttributeMapping) iterator.next();
					deleteMapping(cdsAttributeMapping);
				}
				Set<CdsAttributes> dimensions = comextDatasets.getDimensions();
				for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
					CdsAttributes dimension = (CdsAttributes) iterator.next();
					comextDatasets.deleteDimension(dimension);		
				}
				Set<CdsAttributes> indicators = comextDatasets.getIndicators();
				for (Iterator iterator = indicators.iterator(); iterator.hasNext();) {
					CdsAttributes indicator = (CdsAttributes) iterator.next();
					comextDatasets.deleteIndicator(indicator);		
				}
				cdsStatus.setObjectDeleted(true);			
			}
			objectLibrary = comextDatasets.getObjectLibrary();
		} else {
			// For a dataset with no row yet, an object library entry is reused if getCdsStatus
			// found one by name. Otherwise a new entry is created with the next "DS" external id,
			// storage type "O" and the status timestamp as its creation date.
			comextDatasets = new ComextDatasets();
			comextDatasets.setName(cdsStatus.getName());
			if (cdsStatus.isDatasetExistInObjectLibrary()) {
				objectLibrary = getObjectLibrary(cdsStatus.getName(), "DS");
			}else {
				objectLibrary = new ObjectLibrary();
				String objExtId = getObjectNextExternalId("DS");
				objectLibrary.setObjExtId(objExtId);
				objectLibrary.setObjName(cdsStatus.getName());
				objectLibrary.setObjOwnId(groupId);
				objectLibrary.setObjCreaDt(cdsStatus.getLastUpdateDt());
				objectLibrary.setObjType("DS");
				objectLibrary.setObjStorageType("O");
			}
			comextDatasets.setObjectLibrary(objectLibrary);
		} 
		
		// Meta booleans are stored as MdtedtConstants YES/NO. EOV becomes the reference date and
		// BOV the start reference date.
		CDSMeta meta = cdsStatus.getCds().getMETA();
		objectLibrary.setObjAccessibility(meta.getACCESSIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
		objectLibrary.setObjVisible(meta.getVISIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
		objectLibrary.setObjLastUpdDt(cdsStatus.getLastUpdateDt());
		objectLibrary.setObjRefDt(Utils.convertUtilToSqlDate(meta.getEOV().getTime()));
		objectLibrary.setObjStartRefDt(Utils.convertUtilToSqlDate(meta.getBOV().getTime()));
		//set DIMENSIONs
		Utils.setDimensions(comextDatasets, cdsStatus.getCds().getATTRIBUTES().getDIMENSIONList(), getBeanFactory());
		//set INDICATORs
		Utils.setIndicators(comextDatasets, cdsStatus.getCds().getATTRIBUTES().getINDICATORList(), getBeanFactory());
		// Saving the dataset may not fill in the id of a newly created object library entry, so
		// when it is still null the entry is read back by name and "DS" type.
		saveOrUpdate(comextDatasets);
		objectLibraryId = objectLibrary.getObjId();
		if (objectLibraryId == null) {
			objectLibrary = getObjectLibrary(cdsStatus.getName(), "DS");
			objectLibraryId = objectLibrary.getObjId();
		}
		//save rules
		List<CDSRules> cdsRList = cdsStatus.getCds().getRULEList();
		if (cdsRList != null) {
			for (Iterator iterator = cdsRList.iterator(); iterator.hasNext();) {
				CDSRules rules = (CDSRules) iterator.next();
				DsRules dsRules = new DsRules();
				DsRulesId id = new DsRulesId();		
				dsRules.setId(id);
				id.setDsrCdsObjId(objectLibraryId);
				Long dsrCorId = findConfindetialityRulesObjectByName(rules.getRULE()).getCorId();
				id.setDsrCorId(dsrCorId);
				id.setDsrOrder(rules.getORDER().longValue());
				dsRules.setDsrApplyAfter(rules.getAPPLYAFTER() ? 'Y' : 'N');
				dsRules.setDsrApplyBefore(rules.getAPPLYBEFORE() ? 'Y' : 'N');
				saveDatasetRule(dsRules);
			}
		}	
		//save footnotes
		ComextDatasets tmpComextDatasets = getComextDatasetsFromDao(objectLibraryId);
		Set<CdsAttributes> cSet = tmpComextDatasets.getCdsAttributes();
		List<CDSFootnotes> cdsFootnotesList  = cdsStatus.getCds().getATTRIBUTES().getFOOTNOTEList();
		for (Iterator iterator = cdsFootnotesList.iterator(); iterator.hasNext();) {
			CDSFootnotes footnotes = (CDSFootnotes) iterator.next();
			CdsAttributes cdsFootnotes = null;
			boolean existFootnote = false;
			// A footnote matches an existing attribute of type "DOC" whose code equals the
			// footnote name. For example, footnote "F1" updates a DOC attribute with code "F1",
			// while a dimension coded "F1" is never matched.
			for (Iterator cSetIterator = cSet.iterator(); cSetIterator.hasNext();) {
				CdsAttributes cdsAttribute = (CdsAttributes) cSetIterator.next();
				if ("DOC".equals(cdsAttribute.getCdsAtType()) && StringUtils.equals(footnotes.getNAME(), cdsAttribute.getCdsAtCode())) {
					cdsFootnotes = cdsAttribute;
					existFootnote = true;
					break;
				}
			}
			// An unmatched footnote becomes a new attribute linked to the reloaded dataset. It is
			// only added to the set at the end, after all its fields are filled.
			if (!existFootnote) {
				cdsFootnotes = new CdsAttributes();
				cdsFootnotes.setParent(tmpComextDatasets);
				cdsFootnotes.setCdsAtCode(footnotes.getNAME());
			}
			cdsFootnotes.setCdsAtCaption(footnotes.getCAPTION());
			cdsFootnotes.setCdsAtDatatype(footnotes.getDATATYPE().toString());
			cdsFootnotes.setCdsAtPrecision(footnotes.getPRECISION().shortValue());
			if (StringUtils.isNotEmpty(footnotes.getNOMENCLATURE())) {
				Nomenclature nomenclature = getNomenclature(footnotes.getNOMENCLATURE());
				cdsFootnotes.setNomenclature(nomenclature);
				cdsFootnotes.setCdsAtRefnom(nomenclature.getNomObjId());
			}
			if (StringUtils.isNotEmpty(footnotes.getIMLIST())) {
				ImplementationList ImlistMasters = getImlist(footnotes.getIMLIST());
				cdsFootnotes.setCdsAtImlist(ImlistMasters.getImmObjId());
				cdsFootnotes.setImList(ImlistMasters);
			}
			cdsFootnotes.setCdsAtVisible(footnotes.getVISIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
			cdsFootnotes.setCdsAtOrder(footnotes.getORDER().shortValue());
			cdsFootnotes.setCdsAtDefValue(footnotes.getDEFVALUE());
			// The default flag follows DEFVALUE: null or "" gives NO, any other text gives YES.
			if (StringUtils.isEmpty(footnotes.getDEFVALUE())) 
				cdsFootnotes.setCdsAtDefault(MdtedtConstants.NO);
			else 
				cdsFootnotes.setCdsAtDefault(MdtedtConstants.YES);
			cdsFootnotes.setCdsAtType("DOC");
			// Matched attributes are already in the set and are updated in place, so only new ones
			// are added before the final save.
			if (!existFootnote){
				tmpComextDatasets.getCdsAttributes().add(cdsFootnotes);
			}
		}
		saveOrUpdate(tmpComextDatasets);
	}

	/**
	 * Creates the status at most once per key and fires NODE_LOADING_STARTED only on that first
	 * creation. cdsMeta is used only at that point, to detect meta changes against the stored
	 * dataset.
	 */
	private CdsStatus getCdsStatus(CDSMeta cdsMeta, ComextVirtualObjectKey key, boolean endedElement, IDAOContextProvider callContext) throws LoadMetaDataException {
		CdsStatus cdsStatus = getObjKeyAndStatus(callContext).get(key);
		if (cdsStatus == null) {
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			cdsStatus = new CdsStatus();
			getObjKeyAndStatus(callContext).put(key, cdsStatus);
			cdsStatus.setName(getName(key));
			// The last update time comes from the database clock. It is also used as the creation
			// date of a new object library entry.
			cdsStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			cdsStatus.setKey(key);
			ObjectLibrary objectLibrary = getObjectLibrary(getName(key), ComextObjectVirtualType.DS.name());
			// The status is marked existing only when both the object library entry and the
			// dataset row are found. If only the entry is found, the entry flag lets batchUpdate
			// reuse it rather than create a new one.
			if (objectLibrary == null) {
				cdsStatus.setExist(false);
			} else {
				cdsStatus.setDatasetExistInObjectLibrary(true);
				cdsStatus.setObjectId(objectLibrary.getObjId());
				cdsStatus.setDatasetExternalId(objectLibrary.getObjExtId());
				ComextDatasets comextDatasets = getComextDatasetsFromDao(objectLibrary.getObjId());

				if (comextDatasets != null) {
					cdsStatus.setExist(true);
					setCdsMetaStatus(cdsMeta, cdsStatus, comextDatasets);
				}	
			}
		}
		return cdsStatus;
	}

	/**
	 * Compares incoming meta with the stored dataset: validity dates, visibility, accessibility
	 * and attribute count. Each result is passed to setCdsObjectChanged in turn, in that order.
	 */
	private void setCdsMetaStatus(CDSMeta cdsMeta, CdsStatus cdsStatus,
			ComextDatasets comextDatasets) throws LoadMetaDataException {
		boolean hasBOVEOVChanged = Utils.hasBOVEOVChanged(cdsMeta, comextDatasets.getObjRefDt(), comextDatasets.getObjStartRefDt());
		cdsStatus.setCdsObjectChanged(hasBOVEOVChanged);

		// A stored value counts as visible only when it equals YES. For example, VISIBLE true
		// against a stored YES gives no change, and VISIBLE true against anything else gives a
		// change.
		boolean hasVisibilityChanged = cdsMeta.getVISIBLE() != MdtedtConstants.YES.equals(comextDatasets.getObjectLibrary().getObjVisible());
		cdsStatus.setCdsObjectChanged(hasVisibilityChanged);

		boolean hasAccessibilityChanged = cdsMeta.getACCESSIBLE() != MdtedtConstants.YES.equals(comextDatasets.getObjectLibrary().getObjAccessibility());
		cdsStatus.setCdsObjectChanged(hasAccessibilityChanged);
  
		boolean hasAttributeNoChanged = cdsMeta.getATTRIBUTESNO().shortValue() != comextDatasets.getCdsNoAttributes().shortValue();
		cdsStatus.setCdsObjectChanged(hasAttributeNoChanged);
	}
	
	/**
	 * get the key of the Object Cds that this element belongs to,
	 * walking up the partly filled parents until the Cds element is found
	 * @param xmlComponent
	 * @return the key of the Cds, or <code>null</code> if no Cds ancestor is found
	 */
	private ComextVirtualObjectKey getAncestorName(Component xmlComponent) {
		if (Cds.type.getFullJavaName().equalsIgnoreCase(xmlComponent.getKey())) {
			Cds cds = (Cds) xmlComponent.getXmlObject();
			return ComextVirtualObjectKey.getInstanceForCds(cds.getNAME());
		} else if (xmlComponent.getPartlyFilledParents() != null && !xmlComponent.getPartlyFilledParents().isEmpty()) {
			// Only the first partly filled parent is followed at each level.
			return getAncestorName((Component) xmlComponent.getPartlyFilledParents().iterator().next());
		}
		return null;
	}
	@Override
	public void commit(IDAOContextProvider callContext) {
	}
	@Override
	public CdsStatus findStatusByKey(ComextVirtualObjectKey key, IDAOContextProvider callContext) {
		return getObjKeyAndStatus(callContext).get(key);
	}

	/**
	 * The status map lives in the loader call context, so parts stored by separate calls of the
	 * same load share one CdsStatus per key. The context passed in must be a LoaderCallContext.
	 */
	private Hashtable<ComextVirtualObjectKey, CdsStatus>  getObjKeyAndStatus(IDAOContextProvider callContext) {
		LoaderCallContext loaderCallContext = (LoaderCallContext) callContext;
		return loaderCallContext.getCdsCallContext().getImportStatus();
	}

	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key, IDAOContextProvider callContext) {
		// Always answers false, whatever the key or context.
		return false;
	}
	
	@Override
	public void rollback(IDAOContextProvider callContext)
			throws LoadMetaDataException {
	}
	
	//Export Part
	/**
	 * Check if object is completly imported.
	 * 
	 * @return <code>true</code> not complete imported,<code>false</code> complete imported
	 * @throws LoadMetaDataException 
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key,  ExtractorCallContext callContext) throws LoadMetaDataException {
		// On the first call for a key, NODE_EXTRACTION_STARTED is fired, the object library entry
		// must exist or the export fails, and a new export status holding its object id is stored
		// in the extractor context.
		CdsExportStatus cdsExportStatus = (CdsExportStatus) callContext.getCdsCallContext().getExportStatus().get(key);
		if (cdsExportStatus == null) {
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}
			String objectName = getName(key);
			ObjectLibrary objectLibrary = getObjectLibrary(objectName, ComextObjectVirtualType.DS.name());
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Object "+objectName+" with type "+key.getVirtualType().name()+" should exist");
			}
			cdsExportStatus = new CdsExportStatus();
			cdsExportStatus.setObjectId(objectLibrary.getObjId());
			cdsExportStatus.setComextVirtualObjectKey(key);
			callContext.getCdsCallContext().getExportStatus().put(key, cdsExportStatus);
		}
		
		// The answer comes from the export status; getComponentCdsObject sets that status to
		// completely imported when it builds the component.
		return cdsExportStatus.hasNoneImportedComponent();
	}
	
	/**
	 * The dataset name is read from the DATASET_NAME property of the key.
	 */
	private String getName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(CdsKeyProperties.DATASET_NAME);
	}
	
	/**
	 * This method get the next component belonging to an Object. 
	 * It must be used only if hasNext returned <code>true</code>
	 * @return {@link lu.alvonor.metaload.model.Component}
	 * @throws LoadMetaDataException
	 */
	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		// hasNext also creates the export status on first use, so the lookup below finds an entry
		// whenever this check passes.
		if (hasNext(key, callContext)) {
		} else {
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		}
		CdsExportStatus cdsExportStatus = (CdsExportStatus) callContext.getCdsCallContext().getExportStatus().get(key);
		Component component =  getComponent(cdsExportStatus);
		return component;
	}

	/**
	 * Only a status that is not yet completely imported can yield a component; any other status
	 * makes the export fail.
	 */
	private Component getComponent(CdsExportStatus cdsExportStatus) throws LoadMetaDataException {
		if (!cdsExportStatus.isCompletelyImported()) {
			return getComponentCdsObject(cdsExportStatus);
		}
		throw new LoadMetaDataException("status not manged");
	}

	/**
	 * Builds the whole dataset in one UTF-8 Container. Dimensions and indicators are appended to
	 * the same ATTRIBUTES element, followed by footnotes, then one RULE element per stored dataset
	 * rule together with its confidentiality rule.
	 */
	private Component getComponentCdsObject(CdsExportStatus cdsExportStatus) throws LoadMetaDataException {
		//prepare cds
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		Cds cds = cont.addNewCDS();
		CDSAttributes cdAttributes = cds.addNewATTRIBUTES();
		ComextDatasets comextDatasets = getComextDatasetsFromDao(cdsExportStatus.getObjectId());
		cds.setNAME(comextDatasets.getName());
		//meta
		CDSMeta meta = cds.addNewMETA();
		Utils.setMeta(meta, comextDatasets);
		//dimensions
		Utils.setComextDatasetAttributes(cdAttributes, comextDatasets.getDimensions(), getBeanFactory());
		//indicators
		Utils.setComextDatasetAttributes(cdAttributes, comextDatasets.getIndicators(), getBeanFactory());
		//footnotes
		Utils.setComextDatasetFootnotes(cdAttributes, getFootnotesWithoutDataForComextDataset(cdsExportStatus.getObjectId()));
		//rules
		List<DsRules> dsRuless = getAllRulesForDataset(cdsExportStatus.getObjectId());
		for (Iterator iterator = dsRuless.iterator(); iterator
				.hasNext();) {
			DsRules dsRules = (DsRules) iterator.next();
			Utils.setComextDatasetConfRules(cds.addNewRULE(), getConfidentialityRulesObject(dsRules.getId().getDsrCorId()), dsRules);
		}
		
		// The component is keyed by the Cds type name and flagged as a closed element with meta
		// both started and ended. Marking the status completely imported limits each key to a
		// single component.
		Component component = new Component(Cds.type.getFullJavaName(), cont);
		//set flag here
		cdsExportStatus.setCompletelyImported(true);
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}

}
