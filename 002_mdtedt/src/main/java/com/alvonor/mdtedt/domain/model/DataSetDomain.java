package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.exception.ExceptionDetail;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.utils.MdtedtUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * Wraps one ObjectLibrary entry. Name, id and external id are all read from and written to that
 * entry.
 */
public class DataSetDomain extends ComextObject implements Serializable {
    private static final long serialVersionUID = 1L;
    private  ObjectLibrary objectLibrary = null;

    /**
     * creates a new dataset domain instance
     * @param name
     */
    public DataSetDomain(String name) {
        // The entry must exist before setName, which writes into it.
        objectLibrary = new ObjectLibrary();
        this.setName(name);
        // A new domain is type "DD" with storage type "O", and is accessible, visible and
        // replicable. Creation and last update dates come from two separate new Date() calls.
        this.getObjectLibrary().setObjType("DD");
        this.getObjectLibrary().setObjStorageType("O");
        this.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
        this.getObjectLibrary().setObjVisible(MdtedtConstants.YES);
        this.getObjectLibrary().setObjReplicable(MdtedtConstants.YES);
        this.getObjectLibrary().setObjCreaDt(new Date());
        this.getObjectLibrary().setObjLastUpdDt(new Date());
    }

    public void setObjExtId(String externalId) {
        this.getObjectLibrary().setObjExtId(externalId);
    }

    /**
     * sets the name
     * @param name String
     */
    public void setName(String name) {
        this.getObjectLibrary().setObjName(name);
    }

    /**
     * setts the entity object
     * @param object ObjectLibrary
     * @throws MetaDataEditorServiceException in case of null object
     */
    public void setObject(ObjectLibrary object) throws MetaDataEditorServiceException {
        // Rejecting null matters because getName, getId and setName do not check for it.
        if (object == null) {
            MetaDataEditorServiceException mse = new MetaDataEditorServiceException("Could not instantiate dataset domain with null content");
            ExceptionDetail detail = new ExceptionDetail("NULL_INSTANCE");
            detail.setProblemDescription("Could not instantiate dataset domain with null content");
            detail.setProposedSolution("");
            detail.setTarget(null);
            detail.setValue(MdtedtUtil.print(null));
            mse.addDetail(detail);

            throw mse;
        }
        this.objectLibrary = object;
    }

    /**
     * returns the object library inner entity
     * @return objectLibrary
     */
    public ObjectLibrary getObjectLibrary() {
        return objectLibrary;
    }

    /**
     * get the name
     * @return String
     */
    public String getName() {
        return this.getObjectLibrary().getObjName();
    }

    /**
     * get the object id of the inner entity
     * @return Long
     */
    public Long getId() {
        return this.getObjectLibrary().getObjId();
    }

    /**
     * get the objExid
     * @return String
     */
    public String getExtId() {
        String result = null;
        // The null check is kept so the method returns null rather than throwing when no entry is
        // set.
        if (this.getObjectLibrary() != null) {
            result = this.getObjectLibrary().getObjExtId();
        }
        return result;
    }

    /**
     * get objExtId (Virtual Object)
     * @return String
     */
    @Override
    public String getObjExtId() {
        String result = null;
        if (this.getObjectLibrary() != null) {
            result = this.getObjectLibrary().getObjExtId();
        }
        return result;
    }
}
