/*
 * Reads and writes User records and the related UserResource, UserQuota, UserRoles and Roles
 * entities through the session that the inherited factory sf treats as current. Most methods catch
 * the persistence failure and rethrow it as a MetaDataEditorServiceException carrying one
 * ExceptionDetail, built by the factory singleton from a process code, the cause and a context
 * value. attachDirty, attachClean, delete, merge, findById and findByExample instead log the
 * RuntimeException and rethrow it unchanged. Create and update methods for resources and quotas
 * run validate first, and they throw its reports before the session is touched.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

/**
 * sf and the base validate(...) overloads come from BusinessEntityHome.
 */
public class UserHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(UserHome.class);

	public UserHome(SessionFactory sf) {
		super(sf);
	}

	/**
	 * Returns null when no User has this login. With one match it returns that User. With several,
	 * it returns the first in query order whose name is non-null. Only HibernateException is
	 * wrapped, and the login is the detail's context value.
	 */
	public User findByLogin(String login) throws MetaDataEditorServiceException {
		User result = null;
		try {
			List<User> users = sf.getCurrentSession()
					.createQuery("from User where login = :login")
					.setString("login", login)
					.list();
			if (users.size() == 0) {
				result = null;
			} else if (users.size() == 1) {
				result = (User) users.get(0);
			} else {
				// several matches: take the first one that has a name
				for (User user : users) {
					if (user.getName() != null) {
						result = user;
						break;
					}
				}
			}
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user by login fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_FIND_USER_BY_LOGIN_FAILS", e, login);
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}

	/**
	 * Runs native SQL that joins OWNERS with the table named by getImmStorageTab(). It matches
	 * each owner's OWN_UNIX_USERNAME against the codes stored for the list's object id, and
	 * addEntity maps each row onto User. Failures here are not caught, so Hibernate exceptions
	 * reach the caller unwrapped.
	 */
	public Set<User> findByLogin(final ImplementationList implementationList)
			throws MetaDataEditorServiceException {
		// A TreeSet without a comparator needs User instances that can be compared with each
		// other. It keeps them in that order and drops any user that compares equal to one already
		// added.
		Set<User> users = new TreeSet<User>();
		final Query query = sf
				.getCurrentSession()
				.createSQLQuery(
						"select owner.* from OWNERS owner,"
								+ implementationList.getImmStorageTab()
								+ " codes where owner.OWN_UNIX_USERNAME=codes.IMC_CD and codes.IMC_IMM_OBJ_ID="
								+ implementationList.getImmObjId())
				.addEntity(User.class);
		List<User> userList = query.list();
		for (Iterator iterator = userList.iterator(); iterator.hasNext();) {
			User user = (User) iterator.next();
			users.add(user);
		}
		// Logs the raw row count, which can be larger than the size of the returned set when rows
		// collapse as duplicates.
		log.info(userList.size());
		return users;
	}

	/**
	 * Same selection rules as findByLogin(String), but keyed by id. The id is written into the HQL
	 * as a numeric literal, and the detail's context value is the id.
	 */
	public User getUser(long id) throws MetaDataEditorServiceException {
		User result = null;
		try {
			List<User> users = sf.getCurrentSession()
					.createQuery("from User where id = " + id).list();
			if (users.size() == 0) {
				result = null;
			} else if (users.size() == 1) {
				result = (User) users.get(0);
			} else {
				// several matches: take the first one that has a name
				for (User user : users) {
					if (user.getName() != null) {
						result = user;
						break;
					}
				}
			}
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user by id fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_FIND_USER_BY_ID_FAILS", e, id);
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}

	/**
	 * Returns every User sorted by login. Failures are not wrapped here.
	 */
	public List<User> getAllUsers() throws MetaDataEditorServiceException {
		return sf.getCurrentSession()
				.createQuery("from User user order by user.login").list();
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one. A
	 * HibernateException is wrapped with the instance as context.
	 */
	public void saveOrUpdate(User instance) throws MetaDataEditorServiceException {
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
		} catch (HibernateException e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_SAVE_OR_UPDATE_USER_FAILS", e, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Save or update user fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Makes the same session call as saveOrUpdate, but logs any RuntimeException and rethrows it
	 * unwrapped.
	 */
	public void attachDirty(User instance) {
		log.debug("attaching dirty User instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockMode.NONE reattaches a detached instance without a database lock or version
	 * check. The session then treats the instance's current state as unmodified.
	 */
	public void attachClean(User instance) {
		log.debug("attaching clean User instance");
		try {
			sf.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(User persistentInstance) {
		log.debug("deleting User instance");
		try {
			sf.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto the instance held by the session and returns that
	 * persistent one. The argument itself stays detached.
	 */
	public User merge(User detachedInstance) {
		log.debug("merging User instance");
		try {
			User result = (User) sf.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * longValue() drops any fraction of the id, so 12.9 looks up 12. A null id throws
	 * NullPointerException, which is logged and rethrown. get returns null when no row exists.
	 */
	public User findById(BigDecimal id) {
		log.debug("getting User instance with id: " + id);
		try {
			User instance = (User) sf.getCurrentSession().get(
					User.class, id.longValue());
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

	/**
	 * Example.create matches on the example's non-null simple properties, so leaving a property
	 * null removes it from the filter.
	 */
	public List<User> findByExample(User instance) {
		log.debug("finding User instance by example");
		try {
			List<User> results = sf
					.getCurrentSession()
					.createCriteria(User.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	// UserResource Resource

	public List<UserResource> getAllUserResources()
			throws MetaDataEditorServiceException {
		// Returns every UserResource in no set order. Any RuntimeException, not only
		// HibernateException, is wrapped, with a null context value.
		try {
			return sf.getCurrentSession()
					.createQuery("from UserResource ").list();
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_RESOURCE_FAILS", re, null);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user resources fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Validation reports, when present and non-empty, become the exception's details and nothing
	 * is written. Otherwise the id is assigned here from the table's current maximum before the
	 * save.
	 */
	public void saveUserResource(UserResource instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid User Resource entity");
			me.setDetails(reports);
			throw me;
		}
		try {
			long id;
			Session session = sf.getCurrentSession();
			// next id is the current maximum plus one
			Object obj = session.createSQLQuery(
					"Select max(res_id) from USER_RESOURCE").uniqueResult();
			// max over an empty table gives one null value, so the first resource gets id 1.
			if (obj == null) {
				id = new Long(1);
			} else {
				// For example, a current maximum of 41 gives the new resource id 42.
				id = MdtedtUtil.getLong(obj) + 1;
			}
			// The id has to be on the instance before session.save so the new row carries it.
			instance.setResId(id);
			session.save(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_RESOURCE_CREATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Create User Resource fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Runs the same validation gate as saveUserResource, then schedules an update of the existing
	 * row keyed by the instance's id.
	 */
	public void updateUserResource(UserResource instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid User Resource entity");
			me.setDetails(reports);
			throw me;
		}
		try {
			sf.getCurrentSession().update(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_RESOURCE_UPDATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Update User Resource fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * load may return an uninitialised proxy. A missing row then surfaces when delete works on it,
	 * and that failure is wrapped here with the id as context.
	 */
	public void deleteUserResource(long id)
			throws MetaDataEditorServiceException {
		try {
			Session session = sf.getCurrentSession();
			UserResource instance = (UserResource) session.load(
					UserResource.class, id);
			session.delete(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_RESOURCE_DELETE_FAILS", re, id);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Delete User Resource fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * get returns null when no resource has this id. Only HibernateException is wrapped, with the
	 * text "id is :" plus the id as context.
	 */
	public UserResource getUserResource(long id)
			throws MetaDataEditorServiceException {
		try {
			return (UserResource) sf
					.getCurrentSession()
					.get(UserResource.class, Long.valueOf(id));
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find by id User Resource Object Fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_RESOURCE_FAILS", e,
							"id is :" + id);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Delegates to the base validation. A null result and an empty list both count as valid for
	 * the callers.
	 */
	private List<ExceptionDetail> validate(UserResource instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> result = null;
		result = super.validate(instance);
		return result;
	}

	// UserQuota Resource

	public List<UserQuota> getAllUserQuotas()
			throws MetaDataEditorServiceException {
		try {
			return sf.getCurrentSession()
					.createQuery("from UserQuota ").list();
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_QUOTA_FAILS", re, null);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user quotas fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * A null user id returns an empty list without querying. Otherwise the query filters on the
	 * quoOwn part of the composite key.
	 */
	public List<UserQuota> getUserQuotaForUser(Long userId)
			throws MetaDataEditorServiceException {
		if (userId == null)
			return new ArrayList<UserQuota>();
		try {
			return sf.getCurrentSession()
					.createQuery(
							"from UserQuota where id.quoOwn = " + userId)
					.list();
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user quotas for user id fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_QUOTA_FOR_USER_FAILS", e, userId);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Runs the validation gate, then saves the quota as a new row.
	 */
	public void saveUserQuota(UserQuota instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid User Quota entity");
			me.setDetails(reports);
			throw me;
		}
		try {
			sf.getCurrentSession().save(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_QUOTA_CREATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Create User Quota fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	public void updateUserQuota(UserQuota instance)
			throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid User Quota entity");
			me.setDetails(reports);
			throw me;
		}
		try {

			// a changed key means the old row is removed and a new one saved
			if (instance.isChanged()) {
				Session session = sf.getCurrentSession();
				UserQuota previousInstance = new UserQuota();
				UserQuotaId id = new UserQuotaId (
						instance.getPreviousUserId(), instance.getPreviousResId());
				previousInstance.setId(id);
				session.delete(previousInstance);
				session.save(instance);
			} else {
				// When the key is unchanged, an ordinary update of the row with this key is
				// enough.
				sf.getCurrentSession().update(instance);
			}
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_QUOTA_UPDATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Update User Quota fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	public void deleteUserQuota(UserQuotaId userQuotaId)
			throws MetaDataEditorServiceException {
		// The key itself is validated before anything is loaded. A missing row fails at delete and
		// is wrapped with the key as context.
		List<ExceptionDetail> reports = validate(userQuotaId);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid user quota id");
			me.setDetails(reports);
			throw me;
		}
		try {
			Session session = sf.getCurrentSession();
			Object instance = session.load(UserQuota.class, userQuotaId);
			session.delete(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"USER_QUOTA_DELETE_FAILS", re, userQuotaId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find user Quota fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	public UserQuota getUserQuota(UserQuotaId userQuotaId)
			throws MetaDataEditorServiceException {
		// After the key passes validation, get returns null when no quota has this key.
		List<ExceptionDetail> reports = validate(userQuotaId);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid user quota id ");
			me.setDetails(reports);
			throw me;
		}
		try {
			return (UserQuota) sf
					.getCurrentSession()
					.get(UserQuota.class, userQuotaId);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_QUOTA_FAILS", re, userQuotaId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find User Quota fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	// UserRoles

	public List<UserRoles> getAllUserRoles()
			throws MetaDataEditorServiceException {
		try {
			return sf.getCurrentSession().createQuery("from UserRoles")
					.list();
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_ROLES_LIST_FAILS", re, null);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find User Roles list fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * get returns null when no UserRoles row has this id. Any RuntimeException is wrapped with the
	 * id as context.
	 */
	public UserRoles getUserRoles(long id)
			throws MetaDataEditorServiceException {
		try {
			return (UserRoles) sf
					.getCurrentSession()
					.get(UserRoles.class, Long.valueOf(id));
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_ROLES_FAILS", re, id);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find User Roles fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	// Roles

	public List<Roles> getAllRoles() throws MetaDataEditorServiceException {
		// Uses the same process code as getAllUserRoles, so only the message text tells the two
		// failures apart.
		try {
			return sf.getCurrentSession().createQuery("from Roles")
					.list();
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_USER_ROLES_LIST_FAILS", re, null);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Find Roles list fails");
			mse.addDetail(detail);
			throw mse;
		}
	}
}
