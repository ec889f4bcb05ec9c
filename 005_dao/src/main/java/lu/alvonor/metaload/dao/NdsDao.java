/*
 * Loads Nds XML components into NormalisedDatasets and ObjectLibrary records, and in the other
 * direction rebuilds one Nds component from the stored records for extraction. On import, store
 * resolves the dataset key from the component or from its first partly filled parent. It then
 * creates or reuses an NdsStatus held in the loader context's import status table, merges META and
 * ATTRIBUTES into it, checks permissions, and writes through batchUpdate once a complete element
 * is available. On export, hasNext registers an NdsExportStatus in the extractor context's export
 * status table, and next builds a single ended Nds component from the stored dataset. The per-key
 * state is shared between calls only through these two context tables.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.NdsExportStatus;
import lu.alvonor.metaload.dao.model.NdsStatus;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.NdsKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSDimensions;
import lu.alvonor.metaload.vo.NDSMeta;
import lu.alvonor.metaload.vo.Nds;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Implements the generic load and extract contract for objects of type "RD" keyed by
 * ComextVirtualObjectKey; commit and rollback have empty bodies, so all database work happens
 * inside store and next.
 */
public class NdsDao extends AbstractXXASMtedtBaseDao
		implements GenericDao<NdsStatus, ComextVirtualObjectKey> {
	private static final Log log = LogFactory.getLog(NdsDao.class);

	@Override
	public void store(final Component component,
			final IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// The key is resolved first because the log message, the status lookup and any new
		// NdsStatus all depend on it.
		final ComextVirtualObjectKey key = getAncestorName(component);

		logLoadingMessageComponentKey(log, component,
				ComextObjectVirtualType.NDS.name(), "["
						+ NdsKeyProperties.RD_DATASET_NAME.name() + "=" + key
						+ "]", contextProvider);
		debugComponentKey(component, log);

		// Looked up once here only to reject an object that an earlier component in the same
		// context has already fully loaded.
		NdsStatus ndsStatus = getObjKeyAndObjStatus(contextProvider).get(key);

		// A missing status, or one not yet completely loaded, lets the component through; a fully
		// loaded object goes to the else branch and throws, so one dataset is never written twice
		// in the same context.
		if (ndsStatus == null || (!ndsStatus.isObjectCompletlyLoaded())) {
			// A whole Nds element carries META and ATTRIBUTES together, so it is written at once
			// whatever its ended flag says.
			if (Nds.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
				Nds nds = (Nds) component.getXmlObject();
				NDSMeta ndsMeta = nds.getMETA();
				// getNdsStatus returns the status already registered for this key, or creates and
				// registers it, so pieces of one dataset accumulate in one object.
				ndsStatus = getNdsStatus(ndsMeta, key, component.isEndedElement(), contextProvider);

				ndsStatus.addMeta(ndsMeta);
				ndsStatus.addDAttributes(nds.getATTRIBUTES());
				// Permissions are checked before batchUpdate, so any exception raised by a check
				// stops the load before anything is saved.
				doCheckPermission(ndsStatus, contextProvider);
				batchUpdate(ndsStatus, Utils.getGroupId(contextProvider));
				ndsStatus.setMetaElementLoaded(true);
				ndsStatus.setDataElementLoaded(true);
			} else if (NDSMeta.type.getFullJavaName().equalsIgnoreCase(
					component.getKey())) {

				NDSMeta ndsMeta = (NDSMeta) component.getXmlObject();
				ndsStatus = getNdsStatus(ndsMeta, key, component.isEndedElement(), contextProvider);

				ndsStatus.addMeta(ndsMeta);
				// A META piece that is not ended only records its data and waits for a later ended
				// piece to trigger the write.
				if (component.isEndedElement()) {
					doCheckPermission(ndsStatus, contextProvider);
					batchUpdate(ndsStatus, Utils.getGroupId(contextProvider));
					ndsStatus.setMetaElementLoaded(true);
					ndsStatus.setDataElementLoaded(true);
				}
			} else if (NDSAttributes.type.getFullJavaName().equalsIgnoreCase(
					component.getKey())) {
				NDSAttributes ndsAttributes = (NDSAttributes) component
						.getXmlObject();

				// Attributes are merged into the status that an earlier META component created for
				// the same key, so META must arrive before ATTRIBUTES.
				ndsStatus.addDAttributes(ndsAttributes);
				if (component.isEndedElement()) {
					doCheckPermission(ndsStatus, contextProvider);
					batchUpdate(ndsStatus, Utils.getGroupId(contextProvider));
					ndsStatus.setMetaElementLoaded(true);
					ndsStatus.setDataElementLoaded(true);
				}
			} else {
				// Any other component type is refused rather than ignored.
				throw new LoadMetaDataException("component not managed "
						+ component.getKey());
			}
		} else {
			throw new LoadMetaDataException("Object " + ndsStatus + " is already loaded");
		}
	}

	/**
	 * Writes the merged status as one NormalisedDatasets row. An existing dataset is first emptied
	 * of its mappings, dimensions and indicators; a new one gets a fresh row and either a reused
	 * or a new ObjectLibrary entry. In both cases the META flags, the PDS link, the validity dates
	 * and the attributes are then copied in, and everything is saved with one saveOrUpdate call.
	 */
	private void batchUpdate(final NdsStatus ndsStatus, final Long groupId) throws LoadMetaDataException {
		NormalisedDatasets normalisedDatasets = null;
		ObjectLibrary tmp = null;
		if (ndsStatus.isExist()) {
			// The clearing runs only once per status, because setObjectDeleted(true) at the end
			// makes later calls for the same status skip straight to the update.
			if(!ndsStatus.isObjectDeleted()) {
				normalisedDatasets = getNormalisedDataSet(ndsStatus.getObjectId());
				final NdsMapping ndsMapping = getAttributesMappings(normalisedDatasets);
				if (ndsMapping != null) {
					final List<DataSetInfo> dList = ndsMapping.getMappedCds();
					for (final Iterator iterator = dList.iterator(); iterator
							.hasNext(); ) {
						final DataSetInfo dataSetInfo = (DataSetInfo) iterator
								.next();
						// For each dataset mapped to this one, its persistent attribute mappings
						// to this Nds are deleted before the Nds's own attributes are removed.
						final CdsMapping mapping = getAttributesMappings(dataSetInfo.getId(), normalisedDatasets.getNdsObjId());
						final List<CdsAttributeMapping> list = mapping.getPersistentMappings();
						for (final Iterator iterator2 = list.iterator(); iterator2.hasNext(); ) {
							final CdsAttributeMapping cdsAttributeMapping = (CdsAttributeMapping) iterator2
									.next();
							deleteMapping(cdsAttributeMapping);
						}
					}
				}

				final Set<NdsAttributes> dimensions = normalisedDatasets.getDimensions();
				for (final Iterator iterator = dimensions.iterator(); iterator
						.hasNext(); ) {
					final NdsAttributes dimension = (NdsAttributes) iterator
							.next();
					normalisedDatasets.deleteDimension(dimension);
				}

				final Set<NdsAttributes> indicators = normalisedDatasets.getIndicators();
				for (final Iterator iterator = indicators.iterator(); iterator
						.hasNext(); ) {
					final NdsAttributes indicator = (NdsAttributes) iterator
							.next();
					normalisedDatasets.deleteIndicator(indicator);
				}

				// The order counter goes back to 1 and the attribute count to 0, so the dimensions
				// and indicators added below start from an empty dataset.
				normalisedDatasets.setNextDimensionOrderValue((short) 1);
				normalisedDatasets.setNdsNoAttributes((short) 0);
				ndsStatus.setObjectDeleted(true);
			}
			tmp = normalisedDatasets.getObjectLibrary();
		} else {
			normalisedDatasets = new NormalisedDatasets();
			normalisedDatasets.setName(ndsStatus.getName());
			// If the library already has an entry but no NormalisedDatasets row exists yet, that
			// entry is reused; otherwise a new one is built with the next external id for "RD",
			// storage type "O", the caller's group as owner, and the status timestamp as its
			// creation date.
			if (ndsStatus.isDatasetExistInObjectLibrary()) {
				tmp = getObjectLibrary(ndsStatus.getName(), "RD");
			} else {
				tmp = new ObjectLibrary();
				tmp.setObjName(ndsStatus.getName());
				final String objExtId = getObjectNextExternalId("RD");
				tmp.setObjExtId(objExtId);
				tmp.setObjCreaDt(ndsStatus.getLastUpdateDt());
				tmp.setObjOwnId(groupId);
				tmp.setObjType("RD");
				tmp.setObjStorageType("O");
			}

			normalisedDatasets.setNdsObjId(tmp.getObjId());
			normalisedDatasets.setObjectLibrary(tmp);
		}

		final NDSMeta meta = ndsStatus.getNds().getMETA();
		// The boolean flags are stored as MdtedtConstants.YES or NO strings, the same encoding
		// that setCdsMetaStatus compares against.
		tmp.setObjAccessibility(meta.getACCESSIBLE() ? MdtedtConstants.YES
				: MdtedtConstants.NO);
		tmp.setObjVisible(meta.getVISIBLE() ? MdtedtConstants.YES : MdtedtConstants.NO);

		normalisedDatasets
				.setNdsLoadable(meta.getLOADABLE() ? MdtedtConstants.YES : MdtedtConstants.NO);
		normalisedDatasets
				.setNdsIsMirrored(meta.getMIRRORED() ? MdtedtConstants.YES
						: MdtedtConstants.NO);
		normalisedDatasets.setNdsPdsMapping(meta.getNDSPDSMAPPING());
		normalisedDatasets.setNdsPdsDataTab(meta.getPDS());

		// The PDS reference must resolve to an existing library entry by name and type, otherwise
		// the load throws before saving.
		if (StringUtils.isNotEmpty(meta.getPDS())
				|| StringUtils.isNotEmpty(meta.getPDSTYPE().toString())) {
			final ObjectLibrary objectLibrary = getObjectLibrary(meta.getPDS(),
					meta.getPDSTYPE().toString());
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Object not found for name "
						+ meta.getPDS() + " and type "
						+ meta.getPDSTYPE().toString());
			}

			normalisedDatasets.setNdsPdsObjId(objectLibrary.getObjId());
		}

		tmp.setObjLastUpdDt(ndsStatus.getLastUpdateDt());
		// EOV becomes the reference date and BOV the start reference date, both converted to SQL
		// dates.
		tmp.setObjRefDt(Utils.convertUtilToSqlDate(ndsStatus.getNds().getMETA()
				.getEOV().getTime()));
		tmp.setObjStartRefDt(Utils.convertUtilToSqlDate(ndsStatus.getNds()
				.getMETA().getBOV().getTime()));

		Utils.setDimensions(normalisedDatasets, ndsStatus.getNds()
				.getATTRIBUTES().getDIMENSIONList(), getBeanFactory());
		Utils.setIndicators(normalisedDatasets, ndsStatus.getNds()
				.getATTRIBUTES().getINDICATORList(), getBeanFactory());

		// Single save point for both the new and the existing dataset paths.
		saveOrUpdate(normalisedDatasets);
	}

	/**
	 * Only the first call for a key builds the status. Later calls return the registered one
	 * unchanged, whatever META and ended flag they pass.
	 */
	private NdsStatus getNdsStatus(final NDSMeta ndsMeta,
			final ComextVirtualObjectKey key, final boolean endedElement,
			final IDAOContextProvider contextProvider) throws LoadMetaDataException {
		NdsStatus ndsStatus;
		ndsStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (ndsStatus == null) {
			// Listeners are told that loading of this node has started before the status is
			// registered in the table.
			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			ndsStatus = new NdsStatus();
			final String ndsName = getName(key);

			getObjKeyAndObjStatus(contextProvider).put(key, ndsStatus);
			ndsStatus.setName(ndsName);
			ndsStatus.setKey(key);
			// The database timestamp is taken once and reused by batchUpdate as both creation date
			// and last update date.
			ndsStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());

			final ObjectLibrary objectLibrary = getObjectLibrary(ndsName,
					ComextObjectVirtualType.RD.name());
			// No library entry means the dataset is new and needs create permission. An entry
			// without a NormalisedDatasets row sets only datasetExistInObjectLibrary, so
			// batchUpdate reuses that entry.
			if (objectLibrary == null) {
				ndsStatus.setExist(false);
			} else {
				ndsStatus.setDatasetExistInObjectLibrary(true);
				ndsStatus.setObjectId(objectLibrary.getObjId());
				ndsStatus.setDatasetExternalId(objectLibrary.getObjExtId());

				final NormalisedDatasets normalisedDatasets = getNormalisedDataSet(objectLibrary.getObjId());
				if (normalisedDatasets != null) {
					ndsStatus.setExist(true);

					// Change detection runs only when a stored dataset exists to compare against.
					setCdsMetaStatus(ndsMeta, ndsStatus, normalisedDatasets);
				}
			}
		}
		return ndsStatus;
	}

	/**
	 * Compares the incoming META with the stored dataset field by field and passes each result to
	 * setNdsObjectChanged in turn. Example: VISIBLE true with a stored objVisible of YES gives
	 * true != true, which is false, so that field counts as unchanged.
	 */
	private void setCdsMetaStatus(final NDSMeta ndsMeta,
			final NdsStatus ndsStatus, final NormalisedDatasets normalisedDatasets)
			throws LoadMetaDataException {
		boolean changed = Utils.hasBOVEOVChanged(ndsMeta,
				normalisedDatasets.getObjRefDt(),
				normalisedDatasets.getObjStartRefDt());
		ndsStatus.setNdsObjectChanged(changed);

		changed = (ndsMeta.getVISIBLE() != MdtedtConstants.YES
				.equals(normalisedDatasets.getObjectLibrary().getObjVisible()));
		ndsStatus.setNdsObjectChanged(changed);

		changed = (ndsMeta.getACCESSIBLE() != MdtedtConstants.YES
				.equals(normalisedDatasets.getObjectLibrary()
						.getObjAccessibility()));
		ndsStatus.setNdsObjectChanged(changed);

		changed = (ndsMeta.getATTRIBUTESNO().shortValue() != normalisedDatasets
				.getNdsNoAttributes().shortValue());
		ndsStatus.setNdsObjectChanged(changed);

		changed = (ndsMeta.getLOADABLE() != MdtedtConstants.YES
				.equals(normalisedDatasets.getNdsLoadable()));
		ndsStatus.setNdsObjectChanged(changed);
		changed = (ndsMeta.getMIRRORED() != MdtedtConstants.YES
				.equals(normalisedDatasets.getNdsIsMirrored()));
		ndsStatus.setNdsObjectChanged(changed);
		changed = (!StringUtils.equals(ndsMeta.getNDSPDSMAPPING(),
				normalisedDatasets.getNdsPdsMapping()));
		ndsStatus.setNdsObjectChanged(changed);

		// The stored PDS is read back by its id so its name and type can be compared with the PDS
		// and PDSTYPE given in META.
		final ObjectLibrary pds = getObjectLibrary(normalisedDatasets.getNdsPdsObjId());
		changed = (!StringUtils.equals(ndsMeta.getPDS(), pds.getObjName()));
		ndsStatus.setNdsObjectChanged(changed);
		changed = (!StringUtils.equals(ndsMeta.getPDSTYPE().toString(), pds.getObjType()));
		ndsStatus.setNdsObjectChanged(changed);
	}

	/**
	 * Checks meta permissions once per status and attribute permissions once. An existing object
	 * with changed meta needs alter and write permission, an unchanged existing object needs only
	 * write, and a new object needs create permission.
	 */
	private void doCheckPermission(final NdsStatus ndsStatus,
			final IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		if (ndsStatus.isExist() && ndsStatus.hasMetaChanged()
				&& !ndsStatus.isPermissionCheckedForMeta()) {
			checkAlterPermission(ndsStatus.getDatasetExternalId(),
					ndsStatus.getName(), "RD", contextProvider);
			checkWritePermission(ndsStatus.getDatasetExternalId(),
					ndsStatus.getName(), "RD", contextProvider);
			ndsStatus.setPermissionCheckedForMeta(true);
		} else if (ndsStatus.isExist() && !ndsStatus.hasMetaChanged()
				&& !ndsStatus.isPermissionCheckedForMeta()) {
			checkWritePermission(ndsStatus.getDatasetExternalId(),
					ndsStatus.getName(), "RD", contextProvider);
			ndsStatus.setPermissionCheckedForMeta(true);
		} else if (!ndsStatus.isExist() && !ndsStatus.isPermissionCheckedForMeta()) {
			checkCreatePermission(ndsStatus.getName(), "RD", contextProvider);
			ndsStatus.setPermissionCheckedForMeta(true);
		}

		// ATTRIBUTES is absent while only META has been received. The flag then stays false, so
		// the check runs again when the attributes arrive.
		if(!ndsStatus.isPermissionCheckedForAttributes() && ndsStatus.getNds().getATTRIBUTES() != null) {
			final List<NDSDimensions> dimensions = ndsStatus.getNds().getATTRIBUTES()
			.getDIMENSIONList();

			for (final NDSDimensions ndsDimensions : dimensions) {
				final String nomenclatureName = ndsDimensions.getNOMENCLATURE();
				if (StringUtils.isNotEmpty(nomenclatureName)) {
					// Each dimension's referenced nomenclature and imlist are resolved to external
					// ids and need read permission under types "NO" and "IL"; empty names are
					// skipped.
					final String nomenclatureExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForNO(nomenclatureName), contextProvider);
					checkReadPermission(nomenclatureExternalId, nomenclatureName, "NO", contextProvider);
				}

				final String imlistName = ndsDimensions.getIMLIST();
				if (StringUtils.isNotEmpty(imlistName)) {
					final String imlistExternalId = MetaloadFacade.getExternalId(getBeanFactory(), ComextVirtualObjectKey.getInstanceForIL(imlistName), contextProvider);
					checkReadPermission(imlistExternalId, imlistName, "IL", contextProvider);
				}
			}
			ndsStatus.setPermissionCheckedForAttributes(true);
		}
	}

	private ComextVirtualObjectKey getAncestorName(final Component component) {
		// The key comes from the Nds component itself or, for its sub-elements,
		// from the first partly filled parent.
		if (Nds.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			final Nds nds = (Nds) component.getXmlObject();
			return ComextVirtualObjectKey.getInstanceForNds(nds.getNAME());
		} else if (component.getPartlyFilledParents() != null
				&& !component.getPartlyFilledParents().isEmpty()) {
			// At each level only the first partly filled parent is followed.
			return getAncestorName(component.getPartlyFilledParents().iterator()
					.next());
		}

		return null;
	}

	private Hashtable<ComextVirtualObjectKey, NdsStatus> getObjKeyAndObjStatus(
			final IDAOContextProvider contextProvider) {
		// The provider must be a LoaderCallContext. Its import status table is the state that
		// store, getNdsStatus and findStatusByKey share for one load.
		final LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		return callContext.getNdsCallContext().getImportStatus();
	}

	@Override
	public void commit(final IDAOContextProvider contextProvider) {
	}

	@Override
	public NdsStatus findStatusByKey(final ComextVirtualObjectKey key,
			final IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	@Override
	public boolean isObjectNewAndParsedBefore(
			final ComextVirtualObjectKey key,
			final IDAOContextProvider contextProvider) {
		// Always reports false for Nds objects.
		return false;
	}

	@Override
	public void rollback(final IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
	}

	@Override
	public boolean hasNext(final ComextVirtualObjectKey key,
			final ExtractorCallContext callContext)
			throws LoadMetaDataException {
		// Only the first call for a key creates the export status, after confirming that an "RD"
		// library entry with that name exists. Later calls reuse it.
		NdsExportStatus ndsExportStatus = callContext.getNdsCallContext().getExportStatus().get(key);
		if (ndsExportStatus == null) {
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);

			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key.toString());
			}
			final String objectName = getName((key));
			final ObjectLibrary objectLibrary = getObjectLibrary(objectName,
					"RD");
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Object " + objectName
						+ " with type " + "RD"
						+ " should exist");
			}

			ndsExportStatus = new NdsExportStatus();
			ndsExportStatus.setObjectId(objectLibrary.getObjId());
			ndsExportStatus.setComextVirtualObjectKey(key);
			callContext.getNdsCallContext().getExportStatus().put(key, ndsExportStatus);
		}

		return ndsExportStatus.hasNoneImportedComponent();
	}

	private String getName(final ComextVirtualObjectKey key) {
		return key.getValueForProperty(NdsKeyProperties.RD_DATASET_NAME);
	}

	@Override
	public Component next(final ComextVirtualObjectKey key,
			final ExtractorCallContext callContext)
			throws LoadMetaDataException {
		
		// Because hasNext also creates the export status on first use, next works even when the
		// caller never called hasNext for this key.
		if(!hasNext(key, callContext)) {
			throw new LoadMetaDataException("Object " + key.toString() + " has been complety loaded");
		} 		
		final NdsExportStatus ndsExportStatus = callContext.getNdsCallContext().getExportStatus().get(key);
		final Component component = getComponent(ndsExportStatus);
		return component;
	}

	private Component getComponent(final NdsExportStatus ndsExportStatus)
			throws LoadMetaDataException {
		// Each dataset is exported as a single component, so once it is marked completely imported
		// any further request for it throws.
		if (!ndsExportStatus.isCompletelyImported()) {
			return getComponentNdsObject(ndsExportStatus);
		}

		throw new LoadMetaDataException("status not managed");
	}

	private Component getComponentNdsObject(final NdsExportStatus ndsExportStatus)
			throws LoadMetaDataException {
		final XmlOptions opts = new XmlOptions();
		// The container is created with UTF-8 character encoding before the NDS element is added.
		opts.setCharacterEncoding("UTF-8");
		final Container cont = Container.Factory.newInstance(opts);
		final Nds nds = cont.addNewNDS();

		final NDSAttributes ndAttributes = nds.addNewATTRIBUTES();

		final NormalisedDatasets normalisedDatasets = getNormalisedDataSet(ndsExportStatus.getObjectId());

		nds.setNAME(normalisedDatasets.getName());

		final NDSMeta meta = nds.addNewMETA();
		// The linked PDS library entry is read by its stored id, and its name and type are written
		// into META by Utils.setMeta.
		final Long pdsObjectId = ((NormalisedDatasets) normalisedDatasets)
				.getNdsPdsObjId();
		final ObjectLibrary objectLibrary = getObjectLibrary(pdsObjectId);
		final String pdsName = objectLibrary.getObjName();
		final String pdsType = objectLibrary.getObjType();
		
		Utils.setMeta(meta, normalisedDatasets, pdsName, pdsType);

		// Dimensions and indicators are both appended to the same ATTRIBUTES element, dimensions
		// first.
		Utils.setNormalizedDatasetAttributes(ndAttributes, normalisedDatasets.getDimensions(), getBeanFactory());
		Utils.setNormalizedDatasetAttributes(ndAttributes, normalisedDatasets.getIndicators(), getBeanFactory());

		final Component component = new Component(Nds.type.getFullJavaName(), cont);
		// After this flag is set, a later next for the same key ends in a LoadMetaDataException.
		ndsExportStatus.setCompletelyImported(true);
		// The component carries the whole object with META started and ended, matching the Nds
		// branch of store, which writes such a component at once.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);

		return component;
	}
}
