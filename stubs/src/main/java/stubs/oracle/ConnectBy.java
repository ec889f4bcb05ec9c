/*
 * Part of the Oracle stand-in (see OracleSql): rewrites Oracle's hierarchical queries (START WITH / CONNECT BY /
 * PRIOR / LEVEL), which H2 lacks, into recursive common table expressions with Oracle's order of work: the join
 * (predicates over two or more FROM items) first, then the hierarchy, then the other WHERE predicates.
 */
package stubs.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ConnectBy {
	private static final String NAME = "(?:\"[^\"]*\"|[A-Za-z_][\\w$#]*)";
	private static final Pattern REF = Pattern.compile("(?<![\\w$#.\"?])(PRIOR\\s+)?(" + NAME + ")(?:\\s*\\.\\s*(" + NAME + "))?(?![\\w$#\"])");
	private final Connection c;
	private final List<String> aliases = new ArrayList<String>();
	private final List<List<String>> columns = new ArrayList<List<String>>();
	private BitSet used;

	private ConnectBy(Connection c) {
		this.c = c;
	}

	/** s: a statement with its literals masked; each CONNECT BY query block becomes a WITH RECURSIVE query in its place. */
	static String rewrite(String s, Connection c) throws SQLException {
		StringBuilder numbered = new StringBuilder();
		int n = 0;
		for (int i = 0; i < s.length(); i++) {
			numbered.append(s.charAt(i));
			if (s.charAt(i) == '?' && (i + 1 == s.length() || !Character.isDigit(s.charAt(i + 1))))
				numbered.append(++n);
		}
		s = numbered.toString();
		Matcher m;
		int k = 0;
		while ((m = Pattern.compile("(?i)\\bCONNECT\\s+BY\\b").matcher(s)).find()) {
			int begin = m.start(), end, d = 0;
			while (begin > 0 && d >= 0)
				d += s.charAt(--begin) == ')' ? 1 : s.charAt(begin) == '(' ? -1 : 0;
			if (d < 0) {
				end = begin + 1;
				for (d = 1; d > 0; end++)
					d += s.charAt(end) == '(' ? 1 : s.charAt(end) == ')' ? -1 : 0;
				begin++;
				end--;
			} else
				end = s.length();
			s = s.substring(0, begin) + new ConnectBy(c).block(s.substring(begin, end), k++) + s.substring(end);
		}
		return s;
	}

	/** One query block: WITH RECURSIVE R (the join), H (the hierarchy) SELECT ... FROM H. */
	private String block(String b, int k) throws SQLException {
		int from = OracleSql.top(b, "\\bFROM\\b", 0), where = OracleSql.top(b, "\\bWHERE\\b", from);
		int start = OracleSql.top(b, "\\bSTART\\s+WITH\\b", from), connect = OracleSql.top(b, "\\bCONNECT\\s+BY\\b", from);
		int tail = OracleSql.top(b, "\\b(?:GROUP\\s+BY|ORDER\\s+BY|HAVING)\\b", Math.max(start, connect));
		tail = tail < 0 ? b.length() : tail;
		// Unlike Oracle, where a hierarchical query without START WITH takes every row as a root,
		// this refuses the query.
		if (start < 0)
			throw new SQLException("ORA-01788: CONNECT BY clause required in this query block (START WITH needed by the stand-in)", "42000", 1788);
		String r = "\"R" + k + "$\"", h = "\"H" + k + "$\"";
		String select = b.substring(b.toUpperCase().indexOf("SELECT") + 6, from).trim(), distinct = "";
		if (select.toUpperCase().startsWith("DISTINCT ")) {
			distinct = "DISTINCT ";
			select = select.substring(9);
		}
		List<String> items = OracleSql.split(b.substring(from + 4, where >= 0 ? where : Math.min(start, connect)), "\\,");
		StringBuilder rCols = new StringBuilder(), hCols = new StringBuilder("\"LEVEL$\"");
		for (String item : items) {
			String[] t = item.trim().split("\\s+");
			String[] q = qualified(t[0]);
			aliases.add(OracleSql.name(t.length > 1 ? t[t.length - 1] : q[1]));
			List<String> cols = columns(q[0], q[1]);
			columns.add(cols);
			for (String col : cols) {
				String cte = "\"" + aliases.get(aliases.size() - 1) + "$" + col + "\"";
				rCols.append(rCols.length() > 0 ? ", " : "").append(t.length > 1 ? t[t.length - 1] : t[0]).append(".\"").append(col)
						.append("\" AS ").append(cte);
				hCols.append(", ").append(cte);
			}
		}
		List<String> conditions = new ArrayList<String>(), join = new ArrayList<String>(), rest = new ArrayList<String>();
		if (where >= 0)
			OracleSql.conjuncts(b.substring(where + 5, Math.min(start, connect)), conditions);
		for (String cond : conditions) {
			used = new BitSet();
			String mapped = map(cond, h, h);
			if (used.cardinality() > 1)
				join.add(cond);
			else
				rest.add(mapped);
		}
		String startWith = b.substring(start, connect > start ? connect : tail).replaceFirst("(?i)^START\\s+WITH", "");
		// NOCYCLE is read and discarded: the recursion checks for no loops, while Oracle with
		// NOCYCLE stops at them and without it raises ORA-01436.
		String connectBy = b.substring(connect, start > connect ? start : tail).replaceFirst("(?i)^CONNECT\\s+BY(\\s+NOCYCLE)?", "");
		// Rows come out in no set order unless ORDER BY is given, whereas Oracle returns a
		// hierarchy depth-first, each row just before its children.
		String with = "WITH RECURSIVE " + r + " AS (SELECT " + rCols + " FROM " + String.join(", ", items)
				+ (join.isEmpty() ? "" : " WHERE " + OracleSql.join(join)) + "), " + h + " (" + hCols + ") AS (SELECT 1, " + r + ".* FROM " + r + " WHERE " + map(startWith, r, r) + " UNION ALL SELECT " + h
				+ ".\"LEVEL$\" + 1, " + r + ".* FROM " + h + " JOIN " + r + " ON " + map(connectBy, r, h) + ") ";
		StringBuilder sel = new StringBuilder();
		for (String item : OracleSql.split(select, "\\,")) {
			Matcher m = REF.matcher(item);
			// PRIOR in the select list or the remaining WHERE conditions maps to the row itself
			// here, as prior and current are both H, while Oracle gives the parent row's value.
			String mapped = map(item, h, h);
			sel.append(sel.length() > 0 ? ", " : "").append(mapped);
			if (m.matches() && m.group(1) == null && !mapped.equals(item))
				sel.append(" AS ").append(m.group(3) != null ? m.group(3) : m.group(2));
		}
		return with + "SELECT " + distinct + sel + " FROM " + h + (rest.isEmpty() ? "" : " WHERE " + OracleSql.join(rest)) + " "
				+ map(b.substring(tail), h, h);
	}

	/** Column references of expression e mapped to the CTE columns of current (PRIOR ones: of prior); subqueries left as they are. */
	private String map(String e, String current, String prior) {
		StringBuilder b = new StringBuilder();
		int last = 0;
		for (int i = 0; i < e.length(); i++) {
			if (e.charAt(i) != '(' || !e.substring(i + 1).trim().toUpperCase().startsWith("SELECT"))
				continue;
			int j = i + 1;
			for (int d = 1; d > 0; j++)
				d += e.charAt(j) == '(' ? 1 : e.charAt(j) == ')' ? -1 : 0;
			b.append(refs(e.substring(last, i), current, prior)).append(e, i, j);
			last = i = j;
		}
		return b.append(refs(e.substring(last), current, prior)).toString();
	}

	private String refs(String e, String current, String prior) {
		Matcher m = REF.matcher(e);
		StringBuffer b = new StringBuffer();
		while (m.find()) {
			String q = m.group(3) == null ? null : OracleSql.name(m.group(2)), col = OracleSql.name(m.group(3) == null ? m.group(2) : m.group(3));
			String rest = e.substring(m.end()).trim(), target = m.group(1) != null ? prior : current, to = null;
			boolean afterAs = e.substring(0, m.start()).matches("(?is).*\\bAS\\s*$");
			if (q == null && col.equals("LEVEL") && !afterAs)
				to = target + ".\"LEVEL$\"";
			for (int i = 0; to == null && !afterAs && !rest.startsWith("(") && i < aliases.size(); i++)
				if ((q == null || q.equals(aliases.get(i))) && columns.get(i).contains(col)) {
					to = target + ".\"" + aliases.get(i) + "$" + col + "\"";
					if (used != null)
						used.set(i);
				}
			m.appendReplacement(b, Matcher.quoteReplacement(to == null ? m.group() : to));
		}
		m.appendTail(b);
		return b.toString();
	}

	static String[] qualified(String name) {
		Matcher m = Pattern.compile("(" + NAME + ")(?:\\.(" + NAME + "))?").matcher(name);
		m.matches();
		return m.group(2) == null ? new String[] { null, OracleSql.name(m.group(1)) } : new String[] { OracleSql.name(m.group(1)), OracleSql.name(m.group(2)) };
	}

	private List<String> columns(String schema, String table) throws SQLException {
		PreparedStatement ps = c.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND TABLE_SCHEMA = "
				+ "COALESCE(?, (SELECT MIN(TABLE_SCHEMA) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ? AND TABLE_SCHEMA IN (CURRENT_SCHEMA, 'SYS')))"
				+ " ORDER BY ORDINAL_POSITION");
		ps.setString(1, table);
		ps.setString(2, schema);
		ps.setString(3, table);
		ResultSet rs = ps.executeQuery();
		List<String> cols = new ArrayList<String>();
		while (rs.next())
			cols.add(rs.getString(1));
		ps.close();
		if (cols.isEmpty())
			throw new SQLException("ORA-00942: table or view does not exist: " + table, "42000", 942);
		return cols;
	}
}
