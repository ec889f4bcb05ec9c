/*
 * Reads object dependency rows by the child or parent part of their composite key, and builds a
 * CdsMapping from a native SQL join of attribute maps, CDS attributes, NDS attributes and the
 * object library. Each joined row becomes a CdsAttributeMapping with its attribute type code
 * expanded, and findById then attaches the persisted DsAttributesMaps to it through the DAO
 * factory. The factory must be set through setDaoFactory before getAttributesMappings or findById
 * runs, because findById dereferences it on every row.
 */
package com.alvonor.mdtedt.domain.dao.hibernate;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.dao.ObjectDependenciesDao;
import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsId;
import com.alvonor.mdtedt.domain.model.ObjectDependencies;
import com.alvonor.mdtedt.domain.model.ObjectDependenciesId;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.List;

import org.hibernate.criterion.Restrictions;

public class ObjectDependenciesHibernateDao extends GenericHibernateDao<ObjectDependencies, ObjectDependenciesId> implements
	ObjectDependenciesDao {

    /**
     * Used only by findById to reach the attribute-maps DAO.
     */
    private MdtedtDaoFactory daoFactory;

    public void setDaoFactory(MdtedtDaoFactory daoFactory) {
	this.daoFactory = daoFactory;
    }

    @SuppressWarnings("unchecked")
    public List<ObjectDependencies> findByChildObjId(Long childObjId) {
	// Matches on the child component of the composite ObjectDependenciesId.
	return findByCriteria(Restrictions.eq("id.objDeptChildObjId", childObjId));
    }

    @SuppressWarnings("unchecked")
    public List<ObjectDependencies> findByParentObjId(Long parentObjId) {
	return findByCriteria(Restrictions.eq("id.objDeptParentObjId", parentObjId));
    }

    @SuppressWarnings("unchecked")
    public CdsMapping getAttributesMappings(Long cdsId, Long ndsId) throws MetaDataEditorServiceException {

	CdsMapping result = new CdsMapping();



	// The select list fixes the indexes cast below: 0 ndsName, 1 cdsAttributeId, 2
	// cdsAttributeName, 3 ndsAttributeId, 4 ndsAttributeName, 5 order, 6 NDS_AT_NDS_OBJ_ID, 7
	// objectType, 8 attributeType, 9 order again, 10 ndsId. Reordering columns shifts every cast.
	// The ids are written into the text, so the query keeps only mappings from attributes of
	// object ndsId to CDS attributes of cdsId, sorted by CDS attribute order.
	String sqlQuery = new StringBuilder("SELECT OBJ_NAME as ndsName,")
		.append("DS_AM_TARGET_DSAT_ID as cdsAttributeId,")
		.append("CDS_AT_CAPTION as cdsAttributeName,")
		.append("DS_AM_SOURCE_DSAT_ID as ndsAttributeId,")
		.append("NDS_AT_NAME as ndsAttributeName,")
		.append("CDS_AT_ORDER as cdsAttributeOrder,")
		.append("NDS_AT_NDS_OBJ_ID,")
		.append("OBJ_TYPE as objectType, ")
		.append("CDS_AT_TYPE as attributeType, ")
		.append("CDS_AT_ORDER as cdsAttributeOrder, ")
		.append(" OBJ_ID as ndsId FROM DS_ATTRIBUTES_MAPS,")
		.append("CDS_ATTRIBUTES,")
		.append("NDS_ATTRIBUTES,")
		.append("OBJECT_LIBRARY WHERE CDS_AT_CDS_OBJ_ID = (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_ID = ").append(
			cdsId).append(")")
		.append("AND DS_AM_TARGET_DSAT_ID = CDS_AT_ID ")
		.append("AND DS_AM_SOURCE_DSAT_ID = NDS_AT_ID ")
		.append("AND OBJ_ID = NDS_AT_NDS_OBJ_ID ")
		.append("AND OBJ_ID = ").append(ndsId).append(" ").append("ORDER BY CDS_AT_ORDER").toString();


	// No entity is added to the query, so each row comes back as a raw Object[].
	List<Object[]> qResult = getSession().createSQLQuery(sqlQuery).list();

	CdsAttributeMapping oneMapping = null;

	for(Object[] item : qResult) {
	    oneMapping = new CdsAttributeMapping();
	    oneMapping.setCdsAttributeName((String)item[2]);
	    oneMapping.setCdsId(cdsId);


	    // Columns 1 and 3 together form the composite key that findById looks up.
	    Long cdsAttributeId = MdtedtUtil.getLong(item[1]);
	    Long ndsAttributeId = MdtedtUtil.getLong(item[3]);

	    oneMapping.setId(cdsAttributeId, ndsAttributeId);

	    String attributeType = (String)item[8];

	    // Short codes are expanded, so "DIM" becomes "DIMENSION" and "IND" becomes "INDICATOR".
	    // Any other value passes through unchanged, and a null type column throws
	    // NullPointerException at equals.
	    if(attributeType.equals("DIM")) {
		attributeType = "DIMENSION";
	    }
	    else if(attributeType.equals("IND")) {
		attributeType = "INDICATOR";
	    }

	    oneMapping.setCdsAttributeType(attributeType);
	    oneMapping.setNdsAttributeName((String)item[4]);
	    // Column 10 is OBJ_ID, which the WHERE clause forces equal to the ndsId argument.
	    oneMapping.setNdsId(MdtedtUtil.getLong(item[10]));
	    oneMapping.setNdsName((String)item[0]);


	    // Column 9 is the second CDS_AT_ORDER alias, the same value as column 5.
	    oneMapping.setCdsAttributeOrder(MdtedtUtil.getShort(item[9]));

	    // If the lookup fails, the mapping keeps no persisted entity but is still added to the
	    // result.
	    try {
		oneMapping.setDsAttributesMaps(findById(oneMapping.getId()));
	    } catch (MetaDataEditorServiceException e) {
	    }

	    result.getPersistentMappings().add(oneMapping);
	}

	return result;
    }

    /**
     * Any RuntimeException from the attribute-maps DAO is rethrown as
     * MetaDataEditorServiceException with the detail code
     * PROCESS_FIND_CDS_NDS_ATTRIBUTE_MAPPING_FAILS.
     */
    public DsAttributesMaps findById(DsAttributesMapsId id) throws MetaDataEditorServiceException {

	try {
	    DsAttributesMaps instance = daoFactory.getDsAttribueteMapsDao().get(id);
	    return instance;
	}catch (RuntimeException re) {

	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to find instance");
	    ExceptionDetail detail = new ExceptionDetail("PROCESS_FIND_CDS_NDS_ATTRIBUTE_MAPPING_FAILS");

	    me.addDetail(detail);
	    throw me;
	}
    }

}
