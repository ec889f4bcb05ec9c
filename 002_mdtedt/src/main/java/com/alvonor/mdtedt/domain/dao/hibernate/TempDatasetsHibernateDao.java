/*
 * Tests whether a ComextDatasets record's validity period overlaps the library objects that are
 * parents in the given dependencies. Parent ids are written into an IN list. A dataset with no end
 * date and one with an end date use different date conditions.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.TempDatasetsDao;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.util.List;

import org.hibernate.Query;

public class TempDatasetsHibernateDao extends GenericHibernateDao<ComextDatasets, Long> implements TempDatasetsDao {

    @SuppressWarnings("unchecked")
    public boolean overlapFound(List<ObjectDependencies> objDeps, ComextDatasets dataset, ObjectLibrary objectFound) {
	long[] objID = new long[objDeps.size()];

	for(int i = 0; i < objDeps.size(); i++) {

	    objID[i] = objDeps.get(i).getId().getObjDeptParentObjId();
	}

	String inSql = "(";

	for(int i = 0; i < objID.length; i++) {
	    inSql += objID[i] + ",";
	}

	// Trims the trailing comma, so ids 5 and 7 give "(5,7)". An empty list gives "(NULL)", which
	// matches no row, so the result is false.
	inSql = (objID.length > 0 ? inSql.substring(0,  inSql.length() - 1) : "(NULL") + ")";

	if(dataset.getObjRefDt() == null) {
	    // With no end date, any parent starting on or after the dataset's start counts as an
	    // overlap.
	    Query query = getSession().createSQLQuery("SELECT * FROM OBJECT_LIBRARY WHERE OBJ_ID IN " +
		    inSql + " AND OBJ_START_REF_DT >= ? ").addEntity(ObjectLibrary.class);

	    query.setTimestamp(0, dataset.getObjStartRefDt());


	    List<Object>result = query.list();

	    if(result.size() > 0) return true;
	    else return false;
	}
	else {
	    // Parameter 0 is bound to the dataset end and parameter 1 to its start. A parent matches
	    // when it starts before the dataset ends and ends after the dataset starts.
	    Query query = getSession().
	    createSQLQuery("SELECT * FROM OBJECT_LIBRARY WHERE OBJ_ID IN " +
				inSql + " AND NOT (OBJ_START_REF_DT >= ? " + " OR OBJ_REF_DT  <= ?)")
			.addEntity(ObjectLibrary.class);

	    query.setTimestamp(0, dataset.getObjRefDt());
	    query.setTimestamp(1, dataset.getObjStartRefDt());

	    List<Object>result = query.list();

	    // Two or more matches return true; exactly one match returns false after that row is cast
	    // to ObjectLibrary.
	    if(result.size() > 0) {
		if ( result.size() > 1) return true;
		else {
		    objectFound = (ObjectLibrary) result.get(0);
		    return false;
		}
	    }
	    else {
		return false;
	    }
	}
    }
}
