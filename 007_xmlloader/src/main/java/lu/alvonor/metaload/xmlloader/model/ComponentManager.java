/*
 * Builds Component objects from parsed XmlBeans fragments and passes them on for storage.
 * createComponent wraps the element and each of its partly filled parents. storeComponent
 * delegates to the DAO mediator held in DefInputDataStructure when one is set; otherwise it only
 * logs the component and counts how many unfinished chunks share the same parent. The instance is
 * a lazily created singleton, so the chunk counts build up over its whole lifetime.
 */
package lu.alvonor.metaload.xmlloader.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class ComponentManager {
	private final static Logger log=Logger.getLogger(ComponentManager.class);
	
	private static ComponentManager instance;
	public static ComponentManager getInstance(){
		if (instance==null){
			instance=new ComponentManager();
		}
		return instance;
	}
	
	/**
	 * Keyed by the string form of a parent's XmlObject. The value is how many non-ended components
	 * have been seen under that parent.
	 */
	private HashMap<String, Integer> type2nChunks=new HashMap<String, Integer>();
	
	/**
	 * Shared save options that pass the xsi and vo prefixes to the saver as implicit namespaces
	 * for every xmlText call below.
	 */
	private static XmlOptions opts=new XmlOptions();
	static{
	    HashMap<String, String> suggestedPrefixes = new HashMap<String, String>();
	    suggestedPrefixes.put("xsi", "http://www.w3.org/2001/XMLSchema-instance");
	    suggestedPrefixes.put("vo", "vo.metaload.alvonor.lu");
	    opts.setSaveImplicitNamespaces(suggestedPrefixes);
	}
	private String toStringShort(Component comp){
		String resStr=comp.getKey()+"\n";
		String completeElemXml=comp.getXmlObject().xmlText(opts);
		if (completeElemXml.length()>200){
			resStr+=completeElemXml.substring(0, 100)+"\n............\n"+completeElemXml.substring(completeElemXml.length()-100);
		}else{
			resStr+=completeElemXml;
		}
		return resStr;
	}

	public void storeComponent(Component comp) throws Exception {
		if (DefInputDataStructure.PARENT_INTERFACE_FOR_DAO!=null){
			DefInputDataStructure.PARENT_INTERFACE_FOR_DAO.store(comp, DefInputDataStructure.CONTEXT_PROVIDER);
		}else{
			if (log.isInfoEnabled()){
				log.info("storeComponent() - \nComponent is loaded. "+comp.getKey()+"\nisEnded="+comp.isEndedElement()+"\nisDividedFirstParent="+comp.isDividedFirstParent()
						+"\n"+comp.getPartlyFilledParents()+"\n\n");
			}

			// A component that is not an ended element is one chunk of a divided parent, and only
			// the first entry of its partly filled parents is counted. For example, three such
			// components whose first parent prints the same text leave that count at 3.
			if (!comp.isEndedElement()){
				Component parC=(Component)comp.getPartlyFilledParents().toArray()[0];
				XmlObject parO=parC.getXmlObject();
				if (parO!=null){
					String par=parO.toString();
					if (type2nChunks.containsKey(par)){
						Integer nChunks=type2nChunks.get(par);
						type2nChunks.put(par,new Integer(nChunks.intValue()+1));
					}else{
						type2nChunks.put(par,new Integer(1));
					}
							
					if (log.isInfoEnabled()){
						log.info("storeComponent() - \n num Chunks= "+type2nChunks.get(par));
					}

				}
			}

			String completeElemXml=comp.getXmlObject().xmlText(opts);
			// Fragments over 3000 characters are logged as their first and last 1000 characters.
			if (completeElemXml.length()>3000){

				if (log.isInfoEnabled()){
					log.info("storeComponent() - \nDivided first parent Xmlobj:\n"+completeElemXml.substring(0, 1000)+"\n\n\n............\n\n\n"+completeElemXml.substring(completeElemXml.length()-1000));
				}else{
					if (log.isInfoEnabled()){
						log.info("storeComponent() - \nDivided first parent Xmlobj:\n"+completeElemXml);
					}
				}
			}

		}
	}


	/**
	 * Returns null when there is no XmlObject. Each parent fragment becomes a Component named
	 * after its schema type's full Java class name, kept in list order.
	 */
	public Component createComponent(ElementDescriptor ed, XmlObject xmlObj, List<XmlObject> listParent) {
		if (xmlObj==null)return null;
			
		Component comp=new Component(ed.getClassName(),xmlObj);
		Collection<Component> parents=new ArrayList<Component>();
		for (XmlObject nextPar:listParent){
			Component parComp=new Component(nextPar.schemaType().getFullJavaName(),nextPar);
			parents.add(parComp);
		}
		comp.setPartlyFilledParents(parents);
		return comp;
	}

}
