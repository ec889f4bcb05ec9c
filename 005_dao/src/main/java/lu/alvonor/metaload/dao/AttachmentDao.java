/*
 * Loads and extracts attachment rows in the OBJECT_ATTACHMENTS table. On load, store hands an
 * Attachment to batchUpdate, which checks write permission on the referenced objects. It builds a
 * WHERE clause from the type, each source and each target, and deletes matching rows before
 * batch-inserting the attachment. On extraction, the first hasNext call for a key builds an
 * AttachmentExportStatus, stores it in the call context's export-status map and checks that rows
 * exist. next then reads those rows into a new Attachment component and marks the status
 * completely imported.
 */
package lu.alvonor.metaload.dao;

import com.alvonor.mdtedt.domain.model.ObjectLibrary;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.AttachmentExportStatus;
import lu.alvonor.metaload.dao.model.AttachmentType;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.prepared_statement.AttachmentBPSS;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.AttachmentProperties;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.vo.ATTTYPEtype;
import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.AttachmentSource;
import lu.alvonor.metaload.vo.AttachmentTarget;
import lu.alvonor.metaload.vo.OBJTYPEtype;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class AttachmentDao extends AbstractXXASMtedtBaseDao {
	
    /**
     * Used for component-key and loading messages; the debug and warn calls below go through the
     * inherited logger field instead.
     */
    private  static final Log log = LogFactory.getLog( AttachmentDao.class );

	/**
	 * Deletes any existing rows that match the incoming attachment, then inserts it. Each source
	 * gives one clause that is combined with every target in checkAttachmentUpdating, so two
	 * sources and three targets run up to six select/delete pairs before the single batch insert.
	 */
	private void batchUpdate(Attachment attachment, 
			IDAOContextProvider contextProvider) throws LoadMetaDataException 
	{
		// Enum.valueOf throws IllegalArgumentException when the XML type text is not an
		// AttachmentType constant name.
		AttachmentType attachmentType =  AttachmentType.valueOf(attachment.getTYPE().toString());	
		StringBuffer sqlWhereClause = new StringBuffer(" WHERE");
		
		// The type filter follows the bare " WHERE" prefix, so every later clause appended by
		// Utils starts with its own connector.
		Utils.appendTypeClause(sqlWhereClause, attachmentType.name());
		StringBuffer sqlClauseForSource = new StringBuffer();

		//check if partial source attribute
		List<AttachmentSource> attachmentSources = attachment.getSOURCEList();
		if (attachmentSources != null && !attachmentSources.isEmpty())
		{
		    // Every source is handled on its own; only the source part of the clause changes
		    // between iterations, while sqlWhereClause is reused as is.
		    for (Iterator iterator = attachmentSources.iterator(); iterator.hasNext();) 
		    {
		        AttachmentSource attachmentSource = (AttachmentSource) iterator.next();
		        ComextVirtualObjectKey key=null;
		        try {
					// Any failure while building the key is rethrown as LoadMetaDataException
					// carrying only the original message, so the cause and stack are lost.
					key =ComextVirtualObjectKey.createComextVirtualObjectKey(attachmentSource.getOBJTYPE().toString(), attachmentSource.getOBJNAME());
				} catch (Exception e) {
					throw new LoadMetaDataException(e.getMessage());
				}
		        String srcExtId=MetaloadFacade.getExternalId(getBeanFactory(),key,contextProvider);
				// The permission check runs only when the facade does not report the object as new
				// and parsed before; otherwise the external id is used without checking.
				if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(), attachmentSource.getOBJNAME(), attachmentSource.getOBJTYPE().toString(), contextProvider))
				{
		            checkWritePermission(srcExtId, attachmentSource.getOBJNAME(), attachmentSource.getOBJTYPE().toString(), contextProvider);
				}
			
		        // The buffer is reused across sources, so without clearing, the second source's
		        // clause would still contain the first source's ext-id and attribute filters.
		        Utils.clearStringBuffer(sqlClauseForSource); //always reinitialised the stringBuffer
		        Utils.appendObjSrcExtIdClause(sqlClauseForSource, srcExtId);
		        // FOOTER, HEADER and TOOLS rows are matched by source only; every other type also
		        // narrows by the source attribute name.
		        if (!AttachmentType.FOOTER.equals(attachmentType) && !AttachmentType.HEADER.equals(attachmentType) && !AttachmentType.TOOLS.equals(attachmentType))
		        {
		            String attrName = attachmentSource.getOBJATTR();            
		            Utils.appendAttrClause(sqlClauseForSource, attrName);
		        }
		        
		        // For example, a LABEL source gives " WHERE" + type clause + source ext-id clause
		        // + attribute clause, which checkAttachmentUpdating then extends per target.
		        String sqlWhereAndSourceClause = sqlWhereClause.toString()+ sqlClauseForSource.toString();
			        checkAttachmentUpdating(attachment, attachmentType, sqlWhereAndSourceClause, contextProvider);
	  }
	}
		else //means no OBJNAME / OBJTYPE specified
		{
			// With no SOURCE elements the attachment is matched against rows with no source
			// object, mirroring the attribute rule used for sources.
			sqlClauseForSource.append(" AND OAT_SRC_EXT_ID is null");
	        if (!AttachmentType.FOOTER.equals(attachmentType) && !AttachmentType.HEADER.equals(attachmentType) && !AttachmentType.TOOLS.equals(attachmentType))
	        {
				sqlClauseForSource.append(" AND OAT_SRC_ATTR_NAME is null");
	        }
			
		      String sqlWhereAndSourceClause = sqlWhereClause.toString()+ sqlClauseForSource.toString();
		      checkAttachmentUpdating(attachment, attachmentType, sqlWhereAndSourceClause, contextProvider);
		}
			
	   
	    
	    // In DLI mode the permission checks above still run and can fail, but nothing is inserted;
	    // checkAttachmentUpdating has already skipped the deletes.
	    if (isMetaloadOperatingInDLIMode())
	    {
	    	return;
	    }
	    
	    // The database's current timestamp is read once here and passed to the setter, so every
	    // row in this batch gets the same value.
	    AttachmentBPSS pss=new AttachmentBPSS(attachment, contextProvider,getDatabaseCurrentTimestamp());
		// Fifteen columns are paired with fifteen placeholders; AttachmentBPSS must set them in
		// this exact column order.
		getXXASJdbcTemplate().batchUpdate("INSERT INTO " + "OBJECT_ATTACHMENTS"+" ( OAT_SRC_EXT_ID, OAT_TGT_OBJ_VAL, OAT_LANG, OAT_DESC, OAT_ATTACH_TYPE, OAT_ATTACH_SUBTYPE, OAT_IS_DEFAULT,OAT_OBJ_MIME_TYPE, OAT_ORDER, OAT_CREAT_DT, OAT_OBJ_BLOB, OAT_TGT_OBJ_EXT_ID,OAT_SRC_ATTR_NAME,OAT_LAST_UPD_DT,OAT_OBJ_LENGTH "+ " ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?,  ?, ?, ?,?,?,?)", pss);
	    
		   
	}
	
	/**
	 * Appends each target's clause to the prepared source clause and removes matching rows; an
	 * empty target list deletes nothing.
	 */
	private void checkAttachmentUpdating(Attachment attachment, AttachmentType attachmentType, String sqlWhereAndSourceClause, IDAOContextProvider contextProvider) throws LoadMetaDataException 
	{
	    List<AttachmentTarget> attachmentTargets = attachment.getTARGETList();
	    for (Iterator iterator = attachmentTargets.iterator(); iterator.hasNext();) 
	    {
	        AttachmentTarget attachmentTarget = (AttachmentTarget) iterator.next();
	        String sqlClauseForTarget = getSqlClauseForTarget(attachmentType, attachmentTarget, contextProvider);
	        String sql = sqlWhereAndSourceClause + sqlClauseForTarget.toString(); 
	        checkAttachmentUpdating(sql.toString());
	    }
	}
	
	/**
	 * Builds the target part of the filter: the subtype clause always comes first, then fields
	 * chosen by type. AGGREGATE, LABEL and SORT_ORDER match on value; FILE, FOOTER and HEADER
	 * match on description and language. Relation types match on the target object's external id,
	 * and TOOLS on description. Any other type throws.
	 */
	private String getSqlClauseForTarget(AttachmentType attachmentType,AttachmentTarget attachmentTarget, IDAOContextProvider contextProvider) throws LoadMetaDataException {
	    StringBuffer sqlClauseForTarget = new StringBuffer();
	    Utils.appendSubTypeClause(sqlClauseForTarget,attachmentTarget.getATTSUBTYPE());  
	    
	    if (AttachmentType.AGGREGATE.equals(attachmentType)) 
	    {
	    	Utils.appendObjValClause(sqlClauseForTarget, attachmentTarget.getOBJVAL());
	    }
	    else if (AttachmentType.FILE.equals(attachmentType) || AttachmentType.FOOTER.equals(attachmentType) || AttachmentType.HEADER.equals(attachmentType)) 
	    {
	    	Utils.appendDescClause(sqlClauseForTarget, attachmentTarget.getOBJDESC());
	        Utils.appendLangClause(sqlClauseForTarget, attachmentTarget.getOBJLANG());
	    }
	    else if (AttachmentType.RELATION_LABEL.equals(attachmentType) || AttachmentType.RELATION_SORT_ORDER.equals(attachmentType)) 
	    {
	    	// Relation label and sort-order rows need both the value and the related target object
	    	// to identify a row.
	    	Utils.appendObjValClause(sqlClauseForTarget, attachmentTarget.getOBJVAL());          
	        ComextVirtualObjectKey key=null;
	        try {
				key =ComextVirtualObjectKey.createComextVirtualObjectKey(attachmentTarget.getOBJTYPE().toString(), attachmentTarget.getOBJNAME());
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}
			String tgtExtId=MetaloadFacade.getExternalId(getBeanFactory(),key,contextProvider);
	    	// Same rule as for sources: permission is checked unless the facade reports the target
	    	// object as new and parsed before.
	    	if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(), attachmentTarget.getOBJNAME(), attachmentTarget.getOBJTYPE().toString(), contextProvider))
		    {
	            checkWritePermission(tgtExtId, attachmentTarget.getOBJNAME(), attachmentTarget.getOBJTYPE().toString(), contextProvider);
		    }
	        Utils.appendObjTgtExtIdClause(sqlClauseForTarget, tgtExtId);
	    }
	    else if (AttachmentType.LABEL.equals(attachmentType) || AttachmentType.SORT_ORDER.equals(attachmentType)) 
	    {
	    	Utils.appendObjValClause(sqlClauseForTarget, attachmentTarget.getOBJVAL());
	    }           
	    else if (AttachmentType.GRPREL.equals(attachmentType) || AttachmentType.HRYREL.equals(attachmentType) || AttachmentType.MAPREL.equals(attachmentType)) 
	    {
	        ComextVirtualObjectKey key=null;
	        try {
				key =ComextVirtualObjectKey.createComextVirtualObjectKey(attachmentTarget.getOBJTYPE().toString(), attachmentTarget.getOBJNAME());
			} catch (Exception e) {
				throw new LoadMetaDataException(e.getMessage());
			}
			String tgtExtId=MetaloadFacade.getExternalId(getBeanFactory(),key,contextProvider);
	    	if (!MetaloadFacade.isObjectNewAndParsedBefore(getBeanFactory(), attachmentTarget.getOBJNAME(), attachmentTarget.getOBJTYPE().toString(), contextProvider))
		    {
	            checkWritePermission(tgtExtId, attachmentTarget.getOBJNAME(), attachmentTarget.getOBJTYPE().toString(), contextProvider);
		    }
	        Utils.appendObjTgtExtIdClause(sqlClauseForTarget, tgtExtId);
	    }
	    else if (AttachmentType.TOOLS.equals(attachmentType)) 
	    {
	    	Utils.appendDescClause(sqlClauseForTarget, attachmentTarget.getOBJDESC());
	    }
	    else 
	        throw new LoadMetaDataException("Invalid attachment type");
	    return sqlClauseForTarget.toString();
	}
	
	/**
	 * The delete reuses exactly the clause of the existence query, so it removes every row that
	 * query would find; in DLI mode neither statement runs.
	 */
	private void checkAttachmentUpdating(String sql) {
	    if (isMetaloadOperatingInDLIMode()) return;
		if (checkAttachmentExistence("SELECT OAT_SRC_EXT_ID FROM OBJECT_ATTACHMENTS" +sql)) 
		    deleteAttachment("DELETE OBJECT_ATTACHMENTS" + sql);
	}
	
	private boolean checkAttachmentExistence(String sql)
	{
	    // Yields true as soon as the first row exists, without reading further rows; the extractor
	    // result is cast from Object to Boolean.
	    return (Boolean) getJdbcTemplate().query(sql, new ResultSetExtractor()
	            {
	                public Object extractData(ResultSet resultSet)
	    			throws SQLException, DataAccessException 
	                {
	                    if (resultSet.next())
	                        return true;
	                    return false;
	                }
	            }
	    );
	}
	
	private void deleteAttachment(String sql)
	{
	    getJdbcTemplate().update(sql);
	}	

	/**
	 * Only accepts a contextProvider that is a LoaderCallContext; any other implementation fails
	 * on this cast.
	 */
	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException 
	{
		boolean isSkipAttachments = ((LoaderCallContext)contextProvider).isSkipAttachments();
		if (isSkipAttachments ) {
			logger.debug("Attachments are skipped : isSkipAttachments = "+ isSkipAttachments);
			return;
		}
		
	    debugComponentKey ( component, log);
		// The component key is compared case-insensitively with the Attachment schema type's Java
		// name; any other key is rejected with an exception.
		if (Attachment.type.getFullJavaName().equalsIgnoreCase(component.getKey()))
		{
			    Attachment attachment =(Attachment)component.getXmlObject();  
			    logLoadingMessageComponentKey ( log, component,
                        ComextObjectVirtualType.ATTACHMENT.name(), "["+attachment.xmlText()+"]", contextProvider );
			    debugComponentKey ( component, log);
				batchUpdate(attachment,contextProvider);
		}
		else
		{
          throw new LoadMetaDataException("component not managed " + component.getKey());
		}
	}
	
	/**
	 * The first call for a key resolves the source and target objects, stores the export status
	 * and verifies rows exist, then returns true. It throws if an object or the rows are missing.
	 * Later calls answer from the stored status.
	 */
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException
	{
		boolean isSkipAttachments = callContext.isSkipAttachments() ;
		if (isSkipAttachments) {
			logger.debug("Attachments are skipped : isSkipAttachments = "+ isSkipAttachments);
			return false;
		}
		
		// Keys whose TYPE value is not a known ATTTYPEtype are reported as having nothing to
		// extract rather than raising an error.
		if (!isAttachmenTypeManaged(key)) return false;
		AttachmentExportStatus attachmentExportStatus = (AttachmentExportStatus) callContext.getAttachmentCallContext().getExportStatus().get(key);
		if (attachmentExportStatus == null)
		{
			// Listeners are told extraction started only on this first call, since the status
			// created below marks the key as seen.
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			if(log.isInfoEnabled())
				logExtractingMessageComponentKey ( log, key.toString() );
			attachmentExportStatus = new AttachmentExportStatus();
			attachmentExportStatus.setComextVirtualObjectKey(key);
			checkKeyProperties(key, attachmentExportStatus);			
			String sqlWhereClause = Utils.getSqlWhereClause(key, attachmentExportStatus.getSrcObjExtId(), attachmentExportStatus.getTgtObjExtId());
			attachmentExportStatus.setSqlWhereClause(sqlWhereClause);
			// The status is put in the map before the existence check, so it stays there even when
			// that check throws.
			callContext.getAttachmentCallContext().getExportStatus().put(key, attachmentExportStatus);
			checkAttachmentExistence(attachmentExportStatus);
			return true;
		}
		return attachmentExportStatus.hasNoneImportedComponent();
	}

	private boolean isAttachmenTypeManaged(ComextVirtualObjectKey key)
	{
		// forString yields null for text that is not one of the enum's values, which is what marks
		// the type as unmanaged.
		ATTTYPEtype.Enum attType = ATTTYPEtype.Enum.forString(key.getValueForProperty(AttachmentProperties.TYPE));
		if (attType == null)
			logger.warn("Attachment type " + key + " not managed");
		return attType != null; 
	}
		
	/**
	 * Calls hasNext first, which also sets up the export status on a first call; a key already
	 * fully imported is an error here.
	 */
	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException
	{
		if (!hasNext(key, callContext))
		{
			throw new LoadMetaDataException("Object " + key.toString() + " has been complety loaded");
		}
		
		AttachmentExportStatus attachmentExportStatus = (AttachmentExportStatus) callContext.getAttachmentCallContext().getExportStatus().get(key);		
		return getComponent(attachmentExportStatus, callContext.getFileLocation(), callContext.getBinaryFileNamePrefix());
	}
	
	/**
	 * Builds one Attachment holding every matching row. The type and source come from the key, the
	 * targets from the result set via Utils.readAttachmentTarget. It then marks the status
	 * completely imported, so one next call exports the whole key.
	 */
	private Component getComponent(AttachmentExportStatus attachmentExportStatus, String fileLocation, String binaryFileNamePrefix) throws LoadMetaDataException
	{
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		
		Attachment attachment = Attachment.Factory.newInstance(opts);
		ATTTYPEtype.Enum attType = ATTTYPEtype.Enum.forString(attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.TYPE));
		attachment.setTYPE(attType);
		addSource(attachment, attachmentExportStatus);		
		PreparedStatement statement = null;
		try
		{
			ResultSet resultSet = getResultSet(attachmentExportStatus);
			// The statement is taken from the result set so the finally block can close it; if
			// getResultSet throws, it is still null when closed.
			statement = (PreparedStatement) resultSet.getStatement();
			Utils.readAttachmentTarget(attachmentExportStatus, attachment, resultSet, fileLocation, binaryFileNamePrefix);
		}
		catch(Exception e)
		{
			// Any failure while reading targets, including I/O when writing binary files under
			// fileLocation, is rethrown with only its message.
			throw new LoadMetaDataException(e.getMessage());
		}
		finally
		{
			closePreparedStatement(statement);
		}		
		Component component = new Component(Attachment.type.getFullJavaName(), attachment);
	    component.setXmlObject(attachment);
	    component.setIsEndedElement(true);
	    component.setDividedFirstParent(false);
	    attachmentExportStatus.setCompletelyImported(true);	    
		return component;
	}

	/**
	 * Fails the extraction when the key's clause matches no rows, so a key cannot yield an empty
	 * Attachment.
	 */
	private void checkAttachmentExistence(AttachmentExportStatus attachmentExportStatus) throws LoadMetaDataException
	{
		boolean exist = checkAttachmentExistence("SELECT OAT_SRC_EXT_ID FROM OBJECT_ATTACHMENTS"+ attachmentExportStatus.getSqlWhereClause());
		if (!exist)
		{
			throw new LoadMetaDataException("Unable to find attachment " + attachmentExportStatus.getComextVirtualObjectKey());
		}
	}
	
	/**
	 * The external ids are stored only when resolved and non-empty; a key with no source or target
	 * leaves those fields unset, and the WHERE clause is built from whatever is set.
	 */
	private void checkKeyProperties(ComextVirtualObjectKey key, AttachmentExportStatus attachmentExportStatus) throws LoadMetaDataException 
	{
		String srcObjName = key.getValueForProperty(AttachmentProperties.SRC_OBJ_NAME);
		String srcObjType = key.getValueForProperty(AttachmentProperties.SRC_OBJ_TYPE);		
		String srcExtId = checkObjectCoherence(srcObjName, srcObjType);
		if (StringUtils.isNotEmpty(srcExtId))
		{
			attachmentExportStatus.setSrcObjExtId(srcExtId);
		}			
		
		String tgtObjName = key.getValueForProperty(AttachmentProperties.TGT_OBJ_NAME);
		String tgtObjType = key.getValueForProperty(AttachmentProperties.TGT_OBJ_TYPE);
		String tgtExtId = checkObjectCoherence(tgtObjName, tgtObjType);
		if (StringUtils.isNotEmpty(tgtExtId))
		{
			attachmentExportStatus.setTgtObjExtId(tgtExtId);
		}	
	}
	
	/**
	 * Looks the object up only if a name or a type is given; both empty returns null, while a
	 * given name or type that resolves to nothing throws.
	 */
	private String checkObjectCoherence(String objName, String objType) throws LoadMetaDataException
	{
		ObjectLibrary objectLibrary = null;
		if (StringUtils.isNotEmpty(objName) || StringUtils.isNotEmpty(objType))
		{
			objectLibrary =getObjectLibrary(objName, objType);				
			if (objectLibrary == null) throw new LoadMetaDataException("Unable to get Object with name " + objName + " and type " + objType);
		}	
		if (objectLibrary != null) return objectLibrary.getObjExtId();
		return null;
	}
	
	private ResultSet getResultSet(AttachmentExportStatus attachmentExportStatus) throws LoadMetaDataException
	
	
	{
		try
		{
			// These seven columns are the ones Utils.readAttachmentTarget reads; the WHERE clause
			// built in hasNext is appended directly after the trailing space.
			String sqlSelectClause = "SELECT OAT_IS_DEFAULT,OAT_OBJ_MIME_TYPE,OAT_DESC,OAT_LANG,OAT_ORDER,OAT_TGT_OBJ_VAL,OAT_OBJ_BLOB FROM OBJECT_ATTACHMENTS ";
			PreparedStatement preparedStatement = getJdbcTemplate().getDataSource().getConnection().prepareStatement(sqlSelectClause + attachmentExportStatus.getSqlWhereClause());
			return preparedStatement.executeQuery();
		}
		catch(SQLException e)
		{
			throw new LoadMetaDataException(e.getMessage());
		}
	}
	
	/**
	 * A SOURCE element is added only when the key names a source object; the attribute is set only
	 * when non-empty, and forString gives a null type for unrecognised text.
	 */
	private void addSource(Attachment attachment, AttachmentExportStatus attachmentExportStatus)
	{
		String srcObjName = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.SRC_OBJ_NAME);
		String srcObjType = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.SRC_OBJ_TYPE);
		if (StringUtils.isNotEmpty(srcObjName))
		{
			AttachmentSource source = attachment.addNewSOURCE();
			source.setOBJNAME(srcObjName);						
			source.setOBJTYPE(OBJTYPEtype.Enum.forString(srcObjType));
			String attr = attachmentExportStatus.getComextVirtualObjectKey().getValueForProperty(AttachmentProperties.OBJ_ATTR);
			if (!StringUtils.isEmpty(attr))
			{
				source.setOBJATTR(attr);	
			}	
	    }
	}

	/**
	 * Nothing to reset here; extraction state lives in the call context's export-status map.
	 */
	public void cleanBeforeExtractingNewFile() throws LoadMetaDataException 
	{
	}

	/**
	 * The file location and prefix are taken from the call context in next, so nothing is stored
	 * here.
	 */
	public void setFileLocationAndFileNamePrefix(String fileLocation, String binaryFileNamePrefix) {
	}
	
	

}
