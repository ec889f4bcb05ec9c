/*
 * Loads relation objects of type RL from parsed XML components into the database, and streams them
 * back out as components for extraction. On import, store finds the relation key from the
 * component's ancestors and keeps one RelationSpStatus per key in the loader call context. That
 * status gathers meta data, descriptions and from/to code pairs across several calls until the
 * ended element starts the writes: object library and relation rows, descriptions, clusters, link
 * rows in a per-relation storage table, successor/predecessor counters and nomenclature markers.
 * On export, hasNext and next move a RelationExportStatus through three stages (meta object,
 * descriptions, data codes), keeping result sets open between calls. Most write steps return early
 * in DLI mode, and several guard themselves with flags on the status so repeated calls run them
 * once.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.Relations;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.Cluster;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.Keys;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.model.NodeRelationSpFromAndTo;
import lu.alvonor.metaload.dao.model.NomTemporalityType;
import lu.alvonor.metaload.dao.model.RelTypeType;
import lu.alvonor.metaload.dao.model.RelationExportStatus;
import lu.alvonor.metaload.dao.model.RelationSpNode;
import lu.alvonor.metaload.dao.model.RelationSpNodeKey;
import lu.alvonor.metaload.dao.model.RelationSpStatus;
import lu.alvonor.metaload.dao.prepared_statement.RelationSpClustersBPP;
import lu.alvonor.metaload.dao.prepared_statement.RelationSpStorageBPP;
import lu.alvonor.metaload.dao.prepared_statement.RelationSpSuccPredBPSS;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.RLKeyProperties;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationDataS;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.RelationMetaDescriptions;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * The logger is the only field; all per-relation state comes from the call context passed into
 * each public method.
 */
public class RelationSpDao extends AbstractXXASMtedtBaseDao implements IRelationSpDao
{
	private static final Log log = LogFactory.getLog(RelationSpDao.class);
	

	/**
	 * Handles one component of a relation. The key comes from the nearest Relation ancestor, so
	 * the Relation, RelationMeta and RelationData components of one relation share one status. A
	 * status already flagged as completely loaded makes the call fail. A missing status means this
	 * is the first component seen for the key, and only then is the loading message logged. The
	 * component key string, compared ignoring case, picks the branch; any other type throws.
	 */
	public void store(Component component,
			IDAOContextProvider contextProvider) throws LoadMetaDataException 
	{		
		ComextVirtualObjectKey key = getAncestorName(component);
		RelationSpStatus relationSpStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (relationSpStatus != null && relationSpStatus.isObjectCompletlyLoaded())
			throw new LoadMetaDataException("Object "+key+" is already loaded");
		
		if (relationSpStatus == null)
			logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.RL.name(),"[OBJECT_NAME="+key+"]",contextProvider);
		
		debugComponentKey(component,log);
		// A complete Relation carries meta and data together, so it goes through the array-based
		// batchUpdate as a one-element array, which writes both in one pass.
		if (Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())) 
			{
				Relation relation = (Relation)component.getXmlObject();
				Relation[] relations = {relation};
				batchUpdate(relations,component.isEndedElement(),contextProvider);
			}  
		else if (RelationMeta.type.getFullJavaName().equalsIgnoreCase(component.getKey())) 
			{
				RelationMeta relationMeta = (RelationMeta)component.getXmlObject();
				// Creates the status on first sight and merges the descriptions of this chunk;
				// meta flags are computed only when this is the ended element.
				relationSpStatus = getRelationSpStatus(relationMeta,key, component.isEndedElement(), contextProvider);
				// Meta rows are written only once the whole RelationMeta has arrived, because its
				// descriptions may come split over several chunks.
				if (component.isEndedElement()) 
				{
					batchUpdateMeta(relationSpStatus, Utils.getGroupId(contextProvider), contextProvider);
					relationSpStatus.setMetaElementLoaded(true);
				}
	
			}  
		else if (RelationData.type.getFullJavaName().equalsIgnoreCase(component.getKey())) 
			{
				// This branch works on the status looked up at the top of the method, so the
				// RelationMeta of the same relation must have been stored earlier in this context.
				RelationData relationData = (RelationData)component.getXmlObject();
				// Non-empty S arrays are added to the status; the database is written only when
				// the ended chunk arrives.
				if (relationData != null && relationData.getSArray() != null && relationData.getSArray().length > 0) 
					batchUpdateRelationS(relationData.getSArray(),getName(key), relationSpStatus, component.isEndedElement());
				else
				{
					// An empty data element clears the relation's existing cluster and link rows;
					// both deletes are guarded by flags, so each runs at most once per status.
					deleteAllSprClusters(relationSpStatus);
					deleteAllSprStorageTable(relationSpStatus);
				}
				// The data-loaded flag follows the ended element, so partial chunks leave the
				// status open for more data.
				if (component.isEndedElement())
					relationSpStatus.setDataElementLoaded(true);
			}
		else 
			throw new LoadMetaDataException("component not managed "+component.getKey());
	}


	/**
	 * Handles full Relation components. Each one gets its status with meta treated as complete,
	 * then meta writes and data collection run back to back. The key is rebuilt from the NAME
	 * element, the same way getAncestorName builds it.
	 */
	private void batchUpdate(Relation[] relations,boolean isEndedElement,IDAOContextProvider contextProvider) 
		throws LoadMetaDataException 
	{
		for (int i = 0;i<relations.length;i++) 
		{
			Relation relation = relations[i];
			RelationSpStatus relationSpStatus = getRelationSpStatus(relation.getMETA(),ComextVirtualObjectKey.getInstanceForRL(relation.getNAME()), true, contextProvider);
			
			batchUpdateMeta(relationSpStatus, Utils.getGroupId(contextProvider), contextProvider);
			relationSpStatus.setMetaElementLoaded(true);
			
			// The data element's S array is passed straight through; when isEndedElement is true
			// the collected links are written at once.
			batchUpdateRelationS(relation.getDATA().getSArray(),relation.getNAME(), relationSpStatus,isEndedElement);
			relationSpStatus.setDataElementLoaded(true); 					
		}		
	}

	
	/**
	 * Writes the object library entry, the descriptions and the relation row, in that order. For a
	 * new relation the first step creates the object id and storage table name that the two later
	 * steps read from the status.
	 */
	@SuppressWarnings("unchecked")
	private void batchUpdateMeta(RelationSpStatus relationSpStatus,Long groupId,IDAOContextProvider contextProvider) 
		throws LoadMetaDataException {
		if (isMetaloadOperatingInDLIMode()) 
			return;
		batchUpdateObjectLibrary(relationSpStatus,groupId, contextProvider);
		batchUpdateObjectTexts((List<? extends ComextDescription>)relationSpStatus.getDescriptionList(),relationSpStatus);
		batchUpdateRelations(relationSpStatus);
	}


	/**
	 * Removes every cluster row of the relation object. The flag on the status turns any later
	 * call on the same status into a no-op.
	 */
	private void deleteAllSprClusters(RelationSpStatus relationSpStatus)
	{
		if (relationSpStatus.isAllSprClustersDelete()) return;
		String[] sql = {"DELETE FROM SPR_CLUSTERS " +
						 "WHERE SPCLU_REL_OBJ_ID = "+relationSpStatus.getObjectId()};		
		getJdbcTemplate().batchUpdate(sql);
		relationSpStatus.setAllSprClustersDelete(true);
	}
	
	
	/**
	 * Batch-inserts one row per cluster returned by getCluster; the statement setter receives the
	 * nomenclature id and relation object id that go into every row.
	 */
	private void insertIntoSprClusters(RelationSpStatus relationSpStatus,ArrayList<Cluster> clusters) 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
		RelationSpClustersBPP pss = new RelationSpClustersBPP(relationSpStatus.getRelSpNomenclatureId(),relationSpStatus.getObjectId(),clusters);
		getXXASJdbcTemplate().batchUpdate("INSERT INTO SPR_CLUSTERS " +
			  								"(SPCLU_ID,SPCLU_NOM_OBJ_ID,SPCLU_REL_OBJ_ID) " +
			  								"VALUES (?,?,?)", 
				  				pss);
	}
	
	
	/**
	 * Deletes the relation's rows from its storage table when that table exists among the user's
	 * tables. The deleted flag is set in either case, so a missing table is not checked again.
	 */
	private void deleteAllSprStorageTable(RelationSpStatus relationSpStatus) 
	{
		if (relationSpStatus.isAllSprStorageTableDeleted()) return;
		if (tableExistsInUserTable(relationSpStatus.getStorageTableName())) 
		{
			String[] sql = {"DELETE FROM " +relationSpStatus.getStorageTableName() +
					 		" WHERE SPRLK_REL_OBJ_ID = "+relationSpStatus.getObjectId()};		
			getJdbcTemplate().batchUpdate(sql);
		}
		relationSpStatus.setAllSprStorageTableDeleted(true);
	}
	
	
	/**
	 * Recomputes successor and predecessor data in the nomenclature storage table. All flags and
	 * counters of the relation's nomenclature are first reset to zero. Then each distinct node of
	 * the relation gets its own values, matched by INC_ID, through the batch setter.
	 */
	private void updateSuccessorAndPredecessor(RelationSpStatus relationSpStatus) 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
		String sql[] = new String[1];
		// When an existing relation has moved to another nomenclature, the rows of the previous
		// nomenclature are reset too, in that nomenclature's own storage table.
		if (relationSpStatus.isExist() && relationSpStatus.hasRelationNomenclatureChanged()) 
		{
			sql[0] = "UPDATE " + relationSpStatus.getPrevNomStorageTableName() + 
								 " SET INC_SPR_FLAG=0,INC_NUM_SUCC=0,INC_NUM_PRED=0 " +
							 	 "WHERE INC_NOM_OBJ_ID="+relationSpStatus.getPreviousRelNomenclatureId();
			getJdbcTemplate().batchUpdate(sql);
		}
		sql[0] = "UPDATE " + relationSpStatus.getNomStorageTableName() + 
							 " SET INC_SPR_FLAG=0,INC_NUM_SUCC=0,INC_NUM_PRED=0 " +
							 "WHERE INC_NOM_OBJ_ID="+relationSpStatus.getRelSpNomenclatureId();
		getJdbcTemplate().batchUpdate(sql);		
		RelationSpSuccPredBPSS pss = new RelationSpSuccPredBPSS(relationSpStatus.getDistinctNodes());
		// The table name is put in by replacing a placeholder in the text, because a JDBC bind
		// variable cannot name a table.
		getXXASJdbcTemplate().batchUpdate(("UPDATE NOMENCLATURE_STORAGE_TABLE " +
											"SET INC_SPR_FLAG=?,INC_NUM_SUCC=?,INC_NUM_PRED=? " +
											"WHERE INC_ID = ?").replace("NOMENCLATURE_STORAGE_TABLE",relationSpStatus.getNomStorageTableName()), pss);

	}
	
	
	/**
	 * Inserts one link row per from/to pair into the relation's own storage table. The twelve
	 * columns hold the link, relation, nomenclature and cluster ids plus the id, code, begin and
	 * end values of each end.
	 */
	private void insertIntoSprStorageTable(RelationSpStatus relationSpStatus) 
		throws LoadMetaDataException 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
		RelationSpStorageBPP pss = new RelationSpStorageBPP(relationSpStatus.getRelSpNomenclatureId(),relationSpStatus.getObjectId(),relationSpStatus.getNodeRelationSpFromAndTos());
		getXXASJdbcTemplate().batchUpdate(("INSERT INTO RELATION_SP_STORAGE_TABLE "+
											"(SPRLK_ID,SPRLK_REL_OBJ_ID,SPRLK_NOM_OBJ_ID,SPRLK_SPCLU_ID," +
											"SPRLK_FROM_INC_ID,SPRLK_FROM_INC_CD,SPRLK_FROM_INC_BEGIN_VAL,SPRLK_FROM_INC_END_VAL," +
											"SPRLK_TO_INC_ID,SPRLK_TO_INC_CD,SPRLK_TO_INC_BEGIN_VAL,SPRLK_TO_INC_END_VAL) " +
											"VALUES( ?,?,?,?,?,?,?,?,?,?,?,?)").replace("RELATION_SP_STORAGE_TABLE",relationSpStatus.getStorageTableName()), pss);		
	}


	/**
	 * Groups the from/to pairs into clusters and returns only the clusters created here. A pair
	 * takes the cluster of its from node, else that of its to node. When neither has one, a new
	 * cluster is attached to the from node and addPredecessorsAndSuccessorsToCluster is called on
	 * the pair before it joins. Iteration order matters, because a pair sees the clusters set
	 * while earlier pairs were handled.
	 */
	private ArrayList<Cluster> getCluster(RelationSpStatus relationSpStatus) 
		throws LoadMetaDataException 
	{
		ArrayList<Cluster> clusters = new ArrayList<Cluster>();
		Iterator iterator = relationSpStatus.getNodeRelationSpFromAndTos().iterator();
		while (iterator.hasNext()) 
		{
			NodeRelationSpFromAndTo nodeRelationSpFromAndTo = (NodeRelationSpFromAndTo)iterator.next();
			Cluster cluster = nodeRelationSpFromAndTo.getFrom().getCluster()!=null?nodeRelationSpFromAndTo.getFrom().getCluster():nodeRelationSpFromAndTo.getTo().getCluster();
			if (cluster == null) 
			{
				cluster = new Cluster();
				clusters.add(cluster);
				nodeRelationSpFromAndTo.getFrom().setCluster(cluster);
				nodeRelationSpFromAndTo.addPredecessorsAndSuccessorsToCluster();
			}
			cluster.addElement(nodeRelationSpFromAndTo);
		}
		return clusters;
	}


	/**
	 * Fills in a node's database id and end date from its nomenclature storage table, matched by
	 * code and begin date. A node with no matching row fails the whole load with the code, date
	 * and table in the message.
	 */
	private void setNodeIncCdIdAndEndDate(RelationSpNode relationSpNode,RelationSpStatus relationSpStatus) 
		throws LoadMetaDataException 
	{
		String incCd = relationSpNode.getNodeRelationSpKey().getIncCode();
		String nomenclatureStorageTable = relationSpStatus.getNomStorageTableName();
		java.sql.Date beginDate = Utils.convertUtilToSqlDate(relationSpNode.getNodeRelationSpKey().getIncBeginDate());
		HashMap<Keys, Object> maps = getIncCdAndEndDate(incCd,beginDate,nomenclatureStorageTable);
		if (maps == null || maps.isEmpty()) 
			throw new LoadMetaDataException("nomenclature code <"+incCd+"> begining <"+beginDate+"> should exist in "+nomenclatureStorageTable);		
		Long incCdId = (Long)maps.get(Keys.INC_CD_ID);
		Date endDate = (Date)maps.get(Keys.END_DATE);
		relationSpNode.getNodeRelationSpKey().setIncCdId(incCdId);
		relationSpNode.setEndDate(endDate);
	}


	/**
	 * Returns a map holding INC_ID and INC_END_VAL of the row with this code and begin date, or
	 * null when no row matches; if several rows match, only the first one read is used.
	 */
	private HashMap<Keys, Object> getIncCdAndEndDate(String incCd,
			java.sql.Date beginDate, String nomenclatureStorageTable) 
	{
		return (HashMap<Keys, Object>)getJdbcTemplate().query("SELECT INC_ID, INC_END_VAL "+
																 "FROM " + nomenclatureStorageTable +
																 " WHERE INC_CD = ? AND INC_BEGIN_VAL = ?",
															 new Object[] { incCd, beginDate }, 
															 new ResultSetExtractor(){
															 	public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
															 		if (resultSet.next()) {
									    								HashMap<Keys, Object> maps = new HashMap<Keys, Object>();
									    								maps.put(Keys.INC_CD_ID, resultSet.getLong(1));
									    								maps.put(Keys.END_DATE, resultSet.getDate(2));
									    								return maps;
															 		} else 
															 			return null;
															 }
															 });		
	}


	/**
	 * Collects the S entries of one data chunk into the status. Nodes are deduplicated through the
	 * status's distinct-node table, keyed by begin date and code. That table is created on the
	 * first chunk and kept for later ones, and each node not yet in it costs one nomenclature
	 * lookup. The pair list also lives on the status, so several chunks build one graph, written
	 * when the ended chunk arrives.
	 */
	private void batchUpdateRelationS(RelationDataS[] codes, String relationName,RelationSpStatus relationSpStatus, boolean isEndedElement) throws LoadMetaDataException 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
			
		Hashtable<RelationSpNodeKey, RelationSpNode> nodeKeys = relationSpStatus.getDistinctNodes();
		if (nodeKeys == null) 
		{
			nodeKeys = new Hashtable<RelationSpNodeKey, RelationSpNode>();
			relationSpStatus.setDistinctNodes(nodeKeys);
		}
		
		for (int i = 0;i<codes.length;i++)
		{
			RelationDataS rel = codes[i];
	
			// The from and to nodes are built from the B1/C1 and B2/C2 values. The pair is created
			// before deduplication and is pointed at the stored nodes below when they are already
			// known.
			RelationSpNode from = new RelationSpNode(new RelationSpNodeKey(rel.getB1().getTime(),rel.getC1()));
			RelationSpNode to = new RelationSpNode(new RelationSpNodeKey(rel.getB2().getTime(),rel.getC2()));
			
			NodeRelationSpFromAndTo nodeRelationSpFromAndTo = new NodeRelationSpFromAndTo(from,to); 
			
			
			// Reusing the stored node keeps one object per key. For example, two S entries with
			// the same B1 and C1 share one from node, which then holds both successors.
			if (nodeKeys.containsKey(from.getNodeRelationSpKey())) 
			{
				from = (RelationSpNode)nodeKeys.get(from.getNodeRelationSpKey());
				nodeRelationSpFromAndTo.setFrom(from);
			}
			else
			{
				setNodeIncCdIdAndEndDate(from,relationSpStatus);
				nodeKeys.put(from.getNodeRelationSpKey(), from);
			}
			if (nodeKeys.containsKey(to.getNodeRelationSpKey())) 
			{
				to = (RelationSpNode)nodeKeys.get(to.getNodeRelationSpKey());
				nodeRelationSpFromAndTo.setTo(to);
			}
			else
			{
				setNodeIncCdIdAndEndDate(to,relationSpStatus);
				nodeKeys.put(to.getNodeRelationSpKey(), to);
			}
			
			// The successor is added to the stored from node, after both ends have been replaced
			// by their stored instances.
			from.addSuccessor(to);
			
			// A pair already in the list is skipped; which pairs count as equal is decided by
			// NodeRelationSpFromAndTo's equality.
			if (!relationSpStatus.getNodeRelationSpFromAndTos().contains(nodeRelationSpFromAndTo)) 
				relationSpStatus.getNodeRelationSpFromAndTos().add(nodeRelationSpFromAndTo);
		}
		
		if (isEndedElement)
			batchUpdate(relationSpStatus);
	}

	
	
	
	

	/**
	 * Rewrites the stored graph of one relation in full. Old links and clusters are removed and
	 * new ones inserted, then nomenclature counters and markers are updated.
	 */
	private void batchUpdate(RelationSpStatus relationSpStatus) 
		throws LoadMetaDataException 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
		ArrayList<Cluster> clusters = getCluster(relationSpStatus);
		//efface tous les anciens clusters et liens de l'objet avant de les reinserer
		deleteAllSprStorageTable(relationSpStatus);
		// Link rows carry a cluster id column, so they are deleted before the clusters.
		deleteAllSprClusters(relationSpStatus);
		// Clusters are inserted before the link rows that refer to them by cluster id.
		insertIntoSprClusters(relationSpStatus,clusters);
		insertIntoSprStorageTable(relationSpStatus);
		
		// Counters and nomenclature markers come last, after the links they are computed from are
		// stored.
		updateSuccessorAndPredecessor(relationSpStatus);
		updateNomenclatureMasters(relationSpStatus);		
	}

	/**
	 * Marks the current nomenclature with 'Y' together with this relation's object id and storage
	 * table. When an existing relation has changed nomenclature, the previous one is first set
	 * back to 'N' with both values cleared.
	 */
	private void updateNomenclatureMasters(RelationSpStatus relationSpStatus) throws LoadMetaDataException
	{	
		if (relationSpStatus.isExist() && relationSpStatus.hasRelationNomenclatureChanged()) {
			updateNomenclature(relationSpStatus.getPreviousRelNomenclatureId(), null, null, Character.valueOf('N'));
		}
		updateNomenclature(relationSpStatus.getRelSpNomenclatureId(), relationSpStatus.getObjectId(), relationSpStatus.getStorageTableName(), Character.valueOf('Y'));	
	}
	
	
	/**
	 * Writes the relation row once per status. A new relation, or an existing one whose meta and
	 * relation attributes both changed, gets a full update, with the nomenclature external id as
	 * both source and target. Otherwise only the last update date of its object library entry is
	 * refreshed.
	 */
	private void batchUpdateRelations(RelationSpStatus relationSpStatus) 
		throws LoadMetaDataException 
	{
		if (isMetaloadOperatingInDLIMode() || relationSpStatus.isRelationsUpdated())
			return;
		if (relationSpStatus.isExist())
		{	
			if (relationSpStatus.hasMetaChanged() && relationSpStatus.hasRelationsChanged()) 
			{
				updateRelations(relationSpStatus.getObjectId(),
						relationSpStatus.getNomExternalId(),
						relationSpStatus.getNomExternalId(),
						relationSpStatus.getStorageTableName(),
						relationSpStatus.getRelType(),
						relationSpStatus.getCardinality(),
						relationSpStatus.getTemporality(), 
						relationSpStatus.getLastUpdateDt());
			}
			else
			{
				//one must at least update the last_update_date field
				Relations relations = getRelations(relationSpStatus.getObjectId());
				relations.getObjectLibrary().setObjLastUpdDt(relationSpStatus.getLastUpdateDt());
				updateLastUpdateDate(relations);
			}
		}
		else
			updateRelations(relationSpStatus.getObjectId(),
					relationSpStatus.getNomExternalId(),
					relationSpStatus.getNomExternalId(),
					relationSpStatus.getStorageTableName(),
					relationSpStatus.getRelType(),
					relationSpStatus.getCardinality(),
					relationSpStatus.getTemporality(),
					relationSpStatus.getLastUpdateDt());
		relationSpStatus.setRelationsUpdated(true);	
	}


	/**
	 * Returns the status for a relation key, creating it on the first call. Creation notifies
	 * context listeners, registers the status in the context and takes the last update timestamp
	 * from the database. It also resolves the nomenclature named in NOMNAME1 to its external id,
	 * internal id and storage table. Later calls only add descriptions, compute meta flags when
	 * isMetaLoaded is true, and run the pending permission checks once.
	 */
	private RelationSpStatus getRelationSpStatus(RelationMeta meta,
			ComextVirtualObjectKey key, boolean isMetaLoaded, IDAOContextProvider contextProvider) 
		throws LoadMetaDataException 
	{
		String name = getName(key);
		RelationSpStatus relationSpStatus = getObjKeyAndObjStatus(contextProvider).get(key);

		
		if (relationSpStatus == null)	
		{
			contextHasBeenChanged(contextProvider,
									key, 
									IDAOContextChangeListener.CASE.NODE_LOADING_STARTED);
			relationSpStatus = new RelationSpStatus();
			getObjKeyAndObjStatus(contextProvider).put(key, relationSpStatus);
			relationSpStatus.setName(name);
			relationSpStatus.setKey(key);
			//the lastupdate date must be set here and not in setRelationMetaStatus
			relationSpStatus.setLastUpdateDt(getDatabaseCurrentTimestamp());
			relationSpStatus.setNomenclatureName(meta.getNOMNAME1());
			relationSpStatus.setBOV(meta.getBOV().getTime());
			relationSpStatus.setEOV(meta.getEOV().getTime());
			// TYPE and TEMPORALITY are mapped through their enums by name, so a value with no
			// matching constant makes valueOf throw IllegalArgumentException.
			relationSpStatus.setRelType(RelTypeType.valueOf(meta.getTYPE().toString()).getValue());
			relationSpStatus.setCardinality(meta.getCARDINALITY().toString());
			relationSpStatus.setTemporality(NomTemporalityType.valueOf(meta.getTEMPORALITY().toString()).getValue());
			relationSpStatus.setNomExternalId(MetaloadFacade.getNomenclatureExternalId(getBeanFactory(),ComextVirtualObjectKey.getInstanceForNO(relationSpStatus.getNomenclatureName()),contextProvider));
			relationSpStatus.setRelSpNomenclatureId(MetaloadFacade.getNomenclatureId(getBeanFactory(),ComextVirtualObjectKey.getInstanceForNO(relationSpStatus.getNomenclatureName()),contextProvider));
			relationSpStatus.setNomStorageTableName(MetaloadFacade.getNomenclatureStorageTableName(getBeanFactory(),ComextVirtualObjectKey.getInstanceForNO(relationSpStatus.getNomenclatureName()),contextProvider));
			//identification
			ObjectLibrary objectLibrary = getObjectLibrary(name, "RL");	
			// An object library entry of type RL with this name means the relation already exists;
			// its ids are taken over and its BOV/EOV compared with the stored reference dates.
			if (objectLibrary!=null) 
			{
				relationSpStatus.setExist(true);				
				relationSpStatus.setObjectId(objectLibrary.getObjId());
				relationSpStatus.setExternalId(objectLibrary.getObjExtId());
				setRelationObjStatus(meta,relationSpStatus,objectLibrary.getObjRefDt(),objectLibrary.getObjStartRefDt());
			}
			else
			{
				// For a new relation, create permission is checked at once. Read permission on the
				// nomenclature is skipped when that nomenclature is itself new and was parsed
				// earlier in this context.
				checkCreatePermission(name, "RL", contextProvider);
				if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(),ComextVirtualObjectKey.getInstanceForNO(meta.getNOMNAME1()),NomenclatureDao.class,contextProvider))
					doCheckPermission(relationSpStatus, contextProvider);
				relationSpStatus.setPermissionChecked(true);
			}
		}

		// Descriptions are appended on every call, so a RelationMeta delivered in several chunks
		// builds up its full list here.
		if (meta.getDESCRIPTIONS() != null && meta.getDESCRIPTIONS().getDESCRIPTIONList() != null) 
			relationSpStatus.getDescriptionList().addAll(meta.getDESCRIPTIONS().getDESCRIPTIONList());
		
		// The nomenclature and description comparisons run only once the meta is complete, since
		// the description comparison needs the full list.
		if (isMetaLoaded) 
			setRelationMetaStatus(relationSpStatus,contextProvider); 
		
		// For an existing relation, permissions are checked on the first call that reaches this
		// point. Alter permission is checked only if hasMetaChanged is true at that moment; write
		// permission and read permission on the nomenclature follow.
		if (!relationSpStatus.isPermissionChecked()) 
		{
			if (relationSpStatus.hasMetaChanged())
				checkAlterPermission(relationSpStatus.getExternalId(),relationSpStatus.getName(),"RL", contextProvider);
			
			checkWritePermission(relationSpStatus.getExternalId(),relationSpStatus.getName(),"RL", contextProvider);
			doCheckPermission(relationSpStatus, contextProvider);
			relationSpStatus.setPermissionChecked(true);
		}

		return relationSpStatus;	
	}


	/**
	 * Checks read permission on the relation's nomenclature, which is both its source and its
	 * target.
	 */
	private void doCheckPermission(RelationSpStatus relationSpStatus, IDAOContextProvider contextProvider) 
		throws LoadMetaDataException 
	{
		checkReadPermissionOnRelationSourceAndTarget(relationSpStatus.getNomExternalId(), relationSpStatus.getNomenclatureName(), contextProvider);
	}


	/**
	 * The statuses live in the relation part of the loader context, so they last across store
	 * calls of one load and are what rollback walks; the cast requires a LoaderCallContext.
	 */
	private Hashtable<ComextVirtualObjectKey, RelationSpStatus> getObjKeyAndObjStatus(IDAOContextProvider contextProvider)
	{
		LoaderCallContext callContext = (LoaderCallContext)contextProvider;
		return callContext.getRelationSpCallContext().getImportStatus();
	}


	/**
	 * Computes the change flags of an existing relation against its stored relation row and
	 * descriptions; for a new relation both steps return without effect.
	 */
	@SuppressWarnings("unchecked")
	private RelationSpStatus setRelationMetaStatus(
			RelationSpStatus relationSpStatus,IDAOContextProvider contextProvider) throws LoadMetaDataException {

		setRelationNomenclatureStatus(relationSpStatus,contextProvider);
		setRelationDescriptionStatus(relationSpStatus);
		return relationSpStatus;
	}
	
	
	/**
	 * Compares the collected descriptions with those stored for the object and keeps the result on
	 * the status.
	 */
	private void setRelationDescriptionStatus(RelationSpStatus relationSpStatus) 
	{
		if (!relationSpStatus.isExist())
			return;
			
		List<ComextDescription> list = getComextDescriptions(relationSpStatus.getObjectId());
		boolean hasMetaDescriptionsChanged = Utils.hasMetaDescriptionsChanged(relationSpStatus.getDescriptionList(), list);			
		relationSpStatus.setRelationMetaDescriptionsChanged(hasMetaDescriptionsChanged);
		
		if (relationSpStatus.hasMetaChanged()) 
			log.debug("RelationMeta has changed");
	}


	/**
	 * For an existing relation, sets the storage table name and compares type, source
	 * nomenclature, temporality and cardinality with the stored relation row. Outside DLI mode the
	 * name comes from createSpRelationStorageTable, sized by the nomenclature code length. In DLI
	 * mode it is the stored REL_IMP_STRUCTURE value.
	 */
	private void setRelationNomenclatureStatus(
			RelationSpStatus relationSpStatus,IDAOContextProvider contextProvider) 
		throws LoadMetaDataException 
	{
		if (!relationSpStatus.isExist())
			return;
		
		Relations relations = getRelations(relationSpStatus.getObjectId());
		
		if (relations == null) 
			throw new LoadMetaDataException("Relation id="+relationSpStatus.getObjectId()+" should exist");
			
		if (!isMetaloadOperatingInDLIMode()) 
		{
			String storageTableName = 
					createSpRelationStorageTable(relationSpStatus.getExternalId(),getNomenclatureCdLength(relationSpStatus.getNomenclatureName()).shortValue(),!isPostponePublicSynonymCreation(contextProvider));
			relationSpStatus.setStorageTableName(storageTableName);
		}
		else
			relationSpStatus.setStorageTableName(relations.getRelImpStructure());
		
		boolean relationTypeChanged = !StringUtils.equalsIgnoreCase(relationSpStatus.getRelType(),relations.getRelType());
		relationSpStatus.setRelationTypeChanged(relationTypeChanged);
		
		boolean relationNomenclature1Changed = !StringUtils.equalsIgnoreCase(relationSpStatus.getNomExternalId(),relations.getRelExtIdSource());
		relationSpStatus.setPreviousNomExternalId(relations.getRelExtIdSource());
		relationSpStatus.setRelationNomenclatureChanged(relationNomenclature1Changed);
		
		// Temporality is compared exactly, while type, source nomenclature and cardinality are
		// compared ignoring case.
		boolean temporalityHasChanged = !StringUtils.equals(relationSpStatus.getTemporality(),relations.getRelTemporality());
		relationSpStatus.setTemporalityHasChanged(temporalityHasChanged);
		
		boolean relationCardinalityChanged = !StringUtils.equalsIgnoreCase(relationSpStatus.getCardinality(),relations.getRelCardinality());
		relationSpStatus.setRelationCardinalityChanged(relationCardinalityChanged);
	}


	/**
	 * Flags the relation object as changed when the meta's BOV/EOV differ from the stored
	 * reference dates.
	 */
	private void setRelationObjStatus(RelationMeta meta, RelationSpStatus relationSpStatus,java.util.Date refDate,java.util.Date startRefDate)
		throws LoadMetaDataException 
	{
		boolean hasBOVEOVChanged = Utils.hasBOVEOVChanged(meta, refDate, startRefDate);
		relationSpStatus.setRelationObjectChanged(hasBOVEOVChanged);
		
		if (relationSpStatus.hasMetaChanged()) 
			log.debug("RelationMeta has changed");
	}


	private void checkReadPermissionOnRelationSourceAndTarget(
			String relExtIdSourceAndTarget,String name, IDAOContextProvider contextProvider)
			throws LoadMetaDataException 
	{
		checkReadPermission(relExtIdSourceAndTarget, name, "NO",contextProvider);
	}


	/**
	 * A new relation always gets its descriptions written; an existing one only when both the
	 * overall meta flag and the description flag are set.
	 */
	private void batchUpdateObjectTexts(
			List<? extends ComextDescription> descriptions,
			RelationSpStatus relationSpStatus) throws LoadMetaDataException 
	{
		if (isMetaloadOperatingInDLIMode())
			return;
			
		if (relationSpStatus.isExist())
		{
			if (relationSpStatus.hasMetaChanged())
				if(relationSpStatus.hasRelationMetaDescriptionsChanged())
					addOrUpdateObjectText(relationSpStatus.getObjectId(), descriptions,relationSpStatus);
		}
		else
			addOrUpdateObjectText(relationSpStatus.getObjectId(), descriptions,relationSpStatus);		
	}


	
	
	/**
	 * Follows the first partly filled parent of each component upward until it reaches a Relation,
	 * whose NAME gives the RL key. Components built by next carry such a parent from
	 * setPartlyFilledParents.
	 */
	protected ComextVirtualObjectKey getAncestorName(
			Component component) 
	{
		if (Relation.type.getFullJavaName().equalsIgnoreCase(component.getKey())) 
		{
			Relation relation = (Relation)component.getXmlObject();
			return ComextVirtualObjectKey.getInstanceForRL(relation.getNAME());
		}
		else
			return getAncestorName(component.getPartlyFilledParents().iterator().next());
	}

	

	/**
	 * Creates or updates the object library entry once per status. A new relation gets its rows
	 * from addRelation, then its ids are read back and its storage table is created. An existing
	 * one is updated only when BOV/EOV changed. Both calls take EOV before BOV.
	 */
	private void batchUpdateObjectLibrary(RelationSpStatus relationSpStatus, Long groupId,IDAOContextProvider contextProvider) throws LoadMetaDataException
	{	
		if (isMetaloadOperatingInDLIMode())
			return;
		
		if (relationSpStatus.isObjectAddOrUpdated())
			return;
			
		if (!relationSpStatus.isExist())
		{
			Relations relations = addRelation(relationSpStatus.getName(), 
											  "RL",
											  relationSpStatus.getEOV(),
											  relationSpStatus.getBOV(),
											  groupId,
											  relationSpStatus.getLastUpdateDt());
			relationSpStatus.setObjectId(relations.getRelObjId());
			relationSpStatus.setExternalId(relations.getObjectLibrary().getObjExtId());
			String storageTableName = 
				createSpRelationStorageTable(relationSpStatus.getExternalId(),getNomenclatureCdLength(relationSpStatus.getNomenclatureName()).shortValue(),!isPostponePublicSynonymCreation(contextProvider));
			relationSpStatus.setStorageTableName(storageTableName);
		}
		else
		{
			if (relationSpStatus.hasRelationObjectChanged())
				updateRelation(relationSpStatus.getObjectId(), relationSpStatus.getEOV(), relationSpStatus.getBOV(),relationSpStatus.getLastUpdateDt());
		}
		relationSpStatus.setObjectAddOrUpdated(true);	
	}


	
	/**
	 * Returns null when the key has not been parsed in this context.
	 */
	public RelationSpStatus findStatusByKey(ComextVirtualObjectKey key, IDAOContextProvider contextProvider)
	{
		return getObjKeyAndObjStatus(contextProvider).get(key);
	}
	
	
	/**
	 * True only for a relation parsed in this context that did not exist in the database before.
	 */
	public boolean isObjectNewAndParsedBefore(ComextVirtualObjectKey key,IDAOContextProvider contextProvider) {
		RelationSpStatus objStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if (objStatus == null)
			return false;
		else
			return !objStatus.isExist(); 
	}
	

	public void rollback(IDAOContextProvider contextProvider) throws LoadMetaDataException
	{
		//drop the storage tables created for relations that did not exist before
		Iterator<RelationSpStatus> iterator = getObjKeyAndObjStatus(contextProvider).values().iterator();
		while (iterator.hasNext()) {
			RelationSpStatus type = iterator.next();
			// Existing relations keep their tables; a new relation whose storage table name was
			// never set has nothing to drop.
			if (!type.isExist() && StringUtils.isNotEmpty(type.getStorageTableName())) {
				dropTableInAllTables(type.getStorageTableName());
			}
		}		
	}


	/**
	 * Commit performs no action in this DAO.
	 */
	public void commit(IDAOContextProvider contextProvider) {
		
	}


	/**
	 * On the first call for a key, creates the export status after notifying listeners and
	 * checking that the object exists in the object library under the key's type. Every call then
	 * reports whether any stage is still left to export.
	 */
	public boolean hasNext(ComextVirtualObjectKey key,ExtractorCallContext callContext) throws LoadMetaDataException {
		RelationExportStatus relationExportStatus = callContext.getRelationSpCallContext().getExportStatus().get(key);
		if (relationExportStatus == null)
		{
			contextHasBeenChanged(callContext, 
								  key, 
								  IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if (log.isInfoEnabled()) 
				logExtractingMessageComponentKey(log, key.toString());
			
			String objectName = getName(key);
			ObjectLibrary objectLibrary = getObjectLibrary(objectName,key.getVirtualType().name()); 	
			if (objectLibrary == null)
				throw new LoadMetaDataException("Object "+objectName+" with type "+key.getVirtualType().name()+" should exist");
			
			relationExportStatus = new RelationExportStatus();
			relationExportStatus.setObjectId(objectLibrary.getObjId());
			relationExportStatus.setComextVirtualObjectKey(key);

			callContext.getRelationSpCallContext().getExportStatus().put(key, relationExportStatus);
		}
		return relationExportStatus.hasNoneImportedComponent();
	}


	/**
	 * Returns the next export chunk for the key, and throws when called after the last one.
	 */
	public Component next(ComextVirtualObjectKey key,ExtractorCallContext callContext) throws LoadMetaDataException {
		if (!hasNext(key,callContext))
			throw new LoadMetaDataException("Object "+key.toString()+" has been complety loaded");
		
		RelationExportStatus relationExportStatus = callContext.getRelationSpCallContext().getExportStatus().get(key);
		Component component = getComponent(relationExportStatus);
		
		setPartlyFilledParents(component,key);
				
		return component;
	}

	
	
	/**
	 * Gives the chunk a parent Relation holding only the NAME, which is enough for getAncestorName
	 * to rebuild the RL key.
	 */
	private void setPartlyFilledParents(Component component,ComextVirtualObjectKey key) 
	{
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Relation relation = Relation.Factory.newInstance(opts);
		relation.setNAME(getName(key));
		Component parent = new Component(Relation.type.getFullJavaName(),relation);	
		Collection<Component> partlyFilledParents = new ArrayList<Component>();
		partlyFilledParents.add(parent);
		component.setPartlyFilledParents(partlyFilledParents);		
	}

	/**
	 * Reads the OBJECT_NAME property of an RL key.
	 */
	private String getName(ComextVirtualObjectKey key)
	{
		return key.getValueForProperty(RLKeyProperties.OBJECT_NAME);		
	}


	/**
	 * Picks the next stage in fixed order: meta object, then descriptions, then data codes. Each
	 * stage sets its flag when done, so successive calls move forward. The data stage is asked for
	 * 10 entries per call.
	 */
	private Component getComponent(RelationExportStatus relationExportStatus) 
		throws LoadMetaDataException {
		if (!relationExportStatus.isMetaObjectImported())
			return getComponentMetaObject(relationExportStatus);
		
		if (!relationExportStatus.isMetaDescriptionsImported()) 
			return getComponentMetaDescriptions(relationExportStatus);
		
		if (!relationExportStatus.isDataCodesImported())
			return getComponentDataCodes(relationExportStatus,10L);
		
		throw new LoadMetaDataException("status not manged");
	}

	
	/**
	 * Builds one RelationData chunk. The first call opens the result set when the storage table
	 * exists and has rows, and otherwise marks the chunk as empty data; in both cases it marks the
	 * start of the data. With no table or no rows, isAllDatasRead stays true, so that first chunk
	 * is also the last.
	 */
	private Component getComponentDataCodes(
			RelationExportStatus relationExportStatus, Long numberToRead) 
		throws LoadMetaDataException {
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationData relationData = RelationData.Factory.newInstance(opts);
		Component component = new Component(RelationData.type.getFullJavaName(),relationData);
		
		if (relationExportStatus.getDataCodeRs() == null) 
		{
			if (relationExportStatus.isStorageTableExist() && !relationExportStatus.isStorageTableEmpty()) 
			{
				relationExportStatus.setDataCodeRs(getDataCodeRs(relationExportStatus));
			}
			else
			{
				component.setEmptyData(true);
			}
			component.setDataStarted(true);
		}
		
		boolean isAllDatasRead = true;
		if (relationExportStatus.isStorageTableExist() && !relationExportStatus.isStorageTableEmpty()) 
			try {
				isAllDatasRead = Utils.readRelationData(relationExportStatus,
														relationData, 
														relationExportStatus.getDataCodeRs(), 
														numberToRead,
														true);
			} catch (SQLException e) {
				throw new LoadMetaDataException(e.getMessage());
			}
			
		// Once everything is read, the statement is closed and the export status and chunk are
		// marked as ended. Otherwise the chunk stays open and the result set is kept for the next
		// call.
		if (isAllDatasRead) 
		{
			closePreparedStatement(relationExportStatus.getDataCodePs());
			relationExportStatus.setDataAllImported(true);
			relationExportStatus.setDataCodesImported(true);
			
			component.setIsEndedElement(true);
			component.setDataEnded(true);
		}
		else 
			component.setIsEndedElement(false);
		
		component.setDividedFirstParent(false);
		return component;
	}


	/**
	 * Runs the query for the relation's link rows and returns its result set, which stays open
	 * across next calls. The prepared statement is kept on the export status so
	 * getComponentDataCodes can close it after the last row.
	 */
	private ResultSet getDataCodeRs(RelationExportStatus relationExportStatus) 
		throws LoadMetaDataException 
	{
		Long objectId = relationExportStatus.getObjectId(); 
		String relationStorageTable = relationExportStatus.getStorageTable();
		
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT RL.SPRLK_FROM_INC_CD,RL.SPRLK_FROM_INC_BEGIN_VAL,")
			.append(" RL.SPRLK_TO_INC_CD,RL.SPRLK_TO_INC_BEGIN_VAL")
			.append(" FROM ")
			.append(relationStorageTable)
			.append(" RL WHERE RL.SPRLK_REL_OBJ_ID= ? ");
		try 
		{
			PreparedStatement preparedStatement = getJdbcTemplate().getDataSource().getConnection().prepareStatement(sql.toString());		
			preparedStatement.setLong(1, objectId);	
			relationExportStatus.setDataCodePs(preparedStatement);
			return preparedStatement.executeQuery();
		}
		catch (SQLException e) 
		{
			throw new LoadMetaDataException(e.getMessage());
		}		
	}

	

	
	/**
	 * Builds the RelationMeta chunk from the stored relation row. It also records what the data
	 * stage needs: the storage table name, whether that table exists among the user's tables, and
	 * if so whether its row count is zero. Source and target external ids are turned back into
	 * object names, and a null temporality falls back to the Utils default.
	 */
	private Component getComponentMetaObject(RelationExportStatus relationExportStatus) throws LoadMetaDataException 
	{		
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationMeta relationMeta = RelationMeta.Factory.newInstance(opts);
		Relations relations = getRelations(relationExportStatus.getObjectId());
		
		if (relations == null)
			throw new LoadMetaDataException("Relation is not difined for "+relationExportStatus.getComextVirtualObjectKey());

		relationExportStatus.setStorageTable(relations.getRelImpStructure());
		relationExportStatus.setStorageTableExist(tableExistsInUserTable(relationExportStatus.getStorageTable()));
		if (relationExportStatus.isStorageTableExist()) {
			long count = getTableRowCount(relationExportStatus.getStorageTable());
			relationExportStatus.setStorageTableEmpty(count == 0);
		}
		String sourceName = getObjectNameByExternalId(relations.getRelExtIdSource());
		String targetName = getObjectNameByExternalId(relations.getRelExtIdTarget());
		Utils.setRelationsMeta(relations.getObjectLibrary().getObjStartRefDt(),
							   relations.getObjectLibrary().getObjRefDt(),
							   relations.getRelTemporality()==null?Utils.getTemporalityDefaultValue():relations.getRelTemporality(),
							   relations.getRelType(),
							   relations.getRelCardinality(),
							   sourceName,
							   targetName,
							   relationMeta);

		Component component = new Component(RelationMeta.type.getFullJavaName(),relationMeta);
		// The element is left open; the descriptions stage sends the chunk that ends it.
		component.setIsEndedElement(false);
		component.setDividedFirstParent(false);
		
		relationExportStatus.setMetaObjectImported(true);
		component.setMetaStarted(true);
		return component;
	}


	/**
	 * Sends descriptions in batches of getBatchReadingLimit, opening the statement and result set
	 * on the first call and keeping them on the export status. The chunk that ends the
	 * descriptions also marks the whole meta element as ended.
	 */
	private Component getComponentMetaDescriptions(RelationExportStatus relationExportStatus) 
		throws LoadMetaDataException 
	{
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		RelationMeta relationMeta = RelationMeta.Factory.newInstance(opts);
		RelationMetaDescriptions relationMetaDescriptions = relationMeta.addNewDESCRIPTIONS(); 
		Component component = new Component(RelationMetaDescriptions.type.getFullJavaName(),relationMeta);
		
		if (relationExportStatus.getMetaDescriptionRs() == null) 
		{
			PreparedStatement preparedStatement = getMetaDescriptionPs(relationExportStatus.getObjectId());
			relationExportStatus.setMetaDescriptionPs(preparedStatement);
			relationExportStatus.setMetaDescriptionRs(getMetaDescriptionRs(preparedStatement));
		}
		
		try 
		{
			boolean isAllDescriptionsRead = Utils.readRelationMetaDescriptions(relationMetaDescriptions,relationExportStatus.getMetaDescriptionRs(),getBatchReadingLimit());
			if (isAllDescriptionsRead) 
			{
				closePreparedStatement(relationExportStatus.getMetaDescriptionPs());
				relationExportStatus.setMetaDescriptionsImported(true);
				component.setIsEndedElement(true);
	
				//Logical flags
				relationExportStatus.setMetaAllImported(true);
				component.setMetaEnded(true);
				
				//duplicate
				component.setMetaStarted(true);
				component.setIsEndedElement(true);
			}
			else
				component.setIsEndedElement(false);
			
		} catch (SQLException e) {
			throw new LoadMetaDataException(e.getMessage());
		}

		component.setDividedFirstParent(false);
		return component;
	}


	/**
	 * Uses the status of this context first, which also covers relations created during the
	 * current load, then falls back to the object library; a relation found in neither throws.
	 */
	public String getExternalId(ComextVirtualObjectKey key,IDAOContextProvider contextProvider) throws LoadMetaDataException 
	{
		String name = getName(key);
		RelationSpStatus relationSpStatus = getObjKeyAndObjStatus(contextProvider).get(key);
		if(relationSpStatus != null)
			return relationSpStatus.getExternalId();
		
		ObjectLibrary objectLibrary = getObjectLibrary(name, "RL");
		if(objectLibrary != null){
			return objectLibrary.getObjExtId();
		}
		throw new LoadMetaDataException("Unable to get external Id for Imlist "+name);
	}

	/**
	 * True once any component of the named relation has created a status in this context.
	 */
	public boolean isParsed(String name,IDAOContextProvider contextProvider) {
		return getObjKeyAndObjStatus(contextProvider).get(ComextVirtualObjectKey.getInstanceForRL(name)) != null;
	}
}
