/*
 * Reads and writes access lists as rows of a generic object store. An access list is an
 * OBJECT_LIBRARY entry of type IL that is tagged TYPE=ACL in OBJECT_ATTRIBUTES_INTERNAL. Its
 * members are login rows in the list's storage table, and each object it covers carries an
 * OBJECT_ATTRIBUTES row whose value is the list's external id. List metadata goes through
 * ImplementationListHome and user lookups go through UserHome. Work runs on the session factory's
 * current session, so callers must open the transaction and roll back when a
 * MetaDataEditorServiceException comes out.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.ObjectUnderAccessListInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AccessListHome extends BusinessEntityHome {
	
	/**
	 * Loads, saves and deletes the list's ImplementationList row; the delete, update, create and
	 * non-lazy read paths depend on it.
	 */
	private ImplementationListHome imlistHome=null;
	private UserHome userHome=null;
	
	public AccessListHome(SessionFactory sf, ImplementationListHome imlistHome, UserHome userHome) {
		super(sf);
		this.imlistHome = imlistHome;
		this.userHome = userHome;

	}	
	
	public List<ObjectUnderAccessListInfo> getObjectsUnderAccessListInfos(String accessListExternalId)
	throws MetaDataEditorServiceException{
		// Finds the objects linked to the access list by joining object attributes to the object
		// library on external id. Only the attribute value is matched, so any attribute name
		// counts. When nothing matches, the result is an empty list.
		List<Object[]> qResult =  sf.getCurrentSession().createSQLQuery(
				new StringBuilder()
				.append("select ")
				.append(" ol.OBJ_ID, ol.OBJ_EXT_ID, ol.OBJ_NAME, ol.OBJ_TYPE, oat.OBA_AT_NAME ")
				.append("from OBJECT_ATTRIBUTES oat, OBJECT_LIBRARY ol ")
				.append("where oat.OBA_OBJ_EXT_ID = ol.OBJ_EXT_ID ")
				.append("and oat.OBA_AT_VALUE = :accessListExternalId ")
				.toString()
				).setString("accessListExternalId", accessListExternalId).list();
		List<ObjectUnderAccessListInfo> result = new ArrayList<ObjectUnderAccessListInfo>();
		for(Object[] item : qResult){
			ObjectUnderAccessListInfo oneInfo = new ObjectUnderAccessListInfo();
			oneInfo.setId(MdtedtUtil.getLong(item[0]));
			oneInfo.setExternalId(MdtedtUtil.getString(item[1]));
			oneInfo.setName(MdtedtUtil.getString(item[2]));
			oneInfo.setType(MdtedtUtil.getString(item[3]));
			// Policy is the link row's attribute name, such as AUTHORISED_USERS_LIST written by
			// createAccessList; the flag is left unset here.
			oneInfo.setPolicy(MdtedtUtil.getString(item[4]));
			
			result.add(oneInfo);
		}
		return result;
	}
	
	/**
	 * Delete AccessList
	 * No transaction control is performed here.
	 * @param id 
	 * @throws MetaDataEditorServiceException
	 */	
	public void deleteAccessList(Long id) throws MetaDataEditorServiceException{
        // Internal attributes, including the TYPE=ACL tag, are removed before the list itself. Any
        // failure in this step is wrapped with the id.
        try {
        	 // 1. delete internal attributes 
            Session session = sf.getCurrentSession();
			String sqlQuery =
				new StringBuilder()
				.append("delete from OBJECT_ATTRIBUTES_INTERNAL ")
				.append("where OAI_OBJ_ID = ")
				.append(id)
				.toString();
	        session.createSQLQuery(sqlQuery).executeUpdate();

    	} catch (Throwable e) {
        	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete access list fails");
     	   ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_ACCESS_LIST_FAILS", e, id);
            mse.addDetail(detail);
            throw mse;
        }		    	

        // Only MetaDataEditorServiceException is caught here; its details are kept and one more is
        // added. Other exceptions from delete pass through unwrapped. Either way, step 1's delete
        // has already run in the session.
        try {
        	// 2.delete acl
        	imlistHome.delete(id);


    	} catch (MetaDataEditorServiceException e) {
        	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
        	mse.addDetails(e.getDetails());
     	   ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_ACCESS_LIST_FAILS");
           detail.setProblemDescription("Delete access list fails");
           detail.setProposedSolution("");
           detail.setTarget(id);
      	   detail.setValue(MdtedtUtil.print(id));
            mse.addDetail(detail);   
        	
            throw mse;
        }	
		
	}
	
	/** Updates the name and the users of the access list; no transaction control is performed here.
	 * @param accessList
	 * @throws MetaDataEditorServiceException
	 */
	public void updateAccessList(AccessList accessList) throws MetaDataEditorServiceException{
        try {
        	ImplementationList imlist = null;
        	String aclTable = "";
			Session session = sf.getCurrentSession();
			String sqlQuery = null;
			// The storage table name comes from the list's ImplementationList row, so member rows
			// go wherever the list keeps them (SYSTEM_LIST_CODES for lists made by
			// createAccessList).
			imlist = imlistHome.findById(accessList.getId());
			aclTable = imlist.getImmStorageTab(); 
			// 1. update OBJECT_LIBRARY set NAME 
			sqlQuery = 
				new StringBuilder()
				.append("update OBJECT_LIBRARY set ")
				.append("\tOBJ_NAME = :name")
				.append(" where OBJ_ID = ")
				.append(accessList.getId())
				.toString();
	        session.createSQLQuery(sqlQuery).setString("name", accessList.getName()).executeUpdate();
			// 2. update removed users 
	        for(User user : accessList.getRemovedUsers()){
				sqlQuery = 
					new StringBuilder()
					.append("delete from ")
					.append(aclTable)
					.append(" where IMC_IMM_OBJ_ID = ")
					.append(accessList.getId())
					.append(" and IMC_CD = :login")
					.toString();
		        session.createSQLQuery(sqlQuery).setString("login", user.getLogin()).executeUpdate();	        	
	        }
			// 3. update new users 
	        for(User user : accessList.getNewUsers()){
				// The creation date is written as text by MdtedtUtil.getString and parsed back by
				// to_date with MdtedtUtil.getDateFormat, so those two must stay in agreement.
				sqlQuery = 
					new StringBuilder()
					.append("insert into ")
					.append(aclTable)
					.append(" (IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) values (")
					.append(accessList.getId())
					.append(", " )
					.append(":login")
					.append(", ")
					.append("to_date('")
					.append(MdtedtUtil.getString(new Date()))
					.append("', "  )
					.append("'")
					.append(MdtedtUtil.getDateFormat())
					.append("'))")
					.toString();
		        session.createSQLQuery(sqlQuery).setString("login", user.getLogin()).executeUpdate();	       	
	        }
       	
    	} catch (Throwable e) {
        	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update access list fails");
     	   ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_UPDATE_ACCESS_LIST_FAILS", e, accessList);
            mse.addDetail(detail);
            throw mse;
        }		    	

        		
		
	}
	
	/**
	 * Looks up the list by id among objects of type IL tagged TYPE=ACL. A single row is mapped as
	 * id, external id and name. With lazy set, the user set stays empty.
	 */
	public AccessList getAccessList(Long id, boolean lazy)
	throws MetaDataEditorServiceException{
		AccessList result = null;
		Session session  = sf.getCurrentSession();
		String sqlQuery = 
			new StringBuilder()
			.append("SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME FROM OBJECT_LIBRARY ")
			.append("WHERE OBJ_TYPE='IL' ")
			.append("AND OBJ_ID IN ")
			.append("(SELECT OAI_OBJ_ID FROM OBJECT_ATTRIBUTES_INTERNAL ")
			.append("WHERE OAI_AT_NAME='TYPE' ")
			.append("AND OAI_AT_VALUE='ACL' ")
			.append("and OBJ_ID = ")
			.append(id)
			.append(")").toString();
		List<Object[]> qResult = session.createSQLQuery(sqlQuery).list(); 
		// More than one row throws ACCESS_LIST_GET_ACCESS_LIST_BY_ID_MULTIPLE_RESULTS carrying the
		// id. Zero rows fall through, and null is returned.
		if(qResult.size()>1){
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get access list fails");
         	ExceptionDetail detail = new ExceptionDetail("ACCESS_LIST_GET_ACCESS_LIST_BY_ID_MULTIPLE_RESULTS") ;
         	detail.setProblemDescription("Get access list fails because expect to have one result and get multiple ambigious results");
         	detail.setProposedSolution("Please to call back end center");
            detail.setTarget(id);
         	detail.setValue(MdtedtUtil.print(id)); 
            mse.addDetail(detail);
            throw mse;
		}
		if(qResult.size()==1){
			result = new AccessList(MdtedtUtil.getString(qResult.get(0)[2]));
			result.setId(MdtedtUtil.getLong(qResult.get(0)[0]));
			result.setExternalId(MdtedtUtil.getString(qResult.get(0)[1]));
			if(! lazy){
				// Non-lazy loading asks UserHome for the users of the list's ImplementationList.
				ImplementationList iml = imlistHome.findById(result.getId()); 
				result.setUsers(userHome.findByLogin(iml));		
			}
		}		
		
		return result;
	}
	
	/**
	 * Saves the ImplementationList, reserves an IL external id, tags the list as an ACL, writes
	 * its users and attaches flagged objects, in that order. Each later step uses the saved list's
	 * id or external id. The AccessList passed in is not given the new id or external id.
	 */
	public void createAccessList(AccessList accessList, long ownerId)
	throws MetaDataEditorServiceException{		
        try {
        	ImplementationList imList = new ImplementationList(accessList.getName());
        	imList.setOwner(ownerId);
        	// Source 1, storage table SYSTEM_LIST_CODES, type C and zero horizontal times are set
        	// the same way for every access list created here.
        	Long nomenclatureId = 1L;
		
        	imList.setImmSource(nomenclatureId);
        	imList.setImmStorageTab("SYSTEM_LIST_CODES");
        	imList.setImmType("C");
        	imList.setImmHorTimes(new Short("0")); // horizontal times always zero
        	// Reserving the id locks and increments the IL counter row in OBJECT_TYPES until the
        	// caller's transaction ends.
        	imList.setObjExtId(getAvailableExternalId("IL"));

        	imlistHome.saveOrUpdate(imList);
			Session session = sf.getCurrentSession();
			
			// Add type ACL=> obj_attributes_internal
			BigDecimal objectAttributeId = 
			(BigDecimal)session.createSQLQuery("select SYSTEM_SEQNO.nextval from dual").uniqueResult();
			String sqlQuery =
					new StringBuilder()
					.append("insert into OBJECT_ATTRIBUTES_INTERNAL (OAI_AT_ID, OAI_OBJ_ID, OAI_AT_NAME, OAI_AT_VALUE) values (")
					.append(objectAttributeId)
					.append(",")
					.append(imList.getImmObjId())
					.append(" , '")
					.append("TYPE")
					.append("', '")
					.append("ACL")
					.append("')")
					.toString();
	        session.createSQLQuery(sqlQuery).executeUpdate();	
            // add users of acl
	        for(User user : accessList.getUsers()){
	        	sqlQuery =
					new StringBuilder()
					.append("insert into SYSTEM_LIST_CODES (IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) values (")
					.append(imList.getImmObjId())
					.append(", " )
					.append(":login")
					.append(", ")
					.append("to_date('")
					.append(MdtedtUtil.getString(new Date()))
					.append("', "  )
					.append("'")
					.append(MdtedtUtil.getDateFormat())
					.append("'))")
					.toString();
		        session.createSQLQuery(sqlQuery).setString("login", user.getLogin()).executeUpdate();	       	
	        }
	        
		//attach access list to comext objects that user has marked as "ACTION_TO_ATTACH"
			for(ObjectUnderAccessListInfo info : accessList.getAttachedObjects()){
				// Objects without the flag are skipped; a null flag throws here and is wrapped
				// below.
				if(info.getFlag().equals("ACTION_TO_ATTACH")){
					sqlQuery = new StringBuilder()
							.append("insert into OBJECT_ATTRIBUTES (OBA_OBJ_EXT_ID, OBA_AT_NAME, OBA_AT_VALUE) values (")
							.append(":objExtId")	
							.append(", '")
							.append("AUTHORISED_USERS_LIST")
							.append("', ")
							.append(":attributeValue")
							.append(")")
							.toString();
					// The link value is the new list's external id, so
					// getObjectsUnderAccessListInfos will report this object with policy
					// AUTHORISED_USERS_LIST.
					session.createSQLQuery(sqlQuery)
							.setString("objExtId", info.getExternalId())
							.setString("attributeValue", imList.getObjExtId())
							.executeUpdate();
				}
			}        
			
    	} catch (MetaDataEditorServiceException mse ){
			// Service exceptions that are already built, for example from getAvailableExternalId,
			// pass through without a second wrapper.
			throw mse;

        } catch (Throwable e) {
        	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_CREATE_ACCESS_LIST_FAILS", e, accessList);
        	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create access list fails");
            mse.addDetail(detail);
            throw mse;
        }
		
	}
	/**
	 * @param accessList
	 * @param sourceObject
	 * @throws MetaDataEditorServiceException
	 */
	public void dettachAccessListFromObject(AccessList accessList, ComextObject sourceObject)
	throws MetaDataEditorServiceException{
		// Removes the OBJECT_ATTRIBUTES rows that link the object to this list, whatever their
		// attribute name. Finding no matching row is not an error.
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = sourceObject.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("delete from OBJECT_ATTRIBUTES ")
					.append("where OBA_OBJ_EXT_ID = :objExtId")
					.append(" and OBA_AT_VALUE = :attributeValue")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("objExtId", objExtId)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_DETTACH_ACL_FROM_OBJECT_FAILS", e, new Object[]{accessList, sourceObject});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}
	
	/**
	 * Same delete as dettachAccessListFromObject, keyed on the physical dataset's external id.
	 */
	public void dettachAccessListFromPds(AccessList accessList, PhysicalDataset sourceObject)
	throws MetaDataEditorServiceException{
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = sourceObject.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("delete from OBJECT_ATTRIBUTES ")
					.append("where OBA_OBJ_EXT_ID = :objExtId")
					.append(" and OBA_AT_VALUE = :attributeValue")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("objExtId", objExtId)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_DETTACH_ACL_FROM_OBJECT_FAILS", e, new Object[]{accessList, sourceObject});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}	
	
	/**
	 * Inserts one link row with the caller's attribute name and the list's external id. No check
	 * for an existing row is made, so repeated calls add further rows unless the database rejects
	 * them.
	 */
	public void attachAccessListToObject(AccessList accessList, String targetAttributeName, ComextObject target)
	throws MetaDataEditorServiceException{
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = target.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("insert into OBJECT_ATTRIBUTES (OBA_OBJ_EXT_ID, OBA_AT_NAME, OBA_AT_VALUE) values (")
					.append(":objExtId")		
					.append(", ")	
					.append(":attributeName")
					.append(", ")
					.append(":attributeValue")
					.append(")")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("objExtId", objExtId)
					.setString("attributeName", targetAttributeName)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_ATTACH_ACL_TO_OBJECT_FAILS", e, new Object[]{accessList, target});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}	
	
	/**
	 * Renames the attribute on existing link rows between the object and this list. When no row
	 * matches, nothing changes and no error is raised.
	 */
	public void updateAttachAccessListToObject(AccessList accessList, String targetAttributeName, ComextObject target)
	throws MetaDataEditorServiceException{
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = target.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("update OBJECT_ATTRIBUTES set OBA_AT_NAME =")
					.append(":attributeName")		
					.append(" where OBA_OBJ_EXT_ID=")
					.append(":objExtId")
					.append(" and OBA_AT_VALUE=")
					.append(":attributeValue")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("attributeName", targetAttributeName)
					.setString("objExtId", objExtId)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_ATTACH_ACL_TO_OBJECT_FAILS", e, new Object[]{accessList, target});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}	
	/**
	 * Same insert as attachAccessListToObject, for a physical dataset.
	 */
	public void attachAccessListToPds(AccessList accessList, String targetAttributeName, PhysicalDataset target)
	throws MetaDataEditorServiceException{
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = target.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("insert into OBJECT_ATTRIBUTES (OBA_OBJ_EXT_ID, OBA_AT_NAME, OBA_AT_VALUE) values (")
					.append(":objExtId")		
					.append(", ")	
					.append(":attributeName")
					.append(", ")
					.append(":attributeValue")
					.append(")")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("objExtId", objExtId)
					.setString("attributeName", targetAttributeName)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_ATTACH_ACL_TO_OBJECT_FAILS", e, new Object[]{accessList, target});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}
	
	/**
	 * Same rename as updateAttachAccessListToObject, for a physical dataset.
	 */
	public void updateAttachAccessListToPds(AccessList accessList, String targetAttributeName, PhysicalDataset target)
	throws MetaDataEditorServiceException{
		String objExtId = null;
		String objAttributeValue = accessList.getExternalId();
		try{
			objExtId = target.getObjExtId();
			String sqlQuery = 
					new StringBuilder()
					.append("update OBJECT_ATTRIBUTES set OBA_AT_NAME= ")
					.append(":attributeName")
					.append(" where OBA_OBJ_EXT_ID= ")
					.append(":objExtId")
					.append(" and OBA_AT_VALUE=")
					.append(":attributeValue")
					.toString();
			sf.getCurrentSession().createSQLQuery(sqlQuery)
					.setString("attributeName", targetAttributeName)
					.setString("objExtId", objExtId)
					.setString("attributeValue", objAttributeValue)
					.executeUpdate();
			
	  } catch (Throwable e) {
		  	ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("ACCESS_LIST_ATTACH_ACL_TO_OBJECT_FAILS", e, new Object[]{accessList, target});
		  	MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach access list to object fails");
		    mse.addDetail(detail);
		    throw mse;
		}	
	}	
		
	
    /**
     * Loads every list tagged TYPE=ACL. With lazy false, each list costs one findById plus one
     * user lookup per member code, so the query count grows with lists times members.
     */
    public List<AccessList> getAllAccessList(boolean lazy)
	throws MetaDataEditorServiceException{
		
		Session session  = sf.getCurrentSession();
		String sqlQuery = 
			new StringBuilder()
			.append("SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME FROM OBJECT_LIBRARY WHERE OBJ_TYPE='IL'")
			.append(" AND OBJ_ID IN ")
			.append("(SELECT OAI_OBJ_ID FROM OBJECT_ATTRIBUTES_INTERNAL ")
			.append("WHERE OAI_AT_NAME='TYPE' ")
			.append("AND OAI_AT_VALUE='ACL')").toString();


			List<Object[]> qResult = session.createSQLQuery(sqlQuery).list();
			List<AccessList>  result = new ArrayList<AccessList>(qResult.size());
			for(Object[] item : qResult){
				AccessList accessList = new AccessList(MdtedtUtil.getString(item[2]));
				accessList.setId(MdtedtUtil.getLong(item[0]));
				accessList.setExternalId(MdtedtUtil.getString(item[1]));
				if(! lazy){
					ImplementationList iml = imlistHome.findById(accessList.getId());
					Set<User> users = new TreeSet<User>();
					// Unlike getAccessList, members are resolved one login at a time from the code
					// values of the ImplementationList.
					for(ImplementationListCode code : iml.getCodes()){
						User user  = userHome.findByLogin(code.getId().getValue());
						users.add(user);
					}
					accessList.setUsers(users);
				}
				result.add(accessList);
			}		

		
		return result;
		
    	
    }

	/**
	 * Replaces the dependency given to the constructor; later calls use the new one.
	 */
	public void setImlistHome(ImplementationListHome imlistHome) {
		this.imlistHome = imlistHome;
	}

	public void setUserHome(UserHome userHome) {
		this.userHome = userHome;
	}


}
