/*
 * Part of the stand-in for the Oracle server (see oracle.jdbc.driver.OracleDriver): wraps an H2 connection
 * (MODE=Oracle) and hands every statement to H2, rewriting only the Oracle-only forms the Comext code emits and
 * H2 rejects: (+) outer joins, CREATE/DROP PUBLIC SYNONYM, CREATE BITMAP INDEX, TABLESPACE and storage clauses,
 * the "select <sequence>.nextval into :new.<column>" trigger bodies, CREATE DATABASE LINK and name@link,
 * START WITH / CONNECT BY. What it cannot translate fails with the Oracle error.
 */
package stubs.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleSql implements InvocationHandler {
	static final String H2_OPTIONS = ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE,KEY,YEAR,MONTH,DAY,HOUR,MINUTE,SECOND,TOP,LIMIT,QUALIFY,WINDOW,GROUPS,ILIKE,REGEXP";
	private static final Pattern URL = Pattern.compile("jdbc:oracle:thin:@(?://)?([^:/]+):(\\d+)[:/]([\\w$#]+)");
	private static final Pattern SERVICE = Pattern.compile("(?://)?([^:/]+):(\\d+)[:/]([\\w$#]+)");
	private static final String ID = "\"?[A-Za-z][\\w$#]*\"?", QID = "(?:" + ID + "\\.)?" + ID;
	private static final Pattern TRIGGER = Pattern.compile("(?is)\\s*create\\s+(or\\s+replace\\s+)?trigger\\s+(" + QID
			+ ")\\s+before\\s+insert\\s+on\\s+(" + QID + ")\\s+(?:referencing\\s+new\\s+as\\s+new\\s+old\\s+as\\s+old\\s+)?"
			+ "for\\s+each\\s+row\\s+begin\\s+select\\s+(" + QID + ")\\s*\\.\\s*nextval\\s+into\\s+:new\\.(" + ID
			+ ")\\s+from\\s+(?:sys\\.)?dual\\s*;\\s*end\\s*;?\\s*");
	private static final Pattern ANY_TRIGGER = Pattern.compile("(?is)\\s*create\\s+(or\\s+replace\\s+)?trigger\\b.*");
	private static final Pattern DBLINK = Pattern.compile("(?is)\\s*create\\s+(public\\s+)?database\\s+link\\s+(\"?)([\\w$#.]+)\\2"
			+ "\\s+connect\\s+to\\s+(" + ID + ")\\s+identified\\s+by\\s+(\"?)([^\"\\s]+)\\5\\s+using\\s+'([^']*)'\\s*");
	private static final Pattern SYNONYM = Pattern.compile("(?is)\\s*create\\s+(or\\s+replace\\s+)?public\\s+synonym\\s+(" + ID
			+ ")\\s+for\\s+(" + QID + ")\\s*");
	private static final Pattern DROP_SYNONYM = Pattern.compile("(?is)\\s*drop\\s+public\\s+synonym\\s+(" + ID + ")\\s*");
	private static final Pattern DDL = Pattern.compile("(?is)\\s*(create\\s+(?:global\\s+temporary\\s+)?table|create\\s+(?:unique\\s+|bitmap\\s+)?index|alter\\s+table|alter\\s+index)\\s+(" + QID + ")");
	private static final Pattern TABLESPACE = Pattern.compile("(?i)\\bTABLESPACE\\s+(" + ID + ")");
	private static final Pattern PHYSICAL = Pattern.compile("(?i)\\bSTORAGE\\s*\\([^()]*\\)|\\b(?:PCTFREE|PCTUSED|INITRANS|MAXTRANS)\\s+\\d+"
			+ "|\\b(?:NOCACHE|LOGGING|NOLOGGING|NOPARALLEL|NOCOMPRESS|MONITORING|NOMONITORING)\\b");
	private static final Pattern USING_INDEX = Pattern.compile("(?i)\\bUSING\\s+INDEX(?=\\s*(?:[),]|$))");
	private static final Pattern PLUS = Pattern.compile("(" + QID + ")\\s*\\(\\+\\)");
	private static final Pattern LINK = Pattern.compile("(" + QID + ")@(\"?)([A-Za-z][\\w$#.]*)\\2");
	private static final Pattern OBJECT_DDL = Pattern.compile("(?is)\\s*(?:create|drop|alter|rename)\\b.*");
	/** Keeps SYS.OBJECTS$ and SYS.DEPENDENCIES$ (ALL_OBJECTS, PUBLIC_DEPENDENCY) up to date; run after each DDL statement. */
	static final List<String> REFRESH = Arrays.asList("MERGE INTO SYS.OBJECTS$ o USING SYS.CURRENT_OBJECTS$ n ON (o.OWNER = n.OWNER"
			+ " AND o.OBJECT_NAME = n.OBJECT_NAME AND o.OBJECT_TYPE = n.OBJECT_TYPE) WHEN NOT MATCHED THEN INSERT (OWNER, OBJECT_NAME, OBJECT_TYPE)"
			+ " VALUES (n.OWNER, n.OBJECT_NAME, n.OBJECT_TYPE)", "DELETE FROM SYS.OBJECTS$ WHERE (OWNER, OBJECT_NAME, OBJECT_TYPE) NOT IN"
			+ " (SELECT OWNER, OBJECT_NAME, OBJECT_TYPE FROM SYS.CURRENT_OBJECTS$)", "DELETE FROM SYS.DEPENDENCIES$",
			"INSERT INTO SYS.DEPENDENCIES$ SELECT DISTINCT a.OBJECT_ID, b.OBJECT_ID FROM SYS.OBJECTS$ a JOIN INFORMATION_SCHEMA.VIEWS v"
			+ " ON v.TABLE_SCHEMA = a.OWNER AND v.TABLE_NAME = a.OBJECT_NAME AND a.OBJECT_TYPE = 'VIEW' JOIN SYS.OBJECTS$ b"
			+ " ON b.OBJECT_TYPE IN ('TABLE', 'VIEW') AND LOCATE('\"' || b.OWNER || '\".\"' || b.OBJECT_NAME || '\"', v.VIEW_DEFINITION) > 0",
			"COMMIT");
	private static final Pattern CONNECT_BY = Pattern.compile("(?is).*\\bCONNECT\\s+BY\\b.*");

	private final Object target;
	private final OracleSql owner;
	private final List<String> after;
	private Object proxy;
	private Connection side;
	private int[] positions = new int[0];
	boolean refresh = true;
	private String h2Url, user, password, host, port;

	private OracleSql(Object target, OracleSql owner, List<String> after) {
		this.target = target;
		this.owner = owner == null ? this : owner;
		this.after = after;
	}

	public static String h2Url(String url) throws SQLException {
		// Only the host:port:SID and //host:port/SID forms are understood; a TNS alias or a
		// (DESCRIPTION=...) descriptor, which Oracle's thin driver accepts, fails here with
		// ORA-12154.
		Matcher m = URL.matcher(url);
		if (!m.matches())
			throw new SQLException("ORA-12154: TNS:could not resolve the connect identifier specified: " + url, "08001", 12154);
		return "jdbc:h2:tcp://" + m.group(1) + ":" + m.group(2) + "/" + m.group(3) + H2_OPTIONS;
	}

	public static Connection connect(String url, String user, String password) throws SQLException {
		org.h2.Driver.load();
		Connection c = DriverManager.getConnection(h2Url(url) + ";IFEXISTS=TRUE", user, password);
		OracleSql h = new OracleSql(c, null, null);
		h.h2Url = h2Url(url);
		Matcher m = URL.matcher(url);
		m.matches();
		h.host = m.group(1);
		h.port = m.group(2);
		h.user = user;
		h.password = password;
		String schema = user == null ? "PUBLIC" : user.toUpperCase();
		PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?");
		ps.setString(1, schema);
		ResultSet rs = ps.executeQuery();
		rs.next();
		Statement st = c.createStatement();
		if (rs.getInt(1) > 0)
			st.execute("SET SCHEMA \"" + schema + "\"");
		st.execute("SET SCHEMA_SEARCH_PATH \"" + c.getSchema() + "\", \"PUBLIC\", \"SYS\"");
		st.close();
		ps.close();
		return (Connection) (h.proxy = Proxy.newProxyInstance(OracleSql.class.getClassLoader(), new Class<?>[] { Connection.class }, h));
	}

	private Connection h2() {
		return (Connection) owner.target;
	}

	public Object invoke(Object p, Method m, Object[] a) throws Throwable {
		String n = m.getName();
		try {
			if (n.equals("equals") || n.equals("hashCode"))
				return n.equals("equals") ? (Object) (p == a[0]) : (Object) System.identityHashCode(p);
			if (target instanceof Connection) {
				if (n.equals("createStatement"))
					return wrap(m.getReturnType(), m.invoke(target, a), null);
				if (n.equals("prepareStatement") || n.equals("prepareCall")) {
					List<String> t = owner.translate((String) a[0]);
					Matcher q = Pattern.compile(CONNECT_BY.matcher((String) a[0]).matches() ? "\\?(\\d+)" : "^$").matcher(t.remove(0));
					StringBuffer b = new StringBuffer();
					List<Integer> order = new ArrayList<Integer>();
					while (q.find()) {
						order.add(Integer.valueOf(q.group(1)));
						q.appendReplacement(b, "?");
					}
					a[0] = q.appendTail(b).toString();
					OracleSql h = (OracleSql) Proxy.getInvocationHandler(wrap(m.getReturnType(), m.invoke(target, a), t));
					h.positions = new int[order.size() + 1];
					for (int i = 0; i < order.size(); i++)
						h.positions[order.get(i)] = i + 1;
					return h.proxy;
				}
				// nativeSQL gives back H2's rewritten SQL, first statement only, where Oracle's
				// driver returns Oracle SQL.
				if (n.equals("nativeSQL"))
					return owner.translate((String) a[0]).get(0);
				if (n.equals("close") && owner.side != null)
					owner.side.close();
			} else if (n.equals("getConnection")) {
				return owner.proxy;
			} else if (positions.length > 1 && n.startsWith("set") && m.getDeclaringClass() != Statement.class && a[0] instanceof Integer) {
				a[0] = positions[(Integer) a[0]];
			} else if (a != null && a.length > 0 && a[0] instanceof String && (n.startsWith("execute") || n.equals("addBatch"))) {
				List<String> t = owner.translate((String) a[0]);
				a[0] = t.remove(0);
				Object r = m.invoke(target, a);
				for (String s : t)
					if (n.equals("addBatch"))
						((Statement) target).addBatch(s);
					else
						owner.run(s);
				return r;
			} else if (after != null && n.startsWith("execute")) {
				Object r = m.invoke(target, a);
				for (String s : after)
					owner.run(s);
				return r;
			}
			return m.invoke(target, a);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private Object wrap(Class<?> type, Object statement, List<String> after) {
		OracleSql h = new OracleSql(statement, owner, after == null || after.isEmpty() ? null : after);
		return h.proxy = Proxy.newProxyInstance(OracleSql.class.getClassLoader(), new Class<?>[] { type }, h);
	}

	private void run(String sql) throws SQLException {
		Statement st = h2().createStatement();
		try {
			st.execute(sql);
		} finally {
			st.close();
		}
	}

	/** The statements H2 runs for one Oracle statement: the first one gets the parameters and gives the result. */
	List<String> translate(String sql) throws SQLException {
		List<String> out = statements(sql);
		if (owner.refresh && OBJECT_DDL.matcher(sql).matches())
			out.addAll(REFRESH);
		return out;
	}

	private List<String> statements(String sql) throws SQLException {
		List<String> out = new ArrayList<String>();
		Matcher m;
		if ((m = TRIGGER.matcher(sql)).matches()) {
			if (m.group(1) != null)
				out.add("DROP TRIGGER IF EXISTS " + m.group(2));
			out.add("CREATE TRIGGER " + m.group(2) + " BEFORE INSERT ON " + m.group(3) + " FOR EACH ROW CALL '"
					+ SequenceTrigger.class.getName() + "'");
			out.add("COMMENT ON TRIGGER " + m.group(2) + " IS 'select " + m.group(4) + ".nextval into :new." + m.group(5) + "'");
			String table = m.group(3), schema = table.contains(".") ? table.substring(0, table.indexOf('.')) : "\"" + h2().getSchema() + "\"";
			out.add("ALTER TABLE " + table + " ALTER COLUMN " + m.group(5) + " SET DEFAULT SYS.TRIGGER_NEXTVAL("
					+ literal(m.group(4).contains(".") ? m.group(4) : schema + "." + m.group(4)) + ")");
			out.add("ALTER TABLE " + table + " ALTER COLUMN " + m.group(5) + " SET DEFAULT ON NULL");
			return out;
		}
		// Only the single sequence-into-:new form above is accepted; any other trigger is refused,
		// whereas Oracle compiles any valid PL/SQL body.
		if (ANY_TRIGGER.matcher(sql).matches())
			throw new SQLException("ORA-24344: success with compilation error (trigger body not understood by the stand-in): " + sql, "42000", 24344);
		if ((m = DBLINK.matcher(sql)).matches()) {
			out.add("INSERT INTO SYS.DB_LINKS$ (OWNER, DB_LINK, USERNAME, PASSWORD, HOST) VALUES (" + (m.group(1) != null ? "'PUBLIC'" : "CURRENT_USER")
					+ ", " + literal(m.group(2).isEmpty() ? m.group(3).toUpperCase() : m.group(3)) + ", " + literal(name(m.group(4)))
					+ ", " + literal(m.group(6)) + ", " + literal(m.group(7)) + ")");
			out.add("COMMIT");
			return out;
		}
		List<String> literals = new ArrayList<String>();
		String s = mask(sql, literals);
		if ((m = SYNONYM.matcher(s)).matches()) {
			s = "CREATE " + (m.group(1) != null ? "OR REPLACE " : "") + "SYNONYM \"PUBLIC\"." + m.group(2) + " FOR "
					+ (m.group(3).contains(".") ? m.group(3) : "\"" + h2().getSchema() + "\"." + m.group(3));
		} else if ((m = DROP_SYNONYM.matcher(s)).matches()) {
			// Oracle keeps a public synonym whose table was dropped, H2 drops it with the table
			s = "DROP SYNONYM IF EXISTS \"PUBLIC\"." + m.group(1);
		} else if ((m = DDL.matcher(s)).lookingAt()) {
			s = physical(s, m, out);
		}
		if (s.contains("(+)"))
			s = outerJoins(s);
		if (s.contains("@"))
			s = links(s);
		if (CONNECT_BY.matcher(s).matches())
			s = ConnectBy.rewrite(s, h2());
		out.add(0, unmask(s, literals));
		return out;
	}

	private String physical(String s, Matcher ddl, List<String> out) throws SQLException {
		// A bitmap index becomes an ordinary H2 index, where Oracle builds a bitmap index.
		s = s.replaceFirst("(?i)^(\\s*create\\s+)bitmap\\s+", "$1");
		int end = top(s, "\\bAS\\s*\\(?\\s*SELECT\\b", 0);
		String head = end < 0 ? s : s.substring(0, end), tail = end < 0 ? "" : s.substring(end), tablespace = null;
		Matcher t = TABLESPACE.matcher(head);
		while (t.find()) {
			String ts = name(t.group(1));
			PreparedStatement ps = h2().prepareStatement("SELECT COUNT(*) FROM SYS.TABLESPACES$ WHERE TABLESPACE_NAME = ?");
			ps.setString(1, ts);
			ResultSet rs = ps.executeQuery();
			rs.next();
			boolean exists = rs.getInt(1) > 0;
			ps.close();
			if (!exists)
				throw new SQLException("ORA-00959: tablespace '" + ts + "' does not exist", "42000", 959);
			if (depth(head, t.start()) == 0)
				tablespace = ts;
		}
		// Tablespace, storage and other physical clauses are removed and take no effect; only a
		// table's top-level tablespace is recorded, in SYS.SEGMENTS$, unlike Oracle, which places
		// and sizes the segment by them.
		head = USING_INDEX.matcher(PHYSICAL.matcher(TABLESPACE.matcher(head).replaceAll(" ")).replaceAll(" ")).replaceAll(" ");
		List<String> adds = split(head.substring(ddl.end()), "\\bADD\\b");
		if (ddl.group(1).toLowerCase().startsWith("alter") && adds.size() > 2 && adds.get(0).isEmpty()) // ADD c1 t1 ADD c2 t2: Oracle's repeated clauses
			head = head.substring(0, ddl.end()) + " ADD (" + String.join(", ", adds.subList(1, adds.size())) + ")";
		if (ddl.group(1).toLowerCase().startsWith("create") && ddl.group(1).toLowerCase().endsWith("table")) {
			String table = ddl.group(2);
			int dot = table.indexOf('.');
			String owner = dot < 0 ? "CURRENT_SCHEMA" : literal(name(table.substring(0, dot))), segment = literal(name(table.substring(dot + 1)));
			out.add("DELETE FROM SYS.SEGMENTS$ WHERE OWNER = " + owner + " AND SEGMENT_NAME = " + segment);
			out.add("INSERT INTO SYS.SEGMENTS$ VALUES (" + owner + ", " + segment + ", " + (tablespace == null ? "NULL" : literal(tablespace)) + ")");
			out.add("COMMIT");
		}
		if (ddl.group(1).toLowerCase().startsWith("alter") && ddl.group(1).toLowerCase().endsWith("table")) { // H2 cannot copy a table that has synonyms: made anew around the change
			String table = ddl.group(2);
			int dot = table.indexOf('.');
			String schema = dot < 0 ? h2().getSchema() : name(table.substring(0, dot)), target = "\"" + schema + "\".\"" + name(table.substring(dot + 1)) + "\"";
			PreparedStatement ps = h2().prepareStatement("SELECT SYNONYM_SCHEMA, SYNONYM_NAME FROM INFORMATION_SCHEMA.SYNONYMS WHERE SYNONYM_FOR_SCHEMA = ? AND SYNONYM_FOR = ?");
			ps.setString(1, schema);
			ps.setString(2, name(table.substring(dot + 1)));
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				String synonym = "\"" + rs.getString(1) + "\".\"" + rs.getString(2) + "\"";
				run("DROP SYNONYM " + synonym);
				out.add("CREATE SYNONYM " + synonym + " FOR " + target);
			}
			ps.close();
		}
		return head + tail;
	}

	private String outerJoins(String s) throws SQLException {
		int from = top(s, "\\bFROM\\b", 0), where = top(s, "\\bWHERE\\b", from);
		if (from < 0 || where < 0)
			throw new SQLException("ORA-00933: SQL command not properly ended", "42000", 933);
		int end = top(s, "\\b(?:ORDER\\s+BY|GROUP\\s+BY|HAVING|UNION|MINUS|INTERSECT|START\\s+WITH|CONNECT\\s+BY|FOR\\s+UPDATE)\\b", where);
		if (end < 0)
			end = s.length();
		List<String> items = split(s.substring(from + 4, where), "\\,"), conditions = new ArrayList<String>(), rest = new ArrayList<String>();
		List<List<String>> on = new ArrayList<List<String>>();
		for (int i = 0; i < items.size(); i++)
			on.add(new ArrayList<String>());
		conjuncts(s.substring(where + 5, end), conditions);
		for (String c : conditions) {
			Matcher p = PLUS.matcher(c);
			int table = -1;
			while (p.find()) {
				int i = tableOf(p.group(1), items);
				if (table >= 0 && table != i)
					throw new SQLException("ORA-01468: a predicate may reference only one outer-joined table", "42000", 1468);
				table = i;
			}
			if (table < 0)
				rest.add(c);
			else
				on.get(table).add(c.replaceAll("\\s*\\(\\+\\)", ""));
		}
		StringBuilder b = new StringBuilder(s.substring(0, from + 4)).append(' ');
		String joiner = "";
		for (int i = 0; i < items.size(); i++)
			if (on.get(i).isEmpty()) {
				b.append(joiner).append(items.get(i));
				joiner = " CROSS JOIN ";
			}
		for (int i = 0; i < items.size(); i++)
			if (!on.get(i).isEmpty())
				b.append(" LEFT OUTER JOIN ").append(items.get(i)).append(" ON ").append(join(on.get(i)));
		if (!rest.isEmpty())
			b.append(" WHERE ").append(join(rest));
		return b.append(' ').append(s.substring(end)).toString();
	}

	private int tableOf(String column, List<String> items) throws SQLException {
		int dot = column.lastIndexOf('.'), found = -1;
		for (int i = 0; i < items.size(); i++) {
			String[] item = items.get(i).trim().split("\\s+");
			String table = item[0], alias = item[item.length - 1];
			boolean match;
			if (dot >= 0) {
				match = name(column.substring(0, dot)).equals(name(alias));
			} else {
				int tdot = table.indexOf('.');
				PreparedStatement ps = h2().prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = "
						+ (tdot < 0 ? "CURRENT_SCHEMA" : "?") + " AND TABLE_NAME = ? AND COLUMN_NAME = ?");
				int k = 1;
				if (tdot >= 0)
					ps.setString(k++, name(table.substring(0, tdot)));
				ps.setString(k++, name(table.substring(tdot + 1)));
				ps.setString(k, name(column));
				ResultSet rs = ps.executeQuery();
				rs.next();
				match = rs.getInt(1) > 0;
				ps.close();
			}
			if (match) {
				if (found >= 0)
					throw new SQLException("ORA-00918: column ambiguously defined: " + column, "42000", 918);
				found = i;
			}
		}
		if (found < 0)
			throw new SQLException("ORA-00904: \"" + column + "\": invalid identifier", "42000", 904);
		return found;
	}

	private String links(String s) throws SQLException {
		Matcher m = LINK.matcher(s);
		StringBuffer b = new StringBuffer();
		List<String> done = new ArrayList<String>();
		while (m.find()) {
			// Unlike Oracle, a name@link reference reads a local copy made afresh for each
			// statement, so rows written through name@link change only that copy, never the remote
			// object.
			String local = "\"DBLINK$" + m.group(3).toUpperCase() + "\".\"" + m.group(1).replace("\"", "").toUpperCase() + "\"";
			if (!done.contains(local))
				snapshot(m.group(1), m.group(3), local);
			done.add(local);
			m.appendReplacement(b, Matcher.quoteReplacement(local));
		}
		m.appendTail(b);
		return b.toString();
	}

	/**
	 * A name@link reference: the remote object read through an H2 linked table into a local table of schema DBLINK$<link>
	 * (indexed on each column, so that H2 joins it as Oracle would), afresh for each statement.
	 */
	private void snapshot(String object, String link, String local) throws SQLException {
		PreparedStatement ps = h2().prepareStatement("SELECT USERNAME, PASSWORD, HOST FROM SYS.DB_LINKS$ WHERE UPPER(DB_LINK) = UPPER(?)"
				+ " AND OWNER IN (CURRENT_USER, 'PUBLIC') ORDER BY CASE OWNER WHEN 'PUBLIC' THEN 1 ELSE 0 END");
		ps.setString(1, link);
		ResultSet rs = ps.executeQuery();
		if (!rs.next())
			throw new SQLException("ORA-02019: connection description for remote database not found: " + link, "08001", 2019);
		String remoteUser = rs.getString(1), remotePassword = rs.getString(2), service = rs.getString(3);
		ps.close();
		Matcher m = SERVICE.matcher(service);
		// A USING string that is not host:port/SID is taken as a SID on this connection's own host
		// and port, where Oracle resolves it as a TNS alias.
		String url = m.matches() ? "jdbc:oracle:thin:@" + m.group(1) + ":" + m.group(2) + ":" + m.group(3)
				: "jdbc:oracle:thin:@" + owner.host + ":" + owner.port + ":" + service;
		String linked = local.substring(0, local.length() - 1) + "@\"";
		if (owner.side == null)
			owner.side = DriverManager.getConnection(owner.h2Url, owner.user, owner.password);
		Statement st = owner.side.createStatement();
		try {
			st.execute("CREATE SCHEMA IF NOT EXISTS " + local.substring(0, local.indexOf('.')));
			st.execute("DROP TABLE IF EXISTS " + local);
			st.execute("CREATE LINKED TABLE " + linked + "('oracle.jdbc.driver.OracleDriver', " + literal(url) + ", " + literal(remoteUser)
					+ ", " + literal(remotePassword) + ", " + literal("(SELECT * FROM " + object + ")") + ") READONLY");
			st.execute("CREATE TABLE " + local + " AS SELECT * FROM " + linked);
			ResultSet cols = owner.side.getMetaData().getColumns(null, name(local.substring(0, local.indexOf('.'))), name(local.substring(local.indexOf('.') + 1)), null);
			List<String> indexes = new ArrayList<String>();
			while (cols.next())
				indexes.add("CREATE INDEX ON " + local + "(\"" + cols.getString("COLUMN_NAME") + "\")");
			for (String index : indexes)
				st.execute(index);
		} catch (SQLException e) {
			// Any failure while copying, a refused remote login included, is reported as
			// ORA-00942, where Oracle reports the actual connection or login error.
			throw new SQLException("ORA-00942: table or view does not exist: " + object + "@" + link, "42000", 942, e);
		} finally {
			try {
				st.execute("DROP TABLE IF EXISTS " + linked);
			} finally {
				st.close();
			}
		}
	}

	static String mask(String sql, List<String> literals) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c != '\'') {
				b.append(c);
				continue;
			}
			int j = i + 1;
			while (j < sql.length() && (sql.charAt(j) != '\'' || (j + 1 < sql.length() && sql.charAt(j + 1) == '\'' && j++ > 0)))
				j++;
			literals.add(sql.substring(i, Math.min(j + 1, sql.length())));
			b.append('\uE000').append(literals.size() - 1).append('\uE001');
			i = j;
		}
		return b.toString();
	}

	static String unmask(String s, List<String> literals) {
		Matcher m = Pattern.compile("\uE000(\\d+)\uE001").matcher(s);
		StringBuffer b = new StringBuffer();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(literals.get(Integer.parseInt(m.group(1)))));
		m.appendTail(b);
		return b.toString();
	}

	static int depth(String s, int end) {
		int d = 0;
		for (int i = 0; i < end; i++)
			d += s.charAt(i) == '(' ? 1 : s.charAt(i) == ')' ? -1 : 0;
		return d;
	}

	/** The first match of regex at parenthesis depth 0, from index from on; -1 if none. */
	static int top(String s, String regex, int from) {
		Matcher m = Pattern.compile("(?i)" + regex).matcher(s);
		for (int i = Math.max(from, 0); i <= s.length() && m.find(i); i = m.start() + 1)
			if (depth(s, m.start()) == depth(s, Math.max(from, 0)))
				return m.start();
		return -1;
	}

	/** Splits s at the matches of regex found at parenthesis depth 0. */
	static List<String> split(String s, String regex) {
		List<String> parts = new ArrayList<String>();
		int start = 0, i;
		while ((i = top(s.substring(start), regex, 0)) >= 0) {
			Matcher m = Pattern.compile("(?i)" + regex).matcher(s.substring(start + i));
			m.lookingAt();
			parts.add(s.substring(start, start + i).trim());
			start += i + m.end();
		}
		parts.add(s.substring(start).trim());
		return parts;
	}

	/** The AND-ed conditions of a WHERE clause, parenthesised AND groups opened. */
	static void conjuncts(String where, List<String> out) {
		for (String c : split(where, "(?<!\\bBETWEEN\\s{1,9}[^\\s()]{1,200}\\s{1,9})\\bAND\\b")) {
			if (c.startsWith("(") && c.endsWith(")") && top(c, "\\)", 1) == c.length() - 1 && top(c.substring(1, c.length() - 1), "\\bOR\\b", 0) < 0)
				conjuncts(c.substring(1, c.length() - 1), out);
			else
				out.add(c);
		}
	}

	static String join(List<String> conditions) {
		StringBuilder b = new StringBuilder();
		for (String c : conditions)
			b.append(b.length() == 0 ? "(" : " AND (").append(c).append(')');
		return b.toString();
	}

	static String name(String id) {
		return id.startsWith("\"") ? id.substring(1, id.length() - 1) : id.toUpperCase();
	}

	static String literal(String s) {
		return "'" + s.replace("'", "''") + "'";
	}
}
