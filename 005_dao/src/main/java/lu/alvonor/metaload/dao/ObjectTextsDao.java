/*
 * Imports and exports object texts, meaning a text of one language and text type attached to an
 * object that already exists in the object library. On import, store derives a virtual key from
 * the component's first OBJECT and its first OBJECTTEXT. It keeps one status per key in the loader
 * context's import table, resolves the owning object id and writes the text through saveOrUpdate.
 * On export, hasNext reads the text from the database once per key and caches it as an export
 * status in the extractor context. next then turns that status into a single self-contained
 * Component and marks it imported, so each key yields one component per context.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectTextId;

import java.util.Hashtable;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.ObjectTextsExportStatus;
import lu.alvonor.metaload.dao.model.ObjectTextsStatus;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.ObjectTextsKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.OBJECTTEXTTYPEtype;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectText;
import lu.alvonor.metaload.vo.ObjectTextType;
import lu.alvonor.metaload.vo.ObjectTexts;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Status tables live in the call contexts passed to each method, not in this instance, so one DAO
 * serves any number of load or extraction runs.
 */
public class ObjectTextsDao extends AbstractXXASMtedtBaseDao implements GenericDao<ObjectTextsStatus, ComextVirtualObjectKey> {
	private final static Log log=LogFactory.getLog(ObjectTextsDao.class);


	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// In DLI mode nothing is read or written; the component is skipped after a warning.
		if(isMetaloadOperatingInDLIMode()){
			log.warn("Object Text are not covered by DLI");
			return;
		}
		ObjectTextsStatus objectTextsStatus;
		
		ComextVirtualObjectKey key=getObjectTextsKey(component);
		logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.OBJECT_TEXTS.name(), key.toString(), contextProvider);
		debugComponentKey(component, log);
		
		objectTextsStatus=getObjKeyAndObjStatus(contextProvider).get(key);
		// A key whose status exists and is completely loaded is rejected as a duplicate. An absent
		// or not yet completed status lets loading proceed.
		if(objectTextsStatus==null || !objectTextsStatus.isObjectCompletlyLoaded()){

			// Only components whose key equals the ObjectTexts XML type name, compared
			// case-insensitively, are handled; any other key throws.
			if(ObjectTexts.type.getFullJavaName().equalsIgnoreCase(component.getKey())){
				ObjectTexts objectTexts=(ObjectTexts) component.getXmlObject();
				objectTextsStatus=getObjectTextsStatus(objectTexts,key,component.isEndedElement(),contextProvider);
				
				batchUpdate(objectTexts,objectTextsStatus);
				
			}else{
				throw new LoadMetaDataException("component not managed "+component.getKey());
			}
		}else{
			throw new LoadMetaDataException("Object "+objectTextsStatus+" is already loaded");
		}

	}

	
	/**
	 * Returns the cached status for the key, or creates one on first sight. Creation notifies
	 * listeners with NODE_LOADING_STARTED, stamps the database time and registers the status
	 * before the library lookup. When no library object matches, the method throws and the
	 * registered entry keeps no object id.
	 */
	private ObjectTextsStatus getObjectTextsStatus(ObjectTexts objectTexts,
			ComextVirtualObjectKey key,
			boolean endedElement,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		ObjectTextsStatus objectTextsStatus;
		objectTextsStatus=getObjKeyAndObjStatus(contextProvider).get(key);
		if(objectTextsStatus==null){
			contextHasBeenChanged(contextProvider, key,IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			objectTextsStatus=new ObjectTextsStatus();
			objectTextsStatus.setKey(key);
			objectTextsStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			getObjKeyAndObjStatus(contextProvider).put(key, objectTextsStatus);
			ObjectLibrary objectLibrary=getObjectLibrary(getObjectName(key),getObjectType(key));
			if(objectLibrary==null){
				throw new LoadMetaDataException("Object does not exist for given name "+getObjectName(key)+" and type "+getObjectType(key));
			}else{
				objectTextsStatus.setObjectId(objectLibrary.getObjId());
				objectTextsStatus.setExist(true);
			}
		}
		return objectTextsStatus;
	}


	/**
	 * Only element 0 of each array is read, so a component carrying two OBJECT entries is keyed by
	 * the first alone. An empty array fails with ArrayIndexOutOfBoundsException. The key combines
	 * object name, object type, text language and text type.
	 */
	private ComextVirtualObjectKey getObjectTextsKey(Component component) {
		ObjectTexts objectTexts= (ObjectTexts) component.getXmlObject();
		ObjectText object = objectTexts.getOBJECTArray()[0];
		ObjectTextType text= object.getOBJECTTEXTArray()[0];
		String textLanguage=text.getLANG();
		String objectType=object.getTYPE().toString();
		String objectName=object.getNAME();
		String textType=text.getTYPE().toString();
		return ComextVirtualObjectKey.getInstanceForObjectText(objectName,objectType,textLanguage,textType);
	}

	/**
	 * The composite id is built from the resolved object id plus the language and type held in the
	 * key. saveOrUpdate then inserts the row or replaces an existing text for that id. Marking the
	 * status loaded afterwards makes a second store for the same key throw in store.
	 */
	private void batchUpdate(ObjectTexts objectTexts,ObjectTextsStatus objectTextsStatus) throws LoadMetaDataException {
		ObjectTextId objectTextId=new ObjectTextId();
		objectTextId.setObjectId(objectTextsStatus.getObjectId());
		objectTextId.setLanguage(getTextLanguage(objectTextsStatus.getKey()));
		objectTextId.setType(getTextType(objectTextsStatus.getKey()));
		com.alvonor.mdtedt.domain.model.ObjectText objectText=new com.alvonor.mdtedt.domain.model.ObjectText();
		objectText.setId(objectTextId);
		// Reads the same first OBJECT and first OBJECTTEXT that getObjectTextsKey used, so the
		// text matches the key it is stored under.
		String textValue=objectTexts.getOBJECTList().get(0).getOBJECTTEXTList().get(0).getStringValue();
		objectText.setText(textValue);
		saveOrUpdate(objectText);
		objectTextsStatus.setObjectCompletlyLoaded(true);
	}
	

	@SuppressWarnings("unchecked")
	private Hashtable<ComextVirtualObjectKey, ObjectTextsStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {
		// The provider must be a LoaderCallContext; any other implementation fails here with
		// ClassCastException.
		LoaderCallContext callContext=(LoaderCallContext) contextProvider;
		return 	callContext.getObjectTextsCallContext().getImportStatus();
	}

	/* (non-Javadoc)
	 * @see lu.alvonor.metaload.dao.GenericDao#commit(lu.alvonor.metaload.daomediator.IDAOContextProvider)
	 */
	public void commit(IDAOContextProvider contextProvider) {
		//do nothing
	}

	public ObjectTextsStatus findStatusByKey(ComextVirtualObjectKey comextVirtualObjectKey,
			IDAOContextProvider contextProvider) {
		// Returns null for a key not yet stored in this context.
		return getObjKeyAndObjStatus(contextProvider).get(comextVirtualObjectKey);
	}

	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey keyObj,
			IDAOContextProvider contextProvider) {
		// Object texts never report a new object as parsed before.
		return false;
	}
	/* (non-Javadoc)
	 * @see lu.alvonor.metaload.dao.GenericDao#rollback(lu.alvonor.metaload.daomediator.IDAOContextProvider)
	 */
	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException {
	}

	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException{
		ObjectTextsExportStatus objectTextsExportStatus;
		// The first call for a key does the database work; later calls reuse the cached export
		// status without querying again.
		objectTextsExportStatus= callContext.getObjectTextsCallContext().getExportStatus().get(key);
		if(objectTextsExportStatus==null){
			contextHasBeenChanged(callContext, key,IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if(log.isInfoEnabled())
			logExtractingMessageComponentKey(log, key.toString());
			String objectName=getObjectName(key);
			String objectType=getObjectType(key);
			ObjectLibrary objectLibrary=getObjectLibrary(objectName, objectType);
			// Unlike a missing text, a missing owner object is an error.
			if(objectLibrary==null)
				throw new LoadMetaDataException("Object "+objectName+" with type "+objectType+" should exist");
			ObjectTextId objectTextId=new ObjectTextId();
			objectTextId.setLanguage(getTextLanguage(key));
			objectTextId.setObjectId(objectLibrary.getObjId());
			objectTextId.setType(getTextType(key));
			com.alvonor.mdtedt.domain.model.ObjectText objectText=getObjectText(objectTextId);
			// No text row gives false and caches nothing, so a later call repeats the lookups.
			if(objectText==null){
				return false;
			}
			objectTextsExportStatus=new ObjectTextsExportStatus();
			objectTextsExportStatus.setObjectId(objectLibrary.getObjId());
			objectTextsExportStatus.setTextValue(objectText.getText());
			objectTextsExportStatus.setComextVirtualObjectKey(key);
			
			callContext.getObjectTextsCallContext().getExportStatus().put(key,objectTextsExportStatus);
		}
		return objectTextsExportStatus.hasNoneImportedComponent();
	}



	private String getObjectName(ComextVirtualObjectKey key){
		return key.getValueForProperty(ObjectTextsKeyProperties.OBJECT_NAME);
	}
	private String getObjectType(ComextVirtualObjectKey key){
		return key.getValueForProperty(ObjectTextsKeyProperties.OBJECT_TYPE);
	}
	private String getTextLanguage(ComextVirtualObjectKey key){
		return key.getValueForProperty(ObjectTextsKeyProperties.TEXT_LANGUAGE);
	}
	private String getTextType(ComextVirtualObjectKey key){
		return key.getValueForProperty(ObjectTextsKeyProperties.TEXT_TYPE);	
	}

	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException{
		// Re-checking through hasNext both builds the export status when absent and guards against
		// a key whose component was already produced.
		if(!hasNext(key, callContext))
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		
		ObjectTextsExportStatus objectTextsExportStatus;
		objectTextsExportStatus= callContext.getObjectTextsCallContext().getExportStatus().get(key);
		Component component=getComponent(objectTextsExportStatus);
		return component;
		
	}


	/**
	 * Each export status yields one component; asking again after it is marked completely imported
	 * throws.
	 */
	private Component getComponent(ObjectTextsExportStatus objectTextsExportStatus) throws LoadMetaDataException {
		if(!objectTextsExportStatus.isCompletelyImported()){
			return getComponentObjectTexts(objectTextsExportStatus);
		}
		throw new LoadMetaDataException("status not managed");
	}


	/**
	 * Rebuilds a UTF-8 XML container holding one OBJECT with one OBJECTTEXT. Every attribute comes
	 * from the key, and the body comes from the text cached by hasNext.
	 */
	private Component getComponentObjectTexts(
			ObjectTextsExportStatus objectTextsExportStatus) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont=Container.Factory.newInstance(opts);
		ObjectTexts objectTexts=cont.addNewOBJECTTEXTS();
		ObjectText objectText=objectTexts.addNewOBJECT();
		objectText.setNAME(getObjectName(objectTextsExportStatus.getComextVirtualObjectKey()));

		// The stored type strings are converted back to the XML enums with forString.
		objectText.setTYPE(OBJTYPEtype.Enum.forString(getObjectType(objectTextsExportStatus.getComextVirtualObjectKey())));
		ObjectTextType objectTextType=objectText.addNewOBJECTTEXT();
		objectTextType.setLANG(getTextLanguage(objectTextsExportStatus.getComextVirtualObjectKey()));
		objectTextType.setTYPE(OBJECTTEXTTYPEtype.Enum.forString(getTextType(objectTextsExportStatus.getComextVirtualObjectKey())));
		objectTextType.setStringValue(objectTextsExportStatus.getTextValue());
		Component component=new Component(ObjectTexts.type.getFullJavaName(), cont);
		// Marking the status here is what makes getComponent refuse a second request for the same
		// key.
		objectTextsExportStatus.setCompletelyImported(true);
		// The component is flagged as ended, with meta both started and ended and no divided
		// parent. This delivers it as one complete piece.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}

}
