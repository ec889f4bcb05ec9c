package lu.alvonor.metaload.dao.utils;

import com.alvonor.mdtedt.domain.MdtedtConstants;
import com.alvonor.mdtedt.domain.model.ImplementationList;
import com.alvonor.mdtedt.domain.model.Nomenclature;
import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;
import com.alvonor.mdtedt.domain.model.ObjectAttachment;
import com.alvonor.mdtedt.domain.model.ObjectLibrary;
import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;
import com.alvonor.mdtedt.domain.model.OracleTableColumn;
import com.alvonor.mdtedt.domain.model.Pds;
import com.alvonor.mdtedt.domain.model.PdsTable;
import com.alvonor.mdtedt.domain.model.PdsView;
import com.alvonor.mdtedt.domain.model.Relations;
import com.alvonor.mdtedt.exception.MetaDataEditorServiceException;
import com.alvonor.mdtedt.service.MetaDataEditorService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.MetaDescriptionDeletingStatus;
import lu.alvonor.metaload.vo.ComextDescription;
import lu.alvonor.metaload.vo.ImlistMeta;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.BeanFactory;

public class MdedtFacade {
    private static void save(NomenclatureAttribute nomenclatureAttribute,
            MetaDataEditorService service) {
        service.save(nomenclatureAttribute);
    }

    /**
     * Removes stale descriptions (once per deleting status) and then saves or updates
     * the given descriptions as object texts of the object.
     */
    public static void addOrUpdateObjectText( Long objId, List<? extends ComextDescription> comextDescriptions, 
                MetaDescriptionDeletingStatus descriptionDeletingStatus, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        List<ObjectText> objectTextList = getNewObjectText(objId, comextDescriptions);
        ObjectText objectText;
        if( !descriptionDeletingStatus.isDescriptionDeleted() ) {  
            List<ObjectText> oldObjectTextList = getAllObjecTextForObject(objId, metaDataEditorService);
            for( ObjectText oldObjectText : oldObjectTextList){
                if( !objectTextList.contains(oldObjectText)) {
                    deleteObjectText(oldObjectText.getId(), metaDataEditorService);
                }
            }
            descriptionDeletingStatus.setDescriptionDeleted(true);
        }
        List<ObjectText> objectTextListFromDB = getAllObjecTextForObject(objId, metaDataEditorService);
        for( ObjectText objectTextNew : objectTextList){
            if( !objectTextListFromDB.contains(objectTextNew)) {
                saveOrUpdate(objectTextNew, metaDataEditorService);
            } else {
                int index = objectTextListFromDB.indexOf(objectTextNew);
                objectText = objectTextListFromDB.get(index);
                objectText.setText(objectTextNew.getText());
                saveOrUpdate(objectText, metaDataEditorService);
            }
        }
    }

    private static List<ObjectText> getNewObjectText(Long objId, List<? extends ComextDescription> comextDescriptions) {
        List<ObjectText> objectTextList = new ArrayList<ObjectText>();
        ObjectText objectText;
        for (int i = 0; i < comextDescriptions.size(); i++) {
            ObjectTextId objectTextId = new ObjectTextId();
            objectTextId.setObjectId(objId);
            objectTextId.setType("D");
            objectTextId.setLanguage(comextDescriptions.get(i).getLNG());
            
            objectText = new ObjectText();
            objectText.setObjectId(objId);
            objectText.setId(objectTextId);
            objectText.setType("D");
            objectText.setLanguage(comextDescriptions.get(i).getLNG());
            objectText.setText(comextDescriptions.get(i).getStringValue());
            
            objectTextList.add(objectText);
        }
        return objectTextList;
    }

    public static void deleteObjectText(ObjectTextId objectTextId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.deleteObjectText(objectTextId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

    public static void saveOrUpdate(ObjectText objectText, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        metaDataEditorService.saveOrUpdate(objectText);
    }

    private static List<ObjectText> getAllObjecTextForObject( Long objId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
			return metaDataEditorService.getAllObjecTextForObject(objId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }
    
    public static void createPdsTable(PdsTable instance, List<OracleTableColumn> tableColumnsList, Long objectOwner, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.createPdsTable(instance, tableColumnsList, objectOwner);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    public static void saveOrUpdatePdsTable(PdsTable instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsTable(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
   }

    public static void saveOrUpdatePdsTableObjectOnly(PdsTable instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsTableObjectOnly(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    public static void saveOrUpdatePdsView(PdsView instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsView(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    public static void saveOrUpdatePdsViewObjectOnly(PdsView instance, Long objectOwner, Timestamp lastCacheUpdateDate, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdatePdsViewObjectOnly(instance, objectOwner, lastCacheUpdateDate);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    public static void createPdsTableFromScript(String script, MetaDataEditorService metaDataEditorService) {
    	metaDataEditorService.createPdsTableFromScript(script);
    }

    public static void createPdsFromScript(String script, MetaDataEditorService metaDataEditorService) {
    	metaDataEditorService.createPdsFromScript(script);
    }
    
    public static void dropPdsTable(PdsTable pdsTable, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.dropPdsTable(pdsTable);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    public static List<Pds> getViewDependentObject( String owner, String viewName, String dbLink, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
    		return metaDataEditorService.getViewDependentObject(owner, viewName, dbLink);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    public static void saveOrUpdate(PdsView pdsView, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdate(pdsView);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }

    public static void dropPdsView(PdsView pdsView, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.dropPdsView(pdsView);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e);
    	}
    }
    
    public static Nomenclature getNomenclature(Long nomId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nom;
		try {
			nom = metaDataEditorService.getNomenclature(nomId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
        if (nom == null) {
            throw new LoadMetaDataException("No Nomenclature founf for Id " + nomId);
        }
        return nom;
    }

    private static void saveOrUpdate(Nomenclature nom, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		metaDataEditorService.saveOrUpdate(nom);
    	} catch (MetaDataEditorServiceException e) {
    		throw new LoadMetaDataException(e.getMessage());
    	}
    }

    private static void delete(NomenclatureAttribute nomenclatureAttribute, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        metaDataEditorService.delete(nomenclatureAttribute);
    }
    
    /**
     * 
     * @param filter
     * @return List of objectAttachments matching the given filter
     * @throws LoadMetaDataException
     */
    private static List<ObjectAttachment> findObjectAttachments(String filter, Boolean lazy, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        try {
			return metaDataEditorService.findObjectAttachments(filter, lazy);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }    

    private static void saveOrUpdate(ImplementationList imlist, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	metaDataEditorService.saveOrUpdate(imlist);
    }

    private static ImplementationList getImlist(Long imlistId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	ImplementationList imlist;
		try {
			imlist = metaDataEditorService.getImlist(imlistId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
        if (imlist == null) {
            throw new LoadMetaDataException("No Imlist found for Id " + imlistId);
        }
        return imlist;
    }

    private static ImplementationList getImlistWithoutCode(Long imlistId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
    	try {
			return metaDataEditorService.getImlistWithoutCode(imlistId);
		} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e.getMessage());
		}
    }

    /**
     * Creates a new implementation list when no id is given, otherwise updates the existing one.
     */
    public static ImplementationList addOrUpdateImlist(Long objectId, String fileName, ImlistMeta imlistMeta, Long implementationOwnerId, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        ImplementationList imlist;
        if (objectId == null) {
        	imlist = new ImplementationList(fileName);
            imlist.getObjectLibrary().setObjOwnId(implementationOwnerId);
            imlist.getObjectLibrary().setObjExtId(getObjectNextExternalId("IL", metaDataEditorService));
            imlist.setObjCreaDt(evtTime);
            imlist.setObjLastUpdDt(evtTime);
            imlist.setImmType("D");
            imlist.setImmHorTimes(MdtedtConstants.IMLIST_MASTERS_IMM_HOR_TIMES_0);
            String immStorageTable = getStorageTableName(imlist.getObjectLibrary().getObjExtId(), metaDataEditorService);
            setImlistStorageTableAndNomenclature(imlist, immStorageTable, imlistMeta.getNOMENCLATURE(), metaDataEditorService);
        } else {
            imlist = getImlist(objectId, metaDataEditorService);
            imlist.setObjLastUpdDt(evtTime);
        }
        imlist.setObjStartRefDt(imlistMeta.getBOV().getTime());
        imlist.setObjRefDt(imlistMeta.getEOV().getTime());
        saveOrUpdate(imlist, metaDataEditorService);
        return imlist;
    }

    public static Short getNomenclatureCdLength(String nomName, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        Nomenclature nom = null;
        Long nomenclatureId = getNomenclatureId(nomName, metaDataEditorService);
        nom = getNomenclature(nomenclatureId, metaDataEditorService);
        if (nom.getNomCdLength() == null) {
            throw new LoadMetaDataException("No cdLength defined for nomenclature " + nomName);
        }
        return nom.getNomCdLength();
    }

    private static Long getNomenclatureId(String externalId, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        ObjectLibrary obj = getObjectLibrary (externalId, "NO", metaDataEditorService);
        if (obj == null) {
            throw new LoadMetaDataException("Nomenclature not found for " + externalId);
        }
        return obj.getObjId();
    }
    
    public static void updateImlistStorageTableAndNomenclature(Long imlistId, String immStorageTable, String nomenclatureName, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
		ImplementationList imlist = getImlist(imlistId, metaDataEditorService);
        setImlistStorageTableAndNomenclature(imlist, immStorageTable, nomenclatureName, metaDataEditorService);
        imlist.setObjLastUpdDt(evtTime);
        saveOrUpdate(imlist, metaDataEditorService);
    }
    
    public static void setImlistStorageTableAndNomenclature(ImplementationList imlist, String immStorageTable, String nomenclatureName, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
        imlist.setImmStorageTab(immStorageTable);
        Long immSource = getNomenclatureId(nomenclatureName, metaDataEditorService);
        imlist.setImmSource(immSource);
    }

    public static ImplementationList getImlist(String externalName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	ImplementationList imlist=null;
    	ObjectLibrary obj;
            obj  = getObjectLibrary(externalName, "IL", metaDataEditorService);
            if (obj != null) {
                imlist = getImlist(obj.getObjId(), metaDataEditorService);
            }
            return imlist;
    }
    
    public static Nomenclature getNomenclature(String externalName, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
        Nomenclature nomenclature = null;
            ObjectLibrary obj;
            obj = getObjectLibrary(externalName, "NO", metaDataEditorService);
            if (obj != null) {
                nomenclature = getNomenclature(obj.getObjId(), metaDataEditorService);
                }
            else {
                throw new LoadMetaDataException("Unable to get nomenclature " + externalName);
            }
        return nomenclature;
    }

   private static void saveOrUpdate(Relations relations, MetaDataEditorService metaDataEditorService ) {
       metaDataEditorService.saveOrUpdate(relations);
   }
   
   public static void saveOrUpdate(NormalisedDatasets normalisedDatasets, MetaDataEditorService metaDataEditorService ) {
       metaDataEditorService.saveOrUpdate(normalisedDatasets);
   }
   
   private static Relations getRelations(Long id, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
	   Relations relations = metaDataEditorService.getRelations(id);
       if (relations == null) {
           throw new LoadMetaDataException("No Relations found for Id " + id);
       }
       return relations;
   }
   
   public static Relations addRelation(String relName, String relationType, Date eot, Date bor, 
		   Long implementationOwnerId, Timestamp evtTime, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
       Relations relations;
       relations = new Relations();
       relations.getObjectLibrary().setObjName(relName);
       relations.getObjectLibrary().setObjType(relationType);
       relations.getObjectLibrary().setObjExtId(getObjectNextExternalId( relationType, metaDataEditorService));
       relations.getObjectLibrary().setObjStorageType("O");
       relations.getObjectLibrary().setObjOwnId(implementationOwnerId);
       relations.getObjectLibrary().setObjAccessibility(MdtedtConstants.YES);
       relations.setRelIsTable(MdtedtConstants.YES);
       relations.setRelHasTags(MdtedtConstants.NO);
       relations.getObjectLibrary().setObjCreaDt(evtTime);
       relations.getObjectLibrary().setObjLastUpdDt(evtTime);
       String relImpStructure = getStorageTableName(relations.getObjectLibrary().getObjExtId(), metaDataEditorService);
       relations.setRelImpStructure(relImpStructure);
       relations.getObjectLibrary().setObjStartRefDt(bor);
       relations.getObjectLibrary().setObjRefDt(eot);
       saveOrUpdate(relations, metaDataEditorService);
       return relations;
   }
   
  public static Relations updateRelation(Long objId, Date eot, Date bor, Timestamp evtTime, MetaDataEditorService metaDataEditorService ) throws LoadMetaDataException {
      Relations relations;
      relations = getRelations(objId, metaDataEditorService);
      relations.getObjectLibrary().setObjLastUpdDt(evtTime);
      relations.getObjectLibrary().setObjStartRefDt(bor);
      relations.getObjectLibrary().setObjRefDt(eot);
      if (StringUtils.isEmpty(relations.getRelIsTable())) {
      relations.setRelIsTable(MdtedtConstants.YES);
      }
      saveOrUpdate(relations, metaDataEditorService);
      return relations;
  }

public static Relations updateRelations(Long objectId, String sourceExternalId, String targetExternalId, String relationStructure, 
		String relationType, String relationCardinality, String relationTemporality, Timestamp evtTime, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
 Relations relations;
 relations = getRelations(objectId, metaDataEditorService);
 relations.setRelExtIdSource(sourceExternalId);
 relations.setRelExtIdTarget(targetExternalId);
 relations.setRelType(relationType);
 relations.setRelCardinality(relationCardinality);
 relations.setRelTemporality(relationTemporality);
 relations.setRelSourceRole(Utils.getRelSourceRole(relationType));
 relations.setRelTargetRole(Utils.getRelTargetRole(relationType));
 relations.setRelImpStructure(relationStructure);
 relations.getObjectLibrary().setObjLastUpdDt(evtTime);
 saveOrUpdate(relations, metaDataEditorService);
 return relations;
}

public static String alterNomenclatureStorageTable(String externalId, String nomDataType, 
		int nomCdLength, String tableSpace, String indexSpace, boolean createPublicSynonym, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		String tableName = metaDataEditorService.alterNomenclatureStorageTable(externalId, nomDataType, nomCdLength, tableSpace, indexSpace, createPublicSynonym);
		return tableName;
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

public static void addConstraintToImlistStorageTable(String objExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		metaDataEditorService.addConstraintToImlistStorageTable(objExternalId);
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

public static void addConstraintToNomenclatureStorageTable(String objExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
	try {
		metaDataEditorService.addConstraintToNomenclatureStorageTable(objExternalId);
	} catch (MetaDataEditorServiceException e) {
		throw new LoadMetaDataException(e);
	}
}

    public static MetaDataEditorService getMetaDataEditorService(BeanFactory context) {
        return (MetaDataEditorService) context.getBean("metaDataEditorService");
    }
    
    public static ObjectLibrary getObjectLibrary(String objectExternalId, MetaDataEditorService metaDataEditorService) throws LoadMetaDataException {
    	try {
    		return metaDataEditorService.findByExternalId(objectExternalId);
    	} catch (MetaDataEditorServiceException e) {
			throw new LoadMetaDataException(e);
		}
    }

    /**
     * 
     * @param tableName
     * @return true if the tablename is an existing table
     */
    public static boolean tableExistsInUserTable(String tableName, MetaDataEditorService metaDataEditorService){
        return metaDataEditorService.tableExistsInUserTable(tableName);
    }

    public static void alterRenameTable(String oldTableName, String newTableName, MetaDataEditorService metaDataEditorService) {
        metaDataEditorService.alterRenameTable(oldTableName, newTableName);
    }

    public static boolean viewExistsInUserTable(String viewName, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.viewExistsInUserTable(viewName);
    }

	public static boolean tableExistsInRemoteUserTable(String dbLink, String name, MetaDataEditorService metaDataEditorService) {
		return metaDataEditorService.tableExistsInRemoteUserTable(dbLink, name);
	}

    public static boolean isDbLinkExist(String owner, String dbLink, MetaDataEditorService metaDataEditorService) {
        return metaDataEditorService.isDbLinkExist(owner, dbLink);
    }


}
