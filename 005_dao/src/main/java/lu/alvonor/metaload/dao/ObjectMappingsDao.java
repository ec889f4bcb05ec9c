/*
 * Stores and extracts attribute mappings between a normalised dataset (NDS, the source) and a
 * comext dataset (CDS, the target). On import, store splits an ObjectMappings XML component into
 * one key per source/target pair. For each key it resolves the CDS and NDS ids once into a status
 * kept in the loader call context, deletes any persisted mappings for the pair, and inserts the
 * mappings listed in the XML. On export, hasNext creates one export status per key in the
 * extractor call context, and next turns the stored mappings into a single ObjectMappings
 * component. Store is skipped in DLI mode, and commit and rollback do nothing.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsId;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.ObjectMappingsExportStatus;
import lu.alvonor.metaload.dao.model.ObjectMappingsStatus;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.ObjectMappingsKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.MappedTgt;
import lu.alvonor.metaload.vo.Mapping;
import lu.alvonor.metaload.vo.MappingType;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectMappings;
import lu.alvonor.metaload.vo.Pds;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Per-key progress lives in the call contexts passed to each method rather than in fields, so the
 * only field is the logger.
 */
public class ObjectMappingsDao extends AbstractXXASMtedtBaseDao implements GenericDao<ObjectMappingsStatus,ComextVirtualObjectKey> {

	private static final Log log = LogFactory.getLog( ObjectMappingsDao.class );
	
	@Override
	public void store(Component component, IDAOContextProvider context) throws LoadMetaDataException {
		
		// In DLI mode the call returns before any key is read, so no status is recorded and
		// nothing is written.
		if(isMetaloadOperatingInDLIMode()) {
			log.warn("Object Mappings are not covered by DLI");
			return ;
		}
		
		// Each key is built from the source and target names; a repeated source/target pair in one
		// component collapses to the last target element, since Hashtable.put overwrites.
		Hashtable<ComextVirtualObjectKey, MappedTgt> keysAndTgt = getComextVirtualObjectKey(component);
					
		for(ComextVirtualObjectKey key : keysAndTgt.keySet()) {
			
			logLoadingMessageComponentKey(log, component,ComextObjectVirtualType.OBJECT_MAPPINGS.name(),key.toString(),context);	
			debugComponentKey(component,log);
			
			// A status already marked completely loaded means the same pair was stored earlier in
			// this load, and storing it again is refused.
			ObjectMappingsStatus objectMappingsStatus = getObjKeyAndObjStatus(context).get(key);
			
			if(objectMappingsStatus!=null && objectMappingsStatus.isObjectCompletlyLoaded())
				throw new LoadMetaDataException("Object "+objectMappingsStatus+" is already loaded");
								
			// Only components whose key equals the ObjectMappings type name, ignoring case, are
			// handled; any other component throws on its first key, but passes silently if it
			// yields no keys.
			if(ObjectMappings.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
				MappedTgt mappedTgt = keysAndTgt.get(key);
				objectMappingsStatus = getObjectMappingsStatus(mappedTgt, key, component.isEndedElement(), context);
				batchUpdate(mappedTgt, objectMappingsStatus);
				continue;
			}
			
			throw new LoadMetaDataException("component not managed "+component.getKey());
	
		}
		
	}



	/**
	 * Replaces the persisted mappings of one pair: existing rows are deleted at most once per
	 * status, guarded by the deleted flag, then the XML mappings are added.
	 */
	private void batchUpdate(MappedTgt mappedTgt,
			ObjectMappingsStatus objectMappingsStatus) throws LoadMetaDataException {
			
		if(objectMappingsStatus.isExist() && !objectMappingsStatus.isObjectDeleted()) {
			CdsMapping cdsMapping =  getAttributesMappings(objectMappingsStatus.getCdsObjectId(), objectMappingsStatus.getNdsObjectId());			
			List<CdsAttributeMapping> persistentMappings = cdsMapping.getPersistentMappings();
			for(CdsAttributeMapping cdsAttributeMapping : persistentMappings)
				deleteMapping(cdsAttributeMapping);	
			objectMappingsStatus.setObjectDeleted(true);
		}
		
		if(mappedTgt!=null && !mappedTgt.getOBJECTATTRIBUTEMAPPINGList().isEmpty()) {
			
			List<MappingType> listAttributes = mappedTgt.getOBJECTATTRIBUTEMAPPINGList();
			
			for(MappingType mappingType : listAttributes) {
				// Source attribute names resolve against the NDS and target names against the CDS;
				// the two attribute ids form the composite id of the new DsAttributesMaps row.
				Long dsAmSourceDsatId = getNdsAttributes(getNdsName(objectMappingsStatus.getKey()), mappingType.getSRC()).getNdsAtId();
				Long dsAmTargetDsatId = getCdsAttributes(getCdsName(objectMappingsStatus.getKey()), mappingType.getTGT()).getCdsAtId();				
				CdsAttributeMapping cdsAttributeMapping = new CdsAttributeMapping();
				cdsAttributeMapping.setCdsId(objectMappingsStatus.getCdsObjectId());
				DsAttributesMaps dsAttributesMaps = new DsAttributesMaps();
				dsAttributesMaps.setId(new DsAttributesMapsId());
				dsAttributesMaps.getId().setDsAmSourceDsatId(dsAmSourceDsatId);
				dsAttributesMaps.getId().setDsAmTargetDsatId(dsAmTargetDsatId);
				cdsAttributeMapping.setDsAttributesMaps(dsAttributesMaps);
				cdsAttributeMapping.setNdsId(objectMappingsStatus.getNdsObjectId());																
				addMapping(cdsAttributeMapping);
			}
			
		}
		// Set even when the target has no attribute mappings, so an empty target element just
		// clears the pair's existing mappings and still counts as loaded.
		objectMappingsStatus.setObjectCompletlyLoaded(true);
	}

	/**
	 * Returns the cached status for the key, or on first use fires NODE_LOADING_STARTED and
	 * resolves the CDS id (library type DS, then ComextDatasets) and the NDS id (type RD, then
	 * NormalisedDatasets).
	 */
	private ObjectMappingsStatus getObjectMappingsStatus(MappedTgt mappedTgt, ComextVirtualObjectKey key,boolean endedElement, IDAOContextProvider context) throws LoadMetaDataException {
		
		
		ObjectMappingsStatus objectMappingsStatus = getObjKeyAndObjStatus(context).get(key);
		
		if(objectMappingsStatus == null) {	
			contextHasBeenChanged(context, key,IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			objectMappingsStatus = new ObjectMappingsStatus();
			// The status is registered before the dataset lookups, so if a lookup throws, a partly
			// filled status stays in the context under this key.
			getObjKeyAndObjStatus(context).put(key, objectMappingsStatus);
			objectMappingsStatus.setKey(key);
			objectMappingsStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
				
			ObjectLibrary objectLibrary = getObjectLibrary(getCdsName(key), ComextObjectVirtualType.DS.name());
			
			if(objectLibrary==null)
				throw new LoadMetaDataException("Dataset does not exist for the given name "+getCdsName(key));
			
			ComextDatasets comextDatasets = getComextDatasetsFromDao(objectLibrary.getObjId());
			
			if(comextDatasets==null)
				throw new LoadMetaDataException("CDS does not exist for the given name "+getCdsName(key));
									
			objectMappingsStatus.setCdsObjectId(comextDatasets.getCdsObjId());
			
			objectLibrary = getObjectLibrary(getNdsName(key), ComextObjectVirtualType.RD.name());
			
			if(objectLibrary==null)
				throw new LoadMetaDataException("Normalized Dataset does not exist for the given name "+getNdsName(key));
			
			NormalisedDatasets normalisedDatasets = getNormalisedDataSet(objectLibrary.getObjId());
			
			if(normalisedDatasets==null)
				throw new LoadMetaDataException("NDS does not exist for the given name "+getNdsName(key));
						
			objectMappingsStatus.setNdsObjectId(normalisedDatasets.getNdsObjId());
		}		
			
		// Checked on every call, so exist becomes true whenever the database already holds at
		// least one mapping for the CDS/NDS pair; it is never reset to false here.
		CdsMapping cdsMapping = getAttributesMappings(objectMappingsStatus.getCdsObjectId(), objectMappingsStatus.getNdsObjectId());
		
		if(cdsMapping!=null && cdsMapping.getPersistentMappings()!=null && !cdsMapping.getPersistentMappings().isEmpty())
			objectMappingsStatus.setExist(true);
		
		return objectMappingsStatus;
	}



	/**
	 * For example, a source N with targets C1 and C2 yields two keys, (N,C1) and (N,C2), each
	 * mapped to its own target element.
	 */
	private Hashtable<ComextVirtualObjectKey, MappedTgt> getComextVirtualObjectKey(Component component) {
		
		ObjectMappings objectMappings = (ObjectMappings) component.getXmlObject();		
		Hashtable<ComextVirtualObjectKey,MappedTgt> allMappingKeys = new Hashtable<ComextVirtualObjectKey, MappedTgt>();
		
		for(Mapping mapping : objectMappings.getOBJECTMAPPINGSRCList()) {
			for(MappedTgt mappedTgt : mapping.getOBJECTMAPPINGTGTList()) 
				allMappingKeys.put(ComextVirtualObjectKey.getInstanceForObjectMappings(mapping.getNAME(), mappedTgt.getNAME()),mappedTgt);		
		}
		
		return allMappingKeys;
	}

	private Hashtable<ComextVirtualObjectKey,ObjectMappingsStatus> getObjKeyAndObjStatus(IDAOContextProvider context) {		
		// The cast requires a LoaderCallContext; any other provider type fails with
		// ClassCastException.
		LoaderCallContext callContext = (LoaderCallContext) context;
		return callContext.getObjectMappingsCallContext().getImportStatus(); 
	}


	@Override
	public void commit(IDAOContextProvider context) {
		
	}

	@Override
	public ObjectMappingsStatus findStatusByKey(ComextVirtualObjectKey key, IDAOContextProvider context) {
		return getObjKeyAndObjStatus(context).get(key);	
	}

	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey objectKey, IDAOContextProvider context) {
		// Always false for object mappings, whatever the key.
		return false;
	}

	@Override
	public void rollback(IDAOContextProvider context) throws LoadMetaDataException {

	}

	/**
	 * On the first call for a key, fires NODE_EXTRACTION_STARTED and records the object library
	 * ids of the DS and RD objects, not the CDS/NDS ids used on import.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext)	throws LoadMetaDataException {
		
		ObjectMappingsExportStatus objectMappingsExportStatus = callContext.getObjectMappingsCallContext().getExportStatus().get(key);
		
		if(objectMappingsExportStatus==null) {
		
			contextHasBeenChanged(callContext, key,IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			String cdsObjectName = getCdsName(key);
			ObjectLibrary cdsObjectLibrary =  getObjectLibrary(cdsObjectName, "DS");
					
			if(cdsObjectLibrary==null)
				throw new LoadMetaDataException("Object "+cdsObjectName+" with type "+"DS"+" should exist");
					
			String ndsObjectName = getNdsName(key);
			ObjectLibrary ndsObjectLibrary = getObjectLibrary(ndsObjectName, "RD");
								
			if(ndsObjectLibrary==null)
				throw new LoadMetaDataException("Object "+ndsObjectName+" with type "+"RD"+" should exist");
				
			objectMappingsExportStatus = new  ObjectMappingsExportStatus();
			objectMappingsExportStatus.setCdsObjId(cdsObjectLibrary.getObjId());
			objectMappingsExportStatus.setNdsObjId(ndsObjectLibrary.getObjId());
			objectMappingsExportStatus.setComextVirtualObjectKey(key);
				
			callContext.getObjectMappingsCallContext().getExportStatus().put(key, objectMappingsExportStatus);
			
		}
		
		// The answer comes from the export status; next uses it to refuse a key once its component
		// has been produced.
		return objectMappingsExportStatus.hasNoneImportedComponent();		
	}

	private String getCdsName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(ObjectMappingsKeyProperties.CDS_OBJECT_NAME);
	}
	
	private String getNdsName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(ObjectMappingsKeyProperties.NDS_OBJECT_NAME);
	}

	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		
		// Calls hasNext, so next also creates the export status when it is called without a
		// preceding hasNext.
		if(!hasNext(key, callContext))
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
						
		ObjectMappingsExportStatus objectMappingsExportStatus = callContext.getObjectMappingsCallContext().getExportStatus().get(key);
			
		Component component = getComponent(objectMappingsExportStatus);
				
		return component;
	}

	

	private Component getComponent(ObjectMappingsExportStatus objectMappingsExportStatus) throws LoadMetaDataException {
				
		// Each key yields exactly one component; a status already marked imported reaches the
		// exception instead.
		if(!objectMappingsExportStatus.isCompletelyImported())
			return getComponentObjectMappingsObject(objectMappingsExportStatus);
		
		throw new LoadMetaDataException("status not managed");
	}



	/**
	 * Builds a container holding one RD source and one DS target named from the key, with one
	 * SRC/TGT attribute pair per persisted mapping; UTF-8 is set as the encoding option on the new
	 * XML container.
	 */
	private Component getComponentObjectMappingsObject(ObjectMappingsExportStatus objectMappingsExportStatus) throws LoadMetaDataException {
		
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		ObjectMappings objectMappings = cont.addNewOBJECTMAPPINGS();				
				
		CdsMapping cdsMapping = getAttributesMappings(objectMappingsExportStatus.getCdsObjId(), objectMappingsExportStatus.getNdsObjId());		
		
		Mapping mapping = objectMappings.addNewOBJECTMAPPINGSRC();
		String ndsObjectName = getNdsName(objectMappingsExportStatus.getComextVirtualObjectKey());
		mapping.setNAME(ndsObjectName);
		mapping.setTYPE(OBJTYPEtype.RD);
		
		MappedTgt mappedTgt = mapping.addNewOBJECTMAPPINGTGT();
		String cdsObjectName = getCdsName(objectMappingsExportStatus.getComextVirtualObjectKey());
		mappedTgt.setNAME(cdsObjectName);
		mappedTgt.setTYPE(OBJTYPEtype.DS);
			
		// If getAttributesMappings returned null for this pair, this line throws
		// NullPointerException, unlike the null check made on import.
		List<CdsAttributeMapping> persistentMappings = cdsMapping.getPersistentMappings();
		
		for(CdsAttributeMapping persistentMapping : persistentMappings) {
			MappingType mappingType = mappedTgt.addNewOBJECTATTRIBUTEMAPPING();
			mappingType.setSRC(persistentMapping.getNdsAttributeName());
			mappingType.setTGT(persistentMapping.getCdsAttributeName());
		}
		
		Component component = new Component(ObjectMappings.type.getFullJavaName(), cont);
		// Marked imported before returning, which ends iteration for this key on the next
		// hasNext/next call.
		objectMappingsExportStatus.setCompletelyImported(true);
		// The component is flagged as a complete element that both starts and ends its metadata
		// and is not split across parents.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		
		return component;
		
	}

}
