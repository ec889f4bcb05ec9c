/*
 * Turns each row of SELECT_CDS_ATTRIBUTES into a FootnotesMetaDimension XML bean whose NAME is the
 * attribute code. The query returns only DIM-typed attributes of the object id bound to its single
 * placeholder. The list keeps row order and is empty when no row matches.
 */
package lu.alvonor.metaload.dao.resultset_extractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.vo.FootnotesMetaDimension;

import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class CdsAttributesExtractor implements ResultSetExtractor {

	public static final String SELECT_CDS_ATTRIBUTES = 
			    "SELECT CDS_AT_CODE FROM CDS_ATTRIBUTES WHERE CDS_AT_CDS_OBJ_ID = ? "
			+ "AND CDS_AT_TYPE='DIM'";

	@Override
	public List<FootnotesMetaDimension> extractData(ResultSet resultSet) throws SQLException, DataAccessException {

		List<FootnotesMetaDimension> fmds = new ArrayList<FootnotesMetaDimension>();
	
		while(resultSet.next()) {

			// Fresh options are built per row, so every bean is created with UTF-8 as its
			// character encoding.
			XmlOptions opts = new XmlOptions();
			opts.setCharacterEncoding("UTF-8");
			FootnotesMetaDimension fmd = FootnotesMetaDimension.Factory.newInstance(opts);
			
			fmd.setNAME(resultSet.getString("CDS_AT_CODE"));
			
			fmds.add(fmd);
		}
		
		return fmds;
	}

}
