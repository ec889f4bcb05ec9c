/*
 * Imports and exports PDS metadata objects, which are tables (type "OT") and views (type "OV"). On
 * import, store builds a key from the XML component and finds or creates a PdsStatus in the loader
 * context's import-status table. batchUpdate then reads or creates the metadata record. When PDS
 * loading is on, it copies the table or recreates the view through a database link, and it always
 * finishes by marking the status completely loaded. On export, hasNext creates and caches a
 * PdsExportStatus for each key in the extractor context's export-status table. next turns that
 * status into a single-element Container component. next calls hasNext itself, so the export entry
 * always exists before it is read.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.PdsExportStatus;
import lu.alvonor.metaload.dao.model.PdsStatus;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.PdsKeyProperties;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.OBJTYPEtype;
import lu.alvonor.metaload.vo.Pds;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

/**
 * Holds no instance state; all per-key progress lives in hashtables owned by the call context
 * passed to each method.
 */
public class PdsDao extends AbstractXXASMtedtBaseDao implements GenericDao<PdsStatus, ComextVirtualObjectKey> {

	private static final Log log = LogFactory.getLog(PdsDao.class);

	@Override
	public void store(Component dw, IDAOContextProvider contextProvider)
			throws LoadMetaDataException {

		// In DLI mode the method returns before any key is built, so no status is recorded for the
		// object.
		if(isMetaloadOperatingInDLIMode()) {
			log.warn("Pds are not covered by DLI");
			return;
		}
		
		ComextVirtualObjectKey key = getPdsKey(dw);

		logLoadingMessageComponentKey(log, dw, ComextObjectVirtualType.PDS.name(), key.toString(), contextProvider);

		debugComponentKey(dw, log);
		
		// A status already marked completely loaded in this unit of work makes a second store of
		// the same key throw. A missing or unfinished status lets the load proceed.
		PdsStatus pdsStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if(pdsStatus == null) {
			//This object has not been loaded in current unit of work			
		}
		else if(pdsStatus.isObjectCompletlyLoaded()) {
			throw new LoadMetaDataException("Object " + pdsStatus + " is already loaded");
		}

		// Only components whose key equals the Pds XML type's full Java name, ignoring case, are
		// handled; any other key throws.
		if (Pds.type.getFullJavaName().equalsIgnoreCase(dw.getKey())) {
			Pds pds = (Pds) dw.getXmlObject();
			pdsStatus = getPdsStatus(pds, key, dw.isEndedElement(), contextProvider);

			// The cast requires the provider to be a LoaderCallContext; any other provider fails
			// with a ClassCastException.
			LoaderCallContext callContext = (LoaderCallContext)contextProvider;
			
			batchUpdate(pds, pdsStatus, Utils.getGroupId(contextProvider), callContext);
			
		} else {
			throw new LoadMetaDataException("component not managed " + dw.getKey());
		}
	}

	/**
	 * Takes one of four paths: table or view, each split by whether the object already exists in
	 * the object library. A key type other than "OT" or "OV" matches neither branch but still ends
	 * with the status marked completely loaded.
	 */
	private void batchUpdate(Pds pds, PdsStatus pdsStatus, Long groupId, LoaderCallContext callContext) throws LoadMetaDataException {

		Timestamp lastUpdateDt = null;
		if("OT".equals(getType(pdsStatus.getKey()))) {

			PdsTable pdsTable = null;

			if(pdsStatus.isExist()) {

				// An existing table is reloaded by the object id that getPdsStatus stored on the
				// status.
				pdsTable = getPdsTable(pdsStatus.getObjectId());
				
				setPdsTable(pdsTable, pds);

				// When PDS loading is off, an existing table reaches neither save call; only the
				// in-memory object is updated.
				if(callContext.isPdsLoading()) {

					lastUpdateDt = pdsStatus.getLastUpdateDt();
					
					// The link check runs once per call context; the cached flag lets later
					// objects skip the lookup.
					if (!callContext.isDbLinkExists()) {
						if (isDbLinkExist(null, callContext.getDbLinkName())) {
							callContext.setDbLinkExists(true);

						} else {
							// Only this path checks the link again after creating it and throws if
							// it is still absent. The other paths set the flag right after
							// createDbLink.
							createDbLink(callContext.getDbLinkName(), callContext.getDbLinkUser(), callContext.getDbLinkHost(), callContext.getDbLinkOwner());
							
							if (!isDbLinkExist(null, callContext.getDbLinkName())) {
								throw new LoadMetaDataException("Unable to create Database link named " + callContext.getDbLinkName());
							}
							else {
								callContext.setDbLinkExists(true);
							}
						}
					}
					
					// The local copy is made only when the table is visible in the remote user's
					// tables through the link.
					if (tableExistsInRemoteUserTable(callContext.getDbLinkName(), pdsTable.getOtName())) {
						if (tableExistsInUserTable(pdsTable.getOtName())) {
							// The current local table is moved aside as NAME_BK so that the CREATE
							// TABLE AS below does not hit an existing name.
							alterRenameTable(pdsTable.getOtName(), pdsTable.getOtName() + "_BK");
							
							log.info("Existing table "+ pdsTable.getOtName()+" renamed");
						}

						// An empty tablespace adds no clause; a tablespace DATA gives " TABLESPACE
						// DATA".
						String tablespaceClause = "";
						if (!StringUtils.isEmpty(pdsTable.getOtTablespace())) {
							tablespaceClause = " TABLESPACE " + pdsTable.getOtTablespace();
						}
						
						// The copy runs when no tablespace is given or the named one exists.
						// Otherwise only a warning is logged and no new table is created.
						if (StringUtils.isEmpty(tablespaceClause) || isTablespaceExist(pdsTable.getOtTablespace())) {
							// For table T1, link L and tablespace DATA this runs " CREATE TABLE T1
							// TABLESPACE DATA AS SELECT * FROM T1@L".
							createPdsFromScript(" CREATE TABLE " + pdsTable.getOtName() 
								+ tablespaceClause + " AS " 
								+ "SELECT * FROM " + pdsTable.getOtName() + "@" 
								+ callContext.getDbLinkName()); 
						}
						else {
							log.warn("Please create the tablespace " + pdsTable.getOtTablespace() 
								+ " for the table " + pdsTable.getOtName());
						}
						
						// If the copy produced T1, the backup T1_BK is dropped. If T1 is missing,
						// for example because the tablespace was absent, T1_BK is renamed back to
						// T1.
						if (tableExistsInUserTable(pdsTable.getOtName() + "_BK")) {
							if (tableExistsInUserTable(pdsTable.getOtName())) {
								dropTableInAllTables(pdsTable.getOtName() + "_BK");
							}
							else {
								alterRenameTable(pdsTable.getOtName() + "_BK", pdsTable.getOtName());
							}
						}

					} else {
						log.warn("Remote table " + pdsTable.getOtName() + " does not exist on dbLink " + callContext.getDbLinkName());
					}
					
					// Saved with the status's first-seen timestamp, even when the remote table was
					// not found.
					saveOrUpdatePdsTable(pdsTable, groupId, lastUpdateDt);
				}
				
			} 
			else {

				pdsTable = new PdsTable();

				setPdsTable(pdsTable, pds);															

				// Read before the loading check because both save calls below use it.
				lastUpdateDt = pdsStatus.getLastUpdateDt();

				if(callContext.isPdsLoading()) {

					if(!callContext.isDbLinkExists()) {
						if (isDbLinkExist(null, callContext.getDbLinkName())) {
							callContext.setDbLinkExists(true);
						} else {
							createDbLink(callContext.getDbLinkName(), callContext.getDbLinkUser(), callContext.getDbLinkHost(), callContext.getDbLinkOwner());
							
							callContext.setDbLinkExists(true);
						}
					}

					// Unlike the existing-table path, a new table is copied into NAME_TMP first,
					// and a failed link creation is not detected here.
					if (tableExistsInRemoteUserTable(callContext.getDbLinkName(), pdsTable.getOtName())) {

						String tablespaceClause = "";
						if (!StringUtils.isEmpty(pdsTable.getOtTablespace())) {
							tablespaceClause = " TABLESPACE " + pdsTable.getOtTablespace();
						}
						
						if (StringUtils.isEmpty(tablespaceClause) || isTablespaceExist(pdsTable.getOtTablespace())) {
							createPdsFromScript(" CREATE TABLE " + pdsTable.getOtName() + "_TMP"
								+ tablespaceClause + " AS " 
								+ "SELECT * FROM " + pdsTable.getOtName()  + "@" 
								+ callContext.getDbLinkName());
						}
						else {
							log.warn("Please create the tablespace " + pdsTable.getOtTablespace() 
								+ " for the table " + pdsTable.getOtName());
						}
						
						// For T1, an old T1 is renamed to T1_OLD only when T1_TMP was really
						// created. T1_TMP then becomes T1 and T1_OLD is dropped, so T1 is replaced
						// only after a successful copy.
						if (tableExistsInUserTable(pdsTable.getOtName()) && tableExistsInUserTable(pdsTable.getOtName() + "_TMP")) {
							alterRenameTable(pdsTable.getOtName(), pdsTable.getOtName() + "_OLD");
							log.info("Renaming existing table " + pdsTable.getOtName());
						}
						
						if (tableExistsInUserTable(pdsTable.getOtName() + "_TMP")) {
							alterRenameTable(pdsTable.getOtName() + "_TMP", pdsTable.getOtName());
						}
						if (tableExistsInUserTable(pdsTable.getOtName() + "_OLD")) {
							dropTableInAllTables(pdsTable.getOtName() + "_OLD");
						}
						
					} else {
						log.warn("Remote table " + pdsTable.getOtName() + " does not exist on dbLink " + callContext.getDbLinkName());
					}
					
					saveOrUpdatePdsTable(pdsTable, groupId, lastUpdateDt);
				} 
				else {
					// Without PDS loading only the metadata record is saved; nothing is created in
					// the database.
					saveOrUpdatePdsTableObjectOnly(pdsTable, groupId, lastUpdateDt);
				}
			} 
		}
		else if("OV".equals(getType(pdsStatus.getKey()))) {

			// The view branch mirrors the table branch, but it runs a stored SQL statement instead
			// of copying rows.
			PdsView pdsView = null;

			if(pdsStatus.isExist()) {

				pdsView = getPdsView(pdsStatus.getObjectId());

				setPdsView(pdsView, pds);

				if(callContext.isPdsLoading()) {

					if(!callContext.isDbLinkExists()) {
						if (isDbLinkExist(null, callContext.getDbLinkName())) {
							callContext.setDbLinkExists(true);
						} else {
							createDbLink(callContext.getDbLinkName(), callContext.getDbLinkUser(), callContext.getDbLinkHost(), callContext.getDbLinkOwner());

							callContext.setDbLinkExists(true);
						}
					}

					lastUpdateDt = pdsStatus.getLastUpdateDt();

					// Trimming makes the single-space placeholder from setPdsView count as an
					// empty script.
					if(StringUtils.isNotEmpty(StringUtils.trim(pdsView.getOvSqlStatement()))) {
						boolean allDependenciesExist = true;
						//Looking for existence of dependent objects
						List<com.alvonor.mdtedt.domain.model.Pds> pdss = getViewDependentObject(null, pdsView.getOvName(), callContext.getDbLinkName());
						for (com.alvonor.mdtedt.domain.model.Pds pds2 : pdss) {
							if(pds2.isView()) {
								PdsView view = (PdsView) pds2;
								if(!viewExistsInUserTable(view.getOvName())) {
									log.warn("Dependent view " + view.getOvName() 
										+ " does not exist for " + pdsView.getOvName());
									allDependenciesExist = false;
								}
							}
							else if(pds2.isTable()) {
								PdsTable table = (PdsTable) pds2;
								if(!tableExistsInUserTable(table.getOtName())) {
									log.warn("Dependent view " + table.getOtName() 
										+ " does not exist for " + pdsView.getOvName());
									allDependenciesExist = false;
								}
							}
							else {
								log.warn(" dependent type not managed for " + pdsView.getOvName());
							}
						}
						if(allDependenciesExist) {
							// A statement that starts with "CREATE" (case-sensitive) runs as-is.
							// Otherwise it is wrapped: view V1 with "SELECT * FROM T1" becomes "
							// CREATE OR REPLACE VIEW V1 AS SELECT * FROM T1".
							if(pdsView.getOvSqlStatement().startsWith("CREATE")) {
								log.info(pdsView.getOvSqlStatement());
								createPdsFromScript(pdsView.getOvSqlStatement());
							} 
							else {
								log.info("pdsView.getOvName()=" + pdsView.getOvName());
								log.info(pdsView.getOvSqlStatement());
								createPdsFromScript(" CREATE OR REPLACE VIEW " + pdsView.getOvName() 
									+ " AS " + pdsView.getOvSqlStatement());
							}
						}
					}
					else {
						log.warn(" View " + pdsView.getOvName() + " script is empty");
					}

					// Saved whether or not the view was actually created.
					saveOrUpdatePdsView(pdsView, groupId, lastUpdateDt);
				}
				else if (callContext.isForceViewCreation()) {
					//Force view creation
					if(StringUtils.isEmpty(StringUtils.trim(pdsView.getOvSqlStatement()))) {
						// The forced path sets up no database link and checks no dependencies; a
						// blank script only logs a warning.
						log.warn(" View " + pdsView.getOvName() + " script is empty");
					}
					else if(pdsView.getOvSqlStatement().startsWith("CREATE")) {
						createPdsFromScript(pdsView.getOvSqlStatement());
					} 
					else {
						createPdsFromScript(" CREATE OR REPLACE VIEW " + pdsView.getOvName() 
							+ " AS " + pdsView.getOvSqlStatement());
					}
					// An existing view with neither PDS loading nor forced creation is not saved.
					saveOrUpdatePdsView(pdsView, groupId, lastUpdateDt);
				}
			}
			else {

				// A new view starts with no object id; setPdsView fills in only the name and the
				// SQL.
				pdsView = new PdsView();

				setPdsView(pdsView, pds);

				lastUpdateDt = pdsStatus.getLastUpdateDt();
				
				if(callContext.isPdsLoading()) {
					
					if(!callContext.isDbLinkExists()) {
						if (isDbLinkExist(null, callContext.getDbLinkName())) {
							callContext.setDbLinkExists(true);
						} else {
							createDbLink(callContext.getDbLinkName(), callContext.getDbLinkUser(), callContext.getDbLinkHost(), callContext.getDbLinkOwner());

							callContext.setDbLinkExists(true);
						}
					}

					if(StringUtils.isNotEmpty(StringUtils.trim(pdsView.getOvSqlStatement()))) {
						boolean allDependenciesExist = true;
						// Same dependency check as for existing views: one missing local object
						// prevents creation.
						List<com.alvonor.mdtedt.domain.model.Pds> pdss = getViewDependentObject(null, pdsView.getOvName(), callContext.getDbLinkName());
						for (com.alvonor.mdtedt.domain.model.Pds pds2 : pdss) {
							if(pds2.isView()) {
								PdsView view = (PdsView) pds2;
								if(!viewExistsInUserTable(view.getOvName())) {
									log.warn("Dependent view " + view.getOvName() 
										+ " does not exist for " + pdsView.getOvName());
									allDependenciesExist = false;
								}
							}
							else if(pds2.isTable()) {
								PdsTable table = (PdsTable) pds2;
								if(!tableExistsInUserTable(table.getOtName())) {
									log.warn("Dependent view " + table.getOtName() 
										+ " does not exist for " + pdsView.getOvName());
									allDependenciesExist = false;
								}
							}
							else {
								log.warn(" dependent type not managed for " + pdsView.getOvName());
							}
						}
						if(allDependenciesExist) {
							// Same "CREATE" prefix rule as above: a full statement runs unchanged,
							// and a bare query is wrapped in CREATE OR REPLACE VIEW.
							if(pdsView.getOvSqlStatement().startsWith("CREATE")) 
								createPdsFromScript(pdsView.getOvSqlStatement());
							else
								createPdsFromScript(" CREATE OR REPLACE VIEW " + pdsView.getOvName() 
									+ " AS " + pdsView.getOvSqlStatement());
						}
					}
					else {
						log.warn(" View " + pdsView.getOvName() + " script is empty");
					}

					saveOrUpdatePdsView(pdsView, groupId, lastUpdateDt);
				} 
				else if (callContext.isForceViewCreation()) {
					//Force view creation
					if(StringUtils.isEmpty(StringUtils.trim(pdsView.getOvSqlStatement()))) {
						log.warn(" View " + pdsView.getOvName() + " script is empty");
					}
					else if(pdsView.getOvSqlStatement().startsWith("CREATE")) {
						createPdsFromScript(pdsView.getOvSqlStatement());
					} 
					else {
						createPdsFromScript(" CREATE OR REPLACE VIEW " + pdsView.getOvName() + " AS " 
							+ pdsView.getOvSqlStatement());
					}
					saveOrUpdatePdsView(pdsView, groupId, lastUpdateDt);
				} 
				else {
					// Without loading or forcing, only the view's metadata record is saved.
					saveOrUpdatePdsViewObjectOnly(pdsView, groupId, lastUpdateDt);
				}
			}
		}
		//pds xml imported. Objects not necessary loaded in db
		pdsStatus.setObjectCompletlyLoaded(true);
	}

	/**
	 * Expects a non-null VIEW element in the XML. An empty SQL tag is stored as a single space,
	 * which the callers trim and treat as "script is empty".
	 */
	private void setPdsView(PdsView pdsView, Pds pds) {
		if(pdsView == null) {
			return ;
		}
		pdsView.setOvName(pds.getNAME());

		if(StringUtils.isNotEmpty(pds.getVIEW().getSQL())) {
			pdsView.setOvSqlStatement(pds.getVIEW().getSQL());
		}
		else {
			//View can have empty sql tags
			pdsView.setOvSqlStatement(" ");
		}
	}

	/**
	 * Copies the name and the META tablespace, which may be null; a null table is ignored.
	 */
	private void setPdsTable(PdsTable pdsTable, Pds pds) {
		if(pdsTable != null) {
			pdsTable.setOtName(pds.getNAME());

			pdsTable.setOtTablespace(pds.getMETA().getTABLESPACE());
		}
	}

	/**
	 * Returns the cached status when the key was seen before in this unit of work. Otherwise it
	 * notifies listeners of NODE_LOADING_STARTED and creates and registers a new status. It stamps
	 * the status with the database's current time and marks it existing when the object library
	 * has a matching "OT" or "OV" entry.
	 */
	private PdsStatus getPdsStatus(Pds pds, ComextVirtualObjectKey key, boolean endedElement, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		PdsStatus pdsStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if(pdsStatus == null) {

			contextHasBeenChanged(contextProvider, key, IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);

			pdsStatus = new PdsStatus();

			// Registered before the library lookup, so if that lookup throws, the key keeps a
			// status that is not marked as existing.
			getObjKeyAndObjStatus(contextProvider).put(key, pdsStatus);

			pdsStatus.setKey(key);			
			// Taken only once, on first sight of the key; later stores of the same key reuse this
			// timestamp.
			pdsStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());

			ObjectLibrary objectLibrary = getObjectLibrary(getName(key), getType(key));
			if(objectLibrary != null) {

				if("OT".equals(objectLibrary.getObjType())) {
					getPdsTable(objectLibrary.getObjId());
				}
				else if("OV".equals(objectLibrary.getObjType())) {
					getPdsView(objectLibrary.getObjId());
				}
				else {
					// A library entry whose stored type is neither "OT" nor "OV" is treated as a
					// load failure.
					throw new LoadMetaDataException("Pds Table or View not found for " + getName(key) 
						+ " and type " + getType(key));
				}
				
				pdsStatus.setObjectId(objectLibrary.getObjId());

				pdsStatus.setExist(true);
			}
		}
		return pdsStatus;
	}

	/**
	 * The key combines the XML NAME with the string form of the META TYPE, so the type must be
	 * present.
	 */
	private ComextVirtualObjectKey getPdsKey(Component dw) {
		Pds pds = (Pds) dw.getXmlObject();

		return ComextVirtualObjectKey.getInstanceForPds(pds.getNAME(), pds.getMETA().getTYPE().toString());
	}

	/**
	 * The same table serves store, getPdsStatus and findStatusByKey, which is how they share
	 * progress within a unit of work.
	 */
	private Hashtable<ComextVirtualObjectKey, PdsStatus> getObjKeyAndObjStatus(IDAOContextProvider contextProvider) {
		LoaderCallContext callContext = (LoaderCallContext)contextProvider;
		return callContext.getPdsCallContext().getImportStatus();
	}

	/**
	 * Empty; this DAO does nothing on commit and relies on the other code shown for all writes.
	 */
	@Override
	public void commit(IDAOContextProvider contextProvider) {
	}

	@Override
	public PdsStatus findStatusByKey(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}

	/**
	 * Always false for PDS objects.
	 */
	@Override
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key, IDAOContextProvider contextProvider) {
		return false;
	}

	@Override
	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException {
	}

	/**
	 * On the first call for a key, this notifies listeners and builds the export status: it
	 * records the library object id when one exists and sets the table or view flag from the type.
	 * Later calls only read the cached entry.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {

		PdsExportStatus pdsExportStatus = (PdsExportStatus)callContext.getPdsCallContext().getExportStatus().get(key);
		if(pdsExportStatus == null) {

			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);

			if(log.isInfoEnabled())
				logExtractingMessageComponentKey(log, key.toString());

			String objectName = getName(key);
			String objType = getType(key);			

			pdsExportStatus = new PdsExportStatus();

			// The type check runs after the listener notification but before caching, so an
			// unsupported type throws on every call and is never stored.
			if(!"OT".equals(objType) && !"OV".equals(objType)) {
				throw new LoadMetaDataException("Pds does not manage in Dao the type " + objType);
			}

			ObjectLibrary objectLibrary = getObjectLibrary(objectName, objType);
			if(objectLibrary == null) {
				// A missing library entry only logs a warning; the object id stays null and the
				// component is still exported by name.
				log.warn("Object " + objectName + " with type " + objType + " should exist");
			}
			else {
				pdsExportStatus.setObjectId(objectLibrary.getObjId());
			}

			pdsExportStatus.setPdsTable("OT".equals(objType));
			pdsExportStatus.setPdsView("OV".equals(objType));

			pdsExportStatus.setComextVirtualObjectKey(key);

			callContext.getPdsCallContext().getExportStatus().put(key, pdsExportStatus);
		}
		return pdsExportStatus.hasNoneImportedComponent();
	}

	private String getName(ComextVirtualObjectKey key) {
		return key.getValueForProperty(PdsKeyProperties.OBJECT_NAME);
	}

	private String getType(ComextVirtualObjectKey key) {
		return key.getValueForProperty(PdsKeyProperties.OBJECT_TYPE);
	}

	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		// Calling hasNext here also creates the export status, so callers need not call hasNext
		// first.
		if(!hasNext(key, callContext)) {
			throw new LoadMetaDataException("Object " + key.toString() + " has been complety loaded");
		}

		PdsExportStatus pdsExportStatus = (PdsExportStatus)callContext.getPdsCallContext().getExportStatus().get(key);

		Component component = getComponent(pdsExportStatus);
		return component;
	}

	private Component getComponent(PdsExportStatus pdsExportStatus) throws LoadMetaDataException {

		// A status that is already completely imported throws, so a second request for the same
		// key fails here.
		if(!pdsExportStatus.isCompletelyImported()) {
			return getComponentPdsObject(pdsExportStatus);
		}
		else throw new LoadMetaDataException("status not managed");
	}


	private Component getComponentPdsObject(PdsExportStatus pdsExportStatus) throws LoadMetaDataException {

		// Builds a fresh UTF-8 container holding exactly one PDS element, named from the key.
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);

		Pds pds = cont.addNewPDS();

		String pdsName = getName(pdsExportStatus.getComextVirtualObjectKey());
		pds.setNAME(pdsName);

		if (pdsExportStatus.isPdsTable()) {

			PdsTable pdsTable = new PdsTable();
			if (pdsExportStatus.getObjectId() != null) {
				pdsTable.setOtObjId(pdsExportStatus.getObjectId());
			}
			pdsTable.setOtName(pdsName);

			// The tablespace is looked up in the database by table name. An empty result leaves it
			// null, and null is then written to the META TABLESPACE.
			String tablespace = getTablespaceNameForTable(pdsName);
			if (StringUtils.isNotEmpty(tablespace)) {
				pdsTable.setOtTablespace(tablespace);
			}

			pds.addNewMETA().setTABLESPACE(pdsTable.getOtTablespace());
			pds.getMETA().setTYPE(OBJTYPEtype.OT);

			Utils.setPdsTable(pds.addNewTABLE(), pdsTable, getBeanFactory());
		}
		else if (pdsExportStatus.isPdsView()) {
			PdsView pdsView = new PdsView();
			if (pdsExportStatus.getObjectId() != null) {
				pdsView.setOvObjId(pdsExportStatus.getObjectId());
			}
			pdsView.setOvName(pdsName);
			// Views carry only the META TYPE; no tablespace is written.
			pds.addNewMETA().setTYPE(OBJTYPEtype.OV);
			Utils.setPdsView(pds.addNewVIEW(), pdsView, getBeanFactory());
		}
		Component component = new Component(Pds.type.getFullJavaName(), cont);
		// Marked imported before returning, so the next getComponent call for this key throws.
		pdsExportStatus.setCompletelyImported(true);
		// The flags describe one self-contained element: it is ended, not divided from a parent,
		// and both starts and ends its META section.
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		component.setMetaStarted(true);
		component.setMetaEnded(true);

		return component;
	}
}
