/*
 * Walks the same start and end tag events as StAXElementResolver, keeping its current parent and
 * current element in step with the descriptor model, and also counts each resolved occurrence
 * through ElementDescriptorsMapper.addOneToSiblingsAmount. It is driven by StAXPreliminaryScanner
 * during the first pass over the file.
 */
package lu.alvonor.metaload.xmlloader.parser;

import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;

import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

public class StAXElementEstimater extends StAXElementResolver {

    /**
     * This replaces the inherited startElement without calling super, so the lookup and parent
     * logic is repeated here with one count added after each element is resolved.
     */
    @Override
    public void startElement(StartElement elem) throws ModelDescriptionException {
        String qName = elem.getName().getLocalPart();
        if (qName.equals(DefInputDataStructure.ROOT_PATH)) {
            currentParent = DefInputDataStructure.ROOT_ELEMENT_DESC;
            currentElement = DefInputDataStructure.ROOT_ELEMENT_DESC;
            mParsePathTracer.processStartElementEvent(currentElement);
            // The root is counted like every other element, once for each root start tag.
            ElementDescriptorsMapper.addOneToSiblingsAmount(currentElement);
        } else {
            mParsePathTracer.processStartElementEvent(qName);
            ElementDescriptor curDesc = ElementDescriptorsMapper.getElementDescriptor(mParsePathTracer.getCurrentFullPath());
            if (curDesc == null) throw new ModelDescriptionException(qName, "currentParent: " + currentParent);

            currentElement = curDesc;
            // Siblings under the same parent keep currentParent; otherwise it moves to the new
            // descriptor itself, e.g. currentParent A, start B with parent A keeps A, then start C
            // with parent B sets C.
            if (currentParent == null || currentParent!=null && !(curDesc.getParent().equals(currentParent))) {
                currentParent = curDesc;
            }
            // Counting comes after the null check, so an unknown path throws before anything is
            // counted.
            ElementDescriptorsMapper.addOneToSiblingsAmount(currentElement);
        }

    }

    @Override
    public void endElement(EndElement elem) throws ModelDescriptionException {
        String qName = elem.getName().getLocalPart();

        // Computed before the root check, so currentParent must already be set by an earlier start
        // tag.
        boolean isParentEnd = currentParent.getXpath().equals(qName);
        if (qName.equals(DefInputDataStructure.ROOT_PATH)) {
            currentParent = DefInputDataStructure.ROOT_ELEMENT_DESC;
            currentElement = DefInputDataStructure.ROOT_ELEMENT_DESC;
        } else {
            currentParent = isParentEnd ? currentParent.getParent() : currentElement.getParent();
        }
        mParsePathTracer.processEndElementEvent(qName);
    }
}
