/*
 * Saves and deletes ObjectDependencies by handing each call to the DAO taken from the given
 * factory. Each failure is logged with its exception and rethrown unchanged.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;

/**
 * Home object for domain model class ObjectDependencies.
 */
public class ObjectDependenciesHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(ObjectDependenciesHome.class);

	private MdtedtDaoFactory daoFactory;

	public ObjectDependenciesHome(SessionFactory sf, MdtedtDaoFactory daoFactory) {
		super(sf);
		this.daoFactory = daoFactory;
	}

	public void saveOrUpdate(ObjectDependencies instance) {
		log.debug("saveOrUpdate ObjectDependencies instance");
		try {
			// Despite the method's name, this always calls persist on the DAO.
			daoFactory.getObjectDependenciesDao().persist(instance);
		} catch (RuntimeException re) {
			log.error("saveOrUpdate failed", re);
			// Only RuntimeException is caught, so after the log entry the caller still receives
			// the original exception.
			throw re;
		}
	}

	public void delete(ObjectDependencies instance) {
		log.debug("delete ObjectDependencies instance");
		try {
			daoFactory.getObjectDependenciesDao().delete(instance);
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}
}
