/*
 * Loads nomenclature objects from XML components into the database, and turns stored nomenclatures
 * back into components for export. On import, store takes one component at a time and finds its
 * nomenclature key from the component or its partly filled parents. It builds up a
 * NomenclatureStatus per key in the loader call context. When the meta element ends,
 * batchUpdateMeta writes the object row, texts, attributes and code settings; data components then
 * insert codes and attribute values into per-nomenclature storage tables. On export, hasNext and
 * next move a NomenclatureExportStatus through five stages in a fixed order: meta object,
 * descriptions, codes, attributes, data codes. rollback drops storage tables of nomenclatures
 * created during the load, and commit adds constraints to them.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.AttributeVal;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.Keys;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.NATDatatypeType;
import lu.alvonor.metaload.dao.model.NomCDFixedType;
import lu.alvonor.metaload.dao.model.NomCDFormatType;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.model.NomenclatureCodeKey;
import lu.alvonor.metaload.dao.model.NomenclatureExportStatus;
import lu.alvonor.metaload.dao.model.NomenclatureStatus;
import lu.alvonor.metaload.dao.prepared_statement.NomenclatureAttributeStorageBPSS;
import lu.alvonor.metaload.dao.prepared_statement.NomenclatureStorageCBPSS;
import lu.alvonor.metaload.dao.resultset_extractor.NomenclatureMastersExtractor;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.NOKeyProperties;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.Nomenclature;
import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureDataAttribute;
import lu.alvonor.metaload.vo.NomenclatureDataCode;
import lu.alvonor.metaload.vo.NomenclatureDataCodes;
import lu.alvonor.metaload.vo.NomenclatureMeta;
import lu.alvonor.metaload.vo.NomenclatureMetaAttribute;
import lu.alvonor.metaload.vo.NomenclatureMetaAttributes;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;
import lu.alvonor.metaload.vo.NomenclatureMetaDescription;
import lu.alvonor.metaload.vo.NomenclatureMetaDescriptions;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Handles objects of virtual type NO. Import progress is held in the status table of the
 * LoaderCallContext and export progress in the ExtractorCallContext, both passed in on each call,
 * so the instance fields hold no per-load state.
 */
public class NomenclatureDao extends AbstractXXASMtedtBaseDao implements
		INomenclatureDao {

	private static final Log log = LogFactory.getLog(NomenclatureDao.class);

	/**
	 * Picks a branch by comparing the component key, ignoring case, with the full Java name of
	 * each XML type. Only the whole-Nomenclature branch and the NomenclatureMeta branch create a
	 * status. The description, attribute, code and data branches use the status found for the key,
	 * so a meta component for the same nomenclature must have been stored earlier in the load.
	 */
	public void store(Component component, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// For a whole Nomenclature the key comes from its NAME; for any other component it comes
		// from the first partly filled parent, followed recursively.
		ComextVirtualObjectKey key = getAncestorName(component);

		NomenclatureStatus nomenclatureStatus = getObjKeyAndObjStatus(contextProvider)
				.get(key);
		// A completely loaded status means meta and data for this nomenclature already finished in
		// this load, so a further component is rejected instead of merged.
		if (nomenclatureStatus != null
				&& nomenclatureStatus.isObjectCompletlyLoaded())
			throw new LoadMetaDataException("Object " + getName(key)
					+ " is already loaded");

		// Only the first component seen for a key writes the loading message, because from then on
		// a status exists for it.
		if (nomenclatureStatus == null)
			logLoadingMessageComponentKey(log, component,
					ComextObjectVirtualType.NO.name(), "[OBJECT_NAME="
							+ getName(key) + "]", contextProvider);

		debugComponentKey(component, log);
		if (Nomenclature.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			Nomenclature nomenclature = (Nomenclature) component.getXmlObject();
			Nomenclature[] nomenclatures = new Nomenclature[] { nomenclature };
			// A complete nomenclature is handled as a one-element batch. That batch builds the
			// status, writes meta and data, and marks both elements loaded.
			batchUpdate(nomenclatures, contextProvider);
		} else if (NomenclatureMetaDescriptions.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			NomenclatureMetaDescriptions nomenclatureMetaDescriptions = (NomenclatureMetaDescriptions) component
					.getXmlObject();
			// Sets the description change flag by comparing this batch with the stored
			// descriptions of the object. The batch is then appended to the status, and
			// batchUpdateMeta writes it later.
			setNomenclatureMetaDescriptionsStatus(
					nomenclatureMetaDescriptions.getDESCRIPTIONList(),
					nomenclatureStatus);
			List<NomenclatureMetaDescription> descriptions = nomenclatureMetaDescriptions
					.getDESCRIPTIONList();
			nomenclatureStatus.getDESCRIPTIONList().addAll(descriptions);
		} else if (NomenclatureMeta.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			NomenclatureMeta nomenclatureMeta = (NomenclatureMeta) component
					.getXmlObject();
			// Meta can arrive in several parts. Each part merges its descriptions, codes and
			// attributes into the same status, and change detection runs only for the part that
			// ends the element.
			nomenclatureStatus = getNomenclatureStatus(nomenclatureMeta, key,
					component.isEndedElement(), contextProvider);
		
				// Writing waits for the ended element, so attributes and descriptions from earlier
				// partial components are already on the status when the database is written.
				if (component.isEndedElement()) {
					batchUpdateMeta(nomenclatureStatus, contextProvider);
					nomenclatureStatus.setMetaElementLoaded(true);
				}
		
		} else if (NomenclatureMetaAttributes.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			NomenclatureMetaAttributes nomenclatureMetaAttributes = (NomenclatureMetaAttributes) component
					.getXmlObject();
			List<NomenclatureMetaAttribute> attributes = nomenclatureMetaAttributes
					.getATTRIBUTEList();
			// Attributes that arrive as their own component are only queued on the status. They
			// are written when the meta element ends.
			nomenclatureStatus.getATTRIBUTEList().addAll(attributes);

		} else if (NomenclatureDataCode.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			NomenclatureDataCode nomenclatureDataCode = (NomenclatureDataCode) component
					.getXmlObject();
			NomenclatureDataCode[] codes = new NomenclatureDataCode[] { nomenclatureDataCode };
			// A single code is inserted with the storage query cached on the status by
			// batchUpdateNomenclatureStorageTable. If no data component ran before it, the cached
			// query is still empty.
			addNomenclatureDataCode(nomenclatureStatus.getObjectId(), codes,
					nomenclatureStatus.getStorageQuery(), nomenclatureStatus,
					contextProvider);
		} else if (NomenclatureData.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			NomenclatureData nomenclatureData = (NomenclatureData) component
					.getXmlObject();
			// Data that has CODES replaces the stored codes. Data without CODES only deletes the
			// existing codes and attribute values, which leaves the nomenclature with no data
			// rows.
			if (nomenclatureData != null && nomenclatureData.getCODES() != null) {
				NomenclatureDataCode[] nomenclatureDataCodes = nomenclatureData
						.getCODES().getCArray();
				batchUpdateNomenclatureStorageTable(nomenclatureDataCodes,
						nomenclatureStatus, contextProvider);
			} else {
				deleteNomenclatureDataCode(nomenclatureStatus);
				deleteNomenclatureAttributeFromStorageTable(nomenclatureStatus);
			}
			// Data can also arrive in chunks, and only the chunk that ends the element marks the
			// data element loaded.
			if (component.isEndedElement()) {
				nomenclatureStatus.setDataElementLoaded(true);
			}
		} else
			throw new LoadMetaDataException("component not managed "
					+ component.getKey());

	}

	/**
	 * Writes the nomenclature object once per load: isObjectAddOrUpdated stops repeat calls, and
	 * DLI mode skips the method. A new nomenclature is inserted and gets its object id, external
	 * id and storage table name. An existing one with unchanged validity dates and temporality
	 * only gets its last update date moved. Otherwise its validity dates, temporality and date are
	 * updated.
	 */
	private void batchUpdateObjectLibrary(
			NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()
				|| nomenclatureStatus.isObjectAddOrUpdated())
			return;
		if (!nomenclatureStatus.isExist()) {
			com.alvonor.mdtedt.domain.model.Nomenclature nomenclature = addNomenclature(
					nomenclatureStatus.getName(),
					nomenclatureStatus.getEOV(), nomenclatureStatus.getBOV(),
					nomenclatureStatus.getTemporality(),
					Utils.getGroupId(contextProvider),
					nomenclatureStatus.getCODES(),
					nomenclatureStatus.getLastUpdateDt());
			nomenclatureStatus.setObjectId(nomenclature.getNomObjId());
			nomenclatureStatus.setExternalId(nomenclature.getObjExtId());
			// The DATATYPE enum name of the codes is mapped through NATDatatypeType to the value
			// used to type the code column of the storage table.
			String datatype = NATDatatypeType.valueOf(
					nomenclatureStatus.getCODES().getDATATYPE().toString())
					.getValue();
			String nomenclatureStorageName = createNomenclatureStorageTableName(
					nomenclatureStatus.getExternalId(),
					datatype,
					nomenclatureStatus.getCODES().getSIZE().intValue(),
					!isPostponePublicSynonymCreation(contextProvider));
			nomenclatureStatus.setStorageTableName(nomenclatureStorageName);
		} else if (!nomenclatureStatus.hasNomenclatureObjectChanged()
				&& !nomenclatureStatus.hasTemporalityHasChanged()) {
			com.alvonor.mdtedt.domain.model.Nomenclature nomenclature = getNomenclature(nomenclatureStatus.getObjectId());
			nomenclature.setObjLastUpdDt(nomenclatureStatus.getLastUpdateDt());
			updateLastUpdateDate(nomenclature);
		} else {
			updateNomenclature(nomenclatureStatus.getObjectId(),
					nomenclatureStatus.getEOV(), nomenclatureStatus.getBOV(),
					nomenclatureStatus.getTemporality(),
					nomenclatureStatus.getLastUpdateDt());
		}
		nomenclatureStatus.setObjectAddOrUpdated(true);

	}

	/**
	 * Returns the status for the key, creating and registering it on the first call. Later calls
	 * only merge the new meta parts into the existing status. Change flags are computed only when
	 * isMetaLoaded is true. The permission check for an existing object is done at most once per
	 * status.
	 */
	private NomenclatureStatus getNomenclatureStatus(
			NomenclatureMeta nomenclatureMeta, ComextVirtualObjectKey key,
			boolean isMetaLoaded, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		String nomenclatureName = getName(key);
		NomenclatureStatus nomenclatureStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);

		if (nomenclatureStatus == null) {
			contextHasBeenChanged(contextProvider, key,
					IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			nomenclatureStatus = new NomenclatureStatus();
			nomenclatureStatus.setName(nomenclatureName);
			nomenclatureStatus.setKey(key);
			// One database timestamp per nomenclature. It is reused as the creation and last
			// update date of every code and attribute row written for it in this load.
			nomenclatureStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			nomenclatureStatus.setBOV(nomenclatureMeta.getBOV().getTime());
			nomenclatureStatus.setEOV(nomenclatureMeta.getEOV().getTime());
			nomenclatureStatus.setTemporality(nomenclatureMeta.getTEMPORALITY()
					.toString());
			// The status is registered before the object library lookup and the permission check,
			// so it stays in the context table even if either of them throws.
			getObjKeyAndObjStatus(contextProvider).put(key, nomenclatureStatus);

			ObjectLibrary objectLibrary = getObjectLibrary(nomenclatureName,
					"NO");
			if (objectLibrary != null) {
				nomenclatureStatus.setExist(true);
				nomenclatureStatus.setObjectId(objectLibrary.getObjId());
				nomenclatureStatus.setExternalId(objectLibrary.getObjExtId());
				// For an existing object, records whether the incoming BOV or EOV differ from the
				// stored reference dates.
				setNomenclatureObjStatus(nomenclatureMeta, nomenclatureStatus,
						objectLibrary.getObjRefDt(),
						objectLibrary.getObjStartRefDt());
			} else {

				// A new object needs create permission. Setting the flag afterwards means the
				// write and alter checks at the end of the method are not run for it.
				checkCreatePermission(nomenclatureName, "NO", contextProvider);
				nomenclatureStatus.setPermissionChecked(true);

			}

		}

		// Lists are appended across parts, while CODES is replaced by the last part that carries
		// it.
		if (nomenclatureMeta.getDESCRIPTIONS() != null
				&& nomenclatureMeta.getDESCRIPTIONS().getDESCRIPTIONList() != null)
			nomenclatureStatus.getDESCRIPTIONList().addAll(
					nomenclatureMeta.getDESCRIPTIONS().getDESCRIPTIONList());
		if (nomenclatureMeta.getCODES() != null)
			nomenclatureStatus.setCODES(nomenclatureMeta.getCODES());
		if (nomenclatureMeta.getATTRIBUTES() != null
				&& nomenclatureMeta.getATTRIBUTES().getATTRIBUTEList() != null)
			nomenclatureStatus.getATTRIBUTEList().addAll(
					nomenclatureMeta.getATTRIBUTES().getATTRIBUTEList());

		if (isMetaLoaded) {
			setNomenclatureMetaStatus(nomenclatureStatus,
					Utils.getGroupId(contextProvider), contextProvider);
		}

		// This runs after the change flags are set, because doCheckPermission asks for alter
		// permission only when the meta has changed.
		if (nomenclatureStatus.isExist()) {
			if (!nomenclatureStatus.isPermissionChecked()) {
				doCheckPermission(nomenclatureStatus, contextProvider);
				nomenclatureStatus.setPermissionChecked(true);
			}

		}
		return nomenclatureStatus;
	}

	/**
	 * The flag set here decides, in batchUpdateObjectLibrary, between a full update and a
	 * last-update-date change only.
	 */
	private void setNomenclatureObjStatus(NomenclatureMeta nomenclatureMeta,
			NomenclatureStatus nomenclatureStatus, Date refDt, Date startRefDt) {
		boolean hasBOVEOVChanged = Utils.hasBOVEOVChanged(nomenclatureMeta,
				refDt, startRefDt);
		nomenclatureStatus.setNomenclatureObjectChanged(hasBOVEOVChanged);
	}

	/**
	 * The stored nomenclature is loaded only for an existing object. For a new one it stays null,
	 * and the code and attribute helpers return before using it when isExist is false.
	 */
	private void setNomenclatureMetaStatus(
			NomenclatureStatus nomenclatureStatus, Long groupId,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		com.alvonor.mdtedt.domain.model.Nomenclature nomenclature = null;
		if (nomenclatureStatus.isExist()) {
			nomenclature = getNomenclature(nomenclatureStatus.getObjectId());
			// Converts the temporality enum name kept on the status to its stored value before
			// comparing it with the stored temporality string.
			String currentTemporality = NomTemporalityType.valueOf(
					nomenclatureStatus.getTemporality()).getValue();
			if (!StringUtils.equals(nomenclature.getNomTemporality(),
					currentTemporality)) {
				nomenclatureStatus.setTemporalityHasChanged(true);
			}
		}
		setNomenclatureMetaDescriptionsStatus(
				nomenclatureStatus.getDESCRIPTIONList(), nomenclatureStatus);
		setNomenclatureMetaCodesStatus(nomenclatureStatus.getCODES(),
				nomenclatureStatus, nomenclature, contextProvider);
		setNomenclatureMetaAttributesStatus(
				nomenclatureStatus.getATTRIBUTEList(), nomenclatureStatus,
				nomenclature, groupId);
	}

	/**
	 * An existing nomenclature always needs write permission, and also needs alter permission when
	 * its meta has changed.
	 */
	private void doCheckPermission(NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if (nomenclatureStatus.hasMetaChanged())
			checkAlterPermission(nomenclatureStatus.getExternalId(),
					nomenclatureStatus.getName(), "NO", contextProvider);
		checkWritePermission(nomenclatureStatus.getExternalId(),
				nomenclatureStatus.getName(), "NO", contextProvider);
	}

	/**
	 * Each call overwrites the description flag, so the flag reflects the last list passed in.
	 * From store that list is one incoming batch; from setNomenclatureMetaStatus it is the whole
	 * list built up so far.
	 */
	private void setNomenclatureMetaDescriptionsStatus(
			List<NomenclatureMetaDescription> nList,
			NomenclatureStatus nomenclatureStatus) {
		java.util.List<ComextDescription> list = getComextDescriptions(nomenclatureStatus
				.getObjectId());
		boolean hasMetaDescriptionsChanged = Utils.hasMetaDescriptionsChanged(
				(List) nList, list);
		nomenclatureStatus
				.setNomenclatureMetaDescriptionsChanged(hasMetaDescriptionsChanged);

		if (nomenclatureStatus.hasMetaChanged())
			log.debug("NomenclatureMeta has changed");

	}

	/**
	 * Only for an existing object: a difference in code format, padding or length sets the codes
	 * changed flag. Outside DLI mode, it also takes the storage table name from
	 * createNomenclatureStorageTableName, using the incoming datatype and size, so that later data
	 * inserts go to that table.
	 */
	private void setNomenclatureMetaCodesStatus(
			NomenclatureMetaCodes nomenclatureMetaCodes,
			NomenclatureStatus nomenclatureStatus,
			com.alvonor.mdtedt.domain.model.Nomenclature nomenclature,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		if (!nomenclatureStatus.isExist())
			return;

		String currentNomCdFormat = nomenclatureMetaCodes.getDATATYPE()
				.toString();
		// fromDbValue turns the stored column value into the enum, and the enum's name is compared
		// with the text of the incoming DATATYPE.
		if (!StringUtils.equals(currentNomCdFormat, NomCDFormatType
				.fromDbValue(nomenclature.getNomCdFormat()).name()))
			nomenclatureStatus.setNomenclatureMetaCodesChanged(true);

		String currentnomCdFixed = nomenclatureMetaCodes.getPADDING()
				.toString();
		if (!StringUtils.equals(currentnomCdFixed,
				NomCDFixedType.fromDbValue(nomenclature.getNomCdFixed())
						.name()))
			nomenclatureStatus.setNomenclatureMetaCodesChanged(true);

		// Length is compared as short values on both sides.
		if (nomenclature.getNomCdLength().shortValue() != nomenclatureMetaCodes
				.getSIZE().shortValue())
			nomenclatureStatus.setNomenclatureMetaCodesChanged(true);

		String datatype = NATDatatypeType.valueOf(currentNomCdFormat)
				.getValue();
		if (!isMetaloadOperatingInDLIMode()) {
			String nomenclatureStorageName = createNomenclatureStorageTableName(
					nomenclatureStatus.getExternalId(),
					datatype,
					nomenclatureStatus.getCODES().getSIZE().intValue(),
					!isPostponePublicSynonymCreation(contextProvider));
			nomenclatureStatus.setStorageTableName(nomenclatureStorageName);

		}
	}

	/**
	 * For a new nomenclature, every incoming attribute becomes a new attribute object. For an
	 * existing one, attributes are matched by name. Stored names missing from the input go to
	 * toDelete. Same name and same datatype goes to toUpdate. Same name with another datatype goes
	 * to toType, with its storage table cleared. Unmatched incoming names go to toAdd. Example:
	 * stored A(string), B(number), incoming A(string), B(string), C gives toUpdate=[A],
	 * toType=[B], toAdd=[C], toDelete empty. The changed flag is set, and newAttributes becomes
	 * [B, A, C].
	 */
	private void setNomenclatureMetaAttributesStatus(
			List<NomenclatureMetaAttribute> nlist,
			NomenclatureStatus nomenclatureStatus,
			com.alvonor.mdtedt.domain.model.Nomenclature nomenclature,
			Long groupId) throws LoadMetaDataException {
		if (!nomenclatureStatus.isExist()) {
			Iterator<NomenclatureMetaAttribute> iterator = nlist.iterator();
			while (iterator.hasNext()) {
				NomenclatureMetaAttribute nomenclatureMetaAttribute = iterator
						.next();
				nomenclatureStatus
						.getNewAttributes()
						.add(getNomenclatureAttribute(nomenclatureMetaAttribute,
								groupId, nomenclatureStatus.getLastUpdateDt()));
			}
			return;
		}
		// Only stored attributes whose storage table exists are remembered.
		// deleteNomenclatureAttributeFromStorageTable later issues deletes for just these.
		for (NomenclatureAttribute nomenclatureAttribute : nomenclature
				.getAttributes())
			if (tableExistsInUserTable(nomenclatureAttribute.getStorageTable()))
				nomenclatureStatus.getOldAttributesWithExistingStorageTable()
						.add(nomenclatureAttribute);

		List<NomenclatureAttribute> toAdd = new ArrayList<NomenclatureAttribute>();
		List<NomenclatureAttribute> toDelete = new ArrayList<NomenclatureAttribute>();
		List<NomenclatureAttribute> toType = new ArrayList<NomenclatureAttribute>();
		List<NomenclatureAttribute> toUpdate = new ArrayList<NomenclatureAttribute>();
		Set<NomenclatureAttribute> existings = nomenclature.getAttributes();

		// Starts with every stored attribute and removes each one that is matched by name;
		// whatever is left was dropped from the input.
		toDelete.addAll(existings);

		for (NomenclatureAttribute oldOne : existings) {
			for (NomenclatureMetaAttribute newOne : nlist) {
				if (Utils.compareObject(oldOne.getName(), newOne.getNAME())) {

					toDelete.remove(oldOne);
					String newDatatype = NATDatatypeType.valueOf(
							newOne.getDATATYPE().toString()).getValue();
					if (Utils.compareObject(oldOne.getDataType(), newDatatype))
						toUpdate.add(oldOne);
					else {
						toType.add(oldOne);
						// Clearing the storage table makes setNomenclatureAttribute below derive a
						// new table name from the new datatype.
						oldOne.setStorageTable(null);
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);
					}

					// A missing stored precision counts as zero before it is compared with the
					// incoming BigInteger; the scale check below does the same.
					if (!Utils.compareObject(
							oldOne.getPrecision() == null ? BigInteger.ZERO
									: BigInteger.valueOf(oldOne.getPrecision()
											.shortValue()), newOne
									.getPRECISION()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					if (!Utils.compareObject(
							oldOne.getScale() == null ? BigInteger.ZERO
									: BigInteger.valueOf(oldOne.getScale()
											.shortValue()), newOne.getSCALE()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					if (!Utils.compareObject(
							oldOne.getTemporality(),
							newOne.getTEMPORALITY() == null ? null
									: NomTemporalityType.valueOf(
											newOne.getTEMPORALITY().toString())
											.getValue()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					if (!Utils.compareObject(oldOne.getType(),
							newOne.getTYPE() == null ? null : newOne.getTYPE()
									.toString()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					// Default values are compared only when at least one side is non-empty, so a
					// null on one side and an empty string on the other is not a change.
					if ((StringUtils.isNotEmpty(oldOne.getDefValue()) || StringUtils
							.isNotEmpty(newOne.getDEFVALUE()))
							&& !Utils.compareObject(oldOne.getDefValue(),
									newOne.getDEFVALUE()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					if (!Utils.compareObject(oldOne.getLanguageCode(),
							newOne.getLNG()))
						nomenclatureStatus
								.setNomenclatureMetaAttributesChanged(true);

					// The stored attribute object is overwritten in place with the incoming
					// values, whether or not any change flag was set.
					setNomenclatureAttribute(oldOne, newOne,
							nomenclatureStatus.getLastUpdateDt());

				}
			}

		}

		// Second pass: any incoming name that matches no stored attribute is built as a new
		// attribute.
		for (NomenclatureMetaAttribute nomenclatureMetaAttribute : nlist) {
			boolean isNew = true;
			for (NomenclatureAttribute oldOne : existings) {
				if (Utils.compareObject(oldOne.getName(),
						nomenclatureMetaAttribute.getNAME()))
					isNew = false;
			}
			if (isNew) {
				toAdd.add(getNomenclatureAttribute(nomenclatureMetaAttribute,
						groupId, nomenclatureStatus.getLastUpdateDt()));
			}
		}
		// Adding or dropping an attribute also counts as a change, even when no matched attribute
		// differed.
		if (!toAdd.isEmpty() || !toDelete.isEmpty())
			nomenclatureStatus.setNomenclatureMetaAttributesChanged(true);
		nomenclatureStatus.getNewAttributes().addAll(toType);
		nomenclatureStatus.getNewAttributes().addAll(toUpdate);
		nomenclatureStatus.getNewAttributes().addAll(toAdd);
	}

	/**
	 * Incoming TYPE and DATATYPE are required here. The storage table is derived only when none is
	 * set. Precision, scale and temporality are copied only when given, so omitted values keep
	 * what the object already had. The default value and last update are always overwritten.
	 */
	private void setNomenclatureAttribute(
			NomenclatureAttribute nomenclatureAttribute,
			NomenclatureMetaAttribute nomenclatureMetaAttribute,
			Timestamp lastUpdateDt) throws LoadMetaDataException {
		nomenclatureAttribute.setType(nomenclatureMetaAttribute.getTYPE()
				.toString());
		nomenclatureAttribute
				.setLanguageCode(nomenclatureMetaAttribute.getLNG());
		nomenclatureAttribute.setDataType(NATDatatypeType
				.valueOf(nomenclatureMetaAttribute.getDATATYPE().toString())
				.getValue());
		if (StringUtils.isEmpty(nomenclatureAttribute.getStorageTable())) {
			String storageTable = NATDatatypeType.getStorageTableName(
					nomenclatureAttribute.getDataType(),
					nomenclatureAttribute.getName());
			nomenclatureAttribute.setStorageTable(storageTable);
		}
		if (nomenclatureMetaAttribute.getPRECISION() != null)
			nomenclatureAttribute.setPrecision(Short
					.parseShort(nomenclatureMetaAttribute.getPRECISION()
							.toString()));
		if (nomenclatureMetaAttribute.getSCALE() != null)
			nomenclatureAttribute.setScale(Short
					.parseShort(nomenclatureMetaAttribute.getSCALE().toString()));
		if (nomenclatureMetaAttribute.getTEMPORALITY() != null)
			nomenclatureAttribute.setTemporality(NomTemporalityType.valueOf(
					nomenclatureMetaAttribute.getTEMPORALITY().toString())
					.getValue());
		nomenclatureAttribute
				.setDefValue(nomenclatureMetaAttribute.getDEFVALUE());
		nomenclatureAttribute.setLastUpdate(lastUpdateDt);
	}

	/**
	 * A new attribute gets the group as owner, the load timestamp as creation date, and YES for
	 * accessibility, eligibility and default language.
	 */
	private NomenclatureAttribute getNomenclatureAttribute(
			NomenclatureMetaAttribute nomenclatureMetaAttribute, Long groupId,
			Timestamp lastUpdateDt) throws LoadMetaDataException {
		NomenclatureAttribute nomenclatureAttribute = new NomenclatureAttribute();
		nomenclatureAttribute.setName(nomenclatureMetaAttribute.getNAME());
		setNomenclatureAttribute(nomenclatureAttribute,
				nomenclatureMetaAttribute, lastUpdateDt);
		nomenclatureAttribute.setOwnerId(groupId);

		nomenclatureAttribute.setCreationDate(lastUpdateDt);
		nomenclatureAttribute.setAccessibility(MdtedtConstants.YES);
		nomenclatureAttribute.setEligible(MdtedtConstants.YES);
		nomenclatureAttribute.setDefaultLanguage(MdtedtConstants.YES);
		return nomenclatureAttribute;
	}

	/**
	 * For each whole nomenclature: builds its status with the meta treated as ended, writes the
	 * meta, then writes the codes from DATA. DATA and its CODES must be present.
	 */
	private void batchUpdate(Nomenclature[] nomenclatures,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {

		for (int i = 0; i < nomenclatures.length; i++) {
			Nomenclature nomenclature = nomenclatures[i];
			String nomenclatureName = nomenclature.getNAME();
			ComextVirtualObjectKey key = ComextVirtualObjectKey
					.getInstanceForNO(nomenclatureName);
			NomenclatureMeta meta = nomenclature.getMETA();
			NomenclatureStatus nomenclatureStatus = getNomenclatureStatus(meta,
					key, true, contextProvider);

			batchUpdateMeta(nomenclatureStatus, contextProvider);
			nomenclatureStatus.setMetaElementLoaded(true);

			batchUpdateNomenclatureStorageTable(nomenclature.getDATA()
					.getCODES().getCArray(), nomenclatureStatus,
					contextProvider);
			nomenclatureStatus.setDataElementLoaded(true);

		}
	}

	/**
	 * The order matters. The object library step gives a new nomenclature the object id and
	 * external id that the texts, attributes and codes steps use. The description and attribute
	 * lists are cleared after writing, so later partial components start from empty lists.
	 */
	private void batchUpdateMeta(NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		batchUpdateObjectLibrary(nomenclatureStatus, contextProvider);
		batchUpdateObjectTexts((List) nomenclatureStatus.getDESCRIPTIONList(),
				nomenclatureStatus);
		nomenclatureStatus.getDESCRIPTIONList().clear();
		batchUpdateNomAssoAttributes(nomenclatureStatus,
				Utils.getGroupId(contextProvider), contextProvider);
		nomenclatureStatus.getATTRIBUTEList().clear();
		addOrUpdateMetaCodes(nomenclatureStatus.getCODES(), nomenclatureStatus,
				contextProvider);
	}

	/**
	 * Texts are written for a new nomenclature. For an existing one they are written only when
	 * both the overall meta flag and the description flag are set.
	 */
	private void batchUpdateObjectTexts(
			List<? extends ComextDescription> descriptions,
			NomenclatureStatus nomenclatureStatus) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode())
			return;
		if (nomenclatureStatus.isExist()) {
			if (nomenclatureStatus.hasMetaChanged()
					&& nomenclatureStatus
							.hasNomenclatureMetaDescriptionsChanged()) {
				addOrUpdateObjectText(nomenclatureStatus.getObjectId(),
						descriptions, nomenclatureStatus);
			}
		} else {
			addOrUpdateObjectText(nomenclatureStatus.getObjectId(),
					descriptions, nomenclatureStatus);
		}
	}

	/**
	 * Runs once per load. For an existing nomenclature whose codes changed, it updates the code
	 * settings and alters the storage table to the new datatype and size. For a new one it only
	 * inserts the code settings, because its table was created in batchUpdateObjectLibrary.
	 */
	private void addOrUpdateMetaCodes(NomenclatureMetaCodes codes,
			NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()
				|| nomenclatureStatus.isMetaCodesAddOrUpdated())
			return;
		if (nomenclatureStatus.isExist()) {
			if (nomenclatureStatus.hasMetaChanged()
					&& nomenclatureStatus.hasNomenclatureMetaCodesChanged()) {
				addOrUpdateNomenclatureMetaCodes(
						nomenclatureStatus.getObjectId(), codes,
						nomenclatureStatus.getStorageTableName());
				String datatype = NATDatatypeType.valueOf(
						nomenclatureStatus.getCODES().getDATATYPE().toString())
						.getValue();
				alterNomenclatureStorageTable(
						nomenclatureStatus.getExternalId(),
						datatype,
						nomenclatureStatus.getCODES().getSIZE().intValue(),
						!isPostponePublicSynonymCreation(contextProvider));
			}
		} else {
			addOrUpdateNomenclatureMetaCodes(nomenclatureStatus.getObjectId(),
					codes, nomenclatureStatus.getStorageTableName());
		}

		nomenclatureStatus.setMetaCodesAddOrUpdated(true);
	}

	/**
	 * For an existing nomenclature, old attribute values are deleted first. Attributes that
	 * changed, or that belong to a new nomenclature, are saved through
	 * addOrUpdateNomenclatureMetaAttributes; an unchanged existing nomenclature reuses
	 * newAttributes as they are. Each attribute then gets an AttributeVal entry in natNameAndId,
	 * and a storage table from createNomenclatureAttributeStorageTable, which is then registered
	 * with its datatype.
	 */
	private void batchUpdateNomAssoAttributes(
			NomenclatureStatus nomenclatureStatus, Long groupId,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode())
			return;
		java.util.Collection<NomenclatureAttribute> set = null;
		if (nomenclatureStatus.isExist()) {
			deleteNomenclatureAttributeFromStorageTable(nomenclatureStatus);
		}
		if ((nomenclatureStatus.isExist() && nomenclatureStatus
				.hasNomenclatureMetaAttributesChanged())
				|| (!nomenclatureStatus.isExist())) {
			set = addOrUpdateNomenclatureMetaAttributes(
					nomenclatureStatus.getObjectId(), groupId,
					nomenclatureStatus.getNewAttributes());
		}
		if (nomenclatureStatus.isExist()
				&& !nomenclatureStatus.hasNomenclatureMetaAttributesChanged()) {
			set = nomenclatureStatus.getNewAttributes();
		}

		if (set != null) {
			Iterator<NomenclatureAttribute> iterator2 = set.iterator();
			while (iterator2.hasNext()) {
				NomenclatureAttribute nomenclatureAttribute = iterator2.next();
				AttributeVal attributeVal = new AttributeVal();
				attributeVal.setId(nomenclatureAttribute.getNationalIdCode());
				attributeVal.setDefaultValue(nomenclatureAttribute
						.getDefValue());
				attributeVal.setStorageTableName(nomenclatureAttribute
						.getStorageTable());
				// The placeholder table name is replaced with the attribute's storage table. For a
				// table X this gives "INSERT INTO X( NAT_ID, CODE_ID, VALUE, CREA_DT, BEGIN_VAL,
				// END_VAL)" with six parameters.
				String query = "INSERT INTO NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE( NAT_ID, CODE_ID, VALUE, CREA_DT, BEGIN_VAL, END_VAL) VALUES (?, ?, ?,  ?, ?,  ?)"
						.replace("NOMENCLATURE_ATTRIBUTE_STORAGE_TABLE",
								nomenclatureAttribute.getStorageTable());
				attributeVal.setQuery(query);
				// Keyed by attribute name. Data attributes later look up their NAT id and insert
				// query by NAME, so every data attribute name must be defined in the meta.
				nomenclatureStatus.getNatNameAndId().put(
						nomenclatureAttribute.getName(), attributeVal);
				String storageTableName = createNomenclatureAttributeStorageTable(
						nomenclatureStatus.getExternalId(),
						nomenclatureAttribute.getName(),
						nomenclatureAttribute.getDataType(),
						nomenclatureAttribute.getDefValue(),
						!isPostponePublicSynonymCreation(contextProvider));
				registerStorageTablename(storageTableName,
						nomenclatureAttribute.getDataType());
			}
		}

	}

	/**
	 * Deletes the existing codes, which happens at most once per load because of the flag on the
	 * status. It then builds the code INSERT, caches it on the status and inserts the codes.
	 */
	private void batchUpdateNomenclatureStorageTable(
			NomenclatureDataCode[] codes, NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode())
			return;
		if (nomenclatureStatus.isExist()) {
			deleteNomenclatureDataCode(nomenclatureStatus);
		}
		if (StringUtils.isEmpty(nomenclatureStatus.getStorageQuery())) {
			// Five parameters: object id, code, creation date, begin and end of validity.
			String storageQuery = "INSERT INTO NOMENCLATURE_STORAGE_TABLE(INC_NOM_OBJ_ID,INC_CD,INC_CREA_DT,INC_BEGIN_VAL,INC_END_VAL) VALUES(?,?,?,?,?)"
					.replace("NOMENCLATURE_STORAGE_TABLE",
							nomenclatureStatus.getStorageTableName());
			nomenclatureStatus.setStorageQuery(storageQuery);
		}
		addNomenclatureDataCode(nomenclatureStatus.getObjectId(), codes,
				nomenclatureStatus.getStorageQuery(), nomenclatureStatus,
				contextProvider);
	}

	/**
	 * Two phases. First the codes are inserted in one batch through NomenclatureStorageCBPSS,
	 * after duplicates are removed. Then attribute values are handled for every code in the array
	 * passed in. The phases must run in this order, because each attribute insert needs the INC_ID
	 * of a code row that already exists.
	 */
	private void addNomenclatureDataCode(long parentId,
			NomenclatureDataCode[] codes, String nomenclatureStorageQuery,
			NomenclatureStatus nomenclatureStatus,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		NomenclatureDataCode[] unikCodes = getUnikCodes(codes,
				nomenclatureStatus);
		NomenclatureStorageCBPSS pss = new NomenclatureStorageCBPSS(unikCodes,
				parentId, nomenclatureStatus,
				nomenclatureStatus.getLastUpdateDt());
		getXXASJdbcTemplate().batchUpdate(nomenclatureStorageQuery, pss);
		NomenclatureAttributeStorageBPSS ps = new NomenclatureAttributeStorageBPSS(
				contextProvider, getDatabaseCurrentTimestamp());
		for (int i = 0; i < codes.length; i++) {
			NomenclatureDataCode nomenclatureDataCode = codes[i];
			addNomenclatureDataAttribute(nomenclatureStatus, ps,
					nomenclatureDataCode, contextProvider);
		}

	}

	// Keeps only the codes (code + begin date) not yet seen for this nomenclature
	private NomenclatureDataCode[] getUnikCodes(NomenclatureDataCode[] codes,
			NomenclatureStatus nomenclatureStatus) {
		ArrayList<NomenclatureDataCode> codesList = new ArrayList<NomenclatureDataCode>();

		for (int i = 0; i < codes.length; i++) {
			NomenclatureDataCode code = codes[i];
			// The key is the code text plus its begin date in milliseconds. The key list lives on
			// the status, so duplicates across components are dropped too. Example: ("01", d1),
			// ("01", d1), ("01", d2) keeps the first and the third.
			NomenclatureCodeKey nck = new NomenclatureCodeKey(
					codes[i].getC(), codes[i].getB()
							.getTime());
			if (!nomenclatureStatus.getNomenclatureCodeKeyList().contains(nck)) {
				codesList.add(codes[i]);
				nomenclatureStatus.getNomenclatureCodeKeyList().add(nck);
			}
		}
		return codesList.toArray(new NomenclatureDataCode[codesList.size()]);
	}

	private void addNomenclatureDataAttribute(
			NomenclatureStatus nomenclatureStatus,
			NomenclatureAttributeStorageBPSS ps,
			NomenclatureDataCode nomenclatureDataCode,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// Finds the code row by code and begin date, and throws if it is missing. Only attributes
		// that have non-empty text or a BINID are inserted, each in its own batch call with the
		// query for that attribute's storage table.
		NomenclatureDataAttribute[] nomenclatureDataAttributes = nomenclatureDataCode
				.getATTRIBUTEArray();

		Long codeId = getIncId(nomenclatureDataCode.getC(),
				nomenclatureStatus.getKey(), nomenclatureDataCode.getB()
						.getTime(), contextProvider);
		ps.setParentId(codeId);

		for (int j = 0; j < nomenclatureDataAttributes.length; j++) {
			NomenclatureDataAttribute nomenclatureDataAttribute = nomenclatureDataAttributes[j];
			if (StringUtils.isNotEmpty(nomenclatureDataAttribute
					.getStringValue())
					|| nomenclatureDataAttribute.getBINID() != null) {
				ps.setDataA(nomenclatureDataAttribute);
				Long natId = getNatId(nomenclatureDataAttribute.getNAME(),
						nomenclatureStatus);
				ps.setNatId(natId);
				String nomenclatureAttributeStorageQuery = getNomenclatureAttributeStorageQuery(
						nomenclatureStatus,
						nomenclatureDataAttribute.getNAME());
				getXXASJdbcTemplate().batchUpdate(
						nomenclatureAttributeStorageQuery, ps);
			}
		}
	}

	/**
	 * Reads the NAT id that batchUpdateNomAssoAttributes stored under the attribute name.
	 */
	private Long getNatId(String name, NomenclatureStatus nomenclatureStatus) {
		Hashtable<String, AttributeVal> nHashtable = nomenclatureStatus
				.getNatNameAndId();
		AttributeVal attributeVal = nHashtable.get(name);
		Long natId = attributeVal.getId();
		return natId;
	}

	/**
	 * Follows the first partly filled parent until it reaches a whole Nomenclature component, then
	 * builds the NO key from its NAME. The components made by next always carry such a parent.
	 */
	private ComextVirtualObjectKey getAncestorName(Component component)
			throws LoadMetaDataException {

		if (Nomenclature.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			Nomenclature nomenclature = (Nomenclature) component.getXmlObject();
			return ComextVirtualObjectKey
					.getInstanceForNO(nomenclature.getNAME());
		} else if (component.getPartlyFilledParents() != null
				&& !component.getPartlyFilledParents().isEmpty())
			return getAncestorName(component.getPartlyFilledParents()
					.iterator().next());
		else
			throw new LoadMetaDataException(
					"Parent componaent is not partly filled, so is not identified, in that component cannot be attached");

	}

	private String getNomenclatureAttributeStorageQuery(
			NomenclatureStatus nomenclatureStatus,
			String nomenclatureAttributeName) throws LoadMetaDataException {
		// The query comes from the entry added in batchUpdateNomAssoAttributes; an empty query
		// raises an error that names the attribute.
		String query = nomenclatureStatus.getNatNameAndId()
				.get(nomenclatureAttributeName).getQuery();
		if (StringUtils.isEmpty(query))
			throw new LoadMetaDataException("Attribute "
					+ nomenclatureAttributeName + " has to be defined in meta ");
		return query;
	}

	/**
	 * Looks up by code only and returns the INC_ID of the first row, or null when there is none.
	 * The table name comes from the status or, failing that, from the masters table.
	 */
	public Long getIncId(String nomenclatureCode, ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		final String nomenclatureStorageTable = getStorageTableName(key,
				contextProvider);
		Object[] args = new Object[] { nomenclatureCode };
		Long result = (Long) getJdbcTemplate().query(
				"SELECT INC_ID FROM " + nomenclatureStorageTable
						+ " WHERE INC_CD = ? ", args,
				new ResultSetExtractor() {
					public Object extractData(ResultSet resultSet)
							throws SQLException, DataAccessException {
						Long tagId = null;
						if (resultSet.next()) {
							tagId = Long.valueOf(resultSet.getLong(1));
							return tagId;
						}
						return null;
					}
				});
		return result;
	}

	/**
	 * Looks up by code and begin date, with the date turned into an SQL date for the parameter.
	 * Unlike the code-only form, it throws when no row matches.
	 */
	public Long getIncId(final String code, ComextVirtualObjectKey key,
			Date codeBOV, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		final String nomenclatureStorageTable = getStorageTableName(key,
				contextProvider);
		Object[] args = new Object[] { code, Utils.convertUtilToSqlDate(codeBOV) };
		Long incCdId = (Long) getJdbcTemplate().query(
				"SELECT INC_ID FROM " + nomenclatureStorageTable
						+ " WHERE INC_CD = ? AND INC_BEGIN_VAL = ?", args,
				new ResultSetExtractor() {
					public Object extractData(ResultSet resultSet)
							throws SQLException, DataAccessException {
						Long incCdId = null;
						if (resultSet.next()) {
							incCdId = Long.valueOf(resultSet.getLong(1));
							return incCdId;
						}
						return null;
					}
				});
		if (incCdId == null)
			throw new LoadMetaDataException("Nomenclature code <" + code
					+ "> should exist and begin <" + codeBOV.toString()
					+ " for nomenclature <" + getName(key) + ">");
		return incCdId;
	}

	/**
	 * Runs at most once per status because of the flag, and only when the storage table exists. It
	 * removes every code row of this object, with the object id added to the SQL as a number.
	 */
	private void deleteNomenclatureDataCode(NomenclatureStatus nomenclatureStatus)
			throws LoadMetaDataException {
		if (nomenclatureStatus.isDataCodesDeleted())
			return;
		if (tableExistsInUserTable(nomenclatureStatus.getStorageTableName())) {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("DELETE FROM ");
			stringBuffer.append(nomenclatureStatus.getStorageTableName());
			stringBuffer.append(" WHERE ");
			stringBuffer.append("INC_NOM_OBJ_ID");
			stringBuffer.append("=");
			stringBuffer.append(nomenclatureStatus.getObjectId());
			this.getJdbcTemplate().update(stringBuffer.toString());
		}
		nomenclatureStatus.setDataCodesDeleted(true);
	}

	/**
	 * Builds one DELETE per remembered old attribute whose table still exists, filtering on its
	 * NAT id. The buffer is emptied after each statement. The statements run as one JDBC batch
	 * only when there is at least one. There is no done-flag, so each call issues the deletes
	 * again.
	 */
	private void deleteNomenclatureAttributeFromStorageTable(
			NomenclatureStatus nomenclatureStatus) throws LoadMetaDataException {
		List<String> sqlList = new ArrayList<String>();
		int i = 0;
		StringBuffer stringBuffer = new StringBuffer();
		Iterator iterator2 = nomenclatureStatus
				.getOldAttributesWithExistingStorageTable().iterator();
		while (iterator2.hasNext()) {
			NomenclatureAttribute nomenclatureAttribute = (NomenclatureAttribute) iterator2
					.next();
			String attributeStorageTableName = nomenclatureAttribute
					.getStorageTable();
			if (tableExistsInUserTable(attributeStorageTableName)) {
				stringBuffer.append("DELETE FROM ");
				stringBuffer.append(attributeStorageTableName);
				stringBuffer.append(" WHERE ");
				stringBuffer.append("NAT_ID");
				stringBuffer.append(" = ");
				stringBuffer.append(nomenclatureAttribute.getNationalIdCode());
				sqlList.add(stringBuffer.toString());
				stringBuffer.delete(0, stringBuffer.length());
			}

		}
		if (sqlList.size() != 0) {
			String[] sql = (String[]) sqlList.toArray(new String[sqlList.size()]);
			getJdbcTemplate().batchUpdate(sql);
		}
	}

	/**
	 * Prefers the id on the load status, which is set for a nomenclature created in this load,
	 * then falls back to the object library, and throws if neither has it.
	 */
	public String getExternalId(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		NomenclatureStatus nomenclatureStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);
		if (nomenclatureStatus != null)
			return nomenclatureStatus.getExternalId();
		String name = getName(key);
		ObjectLibrary objectLibrary = getObjectLibrary(name, "NO");
		if (objectLibrary != null)
			return objectLibrary.getObjExtId();
		else
			throw new LoadMetaDataException(
					"Unable to get external Id for nomenclature " + name);
	}

	/**
	 * The provider must be a LoaderCallContext. The returned Hashtable is the single status table
	 * shared by all import methods during a load.
	 */
	private Hashtable<ComextVirtualObjectKey, NomenclatureStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {
		LoaderCallContext loaderCallContext = (LoaderCallContext) contextProvider;
		return loaderCallContext.getNomenclatureCallContext().getImportStatus();
	}

	/**
	 * Same lookup order as getExternalId, but returns null instead of throwing when the object is
	 * unknown.
	 */
	public Long getId(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		NomenclatureStatus nomenclatureStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);
		if (nomenclatureStatus != null)
			return nomenclatureStatus.getObjectId();
		ObjectLibrary objectLibrary = getObjectLibrary(getName(key), "NO");
		if (objectLibrary != null)
			return objectLibrary.getObjId();
		return null;
	}

	public String getStorageTableName(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// With a null provider the status table is skipped and the name is read from the database.
		if (contextProvider != null) {
			NomenclatureStatus nomenclatureStatus = getObjKeyAndObjStatus(
					contextProvider).get(key);
			if (nomenclatureStatus != null) {
				return nomenclatureStatus.getStorageTableName();
			}
		}
		return getStorageTableNameFromNomenclatureMaster(getName(key));
	}

	private String getStorageTableNameFromNomenclatureMaster(
			String nomenclatureName) throws LoadMetaDataException {
		Object[] args = new Object[] { nomenclatureName };
		// Joins the masters with the object library by name and type NO. The extractor returns a
		// map, and its STORAGE_TABLE entry is the result.
		HashMap<Keys, Object> maps = (HashMap<Keys, Object>) getJdbcTemplate()
				.query("SELECT NOM_CD_FORMAT,NOM_CD_LENGTH,NOM_CD_FIXED,NOM_STORAGE_TAB"
						+ " FROM NOMENCLATURE_MASTERS,OBJECT_LIBRARY"
						+ " WHERE NOM_OBJ_ID = OBJ_ID"
						+ " AND OBJ_NAME = ? AND OBJ_TYPE = 'NO'", args,
						new NomenclatureMastersExtractor());

		if (maps != null && !maps.isEmpty())
			return (String) maps.get(Keys.STORAGE_TABLE);
		else
			throw new LoadMetaDataException(
					"Unable to get storage table for nomenclature "
							+ nomenclatureName);
	}

	public NomenclatureStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * True only when this load has a status for the key and the object did not exist before the
	 * load.
	 */
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {

		Hashtable<ComextVirtualObjectKey, NomenclatureStatus> objKeyAndObjStatus = getObjKeyAndObjStatus(contextProvider);
		if (objKeyAndObjStatus == null || objKeyAndObjStatus.isEmpty())
			return false;
		NomenclatureStatus objStatus = objKeyAndObjStatus.get(key);
		if (objStatus == null)
			return false;
		return !objStatus.isExist();
	}

	/**
	 * Drops storage tables only for nomenclatures created in this load that have a table name.
	 * Tables of nomenclatures that already existed are left alone.
	 */
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		Iterator<NomenclatureStatus> iterator = getObjKeyAndObjStatus(
				contextProvider).values().iterator();
		while (iterator.hasNext()) {
			NomenclatureStatus status = (NomenclatureStatus) iterator.next();
			if ((!status.isExist())
					&& StringUtils.isNotEmpty(status.getStorageTableName()))
				dropTableInAllTables(status.getStorageTableName());
		}
	}

	/**
	 * Adds constraints only to storage tables of nomenclatures created in this load that have an
	 * external id.
	 */
	private void addConstraintsToCreatedTables(
			IDAOContextProvider contextProvider) throws LoadMetaDataException {
		Iterator<NomenclatureStatus> iterator = getObjKeyAndObjStatus(
				contextProvider).values().iterator();
		while (iterator.hasNext()) {
			NomenclatureStatus status = (NomenclatureStatus) iterator.next();
			if ((!status.isExist())
					&& StringUtils.isNotEmpty(status.getExternalId()))
				addConstraintToNomenclatureStorageTable(status.getExternalId());
		}

	}

	/**
	 * A failure is logged as a warning and not rethrown. The first failure also ends the loop, so
	 * later statuses get no constraint.
	 */
	public void commit(IDAOContextProvider contextProvider) {
		try {
			addConstraintsToCreatedTables(contextProvider);
		} catch (LoadMetaDataException e) {
			log.warn(e.getMessage());
		}

	}

	/**
	 * On the first call for a key: fires NODE_EXTRACTION_STARTED, logs, checks that the object
	 * exists for its virtual type, and registers a new export status. Every call returns whether
	 * any export stage is still pending.
	 */
	public boolean hasNext(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {
		NomenclatureExportStatus nomenclatureExportStatus = callContext
				.getNomenclatureCallContext().getExportStatus().get(key);

		if (nomenclatureExportStatus == null) {
			contextHasBeenChanged(callContext, key,
					IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled())
				logExtractingMessageComponentKey(log, key.toString());
			nomenclatureExportStatus = new NomenclatureExportStatus();
			String nomenclatureName = getName(key);
			ObjectLibrary objectLibrary = getObjectLibrary(nomenclatureName,
					key.getVirtualType().name());
			if (objectLibrary == null)
				throw new LoadMetaDataException("Object " + nomenclatureName
						+ " with type " + key.getVirtualType().name()
						+ " should exist");
			nomenclatureExportStatus.setObjectId(objectLibrary.getObjId());
			callContext.getNomenclatureCallContext().getExportStatus()
					.put(key, nomenclatureExportStatus);
		}
		return nomenclatureExportStatus.hasNoneImportedComponent();
	}

	private String getName(ComextVirtualObjectKey comextVirtualObjectKey) {
		return (String) comextVirtualObjectKey
				.getValueForProperty(NOKeyProperties.OBJECT_NAME);
	}

	/**
	 * Must be called only while hasNext is true. The returned component gets a parent Nomenclature
	 * that carries the name, so that getAncestorName can resolve the key when the component is
	 * imported.
	 */
	public Component next(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {
		if (!hasNext(key, callContext))
			throw new LoadMetaDataException("Object " + key.toString()
					+ " has been complety loaded");
		NomenclatureExportStatus nomenclatureExportStatus = callContext
				.getNomenclatureCallContext().getExportStatus().get(key);
		Component component = getComponent(nomenclatureExportStatus,
				callContext.getFileLocation(),
				callContext.getBinaryFileNamePrefix());
		setPartlyFilledParents(component, key);
		return component;
	}

	/**
	 * The parent holds only NAME, under the Nomenclature type name that store and getAncestorName
	 * check for.
	 */
	private void setPartlyFilledParents(Component component,
			ComextVirtualObjectKey key) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Nomenclature nomenclature = Nomenclature.Factory.newInstance(opts);

		nomenclature.setNAME(key.getValueForProperty(NOKeyProperties.OBJECT_NAME));
		Component parent = new Component(Nomenclature.type.getFullJavaName(),
				nomenclature);
		Collection<Component> partlyFilledParents = new ArrayList<Component>();
		partlyFilledParents.add(parent);

		component.setPartlyFilledParents(partlyFilledParents);
	}

	/**
	 * The stages always come in the same order. A stage is passed only once its flag is set, and
	 * the reading stages may return several components before they set it.
	 */
	private Component getComponent(
			NomenclatureExportStatus nomenclatureExportStatus,
			String fileLocation, String binaryFileNamePrefix)
			throws LoadMetaDataException {
		if (!nomenclatureExportStatus.isMetaObjectImported())
			return getComponentMetaObject(nomenclatureExportStatus);
		if (!nomenclatureExportStatus.isMetaDescriptionsImported())
			return getComponentMetaDescriptions(nomenclatureExportStatus);
		if (!nomenclatureExportStatus.isMetaCodesImported())
			return getComponentMetaCodes(nomenclatureExportStatus);
		if (!nomenclatureExportStatus.isMetaAttributesImported())
			return getComponentMetaAttributes(nomenclatureExportStatus);
		if (!nomenclatureExportStatus.isDataCodesImported())
			return getComponentDataCodes(nomenclatureExportStatus, fileLocation,
					binaryFileNamePrefix);
		throw new LoadMetaDataException("status not manged");
	}

	/**
	 * The first call opens the result set if the storage table exists and has rows; otherwise it
	 * marks the data empty. Each call reads up to the batch reading limit into the codes element.
	 * When all rows are read, it closes the statement, sets both data flags and ends the element.
	 * With an empty or missing table, isAllDataRead stays true, so a single empty component
	 * finishes the export.
	 */
	private Component getComponentDataCodes(
			NomenclatureExportStatus nomenclatureExportStatus,
			String fileLocation, String binaryFileNamePrefix)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		NomenclatureData nomenclatureData = NomenclatureData.Factory
				.newInstance(opts);
		NomenclatureDataCodes nomenclatureDataCodes = nomenclatureData
				.addNewCODES();
		Component component = new Component(
				NomenclatureDataCodes.type.getFullJavaName(),
				nomenclatureDataCodes);
		// The table exists and empty flags used here were set by getComponentMetaCodes, which
		// always runs at an earlier stage.
		if (nomenclatureExportStatus.getDataCodeAndAttributesRs() == null) {
			if (nomenclatureExportStatus.isStorageTableExist()
					&& !nomenclatureExportStatus.isStorageTableEmpty())
				nomenclatureExportStatus
						.setDataCodeAndAttributesRs(getDataCodeAndAttributesRs(nomenclatureExportStatus));
			else
				component.setEmptyData(true);
			component.setDataStarted(true);
		}
		boolean isAllDataRead = true;
		if (nomenclatureExportStatus.isStorageTableExist()
				&& !nomenclatureExportStatus.isStorageTableEmpty())
			try {
				isAllDataRead = Utils.readNomenclatureDataCodeAndAttributes(
						nomenclatureData, nomenclatureExportStatus,
						nomenclatureExportStatus.getDataCodeAndAttributesRs(),
						getBatchReadingLimit(),fileLocation,binaryFileNamePrefix);
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}
		if (isAllDataRead) {
			closePreparedStatement(nomenclatureExportStatus
					.getDataCodeAndAttributesPs());
			nomenclatureExportStatus.setDataCodesImported(true);
			nomenclatureExportStatus.setDataAllImported(true);
			component.setIsEndedElement(true);
			component.setDataEnded(true);
		} else
			component.setIsEndedElement(false);

		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Returns attribute batches of at most the batch reading limit. metaAllImported and the
	 * meta-ended flag are set only on the last batch, which also closes the statement.
	 */
	private Component getComponentMetaAttributes(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		NomenclatureMeta nomenclatureMeta = NomenclatureMeta.Factory
				.newInstance(opts);
		NomenclatureMetaAttributes nomenclatureMetaAttributes = nomenclatureMeta
				.addNewATTRIBUTES();
		Component component = new Component(
				NomenclatureMetaAttributes.type.getFullJavaName(),
				nomenclatureMeta);

		// The result set is opened once and kept on the export status, so the following calls
		// continue from where the last one stopped.
		if (nomenclatureExportStatus.getMetaAttributesRs() == null) {
			nomenclatureExportStatus
					.setMetaAttributesRs(getMetaAttributesRs(nomenclatureExportStatus));
		}
		try {
			boolean isAllMetaAttributesRead = Utils
					.readNomenclatureMetaAttributes(nomenclatureMetaAttributes,
							nomenclatureExportStatus.getMetaAttributesRs(),
							getBatchReadingLimit());
			if (isAllMetaAttributesRead) {
				nomenclatureExportStatus.setMetaAttributesImported(true);
				nomenclatureExportStatus.setMetaAllImported(true);
				component.setIsEndedElement(true);
				component.setMetaStarted(true);
				component.setMetaEnded(true);
				closePreparedStatement(nomenclatureExportStatus
						.getMetaAttributesPs());
			} else {
				component.setIsEndedElement(false);
				component.setMetaEnded(false);
			}
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}

		component.setDividedFirstParent(false);

		return component;
	}

	private ResultSet getMetaAttributesRs(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {

		try {
			// The connection is taken from the data source directly rather than through a template
			// callback, and the statement is kept on the status so that it can be closed once
			// reading ends.
			PreparedStatement preparedStatement = getJdbcTemplate()
					.getDataSource()
					.getConnection()
					.prepareStatement(
							"SELECT NAT_NAME, NAT_TYPE, NAT_LANGUAGE, NAT_DATATYPE, "
									+ "NAT_PRECISION, NAT_TEMPORALITY, NAT_SCALE, NAT_DEF_VALUE "
									+ "FROM NOMASSO_ATTRIBUTES"
									+ " WHERE NAT_NOMASSO_ID = ?");

			preparedStatement
					.setLong(1, nomenclatureExportStatus.getObjectId());
			nomenclatureExportStatus.setMetaAttributesPs(preparedStatement);
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	private ResultSet getDataCodeAndAttributesRs(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		try {
			// The query is built from the attributes collected by
			// setNomenclatureAttributeAndStorageTablename; its only parameter is the object id.
			PreparedStatement preparedStatement = getJdbcTemplate()
					.getDataSource()
					.getConnection()
					.prepareStatement(
							getSQLQueryForCodeAndAttribute(nomenclatureExportStatus));
			preparedStatement
					.setLong(1, nomenclatureExportStatus.getObjectId());
			nomenclatureExportStatus
					.setDataCodeAndAttributesPs(preparedStatement);
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Emits one ended component with the code format, padding and length. It also records the
	 * storage table state and the attribute map that the data stage needs, so it must run before
	 * that stage.
	 */
	private Component getComponentMetaCodes(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");

		NomenclatureMetaCodes nomenclatureMetaCodes = NomenclatureMetaCodes.Factory
				.newInstance(opts);
		Component component = new Component(
				NomenclatureMetaCodes.type.getFullJavaName(),
				nomenclatureMetaCodes);

		com.alvonor.mdtedt.domain.model.Nomenclature nomenclature = getNomenclature(nomenclatureExportStatus
				.getObjectId());

		setNomenclatureAttributeAndStorageTablename(nomenclature,
				nomenclatureExportStatus);

		Utils.setNomenclatureMetaCodes(nomenclature.getNomCdFixed(),
				nomenclature.getNomCdFormat(), nomenclature.getNomCdLength(),
				nomenclatureMetaCodes);

		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		nomenclatureExportStatus.setMetaCodesImported(true);
		return component;
	}

	/**
	 * Opens the description statement on the first call, then returns batches up to the reading
	 * limit until all descriptions are read.
	 */
	private Component getComponentMetaDescriptions(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		NomenclatureMeta nomenclatureMeta = NomenclatureMeta.Factory
				.newInstance(opts);
		NomenclatureMetaDescriptions nomenclatureMetaDescriptions = nomenclatureMeta
				.addNewDESCRIPTIONS();
		Component component = new Component(
				NomenclatureMetaDescriptions.type.getFullJavaName(),
				nomenclatureMeta);
		if (nomenclatureExportStatus.getMetaDescriptionRs() == null) {
			PreparedStatement preparedStatement = getMetaDescriptionPs(nomenclatureExportStatus
					.getObjectId());
			nomenclatureExportStatus.setMetaDescriptionPs(preparedStatement);
			nomenclatureExportStatus
					.setMetaDescriptionRs(getMetaDescriptionRs(preparedStatement));
		}

		try {
			boolean isAllDescriptionsRead = Utils
					.readNomenclatureMetaDescriptions(
							nomenclatureMetaDescriptions,
							nomenclatureExportStatus.getMetaDescriptionRs(),
							getBatchReadingLimit());
			if (isAllDescriptionsRead) {
				nomenclatureExportStatus.setMetaDescriptionsImported(true);
				component.setMetaStarted(true);
				component.setIsEndedElement(true);
				closePreparedStatement(nomenclatureExportStatus
						.getMetaDescriptionPs());
			} else
				component.setIsEndedElement(false);
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Emits BOV and EOV from the object's start and reference dates, together with its
	 * temporality. It leaves the element not ended, so the later meta stages belong to the same
	 * meta element.
	 */
	private Component getComponentMetaObject(
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");

		NomenclatureMeta nomenclatureMeta = NomenclatureMeta.Factory
				.newInstance(opts);
		com.alvonor.mdtedt.domain.model.Nomenclature nomenclature = getNomenclature(nomenclatureExportStatus
				.getObjectId());
		Utils.setNomenclatureMeta(nomenclature.getObjectLibrary()
				.getObjStartRefDt(), nomenclature.getObjectLibrary()
				.getObjRefDt(), nomenclature.getNomTemporality(),
				nomenclatureMeta);

		Component component = new Component(NomenclatureMeta.type
				.getFullJavaName(), nomenclatureMeta);
		component.setIsEndedElement(false);
		component.setDividedFirstParent(false);
		nomenclatureExportStatus.setMetaObjectImported(true);
		component.setMetaStarted(true);
		return component;
	}

	/**
	 * The table is empty exactly when its row count is 0. Only attributes whose storage table
	 * exists are put in the map, keyed by national id code, so the data query joins only tables
	 * that exist.
	 */
	private void setNomenclatureAttributeAndStorageTablename(
			com.alvonor.mdtedt.domain.model.Nomenclature nomenclature,
			NomenclatureExportStatus nomenclatureExportStatus)
			throws LoadMetaDataException {
		nomenclatureExportStatus
				.setStorageTablename(nomenclature.getNomStorageTab());
		nomenclatureExportStatus
				.setStorageTableExist(tableExistsInUserTable(nomenclatureExportStatus
						.getStorageTablename()));
		if (nomenclatureExportStatus.isStorageTableExist()) {
			long count = getTableRowCount(nomenclatureExportStatus
					.getStorageTablename());
			nomenclatureExportStatus.setStorageTableEmpty(count == 0);
		}
		Hashtable<Long/* NATion id code */, NomenclatureAttribute> attributeHash = new Hashtable<Long, NomenclatureAttribute>();;
		Set<NomenclatureAttribute> attributes = nomenclature.getAttributes();
		for (NomenclatureAttribute nomenclatureAttribute : attributes) {
			if (tableExistsInUserTable(nomenclatureAttribute.getStorageTable())) {
				attributeHash.put(nomenclatureAttribute.getNationalIdCode(),
						nomenclatureAttribute);
			}
		}
		nomenclatureExportStatus.setNomenclatureAttributes(attributeHash);
	}

	/**
	 * Each attribute table gets this prefix followed by its national id code as its alias in the
	 * data query.
	 */
	public static String ATTRIBUTE_TABLE_ALIAS_PREFIX = "attribute";
	public static String CODE_TABLE_ALIAS = "code";

	/**
	 * Example with attributes 7 and 9 stored in S7 and S9 and code table T: SELECT code.<three
	 * code columns>, attribute7.NAT_ID AS <alias>, ... FROM T code,S7 attribute7,S9 attribute9
	 * WHERE (code.INC_ID=attribute7.CODE_ID(+) and attribute7.NAT_ID(+)=7) AND (... 9 ...) AND
	 * code.INC_NOM_OBJ_ID= ? ORDER BY code.INC_ID.
	 */
	private String getSQLQueryForCodeAndAttribute(
			NomenclatureExportStatus nomenclatureExportStatus) {
		StringBuffer sqlSelectClause = new StringBuffer(
				getCodeColumnAndAlias());
		StringBuffer sqlFromClause = new StringBuffer(
				nomenclatureExportStatus.getStorageTablename());
		sqlFromClause.append(" ");
		sqlFromClause.append(CODE_TABLE_ALIAS);
		StringBuffer sqlWhereClause = new StringBuffer();
		Enumeration<NomenclatureAttribute> nomenclatureAttributes = nomenclatureExportStatus
				.getNomenclatureAttributes().elements();
		while (nomenclatureAttributes.hasMoreElements()) {
			NomenclatureAttribute nomenclatureAttribute = (nomenclatureAttributes
					.nextElement());
			// The select and from clauses already hold the code columns and the code table, so a
			// comma is always added before each attribute.
			if (sqlSelectClause.length() != 0)
				sqlSelectClause.append(",");
			sqlSelectClause.append(getAttributeColumnsAndAlias(nomenclatureAttribute
					.getNationalIdCode()));
			if (sqlFromClause.length() != 0)
				sqlFromClause.append(",");
			sqlFromClause.append(nomenclatureAttribute.getStorageTable());
			sqlFromClause.append(" ");
			sqlFromClause.append(getAttributeTableAlias(nomenclatureAttribute
					.getNationalIdCode()));
			if (sqlWhereClause.length() != 0)
				sqlWhereClause.append(" AND ");
			// Oracle outer join: codes without a value for this attribute are kept
			sqlWhereClause.append("(");
			sqlWhereClause.append(CODE_TABLE_ALIAS);
			sqlWhereClause.append(".");
			sqlWhereClause.append("INC_ID");
			sqlWhereClause.append("=");

			sqlWhereClause
					.append(getAttributeTableAlias(nomenclatureAttribute
							.getNationalIdCode()));
			sqlWhereClause.append(".");
			sqlWhereClause.append("CODE_ID");
			sqlWhereClause.append("(+)");

			sqlWhereClause.append(" and ");
			sqlWhereClause
					.append(getAttributeTableAlias(nomenclatureAttribute
							.getNationalIdCode()));
			sqlWhereClause.append(".");
			sqlWhereClause.append("NAT_ID");
			// Marking the NAT_ID filter with (+) keeps it part of the outer join instead of a
			// plain filter that would drop codes with no row for this attribute.
			sqlWhereClause.append("(+)");

			sqlWhereClause.append("=");
			sqlWhereClause.append(nomenclatureAttribute.getNationalIdCode());

			sqlWhereClause.append(")");

		}

		// With no attributes, the WHERE clause is only the object id filter.
		if (sqlWhereClause.length() != 0)
			sqlWhereClause.append(" AND ");
		sqlWhereClause.append(CODE_TABLE_ALIAS);
		sqlWhereClause.append(".");
		sqlWhereClause.append("INC_NOM_OBJ_ID");
		sqlWhereClause.append("= ?");

		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("SELECT ");
		sqlQuery.append(sqlSelectClause);
		sqlQuery.append(" FROM ");
		sqlQuery.append(sqlFromClause);
		sqlQuery.append(" WHERE ");
		sqlQuery.append(sqlWhereClause);
		// Ordering by INC_ID keeps all rows of the same code next to each other.
		sqlQuery.append(" ORDER BY code.INC_ID");
		return sqlQuery.toString();
	}

	/**
	 * Lists the code, begin-date and end-date columns of the code table, with column names taken
	 * from the Utils constants.
	 */
	private String getCodeColumnAndAlias() {
		StringBuffer columnAndAliases = new StringBuffer();
		columnAndAliases.append(CODE_TABLE_ALIAS);
		columnAndAliases.append(".");
		columnAndAliases.append(Utils.INC_CD_COLUMN_NAME);
		columnAndAliases.append(",");
		columnAndAliases.append(CODE_TABLE_ALIAS);
		columnAndAliases.append(".");
		columnAndAliases.append(Utils.INC_BEGIN_VAL_COLUMN_NAME);
		columnAndAliases.append(",");
		columnAndAliases.append(CODE_TABLE_ALIAS);
		columnAndAliases.append(".");
		columnAndAliases.append(Utils.INC_END_VAL_COLUMN_NAME);
		return columnAndAliases.toString();
	}

	/**
	 * Four columns per attribute, each with an alias from Utils that is built from the attribute
	 * id, so columns of different attribute tables do not clash.
	 */
	private String getAttributeColumnsAndAlias(Long attributeId) {
		StringBuffer columnAndAliases = new StringBuffer();
		String attributeTableAlias = getAttributeTableAlias(attributeId);
		columnAndAliases.append(attributeTableAlias);
		columnAndAliases.append(".");
		columnAndAliases.append("NAT_ID");
		columnAndAliases.append(" AS ");
		columnAndAliases.append(Utils.getNatIdColumnAlias(attributeId));
		columnAndAliases.append(",");
		columnAndAliases.append(attributeTableAlias);
		columnAndAliases.append(".");
		columnAndAliases.append("VALUE");
		columnAndAliases.append(" AS ");
		columnAndAliases.append(Utils.getNatValueColumnAlias(attributeId));
		columnAndAliases.append(",");
		columnAndAliases.append(attributeTableAlias);
		columnAndAliases.append(".");
		columnAndAliases.append("BEGIN_VAL");
		columnAndAliases.append(" AS ");
		columnAndAliases.append(Utils.getNatBeginValColumnAlias(attributeId));
		columnAndAliases.append(",");
		columnAndAliases.append(attributeTableAlias);
		columnAndAliases.append(".");
		columnAndAliases.append("END_VAL");
		columnAndAliases.append(" AS ");
		columnAndAliases.append(Utils.getNatEndValColumnAlias(attributeId));
		return columnAndAliases.toString();
	}

	/**
	 * For example, id 42 gives "attribute42".
	 */
	private String getAttributeTableAlias(Long attributeId) {
		StringBuffer alias = new StringBuffer();
		alias.append(ATTRIBUTE_TABLE_ALIAS_PREFIX);
		alias.append(attributeId);
		return alias.toString();
	}

}
