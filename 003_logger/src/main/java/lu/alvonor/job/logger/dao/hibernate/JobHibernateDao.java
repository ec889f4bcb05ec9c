/*
 * Loads Job rows through Spring's HibernateTemplate and moves them between statuses. Each status
 * change finds the job, refuses to leave FINISHED, sets the new flag, stamps start or end times
 * and saves the job, in a fresh transaction that rolls back on JobLoggerServiceException.
 */
package lu.alvonor.job.logger.dao.hibernate;

import java.sql.Timestamp;
import java.util.Calendar;

import lu.alvonor.job.logger.dao.IJobDao;
import lu.alvonor.job.logger.domain.model.Job;
import lu.alvonor.job.logger.domain.model.JobStatus;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Transactional(readOnly = true)
public class JobHibernateDao extends HibernateDaoSupport implements IJobDao {

    @Transactional(propagation = Propagation.SUPPORTS)
    public Job findJobById(Long id) throws JobLoggerServiceException {
        // Assert.notNull throws IllegalArgumentException for a null id before any database access.
        Assert.notNull(id, "id " + id + " should not be null");
        Job job = (Job) this.getHibernateTemplate().get(Job.class, id);
        // get returns null for an unknown id, so a missing row becomes a checked exception instead
        // of a null result.
        if (job == null) {
            throw new JobLoggerServiceException("Job does not exist for id=" + id);
        }
        return job;
    }

    /**
     * REQUIRES_NEW commits this change on its own, apart from any caller transaction, overriding
     * the class-level read-only default.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, timeout = 600, rollbackFor = JobLoggerServiceException.class)
    public void setJobSatus(Long id, JobStatus status) throws JobLoggerServiceException {
        Job job = this.findJobById(id);
        this.checkStatus(id, job.getFlag(), status);
        job.setFlag(status);
        setStartOrEndDate(job, status);

        this.getHibernateTemplate().saveOrUpdate(job);

    }

    private void setStartOrEndDate(Job job, JobStatus status) {
        Timestamp currentDate = new Timestamp(Calendar.getInstance().getTimeInMillis());

        if (JobStatus.ERROR.equals(status) || JobStatus.FINISHED.equals(status)) {
            job.setEndDate(currentDate);
            // Elapsed time is end minus start in milliseconds, e.g. start 1000 and end 61000 give
            // 60000; with no start date it is left unchanged.
            if (job.getStartDate() != null) {
                job.setElapsedtime(job.getEndDate().getTime() - job.getStartDate().getTime());
            }
        }

        if (JobStatus.PROCESSING.equals(status)) {
            // Entering PROCESSING clears any earlier description, such as an error text, and
            // restarts the start time.
            job.setStatusDesc(null);
            job.setStartDate(currentDate);
        }
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, timeout = 600, rollbackFor = JobLoggerServiceException.class)
    public void setJobSatus(Long id, JobStatus status, String statusDesc) throws JobLoggerServiceException {
        Job job = this.findJobById(id);
        this.checkStatus(id, job.getFlag(), status);
        job.setFlag(status);
        job.setStatusDesc(statusDesc);
        setStartOrEndDate(job, status);

        this.getHibernateTemplate().saveOrUpdate(job);
    }

    private void checkStatus(Long id, JobStatus currentStatus, JobStatus newStatus) throws JobLoggerServiceException {
        // Only FINISHED is final; any other current status, including ERROR, CANCEL or null, may
        // change to any new one.
        if (JobStatus.FINISHED.equals(currentStatus)) {
            throw new JobLoggerServiceException("cannot change job id=" + id + " status from " + currentStatus.name()
                    + " to " + newStatus.name());
        }
    }

}
