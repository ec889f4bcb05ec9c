/*
 * Reads and writes Comext dataset records. Summary lists come from native SQL that joins
 * OBJECT_LIBRARY with COMEXT_DATASETS on the current Hibernate session, and each result row is
 * turned into a DataSetInfo. Full ComextDatasets entities are created, updated, deleted and loaded
 * through the DAOs from MdtedtDaoFactory. Attachments are ObjectAttachment records handled by
 * ObjectAttachmentsHome, found through the dataset's external id and wrapped in
 * CompositeDatasetAttachment. Save and update validate first and abort with every report attached,
 * while most failures surface as MetaDataEditorServiceException carrying an ExceptionDetail.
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;

/**
 * Home object for domain model class ComextDatasets.
 * 
 * @see com.alvonor.mdtedt.domain.model.ComextDatasets
 * 
 */
@SuppressWarnings("nls")
public class ComextDatasetsHome extends BusinessEntityHome

{

	/**
	 * One logger shared by all instances; it gives debug traces and records errors in attachDirty,
	 * merge and findByExample before they rethrow.
	 */
	private static final Log log = LogFactory.getLog(ComextDatasetsHome.class);

	/**
	 * Handles persistence and validation of attachments for the attachment methods below;
	 * setObjectAttachmentsHome can replace it after construction.
	 */
	private ObjectAttachmentsHome objectAttachmentsHome;

	/**
	 * Supplies the ObjectLibrary, ComextDatasets and ImplementationListCode DAOs used for entity
	 * reads, writes and code loading.
	 */
	private MdtedtDaoFactory daoFactory;

	/**
	 * Passes the session factory up to BusinessEntityHome; the native queries go through
	 * sf.getCurrentSession(), so a session must be bound to the current context when they run.
	 */
	public ComextDatasetsHome(final SessionFactory sf, final ObjectAttachmentsHome objectAttachmentsHome, final MdtedtDaoFactory daoFactory) {
		super(sf);
		this.objectAttachmentsHome = objectAttachmentsHome;
		this.daoFactory = daoFactory;
	}

	/**
	 * Lists datasets of every CDS_TYPE, TEMPORAL included, whose name starts with the prefix; "%"
	 * is appended to the bound value, so "AB" matches "AB" and "ABX", and a null prefix becomes
	 * the literal "null%". ownerId must not be null because the comparison unboxes it.
	 */
	public List<DataSetInfo> getAllComextDatasetInfoWhereNameStartsWith(final Long ownerId, final String dataSetNamePattern) throws MetaDataEditorServiceException {
		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();
		try {
			String sqlQuery = "";
			// A negative owner id drops the owner condition and returns datasets from all owners.
			if (ownerId < 0) {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, OBJ_VISIBLE, OBJ_ACCESSIBILITY, OBJ_EXT_ID " + "from OBJECT_LIBRARY ol, COMEXT_DATASETS cds" + "	where ol.OBJ_ID = cds.CDS_OBJ_ID and ol.OBJ_NAME like :namePattern  order by ol.OBJ_NAME";
			} else {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, OBJ_VISIBLE, OBJ_ACCESSIBILITY, OBJ_EXT_ID " + "from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ "	where ol.OBJ_ID = cds.CDS_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId + " and ol.OBJ_NAME like :namePattern  order by ol.OBJ_NAME";
			}
			// Each row is an Object[] of seven columns in select order: id, name, measure type,
			// type, visible flag, accessible flag, external id.
			@SuppressWarnings("unchecked")
			final List<Object[]> qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).setParameter("namePattern", dataSetNamePattern + "%").list();

			for (final Object[] item : qResult) {
				final DataSetInfo oneInfo = new DataSetInfo();
				oneInfo.setId(MdtedtUtil.getLong(item[0]));
				oneInfo.setName(MdtedtUtil.getString(item[1]));
				// A missing CDS_TYPE is reported as "DATA".
				oneInfo.setMeasureType(((String) item[2]) == null ? "DATA" : (String) item[2]);
				// Unlike getCdsList, the OBJ_TYPE code is copied as is and not passed through
				// getDatasetType.
				oneInfo.setType(MdtedtUtil.getString(item[3]));
				// Missing flags default to MdtedtConstants.YES, so a row with no value counts as
				// visible and accessible.
				oneInfo.setIsVisible(((String) item[4]) == null ? MdtedtConstants.YES : (String) item[4]);
				oneInfo.setIsAccessible(((String) item[5]) == null ? MdtedtConstants.YES : (String) item[5]);
				oneInfo.setExternalId(MdtedtUtil.getString(item[6]));
				result.add(oneInfo);
			}

		} catch (final HibernateException e) {
			// Only HibernateException is wrapped here; the detail uses code CDS_GET_CDS_LIST_FAILS
			// and carries the prefix that was searched.
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get all comext dataset info where name starts with " + dataSetNamePattern + " fails");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_LIST_FAILS", e, dataSetNamePattern);
			mse.addDetail(detail);
			throw mse;
		}

		return result;

	}

	/**
	 * Returns the whole non-temporal list with no name filter; the -1 values fail the paging test
	 * in getCdsList, so no row limit is set.
	 */
	public List<DataSetInfo> getAllComextDatasetInfo(final long ownerId) throws MetaDataEditorServiceException {

		return getCdsList(ownerId, -1, -1);

	}

	/**
	 * Returns one dataset owned by ownerId, or null when no joined row matches; uniqueResult
	 * raises a Hibernate exception if more than one row comes back, and this method does not wrap
	 * it.
	 */
	public DataSetInfo getDataSetInfo(final Long ownerId, final Long datasetId) throws MetaDataEditorServiceException {

		DataSetInfo result = null;
		final String sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, " + "ol.OBJ_TYPE as type, ol.OBJ_EXT_ID as externalId " + " from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
				+ "	where ol.OBJ_ID = " + datasetId + " and ol.OBJ_ID = cds.CDS_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId + " order by ol.OBJ_NAME";

		// Only five columns are selected here, so the visible and accessible flags are not set
		// from the database.
		final Object item = sf.getCurrentSession().createSQLQuery(sqlQuery).uniqueResult();

		if (item != null) {
			result = new DataSetInfo();
			result.setId(MdtedtUtil.getLong(((Object[]) item)[0]));
			result.setName(MdtedtUtil.getString(((Object[]) item)[1]));
			result.setMeasureType(((String) ((Object[]) item)[2]) == null ? "DATA" : (String) ((Object[]) item)[2]);
			// The type passes through getDatasetType, so any code other than "DS" or "RD" becomes
			// null.
			result.setType(getDatasetType(MdtedtUtil.getString(((Object[]) item)[3])));
			result.setExternalId(MdtedtUtil.getString(((Object[]) item)[4]));

		}

		return result;
	}

	/**
	 * Same lookup and mapping as the owner-scoped overload, but the dataset is matched by id
	 * alone, whatever its owner.
	 */
	public DataSetInfo getDataSetInfo(final Long datasetId) throws MetaDataEditorServiceException {

		DataSetInfo result = null;
		final String sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, " + "ol.OBJ_TYPE as type, ol.OBJ_EXT_ID as externalId " + " from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
				+ "	where ol.OBJ_ID = " + datasetId + " and ol.OBJ_ID = cds.CDS_OBJ_ID order by ol.OBJ_NAME";

		// Returns null when the id has no matching joined row.
		final Object item = sf.getCurrentSession().createSQLQuery(sqlQuery).uniqueResult();

		if (item != null) {
			result = new DataSetInfo();
			result.setId(MdtedtUtil.getLong(((Object[]) item)[0]));
			result.setName(MdtedtUtil.getString(((Object[]) item)[1]));
			result.setMeasureType(((String) ((Object[]) item)[2]) == null ? "DATA" : (String) ((Object[]) item)[2]);
			result.setType(getDatasetType(MdtedtUtil.getString(((Object[]) item)[3])));
			result.setExternalId(MdtedtUtil.getString(((Object[]) item)[4]));

		}

		return result;
	}

	/**
	 * Reads the name through the ObjectLibrary DAO rather than SQL, and expects the id to exist
	 * there.
	 */
	public String getDatasetName(final Long datasetId) throws MetaDataEditorServiceException {
		String result = null;
		final ObjectLibrary objLibrary = daoFactory.getObjectLibraryDao().get(datasetId);
		result = objLibrary.getObjName();
		return result;
	}

	/**
	 * Pages over non-temporal datasets with no name filter; a negative startIndex or a pageSize of
	 * zero or less returns every row.
	 */
	public List<DataSetInfo> getCdsList(final long ownerId, final int startIndex, final int pageSize) throws MetaDataEditorServiceException {
		return getCdsList(ownerId, null, null, startIndex, pageSize);
	}

	/**
	 * Loads the stored attachment, clears its id and sets creation and update dates to now, then
	 * saves it through addCompositeDatasetAttachment so the copy is validated and handed to save
	 * with no identifier.
	 */
	public CompositeDatasetAttachment duplicateCompositeDatasetAttachment(final Long attachmentId) throws MetaDataEditorServiceException {
		CompositeDatasetAttachment result = null;
		final ObjectAttachment value = objectAttachmentsHome.getObjectAttachment(attachmentId);
		final CompositeDatasetAttachment origin = new CompositeDatasetAttachment();
		origin.setValue(value);
		origin.getValue().setId(null);
		origin.getValue().setCreationDate(new Date());
		origin.getValue().setLastUpdateDate(new Date());
		addCompositeDatasetAttachment(origin);
		result = origin;

		return result;

	}

	/**
	 * Any validation report aborts the add before save is called, and all reports go into the
	 * thrown exception.
	 */
	public void addCompositeDatasetAttachment(final CompositeDatasetAttachment attachment) throws MetaDataEditorServiceException {
		final List<ExceptionDetail> reports = validate(attachment);
		if (reports != null && reports.size() > 0) {
			final MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Composite Dataset Attachment entity");
			me.setDetails(reports);
			throw me;
		}
		objectAttachmentsHome.save(attachment.getValue());

	}

	/**
	 * Delegates deletion by id with no validation.
	 */
	public void deleteCompositeDatasetAttachment(final Long attachmentId) throws MetaDataEditorServiceException {
		objectAttachmentsHome.deleteObjectAttachment(attachmentId);

	}

	/**
	 * The update date is stamped only after validation passes, so a rejected attachment keeps its
	 * old date.
	 */
	public void updateCompositeDatasetAttachment(final CompositeDatasetAttachment cdsAttachment) throws MetaDataEditorServiceException {
		final List<ExceptionDetail> reports = validate(cdsAttachment);
		if (reports != null && reports.size() > 0) {
			final MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Composite Dataset Attachment entity");
			me.setDetails(reports);
			throw me;
		}

		cdsAttachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.update(cdsAttachment.getValue());

	}

	/**
	 * findById throws when the dataset id is unknown; the attachments are then fetched by the
	 * dataset's external id, with lazy passed through, and each is wrapped through setValue.
	 */
	public List<CompositeDatasetAttachment> getCompositeDatasetAttachments(final Long compositeDatasetId, final boolean lazy) throws MetaDataEditorServiceException {
		final List<CompositeDatasetAttachment> result = new ArrayList<CompositeDatasetAttachment>();
		// Passing true also loads implementation-list codes for every dimension, although only the
		// external id is used here.
		final ComextDatasets instance = findById(compositeDatasetId, true);
		final List<ObjectAttachment> attachments = objectAttachmentsHome.getObjectAttachments(instance.getObjExtId(), lazy);
		for (final ObjectAttachment attachment : attachments) {
			final CompositeDatasetAttachment element = new CompositeDatasetAttachment();
			element.setValue(attachment);
			result.add(element);
		}
		return result;
	}

	/**
	 * Same flow as getCompositeDatasetAttachments, but fetches through
	 * getAllObjectAttachmentsBySrcExtId and wraps each record through the
	 * CompositeDatasetAttachment constructor.
	 */
	public List<CompositeDatasetAttachment> getAllCompositeDatasetAttachments(final Long compositeDatasetId, final boolean lazy) throws MetaDataEditorServiceException {
		final List<CompositeDatasetAttachment> result = new ArrayList<CompositeDatasetAttachment>();
		final ComextDatasets instance = findById(compositeDatasetId, true);
		final List<ObjectAttachment> attachments = objectAttachmentsHome.getAllObjectAttachmentsBySrcExtId(instance.getObjExtId(), lazy);
		for (final ObjectAttachment attachment : attachments) {
			final CompositeDatasetAttachment element = new CompositeDatasetAttachment(attachment);
			result.add(element);
		}
		return result;
	}

	/**
	 * Adds no dataset-specific checks; the reports are exactly those of
	 * BusinessEntityHome.validate.
	 */
	public List<ExceptionDetail> validate(final ComextDatasets cds) throws MetaDataEditorServiceException {
		final List<ExceptionDetail> result = super.validate(cds);

		return result;

	}

	/**
	 * Builds a fresh list holding only the reports that ObjectAttachmentsHome gives for the
	 * wrapped attachment.
	 */
	public List<ExceptionDetail> validate(final CompositeDatasetAttachment compositeDatasetAttachment) throws MetaDataEditorServiceException {
		final List<ExceptionDetail> result = new ArrayList<ExceptionDetail>();
		final List<ExceptionDetail> report = objectAttachmentsHome.validate(compositeDatasetAttachment.getValue());
		result.addAll(report);
		return result;
	}

	/**
	 * Validates, assigns an external id if none is set, links each attribute to this dataset, then
	 * persists through the DAO.
	 */
	public void save(final ComextDatasets instance) throws MetaDataEditorServiceException {
		final List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			final MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Comext Dataset entity");
			me.setDetails(reports);
			throw me;
		}
		log.debug("save ComextDatasets instance");
		try {
			// A new external id is requested with the "DS" prefix only when the dataset has none,
			// so an id that is already set is kept.
			if (instance.getObjExtId() == null) {
				instance.setObjExtId(getAvailableExternalId("DS"));
			}
			// Attributes without a parent are linked back to this dataset before persisting, and
			// attributes that already have a parent keep it.
			for (final CdsAttributes attr : instance.getCdsAttributes()) {
				if (attr.getParent() == null) {
					attr.setParent(instance);
				}
			}
			daoFactory.getComextDatasetsDao().persist(instance);
			log.debug("saveOrUpdate successful");
		} catch (final RuntimeException re) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to create instance");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_CREATE_FAILS, re, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Same validation and parent linking as save, but no external id is assigned and the parent
	 * linking runs outside the try, so failures there are not wrapped.
	 */
	public void update(final ComextDatasets instance) throws MetaDataEditorServiceException {

		final List<ExceptionDetail> reports = validate(instance);
		if ((reports != null) && (reports.size() > 0)) {
			final MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Comext Dataset entity");
			me.setDetails(reports);
			throw me;
		}
		for (final CdsAttributes attr : instance.getCdsAttributes()) {
			if (attr.getParent() == null) {
				attr.setParent(instance);
			}
		}

		try {
			// Uses the DAO's persist call, the same call save makes.
			daoFactory.getComextDatasetsDao().persist(instance);

		} catch (final RuntimeException re) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to update instance");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_UPDATE_FAILS, re, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Persists with no validation and no parent linking; runtime failures are logged and rethrown
	 * unchanged.
	 */
	public void attachDirty(final ComextDatasets instance) {
		log.debug("attaching dirty ComextDatasets instance");
		try {
			daoFactory.getComextDatasetsDao().persist(instance);
			log.debug("attach successful");
		} catch (final RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Loads by id, then deletes the loaded instance; any runtime failure becomes a
	 * PROCESS_DELETE_CDS_FAILS detail that includes the id and the cause's message.
	 */
	public void delete(final Long id) throws MetaDataEditorServiceException {
		log.debug("deleting ComextDatasets instance");
		try {
			final ComextDatasets instance = daoFactory.getComextDatasetsDao().get(id);
			daoFactory.getComextDatasetsDao().delete(instance);

		} catch (final RuntimeException re) {
			final MetaDataEditorServiceException me = new MetaDataEditorServiceException("deleting ComextDatasets instance fails");
			me.addDetail("PROCESS_DELETE_CDS_FAILS", "CDS " + id, "CDS " + id, re.getMessage(), "Analyse logs and instance to delete");
			throw me;
		}
	}

	/**
	 * Returns the instance that the DAO merge gives back; runtime failures are logged and rethrown
	 * unchanged.
	 */
	public ComextDatasets merge(final ComextDatasets detachedInstance) {
		log.debug("merging ComextDatasets instance");
		try {
			final ComextDatasets result = daoFactory.getComextDatasetsDao().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (final RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Loads a dataset or throws when the id is unknown, then sets the next dimension and indicator
	 * order values from the last attribute in each set, and optionally fills implementation-list
	 * codes.
	 */
	public ComextDatasets findById(final Long id, final boolean loadImlistsCodes) throws MetaDataEditorServiceException {
		log.debug("getting ComextDatasets instance with id: " + id);
		try {
			final ComextDatasets instance = daoFactory.getComextDatasetsDao().get(id);
			if (instance == null) {
				log.debug("get fails, no instance found");
				final MetaDataEditorServiceException me = new MetaDataEditorServiceException("fails to find comext dataset instance");
				me.addDetail("PROCESS_FIND_CDS_FAILS", "CDS" + id, "CDS" + id, "fails to find cds", "check cds id");
				throw me;
			}

			log.debug("get successful, instance found");
			// The next order is one above the order of the last element the iterator returns, so
			// it is one above the highest order only when the set iterates in ascending order;
			// orders 1, 2, 5 in that order give 6.
			final Set<CdsAttributes> dimensions = instance.getDimensions();
			if (dimensions != null && dimensions.size() > 0) {
				CdsAttributes last = null;
				final Iterator<CdsAttributes> iter = dimensions.iterator();
				while (iter.hasNext()) {
					last = iter.next();
					// When loadImlistsCodes is true, codes are loaded for every dimension that has
					// an implementation list, not only the last one.
					if (last.getImList() != null && loadImlistsCodes) {
						last.getImList().setCodes(daoFactory.getImplementationListCodeDao().getImlistCodes(last.getImList()));
					}
				}
				if (last.getCdsAtOrder() != null) {
					// The sum is cast back to short, so an order of 32767 gives -32768.
					instance.setNextDimensionOrderValue((short) (last.getCdsAtOrder().shortValue() + 1));
				}
			}

			// Indicators follow the same last-element rule, but no codes are loaded for them.
			final Set<CdsAttributes> indicators = instance.getIndicators();
			if (indicators != null && indicators.size() > 0) {
				CdsAttributes last = null;
				final Iterator<CdsAttributes> iter = indicators.iterator();
				while (iter.hasNext()) {
					last = iter.next();
				}

				if (last.getCdsAtOrder() != null) {
					instance.setNextIndicatorOrderValue((short) (last.getCdsAtOrder().shortValue() + 1));
				}
			}

			return instance;
		} catch (final RuntimeException re) {

			// Runtime failures from the DAO or from code loading are wrapped with code
			// CDS_GET_CDS_FAILS and the requested id.
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_FAILS", re, id);
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get comext dataset fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Delegates to the DAO, logs the result count, and rethrows runtime failures unchanged after
	 * logging them.
	 */
	public List<ComextDatasets> findByExample(final ComextDatasets instance) {
		log.debug("finding ComextDatasets instance by example");
		try {
			final List<ComextDatasets> results = daoFactory.getComextDatasetsDao().findByExample(instance);
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (final RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Lists datasets whose CDS_TYPE is not TEMPORAL, null types included, ordered by name, with an
	 * optional first-letter range and optional paging.
	 */
	public List<DataSetInfo> getCdsList(final Long ownerId, final String firstPrefix, final String secondPrefix, final int startIndex, final int pageSize) throws MetaDataEditorServiceException {

		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();

		try {
			String sqlQuery = "";
			String filterByNameQueryFragment = "";
			// The name range is used only when both prefixes are non-null, and one of them alone
			// disables it; "A" and "C" select names whose first character falls between A and C
			// under the database's comparison.
			final boolean filterByName = firstPrefix != null && secondPrefix != null;
			if (filterByName) {
				filterByNameQueryFragment = " and substr(ol.obj_name, 1, 1) between :firstPrefix and :secondPrefix";
			}
			// A negative owner id lists datasets from all owners.
			if (ownerId < 0) {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ "	where ol.OBJ_ID = cds.CDS_OBJ_ID and (cds.CDS_TYPE<> 'TEMPORAL' or cds.CDS_TYPE is null) " + filterByNameQueryFragment + " order by ol.OBJ_NAME";
			} else {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY,ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds" + "	where ol.OBJ_ID = cds.CDS_OBJ_ID and (cds.CDS_TYPE<> 'TEMPORAL' or cds.CDS_TYPE is null) and ol.OBJ_OWN_ID = "
						+ ownerId + filterByNameQueryFragment + " order by ol.OBJ_NAME";

			}

			final SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);

			// bind the name range only when the filter fragment was added
			if (filterByName) {
				hibernateSQLQuery.setParameter("firstPrefix", firstPrefix);
				hibernateSQLQuery.setParameter("secondPrefix", secondPrefix);
			}

			// Paging applies only when both values are usable; startIndex 20 and pageSize 10
			// return rows 21 to 30 of the ordered result.
			if (startIndex >= 0 && pageSize > 0) {
				hibernateSQLQuery.setFirstResult(startIndex);
				hibernateSQLQuery.setMaxResults(pageSize);
			}

			@SuppressWarnings("rawtypes")
			final List qResult = hibernateSQLQuery.list();

			for (final Object item : qResult) {
				final DataSetInfo oneInfo = new DataSetInfo();
				oneInfo.setId(MdtedtUtil.getLong(((Object[]) item)[0]));
				oneInfo.setName(MdtedtUtil.getString(((Object[]) item)[1]));
				// A null CDS_TYPE is reported as "DATA".
				oneInfo.setMeasureType(((String) ((Object[]) item)[2]) == null ? "DATA" : (String) ((Object[]) item)[2]);
				// getDatasetType keeps "DS" and "RD" and turns any other code into null.
				oneInfo.setType(getDatasetType(MdtedtUtil.getString(((Object[]) item)[3])));
				// Missing visible and accessible flags default to MdtedtConstants.YES.
				oneInfo.setIsVisible(((String) ((Object[]) item)[4]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[4]);
				oneInfo.setIsAccessible(((String) ((Object[]) item)[5]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[5]);
				oneInfo.setExternalId(MdtedtUtil.getString(((Object[]) item)[6]));
				result.add(oneInfo);
			}
		} catch (final HibernateException e) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get composite datasets fails");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_LIST_FAILS", e, ownerId);
			mse.addDetail(detail);
			throw mse;
		}

		return result;

	}

	/**
	 * Lists only datasets whose CDS_TYPE is TEMPORAL, for all owners when ownerId is negative,
	 * ordered by name and without paging.
	 */
	public List<DataSetInfo> getTCdsList(final Long ownerId) throws MetaDataEditorServiceException {

		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();

		try {
			String sqlQuery = "";
			if (ownerId < 0) {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type,  ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ " where ol.OBJ_ID = cds.CDS_OBJ_ID  and cds.CDS_TYPE='TEMPORAL' order by ol.OBJ_NAME";
			} else {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY,ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ "	 where ol.OBJ_ID = cds.CDS_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId + " and cds.CDS_TYPE='" + "TEMPORAL" + "' order by ol.OBJ_NAME";
			}

			final SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);
			@SuppressWarnings("rawtypes")
			final List qResult = hibernateSQLQuery.list();

			for (final Object item : qResult) {
				final DataSetInfo oneInfo = new DataSetInfo();
				oneInfo.setId(MdtedtUtil.getLong(((Object[]) item)[0]));
				oneInfo.setName(MdtedtUtil.getString(((Object[]) item)[1]));
				oneInfo.setMeasureType(((String) ((Object[]) item)[2]) == null ? "DATA" : (String) ((Object[]) item)[2]);
				// The type is fixed to "DS" whatever OBJ_TYPE holds.
				oneInfo.setType("DS");
				oneInfo.setIsVisible(((String) ((Object[]) item)[4]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[4]);
				oneInfo.setIsAccessible(((String) ((Object[]) item)[5]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[5]);
				oneInfo.setExternalId(MdtedtUtil.getString(((Object[]) item)[6]));
				result.add(oneInfo);
			}
		} catch (final HibernateException e) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get composite datasets fails");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_LIST_FAILS", e, ownerId);
			mse.addDetail(detail);
			throw mse;
		}

		return result;

	}

	/**
	 * Same as getTCdsList but also keeps only names starting with the prefix; the negative-owner
	 * rule applies as well.
	 */
	public List<DataSetInfo> getTCdsListWhereNameStartsWith(final Long ownerId, final String pattern) throws MetaDataEditorServiceException {

		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();

		try {
			String sqlQuery = "";
			if (ownerId < 0) {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type,  ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ " where ol.OBJ_ID = cds.CDS_OBJ_ID  and cds.CDS_TYPE='TEMPORAL' and ol.OBJ_NAME like :namePattern order by ol.OBJ_NAME";
			} else {
				sqlQuery = "select ol.OBJ_ID as id,ol.OBJ_NAME as name, cds.CDS_TYPE as measureType, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY,ol.OBJ_EXT_ID from OBJECT_LIBRARY ol, COMEXT_DATASETS cds"
						+ "	 where ol.OBJ_ID = cds.CDS_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId + " and cds.CDS_TYPE='" + "TEMPORAL" + "'" + " and ol.OBJ_NAME like :namePattern order by ol.OBJ_NAME";
			}

			final SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);
			// "%" is appended, so the prefix is matched as the start of the name, and any % or _
			// inside it also acts as a wildcard.
			hibernateSQLQuery.setParameter("namePattern", pattern + "%");
			@SuppressWarnings("rawtypes")
			final List qResult = hibernateSQLQuery.list();

			for (final Object item : qResult) {
				final DataSetInfo oneInfo = new DataSetInfo();
				oneInfo.setId(MdtedtUtil.getLong(((Object[]) item)[0]));
				oneInfo.setName(MdtedtUtil.getString(((Object[]) item)[1]));
				oneInfo.setMeasureType(((String) ((Object[]) item)[2]) == null ? "DATA" : (String) ((Object[]) item)[2]);
				// The type is fixed to "DS", as in getTCdsList.
				oneInfo.setType("DS");
				oneInfo.setIsVisible(((String) ((Object[]) item)[4]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[4]);
				oneInfo.setIsAccessible(((String) ((Object[]) item)[5]) == null ? MdtedtConstants.YES : (String) ((Object[]) item)[5]);
				oneInfo.setExternalId(MdtedtUtil.getString(((Object[]) item)[6]));
				result.add(oneInfo);
			}
		} catch (final HibernateException e) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get composite datasets fails");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_LIST_FAILS", e, ownerId);
			mse.addDetail(detail);
			throw mse;
		}

		return result;

	}

	@SuppressWarnings("unused")
	private List<DataSetInfo> getDataSetListForTest() {
		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();

		ComextDatasets instance = null;

		try {
			instance = findById(2947968L, true);
		} catch (final MetaDataEditorServiceException e) {

		}
		final DataSetInfo oneInfo = new DataSetInfo();
		oneInfo.setId(instance.getCdsObjId());
		oneInfo.setName(instance.getName());
		oneInfo.setMeasureType(instance.getCdsType());
		oneInfo.setType("DS");
		result.add(oneInfo);
		return result;
	}

	/**
	 * Returns "DS" or "RD" unchanged and null for any other code; the code must not be null, since
	 * equals is called on it.
	 */
	private String getDatasetType(final String code) {
		if (code.equals("DS")) {
			return "DS";
		} else if (code.equals("RD")) {
			return "RD";
		} else {
			return null;
		}
	}

	/**
	 * Replaces the attachment delegate; every attachment method uses the new one from then on.
	 */
	public void setObjectAttachmentsHome(final ObjectAttachmentsHome objectAttachmentsHome) {
		this.objectAttachmentsHome = objectAttachmentsHome;

	}
}
