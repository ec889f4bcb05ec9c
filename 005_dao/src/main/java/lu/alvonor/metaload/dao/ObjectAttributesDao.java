/*
 * Imports and exports links between two library objects, where one object carries a named
 * attribute whose value is another object. On import, store builds a composite key from the XML
 * component, resolves both objects in the object library and saves one ObjectAttribute row. Its id
 * combines the attribute name, the owner's external id and the target's external id. Per-key
 * status lives in a table held by the loader call context, so it is shared across store calls for
 * the same run. On export, hasNext checks that the same objects and row exist and records an
 * export status in the extractor call context. next then turns the key back into a one-entry XML
 * component.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectAttribute;
import com.alvonor.mdtedt.domain.model.ObjectAttributeId;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.util.Hashtable;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.ObjectAttributesExportStatus;
import lu.alvonor.metaload.dao.model.ObjectAttributesStatus;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.ObjectAttributesProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.ObjectAttributeType;
import lu.alvonor.metaload.vo.ObjectAttributes;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Keeps no per-run fields of its own; every status it reads or writes sits in the call context
 * objects passed into each method.
 */
public class ObjectAttributesDao extends AbstractXXASMtedtBaseDao implements
		GenericDao<ObjectAttributesStatus, ComextVirtualObjectKey> {

	private static final Log log = LogFactory
			.getLog(ObjectAttributesDao.class);

	@Override
	public void store(Component component, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		// Checked before the key is derived, so in DLI mode the component is dropped with only a
		// warning and nothing is cached or written.
		if (isMetaloadOperatingInDLIMode()) {
			log.warn("Object Attributes are not covered by DLI");
			return;
		}

		ComextVirtualObjectKey key = getObjectAttributesKey(component);
		logLoadingMessageComponentKey(log, component,
				ComextObjectVirtualType.OBJECT_ATTRIBUTES.name(),
				key.toString(), contextProvider);
		debugComponentKey(component, log);

		ObjectAttributesStatus objectAttributesStatus;

		objectAttributesStatus = getObjKeyAndObjStatus(contextProvider)
				.get(key);
		// Only a status already marked loaded by batchUpdate is rejected; a cached status not yet
		// marked loaded passes through and is reused by getObjectAttributesStatus instead of being
		// rebuilt.
		if (objectAttributesStatus != null
				&& objectAttributesStatus.isObjectCompletlyLoaded()) {
			throw new LoadMetaDataException("Object " + objectAttributesStatus
					+ " is already loaded");
		}
		// The type match ignores case and compares against the full Java name of the generated
		// ObjectAttributes type, the same name next() puts on the components it builds.
		if (ObjectAttributes.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			ObjectAttributes objectAttributes = (ObjectAttributes) component
					.getXmlObject();
			objectAttributesStatus = getObjectAttributesStatus(
					objectAttributes, key, component.isEndedElement(),
					contextProvider);

			batchUpdate(objectAttributes, objectAttributesStatus);
		} else {
			throw new LoadMetaDataException("component not managed " + component.getKey());
		}
	}

	/**
	 * Writes the single database row for the link. The id's value is the target object's external
	 * id, copied into the status as its value by getObjectAttributesStatus.
	 */
	private void batchUpdate(ObjectAttributes objectAttributes,
			ObjectAttributesStatus objectAttributesStatus)
			throws LoadMetaDataException {

		ObjectAttribute objectAttribute = new ObjectAttribute();

		ObjectAttributeId id = new ObjectAttributeId();
		id.setName(getAttributeName(objectAttributesStatus.getKey()));
		id.setObjExternalId(objectAttributesStatus.getExternalId());
		id.setValue(objectAttributesStatus.getValue());
		objectAttribute.setId(id);

		saveOrUpdateObjectAttribute(objectAttribute);

		// Object attributes setup as completely loading only when
		// batch update is called
		objectAttributesStatus.setObjectCompletlyLoaded(true);
	}

	/**
	 * Returns the cached status for the key, or on first sight creates one. Creating it fires
	 * NODE_LOADING_STARTED, stamps it with the database time, registers it in the shared table and
	 * fills both object ids from the library.
	 */
	private ObjectAttributesStatus getObjectAttributesStatus(
			ObjectAttributes objectAttributes, ComextVirtualObjectKey key,
			boolean endedElement, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		ObjectAttributesStatus objectAttributesStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);
		if (objectAttributesStatus == null) {
			objectAttributesStatus = new ObjectAttributesStatus();
			contextHasBeenChanged(contextProvider, key,
					IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			objectAttributesStatus.setKey(key);
			objectAttributesStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			// The status is registered in the table before the two library lookups below run.
			getObjKeyAndObjStatus(contextProvider).put(key,
					objectAttributesStatus);

			// Owner object: its internal id and external id are kept, and the external id later
			// becomes the row's objExternalId.
			ObjectLibrary objectLibrary = getObjectLibrary(
					getObjectName(key), getObjectType(key));
			if (objectLibrary == null)
				throw new LoadMetaDataException(
						"Object does not exist for given name "
								+ getObjectName(key) + " and type "
								+ getObjectType(key));
			objectAttributesStatus.setObjectId(objectLibrary.getObjId());
			objectAttributesStatus.setExternalId(objectLibrary.getObjExtId());

			// Target object: its internal id is kept as the attribute object id, and its external
			// id is stored as the status value.
			objectLibrary = getObjectLibrary(
					getAttributeObjectName(key), getAttributeObjectType(key));
			if (objectLibrary == null)
				throw new LoadMetaDataException(
						"Object does not exist for given name "
								+ getAttributeObjectName(key) + " and type "
								+ getAttributeObjectType(key));
			objectAttributesStatus.setAttributeObjectId(objectLibrary.getObjId());
			objectAttributesStatus.setValue(objectLibrary.getObjExtId());

		}
		return objectAttributesStatus;
	}

	/**
	 * Reads only the first OBJECT and that object's first OBJECT ATTRIBUTE, so any further entries
	 * in the component do not affect the key. An empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private ComextVirtualObjectKey getObjectAttributesKey(Component component) {

		ObjectAttributes objectAttributes = (ObjectAttributes) component
				.getXmlObject();

		lu.alvonor.metaload.vo.ObjectAttribute object = objectAttributes.getOBJECTList().get(0);
		ObjectAttributeType attribute = object.getOBJECTATTRIBUTEList().get(0);

		String objectType = object.getTYPE().toString();
		String attributeObjectType = attribute.getOBJECTTYPE().toString();
		String objectName = object.getNAME();
		String attributeObjectName = attribute.getOBJECTNAME();
		String attributeName = attribute.getNAME();

		return ComextVirtualObjectKey.getInstanceForObjectAttributes(objectName,
				objectType, attributeName, attributeObjectName,
				attributeObjectType);

	}

	/**
	 * Casts the provider to LoaderCallContext, so this and every import path that uses it only
	 * work with that context class.
	 */
	private Hashtable<ComextVirtualObjectKey, ObjectAttributesStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {

		LoaderCallContext callContext = ((LoaderCallContext) contextProvider);
		return callContext.getObjectAttributesCallContext()
				.getImportStatus();
	}

	@Override
	public void commit(IDAOContextProvider contextProvider) {
	}

	@Override
	public ObjectAttributesStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey objectKey,
			IDAOContextProvider contextProvider) {
		return false;
	}

	@Override
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
	}

	/**
	 * The first call for a key does the existence checks and registers an export status. Later
	 * calls skip straight to the status, so the checks run once per key per call context.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {

		ObjectAttributesExportStatus objectAttributesExportStatus = callContext
				.getObjectAttributesCallContext().getExportStatus().get(key);

		if (objectAttributesExportStatus == null) {
			contextHasBeenChanged(callContext, key,
					IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);

			// The info check only avoids building the log message when that level is off.
			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}

			String objectName = getObjectName(key);
			String objectType = getObjectType(key);

			ObjectLibrary objectLibrary = getObjectLibrary(objectName,
					objectType);
			if (objectLibrary == null)
				throw new LoadMetaDataException("Object " + objectName
						+ " with type " + objectType + " should exist");
			String objectExternalId = objectLibrary.getObjExtId();

			String attributeObjectName = getAttributeObjectName(key);
			String attributeObjectType = getAttributeObjectType(key);

			ObjectLibrary attributeObjectLibrary = getObjectLibrary(
					attributeObjectName, attributeObjectType);
			if (attributeObjectLibrary == null)
				throw new LoadMetaDataException("Object " + attributeObjectName
						+ " with type " + attributeObjectType + " should exist");
			String attributeObjectExternalId = attributeObjectLibrary
					.getObjExtId();

			String attributeName = getAttributeName(key);

			// Rebuilds the same composite id that batchUpdate saves: attribute name, owner
			// external id and target external id.
			ObjectAttributeId objectAttributeId = new ObjectAttributeId();

			objectAttributeId.setName(attributeName);
			objectAttributeId.setObjExternalId(objectExternalId);
			objectAttributeId.setValue(attributeObjectExternalId);

			// The fetched row is used only to prove the link exists; the exported component is
			// built from the key, not from this row.
			ObjectAttribute objectAttribute = getObjectAttribute(objectAttributeId);
			if (objectAttribute == null)
				throw new LoadMetaDataException(
						"Object attribute does not exist for " + key.toString());

			objectAttributesExportStatus = new ObjectAttributesExportStatus();
			objectAttributesExportStatus.setComextVirtualObjectKey(key);
			callContext.getObjectAttributesCallContext()
					.getExportStatus().put(key, objectAttributesExportStatus);

		}
		return objectAttributesExportStatus.hasNoneImportedComponent();
	}

	/**
	 * These accessors read back the five properties that getInstanceForObjectAttributes put into
	 * the key. Import and export therefore agree on which part holds which name or type.
	 */
	private String getObjectName(ComextVirtualObjectKey key) {
		return key
				.getValueForProperty(ObjectAttributesProperties.OBJECT_NAME);
	}

	private String getObjectType(ComextVirtualObjectKey key) {
		return key
				.getValueForProperty(ObjectAttributesProperties.OBJECT_TYPE);
	}

	private String getAttributeName(ComextVirtualObjectKey key) {
		return key
				.getValueForProperty(ObjectAttributesProperties.ATTRIBUTE_NAME);
	}

	private String getAttributeObjectName(ComextVirtualObjectKey key) {
		return key
				.getValueForProperty(ObjectAttributesProperties.ATTRIBUTE_OBJECT_NAME);
	}

	private String getAttributeObjectType(ComextVirtualObjectKey key) {
		return key
				.getValueForProperty(ObjectAttributesProperties.ATTRIBUTE_OBJECT_TYPE);
	}

	/**
	 * Calling hasNext first means a key never seen in this context still runs the full existence
	 * checks before a component is built.
	 */
	@Override
	public Component next(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {
		if (!hasNext(key, callContext)) {
			throw new LoadMetaDataException("Object " + key.toString()
					+ " has been complety loaded");
		}
		ObjectAttributesExportStatus objectAttributesExportStatus = callContext
				.getObjectAttributesCallContext().getExportStatus().get(key);
		Component component = getComponent(objectAttributesExportStatus);
		return component;
	}

	private Component getComponent(
			ObjectAttributesExportStatus objectAttributesExportStatus)
			throws LoadMetaDataException {
		// getObjectAttribute sets this flag after building, so a second request for the same
		// status throws here rather than exporting a duplicate.
		if (objectAttributesExportStatus.isCompletelyImported()) {
			throw new LoadMetaDataException("status not managed");
		} else {
			return getObjectAttribute(objectAttributesExportStatus);
		}
	}

	/**
	 * Builds the OBJECT ATTRIBUTE component from the key alone, without
	 * reading anything from the database, and marks the export status as
	 * completely imported so that hasNext stops looping.
	 */
	private Component getObjectAttribute(
			ObjectAttributesExportStatus objectAttributesExportStatus) {
		// The container document is created with UTF-8 as its character encoding.
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");

		Container cont = Container.Factory.newInstance(opts);

		ObjectAttributes objectAttributes = cont.addNewOBJECTATTRIBUTES();

		ComextVirtualObjectKey key = objectAttributesExportStatus
				.getComextVirtualObjectKey();

		lu.alvonor.metaload.vo.ObjectAttribute objectAttribute = objectAttributes
				.addNewOBJECT();
		objectAttribute.setNAME(getObjectName(key));
		// The type string in the key came from TYPE.toString() during import, and forString maps
		// it back to the generated enum value.
		objectAttribute.setTYPE(OBJTYPEtype.Enum.forString(getObjectType(key)));

		ObjectAttributeType objectAttributeType = objectAttribute
				.addNewOBJECTATTRIBUTE();
		objectAttributeType.setNAME(getAttributeName(key));
		objectAttributeType.setOBJECTNAME(getAttributeObjectName(key));
		objectAttributeType.setOBJECTTYPE(OBJTYPEtype.Enum
				.forString(getAttributeObjectType(key)));

		Component component = new Component(
				ObjectAttributes.type.getFullJavaName(), cont);

		objectAttributesExportStatus.setCompletelyImported(true);

		// The component holds the whole link at once, so it is flagged as ended, not split across
		// a parent, and as both the start and the end of its metadata.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);

		return component;
	}
}
