/*
 * Generic Hibernate CRUD base class; each subclass binds it to one entity type through its type
 * arguments. All calls go through Spring's HibernateTemplate, so a session factory must be set
 * before use.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class GenericHibernateDao<T, I extends Serializable>  extends HibernateDaoSupport {

	public GenericHibernateDao () {
		
		// T is read from the direct superclass's type arguments, so a subclass must extend this
		// class directly and name a concrete class; otherwise the cast fails or persistentClass
		// stays null.
		ParameterizedType t = (ParameterizedType) getClass().getGenericSuperclass();
		Type ty = t.getActualTypeArguments()[0];
		if (ty instanceof Class<?>) {
			persistentClass = (Class<T>) ty;
		}
	}
	
	public List<T> findAll () {
		return (List<T>) findByCriteria();
	}
	
	public T get (I id) {
		return (T) getHibernateTemplate().get(persistentClass, id);
	}


	public void delete (T instance) {
		getHibernateTemplate().delete(instance);
	}

	public void persist (T entity) {
		getHibernateTemplate().saveOrUpdate(entity);
	}
	
	// With no criteria given, this returns every row of the entity, and findAll relies on that.
	protected List<T> findByCriteria(Criterion... criterion) {
		DetachedCriteria crit = DetachedCriteria.forClass(persistentClass);
		for (Criterion c : criterion) {
			crit.add(c);
		}
		return (List<T>) getHibernateTemplate().findByCriteria(crit);
	}

	public List<T> findByExample(T instance) {
		return getHibernateTemplate().findByExample(instance);
	}
	
	public T merge(T instance) {
		return (T) getHibernateTemplate().merge(instance);
	}

	private Class<T> persistentClass;
}
