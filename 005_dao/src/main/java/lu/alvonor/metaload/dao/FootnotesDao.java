/*
 * Loads footnotes for one dataset attribute into the database and reads them back out as a stream
 * of components. On load, store sorts each parsed component by its XML type key and keeps a
 * FootnotesStatus per dataset/attribute key in the loader call context, so meta, dimension and
 * data pieces that arrive separately are merged. The ended meta piece registers the attribute in
 * CDS_ATTRIBUTES, creates the storage table and its DOCUMENT_MASTERS row, and builds the insert
 * query that later data batches reuse. On export, hasNext and next move a FootnotesExportStatus
 * through meta object, dimensions and data codes in that order, keeping result sets open between
 * calls. rollback drops storage tables created for footnotes that were new.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.CdsFootnotes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.CachedNomenclatureCodeKey;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.FootnotesExportStatus;
import lu.alvonor.metaload.dao.model.FootnotesStatus;
import lu.alvonor.metaload.dao.model.Keys;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.prepared_statement.CdsAttributesBPSS;
import lu.alvonor.metaload.dao.resultset_extractor.CdsAttributesExtractor;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.FootnoteProperties;
import lu.alvonor.metaload.vo.Footnotes;
import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesDataDim;
import lu.alvonor.metaload.vo.FootnotesDataF;
import lu.alvonor.metaload.vo.FootnotesMeta;
import lu.alvonor.metaload.vo.FootnotesMetaDimension;
import lu.alvonor.metaload.vo.FootnotesMetaDimensions;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Has no per-load fields of its own: all load and export state lives in the call context passed to
 * each method, keyed by ComextVirtualObjectKey.
 */
public class FootnotesDao extends AbstractXXASMtedtBaseDao implements
		IFootnotesDao {

	private static final Log log = LogFactory
			.getLog(FootnotesDao.class);

	/**
	 * Used three ways: as the map key filled by getFootnotes, as a column name and as a :named
	 * parameter in setDocStorageTableQuery. It must match the literal column name given in
	 * createDocStorageTable.
	 */
	private static final String NAMED_PARAMETER_CONDITION = "CONDITION";

	/**
	 * Same threefold use as NAMED_PARAMETER_CONDITION; it holds the nomenclature inc id looked up
	 * for each data row.
	 */
	private static final String NAMED_PARAMETER_DOC_INC_ID = "DOC_INC_ID";

	/**
	 * Requires the component, or one of its partly filled ancestors, to be a Footnotes element
	 * with a non-empty DATASET and ATTRIBUTE, because these two values form the key of the shared
	 * status. Each branch below handles one element type, and an unknown type is rejected.
	 */
	public void store(Component component,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// A nested piece (meta, dimensions, data) carries no dataset or attribute of its own, so
		// the root Footnotes is found by walking up the partly filled parents.
		Footnotes ancestorFootnotes = getAncestor(component);
		if (StringUtils.isEmpty(ancestorFootnotes.getATTRIBUTE())
				|| StringUtils.isEmpty(ancestorFootnotes.getDATASET())) {
			throw new LoadMetaDataException(
					"dataset or dataset attribute should not be empty");
		}
		// The cast needs the provider to be a LoaderCallContext. The skip flag only suppresses
		// data elements; meta and dimensions are still stored.
		boolean isSkipFootnotes = ((LoaderCallContext) contextProvider)
				.isSkipFootnotes();
		ComextVirtualObjectKey key = ComextVirtualObjectKey
				.getInstanceForFootnotes(ancestorFootnotes.getDATASET(),
						ancestorFootnotes.getATTRIBUTE());
		// A null status means this is the first piece seen for the key. The loading message is
		// therefore logged once per key, and getFootnotesStatus creates the status later.
		FootnotesStatus footnotesStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);
		if (footnotesStatus != null
				&& footnotesStatus.isObjectCompletlyLoaded()) {
			throw new LoadMetaDataException(
					"Footnotes already loaded by with dataset "
							+ getDatasetName(key) + " and attribute "
							+ getAttributeName(key));
		}
		if (footnotesStatus == null) {
			logLoadingMessageComponentKey(log, component,
					ComextObjectVirtualType.FOOTNOTE.name(), key
							.toString(), contextProvider);
		}
		debugComponentKey(component, log);
		// A complete Footnotes element carries meta and data together and is finalized in one pass
		// by batchUpdate(Footnotes, ...).
		if (Footnotes.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			Footnotes footnotes = (Footnotes) component.getXmlObject();
			batchUpdate(footnotes, key, contextProvider);
		} else if (FootnotesMeta.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			FootnotesMeta footnotesMeta = (FootnotesMeta) component
					.getXmlObject();
			// Meta may come in several pieces. Passing isEndedElement as isMetaLoaded makes change
			// detection and permission checks run only on the last piece, and only that piece
			// writes the metadata.
			footnotesStatus = getFootnotesStatus(footnotesMeta, key,
					component.isEndedElement(), contextProvider);
			if (component.isEndedElement()) {
				batchUpdateMeta(footnotesStatus, contextProvider);
				footnotesStatus.setMetaElementLoaded(true);
			}
		} else if (FootnotesMetaDimensions.type.getFullJavaName()
				.equalsIgnoreCase(component.getKey())) {
			FootnotesMetaDimensions footnotesMetaDimensions = (FootnotesMetaDimensions) component
					.getXmlObject();
			// Dimensions sent as their own element are appended to the list in the status. That
			// list is read when the ended meta piece is processed, both for the dimension count
			// and for the storage table columns.
			footnotesStatus.getFootnotesMetaDimensions().addAll(
					footnotesMetaDimensions.getDList());
		} else if (FootnotesDataF.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			// A single F row may be split over several components. The pieces are merged in the
			// status, and the row is written only when the ended piece completes it.
			if (!isSkipFootnotes) {
				FootnotesDataF footnotesDataF = (FootnotesDataF) component
						.getXmlObject();
				FootnotesDataF completedFootnoteData = completeOrSaveFootnotesDataF(
						footnotesDataF, footnotesStatus);
				if (component.isEndedElement()) {
					// The completed row is wrapped in an array so it goes through the same batch
					// path. That path clears old rows only once per status.
					FootnotesDataF[] footnotesDataFs = { completedFootnoteData };
					batchUpdate(footnotesDataFs, footnotesStatus,
							contextProvider);
				}
			}
		} else if (FootnotesData.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			if (!isSkipFootnotes) {
				FootnotesData footnotesData = (FootnotesData) component
						.getXmlObject();
				// A data element with no F entries still clears the old rows, so reloading with
				// empty data leaves the storage table empty.
				if (footnotesData != null && footnotesData.getFArray() != null) {
					batchUpdate(footnotesData.getFArray(), footnotesStatus,
							contextProvider);
				} else {
					// delete old footnotes
					deleteFootnotesDataF(footnotesStatus);
				}
				if (component.isEndedElement()) {
					footnotesStatus.setDataElementLoaded(true);
				}
			}
		} else {
			throw new LoadMetaDataException("component not managed "
					+ component.getKey());
		}
	}

	/**
	 * Creates the status on the first call for a key and merges in any dimensions this meta piece
	 * carries. When isMetaLoaded is true, it also works out what changed against the database and
	 * checks permissions before metadata is written.
	 */
	private FootnotesStatus getFootnotesStatus(FootnotesMeta footnotesMeta,
			ComextVirtualObjectKey key, boolean isMetaLoaded,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		FootnotesStatus footnotesStatus = getObjKeyAndObjStatus(
				contextProvider).get(key);
		// On first sight: fire NODE_LOADING_STARTED, record the database timestamp and the
		// nomenclature name of this piece, and require the dataset to exist as a "DS" object. Its
		// ids are needed for every later query.
		if (footnotesStatus == null) {
			contextHasBeenChanged(contextProvider, key,
					IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			footnotesStatus = new FootnotesStatus();
			getObjKeyAndObjStatus(contextProvider).put(key,
					footnotesStatus);
			footnotesStatus.setKey(key);
			footnotesStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			footnotesStatus.setNomenclatureName(footnotesMeta.getNOMNAME());
			ObjectLibrary objectLibrary = getObjectLibrary(
					getDatasetName(key), "DS");
			if (objectLibrary == null) {
				throw new LoadMetaDataException(" Dataset "
						+ getDatasetName(key) + " should exist");
			}
			footnotesStatus.setDatasetExternalId(objectLibrary
					.getObjExtId());
			footnotesStatus.setDatasetId(objectLibrary.getObjId());
		}
		// Dimensions are appended from every meta piece that carries them, so a dimension sent in
		// two pieces is listed twice.
		if (footnotesMeta.getDIMENSIONS() != null
				&& footnotesMeta.getDIMENSIONS().getDList() != null) {
			footnotesStatus.getFootnotesMetaDimensions().addAll(
					footnotesMeta.getDIMENSIONS().getDList());
		}
		if (isMetaLoaded) {
			setFootnotesMetaStatus(footnotesMeta, footnotesStatus);
			// From here on, a data row counts as complete only when its D list has exactly this
			// many entries.
			footnotesStatus.setDimensionsNumber(footnotesStatus
					.getFootnotesMetaDimensions().size());
			// Alter permission on the dataset is needed when the footnotes are new or their
			// dimension set changed. Write permission is checked in every case.
			if (footnotesStatus.isExist()) {
				if (footnotesStatus.hasMetaDimensionChanged()) {
					checkAlterPermission(footnotesStatus
							.getDatasetExternalId(), getDatasetName(key),
							"DS", contextProvider);
				}
			} else {
				checkAlterPermission(footnotesStatus
						.getDatasetExternalId(), getDatasetName(key),
						"DS", contextProvider);
			}
			checkWritePermission(footnotesStatus.getDatasetExternalId(),
					getDatasetName(key), "DS", contextProvider);
			// then check if nomenclature exist
			if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(),
					ComextVirtualObjectKey
							.getInstanceForNO(footnotesStatus
									.getNomenclatureName()),
					NomenclatureDao.class, contextProvider)) {
				checkReadPermission(MetaloadFacade
						.getNomenclatureExternalId(
								getBeanFactory(),
								ComextVirtualObjectKey
										.getInstanceForNO(footnotesStatus
												.getNomenclatureName()),
								contextProvider), footnotesStatus
						.getNomenclatureName(), "NO", contextProvider);
			}
		}
		return footnotesStatus;
	}

	/**
	 * Order matters: the nomenclature step sets exist and oldCdsAtId, and
	 * setFootnotesStorageTableName reads oldCdsAtId to choose where the table name comes from.
	 */
	private void setFootnotesMetaStatus(FootnotesMeta footnotesMeta,
			FootnotesStatus footnotesStatus) throws LoadMetaDataException {
		setFootnotesNomenclatureStatus(footnotesStatus);
		if (footnotesStatus.hasMetaChanged()) {
			log.debug("Footnotes Meta has changed");
		}
		setFootnotesStorageTableName(footnotesStatus);
	}

	/**
	 * An attribute already in the database takes its table name from its DOCUMENT_MASTERS row,
	 * which may be null when no row exists. A new attribute gets the name computed from the
	 * dataset external id and the attribute.
	 */
	private void setFootnotesStorageTableName(FootnotesStatus footnotesStatus)
			throws LoadMetaDataException {
		if (footnotesStatus.getOldCdsAtId() != null) {
			footnotesStatus
					.setStorageTableName(getFootnotesStorageTableName(footnotesStatus
							.getOldCdsAtId()));
		} else {
			if (StringUtils.isNotEmpty(footnotesStatus.getDatasetExternalId())
					&& StringUtils.isNotEmpty(getAttributeName(footnotesStatus
							.getKey()))) {
				String cdsFootnotesTableName = getCdsFootnoteTableName(
						footnotesStatus.getDatasetExternalId(),
						getAttributeName(footnotesStatus
								.getKey()));
				footnotesStatus.setStorageTableName(cdsFootnotesTableName);
			}
		}
	}

	private void setFootnotesNomenclatureStatus(FootnotesStatus footnotesStatus)
			throws LoadMetaDataException {
		setMetaNomenclatureChanged(footnotesStatus);
		setMetaDimensionChanged(footnotesStatus);
	}

	/**
	 * Compares the dimension codes stored for the dataset (CDS_AT_TYPE 'DIM') with the incoming
	 * dimension names. For example, old [A,B] and new [A,C] count as changed because B is missing,
	 * while old [A,B] and new [B,A] do not.
	 */
	private void setMetaDimensionChanged(FootnotesStatus footnotesStatus) {
		List<FootnotesMetaDimension> oldFootnotesMetaDimensions = null;
		oldFootnotesMetaDimensions = getFootnotesMetaDimensions(footnotesStatus
				.getDatasetId());
		List<FootnotesMetaDimension> footnotesMetaDimensions = footnotesStatus
				.getFootnotesMetaDimensions();

		// && binds tighter than ||, so this reads as exactly one of the two lists being null.
		if ((oldFootnotesMetaDimensions != null)
				&& (footnotesMetaDimensions == null)
				|| (oldFootnotesMetaDimensions == null)
				&& (footnotesMetaDimensions != null)) {
			footnotesStatus.setMetaDimensionChanged(true);
			return;
		}
		if (oldFootnotesMetaDimensions != null
				&& footnotesMetaDimensions != null) {
			// A size difference alone is enough to count as changed, whatever the names.
			if (oldFootnotesMetaDimensions.size() != footnotesMetaDimensions
					.size()) {
				footnotesStatus.setMetaDimensionChanged(true);
			} else {
				// changed as soon as one old dimension is missing in the new ones
				boolean hasChanged = false;
				// For each old name, scan the new list; one old name with no match flips
				// hasChanged, and it stays true.
				for (FootnotesMetaDimension footnotesMetaDimension : oldFootnotesMetaDimensions) {
					boolean hasNotChanged = false;

					for (FootnotesMetaDimension footnotesMetaDimension2 : footnotesMetaDimensions) {
						hasNotChanged |= StringUtils.equals(
								footnotesMetaDimension.getNAME(),
								footnotesMetaDimension2.getNAME());
					}
					hasChanged = hasChanged || !hasNotChanged;
				}
				footnotesStatus.setMetaDimensionChanged(hasChanged);
			}
		}
		if (footnotesStatus.hasMetaDimensionChanged()) {
			log.debug("Footnotes dimensions have changed");
		}
	}

	/**
	 * If a DOC attribute row exists for the dataset and attribute, marks the footnotes as
	 * existing, records the old attribute id and nomenclature object id, and flags a change when
	 * the referenced object's name differs from the incoming nomenclature name. With no row, the
	 * exist and changed flags are left untouched.
	 */
	private void setMetaNomenclatureChanged(FootnotesStatus footnotesStatus)
			throws LoadMetaDataException {
		Map<Keys, Long> map = null;
		if (footnotesStatus.getDatasetId() != null) {
			map = getOldNomObjIdAndCdsAtId(footnotesStatus.getDatasetId(),
					getAttributeName(footnotesStatus.getKey()));
		}
		if (map != null && !map.isEmpty()) {
			footnotesStatus.setExist(true);
			footnotesStatus.setOldCdsAtId(map.get(Keys.CDS_AT_ID));
			// Keys.OBJ_IB holds CDS_AT_REFNOM, the nomenclature object referenced by the
			// attribute.
			footnotesStatus.setOldNomenclatureObjId(map.get(Keys.OBJ_IB));

			ObjectLibrary objectLibrary = getObjectLibrary(footnotesStatus
					.getOldNomenclatureObjId());
			if (objectLibrary == null) {
				throw new LoadMetaDataException(
						"A nomenclature object sould exist for id ="
								+ footnotesStatus
										.getOldNomenclatureObjId());
			}
			footnotesStatus.setMetaNomenclatureChanged(!StringUtils
					.equals(footnotesStatus.getNomenclatureName(),
							objectLibrary.getObjName()));
		}
		if (footnotesStatus.hasMetaNomenclatureChanged()) {
			log.debug("Footnotes nomenclature has changed");
		}

	}

	/**
	 * First looks through the footnotes already known for the dataset, matching the attribute code
	 * without regard to case. If none matches, it queries CDS_ATTRIBUTES directly. An empty result
	 * is turned into null, so callers test for null or empty.
	 */
	private Map<Keys, Long> getOldNomObjIdAndCdsAtId(Long datasetId,
			String attribute)
			throws LoadMetaDataException {
		Map<Keys, Long> map = null;
		List<CdsFootnotes> cdsFootnotess = getFootnotesWithoutDataForComextDataset(datasetId);
		for (CdsFootnotes cdsFootnotes : cdsFootnotess) {
			if (attribute.equalsIgnoreCase(cdsFootnotes.getCdsAttribute()
					.getCdsAtCode())) {
				map = new HashMap<Keys, Long>();
				map.put(Keys.OBJ_IB, cdsFootnotes.getCdsAttribute()
						.getCdsAtRefnom());
				map.put(Keys.CDS_AT_ID, cdsFootnotes.getCdsAttribute()
						.getCdsAtId());
				return map;
			}
		}
		// fall back on a direct query of CDS_ATTRIBUTES
		map = getOldNomObjIdAndCdsAtId_Spring(datasetId, attribute);
		if (map == null || map.isEmpty()) {
			return null;
		}
		return map;
	}

	/**
	 * Returns ids from the first matching row only, or null when no DOC attribute row matches the
	 * dataset and code.
	 */
	private Map<Keys, Long> getOldNomObjIdAndCdsAtId_Spring(Long datasetId,
			String attribute)
			throws LoadMetaDataException {
		Object[] args = new Object[] { datasetId, attribute };
		String cdsAtType = getCdsAtType();
		final StringBuffer CDS_ATTRIBUTES = new StringBuffer();
		CDS_ATTRIBUTES
				.append("SELECT CDS_AT_REFNOM, CDS_AT_ID FROM CDS_ATTRIBUTES WHERE CDS_AT_CDS_OBJ_ID= ? AND CDS_AT_CODE= ? AND CDS_AT_TYPE = '"
						+ cdsAtType + "'");
		return (Map<Keys, Long>) getJdbcTemplate().query(
				CDS_ATTRIBUTES.toString(), args, new ResultSetExtractor() {
					public Object extractData(ResultSet resultSet)
							throws SQLException, DataAccessException {
						if (resultSet.next()) {
							Map<Keys, Long> map = new HashMap<Keys, Long>();
							map.put(Keys.OBJ_IB, resultSet.getLong(1));
							map.put(Keys.CDS_AT_ID, resultSet.getLong(2));
							return map;
						}
						return null;
					}
				});
	}

	private String getCdsAtType() {
		return "DOC";
	}

	/**
	 * Reads the table name from the DOCTABLE master row whose DOC_OBJ_ID is the attribute id; null
	 * when no such row exists. addDocumentMaster writes the row this query reads.
	 */
	private String getFootnotesStorageTableName(final Long cdsAtId)
			throws LoadMetaDataException {
		Object[] args = new Object[] { cdsAtId };
		final StringBuffer SELECT_DOCUMENT_MASTERS = new StringBuffer();
		SELECT_DOCUMENT_MASTERS
				.append("SELECT DOC_STORAGE_TAB FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID = ? AND DOC_TYPE = 'DOCTABLE'");
		return (String) getJdbcTemplate().query(
				SELECT_DOCUMENT_MASTERS.toString(), args,
				new ResultSetExtractor() {
					public Object extractData(ResultSet resultSet)
							throws SQLException, DataAccessException {
						if (resultSet.next()) {
							return resultSet.getString(1);
						}
						return null;
					}
				});

	}

	/**
	 * A whole Footnotes element is finalized right away (isMetaLoaded true). Meta is written only
	 * when present, and data only when present and not skipped.
	 */
	private void batchUpdate(Footnotes footnotes,
			ComextVirtualObjectKey key, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		FootnotesStatus footnotesStatus = getFootnotesStatus(footnotes
				.getMETA(), key, true, contextProvider);
		if (footnotes.getMETA() != null) {
			batchUpdateMeta(footnotesStatus, contextProvider);
			footnotesStatus.setMetaElementLoaded(true);
		}
		// check skip footnotes data
		boolean isSkipFootnotes = ((LoaderCallContext) contextProvider)
				.isSkipFootnotes();
		if (footnotes.getDATA() != null && !isSkipFootnotes) {
			batchUpdate(footnotes.getDATA().getFArray(),
					footnotesStatus, contextProvider);
			footnotesStatus.setDataElementLoaded(true);
		}
	}

	/**
	 * In DLI mode, nothing is written. Otherwise old rows are cleared, once per status, and each
	 * completed row is inserted with the query built by setDocStorageTableQuery, binding named
	 * parameters from the maps made by getFootnotes.
	 */
	private void batchUpdate(FootnotesDataF[] footnotesDataFs,
			FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()) {
			return;
		}
		deleteFootnotesDataF(footnotesStatus);
		String sql = footnotesStatus.getDocStorageTableQuery();
		NamedParameterJdbcTemplate simpleJdbcTemplate = new NamedParameterJdbcTemplate(
				getJdbcTemplate());
		Map[] batchValues = getFootnotes(footnotesDataFs, footnotesStatus,
				contextProvider);
		// Every row may still be waiting for more D pieces, leaving nothing to insert yet.
		if (batchValues == null || batchValues.length == 0) {
			return;
		}
		simpleJdbcTemplate.batchUpdate(sql, batchValues);

	}

	/**
	 * Three cases: existing footnotes with the same nomenclature, existing footnotes with a
	 * changed nomenclature, and new footnotes. All of them end by building the insert query that
	 * data batches need. Does nothing in DLI mode.
	 */
	private void batchUpdateMeta(FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()) {
			return;
		}
		Long cdsAtID = null;
		if (footnotesStatus.isExist()) {
			// Same nomenclature: the old attribute id is kept, and the storage table is rebuilt
			// only when the dimension set changed.
			if (!footnotesStatus.hasMetaNomenclatureChanged()) {
				cdsAtID = footnotesStatus.getOldCdsAtId();
				footnotesStatus.setCdsAtID(cdsAtID);
				// metadata dimensions changed but nomenclature still the same
				// then recreate storage table and add the new dimensions
				if (footnotesStatus.hasMetaDimensionChanged()) {
					dropAndCreateFootnotesStorageTable(footnotesStatus,
							contextProvider);
					addFootnotesMetaDimensions(footnotesStatus,
							contextProvider);
				}
			} else {
				// dataset existed but nomenclature has changed:
				// recreate storage table and associate the dataset with the
				// new nomenclature
				dropAndCreateFootnotesStorageTable(footnotesStatus,
						contextProvider);
				// The old DOC row is deleted before a new one with a fresh id is inserted, so the
				// dataset keeps one footnote attribute row per code.
				disassociateDatasetAndNomenclature(
						footnotesStatus.getDatasetId(),
						getAttributeName(footnotesStatus.getKey()),
						footnotesStatus.getOldNomenclatureObjId());
				cdsAtID = associateDatasetAndNomenclature(footnotesStatus,
						contextProvider);
				footnotesStatus.setCdsAtID(cdsAtID);
				addFootnotesMetaDimensions(footnotesStatus, contextProvider);
				addDocumentMaster(footnotesStatus, cdsAtID);
			}
			// Footnotes exist but have no storage table name, e.g. when a
			// previous loading failed before the storage table was created:
			// create it now
			if (StringUtils.isEmpty(footnotesStatus.getStorageTableName())) {
				String storageTableName = getFootnotesStorageTableName(cdsAtID);
				if (StringUtils.isNotEmpty(storageTableName)) {
					footnotesStatus.setStorageTableName(storageTableName);
				}
				dropAndCreateFootnotesStorageTable(footnotesStatus,
						contextProvider);
				if (StringUtils.isEmpty(storageTableName)) {
					addDocumentMaster(footnotesStatus, cdsAtID);
				}
			}
		} else {
			// New footnotes: insert the attribute row, the missing dimension rows, the storage
			// table, then the master row. The table must exist first because addDocumentMaster
			// stores the table name that createDocStorageTable sets.
			cdsAtID = associateDatasetAndNomenclature(footnotesStatus,
					contextProvider);
			footnotesStatus.setCdsAtID(cdsAtID);
			addFootnotesMetaDimensions(footnotesStatus, contextProvider);
			createDocStorageTable(footnotesStatus, contextProvider);
			addDocumentMaster(footnotesStatus, cdsAtID);
		}
		// Runs after the table name is final, since the query embeds it.
		setDocStorageTableQuery(footnotesStatus);
	}

	/**
	 * Drops the old table only when a name is known. createDocStorageTable then replaces the
	 * stored name with the new table's name.
	 */
	private void dropAndCreateFootnotesStorageTable(
			FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		if (StringUtils.isNotEmpty(footnotesStatus.getStorageTableName())) {
			dropTableInAllTables(footnotesStatus.getStorageTableName());
		}
		createDocStorageTable(footnotesStatus,
				contextProvider);
	}

	/**
	 * Links the attribute id to its storage table with type DOCTABLE. getFootnotesStorageTableName
	 * reads this row back on later loads and exports.
	 */
	private void addDocumentMaster(FootnotesStatus footnotesStatus,
			Long cdsAtID) throws LoadMetaDataException {
		Object[] paramsDocumentMasters = new Object[3];
		String docStorageTableName = footnotesStatus
				.getStorageTableName();
		paramsDocumentMasters[0] = cdsAtID;
		paramsDocumentMasters[1] = docStorageTableName;
		paramsDocumentMasters[2] = "DOCTABLE";
		final String INSERT_DOCUMENT_MASTER = "INSERT INTO DOCUMENT_MASTERS ( DOC_OBJ_ID, DOC_STORAGE_TAB, DOC_TYPE ) VALUES ( ?, ?, ?)";
		getJdbcTemplate().update(INSERT_DOCUMENT_MASTER,
				paramsDocumentMasters);

	}

	/**
	 * Inserts, in one batch through CdsAttributesBPSS, a CDS_ATTRIBUTES row for each meta
	 * dimension code the dataset lacks, passing the dataset id and the id of the footnotes'
	 * nomenclature.
	 */
	private void addFootnotesMetaDimensions(FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		Long nomObjId = MetaloadFacade.getNomenclatureId(
				getBeanFactory(), ComextVirtualObjectKey
						.getInstanceForNO(footnotesStatus
								.getNomenclatureName()), contextProvider);
		List<String> dimensionsCodesToAdd = getDimensionsCodeToAdd(footnotesStatus
				.getFootnotesMetaDimensions(), footnotesStatus.getDatasetId());
		CdsAttributesBPSS pss = new CdsAttributesBPSS(dimensionsCodesToAdd,
				footnotesStatus.getDatasetId(), nomObjId);
		final String INSERT_CDS_ATTRIBUTES = "INSERT INTO CDS_ATTRIBUTES(CDS_AT_ID,CDS_AT_CDS_OBJ_ID,CDS_AT_CODE,CDS_AT_TYPE,CDS_AT_CAPTION,CDS_AT_ORDER,CDS_AT_VISIBLE,CDS_AT_DEFAULT,CDS_AT_DATATYPE,CDS_AT_REFNOM) VALUES (?,?,?,?,?,?,?,?,?,?)";
		getXXASJdbcTemplate().batchUpdate(INSERT_CDS_ATTRIBUTES, pss);
	}

	/**
	 * The check is exact and case-sensitive. For example, existing [REPORTER] and incoming
	 * [REPORTER, PARTNER] give [PARTNER]; if every code exists, the list is empty.
	 */
	private List<String> getDimensionsCodeToAdd(
			List<FootnotesMetaDimension> footnotesMetaDimensions,
			Long objectId) throws LoadMetaDataException {
		List<String> dimensionsCodesToAdd = new ArrayList<String>();
		List<String> existingDimensionCode = getExistingDimensionCode(objectId);
		for (Iterator iterator = footnotesMetaDimensions.iterator(); iterator
				.hasNext();) {
			FootnotesMetaDimension footnotesMetaDimension = (FootnotesMetaDimension) iterator
					.next();
			if (!existingDimensionCode.contains(footnotesMetaDimension
					.getNAME())) {
				dimensionsCodesToAdd.add(footnotesMetaDimension.getNAME());
			}
		}
		return dimensionsCodesToAdd;
	}

	/**
	 * Resolves the nomenclature id, which checkIfNull guards, and inserts a DOC attribute row
	 * under a new id from getId. Code and caption are both the attribute name, order is 1, visible
	 * and default are YES, the datatype is VARCHAR2, and CDS_AT_REFNOM is the nomenclature.
	 * Returns the new id.
	 */
	private Long associateDatasetAndNomenclature(
			FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		Long nomObjId = MetaloadFacade.getNomenclatureId(
				getBeanFactory(), ComextVirtualObjectKey
						.getInstanceForNO(footnotesStatus
								.getNomenclatureName()), contextProvider);
		checkIfNull(
				nomObjId,
				"Nomenclature does not extist for [name="
						+ footnotesStatus.getNomenclatureName()
						+ "]");
		Object[] paramsCdsAttributes = new Object[10];
		final String attribute = getAttributeName(footnotesStatus.getKey());

		Long cdsAtID = getId();
		paramsCdsAttributes[0] = cdsAtID;
		paramsCdsAttributes[1] = footnotesStatus.getDatasetId();
		paramsCdsAttributes[2] = attribute;
		paramsCdsAttributes[3] = getCdsAtType();
		paramsCdsAttributes[4] = attribute;
		paramsCdsAttributes[5] = 1;
		paramsCdsAttributes[6] = MdtedtConstants.YES;
		paramsCdsAttributes[7] = MdtedtConstants.YES;
		paramsCdsAttributes[8] = "VARCHAR2";
		paramsCdsAttributes[9] = nomObjId;

		final String INSERT_CDS_ATTRIBUTES = "INSERT INTO CDS_ATTRIBUTES(CDS_AT_ID,CDS_AT_CDS_OBJ_ID,CDS_AT_CODE,CDS_AT_TYPE,CDS_AT_CAPTION,CDS_AT_ORDER,CDS_AT_VISIBLE,CDS_AT_DEFAULT,CDS_AT_DATATYPE,CDS_AT_REFNOM) VALUES (?,?,?,?,?,?,?,?,?,?)";
		getJdbcTemplate().update(INSERT_CDS_ATTRIBUTES,
				paramsCdsAttributes);
		return cdsAtID;

	}

	/**
	 * Builds the named parameter values of the completely filled footnotes
	 * data codes.
	 */
	private Map[] getFootnotes(final FootnotesDataF[] footnotesDataFs,
			FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		List<FootnotesDataF> completelyFilled = getCompletelyFilledFootnotesDataF(
				footnotesDataFs, footnotesStatus);
		// Sized by the completed rows, not the input, so rows still missing pieces add no entry.
		Map[] maps = new Map[completelyFilled.size()];
		for (int i = 0; i < completelyFilled.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			FootnotesDataF footnotesDataF = completelyFilled.get(i);
			// A code missing from the nomenclature fails the whole load instead of skipping the
			// row.
			Long incId = getCachedIncId(getBeanFactory(), footnotesDataF
					.getC(), ComextVirtualObjectKey
					.getInstanceForNO(footnotesStatus.getNomenclatureName()),
					contextProvider);
			if (incId == null) {
				throw new LoadMetaDataException("Nomenclature code "
						+ footnotesDataF.getC()
						+ " should exist for nomenclature "
						+ footnotesStatus.getNomenclatureName());
			}
			map.put(NAMED_PARAMETER_DOC_INC_ID, incId);
			map.put(NAMED_PARAMETER_CONDITION, footnotesDataF.getCOND());
			FootnotesDataDim[] footnotesDataDims = footnotesDataF.getDArray();
			// Each D value is stored under its ID as a string, matching the :ID parameters of the
			// insert query. For example, a D with ID 1 and C "FR" binds "FR" to :1, the column of
			// the meta dimension with ID 1.
			for (int j = 0; j < footnotesDataDims.length; j++) {
				map.put(footnotesDataDims[j].getID().toString(),
						footnotesDataDims[j].getC());
			}
			maps[i] = map;
		}
		return maps;
	}

	/**
	 * Returns the inc id of the nomenclature code from the cache if it has
	 * been seen before, otherwise gets it from the inc id table and stores it
	 * in the cache.
	 */
	private Long getCachedIncId(BeanFactory beanFactory,
			String nomenclatureCode, ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// The key joins the nomenclature key and the code, so the same code in two nomenclatures
		// is cached separately.
		CachedNomenclatureCodeKey cachedNomenclatureCodeKey = new CachedNomenclatureCodeKey(
				key, nomenclatureCode);
		Long incId = ((LoaderCallContext) contextProvider)
				.getIncIdFromCache(cachedNomenclatureCodeKey);
		if (incId == null) {
			// get inc id from inc id table
			incId = MetaloadFacade.getIncId(beanFactory,
					nomenclatureCode, key, contextProvider);
			// A missing code is not cached, so it is looked up again each time it appears.
			if (incId != null) {
				((LoaderCallContext) contextProvider).addIncIdToCache(
						cachedNomenclatureCodeKey, incId);
			}
		}
		return incId;
	}

	/**
	 * A row whose D count equals the dimension count passes straight through; any other row is
	 * merged with the pending partial row. For example, with 3 dimensions, an F with 2 Ds yields
	 * nothing, and a following F with 1 D completes a 3-D row.
	 */
	private List<FootnotesDataF> getCompletelyFilledFootnotesDataF(
			FootnotesDataF[] footnotesDataFs,
			FootnotesStatus footnotesStatus) {
		List<FootnotesDataF> completelyFilled = new ArrayList<FootnotesDataF>();
		for (int i = 0; i < footnotesDataFs.length; i++) {
			FootnotesDataF footnotesDataF = footnotesDataFs[i];
			if (footnotesDataF.getDList().size() == footnotesStatus
					.getDimensionsNumber()) {
				completelyFilled.add(footnotesDataF);
			} else {
				footnotesDataF = completeOrSaveFootnotesDataF(footnotesDataF,
						footnotesStatus);
				if (footnotesDataF != null) {
					completelyFilled.add(footnotesDataF);
				}
			}
		}
		return completelyFilled;
	}

	/**
	 * The first partial row becomes the holder in the status, and the D lists of later pieces are
	 * appended to it. It is returned and cleared only when its size exactly equals the dimension
	 * count; otherwise null is returned and it stays pending.
	 */
	private FootnotesDataF completeOrSaveFootnotesDataF(
			FootnotesDataF footnotesDataF, FootnotesStatus footnotesStatus) {
		if (footnotesStatus.getFootnotesDataFPartlyFilled() != null) {
			footnotesStatus.getFootnotesDataFPartlyFilled().getDList().addAll(
					footnotesDataF.getDList());
		} else {
			footnotesStatus.setFootnotesDataFPartlyFilled(footnotesDataF);
		}
		if (footnotesStatus.getFootnotesDataFPartlyFilled().getDList().size() == footnotesStatus
				.getDimensionsNumber()) {
			FootnotesDataF completedFootnotesDataF = footnotesStatus
					.getFootnotesDataFPartlyFilled();
			footnotesStatus.setFootnotesDataFPartlyFilled(null);
			return completedFootnotesDataF;
		} else {
			return null;
		}
	}

	/**
	 * Columns: one per meta dimension name, in meta order, then CONDITION and DOC_INC_ID.
	 * createCdsFootnoteTable picks the table name, which is stored in the status, and creates the
	 * public synonym now unless the context postpones it.
	 */
	private void createDocStorageTable(FootnotesStatus footnotesStatus,
			IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		List<OracleTableColumn> tableColumns = new ArrayList<OracleTableColumn>();

		for (int i = 0; i < footnotesStatus.getFootnotesMetaDimensions().size(); i++) {
			OracleTableColumn oracleTableColumn = new OracleTableColumn();
			oracleTableColumn.setColumnName(footnotesStatus
					.getFootnotesMetaDimensions().get(i).getNAME());
			tableColumns.add(oracleTableColumn);
		}
		// conditions
		OracleTableColumn oracleTableColumn = new OracleTableColumn();
		oracleTableColumn.setColumnName("CONDITION");
		tableColumns.add(oracleTableColumn);
		// doc_inc_id
		oracleTableColumn = new OracleTableColumn();
		oracleTableColumn.setColumnName("DOC_INC_ID");
		tableColumns.add(oracleTableColumn);

		CdsFootnotes cdsFootnotes = new CdsFootnotes();
		cdsFootnotes.setTableColumns(tableColumns);
		try {
			String docStorageTableName = createCdsFootnoteTable(cdsFootnotes,
					footnotesStatus.getDatasetExternalId(),
					getAttributeName(footnotesStatus.getKey()), !isPostponePublicSynonymCreation(contextProvider));
			footnotesStatus.setStorageTableName(docStorageTableName);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
	}

	/**
	 * Built only once per status. For example, table T with dimensions REPORTER (ID 1) and PARTNER
	 * (ID 2) gives "INSERT INTO T (DOC_INC_ID,CONDITION,REPORTER,PARTNER ) VALUES
	 * (:DOC_INC_ID,:CONDITION,:1,:2 )". Column names come from NAME and parameter names from ID.
	 */
	private void setDocStorageTableQuery(FootnotesStatus footnotesStatus) {
		if (StringUtils.isEmpty(footnotesStatus.getDocStorageTableQuery())) {
			// prepare prepared statement
			StringBuffer sql = new StringBuffer();
			sql.append("INSERT INTO ");
			StringBuffer columnsNames = new StringBuffer(
					NAMED_PARAMETER_DOC_INC_ID);
			columnsNames.append(",").append(NAMED_PARAMETER_CONDITION);
			StringBuffer namedParameters = new StringBuffer(":").append(
					NAMED_PARAMETER_DOC_INC_ID).append(",:").append(
					NAMED_PARAMETER_CONDITION);
			sql.append(footnotesStatus.getStorageTableName());
			for (int i = 0; i < footnotesStatus.getFootnotesMetaDimensions()
					.size(); i++) {
				FootnotesMetaDimension dimension = footnotesStatus
						.getFootnotesMetaDimensions().get(i);
				columnsNames.append(",").append(dimension.getNAME());
				namedParameters.append(",").append(":").append(
						dimension.getID());
			}
			sql.append(" (").append(columnsNames).append(" )");
			sql.append(" VALUES (").append(namedParameters).append(" )");
			footnotesStatus.setDocStorageTableQuery(sql.toString());
		}
	}

	/**
	 * Returns the dimension codes currently stored for the dataset, mapped by
	 * CdsAttributesExtractor. setMetaDimensionChanged compares these with the incoming list.
	 */
	private List<FootnotesMetaDimension> getFootnotesMetaDimensions(
			Long datasetId) {
		Object[] args = new Object[] { datasetId };
		return (List<FootnotesMetaDimension>) getJdbcTemplate().query(
				"SELECT CDS_AT_CODE FROM CDS_ATTRIBUTES WHERE CDS_AT_CDS_OBJ_ID = ? AND CDS_AT_TYPE='DIM'",
				args, new CdsAttributesExtractor());
	}

	/**
	 * Deletes the DIM rows of a dataset that reference the given nomenclature object.
	 */
	private void deleteFootnotesMetaDimensions(Long datasetId,
			Long nomenclatureObjectId) {
		Object[] args = new Object[] { datasetId, nomenclatureObjectId };
		getJdbcTemplate()
				.update(
						"DELETE FROM CDS_ATTRIBUTES WHERE CDS_AT_CDS_OBJ_ID = ? AND CDS_AT_REFNOM = ? AND CDS_AT_TYPE='DIM'",
						args);
	}

	/**
	 * Deletes the DOC row that ties the dataset and attribute code to the old nomenclature, so a
	 * fresh one can be inserted.
	 */
	private void disassociateDatasetAndNomenclature(Long datasetId,
			String attribue, Long nomenclatureObjectId) {
		Object[] args = new Object[] { datasetId, attribue,
				nomenclatureObjectId };
		getJdbcTemplate()
				.update(
						"DELETE FROM CDS_ATTRIBUTES WHERE CDS_AT_CDS_OBJ_ID = ? AND CDS_AT_CODE = ? AND CDS_AT_REFNOM = ? AND CDS_AT_TYPE='DOC'",
						args);
	}

	/**
	 * The flag is set even when the table has no name or does not exist, so rows clear at most
	 * once per status. Data sent in several components is then appended after that single clear.
	 */
	private void deleteFootnotesDataF(FootnotesStatus footnotesStatus) {
		if (footnotesStatus.isDataCodesDeleted()) {
			return;
		}
		if (StringUtils.isNotEmpty(footnotesStatus.getStorageTableName())) {
			String sql = "DELETE FROM " + footnotesStatus.getStorageTableName();
			// The table's existence is checked first, so a name recorded for a table that is gone
			// does not make the delete fail.
			if (tableExistsInUserTable(footnotesStatus.getStorageTableName())) {
				getJdbcTemplate().update(sql);
			}
		}
		footnotesStatus.setDataCodesDeleted(true);
	}

	/**
	 * The map is shared by store, findStatusByKey, isObjectNewAndParsedBefore and rollback, and
	 * lives as long as the loader call context.
	 */
	private Hashtable<ComextVirtualObjectKey, FootnotesStatus> getObjKeyAndObjStatus(
			IDAOContextProvider contextProvider) {
		LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		return callContext.getFootnotesCallContext().getImportStatus();
	}

	/**
	 * Walks up through the first partly filled parent until it reaches a Footnotes component;
	 * returns null when the chain ends without one.
	 */
	private Footnotes getAncestor(Component component) {
		if (Footnotes.type.getFullJavaName().equalsIgnoreCase(
				component.getKey())) {
			Footnotes footnotes = (Footnotes) component.getXmlObject();
			return footnotes;
		} else if (component.getPartlyFilledParents() != null
				&& !component.getPartlyFilledParents().isEmpty()) {
			return getAncestor(component.getPartlyFilledParents().iterator()
					.next());
		}
		return null;
	}

	public FootnotesStatus findStatusByKey(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * Returns true if the object has been parsed before and does not exist
	 * in the database yet.
	 */
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key,
			IDAOContextProvider contextProvider) {
		FootnotesStatus objStatus = getObjKeyAndObjStatus(contextProvider).get(
				key);
		// An unknown key counts as not new.
		if (objStatus == null) {
			return false;
		}
		return !objStatus.isExist();
	}

	/**
	 * Drops the storage tables only for footnotes that did not exist before this load; tables of
	 * existing footnotes are left alone. CDS_ATTRIBUTES and DOCUMENT_MASTERS rows are not touched
	 * here.
	 */
	public void rollback(IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		Iterator<FootnotesStatus> iterator = getObjKeyAndObjStatus(
				contextProvider).values().iterator();
		while (iterator.hasNext()) {
			FootnotesStatus footnotesStatus = iterator.next();
			if (!footnotesStatus.isExist()) {
				if (StringUtils.isNotEmpty(footnotesStatus
						.getStorageTableName())) {
					dropTableInAllTables(footnotesStatus.getStorageTableName());
				}
			}
		}
	}

	/**
	 * Does nothing; store has already written everything.
	 */
	public void commit(IDAOContextProvider contextProvider) {
		// do nothing

	}

	/**
	 * The first call for a key creates the export status, fires NODE_EXTRACTION_STARTED and
	 * resolves the dataset's "DS" object id, which the meta step needs. The result is whatever the
	 * export status reports as still pending.
	 */
	public boolean hasNext(ComextVirtualObjectKey key,
			ExtractorCallContext callContext) throws LoadMetaDataException {
		FootnotesExportStatus footnotesExportStatus = callContext
				.getFootnotesCallContext().getExportStatus().get(key);
		if (footnotesExportStatus == null) {
			contextHasBeenChanged(callContext, key,
					IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled()) {
				logExtractingMessageComponentKey(log, key
						.toString());
			}
			footnotesExportStatus = new FootnotesExportStatus();
			// get dataset id
			String datasetName = getDatasetName(key);
			ObjectLibrary objectLibrary = getObjectLibrary(datasetName, "DS");
			if (objectLibrary == null) {
				throw new LoadMetaDataException("Object " + datasetName
						+ " with type DS should exist");
			}
			footnotesExportStatus.setObjectId(objectLibrary.getObjId());
			footnotesExportStatus.setComextVirtualObjectKey(key);
			callContext.getFootnotesCallContext().getExportStatus().put(key,
					footnotesExportStatus);
		}
		return footnotesExportStatus.hasNoneImportedComponent();
	}

	private String getDatasetName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(FootnoteProperties.DATASET_NAME);
	}

	private String getAttributeName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(FootnoteProperties.ATTRIBUT);
	}

	/**
	 * Throws when hasNext is false. Each returned component is given a Footnotes parent holding
	 * the dataset and attribute, so store can rebuild the key through getAncestor when the output
	 * is loaded again.
	 */
	public Component next(ComextVirtualObjectKey key,
			ExtractorCallContext callContext)
			throws LoadMetaDataException {
		if (!hasNext(key, callContext)) {
			throw new LoadMetaDataException("Object " + key.toString()
					+ " has been complety loaded");
		}
		FootnotesExportStatus footnotesExportStatus = callContext
				.getFootnotesCallContext().getExportStatus().get(key);

		// check skip footnotes data
		boolean isSkipFootnotesData = callContext.isSkipFootnotes();

		Component component = getComponent(footnotesExportStatus,
				isSkipFootnotesData);
		// partly filled parent : footnotes with dataset and attribut
		setPartlyFilledParents(component, key);
		return component;
	}

	/**
	 * A fresh Footnotes holding only DATASET and ATTRIBUTE; this is exactly what store needs to
	 * check and to build its key.
	 */
	private void setPartlyFilledParents(Component component,
			ComextVirtualObjectKey key) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Footnotes footnotes = Footnotes.Factory.newInstance(opts);
		footnotes.setDATASET(getDatasetName(key));
		footnotes.setATTRIBUTE(getAttributeName(key));
		Component parent = new Component(Footnotes.type
				.getFullJavaName(), footnotes);
		Collection<Component> partlyFilledParents = new ArrayList<Component>();
		partlyFilledParents.add(parent);
		component.setPartlyFilledParents(partlyFilledParents);
	}

	/**
	 * Works as a state machine over the export status flags: meta object first, then dimensions,
	 * then data codes. Once all three are done, another call throws.
	 */
	private Component getComponent(
			FootnotesExportStatus footnotesExportStatus,
			boolean isSkipFootnotesData)
			throws LoadMetaDataException {

		if (!footnotesExportStatus.isMetaObjectImported()) {
			return getComponentMetaObject(footnotesExportStatus);
		} else if (!footnotesExportStatus.isMetaDimentionsImported()) {
			return getComponentMetaDimensions(footnotesExportStatus);
		} else if (!footnotesExportStatus.isDataCodesImported()) {
			return getComponentDataCodes(footnotesExportStatus, isSkipFootnotesData);
		} else {
			throw new LoadMetaDataException("status not manged");
		}
	}

	private Component getComponentDataCodes(
			FootnotesExportStatus footnotesExportStatus, boolean isSkipFootnotesData)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		FootnotesData footnotesData = FootnotesData.Factory.newInstance(opts);
		Component component = new Component(FootnotesData.type
				.getFullJavaName(), footnotesData);
		boolean isAllDatasRead = true;

		// When skipping, one empty, ended data component is returned and the data steps are marked
		// done without touching the table.
		if (isSkipFootnotesData) {
			component.setEmptyData(true);
			component.setDataStarted(true);
			component.setIsEndedElement(true);
			component.setDataEnded(true);
			component.setDividedFirstParent(false);
			footnotesExportStatus.setDataAllImported(true);
			footnotesExportStatus.setDataCodesImported(true);
			return component;
		}

		// The first data call decides between an empty result, when the table is missing, unnamed
		// or empty, and opening the result set. Only that first call marks the data as started.
		if (footnotesExportStatus.getDataCodeRs() == null) {
			if (!footnotesExportStatus.isStorageTableExist()
					|| StringUtils.isEmpty(footnotesExportStatus
							.getStorageTable())
					|| footnotesExportStatus.isStorageTableEmpty()) {
				component.setEmptyData(true);
			} else {
				footnotesExportStatus
						.setDataCodeRs(getDataCodeRs(footnotesExportStatus));
			}
			component.setDataStarted(true);
		}
		// Reads up to the batch limit per call. False means rows remain, so the component is not
		// ended and the next call continues from the same open result set.
		if (footnotesExportStatus.isStorageTableExist()
				&& !footnotesExportStatus.isStorageTableEmpty()) {
			try {
				isAllDatasRead = Utils.readFootnotesData(footnotesData,
						footnotesExportStatus.getDataCodeRs(),
						footnotesExportStatus, getBatchReadingLimit(), false);
			} catch (SQLException e) {
				throw new LoadMetaDataException(
						e.getMessage());
			}
		}
		// The statement is closed only after all rows are read, because later calls still use its
		// result set.
		if (isAllDatasRead) {
			closePreparedStatement(footnotesExportStatus.getDataCodePs());
			footnotesExportStatus.setDataAllImported(true);
			footnotesExportStatus.setDataCodesImported(true);
			component.setIsEndedElement(true);
			component.setDataEnded(true);
		} else {
			component.setIsEndedElement(false);
		}
		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Joins each storage table row to its nomenclature code through DOC_INC_ID = INC_ID,
	 * restricted to the footnotes' nomenclature. The nomenclature table must exist.
	 */
	private ResultSet getDataCodeRs(
			FootnotesExportStatus footnotesExportStatus)
			throws LoadMetaDataException {
		Long nomenclatureId = footnotesExportStatus.getNomenclatureId();
		String footnotesStorageTable = footnotesExportStatus.getStorageTable();
		String nomenclatureStorageTable = footnotesExportStatus
				.getNomenclatureStorageTable();
		if (!footnotesExportStatus.isNomenclatureStorageTableExist()) {
			throw new LoadMetaDataException("nomenclature table "
					+ nomenclatureStorageTable + " not fount for footnotes "
					+ footnotesExportStatus.getComextVirtualObjectKey());
		}
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DS.* ,NOM.INC_CD").append(" FROM ").append(
				footnotesStorageTable).append(" DS,").append(
				nomenclatureStorageTable).append(" NOM").append(
				" WHERE DS.DOC_INC_ID=NOM.INC_ID ").append(
				" AND NOM.INC_NOM_OBJ_ID= ?");
		try {
			// The statement is stored in the status so that getComponentDataCodes can close it
			// once all rows are read.
			PreparedStatement preparedStatement = getJdbcTemplate()
					.getDataSource().getConnection().prepareStatement(
							sql.toString());
			preparedStatement.setLong(1, nomenclatureId);
			footnotesExportStatus.setDataCodePs(preparedStatement);
			ResultSet resultSet = preparedStatement.executeQuery();
			// DS.* plus INC_CD gives one column per dimension plus DOC_INC_ID and INC_CD, and one
			// more when a CONDITION column exists. For example, 2 dimensions and 5 columns means
			// the condition column is present.
			if (resultSet.getMetaData().getColumnCount() == footnotesExportStatus
					.getDims().size() + 3) {
				footnotesExportStatus.setContainsConditionColumn(true);
			}
			return resultSet;
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Resolves the nomenclature and both storage tables once, and stores their names, existence
	 * and emptiness in the export status for the later steps. Fails when no DOC attribute exists.
	 * With no object id, the meta is built with a null nomenclature name.
	 */
	private Component getComponentMetaObject(
			FootnotesExportStatus footnotesExportStatus)
			throws LoadMetaDataException {
		String nomenclatureName = null;
		final String attribut = footnotesExportStatus.getComextVirtualObjectKey()
				.getValueForProperty(FootnoteProperties.ATTRIBUT);
		if (footnotesExportStatus.getObjectId() != null) {
			Map<Keys, Long> map = getOldNomObjIdAndCdsAtId(footnotesExportStatus.getObjectId(), attribut);
			if (map == null || map.isEmpty()) {
				throw new LoadMetaDataException(
						"Any cdsAtId or nomenclature found for footnote "
								+ footnotesExportStatus.getComextVirtualObjectKey());
			}
			Long nomenclatureId = map.get(Keys.OBJ_IB);
			Nomenclature nomenclature = getNomenclature(nomenclatureId);
			nomenclatureName = nomenclature.getName();
			footnotesExportStatus.setNomenclatureStorageTable(nomenclature.getNomStorageTab());
			footnotesExportStatus.setNomenclatureStorageTableExist(tableExistsInUserTable(footnotesExportStatus
					.getNomenclatureStorageTable()));
			Long cdsAtId = map.get(Keys.CDS_AT_ID);
			footnotesExportStatus
					.setStorageTable(getFootnotesStorageTableName(cdsAtId));
			if (StringUtils.isNotEmpty(footnotesExportStatus.getStorageTable())) {
				footnotesExportStatus.setStorageTableExist(tableExistsInUserTable(footnotesExportStatus
						.getStorageTable()));
				if (footnotesExportStatus.isStorageTableExist()) {
					// A row count of zero marks the table empty, so the data step returns an empty
					// component without opening a query.
					long count = getTableRowCount(footnotesExportStatus
							.getStorageTable());
					footnotesExportStatus.setStorageTableEmpty(count == 0);
				}
			}
			footnotesExportStatus.setNomenclatureId(nomenclatureId);
		}
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		FootnotesMeta footnotesMeta = FootnotesMeta.Factory.newInstance(opts);
		Utils.setFootnotessMeta(nomenclatureName, footnotesMeta);
		Component component = new Component(FootnotesMeta.type
				.getFullJavaName(), footnotesMeta);
		// Not ended: the dimensions component follows to complete the meta.
		component.setIsEndedElement(false);
		component.setDividedFirstParent(false);
		footnotesExportStatus.setMetaObjectImported(true);
		component.setMetaStarted(true);
		return component;
	}

	/**
	 * Opens the dimensions result set on the first call and reads it in batches. The component is
	 * keyed as FootnotesMetaDimensions but carries the enclosing FootnotesMeta as its XML object.
	 */
	private Component getComponentMetaDimensions(
			FootnotesExportStatus footnotesExportStatus)
			throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		FootnotesMeta footnotesMeta = FootnotesMeta.Factory.newInstance(opts);
		FootnotesMetaDimensions footnotesMetaDimensions = footnotesMeta
				.addNewDIMENSIONS();
		Component component = new Component(FootnotesMetaDimensions.type
				.getFullJavaName(), footnotesMeta);
		if (footnotesExportStatus.getMetaDimsRs() == null) {
			footnotesExportStatus
					.setMetaDimsRs(getMetaDimsRs(footnotesExportStatus));
		}
		try {
			boolean isAllDimensionsRead = Utils.readMetaDimensions(
					footnotesMetaDimensions, footnotesExportStatus,
					getBatchReadingLimit());
			// Only the last batch closes the statement and marks the meta fully imported, which
			// moves getComponent on to the data codes.
			if (isAllDimensionsRead) {
				closePreparedStatement(footnotesExportStatus.getMetaDimsPs());
				footnotesExportStatus.setMetaDimentionsImported(true);
				footnotesExportStatus.setMetaAllImported(true);
				component.setIsEndedElement(true);
				component.setMetaEnded(true);
				component.setMetaStarted(true);
			} else {
				component.setIsEndedElement(false);
			}
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}

		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Takes codes from the dataset's dimension attributes loaded through getComextDatasetsFromDao;
	 * getDimensionsCodeToAdd uses them to skip codes already present.
	 */
	private List<String> getExistingDimensionCode(Long objectId)
			throws LoadMetaDataException {
		List<String> existingDimensionCode = new ArrayList<String>();
		ComextDatasets comextDatasets = getComextDatasetsFromDao(objectId);
		Set<CdsAttributes> dimensions = comextDatasets.getDimensions();
		for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
			CdsAttributes dimension = (CdsAttributes) iterator.next();
			existingDimensionCode.add(dimension.getCdsAtCode());
		}
		return existingDimensionCode;
	}

	/**
	 * Selects the DIM attribute codes of the exported dataset. The statement is kept in the status
	 * so it can be closed after the last batch.
	 */
	private ResultSet getMetaDimsRs(
			FootnotesExportStatus footnotesExportStatus)
			throws LoadMetaDataException {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT CDS_AT_CODE").append(" FROM CDS_ATTRIBUTES").append(
				" WHERE CDS_AT_CDS_OBJ_ID= ?").append(
				" AND CDS_AT_TYPE = 'DIM'");
		try {
			PreparedStatement preparedStatement = getJdbcTemplate()
					.getDataSource().getConnection().prepareStatement(
							sql.toString());
			preparedStatement.setLong(1, footnotesExportStatus.getObjectId());
			footnotesExportStatus.setMetaDimsPs(preparedStatement);
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	/**
	 * Extraction keeps no file-level state here, so there is nothing to clear.
	 */
	public void cleanBeforeExtractingNewFile() throws LoadMetaDataException {
		// do nothing

	}

	public void setFileLocationAndFileNamePrefix(String fileLocation,
			String binaryFileNamePrefix) {
		// do nothing
	}

}
