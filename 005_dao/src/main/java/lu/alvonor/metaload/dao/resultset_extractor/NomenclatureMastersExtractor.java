/*
 * Reads the code format, code length, padding rule and storage table of one nomenclature. The
 * nomenclature is looked up either by object id or by object name, and only the first row is used.
 * Format and padding codes are translated from database values via the model enums, then by
 * constant name into the XML enums of a NomenclatureMetaCodes bean. The bean and the storage table
 * name are returned together in a map keyed by Keys. When no row matches, the result is null
 * rather than an empty map, so callers must test for null.
 */
package lu.alvonor.metaload.dao.resultset_extractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.Keys;
import lu.alvonor.metaload.dao.model.NomCDFixedType;
import lu.alvonor.metaload.dao.model.NomCDFormatType;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.vo.DATATYPEtype;
import lu.alvonor.metaload.vo.NomenclatureMetaCodes;
import lu.alvonor.metaload.vo.PADDINGType;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class NomenclatureMastersExtractor implements ResultSetExtractor {

	public static final String SELECT_NOMENCLATURE_MASTERS_BY_OBJ_ID = 
			"SELECT NOM_CD_FORMAT,NOM_CD_LENGTH,NOM_CD_FIXED,NOM_STORAGE_TAB FROM NOMENCLATURE_MASTERS "
			+ "WHERE NOM_OBJ_ID = ?";
	
	/**
	 * The join keeps only OBJECT_LIBRARY entries of type NO with the given name.
	 */
	public static final String SELECT_NOMENCLATURE_MASTERS_BY_OBJ_NAME = 
			"SELECT NOM_CD_FORMAT,NOM_CD_LENGTH,NOM_CD_FIXED,NOM_STORAGE_TAB FROM NOMENCLATURE_MASTERS,"
			+ "OBJECT_LIBRARY WHERE NOM_OBJ_ID = OBJ_ID AND OBJ_NAME = ? AND OBJ_TYPE = 'NO'";
	
	@Override
	public HashMap<Keys, Object> extractData(ResultSet resultSet) throws SQLException, DataAccessException {
		
		NomenclatureMetaCodes nmc = null;
		HashMap<Keys, Object> map = null;
		
		if(resultSet.next()) {
			
			XmlOptions opts = new XmlOptions();
			opts.setCharacterEncoding("UTF-8");
			nmc = NomenclatureMetaCodes.Factory.newInstance(opts);

			String datatype = resultSet.getString("NOM_CD_FORMAT");
			
			if(StringUtils.isNotEmpty(datatype)) {
				NomCDFormatType nomCDFormatType;
				try {
					nomCDFormatType = NomCDFormatType.fromDbValue(datatype);
				} catch (LoadMetaDataException e) {
					throw new SQLException(e.getMessage());
				}
				nmc.setDATATYPE(DATATYPEtype.Enum.forString(nomCDFormatType.name()));
			}

			String cdfixedtype = resultSet.getString("NOM_CD_FIXED");
			if(StringUtils.isNotEmpty(cdfixedtype)) {
				NomCDFixedType nomCDFixedType;
				try {
					nomCDFixedType = NomCDFixedType.fromDbValue(cdfixedtype);
				} catch (LoadMetaDataException e) {
					throw new SQLException(e.getMessage());
				}
				nmc.setPADDING(PADDINGType.Enum.forString(nomCDFixedType.name()));

			}
			nmc.setSIZE(Utils.convertToBigInteger(resultSet.getString("NOM_CD_LENGTH")));
			
			// The map is created only once a row exists, which is why an empty result set returns
			// null.
			map = new HashMap<Keys, Object>();
			map.put(Keys.NOMENCLATURE_META_CODES, nmc);
			map.put(Keys.STORAGE_TABLE, resultSet.getString("NOM_STORAGE_TAB"));
		}
		
		return map;
	}
	
}
