/*
 * Manages normalised dataset metadata over Hibernate, reading listings with native SQL that joins
 * OBJECT_LIBRARY to NORMALISED_DATASETS, and saving, updating, finding and deleting
 * NormalisedDatasets entities through DAOs from the factory. Saving normalises the mapping and
 * implementation codes, derives the loadable flag from the table or view choice, validates
 * dimension and indicator orders, creates the physical table through the tables home, then
 * persists. findById turns the loadable flag back into table and view flags. A second group splits
 * a dataset's attributes into transposed datasets that share key dimensions, links origin
 * attributes to their copies by name, finds those copies again through the links and clears them,
 * optionally dropping their tables or views.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.exception.ExceptionCodes;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Queries here run on the current session of the inherited session factory, so callers must have a
 * session bound to the current context.
 */
public class NormalisedDatasetsHome extends BusinessEntityHome {
	private static final Log log = LogFactory
			.getLog(NormalisedDatasetsHome.class);

	/**
	 * Creates the physical table when a table-backed dataset is saved, and drops tables when a
	 * transposition is cleared.
	 */
	private OracleTablesHome oracleTablesHome;
	/**
	 * Drops the views of view-backed transposed datasets when a transposition is cleared.
	 */
	private OracleViewsHome oracleViewsHome;
	/**
	 * Supplies the normalised dataset and object library DAOs used for persist, get, merge and
	 * delete.
	 */
	private MdtedtDaoFactory daoFactory;

	/**
	 * The two homes can be replaced later through their setters, but the factory and session
	 * factory are fixed here.
	 */
	public NormalisedDatasetsHome(SessionFactory sf,
			OracleTablesHome oracleTablesHome, OracleViewsHome oracleViewsHome,
			MdtedtDaoFactory daoFactory) {
		super(sf);
		this.oracleTablesHome = oracleTablesHome;
		this.oracleViewsHome = oracleViewsHome;
		this.daoFactory = daoFactory;
	}

	/**
	 * Returns one DataSetInfo per matching row, ordered by name, with null measure type,
	 * visibility and accessibility replaced by defaults.
	 */
	public List<DataSetInfo> getAllNormalisedDataSetInfoWhereNameStartsWith(
			Long ownerId, String datasetNamePattern)
			throws MetaDataEditorServiceException {
		String sqlQuery = null;
		// A negative owner id drops the owner condition, so rows of every owner are returned.
		if (ownerId < 0) {
			sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, nds.nds_TYPE as measureType , ol.OBJ_TYPE as type,OBJ_VISIBLE, OBJ_ACCESSIBILITY, OBJ_EXT_ID from  OBJECT_LIBRARY ol, NORMALISED_DATASETS nds"
					+ "	where ol.OBJ_ID = nds.nds_OBJ_ID "
					+ " and ol.OBJ_NAME like :namePattern "
					+ " order by ol.OBJ_NAME";
		} else {
			sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, nds.nds_TYPE as measureType , ol.OBJ_TYPE as type,OBJ_VISIBLE, OBJ_ACCESSIBILITY, OBJ_EXT_ID from  OBJECT_LIBRARY ol, NORMALISED_DATASETS nds"
					+ "	where ol.OBJ_ID = nds.nds_OBJ_ID "
					+ " and ol.OBJ_OWN_ID = "
					+ ownerId
					+ " and ol.OBJ_NAME like :namePattern " + " order by ol.OBJ_NAME";
		}

		// A percent sign is appended, so the value is a prefix, e.g. "GDP" becomes "GDP%"; any %
		// or _ inside it still acts as a LIKE wildcard, and a null pattern becomes the text
		// "null%".
		List<Object[]> qResult = sf.getCurrentSession()
				.createSQLQuery(sqlQuery)
				.setParameter("namePattern", datasetNamePattern + "%").list();

		List<DataSetInfo> result = new ArrayList<DataSetInfo>();
		for (Object[] item : qResult) {
			DataSetInfo oneInfo = new DataSetInfo();
			// Going through the text form accepts whatever numeric type the driver returns for the
			// id, as long as its text is a whole number.
			oneInfo.setId(Long.valueOf(String.valueOf(item[0])));
			oneInfo.setName((String) item[1]);
			// A missing NDS_TYPE is reported as "DATA" here, whereas getNdsList passes it through
			// unchanged.
			oneInfo.setMeasureType((String) item[2] == null ? "DATA"
					: (String) item[2]);
			// Only the codes DS and RD survive; any other object type becomes null.
			oneInfo.setType(getDatasetType((String) item[3]));
			oneInfo.setIsVisible((String) item[4] == null ? MdtedtConstants.YES
					: (String) item[4]);
			oneInfo.setIsAccessible((String) item[5] == null ? MdtedtConstants.YES
					: (String) item[5]);
			oneInfo.setExternalId(MdtedtUtil.getString(item[6]));
			result.add(oneInfo);
		}
		return result;
	}

	/**
	 * Returns null when no row matches; several matching rows make uniqueResult throw rather than
	 * pick one.
	 */
	public DataSetInfo getNormalisedDataSetInfo(Long ownerId, Long datasetId)
			throws MetaDataEditorServiceException {

		DataSetInfo result = null;
		// The subquery keeps the row only when exactly two OBJECT_LIBRARY entries share the
		// dataset's name.
		String sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, nds.NDS_TYPE as measureType, ol.OBJ_TYPE as type from OBJECT_LIBRARY ol, NORMALISED_DATASETS nds"
				+ "	where ol.OBJ_ID = "
				+ datasetId
				+ " and ol.OBJ_ID = nds.NDS_OBJ_ID"
				+ " and ol.OBJ_OWN_ID = "
				+ ownerId
				+ "and (select count(OBJ_NAME) from object_library"
				+ "	where obj_name= ol.OBJ_NAME) = 2"
				+ " order by ol.OBJ_NAME";

		Object[] item = (Object[]) sf.getCurrentSession()
				.createSQLQuery(sqlQuery).uniqueResult();

		// Unlike the list methods, this one fills only id, name, measure type and the raw object
		// type, with no visibility, accessibility or external id.
		if (item != null) {
			result = new DataSetInfo();
			result.setId(MdtedtUtil.getLong(item[0]));
			result.setName(MdtedtUtil.getString(item[1]));
			result.setMeasureType((String) item[2] == null ? "DATA"
					: (String) item[2]);
			result.setType(MdtedtUtil.getString(item[3]));
		}
		return result;
	}

	/**
	 * Passing -1 for both paging values makes getNdsList skip paging and return every row for the
	 * owner.
	 */
	public List<DataSetInfo> getAllNormalisedDataSetInfo(Long ownerId)
			throws MetaDataEditorServiceException {

		return getNdsList(ownerId, -1, -1);
	}

	/**
	 * Paging without a name filter, since both prefixes are passed as null.
	 */
	public List<DataSetInfo> getNdsList(Long ownerId, int startIndex,
			int pageSize) throws MetaDataEditorServiceException {

		return getNdsList(ownerId, null, null, startIndex, pageSize);
	}

	/**
	 * Lists datasets ordered by name, optionally limited to names whose first character lies
	 * between two prefixes, and optionally paged.
	 */
	public List<DataSetInfo> getNdsList(Long ownerId, String firstPrefix,
			String secondPrefix, int startIndex, int pageSize)
			throws MetaDataEditorServiceException {

		List<DataSetInfo> result = new ArrayList<DataSetInfo>();
		String filterByNameQueryFragment = "";
		// The filter applies only when both prefixes are given; with "A" and "C" it keeps names
		// starting with A, B or C, inclusive at both ends.
		if (null != firstPrefix && null != secondPrefix) {
			filterByNameQueryFragment = " and substr(ol.obj_name, 1, 1) between :firstPrefix and :secondPrefix";
		}

		String sqlQuery = null;
		// As in the prefix search, a negative owner id lists datasets of all owners.
		if (ownerId < 0) {
			sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, nds.nds_TYPE as measureType , ol.OBJ_TYPE as type, "
					+ "ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY ,ol.OBJ_EXT_ID "
					+ "from OBJECT_LIBRARY ol, NORMALISED_DATASETS nds"
					+ "	where ol.OBJ_ID = nds.nds_OBJ_ID "
					+ filterByNameQueryFragment
					+ " order by ol.OBJ_NAME";
		} else {
			sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, nds.nds_TYPE as measureType , ol.OBJ_TYPE as type, "
					+ "ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_EXT_ID "
					+ "from OBJECT_LIBRARY ol, NORMALISED_DATASETS nds"
					+ "	where ol.OBJ_ID = nds.nds_OBJ_ID" + " and ol.OBJ_OWN_ID = "
					+ ownerId + filterByNameQueryFragment
					+ " order by ol.OBJ_NAME";
		}
		SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(
				sqlQuery);
		// The parameters must be bound under the same condition that added the fragment, or the
		// query would have unbound or unknown names.
		if (null != firstPrefix && null != secondPrefix) {
			hibernateSQLQuery.setParameter("firstPrefix", firstPrefix);
			hibernateSQLQuery.setParameter("secondPrefix", secondPrefix);
		}
		// Paging needs a non-negative start and a positive page size; e.g. start 20, size 10
		// returns rows 21 to 30 in name order.
		if (startIndex >= 0 && pageSize > 0) {
			hibernateSQLQuery.setFirstResult(startIndex);
			hibernateSQLQuery.setMaxResults(pageSize);
		}

		List<Object[]> qResult = hibernateSQLQuery.list();

		for (Object[] item : qResult) {
			DataSetInfo oneInfo = new DataSetInfo();
			oneInfo.setId(Long.valueOf(String.valueOf(item[0])));
			oneInfo.setName((String) item[1]);
			oneInfo.setMeasureType((String) item[2]);
			oneInfo.setType(getDatasetType((String) item[3]));
			oneInfo.setIsVisible((String) item[4] == null ? MdtedtConstants.YES
					: (String) item[4]);
			oneInfo.setIsAccessible((String) item[5] == null ? MdtedtConstants.YES
					: (String) item[5]);
			oneInfo.setExternalId(MdtedtUtil.getString(item[6]));
			result.add(oneInfo);
		}
		log.debug("getNdsList successful");
		return result;
	}

	/**
	 * Keeps only DS or RD and maps anything else to null; a null code throws NullPointerException
	 * because equals is called on it.
	 */
	private String getDatasetType(String code) {
		if (code.equals("DS")) {
			return "DS";
		} else if (code.equals("RD")) {
			return "RD";
		}
		return null;
	}

	/**
	 * Builds a two-entry list from two fixed stored ids, the first with measure type DATA and the
	 * second with none, both typed NORMALISED_DATASET.
	 */
	private List<DataSetInfo> getNdsListForTest() {
		List<DataSetInfo> result = new ArrayList<DataSetInfo>();
		NormalisedDatasets instance = null;
		try {
			instance = findById(new Long(2947801L));
		} catch (MetaDataEditorServiceException exception) {

		}
		DataSetInfo oneInfo = new DataSetInfo();
		oneInfo.setId(instance.getNdsObjId());
		oneInfo.setName(instance.getName());
		oneInfo.setMeasureType("DATA");
		oneInfo.setType("NORMALISED_DATASET");
		result.add(oneInfo);

		try {
			instance = findById(new Long(2947710L));
		} catch (MetaDataEditorServiceException medt) {
			log.error("Exception occured", medt);
		}
		oneInfo = new DataSetInfo();
		oneInfo.setId(instance.getNdsObjId());
		oneInfo.setName(instance.getName());
		oneInfo.setMeasureType(null);
		oneInfo.setType("NORMALISED_DATASET");
		result.add(oneInfo);

		return result;
	}

	/**
	 * Creates a dataset: checks its table or view choice, fills derived fields, validates, builds
	 * the physical table and persists the entity.
	 */
	public void save(NormalisedDatasets instance)
			throws MetaDataEditorServiceException {
		if (instance == null) {
			throw new MetaDataEditorServiceException(
					"instance to save is null", false, "NULL_INSTANCE", "");
		}
		// Exactly one of table and view must be set; both set or neither set is rejected before
		// anything changes.
		if (!(instance.isTable() || instance.isView())
				|| (instance.isTable() && instance.isView())) {
			throw new MetaDataEditorServiceException(
					"The normalised dataset physical dataset is not "
							+ "a table and is not a view", false,
					"NDS_PDS_NOT_TABLE_AND_NOT_VIEW", "", "");
		}
		try {
			// An external id is assigned only when the entity has none, so an existing one is
			// kept.
			if (instance.getObjExtId() == null) {
				instance.setObjExtId(getAvailableExternalId("RD"));
			}
			// Horizontalised datasets map as HOR and every indicator is implemented as HCL;
			// otherwise mapping is DIR, HCL attributes fall back to NOR and attributes without a
			// parent are attached to this dataset.
			if (instance.isHorizontalized()) {
				instance.setNdsPdsMapping("HOR");
				for (NdsAttributes indicator : instance.getIndicators()) {
					indicator.setNdsAtImplementation("HCL");
				}
			} else {
				instance.setNdsPdsMapping("DIR");
				for (NdsAttributes item : instance.getNdsAttributes()) {
					if (item.getNdsAtImplementation().equals("HCL")) {
						item.setNdsAtImplementation("NOR");
					}
					if (item.getParent() == null) {
						item.setParent(instance);
					}
				}
			}
			// The loadable flag records the table or view choice, which findById reads back to
			// rebuild isTable and isView.
			if (instance.isTable()) {
				instance.setNdsLoadable(MdtedtConstants.YES);
			} else if (instance.isView()) {
				instance.setNdsLoadable(MdtedtConstants.NO);
			}

			// Validation runs before the table is created, so an invalid entity leaves no physical
			// table behind.
			List<ExceptionDetail> reports = validate(instance);
			if (reports != null && reports.size() > 0) {
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"Invalid Normalised Dataset entity");
				me.setDetails(reports);
				throw me;
			}

			// The table is built first so that its object id can be stored on the dataset before
			// persist.
			if (instance.isTable()) {
				if (instance.getTable() != null) {
					PdsTable pds = instance.getTable();
					oracleTablesHome.createPdsTable(pds, null,
							instance.getNdsAttributes(), instance
									.getObjectLibrary().getObjOwnId());
					instance.setNdsPdsObjId(pds.getOtObjId());
				}
			} else if (instance.isView()) {
				if (instance.getView() != null) {

				}
			}
			instance.setNdsIsMirrored(MdtedtConstants.NO);

			daoFactory.getNormalisedDatasetsDao().persist(instance);

		} catch (MetaDataEditorServiceException me) {
			// Exceptions of the service type, including validation failures, keep their details
			// and pass through unwrapped.
			throw me;
		} catch (Throwable re) {
			// Any other failure is wrapped with a detail built from the cause and the entity, plus
			// a create/update detail keyed by the dataset id.
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");

			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(null, re, instance);
			me.addDetail(detail);

			me.addDetail("PROCESS_CREATE_UPDATE_NDS_FAILS", "NDS"
					+ instance.getNdsObjId(), "CDS" + instance.getNdsObjId(),
					re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * Like save but with no external id assignment and no table creation; it recomputes mapping,
	 * implementations and loadable flag, validates, then persists.
	 */
	public void update(NormalisedDatasets instance)
			throws MetaDataEditorServiceException {
		this.log.debug("saveOrUpdate NormalisedDatasets instance");

		if (instance == null) {
			throw new MetaDataEditorServiceException(
					"instance to save/update is null", false, "NULL_INSTANCE",
					"");
		}
		if (!(instance.isTable() || instance.isView())
				|| (instance.isTable() && instance.isView())) {
			throw new MetaDataEditorServiceException(
					"The normalised dataset physical dataset is not "
							+ "a table and is not a view", false,
					"NDS_PDS_NOT_TABLE_AND_NOT_VIEW", "", "");
		}
		try {
			if (instance.isHorizontalized()) {
				instance.setNdsPdsMapping("HOR");
				for (NdsAttributes indicator : instance.getIndicators()) {
					indicator.setNdsAtImplementation("HCL");
				}
			} else {
				instance.setNdsPdsMapping("DIR");
				for (NdsAttributes item : instance.getNdsAttributes()) {
					if (item.getNdsAtImplementation().equals("HCL")) {
						item.setNdsAtImplementation("NOR");
					}
					if (item.getParent() == null) {
						item.setParent(instance);
					}
				}
			}
			if (instance.isTable()) {
				instance.setNdsLoadable(MdtedtConstants.YES);
			} else if (instance.isView()) {
				instance.setNdsLoadable(MdtedtConstants.NO);
			}

			List<ExceptionDetail> reports = validate(instance);
			if (reports != null && reports.size() > 0) {
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"Invalid Normalised Dataset entity");
				me.setDetails(reports);
				throw me;
			}

			daoFactory.getNormalisedDatasetsDao().persist(instance);

		} catch (Throwable re) {
			// The single catch also takes validation failures, so those are wrapped here like any
			// other error, unlike in save.
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");

			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(null, re, instance);
			me.addDetail(detail);

			me.addDetail("PROCESS_CREATE_UPDATE_NDS_FAILS", "NDS"
					+ instance.getNdsObjId(), "CDS" + instance.getNdsObjId(),
					re.getMessage(), "");

			throw me;
		}
	}

	/**
	 * Persists the instance as is, without the normalisation or validation that save and update
	 * apply; runtime failures are logged and rethrown.
	 */
	public void attachDirty(NormalisedDatasets instance) {
		log.debug("attaching dirty NormalisedDatasets instance");
		try {
			daoFactory.getNormalisedDatasetsDao().persist(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Deletes the object library entry referenced by the dataset's physical dataset id, then the
	 * dataset itself, turning any failure into a delete-process exception.
	 */
	public void delete(Long id) throws MetaDataEditorServiceException {
		log.debug("deleting NormalisedDatasets instance");
		try {
			Session session = sf.getCurrentSession();

			// findById throws when the id is unknown, so a missing dataset ends in the wrapped
			// delete exception.
			NormalisedDatasets instance = findById(id);
			ObjectLibrary objLibrary = daoFactory.getObjectLibraryDao().get(
					instance.getNdsPdsObjId());
			daoFactory.getObjectLibraryDao().delete(objLibrary);
			daoFactory.getNormalisedDatasetsDao().delete(instance);
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"deleting Normalised Datasets instance fails");
			me.addDetail(ExceptionCodes.PROCESS_DELETE_NDS_FAILS, "NDS " + id,
					"NDS " + id, re.getMessage(),
					"Analyse logs and instance to delete");
			throw me;
		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"deleting Normalised Datasets instance fails");
			me.addDetail(ExceptionCodes.PROCESS_DELETE_NDS_FAILS, "NDS " + id,
					"NDS " + id, re.getMessage(),
					"Analyse logs and instance to delete");
			throw me;
		}
	}

	/**
	 * Delegates to the DAO merge and returns its result; runtime failures are logged and rethrown.
	 */
	public NormalisedDatasets merge(NormalisedDatasets detachedInstance) {
		log.debug("merging NormalisedDatasets instance");
		try {
			NormalisedDatasets result = daoFactory.getNormalisedDatasetsDao()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Loads a dataset, throwing when it is absent, and prepares it for editing by initialising
	 * attributes, setting the next dimension order and rebuilding the table and view flags.
	 */
	public NormalisedDatasets findById(Long id)
			throws MetaDataEditorServiceException {
		log.debug("getting NormalisedDatasets instance with id: " + id);
		try {
			NormalisedDatasets instance = daoFactory
					.getNormalisedDatasetsDao().get(id);
			if (instance == null) {
				log.debug("get fails, no instance found");
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to find comext dataset instance");
				me.addDetail("PROCESS_FIND_NDS_FAILS", "NCDS" + id, "NDS" + id,
						"fails to find nds", "check nds id");
				throw me;
			}
			if (instance.getNdsAttributes() != null
					&& instance.getNdsAttributes().size() > 0) {
				for (NdsAttributes item : instance.getNdsAttributes()) {
					item.init();
				}
			}
			// The next order is one past the order of the last dimension in the set's iteration
			// order, e.g. a last order of 3 gives 4; the short cast wraps 32767 to -32768.
			if (instance.getDimensions() != null
					&& instance.getDimensions().size() > 0) {
				log.debug("get successful, instance found");
				Set<NdsAttributes> dimensions = instance.getDimensions();
				Iterator<NdsAttributes> iter = dimensions.iterator();
				NdsAttributes last = null;
				while (iter.hasNext()) {
					last = (NdsAttributes) iter.next();
				}
				instance.setNextDimensionOrderValue((short) (last
						.getNdsAtPkOrder().shortValue() + 1));
			}
			if (instance.getNdsPdsMapping().equals("HOR")
					|| instance.getNdsPdsMapping().equals("DIR")) {

			}

			// Both flags are cleared first; YES gives a table, NO a view, and any other value
			// leaves neither set.
			instance.setIsTable(false);
			instance.setIsView(false);
			if (instance.getNdsLoadable().equals(MdtedtConstants.YES)) {
				instance.setIsTable(true);
			} else if (instance.getNdsLoadable().equals(MdtedtConstants.NO)) {
				instance.setIsView(true);
			}
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Delegates the example query to the DAO and logs how many rows it returned.
	 */
	public List<NormalisedDatasets> findByExample(NormalisedDatasets instance) {
		log.debug("finding NormalisedDatasets instance by example");
		try {
			List<NormalisedDatasets> results = daoFactory
					.getNormalisedDatasetsDao().findByExample(instance);
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Adds this entity's rules to the base validation list: at most one dimension implemented as
	 * HOR, dimension orders positive and unique, indicator orders zero.
	 */
	public List<ExceptionDetail> validate(NormalisedDatasets nds)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> exception = super.validate(nds);

		ExceptionDetail detail = null;
		String target = null;
		int nbDimHorizontalized = 0;
		// Only dimensions are counted, so e.g. two dimensions implemented as HOR give one error
		// and indicators are ignored.
		if (nds.getDimensions().size() > 0) {
			for (NdsAttributes dimension : nds.getDimensions()) {
				if (dimension.getNdsAtImplementation().equals("HOR")) {
					nbDimHorizontalized++;
				}
			}
			if (nbDimHorizontalized > 1) {
				detail = new ExceptionDetail("NDS_NOT_VALID_MORE_THAN_ONE_HOR_DIM");
				detail
						.setProblemDescription("No more than one horizontalized dimension allowed");
				detail
						.setProposedSolution("update nds to keep only one horizontalized dimension");
				exception.add(detail);
			}
		}

		// Holds the orders seen so far, so the first use of an order is accepted and each later
		// repeat is reported.
		Set<Short> dimensionsOrders = new HashSet<Short>();
		Short order = null;
		for (NdsAttributes ndsAttribute : nds.getNdsAttributes()) {

			if (ndsAttribute.isDimension()) {
				order = ndsAttribute.getNdsAtPkOrder();
				// Orders 1, 2, 2 and 0 give one duplicate error for the second 2 and one order
				// error for the 0.
				if ((order.shortValue() == 0)
						|| ndsAttribute.getNdsAtPkOrder().shortValue() < 0) {
					detail = new ExceptionDetail(
							"NDS_DIMENSION_ORDER_NOT_VALID");
					target = ndsAttribute.getNdsAtName();
					detail.setTarget(target);
					detail.setValue(String.valueOf(ndsAttribute
							.getNdsAtPkOrder()));
					detail
							.setProblemDescription("nds dimension could not be assigned an order 0");
					detail
							.setProposedSolution("please to check nds dimension and change order");
					exception.add(detail);
				} else if (dimensionsOrders.contains(order)) {
					detail = new ExceptionDetail(
							"NDS_DIMENSION_ORDER_NOT_VALID_DUPLICATED");
					target = ndsAttribute.getNdsAtName();
					detail.setTarget(target);
					detail.setValue(String.valueOf(order));
					detail
							.setProblemDescription("nds dimension could not be assigned a duplicated order");
					detail
							.setProposedSolution("please to check nds dimension and change order");
					exception.add(detail);
				} else {
					dimensionsOrders.add(order);
				}
			}

			// Indicators must keep order 0, the value addNewAttribute gives each copied indicator.
			if (ndsAttribute.isIndicator()
					&& ndsAttribute.getNdsAtPkOrder().shortValue() != 0) {
				detail = new ExceptionDetail("NDS_INDICATOR_ORDER_NOT_VALID");
				target = ndsAttribute.getNdsAtName();
				detail.setTarget(target);
				detail.setValue(String.valueOf(ndsAttribute.getNdsAtPkOrder()));
				detail
						.setProblemDescription("nds indicator could not be assigned an order diferent than 0");
				detail
						.setProposedSolution("please to check nds indicator and change order");
				exception.add(detail);
			}
		}
		return exception;
	}

	/**
	 * Splits the origin's attributes into splitNB new datasets named TRN_ plus a sequence number,
	 * each starting with copies of the key attributes as dimensions; the datasets are returned,
	 * not persisted.
	 */
	public List<NormalisedDatasets> generateTransposedNPS(
			NormalisedDatasets originNDS, Set<NdsAttributes> key, int splitNB,
			long owner, String tableSpace) {
		List<NormalisedDatasets> result = new ArrayList<NormalisedDatasets>();

		int currentNds = 0;

		NormalisedDatasets dataset = null;

		// Chunk k covers positions from k*n/splitNB up to (k+1)*n/splitNB in integer division;
		// with 10 attributes and splitNB 3 the bounds are 0, 3, 6, 10, giving chunks of 3, 3 and
		// 4.
		for (int z = 0; z < originNDS.getNdsAttributes().size(); z++) {
			// The first dataset is created before any boundary check; when splitNB exceeds the
			// attribute count, e.g. 2 attributes and 3 splits, the next boundary is also 0 and
			// this first dataset keeps only the key.
			if (z == 0) {
				// new Nds
				dataset = new NormalisedDatasets();
				dataset.setName("TRN_" + getNextSeqNum());
				dataset.setIsTable(originNDS.isTable());
				dataset.setIsView(originNDS.isView());
				dataset.setNdsType("M");
				dataset.setObjRefDt(new Date());
				dataset.setObjStartRefDt(new Date());
				dataset.setObjCreaDt(new Date());
				dataset.setObjLastUpdDt(new Date());
				dataset.setObjOwnId(owner);
				dataset.setNdsPdsDataTab(dataset.getName());
				if (dataset.isTable()) {
					PdsTable pds = new PdsTable();
					pds.setOtName(dataset.getName());
					pds.setOtTablespace(tableSpace);
					dataset.setTable(pds);
				}
				if (dataset.isView()) {
					PdsView pds = new PdsView();
					pds.setOvName(dataset.getName());
					dataset.setView(pds);
				}
				result.add(dataset);

				// add key as master key
				for (NdsAttributes attr : key) {
					this.addNewAttribute(dataset, attr, true);
				}
			}
			// Reaching the next boundary starts a new dataset, so later attributes go to it; the
			// last boundary equals the attribute count and is never reached, and a splitNB of 0
			// throws ArithmeticException.
			if (z == (((currentNds + 1) * originNDS.getNdsAttributes().size()) / splitNB)) {
				// new Nds
				currentNds++;
				dataset = new NormalisedDatasets();
				dataset.setName("TRN_" + getNextSeqNum());
				dataset.setIsTable(originNDS.isTable());
				dataset.setIsView(originNDS.isView());
				dataset.setNdsType("M");
				dataset.setObjRefDt(new Date());
				dataset.setObjStartRefDt(new Date());
				dataset.setObjCreaDt(new Date());
				dataset.setObjLastUpdDt(new Date());
				dataset.setObjOwnId(owner);
				dataset.setNdsPdsDataTab(dataset.getName());
				if (dataset.isTable()) {
					PdsTable pds = new PdsTable();
					pds.setOtName(dataset.getName());
					pds.setOtTablespace(tableSpace);
					dataset.setTable(pds);
				}
				if (dataset.isView()) {
					PdsView pds = new PdsView();
					pds.setOvName(dataset.getName());
					dataset.setView(pds);
				}
				result.add(dataset);

				// add key as master key
				for (NdsAttributes attr : key) {
					this.addNewAttribute(dataset, attr, true);
				}
			}
			// An attribute is copied only when its position lies in the current chunk, taken from
			// the set's iteration order via toArray on each pass.
			if (((currentNds * originNDS.getNdsAttributes().size()) / splitNB) <= z
					&& z < (((currentNds + 1) * originNDS.getNdsAttributes()
							.size()) / splitNB)) {
				this.addNewAttribute(dataset, (NdsAttributes) originNDS
						.getNdsAttributes().toArray()[z], false);
			}

		}
		return result;
	}

	/**
	 * Copies the descriptive fields of an attribute into a new dimension or indicator of the
	 * target dataset; indicators also get scale and factorised flag, and their order is forced to
	 * 0.
	 */
	private void addNewAttribute(NormalisedDatasets dataset,
			NdsAttributes originAttr, boolean asDimension) {
		if (asDimension) {
			NdsAttributes newAttr = dataset.getNewDimension();
			newAttr.setNdsAtName(originAttr.getNdsAtName());
			newAttr.setNdsAtPhyCol(originAttr.getNdsAtPhyCol());
			newAttr.setNdsAtDatatype(originAttr.getNdsAtDatatype());
			newAttr.setNdsAtPrecision(originAttr.getNdsAtPrecision());
			newAttr.setNdsAtRefnom(originAttr.getNdsAtRefnom());
			newAttr.setIsHorizonlised(originAttr.isHorizonlised());
			dataset.addDimension(newAttr);
		} else {
			NdsAttributes newAttr = dataset.getNewIndicator();
			newAttr.setNdsAtName(originAttr.getNdsAtName());
			newAttr.setNdsAtPhyCol(originAttr.getNdsAtPhyCol());
			newAttr.setNdsAtDatatype(originAttr.getNdsAtDatatype());
			newAttr.setNdsAtPrecision(originAttr.getNdsAtPrecision());
			newAttr.setNdsAtScale(originAttr.getNdsAtScale());
			newAttr.setIsFactorized(originAttr.isFactorized());
			newAttr.setNdsAtPkOrder((short) 0);
			dataset.addIndicator(newAttr);
		}
	}

	/**
	 * For each origin attribute, stores the id of the first transposed attribute with the same
	 * name; repeated calls overwrite links for names found again, such as shared key attributes.
	 */
	public void linkNormalisedTransposedAttributes(NormalisedDatasets originNds,
			NormalisedDatasets tranNds) {

		for (NdsAttributes attrOrigin : originNds.getNdsAttributes()) {
			for (NdsAttributes attrTran : tranNds.getNdsAttributes()) {

				if (attrOrigin.getNdsAtName().equals(attrTran.getNdsAtName())) {
					attrOrigin.setNdsAtLinkAtId(attrTran.getNdsAtId());
					break;
				}
			}
		}
	}

	/**
	 * Reads the next value of an Oracle sequence through dual and parses it from the returned
	 * number's text.
	 */
	private long getNextSeqNum() {

		long seqnum = -1;
		String sql = " select SYSTEM_SEQNO.nextval from dual ";
		Object obj = null;
		obj = this.sf.getCurrentSession().createSQLQuery(sql).uniqueResult();
		seqnum = Long.parseLong(obj.toString());
		return seqnum;
	}

	/**
	 * Finds the transposed datasets of an origin by following each attribute's link id to its
	 * attribute and then to that attribute's parent dataset, without duplicates.
	 */
	public List<NormalisedDatasets> getTransposedNds(
			NormalisedDatasets originNds) throws MetaDataEditorServiceException {

		List<NormalisedDatasets> result = new ArrayList<NormalisedDatasets>();

		try {
			// Attributes that compare equal by compareTo are kept only once, so shared key
			// attributes do not repeat.
			Set<NdsAttributes> linkedAttributes = new TreeSet<NdsAttributes>();
			for (NdsAttributes originAttr : originNds.getNdsAttributes()) {

				NdsAttributes attr = (NdsAttributes) sf
						.getCurrentSession()
						.createQuery(
								" from NdsAttributes where ndsAtId = "
										+ originAttr.getNdsAtLinkAtId())
						.uniqueResult();

				if (linkedAttributes.isEmpty()) {
					linkedAttributes.add(attr);
				} else {
					boolean found = false;
					for (NdsAttributes linkAttr : linkedAttributes) {
						if (linkAttr.compareTo(attr) == 0) {
							found = true;
							break;
						}
					}
					if (!found) {
						linkedAttributes.add(attr);
					}
				}
			}

			// Datasets are compared by object id, so a dataset reached through several linked
			// attributes appears once in the result.
			for (NdsAttributes attr : linkedAttributes) {
				NormalisedDatasets nds = findById(attr.getParent().getNdsObjId());
				if (result.isEmpty()) {
					result.add(nds);
				} else {
					boolean found = false;
					for (NormalisedDatasets instance : result) {
						if (instance.getNdsObjId().compareTo(nds.getNdsObjId()) == 0) {
							found = true;
							break;
						}
					}
					if (!found) {
						result.add(nds);
					}
				}
			}

			return result;
		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to get transposed Nds");

			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(null, re, originNds);
			me.addDetail(detail);

			me.addDetail("PROCESS_CLEAR_NDS_TRANSPOSITION_FAILS", "NDS" + originNds.getNdsObjId(),
					"CDS" + originNds.getNdsObjId(), re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * Deletes each transposed dataset, optionally dropping its table or view first, then unlinks
	 * and resets the origin and updates it; any failure is wrapped as a clear-transposition error.
	 */
	public void clearTransposition(NormalisedDatasets originNDS,
			List<NormalisedDatasets> transposedNds, boolean dropTables)
			throws MetaDataEditorServiceException {

		try {
			for (NormalisedDatasets nds : transposedNds) {
				// The physical object is dropped while the dataset is still loaded, using its data
				// table name; non-table datasets are dropped as views.
				if (dropTables) {
					if (nds.isTable()) {
						oracleTablesHome.dropTable(nds.getNdsPdsDataTab());
					} else {
						oracleViewsHome.dropView(nds.getNdsPdsDataTab());
					}
				}
				delete(nds.getNdsObjId());
			}
			// The origin is reset only after all transposed datasets are deleted, clearing the
			// mirrored flag and every attribute link before update stores it.
			originNDS.setNdsIsMirrored(MdtedtConstants.NO);
			for (NdsAttributes attr : originNDS.getNdsAttributes()) {
				attr.setNdsAtLinkAtId(null);
			}
			update(originNDS);

		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to clear transposition");

			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(null, re, originNDS);
			me.addDetail(detail);

			me.addDetail("PROCESS_CLEAR_NDS_TRANSPOSITION_FAILS", "NDS" + originNDS.getNdsObjId(),
					"CDS" + originNDS.getNdsObjId(), re.getMessage(), "");
			throw me;
		}

	}

	/**
	 * Replaces the tables home given to the constructor.
	 */
	public void setOracleTablesHome(OracleTablesHome oracleTablesHome) {
		this.oracleTablesHome = oracleTablesHome;
	}

	/**
	 * Replaces the views home given to the constructor.
	 */
	public void setOracleViewsHome(OracleViewsHome oracleViewsHome) {
		this.oracleViewsHome = oracleViewsHome;
	}

	/**
	 * Unlike findById, returns null when no attribute has the id, since the session's get returns
	 * null rather than throwing.
	 */
	public NdsAttributes findNdsAttributeById(Long id) {
		log.debug("getting CdsAttributes instance with id: " + id);
		try {
			NdsAttributes instance = (NdsAttributes) this.sf.getCurrentSession()
					.get(NdsAttributes.class, id);

			log.debug("findById successful");
			if (instance == null) {
				log.debug("get successful, no instance found");
			} else {
				log.debug("get successful, instance found");
			}
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
}
