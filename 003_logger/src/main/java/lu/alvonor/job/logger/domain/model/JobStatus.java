/*
 * Lists the job statuses and the one-letter code each is stored as, and turns codes back into
 * constants.
 */
package lu.alvonor.job.logger.domain.model;

import lu.alvonor.job.logger.exception.JobLoggerServiceException;

public enum JobStatus {
    RECEIVED("R"), FINISHED("F"), PROCESSING("P"), ERROR("E"), WAITING("W"), CANCEL("C");

    /**
     * getDbValue returns the upper-case letter, so fromDbValue(s.getDbValue()) gives back s for
     * every constant.
     */
    private final String dbValue;

    private JobStatus(String dbValue) {
        this.dbValue = dbValue;
    }

    public String getDbValue() {
        return dbValue;
    }

    /**
     * Matching ignores case, so "p" and "P" both give PROCESSING; null, empty or any other code
     * throws JobLoggerServiceException rather than returning null.
     */
    public static JobStatus fromDbValue(String dbValue) throws JobLoggerServiceException {
        if ("R".equalsIgnoreCase(dbValue)) {
            return JobStatus.RECEIVED;
        }
        if ("F".equalsIgnoreCase(dbValue)) {
            return JobStatus.FINISHED;
        }
        if ("P".equalsIgnoreCase(dbValue)) {
            return JobStatus.PROCESSING;
        }
        if ("E".equalsIgnoreCase(dbValue)) {
            return JobStatus.ERROR;
        }
        if ("W".equalsIgnoreCase(dbValue)) {
            return JobStatus.WAITING;
        }
        if ("C".equalsIgnoreCase(dbValue)) {
            return JobStatus.CANCEL;
        }
        throw new JobLoggerServiceException("JobStatus=" + dbValue + " is not valid");
    }

}
