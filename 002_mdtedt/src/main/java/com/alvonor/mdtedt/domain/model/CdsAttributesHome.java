/*
 * Persists CdsAttributes rows through the Hibernate current session. It also manages two kinds of
 * attachments, one on a composite dataset attribute and one on a single code of such an attribute,
 * by wrapping shared ObjectAttachment records. Each attachment operation delegates to the injected
 * ObjectAttachmentsHome. Add and update first run its validation and throw
 * MetaDataEditorServiceException carrying the reported details; only then do they stamp dates and
 * store. Duplicate loads an existing record, nulls its id and runs the same add path. Lookups
 * return new wrapper lists built from the records that home returns.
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
 * Home object for domain model class CdsAttributes.
 */
public class CdsAttributesHome extends BusinessEntityHome {

	private static final Log log = LogFactory.getLog(CdsAttributesHome.class);

	/**
	 * One store serves both attachment kinds; both delete methods pass the id straight to it, so
	 * either one removes whatever attachment has that id.
	 */
	private ObjectAttachmentsHome objectAttachmentsHome;

	public CdsAttributesHome(SessionFactory sf, ObjectAttachmentsHome objectAttachmentsHome) {
		super(sf);
		this.objectAttachmentsHome = objectAttachmentsHome;
	}

	/**
	 * Session.get returns null when no row has this id, so a missing record comes back as null
	 * rather than an exception.
	 */
	public CdsAttributes findById(Long id) {
		log.debug("getting CdsAttributes instance with id: " + id);
		return (CdsAttributes) sf.getCurrentSession().get(CdsAttributes.class, id);
	}

	public void saveOrUpdate(CdsAttributes instance) {
		log.debug("saveOrUpdate CdsAttributes instance");
		// Failures are logged and rethrown unchanged, so the caller still receives the original
		// RuntimeException.
		try {
			sf.getCurrentSession().saveOrUpdate(instance);
		} catch (RuntimeException re) {
			log.error("saveOrUpdate failed", re);
			throw re;
		}
	}

	public void delete(CdsAttributes instance) {
		log.debug("delete CdsAttributes instance");
		try {
			sf.getCurrentSession().delete(instance);
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public CompositeDatasetAttributeAttachment duplicateCompositeDatasetAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		CompositeDatasetAttributeAttachment result = new CompositeDatasetAttributeAttachment();
		// The loaded record's id is set to null before addCompositeDatasetAttributeAttachment
		// validates and saves it, so save receives it without the source id.
		result.setValue(objectAttachmentsHome.getObjectAttachment(attachmentId));
		result.getValue().setId(null);
		addCompositeDatasetAttributeAttachment(result);
		return result;
	}

	public void addCompositeDatasetAttributeAttachment(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException {
		// Validation runs first, so an invalid attachment gets no dates and is never saved.
		check(validate(attachment), "Invalid Composite Dataset Attribute Attachment entity");
		// Two separate new Date() calls, so the creation and last-update stamps can differ by a
		// few milliseconds.
		attachment.getValue().setCreationDate(new Date());
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.save(attachment.getValue());
	}

	public void deleteCompositeDatasetAttributeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		objectAttachmentsHome.deleteObjectAttachment(attachmentId);
	}

	public void updateCompositeDatasetAttributeAttachment(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException {
		// Update leaves the creation date as given and refreshes only the last-update stamp.
		check(validate(attachment), "Invalid Composite Dataset Attribute Attachment entity");
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.update(attachment.getValue());
	}

	public List<ExceptionDetail> validate(CompositeDatasetAttributeAttachment attachment) throws MetaDataEditorServiceException {
		// Both attachment kinds validate the same way: only the wrapped ObjectAttachment is
		// checked.
		return objectAttachmentsHome.validate(attachment.getValue());
	}

	public List<CompositeDatasetAttributeAttachment> getCompositeDatasetAttributeAttachments(String cdsExternalId, String attributeName, boolean lazy) throws MetaDataEditorServiceException {
		List<CompositeDatasetAttributeAttachment> result = new ArrayList<CompositeDatasetAttributeAttachment>();
		// One new wrapper per record, in the order the lookup returns them; with no records the
		// result is an empty list, not null.
		for (ObjectAttachment attachment : objectAttachmentsHome.getObjectAttributeAttachments(cdsExternalId, attributeName, lazy)) {
			CompositeDatasetAttributeAttachment element = new CompositeDatasetAttributeAttachment();
			element.setValue(attachment);
			result.add(element);
		}
		return result;
	}

	public CompositeDatasetAttributeCodeAttachment duplicateCompositeDatasetAttributeCodeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		CompositeDatasetAttributeCodeAttachment result = new CompositeDatasetAttributeCodeAttachment();
		// Same clear-id-then-add path as the attribute variant, but validated with the
		// code-attachment message.
		result.setValue(objectAttachmentsHome.getObjectAttachment(attachmentId));
		result.getValue().setId(null);
		addCompositeDatasetAttributeCodeAttachment(result);
		return result;
	}

	public void addCompositeDatasetAttributeCodeAttachment(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException {
		check(validate(attachment), "Invalid Composite Dataset Attribute Code Attachment entity");
		attachment.getValue().setCreationDate(new Date());
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.save(attachment.getValue());
	}

	public void deleteCompositeDatasetAttributeCodeAttachment(Long attachmentId) throws MetaDataEditorServiceException {
		objectAttachmentsHome.deleteObjectAttachment(attachmentId);
	}

	public void updateCompositeDatasetAttributeCodeAttachment(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException {
		check(validate(attachment), "Invalid Composite Dataset Attribute Code Attachment entity");
		attachment.getValue().setLastUpdateDate(new Date());
		objectAttachmentsHome.update(attachment.getValue());
	}

	public List<ExceptionDetail> validate(CompositeDatasetAttributeCodeAttachment attachment) throws MetaDataEditorServiceException {
		return objectAttachmentsHome.validate(attachment.getValue());
	}

	public List<CompositeDatasetAttributeCodeAttachment> getCompositeDatasetAttributeCodeAttachments(String cdsExternalId, String attributeName, String codeValue, boolean lazy) throws MetaDataEditorServiceException {
		List<CompositeDatasetAttributeCodeAttachment> result = new ArrayList<CompositeDatasetAttributeCodeAttachment>();
		// Same wrapping as the attribute lookup, with codeValue also passed to the store's
		// code-level query.
		for (ObjectAttachment attachment : objectAttachmentsHome.getObjectAttributeCodeAttachments(cdsExternalId, attributeName, codeValue, lazy)) {
			CompositeDatasetAttributeCodeAttachment element = new CompositeDatasetAttributeCodeAttachment();
			element.setValue(attachment);
			result.add(element);
		}
		return result;
	}

	private void check(List<ExceptionDetail> reports, String message) throws MetaDataEditorServiceException {
		// A null or empty report list means valid. Any entry throws one exception holding every
		// report; two problems give one exception with both details.
		if (reports != null && reports.size() > 0) {
			MetaDataEditorServiceException me = new MetaDataEditorServiceException(message);
			me.setDetails(reports);
			throw me;
		}
	}
}
