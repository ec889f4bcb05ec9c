/*
 * Hibernate DAO for ObjectText keyed by ObjectTextId, adding nothing to the generic base class.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.ObjectTextDao;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;

public class ObjectTextHibernateDao extends GenericHibernateDao<ObjectText, ObjectTextId> implements ObjectTextDao {

}
