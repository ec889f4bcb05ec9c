/*
 * Streams an XML file with StAX and passes each start and end element, in document order, to an
 * InputXMLEstimater built over ComextMainEntities.arrayComextEntitiesFull. The constructor stores
 * the filename, prepares the factory and opens a first reader; doPreliminaryScan replaces that
 * reader before walking the file.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import lu.alvonor.metaload.model.ComextMainEntities;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

public class InputXMLPreliminaryScanner {
private String filename;
private XMLInputFactory inFactory;
private FileReader freader;

public InputXMLPreliminaryScanner(String filename) {
	this.filename = filename;
	inFactory=XMLInputFactory.newInstance();
	// do not resolve external entities from the input file
	inFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    freader = null;
	try {
		// If the file is missing, the stack trace is printed and freader stays null.
		freader = new FileReader(filename);
	} catch (FileNotFoundException e1) {
		e1.printStackTrace();
	}
}

public void doPreliminaryScan(){
	InputXMLEstimater spr=new InputXMLEstimater(ComextMainEntities.arrayComextEntitiesFull);
	XMLEventReader reader=null;
	XMLEvent evt;
	// Any earlier reader is closed and the file reopened, so each scan starts from the beginning.
	if (freader!=null)try {
		freader.close();
	} catch (IOException e2) {
		e2.printStackTrace();
	}
	freader=null;
	try {
		freader = new FileReader(filename);
	} catch (FileNotFoundException e1) {
		e1.printStackTrace();
	}

	try {
		reader = inFactory.createXMLEventReader(freader);
	} catch (XMLStreamException e1) {
		e1.printStackTrace();
	}
    // Only start and end elements reach the estimater; text, comments and other events are
    // skipped.
    while (reader.hasNext()){
		evt=null;
		try {
			evt=reader.nextEvent();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		}
        if (evt.isStartElement()) {
    		try {
				spr.startElement((StartElement)evt);
			} catch (ModelDescriptionException e) {
				e.printStackTrace();
				// A model description error ends the scan early, leaving earlier events already
				// applied.
				return;
			}
        }
        if (evt.isEndElement()) {
    		try {
				spr.endElement((EndElement)evt);
			} catch (ModelDescriptionException e) {
				e.printStackTrace();
				return;
			}
        } 

	}



}
}
