/*
 * Persists NomenclatureAttribute rows through the Hibernate current session and looks them up by
 * their owning nomenclature's nomObjId. It also manages nomenclature attribute attachments by
 * wrapping ObjectAttachment records held by the injected ObjectAttachmentsHome. Add and update
 * validate through that home and throw MetaDataEditorServiceException with the reported details
 * before any date is stamped or anything is stored. Duplicate loads a record, nulls its id and
 * reuses the add path.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;

/**
 * Home object for domain model class NomenclatureAttribute.
 */
public class NomenclatureAttributeHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(NomenclatureAttributeHome.class);

	private ObjectAttachmentsHome objectAttachmentsHome;

	public NomenclatureAttributeHome(SessionFactory sf, ObjectAttachmentsHome objectAttachmentsHome) {
		super(sf);
		this.objectAttachmentsHome = objectAttachmentsHome;
	}

	@SuppressWarnings("unchecked")
	public List<NomenclatureAttribute> findByNomenclatureId(Long nomenclatureId) {
		// HQL with a bound parameter matching attributes whose nomenclature's nomObjId equals the
		// argument; no match gives an empty list. The unchecked warning is suppressed because
		// Query.list returns a raw List.
		return sf.getCurrentSession().createQuery("from NomenclatureAttribute where nomenclature.nomObjId = :id").setParameter("id", nomenclatureId).list();
	}

	public void save(NomenclatureAttribute instance) {
		log.debug("save NomenclatureAttribute instance");
		try {
			// save makes the instance persistent as a new entity, while saveOrUpdate below also
			// accepts a detached instance to update.
			sf.getCurrentSession().save(instance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void saveOrUpdate(NomenclatureAttribute instance) {
		log.debug("saveOrUpdate NomenclatureAttribute instance");
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
		} catch (RuntimeException re) {
			log.error("saveOrUpdate failed", re);
			throw re;
		}
	}

	public void delete(NomenclatureAttribute instance) {
		log.debug("delete NomenclatureAttribute instance");
		try {
			sf.getCurrentSession().delete(instance);
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public NomenclatureAttributeAttachment duplicateNomenclatureAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		NomenclatureAttributeAttachment result = new NomenclatureAttributeAttachment();
		result.setValue(objectAttachmentsHome.getObjectAttachment(attachmentId));
		// Clearing the id before addNomenclatureAttributeAttachment means save receives the copy
		// without the source id.
		result.getValue().setId(null);
		addNomenclatureAttributeAttachment(result);
		return result;
	}

	public void addNomenclatureAttributeAttachment(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException {
		// Validation precedes the date stamps, so a rejected attachment is left unmodified and
		// unsaved.
		check(validate(attachment), "Invalid Nomenclature Attribute Attachment entity");
		attachment.getValue().setCreationDate(new Date());
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.save(attachment.getValue());
	}

	/**
	 * Only the id is passed on; whether the record is a nomenclature attribute attachment is not
	 * checked here.
	 */
	public void deleteNomenclatureAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		objectAttachmentsHome.deleteObjectAttachment(attachmentId);
	}

	public void updateNomenclatureAttributeAttachment(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException {
		check(validate(attachment), "Invalid Nomenclature Attribute Attachment entity");
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.update(attachment.getValue());
	}

	public List<ExceptionDetail> validate(NomenclatureAttributeAttachment attachment) throws MetaDataEditorServiceException {
		return objectAttachmentsHome.validate(attachment.getValue());
	}

	public List<NomenclatureAttributeAttachment> getNomenclatureAttributeAttachments(String nomenclatureExtId, String attributeName, boolean lazy) throws MetaDataEditorServiceException {
		List<NomenclatureAttributeAttachment> result = new ArrayList<NomenclatureAttributeAttachment>();
		// Wraps each record in lookup order; with none found, an empty list is returned.
		for (ObjectAttachment attachment : objectAttachmentsHome.getObjectAttributeAttachments(nomenclatureExtId, attributeName, lazy)) {
			NomenclatureAttributeAttachment element = new NomenclatureAttributeAttachment();
			element.setValue(attachment);
			result.add(element);
		}
		return result;
	}

	private void check(List<ExceptionDetail> reports, String message) throws MetaDataEditorServiceException {
		// Null or empty reports pass; any report makes the call throw with all reports attached.
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(message);
			me.setDetails(reports);
			throw me;
		}
	}
}
