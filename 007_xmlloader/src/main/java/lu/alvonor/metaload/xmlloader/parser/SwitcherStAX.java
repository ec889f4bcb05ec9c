/*
 * Splits a large UTF-8 XML file into components that XMLBeans can parse, streaming it with StAX
 * and never building the whole tree. doPreliminaryScan feeds every start and end event to an
 * estimator. doMainLoad copies the events of the element being loaded (chosen by loadTypeMap) into
 * an in-memory writer. When that element ends, or DefInputDataStructure.MAX_ALLOWED_ELEMENTS
 * terminal chunks have been buffered, the text is cut out, wrapped and parsed, then stored through
 * ComponentManager. Each pass reopens the file through freader, and the unmarshall helpers read
 * the writer and swriter fields that doMainLoad creates, so they must run inside that loop.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import lu.alvonor.metaload.model.CachedElement;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.model.XmlObjectsResolver;
import lu.alvonor.metaload.util.FilesUtil;
import lu.alvonor.metaload.vo.BinaryObjInline;
import lu.alvonor.metaload.xmlloader.model.ComponentManager;
import lu.alvonor.metaload.xmlloader.model.ElementLoadType;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;
import lu.alvonor.metaload.xmlloader.util.ResettableStringWriter;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class SwitcherStAX {
	
	/** Full file name with path. **/
	private String filename;
	
	/**
	 * Factory, which will be used for creating reader
	 */
	private XMLInputFactory inFactory;
	/**
	 * Reader on the input file; each pass closes the previous one before opening a new one.
	 */
	private InputStreamReader freader;
	
	/**
	 * Factory, which will be used for creating writer
	 */
	private XMLOutputFactory outFactory;
	/**
	 * Buffer that receives the events of the current element; the unmarshall methods take its text
	 * through reset().
	 */
	private ResettableStringWriter swriter;
	/**
	 * Writes into swriter; created by doMainLoad and flushed before each read of the buffer.
	 */
	private XMLEventWriter writer;
	
	/**
	 * Builds the synthetic end and start tags that close and reopen cached parents around a split.
	 */
	private XMLEventFactory eventFactory;
	
	/**
	 * Opening of the wrapper tag, left open on purpose: the cut element text starts with the
	 * element's own attributes and '>', so these become the wrapper's.
	 */
	private static final String PREF = "<xml-fragment xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ";
	
	private HashMap<CachedElement, ScanResultsWrapper> mapScanResults = new HashMap<>();
	
	
	public SwitcherStAX (String filename) throws FileNotFoundException, XMLStreamException
	{
		super();
		this.filename = filename;
		
		// Namespace-aware, coalescing (adjacent text comes as one Characters event) and with
		// external entities turned off.
		inFactory = XMLInputFactory.newInstance();
		inFactory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
		inFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		inFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		
		eventFactory = XMLEventFactory.newInstance();
		
		outFactory = XMLOutputFactory.newInstance();
		
	}
	
	/**
	 * Do preliminary pass through the file to identify the depth (level) of every element and to estimate the number
	 * of smaller entities from the total number of terminal leaf elements.
	 * @throws ModelDescriptionException
	 */
	public void doPreliminaryScan() throws XMLStreamException, ModelDescriptionException, IOException
	{
		// The estimator sees only start and end elements; text and other events are skipped.
		StAXElementEstimater spr = new StAXElementEstimater();
		XMLEventReader reader = null;
		
		if (freader != null)
			freader.close();
		freader = null;
		freader = new InputStreamReader(new FileInputStream(filename), "UTF-8");
		reader = inFactory.createXMLEventReader(freader);
		
		while (reader.hasNext()) {
			XMLEvent evt = null;
			evt = reader.nextEvent();
			if (evt.isStartElement())
				spr.startElement((StartElement)evt);
			if (evt.isEndElement())
				spr.endElement((EndElement)evt);
		}
	}
	
	/**
	 * Streams the file once and emits components. Events are buffered only while a load-type
	 * element (curEd) is open. Completed terminal chunks are counted, and the next start event
	 * past the limit forces a split. Binary inline children are moved to files as they end.
	 */
	public void doMainLoad(HashMap<ElementDescriptor, ElementLoadType> loadTypeMap) throws Exception
	{
		XMLEventReader reader = null;
		
		StAXElementResolver staxr = new StAXElementResolver();
		
		if (freader != null)
			freader.close();
		freader = null;
		freader = new InputStreamReader(new FileInputStream(filename), "UTF-8");
		reader = inFactory.createXMLEventReader(freader);
		swriter = new ResettableStringWriter(943718400);
		writer = outFactory.createXMLEventWriter(swriter);
		
		// Whether the most recently started element is terminal; the next end event then counts as
		// one chunk.
		boolean isCurElementTerminal = false;
		boolean isPartOfMainEntity = false;
		// Set from each started element's descriptor and cleared once its binary content has been
		// processed.
		boolean inBinaryInline = true;
		// True after a split inside the current root until the divided parent is stored, so later
		// cuts are parsed as the child element, not the root.
		boolean firstParentSplited = false;
		// For each terminal descriptor under the current root, the cached start tags (with
		// attributes) of its open ancestors, outermost first, used to close and reopen them at a
		// split.
		HashMap<ElementDescriptor, ArrayList<CachedElement>> curParentsMap = null;
		
		List<XmlObject> listBinaryInlineObjects = new ArrayList<XmlObject>();
		
		ElementDescriptor curEd = null;
		ElementDescriptor curTerminal = null;
		// Open ancestors of load-type elements, one per descriptor; handed to ComponentManager as
		// partly filled parents and removed as each ends.
		HashMap<ElementDescriptor, CachedElement> mapCachedParents = new HashMap<ElementDescriptor, CachedElement>();
		List<String> listInlineFileNames = new ArrayList<String>();
		
		ElementDescriptor ed = null;
		int chunks = 0;
		
		while (reader.hasNext()) {
			
			XMLEvent evt = null;
			
			evt = reader.nextEvent();
			
			if (evt.isStartElement()) {
				
				StartElement elem = (StartElement)evt;
				staxr.startElement((StartElement)elem);
	
				// The descriptor is found by the element's full path; an unknown path aborts the
				// load with ModelDescriptionException.
				ed = ElementDescriptorsMapper.getElementDescriptor(staxr.getCurrentFullPath());
				
				if (ed == null)
				{
					throw new ModelDescriptionException(elem.getName().getLocalPart(), "staxr.getCurrentFullPath(): "+staxr.getCurrentFullPath());
				}
				
				if (ed.isTerminalElement())
				{
					isCurElementTerminal = true;
					curTerminal = ed;
				}
				else
				{
					// For a non-terminal element this is the terminal descriptor below it, used to
					// tell whether later elements are its ancestors.
					curTerminal = ElementDescriptorsMapper.getTerminalElementForParent(ed);
					isCurElementTerminal = false;
				}
				
				inBinaryInline = ed.isBinaryInline();
			
				// A load-type element becomes the new root curEd; for a main entity each terminal
				// below it starts a parent list holding this element's tag.
				if (loadTypeMap.get(ed) != null)
				{
					isPartOfMainEntity = loadTypeMap.get(ed).isPartOfMainEntity();
					curParentsMap = null;
					if (isPartOfMainEntity)
					{
						curParentsMap = new HashMap<>();
						List<ElementDescriptor> listTerminalChildren = ElementDescriptorsMapper.getListTerminalDescriptorsForParent(ed);
						for (ElementDescriptor termEd : listTerminalChildren)
						{
							ArrayList<CachedElement> list = new ArrayList<>();
							list.add(createCachedElement(ed, elem));
							curParentsMap.put(termEd, list);
						}
					}
					curEd = ed;
				}
				else
				{
					// Inside a main entity, an ancestor of the current terminal is remembered so a
					// split can reopen it; addElementToCurParentsMap keeps only its latest
					// occurrence.
					if (isPartOfMainEntity && ElementDescriptorsMapper.isParentForElement(ed, curTerminal))
					{
						CachedElement ce = createCachedElement(ed, elem);
						addElementToCurParentsMap(curParentsMap, curTerminal, ce);
					}
					// Any ancestor of a load-type element is cached, replacing an earlier one with
					// the same descriptor.
					if (checkIfActualParent(loadTypeMap, ed))
					{
						ElementDescriptor curParent = ed;
						if (curParent != null)
						{
							CachedElement ce = createCachedElement(curParent, elem);
							mapCachedParents.put(curParent, ce);
						}
					}
				}
				
			}  //end if start element
			
			// Checked only on start events, so the cut falls before the element after the limit.
			// With a limit of 3, the third terminal end sets chunks to 3 and the next start
			// triggers the split.
			boolean startEventViolatesMax = evt.isStartElement() && chunks >= DefInputDataStructure.MAX_ALLOWED_ELEMENTS;
			// On an end event ed still holds the most recently started element, because it is only
			// re-read further down.
			boolean isInNeededScope = curEd != null && (curEd.equals(ed) || ElementDescriptorsMapper.isParentForElement(curEd, ed));
			boolean isChunk = isCurElementTerminal && evt.isEndElement();
			
			//chunks are being ended, write parents on top (note that top parents initially are included inside chunks till max is reached)
			if (!startEventViolatesMax)
			{
				if (isInNeededScope)
				{
					// Events outside the current root are not buffered, so no component text is
					// built for them.
					writer.add(evt);
					
					if (isChunk)
						chunks++;
				}
			}
			else   //at current element end one iteration more than expected, so write top parents to swriter and flush the file
			{
				// Before cutting, cached ancestors of ed are closed innermost first so the
				// buffered text is well-formed.
				ElementDescriptor vEd = ed.isTerminalElement() ? ed : curTerminal;
				if (curParentsMap != null && curParentsMap.containsKey(vEd))
				{
					ArrayList<CachedElement> curParents = curParentsMap.get(curTerminal);
					for (int k=curParents.size()-1; k>=0; k--)
					{
						CachedElement nextParCe = curParents.get(k);
						ElementDescriptor nextPar = nextParCe.getElementDescriptor();
						if (ElementDescriptorsMapper.isParentForElement(nextPar, ed))
							writer.add(eventFactory.createEndElement("", null, nextPar.getXpath()));
					}
				}
				XmlObject resObj = null;
				try {
					// After the first split, if the terminal's direct parent is not the root, the
					// piece is parsed as that parent rather than as the root.
					if (firstParentSplited && !vEd.getParent().equals(curEd))
						resObj = unmarshallChildElement(vEd.getParent());
					else
						resObj = unmarshallElement(curEd);
				} catch (Exception eeee) {
					System.err.println("\n\n++++ Failed to unmarshall top parent for element: "+ed.getClassName()+" +++ \n\n");
					throw eeee;
				}
				
				// Stored with isStoredBecauseMaxViolated true, so the component is marked not
				// ended.
				boolean ok = storeComponent(firstParentSplited && !vEd.getParent().equals(curEd) ? vEd.getParent() : curEd, resObj, mapCachedParents, null, true, firstParentSplited);
				
				if (ok)
				{
					// Ancestors are reopened outermost first with their cached attributes, then
					// the triggering start event is written so the next chunk starts in the same
					// context.
					if (curParentsMap != null && curParentsMap.containsKey(vEd))
					{
						ArrayList<CachedElement> curParents = curParentsMap.get(curTerminal);
						for (CachedElement nextParCe : curParents)
						{
							if (ElementDescriptorsMapper.isParentForElement(nextParCe.getElementDescriptor(), ed))
							{
								Iterator<Attribute> it = nextParCe.getListAttributes() != null ? nextParCe.getListAttributes().iterator() : null;
								writer.add(eventFactory.createStartElement("", null, nextParCe.getElementDescriptor().getXpath(), it, null));
							}
						}
					}
					
					writer.add(evt);
					if (ed.isTerminalElement() && isInNeededScope)
						firstParentSplited = true;
					
					chunks = 0;
					// Skips end-element handling; this branch only runs on start events.
					continue;
				}
				//fall through
			}
			
			if (evt.isEndElement())
			{
				EndElement elem = (EndElement)evt;
				// Read before staxr.endElement, while the resolver's path still points at the
				// element being closed.
				String fullpath = staxr.getCurrentFullPath();
				
				ed = ElementDescriptorsMapper.getElementDescriptor(fullpath);
				
				staxr.endElement((EndElement)elem);
				
				cleanParentsMapForEndedElement(mapCachedParents, ed);
				
				boolean ok = false;
				
				//Do chunk (element that was devided into smaller chunks) or binary inline vo is complete
				if (curEd != null && fullpath.equals(curEd.getFullPath()))
				{
					// With binary inline children, the root is parsed again and the collected
					// binary objects are placed into it before storing, with their file names.
					if (ElementDescriptorsMapper.hasBinaryInline(curEd) && !listInlineFileNames.isEmpty() && !listBinaryInlineObjects.isEmpty())
					{
						XmlObject binElem = unmarshallElement(curEd);
						XmlObject xmlObj = XmlObjectsResolver.fillPartlyFilledParent(curEd, binElem, listBinaryInlineObjects, XmlObjectsResolver.getChildBinaryInlineDesciptor(curEd));
						ok = storeComponent(curEd, xmlObj, mapCachedParents, listInlineFileNames);
						if (ok)
							listInlineFileNames = new ArrayList<String>();
					}
					else
					{
						XmlObject resObj = unmarshallElement(curEd);
						ok = storeComponent(curEd, resObj, mapCachedParents);
					}
					if (ok)
					{
						chunks = 0;
						curEd = null;
						firstParentSplited = false;
					}
					continue;
				}
				
				//binary inline vo is not yet completed
				if (isInNeededScope && inBinaryInline)
				{
					writer.add(eventFactory.createEndElement("", null, curEd.getXpath()));
					processBinaryInlineElement(ed, listInlineFileNames, listBinaryInlineObjects);
					writer.add(eventFactory.createStartElement("", null, curEd.getXpath()));
					inBinaryInline = false;
				}
				
				//Do splited entity of complete one
				if (firstParentSplited && !ed.isTerminalElement() && (curTerminal.getParent().equals(ed)))
				{
					ElementDescriptor vEd = ed.isTerminalElement() ? ed : curTerminal;
					//re-writing parents to writer for the next chunk to be able to unmarshall it later
					if (curParentsMap.containsKey(vEd))
					{
						ArrayList<CachedElement> curParents = curParentsMap.get(curTerminal);
						for (int k=curParents.size()-1; k>=0; k--)
						{
							CachedElement nextParCe = curParents.get(k);
							ElementDescriptor nextPar = nextParCe.getElementDescriptor();
							if (ElementDescriptorsMapper.isParentForElement(nextPar, ed))
								writer.add(eventFactory.createEndElement("", null, nextPar.getXpath()));
						}
					}
					
					XmlObject resObj = unmarshallChildElement(ed);
					
					ok = storeDevidedComponent(ed, resObj, mapCachedParents);
					
					if (ok)
					{
						chunks = 0;
						firstParentSplited = false;
						
						if (curParentsMap.containsKey(vEd))
						{
							ArrayList<CachedElement> curParents = curParentsMap.get(curTerminal);
							for (CachedElement nextParCe : curParents)
							{
								if (ElementDescriptorsMapper.isParentForElement(nextParCe.getElementDescriptor(), ed))
								{
									Iterator<Attribute> it = nextParCe.getListAttributes() != null ? nextParCe.getListAttributes().iterator() : null;
									try {
										writer.add(eventFactory.createStartElement("", null, nextParCe.getElementDescriptor().getXpath(), it, null));
									} catch (Exception e) {
										System.err.println("Failed to add start event for element: "+ed);
									}
								}
							}
						}
					}
				}
			}
			
		} //end of while loop
		
	}
	
	/**
	 * Marks the component as ended and as a divided first parent.
	 */
	private boolean storeDevidedComponent(ElementDescriptor ed, XmlObject resObj, HashMap<ElementDescriptor, CachedElement> mapCachedParents) throws Exception
	{
		return storeComponent(ed, resObj, mapCachedParents, null, false, true);
	}


	/**
	 * Replaces any cached tag with the same descriptor, then appends the new one, so a terminal's
	 * list holds at most one entry per descriptor, most recent last. The list is copied into an
	 * array first so removing entries does not disturb the scan.
	 */
	private void addElementToCurParentsMap(HashMap<ElementDescriptor, ArrayList<CachedElement>> curParentsMap, ElementDescriptor curTerminal, CachedElement cachedElem) {
		
		if (curParentsMap == null)
		{
			curParentsMap = new HashMap<>();
			ArrayList<CachedElement> list = new ArrayList<>();
			list.add(cachedElem);
			curParentsMap.put(curTerminal, list);
		}
		else
		{
			ArrayList<CachedElement> list = curParentsMap.get(curTerminal);
			if (list == null)
			{
				list = new ArrayList<>();
				list.add(cachedElem);
			}
			else
			{
				CachedElement[] arr = new CachedElement[list.size()];
				for (int i=0; i<arr.length; i++) arr[i] = list.get(i);
				
				for (int i=0; i<arr.length; i++)
				{
					CachedElement ce = arr[i];
					if (ce.getElementDescriptor().equals(cachedElem.getElementDescriptor()))
						list.remove(ce);
				}
				list.add(cachedElem);
			}
			curParentsMap.put(curTerminal, list);
		}	
	}

	/**
	 * Caches one entry per attribute property of the descriptor, in getAttributeProps() order. An
	 * attribute missing from the tag gives a null entry. A descriptor without attributes gets a
	 * null list.
	 */
	private CachedElement createCachedElement(ElementDescriptor curParent, StartElement elem)
	{
		if (curParent.getAttributes() != null)
		{
			SchemaProperty[] attrProps = curParent.getAttributeProps();
			List<Attribute> listAttrs = new ArrayList<Attribute>();
			for (int i=0; i<attrProps.length; i++)
			{
				Attribute attr = elem.getAttributeByName(attrProps[i].getName());
				listAttrs.add(attr);
			}
			return new CachedElement(listAttrs, curParent);
		}
		return new CachedElement(null, curParent);
	}
	
	private void cleanParentsMapForEndedElement(HashMap<ElementDescriptor, CachedElement> mapCachedParents, ElementDescriptor ed)
	{
		if (ed != null && mapCachedParents.containsKey(ed))
        {
        	mapCachedParents.remove(ed); //clean parents map from just ended element
        }
	}
	
	/**
	 * Linear over all load-type descriptors; true at the first one that pParEd is an ancestor of.
	 */
	private boolean checkIfActualParent(HashMap<ElementDescriptor, ElementLoadType> loadTypeMap, ElementDescriptor pParEd) {
		
		for (ElementDescriptor ed : loadTypeMap.keySet())
		{
			boolean yes = ElementDescriptorsMapper.isParentForElement(pParEd, ed);
			if (yes)
				return true;
		}
		return false;
	}
	
	/**
	 * Parses the ended element as BinaryObjInline and writes its bytes to a numbered file: with
	 * two files already listed, the name is obj_inline_3.bin. Only on a successful write is the
	 * name recorded and the in-memory bytes emptied. The object is added to the list either way.
	 */
	private void processBinaryInlineElement(ElementDescriptor ed, List<String> listInlineFileNames, List<XmlObject> listBinaryInlineObjects) throws Exception
	{
		XmlObject resObj = unmarshallElement(ed);
		
		if (resObj != null)
		{
			BinaryObjInline boi = (BinaryObjInline)resObj;
			byte[] data = boi.getByteArrayValue();
			int n = listInlineFileNames.size();
			String fname = "obj_inline_" + (n+1) + ".bin";
			boolean ok = FilesUtil.writeToBinaryFile(DefInputDataStructure.INLINE_DATA_FOLDER_PATH, fname, data);
			if (ok)
			{
				listInlineFileNames.add(fname);
				boi.setByteArrayValue(new byte[0]);
			}
			listBinaryInlineObjects.add(boi);
		}
		
	}
	
	
	/**
	 * Cuts the element text from the buffer and parses it as the descriptor's schema type. For
	 * buffered <a id="1"><b/></a> and xpath a, the text after the first "<a" is '
	 * id="1"><b/></a>'. Cutting at "</a" leaves ' id="1"><b/>', and prefixing gives '
	 * id="1"><vo:b/>'. Wrapping then yields an xml-fragment tag carrying xsi, vo and id="1".
	 */
	private XmlObject unmarshallElement(ElementDescriptor curEd) throws Exception
	{
		writer.flush();
		String completeElemXml = swriter.reset();
		String ts = "<"+curEd.getXpath();
		if (completeElemXml.indexOf(ts) != -1) {
			completeElemXml = completeElemXml.substring(completeElemXml.indexOf(ts)+ts.length());
		}
		String te = "</"+curEd.getXpath();
		if (completeElemXml.indexOf(te) != -1) {
			completeElemXml = completeElemXml.substring(0, completeElemXml.indexOf(te));
		}
		
		ArrayList<ElementDescriptor> listCh = curEd.getListChildren();
		for (ElementDescriptor chEd : listCh)
		{
			completeElemXml = doPrefixResolve(chEd, completeElemXml);
		}
		
		// The vo namespace is declared only when the cut text does not already contain it,
		// avoiding a duplicate attribute.
		int ns_vo_indx = completeElemXml.indexOf("xmlns:vo=\"vo.metaload.alvonor.lu\"");
		completeElemXml = PREF + (ns_vo_indx != -1 ? "" : " xmlns:vo=\"vo.metaload.alvonor.lu\"") + completeElemXml + "</xml-fragment>";
		try
		{
			XmlOptions opts = new XmlOptions(); 
			// Validation is skipped; the text is only bound to the descriptor's schema type.
			opts.setCompileNoValidation();
			HashMap<String, String> suggestedPrefixes = new HashMap<String,String>(); 
			suggestedPrefixes.put("xsi", "http://www.w3.org/2001/XMLSchema-instance"); 
			opts.setSaveSuggestedPrefixes(suggestedPrefixes);
			opts.setSaveOuter(); 
			return XmlBeans.getContextTypeLoader().parse(completeElemXml, curEd.getSchemaProperty().getType(), opts);
		}
		catch (XmlException e)
		{
			// Long failing documents are logged as their first and last 1000 characters; the
			// exception is always rethrown.
			if (completeElemXml.length() > 3000)
				System.err.println("Failed! completeElemXml: \n" + completeElemXml.substring(0, 1000) + "\n\n\n............\n\n\n" + completeElemXml.substring(completeElemXml.length()-1000));
			else
				System.err.println("Failed! completeElemXml: \n" + completeElemXml);
			throw e;
		}
	}
	
	
	/**
	 * Like unmarshallElement, but the child's start tag is searched only after the parent's start
	 * tag, so the occurrence inside the parent is used. The end tag search begins at the start of
	 * the text. If the parent tag is absent, a plain Exception is thrown.
	 */
	private XmlObject unmarshallChildElement(ElementDescriptor curEd) throws Exception
	{
		writer.flush();
		String completeElemXml = swriter.reset();
		String ts = "<"+curEd.getParent().getXpath();
		int fpi = completeElemXml.indexOf(ts);
		
		if (fpi != -1) {
			
			fpi += ts.length();
			
			ts = "<"+curEd.getXpath();
			if (completeElemXml.indexOf(ts, fpi) != -1) {
				completeElemXml = completeElemXml.substring(completeElemXml.indexOf(ts, fpi)+ts.length());
			}
			String te = "</"+curEd.getXpath();
			if (completeElemXml.indexOf(te) != -1) {
				completeElemXml = completeElemXml.substring(0, completeElemXml.indexOf(te));
			}
			
			ArrayList<ElementDescriptor> listCh = curEd.getListChildren();
			for (ElementDescriptor chEd : listCh)
			{
				completeElemXml = doPrefixResolve(chEd, completeElemXml);
			}
			
			int ns_vo_indx = completeElemXml.indexOf("xmlns:vo=\"vo.metaload.alvonor.lu\"");
			completeElemXml = PREF + (ns_vo_indx != -1 ? "" : " xmlns:vo=\"vo.metaload.alvonor.lu\"") + completeElemXml + "</xml-fragment>";
			try
			{
				XmlOptions opts = new XmlOptions(); 
				opts.setCompileNoValidation();
				HashMap<String, String> suggestedPrefixes = new HashMap<String,String>(); 
				suggestedPrefixes.put("http://www.w3.org/2001/XMLSchema-instance", "xsi"); 
				opts.setSaveSuggestedPrefixes(suggestedPrefixes);
				opts.setSaveOuter(); 
				return XmlBeans.getContextTypeLoader().parse(completeElemXml, curEd.getSchemaProperty().getType(), opts);
			}
			catch (XmlException e)
			{
				if (completeElemXml.length() > 3000)
					System.err.println("Failed! completeElemXml: \n" + completeElemXml.substring(0, 1000) + "\n\n\n............\n\n\n" + completeElemXml.substring(completeElemXml.length()-1000));
				else
					System.err.println("Failed! completeElemXml: \n" + completeElemXml);
				throw e;
			}
		}
		
		throw new Exception("Failed to navigate to child element: " + curEd);
		
	}
	
	
	/**
	 * Builds the component with one partly filled object per cached parent. The component is
	 * marked ended unless it was stored because the chunk limit was reached. Always returns true.
	 */
	private boolean storeComponent(ElementDescriptor curEd, XmlObject resObj, HashMap<ElementDescriptor, CachedElement> mapCachedParents, Collection<String> listInlineFileNames, boolean isStoredBecauseMaxViolated, boolean isDividedFirstParent) throws Exception
	{
		Component comp = ComponentManager.getInstance().createComponent(curEd, resObj, getListPartlyFilledParents(curEd, mapCachedParents));
		if (listInlineFileNames != null && !listInlineFileNames.isEmpty())
			comp.setListInlineFileNames(listInlineFileNames);
		
		if (!isStoredBecauseMaxViolated)
			comp.setIsEndedElement(true);
		else
			comp.setIsEndedElement(false);
		
		comp.setDividedFirstParent(isDividedFirstParent);
		
		ComponentManager.getInstance().storeComponent(comp);
		return true;
	}

	private boolean storeComponent(ElementDescriptor curEd, XmlObject resObj, HashMap<ElementDescriptor, CachedElement> mapCachedParents, Collection<String> listInlineFileNames) throws Exception
	{
		return storeComponent(curEd, resObj, mapCachedParents, listInlineFileNames, false, false);
	}
	
	
	private boolean storeComponent(ElementDescriptor curEd, XmlObject resObj, HashMap<ElementDescriptor, CachedElement> mapCachedParents) throws Exception
	{
		return storeComponent(curEd, resObj, mapCachedParents, null, false, false);
	}
	
	/**
	 * Recursively prefixes start and end tags of the descriptor and all its descendants with vo:,
	 * matching the namespace the wrapper declares.
	 */
	private String doPrefixResolve(ElementDescriptor ed, String xmlStr)
	{
		xmlStr = xmlStr.replaceAll("<"+ed.getXpath(), "<vo:"+ed.getXpath());
		xmlStr = xmlStr.replaceAll("</"+ed.getXpath(), "</vo:"+ed.getXpath());
		ArrayList<ElementDescriptor> listCh = ed.getListChildren();
		for (ElementDescriptor chEd : listCh)
		{
			xmlStr = doPrefixResolve(chEd, xmlStr);
		}
		return xmlStr;
	}
	
	
	/**
	 * Returns one partly filled object per cached parent, in the HashMap's iteration order, which
	 * is unspecified; the ed argument does not affect the result.
	 */
	private List<XmlObject> getListPartlyFilledParents(ElementDescriptor ed, HashMap<ElementDescriptor, CachedElement> mapCachedParents)
	{
		List<XmlObject> listParentObjects = new ArrayList<>();
		Iterator<CachedElement> it = mapCachedParents.values().iterator();
		while (it.hasNext())
		{
			CachedElement nextParEl = it.next();
			XmlObject nextParObj = XmlObjectsResolver.getPartlyFilledParent(nextParEl);
			listParentObjects.add(nextParObj);
		}
		return listParentObjects;
	}
	
	
}
