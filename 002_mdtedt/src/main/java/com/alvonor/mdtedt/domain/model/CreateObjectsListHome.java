/*
 * Reads and writes create objects lists through native SQL on the Hibernate current session. A
 * list is an OBJECT_LIBRARY row of type 'IL' tagged by an OBJECT_ATTRIBUTES_INTERNAL row TYPE=OCL.
 * Its users are SYSTEM_LIST_CODES rows keyed by the library id, and its object types are
 * USER_CREATE_TYPES rows keyed by the external id. createCreateObjectsList saves the library entry
 * through imlistHome and then writes the tag, user and type rows. The readers find lists only by
 * that tag, and userHome turns stored logins back into User objects. Deletion removes the
 * dependent rows first and the library entry last.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.ComextObjectTypeInfo;
import com.alvonor.mdtedt.domain.model.data.ObjectUnderCreateListInfo;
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

public class CreateObjectsListHome extends BusinessEntityHome {

    /**
     * Saves and deletes the library entry behind each list; set by the constructor or by
     * setImlistHome.
     */
    private ImplementationListHome imlistHome;
    /**
     * Resolves each stored login into a User, used only when lists are loaded non-lazily.
     */
    private UserHome userHome;

    /**
     * constructor of CreateObjectsListHome
     *
     * @param sf {@link SessionFactory}
     */
    public CreateObjectsListHome(SessionFactory sf, ImplementationListHome imlistHome, UserHome userHome) {
        super(sf);
        this.imlistHome = imlistHome;
        this.userHome = userHome;
    }

    /**
     * retrieves the details of the objects under a list of objects under create list
     *
     * @param createListExternalId String
     * @return List<ObjectUnderCreateListInfo>
     * @throws MetaDataEditorServiceException
     */
    public List<ObjectUnderCreateListInfo> getObjectsUnderCreateListInfos(String createListExternalId) throws MetaDataEditorServiceException {
        // No matching rows yield an empty list, never null.
        List<ObjectUnderCreateListInfo> result = new ArrayList<>();

        // The join on the type code drops any USER_CREATE_TYPES row whose code has no OBJECT_TYPES
        // entry.
        List<Object[]> qResult = sf.getCurrentSession().createSQLQuery("select obt.OBT_CD, obt.OBT_DESC from OBJECT_TYPES obt, USER_CREATE_TYPES out where out.OUT_OBJ_TYPE = obt.OBT_CD and out.OUT_IML_EXT_ID = :extId ").setParameter("extId", createListExternalId).list();

        for (Object[] item : qResult) {
            ObjectUnderCreateListInfo oneInfo = new ObjectUnderCreateListInfo();
            // Column 0 is the type code and column 1 its description, stored as type and name.
            oneInfo.setType(MdtedtUtil.getString(item[0]));
            oneInfo.setName(MdtedtUtil.getString(item[1]));
            result.add(oneInfo);
        }

        return result;
    }

    /**
     * Delete an exiting createObjectsList. The id of object have to be set before
     * invoke.
     *
     * @param instance createObjectsList to be deleted
     * @throws MetaDataEditorServiceException
     */
    public void deleteCreateObjectsList(CreateObjectsList instance)
            throws MetaDataEditorServiceException {
        try {
            // All three deletes share the current session, so they run inside whatever transaction
            // the caller has open around this call.
            final Session session = sf.getCurrentSession();
            //1. delete object attribute rows
            String sqlQuery = "delete from OBJECT_ATTRIBUTES_INTERNAL where OAI_OBJ_ID = " + instance.getId();
            // Removes every attribute row of the object, including the TYPE=OCL tag that
            // getCreateObjectsList and getAllCreateObjectsList filter on.
            session.createSQLQuery(sqlQuery).executeUpdate();

            //2. delete other related rows
            //2.1 user list entries
            sqlQuery = "delete from SYSTEM_LIST_CODES where IMC_IMM_OBJ_ID = " + instance.getId();
            // User rows are keyed by the numeric id while the type rows below are keyed by the
            // external id, so the instance needs both set before the call.
            session.createSQLQuery(sqlQuery).executeUpdate();

            //2.2 create object types
            sqlQuery = "delete from USER_CREATE_TYPES where OUT_IML_EXT_ID = :extId";
            session.createSQLQuery(sqlQuery).setParameter("extId", instance.getExternalId()).executeUpdate();
        } catch (Throwable e) {
            // Any failure in the three deletes, runtime errors included, is wrapped with a detail
            // built from the cause and the instance, and imlistHome.delete is then never reached.
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete create objects list fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_ACCESS_LIST_FAILS", e, instance);
            mse.addDetail(detail);
            throw mse;
        }

        //finaly delete object library entry
        try {
            // Runs only after the dependent rows are gone. A failure here is rethrown as a new
            // exception that keeps the details of imlistHome's exception and adds one carrying the
            // list id.
            imlistHome.delete(instance.getId());
        } catch (MetaDataEditorServiceException e) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
            mse.addDetails(e.getDetails());

            ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_CREATE_OBJECTS_LIST_FAILS");
            detail.setProblemDescription("Delete create objects list fails");
            detail.setProposedSolution("");
            detail.setTarget(instance.getId());
            detail.setValue(MdtedtUtil.print(instance.getId()));
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Update a create objects list permits changes in the name and for the
     * users
     *
     * @param createObjectsList
     * @throws MetaDataEditorServiceException
     */
    public void updateCreateObjectsList(CreateObjectsList createObjectsList) throws MetaDataEditorServiceException {
        try {
            // The name update keys on the library id while the type changes key on the external
            // id, so both must already be set, as getCreateObjectsList sets them.
            final Session session = sf.getCurrentSession();

            //1. first change the name of the list
            String sqlQuery = "update OBJECT_LIBRARY set OBJ_NAME = :name where OBJ_ID = " + createObjectsList.getId();
            session.createSQLQuery(sqlQuery).setParameter("name", createObjectsList.getName()).executeUpdate();

            //2. update users
            for (User user : createObjectsList.getRemovedUsers()) {
                // Removals run before additions. A login such as "a" that is in both
                // getRemovedUsers and getNewUsers is deleted and then inserted again, so it ends
                // with one row dated now.
                sqlQuery = "delete from SYSTEM_LIST_CODES where IMC_IMM_OBJ_ID = " + createObjectsList.getId() + " and IMC_CD = :login";
                session.createSQLQuery(sqlQuery).setParameter("login", user.getLogin()).executeUpdate();
            }
            for (User user : createObjectsList.getNewUsers()) {
                // The current time is written as text by MdtedtUtil.getString and parsed back by
                // to_date with MdtedtUtil.getDateFormat, so those two must use the same pattern.
                sqlQuery = "insert into SYSTEM_LIST_CODES (IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) values (" + createObjectsList.getId() + ", :login, to_date('" + MdtedtUtil.getString(new Date()) + "', '" + MdtedtUtil.getDateFormat() + "'))";
                session.createSQLQuery(sqlQuery).setParameter("login", user.getLogin()).executeUpdate();
            }

            //3. update create access types
            for (ComextObjectTypeInfo objType : createObjectsList.getRemovedCreateObjectTypes()) {
                // As with users, type removals run before additions under the same external id.
                sqlQuery = "delete from USER_CREATE_TYPES where OUT_IML_EXT_ID = :extId and OUT_OBJ_TYPE= :objType";
                session.createSQLQuery(sqlQuery).setParameter("extId", createObjectsList.getExternalId())
                        .setParameter("objType", objType.getCode()).executeUpdate();
            }
            for (ComextObjectTypeInfo objType : createObjectsList.getNewCreateObjectTypes()) {
                sqlQuery = "insert into USER_CREATE_TYPES (OUT_IML_EXT_ID, OUT_OBJ_TYPE ) values (:extId, :objType)";
                session.createSQLQuery(sqlQuery).setParameter("extId", createObjectsList.getExternalId())
                        .setParameter("objType", objType.getCode()).executeUpdate();
            }

        } catch (Throwable e) {
            // Catching Throwable turns SQL and runtime errors alike into
            // MetaDataEditorServiceException. Statements that already ran are not undone here.
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update create object list fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_CREATE_OBJECTS_LIST_FAILS", e, createObjectsList);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * get a create objects list by instance id
     *
     * @param id id of the create objects list
     * @param lazy if true, users and object types are not loaded
     * @return createObjectsList
     * @throws MetaDataEditorServiceException
     */
    public CreateObjectsList getCreateObjectsList(Long id, boolean lazy) throws MetaDataEditorServiceException {
        // Stays null when no tagged library row matches the id, so callers must check for null.
        CreateObjectsList result = null;
        final Session session = sf.getCurrentSession();
        // A row counts only if it is of type 'IL' and carries the TYPE=OCL attribute that
        // createCreateObjectsList writes; the id is concatenated into the SQL text.
        String sqlQuery = "SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME FROM OBJECT_LIBRARY WHERE OBJ_TYPE='IL' "
                + "AND OBJ_ID IN (SELECT OAI_OBJ_ID FROM OBJECT_ATTRIBUTES_INTERNAL WHERE OAI_AT_NAME='TYPE' "
                + "AND OAI_AT_VALUE='OCL' and OBJ_ID = " + id + ")";

        List<Object[]> qResult = session.createSQLQuery(sqlQuery).list();

        // More than one matching row is treated as an error instead of picking one.
        if (qResult.size() > 1) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get create list fails");

            ExceptionDetail detail = new ExceptionDetail("ACCESS_LIST_GET_ACCESS_LIST_BY_ID_MULTIPLE_RESULTS");
            detail.setProblemDescription("Get access list fails because expect to have one result and get multiple ambigious results");
            detail.setProposedSolution("Please to call back end center");
            detail.setTarget(id);
            detail.setValue(MdtedtUtil.print(id));

            mse.addDetail(detail);
            throw mse;
        }

        if (qResult.size() == 1) {
            // Column 2 is the name given to the constructor, column 0 the id and column 1 the
            // external id.
            result = new CreateObjectsList(MdtedtUtil.getString(qResult.get(0)[2]));
            result.setId(MdtedtUtil.getLong(qResult.get(0)[0]));
            result.setExternalId(MdtedtUtil.getString(qResult.get(0)[1]));

            if (!lazy) {
                //get entries
                sqlQuery = "select IMC_CD from SYSTEM_LIST_CODES where IMC_IMM_OBJ_ID = " + result.getId();
                List<Object> qResult2 = session.createSQLQuery(sqlQuery).list();
                // The TreeSet orders users by User's own ordering and keeps only one of any two
                // users that compare as equal.
                Set<User> users = new TreeSet<>();
                for (Object login : qResult2) {
                    // Makes one findByLogin call for each stored login.
                    User user = userHome.findByLogin((String) login);
                    users.add(user);
                }
                result.setUsers(users);

                // OBT_CD is selected three times, so code, name and label all get the same value.
                // For a code "X" with description "D" the info becomes code X, name X, label X and
                // description D.
                sqlQuery = "select obt.OBT_CD as code, obt.OBT_CD as name, obt.OBT_CD as label, obt.OBT_DESC from USER_CREATE_TYPES out, OBJECT_TYPES obt where obt.OBT_CD=out.OUT_OBJ_TYPE and out.OUT_IML_EXT_ID = :extId";
                List<Object[]> qResult3 = session.createSQLQuery(sqlQuery).setParameter("extId", result.getExternalId()).list();
                List<ComextObjectTypeInfo> objTypes = new ArrayList<>();
                for (Object[] item : qResult3) {
                    ComextObjectTypeInfo objType = new ComextObjectTypeInfo();
                    objType.setCode(MdtedtUtil.getString(item[0]));
                    objType.setName(MdtedtUtil.getString(item[1]));
                    objType.setLabel(MdtedtUtil.getString(item[2]));
                    objType.setDescription(MdtedtUtil.getString(item[3]));
                    objTypes.add(objType);
                }

                result.setCreateObjectTypes(objTypes);
            }
        }

        return result;
    }

    /**
     * persist a createObjectsList to data base
     *
     * @param createObjectsList CreateObjectsList
     * @throws MetaDataEditorServiceException
     */
    public void createCreateObjectsList(CreateObjectsList createObjectsList) throws MetaDataEditorServiceException {
        try {
            /**
             * 1.first create object library for the implementation list.
             */
            ImplementationList imList = new ImplementationList(createObjectsList.getName());
            // Only the name comes from createObjectsList; every other field of the new library
            // entry is a constant set below.
            Long comext = 1L;
            imList.setOwner(comext); // ! value of the comext entry
            Long nomenclatureId = 1L;
            imList.setImmSource(nomenclatureId); // ! value of the table list
            // nomenclature id
            imList.setImmStorageTab("SYSTEM_LIST_CODES");
            imList.setImmType("C");// ! fixed
            imList.setImmHorTimes(new Short("0"));
            // An external id with prefix "IL" is fetched only when the entry has none; the
            // USER_CREATE_TYPES rows below are keyed by it.
            if (imList.getObjExtId() == null) {
                imList.setObjExtId(getAvailableExternalId("IL"));
            }
            // The later inserts read imList.getImmObjId(), so they depend on the id that this save
            // gives the entry.
            imlistHome.saveOrUpdate(imList);

            /**
             * 2. make OBJECT_ATTRIBUTES_INTERNAL entry
             */
            final Session session = sf.getCurrentSession();
            // Takes the next SYSTEM_SEQNO value through Oracle's dual table as the id of the
            // attribute row; the cast expects the driver to return the number as BigDecimal.
            BigDecimal objectAttributeId = (BigDecimal) session.createSQLQuery("select SYSTEM_SEQNO.nextval from dual")
                    .uniqueResult();
            String sqlQuery = new StringBuilder("insert into OBJECT_ATTRIBUTES_INTERNAL (OAI_AT_ID, OAI_OBJ_ID, OAI_AT_NAME, OAI_AT_VALUE) values (").append(objectAttributeId)
                    .append(",").append(imList.getImmObjId()).append(" , '").append("TYPE").append("', '").append("OCL").append("')")
                    .toString();
            // getCreateObjectsList and getAllCreateObjectsList filter on this TYPE=OCL row, so
            // without it they never find the saved list.
            session.createSQLQuery(sqlQuery).executeUpdate();

            /**
             * 3. create system list codes entrys
             */
            for (User user : createObjectsList.getUsers()) {
                // Each user in getUsers gets one row dated now under the new library id; an empty
                // set writes no rows.
                sqlQuery = "insert into SYSTEM_LIST_CODES (IMC_IMM_OBJ_ID, IMC_CD, IMC_CREA_DT) values (" + imList.getImmObjId() + ", :login, to_date('" + MdtedtUtil.getString(new Date()) + "', '" + MdtedtUtil.getDateFormat() + "'))";
                session.createSQLQuery(sqlQuery).setParameter("login", user.getLogin()).executeUpdate();
            }

            /**
             * 4. create create access types entries
             */
            for (ComextObjectTypeInfo info : createObjectsList.getCreateObjectTypes()) {
                // Each type code gets one row under the new entry's external id; an empty list
                // writes no rows.
                sqlQuery = "insert into USER_CREATE_TYPES (OUT_IML_EXT_ID, OUT_OBJ_TYPE) values (:extId, :objType)";
                session.createSQLQuery(sqlQuery).setParameter("extId", imList.getObjExtId())
                        .setParameter("objType", info.getCode()).executeUpdate();
            }

        } catch (MetaDataEditorServiceException mse) {
            // Exceptions already of the service type pass through unchanged, so their details are
            // not wrapped a second time; everything else is wrapped below.
            throw mse;
        } catch (Throwable e) {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_CREATE_ACCESS_LIST_FAILS", e, createObjectsList);
            MetaDataEditorServiceException me = new MetaDataEditorServiceException("Create objects list fails");
            me.addDetail(detail);
            throw me;
        }
    }

    public void dettachAccessListFromObject(CreateObjectsList createObjectsList, ComextObjectTypeInfo objectType) throws MetaDataEditorServiceException {
        // Read outside the try, so a null list throws NullPointerException unwrapped, while
        // failures of the delete are wrapped.
        String objImlExtId = createObjectsList.getExternalId();
        try {
            // Removes the pairing of this list with the type code. If no such row exists, nothing
            // is deleted and no error is raised.
            String sqlQuery = "delete from USER_CREATE_TYPES where OUT_OBJ_TYPE = :objType and OUT_IML_EXT_ID = :extId";
            sf.getCurrentSession().createSQLQuery(sqlQuery).setParameter("objType", objectType.getCode())
                    .setParameter("extId", objImlExtId).executeUpdate();
        } catch (Throwable e) {
            // Both arguments go into the detail together as an Object array.
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CREATE_OBJECTS_LIST_DETTACH_FROM_OBJECT_TYPE_FAILS", e, new Object[]{createObjectsList,objectType});
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("dettach create objects list to object type fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    public void attachAccessListToObject(CreateObjectsList createObjectsList, ComextObjectTypeInfo target) throws MetaDataEditorServiceException {
        String objType = null;
        // Read outside the try, so a null list fails unwrapped. target.getCode() runs inside the
        // try, so a null target is wrapped like an SQL failure.
        String imlExtId = createObjectsList.getExternalId();
        try {
            objType = target.getCode();
            // Inserts the pairing without checking for an existing one.
            String sqlQuery = "insert into USER_CREATE_TYPES (OUT_IML_EXT_ID, OUT_OBJ_TYPE) values (:extId, :objType)";
            sf.getCurrentSession().createSQLQuery(sqlQuery).setParameter("extId", imlExtId)
                    .setParameter("objType", objType).executeUpdate();
        } catch (Throwable e) {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CREATE_OBJECTS_LIST_ATTACH_TO_OBJECT_TYPE_FAILS", e, new Object[]{createObjectsList,target});
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach create objects list to object type fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    public List<CreateObjectsList> getAllCreateObjectsList(boolean lazy) throws MetaDataEditorServiceException {
        List<CreateObjectsList> result = null;

        final Session session = sf.getCurrentSession();
        // Uses the same filter as getCreateObjectsList without the id condition, so it returns
        // every tagged list.
        String sqlQuery = "SELECT OBJ_ID,OBJ_EXT_ID,OBJ_NAME FROM OBJECT_LIBRARY WHERE OBJ_TYPE='IL' "
                + "AND OBJ_ID IN (SELECT OAI_OBJ_ID FROM OBJECT_ATTRIBUTES_INTERNAL WHERE OAI_AT_NAME='TYPE' "
                + "AND OAI_AT_VALUE='OCL')";

        List<Object[]> qResult = session.createSQLQuery(sqlQuery).list();

        // Sized to the row count; no matches yield an empty list, not null.
        result = new ArrayList<>(qResult.size());
        for (Object[] item : qResult) {
            CreateObjectsList createObjectsList = new CreateObjectsList(MdtedtUtil.getString(item[2]));
            createObjectsList.setId(MdtedtUtil.getLong(item[0]));
            createObjectsList.setExternalId(MdtedtUtil.getString(item[1]));

            // Non-lazy loading here fills only the users. The object types stay unloaded, unlike
            // in getCreateObjectsList.
            if (!lazy) {
                //get entries
                sqlQuery = "select IMC_CD from SYSTEM_LIST_CODES where IMC_IMM_OBJ_ID = " + createObjectsList.getId();
                List<Object> qResult2 = session.createSQLQuery(sqlQuery).list();
                Set<User> users = new TreeSet<>();
                for (Object login : qResult2) {
                    // Runs findByLogin once for each login of each list.
                    User user = userHome.findByLogin((String) login);
                    users.add(user);
                }
                createObjectsList.setUsers(users);
            }
            
            result.add(createObjectsList);
        }

        return result;
    }

    /**
     * @param imlistHome the imlistHome to set
     */
    public void setImlistHome(ImplementationListHome imlistHome) {
        // Replaces the collaborator given to the constructor; later calls use the new one.
        this.imlistHome = imlistHome;
    }

    /**
     * @param userHome the userHome to set
     */
    public void setUserHome(UserHome userHome) {
        // Replaces the collaborator given to the constructor; only the non-lazy readers use it.
        this.userHome = userHome;
    }
}
