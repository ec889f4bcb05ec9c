/*
 * Binds one RELATIONS_TAGS row per Tag, for either the insert or the update statement depending on
 * the update flag. The first four parameters line up in both statements, with the tag code fourth
 * (RLT_TAG in the insert, the WHERE key in the update). Only the insert gets a fifth parameter, a
 * newly drawn tag id.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import lu.alvonor.metaload.dao.utils.MdedtFacade;
import lu.alvonor.metaload.vo.Tag;

import org.apache.commons.lang.StringUtils;

/**
 * Batch prepared statement to save relations_tags
 */
public class RelationsTagsBPSS extends GroupServiceBaseBPSS {

	private Tag[] tags = null;
	/**
	 * Defaults to insert mode, which the single-argument constructor keeps.
	 */
	private boolean update = false;
	/**
	 * Add tag to Relations Tags
	 */

	public static final String INSERT_RELATIONS_TAGS = "INSERT INTO RELATIONS_TAGS(RLT_HAS_REVERSE,"
			+ "RLT_REVERSE_TAG,RLT_DESC,RLT_TAG,RLT_TAG_ID) VALUES(?,?,?,?,?)";

	public static final String UPDATE_RELATIONS_TAGS = "UPDATE RELATIONS_TAGS " +
			"SET RLT_HAS_REVERSE = ?,RLT_REVERSE_TAG = ?,RLT_DESC = ? " +
			"WHERE RLT_TAG = ?";

		public RelationsTagsBPSS(Tag[] tags) {
			this.tags = tags;
		}

		public RelationsTagsBPSS(Tag[] tags, boolean update) {
			this.update = update;
			this.tags = tags;
		}

		@Override
		public int getBatchSize() {
			return tags.length;
		}

		@Override
		public void setValues(PreparedStatement ps, int i) throws SQLException {
			// The reverse flag is YES for a non-empty reverse code and NO for a null or empty one,
			// while the reverse code itself is still bound as given.
			if(StringUtils.isNotEmpty(tags[i].getREVERSECODE())){
				ps.setString(1, MdtedtConstants.YES);
			} else {
				ps.setString(1, MdtedtConstants.NO);
			}
			ps.setString(2, tags[i].getREVERSECODE());
			ps.setString(3, tags[i].getStringValue());
			ps.setString(4, tags[i].getCODE());
			// In update mode, parameter 5 is left unbound, matching the four placeholders of
			// UPDATE_RELATIONS_TAGS.
			if (!update) {
				Long tagId = MdedtFacade.getId(this.getMetaDataEditorService());
				ps.setLong(5, tagId);
			}
		}

}
