/*
 * Lists database views as OracleView objects in one of two ways. One reads ALL_VIEWS and returns
 * owner and name, and the other reads a source the caller names and returns names only. Both sort
 * by view name, and each may filter by a substring bound as "%pattern%" against its upper-case
 * form.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.OracleViewDao;
import com.alvonor.mdtedt.domain.model.OracleView;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

public class OracleViewHibernateDao extends GenericHibernateDao<OracleView, Long> implements OracleViewDao {


    @SuppressWarnings("unchecked")
    public List<OracleView> findByOvName(String ovName) {

	List<OracleView> result = null;

	String sqlQuery = "SELECT OWNER,VIEW_NAME from ALL_VIEWS WHERE VIEW_NAME LIKE upper(?) ORDER BY VIEW_NAME";

	// Same binding as the two-argument overload: "emp" becomes "%emp%", matched in upper case.
	List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).setString(0, "%" + ovName + "%").list();

	result = new ArrayList<OracleView>(qResult.size());

	for(Object[] item : qResult) {
	    OracleView view = new OracleView();
	    // String.valueOf turns a null owner into the text "null" rather than a null field.
	    view.setOvOwner(String.valueOf(item[0]));
	    view.setOvName(MdtedtUtil.getString(item[1]));
	    result.add(view);
	}

	return result;
    }

    @SuppressWarnings("unchecked")
    public List<OracleView> findByOvName(String sourceName, String pattern) {

	List<OracleView> result = null;

	String sqlQuery = "SELECT VIEW_NAME from " + sourceName;

	// Filtering is skipped for null, empty or "*", so "*" lists every view in the source.
	boolean filterByPattern = pattern != null && StringUtils.isNotEmpty(pattern) && !pattern.equalsIgnoreCase("*");

	if(filterByPattern) {
	    sqlQuery += " WHERE VIEW_NAME LIKE upper(?)";
	}

	sqlQuery += " ORDER BY VIEW_NAME";

	// The parameter is bound only when the placeholder was appended, since the unfiltered query
	// has no parameter 0.
	Query query = getSession().createSQLQuery(sqlQuery);

	if(filterByPattern) {
	    query.setString(0, "%" + pattern + "%");
	}

	// The select has a single column, so each row comes back as a scalar, not an Object[].
	List<Object> qResult = query.list();

	result =  new ArrayList<OracleView>(qResult.size());

	for(Object item : qResult) {
	    OracleView view = new OracleView();
	    view.setOvName(MdtedtUtil.getString(item));
	    result.add(view);
	}

	return result;
    }

	@Override
	public List<OracleView> getAllViews() {

		List<OracleView> result = null;

		// On any exception this method returns null instead of a list, so callers must handle null
		// as well as an empty list.
		try{
			String sqlQuery = "SELECT OWNER, VIEW_NAME from ALL_VIEWS ORDER BY VIEW_NAME";

			List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).list();

			result = new ArrayList<OracleView>(qResult.size());

			for (Object[] item : qResult) {
				OracleView view = new OracleView();
				view.setOvOwner(String.valueOf(item[0]));
				view.setOvName(MdtedtUtil.getString(item[1]));
				result.add(view);
			}

			return result;

		}catch(Exception e){
			System.out.print(e.getStackTrace());
		}

		return null;
	}

}
