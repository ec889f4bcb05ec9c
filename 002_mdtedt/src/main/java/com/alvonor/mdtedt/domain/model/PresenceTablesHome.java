/*
 * Reads and writes the load metadata of datasets (DataloadInfoMasters, DataloadDependentTables,
 * DataloadInfoColumns) through Hibernate, and reads and fills a dataset's presence table with
 * native SQL. Every method works on the current session of the inherited session factory, so
 * callers must already have a session bound (and a transaction for writes). getPresenceData turns
 * each row of a table into an array of PresenceData, one entry per column, using the column list
 * from oracleTablesHome. savePresenceInfo and updatePresenceData take such arrays back and build
 * one INSERT per row against the normalised dataset's table. Failures are wrapped in
 * MetaDataEditorServiceException carrying an ExceptionDetail code.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;
import java.sql.Clob;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * This class handles the persistence of information related to Tables that the relationships engine 
 * uses to identify the presence of data for a given dataset and a set of components.
 *  
 */
public class PresenceTablesHome extends BusinessEntityHome {

	/**
	 * Supplies the column list (name and data type) of a database table and removes tables; the
	 * presence-data methods and deletePresenceInfo call it, so it must be set before they run.
	 */
	private OracleTablesHome oracleTablesHome;

	/**
	 * @param sf the session factory
	 * @param oracleTablesHome helper used for database table manipulation
	 */
	public PresenceTablesHome(SessionFactory sf, OracleTablesHome oracleTablesHome) {
		// Stores the factory in the inherited sf field that every query below uses through
		// getCurrentSession.
		super(sf);
		this.oracleTablesHome = oracleTablesHome;
	}

	/**
	 * 
	 * @return all DataloadInfoMasters information
	 * @throws MetaDataEditorServiceException
	 */
	public List<DataloadInfoMasters> getAllDataloadInfoMasters() throws MetaDataEditorServiceException {
		try {
			// The Criteria has no restrictions, so every DataloadInfoMasters row is loaded; an
			// empty table gives an empty list.
			return (List<DataloadInfoMasters>) sf.getCurrentSession().createCriteria(DataloadInfoMasters.class).list();
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoMasters fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_INFO_MASTERS_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * 
	 * @return the DataloadInfoMasters information for a given dataset
	 * @throws MetaDataEditorServiceException
	 */
	public DataloadInfoMasters getDataloadInfoMastersForDataset(long dimObjId) throws MetaDataEditorServiceException {
		try {
			// Session.get returns null, not an exception, when no row has this id; the long is
			// boxed to a Long identifier.
			return (DataloadInfoMasters) sf.getCurrentSession().get(DataloadInfoMasters.class, dimObjId);
		} catch (HibernateException e) {
			// Writes the Hibernate failure to standard error before it is wrapped and rethrown.
			System.err.println(e.fillInStackTrace());
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoMasters fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_INFO_MASTERS_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}
	}
	
	
	public DataloadInfoMasters getDataloadInfoMastersForNormalisedDataset (long id) throws  MetaDataEditorServiceException {
		try {
			// uniqueResult returns null when no row matches and throws a HibernateException when
			// more than one does, which the catch below wraps.
			return (DataloadInfoMasters) sf.getCurrentSession().createQuery(" from DataloadInfoMasters where dimNdsObjId = "+id).uniqueResult();
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoMasters fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_INFO_MASTERS_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}		
	}

	/**
	 * Returns the dependent tables whose target is the given dataset
	 * @param dimObjId
	 * @return the matching DataloadDependentTables
	 * @throws MetaDataEditorServiceException
	 */
	public List<DataloadDependentTables> getAllDataloadDependentTablesForDataset(long dimObjId) throws MetaDataEditorServiceException {
		try {
			// Returns an empty list when no dependent table targets this dataset.
			return (List<DataloadDependentTables>) sf.getCurrentSession().createQuery("from DataloadDependentTables where ddtTargetObjId="+dimObjId).list();
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoMasters fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_DEPENDENT_TABLES_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}			
	}

	/**
	 * Deletes the given DataloadDependentTables component
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 */
	public void deleteDataloadDependentTable(DataloadDependentTables instance) throws MetaDataEditorServiceException {
		try {
			// Session.delete only schedules the DELETE; the SQL runs at flush or commit, so
			// constraint errors can appear later, outside this catch.
			sf.getCurrentSession().delete(instance);
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoMasters fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_DEPENDENT_TABLES_FAILS", e, null);
			mse.addDetail(detail);
			throw mse;
		}			
	}


	/**
	 * Saves a given DataloadDependentTables component
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 */
	public void saveDependentTable(DataloadDependentTables instance) throws MetaDataEditorServiceException {
		// validate comes from BusinessEntityHome; a non-empty report list stops the save before
		// the session is touched, and the reports become the exception details.
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid DataloadDependentTables entity");
			me.setDetails(reports);
			throw me;
		}
		try {
			// Catches any RuntimeException, not only HibernateException, so other unchecked
			// failures during save are wrapped the same way.
			sf.getCurrentSession().save(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("DATALOAD_DEPENDENT_TABLES_CREATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create DataloadDependentTables fails");
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Returns a DataloadInfoColumns object according to a specified DataloadInfoColumnsId param
	 * @param dataloadInfoColumnsId
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public DataloadInfoColumns getDataloadInfoColumns(DataloadInfoColumnsId dataloadInfoColumnsId) throws MetaDataEditorServiceException {
		// Stays null when no row has this composite id, and that null is returned.
		DataloadInfoColumns result = null;
		List<ExceptionDetail> reports = validate(dataloadInfoColumnsId);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Dataload Info Column id ");
			me.setDetails(reports);
			throw me;
		}
		try {
			result = (DataloadInfoColumns)sf.getCurrentSession().get(DataloadInfoColumns.class, dataloadInfoColumnsId);
		} catch (RuntimeException re) {
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("DATALOAD_INFO_COLUMNS_FIND_FAILS", re,
							dataloadInfoColumnsId);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoColumns fails");
			mse.addDetail(detail);
			throw mse;
		}
		return result;
	}

	public List<DataloadInfoColumns> getAllDataloadInfoColumnsForDataset(long datasetId) throws MetaDataEditorServiceException {
		try {
			// id.dicDimObjId reaches into the composite identifier, so this selects every column
			// row of the dataset.
			return (List<DataloadInfoColumns>)sf.getCurrentSession().createQuery("from DataloadInfoColumns where id.dicDimObjId = "+datasetId).list();
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoColumns for dataset fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_ALL_DATALOAD_INFO_COLUMNS_FOR_DATASET_FAILS", e, datasetId);
			mse.addDetail(detail);
			throw mse;
		}	
	}

	/**
	 * Save a DataloadInfoColumns object
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 */
	public void saveDataloadInfoColumns(DataloadInfoColumns instance) throws MetaDataEditorServiceException {
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid DataloadInfoColumns entity");
			me.setDetails(reports);
			throw me;
		}
		try {
			sf.getCurrentSession().save(instance);
		} catch (RuntimeException re) {
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("DATALOAD_INFO_COLUMNS_CREATE_FAILS", re, instance);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create DataloadInfoColumns fails");
			mse.addDetail(detail);
			throw mse;
		}		
	}

	/**
	 * Builds a presence table's column layout: one column per attribute whose type is DIM or whose
	 * code is INDICATORS, in the set's iteration order, then four fixed columns. For attributes
	 * GEO (DIM), TIME (DIM) and OBS (another type) the result is GEO, TIME, LAST_UPDATE,
	 * LOAD_DATE, DATA_PRESENT, COMMENTS. An attribute with a null type throws NullPointerException
	 * at the equals call.
	 */
	public List<OracleTableColumn> getPresenceTableColumns(Set<CdsAttributes> attributes) {
		List<OracleTableColumn> columns = new ArrayList<OracleTableColumn>();
		for (CdsAttributes attribute : attributes) {
			OracleTableColumn col = new OracleTableColumn();
			if (attribute.getCdsAtType().equals("DIM")||attribute.getCdsAtCode().equals("INDICATORS")) {
				String dataType = attribute.getCdsAtDatatype();
				Short precision = attribute.getCdsAtPrecision();
				col.setColumnName(attribute.getCdsAtCode());
				col.setDataType(dataType);
				col.setDataPrecision(precision);
				columns.add(col);
			}
		} 
		// The four fixed columns always follow the attribute columns, in this order, whatever
		// attributes were given.
		OracleTableColumn col = new OracleTableColumn();
		col.setColumnName("LAST_UPDATE");
		col.setDataType("DATE");
		col.setDataPrecision((long) 38);
		columns.add(col);
		col = new OracleTableColumn();
		col.setColumnName("LOAD_DATE");
		col.setDataType("DATE");
		col.setDataPrecision((long) 38);
		columns.add(col);
		col = new OracleTableColumn();
		col.setColumnName("DATA_PRESENT");
		col.setDataType("CHAR");
		col.setDataPrecision((long)1);
		columns.add(col);
		col = new OracleTableColumn();
		col.setColumnName("COMMENTS");
		col.setDataType("VARCHAR2");
		col.setDataPrecision((long) 60);
		columns.add(col);
		return columns;
	}

	public String getDatasetPresenceTable (long id) {
		// Reads the presence table name stored for the dataset; uniqueResult yields null when no
		// master row has this id.
		String sqlQuery = "SELECT DIM_TABLENAME FROM DATALOAD_INFO_MASTERS WHERE DIM_OBJ_ID ="+id;
		Object qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).uniqueResult();
		String table = MdtedtUtil.getString(qResult);
		return table;
	}

	/**
	 * Returns one PresenceData array per table row; each array has one entry per column, named
	 * after the column and in the order the helper lists them.
	 */
	public List<PresenceData[]> getPresenceData(String table) throws MetaDataEditorServiceException  {
		List<PresenceData[]> presenceData = new ArrayList<PresenceData[]>();
		try {
			// Oracle stores unquoted table names in upper case, so the name is upper-cased before
			// looking up its columns.
			List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(table.toUpperCase());
			String sqlQuery = "SELECT ";
			for (OracleTableColumn col : columns) {
				sqlQuery = sqlQuery + col.getColumnName() + ",";
			}
			// Drops the trailing comma. With no columns the text becomes SELECT FROM followed by
			// the table name, which the database rejects.
			sqlQuery = sqlQuery.substring(0,sqlQuery.length()-1)+" FROM "+table;
			SQLQuery query = sf.getCurrentSession().createSQLQuery(sqlQuery);
			// Scalars are declared in the same order as the SELECT list, so index i of each result
			// row matches columns.get(i); CHAR columns are forced to the string type, the rest
			// keep the type Hibernate infers.
			for (OracleTableColumn col : columns) {
				if (col.getDataType().equals("CHAR")) {
					query.addScalar(col.getColumnName(),Hibernate.STRING);
				} else {
					query.addScalar(col.getColumnName());				
				}
			} 
			List<Object[]> data = (List<Object[]>)query.list();
			for (Object[] dat : data) {
				PresenceData[] rowData = new PresenceData[dat.length];
				for (int i = 0; i < dat.length; i++) {
					rowData[i] = new PresenceData();
					rowData[i].setColumn(columns.get(i).getColumnName());

					// Conversion depends on the column type: text and DATE values become strings,
					// NUMBER becomes a long, a non-null CLOB is read out as text. Any other type,
					// or a null CLOB, leaves the entry without a value set here.
					if (columns.get(i).getDataType().equals("VARCHAR2") ||
							columns.get(i).getDataType().equals("CHAR") ||
							columns.get(i).getDataType().equals("DATE")		) {
						rowData[i].setValue(MdtedtUtil.getString(dat[i]));		
					} else if (columns.get(i).getDataType().equals("NUMBER")) {
						rowData[i].setValue(MdtedtUtil.getLong(dat[i]));
					} else if (columns.get(i).getDataType().equals("CLOB") && dat[i] != null) {
						rowData[i].setValue(MdtedtUtil.getClobValue((Clob) dat[i]));
					}
				}
				presenceData.add(rowData);
			}
			return presenceData;
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoColumns for dataset fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_DATASET_PRESENCE_DATA", e, table);
			mse.addDetail(detail);
			throw mse;
		} 		
	} 

	/**
	 * Links the master row to the normalised dataset, saves it, adds three columns to the
	 * dataset's table and then inserts each presence row. The ALTER statements fail if a column
	 * already exists, so the table must not have them yet.
	 */
	public void savePresenceInfo(NormalisedDatasets nds, DataloadInfoMasters dataInfo,List<PresenceData[]> presenceData) throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		try {
			dataInfo.setDimNdsObjId(nds.getNdsObjId());
			session.save(dataInfo);
			String alterQuery = "ALTER TABLE "+nds.getName()+" ADD LOAD_DATE DATE";

			// In Oracle each ALTER TABLE commits implicitly, so the earlier save and any pending
			// work are committed at this point.
			session.createSQLQuery(alterQuery).executeUpdate();
			alterQuery = "ALTER TABLE "+nds.getName()+" ADD COMMENTS VARCHAR2(50)";
			session.createSQLQuery(alterQuery).executeUpdate();
			alterQuery = "ALTER TABLE "+nds.getName()+" ADD LAST_UPDATE_DATE DATE";
			session.createSQLQuery(alterQuery).executeUpdate();

			// Columns are read after the ALTERs so the added columns are in the list; rows with no
			// entry for them get null.
			List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(nds.getName().toUpperCase());
			for (PresenceData[] data : presenceData) {
				List<Object> values = new ArrayList<Object>();
				// The column part of the INSERT is rebuilt for every row and is the same each
				// time.
				String insertQuery = "INSERT INTO "+nds.getName()+" (";
				for (OracleTableColumn col : columns) {
					insertQuery = insertQuery + col.getColumnName()+",";
				}				
				insertQuery = insertQuery.substring(0,insertQuery.length() -1 ) + " )";
				insertQuery = insertQuery + "VALUES ( ";
				// For each table column the row is searched for an entry with the same name,
				// compared after upper-casing the entry; the first match decides the value. With
				// columns GEO (VARCHAR2), LOAD_DATE (DATE), COMMENTS and a row holding GEO and
				// LOAD_DATE, the statement becomes VALUES ( ?, to_date(?,'dd/MM/yyyy'),null ) with
				// two bound strings.
				for (int j = 0; j < columns.size(); j++) {		
					int before = insertQuery.length();
					for (int i = 0; i < data.length;i++) {				
						if (columns.get(j).getColumnName().equals(data[i].getColumn().toUpperCase())) {							
							// values are passed as bound parameters
							if (data[i].getValue() == null) {
								insertQuery = insertQuery + "null,";
							} else if (columns.get(j).getDataType().equals("VARCHAR2")||
									columns.get(j).getDataType().equals("CHAR")) {
								insertQuery = insertQuery + "?,";
								values.add(data[i].getValue().toString());
							} else if (columns.get(j).getDataType().equals("DATE")) {
								// DATE values are bound as text and parsed by the database, so
								// they must be in day/month/year form with slashes.
								insertQuery = insertQuery + " to_date(?,\'dd/MM/yyyy\'),";
								values.add(data[i].getValue().toString());
							} else if (columns.get(j).getDataType().equals("NUMBER")||
									columns.get(j).getDataType().equals("CLOB")) {
								if (data[i].getValue() == null) {
									insertQuery = insertQuery + "null,";
								} else {
									insertQuery = insertQuery + "?,";
									values.add(data[i].getValue());
								}
							}
							break;
						}

					}
					// An unchanged length means no entry matched, or the column type is none of
					// the four handled, so null is inserted for that column.
					if (insertQuery.length() == before) {
						insertQuery = insertQuery + "null,";
					}
				}
				insertQuery = insertQuery.substring(0,insertQuery.length() -1 ) + " )";
				SQLQuery insert = session.createSQLQuery(insertQuery);
				// Parameters are bound by zero-based position; values was filled in the same
				// column pass that wrote each ?, so the order matches.
				for (int k = 0; k < values.size(); k++) {
					insert.setParameter(k, values.get(k));
				}
				insert.executeUpdate();
			}
		} catch (Throwable e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create Presence info fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_CREATE_PRESENCE_INFO", e, dataInfo);
			mse.addDetail(detail);
			throw mse;
		} 		
	}

	/**
	 * Deletes the master row and then hands the table found through the dataset's PDS id to the
	 * helper for removal.
	 */
	public void deletePresenceInfo(NormalisedDatasets nds, DataloadInfoMasters dataInfo)  throws MetaDataEditorServiceException {
		try {
			sf.getCurrentSession().delete(dataInfo);
			// Flushing sends the row DELETE to the database before the table is handed to the
			// helper.
			sf.getCurrentSession().flush();
			oracleTablesHome.delete(oracleTablesHome.getPdsTable(nds.getNdsPdsObjId()));
		} catch (Throwable e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete Presence table fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_DROP_PRESENCE_TABLE", e, null);
			mse.addDetail(detail);
			throw mse;
		} 		
	}

	/**
	 * Replaces the table contents: updates the master row, deletes every row of the dataset's
	 * table, then reinserts the given rows with the same statement building as savePresenceInfo.
	 * No columns are added here, so the table must already have them; an empty list leaves it
	 * empty.
	 */
	public void updatePresenceData(NormalisedDatasets nds, DataloadInfoMasters dataInfo, List<PresenceData[]> presenceData) throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		try {
			session.update(dataInfo);
			String deleteQuery = "DELETE FROM "+nds.getName();
			session.createSQLQuery(deleteQuery).executeUpdate();

			// Column names and types come from the database each call, so a row entry whose name
			// is not a table column is ignored.
			List<OracleTableColumn> columns = oracleTablesHome.getTableColumns(nds.getName().toUpperCase());
			for (PresenceData[] data : presenceData) {
				List<Object> values = new ArrayList<Object>();
				String insertQuery = "INSERT INTO "+nds.getName()+" (";
				for (OracleTableColumn col : columns) {
					insertQuery = insertQuery + col.getColumnName()+",";
				}				
				insertQuery = insertQuery.substring(0,insertQuery.length() -1 ) + " )";
				insertQuery = insertQuery + "VALUES ( ";
				for (int j = 0; j < columns.size(); j++) {		
					int before = insertQuery.length();
					for (int i = 0; i < data.length;i++) {				
						if (columns.get(j).getColumnName().equals(data[i].getColumn().toUpperCase())) {							
							// values are passed as bound parameters
							if (data[i].getValue() == null) {
								insertQuery = insertQuery + "null,";
							} else if (columns.get(j).getDataType().equals("VARCHAR2")||
									columns.get(j).getDataType().equals("CHAR")) {
								insertQuery = insertQuery + "?,";
								values.add(data[i].getValue().toString());
							} else if (columns.get(j).getDataType().equals("DATE")) {
								insertQuery = insertQuery + " to_date(?,\'dd/MM/yyyy\'),";
								values.add(data[i].getValue().toString());
							} else if (columns.get(j).getDataType().equals("NUMBER")||
									columns.get(j).getDataType().equals("CLOB")) {
								if (data[i].getValue() == null) {
									insertQuery = insertQuery + "null,";
								} else {
									insertQuery = insertQuery + "?,";
									values.add(data[i].getValue());
								}
							}
							break;
						}

					}
					// As in savePresenceInfo, a column with no matching entry or an unhandled type
					// receives null.
					if (insertQuery.length() == before) {
						insertQuery = insertQuery + "null,";
					}
				}
				insertQuery = insertQuery.substring(0,insertQuery.length() -1 ) + " )";			
				SQLQuery insert = session.createSQLQuery(insertQuery);
				for (int k = 0; k < values.size(); k++) {
					insert.setParameter(k, values.get(k));
				}
				insert.executeUpdate();
			}
		} catch (Throwable e) {
			// Any failure, including the DELETE, is wrapped with the normalised dataset as
			// context.
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find DataloadInfoColumns for dataset fails");
			ExceptionDetail detail =
					MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_UPDATE_PRESENCE_DATE", e, nds);
			mse.addDetail(detail);
			throw mse;
		} 
	}

	/**
	 * Set the given OracleTablesHome object to allow database table manipulation 
	 * @param oracleTablesHome
	 */
	public void setOracleTablesHome(OracleTablesHome oracleTablesHome) {
		// Replaces the helper used by all the presence-table methods from the next call on.
		this.oracleTablesHome = oracleTablesHome;
	}	
}
