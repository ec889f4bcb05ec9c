/*
 * Declares job lookup by id and the three status moves a caller makes: to processing, to finished,
 * or to error with a description.
 */
package lu.alvonor.job.logger.service;

import lu.alvonor.job.logger.domain.model.Job;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;

public interface JobLoggerService {

    public Job findJobById(Long id) throws JobLoggerServiceException;

    public void setFinishingStatus(Long id) throws JobLoggerServiceException;

    public void setProcessingStatus(Long id) throws JobLoggerServiceException;

    public void setErrorStatus(Long id, String statusDesc) throws JobLoggerServiceException;
}
