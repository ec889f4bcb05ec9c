/*
 * Base for entity homes. It holds the session factory that subclasses query through, checks an
 * object's annotated constraints, hands out sequential external ids per object type, and reads the
 * database clock. Id reservation and the clock query run on the current session, so they join
 * whatever transaction the caller has open.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.validator.ClassValidator;
import org.hibernate.validator.InvalidValue;

/**
 * 1. validate business entity
 * 2. provide basic capabilities for business entities (external ids, database time)
 *
 */
public class BusinessEntityHome {

	/**
	 * Rebuilt on every validate call for the runtime class of the object being checked.
	 */
	private ClassValidator hibernateValidator = null;
	protected SessionFactory sf;
	
	protected BusinessEntityHome(SessionFactory sf) {
		this.sf = sf;
	}	
	/**
	 * Validates the object through the hibernate validator
	 * 
	 * @param businessObj
	 * @return the constraint violations found
	 */
	@SuppressWarnings("unchecked")
	public List<ExceptionDetail> validate(Object businessObj)
	throws MetaDataEditorServiceException{	
		// Null input throws NULL_INSTANCE. Any other object returns its violations as one detail
		// per invalid value, and an empty list means it passed.
		if(businessObj==null){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
			ExceptionDetail detail =  new ExceptionDetail("NULL_INSTANCE");
			detail.setProblemDescription("");
			detail.setProposedSolution("");
			detail.setTarget(null);
			detail.setValue(null);
			mse.addDetail(detail);
			throw mse;			
		}		
		List<ExceptionDetail> result = new ArrayList<ExceptionDetail>();
		hibernateValidator = new ClassValidator(businessObj.getClass());
		
		ExceptionDetail detail = null ;
		String target =  null ;
		InvalidValue[] invalidValues = hibernateValidator.getInvalidValues(businessObj);
		for(InvalidValue invalidValue : invalidValues){
			detail  = new ExceptionDetail("ENTITY_FIELD_CONSTRAINT_NOT_SATISFIED");                       
			target = invalidValue.getPropertyName();
			detail.setTarget(target);
			detail.setProblemDescription(invalidValue.getMessage());
			result.add(detail);					
		}
		return result;
	}
	/**
	 * @param objectType the object type code whose next external id is reserved
	 * @return the available external id 
	 */
	public String getAvailableExternalId(String objectType) 
	throws MetaDataEditorServiceException{
		String result = null;
		Long id = null;
		Session session = sf.getCurrentSession();
		Object qResult=null;
		try {
			// FOR UPDATE locks the type's counter row, so a concurrent caller waits until this
			// transaction ends and cannot receive the same number.
			qResult = 
			session.createSQLQuery(
					"SELECT OBT_NEXT_EXT_ID from OBJECT_TYPES where OBT_CD = :objectType FOR UPDATE"
					)
			.setString("objectType", objectType)
			.uniqueResult();
			id = MdtedtUtil.getLong(qResult);
			if (id == null) {
				throw new IllegalStateException("no next external id found for object type " + objectType);
			}
			long nextAvailableId = (id!=null)?(id.longValue() +1):1;
			session.createSQLQuery(
					new StringBuilder()
					.append("update OBJECT_TYPES set OBT_NEXT_EXT_ID = ")
					.append(nextAvailableId)
					.append(" where OBT_CD = :objectType")
					.toString()
					).setString("objectType", objectType).executeUpdate();					
		} catch (Throwable e) {
			// Any failure, including an object type with no counter row, becomes one service
			// exception carrying the type and the cause message.
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("fails to get next external id for entity");
    	    me.addDetail("PROCESS_GET_ENTITY_NEXT_EXTERNAL_ID_FAILS", objectType, "", e.getMessage(), "");
       	   throw me;	
		}
		// The value read is returned, not the incremented one, left-padded with zeros to six
		// digits. For example, type IL with 42 stored gives IL-000042 and leaves 43 stored. A
		// stored 1234567 gives IL-1234567, unpadded.
		String formatedId = String.valueOf(id); // non formated id
		if(formatedId.length()<6){
			StringBuffer buffer = new StringBuffer();
			for( int i=0; i<(6-formatedId.length()); i++){
				buffer.append("0");
			}
			formatedId = buffer.append(formatedId).toString();
		}
		result = objectType + "-" + formatedId;
		return result;
	}
	
   public Timestamp getDatabaseCurrentTimestamp(){
	   Session session= sf.getCurrentSession();
	   Object timestamp = session.createSQLQuery("SELECT sysdate FROM DUAL").uniqueResult();
	   // Drivers may return sysdate as Timestamp or as java.sql.Date; anything else falls back to
	   // the JVM clock.
	   if(timestamp instanceof Timestamp)
	     return (Timestamp)timestamp;
	   if(timestamp instanceof Date)
		 return new Timestamp(((Date)timestamp).getTime());
	   java.util.Date d = new java.util.Date();
	   return new Timestamp(d.getTime());
   }	
	
}
