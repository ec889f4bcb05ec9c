package lu.alvonor.job.logger.domain.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Persistent job record whose status and timing fields are updated by JobHibernateDao.
 */
public class Job implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key used by findJobById and by every status change.
     */
    private java.lang.Long id;

    private lu.alvonor.job.logger.domain.model.Owner owner;

    private java.lang.String filename;

    private java.lang.String datasetExtId;

    private java.lang.String tablename;

    private java.lang.String fileLocation;

    /**
     * Current status. Once it is FINISHED, the DAO refuses any further status change, including a
     * change back to PROCESSING.
     */
    private JobStatus flag;

    private java.lang.Character loadOption;

    private java.sql.Date transferDate;

    private java.lang.Long noRecords;

    private java.sql.Date loadDate;

    private java.lang.Long parentId;

    /**
     * Set to the current time whenever the job enters PROCESSING, so a second PROCESSING
     * overwrites the first start time.
     */
    private java.sql.Timestamp startDate;

    /**
     * Set to the current time whenever the job enters ERROR or FINISHED. An ERROR followed by a
     * later FINISHED overwrites the earlier value.
     */
    private java.sql.Timestamp endDate;

    private java.lang.Long jobId;

    /**
     * Free text about the outcome. It is cleared on PROCESSING, set to "Successful" on finish by
     * the service, and set to the caller's text on error.
     */
    private java.lang.String statusDesc;

    private java.lang.String userComments;

    private java.lang.Character vertical;

    private java.lang.Character horizontal;

    private java.lang.String hordim;

    private java.lang.String vertdim;

    private java.lang.Character vertval;

    private java.lang.Character cartesian;

    private java.lang.String dimensions;

    private java.lang.String keys;

    private java.lang.Long loader;

    /**
     * End time minus start time, in milliseconds. It is computed only when the job has a start
     * time, so a job that ends without ever entering PROCESSING keeps the previous value, possibly
     * null.
     */
    private java.lang.Long elapsedtime;

    private java.lang.Long cputime;

    /**
     * Gets the id value for this Job.
     * 
     * @return id
     */
    public java.lang.Long getId() {
        return id;
    }

    /**
     * Sets the id value for this Job.
     * 
     * @param id
     */
    public void setId(java.lang.Long id) {
        this.id = id;
    }

    /**
     * Gets the owner value for this Job.
     * 
     * @return owner
     */
    public lu.alvonor.job.logger.domain.model.Owner getOwner() {
        return owner;
    }

    /**
     * Sets the owner value for this Job.
     * 
     * @param owner
     */
    public void setOwner(lu.alvonor.job.logger.domain.model.Owner owner) {
        this.owner = owner;
    }

    /**
     * Gets the filename value for this Job.
     * 
     * @return filename
     */
    public java.lang.String getFilename() {
        return filename;
    }

    /**
     * Sets the filename value for this Job.
     * 
     * @param filename
     */
    public void setFilename(java.lang.String filename) {
        this.filename = filename;
    }

    /**
     * Gets the datasetExtId value for this Job.
     * 
     * @return datasetExtId
     */
    public java.lang.String getDatasetExtId() {
        return datasetExtId;
    }

    /**
     * Sets the datasetExtId value for this Job.
     * 
     * @param datasetExtId
     */
    public void setDatasetExtId(java.lang.String datasetExtId) {
        this.datasetExtId = datasetExtId;
    }

    /**
     * Gets the tablename value for this Job.
     * 
     * @return tablename
     */
    public java.lang.String getTablename() {
        return tablename;
    }

    /**
     * Sets the tablename value for this Job.
     * 
     * @param tablename
     */
    public void setTablename(java.lang.String tablename) {
        this.tablename = tablename;
    }

    /**
     * Gets the fileLocation value for this Job.
     * 
     * @return fileLocation
     */
    public java.lang.String getFileLocation() {
        return fileLocation;
    }

    /**
     * Sets the fileLocation value for this Job.
     * 
     * @param fileLocation
     */
    public void setFileLocation(java.lang.String fileLocation) {
        this.fileLocation = fileLocation;
    }

    /**
     * Gets the flag value for this Job.
     * 
     * @return flag
     */
    public JobStatus getFlag() {
        return flag;
    }

    /**
     * Sets the flag value for this Job.
     * 
     * @param flag
     */
    public void setFlag(JobStatus flag) {
        // No transition check happens here. The rule against changing a FINISHED job is enforced
        // only in the DAO.
        this.flag = flag;
    }

    /**
     * Gets the loadOption value for this Job.
     * 
     * @return loadOption
     */
    public java.lang.Character getLoadOption() {
        return loadOption;
    }

    /**
     * Sets the loadOption value for this Job.
     * 
     * @param loadOption
     */
    public void setLoadOption(java.lang.Character loadOption) {
        this.loadOption = loadOption;
    }

    /**
     * Gets the transferDate value for this Job.
     * 
     * @return transferDate
     */
    public java.sql.Date getTransferDate() {
        return transferDate;
    }

    /**
     * Sets the transferDate value for this Job.
     * 
     * @param transferDate
     */
    public void setTransferDate(java.sql.Date transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Gets the noRecords value for this Job.
     * 
     * @return noRecords
     */
    public java.lang.Long getNoRecords() {
        return noRecords;
    }

    /**
     * Sets the noRecords value for this Job.
     * 
     * @param noRecords
     */
    public void setNoRecords(java.lang.Long noRecords) {
        this.noRecords = noRecords;
    }

    /**
     * Gets the loadDate value for this Job.
     * 
     * @return loadDate
     */
    public java.sql.Date getLoadDate() {
        return loadDate;
    }

    /**
     * Sets the loadDate value for this Job.
     * 
     * @param loadDate
     */
    public void setLoadDate(java.sql.Date loadDate) {
        this.loadDate = loadDate;
    }

    /**
     * Gets the parentId value for this Job.
     * 
     * @return parentId
     */
    public java.lang.Long getParentId() {
        return parentId;
    }

    /**
     * Sets the parentId value for this Job.
     * 
     * @param parentId
     */
    public void setParentId(java.lang.Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Gets the startDate value for this Job.
     * 
     * @return startDate
     */
    public java.sql.Timestamp getStartDate() {
        return startDate;
    }

    /**
     * Sets the startDate value for this Job.
     * 
     * @param startDate
     */
    public void setStartDate(java.sql.Timestamp startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets the endDate value for this Job.
     * 
     * @return endDate
     */
    public java.sql.Timestamp getEndDate() {
        return endDate;
    }

    /**
     * Sets the endDate value for this Job.
     * 
     * @param endDate
     */
    public void setEndDate(java.sql.Timestamp endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets the jobId value for this Job.
     * 
     * @return jobId
     */
    public java.lang.Long getJobId() {
        return jobId;
    }

    /**
     * Sets the jobId value for this Job.
     * 
     * @param jobId
     */
    public void setJobId(java.lang.Long jobId) {
        this.jobId = jobId;
    }

    /**
     * Gets the statusDesc value for this Job.
     * 
     * @return statusDesc
     */
    public java.lang.String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Sets the statusDesc value for this Job.
     * 
     * @param statusDesc
     */
    public void setStatusDesc(java.lang.String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Gets the userComments value for this Job.
     * 
     * @return userComments
     */
    public java.lang.String getUserComments() {
        return userComments;
    }

    /**
     * Sets the userComments value for this Job.
     * 
     * @param userComments
     */
    public void setUserComments(java.lang.String userComments) {
        this.userComments = userComments;
    }

    /**
     * Gets the vertical value for this Job.
     * 
     * @return vertical
     */
    public java.lang.Character getVertical() {
        return vertical;
    }

    /**
     * Sets the vertical value for this Job.
     * 
     * @param vertical
     */
    public void setVertical(java.lang.Character vertical) {
        this.vertical = vertical;
    }

    /**
     * Gets the horizontal value for this Job.
     * 
     * @return horizontal
     */
    public java.lang.Character getHorizontal() {
        return horizontal;
    }

    /**
     * Sets the horizontal value for this Job.
     * 
     * @param horizontal
     */
    public void setHorizontal(java.lang.Character horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * Gets the hordim value for this Job.
     * 
     * @return hordim
     */
    public java.lang.String getHordim() {
        return hordim;
    }

    /**
     * Sets the hordim value for this Job.
     * 
     * @param hordim
     */
    public void setHordim(java.lang.String hordim) {
        this.hordim = hordim;
    }

    /**
     * Gets the vertdim value for this Job.
     * 
     * @return vertdim
     */
    public java.lang.String getVertdim() {
        return vertdim;
    }

    /**
     * Sets the vertdim value for this Job.
     * 
     * @param vertdim
     */
    public void setVertdim(java.lang.String vertdim) {
        this.vertdim = vertdim;
    }

    /**
     * Gets the vertval value for this Job.
     * 
     * @return vertval
     */
    public java.lang.Character getVertval() {
        return vertval;
    }

    /**
     * Sets the vertval value for this Job.
     * 
     * @param vertval
     */
    public void setVertval(java.lang.Character vertval) {
        this.vertval = vertval;
    }

    /**
     * Gets the cartesian value for this Job.
     * 
     * @return cartesian
     */
    public java.lang.Character getCartesian() {
        return cartesian;
    }

    /**
     * Sets the cartesian value for this Job.
     * 
     * @param cartesian
     */
    public void setCartesian(java.lang.Character cartesian) {
        this.cartesian = cartesian;
    }

    /**
     * Gets the dimensions value for this Job.
     * 
     * @return dimensions
     */
    public java.lang.String getDimensions() {
        return dimensions;
    }

    /**
     * Sets the dimensions value for this Job.
     * 
     * @param dimensions
     */
    public void setDimensions(java.lang.String dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Gets the keys value for this Job.
     * 
     * @return keys
     */
    public java.lang.String getKeys() {
        return keys;
    }

    /**
     * Sets the keys value for this Job.
     * 
     * @param keys
     */
    public void setKeys(java.lang.String keys) {
        this.keys = keys;
    }

    /**
     * Gets the loader value for this Job.
     * 
     * @return loader
     */
    public java.lang.Long getLoader() {
        return loader;
    }

    /**
     * Sets the loader value for this Job.
     * 
     * @param loader
     */
    public void setLoader(java.lang.Long loader) {
        this.loader = loader;
    }

    /**
     * Gets the elapsedtime value for this Job.
     * 
     * @return elapsedtime
     */
    public java.lang.Long getElapsedtime() {
        return elapsedtime;
    }

    /**
     * Sets the elapsedtime value for this Job.
     * 
     * @param elapsedtime
     */
    public void setElapsedtime(java.lang.Long elapsedtime) {
        this.elapsedtime = elapsedtime;
    }

    /**
     * Gets the cputime value for this Job.
     * 
     * @return cputime
     */
    public java.lang.Long getCputime() {
        return cputime;
    }

    /**
     * Sets the cputime value for this Job.
     * 
     * @param cputime
     */
    public void setCputime(java.lang.Long cputime) {
        this.cputime = cputime;
    }
}
