/*
 * Handles StAX start and end events during a preliminary pass, keeping the parse path, current
 * element and current parent in step with the document. Each start element is resolved to an
 * ElementDescriptor by its slash-joined full path and counted through
 * ElementDescriptorsMapper.addOneToSiblingsAmount. For main entities that have attributes, the
 * attribute values are gathered into a CachedElement and handed to InputXMLScanResultsMapper. Main
 * entities are recognised through a static descriptor-to-wrapper map built from the wrappers
 * passed to the constructor.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;

import lu.alvonor.metaload.model.BasicEntityWrapper;
import lu.alvonor.metaload.model.CachedElement;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.model.MainEntityWrapper;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

import org.apache.xmlbeans.SchemaProperty;

public class InputXMLEstimater extends StAXElementResolver {
private ElementDescriptor currentMainEntity;
private HashMap<ElementDescriptor, CachedElement> mapCachedParents=new HashMap<ElementDescriptor, CachedElement>(); 
/**
 * Static, so entries from every constructed instance accumulate, and a descriptor added later
 * overwrites its earlier wrapper.
 */
private static HashMap<ElementDescriptor, BasicEntityWrapper> desc2entityMap=new HashMap<ElementDescriptor, BasicEntityWrapper>();

public InputXMLEstimater(BasicEntityWrapper[] arrayComextMainEntities) {
	createElementDesc2entityDescMap(arrayComextMainEntities);
}

private void createElementDesc2entityDescMap(BasicEntityWrapper[] arrayComextMainEntities) {
	HashMap<String, ElementDescriptor> map=new HashMap<String, ElementDescriptor>();


	for (int i=0; i<arrayComextMainEntities.length;i++){
		// Each wrapper's type is a class name, which is looked up to its descriptor.
		ElementDescriptor ed=ElementDescriptorsMapper.getElementDescByClassName(arrayComextMainEntities[i].getType());
		desc2entityMap.put(ed, arrayComextMainEntities[i]);
	}

}


@Override
public void startElement(StartElement elem) throws ModelDescriptionException {
	String qName=elem.getName().getLocalPart();
	// The root element resets parent and element to the root descriptor and pushes the root
	// descriptor's xpath rather than the raw tag name.
	if (qName.equals(DefInputDataStructure.ROOT_PATH)){
		currentParent=DefInputDataStructure.ROOT_ELEMENT_DESC;
		currentElement=DefInputDataStructure.ROOT_ELEMENT_DESC;
		mParsePathTracer.processStartElementEvent(currentElement);
		ElementDescriptorsMapper.addOneToSiblingsAmount(currentElement);

	}else{
		mParsePathTracer.processStartElementEvent(qName);
		ElementDescriptor curDesc=ElementDescriptorsMapper.getElementDescriptor(mParsePathTracer.getCurrentFullPath());
		// A path with no descriptor stops handling of this element with ModelDescriptionException.
		if(curDesc==null){
			throw new ModelDescriptionException(qName, "currentParent: "+currentParent);
		}
		currentElement=curDesc;
		if(currentParent==null||currentParent!=null &&!curDesc.getParent().equals(currentParent)){
			currentParent=curDesc;
		}
		
		currentMainEntity=checkIfMainEntity(currentElement)?currentElement:null;
		if (currentMainEntity!=null && currentMainEntity.getAttributes()!=null){
			SchemaProperty[] attrProps=currentMainEntity.getAttributeProps();
			List<Attribute> listAttrs=new ArrayList<Attribute>();
			// Attributes are read in the order of the schema's attribute properties. An attribute
			// missing from the tag yields null at its position, so the list length always matches
			// attrProps.
			for (int i=0; i<attrProps.length;i++){
				Attribute attr=elem.getAttributeByName(attrProps[i].getName());
				listAttrs.add(attr);
			}
			
			CachedElement ce=new CachedElement(listAttrs,currentMainEntity);
			InputXMLScanResultsMapper.addOneElement(currentMainEntity, ce);
		}

		ElementDescriptorsMapper.addOneToSiblingsAmount(currentElement);


	}
}

/**
 * True only when the descriptor maps to a MainEntityWrapper. Other wrapper kinds and unmapped
 * descriptors give false.
 */
private boolean checkIfMainEntity(ElementDescriptor ed) {
    if (desc2entityMap.containsKey(ed)){
    	BasicEntityWrapper ewr=desc2entityMap.get(ed);
    	if (ewr instanceof MainEntityWrapper) return true;
    }
	return false;
}


@Override
public void endElement(EndElement elem) throws ModelDescriptionException {
	String qName=elem.getName().getLocalPart();
	// When the closing tag names the current parent, the parent steps up one level. Otherwise the
	// parent becomes the closed element's parent. The path tracer is popped afterwards in both
	// cases.
	boolean isParentEnd=currentParent.getXpath().equals(qName);			
	if (qName.equals(DefInputDataStructure.ROOT_PATH)){
		currentParent=DefInputDataStructure.ROOT_ELEMENT_DESC;
		currentElement=DefInputDataStructure.ROOT_ELEMENT_DESC;
	}else{
	    currentParent=isParentEnd?currentParent.getParent():currentElement.getParent();
	}
	mParsePathTracer.processEndElementEvent(qName);
}	

}
