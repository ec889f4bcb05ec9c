/*
 * Data access for confidentiality rules and for the rules attached to datasets, all run through
 * the Hibernate session bound to the current context of the factory held by the superclass. Reads
 * use get, load, criteria, HQL or native SQL. Writes first run the inherited validation and refuse
 * the entity, with all collected details, when any are reported. Hibernate failures caught here
 * are rethrown as a MetaDataEditorServiceException carrying one detail built by the factory from
 * an error key, the cause and context such as the id or the entity.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * Holds no state of its own beyond the SessionFactory handed to BusinessEntityHome and read back
 * as sf.
 */
public class ConfidentialityRulesHome extends BusinessEntityHome {

    public ConfidentialityRulesHome(SessionFactory sf) {
	super(sf);

    }

    /**
     * Session.get checks the session cache and then the database, and returns null when no row has
     * the id, so callers must handle null; the id is put into the detail text.
     */
    public ConfidentialityRules findById(Long id) throws MetaDataEditorServiceException {

	try {
	    // getCurrentSession sits inside the try, so a missing current session also surfaces as a
	    // wrapped HibernateException.
	    return (ConfidentialityRules) sf.getCurrentSession().get(ConfidentialityRules.class, id);

	} catch (HibernateException e) {
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find by id Confidentiality Rules object Fails");
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "PROCESS_GET_CONFIDENTIALITY_RULES_FAILS", e, "id is :" + id);

	    mse.addDetail(detail);
	    throw mse;

	}
    }

    /**
     * LIKE on corName means % and _ in name act as wildcards; uniqueResult gives null for no match
     * and throws a HibernateException, wrapped below, when more than one row matches, e.g. a
     * pattern 'A%' that hits two rules.
     */
    public ConfidentialityRules findByName(String name) throws MetaDataEditorServiceException {
	try {
	    Criteria criteria = sf.getCurrentSession().createCriteria(ConfidentialityRules.class);
	    criteria.add(Restrictions.like("corName", name));
	    return (ConfidentialityRules) criteria.uniqueResult();
	} catch (HibernateException e) {
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find by name Confidentiality Rules object Fails");
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "PROCESS_GET_CONFIDENTIALITY_RULES_FAILS", e, "id is :" + name);

	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * Returns every ConfidentialityRules row in no set order as an unchecked list; an empty table
     * gives an empty list.
     */
    public List<ConfidentialityRules> getAllConfidentialityRules() throws MetaDataEditorServiceException {
	try {
	    return sf.getCurrentSession().createCriteria(ConfidentialityRules.class).list();
	} catch (HibernateException e) {
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find all ConfidentialityRules fails");
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "CONFIDENTIALITY_RULES_FIND_ALL_FOR_OBJECT_FAILS", e, null);
	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * Validation runs before the session is touched, so a non-empty report list aborts with every
     * detail attached and nothing saved; save may defer the insert until flush, so database errors
     * can appear after this call returns.
     */
    public void saveConfidentialityRule(ConfidentialityRules instance) throws MetaDataEditorServiceException {

	List<ExceptionDetail> reports = validate(instance);

	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Confidentiality Rule entity");
	    me.setDetails(reports);
	    throw me;
	}

	try {
	    sf.getCurrentSession().save(instance);
	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "CONFIDENTIALITY_RULES_CREATE_FAILS", re, instance);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create Confidentiality Rule fails");
	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * Same validate-then-write order as the save method; update reattaches the instance, and
     * Hibernate rejects it if a different object with the same id is already in the session.
     */
    public void updateConfidentialityRule(ConfidentialityRules instance) throws MetaDataEditorServiceException {

	List<ExceptionDetail> reports = validate(instance);

	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid confidentiality rule entity");
	    me.setDetails(reports);
	    throw me;
	}

	try {
	    sf.getCurrentSession().update(instance);
	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "CONFIDENTIALITY_RULES_UPDATE_FAILS", re, instance);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update confidentiality rule fails");
	    mse.addDetail(detail);
	    throw mse;

	}

    }

    /**
     * load returns a proxy without querying, and delete then needs the real row, so an id with no
     * row fails as a Hibernate exception that is wrapped with the id.
     */
    public void deleteConfidentialityRule(long id) throws MetaDataEditorServiceException {
	try {
	    Session session = sf.getCurrentSession();
	    ConfidentialityRules instance = (ConfidentialityRules) session.load(ConfidentialityRules.class, id);
	    session.delete(instance);
	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "CONFIDENTIALITY_RULES_DELETE_FAILS", re, id);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete Confidentiality Rule fails");
	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * Taking EasyConf lets both ConfidentialityRules and DsRules use the superclass check; the
     * result is passed on unchanged and may be null, which callers treat the same as an empty
     * list.
     */
    private List<ExceptionDetail> validate(EasyConf instance) throws MetaDataEditorServiceException {
	List<ExceptionDetail> result = super.validate(instance);
	return result;
    }

    @SuppressWarnings("unchecked")
    public List<DsRules> getAllRulesForDataset(long id) throws MetaDataEditorServiceException {
	try {
	    return sf.getCurrentSession().createQuery("from DsRules where id.dsrCdsObjId=" + id).list();
	} catch (HibernateException e) {
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find all Rules for dataset fails");
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "CONFIDENTIALITY_RULES_FIND_ALL_FOR_OBJECT_FAILS", e, null);
	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * A validation failure throws before any insert of the dataset link row is attempted.
     */
    public void saveDatasetRule(DsRules instance) throws MetaDataEditorServiceException {

	List<ExceptionDetail> reports = validate(instance);

	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid Rule entity");

	    me.setDetails(reports);
	    throw me;
	}
	try {
	    sf.getCurrentSession().save(instance);
	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "ATTACH_RULE_TO_DATASET_FAILS", re, instance);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Attach Rule to Dataset fails");
	    mse.addDetail(detail);
	    throw mse;
	}
    }

    /**
     * Native SQL bulk delete of one dataset's rows in DS_RULES; it runs straight against the
     * database, so DsRules objects already loaded in this session are neither updated nor evicted,
     * and zero matching rows is not an error.
     */
    public void deleteAllDatasetRules(long datasetId) throws MetaDataEditorServiceException {

	try {

	    String sqlQuery = "DELETE FROM DS_RULES WHERE DSR_CDS_OBJ_ID=" + datasetId;
	    sf.getCurrentSession().createSQLQuery(sqlQuery).executeUpdate();

	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "DELETE_RULES_FROM_DATASET", re, datasetId);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete Rules from Dataset fails");
	    mse.addDetail(detail);
	    throw mse;
	} catch (Throwable e) {
	    // This clause turns Errors and other non-runtime throwables into the same service
	    // exception; it must follow the RuntimeException clause, because the reverse order would
	    // make that clause unreachable and fail to compile.
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Delete Rules from Dataset fails");
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "DELETE_RULES_FROM_DATASET", e, datasetId);
	    mse.addDetail(detail);
	    throw mse;
	}

    }

    /**
     * Same load-then-delete steps as deleteConfidentialityRule, keyed by the composite DsRulesId.
     */
    public void deleteDatasetRule(DsRulesId id) throws MetaDataEditorServiceException {

	try {
	    Session session = sf.getCurrentSession();
	    DsRules instance = (DsRules) session.load(DsRules.class, id);
	    session.delete(instance);

	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "DATASET_CONFIDENTIALITY_RULES_DELETE_FAILS", re, id);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
		    "Delete Dataset Confidentiality Rule fails");
	    mse.addDetail(detail);
	    throw mse;

	}
    }

    /**
     * load hands back a proxy without reading the row, so a missing id is not detected here; the
     * failure appears when the returned object is first read, outside this try.
     */
    public DsRules findDatasetRule(DsRulesId id) throws MetaDataEditorServiceException {

	try {
	    Session session = sf.getCurrentSession();
	    DsRules instance = (DsRules) session.load(DsRules.class, id);
	    return instance;
	} catch (RuntimeException re) {
	    ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "DATASET_CONFIDENTIALITY_RULES_DELETE_FAILS", re, id);
	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
		    "Delete Dataset Confidentiality Rule fails");
	    mse.addDetail(detail);
	    throw mse;
	}

    }
}
