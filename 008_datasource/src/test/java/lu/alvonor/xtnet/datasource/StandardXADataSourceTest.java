/*
 * Checks that StandardXADataSource applies its autoCommit setting, given as a string, to the
 * connections it opens on an in-memory H2 database.
 */
package lu.alvonor.xtnet.datasource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

public class StandardXADataSourceTest {

	private StandardXADataSource dataSource(String autoCommit) throws Exception {
		StandardXADataSource ds = new StandardXADataSource();
		ds.setDriverName("org.h2.Driver");
		ds.setUrl("jdbc:h2:mem:xads");
		ds.setUser("sa");
		ds.setPassword("");
		ds.setAutoCommit(autoCommit);
		return ds;
	}

	@Test
	public void connectionsCarryTheAutoCommitSetting() throws Exception {
		Connection off = dataSource("false").getConnection();
		// This connection uses the credentials overload, so both ways of opening a connection are
		// checked.
		Connection on = dataSource("true").getConnection("sa", "");
		try {
			assertFalse(off.getAutoCommit());
			assertTrue(on.getAutoCommit());
		} finally {
			off.close();
			on.close();
		}
	}
}
