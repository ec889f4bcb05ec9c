/*
 * Checked, message-only exception for missing jobs, invalid status codes and refused status
 * changes.
 */
package lu.alvonor.job.logger.exception;

public class JobLoggerServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public JobLoggerServiceException(String string) {
        super(string);
    }

}
