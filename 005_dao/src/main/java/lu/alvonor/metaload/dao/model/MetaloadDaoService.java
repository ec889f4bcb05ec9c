/*
 * Contract for services that are given their MetaloadDaoFactory through a setter.
 */
package lu.alvonor.metaload.dao.model;

import lu.alvonor.metaload.dao.MetaloadDaoFactory;

public interface MetaloadDaoService {

	public void setMetaloadDaoFactory(MetaloadDaoFactory pDaoFactory);
	
	
}
