/*
 * Implements job logging by passing each call to an IJobDao. The no-argument constructor builds
 * its own Spring context from a classpath XML file, fills placeholders from a properties file and
 * takes the jobHibernateDao bean; the other constructor takes a ready DAO. Finishing stores the
 * description "Successful", error stores the caller's text, and processing leaves the description
 * to the DAO, which clears it.
 */
package lu.alvonor.job.logger.service.impl;

import lu.alvonor.job.logger.dao.IJobDao;
import lu.alvonor.job.logger.domain.model.Job;
import lu.alvonor.job.logger.domain.model.JobStatus;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;
import lu.alvonor.job.logger.service.JobLoggerService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public class JobLoggerServiceImpl implements JobLoggerService {

    private static final String SUCCESSFUL = "Successful";
    private static final String SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILE = "/META-INF/spring/jobLogger-context.xml";
    public static final String KEY_JOBLOGGER_PROPS_LOCATION = "jobLogger.properties.location";
    public static final String JOBLOGGER_PROPS_FILE_NAME = "jobLogger.properties";

    private IJobDao jobDao;

    public JobLoggerServiceImpl() {
        GenericApplicationContext context = new GenericApplicationContext();
        XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
        xmlReader.loadBeanDefinitions(new ClassPathResource(SPRING_CLASS_PATH_XML_APPLICATION_CONTEXT_FILE));
        PropertyPlaceholderConfigurer cfg = new PropertyPlaceholderConfigurer();
        // When this system property is set and non-empty it gives the properties file path;
        // otherwise jobLogger.properties is resolved against the working directory, as
        // FileSystemResource does for relative paths.
        String propValue = System.getProperty(KEY_JOBLOGGER_PROPS_LOCATION);
        if (StringUtils.isNotEmpty(propValue)) {
            cfg.setLocation(new FileSystemResource(propValue));
        } else {
            cfg.setLocation(new FileSystemResource(JOBLOGGER_PROPS_FILE_NAME));
        }
        // Placeholders must be replaced in the bean definitions before refresh creates the beans,
        // so this call has to come first.
        cfg.postProcessBeanFactory(context.getBeanFactory());
        context.refresh();
        initDao(context);
    }

    private void initDao(GenericApplicationContext context) {
        // The context must define a bean named jobHibernateDao that is an IJobDao, or getBean or
        // the cast fails.
        this.setJobDao((IJobDao) context.getBean("jobHibernateDao"));
    }

    public JobLoggerServiceImpl(IJobDao iDao) {
        this.setJobDao(iDao);
    }

    public Job findJobById(Long id) throws JobLoggerServiceException {
        return this.jobDao.findJobById(id);
    }

    /**
     * Spring applies these settings only through a proxy, so on an instance created directly with
     * new they have no effect.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, timeout = 600, rollbackFor = JobLoggerServiceException.class)
    public void setErrorStatus(Long id, String str) throws JobLoggerServiceException {
        this.jobDao.setJobSatus(id, JobStatus.ERROR, str);

    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, timeout = 600, rollbackFor = JobLoggerServiceException.class)
    public void setFinishingStatus(Long id) throws JobLoggerServiceException {
        this.jobDao.setJobSatus(id, JobStatus.FINISHED, JobLoggerServiceImpl.SUCCESSFUL);

    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, timeout = 600, rollbackFor = JobLoggerServiceException.class)
    public void setProcessingStatus(Long id) throws JobLoggerServiceException {
        this.jobDao.setJobSatus(id, JobStatus.PROCESSING);

    }

    private void setJobDao(IJobDao jobDao) {
        this.jobDao = jobDao;
    }

}
