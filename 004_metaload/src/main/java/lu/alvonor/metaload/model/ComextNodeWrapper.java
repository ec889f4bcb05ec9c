/*
 * Models one node in a tree of metadata objects. Each node carries identifiers, a description,
 * update dates, a virtual-object key, a parent link and a child list, plus three tri-state flags:
 * accessible, replicable and visible. Each flag is held as a Boolean where null means undefined.
 * setNodeFlag and reverseFlagState move these values to and from the shared NODE_FLAG enum
 * constants, and the string accessors translate them to and from "Y"/"N". equals, hashCode and the
 * tree-node string all rest on the key. When no key was stored, getKey can derive one on demand
 * from externalId and objectType.
 */
package lu.alvonor.metaload.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lu.alvonor.metaload.constants.MetaloadConstants;

public class ComextNodeWrapper implements Comparable {


	/**
	 * Defaults to false; cloneFlags carries it over to the copy.
	 */
	private boolean partOfFootnoteElement = false;
	public boolean isPartOfFootnoteElement() {
		return partOfFootnoteElement;
	}

	public void setPartOfFootnoteElement(boolean partOfFootnoteElement) {
		this.partOfFootnoteElement = partOfFootnoteElement;
	}

	/**
	 * Tri-state flag value: TRUE and FALSE carry "Y" and "N", while UNDEFINED carries null.
	 */
	public enum NODE_FLAG_STATE {
		TRUE("Y"), FALSE("N"), UNDEFINED(null);

		/**
		 * Public and settable. Each constant is a single shared instance, so changing this value
		 * affects every user of that constant.
		 */
		public String stringValue = null;

		private NODE_FLAG_STATE(String val) {
			stringValue = val;
		}

		/**
		 * Returns "" for UNDEFINED instead of its null, whereas convertBooleanToString gives null
		 * for an undefined flag.
		 */
		public String getStringValue() {
			return !this.equals(NODE_FLAG_STATE.UNDEFINED) ? stringValue : "";
		}

		public void setStringValue(String stringValue) {
			this.stringValue = stringValue;
		}

		/**
		 * Lenient parse: null or "" gives UNDEFINED, and "y" or "Y" gives TRUE. Any other text,
		 * for example "X", gives FALSE rather than UNDEFINED.
		 */
		public static NODE_FLAG_STATE getStateByStrValue(String strVal) {
			if(strVal == null || strVal.length() == 0)
				return NODE_FLAG_STATE.UNDEFINED;

			if(strVal.equalsIgnoreCase("Y"))
				return NODE_FLAG_STATE.TRUE;
			else
				return NODE_FLAG_STATE.FALSE;
		}
		
		/**
		 * Collapses UNDEFINED into Boolean.FALSE, and only a null argument returns null;
		 * NODE_FLAG.convertToBoolean instead maps UNDEFINED to null.
		 */
		public static Boolean getBooleanValueOf(NODE_FLAG_STATE pState) {
			if(pState == null)
				return null;
			if(pState.equals(TRUE))
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
			
		}

	}

	/**
	 * Flag identities with a mutable state field. As enum constants they are shared by every
	 * ComextNodeWrapper, so a state written through one wrapper is visible through all the others.
	 */
	public enum NODE_FLAG {
		ACCESSIBLE(NODE_FLAG_STATE.UNDEFINED),
		VISIBLE(NODE_FLAG_STATE.UNDEFINED), 
		REPLICABLE(NODE_FLAG_STATE.UNDEFINED), 
		OTHER(NODE_FLAG_STATE.UNDEFINED);

		/**
		 * Every constant passes UNDEFINED here. The field initializer below runs first and is then
		 * overwritten with the same value.
		 */
		private NODE_FLAG(NODE_FLAG_STATE pState) {
			this.state = pState;
		}
				
		public NODE_FLAG_STATE state = NODE_FLAG_STATE.UNDEFINED;
		
		public NODE_FLAG_STATE getState() {
			return state != null ? state : NODE_FLAG_STATE.UNDEFINED;
		}
		
		/**
		 * Normalises null to UNDEFINED so that readers of state never see null through this
		 * setter.
		 */
		public void setState(NODE_FLAG_STATE pState) {
			this.state = (pState != null ? pState : NODE_FLAG_STATE.UNDEFINED) ;
		}
		
		/**
		 * Treats UNDEFINED like FALSE: both become TRUE, and only TRUE becomes FALSE.
		 */
		public void reverse() {
			NODE_FLAG_STATE newState = NODE_FLAG_STATE.TRUE;
			if (state != null && state.equals(NODE_FLAG_STATE.FALSE)) {
				newState = NODE_FLAG_STATE.TRUE;
			} else if (state != null && state.equals(NODE_FLAG_STATE.TRUE)) {
				newState = NODE_FLAG_STATE.FALSE;
			}
			state = newState;
		}

		/**
		 * Strict mapping that keeps UNDEFINED as null, matching the null-means-undefined
		 * convention of the wrapper's Boolean fields.
		 */
		public static Boolean convertToBoolean(NODE_FLAG_STATE pState) {
			if(pState == null)
				return null;
			
			switch (pState) {
			case TRUE:
				return Boolean.TRUE;
			case FALSE:
				return Boolean.FALSE;
			default:
				return null;
			}
		}

	}


	/**
	 * setNodeFlag only assigns a flag to the field its switch matched, so each of these fields
	 * always holds the constant of the same name.
	 */
	private NODE_FLAG accessibilityFlag = NODE_FLAG.ACCESSIBLE;
	private NODE_FLAG replicableFlag = NODE_FLAG.REPLICABLE;
	private NODE_FLAG visibleFlag = NODE_FLAG.VISIBLE;
	/**
	 * Package-visible cache, filled by getListNodeFlags on first use.
	 */
	List<NODE_FLAG> listNodeFlags = null;


	/**
	 * Builds the list once, on the first call, in the order accessible, replicable, visible. Every
	 * later call returns that same mutable list without rebuilding it.
	 */
	public List<NODE_FLAG> getListNodeFlags() {
		if(listNodeFlags == null){
			listNodeFlags = new ArrayList<NODE_FLAG>();
			listNodeFlags.add(accessibilityFlag);
			listNodeFlags.add(replicableFlag);
			listNodeFlags.add(visibleFlag);
		}
		return listNodeFlags;
	}

	/**
	 * Copies the shared constant's current state into the matching Boolean. For example, a VISIBLE
	 * constant in state FALSE sets visibleBoolean to FALSE. OTHER is ignored, and a null flag
	 * fails in the switch with a NullPointerException.
	 */
	public void setNodeFlag(NODE_FLAG flag) {
		switch (flag) {
		case ACCESSIBLE:
			this.accessibilityFlag = flag;
			this.accessibleBoolean = NODE_FLAG.convertToBoolean(flag.getState());
			break;
		case REPLICABLE:
			this.replicableFlag = flag;
			this.replicableBoolean = NODE_FLAG.convertToBoolean(flag.getState());
			break;
		case VISIBLE:
			this.visibleFlag = flag;
			this.visibleBoolean = NODE_FLAG.convertToBoolean(flag.getState());
			break;
		case OTHER:
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles the wrapper's own Boolean first, with null treated as a first toggle to TRUE. It
	 * then pushes the derived state into the shared constant and returns that constant. OTHER
	 * falls through to default and changes nothing.
	 */
	public NODE_FLAG reverseFlagState(NODE_FLAG flag) {
		switch (flag) {
		case ACCESSIBLE:
			accessibleBoolean = (accessibleBoolean != null ? !accessibleBoolean : Boolean.TRUE);
			accessibilityFlag.setState(getFlagState4Accessibility());
			return accessibilityFlag;

		case REPLICABLE:
			replicableBoolean = (replicableBoolean != null ? !replicableBoolean : Boolean.TRUE);
			replicableFlag.setState(getFlagState4Replicable());
			return replicableFlag;

		case VISIBLE:
			visibleBoolean = (visibleBoolean != null ? !visibleBoolean : Boolean.TRUE);
			visibleFlag.setState(getFlagState4Visible());
			return visibleFlag;

		case OTHER:

		default:			
			return NODE_FLAG.OTHER;
		}
	}
	
	

	/**
	 * Keeps -1 when a constructor without internalId is used; dagId below works the same way.
	 */
	private Long internalId = -1L;
	private String externalId;
	private String objectType;
	private String objectDescription;
	private java.util.Date lastUpdateDate;
	
	private Long dagId = -1L;
	
	/**
	 * The authoritative flag values: null means undefined, and TRUE/FALSE appear as "Y"/"N" in the
	 * string accessors.
	 */
	private Boolean accessibleBoolean;
	private Boolean replicableBoolean;
	private Boolean visibleBoolean;
	
	/**
	 * Defaults to true and is changed only through setValid.
	 */
	private boolean isValid = true;
	
	public String getVisible() {
		return convertBooleanToString(visibleBoolean);
	}
	
	/**
	 * Recognises only "y"/"n" in either case; any other text, including empty, resets the flag to
	 * null.
	 */
	public void setVisible(String strValue) {
		this.visibleBoolean = convertStringToBoolean(strValue);
	}
	
	/**
	 * Starts as an empty ArrayList, but setListChildren can replace it with any list, including
	 * null.
	 */
	private List<ComextNodeWrapper> listChildren = new ArrayList<ComextNodeWrapper>();
	/**
	 * addChildNode does not set this link; it changes only through setFirstParent.
	 */
	private ComextNodeWrapper firstParent;	
	private ComextVirtualObjectKey key;
	private ComextVirtualObjectKey topLevelKey;
	
	/**
	 * Opaque payload, stored and returned as given.
	 */
	private Object userObject;   
	

	public ComextNodeWrapper(Long internalId, String externalId, String objectType, String objectDescription, java.util.Date lastUpdateDate, Long dagId) {
		super();
		this.internalId = internalId;
		this.externalId = externalId;
		this.objectType = objectType;
		this.objectDescription = objectDescription;
		this.lastUpdateDate = lastUpdateDate;
		this.dagId = dagId;
	}

	/**
	 * Leaves internalId at its -1 default.
	 */
	public ComextNodeWrapper(String externalId, String objectType, String objectDescription, java.util.Date lastUpdateDate, Long dagId) {
		super();
		this.externalId = externalId;
		this.objectType = objectType;
		this.objectDescription = objectDescription;
		this.lastUpdateDate = lastUpdateDate;
		this.dagId = dagId;
	}

	/**
	 * Leaves dagId at its -1 default.
	 */
	public ComextNodeWrapper(Long internalId, String externalId, String objectType, String objectDescription, java.util.Date lastUpdateDate) {
		super();
		this.internalId = internalId;
		this.externalId = externalId;
		this.objectType = objectType;
		this.objectDescription = objectDescription;
		this.lastUpdateDate = lastUpdateDate;
	}

	/**
	 * Reached only through getEmptyRootComextNodeWrapper, which gives the node the ROOT key.
	 */
	private ComextNodeWrapper() {
		super();		
	}
	
	/**
	 * Derives state from the key. Its user object, when present, must be a Date and becomes
	 * lastUpdateDate; any other type throws ClassCastException. For a DOMAIN key, a DAG_ID entry
	 * is parsed into dagId, and non-numeric text throws NumberFormatException. A null key leaves
	 * every field at its default.
	 */
	public ComextNodeWrapper(ComextVirtualObjectKey pKey){
		super();
		if(pKey != null ){
			key = pKey;
			lastUpdateDate = (key.getUserObject() != null) ? (Date) pKey.getUserObject() : null;
			if (key.getVirtualType().equals(ComextObjectVirtualType.DOMAIN)) {
				Map<String, String> map = key.getKeysMap();
				if (map.containsKey(DomainKeyProperties.DAG_ID.name())) {
					dagId = Long.parseLong(map.get(DomainKeyProperties.DAG_ID.name()));
				}
			}
		}
	}


	public Long getInternalId() {
		return internalId;
	}

	public void setInternalId(Long internalId) {
		this.internalId = internalId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectDescription() {
		return objectDescription;
	}

	public void setObjectDescription(String objectDescription) {
		this.objectDescription = objectDescription;
	}

	public java.util.Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getLastUpdateDateAsString () {
		// Returns the literal text "null" when no date is set, so callers never receive a null
		// String.
		return this.lastUpdateDate != null ? MetaloadConstants.SFTT.format(this.lastUpdateDate) : "null" ;
	}
	
	public void setLastUpdateDate(java.util.Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public Long getDagId() {
		return dagId;
	}

	public void setDagId(Long dagId) {
		this.dagId = dagId;
	}

	public List<ComextNodeWrapper> getListChildren() {
		return listChildren;
	}

	/**
	 * Stores the given list itself, so later changes to that list show up as this node's children.
	 */
	public void setListChildren(List<ComextNodeWrapper> listChildren) {
		this.listChildren = listChildren;
	}	
	
	public ComextNodeWrapper getFirstParent() {
		return firstParent;
	}

	public void setFirstParent(ComextNodeWrapper firstParent) {
		this.firstParent = firstParent;
	}

	public ComextVirtualObjectKey getKey() {
		// Without a stored key but with both externalId and objectType set, builds a fresh key on
		// every call without storing it. equals and hashCode read the stored field and ignore this
		// derived key.
		if(key == null && this.externalId != null && this.objectType != null){
			return ComextVirtualObjectKey.getInstanceForObjectType(this.externalId, this.objectType);
		}
		return key;
	}

	public void setKey(ComextVirtualObjectKey key) {
		this.key = key;
	}
	
	public void createComextKey(String keyValue, String objectType){
		this.key = ComextVirtualObjectKey.getInstanceForObjectType(keyValue, objectType);
	}

	/**
	 * Makes no duplicate or parent check: the same child can be added twice, and its firstParent
	 * stays unchanged.
	 */
	public void addChildNode(ComextNodeWrapper childNode) {

		listChildren.add(childNode);
	}

	public void setReplicable(String strValue) {
		this.replicableBoolean = convertStringToBoolean(strValue);
	}

	public String getReplicable() {
		return convertBooleanToString(this.replicableBoolean);		
	}

	/**
	 * Root placeholder whose other fields stay at their defaults: internalId and dagId are -1 and
	 * there are no children.
	 */
	public static ComextNodeWrapper getEmptyRootComextNodeWrapper() {
		ComextNodeWrapper comextNodeWrapper = new ComextNodeWrapper();
		comextNodeWrapper.setKey(ComextVirtualObjectKey.ROOT);
		return comextNodeWrapper;
	}



	@SuppressWarnings("nls")
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[");
		stringBuffer.append(this.key);
		stringBuffer.append("[internalId=");
		stringBuffer.append(this.internalId);
		stringBuffer.append("]");
		stringBuffer.append("[externalId=");
		stringBuffer.append(this.externalId);
		stringBuffer.append("]");
		stringBuffer.append("[objectType=");
		stringBuffer.append(this.objectType);
		stringBuffer.append("]");
		stringBuffer.append("[objectDescription=");
		stringBuffer.append(this.objectDescription);
		stringBuffer.append("]");
		stringBuffer.append("[lastUpdateDate=");
		stringBuffer.append(this.lastUpdateDate);
		stringBuffer.append("]");
		stringBuffer.append("[dagId=");
		stringBuffer.append(this.dagId);
		stringBuffer.append("]");
		stringBuffer.append("[replicable=");
		stringBuffer.append(this.getReplicable());
		stringBuffer.append("]");
		stringBuffer.append("[accessibility=");
		stringBuffer.append(this.getAccessibility());
		stringBuffer.append("[topLevelKey=");
		stringBuffer.append(this.topLevelKey);
		stringBuffer.append("]");
		stringBuffer.append("]");
		stringBuffer.append("]");
		return stringBuffer.toString();
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}

    @SuppressWarnings("nls")
	@Override
	public int compareTo(Object o) {
        int res = 0;
		if( o == null && this != null ){
			return -1;
		}else if(!(o instanceof ComextNodeWrapper)){
			throw new IllegalArgumentException("Not an instance of ComextNodeWrapper taken but " 
						+ o.getClass().getName());
		}
		

		ComextNodeWrapper wr2 = (ComextNodeWrapper) o;
		if(wr2.getKey().equals(this.key)){
			res = 0;
		}
		if(res == 0 && wr2.objectDescription != null && this.objectDescription != null){
			res = wr2.objectDescription.compareTo(this.objectDescription);
		}
		if(res == 0 && wr2.firstParent != null && this.firstParent != null){
			res = wr2.firstParent.compareTo(this.firstParent);
		}
		if(res == 0){
			res = wr2.getChildrenCount() == this.getChildrenCount() ? 0 : 1;
		}

		return res;
	}

    public boolean containsChild(ComextNodeWrapper chWr){
    	// Relies on equals, so any child with an equal stored key counts as contained.
    	boolean result =  this.listChildren.contains(chWr);
    	return result;
    }
	
	public String getAccessibility() {
		return convertBooleanToString(this.accessibleBoolean);
	}

	public void setAccessibility(String strValue) {
		this.accessibleBoolean = convertStringToBoolean(strValue);
	}



	public ComextVirtualObjectKey getTopLevelKey() {
		return topLevelKey;
	}

	public void setTopLevelKey(ComextVirtualObjectKey topLevelKey) {
		this.topLevelKey = topLevelKey;
	}

	/**
	 * Protected, so subclasses and the package can set it directly; getToolTipBasic shows it only
	 * when it is non-null.
	 */
	protected Date subscriberLastUpdateDate;

	public Date getSubscriberLastUpdateDate() {
		return subscriberLastUpdateDate;
	}

	public String getSubscriberLastUpdateDateAsString () {
		return (this.subscriberLastUpdateDate != null ? MetaloadConstants.SFTT.format(this.subscriberLastUpdateDate) : "null") ;
	}
	public void setSubscriberLastUpdateDate(Date subscriberLastUpdateDate) {
		this.subscriberLastUpdateDate = subscriberLastUpdateDate;
	}
	/**
	 * Indices at or beyond the size return null, while a negative index is passed on to List.get.
	 */
	public ComextNodeWrapper getChild(int index){
		if(this.listChildren.size() > index){
			return this.listChildren.get(index);
		} else {
			return null;
		}
	}
	
	public int getChildrenCount(){
		// Returns 0 when the child list has been set to null.
		int intResult = this.listChildren != null ? this.listChildren.size() : 0 ;
		
		return intResult;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the stored key, consistent with equals.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a plain
		// ComextNodeWrapper. Two null keys count as equal.
		if (getClass() != obj.getClass())
			return false;
		ComextNodeWrapper other = (ComextNodeWrapper) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}
	
	@SuppressWarnings("nls")
	public String getToolTipBasic() {
		StringBuffer buf = new StringBuffer();
		buf.append("Type: " + this.getKey().getVirtualType().name() + "\n");
		buf.append("Name: " + this.getObjectDescription() + "\n");
		buf.append("Ext.ID: " + this.getExternalId() + "\n");
		buf.append("Int.ID: " + this.getInternalId() + "\n");
		buf.append("Updated: " + this.getLastUpdateDateAsString() + "\n");
		if(this.subscriberLastUpdateDate != null){
			buf.append("Subscriber updated: " + this.getSubscriberLastUpdateDateAsString() + "\n");
		}
		
		return buf.toString();
	}

	/**
	 * Joins the node key, the parent's key and the top-level key with "+++", using ROOT for a
	 * missing parent or top-level key. For keys K, P and T this gives "K+++P+++T" from their
	 * toString values. The same object under two parents therefore yields two different strings.
	 */
	public String getUniqTreeNodeKey() {
		ComextVirtualObjectKey[] resKey = new ComextVirtualObjectKey[3];

		resKey[0] = this.getKey();
		resKey[1] = this.getFirstParent() != null ? this.getFirstParent().getKey() : ComextVirtualObjectKey.ROOT;
		resKey[2] = this.getTopLevelKey() != null ? this.getTopLevelKey() : ComextVirtualObjectKey.ROOT;

		return resKey[0] + "+++" + resKey[1] + "+++" + resKey[2];
	}

	/**
	 * Copies only the three flags and the footnote marker; ids, description, type, children,
	 * parent and top-level key are not copied. lastUpdateDate and dagId are re-derived from the
	 * stored key by the key constructor.
	 */
	public ComextNodeWrapper cloneFlags() {
		ComextNodeWrapper clone = new ComextNodeWrapper(this.key);
		clone.accessibleBoolean = this.accessibleBoolean;
		clone.visibleBoolean = this.visibleBoolean;
		clone.replicableBoolean = this.replicableBoolean;
		clone.setPartOfFootnoteElement(this.partOfFootnoteElement);
		return clone;
	}
	
	/**
	 * Maps null to UNDEFINED; the visible and replicable variants below follow the same rule.
	 */
	public NODE_FLAG_STATE getFlagState4Accessibility(){
		if(this.accessibleBoolean == null){
			return NODE_FLAG_STATE.UNDEFINED;
		} else {
			if(this.accessibleBoolean.equals(Boolean.TRUE)){
				return NODE_FLAG_STATE.TRUE;
			} else {
				return NODE_FLAG_STATE.FALSE;
			}
		}
	}

	public NODE_FLAG_STATE getFlagState4Visible(){
		if(this.visibleBoolean == null){
			return NODE_FLAG_STATE.UNDEFINED;
		} else {
			if(this.visibleBoolean.equals(Boolean.TRUE)){
				return NODE_FLAG_STATE.TRUE;
			} else {
				return NODE_FLAG_STATE.FALSE;
			}
		}		
	}

	
	public NODE_FLAG_STATE getFlagState4Replicable(){
		if(this.replicableBoolean == null){
			return NODE_FLAG_STATE.UNDEFINED;
		} else {
			if(this.replicableBoolean.equals(Boolean.TRUE)){
				return NODE_FLAG_STATE.TRUE;
			} else {
				return NODE_FLAG_STATE.FALSE;
			}
		}
	}
	
	public static String convertFlagStateToString(NODE_FLAG_STATE state){
		// A null state throws NullPointerException in the switch, and UNDEFINED gives "".
		switch (state) {
		case TRUE:
			return "Y";
				
		case FALSE:
			return "N";
					
		case UNDEFINED:
			return "";

		default:
			return "";
		}
	}

	/**
	 * Matches case-insensitively; unknown text such as "X" gives null, where
	 * NODE_FLAG_STATE.getStateByStrValue would give FALSE.
	 */
	public static Boolean convertStringToBoolean(String str){
		Boolean res = null;
		if(str == null || str.length() == 0){
			return res;
		}
		if(str.equalsIgnoreCase("Y")){
			return Boolean.TRUE;
		} else if (str.equalsIgnoreCase("N")){
			return Boolean.FALSE;
		} else {
			return res;
		}
	}
	
    /**
     * Returns null, not "", for an undefined value.
     */
    public static String convertBooleanToString(Boolean v){
    	if(v == null){
			return null;
		} else {
			if(v.equals(Boolean.TRUE)){
				return "Y";
			} else {
				return "N";
			}
		}
	}
	
	/**
	 * Raw tri-state values, with null meaning undefined.
	 */
	public Boolean getAccessibilityAsBoolean() {
		return this.accessibleBoolean;
	}

	public Boolean getVisibleAsBoolean() {
		return this.visibleBoolean;
	}

	public Boolean getReplicableAsBoolean() {
		return this.replicableBoolean;
	}

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}


}
