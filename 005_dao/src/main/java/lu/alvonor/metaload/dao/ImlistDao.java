/*
 * Loads implementation lists into the database and extracts them back as components. On import,
 * store takes either a whole Imlist or its separate ImlistMeta and ImlistData parts, finds the
 * list's key through the parent chain, and keeps one ImlistStatus per key in the
 * LoaderCallContext's import table. Data handling reads the status that meta handling created, so
 * meta for a list must be stored before its data unless both come in one Imlist. Meta handling
 * writes the object library record and creates or updates a per-list storage table, and data
 * handling bulk-inserts codes into that table. Commit adds constraints and rollback drops tables
 * made for new lists. On export, hasNext and next move an ImlistExportStatus per key through one
 * meta component and then one or more batches of data codes.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.ImlistExportStatus;
import lu.alvonor.metaload.dao.model.ImlistStatus;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.prepared_statement.ImlistDataStorageBPSS;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.ILKeyProperties;
import lu.alvonor.metaload.vo.Imlist;
import lu.alvonor.metaload.vo.ImlistData;
import lu.alvonor.metaload.vo.ImlistMeta;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

public class ImlistDao extends AbstractXXASMtedtBaseDao implements IImlistDao {

	private static final Log log = LogFactory.getLog(ImlistDao.class);

	@Override
	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// The key comes from the enclosing Imlist, so the meta and data parts of one list share a
		// single status.
		ComextVirtualObjectKey key = getAncestorName(component);
		ImlistStatus imlistStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		// Rejects another component for a list whose status already reports it as completely
		// loaded in this load session.
		if (imlistStatus != null && imlistStatus.isObjectCompletlyLoaded()) {
			throw new LoadMetaDataException("Object " + key + " is already loaded");
		}
		// A missing status means this is the first component of the list in the session, so the
		// loading message is logged once per list.
		if (imlistStatus == null)
			logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.IL.name(), "[OBJECT_NAME=" + key + "]", contextProvider);
		debugComponentKey(component, log);
		if (Imlist.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Imlist imlist = (Imlist) component.getXmlObject();
			batchUpdate(imlist, contextProvider);
		} else if (ImlistMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			ImlistMeta imlistMeta = (ImlistMeta) component.getXmlObject();
			// The status is created on the first meta chunk and reused by later chunks.
			// batchUpdateMeta still runs for every chunk.
			imlistStatus = getImlistStatus(imlistMeta, key, contextProvider);
			batchUpdateMeta(imlistMeta, imlistStatus, Utils.getGroupId(contextProvider), contextProvider);
			// The loaded flag is set only on the chunk that ends the element.
			if (component.isEndedElement())
				imlistStatus.setMetaElementLoaded(true);
		} else if (ImlistData.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			ImlistData imlistData = (ImlistData) component.getXmlObject();
			// Uses the status looked up before the branch, which is null unless meta was stored
			// earlier for this list. A data component without codes clears the list's stored codes
			// instead of inserting any.
			if (imlistData != null && imlistData.getCArray() != null) {
				batchUpdate(imlistData, imlistStatus);
			} else {
				deleteImlistData(imlistStatus);
			}
			if (component.isEndedElement())
				imlistStatus.setDataElementLoaded(true);
		} else {
			throw new LoadMetaDataException("component not managed " + component.getKey());
		}
	}

	private void batchUpdate(Imlist imlist, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// A whole Imlist carries its own name, so the key is built from it and both parts are
		// stored and flagged in one call.
		ComextVirtualObjectKey key = ComextVirtualObjectKey.getInstanceForIL(imlist.getNAME());
		ImlistStatus imlistStatus = getImlistStatus(imlist.getMETA(), key, contextProvider);
		batchUpdateMeta(imlist.getMETA(), imlistStatus, Utils.getGroupId(contextProvider), contextProvider);
		imlistStatus.setMetaElementLoaded(true);
		batchUpdate(imlist.getDATA(), imlistStatus);
		imlistStatus.setDataElementLoaded(true);
	}

	private void batchUpdateMeta(ImlistMeta meta, final ImlistStatus imlistStatus, Long groupId, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {
		// The object library is written first so that a new list has its object id and external id
		// before the storage table, which is named from the external id, is created.
		batchUpdateObjectLibrary(imlistStatus, meta, groupId);
		if (isMetaloadOperatingInDLIMode())
			return;
		// Existing lists lose their old codes before new ones arrive. The flag inside
		// deleteImlistData limits this to once per session.
		if (imlistStatus.isExist()) {
			deleteImlistData(imlistStatus);
		}
		if (imlistStatus.isExist()) {
			// When both the meta and the nomenclature changed, the storage table and nomenclature
			// are rewritten with the current database timestamp. Otherwise only the last update
			// date is set from the status.
			if (imlistStatus.hasMetaChanged() && imlistStatus.hasImlistNomenclatureChanged())
				updateImlistStorageTableAndNomenclature(imlistStatus.getObjectId(), imlistStatus.getStorageTableName(),
						meta.getNOMENCLATURE(), getDatabaseCurrentTimestamp());
			else {
				ImplementationList implementationList = getImlist(imlistStatus.getName());
				implementationList.setObjLastUpdDt(imlistStatus.getLastUpdateDt());
				updateLastUpdateDate(implementationList);
			}
		} else {
			// New list: the table name derives from the external id, and the public synonym is
			// created now unless its creation is postponed for this context.
			String storageTableName = createImlistStorageTable(imlistStatus.getExternalId(),
					!isPostponePublicSynonymCreation(contextProvider));
			imlistStatus.setStorageTableName(storageTableName);
			updateImlistStorageTableAndNomenclature(imlistStatus.getObjectId(), imlistStatus.getStorageTableName(),
					meta.getNOMENCLATURE(), getDatabaseCurrentTimestamp());
		}
	}

	private void deleteImlistData(ImlistStatus imlistStatus) {
		// Prevents a second delete when several meta or data chunks of the same list arrive.
		if (imlistStatus.isDataCodesDeleted())
			return;
		// The flag is set even when no table exists, so the check is not repeated.
		if (tableExistsInUserTable(imlistStatus.getStorageTableName()))
			getJdbcTemplate().update("DELETE FROM " + imlistStatus.getStorageTableName() + " WHERE IMC_IMM_OBJ_ID = " + imlistStatus.getObjectId());
		imlistStatus.setDataCodesDeleted(true);
	}

	private void batchUpdate(ImlistData imlistData, ImlistStatus imlistStatus) {
		if (isMetaloadOperatingInDLIMode())
			return;
		// Every code row gets the object id and the status's last update date as its creation
		// date, so all codes of one load share the timestamp taken when the status was created.
		ImlistDataStorageBPSS imlistDataStorageBPSS = new ImlistDataStorageBPSS(imlistData.getCArray(), imlistStatus.getObjectId(),
				imlistStatus.getLastUpdateDt());
		// The placeholder is swapped for the list's table name, because JDBC parameters can bind
		// values but not table names.
		getXXASJdbcTemplate().batchUpdate("INSERT INTO IMLIST_STORAGE_TABLE(IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) VALUES(?,?,?)"
				.replace("IMLIST_STORAGE_TABLE", imlistStatus.getStorageTableName()), imlistDataStorageBPSS);
	}

	private void batchUpdateObjectLibrary(ImlistStatus imlistStatus, ImlistMeta meta, Long groupId) throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode())
			return;
		// A null id makes addOrUpdateImlist create the record. Its ids are copied into the status.
		// An existing record is rewritten only when the object changed.
		if (!imlistStatus.isExist()) {
			ImplementationList imList = addOrUpdateImlist(null, imlistStatus.getName(), meta, groupId, imlistStatus.getLastUpdateDt());
			imlistStatus.setObjectId(imList.getImmObjId());
			imlistStatus.setExternalId(imList.getObjExtId());
		} else if (imlistStatus.hasImlistObjectChanged()) {
			addOrUpdateImlist(imlistStatus.getObjectId(), imlistStatus.getName(), meta, groupId, imlistStatus.getLastUpdateDt());
		}
	}

	private ImlistStatus getImlistStatus(ImlistMeta meta, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		String name = getName(key);
		ImlistStatus imlistStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (imlistStatus == null) {
			// Listeners hear about a list only once, when its status is first created.
			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			imlistStatus = new ImlistStatus();
			getObjKeyAndObjStatus(contextProvider).put(key, imlistStatus);
			imlistStatus.setKey(key);
			// The timestamp is taken once here and reused for every write of this list.
			imlistStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			imlistStatus.setName(name);
			imlistStatus.setNomenclatureName(meta.getNOMENCLATURE());
			if (!isMetaloadOperatingInDLIMode()) {
				Long nomenclatureId = MetaloadFacade.getNomenclatureId(getBeanFactory(),
						ComextVirtualObjectKey.getInstanceForNO(imlistStatus.getNomenclatureName()), contextProvider);
				String nomenclatureExtId = MetaloadFacade.getNomenclatureExternalId(getBeanFactory(),
						ComextVirtualObjectKey.getInstanceForNO(imlistStatus.getNomenclatureName()), contextProvider);
				imlistStatus.setNomenclatureExtId(nomenclatureExtId);
				imlistStatus.setNomenclatureId(nomenclatureId);
			}
			// Whether the list already exists in the database is decided here, once per session.
			ImplementationList imlist = getImlist(name);
			if (imlist != null) {
				imlistStatus.setExist(true);
				imlistStatus.setObjectId(imlist.getImmObjId());
				imlistStatus.setExternalId(imlist.getObjExtId());
				if (!MetaloadFacade.isMetaloadOperatingInDLIMode(getBeanFactory())) {
					// The returned table name is ignored. The status takes the name stored on the
					// database record instead.
					createImlistStorageTable(imlist.getObjExtId(), !isPostponePublicSynonymCreation(contextProvider));
				}
				imlistStatus.setStorageTableName(imlist.getImmStorageTab());
				Nomenclature nm = getNomenclature(imlist.getImmSource());
				setImlistMetaStatus(meta, imlist.getObjRefDt(), imlist.getObjStartRefDt(), nm.getName(), imlistStatus);
				// Alter permission is required only when the meta changed, write permission always
				// applies to an existing list, and a new list needs create permission.
				if (imlistStatus.hasMetaChanged()) {
					checkAlterPermission(imlistStatus.getExternalId(), name, ComextObjectVirtualType.IL.name(), contextProvider);
				}
				checkWritePermission(imlistStatus.getExternalId(), name, ComextObjectVirtualType.IL.name(), contextProvider);
			} else {
				checkCreatePermission(name, ComextObjectVirtualType.IL.name(), contextProvider);
			}
			// Read permission on the nomenclature is skipped when that nomenclature is itself a
			// new object parsed earlier in this load.
			if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(),
					ComextVirtualObjectKey.getInstanceForNO(imlistStatus.getNomenclatureName()), NomenclatureDao.class, contextProvider)) {
				checkReadPermission(imlistStatus.getNomenclatureExtId(), imlistStatus.getNomenclatureName(), "NO",
						contextProvider);
			}
		}
		return imlistStatus;
	}

	private void setImlistMetaStatus(ImlistMeta meta, Date refDate, Date startRefDate, String oldNomenclatureName, ImlistStatus imlistStatus)
			throws LoadMetaDataException {
		// The two change flags are tracked separately so that batchUpdateMeta can tell an object
		// change from a nomenclature change.
		boolean hasBOVEOVChanged = Utils.hasBOVEOVChanged(meta, refDate, startRefDate);
		imlistStatus.setImlistObjectChanged(hasBOVEOVChanged);
		// A case-sensitive comparison of the incoming nomenclature name against the name resolved
		// from the stored record.
		boolean hasChanged = !meta.getNOMENCLATURE().equals(oldNomenclatureName);
		imlistStatus.setImlistNomenclatureChanged(hasChanged);
		if (imlistStatus.hasMetaChanged())
			log.debug("ImlistMeta has changed");
	}

	private Hashtable<ComextVirtualObjectKey, ImlistStatus> getObjKeyAndObjStatus(IDAOContextProvider contextProvider) {
		// Only a LoaderCallContext is accepted; any other provider fails the cast.
		LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		return callContext.getImlistCallContext().getImportStatus();
	}

	public ImlistStatus findStatusByKey(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) {
		// True only when a status exists and the list was absent from the database when that
		// status was created.
		ImlistStatus objStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (objStatus == null)
			return false;
		return !objStatus.isExist();
	}

	@Override
	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// Only tables created for lists that were new in this session are dropped; tables of
		// existing lists are kept.
		Iterator<ImlistStatus> iterator = getObjKeyAndObjStatus(contextProvider).values().iterator();
		ImlistStatus status;

		while (iterator.hasNext()) {
			status = iterator.next();
			if (!status.isExist() && StringUtils.isNotEmpty(status.getStorageTableName()))
				dropTableInAllTables(status.getStorageTableName());
		}
	}

	private void addConstraintsToCreatedTables(IDAOContextProvider contextProvider) throws LoadMetaDataException {
		Iterator<ImlistStatus> iterator = getObjKeyAndObjStatus(contextProvider).values().iterator();
		ImlistStatus status;

		while (iterator.hasNext()) {
			status = iterator.next();
			// Constraints are added only to tables of lists new in this session that received an
			// external id.
			if (!status.isExist() && StringUtils.isNotEmpty(status.getExternalId()))
				addConstraintToImlistStorageTable(status.getExternalId());
		}
	}

	@Override
	public void commit(IDAOContextProvider contextProvider) {
		// Constraint failures are logged as warnings and do not fail the commit.
		try {
			addConstraintsToCreatedTables(contextProvider);
		} catch (LoadMetaDataException e) {
			log.warn(e.getMessage());
		}
	}

	private ComextVirtualObjectKey getAncestorName(Component component) {
		// Recurses through the first partly-filled parent until it reaches the Imlist component.
		// For example, an ImlistData whose parent is an Imlist named X yields the IL key for X.
		if (Imlist.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Imlist imlist = (Imlist) component.getXmlObject();
			return ComextVirtualObjectKey.getInstanceForIL(imlist.getNAME());
		}
		return getAncestorName(component.getPartlyFilledParents().iterator().next());
	}

	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		// The export status is created lazily on the first call for a key and reused afterwards.
		ImlistExportStatus imlistExportStatus = callContext.getImlistCallContext().getExportStatus().get(key);
		if (imlistExportStatus == null) {
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled())
				logExtractingMessageComponentKey(log, key.toString());
			String imlistName = getName(key);
			ImplementationList imlist = getImlist(imlistName);
			// Extraction requires the list to exist in the database.
			if (imlist == null)
				throw new LoadMetaDataException("Object " + imlistName + " with type " + key.getVirtualType().name() + " should exist");
			imlistExportStatus = new ImlistExportStatus();
			imlistExportStatus.setObjectId(imlist.getImmObjId());
			imlistExportStatus.setStorageTable(imlist.getImmStorageTab());
			// Table existence is checked once and later decides whether any codes are read.
			imlistExportStatus.setStorageTableExist(tableExistsInUserTable(imlistExportStatus.getStorageTable()));
			imlistExportStatus.setComextVirtualObjectKey(key);
			callContext.getImlistCallContext().getExportStatus().put(key, imlistExportStatus);
		}
		return imlistExportStatus.hasNoneImportedComponent();
	}

	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		// Calling hasNext also creates the export status, so next works without a prior hasNext
		// call.
		if (!hasNext(key, callContext))
			throw new LoadMetaDataException("Object " + key.toString() + " has been complety loaded");
		ImlistExportStatus imlistExportStatus = callContext.getImlistCallContext().getExportStatus().get(key);
		Component component = getComponent(imlistExportStatus);
		// The synthetic parent carries only the name, which is enough for getAncestorName to
		// derive the key again.
		setPartlyFilledParents(component, key);
		return component;
	}

	private void setPartlyFilledParents(Component component, ComextVirtualObjectKey key) {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Imlist imlist = Imlist.Factory.newInstance(opts);
		imlist.setNAME(getName(key));
		Component parent = new Component(Imlist.type.getFullJavaName(), imlist);
		Collection<Component> partlyFilledParents = new ArrayList<Component>();
		partlyFilledParents.add(parent);
		component.setPartlyFilledParents(partlyFilledParents);
	}

	private Component getComponent(ImlistExportStatus imlistExportStatus) throws LoadMetaDataException {
		// Meta is always emitted first, then the data codes; once both are imported, further calls
		// throw.
		if (!imlistExportStatus.isMetaObjectImported()) {
			return getComponentMetaObject(imlistExportStatus);
		}
		if (!imlistExportStatus.isDataCodesImported()) {
			return getComponentDataCodes(imlistExportStatus);
		}
		throw new LoadMetaDataException("status not manged");
	}

	private Component getComponentDataCodes(ImlistExportStatus imlistExportStatus) throws LoadMetaDataException {
		ImlistData imlistData = ImlistData.Factory.newInstance();
		Component component = new Component(ImlistData.type.getFullJavaName(), imlistData);
		// A null result set marks the first data call. Only that call opens the query or flags
		// empty data, and only it sets dataStarted.
		if (imlistExportStatus.getDataCodeRs() == null) {
			if (imlistExportStatus.isStorageTableExist()) {
				imlistExportStatus.setDataCodeRs(getDataCodeRs(imlistExportStatus));
			} else
				component.setEmptyData(true);
			component.setDataStarted(true);
		}
		// Stays true when the table is missing, so a missing table yields a single component that
		// is empty, started and ended.
		boolean isAllDatasRead = true;
		try {
			if (imlistExportStatus.isStorageTableExist())
				isAllDatasRead = Utils.readImlistData(imlistData, imlistExportStatus.getDataCodeRs(), getBatchReadingLimit());
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
		if (isAllDatasRead) { // all codes read
			// Releases the statement opened in getDataCodeRs once the last batch is read.
			closePreparedStatement(imlistExportStatus.getDataCodePs()); // close prepared statement
			imlistExportStatus.setDataAllImported(true);
			imlistExportStatus.setDataCodesImported(true);
			component.setIsEndedElement(true);
			component.setDataEnded(true);
		} else
			// more codes remain for the next batch
			component.setIsEndedElement(false);
		// Data components are emitted with dividedFirstParent false, as meta components are.
		component.setDividedFirstParent(false);
		return component;
	}

	private ResultSet getDataCodeRs(ImlistExportStatus imlistExportStatus) throws LoadMetaDataException {
		Long objectId = imlistExportStatus.getObjectId();
		String imlistStorageTable = imlistExportStatus.getStorageTable();

		StringBuffer sql = new StringBuffer();
		/* @formatter:off */
		sql.append(" SELECT IMC_CD ")
				.append(" FROM ").append(imlistStorageTable).append(" IL ")
				.append("WHERE IL.IMC_IMM_OBJ_ID= ? ");
		/* @formatter:on */
		try {
			@SuppressWarnings("resource")
			PreparedStatement preparedStatement = getJdbcTemplate().getDataSource().getConnection().prepareStatement(sql.toString());
			// The object id is bound as a parameter, while the table name is concatenated into the
			// SQL.
			preparedStatement.setLong(1, objectId);
			imlistExportStatus.setDataCodePs(preparedStatement);
			return preparedStatement.executeQuery();
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
	}

	private Component getComponentMetaObject(ImlistExportStatus imlistExportStatus) throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		ImlistMeta imlistMeta = ImlistMeta.Factory.newInstance(opts);
		String imlistName = getName(imlistExportStatus.getComextVirtualObjectKey());
		ImplementationList imlist = getImlist(imlistName);
		// The meta is rebuilt from the stored reference dates and the current nomenclature name.
		Utils.setImlistMeta(imlist.getObjectLibrary().getObjStartRefDt(), imlist.getObjectLibrary().getObjRefDt(), getNomenclature(imlist.getImmSource())
				.getName(), imlistMeta);
		Component component = new Component(ImlistMeta.type.getFullJavaName(), imlistMeta);
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		// These flags make the next getComponent call move on to the data codes.
		imlistExportStatus.setMetaObjectImported(true);
		imlistExportStatus.setMetaAllImported(true);
		component.setMetaStarted(true);
		component.setMetaEnded(true);
		return component;
	}

	public String getExternalId(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// The load session is checked first because lists created in this session may not be
		// readable through the object library lookup yet.
		if (contextProvider != null) { // first try to find from meta load session
			ImlistStatus imlistStatus = getObjKeyAndObjStatus(contextProvider).get(key);
			if (imlistStatus != null) {
				// A status found in the session is returned as is, even if its external id has not
				// been set yet.
				return imlistStatus.getExternalId();
			}
		}
		// if not found try to find in database
		String name = getName(key);
		// Lookup by name restricted to the IL object type. Throws when the list is found neither
		// in the session nor in the database.
		ObjectLibrary objectLibrary = getObjectLibrary(name, ComextObjectVirtualType.IL.name());
		if (objectLibrary != null) {
			return objectLibrary.getObjExtId();
		}
		throw new LoadMetaDataException("Unable to get external Id for Imlist " + name);
	}

	private String getName(ComextVirtualObjectKey key) {
		// The list name is the key's OBJECT_NAME property.
		return key.getValueForProperty(ILKeyProperties.OBJECT_NAME);
	}

	/**
	 * Export state lives in the ExtractorCallContext, so there is nothing to reset here.
	 */
	public void cleanBeforeExtractingNewFile() throws LoadMetaDataException {
	}

	public void setFileLocationAndFileNamePrefix(String fileLocation, String binaryFileNamePrefix) {
	}

}
