/*
 * Manages PdsView records together with their ObjectLibrary entries, database views and synonyms,
 * all through the current Hibernate session of the inherited SessionFactory. Creating a view
 * validates it, saves an ObjectLibrary row, copies the generated id into the view and saves the
 * view, then runs the view's SQL and records a synonym that has its own ObjectLibrary row.
 * Deleting drops the database view and removes those rows again. Other methods read the data
 * dictionary to list views, follow dependency chains and rebuild a view's script text. Each method
 * needs an open current session inside its transaction, and most failures are wrapped in
 * MetaDataEditorServiceException with a detail code.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class OracleViews.
 */
public class OracleViewsHome extends BusinessEntityHome {

   private static final Log log = LogFactory.getLog(OracleViewsHome.class);
   /**
    * DAO factory used for the ObjectLibrary, view and table lookups. Several methods dereference
    * it, so the constructor must receive a non-null one.
    */
   private MdtedtDaoFactory daoFactory;

   public OracleViewsHome(SessionFactory sf, MdtedtDaoFactory daoFactory) {
      super(sf);
      this.daoFactory = daoFactory;

   }

   /**
    * Validation comes first, and any reported ExceptionDetail aborts the call before the session
    * is touched. Otherwise the view is saved or updated, and a non-blank SQL statement is executed
    * as native SQL.
    */
   public void saveOrUpdate(PdsView instance)
      throws MetaDataEditorServiceException {

      List<ExceptionDetail> reports = validate(instance);
      if (reports != null && reports.size() > 0) {
         MetaDataEditorServiceException me = new MetaDataEditorServiceException(
               "Invalid nds View entity");
         me.setDetails(reports);
         throw me;
      }

      try {
         Session session = sf.getCurrentSession();
         session.saveOrUpdate(instance);

         String ovName = instance.getOvName();

         // Only one trailing semicolon is removed. A statement that was just ";" becomes empty,
         // and the length check then skips execution.
         if (!instance.getOvSqlStatement().trim().equals("")) {
            if (instance.getOvSqlStatement().endsWith(";")) {
               // The instance is already attached to the session, so the stripped statement is
               // what gets flushed with it.
               instance.setOvSqlStatement(instance.getOvSqlStatement()
                     .substring(0, instance.getOvSqlStatement().length() - 1));
            }

            if (instance.getOvSqlStatement().length() > 0) {
               session.createSQLQuery(instance.getOvSqlStatement())
                     .executeUpdate();
            }
         }

      } catch (Throwable re) {
         MetaDataEditorServiceException me = new MetaDataEditorServiceException(
               "fails to create/update instance");
         me.addDetail("PROCESS_CREATE_UPDATE_NDS_VIEW_FAILS", "NDS table id "
               + instance.getOvObjId(), "NDS table id " + instance.getOvObjId(),
               re.getMessage(), "");
         throw me;
      }
   }
   
   /**
    * Creates a new view record and its ObjectLibrary row of type "OV", owned by ownerId. All four
    * dates on that row are set to the same current time.
    */
   public void createPdsView (PdsView instance, long ownerId)
   	throws MetaDataEditorServiceException{
	   
	   List<ExceptionDetail> reports = validate(instance);
       if (reports != null && reports.size() > 0) {
          MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid nds View entity");
          me.setDetails(reports);
          throw me;
       }
       
       try {
           Session session = sf.getCurrentSession();
           // The library row must be saved before the view, because session.save assigns the id
           // that the view takes as its ovObjId.
           ObjectLibrary objLib = new ObjectLibrary(null, instance.getOvName(), "OV");
           objLib.setObjExtId(instance.getObjExtId());
           objLib.setObjStorageType("O");
           objLib.setObjOwnId(ownerId);
           Date date = new Date();
           objLib.setObjCreaDt(date);
           objLib.setObjLastUpdDt(date);
           objLib.setObjRefDt(date);
           objLib.setObjStartRefDt(date);
           objLib.setObjAccessibility("Y");
           objLib.setObjVisible("Y");
           session.save(objLib);
           instance.setOvObjId(objLib.getObjId());
           // The view gets a fresh "OV" external id. The already persistent library row then takes
           // the view's getObjExtId value, and that change reaches the database on flush.
           instance.setOvExternalId(getAvailableExternalId("OV"));
           objLib.setObjExtId(instance.getObjExtId());

           session.save(instance);
           String ovName = instance.getOvName();
           

           if (!instance.getOvSqlStatement().trim().equals("")) {
              if (instance.getOvSqlStatement().endsWith(";")) {
                 instance.setOvSqlStatement(instance.getOvSqlStatement()
                       .substring(0, instance.getOvSqlStatement().length() - 1));
              }

              if (instance.getOvSqlStatement().length() > 0) {
                 // A synonym named like the view is recorded only after a non-empty statement has
                 // actually run. With a blank or ";"-only statement, no synonym row is created.
                 session.createSQLQuery(instance.getOvSqlStatement())
                       .executeUpdate();
                 OracleSynonyms synonym = new OracleSynonyms();
                 synonym.setOsName(instance.getOvName());
                 synonym.setOvName(instance.getOvName());
                 synonym.setOvObjId(instance.getOvObjId());
                 createSynonym(synonym, ownerId);
              }
           }
           log.debug("create PdsView successful");
       } catch (Throwable re) {
           MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                 "fails to create/update instance");
           me.addDetail("PROCESS_CREATE_UPDATE_NDS_VIEW_FAILS", "NDS table id "
                 + instance.getOvObjId(), "NDS table id " + instance.getOvObjId(),
                 re.getMessage(), "");
           throw me;
        }
       
   }

   /**
    * Makes sure the ObjectLibrary entry exists or is refreshed first, so the view carries an
    * object id before it is saved or updated.
    */
   public void saveOrUpdatePdsView(PdsView instance, long ownerId, Timestamp lastUpdateDate)
			throws MetaDataEditorServiceException {

		Session session = sf.getCurrentSession();
		saveOrUpdatePdsViewObjectOnly(instance, ownerId, lastUpdateDate);
		session.saveOrUpdate(instance);

	}

	/**
	 * Unlike createPdsView, this method runs no validation and wraps no exceptions. Session and
	 * DAO failures propagate unchanged.
	 */
	public void saveOrUpdatePdsViewObjectOnly(PdsView instance, long ownerId, Timestamp lastUpdateDate)
			throws MetaDataEditorServiceException {

		Session session = sf.getCurrentSession();
		String externalId = instance.getObjExtId();
		// A null or empty external id is replaced by a newly drawn "OV" one. An existing id is
		// kept.
		if (StringUtils.isEmpty(externalId)) {
			externalId = this.getAvailableExternalId("OV");
		}
		instance.setOvExternalId(externalId);
		
		ObjectLibrary objLib = null;
		// With a null getObjId the lookup is skipped, and it is treated like a missing row.
		if (instance.getObjId() != null){
			objLib = daoFactory.getObjectLibraryDao().get(instance.getObjId());
		}
		
		if (objLib == null) {
			// The new library row takes lastUpdateDate for both its creation and last-update
			// dates, plus fixed reference dates parsed by MdtedtUtil. Its generated id is copied
			// into the view once it is saved.
			objLib = new ObjectLibrary(null, instance.getOvName(),  "OV");
			objLib.setObjExtId(instance.getObjExtId());
			objLib.setObjStorageType("O");
			objLib.setObjOwnId(ownerId);
			objLib.setObjCreaDt(lastUpdateDate);
			objLib.setObjLastUpdDt(lastUpdateDate);
			objLib.setObjRefDt(MdtedtUtil.getDateFromDDMMYYYY("31-12-2500"));
			objLib.setObjStartRefDt(MdtedtUtil.getDateFromDDMMYYYY("01-01-1950"));
			objLib.setObjAccessibility("Y");
			objLib.setObjVisible("Y");

			session.save(objLib);
			instance.setOvObjId(objLib.getObjId());
		} else {
			// An existing row is touched only when a date is given. A null lastUpdateDate leaves
			// it as it is.
			if (lastUpdateDate != null) {
				objLib.setObjLastUpdDt(lastUpdateDate);
				session.saveOrUpdate(objLib);
			}
		}

	}

   /**
    * Runs the script as a single native SQL update in the current session. Hibernate exceptions
    * propagate unwrapped.
    */
   public void createPdsFromScript(String script){
	   Session session = sf.getCurrentSession();
	   session.createSQLQuery(script).executeUpdate();
   }

   /**
    * Validates the synonym, then saves an "OS" ObjectLibrary row with a new external id and
    * current-time dates. It copies that row's generated id into osObjId and finally saves the
    * synonym, so the library row must come first.
    */
   public void createSynonym(OracleSynonyms instance, long ownerId)
      throws MetaDataEditorServiceException {

      List<ExceptionDetail> reports = validate(instance);
      if (reports != null && reports.size() > 0) {
         MetaDataEditorServiceException me = new MetaDataEditorServiceException(
               "Invalid OracleSynonym entity");
         me.setDetails(reports);
         throw me;
      }

      log.debug("save OracleSynonym instance");
      try {
         Session session = sf.getCurrentSession();
         
         ObjectLibrary objLib = new ObjectLibrary(null,instance.getOsName(),"OS");
         objLib.setObjExtId(getAvailableExternalId("OS"));
         objLib.setObjStorageType("O");
         objLib.setObjOwnId(ownerId);
         Date date = new Date();
         objLib.setObjCreaDt(date);
         objLib.setObjLastUpdDt(date);
         objLib.setObjRefDt(date);
         objLib.setObjStartRefDt(date);
         objLib.setObjAccessibility("Y");
         objLib.setObjVisible("Y");
         session.save(objLib);
         instance.setOsObjId(objLib.getObjId());

         session.save(instance);
         log.debug("create successful");
      } catch (Throwable re) {
         MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
               "fails to create public synonym");
         // The failure detail is built by the exception factory from the cause and from the
         // synonym itself.
         ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
               .getInstance().makeExceptionDetail(
                     "PUBLIC_SYNONYM_CREATE_FAILS", re, instance);
         mse.addDetail(detail);
         throw mse;
      }

   }

   /**
    * Reattaches a detached view with saveOrUpdate, so its state is written on the next flush.
    * Runtime failures are logged and rethrown unchanged.
    */
   public void attachDirty(PdsView instance) {
      log.debug("attaching dirty View instance");
      try {
         sf.getCurrentSession().saveOrUpdate(instance);
         log.debug("attach successful");
      } catch (RuntimeException re) {
         log.error("attach failed", re);
         throw re;
      }
   }

   /**
    * Reassociates a detached view with the session using LockMode.NONE. This neither checks
    * versions nor schedules an update, so changes made while detached are not written.
    */
   public void attachClean(PdsView instance) {
      log.debug("attaching clean View instance");
      try {
         sf.getCurrentSession().lock(instance, LockMode.NONE);
         log.debug("attach successful");
      } catch (RuntimeException re) {
         log.error("attach failed", re);
         throw re;
      }
   }

   /**
    * Removes, in order, the database view, the view's ObjectLibrary row, the view entity, and then
    * the synonym's library row and the synonym if one exists.
    */
   public void delete(PdsView persistentInstance)
      throws MetaDataEditorServiceException {
      log.debug("deleting View instance");
      String sql; 
      try {
    	 Session session = sf.getCurrentSession();
    	  
         // The synonym is fetched before anything is removed. uniqueResult throws if more than one
         // synonym references the view, and it returns null when there is none.
         OracleSynonyms synonym = (OracleSynonyms) sf.getCurrentSession()
               .createQuery(
                     " from OracleSynonyms where ovObjId = "
                           + persistentInstance.getOvObjId()).uniqueResult();

         // A failure here is a MetaDataEditorServiceException, which the outer catch rewraps under
         // PDS_VIEW_DELETE_FAILS. Nothing further is deleted after it.
         dropView(persistentInstance.getOvName());
         
         
         // Library rows are removed with native SQL, and the mapped entities are removed with
         // session.delete.
         sql = "delete from OBJECT_LIBRARY where obj_id="+persistentInstance.getOvObjId();
	  	  	  
		 session.createSQLQuery(sql).executeUpdate();
		 
         session.delete(persistentInstance);
         if (synonym != null) {
        	
        	sql = "delete from OBJECT_LIBRARY where obj_id="+synonym.getOsObjId();
        		  
        	session.createSQLQuery(sql).executeUpdate();
            session.delete(synonym);
         }

         log.debug("delete successful");
      } catch (Throwable re) {
         MetaDataEditorServiceException me = new MetaDataEditorServiceException(
               "fails to delete pds view");
         me.addDetail("PDS_VIEW_DELETE_FAILS", "PDS table "
               + persistentInstance.getOvName(), "", re.getMessage(), "");
         throw me;
      }
   }

   /**
    * Sends DROP VIEW with the name appended exactly as given. Any failure is wrapped under
    * PROCESS_DROP_VIEW_FAILS together with the view name.
    */
   public void dropView(String viewName)
      throws MetaDataEditorServiceException {
      try {
         sf.getCurrentSession().createSQLQuery("DROP VIEW " + viewName)
               .executeUpdate();
      } catch (Throwable re) {
         MetaDataEditorServiceException me = new MetaDataEditorServiceException(
               "fails drop view");
         me.addDetail("PROCESS_DROP_VIEW_FAILS", "View name is " + viewName, "",
               re.getMessage(), "");
         throw me;
      }
   }

   /**
    * Copies the detached view's state onto the session's persistent instance and returns that
    * instance. The argument itself stays detached.
    */
   public PdsView merge(PdsView detachedInstance) {
      log.debug("merging View instance");
      try {
         PdsView result = (PdsView) sf.getCurrentSession().merge(
               detachedInstance);
         log.debug("merge successful");
         return result;
      } catch (RuntimeException re) {
         log.error("merge failed", re);
         throw re;
      }
   }

   /**
    * Returns null when no view has this id. Otherwise the loaded view's external id is overwritten
    * with OBJ_EXT_ID from the matching OBJECT_LIBRARY row.
    */
   public PdsView getPdsView(Long id) {
      log.debug("getting View instance with id: " + id);
      try {
         Session session = sf.getCurrentSession();
         PdsView instance = (PdsView) session.get(PdsView.class,id);
         if (instance == null) {
            return null;
         }else{
        	//Get OBJECT_EXT_ID 
      		String sql = "select OBJ_EXT_ID from OBJECT_LIBRARY where obj_id="+id;
    		  
        	Object item = session
        			.createSQLQuery(sql).uniqueResult();
        	// When that row or column is missing, the external id loaded with the entity is kept.
        	if (item!=null){
        		instance.setOvExternalId(MdtedtUtil.getString(item));
        	
        	}
         }
         
         log.debug(" successful");
         return instance;
      } catch (RuntimeException re) {
         log.error("get failed", re);
         throw re;
      }
   }

   /**
    * Example.create matches on the instance's non-null, non-identifier properties. The result may
    * be empty.
    */
   public List<PdsView> findByExample(PdsView instance) {
      log.debug("finding View instance by example");
      try {
         List<PdsView> results = sf.getCurrentSession()
               .createCriteria(PdsView.class).add(Example.create(instance)).list();
         log.debug("find by example successful, result size: "
               + results.size());
         return results;
      } catch (RuntimeException re) {
         log.error("find by example failed", re);
         throw re;
      }
   }

   /**
    * Returns every view whose ovName equals name. The dependency lookup uses it to reuse a stored
    * view.
    */
   private List<PdsView> findByName(String name) {
      log.debug("finding View instance by example");
      try {
         List<PdsView> results = sf.getCurrentSession()
               .createCriteria(PdsView.class).add(Restrictions.eq("ovName", name)).list();
         log.debug("find by example successful, result size: "
               + results.size());
         return results;
      } catch (RuntimeException re) {
         log.error("find by example failed", re);
         throw re;
      }
   }

   
   
   public List<PdsView> getAllPdsViews(long ownerId) throws MetaDataEditorServiceException {
      List<PdsView> result = new ArrayList<PdsView>();
      
      try {
         String sqlQuery;
         // A negative ownerId lists the views of every owner, while zero or a positive value
         // restricts the list to that owner. For example, -1 drops the OBJ_OWN_ID condition.
         if (ownerId < 0) {     	 
        	 sqlQuery = " select ol.Obj_name as name,ol.OBJ_ID,ol.obj_Ext_id " +
         			" from OBJECT_LIBRARY ol, ORACLE_VIEWS ov" +
         				"\t" +
         				" where ol.OBJ_ID = ov.OV_OBJ_ID" +
         		" order by name";
         } else {
        	  sqlQuery = "" +
        	  		"  select ol.Obj_name as name,ol.OBJ_ID,ol.obj_Ext_id"+
         			" from OBJECT_LIBRARY ol, ORACLE_VIEWS ov"+
         			"\t"+
         			" where ol.OBJ_ID = ov.OV_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId +
         		" order by name";
         }     
         List<Object[]> qResult = sf.getCurrentSession()
               .createSQLQuery(sqlQuery).list();
         // Each row becomes a partly filled PdsView holding only its name, object id and external
         // id. The positions 0, 1 and 2 follow the select list.
         for (Object[] item : qResult) {
            PdsView view = new PdsView();
            view.setOvName(MdtedtUtil.getString(item[0]));
            view.setOvObjId(MdtedtUtil.getLong(item[1]));
            view.setOvExternalId(MdtedtUtil.getString(item[2]));
            result.add(view);
         }

      } catch (HibernateException e) {
         MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
               "Get Pds Views fails");
         ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
               .getInstance().makeExceptionDetail(
                     "PROCESS_GET_ALL_PDS_TABLES", e, ownerId);
         mse.addDetail(detail);
         throw mse;
      }
      return result;
   }

   /**
    * Each call consumes one SYSTEM_SEQNO value. The result is parsed from its string form, so a
    * returned 42 becomes 42L.
    */
   private long getNextSeqNum() {
      long seqnum = -1;
      String sql = " select SYSTEM_SEQNO.nextval from dual ";
      Object obj = (Object) sf.getCurrentSession().createSQLQuery(sql)
            .uniqueResult();
      seqnum = Long.parseLong(obj.toString());
      return seqnum;
   }

   public List<OracleView> getAllViews(String pattern)
      throws MetaDataEditorServiceException {
      // An empty pattern or "*" lists all views, and any other pattern goes to findByOvName. A
      // null pattern throws NullPointerException at the first equals.
      if ((pattern.equals("")) || (pattern.equals("*"))) {
         return daoFactory.getOracleViewDao().getAllViews();
      } else {
         return daoFactory.getOracleViewDao().findByOvName(pattern);
      }
   }

   /**
    * Delegates directly to the two-argument DAO lookup, passing the source name and the pattern.
    */
   public List<OracleView> getAllOracleViews(String sourceName, String pattern) {

      return daoFactory.getOracleViewDao().findByOvName(sourceName, pattern);

   }

   	/**
   	 * Follows PUBLIC_DEPENDENCY from the named view through everything it references, using
   	 * CONNECT BY, and returns one Pds per dependency row ordered by depth. Depth 1 holds the
   	 * objects the view references directly.
   	 */
   	public List<Pds> getViewDependentObject(String owner, String viewName, String dbLink)
		throws MetaDataEditorServiceException {
     
		StringBuffer sqlQBuffer = new StringBuffer();
		// A non-empty dbLink appends "@" plus the link to every dictionary view. For example,
		// "REMOTE" turns sys.ALL_OBJECTS into sys.ALL_OBJECTS@REMOTE.
		String dbLinkClause = StringUtils.isEmpty(dbLink) ? "" : "@" + dbLink;
	 
		sqlQBuffer.append("SELECT b.object_type, b.object_name, b.owner, c.depth")
			.append("  FROM sys.ALL_OBJECTS").append(dbLinkClause).append(" a, sys.ALL_OBJECTS").append(dbLinkClause).append(" b, ")
			.append(" (SELECT object_id, referenced_object_id, LEVEL as depth")
			.append("  FROM sys.PUBLIC_DEPENDENCY").append(dbLinkClause).append(" START WITH object_id = (")
			.append("    SELECT object_id")
			.append("\t  FROM sys.ALL_OBJECTS").append(dbLinkClause).append("\t WHERE");
	 
		// The owner condition is added in both places only for a non-empty owner. The bind below
		// uses the same test, so the placeholder and its value stay in step.
		if (StringUtils.isNotEmpty(owner)) {
			sqlQBuffer.append("\t owner=:owner  AND");
		}
		
		// Only viewName is upper-cased in SQL, so "myview" finds MYVIEW. The owner is compared
		// exactly as passed.
		sqlQBuffer.append(" object_name = upper(:viewName)")
			.append("\t   AND object_type  = 'VIEW') CONNECT BY PRIOR referenced_object_id = object_id) c")
			.append(" \t   WHERE a.object_id = c.object_id ")
			.append("\t     AND b.object_id=c.referenced_object_id");
	 
		if (StringUtils.isNotEmpty(owner)) {
			sqlQBuffer.append("\t     AND a.owner=:owner");
		}

		sqlQBuffer.append("\tORDER BY depth ASC");

		SQLQuery query = sf.getCurrentSession().createSQLQuery(sqlQBuffer.toString());
		query.setString("viewName", viewName);
		if (StringUtils.isNotEmpty(owner)) {
			query.setString("owner", owner);
		}
		List<Object[]> items =  (List<Object[]>) query.list();
    	
		List<Pds> pdss = new ArrayList<Pds>();

		if (items != null) {
			for (Object[] item : items) {
				String object_type = MdtedtUtil.getString(item[0]);
				String object_name = MdtedtUtil.getString(item[1]);
				// Rows for DUAL are skipped and add nothing to the result.
				if (!"DUAL".equalsIgnoreCase(object_name)) {
					Pds pds;
					// A TABLE row reuses the first stored PdsTable with that name. Otherwise it
					// yields a new PdsTable holding only the name.
					if ("TABLE".equals(object_type)) {
						List<PdsTable> pdsTables = daoFactory.getPdsTableDao().findByOtName(object_name);
						if (pdsTables != null && !pdsTables.isEmpty()) {
							pds = pdsTables.get(0);
						}
						else {
							PdsTable pdsTable = new PdsTable();
							pdsTable.setOtName(object_name);
							pds = pdsTable;
						}
					}
					else if ("VIEW".equals(object_type)) {
						// This bare PdsView is built before the lookup and is used only when no
						// stored view has that name.
						PdsView pdsView = new PdsView();
						pdsView.setOvName(object_name);
						List<PdsView> pdsViews = findByName(object_name);
						if (pdsViews != null && !pdsViews.isEmpty()) {
							pds = pdsViews.get(0);
						}
						else {
							pds = pdsView;
						}
					}
					else {
						// Any other object type aborts the whole call, and no partial list is
						// returned.
						throw new MetaDataEditorServiceException("Oracle type "
							+ object_type + " not managed by dependency manager");
					}
					
					pdss.add(pds);
				}
         }
      }
      return pdss;
   }

   /**
    * Uses the session's JDBC connection to build "(columns) AS text" for a view. For columns A and
    * B and the text SELECT 1 A, 2 B FROM DUAL, the result is "(A,B) AS SELECT 1 A, 2 B FROM DUAL".
    */
   public String getViewScriptText(String viewName)
      throws MetaDataEditorServiceException {
      String owner = "";
      PreparedStatement statement;
      ResultSet resultSet;
      String strColumnsList = "";
      String strResult = null;
      try {
         Connection connection = sf.getCurrentSession().connection();
         // Because owner is empty, no owner condition is added to either query.
         String strOwnerClause = StringUtils.isNotEmpty(owner) ? " OWNER = '"
               + owner + "' AND" : "";
         statement = connection
               .prepareStatement("select COLUMN_NAME from SYS.ALL_TAB_COLS where "
                     + strOwnerClause + " TABLE_NAME=upper(?) order by INTERNAL_COLUMN_ID");
         statement.setString(1, viewName);
         resultSet = statement.executeQuery();
         // The columns are joined in INTERNAL_COLUMN_ID order, and a comma goes before every name
         // except the first.
         while (resultSet.next()) {
            strColumnsList += (strColumnsList.length() > 0 ? "," : "")
                  + resultSet.getString(1);
         }
         resultSet.close();
         statement.close();

         statement = connection
               .prepareStatement("select TEXT from SYS.ALL_VIEWS where "
                     + strOwnerClause + " VIEW_NAME =  upper(?)");
         statement.setString(1, viewName);
         resultSet = statement.executeQuery();
         // When ALL_VIEWS has no matching row, strResult stays null and the method returns null.
         if (resultSet.next()) {
            InputStream isText = resultSet.getAsciiStream(1);
            StringBuffer sbText = new StringBuffer();
            int intChar;
            // The text is read one byte at a time, and each byte becomes one char.
            while ((intChar = isText.read()) != -1) {
               sbText.append((char) intChar);
            }
            strResult = "(" + strColumnsList + ") AS " + sbText.toString();
         }
         resultSet.close();
         statement.close();

         return strResult;

      } catch (HibernateException e) {
         throw new MetaDataEditorServiceException(e.getMessage());
      } catch (Exception e) {
         throw new MetaDataEditorServiceException(e.getMessage());
      }
   }

   
   /**
    * Looks only in USER_VIEWS, so only views in the session's own schema count. The name is
    * upper-cased in SQL, and uniqueResult gives null when no row matches.
    */
   public boolean viewExistsInUserTable(String viewName) {
		        
		StringBuffer sqlQBuffer = new StringBuffer();
	
		sqlQBuffer.append(" SELECT VIEW_NAME FROM USER_VIEWS WHERE VIEW_NAME=upper(");
		sqlQBuffer.append(":viewName");
		sqlQBuffer.append(")");
	
		Object user_view = sf
		.getCurrentSession()
		.createSQLQuery(sqlQBuffer.toString())
		.setString("viewName", viewName).uniqueResult();
	
		if (user_view != null) {
			return true;
		}else{
			return false;
		}
		  
	}
   
   
   
}
