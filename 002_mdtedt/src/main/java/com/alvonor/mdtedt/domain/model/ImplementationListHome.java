/*
 * Provides the service operations on implementation lists over DAOs from MdtedtDaoFactory and,
 * when saving, an OracleTablesHome. Reads either map library records to ImListInfo summaries or
 * load an entity with its codes. saveOrUpdate validates first, then deletes the stored codes,
 * persists the list, creates its storage table and inserts the current codes. delete removes codes
 * before the list. Most failures are wrapped in MetaDataEditorServiceException with one
 * ExceptionDetail, while merge and findByExample let runtime exceptions pass unchanged.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.data.ImListInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.SessionFactory;

public class ImplementationListHome extends BusinessEntityHome{

	private static final Log log = LogFactory.getLog(ImplementationListHome.class);


	private MdtedtDaoFactory daoFactory;

	private OracleTablesHome oracleTablesHome;

	public ImplementationListHome(SessionFactory sf, MdtedtDaoFactory daoFactory) {
		super(sf);
		this.daoFactory = daoFactory;
	}
	/**
	 * saveOrUpdate calls oracleTablesHome, which only this constructor sets.
	 */
	public ImplementationListHome(SessionFactory sessionFactory, MdtedtDaoFactory daoFactory, OracleTablesHome oracleTablesHome){
		this(sessionFactory, daoFactory);
		this.oracleTablesHome = oracleTablesHome;
	}
	
	/**
	 * Looks up records of type IL, the type the named ImplementationList constructor assigns, and
	 * copies id, name and both flags into presized summaries; any Throwable, including Errors,
	 * becomes a service exception with code GET_ALL_IMPLEMENTATION_LIST_FAILS.
	 */
	public List<ImListInfo> getAllAvailableImLists() throws MetaDataEditorServiceException{
		List<ImListInfo> result = null;
		try{
			List<ObjectLibrary> objLibraries = daoFactory.getObjectLibraryDao().findAllByType("IL");
			result = new ArrayList<ImListInfo>(objLibraries.size());
			for(ObjectLibrary obj : objLibraries){
				ImListInfo oneInfo = new ImListInfo();
				oneInfo.setId(obj.getObjId());
				oneInfo.setName(obj.getObjName());
				oneInfo.setIsVisible(obj.getObjVisible());
				oneInfo.setIsAccessible(obj.getObjAccessibility());
				result.add(oneInfo);
			}
			return result;
		}
		catch(Throwable e){
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
					"GET_ALL_IMPLEMENTATION_LIST_FAILS", e, "");
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get all available implementation list fails");
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	/**
	 * Calls add on the base result, so super.validate must return a non-null modifiable list; a
	 * list with no imm source gets one extra IMLIST_NOT_LINKED_TO_NOMENCLATURE detail.
	 */
	public List<ExceptionDetail> validate(ImplementationList instance) throws MetaDataEditorServiceException {
		List<ExceptionDetail> result = super.validate(instance);
		if(instance.getImmSource() == null){
			ExceptionDetail detail = new ExceptionDetail("IMLIST_NOT_LINKED_TO_NOMENCLATURE");
			detail.setTarget(instance.getName());
			detail.setValue(MdtedtUtil.print(instance));
			detail.setProblemDescription("");
			detail.setProposedSolution("");
			result.add(detail);
		}
		return result;
	}
	
	/**
	 * Any validation detail throws before the first write, carrying all reports.
	 */
	public void saveOrUpdate(ImplementationList instance) throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = this.validate(instance);
		if(reports != null && reports.size() > 0){
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid implementation list entity");
			me.setDetails(reports);
			throw me;
		}
		try{
			// Stored codes are deleted first so that addImlistCodes inserts exactly the current
			// codes; the list is persisted before its storage table is created from its external
			// id and before the codes are inserted.
			daoFactory.getImplementationListCodeDao().deleteImlistCodes(instance);
			daoFactory.getImplementationListDao().persist(instance);
			oracleTablesHome.createImlistStorageTable(instance.getObjExtId(), null, null, false);
			daoFactory.getImplementationListCodeDao().addImlistCodes(instance);
		}
		catch(Throwable e){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Save or update implementation list fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
					"PROCESS_SAVEORUPDATE_IMLIST_FAILS", e, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Looks up the list by id; a null lookup deletes nothing, and codes are deleted before the
	 * list row.
	 */
	public void delete(Long id) throws MetaDataEditorServiceException{
		ImplementationList instance = null;
		try {
			instance = daoFactory.getImplementationListDao().get(id); 
			if(instance != null){
				daoFactory.getImplementationListCodeDao().deleteImlistCodes(instance);
				daoFactory.getImplementationListDao().delete(instance);
			}
		}
		catch(Throwable re){
			// an already missing entity counts as deleted
			if(!(re instanceof ObjectNotFoundException)){
				MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete implementation list failed");
				// The instance in the detail is still null when the lookup itself failed.
				ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
						"PROCESS_DELETE_IMLIST_FAILS", re, instance);
				mse.addDetail(detail);
				throw mse;
			}
		}
	}

	/**
	 * Logs a failure and rethrows the same RuntimeException without wrapping it.
	 */
	public ImplementationList merge(ImplementationList detachedInstance) {
		log.debug("merging ImlistMasters instance");
		try {
			ImplementationList result = daoFactory.getImplementationListDao().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * If the DAO returns null, setCodes throws a NullPointerException, which is caught here and
	 * reported as a find failure with a null detail code.
	 */
	public ImplementationList findById(Long id) throws MetaDataEditorServiceException {
		try {
			ImplementationList result = daoFactory.getImplementationListDao().get(id);
			result.setCodes(daoFactory.getImplementationListCodeDao().getImlistCodes(result));			
			return result;
		} catch (RuntimeException re) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("find implementation list fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
					null, re, null);
			mse.addDetail(detail);
			throw mse;

		}
	}
	/**
	 * Skips the code DAO, so codes hold whatever the list DAO left in them; a null lookup is
	 * returned as null.
	 */
	public ImplementationList findByIdWithoutCode(Long id) throws MetaDataEditorServiceException {
		try {
			ImplementationList result = daoFactory.getImplementationListDao().get(id);
			return result;
		} catch (RuntimeException re) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("find implementation list fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
					null, re, null);
			mse.addDetail(detail);
			throw mse;
		}
	}
	/**
	 * Passes the example straight to the DAO with no wrapping or logging.
	 */
	public List<ImplementationList> findByExample(ImplementationList instance) {
		return daoFactory.getImplementationListDao().findByExample(instance);
	}	
}
