/*
 * Loads, saves and deletes footnotes of a dataset. Each footnote is a CdsAttributes row of type
 * 'DOC' that is linked through a DOCUMENT_MASTERS row (DOC_OBJ_ID = attribute id) to its own
 * storage table, and the rows of that table are the footnote data. Read paths look up the table
 * name, ask OracleTablesHome for its column list, select those columns in the same order and wrap
 * each cell as a CdsFootnoteData that holds the column name and a value converted by the column's
 * data type. Write paths build native SQL from CdsFootnoteData arrays whose positions line up with
 * the column list. Every method uses sf.getCurrentSession(), so the caller must have a current
 * session bound.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;
import java.sql.Clob;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * This class manages footnotes and functionality related to CdsAttributes
 * instances.
 *
 */
public class CdsFootnotesHome extends BusinessEntityHome {

    private static final Log log = LogFactory.getLog(ComextDatasetsHome.class);

    /**
     * Collaborator for table metadata and table DDL/data wiping. It reads column lists for the
     * read paths, and it creates or empties storage tables in saveOrUpdate. It is set by the
     * constructor and can be replaced later through setOracleTablesHome.
     */
    private OracleTablesHome oracleTablesHome;
    
    public CdsFootnotesHome(SessionFactory sf, OracleTablesHome oracleTablesHome) {		
            // The session factory goes to BusinessEntityHome, and every method here reaches it as
            // sf.
            super(sf);
            this.oracleTablesHome=oracleTablesHome;
    }

    /**
     * Builds a footnote for every 'DOC' attribute of the dataset, filling in the storage table,
     * its columns and all its rows when a table is mapped. A TreeSet holds the results, so their
     * order and duplicate removal follow how CdsFootnotes compares. Any RuntimeException is
     * wrapped in a MetaDataEditorServiceException with code CDS_GET_CDS_FAILS and the dataset id.
     */
    public Set<CdsFootnotes> getFootnotesForComextDataset(Long id) throws MetaDataEditorServiceException {
            try {
                    // The HQL mixes the mapped property cdsAtType with the column name
                    // CDS_AT_CDS_OBJ_ID, and the dataset id is concatenated into the query text.
                    List<CdsAttributes> footnotesAttributes = sf.getCurrentSession().createQuery("from CdsAttributes where cdsAtType = 'DOC' and CDS_AT_CDS_OBJ_ID = " + id).list();
                    Set<CdsFootnotes> footnotes = null;
                    footnotes = new TreeSet<CdsFootnotes>();
                    for (Iterator<CdsAttributes> iter=footnotesAttributes.iterator(); iter.hasNext();) {
                            CdsAttributes item = iter.next();
                            CdsFootnotes footnote = new CdsFootnotes();
                            footnote.setCdsAttribute(item);
                            // getFootnoteTable reads DOCUMENT_MASTERS. isNotEmpty treats null and
                            // "" alike, so an attribute with no mapping row keeps only its
                            // attribute.
                            String table = getFootnoteTable(item.getCdsAtId());
                            if (StringUtils.isNotEmpty(table)){
                                footnote.setTable(table);
                                // The name is upper-cased only for the metadata lookup. That one
                                // column list then drives both the SELECT and the per-index type
                                // conversion in getFootnoteData.
                                List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(table.toUpperCase());
                                footnote.setTableColumns(columns);
                                List<CdsFootnoteData[]> footnoteData = getFootnoteData(columns,table);
                                footnote.setFootnoteData(footnoteData);
                            }else{
                                // A footnote without a storage table is only logged here. It is
                                // still added below with table, columns and data left unset.
                                log.warn("Storage table is not set or does not exist for CdsAtId " + item.getCdsAtId());
                            }
                            footnotes.add(footnote);
                    }
                    return footnotes;
            }catch (RuntimeException re) {
                    // The detail carries the dataset id so the failing request can be identified.
                    // The original exception is attached through the detail, not as a cause.
                    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_FAILS", re, id);
                                     MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get comext dataset fails");
                                     mse.addDetail(detail);
                                     throw mse;
            }
    }
    
    //do not return footnote data with this method
    public List<CdsFootnotes> getFootnotesWithoutDataForComextDataset(Long id) throws MetaDataEditorServiceException {
        // Same lookup as getFootnotesForComextDataset but it stops after the column metadata. The
        // footnote data stays unset, which skips one full-table SELECT per footnote.
        try {
                List<CdsAttributes> footnotesAttributes = sf.getCurrentSession().createQuery("from CdsAttributes where cdsAtType = 'DOC' and CDS_AT_CDS_OBJ_ID = " + id).list();
                List<CdsFootnotes> footnotes = null;
                // A list keeps the query's order and any footnotes that compare equal, unlike the
                // TreeSet used in the method above.
                footnotes = new ArrayList<CdsFootnotes>();
                for (Iterator<CdsAttributes> iter=footnotesAttributes.iterator(); iter.hasNext();) {
                        CdsAttributes item = iter.next();
                        CdsFootnotes footnote = new CdsFootnotes();
                        footnote.setCdsAttribute(item);
                        String table = getFootnoteTable(item.getCdsAtId());
                        if (StringUtils.isNotEmpty(table)){
                            footnote.setTable(table);
                            List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(table.toUpperCase());
                            footnote.setTableColumns(columns);
                        }else{
                            log.warn("Storage table is not set or does not exist for CdsAtId " + item.getCdsAtId()); 
                        }
                        footnotes.add(footnote);
                }
                return footnotes;
        }catch (RuntimeException re) {
                ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("CDS_GET_CDS_FAILS", re, id);
                                 MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get comext dataset fails");
                                 mse.addDetail(detail);
                                 throw mse;
        }
    }
	
    /**
     * Persists the attribute under the dataset, makes DOCUMENT_MASTERS point this attribute at
     * exactly instance.getTable(), and creates the table if that mapping is new or empties it if
     * not. It then inserts every row of instance.getFootnoteData(), so the table ends up holding
     * just the supplied rows. RuntimeExceptions are logged and rethrown unchanged; other
     * throwables are wrapped with code PROCESS_UPDATE_ACCESS_LIST_FAILS.
     */
    public void saveOrUpdate(ComextDatasets dataset, CdsFootnotes instance) throws MetaDataEditorServiceException {
            log.debug("saveOrUpdate CdsFootnotes instance");
            try {
                    Session session = sf.getCurrentSession();
                    CdsAttributes attr = instance.getCdsAttribute();
                    // The parent must be set before save/update so the attribute is stored under
                    // this dataset.
                    attr.setParent(dataset);
                    // A null id means a new attribute. session.save assigns the id, and the native
                    // SQL below needs it in DOC_OBJ_ID.
                    if (instance.getCdsAttribute().getCdsAtId()!=null) {
                    session.update(attr);
                    }
                    else {
                    session.save(attr);
                    }
                    
                    // Drops mapping rows of this attribute that name a different table. This
                    // leaves at most the one mapping that getFootnoteTable's uniqueResult can
                    // read.
                    String sqlQuery = "DELETE FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID ="+attr.getCdsAtId()+" AND DOC_STORAGE_TAB <>?";
                    session.createSQLQuery(sqlQuery).setString(0, instance.getTable()).executeUpdate();

                    boolean footnoteTableExists=false;
                    sqlQuery = "SELECT DOC_STORAGE_TAB FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID ="+attr.getCdsAtId()+" AND DOC_STORAGE_TAB =?";
                    // A non-empty result means the attribute is already mapped to this table, so
                    // the table is taken to exist already.
                    List qResult=session.createSQLQuery(sqlQuery).setString(0, instance.getTable()).list();
                    if (qResult!=null && qResult.size()>0) {
                        footnoteTableExists=true;
                    }
                    
                    if (!footnoteTableExists) {
                        // A new mapping is written as type DOCTABLE, and createCdsFootnoteTable is
                        // then asked to create the storage table for this footnote.
                        sqlQuery = "insert into DOCUMENT_MASTERS (DOC_OBJ_ID, DOC_STORAGE_TAB, DOC_TYPE) values ("+attr.getCdsAtId()+", ?, '"+"DOCTABLE"+"')";
                        session.createSQLQuery(sqlQuery).setString(0, instance.getTable()).executeUpdate();
                        oracleTablesHome.createCdsFootnoteTable(instance, null, null, true);
                    }else{
                        // For an existing mapping, the old rows are wiped so that the inserts
                        // below replace the table's content instead of adding to it.
                        oracleTablesHome.deleteTableData(instance.getTable());
                    }
                    
                    // Each element is one row. Its entries must follow getTableColumns() index by
                    // index, because column i's data type decides how entry i is bound.
                    if (instance.getFootnoteData().size()>0){
                        for (Iterator iterator = instance.getFootnoteData().iterator(); iterator.hasNext();) {
                            CdsFootnoteData[] allData = (CdsFootnoteData[]) iterator.next();
                            String sqlQueryMeta = "INSERT INTO "+instance.getTable()+"( ";
                            for (Iterator iterator2 = instance.getTableColumns().iterator(); iterator2.hasNext();) {
                                OracleTableColumn col = (OracleTableColumn) iterator2.next();
                                sqlQueryMeta += col.getColumnName()+",";
                            }
                            // Drops the trailing comma. For columns GEO and DOC_INC_ID the text
                            // becomes "INSERT INTO T( GEO,DOC_INC_ID)".
                            sqlQueryMeta=sqlQueryMeta.substring(0,sqlQueryMeta.length()-1)+")";
                            String sqlQueryData=" VALUES (";
                            List<Object> parameters = new ArrayList<Object>();
                            // Null or empty values become a literal NULL with no parameter.
                            // CHAR/VARCHAR2 values are bound as strings, and other types are bound
                            // as the object itself. Example: a row ["FR", "", 5] over VARCHAR2,
                            // VARCHAR2, NUMBER gives VALUES (?,NULL,?) with parameters "FR" and 5.
                            for (int i=0;i<allData.length;i++){
                                OracleTableColumn col=(OracleTableColumn)instance.getTableColumns().get(i);
                                if (allData[i].getValue()==null || StringUtils.isEmpty(allData[i].getValue().toString())){
                                    sqlQueryData+="NULL,";
                                }else if (col.getDataType().equals("CHAR")||col.getDataType().equals("VARCHAR2")){
                                    sqlQueryData+="?,";
                                    parameters.add(allData[i].getValue().toString());
                                }else{
                                    sqlQueryData+="?,";
                                    parameters.add(allData[i].getValue());
                                }
                            }
                            sqlQueryData=sqlQueryData.substring(0,sqlQueryData.length()-1)+")";
                            sqlQuery=sqlQueryMeta+sqlQueryData;
                            SQLQuery insertQuery = session.createSQLQuery(sqlQuery);
                            // Parameters are positional from 0 and appear in the same order as the
                            // ? markers, because NULL cells add no parameter.
                            for (int p=0; p<parameters.size(); p++)
                                insertQuery.setParameter(p, parameters.get(p));
                            insertQuery.executeUpdate();
                        }
                    }
                    log.debug("saveOrUpdate successful");

            } catch (RuntimeException re) {
                    log.error("saveOrUpdate failed", re);
                    throw re;
            }
            catch (Throwable e) {
        MetaDataEditorServiceException mse = new MetaDataEditorServiceException("instart footnote fails");
                                                    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_UPDATE_ACCESS_LIST_FAILS", e, instance);
                                                    mse.addDetail(detail);
                                                    throw mse;
            }
    }

    /**
     * uniqueResult returns null when no mapping row exists and throws if more than one does.
     * MdtedtUtil.getString then turns the raw column value into the name.
     */
    public String getFootnoteTable(Long id){
        String sqlQuery = "SELECT DOC_STORAGE_TAB FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID ="+id;
        Object qResult=sf.getCurrentSession().createSQLQuery(sqlQuery).uniqueResult();
        String table=MdtedtUtil.getString(qResult);
        return table;
    }
    /**
     * Reads every row of the table and selects exactly the given columns. Hibernate returns each
     * row as Object[] in SELECT order, so dat[i] belongs to columns.get(i). VARCHAR2/CHAR become
     * strings, NUMBER becomes a Long, and a non-null CLOB is read through getClobValue. Other
     * types, and null CLOBs, keep only their column name.
     */
    public List<CdsFootnoteData[]> getFootnoteData(List<OracleTableColumn> columns,String table){
        String sqlQuery="SELECT ";
        for (Iterator<OracleTableColumn> iterator = columns.iterator(); iterator.hasNext();) {
            OracleTableColumn col = iterator.next();
            sqlQuery+=col.getColumnName()+",";
        }
        // The substring drops the trailing comma, so the list is expected to hold at least one
        // column.
        sqlQuery=sqlQuery.substring(0,sqlQuery.length()-1)+" FROM "+table; 
        List<Object[]> data=sf.getCurrentSession().createSQLQuery(sqlQuery).list();
        List<CdsFootnoteData[]> footnoteData=new ArrayList<CdsFootnoteData[]>();
        for (Iterator<Object[]> iterator = data.iterator(); iterator.hasNext();) {
            Object[] dat = iterator.next();
            CdsFootnoteData[] rowData=new CdsFootnoteData[dat.length];
            for (int i=0;i<dat.length;i++){
                rowData[i]=new CdsFootnoteData();
                rowData[i].setColumn(columns.get(i).getColumnName());
                if (columns.get(i).getDataType().equals("VARCHAR2")||columns.get(i).getDataType().equals("CHAR")){
                    rowData[i].setValue(MdtedtUtil.getString(dat[i]));   
                }else if (columns.get(i).getDataType().equals("NUMBER")){
                    rowData[i].setValue(MdtedtUtil.getLong(dat[i]));
                }else if (columns.get(i).getDataType().equals("CLOB") && dat[i] != null){
                    rowData[i].setValue(MdtedtUtil.getClobValue((Clob) dat[i]));
                }
            }
            footnoteData.add(rowData);
        }
        return footnoteData;
    }
    
    /**
     * Paged read of the table with the same type mapping as the two-argument overload. An empty or
     * null column list returns an empty list without querying.
     */
    public List<CdsFootnoteData[]> getFootnoteData(List<OracleTableColumn> columns, String table, int startPage, int endPage, String filter) {
        List<CdsFootnoteData[]> footnoteData = new ArrayList<CdsFootnoteData[]>();
        if (columns == null || columns.size() == 0) {
            return footnoteData;
        }
        String sqlQuery = "SELECT ";
        for (Iterator<OracleTableColumn> iterator = columns.iterator(); iterator.hasNext();) {
            OracleTableColumn col = iterator.next();
            sqlQuery += col.getColumnName() + ",";
        }
        sqlQuery = sqlQuery.substring(0, sqlQuery.length() - 1) + " FROM " + table;
        // The filter is appended raw after the table name, so it must be a whole clause such as
        // "WHERE ..." or "ORDER BY ...".
        if (!StringUtils.isEmpty(filter)) {
            sqlQuery += " " + filter; 
        }
        
        SQLQuery hibernateSQLQuery= sf.getCurrentSession().createSQLQuery(sqlQuery);
        // Despite the names, startPage is a row offset and endPage a row count. For example, 20
        // and 10 return rows 21 to 30 of the filtered result.
        hibernateSQLQuery.setFirstResult(startPage);
        hibernateSQLQuery.setMaxResults(endPage);
        log.info("Start rownum: " + startPage + " Max number " + endPage);
        
        List<Object[]> data = hibernateSQLQuery.list();
        for (Iterator<Object[]> iterator = data.iterator(); iterator.hasNext();) {
            Object[] dat = iterator.next();
            // Arrays are sized by the column list rather than by the row, so each row must hold at
            // least columns.size() values.
            CdsFootnoteData[] rowData = new CdsFootnoteData[columns.size()];
            for (int i = 0; i < columns.size(); i++) {
                rowData[i] = new CdsFootnoteData();
                rowData[i].setColumn(columns.get(i).getColumnName());
                if (columns.get(i).getDataType().equals("VARCHAR2") || columns.get(i).getDataType().equals("CHAR")) {
                    rowData[i].setValue(MdtedtUtil.getString(dat[i]));
                } else if (columns.get(i).getDataType().equals("NUMBER")) {
                    rowData[i].setValue(MdtedtUtil.getLong(dat[i]));
                } else if (columns.get(i).getDataType().equals("CLOB") && dat[i] != null) {
                    rowData[i].setValue(MdtedtUtil.getClobValue((Clob) dat[i]));
                }
            }
            footnoteData.add(rowData);
        }

        return footnoteData;
    }
 
    /**
     * Paged read driven by display labels. The first n-1 entries are selected as real column names
     * and the last position is always read from DOC_INC_ID. Example: {"GEO","Footnote"} gives
     * "SELECT GEO, DOC_INC_ID FROM t". The last label still becomes that cell's column name in the
     * results.
     */
    public List<CdsFootnoteData[]> getFootnoteData(String[] columns, String table, int startPage, int endPage, String filter) {
        List<CdsFootnoteData[]> footnoteData = new ArrayList<CdsFootnoteData[]>();
        //columns must hold at least two entries; the last one is read from DOC_INC_ID
        if (columns == null || columns.length < 2) {
            return footnoteData;
        }
        String sqlQuery = "SELECT ";
        for (int i=0;i<columns.length-1;i++){
            sqlQuery += columns[i] + ",";
        }
        sqlQuery +=  " DOC_INC_ID FROM " + table;
        if (!StringUtils.isEmpty(filter)) {
            sqlQuery += " " + filter; 
        }
        SQLQuery hibernateSQLQuery= sf.getCurrentSession().createSQLQuery(sqlQuery);
        hibernateSQLQuery.setFirstResult(startPage);
        hibernateSQLQuery.setMaxResults(endPage);
        log.info("Start rownum: " + startPage + " Max number " + endPage);
        
        List<Object[]> data = hibernateSQLQuery.list();
        for (Iterator<Object[]> iterator = data.iterator(); iterator.hasNext();) {
            Object[] dat = iterator.next();
            CdsFootnoteData[] rowData = new CdsFootnoteData[columns.length];
            for (int i = 0; i < columns.length; i++) {
                rowData[i] = new CdsFootnoteData();
                rowData[i].setColumn(columns[i]);
                // Only a label equal to "Footnote" is converted to a Long. Every other cell,
                // including DOC_INC_ID under a different label, is returned as a string.
                if (columns[i].equals("Footnote")) {
                    rowData[i].setValue(MdtedtUtil.getLong(dat[i]));
                } else {
                    rowData[i].setValue(MdtedtUtil.getString(dat[i]));
                }
            }
            footnoteData.add(rowData);
        }

        return footnoteData;
    }
    
    /**
     * Deletes, for each row array, every table row whose columns all match it. A null or empty
     * value matches IS NULL, so identical table rows are all removed together. A single buffer is
     * cleared and reused for each statement.
     */
    public void deleteFootnoteData(String tableName,List<CdsFootnoteData[]> footnoteDatas) throws MetaDataEditorServiceException {
        try{
            StringBuffer sqlQuery = new StringBuffer();
            for (Iterator iterator= footnoteDatas.iterator(); iterator.hasNext(); ){
                CdsFootnoteData[] cdsFootnoteDatas = (CdsFootnoteData[])iterator.next();
                List<Object> parameters = new ArrayList<Object>();
                sqlQuery.delete(0,sqlQuery.length());
                sqlQuery.append("DELETE FROM ");
                sqlQuery.append(tableName);
                sqlQuery.append(" ");
                // getSQLWhereClause fills the parameters list in the same order as the ? markers
                // it writes, which the binding loop below relies on.
                sqlQuery.append(getSQLWhereClause(cdsFootnoteDatas, parameters));
                log.debug(sqlQuery.toString());
                SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
                for (int i=0; i<parameters.size(); i++)
                    hibernateSQLQuery.setParameter(i, parameters.get(i));
                hibernateSQLQuery.executeUpdate();
            }
        }
        catch (RuntimeException re) {
           log.error("delete failed", re);
           throw re;
        }
        catch (Throwable e) {
            // Non-runtime failures are rethrown as a new exception that carries neither a detail
            // nor the cause.
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Footnode data Delete list fails");
            
            throw mse;
         }
         
    }
    /**
     * Inserts one table row per array, naming only the columns whose value is non-null and
     * non-empty. The other columns take whatever the table supplies, such as its default or NULL.
     * Example: GEO="FR", CONDITION="", DOC_INC_ID=7 gives "INSERT INTO t (GEO,DOC_INC_ID) VALUES
     * (?,?)" with "FR" and "7".
     */
    public void insertFootnoteData(String tableName,List<CdsFootnoteData[]> footnoteDatas) throws MetaDataEditorServiceException {
        try{
            StringBuffer sqlQuery = new StringBuffer();
            StringBuffer columnClause = new StringBuffer();
            StringBuffer valueClause = new StringBuffer();
            for (Iterator iterator= footnoteDatas.iterator(); iterator.hasNext(); ){
                CdsFootnoteData[] cdsFootnoteDatas = (CdsFootnoteData[])iterator.next();
                List<Object> parameters = new ArrayList<Object>();
                sqlQuery.delete(0,sqlQuery.length());
                columnClause.delete(0,columnClause.length());
                valueClause.delete(0,valueClause.length());
                sqlQuery.append("INSERT INTO ");
                sqlQuery.append(tableName);
                sqlQuery.append(" (");
                for (int i=0; i<cdsFootnoteDatas.length; i++){
                    // The column clause and value clause grow together, so the nth column name
                    // always lines up with the nth ? and the nth parameter.
                    if (cdsFootnoteDatas[i].getValue()!=null && StringUtils.isNotEmpty(cdsFootnoteDatas[i].getValue().toString())){
                        if (columnClause.length()!=0)
                            columnClause.append(",");
                        columnClause.append(cdsFootnoteDatas[i].getColumn());
                        if (valueClause.length()!=0)
                            valueClause.append(",");
                        valueClause.append("?");
                        // Every value is bound as its toString(), numbers included, so the
                        // database must convert "7" back to a number.
                        parameters.add(cdsFootnoteDatas[i].getValue().toString());
                    }
                }
                sqlQuery.append(columnClause);
                sqlQuery.append(") VALUES (");
                sqlQuery.append(valueClause);
                sqlQuery.append(")");
                log.debug(sqlQuery.toString());
                SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
                for (int i=0; i<parameters.size(); i++)
                    hibernateSQLQuery.setParameter(i, parameters.get(i));
                hibernateSQLQuery.executeUpdate();
            }
        }
        catch (RuntimeException re) {
           log.error("delete failed", re);
           throw re;
        }
        catch (Throwable e) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Footnode data Delete list fails");
            
            throw mse;
         }
         
    }

    /**
     * Updates the table rows that match each array's current values (getValue) so they take its
     * new values (getNewValueToSet). Every column appears in both the SET and the WHERE part.
     */
    public void updateFootnoteData(String tableName,List<CdsFootnoteData[]> footnoteDatas) throws MetaDataEditorServiceException {
        try{
            StringBuffer sqlQuery = new StringBuffer();
            for (Iterator iterator= footnoteDatas.iterator(); iterator.hasNext(); ){
                CdsFootnoteData[] cdsFootnoteDatas = (CdsFootnoteData[])iterator.next();
                List<Object> parameters = new ArrayList<Object>();
                sqlQuery.delete(0,sqlQuery.length());
                sqlQuery.append("UPDATE ");
                sqlQuery.append(tableName);
                // The SET clause must be built before the WHERE clause because both add to one
                // parameter list. Example: for GEO old "FR", new "DE" and DOC_INC_ID old 7, new
                // empty, the result is "SET GEO=? , DOC_INC_ID = null WHERE GEO=? AND
                // DOC_INC_ID=?" with "DE", "FR", "7".
                sqlQuery.append(getSQLSetClause(cdsFootnoteDatas, parameters));
                sqlQuery.append(getSQLWhereClause(cdsFootnoteDatas, parameters));
                log.debug(sqlQuery.toString());
                SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(sqlQuery.toString());
                for (int i=0; i<parameters.size(); i++)
                    hibernateSQLQuery.setParameter(i, parameters.get(i));
                hibernateSQLQuery.executeUpdate();
            }
        }
        catch (RuntimeException re) {
           log.error("delete failed", re);
           throw re;
        }
        catch (Throwable e) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Footnode data Delete list fails");
            
            throw mse;
         }
    }
    
    /**
     * Writes " WHERE " before the first column and " AND " before each later one. A null or empty
     * value becomes "is null"; any other value becomes "=?" and its string form is added to the
     * caller's parameter list. An empty array gives an empty string, so the statement then has no
     * WHERE part.
     */
    private String getSQLWhereClause(CdsFootnoteData[] cdsFootnoteDatas, List<Object> parameters){
        StringBuffer whereClause = new StringBuffer();
        for (int i=0; i<cdsFootnoteDatas.length; i++){
            if (whereClause.length()!=0)
                whereClause.append(" AND ");
            else
                whereClause.append(" WHERE ");
            whereClause.append(cdsFootnoteDatas[i].getColumn());
            if (cdsFootnoteDatas[i].getValue()!=null && !StringUtils.isEmpty(cdsFootnoteDatas[i].getValue().toString())){
                whereClause.append("=? ");
                parameters.add(cdsFootnoteDatas[i].getValue().toString());
            }else{
                whereClause.append(" is null ");
            }
        }
        return whereClause.toString();
    }

    /**
     * Writes " SET " before the first column and ", " before each later one, using
     * getNewValueToSet. A null or empty new value becomes "= null" without a parameter, so that
     * column is cleared rather than skipped.
     */
    private String getSQLSetClause(CdsFootnoteData[] cdsFootnoteDatas, List<Object> parameters){
        StringBuffer setClause = new StringBuffer();
        for (int i=0; i<cdsFootnoteDatas.length; i++){
            if (setClause.length()!=0)
                setClause.append(", ");
            else
                setClause.append(" SET ");
            setClause.append(cdsFootnoteDatas[i].getColumn());
            if (cdsFootnoteDatas[i].getNewValueToSet()!=null && !StringUtils.isEmpty(cdsFootnoteDatas[i].getNewValueToSet().toString())){
                setClause.append("=? ");
                parameters.add(cdsFootnoteDatas[i].getNewValueToSet().toString());
            }else{
                setClause.append(" = null ");
            }
        }
        return setClause.toString();
    }
    
    /**
     * Derives the column layout for a new footnote table from the dataset's attributes. Each DIM
     * attribute, and the attribute coded INDICATORS, gives a column with its own name, data type
     * and precision, in the set's iteration order. CONDITION VARCHAR2(100) and DOC_INC_ID
     * NUMBER(38) are always appended last. That puts DOC_INC_ID in the final position, which the
     * String[] overload of getFootnoteData reads.
     */
    public List<OracleTableColumn> getFootnoteTableColumns(Set<CdsAttributes> attributes){
        List<OracleTableColumn> columns = new ArrayList<OracleTableColumn>();
        for (Iterator<CdsAttributes> iterator = attributes.iterator(); iterator.hasNext();) {
            CdsAttributes attribute = iterator.next();
            OracleTableColumn col=new OracleTableColumn();
            if (attribute.getCdsAtType().equals("DIM")||attribute.getCdsAtCode().equals("INDICATORS")) {
                String dataType = attribute.getCdsAtDatatype();
                // The precision is unboxed through shortValue, so each selected attribute needs a
                // non-null precision.
                Short precision = attribute.getCdsAtPrecision();
                col.setColumnName(attribute.getCdsAtCode());
                col.setDataType(dataType);
                col.setDataPrecision(precision.shortValue());
                columns.add(col);
            }
        }
        
        OracleTableColumn col=new OracleTableColumn();
        col.setColumnName("CONDITION");
        col.setDataType("VARCHAR2");
        col.setDataPrecision(100L);
        columns.add(col);
        col=new OracleTableColumn();
        col.setColumnName("DOC_INC_ID");
        col.setDataType("NUMBER");
        col.setDataPrecision(38L);
        columns.add(col);
        
        return columns;
    }
    
    /**
     * Removes the attribute's DOCUMENT_MASTERS rows and then the attribute itself. The storage
     * table is not dropped here; only its mapping is removed.
     */
    public void deleteFootnote(CdsFootnotes footnote) throws MetaDataEditorServiceException {
            log.debug("deleting CdsAttributes instance");
            try {
                    Session session = sf.getCurrentSession();
                    String sqlQuery = "delete from DOCUMENT_MASTERS where DOC_OBJ_ID = "+footnote.getCdsAttribute().getCdsAtId();
                    session.createSQLQuery(sqlQuery).executeUpdate();
                    session.delete(footnote.getCdsAttribute());
                    log.debug("delete successful");
            } catch (RuntimeException re) {
                    log.error("delete failed", re);
                    throw re;
            }
            catch (Throwable e) {
                    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete access list fails");
                    // The detail records the attribute id of the footnote whose deletion failed.
                    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_CDSFOOTNOTE_FAILS", e, footnote.getCdsAttribute().getCdsAtId());
                    mse.addDetail(detail);
                    throw mse;
            }
    }

    /**
     * Clears DOC_INC_ID in every row of the footnote's storage table. The rows and their other
     * columns are kept.
     */
    public void deleteFootnoteCodes(CdsFootnotes instance) throws MetaDataEditorServiceException {
            log.debug("deleting codes from footnote table");
            try {

                String table = instance.getTable();
                String sqlQuery = "update " + table + " set DOC_INC_ID=NULL";
                Session session = sf.getCurrentSession();
                session.createSQLQuery(sqlQuery).executeUpdate();
                log.debug("deleting footnote codes successful");
            } catch (RuntimeException re) {
                    log.error("deleting footnote codes failed", re);
                    throw re;
            }
            catch (Throwable e) {
                    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete footnote codes fails");
                    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DELETE_CDSFOOTNOTE_CODE_FAILS", e, instance.getCdsAttribute().getCdsAtId());
                    mse.addDetail(detail);
                    throw mse;
            }
    }

    /**
     * Returns null when no attribute has this id. Otherwise it builds the footnote with its table
     * name and, when a table is mapped, its columns and all rows. The lookup and read are inlined
     * here rather than calling getFootnoteTable and getFootnoteData, but they use the same
     * session.
     */
    public CdsFootnotes findById(Long id) throws  MetaDataEditorServiceException {
            CdsFootnotes footnote = null;
            log.debug("getting CdsFootnotes instance with id: " + id);
            try {
                    Session session = sf.getCurrentSession();
                    CdsAttributes instance = (CdsAttributes) session.get(CdsAttributes.class, id);
                    log.debug("findById successful");
                    if (instance == null) {
                            log.debug("get successful, no instance found");
                    }
                    else {
                            log.debug("get successful, instance found");
                            footnote = new CdsFootnotes();
                            footnote.setCdsAttribute(instance);
                            String sqlQuery = "SELECT DOC_STORAGE_TAB FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID ="+instance.getCdsAtId();
                            Object qResult=session.createSQLQuery(sqlQuery).uniqueResult();
                            footnote.setTable(MdtedtUtil.getString(qResult));
                            // With no mapped table, the footnote is returned with only its
                            // attribute and table name; the columns and data stay unset.
                            if (StringUtils.isEmpty(footnote.getTable())) {
                                log.warn("Storage table is not set or does not exist for CdsAtId " + instance.getCdsAtId());
                                return footnote;
                            }
                            List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(footnote.getTable().toUpperCase());
                            footnote.setTableColumns(columns);
                            sqlQuery="SELECT ";
                            for (Iterator<OracleTableColumn> iterator = columns.iterator(); iterator.hasNext();) {
                                OracleTableColumn col = iterator.next();
                                sqlQuery+=col.getColumnName()+",";
                            }
                            sqlQuery=sqlQuery.substring(0,sqlQuery.length()-1)+" FROM "+footnote.getTable(); 
                            List<Object[]> data=session.createSQLQuery(sqlQuery).list();
                            List<CdsFootnoteData[]> footnoteData=new ArrayList<CdsFootnoteData[]>();
                            for (Iterator<Object[]> iterator = data.iterator(); iterator.hasNext();) {
                                Object[] dat = iterator.next();
                                CdsFootnoteData[] rowData=new CdsFootnoteData[dat.length];
                                for (int i=0;i<dat.length;i++){
                                    rowData[i]=new CdsFootnoteData();
                                    rowData[i].setColumn(columns.get(i).getColumnName());
                                    if (columns.get(i).getDataType().equals("VARCHAR2")||columns.get(i).getDataType().equals("CHAR")){
                                        rowData[i].setValue(MdtedtUtil.getString(dat[i]));   
                                    }else if (columns.get(i).getDataType().equals("NUMBER")||columns.get(i).getDataType().equals("CLOB")){
                                        rowData[i].setValue(MdtedtUtil.getLong(dat[i]));
                                    }
                                }
                                footnoteData.add(rowData);
                            }
                            footnote.setFootnoteData(footnoteData);
                    }
                    return footnote;
            } catch (RuntimeException re) {
                    log.error("get failed", re);
                    throw re;
            }
            catch (Throwable e) {
                    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("instart footnote fails");
                    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_FAILS", e, id);
                    mse.addDetail(detail);
                    throw mse;
            }
    }

    /**
     * Same lookup as findById but it stops after reading the storage table name. Columns and data
     * are left unset for callers that only need the mapping.
     */
    public CdsFootnotes findByIdWithoutData(Long id) throws MetaDataEditorServiceException {
        CdsFootnotes footnote = null;
        log.debug("getting CdsFootnotes instance with id: " + id);
        try {
                Session session = sf.getCurrentSession();
                CdsAttributes instance = (CdsAttributes) session.get(CdsAttributes.class, id);
                log.debug("findById successful");
                if (instance == null) {
                    log.debug("get successful, no instance found");
                }
                else {
                    log.debug("get successful, instance found");
                    footnote = new CdsFootnotes();
                    footnote.setCdsAttribute(instance);
                    String sqlQuery = "SELECT DOC_STORAGE_TAB FROM DOCUMENT_MASTERS WHERE DOC_OBJ_ID ="+instance.getCdsAtId();
                    Object qResult=session.createSQLQuery(sqlQuery).uniqueResult();
                    footnote.setTable(MdtedtUtil.getString(qResult));
                }
                return footnote;
        } catch (RuntimeException re) {
                log.error("get failed", re);
                throw re;
        }
        catch (Throwable e) {
                MetaDataEditorServiceException mse = new MetaDataEditorServiceException("instart footnote fails");
                ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_FIND_OBJECT_ATTACHMENT_FAILS", e, id);
                mse.addDetail(detail);
                throw mse;
        }
    }
    /**
     * @param oracleTablesHome the oracleTablesHome to set
     */
    public void setOracleTablesHome(OracleTablesHome oracleTablesHome) {
        // Replaces the collaborator used by every later call that reads metadata or creates or
        // empties tables.
        this.oracleTablesHome = oracleTablesHome;
    }

}
