/*
 * Data access for comment rows through the factory's current Hibernate session, plus a helper that
 * copies a local comment file to a remote host over SSH. Each key- or entity-taking method first
 * runs validation and throws a MetaDataEditorServiceException carrying every report before
 * touching the session; any runtime failure from the session is then wrapped in the same exception
 * type with a coded ExceptionDetail. Updates rely on ObjectComments change tracking: when a key
 * part changed, the row under the old key is deleted and the instance saved under its new key.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceExceptionFactory;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.SCPClient;
import com.trilead.ssh2.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;

public class ObjectCommentsHome extends BusinessEntityHome {

    private static final Log log = LogFactory.getLog(MessageObjectHome.class);

    public ObjectCommentsHome(SessionFactory sf) {

	super(sf);
    }

    public ObjectComments getObjectComments(ObjectCommentsId objectCommentsId) throws MetaDataEditorServiceException {

	List<ExceptionDetail> reports = validate(objectCommentsId);
	// A non-empty report list stops the lookup, so invalid ids never reach the session.
	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me =
		new MetaDataEditorServiceException("Invalid object text id ");
	    me.setDetails(reports);
	    throw me;
	}

	try {

	    // Hibernate's get returns null when no row has this composite key, so callers must handle
	    // a null result.
	    return (ObjectComments) this.sf.getCurrentSession().get(ObjectComments.class, objectCommentsId);

	} catch (RuntimeException re) {

	    ExceptionDetail detail =
		MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "OBJECT_COMMENTS_FIND_FAILS", re, objectCommentsId);

	    MetaDataEditorServiceException mse =
		new MetaDataEditorServiceException("Find object comments fails");

	    mse.addDetail(detail);

	    throw mse;
	}

    }

    public List<ObjectComments> getAllObjectCommentsForObject(String externalId) throws MetaDataEditorServiceException {

	// check that externalId is not null
	if (externalId == null) {
	    // A null id yields an empty list without running the query.
	    return new ArrayList<ObjectComments>();
	}

	try {

	    // The named parameter binds the external id, matching every comment of that object across
	    // all languages, titles and formats.
	    List<ObjectComments> lstObjComments =
		this.sf.getCurrentSession()
		    .createQuery("from ObjectComments where id.obcObjExtId = :externalId")
		    .setString("externalId", externalId)
		    .list();

	    return lstObjComments;

	} catch (HibernateException e) {

	    MetaDataEditorServiceException mse =
		new MetaDataEditorServiceException("Find object comments by object id fails");

	    ExceptionDetail detail =
		MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "OBJECT_TEXT_FIND_ALL_FOR_OBJECT_FAILS", e, externalId);

	    mse.addDetail(detail);

	    throw mse;
	}
    }

    public void saveObjectComment(ObjectComments instance)
	throws MetaDataEditorServiceException {

	// validate comment instance
	List<ExceptionDetail> reports = validate(instance);
	// Validation runs before save so an invalid entity is rejected with its reports and nothing is
	// queued for insert.
	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid comment entity");
	    me.setDetails(reports);
	    throw me;
	}

	try {

	    this.sf.getCurrentSession().save(instance);

	} catch (RuntimeException re) {

	    ExceptionDetail detail =
		MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "OBJECT_COMMENTS_CREATE_FAILS", re, instance);

	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Create comment fails");

	    mse.addDetail(detail);

	    throw mse;
	}

    }

    /**
     * Copies localFile into remoteDir under the name remoteFile by SCP, returning true on success
     * and false after logging any exception, including a bad port number or failed login.
     */
    public boolean sftpCommentFile(String host, String username, String password, String localFile, String remoteDir, String remoteFile) {
	try {
	    // A host such as "srv:2222" is split into name and port; without a colon the library's
	    // default port is used.
	    Connection conn = host.indexOf(':') < 0 ? new Connection(host) : new Connection(host.split(":")[0], Integer.parseInt(host.split(":")[1]));
	    conn.connect();
	    boolean isAuthenticated = conn.authenticateWithPassword(username, password);
	    if (isAuthenticated == false) {
		throw new IOException("Authentication failed.");
	    }
	    String src = localFile;
	    String dst = remoteFile;

	    Session sess = conn.openSession();
	    // The directory is created first so the copy has a target; the command's result is not
	    // read, so an existing directory does not stop the upload.
	    sess.execCommand("mkdir " + quoteShellArgument(remoteDir));
	    SCPClient scpClient = conn.createSCPClient();
	    // Writes the file with mode 0644 into remoteDir.
	    scpClient.put(src, dst, remoteDir, "0644");
	    sess.close();
	    conn.close();
	    return true;
	} catch (Exception re) {
	    log.error(re);
	    return false;
	}
    }

    public void updateObjectComment(ObjectComments instance)
	throws MetaDataEditorServiceException {

	// validate comment instance
	List<ExceptionDetail> reports = validate(instance);
	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me = new MetaDataEditorServiceException("Invalid object text entity");
	    me.setDetails(reports);
	    throw me;
	}

	try {

	    // The key is made of the four tracked fields, so a changed key means a different row
	    // rather than an update in place.
	    if (instance.isChanged()) {

		org.hibernate.Session session = this.sf.getCurrentSession();

		// A transient instance carrying only the old key is enough for Hibernate to delete the row
		// stored under it.
		ObjectComments previousInstance = new ObjectComments();
		ObjectCommentsId id =
		    new ObjectCommentsId(instance.getPreviousObjExtId(), instance.getPreviousLanCd(),
			instance.getPreviousTitle(), instance.getPreviousFormat());

		previousInstance.setId(id);

		// The old row is removed before the instance is saved under its new key.
		session.delete(previousInstance);
		session.save(instance);

	    } else {
		// With the key unchanged, a plain update writes the non-key fields to the existing row.
		this.sf.getCurrentSession().update(instance);
	    }

	} catch (RuntimeException re) {

	    ExceptionDetail detail =
		MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "OBJECT_COMMENTS_UPDATE_FAILS", re, instance);

	    MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Update object comments fails");

	    mse.addDetail(detail);

	    throw mse;
	}

    }

    public void deleteObjectComment(ObjectCommentsId objectCommentsId) throws MetaDataEditorServiceException {

	// check that parameter is correctly filled
	List<ExceptionDetail> reports = validate(objectCommentsId);
	if (reports != null && reports.size() > 0) {
	    MetaDataEditorServiceException me =
		new MetaDataEditorServiceException("Invalid object comments id ");
	    me.setDetails(reports);
	    throw me;
	}

	try {

	    org.hibernate.Session session = this.sf.getCurrentSession();

	    // load returns a reference for the id, which delete then removes; any failure from either
	    // call is wrapped below.
	    Object instance = session.load(ObjectComments.class, objectCommentsId);

	    session.delete(instance);

	} catch (RuntimeException re) {

	    ExceptionDetail detail =
		MetaDataEditorServiceExceptionFactory.getInstance().makeExceptionDetail(
		    "OBJECT_COMMENTS_FIND_FAILS", re, objectCommentsId);

	    MetaDataEditorServiceException mse =
		new MetaDataEditorServiceException("Find object comments fails");

	    mse.addDetail(detail);

	    throw mse;
	}

    }

    private static String quoteShellArgument(String value) {
	// Wraps the value in single quotes and turns each embedded quote into close-quote, escaped
	// quote, reopen: a'b becomes 'a'\''b'.
	return "'" + value.replace("'", "'\\''") + "'";
    }

    private List<ExceptionDetail> validate(ObjectText objectText) throws MetaDataEditorServiceException {

	// Delegates to the base class validation and returns its report list unchanged.
	List<ExceptionDetail> result = super.validate(objectText);
	return result;
    }

}
