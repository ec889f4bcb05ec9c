/*
 * Serves lookup lists for the editor: text types, tablespaces, object types, languages,
 * dimensions, implementation lists and nomenclatures. Each method runs native SQL against the
 * current Hibernate session and copies each result row, by column position, into a small info
 * object. The class also checks whether an object name is free for an owner and persists a
 * ComextDatasets. Only getTextTypes and getImListList wrap failures in
 * MetaDataEditorServiceException; the other methods let Hibernate's runtime exceptions propagate
 * unchanged.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.data.ComextObjectTypeInfo;
import com.alvonor.mdtedt.domain.model.data.DimensionInfo;
import com.alvonor.mdtedt.domain.model.data.ImListInfo;
import com.alvonor.mdtedt.domain.model.data.LanguageInfo;
import com.alvonor.mdtedt.domain.model.data.NomenclatureInfo;
import com.alvonor.mdtedt.domain.model.data.TableSpaceInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/***
 * Repository of the global objects: text types, tablespaces, object types,
 * languages, dimensions, implementation lists and nomenclatures.
 *
 */
public class GlobalAccessor extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(ComextDatasetsHome.class);

	public GlobalAccessor(SessionFactory sf) {
		super(sf);
	}

	/**
	 * Get text types list from db
	 * 
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public List<TextType> getTextTypes() throws MetaDataEditorServiceException {
		// Declared outside the try so the catch can attach the statement text to the error detail.
		String sql = null;
		try {
			// Rows are sorted by description, and the label is the max length formatted by Oracle
			// TO_CHAR with mask 9999, then a space and the description. For example, length 200
			// with description Title gives '  200 Title', the number padded to five characters.
			sql = "SELECT OTT_CD,TO_CHAR(OTT_MAX_LENGTH,'9999') || ' ' || OTT_DESC FROM OBJECT_TEXT_TYPES order by OTT_DESC";
			List<Object[]> qResult = sf.getCurrentSession()
					.createSQLQuery(sql).list();

			List<TextType> result = new ArrayList<TextType>();
			TextType oneInfo = null;
			for (Object[] item : qResult) {
				oneInfo = new TextType();

				oneInfo.setCode(MdtedtUtil.getString(item[0]));
				oneInfo.setLabel(MdtedtUtil.getString(item[1]));
				result.add(oneInfo);
			}
			return result;
		} catch (HibernateException e) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get texts types fails");
			ExceptionDetail detail = new ExceptionDetail("OBJECTS_GET_TEXTS_TYPES_FAILS");
			detail.setProblemDescription(e.getMessage());
			detail.setProposedSolution("please to fix data access exception");
			detail.setTarget("get object by type");
			detail.setValue(sql);
			mse.addDetail(detail);
			throw mse;
		}
	}

	public List<TableSpaceInfo> getTableSpaceList()
			throws MetaDataEditorServiceException {
		// Reads the dba_tablespaces dictionary view, so the database account needs access to it.
		// The name is selected twice, and only the first column is used.
		List<Object[]> qResult = sf
				.getCurrentSession()
				.createSQLQuery(
						"select TABLESPACE_NAME,TABLESPACE_NAME from dba_tablespaces ")
				.list();
		List<TableSpaceInfo> result = new ArrayList<TableSpaceInfo>();
		TableSpaceInfo oneInfo = null;
		for (Object[] item : qResult) {
			oneInfo = new TableSpaceInfo();
			oneInfo.setName(MdtedtUtil.getString(item[0]));
			result.add(oneInfo);
		}
		return result;
	}

	public boolean isObjectNameUnique(String name, String type, long ownerID)
			throws MetaDataEditorServiceException {
		// check for uniqueness
		boolean result = false;
		// Name and type are bound parameters, and ownerID is a long, so concatenating it adds only
		// a number to the statement.
		List<Object> qResult = sf
				.getCurrentSession()
				.createSQLQuery(
						"select OBJ_NAME from OBJECT_LIBRARY where OBJ_NAME = :name"
								+ " and OBJ_type=:type"
								+ " and OBJ_OWN_ID=" + ownerID)
				.setString("name", name)
				.setString("type", type).list();
		// Any matching row means the name is taken, while an empty or null result means it is
		// unique and the method returns true.
		if (qResult != null && qResult.size() > 0) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public List<ComextObjectTypeInfo> getComextObjectsTypes()
			throws MetaDataEditorServiceException {
		// Code, name and label all come from OBT_CD, so the three setters receive the same value.
		List<Object[]> qResult = sf
				.getCurrentSession()
				.createSQLQuery(
						"select OBT_CD as code, OBT_CD as name, OBT_CD as label, OBT_DESC from OBJECT_TYPES order by OBT_DESC")
				.list();
		List<ComextObjectTypeInfo> result = new ArrayList<ComextObjectTypeInfo>();
		ComextObjectTypeInfo oneInfo = null;
		for (Object[] item : qResult) {
			oneInfo = new ComextObjectTypeInfo();
			oneInfo.setCode(MdtedtUtil.getString(item[0]));
			oneInfo.setName(MdtedtUtil.getString(item[1]));
			oneInfo.setLabel(MdtedtUtil.getString(item[2]));
			oneInfo.setDescription(MdtedtUtil.getString(item[3]));
			result.add(oneInfo);
		}
		return result;
	}

	public List<LanguageInfo> getLanguages()
			throws MetaDataEditorServiceException {
		// The query has no ORDER BY, so languages come back in database order.
		List<Object[]> qResult = sf
				.getCurrentSession()
				.createSQLQuery(
						"select LAN_CD, LAN_DESC from LANGUAGES")
				.list();
		List<LanguageInfo> result = new ArrayList<LanguageInfo>();
		LanguageInfo oneInfo = null;
		for (Object[] item : qResult) {
			oneInfo = new LanguageInfo();
			oneInfo.setCode(MdtedtUtil.getString(item[0]));
			oneInfo.setDescription(MdtedtUtil.getString(item[1]));
			result.add(oneInfo);
		}
		return result;
	}

	/**
	 * Reads dimensions from the cds and nds attributes tables; only the nds
	 * ones are returned
	 * 
	 * @return
	 */
	public List<DimensionInfo> getDimensions() {
		Session session = sf.getCurrentSession();

		// CDS
		List<Object[]> qResult = session.createSQLQuery(
				"select CDS_AT_ID,CDS_AT_CAPTION from CDS_ATTRIBUTES").list();

		List<DimensionInfo> result = new ArrayList<DimensionInfo>(
				qResult.size());
		DimensionInfo oneInfo = null;
		for (Object[] item : qResult) {
			oneInfo = new DimensionInfo();
			oneInfo.setRelatedTo("DATASET");
			// The id column arrives as whatever numeric type the driver returns, and converting
			// through its string form yields a Long. A null or fractional value would throw
			// NumberFormatException.
			oneInfo.setId(Long.valueOf(String.valueOf(item[0])));
			oneInfo.setName((String) item[1]);
			result.add(oneInfo);
		}
		log.debug("get cds Dimensions successful");

		// NDS
		qResult = session.createSQLQuery(
				"select NDS_AT_ID,NDS_AT_NAME from NDS_ATTRIBUTES where not (NDS_AT_PK_ORDER=0"
						+ " and (NDS_AT_REFNOM is NULL"
						+ " or NDS_AT_REFNOM=0)"
						+ " and NDS_AT_IMLIST is NULL)").list();

		// The query above keeps an NDS attribute that is part of the key (PK_ORDER not 0),
		// references a nomenclature, or has an implementation list. Under SQL null logic, a row
		// with null PK_ORDER, no REFNOM and no IMLIST makes the NOT unknown, so that row is
		// dropped. Replacing result here discards the CDS entries built above.
		result = new ArrayList<DimensionInfo>(qResult.size());
		oneInfo = null;
		for (Object[] item : qResult) {
			oneInfo = new DimensionInfo();
			oneInfo.setRelatedTo("NORMALISED_DATASET");
			oneInfo.setId(Long.valueOf(String.valueOf(item[0])));
			oneInfo.setName((String) item[1]);
			result.add(oneInfo);
		}
		log.debug("get nds Dimensions successful");

		return result;
	}

	/**
	 * Returns a list containing the impletation lists which are related to the
	 * defined nomenclature
	 * 
	 * @param nomenclatureID
	 * @param ownerId
	 * @return
	 * @throws MetaDataEditorServiceException
	 */
	public List<ImListInfo> getImListList(Long nomenclatureID, long ownerId)
			throws MetaDataEditorServiceException {

		List<ImListInfo> result = null;
		try {
			// The nomenclature id is concatenated into the SQL text. Only 'IL' objects whose
			// master row names that id as source are returned, sorted by name.
			List<Object[]> qResult = sf
					.getCurrentSession()
					.createSQLQuery(
							"select ol.OBJ_ID, ol.OBJ_NAME from OBJECT_LIBRARY ol, IMLIST_MASTERS iml"
									+ "  where ol.OBJ_TYPE = 'IL' and ol.OBJ_ID = iml.IMM_OBJ_ID and iml.IMM_SOURCE = "
									+ nomenclatureID
									+ " order by ol.OBJ_NAME asc").list();
			result = new ArrayList<ImListInfo>(qResult.size());
			ImListInfo oneInfo = null;
			for (Object[] item : qResult) {
				oneInfo = new ImListInfo();
				oneInfo.setId(Long.valueOf(String.valueOf(item[0])));
				oneInfo.setName((String) item[1]);
				result.add(oneInfo);
			}

			return result;
		} catch (Throwable e) {
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory
					.getInstance().makeExceptionDetail(
							"GET_IMPLEMENTATION_LIST_LIST_BY_NOMENCLATURe_FAILS",
							e, nomenclatureID);
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
					"");
			mse.addDetail(detail);
			throw mse;
		}

	}

	/**
	 * Persists a dataset
	 * 
	 * @param instance
	 */
	public void saveOrUpdate(ComextDatasets instance) {
		log.debug("saveOrUpdate ComextDatasets instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("saveOrUpdate successful");
		} catch (RuntimeException re) {
			log.error("saveOrUpdate failed", re);
			// Logs the exception, then rethrows it unchanged.
			throw re;
		}
	}

	/**
	 * Returns nomenclatures
	 * 
	 * @param ownerId
	 * @param filter name prefix, empty for all
	 * @return
	 */
	public List<NomenclatureInfo> getNomenclatureList(long ownerId,
			String filter) {

		String query = "";
		List<Object[]> qResult = null;
		// filter must not be null, since equals is called on it.
		if (filter.equals("")) {
			query = "select ol.OBJ_ID as id,ol.OBJ_EXT_ID as extid,ol.OBJ_NAME as name ,ol.OBJ_VISIBLE,  ol.OBJ_ACCESSIBILITY"
					+ " from OBJECT_LIBRARY ol  where ol.OBJ_TYPE = 'NO' order by ol.OBJ_NAME ";
		} else {
			query = "select ol.OBJ_ID as id,ol.OBJ_EXT_ID as extid,ol.OBJ_NAME as name ,ol.OBJ_VISIBLE,  ol.OBJ_ACCESSIBILITY"
					+ " from OBJECT_LIBRARY ol  where ol.OBJ_TYPE = 'NO' and OBJ_NAME LIKE :filter"
					+ " order by ol.OBJ_NAME ";
					
		}

		SQLQuery sqlQuery = sf.getCurrentSession().createSQLQuery(query);
		if (!filter.equals("")) {
			// Appends % for a prefix match, so 'CN' becomes 'CN%', and any % or _ inside filter
			// also acts as a LIKE wildcard.
			sqlQuery.setString("filter", filter + "%");
		}
		qResult = sqlQuery.list();

		// normal query
		Long id = null;
		List<NomenclatureInfo> result = new ArrayList<NomenclatureInfo>(
				qResult.size());
		NomenclatureInfo oneInfo = null;

		log.info("Nomenclature list from query size is " + qResult.size());
		for (Object[] item : qResult) {
			oneInfo = new NomenclatureInfo();
			id = Long.valueOf(String.valueOf(item[0]));
			oneInfo.setId(id);
			oneInfo.setExtId((String) item[1]);
			oneInfo.setName((String) item[2]);
			// A null visibility or accessibility flag defaults to MdtedtConstants.YES.
			oneInfo.setIsVisible((String)item[3] == null ? MdtedtConstants.YES : (String)item[3]);
			oneInfo.setIsAccessible((String)item[4] == null ? MdtedtConstants.YES : (String)item[4]);
			result.add(oneInfo);
		}
		log.debug("getNomenclatureList successful");

		return result;
	}

}
