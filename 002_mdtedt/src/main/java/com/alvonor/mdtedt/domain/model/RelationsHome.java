/*
 * Wraps Hibernate session calls for Relations: save or update, reattach, delete, merge, load by id
 * and query by example. Each method works in whichever session the inherited SessionFactory treats
 * as current and logs at debug level. On a RuntimeException it logs an error and rethrows the same
 * exception unchanged, so transaction handling and recovery stay with the caller.
 */
package com.alvonor.mdtedt.domain.model;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

/**
 * Home object for domain model class Relations.
 */

public class RelationsHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(RelationsHome.class);

	/**
	 * Passes the factory to BusinessEntityHome, which supplies the sf field that every method here
	 * uses.
	 */
	public RelationsHome(SessionFactory sf2) {
		super(sf2);
	}

	public void saveOrUpdate(Relations instance) {
		log.debug("persisting Relations instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("persist successful");
		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	/**
	 * Makes the same saveOrUpdate call as saveOrUpdate; only the log text differs.
	 */
	public void attachDirty(Relations instance) {
		log.debug("attaching dirty Relations instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Relations instance) {
		log.debug("attaching clean Relations instance");
		try {
			// LockMode.NONE reassociates a detached instance with the session without a version
			// check or database lock, and Hibernate treats the instance as unmodified at that
			// point.
			sf.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(Relations persistentInstance) {
		log.debug("deleting Relations instance");
		try {
			sf.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * Returns the session's persistent copy while the argument itself stays detached, so callers
	 * must continue with the returned object.
	 */
	public Relations merge(Relations detachedInstance) {
		log.debug("merging Relations instance");
		try {
			Relations result = (Relations) sf.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public Relations findById(Long id) {
		log.debug("getting Relations instance with id: " + id);
		try {
			// Session.get returns null instead of throwing when no row has this id, so callers
			// must handle a null result.
			Relations instance = (Relations) sf.getCurrentSession().get("com.alvonor.mdtedt.domain.model.Relations", id);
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

	@SuppressWarnings("unchecked")
	public List<Relations> findByExample(Relations instance) {
		log.debug("finding Relations instance by example");
		try {
			// Example.create matches only non-null properties and leaves out the identifier and
			// associations. As a result, relObjId and objectLibrary never narrow the query, and an
			// instance whose other fields are all null matches every row.
			List<Relations> results = sf.getCurrentSession().createCriteria("com.alvonor.mdtedt.domain.model.Relations").add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
}
