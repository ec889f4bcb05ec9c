/*
 * Coordinates the main load. init fixes the input file and creates one SwitcherStAX for it. The
 * load methods turn either a descriptor tree or a set of entity wrappers into a map from
 * descriptor to ElementLoadType, which is handed to the switcher's doMainLoad. The file name,
 * switcher and instance are static, so init must run before loadFromTop or loadEntities, and every
 * caller shares the same switcher.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.xml.stream.XMLStreamException;

import lu.alvonor.metaload.model.BasicEntityWrapper;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.model.MainEntityWrapper;
import lu.alvonor.metaload.xmlloader.model.ElementLoadType;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

import org.apache.log4j.Logger;

public class LoadXmlDispatcher {
	private final static Logger log=Logger.getLogger(LoadXmlDispatcher.class);
	
	private static LoadXmlDispatcher instance;
	private static String filename;
	private static SwitcherStAX switcher;
	public static LoadXmlDispatcher getInstance(){
		if (instance==null){
			instance=new LoadXmlDispatcher();
		}
		return instance;
	}
	
	public static void init(String pFilename) throws ModelDescriptionException, XMLStreamException, IOException{	    

		// A different file name drops the old switcher so that a new one is built; the same name
		// keeps it. For example, init("a.xml") twice builds one switcher, and a following
		// init("b.xml") builds another.
		if (!(filename==null||filename.equals(pFilename))) switcher=null;
		filename=pFilename;
		if (instance==null){
			instance=new LoadXmlDispatcher();
		}
		if (switcher==null){
			switcher=new SwitcherStAX(filename);
		    // Heap figures are taken after the switcher is constructed, for the log line below.
		    long heapSize = Runtime.getRuntime().totalMemory();
		    long heapMaxSize = Runtime.getRuntime().maxMemory();
		    long heapFreeSize = Runtime.getRuntime().freeMemory();
		    

			if (log.isInfoEnabled()){
				log.info("init() - "+ DefInputDataStructure.ROOT_SCHEMATYPE.getShortJavaName()+" document is created. JVM memory:"
						+"\nHeap Size= "+heapSize+"\nHeap Max Size= "+heapMaxSize+"\nHeap Free Size= "+heapFreeSize);
			}

		}
		
		if (log.isInfoEnabled()){
		}

		
	}
	


	/**
	 * Only the given descriptor's children are scanned, not the descriptor itself.
	 */
	public void loadFromTop(ElementDescriptor ed) throws Exception  {
		List<ElementDescriptor> children=ed.getListChildren();
		
		HashMap<ElementDescriptor, ElementLoadType> loadTypeMap=new HashMap<ElementDescriptor, ElementLoadType>();
		for (ElementDescriptor chEd:children){
			scanElement(chEd, loadTypeMap);
		}
		switcher.doMainLoad(loadTypeMap);
	}
	


	@SuppressWarnings("unchecked")
	public void scanElement(ElementDescriptor ed,HashMap<ElementDescriptor, ElementLoadType> loadTypeMap) throws Exception{
		// Recursion walks down to terminal descriptors, and only those enter the map. Each is
		// marked as part of a main entity, with its top parent for portion loading. Non-terminal
		// descriptors are never keys.
		if (ed.isTerminalElement()){
			ElementDescriptor topPortionEd=ElementDescriptorsMapper.getTopParentForPortionLoading(ed);
			loadTypeMap.put(ed, new ElementLoadType(true,topPortionEd));
		}else{
			List<ElementDescriptor> children=ed.getListChildren();
			for (ElementDescriptor chEd:children){
				scanElement(chEd, loadTypeMap);
			}
		}
	}



	public void loadEntities(BasicEntityWrapper[] loadedEntities) throws Exception {
		HashMap<ElementDescriptor, ElementLoadType> loadTypeMap=new HashMap<ElementDescriptor, ElementLoadType>();
		for (int i=0; i<loadedEntities.length;i++){
			BasicEntityWrapper bew=loadedEntities[i];
			String type=null;
			ElementDescriptor ed=null;
			
			// The descriptor for the wrapper's own type serves as the top parent for the main
			// entity's meta and data descriptors.
			ElementDescriptor topPortionEd=ElementDescriptorsMapper.getElementDescByClassName(bew.getType());
			
			if (bew instanceof MainEntityWrapper){
				type=((MainEntityWrapper)bew).getMetaEntity().getType();
				ed=ElementDescriptorsMapper.getElementDescByClassName(type);
				loadTypeMap.put(ed, new ElementLoadType(true,topPortionEd));
				// The data entity is optional; without it only the meta descriptor is mapped. A
				// key already in the map from an earlier wrapper is overwritten.
				if (((MainEntityWrapper)bew).getDataEntity()!=null){
				    type=((MainEntityWrapper)bew).getDataEntity().getType();
				    ed=ElementDescriptorsMapper.getElementDescByClassName(type);
				    loadTypeMap.put(ed, new ElementLoadType(true,topPortionEd));
				}
			}else{
				// Other wrappers map their own descriptor as not part of a main entity, with no
				// top parent.
				loadTypeMap.put(topPortionEd, new ElementLoadType(false,null));
			}
		}
		switcher.doMainLoad(loadTypeMap);
	}

	
}
