/*
 * Answers permission questions for a user. hasCreatePermissionOnObjectType and
 * getObjectPermissions delegate to the permission service reached through XxasClientHome and turn
 * any Throwable into a MetaDataEditorServiceException. canAssignRoleToObject asks the database
 * directly through native SQL on the current session.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.XxasClientHome;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class UserManagementHome extends BusinessEntityHome {

	/**
	 * Set once by the constructor; every call to the permission service goes through it.
	 */
	private XxasClientHome xxasClientHome;

	public UserManagementHome(SessionFactory sf, XxasClientHome xxasClientHome) {
		super(sf);
		this.xxasClientHome = xxasClientHome;
	}

	/**
	 * Returns the service's array as it comes. Because Throwable is caught, errors as well as
	 * exceptions are wrapped, with the username as context.
	 */
	public boolean[] hasCreatePermissionOnObjectType(String username,
			String[] objTypes) throws MetaDataEditorServiceException {
		try {
			boolean[] hasCreatePermission = xxasClientHome
					.getXxasPermissionService()
					.hasCreatePermissionOnObjectType(username, objTypes);
			return hasCreatePermission;
		} catch (Throwable e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Get user's accessible objects fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_DELETE_ACCESS_LIST_FAILS", e, username);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Checks run in order and stop at the first true. Target role AUTHORISED_USERS_LIST returns
	 * true without any query. Owning the object returns true. Otherwise an attribute naming the
	 * user's role decides. A null targetRole throws NullPointerException.
	 */
	public boolean canAssignRoleToObject(final String username,
			final String externalId, final String targetRole) {
		if (targetRole.equals("AUTHORISED_USERS_LIST")) {
			return true;
		}
		Session session = sf.getCurrentSession();
		boolean isValid = false;
		// the owner of the object may always assign roles
		Object ownResult = session
				.createSQLQuery(
						"select OBJ_ID  from OBJECT_LIBRARY, OWNERS where obj_own_id=own_id and own_unix_username=:username"
								+ " and obj_ext_id =:externalId")
				.setString("username", username)
				.setString("externalId", externalId).uniqueResult();
		// uniqueResult throws if the owner query matches more than one row.
		if (ownResult != null) {
			return true;
		}

		// Collects the attribute names on this object whose value is the external id of an object
		// whose list codes include the username. A target of OPERATOR accepts OPERATOR or MANAGER,
		// while a target of MANAGER accepts only MANAGER. For example, the single name OPERATOR
		// allows OPERATOR but not MANAGER, and any other target role ends as false.
		List<Object> qResult = session
				.createSQLQuery(
						"select OBA_AT_NAME  from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY where oba_obj_ext_id=obj_ext_id  and "
								+ "oba_at_value in (select obj_ext_id from OBJECT_LIBRARY, SYSTEM_LIST_CODES  where IMC_IMM_OBJ_ID=OBJ_ID and "
								+ "IMC_CD=:username)"
								+ " and oba_obj_ext_id =:externalId")
				.setString("username", username)
				.setString("externalId", externalId)
				.list();
		for (Object item : qResult) {
			if (targetRole.equals("OPERATOR")
					&& (MdtedtUtil.getString(item).equals(
							"OPERATOR") || MdtedtUtil
							.getString(item).equals(
									"MANAGER"))) {
				return true;
			} else if (targetRole.equals("MANAGER")
					&& MdtedtUtil.getString(item).equals(
							"MANAGER")) {
				return true;
			}
		}
		return isValid;
	}

	public List<ObjectPermission> getObjectPermissions(String username,
			String[] objExternalIds) throws MetaDataEditorServiceException {
		List<ObjectPermission> result = new ArrayList<ObjectPermission>();
		try {
			List<Permission> pers = xxasClientHome
					.getXxasPermissionService().getObjectPermissions(username,
							objExternalIds);
			// Each Permission is wrapped in its own ObjectPermission, and the service's order is
			// kept.
			for (Permission permission : pers) {
				ObjectPermission xxasPer = new ObjectPermission();
				xxasPer.setPermission(permission);
				result.add(xxasPer);
			}
		} catch (Throwable e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Get user's accessible objects fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_DELETE_ACCESS_LIST_FAILS", e, username);
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}
}
