/*
 * Manages temporal composite datasets, which are ComextDatasets whose cdsType is TEMPORAL, and the
 * member datasets linked to them. createTcds builds and persists such a container. saveDataset,
 * updateDataset and deleteDataset each first load the container by tcdsId, reject it if it is
 * missing or not TEMPORAL, and then work through its "USE" ObjectDependencies links. Each link
 * records the member's object id as parent and the container's object id as child. Save and update
 * refuse a dataset when the overlap check against existing members reports a clash, and runtime
 * failures in all three methods are rethrown as MetaDataEditorServiceException with the
 * CDS_CREATE_FAILS code.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.dao.ComextDatasetsDao;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.dao.ObjectDependenciesDao;
import com.alvonor.mdtedt.domain.dao.ObjectLibraryDao;
import com.alvonor.mdtedt.domain.dao.TempDatasetsDao;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.exception.ExceptionCodes;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TempDatasetHome {

	private ObjectDependenciesDao objectDependenciesDao;
	private ObjectLibraryDao objectLibraryDao;
	private ComextDatasetsDao comextDatasetsDao;
	private TempDatasetsDao tempDatasetsDao;
	private ObjectLibraryHome objectLibraryHome;
	private ComextDatasetsHome comextDatasetsHome;

	/**
	 * The DAOs are fetched from the factory once here and reused by every method; the caller
	 * supplies the two Home objects.
	 */
	public TempDatasetHome(final MdtedtDaoFactory daoFactory, final ObjectLibraryHome objectLibraryHome, final ComextDatasetsHome comextDatasetsHome) {
		this.comextDatasetsDao = daoFactory.getComextDatasetsDao();
		this.objectLibraryHome = objectLibraryHome;
		this.objectDependenciesDao = daoFactory.getObjectDependenciesDao();
		this.objectLibraryDao = daoFactory.getObjectLibraryDao();
		this.comextDatasetsHome = comextDatasetsHome;
		this.tempDatasetsDao = daoFactory.getTempDatasetsDao();
	}

	public void saveDataset(ComextDatasets dataset, final Long tcdsId) throws MetaDataEditorServiceException {
		try {
			final ComextDatasets tcds = this.comextDatasetsDao.get(tcdsId);
			if (tcds == null) {
				throw new MetaDataEditorServiceException("Given tcds id (id = '" + tcdsId + "') is invalid!");
			}

			// The literal sits on the left, so a null cdsType fails the check instead of throwing.
			if (!"TEMPORAL".equals(tcds.getCdsType())) {
				throw new MetaDataEditorServiceException("Given tcds (id = '" + tcdsId + "') is not a valid Tcds!");
			}
			// Links are keyed by ObjectLibrary ids, so the lookup uses the container's object id
			// rather than the tcdsId key passed in.
			final List<ObjectDependencies> objDeps = this.objectDependenciesDao.findByChildObjId(tcds.getObjectLibrary().getObjId());
			if (objDeps != null && objDeps.size() > 0) {
				if (overlapFound(objDeps, dataset)) {
					throw new MetaDataEditorServiceException("Overlapping period detected!");
				}
				// Each existing member with no end date gets the new dataset's start date as its
				// end. For example, a member open from S1 becomes S1 to S2 when a dataset starting
				// at S2 is saved. Links whose parent object is not found are skipped.
				for (final ObjectDependencies objDep : objDeps) {
					final ObjectLibrary oldDS = this.objectLibraryDao.get(objDep.getId().getObjDeptParentObjId());
					if (oldDS != null && oldDS.getObjRefDt() == null) {
						oldDS.setObjRefDt(dataset.getObjectLibrary().getObjStartRefDt());
						this.objectLibraryDao.persist(oldDS);
					}
				}
			}
			// Attributes without a parent are pointed at this dataset so that they are stored with
			// it; attributes that already have a parent keep it.
			for (final CdsAttributes attr : dataset.getCdsAttributes()) {
				if (attr.getParent() == null) {
					attr.setParent(dataset);
				}
			}
			this.comextDatasetsDao.persist(dataset);
			// Built after the dataset is persisted, from its object id at that point, and links
			// the new member to the container with type "USE".
			this.objectDependenciesDao
					.persist(new ObjectDependencies(new ObjectDependenciesId(dataset.getObjectLibrary().getObjId(), tcds.getObjectLibrary().getObjId()),
							"USE", null));

		} catch (final RuntimeException re) {
			// Any RuntimeException from the steps above, including DAO failures, is replaced by
			// this exception, and the cause and the dataset go into the attached detail.
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to create instance");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_CREATE_FAILS, re,
					dataset);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Runs the same container and overlap checks as saveDataset but closes no open periods and
	 * adds no link. The dataset must therefore already be linked for getDatasetsForTcds to list
	 * it.
	 */
	public void updateDataset(ComextDatasets dataset, final Long tcdsId) throws MetaDataEditorServiceException {
		try {
			final ComextDatasets tcds = this.comextDatasetsDao.get(tcdsId);
			if (tcds == null) {
				throw new MetaDataEditorServiceException("Given tcds id (id = '" + tcdsId + "') is invalid!");
			}

			if (!"TEMPORAL".equals(tcds.getCdsType())) {
				throw new MetaDataEditorServiceException("Given tcds (id = '" + tcdsId + "') is not a valid Tcds!");
			}
			final List<ObjectDependencies> objDeps = this.objectDependenciesDao.findByChildObjId(tcds.getObjectLibrary().getObjId());
			if (objDeps != null && objDeps.size() > 0) {
				if (overlapFound(objDeps, dataset)) {
					throw new MetaDataEditorServiceException("Overlapping period detected!");
				}
			}

			for (final CdsAttributes attr : dataset.getCdsAttributes()) {
				if (attr.getParent() == null) {
					attr.setParent(dataset);
				}
			}

			this.comextDatasetsDao.persist(dataset);

		} catch (final RuntimeException re) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to create instance");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_CREATE_FAILS, re,
					dataset);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Returns whatever tempDatasetsDao.overlapFound reports for the dataset against the existing
	 * links.
	 */
	private boolean overlapFound(List<ObjectDependencies> objDeps, ComextDatasets dataset) {
		ObjectLibrary objectFound = null;
		if (this.tempDatasetsDao.overlapFound(objDeps, dataset, objectFound) == true) {
			if (objectFound != null) {
				if ((dataset.getObjStartRefDt().compareTo(objectFound.getObjStartRefDt()) >= 0)
						&& dataset.getObjStartRefDt().compareTo(objectFound.getObjRefDt()) <= 0) {
					objectFound.setObjRefDt(dataset.getObjStartRefDt());
					this.objectLibraryDao.persist(objectFound);
				} else if ((dataset.getObjRefDt().compareTo(objectFound.getObjStartRefDt()) >= 0) && (dataset.getObjRefDt().compareTo(objectFound.getObjRefDt()) <= 0)) {
					objectFound.setObjStartRefDt(dataset.getObjRefDt());
					this.objectLibraryDao.persist(objectFound);
				}
			}
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Builds the container's ObjectLibrary with type "DS", storage type "O", a free "DS" external
	 * id from objectLibraryHome and null start and end dates. It then builds a ComextDatasets of
	 * type TEMPORAL with zero attributes; that type is what the other methods check. Runtime
	 * failures here propagate unwrapped.
	 */
	public ComextDatasets createTcds(String name, Date createdDate, Date lastModified, long ownerId) throws MetaDataEditorServiceException {
		final ObjectLibrary tcdsObjLib = new ObjectLibrary(null, name, "DS");
		tcdsObjLib.setObjCreaDt(createdDate);
		tcdsObjLib.setObjStorageType("O");
		tcdsObjLib.setObjType("DS");
		tcdsObjLib.setObjOwnId(ownerId);
		tcdsObjLib.setObjAccessibility(MdtedtConstants.YES);
		// When lastModified is null, the last-update date falls back to createdDate, so a new
		// container shows the same creation and update time.
		tcdsObjLib.setObjLastUpdDt(lastModified != null ? lastModified : createdDate);
		tcdsObjLib.setObjExtId(this.objectLibraryHome.getAvailableExternalId("DS"));
		tcdsObjLib.setObjVisible(MdtedtConstants.YES);
		tcdsObjLib.setObjStartRefDt(null);
		tcdsObjLib.setObjRefDt(null);
		tcdsObjLib.setObjReplicable(MdtedtConstants.NO);

		final ComextDatasets tcds = new ComextDatasets();
		tcds.setCdsNoAttributes((short) 0);
		tcds.setCdsComplex(MdtedtConstants.NO);
		tcds.setCdsNoMembers(null);
		tcds.setCdsType("TEMPORAL");
		tcds.setObjectLibrary(tcdsObjLib);
		this.comextDatasetsDao.persist(tcds);

		return tcds;
	}

	public List<DataSetInfo> getDatasetsForTcds(long tcdsId, final long ownerId) throws MetaDataEditorServiceException {

		final List<DataSetInfo> result = new ArrayList<DataSetInfo>();
		// tcdsId goes straight into the link lookup as the child object id, without the container
		// being loaded or its type checked.
		final List<ObjectDependencies> dependecies = this.objectDependenciesDao.findByChildObjId(tcdsId);
		for (final ObjectDependencies d : dependecies) {
			// Each linked member is resolved as ownerId sees it. Members for which getDataSetInfo
			// returns null are left out, the rest are flagged as container children, and a
			// container with no links gives an empty list.
			final DataSetInfo obj = this.comextDatasetsHome.getDataSetInfo(ownerId, d.getId().getObjDeptParentObjId());
			if (obj != null) {
				obj.setTCdsChild(true);
				result.add(obj);
			}
		}

		return result;
	}

	public void deleteDataset(ComextDatasets dataset, Long tcdsId) throws MetaDataEditorServiceException {
		try {
			final ComextDatasets tcds = this.comextDatasetsDao.get(tcdsId);
			if (tcds == null) {
				throw new MetaDataEditorServiceException("Given tcds id (id = '" + tcdsId + "') is invalid!");
			}

			if (!"TEMPORAL".equals(tcds.getCdsType())) {
				throw new MetaDataEditorServiceException("Given tcds (id = '" + tcdsId + "') is not a valid Tcds!");
			}

			// The link is removed by building an ObjectDependencies with the same parent and child
			// ids and type "USE", before the dataset itself is deleted. End dates that saveDataset
			// set on other members are left as they are.
			this.objectDependenciesDao
					.delete(new ObjectDependencies(new ObjectDependenciesId(dataset.getObjectLibrary().getObjId(), tcds.getObjectLibrary().getObjId()),
							"USE", null));

			this.comextDatasetsDao.delete(dataset);

		} catch (final RuntimeException re) {
			final MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to create instance");
			final ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_CREATE_FAILS, re,
					dataset);
			mse.addDetail(detail);
			throw mse;
		}
	}

}
