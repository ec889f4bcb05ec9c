/*
 * Reads and writes ObjectAttachTypeDefinition records through sf.getCurrentSession(), so each call
 * needs a session in the factory's current-session context. getDefinitions runs native SQL on
 * OBJECT_ATTACH_TYPE_DEFINITION for one type and an optional subtype. It turns each row into a
 * definition whose column name is translated from an OAT_ code to a property name through the map
 * built in the constructor. persist, attachDirty, attachClean, delete and merge log a runtime
 * failure and rethrow it unchanged. getDefinitions, findById and findByExample wrap a
 * HibernateException in a MetaDataEditorServiceException carrying an ExceptionDetail.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

/**
 * Home object for domain model class ObjectAttachTypeDefinition.
 */

public class ObjectAttachTypeDefinitionHome extends BusinessEntityHome {

	private static final Log log = LogFactory
			.getLog( ObjectAttachTypeDefinitionHome.class );

	/**
	 * Filled once in the constructor and only read afterwards by getColumnName.
	 */
	private Map<String, String> columnNames;
	
	public ObjectAttachTypeDefinitionHome( SessionFactory sf ) {
		super( sf );
		// codes and names are parallel arrays, with 22 entries each: entry i of codes maps to
		// entry i of names, so "OAT_LANG" maps to "language". The loop runs to codes.length, so
		// adding a code without a matching name throws ArrayIndexOutOfBoundsException.
		String[] codes = new String [] { "OAT_SRC_EXT_ID",
				 						 "OAT_SRC_ATTR_NAME",
				 						 "OAT_SRC_ATTR_VAL",
				 						 "OAT_TGT_OBJ_EXT_ID",
				 						 "OAT_TGT_OBJ_COL_NAME",
				 						 "OAT_TGT_OBJ_KEY",
				 						 "OAT_TGT_OBJ_VAL",
				 						 "OAT_LANG",
				 						 "OAT_DESC",
				 						 "OAT_ATTACH_TYPE",
				 						 "OAT_ATTACH_SUBTYPE",
				 						 "OAT_IS_DEFAULT",
				 						 "OAT_EVENT",
				 						 "OAT_OBJ_BLOB",
				 						 "OAT_OBJ_CLOB",
			 						     "OAT_OBJ_LENGTH",
										 "OAT_OBJ_DISP_LENGTH",
										 "OAT_COMPRESSION",
				 						 "OAT_ORDER",
				 						 "OAT_CREAT_DT",
				 						 "OAT_LAST_UPD_DT",
				 						 "OAT_OBJ_MIME_TYPE" };

		String[] names = new String [] { "sourceExternalId",
				 						 "sourceAttributeName",
				 						 "sourceAttributeValue",
				 						 "attachedObjectExternalId",
				 						 "targetColumnName",
				 						 "targetKeyName",
				 						 "targetValue",
				 						 "language",
				 						 "description",
				 						 "attachmentType",
				 						 "attachSubtype",
				 						 "isDefaultAttachment",
				 						 "triggeringEvent",
				 						 "inlineBinaryContent",
				 						 "inlineCharacterContent",
			 						     "objectLength",
										 "displayLength",
										 "compressionUsed",
				 						 "sortOrder",
				 						 "creationDate",
				 						 "lastUpdateDate",
				 						 "mimeType" };
		

		columnNames = new HashMap<String, String>();

		for ( int i=0; i<codes.length; ++i )
			columnNames.put( codes[i], names[i] );
	}
	
	/**
	 * id must not be null, since it is dereferenced at once. The method returns an empty list when
	 * no row matches, and every returned item shares the same id instance.
	 */
	public List<ObjectAttachTypeDefinition> getDefinitions( ObjectAttachTypeDefinitionId id ) throws MetaDataEditorServiceException {
		
		List<ObjectAttachTypeDefinition> result = new ArrayList<ObjectAttachTypeDefinition>();
		try {
			Session session = sf.getCurrentSession();
			
			// A null subtype needs an IS NULL test because in SQL "= ?" bound to null matches no
			// row.
			String attachSubTypeCriteria = "OAD_ATTACH_SUBTYPE is null";
			
			if ( id.getAttachmentSubtype() != null )
				attachSubTypeCriteria = "OAD_ATTACH_SUBTYPE = ?";
			
			// Rows are read by position: index 2 is the field code, 3 the caption, 4 the
			// description, 5 the required flag. The type and subtype at 0 and 1 are not read; the
			// given id is reused instead.
			String sqlQuery = "select OAD_ATTACH_TYPE,OAD_ATTACH_SUBTYPE,OAD_FIELD_NAME,OAD_FIELD_CAPTION,OAD_FIELD_DESCRIPTION,OAD_FIELD_REQUIRED from OBJECT_ATTACH_TYPE_DEFINITION" +
				 	  "\twhere OAD_ATTACH_TYPE = ? and   " +
				 	  attachSubTypeCriteria;
			
			SQLQuery query = session.createSQLQuery( sqlQuery );
			// Parameter 1 is bound only under the same condition that added its placeholder,
			// keeping placeholders and bindings in step.
			query.setString( 0, id.getAttachmentType() );
			if ( id.getAttachmentSubtype() != null )
				query.setString( 1, id.getAttachmentSubtype() );
			
			// A native query with several columns returns each row as an Object[].
			List<Object[]> qResult = query.list();

			for ( Object[] row:qResult ){
				ObjectAttachTypeDefinition item = new ObjectAttachTypeDefinition();
				item.setId( id );
				// A field code missing from columnNames yields a null column name, not an error.
				item.setColumnName( getColumnName( MdtedtUtil.getString( row[2] ) ) );
				item.setColumnCaption( MdtedtUtil.getString( row[3] ) );
				item.setColumnDescription( MdtedtUtil.getString( row[4] ) );
				item.setIsFieldMandatory( MdtedtUtil.getString( row[5] ) );
				result.add( item );
			}
			return result;
			
		} catch ( HibernateException e ){
			// The detail carries a process code and the id for the caller; the query error itself
			// is passed as the cause.
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_GET_TYPE_DEFINITIONS", e, id );
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException( "Get object attachment type definitions fails" );  
			mse.addDetail( detail );  throw mse;
		}
		
	}
	
	public void persist( ObjectAttachTypeDefinition transientInstance ) {
		log.debug( "persisting ObjectAttachTypeDefinition instance" );
		try {
			sf.getCurrentSession().persist( transientInstance );
			log.debug( "persist successful" );
		} catch ( RuntimeException re ) {
			log.error( "persist failed", re );
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance if Hibernate sees it as new and updates it otherwise.
	 */
	public void attachDirty( ObjectAttachTypeDefinition instance ) {
		log.debug( "attaching dirty ObjectAttachTypeDefinition instance" );
		try {
			sf.getCurrentSession().saveOrUpdate( instance );
			log.debug( "attach successful" );
		} catch ( RuntimeException re ) {
			log.error( "attach failed", re );
			throw re;
		}
	}

	/**
	 * Lock mode NONE reattaches a detached instance to the session without a version check or
	 * database update.
	 */
	public void attachClean( ObjectAttachTypeDefinition instance ) {
		log.debug( "attaching clean ObjectAttachTypeDefinition instance" );
		try {
			sf.getCurrentSession().lock( instance, LockMode.NONE );
			log.debug( "attach successful" );
		} catch ( RuntimeException re ) {
			log.error( "attach failed", re );
			throw re;
		}
	}

	public void delete( ObjectAttachTypeDefinition persistentInstance ) {
		log.debug( "deleting ObjectAttachTypeDefinition instance" );
		try {
			sf.getCurrentSession().delete( persistentInstance );
			log.debug( "delete successful" );
		} catch ( RuntimeException re ) {
			log.error( "delete failed", re );
			throw re;
		}
	}

	/**
	 * Returns the session's managed copy; the argument itself stays detached, so later changes
	 * must go to the result.
	 */
	public ObjectAttachTypeDefinition merge(ObjectAttachTypeDefinition detachedInstance ) {
		log.debug( "merging ObjectAttachTypeDefinition instance" );
		try {
			ObjectAttachTypeDefinition result = (ObjectAttachTypeDefinition) sf.getCurrentSession().merge( detachedInstance );
			log.debug( "merge successful" );
			return result;
		} catch ( RuntimeException re ) {
			log.error( "merge failed", re );
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, and that null is passed to the caller.
	 */
	public ObjectAttachTypeDefinition findById(
				ObjectAttachTypeDefinitionId id )  throws MetaDataEditorServiceException {
		
		try {
			ObjectAttachTypeDefinition instance = (ObjectAttachTypeDefinition) sf.getCurrentSession().get(
				ObjectAttachTypeDefinition.class, id );
			return instance;
		} catch ( HibernateException e ){
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_TYPE_DEFINITION", e, id );
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException( "" );  
			mse.addDetail( detail );  throw mse;
		}
	}

	/**
	 * Example.create matches on the instance's non-null properties, so every null field leaves
	 * that property unconstrained.
	 */
	public List<ObjectAttachTypeDefinition> findByExample( ObjectAttachTypeDefinition instance ) throws MetaDataEditorServiceException{
		try {
			List<ObjectAttachTypeDefinition> results = (List<ObjectAttachTypeDefinition>) sf.getCurrentSession().createCriteria(
				ObjectAttachTypeDefinition.class ).add(
				Example.create( instance ) ).list();
			return results;
			
		} catch ( HibernateException e ){
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_TYPE_DEFINITION_BY_EXAMPLE", e, instance );
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException( "" );  
			mse.addDetail( detail );  throw mse;
		}
	}
	
	/**
	 * Returns null for any code not in the map built by the constructor.
	 */
	public String getColumnName( String columnCode ){
		return columnNames.get( columnCode );
	}
}
