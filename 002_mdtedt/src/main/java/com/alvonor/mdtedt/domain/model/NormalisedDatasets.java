/*
 * Models a normalised dataset whose shared object metadata lives in an ObjectLibrary that the
 * constructor creates, and most obj* accessors forward to it. Dimensions and indicators share one
 * set, ndsAttributes. getDimensions and getIndicators derive each group on every call by testing
 * an attribute's pk order, refnom and imlist, and isHorizontalized, addIndicator and the lookup
 * and delete-by-id methods all build on those derived sets. The add and delete methods keep
 * ndsNoAttributes in step with the set. addDimension also hands out rising pk orders from
 * nextDimensionOrderValue. The two setters keep the table and view flags from both being true.
 */
package com.alvonor.mdtedt.domain.model;

import com.alvonor.mdtedt.domain.MdtedtConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;
import org.hibernate.validator.Valid;

public class NormalisedDatasets extends ComextObject implements Serializable {

	private Long ndsObjId;
	
	/**
	 * Attribute count kept by hand: the add and delete methods change it, and it is never
	 * recounted from ndsAttributes. It starts at 0 in the constructor.
	 */
	@NotNull
	private Short ndsNoAttributes;
	
	private Long ndsPdsObjId;
	
	private PdsTable table = null;
	
	private PdsView view = null;
	
	@NotEmpty
	private String ndsPdsDataTab;
	
	@NotEmpty
	private String ndsPdsMapping;
	
	@NotEmpty
	private String ndsType;
	
	@NotEmpty
	private String ndsLoadable;
	
	private String ndsLoadPrg;
	
	private String ndsLoadHeader;
	
	private String ndsIsMirrored;
	
	/**
	 * Created by the constructor; every obj* accessor and getName/setName dereference it, so
	 * replacing it with null makes those calls throw NullPointerException.
	 */
	@NotNull
	@Valid
	private ObjectLibrary objectLibrary = null;
	
	/**
	 * Holds dimensions and indicators together; as a HashSet, membership and remove depend on the
	 * equals and hashCode of NdsAttributes.
	 */
	@Valid
	private Set<NdsAttributes> ndsAttributes = new HashSet<NdsAttributes>();
	
	/**
	 * Pk order for the next dimension added. Starting at 1 means no dimension added through
	 * addDimension gets 0, the value that, with an empty refnom and a null imlist, puts an
	 * attribute on the indicator side.
	 */
	private short nextDimensionOrderValue = (short)1;
	
	private boolean isTable;
	private boolean isView;

	public void setObjExtId( String nextExternalId ){
		getObjectLibrary().setObjExtId( nextExternalId );
	}
	
	@Override
	public String getObjExtId(){
		return getObjectLibrary().getObjExtId();
	}
	
	public void setObjOwnId( Long ownerId ){
		getObjectLibrary().setObjOwnId( ownerId );
	}
	
	public void setTable( PdsTable table ){
		this.table = table;
	}

	public PdsTable getTable(){
		return table;
	}
	
	public void setView( PdsView view ){
		this.view = view;
	}

	public PdsView getView(){
		return view;
	}
		
	public void setNextDimensionOrderValue( short nextDimensionOrderValue ){
		this.nextDimensionOrderValue = nextDimensionOrderValue;
	}

	public short getNextDimensionOrderValue(){
		return nextDimensionOrderValue;
	}

	/**
	 * Only setting true clears the other flag; setting false leaves isTable as it was, so both
	 * flags can be false.
	 */
	public void setIsView( boolean isView ){
		this.isView = isView;
		if ( isView )
			isTable = false;
	}
	
	public boolean isView(){
		return isView;
	}

	public void setIsTable( boolean isTable ){
		this.isTable = isTable;
		if ( isTable )
			isView = false;
	}
	
	public boolean isTable(){
		return isTable;
	}

	/**
	 * Scans a freshly built dimension set and stops at the first dimension whose implementation is
	 * "HOR"; with no dimensions the result is false.
	 */
	public boolean isHorizontalized(){
		boolean result = false;
		Set<NdsAttributes> dimensions = getDimensions();
		for ( NdsAttributes ndsAttribute:dimensions ){
			if ( ndsAttribute.getNdsAtImplementation().equals( "HOR" ) ){
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	
	public NormalisedDatasets(){
		objectLibrary = new ObjectLibrary();
		objectLibrary.setObjType("RD");
		getObjectLibrary().setObjStorageType("O");
		getObjectLibrary().setObjAccessibility(MdtedtConstants.NO );
		ndsNoAttributes = (short)0;
		isTable = false;
		isView = false;
		this.ndsType = "M";  //This is the default type of a normalised dataset
		ndsLoadPrg = null;
		ndsLoadHeader = null;
	}	
	
	/**
	 * Example: on a new dataset the first dimension gets pk order 1 and the second gets 2, and
	 * ndsNoAttributes goes 0, 1, 2. Deleting never lowers the counter, so gaps in the order
	 * remain.
	 */
	public void addDimension( NdsAttributes dimension ){
		dimension.setNdsAtPkOrder( nextDimensionOrderValue );
		getNdsAttributes().add( dimension );
		ndsNoAttributes++;
		nextDimensionOrderValue++;
	}
	
		
	/**
	 * The implementation code depends on the current dimensions: "HCL" if any has "HOR", otherwise
	 * "NOR". The pk order is untouched, so getIndicators lists the attribute only if it already
	 * has pk order 0, an empty refnom and a null imlist, as getNewIndicator sets up.
	 */
	public void addIndicator( NdsAttributes attribute ){
		if ( isHorizontalized() )
			attribute.setNdsAtImplementation("HCL");
		else
			attribute.setNdsAtImplementation("NOR");
		getNdsAttributes().add( attribute );
		ndsNoAttributes++;
	}
	
	/**
	 * Returns a bare attribute; addDimension gives it its pk order.
	 */
	public NdsAttributes getNewDimension(){
		NdsAttributes result = null;

		result = new NdsAttributes();
		return result;
	}
	
	/**
	 * These values place the attribute on the indicator side of the getDimensions/getIndicators
	 * test, and the empty name marks it as unnamed for getIndicators.
	 */
	public NdsAttributes getNewIndicator(){
		NdsAttributes result = null;

		result = new NdsAttributes();
		result.setNdsAtName("");
		result.setNdsAtPkOrder( (short)0 );
		result.setNdsAtRefnom( null );
		result.setNdsAtImlist( null );
		return result;
	}
	
	/**
	 * Replaces the whole set without touching ndsNoAttributes or nextDimensionOrderValue, so
	 * callers must keep those consistent themselves.
	 */
	public void setNdsAttributes(Set<NdsAttributes> ndsAttributes) {
		this.ndsAttributes = ndsAttributes;
	}

	public Set<NdsAttributes> getNdsAttributes() {
		return ndsAttributes;
	}

	public void setObjectLibrary(ObjectLibrary objectLibrary) {
		this.objectLibrary = objectLibrary;
	}

	public ObjectLibrary getObjectLibrary() {
		return objectLibrary;
	}

	public Long getNdsObjId() {
		return ndsObjId;
	}

	public void setNdsObjId(Long ndsObjId) {
		this.ndsObjId = ndsObjId;
	}

	public Short getNdsNoAttributes() {
		return ndsNoAttributes;
	}

	public void setNdsNoAttributes(Short ndsNoAttributes) {
		this.ndsNoAttributes = ndsNoAttributes;
	}

	public Long getNdsPdsObjId() {
		return ndsPdsObjId;
	}

	public void setNdsPdsObjId(Long ndsPdsObjId) {
		this.ndsPdsObjId = ndsPdsObjId;
	}

	public String getNdsPdsDataTab() {
		return ndsPdsDataTab;
	}

	/**
	 * Spaces become underscores, for example "sales data" gives "sales_data". A null argument is
	 * ignored, so the earlier value stays.
	 */
	public void setNdsPdsDataTab(String ndsPdsDataTab) {
		if( ndsPdsDataTab != null ) {
			this.ndsPdsDataTab = ndsPdsDataTab.replace(" ", "_");
		}
	}

	public String getNdsPdsMapping() {
		return ndsPdsMapping;
	}

	public void setNdsPdsMapping(String ndsPdsMapping) {
		this.ndsPdsMapping = ndsPdsMapping;
	}

	public String getNdsType() {
		return ndsType;
	}

	public void setNdsType(String ndsType) {
		this.ndsType = ndsType;
	}

	public String getNdsLoadable() {
		return ndsLoadable;
	}

	public void setNdsLoadable(String ndsLoadable) {
		this.ndsLoadable = ndsLoadable;
	}

	public String getNdsLoadPrg() {
		return ndsLoadPrg;
	}

	public void setNdsLoadPrg(String ndsLoadPrg) {
		this.ndsLoadPrg = ndsLoadPrg;
	}

	public String getNdsLoadHeader() {
		return ndsLoadHeader;
	}

	public void setNdsLoadHeader(String ndsLoadHeader) {
		this.ndsLoadHeader = ndsLoadHeader;
	}
	
	public String getNdsIsMirrored() {
		return ndsIsMirrored;
	}
	
	public void setNdsIsMirrored(String ndsIsMirrored) {
		this.ndsIsMirrored = ndsIsMirrored;
	}
	
	/**
	 * An attribute is a dimension unless all three hold: pk order 0, refnom null or 0, and imlist
	 * null. The TreeSet orders the result by the natural ordering of NdsAttributes and is a new
	 * set on each call, so adding to it does not change the dataset.
	 */
	public Set<NdsAttributes> getDimensions(){
		Set<NdsAttributes> result = null;

		result = new TreeSet<NdsAttributes>(); 
		for ( NdsAttributes candidate:getNdsAttributes() ){
			if ( !( candidate.getNdsAtPkOrder().shortValue() == 0 && 
				    ( candidate.getNdsAtRefnom() == null || candidate.getNdsAtRefnom().longValue() == 0 ) &&
				    ( candidate.getNdsAtImlist() == null ) ) )
					result.add( candidate );
		}
		
		return result;
	}

	/**
	 * Uses the exact opposite of the getDimensions test, so each attribute falls into exactly one
	 * of the two sets.
	 */
	public Set<NdsAttributes> getIndicators(){
		Set<NdsAttributes> result = null;
		List<NdsAttributes> newIndicators = new ArrayList<NdsAttributes>();
	    
		result = new TreeSet<NdsAttributes>(); 
		for ( NdsAttributes candidate:getNdsAttributes() ){
			if ( candidate.getNdsAtPkOrder().shortValue() == 0 && 
				 ( candidate.getNdsAtRefnom() == null || candidate.getNdsAtRefnom().longValue() == 0 ) &&
				 ( candidate.getNdsAtImlist() == null ) ){
				// Unnamed indicators get pk order 1 only while they are inserted into the TreeSet.
				// The loop below sets them back to 0, so the stored attributes keep pk order 0
				// after the call.
				if ( candidate.getNdsAtName().equals("") ){
					newIndicators.add( candidate );
					candidate.setNdsAtPkOrder( (short)1 );
					result.add( candidate );
				}
				else
					result.add( candidate );
			}
		}
		
		/* Restore the order value of the unnamed indicators after they were added */
		
		for ( NdsAttributes newIndicator:newIndicators ){
			newIndicator.setNdsAtPkOrder( (short)0 );
		}
		
		return result;
	}

	/**
	 * Linear search by id over a newly built dimension set; returns null when no dimension has
	 * that id.
	 */
	public NdsAttributes getDimension( Long ndsAtId ){
		NdsAttributes result = null;
				
		for ( NdsAttributes candidate:getDimensions() ){
			if ( candidate.getNdsAtId().compareTo( ndsAtId ) == 0 ){
				result = candidate;
				break;
			}
		}
		return result;
	}
	
	public NdsAttributes getIndicator( Long ndsAtId ){
		NdsAttributes result = null;
		
		for ( NdsAttributes candidate:getIndicators() ){
			if ( candidate.getNdsAtId().compareTo( ndsAtId ) == 0 ){
				result = candidate;
				break;
			}
		}
		return result;
	}	

	/**
	 * Looks the id up through getDimension, so only an attribute that currently counts as a
	 * dimension is matched.
	 */
	public void deleteDimension( Long ndsAtId ){
		NdsAttributes toDelete = getDimension( ndsAtId );
		getNdsAttributes().remove( toDelete );
		ndsNoAttributes--;		
	}

	/**
	 * Removes the given attribute directly, with no check that it is a dimension, and decrements
	 * the count.
	 */
	public void deleteDimension( NdsAttributes dimension ){
		getNdsAttributes().remove( dimension );
		ndsNoAttributes--;		
	}

	/**
	 * Goes through getIndicators, which briefly changes the pk order of unnamed indicators while
	 * building its set.
	 */
	public void deleteIndicator( Long ndsAtId ){
		NdsAttributes toDelete = getIndicator( ndsAtId );
		getNdsAttributes().remove( toDelete );
		ndsNoAttributes--;		
	}	
	
	public void deleteIndicator( NdsAttributes indicator ){
		getNdsAttributes().remove( indicator );
		ndsNoAttributes--;		
	}	
	
	
	/**
	 * This and the remaining accessors read and write the matching fields of objectLibrary, so
	 * accessibility, dates, visibility and name are stored there and not in this object.
	 */
	public String getObjAccessibility() {
		return getObjectLibrary().getObjAccessibility();
	}

	public void setObjAccessibility( String objAccessibility ) {
		getObjectLibrary().setObjAccessibility( objAccessibility );
	}

	public Date getObjCreaDt() {
		return getObjectLibrary().getObjCreaDt();
	}

	public void setObjCreaDt( Date objCreaDt ) {
		getObjectLibrary().setObjCreaDt( objCreaDt );
	}

	public Date getObjLastUpdDt() {
		return getObjectLibrary().getObjLastUpdDt();
	}

	public void setObjLastUpdDt( Date objLastUpdDt ) {
		getObjectLibrary().setObjLastUpdDt( objLastUpdDt );
	}

	public String getObjVisible() {
		return getObjectLibrary().getObjVisible();
	}

	public void setObjVisible( String objVisible ) {
		getObjectLibrary().setObjVisible( objVisible );
	}

	public Date getObjRefDt() {
		return getObjectLibrary().getObjRefDt();
	}

	public void setObjRefDt( Date objRefDt ) {
		getObjectLibrary().setObjRefDt( objRefDt );
	}

	public Date getObjStartRefDt() {
		return getObjectLibrary().getObjStartRefDt();
	}

	public void setObjStartRefDt( Date objStartRefDt ) {
		getObjectLibrary().setObjStartRefDt( objStartRefDt );
	}

	public String getName() {
		return getObjectLibrary().getObjName();
	}

	public void setName( String name ) {
		getObjectLibrary().setObjName( name );
	}
}
