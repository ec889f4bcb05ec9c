/*
 * Loads three kinds of domain records (dataset, nomenclature and global) from OBJECT_LIBRARY by
 * running native SQL on sf.getCurrentSession(). Each method picks one of two queries by the sign
 * of ownerId, runs it, and copies each result row, by column position, onto a new domain object
 * and its ObjectLibrary. The three methods differ only in the OBJ_TYPE code they filter on, the
 * result class and the error key. A HibernateException is wrapped in a
 * MetaDataEditorServiceException that carries the ownerId. getCurrentSession needs a
 * current-session context set up for the factory; without it Hibernate throws a
 * HibernateException, which is wrapped the same way.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;

public class DomainHome extends BusinessEntityHome {
    /**
     * The factory goes to BusinessEntityHome, and the queries below reach the database through the
     * inherited sf.
     */
    public DomainHome(SessionFactory sf) {
        super(sf);
    }

    /**
     * get the list of dataset domains visible by the requested userId
     */
    @SuppressWarnings("unchecked")
    public List<DataSetDomain> getDatasetDomains(long ownerId) throws MetaDataEditorServiceException {
        // return list
        List<DataSetDomain> result = new ArrayList<DataSetDomain>();

        try {
            // negative ownerId: all dataset domains; otherwise the owner's and those shared with the owner
            String sqlQuery = null;
            // A negative ownerId selects every 'DD' row regardless of owner. Otherwise the union
            // returns the owner's own rows plus rows owned by others whose OBJECT_ATTRIBUTES value
            // matches an obj_ext_id joined in SYSTEM_LIST_CODES with a code equal to the owner's
            // own_unix_username. For example, ownerId -1 takes the first branch, and 0 takes the
            // second, since zero is not negative. UNION also removes duplicate rows, and both
            // branches sort by the name alias.
            if (ownerId < 0)
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='DD'" +
                        "  order by name";
            else
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='DD'" +
                        " and ol.OBJ_OWN_ID = " + ownerId +
                        " union " +
                        " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY," +
                        " ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT, ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID " +
                        " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY ol" +
                        " where oba_obj_ext_id=obj_ext_id" +
                        " and ol.OBJ_Type=" + "'" + "DD" + "'" +
                        " and obj_own_id<>" + ownerId +
                        " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY ol2, SYSTEM_LIST_CODES " +
                        " where IMC_IMM_OBJ_ID=OBJ_ID" +
                        " and IMC_CD in (select own_unix_username from OWNERS where own_id=" + ownerId + "))" +
                        " order by name ";

            // With several scalar columns selected, Hibernate returns each row as an Object[] in
            // select order, which is why the rows are cast to List<Object[]> and read by index.
            SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);
            List<Object[]> rows = hibernateSQLQuery.list();

            // Index to column: 0 OBJ_ID, 1 OBJ_NAME, 2 OBJ_TYPE, 3 OBJ_VISIBLE, 4
            // OBJ_ACCESSIBILITY, 5 OBJ_STORAGE_TYPE, 6 OBJ_CREA_DT, 7 OBJ_LAST_UPD_DT, 8
            // OBJ_REF_DT, 9 OBJ_EXT_ID, 10 OBJ_START_REF_DT, 11 OBJ_REPLICABLE, 12 OBJ_OWN_ID.
            // Both branches must keep this order, or fields are filled from the wrong columns.
            for (Object[] item : rows) {
                // The name goes to the constructor and is set again through setName. Every other
                // value is set on the object that getObjectLibrary returns, so the constructor
                // must already have created it.
                DataSetDomain oneInfo = new DataSetDomain(MdtedtUtil.getString(item[1]));
                // MdtedtUtil.getLong, getString and getDate convert each raw column value into the
                // field's type before it is stored.
                oneInfo.getObjectLibrary().setObjId(MdtedtUtil.getLong(item[0]));
                oneInfo.setName(MdtedtUtil.getString(item[1]));
                oneInfo.getObjectLibrary().setObjType(MdtedtUtil.getString(item[2]));
                oneInfo.getObjectLibrary().setObjVisible(MdtedtUtil.getString(item[3]));
                oneInfo.getObjectLibrary().setObjAccessibility(MdtedtUtil.getString(item[4]));
                oneInfo.getObjectLibrary().setObjStorageType(MdtedtUtil.getString(item[5]));
                oneInfo.getObjectLibrary().setObjCreaDt(MdtedtUtil.getDate(item[6]));
                oneInfo.getObjectLibrary().setObjLastUpdDt(MdtedtUtil.getDate(item[7]));
                oneInfo.getObjectLibrary().setObjRefDt(MdtedtUtil.getDate(item[8]));
                oneInfo.getObjectLibrary().setObjExtId(MdtedtUtil.getString(item[9]));
                oneInfo.getObjectLibrary().setObjStartRefDt(MdtedtUtil.getDate(item[10]));
                oneInfo.getObjectLibrary().setObjReplicable(MdtedtUtil.getString(item[11]));
                oneInfo.getObjectLibrary().setObjOwnId(MdtedtUtil.getLong(item[12]));

                result.add(oneInfo);
            }

            // When no rows match, the result is an empty list, never null.
            return result;
        } catch (HibernateException e) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get dataset domains fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().
                    makeExceptionDetail("PROCESS_GET_DATASET_DOMAIN_LIST_FAILS", e, ownerId);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * get the list of nomenclature domains visible by the requested userId
     */
    @SuppressWarnings("unchecked")
    public List<NomenclatureDomain> getNomenclatureDomains(long ownerId) throws MetaDataEditorServiceException {
        // return list
        List<NomenclatureDomain> result = new ArrayList<NomenclatureDomain>();

        try {
            // negative ownerId: all nomenclature domains; otherwise the owner's and those shared with the owner
            String sqlQuery = null;
            // This is the same two-branch query as for dataset domains, filtered on 'ND' instead
            // of 'DD'. A negative ownerId again returns all rows of the type, and zero or more
            // gives the owner's rows united with shared ones.
            if (ownerId < 0)
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='ND'" +
                        " order by name";
            else
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE," + "ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='ND'" +
                        " and ol.OBJ_OWN_ID = " + ownerId +
                        " union " +
                        " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY," +
                        " ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT, ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE ,ol.OBJ_OWN_ID" +
                        " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY ol" +
                        " where oba_obj_ext_id=obj_ext_id" +
                        " and ol.OBJ_Type=" + "'" + "ND" + "'" +
                        " and obj_own_id<>" + ownerId +
                        " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY ol2, SYSTEM_LIST_CODES " +
                        " where IMC_IMM_OBJ_ID=OBJ_ID" +
                        " and IMC_CD in (select own_unix_username from OWNERS where own_id=" + ownerId + "))" +
                        " order by name ";

            // Any error from getCurrentSession, createSQLQuery or list is a HibernateException and
            // goes to the catch below.
            SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);

            List<Object[]> rows = hibernateSQLQuery.list();

            // This uses the same positional mapping as the dataset method; both branches here list
            // the thirteen columns in the same order.
            for (Object[] item : rows) {
                // The constructor must create the ObjectLibrary, because the setters below reach
                // it through getObjectLibrary.
                NomenclatureDomain oneInfo = new NomenclatureDomain(MdtedtUtil.getString(item[1]));
                oneInfo.getObjectLibrary().setObjId(MdtedtUtil.getLong(item[0]));
                oneInfo.setName(MdtedtUtil.getString(item[1]));
                oneInfo.getObjectLibrary().setObjType(MdtedtUtil.getString(item[2]));
                oneInfo.getObjectLibrary().setObjVisible(MdtedtUtil.getString(item[3]));
                oneInfo.getObjectLibrary().setObjAccessibility(MdtedtUtil.getString(item[4]));
                oneInfo.getObjectLibrary().setObjStorageType(MdtedtUtil.getString(item[5]));
                oneInfo.getObjectLibrary().setObjCreaDt(MdtedtUtil.getDate(item[6]));
                oneInfo.getObjectLibrary().setObjLastUpdDt(MdtedtUtil.getDate(item[7]));
                oneInfo.getObjectLibrary().setObjRefDt(MdtedtUtil.getDate(item[8]));
                oneInfo.getObjectLibrary().setObjExtId(MdtedtUtil.getString(item[9]));
                oneInfo.getObjectLibrary().setObjStartRefDt(MdtedtUtil.getDate(item[10]));
                oneInfo.getObjectLibrary().setObjReplicable(MdtedtUtil.getString(item[11]));
                oneInfo.getObjectLibrary().setObjOwnId(MdtedtUtil.getLong(item[12]));

                result.add(oneInfo);
            }

            // An empty list comes back when the owner has no nomenclature domains and none are
            // shared with them.
            return result;
        } catch (HibernateException e) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get nomenclature domains fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().
                    makeExceptionDetail("PROCESS_GET_NOMENCLATURE_DOMAIN_LIST_FAILS", e, ownerId);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * get the list of global domains visible by the requested userId
     */
    @SuppressWarnings("unchecked")
    public List<GlobalDomain> getGlobalDomains(long ownerId) throws MetaDataEditorServiceException {
        // return list
        List<GlobalDomain> result = new ArrayList<GlobalDomain>();

        try {
            // negative ownerId: all global domains; otherwise the owner's and those shared with the owner
            String sqlQuery = null;
            // This is the same two-branch query again, filtered on 'GD'. Changing the select list
            // here means changing the index mapping below to match.
            if (ownerId < 0)
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='GD'" +
                        " order by name";
            else
                sqlQuery = " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY, ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT" +
                        ", ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE, ol.OBJ_OWN_ID from OBJECT_LIBRARY ol" +
                        "\t where ol.OBJ_Type='GD'" +
                        " and ol.OBJ_OWN_ID = " + ownerId +
                        " union " +
                        " select ol.OBJ_ID as id,ol.OBJ_NAME as name, ol.OBJ_TYPE as type, ol.OBJ_VISIBLE, ol.OBJ_ACCESSIBILITY," +
                        " ol.OBJ_STORAGE_TYPE, ol.OBJ_CREA_DT, ol.OBJ_LAST_UPD_DT, ol.OBJ_REF_DT," +
                        "ol.OBJ_EXT_ID, ol.OBJ_START_REF_DT, ol.OBJ_REPLICABLE , ol.OBJ_OWN_ID " +
                        " from OBJECT_ATTRIBUTES ,OBJECT_LIBRARY ol" +
                        " where oba_obj_ext_id=obj_ext_id" +
                        " and ol.OBJ_Type=" + "'" + "GD" + "'" +
                        " and obj_own_id<>" + ownerId +
                        " and oba_at_value in (select obj_ext_id from OBJECT_LIBRARY ol2, SYSTEM_LIST_CODES " +
                        " where IMC_IMM_OBJ_ID=OBJ_ID" +
                        " and IMC_CD in (select own_unix_username from OWNERS where own_id=" + ownerId + "))" +
                        " order by name ";

            // The session comes from the current context, as in the other two methods, so this
            // runs in whatever transaction the caller has open.
            SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery);
            List<Object[]> rows = hibernateSQLQuery.list();

            // Index 0 is the id, 1 the name and 12 the owner id, matching the select order shared
            // by both branches.
            for (Object[] item : rows) {
                GlobalDomain oneInfo = new GlobalDomain(MdtedtUtil.getString(item[1]));
                oneInfo.getObjectLibrary().setObjId(MdtedtUtil.getLong(item[0]));
                oneInfo.setName(MdtedtUtil.getString(item[1]));
                oneInfo.getObjectLibrary().setObjType(MdtedtUtil.getString(item[2]));
                oneInfo.getObjectLibrary().setObjVisible(MdtedtUtil.getString(item[3]));
                oneInfo.getObjectLibrary().setObjAccessibility(MdtedtUtil.getString(item[4]));
                oneInfo.getObjectLibrary().setObjStorageType(MdtedtUtil.getString(item[5]));
                oneInfo.getObjectLibrary().setObjCreaDt(MdtedtUtil.getDate(item[6]));
                oneInfo.getObjectLibrary().setObjLastUpdDt(MdtedtUtil.getDate(item[7]));
                oneInfo.getObjectLibrary().setObjRefDt(MdtedtUtil.getDate(item[8]));
                oneInfo.getObjectLibrary().setObjExtId(MdtedtUtil.getString(item[9]));
                oneInfo.getObjectLibrary().setObjStartRefDt(MdtedtUtil.getDate(item[10]));
                oneInfo.getObjectLibrary().setObjReplicable(MdtedtUtil.getString(item[11]));
                oneInfo.getObjectLibrary().setObjOwnId(MdtedtUtil.getLong(item[12]));

                result.add(oneInfo);
            }

            // The list keeps the database order given by order by name.
            return result;
        } catch (HibernateException e) {
            // The wrapping follows the other two methods: one detail with the error key, the cause
            // and the ownerId.
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get global domains fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().
                    makeExceptionDetail("PROCESS_GET_GLOBAL_DOMAIN_LIST_FAILS", e, ownerId);
            mse.addDetail(detail);
            throw mse;
        }

    }
}
