/*
 * Static helpers that look up the DAO factory, the operating-mode bean and DAOs in a Spring
 * BeanFactory and pass each request to the DAO for the object's kind. A two-letter type code or a
 * ComextObjectVirtualType chooses one of four DAO classes (nomenclature, relation, imlist,
 * relation-sp). Any other virtual type is resolved through the metadata editor service instead.
 * The class holds no state, and each call looks its beans up again by name. Two collectors flatten
 * per-object lists held in an ExtractorCallContext's export-status maps into one list.
 */
package lu.alvonor.metaload.dao.utils;

import com.alvonor.mdtedt.service.MetaDataEditorService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lu.alvonor.metaload.dao.AbstractMtedtBaseDao;
import lu.alvonor.metaload.dao.GenericDao;
import lu.alvonor.metaload.dao.IImlistDao;
import lu.alvonor.metaload.dao.INomenclatureDao;
import lu.alvonor.metaload.dao.IRelationDao;
import lu.alvonor.metaload.dao.IRelationSpDao;
import lu.alvonor.metaload.dao.ImlistDao;
import lu.alvonor.metaload.dao.MetaloadDaoFactory;
import lu.alvonor.metaload.dao.NomenclatureDao;
import lu.alvonor.metaload.dao.RelationDao;
import lu.alvonor.metaload.dao.RelationSpDao;
import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.AttachmentExportStatus;
import lu.alvonor.metaload.dao.model.BinaryProperty;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.MetaloadOperatingMode;
import lu.alvonor.metaload.dao.model.NomenclatureExportStatus;
import lu.alvonor.metaload.dao.model.RelationExportStatus;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.BeanFactory;

public class MetaloadFacade {

    /**
     * The bean must be registered as "metaloadOperatingMode" and be a MetaloadOperatingMode, or
     * the lookup or the cast fails.
     */
    public static boolean isMetaloadOperatingInDLIMode(BeanFactory beanFactory) {
        MetaloadOperatingMode metaloadOperatingMode = (MetaloadOperatingMode) beanFactory.getBean("metaloadOperatingMode");
        return metaloadOperatingMode.isDliMode();
    }

    /**
     * The caller picks both the key and the DAO class, so they must agree; the DAO the factory
     * returns for daoClass must be a GenericDao.
     */
    public static boolean isObjectNewAndParsedBefore(BeanFactory beanFactory, ComextVirtualObjectKey key, Class daoClass, IDAOContextProvider contextProvider) {
        GenericDao genericDao = getGenericDao(beanFactory, daoClass);
        return genericDao.isObjectNewAndParsedBefore(key, contextProvider);
    }

    /**
     * Maps the code to a DAO and a key built from objectName, e.g. "RE" gives RelationDao and
     * getInstanceForRE(objectName). StringUtils.equals is case-sensitive and accepts null, so a
     * null, lower-case or unknown code returns false before any bean lookup.
     */
    public static boolean isObjectNewAndParsedBefore(BeanFactory beanFactory, String objectName, String objectType, IDAOContextProvider contextProvider) throws LoadMetaDataException {

        GenericDao genericDao = null;
        ComextVirtualObjectKey key = null;

        if (StringUtils.equals(objectType, "NO")) {
            genericDao = getGenericDao(beanFactory, NomenclatureDao.class);
            key = ComextVirtualObjectKey.getInstanceForNO(objectName);
        } else if (StringUtils.equals(objectType, "RE")) {
            genericDao = getGenericDao(beanFactory, RelationDao.class);
            key = ComextVirtualObjectKey.getInstanceForRE(objectName);
        } else if (StringUtils.equals(objectType, "IL")) {
            genericDao = getGenericDao(beanFactory, ImlistDao.class);
            key = ComextVirtualObjectKey.getInstanceForIL(objectName);
        } else if (StringUtils.equals(objectType, "RL")) {
            genericDao = getGenericDao(beanFactory, RelationSpDao.class);
            key = ComextVirtualObjectKey.getInstanceForRL(objectName);
        } else {
            return false;
        }

        return genericDao.isObjectNewAndParsedBefore(key, contextProvider);

    }

    /**
     * The factory is fetched again on every call, and whatever getDao returns is cast to
     * GenericDao.
     */
    private static GenericDao getGenericDao(BeanFactory beanFactory, Class daoClass) {
        MetaloadDaoFactory metaloadDaoFactory = (MetaloadDaoFactory) beanFactory.getBean("metaloadDaoFactory");
        return (GenericDao) metaloadDaoFactory.getDao(daoClass);
    }

    /**
     * The DAO from the factory must implement INomenclatureDao or the cast throws
     * ClassCastException; the three getters below rely on the same rule for their own interfaces.
     */
    public static String getNomenclatureExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        INomenclatureDao iNomenclatureDao = (INomenclatureDao) getGenericDao(beanFactory, NomenclatureDao.class);
        return iNomenclatureDao.getExternalId(key, contextProvider);
    }

    public static String getRelationExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        IRelationDao iRelationDao = (IRelationDao) getGenericDao(beanFactory, RelationDao.class);
        return iRelationDao.getExternalId(key, contextProvider);
    }

    public static String getRelationSpExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        IRelationSpDao iRelationSpDao = (IRelationSpDao) getGenericDao(beanFactory, RelationSpDao.class);
        return iRelationSpDao.getExternalId(key, contextProvider);
    }

    public static String getImlistExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        IImlistDao iImlistDao = (IImlistDao) getGenericDao(beanFactory, ImlistDao.class);
        return iImlistDao.getExternalId(key, contextProvider);
    }

    /**
     * Checks the key's virtual type against NO, RE, IL and RL in turn. A null virtual type matches
     * none of them, because each constant's equals(null) is false, so it falls through to the
     * editor-service lookup. A null key throws NullPointerException.
     */
    public static String getExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {

        if (ComextObjectVirtualType.NO.equals(key.getVirtualType())) {
            return getNomenclatureExternalId(beanFactory, key, contextProvider);
        } else if (ComextObjectVirtualType.RE.equals(key.getVirtualType())) {
            return getRelationExternalId(beanFactory, key, contextProvider);
        } else if (ComextObjectVirtualType.IL.equals(key.getVirtualType())) {
            return getImlistExternalId(beanFactory, key, contextProvider);
        } else if (ComextObjectVirtualType.RL.equals(key.getVirtualType())) {
            return getRelationSpExternalId(beanFactory, key, contextProvider);
        }

        return getObjectExternalId(beanFactory, key);

    }

    /**
     * Gets the external id from the metadata editor service, using the name and database type that
     * MdedtFacade derives from the key; no context provider is involved on this path.
     */
    public static String getObjectExternalId(BeanFactory beanFactory, ComextVirtualObjectKey key) throws LoadMetaDataException {

        AbstractMtedtBaseDao abstractMtedtBaseDao = (AbstractMtedtBaseDao) getGenericDao(beanFactory, NomenclatureDao.class);
        MetaDataEditorService metaDataEditorService = MdedtFacade.getMetaDataEditorService(beanFactory);

        return MdedtFacade.getExternalId(MdedtFacade.getName(key), MdedtFacade.getDbType(key), metaDataEditorService);

    }

    public static Long getNomenclatureId(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        INomenclatureDao iNomenclatureDao = (INomenclatureDao) getGenericDao(beanFactory, NomenclatureDao.class);
        return iNomenclatureDao.getId(key, contextProvider);
    }

    public static String getNomenclatureStorageTableName(BeanFactory beanFactory, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        INomenclatureDao iNomenclatureDao = (INomenclatureDao) getGenericDao(beanFactory, NomenclatureDao.class);
        return iNomenclatureDao.getStorageTableName(key, contextProvider);
    }

    /**
     * Looks up the nomenclature entry's id by code within the nomenclature identified by key.
     */
    public static Long getIncId(BeanFactory beanFactory, String code, ComextVirtualObjectKey key, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        INomenclatureDao iNomenclatureDao = (INomenclatureDao) getGenericDao(beanFactory, NomenclatureDao.class);
        return iNomenclatureDao.getIncId(code, key, contextProvider);
    }

    /**
     * Same as the overload above, except that codeBOV is passed on to the DAO along with the code.
     */
    public static Long getIncId(BeanFactory beanFactory, String code, ComextVirtualObjectKey key, Date codeBOV, IDAOContextProvider contextProvider) throws LoadMetaDataException {
        INomenclatureDao iNomenclatureDao = (INomenclatureDao) getGenericDao(beanFactory, NomenclatureDao.class);
        return iNomenclatureDao.getIncId(code, key, codeBOV, contextProvider);
    }

    private static MetaloadDaoFactory getMetaloadDaoFactory(BeanFactory beanFactory) {
        return (MetaloadDaoFactory) beanFactory.getBean("metaloadDaoFactory");
    }

    /**
     * Concatenates the related tag ids of every relation export status, in the iteration order of
     * the status map's values. Duplicates are kept, and an empty map gives an empty list.
     */
    public static List<Long> getTagsIds(BeanFactory beanFactory, ExtractorCallContext callContext) {

        getMetaloadDaoFactory(beanFactory);
        Collection<RelationExportStatus> status = callContext.getRelationCallContext().getExportStatus().values();

        List<Long> tagIds = new ArrayList<>();

        for (Iterator iterator = status.iterator(); iterator.hasNext(); ) {
            RelationExportStatus relationImportStatus = (RelationExportStatus) iterator.next();
            // addAll needs a non-null list, so each status must return at least an empty list
            // here.
            List<Long> relatedTadIds = relationImportStatus.getRelatedTagId();
            tagIds.addAll(relatedTadIds);
        }

        return tagIds;

    }

    /**
     * Gathers every nomenclature export status's binary properties first, then every attachment
     * export status's, into one new list. Duplicates are kept, and all three call contexts must be
     * non-null.
     */
    public static List<BinaryProperty> getBinariesProperty(BeanFactory beanFactory, ExtractorCallContext callContext) {
        List<BinaryProperty> binariesProperties = new ArrayList<>();

        Collection<NomenclatureExportStatus> nomenclatureImportStatuses = callContext.getNomenclatureCallContext().getExportStatus().values();

        for (Iterator iterator = nomenclatureImportStatuses.iterator(); iterator.hasNext(); ) {
            NomenclatureExportStatus nomenclatureExportStatus = (NomenclatureExportStatus) iterator.next();
            List<BinaryProperty> relatedBinariesProperties = nomenclatureExportStatus.getRelatedBinariesProperties();
            binariesProperties.addAll(relatedBinariesProperties);
        }

        Collection<AttachmentExportStatus> attachementImportStatuses = callContext.getAttachmentCallContext().getExportStatus().values();

        for (Iterator iterator = attachementImportStatuses.iterator(); iterator.hasNext(); ) {
            AttachmentExportStatus attachmentExportStatus = (AttachmentExportStatus) iterator.next();
            List<BinaryProperty> relatedBinariesProperties = attachmentExportStatus.getRelatedBinariesProperties();
            binariesProperties.addAll(relatedBinariesProperties);
        }

        return binariesProperties;
    }
}
