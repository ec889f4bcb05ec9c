package lu.alvonor.metaload.dao.prepared_statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import lu.alvonor.metaload.dao.INomenclatureDao;
import lu.alvonor.metaload.dao.MetaloadDaoFactory;
import lu.alvonor.metaload.dao.NomenclatureDao;
import lu.alvonor.metaload.dao.TagsDao;
import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.MetaloadDaoService;
import lu.alvonor.metaload.dao.model.RelationStatus;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.vo.RelationDataR;

import org.apache.commons.lang.StringUtils;

/**
 * Batch prepared statement for saving the RELATION_STORAGE_TABLE (all the R-nodes and their relations)
 */
public class RelationStorageRBPSS extends GroupServiceBaseBPSS implements MetaloadDaoService {

	/**
	 * setMetaloadDaoFactory must run before the batch, because the nomenclature and tags DAOs used
	 * by setValues are only set there.
	 */
	private RelationDataR[] dataR;
	private String nomenclatureSourceName;
	private String nomenclatureTargetName;
	private NomenclatureDao nomenclatureDao;
	private TagsDao tagsDao;

	private IDAOContextProvider contextProvider;
	private RelationStatus relationStatus;

	/**
	 * Add Relation storage table to database
	 */
	public static final String INSERT_RELATION_STORAGE_TABLE = "INSERT INTO RELATION_STORAGE_TABLE(RLC_REL_OBJ_ID, "
			+ "RLC_SOURCE_CODE, RLC_TARGET_CODE,"
			+ "RLC_SOURCE_ID, RLC_TARGET_ID, RLC_START_VAL, RLC_END_VAL, RLC_RLT_TAG_ID)" +
			" VALUES(?,?,?,?,?,?,?,?)";


	/**
	 * Constructor with parameters
	 * 
	 * @param renodes R Nodes 
	 * @param relationId Relation id
	 * @param nomenclatureSourceName name of the source nomenclature
	 * @param nomenclatureTargetName name of the target nomenclature
	 * @param relationStatus status flagged when a tag is stored
	 * @param contextProvider provider of the cached entries
	 */
	public RelationStorageRBPSS(RelationDataR[] renodes, long relationId, String nomenclatureSourceName,
			String nomenclatureTargetName, RelationStatus relationStatus,
			IDAOContextProvider contextProvider) {
		setParentId(relationId);
		this.dataR = renodes;
		this.nomenclatureSourceName = nomenclatureSourceName;
		this.nomenclatureTargetName = nomenclatureTargetName;
		this.contextProvider = contextProvider;
		this.relationStatus = relationStatus;
	}

	@Override
	public int getBatchSize() {
		return dataR.length;
	}

	@Override
	public void setValues(PreparedStatement ps, int i) throws SQLException {
		ps.setLong(1, getParentId());
		ps.setString(2, dataR[i].getC1());
		ps.setString(3, dataR[i].getC2());

		// The source id is resolved from the C1 code in the source nomenclature as valid at B1.
		// The target uses C2, the target nomenclature and B2. A null result fails when it is
		// unboxed into setLong.
		Long rlcSourceId = this.getNomenclatureIncId(dataR[i].getC1(), this.nomenclatureSourceName, dataR[i].getB1().getTime(), contextProvider);
		ps.setLong(4, rlcSourceId);

		Long rlcTargetId = this.getNomenclatureIncId(dataR[i].getC2(), this.nomenclatureTargetName, dataR[i].getB2().getTime(),
				contextProvider);
		ps.setLong(5, rlcTargetId);
		ps.setDate(6, Utils.convertUtilToSqlDate(dataR[i].getB().getTime()));
		ps.setDate(7, Utils.convertUtilToSqlDate(dataR[i].getE().getTime()));

		// An empty or null tag binds NULL. Any tagged row marks the relation status as having
		// tags, and that flag is never cleared here.
		if(StringUtils.isNotEmpty(dataR[i].getT())) {
			//there is a tag value to match
			Long rlcRltTagId = getTagIdByTag(dataR[i].getT(), contextProvider);
			ps.setLong(8, rlcRltTagId);
			if(!this.relationStatus.hasTag()) {
				this.relationStatus.setHasTag(true);
			}
		} else {
			//there is no tag value to match
			ps.setNull(8, Types.NUMERIC);
		}
	}

	/**
	 * Get IncId of specific nomenclature
	 *
	 * @param inccd nomenclature code
	 * @param nomenclatureName nomenclature name
	 * @param bov validation date
	 * @param contextProvider to get the cached entries
	 * @return Inc_id
	 * @throws SQLException if the lookup fails
	 */
	private Long getNomenclatureIncId(String inccd, String nomenclatureName, Date bov,
			IDAOContextProvider contextProvider) throws SQLException {
		try {
			// setValues may only throw SQLException, so the loader exception is rewrapped. Its
			// message is kept but not its cause.
			return ((INomenclatureDao) this.nomenclatureDao).getIncId(inccd, ComextVirtualObjectKey.getInstanceForNO(nomenclatureName), bov, contextProvider);
		} catch (LoadMetaDataException e) {
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Get tag id by tag, from the cache first, then from the database
	 *
	 * @param tag tag code
	 * @return the tag id
	 */
	private Long getTagIdByTag(String tag, IDAOContextProvider contextProvider) throws SQLException {
		// contextProvider must be a LoaderCallContext. Only found ids are cached, and a tag
		// missing from both cache and database aborts the batch with SQLException.
		Long tagId = ((LoaderCallContext) contextProvider).getTagIdFromCache(tag);
		if (tagId == null) {
			tagId = tagsDao.getTagIdByTag(tag);
			if (tagId == null) {
				throw new SQLException("Tag " + tag + " should exist");
			}
			((LoaderCallContext) contextProvider).addTagIdToCache(tag, tagId);
		}
		return tagId;
	}

    @Override
    public void setMetaloadDaoFactory(MetaloadDaoFactory metaloadDaoFactory) {
		tagsDao = (TagsDao) metaloadDaoFactory.getDao(TagsDao.class);
		nomenclatureDao = (NomenclatureDao) metaloadDaoFactory.getDao(NomenclatureDao.class);
    }
}
