package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.data.CdsAttributeMapping;
import com.alvonor.mdtedt.domain.model.data.CdsMapping;
import com.alvonor.mdtedt.domain.model.data.DataSetInfo;
import com.alvonor.mdtedt.domain.model.data.NdsMapping;
import com.alvonor.mdtedt.exception.ExceptionCodes;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Home object for domain model class DsAttributesMaps.
 */
public class DsAttributesMapsHome extends BusinessEntityHome {
	private static final Log log = LogFactory
			.getLog(DsAttributesMapsHome.class);
	/**
	 * object dependencies home object reference.
	 */
	private ObjectDependenciesHome objectDependenciesHome;
	
	private MdtedtDaoFactory daoFactory;

	/**
	 * Ctor.
	 * @param sf the session factory
	 * @param objectDependenciesHome see {@link #setObjectDependenciesHome(ObjectDependenciesHome)}
	 * @param daoFactory the dao factory
	 */
	public DsAttributesMapsHome(SessionFactory sf,
			ObjectDependenciesHome objectDependenciesHome, MdtedtDaoFactory daoFactory) {
		super(sf);
		this.objectDependenciesHome = objectDependenciesHome;
		this.daoFactory = daoFactory;
	}
	
	/**
	 * Retrieve all related attributes mapping with the given nds.
	 * @param nds 
	 * 			the ndsObject that will be used to load all attributes mapping.
	 * @return 
	 * <li> {@link com.alvonor.mdtedt.domain.model.data.NdsMapping}
	 */
	public NdsMapping getAttributesMappings(NormalisedDatasets nds) throws MetaDataEditorServiceException{
		// Each row is a distinct CDS (name, id) pair whose attributes are targets of a mapping
		// sourced from any attribute of this NDS. A CDS reached through several attributes appears
		// only once.
		String sqlQuery = "SELECT " +
				"\tdistinct OBJ_NAME as cdsName, OBJ_ID as cdsId " +
				"FROM DS_ATTRIBUTES_MAPS,CDS_ATTRIBUTES,NDS_ATTRIBUTES,OBJECT_LIBRARY " +
				"WHERE NDS_AT_NDS_OBJ_ID = (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_ID = " + nds.getNdsObjId() + ")" +
				"\tAND DS_AM_SOURCE_DSAT_ID = NDS_AT_ID " +
				"AND DS_AM_TARGET_DSAT_ID = CDS_AT_ID " +
				"AND OBJ_ID =  CDS_AT_CDS_OBJ_ID";
		
		// The native query returns untyped Object[] rows in select-list order: index 0 is the CDS
		// name and index 1 its id.
		List<Object[]> qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).list();
		
		NdsMapping result = new NdsMapping();
		// An NDS without mappings yields an empty NdsMapping, not null.
		for(Object[] item : qResult) {
			DataSetInfo oneInfo = new DataSetInfo();
			oneInfo.setId( MdtedtUtil.getLong(item[1]) );
			oneInfo.setName(MdtedtUtil.getString(item[0]));
			
			result.addMapping( oneInfo );
		}
		
		return result;
	}
	
	/**
	 * Returns true if the given NDS is mapped against a CDS. 
	 * @param nds
	 * @return
	 */
	public boolean isMappedToCds(NormalisedDatasets nds){
		boolean result = false;
		Session session = sf.getCurrentSession();
		// Stops at the first NDS attribute that is the source of any mapping row, issuing one
		// query per attribute until then. An NDS with no attributes returns false without
		// querying.
		for(NdsAttributes item : nds.getNdsAttributes()) {
			Long ndsAttributeId = item.getNdsAtId();
			
			// Only the size of the result is checked; the row contents are not read.
			List<Object[]> qResult = session.createSQLQuery("select * from DS_ATTRIBUTES_MAPS where DS_AM_SOURCE_DSAT_ID = " + ndsAttributeId).list();
			if (qResult.size() != 0){
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Retrieve all related attributes mapping for the given cds
	 * @param cds
	 * 			A cds that will be used to load all it's attributes mappings.
	 * @param withoutDsAttributesMaps
	 * 			if true, the persistent DsAttributesMaps are not loaded.
	 * @return 
	 * 			{@link CdsMapping}
	 */
	public CdsMapping getAttributesMappings(ComextDatasets cds, boolean withoutDsAttributesMaps)throws MetaDataEditorServiceException {
		CdsMapping result = new CdsMapping();
		// The CDS name serves as both the id and the name of the result.
		result.setId(cds.getName());
		result.setName(cds.getName());
		result.setCds(cds);
		
		// The loop reads columns by position: 0 NDS name, 1 CDS attribute id, 2 CDS attribute
		// code, 3 NDS attribute id, 4 NDS attribute name, 8 attribute type, 9 order, 10 NDS object
		// id. Adding or moving a column shifts these indexes. Rows come sorted by CDS attribute
		// order, so the persistent mappings keep that order.
		String sqlQuery = new StringBuilder()
								.append("SELECT OBJ_NAME as ndsName,DS_AM_TARGET_DSAT_ID as cdsAttributeId,CDS_AT_CODE as cdsAttributeName,DS_AM_SOURCE_DSAT_ID as ndsAttributeId,NDS_AT_NAME as ndsAttributeName,CDS_AT_ORDER as cdsAttributeOrder,NDS_AT_NDS_OBJ_ID,OBJ_TYPE as objectType, CDS_AT_TYPE as attributeType, CDS_AT_ORDER as cdsAttributeOrder,  OBJ_ID as ndsId ")
								.append("FROM DS_ATTRIBUTES_MAPS,CDS_ATTRIBUTES,NDS_ATTRIBUTES,OBJECT_LIBRARY ")
								.append("WHERE CDS_AT_CDS_OBJ_ID = (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_ID = ")
								.append(cds.getCdsObjId()).append(")")
								.append("AND DS_AM_TARGET_DSAT_ID = CDS_AT_ID ")
								.append("AND DS_AM_SOURCE_DSAT_ID = NDS_AT_ID ")
								.append("AND OBJ_ID = NDS_AT_NDS_OBJ_ID ")
								.append("ORDER BY CDS_AT_ORDER")
								.toString();
		
		List<Object[]> qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).list();
		
		CdsAttributeMapping oneMapping  = null;
		for(Object[] item : qResult) {
			oneMapping = new CdsAttributeMapping();
			// first copy the attribute name to the corresponding field 
			oneMapping.setCdsAttributeName((String) item[2]);
			// next copy the rest of the fields
			oneMapping.setCdsId(cds.getCdsObjId()); 
			oneMapping.setCdsName(cds.getName());
			
			// pack the id as partial order of cds and nds id's
			Long cdsAttributeId = MdtedtUtil.getLong(item[1]);
			Long ndsAttributeId = MdtedtUtil.getLong(item[3]);
			// The pair names the DS_ATTRIBUTES_MAPS row: the CDS attribute is the mapping target
			// and the NDS attribute the source.
			oneMapping.setId(cdsAttributeId, ndsAttributeId);

			// DIM and IND are expanded and any other code passes through unchanged. A null type
			// throws here.
			String attributeType =  (String) item[8];
			if (attributeType.equals("DIM")) {
				attributeType = "DIMENSION";
			} else if (attributeType.equals("IND")) {
				attributeType = "INDICATOR";
			}
			oneMapping.setCdsAttributeType(attributeType);
			oneMapping.setNdsAttributeName((String) item[4]);

			oneMapping.setNdsId(MdtedtUtil.getLong(item[10]));
			oneMapping.setNdsName((String) item[0]);
			// Index 9 is the second selection of CDS_AT_ORDER; index 5 holds the same value.
			oneMapping.setCdsAttributeOrder(MdtedtUtil.getShort(item[9]));

			// When withoutDsAttributesMaps is true, no lookup is made per row and the entity stays
			// unset.
			if (!withoutDsAttributesMaps)
				oneMapping.setDsAttributesMaps(this.findById(oneMapping.getId()));

			result.getPersistentMappings().add(oneMapping);
		}
		
		log.debug("getAttributesMapping successful");
		
		return result;
	}

	/**
	 * Retrieve all related attributes mapping for the given cds/nds pair
	 * @param cdsId
	 * 			A cds id that will be used to load all it's attributes mappings.
	 * @param ndsId
	 * 			An nds id that restricts the attributes mappings to load.
	 * @return 
	 * 			{@link CdsMapping}
	 */
	public CdsMapping getAttributesMappings(Long cdsId, Long ndsId) throws MetaDataEditorServiceException{
		// Unlike the other overload, the result carries no id, name or CDS, and the mappings get
		// no CDS name.
		CdsMapping result = new CdsMapping();
		
		String sqlQuery = new StringBuilder()
								.append("SELECT OBJ_NAME as ndsName,DS_AM_TARGET_DSAT_ID as cdsAttributeId,CDS_AT_CODE as cdsAttributeName,DS_AM_SOURCE_DSAT_ID as ndsAttributeId,NDS_AT_NAME as ndsAttributeName,CDS_AT_ORDER as cdsAttributeOrder,NDS_AT_NDS_OBJ_ID,OBJ_TYPE as objectType, CDS_AT_TYPE as attributeType, CDS_AT_ORDER as cdsAttributeOrder,  OBJ_ID as ndsId ")
								.append("FROM DS_ATTRIBUTES_MAPS,CDS_ATTRIBUTES,NDS_ATTRIBUTES,OBJECT_LIBRARY ")
								.append("WHERE CDS_AT_CDS_OBJ_ID = (SELECT OBJ_ID FROM OBJECT_LIBRARY WHERE OBJ_ID = ")
								.append(cdsId).append(")")
								.append("AND DS_AM_TARGET_DSAT_ID = CDS_AT_ID ")
								.append("AND DS_AM_SOURCE_DSAT_ID = NDS_AT_ID ")
								.append("AND OBJ_ID = NDS_AT_NDS_OBJ_ID ")
								.append("AND OBJ_ID = ").append(ndsId).append(" ")
								.append("ORDER BY CDS_AT_ORDER")
								.toString();
		
		// Flushing makes changes still pending in the session visible to the native query.
		// addMapping and deleteMapping rely on this when they count remaining mappings.
		sf.getCurrentSession().flush();
		List<Object[]> qResult = sf.getCurrentSession().createSQLQuery(sqlQuery).list();
		
		CdsAttributeMapping oneMapping  = null;
		for(Object[] item : qResult) {
			oneMapping = new CdsAttributeMapping();
			// first copy the attribute name to the corresponding field 
			oneMapping.setCdsAttributeName((String) item[2]);
			// next copy the rest of the fields
			oneMapping.setCdsId(cdsId); 
			
			// pack the id as partial order of cds and nds id's
			Long cdsAttributeId = MdtedtUtil.getLong(item[1]);
			Long ndsAttributeId = MdtedtUtil.getLong(item[3]);
			oneMapping.setId(cdsAttributeId, ndsAttributeId);

			String attributeType =  (String) item[8];
			if (attributeType.equals("DIM")) {
				attributeType = "DIMENSION";
			} else if (attributeType.equals("IND")) {
				attributeType = "INDICATOR";
			}
			oneMapping.setCdsAttributeType(attributeType);
			oneMapping.setNdsAttributeName((String) item[4]);

			oneMapping.setNdsId(MdtedtUtil.getLong(item[10]));
			oneMapping.setNdsName((String) item[0]);
			oneMapping.setCdsAttributeOrder(MdtedtUtil.getShort(item[9]));
			
			// A failed lookup is only logged, and the mapping is still added with its entity left
			// unset.
			try {
				oneMapping.setDsAttributesMaps(this.findById(oneMapping.getId()));
			} catch (MetaDataEditorServiceException e) {
				log.error("Exception occured", e);
			}

			result.getPersistentMappings().add(oneMapping);
		}
		
		log.debug("getAttributesMapping successful");
		
		return result;
	}
	
	/**
	 * Persist an instance either via saveOrUpdate method.
	 * @param instance
	 * 			the instance to persist.
	 * @throws MetaDataEditorServiceException
	 * 			the exception that describes the critical situation occured. 
	 */
	public void saveOrUpdate(DsAttributesMaps instance)throws MetaDataEditorServiceException {
		// Every runtime failure becomes a MetaDataEditorServiceException. Only constraint
		// violations add a detail carrying the constraint name, the cause message and the printed
		// instance.
		try {
			Session session = this.sf.getCurrentSession();
			session.saveOrUpdate(instance);
			return ;
		}catch(RuntimeException re){
			MetaDataEditorServiceException serviceExcep = new MetaDataEditorServiceException("Fails to save/update cds attribute nds attribute mapping instance"); 
			if (re instanceof ConstraintViolationException){
				ConstraintViolationException cve = (ConstraintViolationException) re;
				ExceptionDetail ed = new ExceptionDetail("ENTITY_FIELD_CONSTRAINT_NOT_SATISFIED");
				ed.setIsTechnical(false);
				ed.setProblemDescription(cve.getCause().getMessage());
				ed.setProposedSolution("Please to check the instance to save or update");
				ed.setTarget(cve.getConstraintName());
				ed.setValue(MdtedtUtil.print(instance));
				serviceExcep.addDetail(ed);
			}
			throw serviceExcep;
		}
	}

	/**
	 * Persist an instance of DsAttributesMaps via attachDirty method.
	 * @param instance
	 * 			the instance to persist.
	 */
	public void attachDirty(DsAttributesMaps instance) {
		log.debug("attaching dirty DsAttributesMaps instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Persist an instance of DsAttributesMaps via deletion.
	 * It performs a direct delete statement in the underlying database record.
	 * Deletion is actually performed via an HQL delete query.
	 * @param persistentInstance 
	 * 		the instance to persist.
	 * @throws MetaDataEditorServiceException 
	 * 		the exception that describes the situation occurs.
	 */
	public void delete(DsAttributesMaps persistentInstance) throws MetaDataEditorServiceException {
		log.debug("deleting DsAttributesMaps instance");
		try {
			// The bulk HQL delete runs directly against the database and does not remove the
			// instance from the session. A null instance ends in the same service exception.
			String hql = "delete from DsAttributesMaps where id = :id";
			Query query = this.sf.getCurrentSession().createQuery(hql);
			query.setParameter("id", persistentInstance.getId());
			query.executeUpdate();
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to delete instance");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_DELETE_CDS_NDS_ATTRIBUTE_MAPPING_FAILS");
			me.addDetail(detail);
			throw me;
		}
	}

	/**
	 * Persist an instance of DsAttributesMaps via merge method.
	 * @param detachedInstance
	 * 			the instance to persist.
	 * @return the persisted instance.
	 */
	public DsAttributesMaps merge(DsAttributesMaps detachedInstance) {
		log.debug("merging DsAttributesMaps instance");
		try {
			DsAttributesMaps result = (DsAttributesMaps) sf.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public DsAttributesMaps findById(DsAttributesMapsId id)throws MetaDataEditorServiceException{
		try {
			// get returns null when no row has this key, and that null is passed back to the
			// caller.
			DsAttributesMaps instance = (DsAttributesMaps) sf.getCurrentSession().get(DsAttributesMaps.class,	id);
			log.debug(" successful");
			if (instance == null) {
				log.debug("get successful, no instance found");
			} else {
				log.debug("get successful, instance found");
			}
			return instance;
		} catch (RuntimeException re) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException("Fails to find instance");
			ExceptionDetail detail = new ExceptionDetail("PROCESS_FIND_CDS_NDS_ATTRIBUTE_MAPPING_FAILS");
			me.addDetail(detail);
			throw me;
		}
	}

	
	@SuppressWarnings("unchecked")
	public List<DsAttributesMaps> findByExample(DsAttributesMaps instance) {
		log.debug("finding DsAttributesMaps instance by example");
		try {
			List<DsAttributesMaps> results = (List<DsAttributesMaps>) sf
					.getCurrentSession().createCriteria(DsAttributesMaps.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Sets the object dependencies home object.
	 * @param objectDependenciesHome
	 */
	public void setObjectDependenciesHome(
			ObjectDependenciesHome objectDependenciesHome) {
		this.objectDependenciesHome = objectDependenciesHome;
	}

	/**
	 * The new pair is added before the old one is deleted. Because of this, deleteMapping still
	 * finds a mapping for the CDS and NDS and keeps their dependency.
	 */
	public void updateMapping(CdsAttributeMapping mapping) throws MetaDataEditorServiceException {
		CdsAttributeMapping newMapping = new CdsAttributeMapping();
		newMapping.setId(mapping.getCdsAttributeId(), mapping.getNdsAttributeId());
		newMapping.setCdsId(mapping.getCdsId());
		newMapping.setNdsId(mapping.getNdsId());

		addMapping(newMapping);
		
		// The given mapping is changed in place; afterwards its id refers to the old NDS
		// attribute.
		mapping.setId(mapping.getCdsAttributeId(), mapping.getOldNdsAttributeId());
		deleteMapping(mapping);
		
	}
	/**
	 * Deletes the entity held by the mapping, then drops the NDS-to-CDS dependency once no mapping
	 * between them remains. The delete must come first, or the recount would still include it.
	 */
	public void deleteMapping(CdsAttributeMapping mapping) throws MetaDataEditorServiceException {
		DsAttributesMaps dsAttributesMaps = mapping.getDsAttributesMaps();
		delete(dsAttributesMaps);
		CdsMapping mappings = getAttributesMappings(mapping.getCdsId(), mapping.getNdsId());
		if (mappings.isEmpty()){
			// The dependency key takes the NDS id first and the CDS id second.
			ObjectDependenciesId odId = new ObjectDependenciesId(mapping.getNdsId(),mapping.getCdsId());
			ObjectDependencies objectDependency = new ObjectDependencies(odId);
			objectDependenciesHome.delete(objectDependency);
		}
	}

	public void addMapping(CdsAttributeMapping mapping)throws MetaDataEditorServiceException {
		try {
			// The count is taken before saving, so an empty result means this is the first mapping
			// for the pair and the USE dependency must be created.
			CdsMapping mappings = getAttributesMappings(mapping.getCdsId(), mapping.getNdsId());
			for (CdsAttributeMapping attrMapping : mappings.getPersistentMappings()) {
				attrMapping.setDsAttributesMaps(this.findById(attrMapping.getId()));
			}
			if (mappings.isEmpty()){
				ObjectDependenciesId odId = new ObjectDependenciesId(mapping.getNdsId(),mapping.getCdsId());
				ObjectDependencies objectDependency = new ObjectDependencies(odId);
				objectDependency.setObjDeptType("USE");
				this.objectDependenciesHome.saveOrUpdate(objectDependency);
			}
			DsAttributesMaps instance = mapping.getDsAttributesMaps();
			saveOrUpdate(instance);
		} catch (RuntimeException re) {
			MetaDataEditorServiceException mse = new MetaDataEditorServiceException("fails to create instance");
			ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(ExceptionCodes.CDS_CREATE_FAILS, re, null);
			mse.addDetail(detail);
			throw mse;
		}
	}

}
