/*
 * Reads the type D texts of one object, whose id binds to the single placeholder of
 * SELECT_OBJECT_TEXTS. Each row becomes a ComextDescription holding the language in LNG and the
 * text as the element's own value. The list follows row order and is empty when no row matches.
 */
package lu.alvonor.metaload.dao.resultset_extractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.vo.ComextDescription;

import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ComextDescriptionExtractor implements ResultSetExtractor {

	public static final String SELECT_OBJECT_TEXTS = 
			    "SELECT OTX_LANGUAGE,OTX_TEXT FROM OBJECT_TEXTS WHERE OTX_OBJ_ID = ? "
			+ "AND OTX_TEXT_TYPE = 'D'";

	@Override
	public List<ComextDescription> extractData(ResultSet resultSet) throws SQLException, DataAccessException {

		List<ComextDescription> rmds = new ArrayList<ComextDescription>();
	
		while(resultSet.next()) {

			XmlOptions opts = new XmlOptions();
			opts.setCharacterEncoding("UTF-8");
			ComextDescription rmd = ComextDescription.Factory.newInstance(opts);
			
			rmd.setLNG(resultSet.getString("OTX_LANGUAGE"));
			// The text becomes the element's content rather than an attribute.
			rmd.setStringValue(resultSet.getString("OTX_TEXT"));
						
			rmds.add(rmd);
		}
		
		return rmds;
	}

}
