/*
 * Looks up stored Job records by id and changes their JobStatus, optionally with a message,
 * reporting failures as JobLoggerServiceException.
 */
package lu.alvonor.job.logger.dao;

import lu.alvonor.job.logger.domain.model.Job;
import lu.alvonor.job.logger.domain.model.JobStatus;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;

public interface IJobDao {

    public Job findJobById(Long id) throws JobLoggerServiceException;

    public void setJobSatus(Long id, JobStatus satus) throws JobLoggerServiceException;

    public void setJobSatus(Long id, JobStatus satus, String errorMessage) throws JobLoggerServiceException;

}
