/*
 * Static registry from element descriptor to the cached elements gathered for it. clearAll empties
 * it for every caller at once.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.util.Collection;
import java.util.HashMap;

import lu.alvonor.metaload.model.CachedElement;
import lu.alvonor.metaload.model.ElementDescriptor;

public class InputXMLScanResultsMapper {
	private static HashMap<ElementDescriptor, Collection<CachedElement>> desc2cachedElementsListMap=new HashMap<ElementDescriptor, Collection<CachedElement>>();

	
	public static void addOneElement(ElementDescriptor ed, CachedElement el){
	}

	public static void clearAll() {
		desc2cachedElementsListMap.clear();
	}

}
