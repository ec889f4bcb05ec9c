/*
 * Reads and writes EasyConf records through the session that sf.getCurrentSession() returns, so
 * every call must run where such a session is bound. Failures become a
 * MetaDataEditorServiceException carrying an ExceptionDetail with an error code and the id or
 * instance involved. Save and update run validation first; if any report comes back, they throw
 * with all reports and never touch the session. getEasyConfInfoList reads the four header columns
 * by native SQL into EasyConfInfo objects instead of loading entities.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class EasyConfHome extends BusinessEntityHome {

	public EasyConfHome(SessionFactory sf) {
		super(sf);
	}

	public EasyConf findById(java.lang.Long id)
			throws MetaDataEditorServiceException {
		try {
			// Session.get returns null when no row has this id, so callers must handle a null
			// result. Only HibernateException is caught and wrapped here.
			EasyConf instance = (EasyConf) sf.getCurrentSession().get(EasyConf.class, id);
	
			return instance;
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find by id easy configuration Object Fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_EASY_CONFIGURATION_FAILS", e, "id is :" + id);
			mse.addDetail(detail);
			throw mse;
		}

	}

	public List<EasyConf> getAllEasyConf() throws MetaDataEditorServiceException {
		try {
			// A Criteria with no restrictions returns every row, in no set order.
			List<EasyConf> results = sf.getCurrentSession().createCriteria(EasyConf.class)
					.list();
			return results;
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find all Easy configurations fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"EASY_CONFIGURATION_FIND_ALL_FOR_OBJECT_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}
	}

	public void saveEasyConf(EasyConf instance) throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		// A null report list counts as valid, the same as an empty one.
		if (reports != null && reports.size() > 0) {		
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid easy configuration entity");
			me.setDetails(reports);
			throw me;
		} else {
			try {			
				// Catching RuntimeException also covers HibernateException, so any failure from
				// save is reported with the instance under the create code.
				sf.getCurrentSession().save(instance);
			} catch (RuntimeException re) {
				ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("EASY_CONFIGURATION_CREATE_FAILS",re,instance);
				MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create easy configuration fails");
				mse.addDetail(detail);
				throw mse;
			}
		}

	}

	public void updateEasyConf(EasyConf instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) { 
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid easy configuration entity");
			me.setDetails(reports);
			throw me;
		} else {
			try {			
				// update reattaches a detached instance to the session, and failures are wrapped
				// the same way as in save, under the update code.
				sf.getCurrentSession().update(instance);
			} catch (RuntimeException re) {
				ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("EASY_CONFIGURATION_UPDATE_FAILS",re,instance);
				MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update easy configuration fails");
				mse.addDetail(detail);
				throw mse;
			}
		}

	}

	public void deleteEasyConf(long id) throws MetaDataEditorServiceException {
		try {
			Session session = sf.getCurrentSession();
			// load returns a reference without first running a select, and any runtime failure
			// from load or from delete is wrapped with the id.
			EasyConf instance = (EasyConf) session.load(EasyConf.class, id);
			session.delete(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"EASY_CONFIGURATION_DELETE_FAILS", re, id);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete easy conf fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/////////////////////////
	// utilities
	////////////////////////
	private List<ExceptionDetail> validate(EasyConf instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> result = null; 
		// Delegates to the superclass check, and the list it returns is what save and update test.
		result = super.validate(instance);
		return result;
	}

	public List<EasyConfInfo> getEasyConfInfoList() throws MetaDataEditorServiceException {
		List<EasyConfInfo> result = new ArrayList<EasyConfInfo>();
		try {
			String sqlQuery = "select EC_ID, EC_HOST,EC_CONTEXTPATH, EC_VERSION from EASY_CONF ";
			// Selects only the four header columns, so no attributes are loaded, and with no ORDER
			// BY the row order depends on the database. Column positions 0 to 3 must match the
			// setters below.
			List<Object[]> qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).list();
				
			EasyConfInfo  oneInfo = null;
			for (Object[] item : qResult) {
				oneInfo = new EasyConfInfo();
				oneInfo.setEcId(MdtedtUtil.getLong(item[0]));
				oneInfo.setEcHost(MdtedtUtil.getString(item[1]));
				oneInfo.setEcContextpath(MdtedtUtil.getString(item[2]));
				oneInfo.setEcVersion(MdtedtUtil.getString(item[3]));
				result.add(oneInfo);
			}					
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get easy configurations");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"EASY_CONFIGURATION_FIND_ALL_FOR_OBJECT_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}
}
