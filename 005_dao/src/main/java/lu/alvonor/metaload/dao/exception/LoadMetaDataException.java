/*
 * Wraps editor-service, Hibernate and other failures as one loader exception by copying the
 * source's message, detail list and stack trace, so the exception reports where the wrapped
 * failure occurred; the source is not kept as the cause.
 */
package lu.alvonor.metaload.dao.exception;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;

import java.util.List;

import org.hibernate.HibernateException;

/**
 * LoadMetaDataException Exception representation
 *
 */
public class LoadMetaDataException extends MetaDataEditorServiceException {

	private static final long serialVersionUID = 1L;

	public LoadMetaDataException(
			MetaDataEditorServiceException metaDataEditorServiceException) {
		// Description and details are taken from the wrapped exception, so both match it exactly.
		super(metaDataEditorServiceException.getDescription());
		super.setDetails(metaDataEditorServiceException.getDetails());
		super.setStackTrace(metaDataEditorServiceException.getStackTrace());
	}

	public LoadMetaDataException(HibernateException e,
			List<ExceptionDetail> details) {
		super(e.getMessage());
		super.setDetails(details);
		super.setStackTrace(e.getStackTrace());
	}

	public LoadMetaDataException(Throwable re, List<ExceptionDetail> details) {
		super(re.getMessage());
		super.setDetails(details);
		super.setStackTrace(re.getStackTrace());
	}

	/**
	 * Simple constructor
	 * 
	 * @param description
	 */
	public LoadMetaDataException(String description) {
		super(description);
	}

}
