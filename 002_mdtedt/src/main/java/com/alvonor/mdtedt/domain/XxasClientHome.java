/*
 * Holds a Hibernate SessionFactory and two XXAS service references for callers. The services
 * arrive through setters. The session factory has no setter here, so subclasses fill it through
 * the protected field.
 */
package com.alvonor.mdtedt.domain;

import lu.alvonor.xtnet.services.xxas.client.XXASAuthenticationService;
import lu.alvonor.xtnet.services.xxas.client.XXASPermissionService;

import org.hibernate.SessionFactory;

public class XxasClientHome {
	
	protected SessionFactory sessionFactory;

	private XXASAuthenticationService xxasAuthenticationService;

	private XXASPermissionService xxasPermissionService;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}



	public XXASPermissionService getXxasPermissionService() {
		return xxasPermissionService;
	}

	public void setXxasPermissionService(XXASPermissionService xxasPermissionService) {
		this.xxasPermissionService = xxasPermissionService;
	}

	public XXASAuthenticationService getXxasAuthenticationService() {
		// Fails fast with IllegalStateException when unset, whereas the permission getter simply
		// returns null.
		if(xxasAuthenticationService == null) {
			throw new IllegalStateException("Before to use xxasClient you should set 'xxasPropFile' property from your Spring config file");
		}
		return xxasAuthenticationService;
	}

	public void setXxasAuthenticationService(XXASAuthenticationService xxasAuthenticationService) {
		this.xxasAuthenticationService = xxasAuthenticationService;
	}
}
