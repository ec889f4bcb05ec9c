/*
 * Declares one shared wrapper constant per vo entity class, each built from the full Java name
 * that the class's static type descriptor gives. The MainEntityWrapper constants also take one or
 * two further wrappers: the MetaOnly variants take a meta wrapper, and the Full variants take a
 * meta and a data wrapper. The constants are grouped into arrays for a full load, for DLI, for PDS
 * and for tests. The static helpers either scan the full array or use a static map, built lazily
 * on first use, that resolves ComextObjectVirtualType values to wrappers.
 */
package lu.alvonor.metaload.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import lu.alvonor.metaload.vo.Attachment;
import lu.alvonor.metaload.vo.Binary;
import lu.alvonor.metaload.vo.CDSAttributes;
import lu.alvonor.metaload.vo.CDSMeta;
import lu.alvonor.metaload.vo.Cds;
import lu.alvonor.metaload.vo.ConfRule;
import lu.alvonor.metaload.vo.Domain;
import lu.alvonor.metaload.vo.Footnotes;
import lu.alvonor.metaload.vo.FootnotesData;
import lu.alvonor.metaload.vo.FootnotesMeta;
import lu.alvonor.metaload.vo.Hierarchy;
import lu.alvonor.metaload.vo.Imlist;
import lu.alvonor.metaload.vo.ImlistData;
import lu.alvonor.metaload.vo.ImlistMeta;
import lu.alvonor.metaload.vo.NDSAttributes;
import lu.alvonor.metaload.vo.NDSMeta;
import lu.alvonor.metaload.vo.Nds;
import lu.alvonor.metaload.vo.Nomenclature;
import lu.alvonor.metaload.vo.NomenclatureData;
import lu.alvonor.metaload.vo.NomenclatureMeta;
import lu.alvonor.metaload.vo.ObjectAttributes;
import lu.alvonor.metaload.vo.ObjectMappings;
import lu.alvonor.metaload.vo.ObjectTexts;
import lu.alvonor.metaload.vo.OracleSynonym;
import lu.alvonor.metaload.vo.Pds;
import lu.alvonor.metaload.vo.Relation;
import lu.alvonor.metaload.vo.RelationData;
import lu.alvonor.metaload.vo.RelationMeta;
import lu.alvonor.metaload.vo.Tags;

public class ComextMainEntities {
	/**
	 * Filled by getComextVirtualType2ComextEntityMap on its first call. Because the field is
	 * public and non-final, code that reads it directly sees null until that call has happened.
	 */
	public static HashMap<ComextObjectVirtualType,BasicEntityWrapper> COMEXT_TYPE_2_COMEXT_ENTITY_MAP = null;
	
	public static final BasicEntityWrapper BinaryEntity = new BasicEntityWrapper(Binary.type.getFullJavaName());
	public static final BasicEntityWrapper NomenclatureMetaEntity = new BasicEntityWrapper(NomenclatureMeta.type.getFullJavaName());
	public static final BasicEntityWrapper NomenclatureDataEntity = new BasicEntityWrapper(NomenclatureData.type.getFullJavaName());
	/**
	 * The MetaOnly and Full variants of each main entity are separate objects. They receive the
	 * same meta wrapper instance, and only the Full variant also receives the data wrapper.
	 */
	public static final MainEntityWrapper NomenclatureEntityMetaOnly = new MainEntityWrapper(Nomenclature.type.getFullJavaName(), NomenclatureMetaEntity);
	public static final MainEntityWrapper NomenclatureEntityFull = new MainEntityWrapper(Nomenclature.type.getFullJavaName(), NomenclatureMetaEntity, NomenclatureDataEntity);
	public static final BasicEntityWrapper ImlistMetaEntity = new BasicEntityWrapper(ImlistMeta.type.getFullJavaName());
	public static final BasicEntityWrapper ImlistDataEntity = new BasicEntityWrapper(ImlistData.type.getFullJavaName());
	public static final MainEntityWrapper ImlistMetaEntityMetaOnly = new MainEntityWrapper(Imlist.type.getFullJavaName(), ImlistMetaEntity);
	public static final MainEntityWrapper ImlistEntityFull = new MainEntityWrapper(Imlist.type.getFullJavaName(),ImlistMetaEntity, ImlistDataEntity);
	public static final BasicEntityWrapper RelationMetaEntity = new BasicEntityWrapper(RelationMeta.type.getFullJavaName());
	public static final BasicEntityWrapper RelationDataEntity = new BasicEntityWrapper(RelationData.type.getFullJavaName());
	public static final MainEntityWrapper RelationMetaEntityMetaOnly = new MainEntityWrapper(Relation.type.getFullJavaName(),RelationMetaEntity);
	public static final MainEntityWrapper RelationEntityFull = new MainEntityWrapper(Relation.type.getFullJavaName(),RelationMetaEntity, RelationDataEntity);
	public static final BasicEntityWrapper FootnotesMetaEntity = new BasicEntityWrapper(FootnotesMeta.type.getFullJavaName());
	public static final BasicEntityWrapper FootnotesDataEntity = new BasicEntityWrapper(FootnotesData.type.getFullJavaName());
	public static final MainEntityWrapper FootnotesMetaEntityMetaOnly = new MainEntityWrapper(Footnotes.type.getFullJavaName(),FootnotesMetaEntity);
	public static final MainEntityWrapper FootnotesEntityFull = new MainEntityWrapper(Footnotes.type.getFullJavaName(),FootnotesMetaEntity, FootnotesDataEntity);
	public static final BasicEntityWrapper TagsEntity = new BasicEntityWrapper(Tags.type.getFullJavaName());
	public static final BasicEntityWrapper AttachmentEntity = new BasicEntityWrapper(Attachment.type.getFullJavaName());
	public static final BasicEntityWrapper ConfRuleEntity = new BasicEntityWrapper(ConfRule.type.getFullJavaName());	
	public static final BasicEntityWrapper DomainEntity = new BasicEntityWrapper(Domain.type.getFullJavaName());	
	public static final BasicEntityWrapper ObjectTextsEntity = new BasicEntityWrapper(ObjectTexts.type.getFullJavaName());
	public static final BasicEntityWrapper ObjectAttributesEntity = new BasicEntityWrapper(ObjectAttributes.type.getFullJavaName());
	public static final BasicEntityWrapper ObjectMappingsEntity = new BasicEntityWrapper(ObjectMappings.type.getFullJavaName());
	public static final BasicEntityWrapper OracleSynonymEntity = new BasicEntityWrapper(OracleSynonym.type.getFullJavaName());
	public static final BasicEntityWrapper HierarchyEntity = new BasicEntityWrapper(Hierarchy.type.getFullJavaName());	
	public static final BasicEntityWrapper PdsEntity = new BasicEntityWrapper(Pds.type.getFullJavaName());	
	public static final BasicEntityWrapper NdsMetaEntity = new BasicEntityWrapper(NDSMeta.type.getFullJavaName());	
	public static final BasicEntityWrapper NdsAttributesEntity = new BasicEntityWrapper(NDSAttributes.type.getFullJavaName());	
	public static final MainEntityWrapper NdsMetaEntityMetaOnly = new MainEntityWrapper(Nds.type.getFullJavaName(),NdsMetaEntity);
	/**
	 * Unlike Nomenclature, Imlist, Relation and Footnotes, the full NDS entry is a plain
	 * BasicEntityWrapper. The list helpers therefore skip it, and isMeta never matches NDSMeta,
	 * because NdsMetaEntityMetaOnly is not in the full array.
	 */
	public static final BasicEntityWrapper NdsEntityFull = new BasicEntityWrapper(Nds.type.getFullJavaName());	

	public static final BasicEntityWrapper CdsMetaEntity = new BasicEntityWrapper(CDSMeta.type.getFullJavaName());	
	public static final BasicEntityWrapper CDSAttributesEntity = new BasicEntityWrapper(CDSAttributes.type.getFullJavaName());	
	
	public static final MainEntityWrapper CdsMetaEntityMetaOnly = new MainEntityWrapper(Cds.type.getFullJavaName(),CdsMetaEntity);
	/**
	 * As with NDS, the full CDS entry is a plain BasicEntityWrapper, so CDSMeta is reachable only
	 * through the DLI array.
	 */
	public static final BasicEntityWrapper CdsEntityFull = new BasicEntityWrapper(Cds.type.getFullJavaName());	
	
	/**
	 * Exactly four entries here are MainEntityWrapper instances (Nomenclature, Imlist, Relation
	 * and Footnotes). getListTopDataEntities, getListMetaEntities and isMeta inspect only those
	 * four.
	 */
	public static final BasicEntityWrapper[] arrayComextEntitiesFull = {
		BinaryEntity , NomenclatureEntityFull , ImlistEntityFull , RelationEntityFull ,
		TagsEntity , PdsEntity , NdsEntityFull,
		ConfRuleEntity , CdsEntityFull , FootnotesEntityFull, AttachmentEntity,
		OracleSynonymEntity , ObjectMappingsEntity, ObjectTextsEntity , DomainEntity,
		HierarchyEntity, ObjectAttributesEntity
	};
	/**
	 * Uses the MetaOnly wrappers plus the NDS and CDS attribute wrappers and the attachment
	 * wrapper, so none of the data wrappers appear here.
	 */
	public static final BasicEntityWrapper[] arrayComextEntitiesForDLI = {
			NomenclatureEntityMetaOnly, ImlistMetaEntityMetaOnly, RelationMetaEntityMetaOnly, FootnotesMetaEntityMetaOnly, AttachmentEntity, NdsMetaEntityMetaOnly, NdsAttributesEntity, CdsMetaEntityMetaOnly, CDSAttributesEntity
	};
	//special arrays for tests
	public static BasicEntityWrapper[] arrayTestNomOnly = {
			 ConfRuleEntity
	};
	
	/**
	 * Like arrayTestNomOnly, this array is not final, so its contents can be reassigned at
	 * runtime.
	 */
	public static BasicEntityWrapper[] arrayComextEntitiesForPDS = {
		PdsEntity
	};
	
	/**
	 * Walks arrayComextEntitiesFull in order and collects the non-null data wrapper of each
	 * MainEntityWrapper. Plain BasicEntityWrapper entries are skipped, so the current array yields
	 * at most four results.
	 */
	public static Collection<BasicEntityWrapper> getListTopDataEntities () {
		Collection<BasicEntityWrapper> resList = new ArrayList<BasicEntityWrapper>();
		
		for (int i=0; i<arrayComextEntitiesFull.length; i++) {
			BasicEntityWrapper bew = arrayComextEntitiesFull[i];
			if (bew instanceof MainEntityWrapper && ((MainEntityWrapper) bew).getDataEntity() != null) {
				resList.add(((MainEntityWrapper) bew).getDataEntity());
			}
		}
		return resList;
		
	}
	
	/**
	 * Makes the same walk as getListTopDataEntities but collects meta wrappers. For each Main
	 * entry that has a meta wrapper, the shared meta instance comes back.
	 */
	public static Collection<BasicEntityWrapper> getListMetaEntities () {
		Collection<BasicEntityWrapper> resList = new ArrayList<BasicEntityWrapper>();
		
		for (int i=0; i<arrayComextEntitiesFull.length; i++) {
			BasicEntityWrapper bew = arrayComextEntitiesFull[i];
			if (bew instanceof MainEntityWrapper && ((MainEntityWrapper) bew).getMetaEntity() != null) {
				resList.add(((MainEntityWrapper) bew).getMetaEntity());
			}
		}	
		return resList;
		
	}
	
	/**
	 * Builds the map first if needed. Returns null for virtual types that fall to the switch's
	 * default branch.
	 */
	public static BasicEntityWrapper getComextEntityByComextVirtualType(ComextObjectVirtualType pType) {
		BasicEntityWrapper res = getComextVirtualType2ComextEntityMap().get(pType);
		return res;
	}
	
	public static String getComextXMLKeyByComextVirtualType(ComextObjectVirtualType pType) {
		// Looks the type up twice in the map. Yields null when the type is unmapped, and otherwise
		// the wrapper's getType value.
		String key = getComextVirtualType2ComextEntityMap().get(pType) != null ? getComextVirtualType2ComextEntityMap().get(pType).getType() : null;
		return key;
	}
	
	
	/**
	 * On the first call, switches over every ComextObjectVirtualType value to fill the map, then
	 * returns the same instance on every later call. Several types share one wrapper, so the map
	 * has more keys than distinct values.
	 */
	public static HashMap<ComextObjectVirtualType,BasicEntityWrapper> getComextVirtualType2ComextEntityMap () {
		if (COMEXT_TYPE_2_COMEXT_ENTITY_MAP == null) {
			COMEXT_TYPE_2_COMEXT_ENTITY_MAP = new HashMap<ComextObjectVirtualType, BasicEntityWrapper>();
			
			for (ComextObjectVirtualType type : ComextObjectVirtualType.values()) {
				switch (type) {
				case NO: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, NomenclatureEntityFull);
					break;
				}
				// RE and RL both resolve to the same RelationEntityFull instance, so a lookup by
				// wrapper cannot tell them apart.
				case RE: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, RelationEntityFull);
					break;
				}
				case RL: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, RelationEntityFull);
					break;
				}
				case IL: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, ImlistEntityFull);
					break;
				}
				case FOOTNOTE: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, FootnotesEntityFull);
					break;
				}
				case ATTACHMENT: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, AttachmentEntity);
					break;
				}
				case RELATED_TAGS: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, TagsEntity);
					break;
				}
				case RELATED_BINARIES: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, BinaryEntity);
					break;
				}
				case CONFIDENTIALITY_RULE: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, ConfRuleEntity);
					break;
				}
				// CDS resolves to the plain CdsEntityFull, not to CdsMetaEntityMetaOnly.
				case CDS: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, CdsEntityFull);
					break;
				}
				// HIERARCHY_BRANCH further down maps to this same HierarchyEntity instance.
				case HIERARCHY : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, HierarchyEntity);
					break;
				}				
				case OBJECT_ATTRIBUTES : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, ObjectAttributesEntity);
					break;
				}
				case OBJECT_MAPPINGS : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, ObjectMappingsEntity);
					break;
				}
				case OBJECT_TEXTS : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, ObjectTextsEntity);
					break;
				}
				case ORACLE_SYNONYM : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, OracleSynonymEntity);
					break;
				}
				case DOMAIN : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, DomainEntity);
					break;
				}									
				case PDS : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, PdsEntity);
					break;
				}
				// NDS likewise resolves to the plain NdsEntityFull, not to a MainEntityWrapper.
				case NDS: {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, NdsEntityFull);
					break;
				}
				case HIERARCHY_BRANCH : {
					COMEXT_TYPE_2_COMEXT_ENTITY_MAP.put(type, HierarchyEntity);
					break;
				}								
				// Values without a case get no entry, so getComextEntityByComextVirtualType
				// returns null for them.
				default : break;
				}
			}
		}
		return COMEXT_TYPE_2_COMEXT_ENTITY_MAP;
	}
	
	/**
	 * Returns true when className equals the type of the meta wrapper of any MainEntityWrapper in
	 * arrayComextEntitiesFull. The comparison is case-sensitive, whereas
	 * getBasicEntityWrapperByElementDescriptor ignores case.
	 */
	public static boolean isMeta(String className) {
		for (BasicEntityWrapper bew:arrayComextEntitiesFull) {
			if (bew instanceof MainEntityWrapper && ((MainEntityWrapper) bew).getMetaEntity().getType().equals(className)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Scans only the values held in the map, so meta, data and attribute wrappers are never
	 * returned. Returns the first wrapper whose type equals the descriptor's class name, ignoring
	 * case, or null when none matches.
	 */
	public static BasicEntityWrapper getBasicEntityWrapperByElementDescriptor(ElementDescriptor ed) {
		for (BasicEntityWrapper bew : getComextVirtualType2ComextEntityMap().values()) {
			if (bew.getType().equalsIgnoreCase(ed.getClassName())) {
				return bew;
			}
		}
		return null;
	}
	
}
