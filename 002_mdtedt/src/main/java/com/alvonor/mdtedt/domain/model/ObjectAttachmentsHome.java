/*
 * Reads and writes object attachment records through the current Hibernate session of the
 * inherited SessionFactory. The list reads come in two forms, chosen by a lazy flag. The eager
 * form is an HQL query with "fetch all properties" that returns session-managed entities. The lazy
 * form is a 21-column projection copied into new ObjectAttachment objects. Both forms then go
 * through a final pass that sets each result's source name from OBJECT_LIBRARY. Writes hand the
 * entity to the session and rethrow failures as MetaDataEditorServiceException, carrying a detail
 * key and the input. The GlobalAttachment methods wrap and unwrap the same entity.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.data.AttachmentSubTypeInfo;
import com.alvonor.mdtedt.domain.model.data.AttachmentTypeInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

public class ObjectAttachmentsHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(ObjectAttachmentsHome.class);
	/**
	 * Collaborator that answers type-definition lookups; set by the constructor and replaceable
	 * through the setter at the end of the class.
	 */
	private ObjectAttachTypeDefinitionHome objectAttachTypeDefinitionHome;


	/**
	 * The SessionFactory goes to the superclass, which exposes it as sf; every query here calls
	 * sf.getCurrentSession(), so each call needs a current session bound by the surrounding
	 * context.
	 */
	public ObjectAttachmentsHome(SessionFactory sf, ObjectAttachTypeDefinitionHome objectAttachTypeDefinitionHome) {
		super(sf);
		this.objectAttachTypeDefinitionHome = objectAttachTypeDefinitionHome;
		
	}


	/**
	 * Pure delegation to objectAttachTypeDefinitionHome.getDefinitions; any exception it throws
	 * reaches the caller unchanged.
	 */
	public List<ObjectAttachTypeDefinition> getObjectAttachmentTypeDefinition(ObjectAttachTypeDefinitionId id) throws MetaDataEditorServiceException  {
		List<ObjectAttachTypeDefinition> result = null;
		result = objectAttachTypeDefinitionHome.getDefinitions(id);
		return result;
	}


	/**
	 * A global attachment is stored as a plain ObjectAttachment, so deletion goes through the same
	 * id lookup and session delete as any other attachment.
	 */
	public void deleteGlobalAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		deleteObjectAttachment(attachmentId);
	}


	public void updateGlobalAttachment(GlobalAttachment attachment) throws MetaDataEditorServiceException {
		// Unwraps the entity and reattaches it with session.update, so the wrapped value must
		// already have an id.
		update(attachment.getValue());
		
	}


	public GlobalAttachment getGlobalAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		GlobalAttachment result = null;
		// getObjectAttachment returns null when no row has this id; the wrapper is then skipped
		// and null is returned instead of an empty GlobalAttachment.
		ObjectAttachment value = getObjectAttachment(attachmentId);
		setLargeObjectUrls(value);
		if (value != null) {
			result = new GlobalAttachment();
			result.setValue(value);
		}
		return result;
	}
	
	
	public List<GlobalAttachment> getAllGlobalAttachments(String domainExtId, boolean lazy) throws MetaDataEditorServiceException {
		List<GlobalAttachment> result = new ArrayList<GlobalAttachment>();
		// Delegates to getObjectAttachments, so the same rules apply: the same source-id
		// restriction and the same literal-null attribute-name condition; an empty list gives an
		// empty result.
		List<ObjectAttachment> attachments = getObjectAttachments(domainExtId, lazy);
		
		for (ObjectAttachment attachment : attachments) {
			GlobalAttachment item = new GlobalAttachment();
			item.setValue(attachment);
			result.add(item);
		}
		return result;
	}


	public void addGlobalattachment(GlobalAttachment attachment) throws MetaDataEditorServiceException {
		// Persists the unwrapped entity via save, which assigns its identifier.
		save(attachment.getValue());
		
	}
	public ObjectAttachment getObjectAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		ObjectAttachment result = null;
		// session.get returns null when no row exists, so only a found entity is post-processed.
		result = findById(attachmentId);
		if (result != null) {
			// Evicting detaches the entity before setSourceName runs, so Hibernate no longer
			// tracks it and that display-only value is not written back on flush.
			sf.getCurrentSession().evict(result);
			String sourceName = getObjectAttachmentSourceName(result.getSourceExternalId());
			result.setSourceName(sourceName);
			setLargeObjectUrls(result);
		}
		return result;
	}
	
	

	private String getObjectAttachmentSourceName(String sourceExternalId) {
		// Native SQL with a bound parameter; uniqueResult yields null when no OBJECT_LIBRARY row
		// matches and throws if more than one row matches.
		return (String) sf.getCurrentSession().createSQLQuery("select OBJ_NAME from OBJECT_LIBRARY where OBJ_EXT_ID = :sourceExternalId")
				.setString("sourceExternalId", sourceExternalId).uniqueResult();
	}

	private String getObjectExternalId(String objectName, String objectType) {
		return (String)  sf.getCurrentSession().createSQLQuery("select OBJ_EXT_ID from OBJECT_LIBRARY where OBJ_NAME = '" + objectName + "' and 'OBJ_TYPE='" + objectType + "'").uniqueResult();
		
	}
	/**
	 * Returns attachments of one object that are tied to one attribute and one code value of that
	 * attribute. It is the most specific of the three lookups that filter on sourceExternalId.
	 */
	public List<ObjectAttachment> getObjectAttributeCodeAttachments(String objExternalId,
			String attributeName, String codeValue, boolean lazy) throws MetaDataEditorServiceException {

		List<ObjectAttachment> result = new ArrayList<ObjectAttachment>();
		// This lookup runs before the try block, so a failure here reaches the caller as a raw
		// Hibernate exception rather than a wrapped service exception.
		String sourceName = getObjectAttachmentSourceName(objExternalId);
		try {
			Session session = sf.getCurrentSession();
			if (!lazy) {
				// The eager path returns entities still managed by the session, so changes a
				// caller makes to them can be flushed.
				result = session.createQuery("from ObjectAttachment fetch all properties where sourceExternalId = :objExternalId" + " and sourceAttributeName = :attributeName and sourceAttributeValue = :codeValue")
						.setString("objExternalId", objExternalId).setString("attributeName", attributeName).setString("codeValue", codeValue).list();
			} else {
				// The lazy path loads only these 21 listed properties; the row indexes used below
				// follow this exact select order, so adding or reordering a property here means
				// shifting every index in the loop.
				List<Object[]> rows = session.createQuery("select ot.id,ot.sourceExternalId,ot.sourceAttributeName,ot.sourceAttributeValue,ot.attachedObjectExternalId,ot.targetColumnName,ot.targetKeyName,ot.targetValue,ot.language,ot.description,ot.attachmentType,ot.attachSubtype,ot.isDefaultAttachment,ot.triggeringEvent,ot.mimeType,ot.objectLength,ot.displayLength,ot.compressionUsed,ot.sortOrder,ot.creationDate,ot.lastUpdateDate" +
						"	from ObjectAttachment ot where ot.sourceExternalId = :objExternalId" + " and ot.sourceAttributeName = :attributeName and ot.sourceAttributeValue = :codeValue")
						.setString("objExternalId", objExternalId).setString("attributeName", attributeName).setString("codeValue", codeValue).list();
				for (Object[] row : rows) {
					// Objects built here are new instances not known to the session, so editing
					// them persists nothing unless they are passed back to update or saveOrUpdate.
					ObjectAttachment ot = new ObjectAttachment();
					ot.setSourceName(getObjectAttachmentSourceName(objExternalId));
					ot.setId(MdtedtUtil.getLong(row[0]));
					ot.setSourceExternalId(MdtedtUtil.getString(row[1]));
					ot.setSourceAttributeName(MdtedtUtil.getString(row[2]));
					ot.setSourceAttributeValue(MdtedtUtil.getString(row[3]));
					ot.setAttachedObjectExternalId(MdtedtUtil.getString(row[4]));
					ot.setTargetColumnName(MdtedtUtil.getString(row[5]));
					ot.setTargetKeyName(MdtedtUtil.getString(row[6]));
					ot.setTargetValue(MdtedtUtil.getString(row[7]));
					ot.setLanguage(MdtedtUtil.getString(row[8]));
					ot.setDescription(MdtedtUtil.getString(row[9]));
					ot.setAttachmentType(MdtedtUtil.getString(row[10]));
					ot.setAttachSubtype(MdtedtUtil.getString(row[11]));
					ot.setIsDefaultAttachment(MdtedtUtil.getString(row[12]));
					ot.setTriggeringEvent(MdtedtUtil.getString(row[13]));
					ot.setMimeType(MdtedtUtil.getString(row[14]));
					// Numeric columns go through MdtedtUtil.getLong and timestamps through
					// MdtedtUtil.getDate; everything else through getString, matching the select
					// list position by position, e.g. index 15 is objectLength.
					ot.setObjectLength(MdtedtUtil.getLong(row[15]));
					ot.setDisplayLength(MdtedtUtil.getLong(row[16]));
					ot.setCompressionUsed(MdtedtUtil.getString(row[17]));
					ot.setSortOrder(MdtedtUtil.getLong(row[18]));
					ot.setCreationDate(MdtedtUtil.getDate(row[19]));
					ot.setLastUpdateDate(MdtedtUtil.getDate(row[20]));
					result.add(ot);
				}
			} 
			// Runs for both branches, so eager entities also receive the source name looked up
			// once before the try.
			for (ObjectAttachment ot : result) {
				ot.setSourceName(sourceName);
				setLargeObjectUrls(ot);
			}
			return result;
		} catch (Throwable e) {
			// Any Throwable is folded into one service exception whose detail carries the message
			// key, the cause and the object id as context.
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("OBJECT_ATTACHMENTS_GET_ALL_RELATED_ATTACHMENTS_FAILS", e, objExternalId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
			mse.addDetail(detail);
			throw mse;
		} 
	}


	public void update(ObjectAttachment attachment) throws MetaDataEditorServiceException {
		try {
			// session.update reattaches a detached instance and schedules an UPDATE; it is the
			// path used for global attachment edits.
			sf.getCurrentSession().update(attachment);
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_OBJECT_ATTACHMENT_UPDATE_FAILS", e, attachment);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("update Object attachment fails");
			mse.addDetail(detail);
			throw mse;
		} 

	}


	public void save(ObjectAttachment attachment) throws MetaDataEditorServiceException {
		try {
			// session.save assigns the identifier and schedules an INSERT.
			sf.getCurrentSession().save(attachment);
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_OBJECT_ATTACHMENT_SAVE_FAILS", e, attachment);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Save Object attachment fails");
			mse.addDetail(detail);
			throw mse;
		} 
	}


	public void deleteObjectAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		// The entity is loaded first because the private delete expects an instance, not an id.
		ObjectAttachment instance = findById(attachmentId);
		delete(instance);
		
	}


	/**
	 * Same two-branch pattern as the code-value lookup, minus the sourceAttributeValue condition.
	 * It therefore returns every attachment on the attribute, whatever its code value.
	 */
	public List<ObjectAttachment> getObjectAttributeAttachments(String objExternalId, String attributeName, boolean lazy) throws MetaDataEditorServiceException {

		List<ObjectAttachment> result = new ArrayList<ObjectAttachment>();
		String sourceName = getObjectAttachmentSourceName(objExternalId);
		try {
			Session session = sf.getCurrentSession();
			if (!lazy) {
				result = session.createQuery("from ObjectAttachment fetch all properties where sourceExternalId = :objExternalId" + " and sourceAttributeName = :attributeName")
						.setString("objExternalId", objExternalId).setString("attributeName", attributeName).list();
			} else {
				List<Object[]> rows = session.createQuery("select ot.id,ot.sourceExternalId,ot.sourceAttributeName,ot.sourceAttributeValue,ot.attachedObjectExternalId,ot.targetColumnName,ot.targetKeyName,ot.targetValue,ot.language,ot.description,ot.attachmentType,ot.attachSubtype,ot.isDefaultAttachment,ot.triggeringEvent,ot.mimeType,ot.objectLength,ot.displayLength,ot.compressionUsed,ot.sortOrder,ot.creationDate,ot.lastUpdateDate" +
						"	from ObjectAttachment ot where ot.sourceExternalId = :objExternalId" + " and ot.sourceAttributeName = :attributeName")
						.setString("objExternalId", objExternalId).setString("attributeName", attributeName).list();
				for (Object[] row : rows) {
					ObjectAttachment ot = new ObjectAttachment();
					ot.setSourceName(getObjectAttachmentSourceName(objExternalId));
					ot.setId(MdtedtUtil.getLong(row[0]));
					ot.setSourceExternalId(MdtedtUtil.getString(row[1]));
					ot.setSourceAttributeName(MdtedtUtil.getString(row[2]));
					ot.setSourceAttributeValue(MdtedtUtil.getString(row[3]));
					ot.setAttachedObjectExternalId(MdtedtUtil.getString(row[4]));
					ot.setTargetColumnName(MdtedtUtil.getString(row[5]));
					ot.setTargetKeyName(MdtedtUtil.getString(row[6]));
					ot.setTargetValue(MdtedtUtil.getString(row[7]));
					ot.setLanguage(MdtedtUtil.getString(row[8]));
					ot.setDescription(MdtedtUtil.getString(row[9]));
					ot.setAttachmentType(MdtedtUtil.getString(row[10]));
					ot.setAttachSubtype(MdtedtUtil.getString(row[11]));
					ot.setIsDefaultAttachment(MdtedtUtil.getString(row[12]));
					ot.setTriggeringEvent(MdtedtUtil.getString(row[13]));
					ot.setMimeType(MdtedtUtil.getString(row[14]));
					ot.setObjectLength(MdtedtUtil.getLong(row[15]));
					ot.setDisplayLength(MdtedtUtil.getLong(row[16]));
					ot.setCompressionUsed(MdtedtUtil.getString(row[17]));
					ot.setSortOrder(MdtedtUtil.getLong(row[18]));
					ot.setCreationDate(MdtedtUtil.getDate(row[19]));
					ot.setLastUpdateDate(MdtedtUtil.getDate(row[20]));
					result.add(ot);
				}
			} 
			for (ObjectAttachment ot : result) {
				ot.setSourceName(sourceName);
				setLargeObjectUrls(ot);
			}
			return result;
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("OBJECT_ATTACHMENTS_GET_ALL_RELATED_ATTACHMENTS_FAILS", e, objExternalId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
			mse.addDetail(detail);
			throw mse;
		} 
	}


	public List<ExceptionDetail> validate(ObjectAttachment objectAttachment) throws MetaDataEditorServiceException {
		// Starts from the superclass's list of violations and appends to it, so the caller gets
		// all problems in one list.
		List<ExceptionDetail> result = super.validate(objectAttachment);
		String expectedYesOrNo = objectAttachment.getIsDefaultAttachment();
	
		// A null flag passes; any other value must equal MdtedtConstants.YES or NO exactly
		// (String.equals, case-sensitive). For example, a value differing only in case from YES
		// adds one detail.
		if (expectedYesOrNo != null && !expectedYesOrNo.equals(MdtedtConstants.YES) && !expectedYesOrNo.equals(MdtedtConstants.NO)) {
			ExceptionDetail detail = new ExceptionDetail("ENTITY_FIELD_CONSTRAINT_NOT_SATISFIED");
			detail.setTarget("IsDefaultAttachment");
			detail.setValue(expectedYesOrNo);
			detail.setProblemDescription("Expect to have object attachment IsDefaultAttachment as " + MdtedtConstants.YES + " or " + MdtedtConstants.NO);
			result.add(detail);
		} 
		
		return result;
	}


	public List<AttachmentSubTypeInfo> getAttachmentSubTypes(String attachmentType) throws MetaDataEditorServiceException {
		List<AttachmentSubTypeInfo> result = new ArrayList<AttachmentSubTypeInfo>();
		// The same column OAST_SUBTYPE is selected three times, so code, name and label of every
		// AttachmentSubTypeInfo hold the same string, while the fourth column supplies the
		// description.
		List<Object[]> qResult = sf.getCurrentSession().createSQLQuery("select OAST_SUBTYPE, OAST_SUBTYPE, OAST_SUBTYPE, OAST_SUBTYPE_DESC" +
		" from OBJECT_ATTACHMENT_SUBTYPES where OAST_TYPE = :attachmentType").setString("attachmentType", attachmentType).list();
		// Guards against a null list before iterating; with no matching rows the method returns an
		// empty list.
		if (qResult != null) {
			for (Object[] item: qResult) {
				String code = MdtedtUtil.getString(item[0]);
				String name = MdtedtUtil.getString(item[1]);
				String label = MdtedtUtil.getString(item[2]);
				String description = MdtedtUtil.getString(item[3]);
				AttachmentSubTypeInfo oneInfo = new AttachmentSubTypeInfo(code, name, label);
				oneInfo.setDescription(description);
				result.add(oneInfo);
			}
		}
		return result;
	}

	

	public List<AttachmentTypeInfo> getAttachmentTypes() throws MetaDataEditorServiceException {
		List<AttachmentTypeInfo> result = new ArrayList<AttachmentTypeInfo>();
		// Like the subtype query, OAT_TYPE fills code, name and label alike, with no filter, so
		// all attachment types are returned.
		List<Object[]> qResult = sf.getCurrentSession().createSQLQuery("select OAT_TYPE, OAT_TYPE, OAT_TYPE, OAT_DESC from OBJECT_ATTACHMENT_TYPES").list();
		if (qResult != null) {
			for (Object[] item: qResult) {
				String code = MdtedtUtil.getString(item[0]);
				String name = MdtedtUtil.getString(item[1]);
				String label = MdtedtUtil.getString(item[2]);
				String description = MdtedtUtil.getString(item[3]);
				AttachmentTypeInfo oneInfo = new AttachmentTypeInfo(code, name, label);
				oneInfo.setDescription(description);
				result.add(oneInfo);
			}
		}
		return result;
	}


	/**
	 * Returns attachments of one source object whose attribute-name condition is written as the
	 * literal null rather than bound to a name.
	 */
	public List<ObjectAttachment> getObjectAttachments(String objExtId, boolean lazy) throws MetaDataEditorServiceException {
		List<ObjectAttachment> result = new ArrayList<ObjectAttachment>();
		String sourceName = null;
		String criteriaValue = null;
		String binaryContentUrl = null;
		String characterContentUrl = null;
		// With an id, the query gets a named parameter and the source name is looked up. Without
		// one, the text null is spliced into the query, no parameter is bound, and sourceName
		// stays null.
		if (objExtId != null) {
			sourceName = getObjectAttachmentSourceName(objExtId);
			criteriaValue = ":objExtId";
		} else {
			criteriaValue = null;
		}
		try {
			Session session = sf.getCurrentSession();
			if (!lazy) {
				// The attribute-name condition is built by string concatenation of the literal
				// null, not as a bound parameter.
				Query query = session.createQuery("from ObjectAttachment fetch all properties where sourceExternalId = " + criteriaValue + " and sourceAttributeName = " + "null");
				// setString is only called when the placeholder was actually placed in the query
				// text; binding a name that does not appear would fail.
				if (objExtId != null) {
					query.setString("objExtId", objExtId);
				}
				result = query.list();
			} else {
				Query query = session.createQuery("select ot.id,ot.sourceExternalId,ot.sourceAttributeName,ot.sourceAttributeValue,ot.attachedObjectExternalId,ot.targetColumnName,ot.targetKeyName,ot.targetValue,ot.language,ot.description,ot.attachmentType,ot.attachSubtype,ot.isDefaultAttachment,ot.triggeringEvent,ot.mimeType,ot.objectLength,ot.displayLength,ot.compressionUsed,ot.sortOrder,ot.creationDate,ot.lastUpdateDate" +
						"	from ObjectAttachment ot where ot.sourceExternalId = " + criteriaValue + " and ot.sourceAttributeName = " + "null");
				if (objExtId != null) {
					query.setString("objExtId", objExtId);
				}
				List<Object[]> rows = query.list();
				for (Object[] row : rows) {
					ObjectAttachment ot = new ObjectAttachment();
					ot.setId(MdtedtUtil.getLong(row[0]));
					ot.setSourceExternalId(MdtedtUtil.getString(row[1]));
					ot.setSourceAttributeName(MdtedtUtil.getString(row[2]));
					ot.setSourceAttributeValue(MdtedtUtil.getString(row[3]));
					ot.setAttachedObjectExternalId(MdtedtUtil.getString(row[4]));
					ot.setTargetColumnName(MdtedtUtil.getString(row[5]));
					ot.setTargetKeyName(MdtedtUtil.getString(row[6]));
					ot.setTargetValue(MdtedtUtil.getString(row[7]));
					ot.setLanguage(MdtedtUtil.getString(row[8]));
					ot.setDescription(MdtedtUtil.getString(row[9]));
					ot.setAttachmentType(MdtedtUtil.getString(row[10]));
					ot.setAttachSubtype(MdtedtUtil.getString(row[11]));
					ot.setIsDefaultAttachment(MdtedtUtil.getString(row[12]));
					ot.setTriggeringEvent(MdtedtUtil.getString(row[13]));
					ot.setMimeType(MdtedtUtil.getString(row[14]));
					ot.setObjectLength(MdtedtUtil.getLong(row[15]));
					ot.setDisplayLength(MdtedtUtil.getLong(row[16]));
					ot.setCompressionUsed(MdtedtUtil.getString(row[17]));
					ot.setSortOrder(MdtedtUtil.getLong(row[18]));
					ot.setCreationDate(MdtedtUtil.getDate(row[19]));
					ot.setLastUpdateDate(MdtedtUtil.getDate(row[20]));
					result.add(ot);
				}
			} 
			
			for (ObjectAttachment ot : result) {
				ot.setSourceName(sourceName);
				
				// Issues one extra native query per returned attachment, with its numeric id
				// concatenated into the SQL, to test whether OAT_OBJ_BLOB is filled.
				Object isBlob = session.createSQLQuery("select OAT_ID from OBJECT_ATTACHMENTS where OAT_OBJ_BLOB IS NOT NULL" +
				" and OAT_ID = "+ ot.getId() ).uniqueResult();
				if (isBlob != null) {
					characterContentUrl = null;
				} else {
					binaryContentUrl = null;
				}

				// Both URL setters run for every attachment, whichever branch loaded it.
				ot.setInlineBinaryContentUrl(binaryContentUrl);
				ot.setInlineCharacterContentUrl(characterContentUrl);
			}
			return result;
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("OBJECT_ATTACHMENTS_GET_ALL_RELATED_ATTACHMENTS_FAILS", e, objExtId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get object attachments fails");
			mse.addDetail(detail);
			throw mse;
		} 
	}


	/**
	 * The filter is appended verbatim after the base query, so it must be a complete HQL
	 * continuation such as a where clause. The eager text declares no alias, while the lazy text
	 * declares alias ot, so a filter written with ot. fits only the lazy form.
	 */
	public List<ObjectAttachment> findObjectAttachments(String filter, boolean lazy) throws MetaDataEditorServiceException {
		List<ObjectAttachment> result = new ArrayList<ObjectAttachment>();
		// Nothing in this method assigns sourceName, so every returned attachment gets a null
		// source name.
		String sourceName = null;
		String criteriaValue = null;
		String binaryContentUrl = null;
		String characterContentUrl = null;
		
		try {
			Session session = sf.getCurrentSession();
			if (!lazy) {
				String sql = "from ObjectAttachment fetch all properties ";
				// StringUtils.isNotEmpty treats both null and "" as no filter, giving an
				// unrestricted query over all attachments.
				if (StringUtils.isNotEmpty(filter)) {
					result = session.createQuery(sql + filter).list();
				} else {
					result = session.createQuery(sql).list();
					
				}
			} else {
				String sqlStr = "select ot.id,ot.sourceExternalId,ot.sourceAttributeName,ot.sourceAttributeValue,ot.attachedObjectExternalId,ot.targetColumnName,ot.targetKeyName,ot.targetValue,ot.language,ot.description,ot.attachmentType,ot.attachSubtype,ot.isDefaultAttachment,ot.triggeringEvent,ot.mimeType,ot.objectLength,ot.displayLength,ot.compressionUsed,ot.sortOrder,ot.creationDate,ot.lastUpdateDate" +
				"	from ObjectAttachment ot ";
				if (StringUtils.isNotEmpty(filter)) {
					sqlStr = sqlStr + filter;
				}
				List<Object[]> rows = session.createQuery(sqlStr)
						.list();
				for (Object[] row : rows) {
					ObjectAttachment ot = new ObjectAttachment();
					ot.setId(MdtedtUtil.getLong(row[0]));
					ot.setSourceExternalId(MdtedtUtil.getString(row[1]));
					ot.setSourceAttributeName(MdtedtUtil.getString(row[2]));
					ot.setSourceAttributeValue(MdtedtUtil.getString(row[3]));
					ot.setAttachedObjectExternalId(MdtedtUtil.getString(row[4]));
					ot.setTargetColumnName(MdtedtUtil.getString(row[5]));
					ot.setTargetKeyName(MdtedtUtil.getString(row[6]));
					ot.setTargetValue(MdtedtUtil.getString(row[7]));
					ot.setLanguage(MdtedtUtil.getString(row[8]));
					ot.setDescription(MdtedtUtil.getString(row[9]));
					ot.setAttachmentType(MdtedtUtil.getString(row[10]));
					ot.setAttachSubtype(MdtedtUtil.getString(row[11]));
					ot.setIsDefaultAttachment(MdtedtUtil.getString(row[12]));
					ot.setTriggeringEvent(MdtedtUtil.getString(row[13]));
					ot.setMimeType(MdtedtUtil.getString(row[14]));
					ot.setObjectLength(MdtedtUtil.getLong(row[15]));
					ot.setDisplayLength(MdtedtUtil.getLong(row[16]));
					ot.setCompressionUsed(MdtedtUtil.getString(row[17]));
					ot.setSortOrder(MdtedtUtil.getLong(row[18]));
					ot.setCreationDate(MdtedtUtil.getDate(row[19]));
					ot.setLastUpdateDate(MdtedtUtil.getDate(row[20]));
					result.add(ot);
				}
			} 
			for (ObjectAttachment ot : result) {
				ot.setSourceName(sourceName);

				Object isBlob = session.createSQLQuery("select OAT_ID from OBJECT_ATTACHMENTS where OAT_OBJ_BLOB IS NOT NULL" +
				" and OAT_ID = "+ ot.getId() ).uniqueResult();
				
				if (isBlob != null) {
					characterContentUrl = null;
				} else {
					binaryContentUrl = null;
				}
				
				ot.setInlineBinaryContentUrl(binaryContentUrl);
				ot.setInlineCharacterContentUrl(characterContentUrl);
			}
			return result;
		} catch (Throwable e) {
			// Prints the stack trace before wrapping; the detail records the filter text as
			// context.
			e.printStackTrace();
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("OBJECT_ATTACHMENTS_GET_ALL_RELATED_ATTACHMENTS_FAILS", e, filter);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get object attachments fails");
			mse.addDetail(detail);
			throw mse;
		} 
	}


	/**
	 * Same as getObjectAttachments but without the sourceAttributeName condition. It therefore
	 * returns object-level and attribute-level attachments of the source together.
	 */
	public List<ObjectAttachment> getAllObjectAttachmentsBySrcExtId( String objExtId, boolean lazy) throws MetaDataEditorServiceException {
		List<ObjectAttachment> result = new ArrayList<ObjectAttachment>();
		String sourceName = null;
		String criteriaValue = null;
		String binaryContentUrl = null;
		String characterContentUrl = null;
		if (objExtId != null) {
			sourceName = getObjectAttachmentSourceName(objExtId);
			criteriaValue = ":objExtId";
		} else {
			criteriaValue = null;
		}
		try {
			Session session = sf.getCurrentSession();
			if (!lazy) {
				// When objExtId is null the query text ends in "= null" and no parameter is bound,
				// mirroring getObjectAttachments.
				Query query = session.createQuery("from ObjectAttachment fetch all properties where sourceExternalId = " + criteriaValue);
				if (objExtId != null) {
					query.setString("objExtId", objExtId);
				}
				result = query.list();
			} else {
				Query query = session.createQuery("select ot.id,ot.sourceExternalId,ot.sourceAttributeName,ot.sourceAttributeValue,ot.attachedObjectExternalId,ot.targetColumnName,ot.targetKeyName,ot.targetValue,ot.language,ot.description,ot.attachmentType,ot.attachSubtype,ot.isDefaultAttachment,ot.triggeringEvent,ot.mimeType,ot.objectLength,ot.displayLength,ot.compressionUsed,ot.sortOrder,ot.creationDate,ot.lastUpdateDate" +
						"	from ObjectAttachment ot where ot.sourceExternalId = " + criteriaValue);
				if (objExtId != null) {
					query.setString("objExtId", objExtId);
				}
				List<Object[]> rows = query.list();
				for (Object[] row : rows) {
					ObjectAttachment ot = new ObjectAttachment();
					ot.setId(MdtedtUtil.getLong(row[0]));
					ot.setSourceExternalId(MdtedtUtil.getString(row[1]));
					ot.setSourceAttributeName(MdtedtUtil.getString(row[2]));
					ot.setSourceAttributeValue(MdtedtUtil.getString(row[3]));
					ot.setAttachedObjectExternalId(MdtedtUtil.getString(row[4]));
					ot.setTargetColumnName(MdtedtUtil.getString(row[5]));
					ot.setTargetKeyName(MdtedtUtil.getString(row[6]));
					ot.setTargetValue(MdtedtUtil.getString(row[7]));
					ot.setLanguage(MdtedtUtil.getString(row[8]));
					ot.setDescription(MdtedtUtil.getString(row[9]));
					ot.setAttachmentType(MdtedtUtil.getString(row[10]));
					ot.setAttachSubtype(MdtedtUtil.getString(row[11]));
					ot.setIsDefaultAttachment(MdtedtUtil.getString(row[12]));
					ot.setTriggeringEvent(MdtedtUtil.getString(row[13]));
					ot.setMimeType(MdtedtUtil.getString(row[14]));
					ot.setObjectLength(MdtedtUtil.getLong(row[15]));
					ot.setDisplayLength(MdtedtUtil.getLong(row[16]));
					ot.setCompressionUsed(MdtedtUtil.getString(row[17]));
					ot.setSortOrder(MdtedtUtil.getLong(row[18]));
					ot.setCreationDate(MdtedtUtil.getDate(row[19]));
					ot.setLastUpdateDate(MdtedtUtil.getDate(row[20]));
					result.add(ot);
				}
			} 
			for (ObjectAttachment ot : result) {
				ot.setSourceName(sourceName);

				Object isBlob = session.createSQLQuery("select OAT_ID from OBJECT_ATTACHMENTS where OAT_OBJ_BLOB IS NOT NULL" +
				" and OAT_ID = "+ ot.getId() ).uniqueResult();
				if (isBlob != null) {
					characterContentUrl = null;
				} else {
					binaryContentUrl = null;
				}

				ot.setInlineBinaryContentUrl(binaryContentUrl);
				ot.setInlineCharacterContentUrl(characterContentUrl);
			}
			return result;
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("OBJECT_ATTACHMENTS_GET_ALL_RELATED_ATTACHMENTS_FAILS", e, objExtId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get object attachments fails");
			mse.addDetail(detail);
			throw mse;
		} 
	}
	
		
	private void setLargeObjectUrls(ObjectAttachment objectAttachment) {
		// Not implemented; intentionally does nothing.
	}
	/**
	 * Lets Hibernate choose between INSERT and UPDATE from the entity's identifier state, wrapping
	 * any failure like save and update do.
	 */
	public void saveOrUpdate(ObjectAttachment instance) throws MetaDataEditorServiceException {
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_OBJECT_ATTACHMENT_SAVE_OR_UPDATE_FAILS", e, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Save or Update Object attachment fails");
			mse.addDetail(detail);
			throw mse;
		}
	}


	/**
	 * Attach an existing (detached) ObjectAttachments instance to this Hibernate Session.
	 * 
	 * @param instance instance to attach to the Hibernate Session
	 */
	public void attachDirty(ObjectAttachment instance) {
		// Does the same saveOrUpdate as saveOrUpdate above but rethrows runtime exceptions
		// unwrapped after logging them.
		log.debug("attaching dirty ObjectAttachments instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattach an existing (detached) ObjectAttachments instance to this Hibernate Session.
	 * This method only supports instances that have not been changed since
	 * being detached from the database.
	 * 
	 * @param instance instance to reattach to the Hibernate Session
	 */
	public void attachClean(ObjectAttachment instance) {
		log.debug("attaching clean ObjectAttachments instance");
		try {
			// LockMode.NONE reassociates the instance without a version check or database lock.
			sf.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}


	private void delete(ObjectAttachment persistentInstance) throws MetaDataEditorServiceException {
		try {
			// Only runtime exceptions are wrapped here; callers reach this through
			// deleteObjectAttachment, which passes whatever findById returned.
			sf.getCurrentSession().delete(persistentInstance);
		} catch (RuntimeException re) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_OBJECT_ATTACHMENT_FAILS", re, persistentInstance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete object attachment fails");
			mse.addDetail(detail);
			throw mse;
		}
		
	}

	public ObjectAttachment merge(ObjectAttachment detachedInstance) {
		log.debug("merging ObjectAttachments instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument itself stays detached, so callers must use the return value.
			ObjectAttachment result = (ObjectAttachment) sf.getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public ObjectAttachment findById(Long id) throws MetaDataEditorServiceException {
	
		try {
			// Only HibernateException is translated; the detail carries the requested id, and a
			// missing row yields null rather than an exception.
			return (ObjectAttachment) sf.getCurrentSession().get(ObjectAttachment.class, id);
		} catch (HibernateException e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_FAILS", e, id);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get object attachment type definition fails");
			mse.addDetail(detail);
			throw mse;
		}
		
	}

	/**
	 * Find instances of ObjectAttachments by example.
	 */
	@SuppressWarnings("unchecked")
	public List<ObjectAttachment> findByExample(ObjectAttachment instance) {
		log.debug("finding ObjectAttachments instance by example");
		try {

			// Example.create matches on the non-null properties of the given instance by default,
			// so a blank instance returns every attachment.
			List<ObjectAttachment> results = sf.getCurrentSession()
					.createCriteria(ObjectAttachment.class)
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Replaces the collaborator used by getObjectAttachmentTypeDefinition, overriding the one
	 * given to the constructor.
	 */
	public void setObjectAttachTypeDefinitionHome(ObjectAttachTypeDefinitionHome objectAttachTypeDefinitionHome) {
		this.objectAttachTypeDefinitionHome = objectAttachTypeDefinitionHome;
	}

}
