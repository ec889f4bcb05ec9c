/*
 * Builds, compares and serialises identity keys for tree objects. Each key pairs a
 * ComextObjectVirtualType with an EnumMap that maps the constants of one property enum E to string
 * values. The public getInstanceFor... methods build a key from explicit arguments, and their
 * private map-based twins rebuild one from a map keyed by constant names; Factory.newInstance
 * picks the twin for a given type. Equality and hashing use only the type and the property map, so
 * the mutable userObject and topOfTree fields travel with a key without changing its identity.
 * getKeysMap, getKeyString, toString and convert2XMLString turn a key back into a name-keyed map,
 * a flat identifier, a debug string and an XML fragment.
 */
package lu.alvonor.metaload.model;

import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lu.alvonor.metaload.constants.MetaloadConstants;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * E is the enum whose constants label the stored values, and each factory fixes it for its virtual
 * type. Two types can share one enum, as CDS and RD both use CdsKeyProperties, so the virtualType
 * field is what keeps such keys apart in equals and hashCode.
 */
public class ComextVirtualObjectKey<E extends java.lang.Enum<E>>{

	
	/**
	 * Rebuilds a key from a virtual type and a map whose keys are enum constant names, which is
	 * the shape getKeysMap returns. Because it is nested, it can call the private map-based
	 * builders. The tests run top to bottom and the first match returns. A null viType throws
	 * NullPointerException at the first equals call, and a type with no test here falls through to
	 * null, so callers must check the result.
	 */
	public static final class Factory{
		public static ComextVirtualObjectKey newInstance(ComextObjectVirtualType viType, Map<String,String> map){
			if (viType.equals(ComextObjectVirtualType.NO))
				return ComextVirtualObjectKey.getInstanceForNO(map);
			if (viType.equals(ComextObjectVirtualType.RE))
				return ComextVirtualObjectKey.getInstanceForRE(map);
			if (viType.equals(ComextObjectVirtualType.RL))
				return ComextVirtualObjectKey.getInstanceForRL(map);
			if (viType.equals(ComextObjectVirtualType.IL))
				return ComextVirtualObjectKey.getInstanceForIL(map);
			if (viType.equals(ComextObjectVirtualType.DS))
				return ComextVirtualObjectKey.getInstanceForDS(map);
			if (viType.equals(ComextObjectVirtualType.FOOTNOTE))
				return ComextVirtualObjectKey.getInstanceForFootnotes(map);
			if (viType.equals(ComextObjectVirtualType.ATTACHMENT))
				return ComextVirtualObjectKey.getInstanceForAttachments(map);
			// RELATED_TAGS and RELATED_BINARIES ignore the map and return the shared static
			// instances. Every caller therefore gets the same object, and a user object or
			// top-of-tree flag set through one caller is seen by all the others.
			if (viType.equals(ComextObjectVirtualType.RELATED_TAGS))
				return ComextVirtualObjectKey.RELATED_TO_TAGS;
			if (viType.equals(ComextObjectVirtualType.RELATED_BINARIES))
				return ComextVirtualObjectKey.RELATED_TO_BINARIES;
			if (viType.equals(ComextObjectVirtualType.CONFIDENTIALITY_RULE))
				return ComextVirtualObjectKey.getInstanceForConfidentialityRule(map);
			if (viType.equals(ComextObjectVirtualType.PDS))
				return ComextVirtualObjectKey.getInstanceForPds(map);
			if (viType.equals(ComextObjectVirtualType.CDS))
				return ComextVirtualObjectKey.getInstanceForCds(map);
			if (viType.equals(ComextObjectVirtualType.NDS))
				return ComextVirtualObjectKey.getInstanceForNds(map);
			if (viType.equals(ComextObjectVirtualType.DOMAIN))
				return ComextVirtualObjectKey.getInstanceForDomain(map);
			if (viType.equals(ComextObjectVirtualType.OBJECT_TEXTS))
				return ComextVirtualObjectKey.getInstanceForObjectText(map);
			if (viType.equals(ComextObjectVirtualType.OBJECT_ATTRIBUTES))
				return ComextVirtualObjectKey.getInstanceForObjectAttributes(map);
			if (viType.equals(ComextObjectVirtualType.OBJECT_MAPPINGS))
				return ComextVirtualObjectKey.getInstanceForObjectMappings(map);
			if (viType.equals(ComextObjectVirtualType.ORACLE_SYNONYM))
				return ComextVirtualObjectKey.getInstanceForOracleSynonyms(map);
			if (viType.equals(ComextObjectVirtualType.HIERARCHY))
				return ComextVirtualObjectKey.getInstanceForHierarchy(map);
			if (viType.equals(ComextObjectVirtualType.RD))
				return ComextVirtualObjectKey.getInstanceForRD(map);
			if (viType.equals(ComextObjectVirtualType.CDS_DIMENSION))
				return ComextVirtualObjectKey.getInstanceForCdsDimension(map);
			if (viType.equals(ComextObjectVirtualType.NDS_DIMENSION))
				return ComextVirtualObjectKey.getInstanceForNdsDimension(map);
			if (viType.equals(ComextObjectVirtualType.DOCUMENTS_NODE))
				return ComextVirtualObjectKey.getInstanceForDocumentsNodeProperties(map);
			if (viType.equals(ComextObjectVirtualType.DIMENSIONS_NODE))
				return ComextVirtualObjectKey.getInstanceForDimensionsNode(map);
			if (viType.equals(ComextObjectVirtualType.STORAGE_NODE))
				return ComextVirtualObjectKey.getInstanceForStorageNodeProperties(map);
			if (viType.equals(ComextObjectVirtualType.RULES_NODE))
				return ComextVirtualObjectKey.getInstanceForRulesNodeProperties(map);
			if (viType.equals(ComextObjectVirtualType.CDS_INDICATOR))
				return ComextVirtualObjectKey.getInstanceForCdsIndicator(map);
			if (viType.equals(ComextObjectVirtualType.TEXTS_NODE))
				return ComextVirtualObjectKey.getInstanceForTextsNode(map);
			if (viType.equals(ComextObjectVirtualType.ATTACHMENTS_NODE))
				return ComextVirtualObjectKey.getInstanceForAttachmentsNode(map);
			if (viType.equals(ComextObjectVirtualType.INDICATORS_NODE))
				return ComextVirtualObjectKey.getInstanceForIndicatorsNode(map);
			if (viType.equals(ComextObjectVirtualType.HIERARCHY_BRANCH))
				return ComextVirtualObjectKey.getInstanceForHierarchyBranch(map);
			// Reached for ROOT and for any other type without a branch above; ROOT keys can only
			// come from the ROOT constant itself.
			return null;
		}
	}
	
	/**
	 * Combines the same two fields that equals compares, as 31 * (31 + mapHash) + typeHash, with a
	 * null field counting as 0; with both null the result is 31 * 31 = 961. Enum.hashCode is the
	 * identity hash, and EnumMap sums the key hash XOR the value hash for each entry. The value
	 * therefore changes from one JVM run to the next and must not be persisted or compared across
	 * processes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((propertiesMap == null) ? 0 : propertiesMap.hashCode());
		result = prime * result
				+ ((virtualType == null) ? 0 : virtualType.hashCode());
		return result;
	}

	/**
	 * Two keys are equal when their virtual types match and their property maps hold the same
	 * constants with equal values. userObject and topOfTree are ignored, so setting them never
	 * changes which hash bucket or map entry a key matches.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class. Generics are erased, so the raw cast below accepts a key
		// built over any enum, and the virtualType comparison is what separates keys of different
		// kinds.
		if (getClass() != obj.getClass())
			return false;
		ComextVirtualObjectKey other = (ComextVirtualObjectKey) obj;
		// EnumMap equality works per constant and counts a constant mapped to null as present. A
		// domain key holding DAG_ID=null therefore differs from one with no DAG_ID entry, because
		// the map sizes differ.
		if (propertiesMap == null) {
			if (other.propertiesMap != null)
				return false;
		} else if (!propertiesMap.equals(other.propertiesMap))
			return false;
		if (virtualType == null) {
			if (other.virtualType != null)
				return false;
		} else if (!virtualType.equals(other.virtualType))
			return false;
		return true;
	}

	
	
	
	/**
	 * Stores the EnumMap the calling factory has just created, without copying it. Each factory
	 * builds a fresh map and keeps no other reference, so the key is the map's only owner.
	 */
	private ComextVirtualObjectKey(EnumMap<E,String> propertiesMap, ComextObjectVirtualType type){
		this.propertiesMap = propertiesMap;
		virtualType=type;
	}
	/**
	 * Builds a type-only key with no property map, as the shared constants below use. For such
	 * keys getKeyString returns an empty string, getKeysMap returns null, toString shows only the
	 * type, and getValueForProperty throws NullPointerException.
	 */
	public ComextVirtualObjectKey(ComextObjectVirtualType type){
		virtualType=type;
	}
	private void put(E e,String v){
		propertiesMap.put(e,v);
	}
	
	/**
	 * Arbitrary payload carried by the key. convert2XMLString writes it only when it is a Date,
	 * and it plays no part in equals or hashCode.
	 */
	private Object userObject;
	
	
	/**
	 * Written as an empty TOPOFTREE element by convert2XMLString; like userObject, it does not
	 * affect equality.
	 */
	private boolean topOfTree=false;
	
	public ComextObjectVirtualType getVirtualType(){
		return virtualType;
	}	
	
	private ComextObjectVirtualType virtualType;

	/**
	 * An EnumMap iterates in the ordinal order of E, not in insertion order. toString,
	 * getKeyString, getKeysMap and convert2XMLString therefore list properties in enum declaration
	 * order. Values may be null, because the builders store null arguments and absent map entries
	 * as null-mapped constants.
	 */
	private EnumMap<E,String> propertiesMap;
	
	/**
	 * Single-property key whose OBJECT_NAME holds the given name. A null name still creates a
	 * null-mapped entry, which counts for equality and shows up in toString and convert2XMLString.
	 */
	public static  ComextVirtualObjectKey<NOKeyProperties> getInstanceForNO(String nomenclatureName){
		EnumMap <NOKeyProperties,String> keys = new EnumMap<NOKeyProperties,String> (NOKeyProperties.class);
		keys.put(NOKeyProperties.OBJECT_NAME,nomenclatureName);
		ComextVirtualObjectKey<NOKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NOKeyProperties> (keys,ComextObjectVirtualType.NO);
		return virtualComextObjectKey;
	}
	/**
	 * Reached only through Factory.newInstance. It reads the entry named OBJECT_NAME; when that
	 * entry is missing, OBJECT_NAME is still stored, mapped to null, so the result equals
	 * getInstanceForNO(null) rather than a key without the property. A null map throws
	 * NullPointerException on the get.
	 */
	private static  ComextVirtualObjectKey<NOKeyProperties> getInstanceForNO(Map<String,String> map){
		EnumMap <NOKeyProperties,String> keys = new EnumMap<NOKeyProperties,String> (NOKeyProperties.class);
		keys.put(NOKeyProperties.OBJECT_NAME,map.get(NOKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<NOKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NOKeyProperties> (keys,ComextObjectVirtualType.NO);
		return virtualComextObjectKey;
	}
	/**
	 * Same shape as the NO builder, but tagged RE, so it never equals an NO key that holds the
	 * same name.
	 */
	public static  ComextVirtualObjectKey<REKeyProperties> getInstanceForRE(String relationName){
		EnumMap <REKeyProperties,String> keys = new EnumMap<REKeyProperties,String> (REKeyProperties.class);
		keys.put(REKeyProperties.OBJECT_NAME,relationName);
		ComextVirtualObjectKey<REKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<REKeyProperties> (keys,ComextObjectVirtualType.RE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the RE key. The OBJECT_NAME entry becomes a null-mapped property when it is
	 * absent from the map.
	 */
	private static  ComextVirtualObjectKey<REKeyProperties> getInstanceForRE(Map<String,String> map){
		EnumMap <REKeyProperties,String> keys = new EnumMap<REKeyProperties,String> (REKeyProperties.class);
		keys.put(REKeyProperties.OBJECT_NAME,map.get(REKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<REKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<REKeyProperties> (keys,ComextObjectVirtualType.RE);
		return virtualComextObjectKey;
	}
	/**
	 * Single-name RL key. The name goes under OBJECT_NAME, just as in the NO, RE and IL keys, and
	 * only the virtual type tells these apart.
	 */
	public static  ComextVirtualObjectKey<RLKeyProperties> getInstanceForRL(String relationSpName){
		EnumMap <RLKeyProperties,String> keys = new EnumMap<RLKeyProperties,String> (RLKeyProperties.class);
		keys.put(RLKeyProperties.OBJECT_NAME,relationSpName);
		ComextVirtualObjectKey<RLKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<RLKeyProperties> (keys,ComextObjectVirtualType.RL);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the RL key. It reads the entry named OBJECT_NAME, and a missing entry becomes a
	 * null value.
	 */
	private static  ComextVirtualObjectKey<RLKeyProperties> getInstanceForRL(Map<String,String> map){
		EnumMap <RLKeyProperties,String> keys = new EnumMap<RLKeyProperties,String> (RLKeyProperties.class);
		keys.put(RLKeyProperties.OBJECT_NAME,map.get(RLKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<RLKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<RLKeyProperties> (keys,ComextObjectVirtualType.RL);
		return virtualComextObjectKey;
	}
	/**
	 * Single-name IL key, stored under OBJECT_NAME.
	 */
	public static  ComextVirtualObjectKey<ILKeyProperties> getInstanceForIL(String imlistName){
		EnumMap <ILKeyProperties,String> keys = new EnumMap<ILKeyProperties,String> (ILKeyProperties.class);
		keys.put(ILKeyProperties.OBJECT_NAME,imlistName);
		ComextVirtualObjectKey<ILKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ILKeyProperties> (keys,ComextObjectVirtualType.IL);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the IL key. Its result equals the explicit builder called with whatever the map
	 * holds under OBJECT_NAME, or with null when that entry is absent.
	 */
	private static  ComextVirtualObjectKey<ILKeyProperties> getInstanceForIL(Map<String,String> map){
		EnumMap <ILKeyProperties,String> keys = new EnumMap<ILKeyProperties,String> (ILKeyProperties.class);
		keys.put(ILKeyProperties.OBJECT_NAME,map.get(ILKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<ILKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ILKeyProperties> (keys,ComextObjectVirtualType.IL);
		return virtualComextObjectKey;
	}
	
	
	/**
	 * Uses CdsKeyProperties and its DATASET_NAME property, just as getInstanceForCds does. An RD
	 * key and a CDS key with the same name hold identical maps and differ only in virtualType.
	 */
	public static  ComextVirtualObjectKey<CdsKeyProperties> getInstanceForRD(String rdName){
		EnumMap <CdsKeyProperties,String> keys = new EnumMap<CdsKeyProperties,String> (CdsKeyProperties.class);
		keys.put(CdsKeyProperties.DATASET_NAME,rdName);
		ComextVirtualObjectKey<CdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsKeyProperties> (keys,ComextObjectVirtualType.RD);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the RD key. It reads DATASET_NAME, not OBJECT_NAME, so a map built for an
	 * NO-style key gives a null-valued RD key here.
	 */
	private static  ComextVirtualObjectKey<CdsKeyProperties> getInstanceForRD(Map<String,String> map){
		EnumMap <CdsKeyProperties,String> keys = new EnumMap<CdsKeyProperties,String> (CdsKeyProperties.class);
		keys.put(CdsKeyProperties.DATASET_NAME,map.get(CdsKeyProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<CdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsKeyProperties> (keys,ComextObjectVirtualType.RD);
		return virtualComextObjectKey;
	}
	
	
	
	
	/**
	 * Single-name DS key under OBJECT_NAME. createComextVirtualObjectKey never produces this type:
	 * its DS code builds a CDS key instead.
	 */
	public static  ComextVirtualObjectKey<DSKeyProperties> getInstanceForDS(String datasetName){
		EnumMap <DSKeyProperties,String> keys = new EnumMap<DSKeyProperties,String> (DSKeyProperties.class);
		keys.put(DSKeyProperties.OBJECT_NAME,datasetName);
		ComextVirtualObjectKey<DSKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DSKeyProperties> (keys,ComextObjectVirtualType.DS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the DS key. It reads OBJECT_NAME, and a missing entry gives a null value.
	 */
	private static  ComextVirtualObjectKey<DSKeyProperties> getInstanceForDS(Map<String,String> map){
		EnumMap <DSKeyProperties,String> keys = new EnumMap<DSKeyProperties,String> (DSKeyProperties.class);
		keys.put(DSKeyProperties.OBJECT_NAME,map.get(DSKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<DSKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DSKeyProperties> (keys,ComextObjectVirtualType.DS);
		return virtualComextObjectKey;
	}
	
	/**
	 * Picks a single-name builder by the exact, case-sensitive constant name of the object type.
	 * Only DS, NO, RE, RL, IL, RD, CDS and NDS are handled. Each test calls equals on the
	 * constant's name, so a null or unknown objectType fails every test and returns null instead
	 * of throwing. For example, ("X", "RD") gives an RD key whose DATASET_NAME is "X".
	 */
	public static  ComextVirtualObjectKey getInstanceForObjectType(String objectName, String objectType){
		if (ComextObjectVirtualType.DS.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForDS(objectName);
		if (ComextObjectVirtualType.NO.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForNO(objectName);
		if (ComextObjectVirtualType.RE.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForRE(objectName);
		if (ComextObjectVirtualType.RL.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForRL(objectName);
		if (ComextObjectVirtualType.IL.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForIL(objectName);
		if (ComextObjectVirtualType.RD.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForRD(objectName);
		if (ComextObjectVirtualType.CDS.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForCds(objectName);
		if (ComextObjectVirtualType.NDS.name().equals(objectType))
			return ComextVirtualObjectKey.getInstanceForNds(objectName);
		return null;
	}
	
	
	/**
	 * Two-part key made of a dataset name and an attribute name. Both are stored even when null,
	 * so both take part in equality.
	 */
	public static  ComextVirtualObjectKey<FootnoteProperties> getInstanceForFootnotes(String datasetName, String attribut){
		EnumMap <FootnoteProperties,String> keys = new EnumMap<FootnoteProperties,String> (FootnoteProperties.class);
		keys.put(FootnoteProperties.DATASET_NAME,datasetName);
		keys.put(FootnoteProperties.ATTRIBUT,attribut);
		ComextVirtualObjectKey<FootnoteProperties> virtualComextObjectKey = new ComextVirtualObjectKey<FootnoteProperties> (keys,ComextObjectVirtualType.FOOTNOTE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the footnote key. It reads DATASET_NAME and ATTRIBUT by their constant names,
	 * and each missing entry becomes a null value.
	 */
	private static  ComextVirtualObjectKey<FootnoteProperties> getInstanceForFootnotes(Map<String,String> map){
		EnumMap <FootnoteProperties,String> keys = new EnumMap<FootnoteProperties,String> (FootnoteProperties.class);
		keys.put(FootnoteProperties.DATASET_NAME,map.get(FootnoteProperties.DATASET_NAME.name()));
		keys.put(FootnoteProperties.ATTRIBUT,map.get(FootnoteProperties.ATTRIBUT.name()));
		ComextVirtualObjectKey<FootnoteProperties> virtualComextObjectKey = new ComextVirtualObjectKey<FootnoteProperties> (keys,ComextObjectVirtualType.FOOTNOTE);
		return virtualComextObjectKey;
	}

	
	
	/**
	 * Dimension of a CDS dataset, identified by the dataset name plus the dimension name. The same
	 * pair under NDS_DIMENSION gives an unequal key.
	 */
	public static  ComextVirtualObjectKey<CdsDimensionKeyProperties> getInstanceForCdsDimension(String datasetName, String dimensionName){
		EnumMap <CdsDimensionKeyProperties,String> keys = new EnumMap<CdsDimensionKeyProperties,String> (CdsDimensionKeyProperties.class);
		keys.put(CdsDimensionKeyProperties.DATASET_NAME,datasetName);
		keys.put(CdsDimensionKeyProperties.DIMENSION_NAME,dimensionName);
		ComextVirtualObjectKey<CdsDimensionKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsDimensionKeyProperties> (keys,ComextObjectVirtualType.CDS_DIMENSION);
		return virtualComextObjectKey;
	}
	
	/**
	 * Indicator of a CDS dataset, identified by the dataset name plus the indicator name.
	 */
	public static  ComextVirtualObjectKey<CdsIndicatorKeyProperties> getInstanceForCdsIndicator(String datasetName, String indicatorName){
		EnumMap <CdsIndicatorKeyProperties,String> keys = new EnumMap<CdsIndicatorKeyProperties,String> (CdsIndicatorKeyProperties.class);
		keys.put(CdsIndicatorKeyProperties.DATASET_NAME,datasetName);
		keys.put(CdsIndicatorKeyProperties.INDICATOR_NAME,indicatorName);
		ComextVirtualObjectKey<CdsIndicatorKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsIndicatorKeyProperties> (keys,ComextObjectVirtualType.CDS_INDICATOR);
		return virtualComextObjectKey;
	}
	
	
	/**
	 * Map form of the CDS dimension key. It reads DATASET_NAME and DIMENSION_NAME, with null for
	 * any missing entry.
	 */
	private static  ComextVirtualObjectKey<CdsDimensionKeyProperties> getInstanceForCdsDimension(Map<String,String> map){
		EnumMap <CdsDimensionKeyProperties,String> keys = new EnumMap<CdsDimensionKeyProperties,String> (CdsDimensionKeyProperties.class);
		keys.put(CdsDimensionKeyProperties.DATASET_NAME,map.get(CdsDimensionKeyProperties.DATASET_NAME.name()));
		keys.put(CdsDimensionKeyProperties.DIMENSION_NAME,map.get(CdsDimensionKeyProperties.DIMENSION_NAME.name()));
		ComextVirtualObjectKey<CdsDimensionKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsDimensionKeyProperties> (keys,ComextObjectVirtualType.CDS_DIMENSION);
		return virtualComextObjectKey;
	}
	
	/**
	 * Map form of the CDS indicator key. It reads DATASET_NAME and INDICATOR_NAME, with null for
	 * any missing entry.
	 */
	private static  ComextVirtualObjectKey<CdsIndicatorKeyProperties> getInstanceForCdsIndicator(Map<String,String> map){
		EnumMap <CdsIndicatorKeyProperties,String> keys = new EnumMap<CdsIndicatorKeyProperties,String> (CdsIndicatorKeyProperties.class);
		keys.put(CdsIndicatorKeyProperties.DATASET_NAME,map.get(CdsIndicatorKeyProperties.DATASET_NAME.name()));
		keys.put(CdsIndicatorKeyProperties.INDICATOR_NAME,map.get(CdsIndicatorKeyProperties.INDICATOR_NAME.name()));
		ComextVirtualObjectKey<CdsIndicatorKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsIndicatorKeyProperties> (keys,ComextObjectVirtualType.CDS_INDICATOR);
		return virtualComextObjectKey;
	}
	
	
	/**
	 * NDS counterpart of the dimension key. It uses its own enum and type, so it never equals a
	 * CDS dimension key with the same names.
	 */
	public static  ComextVirtualObjectKey<NdsDimensionKeyProperties> getInstanceForNdsDimension(String datasetName, String dimensionName){
		EnumMap <NdsDimensionKeyProperties,String> keys = new EnumMap<NdsDimensionKeyProperties,String> (NdsDimensionKeyProperties.class);
		keys.put(NdsDimensionKeyProperties.DATASET_NAME,datasetName);
		keys.put(NdsDimensionKeyProperties.DIMENSION_NAME,dimensionName);
		ComextVirtualObjectKey<NdsDimensionKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NdsDimensionKeyProperties> (keys,ComextObjectVirtualType.NDS_DIMENSION);
		return virtualComextObjectKey;
	}
	
	/**
	 * Map form of the NDS dimension key. It reads DATASET_NAME and DIMENSION_NAME.
	 */
	private static  ComextVirtualObjectKey<NdsDimensionKeyProperties> getInstanceForNdsDimension(Map<String,String> map){
		EnumMap <NdsDimensionKeyProperties,String> keys = new EnumMap<NdsDimensionKeyProperties,String> (NdsDimensionKeyProperties.class);
		keys.put(NdsDimensionKeyProperties.DATASET_NAME,map.get(NdsDimensionKeyProperties.DATASET_NAME.name()));
		keys.put(NdsDimensionKeyProperties.DIMENSION_NAME,map.get(NdsDimensionKeyProperties.DIMENSION_NAME.name()));
		ComextVirtualObjectKey<NdsDimensionKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NdsDimensionKeyProperties> (keys,ComextObjectVirtualType.NDS_DIMENSION);
		return virtualComextObjectKey;
	}
	
	
	
	/**
	 * Ten-part key in which every argument is stored, null or not. Two attachment keys are equal
	 * only when all ten values match, including the description and language. The argument order
	 * must match the parameter list, since nothing checks which value lands in which property.
	 */
	public static  ComextVirtualObjectKey<AttachmentProperties> getInstanceForAttachments(String type,String srcObjName,String srcObjType,String objAttr,String subType,String tgtObjName,String tgtObjType, String tgtObjVal,String desc,String lang){

		EnumMap <AttachmentProperties,String> keys = new EnumMap<AttachmentProperties,String> (AttachmentProperties.class);
		keys.put(AttachmentProperties.TYPE,type);	
		keys.put(AttachmentProperties.SRC_OBJ_NAME,srcObjName);
		keys.put(AttachmentProperties.SRC_OBJ_TYPE,srcObjType);	
		keys.put(AttachmentProperties.OBJ_ATTR,objAttr);	
		keys.put(AttachmentProperties.SUB_TYPE,subType);	
		keys.put(AttachmentProperties.TGT_OBJ_NAME,tgtObjName);		
		keys.put(AttachmentProperties.TGT_OBJ_TYPE,tgtObjType);
		keys.put(AttachmentProperties.TGT_OBJ_VAL,tgtObjVal);	
		keys.put(AttachmentProperties.DESC,desc);	
		keys.put(AttachmentProperties.LANG,lang);	
		ComextVirtualObjectKey<AttachmentProperties> virtualComextObjectKey = new ComextVirtualObjectKey<AttachmentProperties> (keys,ComextObjectVirtualType.ATTACHMENT);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the attachment key. It reads each of the ten entries by its constant name, and
	 * missing entries become null-mapped properties. The result equals the explicit builder called
	 * with those same values, nulls included.
	 */
	private static  ComextVirtualObjectKey<AttachmentProperties> getInstanceForAttachments( Map<String,String> map){
		EnumMap <AttachmentProperties,String> keys = new EnumMap<AttachmentProperties,String> (AttachmentProperties.class);
		keys.put(AttachmentProperties.TYPE,map.get(AttachmentProperties.TYPE.name()));		
		keys.put(AttachmentProperties.SRC_OBJ_NAME,map.get(AttachmentProperties.SRC_OBJ_NAME.name()));
		keys.put(AttachmentProperties.SRC_OBJ_TYPE,map.get(AttachmentProperties.SRC_OBJ_TYPE.name()));
		keys.put(AttachmentProperties.OBJ_ATTR,map.get(AttachmentProperties.OBJ_ATTR.name()));
		keys.put(AttachmentProperties.SUB_TYPE,map.get(AttachmentProperties.SUB_TYPE.name()));
		keys.put(AttachmentProperties.TGT_OBJ_NAME,map.get(AttachmentProperties.TGT_OBJ_NAME.name()));
		keys.put(AttachmentProperties.TGT_OBJ_TYPE,map.get(AttachmentProperties.TGT_OBJ_TYPE.name()));
		keys.put(AttachmentProperties.TGT_OBJ_VAL,map.get(AttachmentProperties.TGT_OBJ_VAL.name()));
		keys.put(AttachmentProperties.DESC,map.get(AttachmentProperties.DESC.name()));
		keys.put(AttachmentProperties.LANG,map.get(AttachmentProperties.LANG.name()));
		ComextVirtualObjectKey<AttachmentProperties> virtualComextObjectKey = new ComextVirtualObjectKey<AttachmentProperties> (keys,ComextObjectVirtualType.ATTACHMENT);
		return virtualComextObjectKey;
	}
	
	
		
	/**
	 * Shared, non-final instances with no property map. Factory.newInstance hands out the first
	 * two directly, so setUserObject or setTopOfTree on them changes what every holder sees.
	 * Reassigning one of these fields would also change what later factory calls return.
	 */
	public static ComextVirtualObjectKey RELATED_TO_TAGS= new ComextVirtualObjectKey<>(ComextObjectVirtualType.RELATED_TAGS);
	public static ComextVirtualObjectKey RELATED_TO_BINARIES= new ComextVirtualObjectKey<>(ComextObjectVirtualType.RELATED_BINARIES);
	/**
	 * Type-only root key. Factory.newInstance has no ROOT branch and returns null for that type,
	 * so this constant is the only source of a ROOT key.
	 */
	public static ComextVirtualObjectKey ROOT= new ComextVirtualObjectKey<>(ComextObjectVirtualType.ROOT);
	
	
	/**
	 * Debug form: the outer brackets wrap [OBJECT_TYPE=type], followed by one [constant=value]
	 * group per property in enum order. The constant and the type are written through their
	 * toString, and a null value prints as null. A type-only key prints only the OBJECT_TYPE
	 * group.
	 */
	public String toString(){
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[");
		stringBuffer.append("[OBJECT_TYPE=");
		stringBuffer.append(this.getVirtualType());
		stringBuffer.append("]");
		if (propertiesMap != null){
			for (E key : propertiesMap.keySet()){
				stringBuffer.append("[");
				stringBuffer.append(key);
				stringBuffer.append("=");
				stringBuffer.append(propertiesMap.get(key));
				stringBuffer.append("]");
			}
		}	
		stringBuffer.append("]");
		return stringBuffer.toString();
	}
	
	/**
	 * Flattens the property values into one identifier. Each non-empty value, in enum order, is
	 * trimmed, has its spaces replaced by underscores and gets an underscore prefix. For example,
	 * " my list " becomes "_my_list", and "a  b" becomes "_a__b". Null and empty values are
	 * skipped, so they leave no trace. A value made only of spaces is not empty, so it still adds
	 * a lone underscore. Only the space character is replaced; tabs stay as they are.
	 */
	public String getKeyString(){
		if (propertiesMap != null){
			StringBuffer buf=new StringBuffer();
			for (E key : propertiesMap.keySet()){
				String value=propertiesMap.get(key);
				if(StringUtils.isNotEmpty(value)){
					buf.append("_");
					buf.append(value.trim().replaceAll(" ", "_"));
				}
			}
			return buf.toString();			
		}
		// Type-only keys have no map and give an empty string, so every such key flattens to the
		// same text.
		return "";			
	}
	
	/**
	 * Returns a new HashMap keyed by constant name, the same shape Factory.newInstance reads.
	 * Null-mapped properties come back as entries with null values, which the map-based builders
	 * read back as null. The map is a separate copy, so changing it leaves the key untouched.
	 * Type-only keys return null rather than an empty map.
	 */
	public Map<String,String> getKeysMap(){
		if (propertiesMap==null)
			return null;
		Map<String, String> resMap=new HashMap<String, String>();
		for (E key : propertiesMap.keySet()){
			resMap.put(key.name(), propertiesMap.get(key));
		}			
		return resMap;
	}
	
	/**
	 * Direct lookup that returns null both for an absent property and for one stored as null.
	 * Needs a property map: on a type-only key it throws NullPointerException.
	 */
	public String getValueForProperty(E key){
		return propertiesMap.get(key);
	}
	
	
	/**
	 * Single-name CONFIDENTIALITY_RULE key under OBJECT_NAME.
	 */
	public static  ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> getInstanceForConfidentialityRule(String confidentialityRuleName){
		EnumMap <ConfidentialityRuleKeyProperties,String> keys = new EnumMap<ConfidentialityRuleKeyProperties,String> (ConfidentialityRuleKeyProperties.class);
		keys.put(ConfidentialityRuleKeyProperties.OBJECT_NAME,confidentialityRuleName);
		ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> (keys,ComextObjectVirtualType.CONFIDENTIALITY_RULE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the confidentiality rule key. It reads OBJECT_NAME, with null when that entry is
	 * absent.
	 */
	private static  ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> getInstanceForConfidentialityRule(Map<String,String> map){
		EnumMap <ConfidentialityRuleKeyProperties,String> keys = new EnumMap<ConfidentialityRuleKeyProperties,String> (ConfidentialityRuleKeyProperties.class);
		keys.put(ConfidentialityRuleKeyProperties.OBJECT_NAME,map.get(ConfidentialityRuleKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ConfidentialityRuleKeyProperties> (keys,ComextObjectVirtualType.CONFIDENTIALITY_RULE);
		return virtualComextObjectKey;
	}
	
	/**
	 * PDS key made of a name and a type string supplied by the caller. Both are compared as plain
	 * strings, so case differences in the type give unequal keys.
	 */
	public static  ComextVirtualObjectKey<PdsKeyProperties> getInstanceForPds(String pdsName, String pdsType){
		EnumMap <PdsKeyProperties,String> keys = new EnumMap<PdsKeyProperties,String> (PdsKeyProperties.class);
		keys.put(PdsKeyProperties.OBJECT_NAME,pdsName);
		keys.put(PdsKeyProperties.OBJECT_TYPE,pdsType);
		ComextVirtualObjectKey<PdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<PdsKeyProperties> (keys,ComextObjectVirtualType.PDS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the PDS key. It reads OBJECT_NAME and OBJECT_TYPE by their constant names.
	 */
	private static  ComextVirtualObjectKey<PdsKeyProperties> getInstanceForPds(Map<String,String> map){
		EnumMap <PdsKeyProperties,String> keys = new EnumMap<PdsKeyProperties,String> (PdsKeyProperties.class);
		keys.put(PdsKeyProperties.OBJECT_NAME,map.get(PdsKeyProperties.OBJECT_NAME.name()));
		keys.put(PdsKeyProperties.OBJECT_TYPE,map.get(PdsKeyProperties.OBJECT_TYPE.name()));
		ComextVirtualObjectKey<PdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<PdsKeyProperties> (keys,ComextObjectVirtualType.PDS);
		return virtualComextObjectKey;
	}
	
	
	/**
	 * Single-name CDS key under DATASET_NAME. Both createComextVirtualObjectKey("DS", name) and
	 * getInstanceForObjectType(name, "CDS") lead here.
	 */
	public static  ComextVirtualObjectKey<CdsKeyProperties> getInstanceForCds(String cdsName){
		EnumMap <CdsKeyProperties,String> keys = new EnumMap<CdsKeyProperties,String> (CdsKeyProperties.class);
		keys.put(CdsKeyProperties.DATASET_NAME,cdsName);
		ComextVirtualObjectKey<CdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsKeyProperties> (keys,ComextObjectVirtualType.CDS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the CDS key. It reads DATASET_NAME, with null when that entry is absent.
	 */
	private static  ComextVirtualObjectKey<CdsKeyProperties> getInstanceForCds(Map<String,String> map){
		EnumMap <CdsKeyProperties,String> keys = new EnumMap<CdsKeyProperties,String> (CdsKeyProperties.class);
		keys.put(CdsKeyProperties.DATASET_NAME,map.get(CdsKeyProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<CdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<CdsKeyProperties> (keys,ComextObjectVirtualType.CDS);
		return virtualComextObjectKey;
	}
	
	/**
	 * Stores the name under RD_DATASET_NAME rather than DATASET_NAME. A map fed to
	 * Factory.newInstance for an NDS key must therefore use that entry name, or the value comes
	 * out null.
	 */
	public static  ComextVirtualObjectKey<NdsKeyProperties> getInstanceForNds(String ndsName){
		EnumMap <NdsKeyProperties,String> keys = new EnumMap<NdsKeyProperties,String> (NdsKeyProperties.class);
		keys.put(NdsKeyProperties.RD_DATASET_NAME,ndsName);
		ComextVirtualObjectKey<NdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NdsKeyProperties> (keys,ComextObjectVirtualType.NDS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the NDS key. It reads RD_DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey<NdsKeyProperties> getInstanceForNds(Map<String,String> map){
		EnumMap <NdsKeyProperties,String> keys = new EnumMap<NdsKeyProperties,String> (NdsKeyProperties.class);
		keys.put(NdsKeyProperties.RD_DATASET_NAME,map.get(NdsKeyProperties.RD_DATASET_NAME.name()));
		ComextVirtualObjectKey<NdsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<NdsKeyProperties> (keys,ComextObjectVirtualType.NDS);
		return virtualComextObjectKey;
	}
	
	/**
	 * Two-argument domain key that leaves DAG_ID absent. Because EnumMap treats absent and
	 * null-mapped constants differently, this key is not equal to the three-argument form called
	 * with a null dagId.
	 */
	public static  ComextVirtualObjectKey<DomainKeyProperties> getInstanceForDomain(String domainName, String domainType){
		EnumMap <DomainKeyProperties,String> keys = new EnumMap<DomainKeyProperties,String> (DomainKeyProperties.class);
		keys.put(DomainKeyProperties.OBJECT_NAME,domainName);
		keys.put(DomainKeyProperties.OBJECT_TYPE,domainType);
		ComextVirtualObjectKey<DomainKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DomainKeyProperties> (keys,ComextObjectVirtualType.DOMAIN);
		return virtualComextObjectKey;
	}
	/**
	 * Three-argument domain key that always stores DAG_ID, even when dagId is null.
	 */
	public static  ComextVirtualObjectKey<DomainKeyProperties> getInstanceForDomain(String domainName, String domainType, String dagId){
		EnumMap <DomainKeyProperties,String> keys = new EnumMap<DomainKeyProperties,String> (DomainKeyProperties.class);
		keys.put(DomainKeyProperties.OBJECT_NAME,domainName);
		keys.put(DomainKeyProperties.OBJECT_TYPE,domainType);
		keys.put(DomainKeyProperties.DAG_ID,dagId);
		ComextVirtualObjectKey<DomainKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DomainKeyProperties> (keys,ComextObjectVirtualType.DOMAIN);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the domain key. OBJECT_NAME and OBJECT_TYPE are always stored; DAG_ID is handled
	 * separately below.
	 */
	private static  ComextVirtualObjectKey<DomainKeyProperties> getInstanceForDomain(Map<String,String> map){
		EnumMap <DomainKeyProperties,String> keys = new EnumMap<DomainKeyProperties,String> (DomainKeyProperties.class);
		keys.put(DomainKeyProperties.OBJECT_NAME,map.get(DomainKeyProperties.OBJECT_NAME.name()));
		keys.put(DomainKeyProperties.OBJECT_TYPE,map.get(DomainKeyProperties.OBJECT_TYPE.name()));
		// Copies DAG_ID only when the map has that entry. A map without it rebuilds the
		// two-argument form, and one holding DAG_ID=null rebuilds the three-argument form with
		// null, so the two cases round-trip through getKeysMap as distinct keys.
		if(map.containsKey(DomainKeyProperties.DAG_ID.name()))
			keys.put(DomainKeyProperties.DAG_ID,map.get(DomainKeyProperties.DAG_ID.name()));
		ComextVirtualObjectKey<DomainKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DomainKeyProperties> (keys,ComextObjectVirtualType.DOMAIN);
		return virtualComextObjectKey;
	}
	
	
	/**
	 * Four-part text key: the owning object's name and type, the text language and the text type.
	 */
	public static  ComextVirtualObjectKey<ObjectTextsKeyProperties> getInstanceForObjectText(String objectName, String objectType,String textLanguage,String textType){
		EnumMap <ObjectTextsKeyProperties,String> keys = new EnumMap<ObjectTextsKeyProperties,String> (ObjectTextsKeyProperties.class);
		keys.put(ObjectTextsKeyProperties.OBJECT_NAME,objectName);
		keys.put(ObjectTextsKeyProperties.OBJECT_TYPE,objectType);
		keys.put(ObjectTextsKeyProperties.TEXT_LANGUAGE,textLanguage);	
		keys.put(ObjectTextsKeyProperties.TEXT_TYPE,textType);	
		ComextVirtualObjectKey<ObjectTextsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectTextsKeyProperties> (keys,ComextObjectVirtualType.OBJECT_TEXTS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the text key. It reads the four entries by their constant names, with null for
	 * any that are missing.
	 */
	private static  ComextVirtualObjectKey<ObjectTextsKeyProperties> getInstanceForObjectText(Map<String,String> map){
		EnumMap <ObjectTextsKeyProperties,String> keys = new EnumMap<ObjectTextsKeyProperties,String> (ObjectTextsKeyProperties.class);
		keys.put(ObjectTextsKeyProperties.OBJECT_NAME,map.get(ObjectTextsKeyProperties.OBJECT_NAME.name()));
		keys.put(ObjectTextsKeyProperties.OBJECT_TYPE,map.get(ObjectTextsKeyProperties.OBJECT_TYPE.name()));
		keys.put(ObjectTextsKeyProperties.TEXT_LANGUAGE,map.get(ObjectTextsKeyProperties.TEXT_LANGUAGE.name()));	
		keys.put(ObjectTextsKeyProperties.TEXT_TYPE,map.get(ObjectTextsKeyProperties.TEXT_TYPE.name()));
		ComextVirtualObjectKey<ObjectTextsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectTextsKeyProperties> (keys,ComextObjectVirtualType.OBJECT_TEXTS);
		return virtualComextObjectKey;
	}
	
	/**
	 * Five-part attribute key: the owning object's name and type, the attribute name, and the name
	 * and type of the object the attribute refers to.
	 */
	public static  ComextVirtualObjectKey<ObjectAttributesProperties> getInstanceForObjectAttributes(String objectName, String objectType,String attributeName,String attributeObjectName,String attributeObjectType){
		EnumMap <ObjectAttributesProperties,String> keys = new EnumMap<ObjectAttributesProperties,String> (ObjectAttributesProperties.class);
		keys.put(ObjectAttributesProperties.OBJECT_NAME,objectName);
		keys.put(ObjectAttributesProperties.OBJECT_TYPE,objectType);
		keys.put(ObjectAttributesProperties.ATTRIBUTE_NAME,attributeName);	
		keys.put(ObjectAttributesProperties.ATTRIBUTE_OBJECT_NAME,attributeObjectName);	
		keys.put(ObjectAttributesProperties.ATTRIBUTE_OBJECT_TYPE,attributeObjectType);	
		ComextVirtualObjectKey<ObjectAttributesProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectAttributesProperties> (keys,ComextObjectVirtualType.OBJECT_ATTRIBUTES);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the attribute key. It reads all five entries, with null for any that are
	 * missing.
	 */
	private static  ComextVirtualObjectKey<ObjectAttributesProperties> getInstanceForObjectAttributes(Map<String,String> map){
		EnumMap <ObjectAttributesProperties,String> keys = new EnumMap<ObjectAttributesProperties,String> (ObjectAttributesProperties.class);
		keys.put(ObjectAttributesProperties.OBJECT_NAME,map.get(ObjectAttributesProperties.OBJECT_NAME.name()));
		keys.put(ObjectAttributesProperties.OBJECT_TYPE,map.get(ObjectAttributesProperties.OBJECT_TYPE.name()));
		keys.put(ObjectAttributesProperties.ATTRIBUTE_NAME,map.get(ObjectAttributesProperties.ATTRIBUTE_NAME.name()));	
		keys.put(ObjectAttributesProperties.ATTRIBUTE_OBJECT_NAME,map.get(ObjectAttributesProperties.ATTRIBUTE_OBJECT_NAME.name()));	
		keys.put(ObjectAttributesProperties.ATTRIBUTE_OBJECT_TYPE,map.get(ObjectAttributesProperties.ATTRIBUTE_OBJECT_TYPE.name()));
		ComextVirtualObjectKey<ObjectAttributesProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectAttributesProperties> (keys,ComextObjectVirtualType.OBJECT_ATTRIBUTES);
		return virtualComextObjectKey;
	}
	
	/**
	 * Pairs an NDS name with a CDS name in separate properties. Swapping the arguments gives a
	 * different, unequal key.
	 */
	public static  ComextVirtualObjectKey<ObjectMappingsKeyProperties> getInstanceForObjectMappings(String ndsName, String cdsName){
		EnumMap <ObjectMappingsKeyProperties,String> keys = new EnumMap<ObjectMappingsKeyProperties,String> (ObjectMappingsKeyProperties.class);
		keys.put(ObjectMappingsKeyProperties.NDS_OBJECT_NAME,ndsName);
		keys.put(ObjectMappingsKeyProperties.CDS_OBJECT_NAME,cdsName);
		ComextVirtualObjectKey<ObjectMappingsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectMappingsKeyProperties> (keys,ComextObjectVirtualType.OBJECT_MAPPINGS);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the mapping key. It reads NDS_OBJECT_NAME and CDS_OBJECT_NAME.
	 */
	private static  ComextVirtualObjectKey<ObjectMappingsKeyProperties> getInstanceForObjectMappings(Map<String,String> map){
		EnumMap <ObjectMappingsKeyProperties,String> keys = new EnumMap<ObjectMappingsKeyProperties,String> (ObjectMappingsKeyProperties.class);
		keys.put(ObjectMappingsKeyProperties.NDS_OBJECT_NAME,map.get(ObjectMappingsKeyProperties.NDS_OBJECT_NAME.name()));
		keys.put(ObjectMappingsKeyProperties.CDS_OBJECT_NAME,map.get(ObjectMappingsKeyProperties.CDS_OBJECT_NAME.name()));
		ComextVirtualObjectKey<ObjectMappingsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<ObjectMappingsKeyProperties> (keys,ComextObjectVirtualType.OBJECT_MAPPINGS);
		return virtualComextObjectKey;
	}
	
	/**
	 * Single-name ORACLE_SYNONYM key under OBJECT_NAME.
	 */
	public static  ComextVirtualObjectKey<OracleSynonymsKeyProperties> getInstanceForOracleSynonyms(String oracleSynonymsName){
		EnumMap <OracleSynonymsKeyProperties,String> keys = new EnumMap<OracleSynonymsKeyProperties,String> (OracleSynonymsKeyProperties.class);
		keys.put(OracleSynonymsKeyProperties.OBJECT_NAME,oracleSynonymsName);
		ComextVirtualObjectKey<OracleSynonymsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<OracleSynonymsKeyProperties> (keys,ComextObjectVirtualType.ORACLE_SYNONYM);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the synonym key. It reads OBJECT_NAME.
	 */
	private static  ComextVirtualObjectKey<OracleSynonymsKeyProperties> getInstanceForOracleSynonyms(Map<String,String> map){
		EnumMap <OracleSynonymsKeyProperties,String> keys = new EnumMap<OracleSynonymsKeyProperties,String> (OracleSynonymsKeyProperties.class);
		keys.put(OracleSynonymsKeyProperties.OBJECT_NAME,map.get(OracleSynonymsKeyProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<OracleSynonymsKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<OracleSynonymsKeyProperties> (keys,ComextObjectVirtualType.ORACLE_SYNONYM);
		return virtualComextObjectKey;
	}

	
	/**
	 * Hierarchy key made of a name and a type; both take part in equality.
	 */
	public static  ComextVirtualObjectKey<HierarchyKeyProperties> getInstanceForHierarchy(String hierarchyName, String hierarchyType){
		EnumMap <HierarchyKeyProperties,String> keys = new EnumMap<HierarchyKeyProperties,String> (HierarchyKeyProperties.class);
		keys.put(HierarchyKeyProperties.OBJECT_NAME,hierarchyName);
		keys.put(HierarchyKeyProperties.OBJECT_TYPE,hierarchyType);
		ComextVirtualObjectKey<HierarchyKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<HierarchyKeyProperties> (keys,ComextObjectVirtualType.HIERARCHY);
		return virtualComextObjectKey;
	}
	/**
	 * Four-part key naming both ends of a branch: the root's name and type and the leaf's name and
	 * type. Swapping root and leaf gives an unequal key.
	 */
	public static  ComextVirtualObjectKey<HierarchyBranchKeyProperties> getInstanceForHierarchyBranch(String rootName, String rootType,String leafName, String leafType){
		EnumMap <HierarchyBranchKeyProperties,String> keys = new EnumMap<HierarchyBranchKeyProperties,String> (HierarchyBranchKeyProperties.class);
		keys.put(HierarchyBranchKeyProperties.ROOT_NAME,rootName);
		keys.put(HierarchyBranchKeyProperties.ROOT_TYPE,rootType);
		keys.put(HierarchyBranchKeyProperties.LEAF_NAME,leafName);
		keys.put(HierarchyBranchKeyProperties.LEAF_TYPE,leafType);
		ComextVirtualObjectKey<HierarchyBranchKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<HierarchyBranchKeyProperties> (keys,ComextObjectVirtualType.HIERARCHY_BRANCH);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the branch key. It reads ROOT_NAME, ROOT_TYPE, LEAF_NAME and LEAF_TYPE, with
	 * null for any that are missing.
	 */
	private static  ComextVirtualObjectKey<HierarchyBranchKeyProperties> getInstanceForHierarchyBranch(Map<String,String> map){
		EnumMap <HierarchyBranchKeyProperties,String> keys = new EnumMap<HierarchyBranchKeyProperties,String> (HierarchyBranchKeyProperties.class);
		keys.put(HierarchyBranchKeyProperties.ROOT_NAME,map.get(HierarchyBranchKeyProperties.ROOT_NAME.name()));
		keys.put(HierarchyBranchKeyProperties.ROOT_TYPE,map.get(HierarchyBranchKeyProperties.ROOT_TYPE.name()));
		keys.put(HierarchyBranchKeyProperties.LEAF_NAME,map.get(HierarchyBranchKeyProperties.LEAF_NAME.name()));
		keys.put(HierarchyBranchKeyProperties.LEAF_TYPE,map.get(HierarchyBranchKeyProperties.LEAF_TYPE.name()));
		ComextVirtualObjectKey<HierarchyBranchKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<HierarchyBranchKeyProperties> (keys,ComextObjectVirtualType.HIERARCHY_BRANCH);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the hierarchy key. It reads OBJECT_NAME and OBJECT_TYPE.
	 */
	private static  ComextVirtualObjectKey<HierarchyKeyProperties> getInstanceForHierarchy(Map<String,String> map){
		EnumMap <HierarchyKeyProperties,String> keys = new EnumMap<HierarchyKeyProperties,String> (HierarchyKeyProperties.class);
		keys.put(HierarchyKeyProperties.OBJECT_NAME,map.get(HierarchyKeyProperties.OBJECT_NAME.name()));
		keys.put(HierarchyKeyProperties.OBJECT_TYPE,map.get(HierarchyKeyProperties.OBJECT_TYPE.name()));
		ComextVirtualObjectKey<HierarchyKeyProperties> virtualComextObjectKey = new ComextVirtualObjectKey<HierarchyKeyProperties> (keys,ComextObjectVirtualType.HIERARCHY);
		return virtualComextObjectKey;
	}

	/**
	 * Grouping-node key for one dataset's dimensions, identified only by the dataset name.
	 */
	public static  ComextVirtualObjectKey<DimensionsNodeProperties> getInstanceForDimensionsNode(String datasetName){
		EnumMap <DimensionsNodeProperties,String> keys = new EnumMap<DimensionsNodeProperties,String> (DimensionsNodeProperties.class);
		keys.put(DimensionsNodeProperties.DATASET_NAME,datasetName);
		ComextVirtualObjectKey<DimensionsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DimensionsNodeProperties> (keys,ComextObjectVirtualType.DIMENSIONS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Grouping-node key for one dataset's indicators. It takes the same single dataset name as the
	 * dimensions node but has a different type, so the two never compare equal.
	 */
	public static  ComextVirtualObjectKey<IndicatorsNodeProperties> getInstanceForIndicatorsNode(String datasetName){
		EnumMap <IndicatorsNodeProperties,String> keys = new EnumMap<IndicatorsNodeProperties,String> (IndicatorsNodeProperties.class);
		keys.put(IndicatorsNodeProperties.DATASET_NAME,datasetName);
		ComextVirtualObjectKey<IndicatorsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<IndicatorsNodeProperties> (keys,ComextObjectVirtualType.INDICATORS_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Map form of the dimensions node key. It reads DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey<DimensionsNodeProperties> getInstanceForDimensionsNode(Map<String,String> map){
		EnumMap <DimensionsNodeProperties,String> keys = new EnumMap<DimensionsNodeProperties,String> (DimensionsNodeProperties.class);
		keys.put(DimensionsNodeProperties.DATASET_NAME,map.get(DimensionsNodeProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<DimensionsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DimensionsNodeProperties> (keys,ComextObjectVirtualType.DIMENSIONS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Attachments-node key identified by the owning object's name and type.
	 */
	public static  ComextVirtualObjectKey<AttachmentsNodeProperties> getInstanceForAttachmentsNode(String objectName, String objectType){
		EnumMap <AttachmentsNodeProperties,String> keys = new EnumMap<AttachmentsNodeProperties,String> (AttachmentsNodeProperties.class);
		keys.put(AttachmentsNodeProperties.OBJECT_NAME,objectName);
		keys.put(AttachmentsNodeProperties.OBJECT_TYPE,objectType);
		ComextVirtualObjectKey<AttachmentsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<AttachmentsNodeProperties> (keys,ComextObjectVirtualType.ATTACHMENTS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Texts-node key identified by the owning object's name and type.
	 */
	public static  ComextVirtualObjectKey<TextsNodeProperties> getInstanceForTextsNode(String objectName, String objectType){
		EnumMap <TextsNodeProperties,String> keys = new EnumMap<TextsNodeProperties,String> (TextsNodeProperties.class);
		keys.put(TextsNodeProperties.OBJECT_NAME,objectName);
		keys.put(TextsNodeProperties.OBJECT_TYPE,objectType);
		ComextVirtualObjectKey<TextsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<TextsNodeProperties> (keys,ComextObjectVirtualType.TEXTS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the texts node key. It reads OBJECT_NAME and OBJECT_TYPE.
	 */
	private static  ComextVirtualObjectKey<TextsNodeProperties> getInstanceForTextsNode(Map<String,String> map){
		EnumMap <TextsNodeProperties,String> keys = new EnumMap<TextsNodeProperties,String> (TextsNodeProperties.class);
		keys.put(TextsNodeProperties.OBJECT_NAME,map.get(TextsNodeProperties.OBJECT_NAME.name()));
		keys.put(TextsNodeProperties.OBJECT_TYPE,map.get(TextsNodeProperties.OBJECT_TYPE.name()));
		ComextVirtualObjectKey<TextsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<TextsNodeProperties> (keys,ComextObjectVirtualType.TEXTS_NODE);
		return virtualComextObjectKey;
	}
	private static  ComextVirtualObjectKey<AttachmentsNodeProperties> getInstanceForAttachmentsNode(Map<String,String> map){
		EnumMap <AttachmentsNodeProperties,String> keys = new EnumMap<AttachmentsNodeProperties,String> (AttachmentsNodeProperties.class);
		keys.put(AttachmentsNodeProperties.OBJECT_NAME,map.get(AttachmentsNodeProperties.OBJECT_NAME.name()));
		ComextVirtualObjectKey<AttachmentsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<AttachmentsNodeProperties> (keys,ComextObjectVirtualType.ATTACHMENTS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the indicators node key. It reads DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey<IndicatorsNodeProperties> getInstanceForIndicatorsNode(Map<String,String> map){
		EnumMap <IndicatorsNodeProperties,String> keys = new EnumMap<IndicatorsNodeProperties,String> (IndicatorsNodeProperties.class);
		keys.put(IndicatorsNodeProperties.DATASET_NAME,map.get(IndicatorsNodeProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<IndicatorsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<IndicatorsNodeProperties> (keys,ComextObjectVirtualType.INDICATORS_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Documents-node key identified only by the dataset name.
	 */
	public static  ComextVirtualObjectKey<DocumentsNodeProperties> getInstanceForDocumentsNodeProperties(String datasetName){
		EnumMap <DocumentsNodeProperties,String> keys = new EnumMap<DocumentsNodeProperties,String> (DocumentsNodeProperties.class);
		keys.put(DocumentsNodeProperties.DATASET_NAME,datasetName);
		ComextVirtualObjectKey<DocumentsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DocumentsNodeProperties> (keys,ComextObjectVirtualType.DOCUMENTS_NODE);
		return virtualComextObjectKey;
	}
	/**
	 * Map form of the documents node key. It reads DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey<DocumentsNodeProperties> getInstanceForDocumentsNodeProperties(Map<String,String> map){
		EnumMap <DocumentsNodeProperties,String> keys = new EnumMap<DocumentsNodeProperties,String> (DocumentsNodeProperties.class);
		keys.put(DocumentsNodeProperties.DATASET_NAME,map.get(DocumentsNodeProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<DocumentsNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<DocumentsNodeProperties> (keys,ComextObjectVirtualType.DOCUMENTS_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Storage-node key identified only by the dataset name.
	 */
	public static  ComextVirtualObjectKey<StorageNodeProperties> getInstanceForStorageNodeProperties(String datasetName){
		EnumMap <StorageNodeProperties,String> keys = new EnumMap<StorageNodeProperties,String> (StorageNodeProperties.class);
		keys.put(StorageNodeProperties.DATASET_NAME,datasetName);
		ComextVirtualObjectKey<StorageNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<StorageNodeProperties> (keys,ComextObjectVirtualType.STORAGE_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Map form of the storage node key. It reads DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey<StorageNodeProperties> getInstanceForStorageNodeProperties(Map<String,String> map){
		EnumMap <StorageNodeProperties,String> keys = new EnumMap<StorageNodeProperties,String> (StorageNodeProperties.class);
		keys.put(StorageNodeProperties.DATASET_NAME,map.get(StorageNodeProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<StorageNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<StorageNodeProperties> (keys,ComextObjectVirtualType.STORAGE_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Rules-node key identified only by the dataset name.
	 */
	public static  ComextVirtualObjectKey getInstanceForRulesNodeProperties(String datasetName){
		EnumMap <RulesNodeProperties,String> keys = new EnumMap<RulesNodeProperties,String> (RulesNodeProperties.class);
		keys.put(RulesNodeProperties.DATASET_NAME,datasetName);
		ComextVirtualObjectKey<RulesNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<RulesNodeProperties> (keys,ComextObjectVirtualType.RULES_NODE);
		return virtualComextObjectKey;
	}
	
	/**
	 * Map form of the rules node key. It reads DATASET_NAME.
	 */
	private static  ComextVirtualObjectKey getInstanceForRulesNodeProperties(Map<String,String> map){
		EnumMap <RulesNodeProperties,String> keys = new EnumMap<RulesNodeProperties,String> (RulesNodeProperties.class);
		keys.put(RulesNodeProperties.DATASET_NAME,map.get(RulesNodeProperties.DATASET_NAME.name()));
		ComextVirtualObjectKey<RulesNodeProperties> virtualComextObjectKey = new ComextVirtualObjectKey<RulesNodeProperties> (keys,ComextObjectVirtualType.RULES_NODE);
		return virtualComextObjectKey;
	}
	
	
	
	/**
	 * Chooses a builder from a replication type code, compared without regard to case. DD, ND and
	 * RM all give DOMAIN keys whose OBJECT_TYPE is the code exactly as passed, so "dd" and "DD"
	 * produce unequal keys. DS gives a CDS key and RD gives an NDS key, unlike
	 * getInstanceForObjectType, where those names give DS and RD keys. A null code throws
	 * NullPointerException at the first comparison, and an unknown code throws an Exception whose
	 * message names it.
	 */
	public static ComextVirtualObjectKey createComextVirtualObjectKey(String pReplicationType, String pName) throws Exception
	{
		ComextVirtualObjectKey myUserObject=null;
		if(pReplicationType.equalsIgnoreCase("DD"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForDomain(pName,pReplicationType);
		else if(pReplicationType.equalsIgnoreCase("ND"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForDomain(pName,pReplicationType);
		else if(pReplicationType.equalsIgnoreCase("RM"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForDomain(pName,pReplicationType);
		else if(pReplicationType.equalsIgnoreCase("DS"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForCds(pName);
		else if(pReplicationType.equalsIgnoreCase("RD"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForNds(pName);
		else if(pReplicationType.equalsIgnoreCase("IL"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForIL(pName);
		else if(pReplicationType.equalsIgnoreCase("NO"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForNO(pName);
		else if(pReplicationType.equalsIgnoreCase("RE"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForRE(pName);
		else if(pReplicationType.equalsIgnoreCase("RL"))	
			myUserObject = ComextVirtualObjectKey.getInstanceForRL(pName);
		else		
			throw new Exception("Object type "+pReplicationType+" not managed !"); 
		 // Always non-null here, because every branch above either assigns a key or throws.
		 return myUserObject;
	}
		

	/**
	 * Serialises the key to a single-line XML fragment: a VIKEY element with a TYPE attribute, an
	 * EMAP holding one MAPROW per property with KEY and VALUE attributes, then an optional LUDATE
	 * element and an optional TOPOFTREE element. Each piece is added by string concatenation.
	 */
	public String convert2XMLString(){
		String res = "<VIKEY ";
		// Writes the type's constant name, which is a Java identifier and so needs no escaping. A
		// key with a null virtualType throws NullPointerException here.
		res = res + "TYPE=\"" + this.virtualType.name() + "\">";
		res = res + "<EMAP>";
		// Type-only keys and empty maps skip the rows, but the EMAP element is still written, so
		// it is always present.
		if(this.propertiesMap!=null && !this.propertiesMap.isEmpty()){
			Set<E> keys = this.propertiesMap.keySet();
			for(E key:keys){
				res = res + "<MAPROW ";
					res = res + "KEY=\"" + key.name() + "\" ";
					// Only values are escaped, so characters such as & and double quotes become
					// entities and cannot break the attribute. StringEscapeUtils.escapeXml returns
					// null for a null value, and concatenation writes that as the text null. A
					// null property therefore serialises the same way as the literal string
					// "null".
					res = res + "VALUE=\"" + StringEscapeUtils.escapeXml(this.propertiesMap.get(key)) + "\" ";
				res = res + "/>";
			}
		}
		res = res + "</EMAP>";
		
		// Writes a user object only when it is a Date, formatted through MetaloadConstants.SF. A
		// user object of any other type is left out of the output.
		if(this.userObject!=null && this.userObject instanceof Date){
			res = res + "<LUDATE ";
				res = res + "DATE=\"" + MetaloadConstants.SF.format((Date)this.userObject) + "\" ";
			res = res + "/>";
		}
		// Writes the flag only when it is set, so an absent TOPOFTREE element means false.
		if(this.topOfTree){
			res = res + "<TOPOFTREE/>";
		}
		res = res + "</VIKEY>";
		return res;
	}

	public Object getUserObject() {
		return userObject;
	}

	/**
	 * Stored by reference and not part of equality. On the shared RELATED_TO_TAGS,
	 * RELATED_TO_BINARIES and ROOT instances, setting it changes what every holder of that
	 * instance sees.
	 */
	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}

	/**
	 * Only changes convert2XMLString output; equals and hashCode are unaffected. On the shared
	 * constants, the flag applies to every holder at once.
	 */
	public void setTopOfTree(boolean v){
		this.topOfTree = v;
	}
	
	public boolean isTopOfTree() {
		return topOfTree;
	}
}
