/*
 * Data access for nomenclatures, built on the Hibernate SessionFactory held by the parent class.
 * Mapped Nomenclature entities are loaded and persisted through the current session. Codes,
 * labels, attribute groups and library entries are read and written with native SQL against tables
 * whose names are taken from nomenclature and attribute records. Attachment work is passed to
 * ObjectAttachmentsHome, with each ObjectAttachment wrapped in a NomenclatureAttachment, and
 * attribute grouping is saved through NomenclatureAttributeHome. Database work uses
 * sf.getCurrentSession(), so callers must run where a current session is already bound.
 * updateCodeToSYSNomenclature uses getNomenclatureCode to read back the id of a code it has just
 * inserted.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.model.data.NomenclatureAttributeGroupInfo;
import com.alvonor.mdtedt.domain.model.data.NomenclatureInfo;
import com.alvonor.mdtedt.domain.model.data.NomenclatureLabelInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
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

/**
 * Home for Nomenclature entities and the code, label and attachment data around them. The
 * unchecked suppression covers the raw lists returned by Hibernate's list(), which are assigned to
 * typed lists throughout.
 */
@SuppressWarnings("unchecked")
public class NomenclatureMastersHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(NomenclatureMastersHome.class);

	/**
	 * Used only by groupNomenclatureAttributes to persist each regrouped attribute; it can be
	 * replaced after construction through its setter.
	 */
	private NomenclatureAttributeHome nomenclatureAttributeHome;
	/**
	 * Receives every attachment read, write, delete and validation; this class only wraps and
	 * unwraps the ObjectAttachment values.
	 */
	private ObjectAttachmentsHome objectAttachmentsHome;
	/**
	 * Used only by getNomenclatureCodes, to check that a code or label storage table exists before
	 * any SQL names it.
	 */
	private OracleTablesHome oracleTablesHome;

	public NomenclatureMastersHome(SessionFactory sf, NomenclatureAttributeHome nomenclatureAttributeHome, ObjectAttachmentsHome objectAttachmentsHome, OracleTablesHome oracleTablesHome) {
		super(sf);
		this.nomenclatureAttributeHome = nomenclatureAttributeHome;
		this.objectAttachmentsHome = objectAttachmentsHome;
		this.oracleTablesHome = oracleTablesHome;
	}

	/**
	 * Reads the id and name of the OBJECT_LIBRARY row of type 'NO' with this id. uniqueResult
	 * expects at most one matching row.
	 */
	public NomenclatureInfo getNomenclatureInfo(Long nomenclatureId) throws MetaDataEditorServiceException {
		NomenclatureInfo result = null;
		Object[] item = (Object[]) 
				sf.getCurrentSession()
				.createSQLQuery(
						"select "
								+ "ol.OBJ_ID as id,"
								+ "ol.OBJ_NAME as name "
								+ "from OBJECT_LIBRARY ol where ol.OBJ_TYPE = 'NO' and ol.OBJ_ID = "+ nomenclatureId  
								+ "order by ol.OBJ_NAME ")
								.uniqueResult();
		result = new NomenclatureInfo();
		// The select list fixes the column order: item[0] is OBJ_ID and item[1] is OBJ_NAME.
		result.setId(MdtedtUtil.getLong(item[0]));
		result.setName((String) 	item[1]);
		return result;
	}
	
	/**
	 * Same lookup as the id variant, but matches on OBJ_NAME through bound parameter 0.
	 * String.valueOf turns a null name into the text "null", so a null argument searches for that
	 * literal name.
	 */
	public NomenclatureInfo getNomenclatureInfo(String name) throws MetaDataEditorServiceException {
		NomenclatureInfo result = null;
		Object[] item = (Object[]) 
				sf.getCurrentSession()
				.createSQLQuery(
						"select "
								+ "ol.OBJ_ID as id,"
								+ "ol.OBJ_NAME as name "
								+ "from OBJECT_LIBRARY ol where ol.OBJ_TYPE = 'NO' and ol.OBJ_NAME = ?")
								.setString(0, String.valueOf(name))
								.uniqueResult();
		result = new NomenclatureInfo();
		result.setId(MdtedtUtil.getLong(item[0]));
		result.setName((String) 	item[1]);
		return result;
	}

	/**
	 * Duplicates an existing nomenclature attachment
	 * 
	 * @param attachmentId the id of the attachment to duplicate
	 * @return the duplicate
	 * @throws MetaDataEditorServiceException
	 */
	public NomenclatureAttachment duplicateNomenclatureAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		NomenclatureAttachment result = null;
		// The stored attachment is loaded, stripped of its id and saved again through
		// addNomenclatureAttachment.
		ObjectAttachment value = objectAttachmentsHome.getObjectAttachment(attachmentId);
		NomenclatureAttachment origin = new NomenclatureAttachment();
		origin.setValue(value);
		// With the id cleared, the record passed to save no longer carries the original's id.
		origin.getValue().setId(null);
		// addNomenclatureAttachment sets both timestamps again just before saving, so these values
		// are replaced.
		origin.getValue().setCreationDate(new Date());
		origin.getValue().setLastUpdateDate(new Date());
		addNomenclatureAttachment(origin);
		result = origin;
		return result;
	}
	
	/**
	 * Adds a new nomenclature attachment
	 * 
	 * @param attachment to add
	 * @throws MetaDataEditorServiceException
	 */
	public void addNomenclatureAttachment(NomenclatureAttachment attachment) throws MetaDataEditorServiceException {
		// Validation is delegated to ObjectAttachmentsHome. If any detail comes back, the
		// exception carries all of them and nothing is saved.
		List<ExceptionDetail> reports = validate(attachment);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid Nomenclature Attachment entity");
			me.setDetails(reports);
			throw me;
		}
		// A new attachment always gets the current time as both creation and last-update date,
		// whatever the caller set.
		attachment.getValue().setCreationDate(new Date());
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.save(attachment.getValue());
	}
	
	/**
	 * Deletes an existing NomenclatureAttachment
	 * 
	 * @param attachmentId the id of the NomenclatureAttachment to delete
	 * @throws MetaDataEditorServiceException
	 */
	public void deleteNomenclatureAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		// Deletion is passed straight to ObjectAttachmentsHome with no validation or lookup here.
		objectAttachmentsHome.deleteObjectAttachment(attachmentId);
	}
	
	/**
	 * Updates an existing nomenclature attachment.
	 * 
	 * @param attachment to update
	 * @throws MetaDataEditorServiceException
	 */
	public void updateNomenclatureAttachment(NomenclatureAttachment attachment) throws MetaDataEditorServiceException {
		// Same validation rule as addNomenclatureAttachment: any reported detail aborts the update
		// before anything is written.
		List<ExceptionDetail> reports = validate(attachment);
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(
					"Invalid Composite Dataset Attachment entity");
			me.setDetails(reports);
			throw me;
		}

		// Only the last-update date is refreshed. The creation date is kept as the caller supplied
		// it.
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.update(attachment.getValue());
	}
	
	/**
	 * Validates the specified nomenclature Attachment.
	 * 
	 * @param attachment to validate.
	 * @return a List of ExceptionDetail, if it is invalid or an empty List, if the it is valid.
	 * @throws MetaDataEditorServiceException
	 */
	public List<ExceptionDetail> validate(NomenclatureAttachment attachment) throws MetaDataEditorServiceException {
		// The report from ObjectAttachmentsHome is copied into a fresh list, so callers receive
		// their own list and it is empty when the attachment is valid.
		List<ExceptionDetail> result = new ArrayList<ExceptionDetail>();
		List<ExceptionDetail> report = objectAttachmentsHome.validate(attachment.getValue());
		result.addAll(report);
		return result;
	}
	
	/**
	 * Search for nomenclature attachments.
	 * 
	 * @param nomenclatureId the id of the nomenclature whose attachments are to be found.
	 * @param lazy passed on to the attachment lookup to control lazy loading
	 * @return a list of nomenclatures attachments.
	 * @throws MetaDataEditorServiceException
	 */
	public List<NomenclatureAttachment> getNomenclatureAttachments(
		Long nomenclatureId, boolean lazy) throws MetaDataEditorServiceException {
		List<NomenclatureAttachment> result = new ArrayList<NomenclatureAttachment>();
		// Hibernate's get returns null for an unknown id, in which case an empty list is returned
		// rather than an error.
		Nomenclature instance = findById(nomenclatureId);
		if (instance != null) 
		{
			// Attachments are looked up by the nomenclature's objExtId, not by the id passed in.
			List<ObjectAttachment> attachments = objectAttachmentsHome.getObjectAttachments(instance.getObjExtId(), lazy);
			for (ObjectAttachment attachment : attachments) 
			{
				NomenclatureAttachment element = new NomenclatureAttachment();
				element.setValue(attachment);
				result.add(element);
			}
		}
		return result;
	}

	/**
	 * Search for nomenclatures attributes' groups
	 * 
	 * @return List<NomenclatureAttributeGroupInfo>
	 * @throws MetaDataEditorServiceException
	 **/
	public List<NomenclatureAttributeGroupInfo> getNomenclaturesAttributesGroups() throws MetaDataEditorServiceException
	{
		List<NomenclatureAttributeGroupInfo> result = null;

		// get the distinct attribute group names.
		List<String> qResult = sf.getCurrentSession().createSQLQuery(
				"select distinct NAT_GROUPNAME from nomasso_attributes ")
				.list();

		// create a list sized to the result set
		result = new ArrayList<>(qResult.size());

		for (String item : qResult) 
		{
			// The null group is skipped, so the result can be one shorter than the query result.
			if (item != null) 
			{
				NomenclatureAttributeGroupInfo oneInfo = new NomenclatureAttributeGroupInfo();
				oneInfo.setName(MdtedtUtil.getString(item));
				result.add(oneInfo);
			}
		}
		return result;
	}

	/**
	 * Group nomenclature attributes
	 * 
	 * @param nomenclatureAttributes
	 * @param groupName
	 * @throws MetaDataEditorServiceException
	 */
	public void groupNomenclatureAttributes(
			Set<NomenclatureAttribute> nomenclatureAttributes, String groupName) throws MetaDataEditorServiceException {

		// Every attribute in the set receives the same group name and is saved one by one; an
		// empty set writes nothing.
		for (NomenclatureAttribute nomenclatureAttribute : nomenclatureAttributes) 
		{
			nomenclatureAttribute.setGroupName(groupName);
			nomenclatureAttributeHome.saveOrUpdate(nomenclatureAttribute);
		}
	}

	/**
	 * Search for labels of the nomenclatures attributes.
	 * 
	 * @param nomenclatureAttribute NomenclatureAttribute
	 * @return List<NomenclatureLabelInfo>
	 **/
	public List<NomenclatureLabelInfo> getNomenclatureAttributeLabels(
			NomenclatureAttribute nomenclatureAttribute) 
	{

		List<NomenclatureLabelInfo> result = new ArrayList<>();
		Session session = sf.getCurrentSession();

		// The code storage table and the temporality are read with two separate queries on the
		// same nomenclature_masters row.
		String nomenclatureStorageTable = (String) session
				.createSQLQuery(
						"select NOM_STORAGE_TAB from nomenclature_masters where nom_obj_id = "
								+ nomenclatureAttribute.getNomenclatureId())
						.uniqueResult();

		String nomenclatureTemporality = (String) session
				.createSQLQuery(
						"select NOM_TEMPORALITY from nomenclature_masters where nom_obj_id = "
								+ nomenclatureAttribute.getNomenclatureId())
						.uniqueResult();

		// Oracle outer join marked with (+): every code of the nomenclature in the code table is
		// returned, and VALUE is null where no label row exists for this attribute. Example: codes
		// 1 and 2 with a label row only for code 1 give two rows, and the row for code 2 has VALUE
		// null.
		String sqlQuery = "select INC_ID,INC_BEGIN_VAL,INC_END_VAL,VALUE from "
				+ nomenclatureStorageTable
				+ ", "
				+ nomenclatureAttribute.getStorageTable()
				+ " where nat_id (+) = "
				+ nomenclatureAttribute.getNationalIdCode()
				+ " and inc_nom_obj_id = "
				+ nomenclatureAttribute.getNomenclatureId()
				+ " and inc_id = code_id(+)";

		// get the codes with the attribute's label values.
		List<Object[]> qResult = session.createSQLQuery(sqlQuery).list();

		for (Object[] item : qResult) 
		{

			NomenclatureLabelInfo oneInfo = new NomenclatureLabelInfo();

			oneInfo.setId(MdtedtUtil.getLong(item[0]));
			// Validity dates are copied only for temporality "D"; for any other temporality they
			// stay unset on the result.
			if (nomenclatureTemporality.equals("D")) 
			{
				oneInfo.setBeginValidityDate(MdtedtUtil.getDate(item[1]));
				oneInfo.setEndValidityDate(MdtedtUtil.getDate(item[2]));
			}
			oneInfo.setValue(MdtedtUtil.getString(item[3]));
			result.add(oneInfo);
		}
		return result;
	}

	/**
	 * Search for nomenclatures attributes.
	 * 
	 * @param nomenclatureId the id of the nomenclature whose attributes are to be found.
	 * @return a set of nomenclatures attributes.
	 * @throws MetaDataEditorServiceException
	 **/
	public Set<NomenclatureAttribute> getNomenclatureAttributes(Long nomenclatureId) throws MetaDataEditorServiceException 
	{
		Set<NomenclatureAttribute> result = null;
		// The attributes come from the mapping of the loaded Nomenclature entity, not from a
		// separate query.
		Nomenclature instance = findById(nomenclatureId);
		result = instance.getAttributes();
		return result;
	}

	public List<NomenclatureCode> getNomenclatureCodes ( Long nomenclatureId, Long labelId ) throws MetaDataEditorServiceException
	{
		Nomenclature instance = findById (nomenclatureId);
	    Session session = sf.getCurrentSession();
		// The code table name is stored on the nomenclature entity. It is checked for existence
		// only when it is non-empty, and an empty name counts as missing.
		String nomenclatureCodesTable = instance.getNomStorageTab();
		String sqlQuery;
		boolean codeStorageTableExist = false;
		if ( StringUtils.isNotEmpty(nomenclatureCodesTable) )
		{
			if ( this.oracleTablesHome.tableExistsInUserTable(nomenclatureCodesTable) )
			{
			   codeStorageTableExist = true;
			}
		}
		
		boolean natStorageTableExist = false;
		String natStorageTable = null;
		// A label table is looked up only when a label id is given. It is found through
		// nomasso_attributes by nomenclature id and attribute id, and then checked for existence
		// the same way as the code table.
		if ( (labelId != null) )
		{
			sqlQuery = "select NAT_STORAGE_TAB from nomasso_attributes where nat_nomasso_id = ? and nat_id = ?";
			SQLQuery natquery = session.createSQLQuery(sqlQuery);
			natquery.setLong(0, nomenclatureId);
			natquery.setLong(1, labelId);
			natStorageTable = (String) natquery.uniqueResult();
			if ( StringUtils.isNotEmpty(natStorageTable)  )
			{
				if ( this.oracleTablesHome.tableExistsInUserTable(natStorageTable) )
				{
				   natStorageTableExist = true;
				}
			}
		}
		// Insertion order is kept, so the returned list follows the ORDER BY inc_cd of the query.
		// The capacity of 1000 is only an initial sizing hint.
		LinkedHashMap <Long, NomenclatureCode> maps = new LinkedHashMap<Long, NomenclatureCode>(1000);
		// The joined query is used only when both tables exist. Otherwise, codes are read alone
		// without label columns.
		if ( natStorageTableExist && codeStorageTableExist )		
		{
			sqlQuery = "SELECT  code.INC_ID,code.INC_NOM_OBJ_ID,";
			sqlQuery += "code.inc_cd,";
			sqlQuery += "code.INC_CREA_DT,";
			sqlQuery += "code.inc_begin_val,";
			sqlQuery += "code.inc_end_val,";
			sqlQuery += "code.INC_COMPO_ID,";
			sqlQuery += "code.INC_CLOS_DT,";
			sqlQuery += "code.INC_SPR_FLAG,";
			sqlQuery += "code.INC_NUM_SUCC,";
			sqlQuery += "code.INC_NUM_PRED,";
			sqlQuery += "labels.VALUE,";
			sqlQuery += "labels.BEGIN_VAL,";
			sqlQuery += "labels.END_VAL";
			sqlQuery += " FROM ";
			sqlQuery += nomenclatureCodesTable;
			sqlQuery += " code, ";
			sqlQuery += natStorageTable;
			sqlQuery += " labels ";
			sqlQuery += "WHERE code.inc_nom_obj_id = "+ nomenclatureId;
			// The label filter sits inside the outer join, so codes without a label row for this
			// attribute still appear once with null label columns. A code with several label rows
			// appears once per row.
			sqlQuery += " AND (code.inc_id = labels.code_id(+) and labels.NAT_ID(+)=" + labelId + ")";
			sqlQuery += " ORDER BY code.inc_cd";
		}
		else
		{
			// A missing code table gives an empty list even when a label table exists.
			if ( ! codeStorageTableExist )
			{
				// a non existing table is equivalent to a table with no records
				log.warn("No storage table "+nomenclatureCodesTable+" found for nomenclature Id "+nomenclatureId);
			
				return new ArrayList<NomenclatureCode>();
			}
			
			// no label table available: select the codes only
			sqlQuery = "SELECT  code.INC_ID,code.INC_NOM_OBJ_ID,";
			sqlQuery += "code.inc_cd,";
			sqlQuery += "code.INC_CREA_DT,";
			sqlQuery += "code.inc_begin_val,";
			sqlQuery += "code.inc_end_val,";
			sqlQuery += "code.INC_COMPO_ID,";
			sqlQuery += "code.INC_CLOS_DT,";
			sqlQuery += "code.INC_SPR_FLAG,";
			sqlQuery += "code.INC_NUM_SUCC,";
			sqlQuery += "code.INC_NUM_PRED";
			sqlQuery += " FROM ";
			sqlQuery += nomenclatureCodesTable;
			sqlQuery += " code ";
			sqlQuery += "WHERE code.inc_nom_obj_id = "+ nomenclatureId;
			sqlQuery += " ORDER BY code.inc_cd";
		}
		SQLQuery query = session.createSQLQuery(sqlQuery);
		
		
		// collect the codes by id, adding a label per row when a label is requested
		List<Object[]> qResult =  query.list();
		for (Object[] item : qResult) 
		{
			Long codeId = MdtedtUtil.getLong(String.valueOf(item[0]));
			NomenclatureCode code;
			// Rows repeating a code id reuse the code built from its first row, so a code's own
			// fields come only from that row. Example: code 7 with two label rows becomes one
			// NomenclatureCode carrying two labels.
			if ( maps.containsKey(codeId) )
			{
				code = maps.get(codeId);
			}
			else
			{
				code = new NomenclatureCode();
				maps.put(codeId, code);
				code.setId(codeId);
				code.setNomenclatureId((MdtedtUtil.getLong(item[1])));
				code.setDescription(MdtedtUtil.getString(item[2]));
				code.setCreationDate(MdtedtUtil.getDate(item[3]));
				code.setBeginDateOfValidity(MdtedtUtil.getDate(item[4]));
				code.setEndDateOfValidity(MdtedtUtil.getDate(item[5]));
				code.setCompIdentifier(MdtedtUtil.getLong(item[6]));
				code.setCloseDate(MdtedtUtil.getDate(item[7]));
				code.setSuppressFalg(MdtedtUtil.getInteger(item[8]));
				code.setSuccessorCode(MdtedtUtil.getInteger(item[9]));
				code.setPredecessorCode(MdtedtUtil.getInteger(item[10]));  
			}	
			// When a label id was given but its table is missing, each code still receives one
			// label with no value or dates set.
			if ( labelId != null)
			{
				NomenclatureCodeLabel oneNoCodeLabel = new NomenclatureCodeLabel();
				if ( natStorageTableExist )
				{
					oneNoCodeLabel.setValue(MdtedtUtil.getString(item[11]));
					oneNoCodeLabel.setStartDate(MdtedtUtil.getDate(item[12]));
					oneNoCodeLabel.setEndDate(MdtedtUtil.getDate(item[13]));
				}
				code.addLabel(oneNoCodeLabel);
			}
	  }
	  // The map values are copied into a new list, in first-seen order.
	  return new ArrayList<NomenclatureCode>(maps.values());
	}

	// ----------------------------------------------------------------------
	// add/update/SELECT
	// ----------------------------------------------------------------------	

	public NomenclatureCode getNomenclatureCode (
						Nomenclature nomenclature, 
						NomenclatureAttribute label,
						String inputCode ) throws MetaDataEditorServiceException {

		// Finds one code by its INC_CD text within the nomenclature and returns null when no row
		// matches. uniqueResult fails if the table holds the same code text twice for this
		// nomenclature.
		NomenclatureCode result=null;
		
		Session session = sf.getCurrentSession();


		String nomenclatureCodesTable = nomenclature.getNomStorageTab();
		String sqlQuery = "select INC_ID,INC_NOM_OBJ_ID,INC_CD,INC_CREA_DT,INC_BEGIN_VAL,INC_END_VAL,INC_COMPO_ID,INC_CLOS_DT,INC_SPR_FLAG,INC_NUM_SUCC,INC_NUM_PRED " +
						  " FROM " + nomenclatureCodesTable +
						  " WHERE inc_nom_obj_id = ? " + 
						  " AND INC_CD=?" ;
		SQLQuery query = session.createSQLQuery(sqlQuery);
		query.setLong(0,nomenclature.getNomObjId());
		query.setString(1, inputCode);

		Object[] item=(Object[]) query.uniqueResult();
		
		if (item != null) {
			NomenclatureCode code = new NomenclatureCode();
					
			code.setId(Long.valueOf(String.valueOf(item[0])));
			code.setNomenclatureId(MdtedtUtil.getLong (item[1]));
			code.setDescription(MdtedtUtil.getString(item[2]));
			code.setCreationDate(MdtedtUtil.getDate(item[3]));
			code.setBeginDateOfValidity(MdtedtUtil.getDate(item[4]));
			code.setEndDateOfValidity(MdtedtUtil.getDate(item[5]));
			code.setCompIdentifier(MdtedtUtil.getLong(item[6]));
			code.setCloseDate(MdtedtUtil.getDate(item[7]));
			code.setSuppressFalg(MdtedtUtil.getInteger((item[8])));
			code.setSuccessorCode(MdtedtUtil.getInteger(item[9]));
			code.setPredecessorCode(MdtedtUtil.getInteger(item[10]));  
			// The label is looked up only when an attribute is given. At most one label is added,
			// matched on NAT_ID and CODE_ID; with no matching row the code is returned without
			// labels.
			if ( label != null)
			{
				NomenclatureCodeLabel oneNoCodeLabel = null;
				String natStorageTable = label.getStorageTable();
				sqlQuery = "SELECT  VALUE, BEGIN_VAL, END_VAL"+
				"\tFROM " + natStorageTable+
				"\tWHERE NAT_ID = ?"+
				" AND CODE_ID= ?";
				SQLQuery querylab = session.createSQLQuery(sqlQuery);
				querylab.setLong(0, label.getNationalIdCode());
				querylab.setLong(1, code.getId());
				Object[] qResult =  (Object[]) querylab.uniqueResult();
				if ( qResult != null )
				{
					oneNoCodeLabel = new NomenclatureCodeLabel();
					oneNoCodeLabel.setValue(MdtedtUtil.getString(qResult[0]));
					oneNoCodeLabel.setStartDate(MdtedtUtil.getDate(qResult[1]));
					oneNoCodeLabel.setEndDate(MdtedtUtil.getDate(qResult[2]));
					code.addLabel(oneNoCodeLabel);
				}	
			}
			result = code;
		}
		
		

		return result ;
	}

	public void updateCodeToSYSNomenclature (
							Nomenclature nomenclature, 
							NomenclatureAttribute label,
							NomenclatureCode code) throws MetaDataEditorServiceException {

		Session session = sf.getCurrentSession();

		String nomenclatureCodesTable = nomenclature.getNomStorageTab();
		// This pattern pairs with the Oracle mask 'dd/mm/yyyy hh24:mi:ss' used in every TO_DATE
		// below, so day, month, year and 24-hour time are written in the order Oracle parses them.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		
		// A null id means the code is not stored yet. INC_ID is not in the insert column list, so
		// its value is assigned on the database side and read back by code text through
		// getNomenclatureCode.
		if ( code.getId () == null )
		{
			String insertCodeQuery = "INSERT INTO "+nomenclatureCodesTable+
			" (INC_CD, INC_NOM_OBJ_ID, INC_CREA_DT," +
			"INC_BEGIN_VAL,INC_END_VAL)" +
			" VALUES (?,"+nomenclature.getNomObjId()+","+
			" TO_DATE('"+df.format(code.getCreationDate().getTime())+"','dd/mm/yyyy hh24:mi:ss')"+
			","+" TO_DATE('" +df.format(code.getBeginDateOfValidity())+"','dd/mm/yyyy hh24:mi:ss')"+
			",TO_DATE('"+df.format(code.getEndDateOfValidity())+"','dd/mm/yyyy hh24:mi:ss')"+
			" )";
			
			

			session.createSQLQuery(insertCodeQuery).setString(0, String.valueOf(code.getDescription())).executeUpdate();
			
			NomenclatureCode newCode = getNomenclatureCode (nomenclature, label, code.getDescription());

			// Only the id is taken from the reread code. The caller's code object keeps its own
			// description, dates and labels.
			code.setId(newCode.getId());			
		}	


		// The label attribute is required here, since its storage table and national id code
		// decide where the label goes.
		String natStorageTable = label.getStorageTable();		
		String sqlQuery = "SELECT  VALUE, BEGIN_VAL, END_VAL"+
		"\tFROM " + natStorageTable+
		"\tWHERE NAT_ID = "+label.getNationalIdCode()+
		" AND CODE_ID= " +code.getId() ;
		
		Object[] qResult = (Object[]) session.createSQLQuery(sqlQuery).uniqueResult();
		// A row for this attribute and code already exists, so only VALUE is changed and its
		// validity dates stay as stored.
		if ( qResult != null )   // existing record, update just the value
		{
			String updateQuery = "UPDATE " +natStorageTable +" SET VALUE =?" +
			" WHERE NAT_ID="+ label.getNationalIdCode()+" AND CODE_ID= "+code.getId();
			// The value comes from the first label of the code, so the code must carry at least
			// one label. A null value is bound as SQL null rather than the text "null".
			session.createSQLQuery(updateQuery).setString(0, code.getLabels().get(0).getValue() == null ? null : String.valueOf(code.getLabels().get(0).getValue())).executeUpdate();

		}
		else   //new record
		{
			
			// A new label row takes its validity dates from the first label and its CREA_DT from
			// the current time, all formatted with the same pattern.
			String updateQuery = "INSERT INTO "+natStorageTable +" (CODE_ID, NAT_ID, VALUE, BEGIN_VAL, END_VAL, CREA_DT) "+
					" VALUES ("+code.getId()+","+label.getNationalIdCode()+",?"+
					",TO_DATE('"+df.format(code.getLabels().get(0).getStartDate())+"','dd/mm/yyyy hh24:mi:ss')" +
					", TO_DATE('"+df.format(code.getLabels().get(0).getEndDate())+"','dd/mm/yyyy hh24:mi:ss')" +
					", TO_DATE('"+df.format(Calendar.getInstance().getTimeInMillis())+"','dd/mm/yyyy hh24:mi:ss'))";
			
			session.createSQLQuery(updateQuery).setString(0, code.getLabels().get(0).getValue() == null ? null : String.valueOf(code.getLabels().get(0).getValue())).executeUpdate();
			
			System.out.println("Ok");
		}		

	}	
	
	
	
	
	
	
	/**
	 * Saves a new instance or updates a known one. Runtime failures are logged and rethrown
	 * unchanged.
	 */
	public void saveOrUpdate(Nomenclature instance) {
		log.debug("persisting Nomenclature instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("persist successful");
		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	/**
	 * Makes the same saveOrUpdate call as saveOrUpdate; only the log messages differ.
	 */
	public void attachDirty(Nomenclature instance) {
		log.debug("attaching dirty Nomenclature instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockMode.NONE reattaches a detached instance to the current session without a version check
	 * or a database lock.
	 */
	public void attachClean(Nomenclature instance) {
		log.debug("attaching clean Nomenclature instance");
		try {
			sf.getCurrentSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Removes the entity through the current session. Failures are logged and rethrown unchanged.
	 */
	public void delete(Nomenclature persistentInstance) {
		log.debug("deleting Nomenclature instance");
		try {
			sf.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * Returns the session-managed copy; the instance passed in stays detached, so callers should
	 * continue with the result.
	 */
	public Nomenclature merge(Nomenclature detachedInstance) {
		log.debug("merging Nomenclature instance");
		try {
			Nomenclature result = (Nomenclature) sf.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id. A HibernateException is wrapped in a service exception
	 * whose detail names the failing id.
	 */
	public Nomenclature findById(Long id) throws MetaDataEditorServiceException {
		try {
			return (Nomenclature) sf.getCurrentSession().get(Nomenclature.class, id);
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_GET_NOMENCLATURE_FAILS", e, "Nomenclature id "+id);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Query by example through a Criteria on Nomenclature. Example.create leaves null properties
	 * of the instance out of the match.
	 */
	public List<Nomenclature> findByExample(Nomenclature instance) {
		log.debug("finding Nomenclature instance by example");
		try {
			List<Nomenclature> results = sf.getCurrentSession()
					.createCriteria(Nomenclature.class).add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * Update Nomenclature Flags (visibility & accessibility).
	 * 
	 * @param nomenclature the nomenclature info holding the flags.
	 * @throws MetaDataEditorServiceException
	 */
	public void updateNomenclatureFlags ( NomenclatureInfo nomenclature) throws MetaDataEditorServiceException {
		
		// The visible and accessibility flags are written as quoted text into the OBJECT_LIBRARY
		// row with the nomenclature's id.
		try {
			String sqlQuery = "UPDATE OBJECT_LIBRARY SET OBJ_VISIBLE ='" +nomenclature.getIsVisible() +
							  "', OBJ_ACCESSIBILITY='"+ nomenclature.getIsAccessible() +
							  "' WHERE OBJ_ID ="+nomenclature.getId();
			sf.getCurrentSession().createSQLQuery(sqlQuery).executeUpdate();
			
		} catch (RuntimeException re) {
			log.error("saveOrUpdate failed", re);
			throw re;
		} catch(java.lang.Throwable e ) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update nomenclature Flags fails" );
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail("PROCESS_UPDATE_NOMENCLATURE_FLAGS_FAILS", e, nomenclature);
			mse.addDetail(detail);
			throw mse;
		}
	}

	/**
	 * Replaces the collaborator set by the constructor. OracleTablesHome has no such setter and
	 * can only be set at construction.
	 */
	public void setNomenclatureAttributeHome(NomenclatureAttributeHome nomenclatureAttributeHome) {
		this.nomenclatureAttributeHome = nomenclatureAttributeHome;
	}

	public void setObjectAttachmentsHome(ObjectAttachmentsHome objectAttachmentsHome) {
		this.objectAttachmentsHome = objectAttachmentsHome;
	}

}
