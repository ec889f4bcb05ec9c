package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.XxasClientHome;
import com.alvonor.mdtedt.domain.dao.MdtedtDaoFactory;
import com.alvonor.mdtedt.domain.model.data.ComextObjectInfo;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lu.alvonor.xtnet.services.xxas.model.Permission;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class ObjectLibrary.
 * @see com.alvonor.mdtedt.domain.model.ObjectLibrary
 */
public class ObjectLibraryHome extends BusinessEntityHome
{

    /** Log instance */
    private static final Log log = LogFactory.getLog(ObjectLibraryHome.class);
    /**
     * Used only by getComextObjectsByType, which reads its objects from the XXAS permission
     * service rather than from the database.
     */
    private XxasClientHome   xxasClientHome;

    /**
     * Object text operations go through the object text DAO from this factory; object attribute
     * operations use the session directly.
     */
    private MdtedtDaoFactory daoFactory;

    /** Creates the home with its session factory, XXAS client and DAO factory. */
    public ObjectLibraryHome(SessionFactory sf, XxasClientHome xxasClientHome, MdtedtDaoFactory daoFactory)
    {
        super(sf);
        this.xxasClientHome = xxasClientHome;
        this.daoFactory = daoFactory;
    }

    /**
     * Find all objects with matching name and of a given type.
     * @param objName The name to search.
     * @param objType The type that has to match. 
     * If null the search is only based on the name and without a type restriction  
     * @return A list of objects matching the criteria.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public List<ObjectLibrary> findByObjNameAndType(String objName, String objType) throws MetaDataEditorServiceException
    {
        List<ObjectLibrary> items = null;
        try
        {
            // With a null objType only the name is restricted. Nothing matching gives an empty
            // list, not null. Any Exception becomes a MetaDataEditorServiceException whose detail
            // value holds the name only.
            items = sf
                .getCurrentSession()
                .createCriteria(ObjectLibrary.class)
                .add(
                    objType == null
                        ? Restrictions.eq("objName", objName)
                        : Restrictions.and(Restrictions.eq("objName", objName), Restrictions.eq("objType", objType)))
                .list();
            return items;
        }
        catch (Exception e)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Fails to find object library by object name and object type");
            ExceptionDetail detail = new ExceptionDetail("OBJECT_LIBRARY_FIND_BY_OBJ_NAME_AND_TYPE");
            detail.setProblemDescription(e.getMessage());
            detail.setProposedSolution("");
            detail.setTarget("object name and object type");
            detail.setValue(objName);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Get the linked object of a given OBJECT attribute.
     * @param instance The OBJECT attribute object.
     * @return The object linked to this attribute.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public ObjectLibrary getLink(ObjectAttribute instance) throws MetaDataEditorServiceException
    {
        ObjectLibrary result = null;
        // A null attribute returns null without running a query.
        if (instance == null)
            return null;
        // The attribute's value is taken as the external id of the linked object.
        String externalId = instance.getValue();
        result = findByExternalId(externalId);
        return result;
    }

    /**
     * Find an object by its external Id.
     * @param externalId The external id.
     * @return The object found. Null if not found.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public ObjectLibrary findByExternalId(String externalId) throws MetaDataEditorServiceException
    {
        try
        {
            // uniqueResult gives null when no row matches. If several rows share the external id,
            // Hibernate throws a RuntimeException, which is wrapped below.
            return (ObjectLibrary)sf.getCurrentSession().createQuery("from ObjectLibrary where objExtId = :externalId")
                .setParameter("externalId", externalId)
                .uniqueResult();
        }
        catch (RuntimeException re)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Fails to find object library by external id");
            ExceptionDetail detail = new ExceptionDetail("OBJECT_LIBRARY_FIND_BY_EXTERNAL_ID");
            detail.setProblemDescription(re.getMessage());
            detail.setProposedSolution("");
            detail.setTarget("external id");
            detail.setValue(externalId);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /********************************************************************************************/
    //  Object attribute methods

    /**
     * Get all attributes of the given object.
     * @param objectId The external id of the object.
     * @return A list of the object attributes.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public List<ObjectAttribute> getAllObjecAttributeForObject(String objectId) throws MetaDataEditorServiceException
    {
        // A null id returns a new, modifiable empty list without touching the session.
        if (objectId == null)
            return new ArrayList<ObjectAttribute>();
        try
        {
            // Only HibernateException is wrapped here; any other RuntimeException reaches the
            // caller unchanged.
            return sf.getCurrentSession().createQuery("from ObjectAttribute where id.objExternalId = :objectId")
                .setParameter("objectId", objectId).list();
        }
        catch (HibernateException e)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Find object Attributes by object id fails");

            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_FIND_ALL_FOR_OBJECT_FAILS", e, objectId);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Delete an object attribute.
     * @param objectAttributeId The attribute primary key.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void deleteObjectAttribute(ObjectAttributeId objectAttributeId) throws MetaDataEditorServiceException
    {
        // Validation runs before any session access. Every report is attached to one exception, so
        // the caller sees all problems at once.
        List<ExceptionDetail> reports = validate(objectAttributeId);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object attribute id ");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            Session session = sf.getCurrentSession();
            // Unlike get, load never returns null. A missing row only shows up as an exception
            // once the instance is used, here or at flush.
            Object instance = session.load(ObjectAttribute.class, objectAttributeId);
            session.delete(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_DELETE_FAILS", re, objectAttributeId);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("delete object attribute fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Find an object attribute by its primary key.
     * @param objectAttributeId The attribute primary key.
     * @return The object attribute found or null if not found.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public ObjectAttribute getObjectAttribute(ObjectAttributeId objectAttributeId) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(objectAttributeId);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object attribute id ");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            Session session = sf.getCurrentSession();
            // get returns null when no row has this key.
            return (ObjectAttribute)session.get(ObjectAttribute.class, objectAttributeId);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_FIND_FAILS", re, objectAttributeId);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find object attribute fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Save a new object attribute.
     * @param instance The object attribute to persist.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void saveObjectAttribute(ObjectAttribute instance) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(instance);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object attribute entity");
            me.setDetails(reports);
            throw me;
        }
        try
        {
            sf.getCurrentSession().save(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_CREATE_FAILS", re, instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Save or update an object attribute.
     * @param instance The object attribute to persist.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void saveOrUpdateObjectAttribute(ObjectAttribute instance) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(instance);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object attribute entity");
            me.setDetails(reports);
            throw me;
        }
        try
        {

            sf.getCurrentSession().saveOrUpdate(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_CREATE_FAILS", re, instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Update an object attribute. If the the primary key has changed the 
     * object's original entry is removed and a new one is created.
     * @param instance The object attribute to persist.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void updateObjectAttribute(ObjectAttribute instance) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(instance);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object attribute entity");
            me.setDetails(reports);
            throw me;
        }
        try
        {
            // When isChanged is false nothing is written: no delete and no save.
            if (instance.isChanged())
            {
                Session session = sf.getCurrentSession();
                // The attribute's key is built from external id, name and value, so a changed key
                // cannot be updated in place. The old row is deleted through a transient instance
                // carrying only the old key, then the instance is saved under its new key.
                ObjectAttribute previousInstance = new ObjectAttribute();
                ObjectAttributeId previousInstanceId = new ObjectAttributeId(instance.getPreviousObjExternalId(),
                    instance.getPreviousName(), instance.getPreviousValue());
                previousInstance.setId(previousInstanceId);
                session.delete(previousInstance);
                session.save(instance);
            }
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_ATTRIBUTE_CREATE_FAILS", re, instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    //  End


    /********************************************************************************************/
    //  Object text methods

    /**
     * Get all object text entries of an object.
     * @param objectId The id of the object.
     * @return A list of the object texts.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public List<ObjectText> getAllObjectTextForObject(Long objectId) throws MetaDataEditorServiceException
    {
        if (objectId == null)
            return new ArrayList<ObjectText>();

        try
        {
            return sf.getCurrentSession().createQuery("from ObjectText where id.objectId = " + objectId).list();
        }
        catch (HibernateException e)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Find object texts by object id fails");
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_TEXT_FIND_ALL_FOR_OBJECT_FAILS", e, objectId);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Delete an object text entry.
     * @param objectTextId The primary key of the entry.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void deleteObjectText(ObjectTextId objectTextId) throws MetaDataEditorServiceException
    {
        MetaDataEditorServiceException me;
        List<ExceptionDetail> reports = validate(objectTextId);
        if (reports != null && reports.size() > 0)
        {
            me = new MetaDataEditorServiceException("Invalid object text id ");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            ObjectText instance = daoFactory.getObjectTextDao().get(objectTextId);
            daoFactory.getObjectTextDao().delete(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_TEXT_FIND_FAILS", re, objectTextId);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Find an object text by its primary key.
     * @param objectTextId The object text primary key.
     * @return The object text found or null if not found.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public ObjectText getObjectText(ObjectTextId objectTextId) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(objectTextId);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object text id ");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            ObjectText objectText = daoFactory.getObjectTextDao().get(objectTextId);
            return objectText;
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_TEXT_FIND_FAILS", re, objectTextId);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Find object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Save a new object text entry.
     * @param instance The object text entry to persist.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void saveObjectText(ObjectText instance) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(instance);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object text entity");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            daoFactory.getObjectTextDao().persist(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_TEXT_CREATE_FAILS", re, instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Update an object text entry.
     * @param instance The object text entry to persist.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void updateObjectText(ObjectText instance) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> reports = validate(instance);
        if (reports != null && reports.size() > 0)
        {
            MetaDataEditorServiceException me = new MetaDataEditorServiceException(
                "Invalid object text entity");
            me.setDetails(reports);
            throw me;
        }

        try
        {
            daoFactory.getObjectTextDao().persist(instance);
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "OBJECT_TEXT_CREATE_FAILS", re, instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create object text fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Calls with an ObjectText argument resolve to this overload at compile time. It forwards to
     * the inherited check unchanged; the other validate calls here go straight to the inherited
     * overloads.
     */
    private List<ExceptionDetail> validate(ObjectText objectText) throws MetaDataEditorServiceException
    {
        List<ExceptionDetail> result = super.validate(objectText);
        return result;
    }

    //  End  
    /**
     * Get all comext objects to an object type and user
     * @param type The object type.
     * @param username The user name. 
     * @param filter The filter passed to the permission service.
     * @return A list of all objects found.
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    @SuppressWarnings("unchecked")
    public List<ComextObjectInfo> getComextObjectsByType(String type, String username, String filter)
        throws MetaDataEditorServiceException
    {
        // Each entry comes from one Permission; the type is copied from the argument, not from the
        // permission.
        List<ComextObjectInfo> result = new ArrayList<ComextObjectInfo>();
        String sql = null;

        try
        {
            // Every Throwable from the service call or the loop, including a null list, is turned
            // into a MetaDataEditorServiceException.
            List<Permission> objects = xxasClientHome.getXxasPermissionService().getObjectPermissionForObjectType(
                username, type, filter);

            for (Permission object : objects)
            {
                ComextObjectInfo oneInfo = new ComextObjectInfo();
                oneInfo.setId(object.getObjectId());
                oneInfo.setName(object.getObjectName());
                oneInfo.setExternalId(object.getObjectExternalId());
                oneInfo.setType(type);
                oneInfo.setRole(object.getRole());
                oneInfo.setIsVisible(object.getIsVisible());
                oneInfo.setIsAccessible(object.getIsAccessible());
                result.add(oneInfo);
            }
            return result;
        }
        catch (HibernateException e)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get objects by type fails");

            ExceptionDetail detail = new ExceptionDetail("OBJECTS_GET_BY_TYPE_FAILS");
            detail.setProblemDescription(e.getMessage());

            detail.setValue(sql);
            mse.addDetail(detail);
            throw mse;
        }
        catch (Throwable re)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Get objects by type fails");

            ExceptionDetail detail = new ExceptionDetail("OBJECTS_GET_BY_TYPE_FAILS");
            detail.setProblemDescription(re.getMessage());
            mse.addDetail(detail);
            throw mse;
        }

    }

    public void updateComextObjectFlags(ComextObjectInfo instance) throws MetaDataEditorServiceException
    {
        try
        {
            // This native update bypasses the session, so ObjectLibrary instances already loaded
            // in the current session keep their old flag values. Both flags are bound as their
            // String.valueOf text.
            String sqlQuery = "UPDATE OBJECT_LIBRARY SET OBJ_VISIBLE = :visible"
                + ", OBJ_ACCESSIBILITY = :accessible WHERE OBJ_ID =" + instance.getId();
            sf.getCurrentSession().createSQLQuery(sqlQuery)
                .setParameter("visible", String.valueOf(instance.getIsVisible()))
                .setParameter("accessible", String.valueOf(instance.getIsAccessible()))
                .executeUpdate();
        }
        catch (RuntimeException re)
        {
            log.error("saveOrUpdate failed", re);
            throw re;
        }
        catch (Throwable e)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Update Comext Object Flags fails");

            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
                "PROCESS_UPDATE_COMEXT_OBJECT_FLAGS_FAILS", e, instance);
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Save or update an object library entry.
     * @param instance The object library entry. 
     * @throws MetaDataEditorServiceException In case of an exception while performing hibernate call.
     */
    public void saveOrUpdate(ObjectLibrary instance) throws MetaDataEditorServiceException
    {
        try
        {
            // Inserts when the instance has no identifier yet, otherwise updates. The detail code
            // passed to the factory is null.
            sf.getCurrentSession().saveOrUpdate(instance);
            log.debug(" successful");
        }
        catch (RuntimeException re)
        {
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(null, re,
                instance);
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Save or update object library fails");
            mse.addDetail(detail);
            throw mse;
        }
    }

    /**
     * Same saveOrUpdate as above, but failures are logged and rethrown unwrapped.
     */
    public void attachDirty(ObjectLibrary instance)
    {
        log.debug("attaching dirty ObjectLibrary instance");
        try
        {
            sf.getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re)
        {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(ObjectLibrary instance)
    {
        log.debug("attaching clean ObjectLibrary instance");
        try
        {
            // LockMode.NONE reattaches the detached instance without a database read or version
            // check. Changes made while it was detached are not written by this call.
            sf.getCurrentSession().lock(instance, LockMode.NONE);
            log.debug("attach successful");
        }
        catch (RuntimeException re)
        {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void delete(ObjectLibrary persistentInstance)
    {
        log.debug("deleting ObjectLibrary instance");
        try
        {
            sf.getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re)
        {
            log.error("delete failed", re);
            throw re;
        }
    }

    /**
     * Hibernate copies the state onto a persistent instance and returns that one. The argument
     * stays detached, so callers must continue with the returned object.
     */
    public ObjectLibrary merge(ObjectLibrary detachedInstance)
    {
        log.debug("merging ObjectLibrary instance");
        try
        {
            ObjectLibrary result = (ObjectLibrary)sf.getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re)
        {
            log.error("merge failed", re);
            throw re;
        }
    }

    public ObjectLibrary findById(Long id) throws MetaDataEditorServiceException
    {
        ObjectLibrary instance;
        log.debug("getting ObjectLibrary instance with id: " + id);
        try
        {
            // get returns null when no row has this id, so callers must handle null.
            instance = (ObjectLibrary)sf.getCurrentSession().get("com.alvonor.mdtedt.domain.model.ObjectLibrary", id);
            log.debug(" successful");
            if (instance == null)
            {
                log.debug("get successful, no instance found");
            }
            else
            {
                log.debug("get successful, instance found");
            }
            return instance;
        }
        catch (RuntimeException re)
        {
            MetaDataEditorServiceException se = new MetaDataEditorServiceException(
                "Fails to  get object library instance with id " + id);
            ExceptionDetail detail = MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(null, se,
                null);
            se.addDetail(detail);
            throw se;
        }
    }

    public List<ObjectLibrary> findByExample(ObjectLibrary instance)
    {
        try
        {
            // Example matching ignores null properties, the identifier and associations. Results
            // are sorted by objName ascending.
            List<ObjectLibrary> results = (List<ObjectLibrary>)sf.getCurrentSession()
                .createCriteria("com.alvonor.mdtedt.domain.model.ObjectLibrary").add(Example.create(instance)).addOrder(
                    Property.forName("objName").asc()).list();
            return results;
        }
        catch (RuntimeException re)
        {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    public ObjectLibrary findByObjNameAndTypeAndOwnerId(String objName,String objType,Long objOwnId) throws MetaDataEditorServiceException
    {
        ObjectLibrary objectLibrary=null;

        try
        {
            // The positional parameters 0, 1 and 2 must follow the order of the ? marks. A null
            // argument compared with = matches no row in SQL, so null inputs return null.
            Query query = sf.getCurrentSession().createQuery("from ObjectLibrary where objName = ? and objType = ? and objOwnId = ?");
            query.setParameter(0, objName);
            query.setParameter(1, objType);
            query.setParameter(2, objOwnId);
            @SuppressWarnings("rawtypes")
            List list = query.list();
            // With several matches the first row is returned. There is no ORDER BY, so which row
            // that is is not fixed.
            if (list != null && !list.isEmpty())
            {
                objectLibrary=(ObjectLibrary)list.get(0) ;
            }
        }
        catch (RuntimeException re)
        {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException(
                "Fails to find object library by name,type and ownerId");
            ExceptionDetail detail = new ExceptionDetail("OBJECT_LIBRARY_FIND_BY_NAME_TYPE_OWNID");
            detail.setProblemDescription(re.getMessage());
            detail.setProposedSolution("");
            detail.setTarget("#objName#objType#objOwnId#");
            // For example objName "A", objType "T" and objOwnId 7 give "#A#T#7#"; a null part
            // appears as "null".
            detail.setValue("#"+objName+"#"+objType+"#"+objOwnId+"#");
            mse.addDetail(detail);
            throw mse;
        }
        return objectLibrary;
    }
    
    public Long getSystem_seqnoNextVal()
    {
        // Oracle sequence query: each call consumes a value even if the caller discards it. The
        // number comes back as BigDecimal. Sequence values are whole numbers, so its text parses
        // as a long; for example 1042 gives 1042L.
        BigDecimal seqNum=(BigDecimal)sf.getCurrentSession().createSQLQuery("SELECT SYSTEM_SEQNO.NEXTVAL FROM DUAL").uniqueResult();
        return Long.parseLong(seqNum.toString());
    }
}
