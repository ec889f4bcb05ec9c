/*
 * Loads domain definitions from XML components into the object library and extracts them back. A
 * domain key joins a name and a type; the type string "ND", "DD" or "RM" selects
 * NomenclatureDomain, DataSetDomain or RelationDomain in both directions. store computes the key,
 * gets or creates the status in the LoaderCallContext import table and passes it to batchUpdate,
 * which creates or updates the row and sets the loaded flag. For extraction, hasNext caches an
 * export status with the library id in the ExtractorCallContext, and next builds the single
 * component from it.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.DataSetDomain;
import com.alvonor.mdtedt.domain.model.NomenclatureDomain;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.RelationDomain;

import java.util.Hashtable;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.DomainExportStatus;
import lu.alvonor.metaload.dao.model.DomainStatus;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.DomainKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.Domain;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

public class DomainDao extends AbstractXXASMtedtBaseDao implements GenericDao<DomainStatus,ComextVirtualObjectKey> {

	private static final Log	log	= LogFactory.getLog(DomainDao.class);
	
	@Override
	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// In DLI mode only a warning is logged; the domain is still loaded.
		if (isMetaloadOperatingInDLIMode()) {
			log.warn("Domains are not covered by DLI");
		}
		ComextVirtualObjectKey key = getDomainKey(component);
		logLoadingMessageComponentKey(log, component,
				ComextObjectVirtualType.DOMAIN.name(),
				key.toString(), contextProvider);
		debugComponentKey(component, log);
		// A second store for a fully loaded key only logs a warning, and the domain is written
		// again.
		DomainStatus domainStatus = getObjKeyAndStatus(contextProvider).get(key);
		if (domainStatus !=null && domainStatus.isObjectCompletlyLoaded()) {
			log.warn("Object "+domainStatus + " is already loaded");
		}
		if (!Domain.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			throw new LoadMetaDataException("component not managed "+component.getKey());
		}
		Domain domain = (Domain) component.getXmlObject();
		domainStatus = getDomainStatus(domain, key, component.isEndedElement(),contextProvider);
		// update to db
		batchUpdate(domain, domainStatus,Utils.getGroupId(contextProvider));
	}

	/**
	 * The first time a key is seen this fires NODE_LOADING_STARTED, stamps the status with the
	 * database time, registers it in the import table and looks up the library object by name and
	 * type; when found, the id and exist flag are set. Later calls return the cached status
	 * without a new lookup, so its exist flag and timestamp stay as set on that first call.
	 */
	private DomainStatus getDomainStatus(Domain domain, ComextVirtualObjectKey key, boolean isLastElement,IDAOContextProvider contextProvider) throws LoadMetaDataException {
		DomainStatus domainStatus = getObjKeyAndStatus(contextProvider).get(key);
		if (domainStatus == null) {
			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			domainStatus =  new DomainStatus();
			domainStatus.setKey(key);
			domainStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			getObjKeyAndStatus(contextProvider).put(key, domainStatus);
			ObjectLibrary objectLibrary = getObjectLibrary(getName(key),getType(key));
			if (objectLibrary != null) {
				domainStatus.setObjectId(objectLibrary.getObjId());
				domainStatus.setExist(true);
			}
		}
		return domainStatus;
	}

	/**
	 * Dispatches on the key's type string; for example, type "DD" creates or updates a
	 * DataSetDomain. New objects get name, type, owner group id, visibility and last-update date.
	 * Existing ones are fetched by their stored id and get only visibility and last-update date.
	 * Any other type throws before the loaded flag is set.
	 */
	private void batchUpdate(Domain domain, DomainStatus domainStatus,Long groupId) throws LoadMetaDataException {
		if ("ND".equals(getType(domainStatus.getKey()))) {
			if (!domainStatus.isExist()) {
				// add object to db
				NomenclatureDomain nomenclatureDomain = new NomenclatureDomain(getName(domainStatus.getKey()));
				nomenclatureDomain.getObjectLibrary().setObjType(getType(domainStatus.getKey()));
				nomenclatureDomain.getObjectLibrary().setObjOwnId(groupId);
				// Visibility is stored as "Y" when VISIBLE is true and "N" otherwise, in every
				// branch.
				nomenclatureDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				nomenclatureDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				createNomenclatureDomain(nomenclatureDomain);				
			}
			else {
				NomenclatureDomain nomenclatureDomain = getNomenclatureDomain(domainStatus.getObjectId());
				nomenclatureDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				nomenclatureDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				updateNomenclatureDomain(nomenclatureDomain);
				
			}
		}
		else if ("DD".equals(getType(domainStatus.getKey()))) {
			if (!domainStatus.isExist()) {
				// add object to db
				DataSetDomain dataSetDomain = new DataSetDomain(getName(domainStatus.getKey()));
				dataSetDomain.getObjectLibrary().setObjType(getType(domainStatus.getKey()));
				dataSetDomain.getObjectLibrary().setObjOwnId(groupId);
				dataSetDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				dataSetDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				createDataSetDomain(dataSetDomain);
			}
			else {
				DataSetDomain dataSetDomain = getDataSetDomain(domainStatus.getObjectId());
				dataSetDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				dataSetDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				updateDataSetDomain(dataSetDomain);
			}
		}
		else if ("RM".equals(getType(domainStatus.getKey()))) {
			if (!domainStatus.isExist()) {
				// add object to db
				RelationDomain relationDomain = new RelationDomain(getName(domainStatus.getKey()));
				relationDomain.getObjectLibrary().setObjType(getType(domainStatus.getKey()));
				relationDomain.getObjectLibrary().setObjOwnId(groupId);
				relationDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				relationDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				createRelationDomain(relationDomain);
			}
			else {
				RelationDomain relationDomain = getRelationDomain(domainStatus.getObjectId());
				relationDomain.getObjectLibrary().setObjVisible(domain.getVISIBLE()?"Y":"N");
				relationDomain.getObjectLibrary().setObjLastUpdDt(domainStatus.getLastUpdateDt());
				updateRelationDomain(relationDomain);
			}
		}
		else {
			throw new LoadMetaDataException("Domaint type not managed yet : "+getType(domainStatus.getKey()));
		}
		// Reached only after one of the three branches has written its row.
		domainStatus.setObjectCompletlyLoaded(true);

	}

	/**
	 * NAME and TYPE come from the XML element. The string form of TYPE becomes the OBJECT_TYPE
	 * value that batchUpdate and the export code compare with "ND", "DD" and "RM".
	 */
	private ComextVirtualObjectKey getDomainKey(Component component) {
		Domain domain = (Domain) component.getXmlObject();
		return ComextVirtualObjectKey.getInstanceForDomain(domain.getNAME(),domain.getTYPE().toString());
	}

	private String getName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(DomainKeyProperties.OBJECT_NAME);
	}

	private String getType(ComextVirtualObjectKey key) {
		return key.getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
	}

	/**
	 * The provider must be a LoaderCallContext, otherwise the cast throws ClassCastException.
	 */
	private Hashtable<ComextVirtualObjectKey,DomainStatus> getObjKeyAndStatus(IDAOContextProvider contextProvider) {
		
		LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		return callContext.getDomainCallContext().getImportStatus();
	}

	/**
	 * Writes happen immediately in batchUpdate, so commit and rollback have nothing to flush or
	 * undo.
	 */
	@Override
	public void commit(IDAOContextProvider contextProvider) {
		//nothing to do
		
	}


	
	@Override
	public DomainStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndStatus(contextProvider).get(key);
	}

	/**
	 * Returns false for every key.
	 */
	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey newKey,
			IDAOContextProvider contextProvider) {
		//not applicable to domain
		return false;
	}

	@Override
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// nothing to do
		
	}

	/**
	 * The first call for a key fires NODE_EXTRACTION_STARTED, looks the object up by name and type
	 * and caches an export status holding its id. A missing object throws LoadMetaDataException
	 * rather than returning false. Later calls reuse the cached status and skip the lookup.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext extractorCallContext)
			throws LoadMetaDataException {
		DomainExportStatus domainExportStatus = extractorCallContext.getDomainCallContext().getExportStatus().get(key); 
		if (domainExportStatus == null) {
			contextHasBeenChanged(extractorCallContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}
			String objectName = getName(key);
			String objectType = getType(key);
			ObjectLibrary objectLibrary = getObjectLibrary(objectName, objectType);
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Object "+objectName+" with type "+objectType+" should exist");
			}
			domainExportStatus = new DomainExportStatus();
			domainExportStatus.setObjectId(objectLibrary.getObjId());
			domainExportStatus.setComextVirtualObjectKey(key);
			extractorCallContext.getDomainCallContext().getExportStatus().put(key, domainExportStatus);
		}
		return domainExportStatus.hasNoneImportedComponent();
	}

	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext extractorCallContext) throws LoadMetaDataException {
		// Going through hasNext also ensures the export status is in the table before the get
		// below.
		if (!hasNext(key,extractorCallContext)) {
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		}
		DomainExportStatus domainExportStatus = extractorCallContext.getDomainCallContext().getExportStatus().get(key); 
		return getComponent(domainExportStatus);
	}

	/**
	 * Yields the component only while the status is not marked completely imported; after that,
	 * any further request throws.
	 */
	private Component getComponent(DomainExportStatus domainExportStatus) throws LoadMetaDataException {
		if (!domainExportStatus.isCompletelyImported()) {
			return getComponentDomainObject(domainExportStatus);
		}
		throw new LoadMetaDataException("status not managed");
	}

	/**
	 * The type is read again from the key; for example, "ND" sets OBJTYPEtype.ND and loads a
	 * NomenclatureDomain by id. Only an exact stored "Y" converts back to VISIBLE true, so "N",
	 * null or any other value exports as false. An unknown type throws before the
	 * completely-imported flag is set, which leaves that export status unmarked.
	 */
	private Component getComponentDomainObject(DomainExportStatus domainExportStatus) throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		Domain domain = cont.addNewDOMAIN();
		String objectType = domainExportStatus.getComextVirtualObjectKey().getValueForProperty(DomainKeyProperties.OBJECT_TYPE);
		if ("DD".equals(objectType)) {
			domain.setTYPE(OBJTYPEtype.DD);
			DataSetDomain dataSetDomain =getDataSetDomain(domainExportStatus.getObjectId());
			domain.setNAME(dataSetDomain.getName());
			domain.setVISIBLE("Y".equals(dataSetDomain.getObjectLibrary().getObjVisible()));
		}
		else if ("ND".equals(objectType)) {
			domain.setTYPE(OBJTYPEtype.ND);
			NomenclatureDomain nomenclatureDomain = getNomenclatureDomain(domainExportStatus.getObjectId());
			domain.setNAME(nomenclatureDomain.getName());
			domain.setVISIBLE("Y".equals(nomenclatureDomain.getObjectLibrary().getObjVisible()));
		}
		else if ("RM".equals(objectType)) {
			domain.setTYPE(OBJTYPEtype.RM);
			RelationDomain relationDomain = getRelationDomain(domainExportStatus.getObjectId());
			domain.setNAME(relationDomain.getName());
			domain.setVISIBLE("Y".equals(relationDomain.getObjectLibrary().getObjVisible()));
		}		
		else {
			throw new LoadMetaDataException("Object type "+objectType+" not managed");
		}
		Component component = new Component(Domain.type.getFullJavaName(), cont);
		// Marking the status here is what makes a later getComponent for the same key throw.
		domainExportStatus.setCompletelyImported(true);
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}

	
}
