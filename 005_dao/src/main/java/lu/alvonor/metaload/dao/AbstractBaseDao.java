/*
 * Base class for Spring JDBC DAOs that reads its settings from named beans in the Spring bean
 * factory ("tablespaces", "overidenByParameters", "metaloadOperatingMode", "xxasClient"). Spring
 * injects the factory through BeanFactoryAware, and every setting lookup uses it, so it must be
 * set before any of them are called. Results that cost a lookup or a query are cached in nullable
 * fields, where null means not yet computed. Subclasses use it to check configured tablespaces
 * through their own isTablespaceExist, to build log lines tagged with the datasource URL and user,
 * to notify the context's change listener and to read the database clock.
 */
package lu.alvonor.metaload.dao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.MetaloadOperatingMode;
import lu.alvonor.metaload.dao.model.OveridenByParameters;
import lu.alvonor.metaload.dao.service.IExtractMetaData;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.transaction.support.TransactionTemplate;

public abstract class AbstractBaseDao extends JdbcDaoSupport  implements IEntityDao, IExtractMetaData, BeanFactoryAware {

	/**
	 * Used by every settings lookup in this class; a lookup made before Spring sets it fails with
	 * a NullPointerException.
	 */
	private BeanFactory beanFactory;
		
	private String dataSourceInfos = null;

	/**
	 * This and the next three Boolean caches use null for "not evaluated yet"; once set, they keep
	 * their value for the life of this DAO instance.
	 */
	private Boolean isOperatingInDLIMode = null;
	
	private Boolean isTablespaceForIndexValid = null ;
	
	private Boolean isTablespaceForTableValid = null ;

	private Boolean isXXASdefined = null ;
	
	protected TransactionTemplate transactionTemplate;
	
	/**
	 * Package-private, so same-package subclasses such as AbstractXXASMtedtBaseDao can reach the
	 * factory.
	 */
	BeanFactory getBeanFactory() {
		return beanFactory;
	}

	public void setBeanFactory(BeanFactory beanFactory) {
		this.beanFactory = beanFactory;		
	}
	
	/**
	 * Reads the overidenByParameters bean again on each call, so the value is not cached here.
	 */
	protected Boolean isGenerateInlineBinary() {		
		return getOveridenByParameters().isGenerateInlineBinary();
	}
	

	public void setTransactionTemplate(TransactionTemplate transactionTemplate) {
		this.transactionTemplate = transactionTemplate;		
	}
	
	/**
	 * A null or empty TABLESPACE_FOR_TABLE_KEY entry is returned as is, without any existence
	 * check. Otherwise the database is asked once. For example, a configured name missing from the
	 * database makes this call and every later call throw, with no further query.
	 */
	protected String getTablespaceNameForTableCreation() throws LoadMetaDataException {
		String tablespaceForTable = getTablespaces().get("TABLESPACE_FOR_TABLE_KEY");
		if (StringUtils.isEmpty(tablespaceForTable)) {
			return tablespaceForTable;
		}
		if (isTablespaceForTableValid == null) {
			isTablespaceForTableValid = isTablespaceExist(tablespaceForTable);
		}
		if (isTablespaceForTableValid) {
			return tablespaceForTable ;
		}
		throw new LoadMetaDataException("Unable to find tablespace  " + tablespaceForTable + " in database for tables");
	}
	
	/**
	 * The "tablespaces" bean must be a Map holding the TABLESPACE_FOR_TABLE_KEY and
	 * TABLESPACE_FOR_INDEX_KEY entries.
	 */
	private Map<String, String> getTablespaces() {
		return (Map<String, String>) beanFactory.getBean("tablespaces");
	}

	/**
	 * Subclass hook. Each tablespace kind calls it at most once per instance.
	 */
	protected abstract boolean isTablespaceExist(String tablespaceName);

	/**
	 * Same rules as the table variant, but for TABLESPACE_FOR_INDEX_KEY, with its own cache field.
	 */
	protected String getTablespaceNameForIndexCreation() throws LoadMetaDataException {
		String tablespaceForIndex = getTablespaces().get("TABLESPACE_FOR_INDEX_KEY");
		if (StringUtils.isEmpty(tablespaceForIndex)) {
			return tablespaceForIndex;
		}
		if (isTablespaceForIndexValid == null) {
			isTablespaceForIndexValid = isTablespaceExist(tablespaceForIndex);
		}
		if (isTablespaceForIndexValid) {
			return tablespaceForIndex ;
		}
		throw new LoadMetaDataException("Unable to find tablespace  " + tablespaceForIndex + " in database for indexes");
	}

	
	protected LoaderCallContext getLoaderCallContext(IDAOContextProvider contextProvider) {
		// The provider must be a LoaderCallContext, or a ClassCastException is thrown.
		LoaderCallContext loaderCallContext = (LoaderCallContext)contextProvider;
		return loaderCallContext;
	}
	
	protected void checkIfNull(Object object, String message) throws LoadMetaDataException {
		if (object == null) {
			throw new LoadMetaDataException(message);
		}		
	}
	
	protected Long getBatchReadingLimit() {
		return getOveridenByParameters().getBatchReadingLimit();
	}
	
	private OveridenByParameters getOveridenByParameters() {
		return (OveridenByParameters) beanFactory.getBean("overidenByParameters");
	}

	private boolean isMetaloadOperatingInDLIMode() {
		// The bean is fetched on every call, but isDliMode is read only on the first call and then
		// cached.
		MetaloadOperatingMode metaloadOperatingMode = (MetaloadOperatingMode) beanFactory.getBean("metaloadOperatingMode");
		if (isOperatingInDLIMode != null) {
			return isOperatingInDLIMode;
		}
		isOperatingInDLIMode = metaloadOperatingMode.isDliMode();
		return isOperatingInDLIMode;		
	}
	
	protected boolean isXXASDefined() {
		if (isXXASdefined != null) {
			return isXXASdefined;
		}
		// Permission checking depends only on whether a bean named "xxasClient" exists. The answer
		// is cached.
		isXXASdefined = beanFactory.containsBean("xxasClient");
		return isXXASdefined;
	}

	private String getDatasourceInfo() {
		// The description is built only once per instance and reused for every later log line.
		if (dataSourceInfos != null) return dataSourceInfos;;		
		DataSource dataSource = getDataSource();
		String url = null;
		String username = null;
		try {
			// The connection is closed in the finally block even if reading its metadata fails. If
			// an SQLException occurs, url and username stay null, and "[Datasource
			// [[URL=null][USERNAME=null]]]" is the value that gets cached.
			Connection connection = dataSource.getConnection();
			try {
				url = connection.getMetaData().getURL();
				username = connection.getMetaData().getUserName();
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// For url u and user n this gives "[[URL=u][USERNAME=n]]", which the next line wraps as
		// "[Datasource [[URL=u][USERNAME=n]]]".
		String infos = "["+ "["+"URL" + "=" + url + "]" + "[" + "USERNAME" + "=" + username +"]" + "]";
		dataSourceInfos = "[Datasource "+ infos + "]"; 
		return dataSourceInfos;		
	}
	
	protected void debugComponentKey(Component component, Log log) throws LoadMetaDataException {
		if (log.isDebugEnabled()) {
			log.debug("Storing component with key : " +component.getKey());			
		}		
	}

	protected void logLoadingMessageComponentKey(Log log, Component component,
			String objectType, String key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		// The cast runs even when info logging is off, so a provider that is not a
		// LoaderCallContext fails here either way.
		LoaderCallContext callContext = (LoaderCallContext) contextProvider;
		if (log.isInfoEnabled()) {	
			// DLI mode takes precedence over permission checking. Only the two non-DLI messages
			// include the username. The key is appended right after the object-type bracket, so
			// the caller supplies its own brackets.
			if (isMetaloadOperatingInDLIMode()) {
				log.info(getDatasourceInfo() + " --> DLI reading " + "["+ "["+"OBJECT_TYPE" + "=" + objectType + "]"
								+ key + "]");
			} else if (isXXASDefined()) {
				log.info(getDatasourceInfo() + " --> Loading with permission checking " + "["+ "["+"OBJECT_TYPE" + "=" + objectType + "]"
								+ key + "]"
								+ "["+ "USERNAME" + "=" + callContext.getUsername()+ "]");
			} else {
				log.info(getDatasourceInfo() + " --> Loading without permission checking " + "["+ "["+"OBJECT_TYPE" + "=" + objectType + "]"
								+ key + "]"
								+ "["+ "USERNAME" + "=" + callContext.getUsername()+ "]");
			}
		}
	}

	protected void logExtractingMessageComponentKey(Log log, String key) throws LoadMetaDataException {
		if (log.isInfoEnabled()) {	
			log.info(getDatasourceInfo() + " --> Extracting " + key);
		}	
	}
	
	protected void contextHasBeenChanged(IDAOContextProvider idaoContextProvider, ComextVirtualObjectKey key, IDAOContextChangeListener.CASE nodeCase) {
		// A null provider or a null listener skips the notification without error.
		if (idaoContextProvider != null) {
			IDAOContextChangeListener idaoContextChangeListener = idaoContextProvider.getContextChangeListener();
			if (idaoContextChangeListener != null) {
				idaoContextChangeListener.contextHasBeenChanged(nodeCase, key);
			}
		}
	}
	
	/**
	 * Return current date , time from database 
	 * @throws LoadMetaDataException
	 */
	protected Timestamp getDatabaseCurrentTimestamp() throws LoadMetaDataException {
		// Uses SYSDATE from DUAL, so the time comes from the database server rather than this JVM.
		return (Timestamp)getJdbcTemplate().query("SELECT SYSDATE FROM DUAL", new ResultSetExtractor() {
			
			public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
				// Only the first row is read. An empty result gives null.
				if (resultSet.next()) {
					return resultSet.getTimestamp(1);
				}
				return null;
			}
		});
	}
	/**
	 * Return current date from database 
	 * @throws LoadMetaDataException
	 */
	protected Date getDatabaseCurrentDate() throws LoadMetaDataException {
		return (Date)getJdbcTemplate().query("SELECT SYSDATE FROM DUAL", new ResultSetExtractor() {
			
			public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
				if (resultSet.next()) {
					// JDBC getDate returns a java.sql.Date, which is returned here as
					// java.util.Date.
					return resultSet.getDate(1);
				}
				return null;
			}
		});
	}
}
