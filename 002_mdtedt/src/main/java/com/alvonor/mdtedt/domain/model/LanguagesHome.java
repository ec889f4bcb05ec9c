/*
 * Provides the list of all languages through the languages DAO. The DAO list is returned as it is,
 * and any Throwable is wrapped in a MetaDataEditorServiceException carrying a
 * GET_ALL_LANGUAGES_FAILS detail with an empty target value.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LanguagesHome {
	
	private static final Log log = LogFactory.getLog(LanguagesHome.class);

	private MdtedtDaoFactory daoFactory;

	public LanguagesHome(MdtedtDaoFactory daoFactory) {
		this.daoFactory = daoFactory;
	}

	public List<Language> getAllAvailableLanguages() throws MetaDataEditorServiceException{
		List<Language> result = null;
		try{
			result = daoFactory.getLanguagesDao().findAll();
			return result;
		}
		catch(Throwable e){
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
					"GET_ALL_LANGUAGES_FAILS", e, "");
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get all available languages fails");
			mse.addDetail(detail);
			throw mse;
		}
		
	}
}
