/*
 * Extends Spring's JdbcTemplate so that, before each batch update, the statement setter receives
 * what it asks for: a MetaloadDaoService setter gets the configured factory, and an
 * MdtEditorService setter gets the editor service looked up from the bean factory. Spring supplies
 * the bean factory through BeanFactoryAware; the factory must be given through its setter before
 * batches run.
 */
package lu.alvonor.metaload.dao.db;

import com.alvonor.mdtedt.service.MetaDataEditorService;

import javax.sql.DataSource;

import lu.alvonor.metaload.dao.MetaloadDaoFactory;
import lu.alvonor.metaload.dao.model.MetaloadDaoService;
import lu.alvonor.metaload.dao.prepared_statement.MdtEditorService;
import lu.alvonor.metaload.dao.utils.MdedtFacade;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Class used to override JdbcTemplate in order to inject the metadataeditor service when calling
 * batchUpdate functions
 *
 */
public class XXASJdbcTemplate extends JdbcTemplate implements BeanFactoryAware {

	private BeanFactory beanFactory;
	private MetaloadDaoFactory metaloadDaoFactory;
	
	BeanFactory getBeanFactory() {
		return beanFactory;
	}

	public void setBeanFactory(BeanFactory beanFactory) {
		this.beanFactory = beanFactory;
	}
	public XXASJdbcTemplate(){}
	
	public XXASJdbcTemplate(DataSource dataSource, boolean lazyInit) {
		super(dataSource, lazyInit);
	}

	public XXASJdbcTemplate(DataSource dataSource) {
		super(dataSource);
	}
	
	@Override
	public int[] batchUpdate(final String sql, final BatchPreparedStatementSetter pss) throws DataAccessException {
		// The two checks are independent, so a setter implementing both interfaces gets both
		// values; any other setter passes through unchanged.
		if(pss instanceof MetaloadDaoService){
			MetaloadDaoService metaloadDaoService = (MetaloadDaoService) pss;
			metaloadDaoService.setMetaloadDaoFactory(metaloadDaoFactory);
		}
		if(pss instanceof MdtEditorService){
			MdtEditorService mdtEditorService = (MdtEditorService) pss;
			mdtEditorService.setMetaDataEditorService(getMetaDataEditorService());
		}
		return super.batchUpdate(sql, pss);
	}
	
	public void setMetaloadDaoFactory(MetaloadDaoFactory metaloadDaoFactory){
		this.metaloadDaoFactory = metaloadDaoFactory;
	}
	
	/**
	 * Looked up through the bean factory on every call rather than cached.
	 */
	private MetaDataEditorService getMetaDataEditorService(){
		return MdedtFacade.getMetaDataEditorService(getBeanFactory());
	}
}
