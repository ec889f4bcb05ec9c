/*
 * Loads confidentiality rules from XML components into the database and extracts them back as one
 * component per rule. On load, store checks the component type, builds a key from the rule name,
 * and updateConfRule gets a status (refreshed from a database lookup by name) before batchUpdate
 * updates the matching row or creates a new one. Load-side status is read from the
 * LoaderCallContext import table; extraction keeps its own status in the ExtractorCallContext
 * export table. next calls hasNext first, so the export status with the rule's id exists before
 * getComponent reads it.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.ConfidentialityRules;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.Hashtable;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ConfidentialityRuleExportStatus;
import lu.alvonor.metaload.dao.model.ConfidentialityRuleStatus;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.ConfidentialityRuleKeyProperties;
import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.ConfRuleType;
import lu.alvonor.metaload.vo.Container;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

public class ConfidentialityRuleDao extends AbstractXXASMtedtBaseDao implements GenericDao<ConfidentialityRuleStatus,ComextVirtualObjectKey> {

	private static final Log	log	= LogFactory.getLog(ConfidentialityRuleDao.class);
	
	@Override
	public void store(Component component, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		// do nothing if not to be implemented
		if (isMetaloadOperatingInDLIMode()) {
			log.warn("Confidentiality rules are not covered by DLI");
			return;
		}
		
		// The component key must equal the generated ConfRule type name, ignoring case; any other
		// XML type is rejected with LoadMetaDataException.
		if (!ConfRule.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			throw new LoadMetaDataException("component not managed "+component.getKey());
		}
		ConfRule confRule = (ConfRule) component.getXmlObject();
		// Only the first RULE element is read; its NAME is used both for the key and for the
		// logged object name.
		ConfRuleType confRuleType = confRule.getRULEArray()[0];
		
		String confidentialityRuleName = confRuleType.getNAME();
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForConfidentialityRule(confidentialityRuleName);
		logLoadingMessageComponentKey(log, component,
				ComextObjectVirtualType.CONFIDENTIALITY_RULE.name(),
				"[OBJECT_NAME="+confidentialityRuleName+"]", contextProvider);
		debugComponentKey(component, log);
		
		updateConfRule(contextProvider, key, confRuleType);

	
	}

	/**
	 * Refuses a rule whose status already says completely loaded. Otherwise it rebuilds the
	 * status, writes the row and only then sets the loaded flag, so an exception from batchUpdate
	 * leaves the flag unset.
	 */
	private void updateConfRule(IDAOContextProvider contextProvider, ComextVirtualObjectKey key, ConfRuleType confRuleType) throws LoadMetaDataException {
		ConfidentialityRuleStatus confidentialityRuleStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (confidentialityRuleStatus !=null && confidentialityRuleStatus.isObjectCompletlyLoaded()) {
			throw new LoadMetaDataException("Object "+confidentialityRuleStatus + " is already loaded");
		}
		confidentialityRuleStatus = getConfidentialityRuleStatus(confRuleType, key,contextProvider);
		// add object to db
		batchUpdate(confRuleType, confidentialityRuleStatus);
		confidentialityRuleStatus.setObjectCompletlyLoaded(true);
	}

	/**
	 * Reuses the cached status or creates one stamped with the database time, firing
	 * NODE_LOADING_STARTED to the context listeners. In both cases the exist flag and object id
	 * are refreshed from a lookup by name, so a row that appeared after the status was built is
	 * still found.
	 */
	private ConfidentialityRuleStatus getConfidentialityRuleStatus(ConfRuleType confRuleType,ComextVirtualObjectKey key,IDAOContextProvider contextProvider) throws LoadMetaDataException {
		ConfidentialityRuleStatus confidentialityRuleStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		String confidentialityRuleName = getName(key);
		if (confidentialityRuleStatus == null) {
			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			confidentialityRuleStatus =  new ConfidentialityRuleStatus();
			confidentialityRuleStatus.setName(confidentialityRuleName);
			confidentialityRuleStatus.setKey(key);
			confidentialityRuleStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
		}
		// check if object exists
		ConfidentialityRules confidentialityRules=findConfindetialityRulesObjectByName(confidentialityRuleName);
		if (confidentialityRules == null) {
			confidentialityRuleStatus.setExist(false);
		}
		else {
			confidentialityRuleStatus.setExist(true);
			confidentialityRuleStatus.setObjectId(confidentialityRules.getCorId());
		}
		return confidentialityRuleStatus;

	}
	
	
	/**
	 * An existing row is fetched by its stored id and only its last-update date changes besides
	 * the copied fields. A new row gets both its create and last-update dates from the same status
	 * timestamp, so the two are equal on insert.
	 */
	private void batchUpdate(ConfRuleType confRuleType, ConfidentialityRuleStatus confidentialityRuleStatus) throws LoadMetaDataException {
		
		if (confidentialityRuleStatus.isExist()) {
			ConfidentialityRules confidentialityRules = getConfidentialityRulesObject(confidentialityRuleStatus.getObjectId());
			confidentialityRules.setCorLastUpdDt(confidentialityRuleStatus.getLastUpdateDt());
			setConfidentialityRuleStatus(confRuleType, confidentialityRules);
			updateConfidentialityRule(confidentialityRules);
		}
		else {
			ConfidentialityRules confidentialityRules= new ConfidentialityRules();
			confidentialityRules.setCorCreateDt(confidentialityRuleStatus.getLastUpdateDt());
			confidentialityRules.setCorLastUpdDt(confidentialityRuleStatus.getLastUpdateDt());
			setConfidentialityRuleStatus(confRuleType, confidentialityRules);
			createConfidentialityRule(confidentialityRules);
		}
	}

	/**
	 * Copies description, name and vertical flag (true gives MdtedtConstants.YES, false gives NO),
	 * and stores the element's text content as a character large object. A conversion failure is
	 * rethrown as LoadMetaDataException that keeps only the original message.
	 */
	private void setConfidentialityRuleStatus(ConfRuleType confRuleType, ConfidentialityRules confidentialityRules) throws LoadMetaDataException {
		confidentialityRules.setCorDesc(confRuleType.getDESCR());
		confidentialityRules.setCorIsVertical(confRuleType.getISVERTICAL()?MdtedtConstants.YES:MdtedtConstants.NO);
		confidentialityRules.setCorName(confRuleType.getNAME());
		try {
			confidentialityRules.setCorScript(MdtedtUtil.makeCharacterLargeObject(confRuleType.getStringValue()));
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	

	/**
	 * The provider must be a LoaderCallContext, otherwise the cast throws ClassCastException; the
	 * returned table is the per-load map keyed by ComextVirtualObjectKey.
	 */
	private Hashtable<ComextVirtualObjectKey,ConfidentialityRuleStatus> getObjKeyAndObjStatus(IDAOContextProvider contextProvider) {
		
		LoaderCallContext context = (LoaderCallContext) contextProvider;
		return context.getConfidentialityRuleCallContext().getImportStatus();
	}

	
	/**
	 * Nothing is buffered here, because batchUpdate already calls create or update directly;
	 * commit and rollback therefore have no work.
	 */
	@Override
	public void commit(IDAOContextProvider contextProvider) {
		//nothing to do
		
	}

	/**
	 * Reads the value under OBJECT_NAME, the rule name the key was built from in store.
	 */
	private String getName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(ConfidentialityRuleKeyProperties.OBJECT_NAME);
	}

	@Override
	public ConfidentialityRuleStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * Returns false for every key.
	 */
	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey newKey,
			IDAOContextProvider contextProvider) {
		//not applicable to confidentiality rule
		return false;
	}

	@Override
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		
	}

	/**
	 * The first call for a key fires NODE_EXTRACTION_STARTED, looks the rule up by name and caches
	 * an export status holding its id. A missing row throws LoadMetaDataException rather than
	 * returning false. Later calls reuse the cached status, so the database is read once per key.
	 */
	public boolean hasNext(ComextVirtualObjectKey key,
			ExtractorCallContext extractorCallContext)
			throws LoadMetaDataException {
		ConfidentialityRuleExportStatus confidentialityRuleExportStatus = extractorCallContext.getConfidentialityRuleCallContext().getExportStatus().get(key); 
		if (confidentialityRuleExportStatus == null) {
			contextHasBeenChanged(extractorCallContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}
			String objectName = getName(key);
			ConfidentialityRules confidentialityRules = findConfindetialityRulesObjectByName(objectName);
			if (confidentialityRules == null) {
				throw new LoadMetaDataException("Object "+objectName+" with type "+key.getVirtualType().name()+" should exist");
			}
			confidentialityRuleExportStatus = new ConfidentialityRuleExportStatus();
			confidentialityRuleExportStatus.setObjectId(confidentialityRules.getCorId());
			confidentialityRuleExportStatus.setComextVirtualObjectKey(key);
			extractorCallContext.getConfidentialityRuleCallContext().getExportStatus().put(key, confidentialityRuleExportStatus);
		}
		return confidentialityRuleExportStatus.hasNoneImportedComponent();
	}

	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext extractorCallContext) throws LoadMetaDataException {
		// Going through hasNext also ensures the export status is in the table before the get
		// below.
		if (!hasNext(key,extractorCallContext)) {
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		}
		ConfidentialityRuleExportStatus confidentialityRuleExportStatus = extractorCallContext.getConfidentialityRuleCallContext().getExportStatus().get(key);
		Component component = getComponent(confidentialityRuleExportStatus);
		return component;
	}

	private Component getComponent(ConfidentialityRuleExportStatus confidentialityRuleExportStatus) throws LoadMetaDataException {
		if (!confidentialityRuleExportStatus.isCompletelyImported()) {
			return getComponentConfRuleObject(confidentialityRuleExportStatus);
		}
		throw new LoadMetaDataException("status not manged");
	}

	/**
	 * Builds a UTF-8 Container holding one CONFINDENTIALITYRULES element filled from the stored
	 * row and wraps it under the ConfRule type name. The export status is then marked completely
	 * imported, so a second request for the same key makes getComponent throw.
	 */
	private Component getComponentConfRuleObject(ConfidentialityRuleExportStatus confidentialityRuleExportStatus) throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		ConfRule confRule= cont.addNewCONFINDENTIALITYRULES();
		ConfidentialityRules confidentialityRules = getConfidentialityRulesObject(confidentialityRuleExportStatus.getObjectId());
		Utils.setConfRuleObject(confidentialityRules.getCorName(), confidentialityRules.getCorDesc(), 
				confidentialityRules.getCorIsVertical(), confidentialityRules.getCorCreateDt(), confidentialityRules.getCorLastUpdDt(), confidentialityRules.getCorScript(), confRule);
		Component component = new Component(ConfRule.type.getFullJavaName(), cont);
		confidentialityRuleExportStatus.setCompletelyImported(true);
		// These four flags mark the component as both the start and the end of its object, with no
		// divided parent.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}
}
