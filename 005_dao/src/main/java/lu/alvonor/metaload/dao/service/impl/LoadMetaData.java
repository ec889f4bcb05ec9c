/*
 * Builds a Spring application context from one of four lists of classpath XML files, fills its
 * property placeholders from a properties file or a given Properties object, then takes a
 * transaction template and a set of named DAO beans out of it. Each constructor matches one
 * operating mode, and the static factory methods pick the constructor. Components to store are
 * routed to a DAO by comparing their key with the full Java names of the known value types, and
 * extraction calls are routed by the virtual type of the object key. Transactions are driven by
 * hand: beginTransaction records a status that commitTransaction or rollbackTransaction later
 * finishes, after which five of the DAOs are told to commit or to drop what they created.
 */
package lu.alvonor.metaload.dao.service.impl;

import java.util.Properties;

import lu.alvonor.metaload.dao.GenericDao;
import lu.alvonor.metaload.dao.IEntityDao;
import lu.alvonor.metaload.dao.RelationSpDao;
import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.MetaloadOperatingMode;
import lu.alvonor.metaload.dao.model.OveridenByParameters;
import lu.alvonor.metaload.dao.service.IDLIService;
import lu.alvonor.metaload.dao.service.IExtractMetaData;
import lu.alvonor.metaload.dao.service.ILoadMetaData;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.Binary;
import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSMeta;
import lu.alvonor.metaload.vo.Cds;
import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.Domain;
import lu.alvonor.metaload.vo.Footnotes;
import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesDataF;
import lu.alvonor.metaload.vo.FootnotesMeta;
import lu.alvonor.metaload.vo.Hierarchy;
import lu.alvonor.metaload.vo.Imlist;
import lu.alvonor.metaload.vo.ImlistData;
import lu.alvonor.metaload.vo.ImlistMeta;
import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSMeta;
import lu.alvonor.metaload.vo.Nds;
import lu.alvonor.metaload.vo.Nomenclature;
import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureDataCode;
import lu.alvonor.metaload.vo.NomenclatureDataCodes;
import lu.alvonor.metaload.vo.NomenclatureMeta;
import lu.alvonor.metaload.vo.NomenclatureMetaAttributes;
import lu.alvonor.metaload.vo.NomenclatureMetaDescriptions;
import lu.alvonor.metaload.vo.ObjectAttributes;
import lu.alvonor.metaload.vo.ObjectMappings;
import lu.alvonor.metaload.vo.ObjectTexts;
import lu.alvonor.metaload.vo.OracleSynonym;
import lu.alvonor.metaload.vo.Pds;
import lu.alvonor.metaload.vo.RELATIONtype;
import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.Tags;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * One object serves storing, DLI and extraction through the same DAO fields, so each instance
 * carries its own Spring context and its own transaction state.
 */
public class LoadMetaData implements ILoadMetaData, IDLIService, IExtractMetaData {

    /**
     * Set by beginTransaction and read by commitTransaction, rollbackTransaction and
     * isTransactionRunning; a second beginTransaction before commit or rollback replaces the
     * earlier status.
     */
    private TransactionStatus transactionStatus;

	private TransactionTemplate transactionTemplate;

	private IEntityDao nomenclatureDao;

	private IEntityDao footnotesDao;

	private IEntityDao relationDao;

	private IEntityDao binaryDao;

	private IEntityDao imlistDao;

	private IEntityDao tagsDao;

	private IEntityDao attachmentDao;

	/**
	 * Declared as IEntityDao but cast to RelationSpDao when relation components are routed, so the
	 * bean named relationSpDao must be of that class.
	 */
	private IEntityDao relationSpDao;
	
	private IEntityDao confidentialityRuleDao;
	
	private IEntityDao pdsDao;
	
	private IEntityDao cdsDao;

	private IEntityDao ndsDao;
	
	private IEntityDao domainDao;	
	
	private IEntityDao objectTextsDao; 
	private IEntityDao objectAttributesDao; 
	private IEntityDao objectMappingsDao; 
	private IEntityDao oracleSynonymDao; 
	private IEntityDao hierarchyDao; 
	
	/**
	 * Kept for the life of the object; every DAO field and the transaction template are beans of
	 * this context.
	 */
	private GenericApplicationContext context;

	private static final String BEAN_KEY_TRANSACTION_TEMPLATE = "transactionTemplate";
	
	/**
	 * Context files for the job mode; they are read in array order by the replication-flag
	 * constructor when that flag is false.
	 */
	private static final String[] SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES = new String[] {
		"/META-INF/spring/metaload-dao-context.xml",
		"/META-INF/spring/metaload-metadataEditor-context.xml",
		"/META-INF/spring/metadataEditor-context.xml",
		"/META-INF/spring/metaload-context.xml",
		"/META-INF/spring/metaload-xxas-context.xml"
	};

	/**
	 * Replication variant of the job list, used when the replication flag is true; it has no XXAS
	 * context file.
	 */
	private static final String[] SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_REPLICATION = new String[] {
		"/META-INF/spring/metaload-dao-context.xml",
		"/META-INF/spring/replication-metadataEditor-context.xml",
		"/META-INF/spring/metadataEditor-context.xml",
		"/META-INF/spring/replication-context.xml"		
	};

	/**
	 * Used by both DLI constructors; dli-context.xml is read before the shared DAO context.
	 */
	private static final String[] SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_DLI = new String[] {
		"/META-INF/spring/dli-context.xml",
		"/META-INF/spring/metaload-dao-context.xml",
		"/META-INF/spring/dli-metadataEditor-context.xml",
		"/META-INF/spring/metadataEditor-context.xml"
	};
	
	/**
	 * Used only by the extractor constructor, which also sets the batch reading limit and inline
	 * binary flag.
	 */
	private static final String[] SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_EXTRACTOR = new String[] {
		"/META-INF/spring/extractor-context.xml",
		"/META-INF/spring/metaload-dao-context.xml",
		"/META-INF/spring/extractor-metadataEditor-context.xml",
		"/META-INF/spring/metadataEditor-context.xml"
	};
	
	private static final Log log = LogFactory.getLog(LoadMetaData.class);

	/**
	 * Read by getInstanceForJob, which hands this object back whenever the field is non-null.
	 */
	private static LoadMetaData instance = null;

	/**
	 * DLI mode with settings read from the metaload properties file.
	 */
	private LoadMetaData() {

		Thread  thread    = Thread.currentThread();
		ClassLoader cl = thread.getContextClassLoader();
		// The context class loader is switched to the one that loaded this class while bean
		// definitions are read and the context refreshed, so Spring resolves the classpath XML
		// files and bean classes through it; the caller's loader is put back afterwards.
		thread.setContextClassLoader(this.getClass().getClassLoader());
        context = new GenericApplicationContext();
		XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
		for (int i=0;i < SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_DLI.length;i++) {
			xmlReader.loadBeanDefinitions(new ClassPathResource(SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_DLI[i]));
		}
		// Placeholders must be resolved on the bean factory before refresh, since refresh creates
		// the singleton beans from the definitions.
		overrideDefaultConfig(context);
		context.refresh();
		thread.setContextClassLoader(cl);

		// The template's settings are passed to the transaction manager in beginTransaction, so
		// REQUIRES_NEW makes each begin open a new transaction and suspend any existing one.
		transactionTemplate = (TransactionTemplate) context.getBean(BEAN_KEY_TRANSACTION_TEMPLATE);
		transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		initDao(context);
	}
	
	/**
	 * Fills placeholders from the metaload properties file only, then switches the
	 * metaloadOperatingMode bean into DLI mode; the one-slot array matches
	 * addMetaloadPropertiesLocation, which writes index 0.
	 */
	private void overrideDefaultConfig(GenericApplicationContext context) {
		FileSystemResource[] locations = new FileSystemResource[1];
		addMetaloadPropertiesLocation(locations);
	    PropertyPlaceholderConfigurer cfg = new PropertyPlaceholderConfigurer();
	    cfg.setLocations(locations);
	    // Calling the post-processor by hand applies it to definitions already loaded into the
	    // factory.
	    cfg.postProcessBeanFactory(context.getBeanFactory());
	    MetaloadOperatingMode metaloadOperatingMode = (MetaloadOperatingMode) context.getBeanFactory().getBean("metaloadOperatingMode");
	    metaloadOperatingMode.activateDliMode();
	}
	
	/**
	 * DLI mode where the caller may pass the settings directly; with a null argument it behaves
	 * like the no-argument constructor.
	 */
	private LoadMetaData(Properties prop) {
		Thread  thread    = Thread.currentThread();
		ClassLoader cl = thread.getContextClassLoader();
		thread.setContextClassLoader(this.getClass().getClassLoader());
        context = new GenericApplicationContext();
		XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
		for (int i=0;i < SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_DLI.length;i++) {
			xmlReader.loadBeanDefinitions(new ClassPathResource(SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_DLI[i]));
		}
		if (prop != null)
			overrideDefaultConfig(prop);
		else
			overrideDefaultConfig(context);
		context.refresh();
		thread.setContextClassLoader(cl);

		transactionTemplate = (TransactionTemplate) context.getBean(BEAN_KEY_TRANSACTION_TEMPLATE);
		transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		initDao(context);		
	}
	
	/**
	 * Same as the file-based DLI override, but placeholder values come from the given Properties
	 * instead of any file.
	 */
	private void overrideDefaultConfig(Properties prop) {
	    PropertyPlaceholderConfigurer cfg = new PropertyPlaceholderConfigurer();
	    cfg.setProperties(prop);
	    cfg.postProcessBeanFactory(context.getBeanFactory());
	    MetaloadOperatingMode metaloadOperatingMode = (MetaloadOperatingMode) context.getBeanFactory().getBean("metaloadOperatingMode");
	    metaloadOperatingMode.activateDliMode();
	}

	/**
	 * Job or replication mode, chosen by the flag, with properties given or read from files.
	 */
	private LoadMetaData(boolean replication,  Properties properties) {

		Thread  thread    = Thread.currentThread();
		ClassLoader cl = thread.getContextClassLoader();
		thread.setContextClassLoader(this.getClass().getClassLoader());

		String[] resourcesFiles = SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES;
		if (replication) {
			resourcesFiles = SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_REPLICATION;
		}
        context = new GenericApplicationContext();
		XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
		for (int i=0;i < resourcesFiles.length;i++) {
			xmlReader.loadBeanDefinitions(new ClassPathResource(resourcesFiles[i]));
		}
		// Must run before refresh so that placeholders are replaced before any bean is built.
		overrideDefaultConfig(context,replication, properties);
		context.refresh();
		thread.setContextClassLoader(cl);

		transactionTemplate = (TransactionTemplate) context.getBean(BEAN_KEY_TRANSACTION_TEMPLATE);
		// Define default as NEW to force new transactions
		transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		initDao(context);
	}

	/**
	 * Unlike the DLI overrides this one does not touch the operating mode bean; given Properties
	 * take precedence over any file.
	 */
	private void overrideDefaultConfig(GenericApplicationContext context, boolean replication, Properties properties) {
		//override metaload properties
	    PropertyPlaceholderConfigurer cfg = new PropertyPlaceholderConfigurer();
	    // With no Properties, replication reads only the metaload file, while job mode also reads
	    // the XXAS client file; for example replication=false and properties=null gives two
	    // locations, metaload at index 0 and XXAS at index 1.
	    if (properties == null) {
	    	if (replication) {
				FileSystemResource[] locations = new FileSystemResource[1];
				addMetaloadPropertiesLocation(locations);
				cfg.setLocations(locations);
	    	}
	    	else {
				// Size two is required because addXXASClientPropertiesLocation writes index 1.
				FileSystemResource[] locations = new FileSystemResource[2];
				addMetaloadPropertiesLocation(locations);
				addXXASClientPropertiesLocation(locations);
				cfg.setLocations(locations);
	    	}
	    }
	    else
	    	cfg.setProperties(properties);
	    cfg.postProcessBeanFactory(context.getBeanFactory());
	}

	/**
	 * Extractor mode; the two extra values are pushed into the overidenByParameters bean before
	 * the context is refreshed.
	 */
	private LoadMetaData(Long batchReadingLimit, Boolean generatesInlineBinary, Properties properties) {

        Thread  thread    = Thread.currentThread();
        ClassLoader cl = thread.getContextClassLoader();
        thread.setContextClassLoader(this.getClass().getClassLoader());
        context = new GenericApplicationContext();
        XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
        for (int i=0;i < SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_EXTRACTOR.length;i++) {
            xmlReader.loadBeanDefinitions(new ClassPathResource(SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILES_FOR_EXTRACTOR[i]));
        }
        overrideDefaultConfig(context,batchReadingLimit,generatesInlineBinary, properties);
        context.refresh();
        thread.setContextClassLoader(cl);

        transactionTemplate = (TransactionTemplate) context.getBean(BEAN_KEY_TRANSACTION_TEMPLATE);
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        initDao(context);
    }

    /**
     * Reads only the metaload file when no Properties are given, then copies the batch limit and
     * inline binary flag into the overidenByParameters bean.
     */
    private void overrideDefaultConfig(GenericApplicationContext context,Long batchReadingLimit, Boolean generatesInlineBinary, Properties properties) {
        PropertyPlaceholderConfigurer cfg = new PropertyPlaceholderConfigurer();
        if (properties == null) {
            FileSystemResource[] locations = new FileSystemResource[1];
            addMetaloadPropertiesLocation(locations);
            cfg.setLocations(locations);
        }
        else
            cfg.setProperties(properties);
        cfg.postProcessBeanFactory(context.getBeanFactory());
        OveridenByParameters overidenByParameters = (OveridenByParameters) context.getBeanFactory().getBean("overidenByParameters");
        overidenByParameters.setBatchReadingLimit(batchReadingLimit);
        overidenByParameters.setGenerateInlineBinary(generatesInlineBinary);
    }

	/**
	 * Writes index 1 of the array: the path from the system property
	 * XXASClient.properties.location when it is non-empty, otherwise XXASClient.properties
	 * resolved against the working directory.
	 */
	private void addXXASClientPropertiesLocation(FileSystemResource[] locations) {
		String propValue = System.getProperty("XXASClient.properties.location");
		if (StringUtils.isNotEmpty(propValue))
			locations[1] = new FileSystemResource(propValue);
		else
			locations[1] = new FileSystemResource("XXASClient.properties");
	}

	/**
	 * Writes index 0 of the array: the path from the system property metaload.properties.location
	 * when it is non-empty, otherwise metaload.properties resolved against the working directory.
	 */
	private void addMetaloadPropertiesLocation(FileSystemResource[] locations) {
		String propValue = System.getProperty("metaload.properties.location");
		if (StringUtils.isNotEmpty(propValue))
			locations[0] = new FileSystemResource(propValue);
		else
			locations[0] = new FileSystemResource("metaload.properties");
	}

	/**
	 * Looks up every DAO by its bean name once, after refresh; the routing methods then use only
	 * these fields.
	 */
	private void initDao(GenericApplicationContext context) {
		nomenclatureDao = (IEntityDao) context.getBean("nomenclatureDao");
		attachmentDao	= (IEntityDao) context.getBean("attachmentDao");
		footnotesDao 	= (IEntityDao) context.getBean("footnotesDao");
		relationSpDao 	= (IEntityDao) context.getBean("relationSpDao");
		relationDao 	= (IEntityDao) context.getBean("relationDao");
		binaryDao 		= (IEntityDao) context.getBean("binaryDao");
		imlistDao 		= (IEntityDao) context.getBean("imlistDao");
		tagsDao 		= (IEntityDao) context.getBean("tagsDao");
		confidentialityRuleDao 		= (IEntityDao) context.getBean("confidentialityRuleDao");
		pdsDao			= (IEntityDao) context.getBean("pdsDao");
		cdsDao			= (IEntityDao) context.getBean("cdsDao");
		ndsDao			= (IEntityDao) context.getBean("ndsDao");
		domainDao		= (IEntityDao) context.getBean("domainDao");		
		objectTextsDao		= (IEntityDao) context.getBean("objectTextsDao");		
		objectAttributesDao		= (IEntityDao) context.getBean("objectAttributesDao");		
		objectMappingsDao		= (IEntityDao) context.getBean("objectMappingsDao");		
		oracleSynonymDao		= (IEntityDao) context.getBean("oracleSynonymDao");		
		hierarchyDao		= (IEntityDao) context.getBean("hierarchyDao");		
	}

	/**
	 * Builds a job-mode object (replication flag false) when the static instance field is null,
	 * otherwise returns that field and ignores the given properties.
	 */
	public static LoadMetaData getInstanceForJob(Properties properties) {
		if (instance == null) {
			return new LoadMetaData(false, properties);
		}
		return instance;
	}

	/**
	 * Always builds a new replication-mode object with its own context.
	 */
	public static LoadMetaData getInstanceForReplication(Properties properties) {
		return new LoadMetaData(true, properties);
	}

	/**
	 * Always builds a new extractor-mode object; the primitive flag is boxed for the constructor.
	 */
	public static LoadMetaData getInstance(Long batchReadingLimit, boolean generatesInlineBinary, Properties properties) {
		return new LoadMetaData(batchReadingLimit, Boolean.valueOf(generatesInlineBinary), properties);
	}
	/**
	 * Always builds a new DLI-mode object reading the metaload properties file.
	 */
	public static LoadMetaData getInstance() {
		return new LoadMetaData();
	}
	/**
	 * Always builds a new DLI-mode object; a null argument falls back to the metaload properties
	 * file.
	 */
	public static LoadMetaData getInstance(Properties prop) {
		return new LoadMetaData(prop);
	}


	@Override
	public void beginTransaction() {

        // The template itself serves as the transaction definition, so its REQUIRES_NEW
        // propagation set in the constructor applies here.
        TransactionDefinition transactionDefinition = transactionTemplate;
        PlatformTransactionManager dataSourceTransactionManager = transactionTemplate.getTransactionManager();
        transactionStatus = dataSourceTransactionManager.getTransaction(transactionDefinition);

		}

	/**
	 * Needs a prior beginTransaction, since it commits the status stored there; the DAOs' own
	 * commit steps run only after the database commit has returned.
	 */
	@Override
	public void commitTransaction(IDAOContextProvider contextProvider) {

        PlatformTransactionManager dataSourceTransactionManager = transactionTemplate.getTransactionManager();
        dataSourceTransactionManager.commit(transactionStatus);

        commitGenericDao(contextProvider);
	}

	/**
	 * Rolls back the status stored by beginTransaction, then asks the DAOs to undo what they
	 * created.
	 */
	@Override
	public void rollbackTransaction(IDAOContextProvider contextProvider) {
        PlatformTransactionManager dataSourceTransactionManager = transactionTemplate.getTransactionManager();
        dataSourceTransactionManager.rollback(transactionStatus);

        deleteTablesCreated(contextProvider);

	}

	/**
	 * True only while a status exists that opened a new transaction and has not yet been committed
	 * or rolled back.
	 */
	@Override
	public boolean isTransactionRunning() {
		return ((transactionStatus != null) && (transactionStatus.isNewTransaction()) && (!transactionStatus.isCompleted()));
    }

    /**
     * Covers the same five DAOs as commitGenericDao; the others take no part in this cleanup.
     */
    private void deleteTablesCreated(IDAOContextProvider contextProvider) {
        deleteTablesCreated((GenericDao) nomenclatureDao, contextProvider);
        deleteTablesCreated((GenericDao) footnotesDao, contextProvider);
        deleteTablesCreated((GenericDao) relationDao, contextProvider);
        deleteTablesCreated((GenericDao) relationSpDao, contextProvider);
        deleteTablesCreated((GenericDao) imlistDao, contextProvider);
    }

    /**
     * Each of these five fields is cast to GenericDao, so the beans behind them must be of that
     * class.
     */
    private void commitGenericDao(IDAOContextProvider contextProvider) {
        ((GenericDao) nomenclatureDao).commit(contextProvider);
        ((GenericDao) footnotesDao).commit(contextProvider);
        ((GenericDao) relationDao).commit(contextProvider);
        ((GenericDao) relationSpDao).commit(contextProvider);
        ((GenericDao) imlistDao).commit(contextProvider);
    }

    /**
     * A null DAO is skipped; a LoadMetaDataException from one DAO is printed and not rethrown, so
     * the remaining DAOs are still rolled back.
     */
    private void deleteTablesCreated(GenericDao genericDao, IDAOContextProvider contextProvider) {
        if (genericDao != null) {
            try {
                genericDao.rollback(contextProvider);
            } catch (LoadMetaDataException e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Chooses the DAO by comparing the component key, ignoring case, with the full Java names of
	 * the value types, then delegates the store; a key that matches no group raises
	 * LoadMetaDataException.
	 */
	@Override
	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {
		IEntityDao iDao = null;
		if (Nomenclature.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureMetaDescriptions.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureMetaAttributes.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureDataCode.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureDataCodes.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			NomenclatureData.type.getFullJavaName().equalsIgnoreCase(component.getKey())
			) {
			iDao = nomenclatureDao;
		}
		else if (	Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				||	RelationMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				||	RelationData.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = relationDao;
			// Relation components go to relationDao unless isRelationSp classifies them as SP, in
			// which case relationSpDao takes them.
			if (isRelationSp(component, (RelationSpDao) relationSpDao, contextProvider)) {
				iDao = relationSpDao;
			}
		}
		else if (Footnotes.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			FootnotesMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			FootnotesData.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
			FootnotesDataF.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = footnotesDao;
		}
		else if (Binary.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = binaryDao;
		}
		else if (Imlist.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				|| ImlistMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				|| ImlistData.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				) {
			iDao = imlistDao;
		}
		else if (Tags.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = tagsDao;
		}
		else if (Attachment.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = attachmentDao;
		}
		else if (ConfRule.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = confidentialityRuleDao;
		}
		else if (Domain.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = domainDao;
		}
		else if (ObjectTexts.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = objectTextsDao;
		}
		else if (ObjectAttributes.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = objectAttributesDao;
		}
		else if (ObjectMappings.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = objectMappingsDao;
		}
		else if (OracleSynonym.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = oracleSynonymDao;
		}
		else if (Hierarchy.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = hierarchyDao;
		}
		else if (Pds.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = pdsDao;
		}
		else if (Cds.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
				CDSMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
				CDSAttributes.type.getFullJavaName().equalsIgnoreCase(component.getKey())
				) {
			iDao = cdsDao;
		}
		else if (Nds.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
				NDSMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey()) ||
				NDSAttributes.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			iDao = ndsDao;
		}
		else {
			throw new LoadMetaDataException("component " + component.getKey()+" not managed in storing");
		}

		// Each branch above either sets a DAO or throws, so this check only skips a DAO field that
		// holds null.
		if (iDao != null) {
			iDao.store(component, contextProvider);
		}
	}

	/**
	 * Decides whether a relation component belongs to the SP relation DAO: a Relation or
	 * RelationMeta is SP when its type equals RELATIONtype.SP; a RelationData decides by its own
	 * content, and only when that is inconclusive asks relationSpDao whether the ancestor relation
	 * has been parsed.
	 */
	private boolean isRelationSp(Component component, RelationSpDao relationSpDao, IDAOContextProvider contextProvider) {

		if (Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Relation	relation = (Relation) component.getXmlObject();
			return relation.getMETA().getTYPE().equals(RELATIONtype.SP);
		}
		else if (RelationMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			RelationMeta relationMeta = (RelationMeta) component.getXmlObject();
			return relationMeta.getTYPE().equals(RELATIONtype.SP);
		}
		else if (RelationData.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			RelationData relationData = (RelationData) component.getXmlObject();
			// A non-empty S array means SP and a non-empty R array means not SP; for example no S
			// entries and three R entries returns false, so the data goes to relationDao.
			if (relationData.getSArray() != null && relationData.getSArray().length != 0)
				return true;
			else if (relationData.getRArray() != null && relationData.getRArray().length != 0)
				return false;
			// Both arrays are null or empty here, so the answer comes from what relationSpDao
			// recorded for the enclosing relation's name.
			return relationSpDao.isParsed(getAncestorName(component), contextProvider);
		}
		return false;

	}

	/**
	 * Climbs through the first partly filled parent of each component until it reaches a Relation
	 * and returns that relation's name.
	 */
	private String getAncestorName(Component component)  {

		if (Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Relation	relation = (Relation) component.getXmlObject();
			return relation.getNAME();
		}
		// Each component on the way up must have at least one partly filled parent, otherwise
		// iterator().next() throws NoSuchElementException.
		return getAncestorName((Component)component.getPartlyFilledParents().iterator().next());
	}
	
	/**
	 * Delegates to the DAO chosen by the key's virtual type; an unknown type raises
	 * LoadMetaDataException before any DAO is called.
	 */
	@Override
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		IEntityDao iDao = getDaoByObjectKey(key);
		return iDao.hasNext(key, callContext);
	}
	
	/**
	 * Uses the same routing as hasNext, so both calls for a key reach the same DAO.
	 */
	@Override
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext)
			throws LoadMetaDataException {
		IEntityDao iDao = getDaoByObjectKey(key);
		return iDao.next(key, callContext);
	}

	/**
	 * Maps the key's virtual type to one DAO field; unlike store, RE and RL are chosen by the key
	 * itself rather than by inspecting content.
	 */
	private IEntityDao getDaoByObjectKey(ComextVirtualObjectKey key)
			throws LoadMetaDataException {
		IEntityDao iDao = null;
		if (ComextObjectVirtualType.NO.equals(key.getVirtualType())) {
			iDao = nomenclatureDao;
		}
		else if (ComextObjectVirtualType.RE.equals(key.getVirtualType())) {
			iDao = relationDao;
		}
		else if (ComextObjectVirtualType.RL.equals(key.getVirtualType())) {
			iDao = relationSpDao;
		}
		else if (ComextObjectVirtualType.IL.equals(key.getVirtualType())) {
			iDao = imlistDao;
		}
		else if (ComextObjectVirtualType.FOOTNOTE.equals(key.getVirtualType())) {
			iDao = footnotesDao;
		}
		else if (ComextObjectVirtualType.ATTACHMENT.equals(key.getVirtualType())) {
			iDao = attachmentDao;
		}
		else if (ComextObjectVirtualType.RELATED_TAGS.equals(key.getVirtualType())) {
			iDao = tagsDao;
		}
		else if (ComextObjectVirtualType.RELATED_BINARIES.equals(key.getVirtualType())) {
			iDao = binaryDao;
		}
		else if (ComextObjectVirtualType.CONFIDENTIALITY_RULE.equals(key.getVirtualType())) {
			iDao = confidentialityRuleDao;
		}
		else if (ComextObjectVirtualType.PDS.equals(key.getVirtualType())) {
			iDao = pdsDao;
		}
		else if (ComextObjectVirtualType.NDS.equals(key.getVirtualType())) {
			iDao = ndsDao;
		}
		else if (ComextObjectVirtualType.DOMAIN.equals(key.getVirtualType())) {
			iDao = domainDao;
		} 
		else if (ComextObjectVirtualType.HIERARCHY.equals(key.getVirtualType())
				|| ComextObjectVirtualType.HIERARCHY_BRANCH.equals(key.getVirtualType())) {
			iDao = hierarchyDao;
		} 
		else if (ComextObjectVirtualType.OBJECT_ATTRIBUTES.equals(key.getVirtualType())) {
			iDao = objectAttributesDao;
		} 
		else if (ComextObjectVirtualType.OBJECT_MAPPINGS.equals(key.getVirtualType())) {
			iDao = objectMappingsDao;
		} 
		else if (ComextObjectVirtualType.OBJECT_TEXTS.equals(key.getVirtualType())) {
			iDao = objectTextsDao;
		} 
		else if (ComextObjectVirtualType.ORACLE_SYNONYM.equals(key.getVirtualType())) {
			iDao = oracleSynonymDao;
		} 
		else if (ComextObjectVirtualType.CDS.equals(key.getVirtualType())) {
			iDao = cdsDao;
		} 
		else {
			// Types with no branch above, such as any not listed here, fail rather than returning
			// null.
			throw new LoadMetaDataException("Component type "+ key.getVirtualType() + " not managed");
		}
		return iDao;
	}
}
