/*
 * Tests JobLoggerServiceImpl against a database server started once for the class, seeded with one
 * owner and five jobs. The service is pointed at that server through a copy of
 * conf/jobLogger.properties whose connection URL is replaced, and the copy's path is passed on in
 * a system property. Each status change is then checked by reading the JOBS row back over the
 * test's own JDBC connection. Each test uses its own job ids, so the tests do not depend on the
 * order they run in.
 */
package lu.alvonor.job.logger.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import lu.alvonor.job.logger.domain.model.Job;
import lu.alvonor.job.logger.domain.model.JobStatus;
import lu.alvonor.job.logger.exception.JobLoggerServiceException;
import lu.alvonor.job.logger.service.JobLoggerService;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.oracle.OracleServer;

public class JobLoggerServiceImplTest {

    private static Server server;
    private static Connection con;
    private static JobLoggerService service;

    @BeforeClass
    public static void startRepository() throws Exception {
        // Port 0 is passed and the port actually used is read back from the server on the next
        // line.
        server = OracleServer.startRepository(0, new File("003_logger/target/h2").getAbsolutePath());
        String url = OracleServer.url(server.getPort(), OracleServer.SID);
        Properties props = new Properties();
        props.load(new FileInputStream("conf/jobLogger.properties"));
        props.setProperty("joblogger.connection.url", url);
        File file = new File("003_logger/target/jobLogger.properties");
        props.store(new FileOutputStream(file), null);
        // The system property is set before the service is created at the end of this method.
        System.setProperty(JobLoggerServiceImpl.KEY_JOBLOGGER_PROPS_LOCATION, file.getPath());
        con = DriverManager.getConnection(url, OracleServer.USER, OracleServer.PASSWORD);
        Statement st = con.createStatement();
        // Owner 7 is the owner of every job seeded below.
        st.execute("INSERT INTO OWNERS (OWN_ID, OWN_UNIX_USERNAME, OWN_USER_TYPE) VALUES (7, 'loader', 1)");
        for (int id = 1; id <= 2; id++) {
            // Jobs 1 and 2 have flag 'R' and a description; the first test reads flag 'R' back as
            // JobStatus.RECEIVED.
            st.execute("INSERT INTO JOBS (JOB_ID, JOB_OWN_ID, JOB_FILENAME, JOB_FLAG, JOB_STATUS_DESC) VALUES (" + id + ", 7, 'a.xml', 'R', 'queued')");
        }
        for (int id = 3; id <= 4; id++) {
            // Jobs 3 and 4 have flag 'P' and a start date one day back, so finishing them or
            // failing them has a start to measure an elapsed time from.
            st.execute("INSERT INTO JOBS (JOB_ID, JOB_OWN_ID, JOB_FLAG, JOB_START_DATE) VALUES (" + id + ", 7, 'P', SYSDATE - 1)");
        }
        // Job 5 is received but was never started: it has no start date.
        st.execute("INSERT INTO JOBS (JOB_ID, JOB_OWN_ID, JOB_FILENAME, JOB_FLAG) VALUES (5, 7, 'b.xml', 'R')");
        // The commit is needed so that rows written on this connection can be seen by other
        // connections.
        con.commit();
        service = new JobLoggerServiceImpl();
    }

    @AfterClass
    public static void stopRepository() throws Exception {
        con.close();
        server.stop();
    }

    /**
     * Returns flag, description, start, end and elapsed time at indexes 0 to 4; the row must
     * exist, because the result of rs.next() is not checked.
     */
    private Object[] row(long id) throws Exception {
        ResultSet rs = con.createStatement().executeQuery(
                "SELECT JOB_FLAG, JOB_STATUS_DESC, JOB_START_DATE, JOB_END_DATE, JOB_ELAPSEDTIME FROM JOBS WHERE JOB_ID = " + id);
        rs.next();
        Object[] row = { rs.getString(1), rs.getString(2), rs.getTimestamp(3), rs.getTimestamp(4), rs.getObject(5) };
        rs.close();
        return row;
    }

    @Test
    public void findsAJobWithItsStatusAndOwner() throws Exception {
        Job job = service.findJobById(1L);
        assertEquals(JobStatus.RECEIVED, job.getFlag());
        assertEquals("a.xml", job.getFilename());
        assertEquals(Long.valueOf(7), job.getOwner().getId());
    }

    @Test(expected = JobLoggerServiceException.class)
    public void anUnknownIdIsRefused() throws Exception {
        service.findJobById(99L);
    }

    @Test
    public void processingStartsTheJobAndClearsItsDescription() throws Exception {
        // Job 2 goes from 'R' to 'P': the description is cleared and a start date is set.
        service.setProcessingStatus(2L);
        Object[] row = row(2);
        assertEquals("P", row[0]);
        assertNull(row[1]);
        assertNotNull(row[2]);
    }

    @Test
    public void finishingEndsTheJobForGood() throws Exception {
        // Job 3 goes from 'P' to 'F'; the later error call must throw, and the flag must still
        // read 'F'.
        service.setFinishingStatus(3L);
        Object[] row = row(3);
        assertEquals("F", row[0]);
        assertEquals("Successful", row[1]);
        assertNotNull(row[3]);
        assertNotNull(row[4]);
        try {
            service.setErrorStatus(3L, "too late");
            fail();
        } catch (JobLoggerServiceException e) {
            assertEquals("F", row(3)[0]);
        }
    }

    @Test
    public void anErrorIsStoredWithItsDescription() throws Exception {
        // Job 4 was started, so the error sets an end date; job 5 then shows that a job with no
        // start gets an end date but no elapsed time.
        service.setErrorStatus(4L, "file not found");
        Object[] row = row(4);
        assertEquals("E", row[0]);
        assertEquals("file not found", row[1]);
        assertNotNull(row[3]);
        // a job that fails before it started has no elapsed time
        service.setErrorStatus(5L, "unreadable");
        row = row(5);
        assertEquals("E", row[0]);
        assertNotNull(row[3]);
        assertNull(row[4]);
    }
}
