/*
 * Manages physical Oracle tables for the metadata editor. It records table and synonym entities,
 * with their OBJECT_LIBRARY rows, through the current Hibernate session, and runs the matching DDL
 * (CREATE/ALTER/DROP TABLE, indexes, triggers, grants, public synonyms, database links) as native
 * SQL. The storage-table methods share one pattern: read a recorded table name or derive one with
 * getStorageTableName, probe USER_TABLES, and build the DDL in a reused StringBuffer only when the
 * table is absent. All work goes through sf.getCurrentSession(), so it joins whatever transaction
 * the caller has open. Most methods rethrow failures as MetaDataEditorServiceException carrying a
 * process code and a detail.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.ColumnType;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.math.BigDecimal;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Extends BusinessEntityHome, which provides the session factory sf and the validate and
 * getAvailableExternalId helpers used below.
 */
public class OracleTablesHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(OracleTablesHome.class);
	/**
	 * Supplies the ObjectLibrary DAO, used to look up existing library rows, and the OracleTable
	 * DAO, used to list tables and count rows.
	 */
	private MdtedtDaoFactory daoFactory;

	/**
	 * The session factory goes to the base class; every later call obtains its session from it, so
	 * a current-session context must be bound when these methods run.
	 */
	public OracleTablesHome(SessionFactory sf, MdtedtDaoFactory daoFactory) {
		super(sf);
		this.daoFactory = daoFactory;
	}

	/**
	 * Saves the dataset's PdsTable entity first. Then, if ORACLE_TABLES returns no row for its
	 * OT_NAME, it creates the physical table with one column per NDS attribute.
	 */
	public void saveOrUpdate(NormalisedDatasets nds)
			throws MetaDataEditorServiceException {
		PdsTable pds = nds.getTable();

		// check for any possible error before performing any process
		List<ExceptionDetail> reports = validate(pds);
		// Validation errors stop the call before the entity is saved or any SQL is sent; the
		// collected details travel in the thrown exception.
		if (reports != null && reports.size() > 0) {

			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid nds Table entity");
			me.setDetails(reports);
			throw me;
		}

		try {
			Session session = sf.getCurrentSession();

			session.saveOrUpdate(pds);

			// OT_NAME is compared exactly as given, with no upper-casing. The same name becomes
			// the identifier in the CREATE TABLE below.
			String tableName = pds.getOtName();
			String sql = "SELECT OT_NAME FROM ORACLE_TABLES WHERE OT_NAME='"
					+ tableName + "'";
			Object existenceIndicator = session.createSQLQuery(sql)
					.uniqueResult();
			// DDL runs only when the metadata lookup finds no row. When a row exists, the method
			// ends after the entity save and the physical table is not changed.
			if (existenceIndicator == null) {

				StringBuffer buffer = new StringBuffer("CREATE TABLE ");
				buffer.append(tableName);
				buffer.append("(");

				Set<NdsAttributes> attributes = nds.getNdsAttributes();

				// Each attribute adds "PHYCOL TYPE(precision),". The column order of the new table
				// follows the iteration order of the attribute Set.
				for (NdsAttributes attribute : attributes) {
					String dataType = attribute.getNdsAtDatatype();
					Short precision = attribute.getNdsAtPrecision();

					// check to not exceed charNumerical limit
					if (dataType.equals("NUMBER")) {
						// A NUMBER precision outside 1 to 38 throws IllegalArgumentException. A
						// null precision fails on unboxing. In both cases the catch below reports
						// the error under the generic NDS-table code.
						if (precision > 38 || precision < 1) {
							throw new IllegalArgumentException(
									"number scale out of range 1 --38");
						}
					}

					buffer.append(attribute.getNdsAtPhyCol());
					buffer.append(" ");
					buffer.append(dataType);
					// A length suffix is added unless the type is CLOB or a NUMBER with precision
					// 0. For example, VARCHAR2 with precision 30 gives "VARCHAR2(30)", and CLOB
					// stays bare.
					if (!(dataType.equals("NUMBER") && precision == 0)
							&& !dataType.equals("CLOB")) { // Allow number
															// without
															// specifying
															// precision
						buffer.append("(");
						buffer.append(precision);
						buffer.append(")");
					}

					buffer.append(",");
				}
				// Cuts the comma left after the last column and closes the list: "CREATE TABLE T(A
				// VARCHAR2(5)," becomes "CREATE TABLE T(A VARCHAR2(5))". With an empty attribute
				// set, the character cut is the opening parenthesis.
				sql = buffer.substring(0, buffer.length() - 1) + ")";

				log.info("create table query is :" + sql);

				session.createSQLQuery(sql).executeUpdate();

			}

		} catch (Throwable re) {
			// Constraint violations keep their constraint name in the detail. Every other
			// Throwable, including the range check above, is reported with the table's object id
			// in place of a constraint name.
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_NDS_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"NDS table id " + pds.getOtObjId(),
						cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_NDS_TABLE_FAILS", "NDS table id "
					+ pds.getOtObjId(), "NDS table id " + pds.getOtObjId(),
					re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * Creates the footnote table named by instance.getTable() only if it is absent from
	 * USER_TABLES. It then adds bitmap indexes, an optional public synonym and a SELECT grant to
	 * COMEXT_USER.
	 */
	public void createCdsFootnoteTable(CdsFootnotes instance,String tablespaceNameForTable, String tablespaceNameForIndex,
			boolean createPublicSynonym) throws MetaDataEditorServiceException {

		try {
			Session session = sf.getCurrentSession();

			// UPPER() on the literal matches the upper-case names Oracle stores for unquoted
			// identifiers, so a table name given in lower case still finds the existing table.
			String sql = "SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('"
					+ instance.getTable() + "')";

			Object existenceIndicator = session.createSQLQuery(sql)
					.uniqueResult();
			if (existenceIndicator == null) {

				StringBuffer buffer = new StringBuffer("CREATE TABLE ");

				buffer.append(instance.getTable());
				buffer.append("(");
				
	            
				// Column DOC_INC_ID becomes NUMBER(38). Every other column, CONDITION included,
				// becomes VARCHAR2(30), whatever type the column object carries.
				for(int i=0;i<instance.getTableColumns().size();i++){
					OracleTableColumn col=(OracleTableColumn) instance.getTableColumns().get(i);
					buffer.append(col.getColumnName());
	                buffer.append(" ");
	                if(!col.getColumnName().equals("DOC_INC_ID")){
	                	buffer.append("VARCHAR2");
	                	buffer.append("(30)");
	                }else{
	                	buffer.append("NUMBER");
	                	buffer.append("(38)");
	                }
					buffer.append(",");
				}
				// Removes the trailing comma and closes the column list before the statement is
				// logged and run.
				sql = buffer.substring(0, buffer.length() - 1) + ")";
				
				
				log.info("create table query is :" + sql);
				session.createSQLQuery(sql).executeUpdate();
				//create indexes
				for(int i=0;i<instance.getTableColumns().size();i++){
					OracleTableColumn col=(OracleTableColumn) instance.getTableColumns().get(i);
					// Every column except DOC_INC_ID and CONDITION gets a bitmap index named after
					// the table and the column's list position. For example, column 2 of FOOT
					// gives FOOT_2_IDX, so index names never repeat within one table.
					if(!col.getColumnName().equals("DOC_INC_ID")&&!col.getColumnName().equals("CONDITION")){
						// The CREATE TABLE text has already run, so the buffer can be emptied and
						// reused for each index statement.
						clearStringBuffer(buffer)
						.append("CREATE BITMAP INDEX ")
						.append(instance.getTable()).append("_").append(i).append("_IDX")
						.append(" ON ").append(instance.getTable()).append("(").append(col.getColumnName()).append(")")
						.append(" LOGGING NOPARALLEL");

				    session.createSQLQuery(buffer.toString()).executeUpdate();
				    
	                }
					
			
				}
				
				
				
				// createPublicSynonym does nothing beyond a warning when the user lacks the
				// privilege, and it skips a synonym that already exists.
				if (createPublicSynonym) {
					createPublicSynonym(instance.getTable(),instance.getTable(),null);
				}
				// The grant is reached only when the table was just created. An existing table
				// gets no new indexes, synonym or grant.
				session.createSQLQuery("GRANT SELECT ON  "+instance.getTable()+" TO COMEXT_USER")
						.executeUpdate();
			}

		} catch (Throwable re) {
			// Failures are reported with the table name. The constraint name appears only for
			// constraint violations.
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_FOOTNOTE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is "+instance.getTable(), cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_FOOTNOTE_TABLE_FAILS", "Table is "+instance.getTable()
					, "", re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * 
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 */
	public void createPdsTable(PdsTable instance, List<OracleTableColumn> columns, Set<NdsAttributes> attributes, long ownerId)
			throws MetaDataEditorServiceException {

		// check for any possible error before performing any process
		List<ExceptionDetail> reports = validate(instance);
		// Validates first, then writes an OBJECT_LIBRARY row and the PdsTable entity. Next it
		// builds CREATE TABLE from the explicit column list or, when that list is null, from the
		// NDS attributes. A public synonym follows only if the table was created.
		if (reports != null && reports.size() > 0) {

			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid PdsTable entity");
			me.setDetails(reports);
			throw me;
		}

		log.debug("save PdsTable instance");
		try {
			Session session = sf.getCurrentSession();

			// An OT library row is saved first so that its generated id can become the table's
			// OT_OBJ_ID. Creation, update, reference and start dates all take the same current
			// time.
			ObjectLibrary objLib = new ObjectLibrary(null, instance.getOtName(), "OT");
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

			// Relies on session.save having given objLib its id before this read.
			instance.setOtObjId(objLib.getObjId());
			instance.setOtExternalId(getAvailableExternalId("OT"));
			// Copies the table's external id onto the library row. objLib is persistent after
			// save, so the change is written when the session flushes.
			objLib.setObjExtId(instance.getObjExtId());

			session.save(instance);

			boolean tableIsCreated = false;

			StringBuffer buffer = new StringBuffer("CREATE TABLE ");
			buffer.append(instance.getOtName());
			buffer.append("(");

			// A non-null, non-empty column list drives the DDL. An empty list creates neither
			// table nor synonym, although the entities are already saved. A null list switches to
			// the attributes branch.
			if(columns != null) {
				if(!columns.isEmpty()) {
					for (OracleTableColumn column : columns) {
						String dataType = column.getDataType();
						long length = column.getDataLength();
						long scale = 0;

						// A scale is used only when positive. For example, NUMBER with length 10
						// and scale 2 gives NUMBER(10,2), and with scale 0 it gives NUMBER(10).
						if (column.getDataScale() > 0) {
							scale = column.getDataScale();
						}

						// check to not exceed charNumerical limit
						if (dataType.equals("NUMBER")) {
							// For NUMBER, the data length is the precision and must lie in 1 to
							// 38. Any other value aborts the whole call, including the entity
							// saves, through the catch below.
							if (length > 38 || length < 1) {
								throw new IllegalArgumentException("number scale out of range 1 --38");
							}
						}

						buffer.append(column.getColumnName());
						buffer.append(" ");
						buffer.append(dataType);

						// CLOB and a precision-less NUMBER get no parenthesised suffix. Every
						// other type carries its length, plus the scale when one was found.
						if (!(dataType.equals("NUMBER") && length == 0)
								&& !dataType.equals("CLOB")) { // Allow number without specifying precision
							buffer.append("(");
							buffer.append(length);
							if (scale > 0) {
								buffer.append("," + scale);
							}
							buffer.append(")");
						}

						buffer.append(",");
					}

					// Drops the last comma and closes the list. The statement is logged before it
					// runs.
					String sql = buffer.substring(0, buffer.length() - 1) + ")";
					log.info("create table query is :" + sql);
					session.createSQLQuery(sql).executeUpdate();

					tableIsCreated = true;
				}
			}
			else {
				// Fallback path: physical column names, precisions and scales come from the NDS
				// attributes. A null attributes set fails here and is wrapped as
				// PDS_TABLE_CREATE_FAILS.
				for (NdsAttributes attribute : attributes) {
					String dataType = attribute.getNdsAtDatatype();
					Short precision = attribute.getNdsAtPrecision();
					Short scale = 0;

					// As in the column branch, only a positive attribute scale is kept. For
					// example, precision 12 with scale 3 gives "(12,3)".
					if (attribute.getNdsAtScale() > 0) {
						scale = attribute.getNdsAtScale();
					}

					// check to not exceed charNumerical limit
					if (dataType.equals("NUMBER")) {
						if (precision > 38 || precision < 1) {
							throw new IllegalArgumentException("number scale out of range 1 --38");
						}
					}

					buffer.append(attribute.getNdsAtPhyCol());
					buffer.append(" ");
					buffer.append(dataType);

					// Same suffix rule as for explicit columns: CLOB and NUMBER with precision 0
					// stay bare.
					if (!(dataType.equals("NUMBER") && precision == 0)
							&& !dataType.equals("CLOB")) { // Allow number without specifying precision
						buffer.append("(");
						buffer.append(precision);
						if (scale > 0) {
							buffer.append("," + scale);
						}
						buffer.append(")");
					}

					buffer.append(",");
				}

				String sql = buffer.substring(0, buffer.length() - 1) + ")";
				log.info("create table query is :" + sql);
				session.createSQLQuery(sql).executeUpdate();

				tableIsCreated = true;
			}

			// The synonym takes the table's name and object id. createPDSSynonym then adds its own
			// OS library row and the database PUBLIC SYNONYM.
			if (tableIsCreated) {
				OracleSynonyms synonym = new OracleSynonyms();
				synonym.setOsName(instance.getOtName());
				synonym.setOvName(instance.getOtName());
				synonym.setOvObjId(instance.getOtObjId());

				createPDSSynonym(synonym, ownerId);

				log.debug("create PdsTable successful");
			}

		} catch (Throwable re) {
			// Any Throwable, including the IllegalArgumentException from the range checks, is
			// turned into a PDS_TABLE_CREATE_FAILS detail built from the PdsTable.
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"fails to create pds table");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PDS_TABLE_CREATE_FAILS", re, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * 
	 * @param instance
	 * @param ownerId
	 * @param lastUpdateDate
	 * @throws MetaDataEditorServiceException
	 */
	public void saveOrUpdatePdsTable(PdsTable instance, long ownerId, Timestamp lastUpdateDate)
			throws MetaDataEditorServiceException {
		// The library row is handled first, so the table entity carries a valid OT_OBJ_ID before
		// it is saved or updated.
		Session session = sf.getCurrentSession();

		// May allocate an external id and create an OBJECT_LIBRARY row before the table entity
		// itself is written.
		saveOrUpdatePdsTableObjectOnly(instance, ownerId, lastUpdateDate);

		session.saveOrUpdate(instance);
	}

	/**
	 * 
	 * @param instance
	 * @param ownerId
	 * @param lastUpdateDate
	 * @throws MetaDataEditorServiceException
	 */
	public void saveOrUpdatePdsTableObjectOnly(PdsTable instance, long ownerId, Timestamp lastUpdateDate)
			throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();

		String externalId = instance.getObjExtId();
		// A null or empty external id is replaced by a newly allocated OT id. Either way, the
		// result is set on the table.
		if (StringUtils.isEmpty(externalId)) {
			externalId = this.getAvailableExternalId("OT");
		}
		instance.setOtExternalId(externalId);

		ObjectLibrary objLib = null;
		// Only a non-null object id can find an existing library row through the DAO. A null id,
		// or an id the DAO does not find, leads to creating a new row.
		if (instance.getObjId() != null) {
			objLib = daoFactory.getObjectLibraryDao().get(instance.getObjId());
		}

		// A new library row takes lastUpdateDate as both creation and update date, and fixed
		// reference bounds parsed from DD-MM-YYYY text. This differs from createPdsTable, which
		// stamps the current time everywhere.
		if (objLib == null) {
			objLib = new ObjectLibrary(null, instance.getOtName(), "OT");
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

			instance.setOtObjId(objLib.getObjId());
		}
		else {
			// For an existing row, only the last-update date changes, and only when a date is
			// supplied. A null date leaves the row as it is.
			if (lastUpdateDate != null) {
				objLib.setObjLastUpdDt(lastUpdateDate);
				session.saveOrUpdate(objLib);
			}
		}
	}

	/**
	 *
	 * @param script
	 *            contains statements to create pds table .
	 */
	public void createPdsTableFromScript(String script) {
		// Sends the whole script to the database as one native statement. No validation or
		// exception wrapping is applied, so database errors surface as Hibernate exceptions.
		Session session = sf.getCurrentSession();
		session.createSQLQuery(script).executeUpdate();
	}

	/**
	 * 
	 * @param instance
	 * @throws MetaDataEditorServiceException
	 */
	public void createPDSSynonym(OracleSynonyms instance, long ownerId)
			throws MetaDataEditorServiceException {

		// check for any possible error before performing any process
		List<ExceptionDetail> reports = validate(instance);
		// An invalid synonym entity throws before any library row or DDL is written.
		if (reports != null && reports.size() > 0) {

			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid OracleSynonym entity");
			me.setDetails(reports);
			throw me;
		}

		log.debug("save OracleSynonym instance");
		try {
			Session session = sf.getCurrentSession();

			// Every synonym gets its own OBJECT_LIBRARY row of type OS with a freshly allocated OS
			// external id, independent of the table's id.
			ObjectLibrary objLib = new ObjectLibrary(null, instance.getOsName(), "OS");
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

			// The generated library id becomes OS_OBJ_ID, linking the synonym entity to its
			// library row before it is saved.
			instance.setOsObjId(objLib.getObjId());

			session.save(instance);

			// The database synonym is created only when DBA_SYNONYMS shows no PUBLIC synonym of
			// that name. Unlike createPublicSynonym, this path does not check the user's privilege
			// first.
			if (!isSynonymExist(instance.getOsName())) {
				session.createSQLQuery(
						"CREATE PUBLIC SYNONYM " + instance.getOsName()
								+ " FOR " + instance.getOvName())
						.executeUpdate();
			}
			log.debug("create successful");

		} catch (Throwable re) {
			// Any failure, including one thrown by isSynonymExist, is reported as
			// PUBLIC_SYNONYM_CREATE_FAILS with the synonym entity.
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"fails to create public synonym");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PUBLIC_SYNONYM_CREATE_FAILS", re, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/** @param instance
	 * @param columns
	 * @throws MetaDataEditorServiceException
	 */
	public void alterPdsTable(PdsTable instance, List<OracleTableColumn> columns) throws MetaDataEditorServiceException {

		// check for any possible error before performing any process
		List<ExceptionDetail> reports = validate(instance);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException (
					"Invalid PdsTable entity");
			me.setDetails(reports);
			throw me;
		}

		log.debug("save PdsTable instance");
		try {
			// After validation, a null or empty column list makes the call do nothing.
			if(columns != null) {
				if(!columns.isEmpty()) {
					Session session = sf.getCurrentSession();

					// get old columns
					List<OracleTableColumn> oldColumns = this.getTableColumns(instance.getOtName());

					// add temporary column so that the table never ends up without columns
					String tmpColumn = oldColumns.get(0).getColumnName() + "_Old";
					// The placeholder column copies the first old column's type and length under
					// the name plus "_Old". For example, CODE VARCHAR2(10) yields CODE_Old
					// VARCHAR2(10). A table with no readable columns makes get(0) throw, which
					// becomes PDS_TABLE_ALTER_FAILS.
					String tmpDataType = oldColumns.get(0).getDataType();
					// Old columns are dropped, not converted, so existing values in them are
					// discarded and the new columns start empty.
					String sql = "ALTER TABLE " + instance.getOtName() + " ADD " + tmpColumn + " " + tmpDataType + "("+oldColumns.get(0).getDataLength()+")";
					session.createSQLQuery(sql).executeUpdate();

					// drop old columns
					for (OracleTableColumn col : oldColumns) {
						// Each ALTER is separate DDL, and Oracle commits each one implicitly. If a
						// later step fails, the drops already made stay in effect.
						sql = "ALTER TABLE " + instance.getOtName() + " DROP COLUMN " + col.getColumnName();
						session.createSQLQuery(sql).executeUpdate();
					}

					// add new columns
					StringBuffer buffer = new StringBuffer("ALTER TABLE ");
					buffer.append(instance.getOtName());
					buffer.append(" ADD ");

					// Builds a single statement of the form "ALTER TABLE T ADD A NUMBER(5) ADD B
					// VARCHAR2(10) ADD ", using the same range, scale and suffix rules as
					// createPdsTable.
					for (OracleTableColumn column : columns) {
						String dataType = column.getDataType();
						long length = column.getDataLength();
						long scale = 0;

						if (column.getDataScale() > 0) {
							scale = column.getDataScale();
						}

						// check to not exceed charNumerical limit
						if (dataType.equals("NUMBER")) {
							if (length > 38 || length < 1) {
								throw new IllegalArgumentException("number scale out of range 1 --38");
							}
						}

						buffer.append(column.getColumnName());
						buffer.append(" ");
						buffer.append(dataType);

						if (!(dataType.equals("NUMBER") && length == 0)
								&& !dataType.equals("CLOB")) { // Allow number without specifying precision
							buffer.append("(");
							buffer.append(length);
							if (scale > 0) {
								buffer.append("," + scale);
							}
							buffer.append(")");
						}
						buffer.append(" ADD ");
					}

					// Cutting four characters removes the final "ADD " and leaves one trailing
					// space. "ALTER TABLE T ADD A NUMBER(5) ADD " becomes "ALTER TABLE T ADD A
					// NUMBER(5) ".
					sql = buffer.substring(0, buffer.length() - 4);
					log.info("create table query is :" + sql);
					session.createSQLQuery(sql).executeUpdate();

					// drop temporary column
					sql = "ALTER TABLE " + instance.getOtName() + " DROP COLUMN " + tmpColumn;
					// The placeholder goes last, once the new columns exist, so the table keeps at
					// least one column throughout.
					session.createSQLQuery(sql).executeUpdate();

					log.debug("save successful");
				}
			}
		} catch (Throwable re) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"fails to alter pds table");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PDS_TABLE_ALTER_FAILS", re, instance);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * 
	 * @param name
	 * @return true if an NDS uses this PDS table name. False otherwise. 
	 */
	public boolean isPdsUsedInNds(String name) {
		// Any NDS row whose NDS_PDS_DATA_TAB equals the name counts as a use. The name is compared
		// exactly as given.
		String sqlQuery = "SELECT * " + "FROM NORMALISED_DATASETS "
				+ "WHERE NDS_PDS_DATA_TAB='" + name + "'";

		// setMaxResults(1) stops uniqueResult from throwing when several NDS rows point at the
		// same table.
		Object data = sf.getCurrentSession().createSQLQuery(sqlQuery)
				.setMaxResults(1).uniqueResult();
		return (data != null);
	}
	
	public void dropTable(String tableName)
			throws MetaDataEditorServiceException {
		try {
			// Only a table found in USER_TABLES under the upper-cased name is dropped. An absent
			// table returns silently.
			if (tableExistsInUserTable(tableName)) {
				sf.getCurrentSession()
						.createSQLQuery("DROP TABLE " + tableName)
						.executeUpdate();
			}

		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails drop table");
			me.addDetail("PROCESS_DROP_TABLE_FAILS", "Table name is "+tableName
					,  "", re.getMessage(), "");
			throw me;
		}
	}
	
	public void deleteTableData(String tableName)
			throws MetaDataEditorServiceException {
		try {
			// Deletes every row with DML rather than TRUNCATE, so the removal is part of the
			// current transaction.
			sf.getCurrentSession().createSQLQuery("DELETE FROM " + tableName)
					.executeUpdate();
		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails delete table");
			me.addDetail("PROCESS_DELETE_TABLE_FAILS", "Table name is "+tableName
					, "", re.getMessage(), "");
			throw me;
		}
	}
	
	
	
	public List<OracleTableColumn> getTableColumns(String tableName)
			throws MetaDataEditorServiceException {
		List<OracleTableColumn> columns = new ArrayList<OracleTableColumn>();
		try {
			// Reads the caller's own table columns from the data dictionary. The aliases do not
			// matter because rows are read by position as Object[].
			String query = "SELECT COLUMN_NAME AS columnName, DATA_TYPE AS dataType, DATA_LENGTH AS dataLength,"
					+" DATA_PRECISION AS dataPrecision,"
					+"DATA_SCALE AS dataScale, NULLABLE AS nullable"
					+" FROM USER_TAB_COLUMNS" 
					+" WHERE TABLE_NAME='"+tableName.toUpperCase()+"' ";

			List<Object[]> items = sf.getCurrentSession().createSQLQuery(query)
					.list();
			// When the first query yields null, ALL_TAB_COLUMNS is queried instead. That view also
			// covers tables owned by other schemas.
			if (items == null) {
				query = "SELECT COLUMN_NAME AS columnName, DATA_TYPE AS dataType, DATA_LENGTH AS dataLength,"
						+" DATA_PRECISION AS dataPrecision,"
						+"DATA_SCALE AS dataScale, NULLABLE AS nullable"
						+" FROM ALL_TAB_COLUMNS" 
						+" WHERE TABLE_NAME='"+tableName.toUpperCase()+"' ";
				items = sf.getCurrentSession().createSQLQuery(query)
						.list();

			}
			// A null result after both queries returns the empty list.
			if (items == null) {
				return columns;
			}
			for (Object[] item : items) {
				OracleTableColumn col = new OracleTableColumn();
				col.setColumnName(MdtedtUtil.getString(item[0]));
				col.setDataType(MdtedtUtil.getString(item[1]));
				// Types other than NUMBER and CLOB keep DATA_LENGTH as their length. For example,
				// a VARCHAR2(30) column gives length 30.
				if (!col.getDataType().equals("NUMBER") && !col.getDataType().equals("CLOB")) {
					col.setDataLength(MdtedtUtil.getShort(item[2]));
					col.setDataPrecision(MdtedtUtil.getShort(item[3]));
				} else {
					// NUMBER and CLOB columns take their length from the precision
					col.setDataLength(MdtedtUtil.getShort(item[3]));
					col.setDataPrecision(MdtedtUtil.getShort(item[3]));
				}
				// Scale and NULLABLE are copied for every type. NULLABLE holds Y or N in the
				// Oracle dictionary.
				col.setDataScale(MdtedtUtil.getShort(item[4]));
				col.setNullable(MdtedtUtil.getString(item[5]));
				columns.add(col);
			}
		} catch (Throwable re) {
			// Errors are logged and the columns read so far are returned, so callers get a partial
			// or empty list instead of an exception.
			log.error("get failed", re);
		}

		return columns;
	}
	
	public List<Object[]> getTableData(String tableName, int startPage,
			int endPage, String filter) throws MetaDataEditorServiceException {
		try {
			// The filter is appended verbatim with no separator, so it must carry its own leading
			// space and keyword, for example " WHERE A=1".
			String query = " SELECT * FROM " + tableName;
			if (!StringUtils.isEmpty(filter)) {
				query += filter;
			}
			SQLQuery hibernateSQLQuery = sf.getCurrentSession().createSQLQuery(
					query);
			// A fetch size of 1000 sets how many rows the driver pulls per round trip. It does not
			// cap the result.
			hibernateSQLQuery.setFetchSize(1000);

			// startPage is a zero-based row offset and endPage a row count. For example, startPage
			// 20 with endPage 10 returns rows 21 to 30.
			hibernateSQLQuery.setFirstResult(startPage);
			hibernateSQLQuery.setMaxResults(endPage);
			log.info("Page: " + startPage + " " + endPage);

			List<Object[]> data = (List<Object[]>) hibernateSQLQuery.list();

			return data;
		} catch (Throwable re) {
			// On any error, the failure is logged and null is returned, so callers must handle
			// null as well as an empty list.
			log.error("get failed", re);
		}
		return null;
	}
	
	public boolean tableExists(String name) {
		// Checks the ORACLE_TABLES metadata, not the database dictionary. The name is not
		// upper-cased, and uniqueResult throws if several rows match.
		String sqlQuery = "SELECT OT_NAME " + "FROM ORACLE_TABLES "
				+ "WHERE OT_NAME='" + name + "'";

		Object data = sf.getCurrentSession().createSQLQuery(sqlQuery)
				.uniqueResult();
		return (data != null);
	}

	public boolean tableExistsInUserTable(String name) {
		// Checks the caller's own schema, upper-casing the name to match stored identifiers.
		String sqlQuery = "SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME='"+name.toUpperCase()+"'";

		Object data = sf.getCurrentSession().createSQLQuery(sqlQuery)
				.uniqueResult();
		return (data != null);
	}

	public boolean tableExistsInRemoteUserTable(String dbLink,String name) {
		// Queries USER_TABLES across the database link, so it sees the tables of the user the link
		// connects as.
		String sqlQuery = "SELECT TABLE_NAME FROM USER_TABLES@"+dbLink+" WHERE TABLE_NAME='"+name.toUpperCase()+"'";

		Object data = sf.getCurrentSession().createSQLQuery(sqlQuery)
				.uniqueResult();
		return (data != null);
	}
	
	public void createCDSPresenceTable(ComextDatasets instance,
			String tableName) throws MetaDataEditorServiceException {
		try {

			// The new table gets one column per CDS attribute, named by the attribute caption,
			// followed by four fixed technical columns.
			StringBuffer buffer = new StringBuffer("CREATE TABLE ");

			buffer.append(tableName);
			buffer.append("(");

			Set<CdsAttributes> attributes = instance.getCdsAttributes();

			// Same range and suffix rules as the NDS table builders. A NUMBER precision outside 1
			// to 38 aborts before any DDL runs.
			for (CdsAttributes attribute : attributes) {
				String dataType = attribute.getCdsAtDatatype();
				Short precision = attribute.getCdsAtPrecision();

				// check to not exceed charNumerical limit
				if (dataType.equals("NUMBER")) {
					if (precision > 38 || precision < 1) {
						throw new IllegalArgumentException(
								"number scale out of range 1 --38");
					}
				}
                // The caption is used directly as the column identifier.
                buffer.append(attribute.getCdsAtCaption());
                buffer.append(" ");
				buffer.append(dataType);
				if (!(dataType.equals("NUMBER") && precision == 0)
						&& !dataType.equals("CLOB")) { // Allow number without
														// specifying precision
					buffer.append("(");
					buffer.append(precision);
					buffer.append(")");
				}

				buffer.append(",");
			}

			// add technical columns
			buffer.append("LOAD_DT");
			buffer.append(" ");
			buffer.append("DATE");
			buffer.append(",");

			buffer.append("LAST_UPD_DT");
			buffer.append(" ");
			buffer.append("DATE");
			buffer.append(",");

			buffer.append("PRES_STATE");
			buffer.append(" ");
			buffer.append("CHAR(1)");
			buffer.append(",");

			buffer.append("COMMENTS");
			buffer.append(" ");
			buffer.append("VARCHAR(60)");
			
			// COMMENTS is appended without a trailing comma, so the substring keeps the whole
			// buffer and only ")" is added.
			String sql = buffer.substring(0, buffer.length() ) + ")";
			log.info("create table query is :" + sql);
			// The public synonym is created right after the table, without the existence and
			// privilege checks of createPublicSynonym. An existing synonym name therefore fails
			// the call after the table has already been created.
			sf.getCurrentSession().createSQLQuery(sql).executeUpdate();
			// create public synonym
			sf.getCurrentSession()
					.createSQLQuery("CREATE PUBLIC SYNONYM " + tableName + " FOR " + tableName)
					.executeUpdate();

		} catch (Throwable re) {
			// The CDS table name, not an object id, identifies the failure in both the constraint
			// and the generic details.
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create presence table");
				me.addDetail(
						"PROCESS_CREATE_CDS_PRESENCE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"CDS table " + tableName, cve.getConstraintName(),
						cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create presence table");
			// Failures other than constraint violations reuse the constraint-violation code, with
			// an empty constraint field.
			me.addDetail(
					"PROCESS_CREATE_CDS_PRESENCE_TABLE_FAILS_CONSTRAINT_VIOLATION",
					"CDS table " + tableName, "", re.getMessage(), "");
			throw me;
		}
	}
	
	public void createNDSPresenceTable(NormalisedDatasets instance,
			String tableName) throws MetaDataEditorServiceException {
		try {
			// Builds the same layout as the CDS presence table, but its columns come from the NDS
			// attributes and are named by physical column.
			StringBuffer buffer = new StringBuffer("CREATE TABLE ");

			buffer.append(tableName);
			buffer.append("(");

			Set<NdsAttributes> attributes = instance.getNdsAttributes();

			// Attributes are iterated in Set order. The NUMBER precision must lie in 1 to 38, or
			// IllegalArgumentException is raised and wrapped below.
			for (NdsAttributes attribute : attributes) {
				String dataType = attribute.getNdsAtDatatype();
				Short precision = attribute.getNdsAtPrecision();

				// check to not exceed charNumerical limit
				if (dataType.equals("NUMBER")) {
					if (precision > 38 || precision < 1) {
						throw new IllegalArgumentException(
								"number scale out of range 1 --38");
					}
				}

                buffer.append(attribute.getNdsAtPhyCol());
                buffer.append(" ");
				buffer.append(dataType);
				if (!(dataType.equals("NUMBER") && precision == 0)
						&& !dataType.equals("CLOB")) { // Allow number without
														// specifying precision
					buffer.append("(");
					buffer.append(precision);
					buffer.append(")");
				}

				buffer.append(",");
			}

			// add technical columns
			buffer.append("LOAD_DT");
			buffer.append(" ");
			buffer.append("DATE");
			buffer.append(",");

			buffer.append("LAST_UPD_DT");
			buffer.append(" ");
			buffer.append("DATE");
			buffer.append(",");

			buffer.append("PRES_STATE");
			buffer.append(" ");
			buffer.append("CHAR(1)");
			buffer.append(",");

			buffer.append("COMMENTS");
			buffer.append(" ");
			buffer.append("VARCHAR(60)");

			// The last technical column has no comma, so the full buffer is kept and only closed.
			String sql = buffer.substring(0, buffer.length()) + ")";
			log.info("create table query is :" + sql);
			sf.getCurrentSession().createSQLQuery(sql).executeUpdate();
			// create public synonym
			sf.getCurrentSession()
					.createSQLQuery("CREATE PUBLIC SYNONYM " + tableName + " FOR "+tableName)
					.executeUpdate();

		} catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create presence table");
				me.addDetail(
						"PROCESS_CREATE_NDS_PRESENCE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"NDS table " + tableName, cve.getConstraintName(),
						cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create presence table");
			me.addDetail(
					"PROCESS_CREATE_NDS_PRESENCE_TABLE_FAILS_CONSTRAINT_VIOLATION",
					"NDS table " + tableName, "", re.getMessage(), "");
			throw me;
		}
	}

	public void attachDirty(PdsTable instance) {
		log.debug("attaching dirty Table instance");
		try {
			// saveOrUpdate reattaches the detached instance and schedules its write for the next
			// flush. Failures are logged and rethrown unchanged.
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(PdsTable instance) {
		log.debug("attaching clean Table instance");
		try {
			// LockMode.NONE reattaches the instance without a version check or database lock. This
			// is meant for instances left unmodified since they were detached.
			sf.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * 
	 * @param persistentInstance
	 * @throws MetaDataEditorServiceException
	 */
	public void delete(PdsTable persistentInstance)
			throws MetaDataEditorServiceException {
		log.debug("deleting Table instance");
		try {
			// Removal order: find the table's synonym, drop the physical table, delete the library
			// row and entity, then remove the synonym's library row, entity and PUBLIC SYNONYM.
			// uniqueResult throws if more than one synonym has this object id.
			Session session = sf.getCurrentSession();

			// look up the synonym before the table is removed
			OracleSynonyms synonym = (OracleSynonyms) sf.getCurrentSession()
					.createQuery(
							" from OracleSynonyms where ovObjId = "
									+ persistentInstance.getOtObjId())
					.uniqueResult();

			// delete table
			this.dropTable(persistentInstance.getOtName());

			//delete from object library
			String sql = "delete from OBJECT_LIBRARY where obj_id="
					+ persistentInstance.getOtObjId();
			// The library row is deleted by native SQL immediately. The PdsTable's own DELETE is
			// issued by Hibernate only when the session flushes.
			session.createSQLQuery(sql).executeUpdate();
			//delete from oracle tables
			session.delete(persistentInstance);

			// Without a synonym, only the table and its metadata are removed. With one, its
			// library row, entity and database synonym go as well.
			if (synonym != null) {
				//delete from object library
				sql = "delete from OBJECT_LIBRARY where obj_id="
						+ synonym.getOsObjId();
				session.createSQLQuery(sql).executeUpdate();
				//delete from oracle synonyms
				session.delete(synonym);

				// Dropping the public synonym comes last. If it fails, the earlier DROP TABLE
				// stays in effect because Oracle commits DDL implicitly.
				sql = "drop PUBLIC SYNONYM " + synonym.getOsName();
				session.createSQLQuery(sql).executeUpdate();
			}

			log.debug("delete successful");
		} catch (Throwable re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to delete pds table");
			me.addDetail("PDS_TABLE_DELETE_FAILS", "PDS table "
					+ persistentInstance.getOtName(), "", re.getMessage(), "");
			throw me;
		}
	}

	public PdsTable merge(PdsTable detachedInstance) {
		log.debug("merging Table instance");
		try {
			// merge returns a managed copy carrying the detached state. The argument itself stays
			// detached.
			PdsTable result = (PdsTable) sf.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * 
	 * @param ownerId
	 *            if < 0 then the method will return all PDS tables in database.
	 * @throws MetaDataEditorServiceException
	 * @return
	 */
	public List<PdsTable> getAllPdsTables(long ownerId)
			throws MetaDataEditorServiceException {
		List<PdsTable> result = new ArrayList<PdsTable>();

		try {
			String sqlQuery = null;

			// A negative owner id lists every table ordered by name. Any other id lists only that
			// owner's tables, with no ORDER BY.
			if(ownerId < 0) {
				sqlQuery = " select ol.Obj_name as name, ol.Obj_id, ol.obj_Ext_id, ot.OT_TABLESPACE, ot.OT_PCT_FREE, ot.OT_PCT_USED,"
					+ "ot.OT_PCT_INCREASE,   ot.OT_INITIAL_EXTENTS, ot.OT_NEXT_EXTENTS, ot.OT_MIN_EXTENTS,"
					+ "ot.OT_MAX_EXTENTS,ot.OT_EXTENT_UNIT  from OBJECT_LIBRARY ol, ORACLE_TABLES ot"
					+ "\t where ol.OBJ_ID = ot.OT_OBJ_ID order by name";
			} else {
				sqlQuery = " select ol.Obj_name  as name,ol.Obj_id, ol.obj_Ext_id, ot.OT_TABLESPACE, ot.OT_PCT_FREE, ot.OT_PCT_USED,"
					+ "ot.OT_PCT_INCREASE,   ot.OT_INITIAL_EXTENTS, ot.OT_NEXT_EXTENTS, ot.OT_MIN_EXTENTS,"
					+ "ot.OT_MAX_EXTENTS,ot.OT_EXTENT_UNIT  from OBJECT_LIBRARY ol, ORACLE_TABLES ot"
					+ "\t where ol.OBJ_ID = ot.OT_OBJ_ID and ol.OBJ_OWN_ID = " + ownerId;
			}

			List<Object[]> qResult = sf.getCurrentSession()
					.createSQLQuery(sqlQuery).list();

			
			// Each row is mapped by position in the SELECT list, starting with name, object id and
			// external id, then the storage parameters.
			for (Object[] item : qResult) {
				PdsTable table = new PdsTable();

				table.setOtName(MdtedtUtil.getString(item[0]));
				table.setOtObjId(MdtedtUtil.getLong(item[1]));
				table.setOtExternalId(MdtedtUtil.getString(item[2]));
				table.setOtTablespace(MdtedtUtil.getString(item[3]));
				table.setOtPctFree(MdtedtUtil.getByte(item[4]));
				table.setOtPctUsed(MdtedtUtil.getByte(item[5]));
				table.setOtPctIncrease(MdtedtUtil.getShortNum(item[6]));
				table.setOtInitialExtents(MdtedtUtil.getBigDecimal(item[7]));
				table.setOtNextExtents(MdtedtUtil.getBigDecimal(item[8]));
				table.setOtMinExtents(MdtedtUtil.getShortNum(item[9]));
	            // Only the first character of the extent unit is kept. A null unit leaves the
	            // field unset.
	            if (MdtedtUtil.getString(item[11]) != null) {
	                table.setOtExtentUnit(MdtedtUtil.getString(item[11]).charAt(0));
	            }
				result.add(table);
			}

			return result;
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Get Pds Tables fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_ALL_PDS_TABLES", e, ownerId);
			mse.addDetail(detail);
			throw mse;
		}
	}

	public PdsTable getPdsTable(Long id)
			throws MetaDataEditorServiceException {
		log.debug("getting Table instance with id: " + id);
		try {
			Session session = sf.getCurrentSession();
			// An unknown id makes session.get return null, which is passed straight back without
			// querying OBJECT_LIBRARY.
			PdsTable instance = (PdsTable) session.get(PdsTable.class, id);

			if (instance == null) {
				return null;
			}

			// get the external id
			String sql = "select OBJ_EXT_ID from OBJECT_LIBRARY where obj_id="+ id;
			
			// The same id is used as OBJECT_LIBRARY.obj_id to fetch the external id. No matching
			// row gives null.
			Object item =session.createSQLQuery(sql).uniqueResult();
			instance.setOtExternalId(MdtedtUtil.getString(item));
		

			// Evicting detaches the instance, so later changes by the caller, including the
			// external id just set, are not written back automatically.
			session.evict(instance);
			log.debug(" successful");
			return instance;
		
		} catch (Throwable re) {
			// Failures use the PROCESS_GET_ALL_PDS_TABLES code and carry the requested id.
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"Get Pds Tables fails");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"PROCESS_GET_ALL_PDS_TABLES", re, id);
			mse.addDetail(detail);
			throw mse;
		}
	}

	public List<PdsTable> findByExample(PdsTable instance) {
		log.debug("finding Table instance by example");
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier, so any table with equal values is returned.
			List<PdsTable> results = sf.getCurrentSession()
					.createCriteria(PdsTable.class)
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List<String> getTableSpaces() throws MetaDataEditorServiceException {
		List<String> result = new ArrayList<String>();

		// Reading DBA_DATA_FILES requires access to DBA views. A tablespace with several data
		// files appears once per file.
		List<Object> names = sf
				.getCurrentSession()
				.createSQLQuery("SELECT TABLESPACE_NAME FROM DBA_DATA_FILES")
				.list();

		for (Object name : names) {
			result.add(name.toString());
		}

		return result;
	}	
	
	/**
	 * Creates the storage table of a nomenclature if it does not exist yet.
	 * 
	 * @param objExternalId
	 * @param datatype
	 * @param codeLength
	 * @param tablespaceNameForTable
	 * @param tablespaceNameForIndex
	 * @param createPublicSynonym
	 */
	public String createNomenclatureStorageTable(String objExternalId, String datatype,
			int codeLength, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym)
			throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			// The storage-table name comes from NOMENCLATURE_MASTERS for the object with this
			// external id. uniqueResult throws if several masters match.
			StringBuffer strsql = new StringBuffer()
				.append("SELECT NOM_STORAGE_TAB FROM NOMENCLATURE_MASTERS WHERE NOM_OBJ_ID ")
				.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
				.append(objExternalId).append("')");
			Object object = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (object!=null) {
				nomStorageTab = (String)object;
			}

			// INC_CD defaults to VARCHAR2 (4000) NOT NULL when the type is none of the three
			// handled ones. For example, VARCHAR2 with codeLength 12 gives VARCHAR2(12) NOT NULL,
			// NUMBER gives NUMBER(38) NOT NULL, and BLOB is left nullable.
			String columnIfo = "VARCHAR2 (4000)  NOT NULL, ";
			ColumnType columnType = ColumnType.get(datatype);
			if (ColumnType.VARCHAR2 == columnType) {
				columnIfo = columnType.name() + "(" + codeLength + ") NOT NULL, ";
			} else if (ColumnType.BLOB == columnType) {
				columnIfo = columnType.name() + ", ";
			} else if (ColumnType.NUMBER == columnType) {
				columnIfo = columnType.name() + "(38) NOT NULL, ";
			}

			// A missing or empty recorded name is derived from the external id. For example,
			// AB-CD-7 becomes MB_T_AB_CD_7.
			if (StringUtils.isEmpty(nomStorageTab)) {
				nomStorageTab = getStorageTableName(objExternalId);
			}

			//check if object storage ALREADY exits
			clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
				.append(nomStorageTab).append("')");

			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			// Creation happens only when USER_TABLES lacks the table. Otherwise the name is
			// returned with no DDL, grants or synonym.
			if (existenceIndicator == null) {
				// The DDL is batched on the session's JDBC connection, outside Hibernate, and
				// executeBatch runs it all at once.
				Statement  statement = session.connection().createStatement();
				clearStringBuffer(strsql)
					.append("CREATE TABLE ").append(nomStorageTab).append(" ")
					.append("( INC_ID     NUMBER (38)   NOT NULL, ")
					.append("INC_NOM_OBJ_ID  NUMBER (38)   NOT NULL, ")
					.append(" INC_CD ").append(columnIfo)
					.append("INC_CREA_DT     DATE          NOT NULL, ").append("INC_BEGIN_VAL   DATE, ")
					.append("INC_END_VAL     DATE, ").append("INC_COMPO_ID    NUMBER (38), ")
					.append("INC_CLOS_DT     DATE, ").append("INC_SPR_FLAG    NUMBER (1), ")
					.append("INC_NUM_SUCC    NUMBER (2), ").append("INC_NUM_PRED    NUMBER (2), ")
					.append("CONSTRAINT ").append(nomStorageTab).append("_PK ").append("PRIMARY KEY ( INC_ID ) ")
					.append("USING INDEX ");
				// The index tablespace goes inside USING INDEX, before the parenthesis that closes
				// the column list, so it applies to the primary-key index.
				if (StringUtils.isNotEmpty(tablespaceNameForIndex)) {
					strsql.append(" TABLESPACE ");
					strsql.append(tablespaceNameForIndex);
				}
				strsql.append(" PCTFREE 10 ")
					.append("STORAGE ( INITIAL 128K NEXT 1024K PCTINCREASE 0 )) ");

				// The table tablespace follows the closing parenthesis, so it applies to the table
				// segment. An empty name leaves the user's default tablespace.
				if (StringUtils.isNotEmpty(tablespaceNameForTable)) {
					strsql.append(" TABLESPACE ");
					strsql.append(tablespaceNameForTable);
				} 
				strsql.append(" PCTFREE 10 ")
					.append(" PCTUSED 60 ")
					.append(" INITRANS 1 ")
					.append(" MAXTRANS 255 ")
					.append(" STORAGE ( INITIAL 128K NEXT 512K MINEXTENTS 1  MAXEXTENTS 505 PCTINCREASE 0 )")
					.append(" NOCACHE ");
				// The table statement is queued first, so the index, comment and trigger that
				// follow find it when the batch runs.
				statement.addBatch(strsql.toString());

				//create index
				clearStringBuffer(strsql)
					.append(" CREATE INDEX ").append(nomStorageTab).append("_IDX1 ON ").append(nomStorageTab)
					.append("(INC_NOM_OBJ_ID, INC_CD) ");
				// A secondary index on (INC_NOM_OBJ_ID, INC_CD) is named after the table with
				// _IDX1 and honours the same index tablespace.
				if (StringUtils.isNotEmpty(tablespaceNameForIndex)) {
					strsql.append(" TABLESPACE ");
					strsql.append(tablespaceNameForIndex);
				}
				strsql.append(" PCTFREE 10  STORAGE(INITIAL 128K NEXT 128K PCTINCREASE 0 )");
				statement.addBatch(strsql.toString());

				//create comment
				clearStringBuffer(strsql).append("COMMENT ON TABLE ").append(nomStorageTab)
					.append(" IS 'Codes for Nomenclature ").append(objExternalId).append("'");
				statement.addBatch(strsql.toString());

				//create trigger
				clearStringBuffer(strsql).append("CREATE OR REPLACE TRIGGER ").append(nomStorageTab)
					.append("_befinsrow ")
					.append(" before insert on ").append(nomStorageTab).append(" REFERENCING NEW AS NEW OLD AS OLD ")
					.append(" for each row ")
					.append(" begin ").append(" select system_seqno.nextval ").append(" into :new.inc_id ")
					.append(" from sys.dual; ").append(" end; ");
				// The before-insert trigger fills INC_ID from system_seqno, so inserts need not
				// supply the primary key.
				statement.addBatch(strsql.toString());

				// Grants are queued only for roles found in DBA_ROLE_PRIVS. A missing role
				// produces a warning and is skipped.
				if (isComextNomassoLoadRoleExist()) {
					clearStringBuffer(strsql)
					.append("GRANT DELETE, INSERT, UPDATE ON ").append(nomStorageTab)
					.append(" TO COMEXT_NOMASSO_LOAD");
					statement.addBatch(strsql.toString());
				}
				if (isComextUserRoleExist()) {
					clearStringBuffer(strsql).append("GRANT SELECT ON ").append(nomStorageTab).append(" TO COMEXT_USER");
					statement.addBatch(strsql.toString());
				}

				// Runs the queued statements in order: table, index, comment, trigger, then
				// grants. Any error leaves the call through the catch.
				statement.executeBatch();

				// The synonym is attempted only for a table created in this call.
				if (createPublicSynonym) {
					createPublicSynonym(nomStorageTab,nomStorageTab,null);
				}
			}

		} catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_NOMENCLATURE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is "+nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_NOMENCLATURE_TABLE_FAILS", "Table is "+nomStorageTab
					, "", re.getMessage(), "");
			throw me;
		}
		return nomStorageTab;
	}

	public void addConstraintToNomenclatureStorageTable(String objExternalId)
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			StringBuffer strsql = new StringBuffer()
				.append("SELECT NOM_STORAGE_TAB FROM NOMENCLATURE_MASTERS WHERE NOM_OBJ_ID ")
				.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
				.append(objExternalId).append("')");
			// Reads the recorded storage-table name directly. With no master row it is null, and
			// the method does nothing.
			nomStorageTab = (String)session.createSQLQuery(strsql.toString()).uniqueResult();

			if (StringUtils.isNotEmpty(nomStorageTab)) {
				clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
					.append(nomStorageTab).append("')");
				Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
				// The foreign key is added only to an existing table. Every INC_NOM_OBJ_ID already
				// stored must reference NOMENCLATURE_MASTERS.NOM_OBJ_ID, or Oracle rejects the
				// constraint.
				if (existenceIndicator != null) {
					Statement  statement = session.connection().createStatement();
					clearStringBuffer(strsql)
					.append(" ALTER TABLE " +nomStorageTab)
					.append(" ADD  CONSTRAINT ").append(nomStorageTab).append("_FK ")
					.append("FOREIGN KEY (INC_NOM_OBJ_ID) ")
					.append(" REFERENCES NOMENCLATURE_MASTERS (NOM_OBJ_ID)");
					statement.addBatch(strsql.toString());
					statement.executeBatch();
				}
			}
		}  catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_NOMENCLATURE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is "+nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_NOMENCLATURE_TABLE_FAILS", "Table is "+nomStorageTab
					, "", re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * Creates the storage table of a nomenclature attribute if it does not exist yet.
	 * 
	 * @param objExternalId
	 * @param attributeName
	 * @param attributeDatatype
	 * @param attributeDefaultValue
	 * @param tablespaceNameForTable
	 * @param tablespaceNameForIndex
	 * @param createPublicSynonym
	 */
	public String createNomenclatureAttributeStorageTable(String objExternalId, String attributeName, String attributeDatatype, 
			String attributeDefaultValue, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym)
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;
		// valueOf runs before the try, so an unknown or null datatype raises an unwrapped runtime
		// exception before any query.
		ColumnType columnType = ColumnType.valueOf(attributeDatatype);

		StringBuffer strsql = new StringBuffer()
		.append("SELECT NAT_STORAGE_TAB FROM NOMASSO_ATTRIBUTES WHERE NAT_NOMASSO_ID ")
		.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
		.append(objExternalId).append("'");
		// The attribute-name condition is appended before the closing parenthesis, so it ends up
		// inside the OBJECT_LIBRARY subquery text.
		strsql.append(" AND NAT_NAME='").append(attributeName).append("')");
		Object object = session.createSQLQuery(strsql.toString()).uniqueResult();
		if (object != null) {
			nomStorageTab = (String)object;
		}
		else {
			// Without a recorded name, the name is derived as MB_T_LBL_, plus the attribute name
			// with BINARY_FILENAME shortened to F, plus _C, _B or _N by type. For example,
			// attribute COLOR of type VARCHAR2 gives MB_T_LBL_COLOR_C.
			nomStorageTab = "MB_T_LBL_" + attributeName.replace("BINARY_FILENAME", "F");
			if (ColumnType.VARCHAR2 == columnType) {
				nomStorageTab += "_C";
			} 
			else if (ColumnType.BLOB == columnType) {
				nomStorageTab += "_B";
			} 
			else if (ColumnType.NUMBER == columnType) {
				nomStorageTab += "_N";
			}
		}
		String columnIfo = "VARCHAR2 (4000)  NOT NULL,";
		if (ColumnType.VARCHAR2 == columnType) {
			// Single quotes in the default are doubled for the SQL literal, so O'K becomes 'O''K'.
			// A null default comes back null from StringUtils.replace, and the literal reads
			// 'null'.
			columnIfo = columnType.name() + "(4000) "
			+ "DEFAULT '" + StringUtils.replace(attributeDefaultValue, "'", "''") + "'" + " NOT NULL,";
		} 
		else if (ColumnType.BLOB == columnType) {
			columnIfo = columnType.name() + ",";
		} 
		else if (ColumnType.NUMBER == columnType) {
			// NUMBER columns also get their default as a quoted literal, which Oracle converts
			// when the column takes it.
			columnIfo = columnType.name() + "(38) "
			+ "DEFAULT '" + StringUtils.replace(attributeDefaultValue, "'", "''") + "'" + " NOT NULL,";
		} 

		try {
			//check if object storage ALREADY exits
			clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
			.append(nomStorageTab).append("')");

			// The table name is compared upper-cased against USER_TABLES. An existing table skips
			// all DDL and the dictionary insert.
			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (existenceIndicator == null) {
				Statement  statement = session.connection().createStatement();
				//create table
				clearStringBuffer(strsql)
				.append("CREATE TABLE ").append(nomStorageTab)
				.append("( NAT_ID     NUMBER (38)   NOT NULL, ")
				.append(" CODE_ID    NUMBER (38)   NOT NULL, ")
				.append(" VALUE ").append(columnIfo)
				.append(" CREA_DT    DATE          NOT NULL, ")
				.append(" BEGIN_VAL  DATE, ")
				.append(" END_VAL    DATE, ")
				.append(" CLOS_DT    DATE) ");

				// Unlike the nomenclature table, this table has no primary key, so only the table
				// tablespace clause applies here.
				if (StringUtils.isNotEmpty(tablespaceNameForTable)) {
					strsql.append(" TABLESPACE ");
					strsql.append(tablespaceNameForTable);
				} 

				strsql.append(" PCTFREE 10 ")
				.append(" PCTUSED 40 ")
				.append(" INITRANS 1 ")
				.append(" MAXTRANS 255 ")
				.append(" STORAGE ( ")
				.append(" INITIAL 128K ")
				.append(" NEXT 512K ")
				.append(" MINEXTENTS 1 ")
				.append(" MAXEXTENTS 505 ")
				.append(" FREELISTS 1 FREELIST GROUPS 1 ) ")
				.append(" NOCACHE ");
				// The table is queued first so the index and grants that follow can refer to it
				// when the batch runs.
				statement.addBatch(strsql.toString());

				//create index
				clearStringBuffer(strsql)
				.append("CREATE INDEX ").append(nomStorageTab).append("_IND1 ON ").append(nomStorageTab)
				.append("(NAT_ID, CODE_ID) ");
				// The (NAT_ID, CODE_ID) index takes the index tablespace when one is given, else
				// the default.
				if (StringUtils.isNotEmpty(tablespaceNameForIndex)) {
					strsql.append("TABLESPACE ");
					strsql.append(tablespaceNameForIndex);
				}
				strsql.append(" PCTFREE 10  STORAGE(INITIAL 128K NEXT 512K PCTINCREASE 0 ) ");
				statement.addBatch(strsql.toString());

				if (isComextNomassoLoadRoleExist()) {
					clearStringBuffer(strsql)
					.append("GRANT DELETE, INSERT, UPDATE ON ").append(nomStorageTab)
					.append(" TO COMEXT_NOMASSO_LOAD");
					statement.addBatch(strsql.toString());
				}
				if (isComextUserRoleExist()) {
					clearStringBuffer(strsql).append("GRANT SELECT ON ").append(nomStorageTab).append(" TO COMEXT_USER");
					statement.addBatch(strsql.toString());
				}

				// The batch runs before the dictionary check, so the table exists before
				// STORAGE_TABLES is updated.
				statement.executeBatch();

				// update the storage table dictionary
				clearStringBuffer(strsql)
				.append("SELECT STA_DATATYPE FROM STORAGE_TABLES WHERE STA_NAME=UPPER('")
				.append(nomStorageTab)
				.append("')");
				// STORAGE_TABLES gains a row with name and type only if none exists for the
				// upper-cased name. The insert runs on the same JDBC statement.
				existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
				if (existenceIndicator == null) {
					clearStringBuffer(strsql).append("INSERT INTO STORAGE_TABLES ")
					.append("( STA_NAME, STA_DATATYPE ) ")
					.append("VALUES ( '").append(nomStorageTab).append("', '")
					.append(columnType.name()).append("')");
					statement.execute(strsql.toString());
				}
			}
			
            // Unlike the nomenclature table method, the synonym step runs even when the table
            // already existed. createPublicSynonym skips synonyms that exist.
            if (createPublicSynonym) {
                createPublicSynonym(nomStorageTab, nomStorageTab, null);
            }

		} catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_NOMENCLATURE_ATTRIBUTE_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is "+nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_NOMENCLATURE_ATTRIBUTE_TABLE_FAILS", "Table is "+nomStorageTab
					, "", re.getMessage(), "");
			throw me;
		}
		return nomStorageTab;
	}

	/**
	 * Creates the storage table of an imlist if it does not exist yet.
	 * 
	 * @param objExternalId
	 * @param tablespaceNameForTable
	 * @param tablespaceNameForIndex
	 * @param createPublicSynonym
	 */
	public String createImlistStorageTable(String objExternalId, String tablespaceNameForTable, String tablespaceNameForIndex,
			boolean createPublicSynonym)
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			// The imlist storage name is read from IMLIST_MASTERS. An empty result falls back to
			// the name derived from the external id.
			StringBuffer strsql = new StringBuffer()
			.append("SELECT IMM_STORAGE_TAB FROM IMLIST_MASTERS WHERE IMM_OBJ_ID ")
			.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
			.append(objExternalId).append("')");
			Object object = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (object != null) {
				nomStorageTab = (String)object;
			}

			if (StringUtils.isEmpty(nomStorageTab)) {
				nomStorageTab = getStorageTableName(objExternalId);
			}

			//check if object storage ALREADY exits
			clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
			.append(nomStorageTab).append("')");

			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (existenceIndicator == null) {
				Statement  statement = session.connection().createStatement();
				// The composite primary key on (IMC_IMM_OBJ_ID, IMC_CD) has no trigger. Codes are
				// fixed at VARCHAR2 (30).
				clearStringBuffer(strsql).append("CREATE TABLE ").append(nomStorageTab).append(" ( ")
				.append("IMC_IMM_OBJ_ID     NUMBER (38)   NOT NULL, ")
				.append("IMC_CD VARCHAR2 (30)   NOT NULL, ")
				.append("IMC_CREA_DT     DATE, ")
				.append("CONSTRAINT ").append(nomStorageTab).append("_PK ")
				.append("PRIMARY KEY ( IMC_IMM_OBJ_ID,IMC_CD ) ").append("USING INDEX ");
				// The index tablespace lands inside the USING INDEX clause of the primary key.
				if (StringUtils.isNotEmpty(tablespaceNameForIndex)) {
					strsql.append("TABLESPACE ");
					strsql.append(tablespaceNameForIndex);
				}
				strsql.append(" PCTFREE 10 ")
				.append("STORAGE ( INITIAL 128K NEXT 1024K PCTINCREASE 0 )) ");

				if (StringUtils.isNotEmpty(tablespaceNameForTable)) {
					strsql.append(" TABLESPACE ");
					strsql.append(tablespaceNameForTable);
				} 
				strsql.append(" PCTFREE 10 ")
				.append(" PCTUSED 60 ")
				.append(" INITRANS 1 ")
				.append(" MAXTRANS 255 ")
				.append(" STORAGE ( INITIAL 128K NEXT 512K MINEXTENTS 1  MAXEXTENTS 505 PCTINCREASE 0 )")
				.append(" NOCACHE ");
				// The batch holds the table, a comment naming the imlist's external id, and the
				// grants for whichever roles exist.
				statement.addBatch(strsql.toString());

				//create comment
				clearStringBuffer(strsql).append("COMMENT ON TABLE ").append(nomStorageTab)
				.append(" IS 'Codes for Imlist ").append(objExternalId).append("'");
				statement.addBatch(strsql.toString());

				if (isComextNomassoLoadRoleExist()) {
					clearStringBuffer(strsql)
					.append("GRANT DELETE, INSERT, UPDATE ON ").append(nomStorageTab)
					.append(" TO COMEXT_NOMASSO_LOAD");
					statement.addBatch(strsql.toString());
				}
				if (isComextUserRoleExist()) {
					clearStringBuffer(strsql).append("GRANT SELECT ON ").append(nomStorageTab).append(" TO COMEXT_USER");
					statement.addBatch(strsql.toString());
				}

				statement.executeBatch();
			}

			// The synonym step runs whether or not the table was created in this call.
			if (createPublicSynonym) {
				createPublicSynonym(nomStorageTab,nomStorageTab,null);
			}

		}  catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_IMLIST_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is " + nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_IMLIST_TABLE_FAILS", "Table is " + nomStorageTab 
					, "", re.getMessage(), "");
			throw me;
		}
		return nomStorageTab;
	}

	public void addConstraintToImlistStorageTable(String objExternalId)
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			StringBuffer strsql = new StringBuffer()
			.append("SELECT IMM_STORAGE_TAB FROM IMLIST_MASTERS WHERE IMM_OBJ_ID ")
			.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
			.append(objExternalId).append("')");
			// A null or empty recorded name skips the constraint entirely.
			nomStorageTab = (String)session.createSQLQuery(strsql.toString()).uniqueResult();
			if (StringUtils.isNotEmpty(nomStorageTab)) {
				clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
				.append(nomStorageTab).append("')");
				Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
				// The foreign key on IMC_IMM_OBJ_ID is added only when the table exists. Existing
				// rows must reference IMLIST_MASTERS or Oracle rejects it.
				if (existenceIndicator != null) {
					Statement  statement = session.connection().createStatement();
					clearStringBuffer(strsql).append(" ALTER TABLE ").append(nomStorageTab).append(" ADD  CONSTRAINT ")
					.append(nomStorageTab).append("_FK ")
					.append("FOREIGN KEY (IMC_IMM_OBJ_ID) ")
					.append(" REFERENCES IMLIST_MASTERS (IMM_OBJ_ID) ");
					statement.addBatch(strsql.toString());
					statement.executeBatch();
				}
			}
		}  catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_IMLIST_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is "+nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_IMLIST_TABLE_FAILS", "Table is "+nomStorageTab
					, "", re.getMessage(), "");
			throw me;
		}
	}

	/**
	 * Creates the storage table of a relation if it does not exist yet.
	 * 
	 * @param objExternalId
	 * @param lengthnom1
	 * @param lengthnom2
	 * @param tablespaceNameForTable
	 * @param tablespaceNameForIndex
	 * @param createPublicSynonym
	 */
	public String createRelationStorageTable(String objExternalId, int lengthnom1,
			int lengthnom2, String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			StringBuffer strsql = new StringBuffer()
			.append("SELECT REL_IMP_STRUCTURE FROM RELATIONS WHERE REL_OBJ_ID ")
			.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
			.append(objExternalId).append("')");
			// The relation's table name is read from REL_IMP_STRUCTURE. If none is recorded,
			// getStorageTableName derives it.
			Object object = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (object != null) {
				nomStorageTab = (String)object;
			}

			if (StringUtils.isEmpty(nomStorageTab)) {
				nomStorageTab = getStorageTableName(objExternalId);
			}

			//check if object storage ALREADY exits
			clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
			.append(nomStorageTab).append("')");

			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (existenceIndicator == null) {
				Statement  statement = session.connection().createStatement();
				// Source and target code widths come from lengthnom1 and lengthnom2. For example,
				// 8 and 10 give VARCHAR2 (8) and VARCHAR2 (10).
				clearStringBuffer(strsql).append("CREATE TABLE ").append(nomStorageTab).append(" ( ")
				.append("RLC_ID                NUMBER (38)   NOT NULL, ")
				.append("RLC_REL_OBJ_ID        NUMBER (38)   NOT NULL, ")
				.append("RLC_SOURCE_CODE       VARCHAR2 (").append(Integer.toString(lengthnom1)).append(")  NOT NULL, ")
				.append("RLC_TARGET_CODE       VARCHAR2 (").append(Integer.toString(lengthnom2) ).append(")  NOT NULL, ")
				.append("RLC_SOURCE_ID         NUMBER (38), ")
				.append("RLC_TARGET_ID         NUMBER (38), ")
				.append("RLC_START_VAL         DATE, ")
				.append("RLC_END_VAL           DATE, ")
				.append("RLC_TARGET_IS_LEAF    VARCHAR2 (1), ")
				.append("RLC_TARGET_GEN_NUM    NUMBER (6), ")
				.append("RLC_TARGET_LEVEL_NUM  NUMBER (6), ")
				.append("RLC_RLT_TAG_ID        NUMBER (38)) ");

				// The tablespace clause follows the closing parenthesis of the column list and is
				// omitted when the name is empty.
				if (StringUtils.isNotEmpty(tablespaceNameForTable)) {
					strsql.append(" TABLESPACE ").append(tablespaceNameForTable);
				} 

				strsql.append(" PCTFREE 10 ")
				.append(" PCTUSED 40 ")
				.append(" INITRANS 1 ")
				.append(" MAXTRANS 255 ")
				.append(" STORAGE ( ")
				.append(" INITIAL 128K ")
				.append(" NEXT 512K ")
				.append(" MINEXTENTS 1 ")
				.append(" MAXEXTENTS 505 ")
				.append(" FREELISTS 1 FREELIST GROUPS 1 ) ")
				.append(" NOCACHE ");
				statement.addBatch(strsql.toString());

				//create trigger
				clearStringBuffer(strsql).append("CREATE OR REPLACE TRIGGER ").append(nomStorageTab)
				.append("befinsrow_RLC ")
				.append(" before insert on ").append(nomStorageTab).append(" REFERENCING NEW AS NEW OLD AS OLD ")
				.append(" for each row ")
				.append(" begin ").append(" select system_seqno.nextval ").append(" into :new.RLC_ID ")
				.append(" from sys.dual; ").append(" end;");
				// The trigger name is the table name followed directly by befinsrow_RLC, for
				// example MB_T_R1befinsrow_RLC. The trigger fills RLC_ID from system_seqno before
				// each insert.
				statement.addBatch(strsql.toString());

				if (isComextNomassoLoadRoleExist()) {
					clearStringBuffer(strsql)
					.append("GRANT DELETE, INSERT, UPDATE ON ").append(nomStorageTab)
					.append(" TO COMEXT_NOMASSO_LOAD");
					statement.addBatch(strsql.toString());
				}

				if (isComextUserRoleExist()) {
					clearStringBuffer(strsql).append("GRANT SELECT ON ").append(nomStorageTab).append(" TO COMEXT_USER");
					statement.addBatch(strsql.toString());
				}

				// Executes table, trigger and grants together. The synonym below is attempted only
				// for a table created here.
				statement.executeBatch();

				if (createPublicSynonym) {
					createPublicSynonym(nomStorageTab,nomStorageTab,null);
				}
			}

		} catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_RELATION_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is " + nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_RELATION_TABLE_FAILS", "Table is " + nomStorageTab 
					, "", re.getMessage(), "");
			throw me;
		}
		return nomStorageTab;
	}	

	/**
	 * 
	 * @param objExternalId
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public String getStorageTableName(String objExternalId)
	throws MetaDataEditorServiceException {
		// A null or empty id throws before any name is derived.
		if (StringUtils.isEmpty(objExternalId)) {
			throw new MetaDataEditorServiceException(
					"External Id should not be empty");
		}
		// Every hyphen becomes an underscore before MB_T_ is prefixed. For example, AB-CD-7 gives
		// MB_T_AB_CD_7.
		String storageTab = objExternalId.replace("-", "_");
		storageTab = "MB_T_"+storageTab;

		return storageTab;
	}

	/**
	 * Empties the buffer and returns it.
	 * @param stringBuffer
	 */
	private static StringBuffer clearStringBuffer(StringBuffer stringBuffer) {
		// Returns the same buffer, now empty, so callers can chain appends right after clearing.
		return stringBuffer.delete(0, stringBuffer.length());
	}

	/**
	 * 
	 * @param instance
	 * @param datasetExternalId
	 * @param datasetAttribut
	 * @param tablespaceNameForTable
	 * @param tablespaceNameForIndex
	 * @param createPublicSynonym
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public String createCdsFootnoteTable(CdsFootnotes instance, String datasetExternalId, String datasetAttribut, 
			String tablespaceNameForTable, String tablespaceNameForIndex, boolean createPublicSynonym) 
	throws MetaDataEditorServiceException {

		// A name comes back only when both the dataset id and the attribute are non-empty. For
		// example, DS-1 with FOOT gives MB_T_DS_1_FOOT.
		String footStorageTab = getCdsFootnoteTableName(datasetExternalId, datasetAttribut);

		// With a derived name, the same name is rebuilt and stored on the instance. Otherwise the
		// instance's current table name is kept and returned.
		if (StringUtils.isNotEmpty(footStorageTab)) {
			footStorageTab = datasetExternalId.replace("-", "_");
			footStorageTab = "MB_T_"+footStorageTab+"_"+datasetAttribut;
			instance.setTable(footStorageTab);
		}
		else {
			footStorageTab = instance.getTable();
		}

		// Delegates to the overload, which creates the table, its indexes, synonym and grant only
		// if USER_TABLES lacks it.
		this.createCdsFootnoteTable(instance, tablespaceNameForTable, tablespaceNameForIndex, createPublicSynonym);

		return footStorageTab;
	}

	public String getCdsFootnoteTableName(String datasetExternalId, String datasetAttribut) {
		String footStorageTab = null;

		// Hyphens in the dataset id become underscores, and the attribute is appended after
		// another underscore.
		if (StringUtils.isNotEmpty(datasetExternalId) && StringUtils.isNotEmpty(datasetAttribut)) {
			footStorageTab = datasetExternalId.replace("-", "_");
			footStorageTab = "MB_T_"+footStorageTab+"_"+datasetAttribut;
		}

		return footStorageTab;
	}

	public String createSpRelationStorageTable(String objExternalId, int lengthnom, String tablespaceNameForTable, String tablespaceNameForIndex,
			boolean createPublicSynonym) throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;

		try {
			StringBuffer strsql = new StringBuffer()
			.append("SELECT REL_IMP_STRUCTURE FROM RELATIONS WHERE REL_OBJ_ID ")
			.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
			.append(objExternalId).append("')");
			// Uses the same RELATIONS lookup and name derivation as createRelationStorageTable.
			Object object = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (object != null) {
				nomStorageTab = (String)object;
			}

			if (StringUtils.isEmpty(nomStorageTab)) {
				nomStorageTab = getStorageTableName(objExternalId);
			}

			//check if object storage ALREADY exits
			clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
			.append(nomStorageTab).append("')");

			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (existenceIndicator == null) {
				Statement  statement = session.connection().createStatement();
				// FROM and TO code columns share the width lengthnom. No trigger is created, so
				// inserts must supply SPRLK_ID themselves.
				clearStringBuffer(strsql).append("CREATE TABLE ").append(nomStorageTab).append(" ( ")
				.append("SPRLK_ID                  NUMBER (38)   NOT NULL, ")
				.append("SPRLK_REL_OBJ_ID          NUMBER (38)   NOT NULL, ")
				.append("SPRLK_NOM_OBJ_ID          NUMBER (38)   NOT NULL, ")
				.append("SPRLK_SPCLU_ID            NUMBER (38)   NOT NULL, ")
				.append("SPRLK_FROM_INC_ID         NUMBER (38)   NOT NULL, ")
				.append("SPRLK_FROM_INC_CD       VARCHAR2 (").append(Integer.toString(lengthnom)).append(")  NOT NULL, ")
				.append("SPRLK_FROM_INC_BEGIN_VAL         DATE, ")
				.append("SPRLK_FROM_INC_END_VAL           DATE, ")
				.append("SPRLK_TO_INC_ID         NUMBER (38), ")
				.append("SPRLK_TO_INC_CD       VARCHAR2 (").append(Integer.toString(lengthnom)).append(")  NOT NULL, ")
				.append("SPRLK_TO_INC_BEGIN_VAL         DATE, ")
				.append("SPRLK_TO_INC_END_VAL           DATE) ");

				if (StringUtils.isNotEmpty(tablespaceNameForTable)) {
					strsql.append(" TABLESPACE ").append(tablespaceNameForTable);
				} 

				strsql.append(" PCTFREE 10 ")
				.append(" PCTUSED 40 ")
				.append(" INITRANS 1 ")
				.append(" MAXTRANS 255 ")
				.append(" STORAGE ( ")
				.append(" INITIAL 128K ")
				.append(" NEXT 512K ")
				.append(" MINEXTENTS 1 ")
				.append(" MAXEXTENTS 505 ")
				.append(" FREELISTS 1 FREELIST GROUPS 1 ) ")
				.append(" NOCACHE ");
				// Only the table and the grants for existing roles are batched. No index or
				// comment is added.
				statement.addBatch(strsql.toString());

				if (isComextNomassoLoadRoleExist()) {
					clearStringBuffer(strsql)
					.append("GRANT DELETE, INSERT, UPDATE ON ").append(nomStorageTab)
					.append(" TO COMEXT_NOMASSO_LOAD");
					statement.addBatch(strsql.toString());
				}
				if (isComextUserRoleExist()) {
					clearStringBuffer(strsql).append("GRANT SELECT ON ").append(nomStorageTab).append(" TO COMEXT_USER");
					statement.addBatch(strsql.toString());
				}

				statement.executeBatch();

				// The synonym is attempted only for a table created in this call.
				if (createPublicSynonym) {
					createPublicSynonym(nomStorageTab,nomStorageTab,null);
				}
			}

		} catch (Throwable re) {
			if (re instanceof ConstraintViolationException) {
				ConstraintViolationException cve = (ConstraintViolationException) re;
				MetaDataEditorServiceException me = new MetaDataEditorServiceException(
						"fails to create/update instance");
				me.addDetail(
						"PROCESS_CREATE_UPDATE_RELATION_TABLE_FAILS_CONSTRAINT_VIOLATION",
						"Table is " + nomStorageTab, cve.getConstraintName(), cve.getMessage(), "");
				throw me;
			}
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"fails to create/update instance");
			me.addDetail("PROCESS_CREATE_UPDATE_RELATION_TABLE_FAILS", "Table is " + nomStorageTab 
					, "", re.getMessage(), "");
			throw me;
		}
		return nomStorageTab;
	}	

	private boolean isComextNomassoLoadRoleExist() {  
		// Logs a warning when the role is missing, so callers can skip the grant without failing.
		boolean isRoleExist = isRoleExist("COMEXT_NOMASSO_LOAD");
		if (!isRoleExist) {
			log.warn("COMEXT_NOMASSO_LOAD role does not exist in database");
		}
		return isRoleExist;
	}

	private boolean isComextUserRoleExist() {  
		// Same check for COMEXT_USER, which gates each SELECT grant in the storage-table methods.
		boolean isRoleExist = isRoleExist("COMEXT_USER");
		if (!isRoleExist) {
			log.warn("COMEXT_USER role does not exist in database");
		}
		return isRoleExist;
	}

	/**
	 * @param objExternalId
	 * @param datatype
	 * @param codeLength
	 * @param tableTablespace
	 * @param indexTablespace
	 * @param createPublicSynonym
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public String alterNomenclatureStorageTable(String objExternalId, String datatype, int codeLength, String tableTablespace,
			String indexTablespace, boolean createPublicSynonym) throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;
		Long objId = null;

		try {

			StringBuffer strsql = new StringBuffer();
			// Reads both the storage name and the object id. list() is used, and only the first
			// matching master row is taken.
			strsql.append("SELECT NOM_STORAGE_TAB, NOM_OBJ_ID FROM NOMENCLATURE_MASTERS WHERE NOM_OBJ_ID ")
				.append("IN (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_EXT_ID='")
				.append(objExternalId).append("')");
			List<Object[]> objects = session.createSQLQuery(strsql.toString()).list();

			if (objects != null && objects.size() > 0){
				nomStorageTab = (String)objects.get(0)[0];
				// Native SQL returns the NUMBER column as BigDecimal, which is narrowed to long
				// for the delete below.
				objId = ((BigDecimal)objects.get(0)[1]).longValue();

				// check if object storage exits
				clearStringBuffer(strsql).append("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME=UPPER('")
					.append(nomStorageTab).append("')");

				Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
				// A recorded but physically missing table is created from scratch, and its name is
				// returned without any alter.
				if (existenceIndicator == null) {
					//create table
					return this.createNomenclatureStorageTable(objExternalId, datatype, codeLength, tableTablespace, indexTablespace,
							createPublicSynonym);
				}

				String columnIfo = "VARCHAR2 (4000)";
				// valueOf throws for an unknown datatype, and the catch below rewraps it.
				// Recognised types outside the three handled keep VARCHAR2 (4000).
				ColumnType columnType = ColumnType.valueOf(datatype);

				if (ColumnType.VARCHAR2 == columnType) {
					columnIfo = columnType.name() + "(" + codeLength + ")";
				} 
				else if (ColumnType.BLOB == columnType) {
					columnIfo = columnType.name() + "";
				} 
				else if (ColumnType.NUMBER == columnType) {
					columnIfo = columnType.name() + "(38)";
				} 

				Statement  statement = session.connection().createStatement();
		
				// This nomenclature's codes are deleted first, so any rows still present belong to
				// other nomenclatures.
				String sql = "delete from " + nomStorageTab + " where INC_NOM_OBJ_ID=" + objId;
				session.createSQLQuery(sql).executeUpdate();
				
				// An empty filter counts every row. For example, a count of 0 lets MODIFY run,
				// while a count of 5 throws.
				if (getTableRowCount(nomStorageTab, "") > 0) {
					throw new MetaDataEditorServiceException("The table " + nomStorageTab
							+ " contains also data for other nomenclatures. Please alter the table manually or drop it content."); 
				}

				// Changes only the type or width of INC_CD. Other columns, indexes and grants are
				// left unchanged.
				clearStringBuffer(strsql).append("ALTER TABLE ").append(nomStorageTab).append(" MODIFY INC_CD ")
					.append(columnIfo);
				statement.addBatch(strsql.toString());
				statement.executeBatch();
			}
			else {
				throw new MetaDataEditorServiceException("Storage table should already  exist for " + objExternalId);
			}
		}
		catch (Throwable re) {
			// Every failure, including the two explicit exceptions above, becomes a new exception
			// whose message is the cause's text followed by a hint naming the table.
			throw new MetaDataEditorServiceException  (re.getMessage() + "Please drop the table " + 
					nomStorageTab + " or delete it contain and launch the script again");
		}

		return nomStorageTab;
	}

	/**
	 * @param synonymName
	 * @param tableName
	 * @param objId
	 * @throws MetaDataEditorServiceException
	 */
	private void createPublicSynonym(String synonymName, String tableName, Long objId)
	throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();

		try {
			// Requires CREATE PUBLIC SYNONYM granted directly to the user, since USER_SYS_PRIVS
			// lists only direct grants. Without it, only a warning is logged and the caller
			// carries on.
			if (doesUserHaveCreatePublicSynonym()) {
				// An existing PUBLIC synonym of this name is left as it is, even if it points at
				// another table.
				if (!isSynonymExist(synonymName)) {
					session.createSQLQuery("CREATE PUBLIC SYNONYM " + synonymName + " FOR " + tableName).executeUpdate();
				}
			}
			else {
				log.warn("User does not have permission to create Public Synonym for table " + tableName);
			}

		}
		catch (Throwable re) {
			throw new MetaDataEditorServiceException (re.getMessage() + "Unable to create synonym " + synonymName + " existence");
		}
	}

	private boolean doesUserHaveCreatePublicSynonym() {
		Session session = sf.getCurrentSession();
		// A row in USER_SYS_PRIVS means the privilege was granted directly to the connected user.
		// Privileges held only through a role are not listed.
		Object object = session
			.createSQLQuery("select privilege from user_sys_privs where privilege='CREATE PUBLIC SYNONYM'" )
			.uniqueResult();
		
		return object != null;
	}

	private boolean doesUserHaveCreateDatabaseLink() {
		Session session = sf.getCurrentSession();
		// Same direct-grant check for CREATE DATABASE LINK, used by createDbLink to decide whether
		// to run its statement.
		Object object = session
			.createSQLQuery("select privilege from user_sys_privs where privilege='CREATE DATABASE LINK'" )
			.uniqueResult();
		
		return object != null;
	}

	private boolean isSynonymExist(String synonymName) throws MetaDataEditorServiceException {
		Session session = sf.getCurrentSession();
		String nomStorageTab = null;
		try {
			StringBuffer strsql = new StringBuffer();
			// Looks in SYS.DBA_SYNONYMS for a PUBLIC synonym with exactly this name. The name is
			// compared as given, without upper-casing.
			strsql.append("SELECT S.TABLE_NAME");
			strsql.append(" FROM   SYS.DBA_SYNONYMS S");
			strsql.append(" WHERE  S.SYNONYM_NAME IS NOT NULL");
			strsql.append(" AND S.SYNONYM_NAME='");
			strsql.append(synonymName);
			strsql.append("'");
			strsql.append(" AND  S.OWNER = 'PUBLIC'");

			Object existenceIndicator = session.createSQLQuery(strsql.toString()).uniqueResult();
			if (existenceIndicator != null) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (Throwable re) {
			// Query failures, such as missing access to DBA_SYNONYMS, become
			// MetaDataEditorServiceException with the cause's message prefixed.
			throw new MetaDataEditorServiceException (re.getMessage() + "Unable to create synonym " + synonymName + " existence");
		}
	}

	public List<OracleTable> getAllTables(String sourceTable, String pattern) throws MetaDataEditorServiceException {
		// An empty or "*" pattern lists every table of the source. Any other pattern is passed to
		// the DAO's name search, and a null pattern throws NullPointerException.
		if (pattern.equals("") || pattern.equals("*")) {
			return daoFactory.getOracleTableDao().getAllTables(sourceTable);
		}
		return daoFactory.getOracleTableDao().findByOtName(sourceTable, pattern);
	}

	public long getTableRowCount(String tableName, String filter) throws MetaDataEditorServiceException {
		// Counting is delegated to the DAO. An empty filter counts all rows.
		return daoFactory.getOracleTableDao().getTableRowCount(tableName, filter);
	}

	public boolean isDbLinkExist(String owner, String dbLink) {
		boolean blResult = false;
		// The owner clause ends with "and" so it joins the DB_LINK condition. It is added only for
		// a non-empty owner.
		String strOwnerClause = StringUtils.isNotEmpty(owner) ? " owner = '" + owner + "' and": "";
		// The link name is a prefix match, so LNK also matches LNK.DOMAIN. setMaxResults(1) keeps
		// uniqueResult from throwing on several matches.
		Object object = sf
			.getCurrentSession()
			.createSQLQuery("select DB_LINK from sys.all_db_links where " +strOwnerClause+" DB_LINK like '"+ dbLink + "%'" )
			.setMaxResults(1).uniqueResult();
		if (object != null) {
			blResult = true;
		}
		
		return blResult;
	}
	
	public void createDbLink (String name, String user, String password, String service) {
		StringBuffer sql = new StringBuffer();
		// The double quotes keep the link name's exact case. User, password and service are
		// inserted as given.
		sql.append("create database link \"");
		sql.append(name);
		sql.append("\" connect to ");
		sql.append(user);
		sql.append(" identified by ");
		sql.append(password);
		sql.append(" using '");
		sql.append(service);
		sql.append("'");

		// same statement with the password masked, for logging
		String loggedSql = "create database link \"" + name + "\" connect to " + user
				+ " identified by ***** using '" + service + "'";

		log.info("Database Link creation with script " + loggedSql);
		
		// Without the directly granted privilege, no statement runs and only a warning is logged.
		// Callers receive no exception either way.
		if (doesUserHaveCreateDatabaseLink()) {
			sf.getCurrentSession().createSQLQuery(sql.toString()).executeUpdate();
		}
		else {
			log.warn("User does not have permission to create database link " + loggedSql);
		}

		
	}

	public void alterRenameTable(String name, String newName) {
		// Only the database table is renamed. ORACLE_TABLES metadata and any synonym pointing at
		// the old name are left as they are.
		String sql = "ALTER TABLE " + name + " RENAME TO " + newName;
		log.info("Renaming table " + name + " to " + newName); 
		sf.getCurrentSession().createSQLQuery(sql).executeUpdate();

	}
	
	public String getTablespaceNameForTable(String tablename) {
		// The table name is compared as given. uniqueResult returns null when USER_TABLES has no
		// such table.
		String sql = "select tablespace_name from user_tables where table_name='" + tablename + "'";

		return (String)sf.getCurrentSession().createSQLQuery(sql).uniqueResult();
	}

	public boolean isTablespaceExist(String tablespaceNane) {
		// Any data file for the tablespace counts as existence. list().size() avoids
		// uniqueResult's failure when the tablespace has several files.
		boolean isTablespaceExist = sf
			.getCurrentSession()
			.createSQLQuery("SELECT TABLESPACE_NAME FROM DBA_DATA_FILES where TABLESPACE_NAME='" + tablespaceNane + "'")
			.list().size() > 0;

		return isTablespaceExist;
	}	

	private boolean isRoleExist(String role) {
		// DBA_ROLE_PRIVS lists role grants, so a role counts as existing only once it has been
		// granted to some user or role.
		boolean isTablespaceExist = sf
			.getCurrentSession()
			.createSQLQuery("select granted_role from dba_role_privs where granted_role='" + role + "'")
			.list().size() > 0;

		return isTablespaceExist;
	}	

}
