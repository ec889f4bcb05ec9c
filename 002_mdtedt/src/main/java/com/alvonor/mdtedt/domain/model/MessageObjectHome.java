/*
 * Loads a MessageObject by id through the current Hibernate session of the inherited session
 * factory.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;

public class MessageObjectHome extends BusinessEntityHome {

	public MessageObjectHome(SessionFactory sf) {
		super(sf);
	}
	
	/**
	 * Hibernate Session.get returns null when no row has that id; a HibernateException is replaced
	 * by a service exception with no detail and no cause.
	 */
	public MessageObject findById(Long id) throws MetaDataEditorServiceException {
		MessageObject result = null;
		try {
			 result = (MessageObject) this.sf.getCurrentSession().get(MessageObject.class, id);  
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find by id MEssage Object Fails");
			throw mse;
		}
		return result;
	}

	
}
