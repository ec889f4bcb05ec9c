/*
 * Builds one NomenclatureMetaAttribute XML bean per row of SELECT_NOMASSO_ATTRIBUTES for the
 * association id bound to its placeholder. Name, language and default value are copied as strings.
 * Datatype and temporality codes are first mapped from their database form through the model
 * enums' fromDbValue, then matched by constant name to the XML enums, so both enum sets need
 * identical constant names for a value to carry over. Any mapping failure aborts the whole
 * extraction with an SQLException.
 */
package lu.alvonor.metaload.dao.resultset_extractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.NATDatatypeType;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.ATTDATATYPEtype;
import lu.alvonor.metaload.vo.ATTRIBTYPEtype;
import lu.alvonor.metaload.vo.NomenclatureMetaAttribute;
import lu.alvonor.metaload.vo.TEMPORALITYtype;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class NomAssoAttributeExtractor implements ResultSetExtractor {
	
	public static final String SELECT_NOMASSO_ATTRIBUTES = 
			    "SELECT NAT_NAME, NAT_TYPE, NAT_LANGUAGE, NAT_DATATYPE, NAT_PRECISION,"
			+ " NAT_TEMPORALITY, NAT_SCALE, NAT_DEF_VALUE FROM NOMASSO_ATTRIBUTES WHERE NAT_NOMASSO_ID = ?";

	@Override
	public List<NomenclatureMetaAttribute> extractData(ResultSet resultSet) throws SQLException, DataAccessException {

		List<NomenclatureMetaAttribute> nmas = new ArrayList<NomenclatureMetaAttribute>();
	
		while(resultSet.next()) {

			XmlOptions opts = new XmlOptions();
			opts.setCharacterEncoding("UTF-8");
			NomenclatureMetaAttribute nma = NomenclatureMetaAttribute.Factory.newInstance(opts);
			
			nma.setNAME(resultSet.getString("NAT_NAME"));
			// NAT_TYPE skips any database mapping and goes straight to the XML enum lookup, so the
			// stored value must already be a valid XML enum string.
			nma.setTYPE(ATTRIBTYPEtype.Enum.forString(resultSet.getString("NAT_TYPE")));
			nma.setLNG(resultSet.getString("NAT_LANGUAGE"));
			
			String datatype = resultSet.getString("NAT_DATATYPE");
			
			// A null or empty datatype leaves DATATYPE unset instead of attempting a lookup;
			// temporality below follows the same rule.
			if(StringUtils.isNotEmpty(datatype)) {
				NATDatatypeType nDatatypeType;
				try {
					nDatatypeType = NATDatatypeType.fromDbValue(datatype);
				} catch (LoadMetaDataException e) {
					// The exception is rewrapped because extractData may only throw SQLException
					// or DataAccessException; only the message survives, not the cause.
					throw new SQLException(e.getMessage());
				}
				nma.setDATATYPE(ATTDATATYPEtype.Enum.forString(nDatatypeType.name()));
			}

			String temporality = resultSet.getString("NAT_TEMPORALITY");
			if(StringUtils.isNotEmpty(temporality)) {
				NomTemporalityType nomTemporalityType;
				try {
					nomTemporalityType = NomTemporalityType.fromDbValue(temporality);
				} catch (LoadMetaDataException e) {
					throw new SQLException(e.getMessage());
				}
				nma.setTEMPORALITY(TEMPORALITYtype.Enum.forString(nomTemporalityType.name()));
			}
			// Precision and scale are read as strings and converted to BigInteger by the shared
			// helper.
			nma.setPRECISION(Utils.convertToBigInteger(resultSet.getString("NAT_PRECISION")));
			nma.setSCALE(Utils.convertToBigInteger(resultSet.getString("NAT_SCALE")));
			nma.setDEFVALUE(resultSet.getString("NAT_DEF_VALUE"));
			
			nmas.add(nma);
		}
		
		return nmas;
	}
}
