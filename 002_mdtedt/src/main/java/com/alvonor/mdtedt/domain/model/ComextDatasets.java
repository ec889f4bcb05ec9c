package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;
import org.hibernate.validator.Valid;

/**
 * POJO representing a Comext Dataset.
 */
public class ComextDatasets extends ComextObject implements Serializable {

	private static final long serialVersionUID = 1L;
	// fields
	private Long cdsObjId;
	/**
	 * Kept in step by the add and delete methods; the constructor starts it at 0 so their
	 * increments never unbox null.
	 */
	@NotNull
	private Short cdsNoAttributes;
	@NotEmpty
	private String cdsComplex;
	private Integer cdsNoMembers;
	private String cdsType;

	/*
	 * The object_library record which is depended to the data set. Initialized
	 * when user creates new ComextDataset or when retrieves the ComextDataset
	 * from database
	 */
	@Valid
	private ObjectLibrary objectLibrary = null;

	/** The attributes of the dataset */
	@Valid
	private Set<CdsAttributes> cdsAttributes = new HashSet<CdsAttributes>();

	/**
	 * Next value for dimension ordering. It is the order given to the next
	 * dimension that is added.
	 */
	private short nextDimensionOrderValue = 0;

	/**
	 * Next value for indicator ordering. It is the order given to the next
	 * indicator that is added.
	 */
	private short nextIndicatorOrderValue = 0;

	/**
	 * default constructor. Initializes object library, no. of attributes and
	 * complex
	 */
	public ComextDatasets() {
		// Must come first: every following setter delegates to the object library and would throw
		// NullPointerException if it were still null.
		this.objectLibrary = new ObjectLibrary();
		this.cdsNoAttributes = 0;
		// default value for complex
		this.cdsComplex = MdtedtConstants.NO;
		// initialize dependent object library
		this.getObjectLibrary().setObjType("DS");
		this.getObjectLibrary().setObjStorageType("O");
		this.getObjectLibrary().setObjAccessibility(MdtedtConstants.NO);
		// Creation and last-update dates are two separate Date instances, both stored on the
		// object library rather than on this class.
		this.setObjCreaDt(new Date());
		this.setObjLastUpdDt(new Date());
	}

	/**
	 * Sets the object unique id.
	 * 
	 * @param objExtId
	 *            the unique id
	 */
	public void setObjExtId(String objExtId) {
		// The external id lives only on the object library; the inherited objExternalId field is
		// not written.
		this.getObjectLibrary().setObjExtId(objExtId);
	}

	
	/**
	 * Gets the external unique id of the object.
	 * 
	 * @return the unique id of the object
	 */
	@Override
	public String getObjExtId() {
		return this.getObjectLibrary().getObjExtId();
	}
	
	/**
	 * Sets the value for the next dimension OrderValue. When we add a new
	 * dimension the order value for this one is the nextDimensionOrderValue.
	 * 
	 * @param nextDimensionOrderValue
	 *            the nextDimensionOrderValue to set
	 */
	public void setNextDimensionOrderValue(short nextDimensionOrderValue) {
		this.nextDimensionOrderValue = nextDimensionOrderValue;
	}

	/**
	 * Gets the value of the next order value for dimensions
	 * 
	 * @return the nextDimensionOrderValue
	 */
	public short getNextDimensionOrderValue() {
		return nextDimensionOrderValue;
	}

	/**
	 * Sets the value for the next indicator order value. When we add a new
	 * indicator the order value for this one is the next indicator order value.
	 * 
	 * @param nextIndicatorOrderValue
	 *            the next indicator order value.
	 */
	public void setNextIndicatorOrderValue(short nextIndicatorOrderValue) {
		this.nextIndicatorOrderValue = nextIndicatorOrderValue;
	}

	/**
	 * Gets the value of the next value for indicator order
	 * 
	 * @return the next indicator order value
	 */
	public short getNextIndicatorOrderValue() {
		return this.nextIndicatorOrderValue;
	}

	/**
	 * The getName returns the name of the Dataset.
	 * 
	 * @return the name of the dataset
	 */
	public String getName() {
		return this.objectLibrary.getObjName();
	}

	/**
	 * Sets a new name.
	 * 
	 * @param newName
	 *            the new name of the dataset.
	 */
	public void setName(String newName) {
		this.objectLibrary.setObjName(newName);
	}

	/**
	 * Adds a new dimension in the dataset.
	 * 
	 * @param dimension
	 *            the CdsAttributes representing the dimension
	 */
	public void addDimension(final CdsAttributes dimension) {

		// The dimension takes the current counter, so the first gets order 0 and the next 1.
		// Dimensions and indicators count separately and can share an order value.
		dimension.setCdsAtOrder(nextDimensionOrderValue);
		this.getCdsAttributes().add(dimension);
		// Counted even when the set already holds an equal attribute and add leaves the set
		// unchanged.
		this.cdsNoAttributes++;
		// Net effect is a single increment, 0 to 1; the short counter wraps to -32768 after 32767.
		this.nextDimensionOrderValue = ++nextDimensionOrderValue;

	}

	/**
	 * Adds a new indicator in the dataset.
	 * 
	 * @param indicator
	 *            the new indicator.
	 */
	public void addIndicator(final CdsAttributes indicator) {

		// Indicators use their own counter, starting at 0 independently of dimensions.
		indicator.setCdsAtOrder(nextIndicatorOrderValue);
		this.getCdsAttributes().add(indicator);

		// increase the attributes of the data set
		this.cdsNoAttributes++;
		this.nextIndicatorOrderValue = ++nextIndicatorOrderValue;

	}

	/**
	 * Gets an empty dimension instance.
	 * 
	 * @return the empty dimension. Type is CdsAttributes
	 */
	public CdsAttributes getNewDimension() {

		// Only builds a typed instance; it is not part of the dataset until passed to
		// addDimension.
		CdsAttributes result = null;
		result = new CdsAttributes();
		result.setCdsAtType("DIM");
		return result;
	}

	/**
	 * Gets an empty indicator instance.
	 * 
	 * @return the empty indicator instance. Type is CdsAttributes.
	 */
	public CdsAttributes getNewIndicator() {

		// As with getNewDimension, the caller must pass it to addIndicator.
		CdsAttributes result = null;
		result = new CdsAttributes();
		result.setCdsAtType("IND");
		return result;
	}

	/**
	 * Sets the set of attributes.
	 * 
	 * @param cdsAttributes The attributes of the dataset to set
	 */
	public void setCdsAttributes(Set<CdsAttributes> cdsAttributes) {

		// Replaces the set by reference, so later adds change the caller's set. Neither the
		// attribute count nor the next order values are recomputed.
		this.cdsAttributes = cdsAttributes;

	}

	/**
	 * Gets the attributes of the dataset.
	 * 
	 * @return the attributes of the dataset. Type is Set<CdsAttributes>
	 */
	public Set<CdsAttributes> getCdsAttributes() {

		return this.cdsAttributes;
	}

	/**
	 * Gets the dimensions of the dataset.
	 * 
	 * @return the dimensions
	 */
	public Set<CdsAttributes> getDimensions() {

		Set<CdsAttributes> result = null;
		// A new TreeSet on each call, so changing it leaves the dataset untouched; order and
		// merging of equal elements follow the natural ordering of CdsAttributes.
		result = new TreeSet<CdsAttributes>();
		for (CdsAttributes candidate : this.getCdsAttributes()) {
			// An attribute whose type is null throws NullPointerException here.
			if (candidate.getCdsAtType().equals("DIM")) {
				result.add(candidate);
			}
		}
		return result;

	}

	/**
	 * Gets the indicators of the dataset.
	 * 
	 * @return the indicators
	 */
	public Set<CdsAttributes> getIndicators() {

		Set<CdsAttributes> result = null;
		result = new TreeSet<CdsAttributes>();
		for (CdsAttributes candidate : this.getCdsAttributes()) {
			if (candidate.getCdsAtType().equals("IND")) {
				result.add(candidate);
			}
		}
		return result;
	}

	/**
	 * Sets the ObjectLibrary which is depended to dataset.
	 * 
	 * @param objectLibrary
	 *            the objectLibrary to set
	 */
	public void setObjectLibrary(ObjectLibrary objectLibrary) {
		// Replacing the library also replaces the name, external id, dates and flags read through
		// the delegating accessors.
		this.objectLibrary = objectLibrary;
	}

	/**
	 * Gets the object library which is depended to the ComextDatasets object.
	 * 
	 * @return the objectLibrary
	 */
	public ObjectLibrary getObjectLibrary() {
		return objectLibrary;
	}

	public Long getCdsObjId() {
		return this.cdsObjId;
	}

	public void setCdsObjId(Long cdsObjId) {
		this.cdsObjId = cdsObjId;
	}

	public Short getCdsNoAttributes() {
		return this.cdsNoAttributes;
	}

	public void setCdsNoAttributes(Short cdsNoAttributes) {
		this.cdsNoAttributes = cdsNoAttributes;
	}

	public String getCdsComplex() {
		return this.cdsComplex;
	}

	public void setCdsComplex(String cdsComplex) {
		this.cdsComplex = cdsComplex;
	}

	public Integer getCdsNoMembers() {
		return this.cdsNoMembers;
	}

	public void setCdsNoMembers(Integer cdsNoMembers) {
		this.cdsNoMembers = cdsNoMembers;
	}

	public String getCdsType() {
		return this.cdsType;
	}

	public void setCdsType(String cdsType) {
		this.cdsType = cdsType;
	}

	/**
	 * Gets a dimension
	 * 
	 * @param cdsAtId
	 *            the dimension id
	 * @return the dimension or null if not found
	 */
	public CdsAttributes getDimension(final Long cdsAtId) {

		CdsAttributes result = null;

		for (CdsAttributes candidate : this.getCdsAttributes()) {
			// The first matching dimension wins. A null argument, or a dimension without an id
			// yet, throws NullPointerException from compareTo.
			if (candidate.getCdsAtType().equals("DIM")
					&& candidate.getCdsAtId().compareTo(cdsAtId) == 0) {
				result = candidate;
				break;
			}
		}
		return result;
	}

	/**
	 * Gets an indicator.
	 * 
	 * @param cdsAtId
	 *            the indicator id
	 * @return the indicator or null if not found
	 */
	public CdsAttributes getIndicator(final Long cdsAtId) {

		CdsAttributes result = null;

		for (CdsAttributes candidate : this.getCdsAttributes()) {
			if (candidate.getCdsAtType().equals("IND")
					&& candidate.getCdsAtId().compareTo(cdsAtId) == 0) {
				result = candidate;
				break;
			}
		}
		return result;
	}

	/**
	 * Deletes a dimension from the current COMEXT Dataset.
	 * 
	 * @param cdsAtId
	 *            the dimension to delete.
	 */
	public void deleteDimension(final Long cdsAtId) {

		// Searches dimensions only, so an indicator with the same id stays in the set.
		CdsAttributes toDelete = this.getDimension(cdsAtId);
		this.getCdsAttributes().remove(toDelete);
		this.cdsNoAttributes--;
	}

	/**
	 * Deletes a dimension from the current COMEXT Dataset.
	 * 
	 */
	public void deleteDimension(final CdsAttributes dimension) {

		// Removes by equality without checking the type, so an indicator passed here is removed as
		// well.
		this.getCdsAttributes().remove(dimension);
		this.cdsNoAttributes--;
	}

	/**
	 * Deletes an indicator from the current COMEXT dataset.
	 * 
	 * @param cdsAtId
	 *            the indicator id.
	 */
	public void deleteIndicator(final Long cdsAtId) {

		CdsAttributes toDelete = this.getIndicator(cdsAtId);
		this.getCdsAttributes().remove(toDelete);
		this.cdsNoAttributes--;
	}

	/**
	 * Deletes an indicator from the current COMEXT dataset.
	 */
	public void deleteIndicator(final CdsAttributes indicator) {

		this.getCdsAttributes().remove(indicator);
		this.cdsNoAttributes--;
	}

	// SYNCRONIZATION FUNCTIONS WITH OBJECT_LIBRARY FIELDS

	/**
	 * Gets the accessibility
	 * 
	 * @return the accessibility
	 */
	public String getObjAccessibility() {
		// This and the following accessors read and write the object library, so they throw if it
		// was set to null.
		return this.getObjectLibrary().getObjAccessibility();
	}

	/**
	 * Sets the access for the object
	 * 
	 * @param objAccessibility
	 *            the access
	 */
	public void setObjAccessibility(String objAccessibility) {
		this.getObjectLibrary().setObjAccessibility(objAccessibility);
	}

	/**
	 * Gets the object creation date
	 * 
	 * @return the creation date
	 */
	public Date getObjCreaDt() {
		return this.getObjectLibrary().getObjCreaDt();
	}

	/**
	 * Sets new creation date
	 * 
	 * @param objCreaDt
	 *            the new creation date
	 */
	public void setObjCreaDt(Date objCreaDt) {
		this.getObjectLibrary().setObjCreaDt(objCreaDt);
	}

	/**
	 * Gets last update date
	 * 
	 * @return the last update date
	 */
	public Date getObjLastUpdDt() {
		return this.getObjectLibrary().getObjLastUpdDt();
	}

	/**
	 * Sets last update date
	 * 
	 * @param objLastUpdDt
	 *            the last update date
	 */
	public void setObjLastUpdDt(Date objLastUpdDt) {
		this.getObjectLibrary().setObjLastUpdDt(objLastUpdDt);
	}

	/**
	 * Gets the visibility of the object
	 * 
	 * @return the visibility flag
	 */
	public String getObjVisible() {
		return this.getObjectLibrary().getObjVisible();
	}

	/**
	 * Sets the visibility of the object
	 * 
	 * @param objVisible
	 *            The visibility of the dataset
	 */
	public void setObjVisible(String objVisible) {
		this.getObjectLibrary().setObjVisible(objVisible);
	}

	/**
	 * Gets the reference date
	 * 
	 * @return the reference date
	 */
	public Date getObjRefDt() {
		return this.getObjectLibrary().getObjRefDt();
	}

	/**
	 * Sets the reference date
	 * 
	 * @param objRefDt
	 *            The reference date.
	 */
	public void setObjRefDt(Date objRefDt) {
		this.getObjectLibrary().setObjRefDt(objRefDt);
	}

	/**
	 * Gets the start reference date
	 * 
	 * @return the start reference date
	 */
	public Date getObjStartRefDt() {
		return this.getObjectLibrary().getObjStartRefDt();
	}

	/**
	 * Sets the start reference date
	 * 
	 * @param objStartRefDt
	 *            the new start reference date
	 */
	public void setObjStartRefDt(Date objStartRefDt) {
		this.getObjectLibrary().setObjStartRefDt(objStartRefDt);
	}

	
	/**
	 * Sets the owner id for the dataset.
	 * 
	 * @param ownerId
	 *            the owner id.
	 */
	public void setObjOwnId(Long ownerId) {
		this.getObjectLibrary().setObjOwnId(ownerId);
	}
	
}
