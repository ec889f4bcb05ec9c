/*
 * Imports and exports Oracle synonyms, each identified by its name alone. On import, store keys
 * the component by the synonym name and keeps one status per key in the loader context's import
 * table. A library object of the fixed type "OS" marks the synonym as existing; only a synonym
 * without one is created, under the group id taken from the context. On export, hasNext requires
 * that library object and caches an export status per key in the extractor context. next turns
 * that status into a component carrying only the name, and each key produces one component per
 * context.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.OracleSynonyms;

import java.util.Hashtable;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.OracleSynonymExportStatus;
import lu.alvonor.metaload.dao.model.OracleSynonymStatus;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.OracleSynonymsKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.OracleSynonym;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Like the object-text DAO, this class keeps no state of its own; all statuses live in the call
 * contexts.
 */
public class OracleSynonymDao extends AbstractXXASMtedtBaseDao implements GenericDao<OracleSynonymStatus, ComextVirtualObjectKey> {
	private final static Log log=LogFactory.getLog(OracleSynonymDao.class);


	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// In DLI mode the component is skipped after a warning and nothing is written.
		if(isMetaloadOperatingInDLIMode()){
			log.warn("Oracle Synonyms are not covered by DLI");
			return;
		}
		debugComponentKey(component, log);
		OracleSynonymStatus oracleSynonymStatus;
		
		ComextVirtualObjectKey key=getAncestorName(component);
		logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.ORACLE_SYNONYM.name(), key.toString(), contextProvider);
		
		oracleSynonymStatus=getObjKeyAndObjStatus(contextProvider).get(key);
		// An already completely loaded synonym is rejected as a duplicate; an absent or unfinished
		// status proceeds.
		if(oracleSynonymStatus==null || !oracleSynonymStatus.isObjectCompletlyLoaded()){

			// The component key must match the OracleSynonym XML type name, compared
			// case-insensitively, otherwise loading throws.
			if(OracleSynonym.type.getFullJavaName().equalsIgnoreCase(component.getKey())){
				OracleSynonym oracleSynonym=(OracleSynonym) component.getXmlObject();
				oracleSynonymStatus=getSynonymStatus(oracleSynonym,key,component.isEndedElement(),contextProvider);
				
				// The group id is read from the context here and is used only when a new synonym
				// is created.
				batchUpdate(oracleSynonym,oracleSynonymStatus, Utils.getGroupId(contextProvider));
				
			}else{
				throw new LoadMetaDataException("component not managed "+component.getKey());
			}
		}else{
			throw new LoadMetaDataException("Object "+oracleSynonymStatus+" is already loaded");
		}

	}

	
	/**
	 * Creation happens only for synonyms not found in the library. For example, a synonym named S1
	 * with no library entry yields an OracleSynonyms row whose ovName and osName are both S1. An
	 * existing synonym is left untouched, and either way the status is marked loaded so a repeat
	 * store throws.
	 */
	private void batchUpdate(OracleSynonym oracleSynonym,OracleSynonymStatus oracleSynonymStatus, Long groupId) throws LoadMetaDataException {
		if(!oracleSynonymStatus.isExist()){
			OracleSynonyms instance = new OracleSynonyms();
			instance.setOvName(oracleSynonymStatus.getName());
			instance.setOsName(oracleSynonymStatus.getName());
			createSynonym(instance,groupId);
		}
		oracleSynonymStatus.setObjectCompletlyLoaded(true);

	}
	/**
	 * Creates and registers the status on the first sight of a key and notifies listeners with
	 * NODE_LOADING_STARTED. Unlike object texts, a missing library object is not an error here:
	 * exist stays false and batchUpdate creates the synonym.
	 */
	private OracleSynonymStatus getSynonymStatus(OracleSynonym oracleSynonym,
			ComextVirtualObjectKey key,
			boolean endedElement,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		OracleSynonymStatus oracleSynonymStatus;
		oracleSynonymStatus=getObjKeyAndObjStatus(contextProvider).get(key);
		if(oracleSynonymStatus==null){
			contextHasBeenChanged(contextProvider, key,IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			oracleSynonymStatus=new OracleSynonymStatus();
			oracleSynonymStatus.setName(getName(key));
			oracleSynonymStatus.setKey(key);
			oracleSynonymStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			getObjKeyAndObjStatus(contextProvider).put(key, oracleSynonymStatus);
			// Uses the same fixed type code as hasNext, so import and export resolve the same
			// library entry.
			ObjectLibrary objectLibrary = getObjectLibrary(getName(key), "OS");
			if(objectLibrary!=null){
				oracleSynonymStatus.setObjectId(objectLibrary.getObjId());
				oracleSynonymStatus.setExist(true);
			}
		}
		return oracleSynonymStatus;
	}


	/**
	 * Builds the key from the synonym's NAME only, so two components with the same name share one
	 * status.
	 */
	private ComextVirtualObjectKey getAncestorName(Component component) {
		OracleSynonym oracleSynonym = (OracleSynonym) component.getXmlObject();
		return ComextVirtualObjectKey.getInstanceForOracleSynonyms(oracleSynonym.getNAME());
	}

	
	@SuppressWarnings("unchecked")
	private Hashtable<ComextVirtualObjectKey, OracleSynonymStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {
		// The provider must be a LoaderCallContext, otherwise the cast throws ClassCastException.
		LoaderCallContext callContext=(LoaderCallContext) contextProvider;
		return 	callContext.getOracleSynonymCallContext().getImportStatus();
	}

	/* (non-Javadoc)
	 * @see lu.alvonor.metaload.dao.GenericDao#commit(lu.alvonor.metaload.daomediator.IDAOContextProvider)
	 */
	public void commit(IDAOContextProvider contextProvider) {
		//do nothing
	}

	public OracleSynonymStatus findStatusByKey(ComextVirtualObjectKey comextVirtualObjectKey,
			IDAOContextProvider contextProvider) {
		// Returns null for a name not yet stored in this context.
		return getObjKeyAndObjStatus(contextProvider).get(comextVirtualObjectKey);
	}

	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey keyObj,
			IDAOContextProvider contextProvider) {
		return false;
	}
	/* (non-Javadoc)
	 * @see lu.alvonor.metaload.dao.GenericDao#rollback(lu.alvonor.metaload.daomediator.IDAOContextProvider)
	 */
	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException {
	}

	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException{
		OracleSynonymExportStatus oracleSynonymExportStatus;
		oracleSynonymExportStatus= callContext.getOracleSynonymCallContext().getExportStatus().get(key);
		if(oracleSynonymExportStatus==null){
			// Only the first call for a key checks the library; the cached status is reused
			// afterwards.
			contextHasBeenChanged(callContext, key,IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if(log.isInfoEnabled())
			logExtractingMessageComponentKey(log, key.toString());
			String objectName=getName(key);
			ObjectLibrary objectLibrary=getObjectLibrary(objectName, "OS");
			// Export needs the synonym to exist in the library, which import does not.
			if(objectLibrary==null)
				throw new LoadMetaDataException("Object "+objectName+" with type "+"OS"+" should exist");
			// The export status holds only the object id and key, because the exported element
			// carries nothing but the name.
			oracleSynonymExportStatus=new OracleSynonymExportStatus();
			oracleSynonymExportStatus.setObjectId(objectLibrary.getObjId());
			oracleSynonymExportStatus.setComextVirtualObjectKey(key);
			
			callContext.getOracleSynonymCallContext().getExportStatus().put(key,oracleSynonymExportStatus);
		}
		return oracleSynonymExportStatus.hasNoneImportedComponent();
	}



	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException{
		// hasNext builds the cached status on demand and rejects a key that has already produced
		// its component.
		if(!hasNext(key, callContext))
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		
		OracleSynonymExportStatus oracleSynonymExportStatus;
		oracleSynonymExportStatus= callContext.getOracleSynonymCallContext().getExportStatus().get(key);
		Component component=getComponent(oracleSynonymExportStatus);
		return component;
		
	}


	/**
	 * A status already marked completely imported cannot produce a second component.
	 */
	private Component getComponent(OracleSynonymExportStatus oracleSynonymExportStatus) throws LoadMetaDataException {
		if(!oracleSynonymExportStatus.isCompletelyImported()){
			return getComponentOracleSynonym(oracleSynonymExportStatus);
		}
		throw new LoadMetaDataException("status not managed");
	}


	/**
	 * Builds a UTF-8 container with one ORACLESYNONYM element that holds only the name taken from
	 * the key.
	 */
	private Component getComponentOracleSynonym(
			OracleSynonymExportStatus oracleSynonymExportStatus) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont=Container.Factory.newInstance(opts);
		OracleSynonym oracleSynonym=cont.addNewORACLESYNONYM();
		oracleSynonym.setNAME(getName(oracleSynonymExportStatus.getComextVirtualObjectKey()));

		Component component=new Component(OracleSynonym.type.getFullJavaName(), cont);
		// Setting this flag is what makes getComponent refuse the same key afterwards.
		oracleSynonymExportStatus.setCompletelyImported(true);
		// The component is marked as ended, with meta both started and ended and no divided
		// parent, so it forms one complete piece.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}

	private String getName(ComextVirtualObjectKey comextVirtualObjectKey){
		return comextVirtualObjectKey.getValueForProperty(OracleSynonymsKeyProperties.OBJECT_NAME);
	}

}
