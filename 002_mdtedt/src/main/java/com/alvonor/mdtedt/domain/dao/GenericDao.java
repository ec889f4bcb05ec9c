/*
 * Common persistence contract for an entity T with a serializable key I, extended by each entity
 * DAO interface here.
 */
package com.alvonor.mdtedt.domain.dao;

import java.io.Serializable;
import java.util.List;

public interface GenericDao<T, I extends Serializable>{

    void persist(T entity);

    T merge(T entity);
	
    T get(I id);
	
	void delete(T instance);

	List<T> findAll ();

	List<T> findByExample(T instance);

}
