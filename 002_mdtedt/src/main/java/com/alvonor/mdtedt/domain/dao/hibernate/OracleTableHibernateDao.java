/*
 * Lists tables from a source whose name the caller gives, returning OracleTable objects that hold
 * only the name and tablespace. A name substring can filter the list, and a separate method counts
 * the rows of a named table. The source, table name and filter are concatenated into the SQL text,
 * while the substring is bound as a parameter.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.OracleTableDao;
import com.alvonor.mdtedt.domain.model.OracleTable;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OracleTableHibernateDao extends GenericHibernateDao<OracleTable, Long> implements OracleTableDao {


    @SuppressWarnings("unchecked")
    public List<OracleTable> findByOtName(String sourceTable, String otName) {

	List<OracleTable> result = null;

	String sqlQuery = " SELECT TABLE_NAME,TABLESPACE_NAME from " + sourceTable +
			  " WHERE TABLE_NAME LIKE upper(?) ORDER BY TABLE_NAME";

	// An argument "sal" is bound as "%sal%". upper() applies to the pattern only, so names are
	// matched against its upper-case form.
	List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).setString(0, "%" + otName + "%").list();

	// Presized to the row count, so no rows gives an empty list rather than null.
	result = new ArrayList<OracleTable>(qResult.size());

	for (Object[] item : qResult) {
	    OracleTable table = new OracleTable();
	    table.setOtName(MdtedtUtil.getString(item[0]));
	    table.setOtTablespace(MdtedtUtil.getString(item[1]));
	    result.add(table);
	}

	return result;
    }

    @SuppressWarnings("unchecked")
    public List<OracleTable> getAllTables(String sourceTable){

	List<OracleTable> result = null;

	String sqlQuery = " SELECT TABLE_NAME,TABLESPACE_NAME from " + sourceTable +
			  " ORDER BY TABLE_NAME";


	List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).list();

	result = new ArrayList<OracleTable>(qResult.size());

	for (Object[] item : qResult) {
	    OracleTable table = new OracleTable();
	    table.setOtName(MdtedtUtil.getString(item[0]));
	    table.setOtTablespace(MdtedtUtil.getString(item[1]));
	    result.add(table);
	}

	return result;

    }
    public long getTableRowCount(String otName, String filter){

    	String sqlQuery = " SELECT COUNT(*) as count from " + otName;

    	// The filter is appended right after the table name, so it must bring its own leading
    	// space and keyword, as in " WHERE X = 1".
    	if(!StringUtils.isEmpty(filter)){
    		sqlQuery += filter;
    	}

    	Object result = getSession().createSQLQuery(sqlQuery).uniqueResult();

    	// The count is parsed from its string form into a long.
    	return Long.parseLong(MdtedtUtil.getString(result));
    }

}
